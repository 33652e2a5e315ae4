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
        if(MainActivity.cash.compareTo(MainActivity.storageBuildings.get(MainActivity.selectedStorageIndex).upgradeCost) >= 0) {
            //Check if player has not reached maximum yet
            if (MainActivity.selectedStorageIndex < MainActivity.storageBuildings.size() - 1) {
                //Buy upgrade
                MainActivity.cash = MainActivity.cash.subtract(MainActivity.storageBuildings.get(MainActivity.selectedStorageIndex).upgradeCost);
                MainActivity.updateCashText();
                //Raise stage
                MainActivity.selectedStorageIndex++;
                //re-assign wood variables
                storageFragment.refreshWoodStorage();
                MainActivity.loadStorageWood();
                MainActivity.refreshAllButtons();
                //Update wood storage upgrades
                MainActivity.checkStorageAchievement();
                //Hide upgrade when maxed
                storageFragment.hideWoodUpgradeWhenMaxed();
                //Display congratulation message if new maximum is reached
                MainActivity.showMaximumReachedToast(storageFragment.getActivity(), MainActivity.selectedStorageIndex, MainActivity.storageBuildings, "wood storage");
            }
        }
        else{
            MainActivity.playButtonShake(StorageFragment.woodUpgradeButton);
        }
    }
}
