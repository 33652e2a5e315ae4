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
        if(MainActivity.cash.compareTo(MainActivity.treeList.get(MainActivity.treeIndex).cost) >= 0) {
            //Check if player has not reached maximum yet
            if (MainActivity.treeIndex < MainActivity.treeList.size() - 1) {
                //Buy upgrade
                MainActivity.cash = MainActivity.cash.subtract(MainActivity.treeList.get(MainActivity.treeIndex).cost);
                MainActivity.updateCashDisplay();
                //Raise stage
                MainActivity.treeIndex++;
                //Update variables views to fit stage
                TreeFragment.showTreeName();
                TreeFragment.showTreePrice();
                TreeFragment.showUpgradePrice();
                TreeFragment.showTreeImage();
                MainActivity.refreshAllButtons();
                //Add old trees to previous trees list view
                TreeFragment.treesAdapter.add(MainActivity.treeList.get(MainActivity.treeIndex - 1));
                //Hide upgrade when maxed
                treeFragment.hideUpgradeWhenMaxed();
                //update visibility of previous trees text
                TreeFragment.updatePreviousTreesVisibility();
                //Update tree upgrades
                MainActivity.refreshTreeUpgrades();
                //Display congratulation message if new maximum is reached
                MainActivity.showMaximumReachedToast(treeFragment.g(), MainActivity.treeIndex, MainActivity.treeList, "tree");
            }
        }
        else{
            MainActivity.playButtonShake(TreeFragment.upgradeButton);
        }
    }
}
