package app.com.jeroenkappe.idlewoodtycoon_game;

import android.view.View;

import java.math.BigDecimal;

class PlantUpgradeListener implements View.OnClickListener {
    final ToolUpgradeFragment fragment;

    PlantUpgradeListener(ToolUpgradeFragment fragment_) {
        fragment = fragment_;
    }

    @Override
    public void onClick(View v) {
        // only upgrades while the last tool level has not been reached
        if (MainActivity.selectedPlantingToolIndex < MainActivity.plantingTools.size()-1) {
            // checks if the player actually has enough money to buy
            if (MainActivity.cash.compareTo(MainActivity.plantingUpgradeCost) >= 0) {
                // subtracts the price of the upgrade
                MainActivity.cash = MainActivity.cash.subtract(MainActivity.plantingUpgradeCost);
                MainActivity.updateCashText();
                // increases the level of the tool upgrade
                MainActivity.selectedPlantingToolIndex += 1;
                // Example: with time 10, both multipliers 1 and new level 1, the value becomes 10
                // * 1 * 1 * 2 - 2 = 18; toBigInteger drops any fraction.
                MainActivity.plantingProfit = new BigDecimal(MainActivity.plantingProfit).multiply(MainActivity.toolProfitFactor).multiply(MainActivity.prestigeMultiplier)
                        .multiply(BigDecimal.valueOf(MainActivity.selectedPlantingToolIndex + 1)).subtract(BigDecimal.valueOf(2)).toBigInteger();
                // updates the plantingUpgradeCost for the next upgrade for this tool
                MainActivity.plantingUpgradeCost = new BigDecimal(MainActivity.plantingUpgradeCost).multiply(MainActivity.toolCostFactor).multiply(BigDecimal.valueOf(MainActivity.selectedPlantingToolIndex + 1)).toBigInteger();
                fragment.loadPlantData();
                // Runs after the level increment, so the new level's data is applied.
                MainActivity.checkPlantingToolAchievement();
                // refreshes all buttons
                MainActivity.refreshAllButtons();
                MainActivity.updatePlantButtonText();
                // hides the upgrade button when maximum upgrades have been bought
                fragment.hidePlantUpgradeIfMaxed();
                MainActivity.showMaximumReachedToast(fragment.getActivity(),
                        MainActivity.selectedPlantingToolIndex, MainActivity.plantingTools, "planting tool");
            } else {
                // Not enough cash: the button shakes and nothing changes. At max level a click
                // does nothing at all.
                MainActivity.playButtonShake(ToolUpgradeFragment.plantUpgradeButton);
            }
        }
    }
}
