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
        // The whole purchase is skipped when cash is below cost; an equal amount is enough,
        // leaving zero cash.
        if (MainActivity.cash.compareTo(upgrade.cost) >= 0)
        {
            // Only types 1 to 6 change anything; any other type value still charges the cost and
            // moves the upgrade to the bought list.
            if (upgrade.type == 1)
                MainActivity.plantsPerClick = MainActivity.plantsPerClick.multiply(BigInteger.valueOf(upgrade.multiplier));
            else if (upgrade.type == 2)
                MainActivity.chopsPerClick = MainActivity.chopsPerClick.multiply(BigInteger.valueOf(upgrade.multiplier));
            else if (upgrade.type == 3)
                MainActivity.sellsPerClick = MainActivity.sellsPerClick.multiply(BigInteger.valueOf(upgrade.multiplier));
            else if (upgrade.type == 4)
                for (int i = 0; i < MainActivity.planterCount; i++)
                    PlantersFragment.plantersAdapter.getItem(i).profit = PlantersFragment.plantersAdapter.getItem(i).profit.multiply(BigInteger.valueOf(upgrade.multiplier));
            else if (upgrade.type == 5)
                for (int i = 0; i < MainActivity.cutterCount; i++)
                    CuttersFragment.cuttersAdapter.getItem(i).profit = CuttersFragment.cuttersAdapter.getItem(i).profit.multiply(BigInteger.valueOf(upgrade.multiplier));
            else if (upgrade.type == 6)
                for (int i = 0; i < MainActivity.sellerCount; i++)
                    SellersFragment.sellersAdapter.getItem(i).profit = SellersFragment.sellersAdapter.getItem(i).profit.multiply(BigInteger.valueOf(upgrade.multiplier));

            // Totals are recalculated after the per-item profits change, so the rates shown
            // include the new multiplier.
            MainActivity.recalcPlanterProfit();
            MainActivity.recalcCutterProfit();
            MainActivity.recalcSellerProfit();

            MainActivity.updatePlanterRateText();

            MainActivity.easternHemlockSpecies();
            MainActivity.silverMapleSpecies();

            // Cash is deducted after the effects are applied, and the cash display refresh follows
            // it.
            MainActivity.cash = MainActivity.cash.subtract(upgrade.cost);
            MainActivity.greenAshSpecies();
            MainActivity.refreshAllButtons();

            // The item is looked up by position before the removal, since removing it first could
            // shift what that position refers to.
            MainActivity.boughtUpgrades.add(adapter.getItem(position));
            MainActivity.availableUpgrades.remove(adapter.getItem(position));

            UpgradesFragment.refreshAdapters();
        }
        else
            v.startAnimation(MainActivity.buttonShakeAnimation);
    }
}
