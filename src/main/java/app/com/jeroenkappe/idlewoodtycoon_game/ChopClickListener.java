package app.com.jeroenkappe.idlewoodtycoon_game;

import android.view.View;

import java.math.BigInteger;

/**
 * onClickListener for the chopButton within this tab of the main screen.
 * ---
 * Activates when the Chop button is clicked, chops trees when the required conditions are met.
 */
class ChopClickListener implements View.OnClickListener {
    //Declare fragment reference variable
    final WoodTabFragment fragment;

    //Obtain fragment reference
    ChopClickListener(WoodTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        BigInteger chopped;
        // wood is the chopped stock, capped by woodStorageMax, and choppingProfit is
        // the amount per click. Example: with cap 50 and 10 per click, a stock of 45 goes to the
        // else branch with room 5.
        if (MainActivity.wood.compareTo(MainActivity.woodStorageMax.subtract(MainActivity.choppingProfit)) <= 0) {   //Check if the wood storage has room for a full click
            //Chop some trees if enough are available, decrease plant count to represent this, increase chopped tree count to represent this
            if (MainActivity.trees.compareTo(MainActivity.choppingProfit) >= 0) {
                MainActivity.trees = MainActivity.trees.subtract(MainActivity.choppingProfit);
                MainActivity.wood = MainActivity.wood.add(MainActivity.choppingProfit);
                fragment.startChopAnimation();  //Start a graphical animation in the UI to represent chopping
            } else {
                //If not enough trees for a full click, chop all remaining trees
                chopped = MainActivity.trees;
                MainActivity.trees = MainActivity.trees.subtract(chopped);
                MainActivity.wood = MainActivity.wood.add(chopped);
                if (chopped.compareTo(BigInteger.ZERO) != 0) {   //If still some trees could be chopped, create graphical animation
                    fragment.startChopAnimation();
                }
            }
        } else {
            //Chop wood only up to the wood storage limit
            chopped = MainActivity.woodStorageMax.subtract(MainActivity.wood);
            if (MainActivity.trees.compareTo(chopped) >= 0) {
                MainActivity.trees = MainActivity.trees.subtract(chopped);
                MainActivity.wood = MainActivity.wood.add(chopped);
                if (chopped.compareTo(BigInteger.ZERO) != 0) {   //If still some trees could be chopped, create graphical animation
                    fragment.startChopAnimation();
                }

            } else {
                //If not enough trees to fill the wood storage, chop all remaining trees
                chopped = MainActivity.trees;
                MainActivity.trees = MainActivity.trees.subtract(chopped);
                MainActivity.wood = MainActivity.wood.add(chopped);
                if (chopped.compareTo(BigInteger.ZERO) != 0) {   //If still some trees could be chopped, create graphical animation
                    fragment.startChopAnimation();
                }
            }
        }
        //Update the button states and relevant contextual values in 1st tab
        MainActivity.updatePlantButtonState();
        MainActivity.updateWoodText();
        MainActivity.updateTreesText();
        MainActivity.updateCashText();
        MainActivity.updateChopButtonState();
    }
}
