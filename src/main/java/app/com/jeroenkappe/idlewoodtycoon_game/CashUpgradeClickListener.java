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
        if(MainActivity.cash.compareTo(MainActivity.vaults.get(MainActivity.selectedVaultIndex).upgradeCost) >= 0) {
            //Check if player has not reached maximum yet
            if (MainActivity.selectedVaultIndex < MainActivity.vaults.size() - 1) {
                //Buy upgrade
                MainActivity.cash = MainActivity.cash.subtract(MainActivity.vaults.get(MainActivity.selectedVaultIndex).upgradeCost);
                MainActivity.updateCashText();
                //Raise stage
                MainActivity.selectedVaultIndex++;
                //re-assign cash variables
                storageFragment.refreshCashStorage();
                MainActivity.loadStorageCash();
                MainActivity.refreshAllButtons();
                //Update cash storage upgrades
                MainActivity.checkVaultAchievement();
                //Hide upgrade when maxed
                storageFragment.hideCashUpgradeWhenMaxed();
                //Display congratulation message if new maximum is reached
                MainActivity.showMaximumReachedToast(storageFragment.getActivity(), MainActivity.selectedVaultIndex, MainActivity.vaults, "cash storage");
            }
        }
        else{
            MainActivity.playButtonShake(StorageFragment.cashUpgradeButton);
        }
    }
}
