/*
 * Handles a tap on the cutting-tool upgrade button. It pays choppingUpgradeCost and moves
 * selectedChoppingToolIndex to the next tool. It then rescales profit and the next cost from that
 * new index and redraws the panel. At the last tool it hides the button and may show a toast.
 */
package app.com.jeroenkappe.idlewoodtycoon_game;

import android.view.View;

import java.math.BigDecimal;

class CutUpgradeListener implements View.OnClickListener {
    final ToolUpgradeFragment fragment;

    CutUpgradeListener(ToolUpgradeFragment fragment_) {
        fragment = fragment_;
    }

    @Override
    public void onClick(View v) {
        // Cash is tested before the level limit, so with too little cash the button shakes even at
        // the last tool, and with enough cash there a tap changes nothing.
        if (MainActivity.cash.compareTo(MainActivity.choppingUpgradeCost) >= 0) {
            if (MainActivity.selectedChoppingToolIndex < MainActivity.choppingTools.size()-1) {
                MainActivity.cash = MainActivity.cash.subtract(MainActivity.choppingUpgradeCost);
                MainActivity.updateCashText();
                MainActivity.selectedChoppingToolIndex += 1;
                // Uses the index just raised: e.g. profit 10, toolProfitFactor 1.5,
                // prestigeMultiplier 1 and index now 1 give 10 x 1.5 x 1 x 2 - 2 = 28, cut to a
                // whole number by toBigInteger.
                MainActivity.choppingProfit = new BigDecimal(MainActivity.choppingProfit).multiply(MainActivity.toolProfitFactor).multiply(MainActivity.prestigeMultiplier)
                        .multiply(BigDecimal.valueOf(MainActivity.selectedChoppingToolIndex + 1)).subtract(BigDecimal.valueOf(2)).toBigInteger();
                MainActivity.choppingUpgradeCost = new BigDecimal(MainActivity.choppingUpgradeCost).multiply(MainActivity.toolCostFactor).multiply(BigDecimal.valueOf(MainActivity.selectedChoppingToolIndex + 1)).toBigInteger();
                fragment.loadChopData();
                MainActivity.checkChoppingToolAchievement();
                MainActivity.refreshAllButtons();
                MainActivity.updateChopButtonText();
                fragment.hideChopUpgradeIfMaxed();
                MainActivity.showMaximumReachedToast(fragment.getActivity(),
                        MainActivity.selectedChoppingToolIndex, MainActivity.choppingTools, "cutting tool");
            }
        } else {
            MainActivity.playButtonShake(ToolUpgradeFragment.chopUpgradeButton);
        }
    }
}
