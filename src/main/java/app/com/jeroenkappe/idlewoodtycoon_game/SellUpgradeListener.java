/*
 * Upgrades the selling vehicle on a tap: it takes sellingUpgradeCost from cash and advances
 * selectedSellingToolIndex. It then scales sellingProfit and the next cost by the new index,
 * refreshes the selling panel and buttons, and hides the upgrade button once the last vehicle is
 * reached.
 */
package app.com.jeroenkappe.idlewoodtycoon_game;

import android.view.View;

import java.math.BigDecimal;

class SellUpgradeListener implements View.OnClickListener {
    final ToolUpgradeFragment fragment;

    SellUpgradeListener (ToolUpgradeFragment fragment_) {
        fragment = fragment_;
    }

    @Override
    public void onClick(View v) {
        if (MainActivity.cash.compareTo(MainActivity.sellingUpgradeCost) >= 0) {
            // Stops at sellingVehicles.size()-1, the last vehicle; a tap there with enough cash
            // changes nothing.
            if (MainActivity.selectedSellingToolIndex < MainActivity.sellingVehicles.size()-1) {
                MainActivity.cash = MainActivity.cash.subtract(MainActivity.sellingUpgradeCost);
                MainActivity.updateCashText();
                MainActivity.selectedSellingToolIndex += 1;
                MainActivity.sellingProfit = new BigDecimal(MainActivity.sellingProfit).multiply(MainActivity.toolProfitFactor).multiply(MainActivity.prestigeMultiplier)
                        .multiply(BigDecimal.valueOf(MainActivity.selectedSellingToolIndex + 1)).subtract(BigDecimal.valueOf(2)).toBigInteger();
                // The next cost is scaled from the cost just paid and the new index, e.g. 100 x
                // 1.5 x 2 = 300 if toolCostFactor were 1.5 and the index is now 1.
                MainActivity.sellingUpgradeCost = new BigDecimal(MainActivity.sellingUpgradeCost).multiply(MainActivity.toolCostFactor).multiply(BigDecimal.valueOf(MainActivity.selectedSellingToolIndex + 1)).toBigInteger();
                fragment.loadSellData();
                MainActivity.checkSellingToolAchievement();
                MainActivity.refreshAllButtons();
                MainActivity.updateSellButtonText();
                fragment.hideSellUpgradeIfMaxed();
                MainActivity.showMaximumReachedToast(fragment.getActivity(),
                        MainActivity.selectedSellingToolIndex, MainActivity.sellingVehicles, "selling tool");
            }
        } else {
            MainActivity.playButtonShake(ToolUpgradeFragment.sellUpgradeButton);
        }
    }
}
