package app.com.jeroenkappe.idlewoodtycoon_game;

import android.view.View;

/**
 * Moves to the next tree after paying the current tree's cost.
 */
class TreeUpgradeClickListener implements View.OnClickListener{


    final TreeFragment treeFragment;
    TreeUpgradeClickListener(TreeFragment fragment){treeFragment = fragment;}

    @Override
    public void onClick(View v) {
        //Check if player has enough cash
        if(MainActivity.cash.compareTo(MainActivity.treeSpecies.get(MainActivity.selectedTreeIndex).cost) >= 0) {
            //Check if player has not reached maximum yet
            if (MainActivity.selectedTreeIndex < MainActivity.treeSpecies.size() - 1) {
                //Buy upgrade
                MainActivity.cash = MainActivity.cash.subtract(MainActivity.treeSpecies.get(MainActivity.selectedTreeIndex).cost);
                MainActivity.updateCashText();
                //Raise stage
                MainActivity.selectedTreeIndex++;
                //Update variables views to fit stage
                TreeFragment.showTreeName();
                TreeFragment.showTreePrice();
                TreeFragment.showUpgradePrice();
                TreeFragment.showTreeImage();
                MainActivity.refreshAllButtons();
                //Add old trees to previous trees list view
                TreeFragment.treesAdapter.add(MainActivity.treeSpecies.get(MainActivity.selectedTreeIndex - 1));
                //Hide upgrade when maxed
                treeFragment.hideUpgradeWhenMaxed();
                //update visibility of previous trees text
                TreeFragment.updatePreviousTreesVisibility();
                //Update tree upgrades
                MainActivity.checkTreeIncrementAchievement();
                //Display congratulation message if new maximum is reached
                MainActivity.showMaximumReachedToast(treeFragment.getActivity(), MainActivity.selectedTreeIndex, MainActivity.treeSpecies, "tree");
            }
        }
        else{
            MainActivity.playButtonShake(TreeFragment.upgradeButton);
        }
    }
}
