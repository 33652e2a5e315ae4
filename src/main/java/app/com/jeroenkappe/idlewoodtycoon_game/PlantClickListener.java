package app.com.jeroenkappe.idlewoodtycoon_game;

import android.view.View;

import java.math.BigInteger;

/**
 * onClickListener for the plantButton within this tab of the main screen.
 * ---
 * Activates when the Plant button is clicked, plants trees when the required conditions are met.
 */
class PlantClickListener implements View.OnClickListener {
    //Declare fragment reference variable
    final WoodTabFragment fragment;

    //Obtain fragment reference
    PlantClickListener(WoodTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // A full click fits when trees + plantingProfit <= treeStorageMax, written here as trees
        // <= max - perClick. Example: with max 100 and 10 per click, 90 trees gains 10, while 95
        // trees goes to the else branch.
        if (MainActivity.trees.compareTo(MainActivity.treeStorageMax.subtract(MainActivity.plantingProfit)) <= 0) {  //Check if the storage has room for a full click of trees
            MainActivity.trees = MainActivity.trees.add(MainActivity.plantingProfit);   //Update amount of total trees for when they may be chopped
            fragment.startPlantAnimation(); //Start a graphical animation in the UI to represent planting
        } else {
            //If not enough storage room for a full click of trees, fill storage up to its limit
            BigInteger room = MainActivity.treeStorageMax.subtract(MainActivity.trees);
            // room is 0 when storage is already full, so trees stays the same and no animation
            // runs. If trees is above the max, room is negative and trees drops to the max.
            MainActivity.trees = MainActivity.trees.add(room);
            if (room.compareTo(BigInteger.ZERO) != 0) {   //If still room for some trees, create the graphical animation.
                fragment.startPlantAnimation();
            }
        }
        //Update the button states and relevant contextual values in 1st tab
        MainActivity.updatePlantButtonState();
        MainActivity.updateTreesText();
        MainActivity.updateCashText();
    }
}
