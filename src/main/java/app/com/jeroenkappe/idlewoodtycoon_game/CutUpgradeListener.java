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
        // Cash is checked before the level, so at max level with too little cash the button still
        // shakes.
        if (MainActivity.cash.compareTo(MainActivity.choppingUpgradeCost) >= 0) {
            if (MainActivity.chopUpgradeLevel < MainActivity.chopUpgrades.size()-1) {
                MainActivity.cash = MainActivity.cash.subtract(MainActivity.choppingUpgradeCost);
                MainActivity.refreshCash();
                MainActivity.chopUpgradeLevel += 1;
                // Same formula as the planting upgrade: old value times both multipliers times
                // (level + 1), minus 2.
                MainActivity.resetStartTime = new BigDecimal(MainActivity.resetStartTime).multiply(MainActivity.saveSellers).multiply(MainActivity.prestigeMultiplier)
                        .multiply(BigDecimal.valueOf(MainActivity.chopUpgradeLevel + 1)).subtract(BigDecimal.valueOf(2)).toBigInteger();
                // The next cost is computed from the level just reached.
                MainActivity.choppingUpgradeCost = new BigDecimal(MainActivity.choppingUpgradeCost).multiply(MainActivity.loadProfits).multiply(BigDecimal.valueOf(MainActivity.chopUpgradeLevel + 1)).toBigInteger();
                fragment.loadChopData();
                MainActivity.applyChopUpgrade();
                MainActivity.refreshAllButtons();
                MainActivity.refreshChopUpgradeDisplay();
                // Must follow the increment so the last purchase hides the button.
                fragment.hideChopUpgradeIfMaxed();
                MainActivity.showMaximumReachedToast(fragment.getContext(),
                        MainActivity.chopUpgradeLevel, MainActivity.chopUpgrades, "cutting tool");
            }
        } else {
            MainActivity.playButtonShake(ToolUpgradeFragment.chopUpgradeButton);
        }
    }
}
