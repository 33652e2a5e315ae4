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
        if(MainActivity.cash.compareTo(MainActivity.treeFarms.get(MainActivity.selectedTreeFarmIndex).upgradeCost) >= 0) {
            //Check if player has not reached maximum yet
            if (MainActivity.selectedTreeFarmIndex < MainActivity.treeFarms.size() - 1) {
                //Buy upgrade
                MainActivity.cash = MainActivity.cash.subtract(MainActivity.treeFarms.get(MainActivity.selectedTreeFarmIndex).upgradeCost);
                MainActivity.updateCashText();
                //Raise stage
                MainActivity.selectedTreeFarmIndex++;
                //re-assign trees variables
                storageFragment.refreshTreesStorage();
                MainActivity.loadStorageTrees();
                MainActivity.refreshAllButtons();
                //Update trees storage upgrades
                MainActivity.checkTreeFarmAchievement();
                //Hide upgrade when maxed
                storageFragment.hideTreesUpgradeWhenMaxed();
                //Display congratulation message if new maximum is reached
                MainActivity.showMaximumReachedToast(storageFragment.getActivity(), MainActivity.selectedTreeFarmIndex, MainActivity.treeFarms, "trees storage");
            }
        }
        else{
            MainActivity.playButtonShake(StorageFragment.treesUpgradeButton);
        }
    }
}
