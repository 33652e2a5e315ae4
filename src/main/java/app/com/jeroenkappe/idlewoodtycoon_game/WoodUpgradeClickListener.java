package app.com.jeroenkappe.idlewoodtycoon_game;

import android.view.View;

/**
 * Buys the next wood storage level. Cash is checked first, then the top-level limit.
 */
class WoodUpgradeClickListener implements View.OnClickListener{


    final StorageFragment storageFragment;
    WoodUpgradeClickListener(StorageFragment fragment){storageFragment = fragment;}

    @Override
    public void onClick(View v) {
        //Check if player has enough cash
        if(MainActivity.cash.compareTo(MainActivity.woodStorageUpgrades.get(MainActivity.woodStorageLevel).cost) >= 0) {
            //Check if player has not reached maximum yet
            if (MainActivity.woodStorageLevel < MainActivity.woodStorageUpgrades.size() - 1) {
                //Buy upgrade
                MainActivity.cash = MainActivity.cash.subtract(MainActivity.woodStorageUpgrades.get(MainActivity.woodStorageLevel).cost);
                MainActivity.updateCashDisplay();
                //Raise stage
                MainActivity.woodStorageLevel++;
                //re-assign wood variables
                storageFragment.refreshWoodStorage();
                MainActivity.updateWoodStorageStats();
                MainActivity.refreshAllButtons();
                //Update wood storage upgrades
                MainActivity.updateWoodStorageUpgrades();
                //Hide upgrade when maxed
                storageFragment.hideWoodUpgradeWhenMaxed();
                //Display congratulation message if new maximum is reached
                MainActivity.showMaximumReachedToast(storageFragment.g(), MainActivity.woodStorageLevel, MainActivity.woodStorageUpgrades, "wood storage");
            }
        }
        else{
            MainActivity.playButtonShake(StorageFragment.woodUpgradeButton);
        }
    }
}
