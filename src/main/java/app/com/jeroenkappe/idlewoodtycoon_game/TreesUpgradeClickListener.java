package app.com.jeroenkappe.idlewoodtycoon_game;

import android.view.View;

/**
 * Buys the next trees storage level if the player has enough cash and the level is below the top.
 */
class TreesUpgradeClickListener implements View.OnClickListener{


    final StorageFragment storageFragment;
    TreesUpgradeClickListener(StorageFragment fragment){storageFragment = fragment;}

    @Override
    public void onClick(View v) {
        //Check if player has enough cash
        if(MainActivity.cash.compareTo(MainActivity.treesStorageUpgrades.get(MainActivity.treesStorageLevel).cost) >= 0) {
            //Check if player has not reached maximum yet
            if (MainActivity.treesStorageLevel < MainActivity.treesStorageUpgrades.size() - 1) {
                //Buy upgrade
                MainActivity.cash = MainActivity.cash.subtract(MainActivity.treesStorageUpgrades.get(MainActivity.treesStorageLevel).cost);
                MainActivity.updateCashDisplay();
                //Raise stage
                MainActivity.treesStorageLevel++;
                //re-assign trees variables
                storageFragment.refreshTreesStorage();
                MainActivity.updateTreesStorageStats();
                MainActivity.refreshAllButtons();
                //Update trees storage upgrades
                MainActivity.updateTreesStorageUpgrades();
                //Hide upgrade when maxed
                storageFragment.hideTreesUpgradeWhenMaxed();
                //Display congratulation message if new maximum is reached
                MainActivity.showMaximumReachedToast(storageFragment.g(), MainActivity.treesStorageLevel, MainActivity.treesStorageUpgrades, "trees storage");
            }
        }
        else{
            MainActivity.playButtonShake(StorageFragment.treesUpgradeButton);
        }
    }
}
