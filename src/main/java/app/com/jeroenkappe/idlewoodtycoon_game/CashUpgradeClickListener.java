package app.com.jeroenkappe.idlewoodtycoon_game;

import android.view.View;

/**
 * Buys the next cash storage level. If the player cannot afford it, the button shakes instead.
 */
class CashUpgradeClickListener implements View.OnClickListener{


    final StorageFragment storageFragment;
    CashUpgradeClickListener(StorageFragment fragment){storageFragment = fragment;}

    @Override
    public void onClick(View v) {
        //Check if player has enough cash
        if(MainActivity.cash.compareTo(MainActivity.cashStorageUpgrades.get(MainActivity.cashStorageLevel).cost) >= 0) {
            //Check if player has not reached maximum yet
            if (MainActivity.cashStorageLevel < MainActivity.cashStorageUpgrades.size() - 1) {
                //Buy upgrade
                MainActivity.cash = MainActivity.cash.subtract(MainActivity.cashStorageUpgrades.get(MainActivity.cashStorageLevel).cost);
                MainActivity.updateCashDisplay();
                //Raise stage
                MainActivity.cashStorageLevel++;
                //re-assign cash variables
                storageFragment.refreshCashStorage();
                MainActivity.updateCashStorageStats();
                MainActivity.refreshAllButtons();
                //Update cash storage upgrades
                MainActivity.updateCashStorageUpgrades();
                //Hide upgrade when maxed
                storageFragment.hideCashUpgradeWhenMaxed();
                //Display congratulation message if new maximum is reached
                MainActivity.showMaximumReachedToast(storageFragment.g(), MainActivity.cashStorageLevel, MainActivity.cashStorageUpgrades, "cash storage");
            }
        }
        else{
            MainActivity.playButtonShake(StorageFragment.cashUpgradeButton);
        }
    }
}
