/*
 * Applies a bought upgrade. If cash covers its cost, the multiplier is applied to the profit its
 * category targets, and all three worker totals and their rate texts are recomputed. The cost is
 * then charged, and the upgrade moves from the buyable list to the bought list before the upgrade
 * screens refresh. Without enough cash the button shakes.
 */
package app.com.jeroenkappe.idlewoodtycoon_game;

import android.view.View;

import java.math.BigInteger;

/**
 * Applies upgrade when bought.
 */
class UpgradeClickListener implements View.OnClickListener
{
    final UpgradesBuyableAdapter adapter;
    final Upgrade upgrade;
    /**
     * Index in the adapter, read at click time to find the entry that moves between the lists.
     */
    final int position;

    UpgradeClickListener(UpgradesBuyableAdapter a, Upgrade u, int p)
    {
        adapter = a;
        upgrade = u;
        position = p;
    }

    @Override
    public void onClick(View v)
    {
        if (MainActivity.cash.compareTo(upgrade.cost) >= 0)
        {
            // Only categories 1 to 6 change anything; any other category still charges the cost and
            // moves the upgrade to the bought list.
            if (upgrade.category == 1)
                MainActivity.plantingProfit = MainActivity.plantingProfit.multiply(BigInteger.valueOf(upgrade.multiplier));
            else if (upgrade.category == 2)
                MainActivity.choppingProfit = MainActivity.choppingProfit.multiply(BigInteger.valueOf(upgrade.multiplier));
            else if (upgrade.category == 3)
                MainActivity.sellingProfit = MainActivity.sellingProfit.multiply(BigInteger.valueOf(upgrade.multiplier));
            else if (upgrade.category == 4)
                for (int i = 0; i < MainActivity.plantersOwned; i++)
                    MainActivity.planters.get(i).profit = MainActivity.planters.get(i).profit.multiply(BigInteger.valueOf(upgrade.multiplier));
            else if (upgrade.category == 5)
                for (int i = 0; i < MainActivity.cuttersOwned; i++)
                    MainActivity.cutters.get(i).profit = MainActivity.cutters.get(i).profit.multiply(BigInteger.valueOf(upgrade.multiplier));
            else if (upgrade.category == 6)
                for (int i = 0; i < MainActivity.sellersOwned; i++)
                    MainActivity.sellers.get(i).profit = MainActivity.sellers.get(i).profit.multiply(BigInteger.valueOf(upgrade.multiplier));

            // All three totals are recomputed whatever the category, so per-worker changes reach
            // the per-second rates. Categories 4 to 6 only touch the first plantersOwned,
            // cuttersOwned or sellersOwned entries: multiplier 3 on owned planter profits 2 and 5
            // gives 6 and 15.
            MainActivity.recalcPlanterProfit();
            MainActivity.recalcCutterProfit();
            MainActivity.recalcSellerProfit();

            MainActivity.updatePlanterRateText();

            MainActivity.updateCutterRateText();
            MainActivity.updateSellerRateText();

            // Cash is charged after the profits change; the check above keeps it at or above zero.
            MainActivity.cash = MainActivity.cash.subtract(upgrade.cost);
            MainActivity.updateCashText();
            MainActivity.refreshAllButtons();

            MainActivity.boughtUpgrades.add(adapter.getItem(position));
            MainActivity.upgrades.remove(adapter.getItem(position));

            UpgradesFragment.refreshAdapters();
        }
        else
            v.startAnimation(MainActivity.buttonShakeAnimation);
    }
}
