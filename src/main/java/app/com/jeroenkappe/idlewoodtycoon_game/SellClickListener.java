package app.com.jeroenkappe.idlewoodtycoon_game;

import android.view.View;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;

/**
 * onClickListener for the sellButton within this tab of the main screen.
 * ---
 * Activates when the Sell button is clicked, sells wood when the required conditions are met.
 */
class SellClickListener implements View.OnClickListener {
    //Declare fragment reference variable
    final WoodTabFragment fragment;

    //Obtain fragment reference
    SellClickListener(WoodTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        BigInteger sold;
        // cash is capped by cashStorageMax, and sellingProfit wood units are sold per click from
        // the wood stock. The cap test counts the cash they earn.
        if (MainActivity.cash.compareTo(MainActivity.cashStorageMax.subtract((new BigDecimal(MainActivity.sellingProfit)).multiply(MainActivity.treeSpecies.get(MainActivity.selectedTreeIndex).value).multiply(new BigDecimal(MainActivity.bonusMultiplier)).toBigInteger())) <= 0) { //Check if the cash storage has room for a full click
            if (MainActivity.wood.compareTo(MainActivity.sellingProfit) >= 0) {
                //Decrease wood count and increase cash to represent each sold wood (using the current tree value and bonus multiplier)
                MainActivity.wood = MainActivity.wood.subtract(MainActivity.sellingProfit);
                // Earnings are units × treeSpecies value × bonusMultiplier, with the fraction
                // dropped by toBigInteger. Example: 3 × 1.25 × 1 = 3.75 gives 3; 3 × 1.5 × 2 gives
                // 9.
                MainActivity.cash = MainActivity.cash.add((new BigDecimal(MainActivity.sellingProfit)).multiply(MainActivity.treeSpecies.get(MainActivity.selectedTreeIndex).value).multiply(new BigDecimal(MainActivity.bonusMultiplier)).toBigInteger());
                // cashEarnedSinceJoiningGame gets the same earnings; StatsFragment shows it as total cash
                // earned. Both lines must use the same formula.
                MainActivity.cashEarnedSinceJoiningGame = MainActivity.cashEarnedSinceJoiningGame.add((new BigDecimal(MainActivity.sellingProfit)).multiply(MainActivity.treeSpecies.get(MainActivity.selectedTreeIndex).value).multiply(new BigDecimal(MainActivity.bonusMultiplier)).toBigInteger());
                fragment.startSellAnimation();  //Start a graphical animation in the UI to represent selling
            } else {
                //If not enough wood for a full click, sell all remaining wood
                sold = MainActivity.wood;
                MainActivity.wood = MainActivity.wood.subtract(sold);
                MainActivity.cash = MainActivity.cash.add((new BigDecimal(sold)).multiply(MainActivity.treeSpecies.get(MainActivity.selectedTreeIndex).value).multiply(new BigDecimal(MainActivity.bonusMultiplier)).toBigInteger());
                MainActivity.cashEarnedSinceJoiningGame = MainActivity.cashEarnedSinceJoiningGame.add((new BigDecimal(sold)).multiply(MainActivity.treeSpecies.get(MainActivity.selectedTreeIndex).value).multiply(new BigDecimal(MainActivity.bonusMultiplier)).toBigInteger());
                if (sold.compareTo(BigInteger.ZERO) != 0) {   //If still some wood could be sold, create graphical animation
                    fragment.startSellAnimation();
                }
            }
        } else {
            //If not enough storage for a full click, sell only the wood whose earnings fit the cash storage room
            sold = new BigDecimal(MainActivity.cashStorageMax.subtract(MainActivity.cash)).divide(MainActivity.treeSpecies.get(MainActivity.selectedTreeIndex).value.multiply(new BigDecimal(MainActivity.bonusMultiplier)), 0, RoundingMode.DOWN).toBigInteger().max(BigInteger.ZERO);
            if (MainActivity.wood.compareTo(sold) >= 0) {
                MainActivity.wood = MainActivity.wood.subtract(sold);
                MainActivity.cash = MainActivity.cash.add((new BigDecimal(sold)).multiply(MainActivity.treeSpecies.get(MainActivity.selectedTreeIndex).value).multiply(new BigDecimal(MainActivity.bonusMultiplier)).toBigInteger());
                MainActivity.cashEarnedSinceJoiningGame = MainActivity.cashEarnedSinceJoiningGame.add((new BigDecimal(sold)).multiply(MainActivity.treeSpecies.get(MainActivity.selectedTreeIndex).value).multiply(new BigDecimal(MainActivity.bonusMultiplier)).toBigInteger());
                if (sold.compareTo(BigInteger.ZERO) != 0) {   //If still some wood could be sold, create graphical animation
                    fragment.startSellAnimation();
                }

            } else {
                //If not enough wood to fill the remaining room, sell all remaining wood
                sold = MainActivity.wood;
                MainActivity.wood = MainActivity.wood.subtract(sold);
                MainActivity.cash = MainActivity.cash.add((new BigDecimal(sold)).multiply(MainActivity.treeSpecies.get(MainActivity.selectedTreeIndex).value).multiply(new BigDecimal(MainActivity.bonusMultiplier)).toBigInteger());
                MainActivity.cashEarnedSinceJoiningGame = MainActivity.cashEarnedSinceJoiningGame.add((new BigDecimal(sold)).multiply(MainActivity.treeSpecies.get(MainActivity.selectedTreeIndex).value).multiply(new BigDecimal(MainActivity.bonusMultiplier)).toBigInteger());
                if (sold.compareTo(BigInteger.ZERO) != 0) {   //If still some wood could be sold, create graphical animation
                    fragment.startSellAnimation();
                }
            }
        }
        //Update the button states and relevant contextual values in 1st tab
        MainActivity.updateWoodText();
        MainActivity.updateSellButtonState();
        MainActivity.updateCashText();
        MainActivity.updateChopButtonState();
        MainActivity.refreshAllButtons();
        MainActivity.checkCashStartAchievement();

    }
}
