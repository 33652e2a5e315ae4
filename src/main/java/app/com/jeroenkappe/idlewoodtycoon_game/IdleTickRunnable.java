/*
 * Runs one game tick and reschedules itself on the activity's handler after tickDelayMillis. While
 * the welcome-back screen is hidden, a tick moves stock along the chain planters, trees, cutters,
 * wood, sellers, cash. It then clamps each stock between zero and its storage limit, refreshes
 * texts and buttons, counts down an active bonus and checks cash achievements every tenth tick.
 * All game state lives in MainActivity's static fields, which the click listeners also change.
 */
package app.com.jeroenkappe.idlewoodtycoon_game;

import java.math.BigDecimal;
import java.math.BigInteger;

class IdleTickRunnable implements Runnable
{
    final MainActivity activity;

    IdleTickRunnable(MainActivity a)
    {
        activity = a;
    }

    public void run()
    {
        //Game loop tick:
        if (!MainActivity.showWelcomeBack)
        {
            //Planters --> storage --> cutters --> storage --> sellers --> cash
            MainActivity.trees = MainActivity.trees.add(MainActivity.plantersProfitPerSecond);

            // While wood is below woodStorageMax, the trees moved to wood are capped at treeStorageMax.
            if (MainActivity.wood.compareTo(MainActivity.woodStorageMax) < 0)
            {
                // Example: with trees 5, plantersProfitPerSecond 2 and cuttersProfitPerSecond 10
                // under a limit of 100, trees becomes -3 and wood gains 10. The negative-trees
                // step below then takes the 3 back from wood.
                if (MainActivity.cuttersProfitPerSecond.compareTo(MainActivity.treeStorageMax) <= 0)
                {
                    MainActivity.trees = MainActivity.trees.subtract(MainActivity.cuttersProfitPerSecond);
                    MainActivity.wood = MainActivity.wood.add(MainActivity.cuttersProfitPerSecond);
                }
                else
                {
                    MainActivity.trees = MainActivity.trees.subtract(MainActivity.treeStorageMax);
                    MainActivity.wood = MainActivity.wood.add(MainActivity.treeStorageMax);
                }
            }
            else
                MainActivity.wood = MainActivity.wood.add(MainActivity.cuttersProfitPerSecond);

            // Selling is skipped while cash is at or above cashStorageMax, so wood only
            // accumulates until the clamp below.
            if (MainActivity.cash.compareTo(MainActivity.cashStorageMax) < 0)
            {
                // The amount sold is sellersProfitPerSecond, capped at woodStorageMax. Each unit
                // earns the selected tree's value times bonusMultiplier, truncated: 7 wood at
                // value 1.5 with bonus 2 gives 21 cash.
                if (MainActivity.sellersProfitPerSecond.compareTo(MainActivity.woodStorageMax) <= 0)
                {
                    MainActivity.wood = MainActivity.wood.subtract(MainActivity.sellersProfitPerSecond);
                    MainActivity.cash = MainActivity.cash.add(new BigDecimal(MainActivity.sellersProfitPerSecond).multiply(MainActivity.treeSpecies.get(MainActivity.selectedTreeIndex).value).multiply(new BigDecimal(MainActivity.bonusMultiplier)).toBigInteger());
                    // cashEarnedSinceJoiningGame grows by the same amount as cash.
                    MainActivity.cashEarnedSinceJoiningGame = MainActivity.cashEarnedSinceJoiningGame.add(new BigDecimal(MainActivity.sellersProfitPerSecond).multiply(MainActivity.treeSpecies.get(MainActivity.selectedTreeIndex).value).multiply(new BigDecimal(MainActivity.bonusMultiplier)).toBigInteger());
                }
                else
                {
                    MainActivity.wood = MainActivity.wood.subtract(MainActivity.woodStorageMax);
                    MainActivity.cash = MainActivity.cash.add(new BigDecimal(MainActivity.woodStorageMax).multiply(MainActivity.treeSpecies.get(MainActivity.selectedTreeIndex).value).multiply(new BigDecimal(MainActivity.bonusMultiplier)).toBigInteger());
                    MainActivity.cashEarnedSinceJoiningGame = MainActivity.cashEarnedSinceJoiningGame.add(new BigDecimal(MainActivity.woodStorageMax).multiply(MainActivity.treeSpecies.get(MainActivity.selectedTreeIndex).value).multiply(new BigDecimal(MainActivity.bonusMultiplier)).toBigInteger());
                }
            }

            // Trees below zero means more were moved than existed; the shortfall is taken back out
            // of wood before trees is reset to zero.
            if (MainActivity.trees.compareTo(BigInteger.ZERO) < 0)
            {
                MainActivity.wood = MainActivity.wood.add(MainActivity.trees);
                MainActivity.trees = BigInteger.ZERO;
            }
            if (MainActivity.trees.compareTo(MainActivity.treeStorageMax) > 0) MainActivity.trees = MainActivity.treeStorageMax;
            // A negative wood stock likewise has its value, at the current price and bonus, taken
            // out of cash and cashEarnedSinceJoiningGame before wood is reset to zero.
            if (MainActivity.wood.compareTo(BigInteger.ZERO) < 0)
            {
                MainActivity.cash = MainActivity.cash.add(new BigDecimal(MainActivity.wood).multiply(MainActivity.treeSpecies.get(MainActivity.selectedTreeIndex).value).multiply(new BigDecimal(MainActivity.bonusMultiplier)).toBigInteger());
                MainActivity.cashEarnedSinceJoiningGame = MainActivity.cashEarnedSinceJoiningGame.add(new BigDecimal(MainActivity.wood).multiply(MainActivity.treeSpecies.get(MainActivity.selectedTreeIndex).value).multiply(new BigDecimal(MainActivity.bonusMultiplier)).toBigInteger());
                MainActivity.wood = BigInteger.ZERO;
            }
            if (MainActivity.wood.compareTo(MainActivity.woodStorageMax) > 0) MainActivity.wood = MainActivity.woodStorageMax;
            // Cash is floored at zero after the wood correction, which can push it negative.
            if (MainActivity.cash.compareTo(BigInteger.ZERO) < 0) MainActivity.cash = BigInteger.ZERO;
            if (MainActivity.cash.compareTo(MainActivity.cashStorageMax) > 0) MainActivity.cash = MainActivity.cashStorageMax;

            MainActivity.updatePlantButtonState();
            MainActivity.updateWoodText();
            MainActivity.updateSellButtonState();
            MainActivity.updateTreesText();
            MainActivity.updateCashText();
            MainActivity.updateChopButtonState();
            MainActivity.refreshAllButtons();

            StatsFragment.updateTotalCash();

            //--------------------Bonus timer:--------------------
            if (MainActivity.bonusActive)
            {
                // One unit is counted down per tick, and the tick after it reaches zero ends the
                // bonus. A bonusTimeLeft of 3 counts down over three ticks and ends on the fourth.
                if (MainActivity.bonusTimeLeft > 0)
                {
                    MainActivity.bonusTimeLeft--;
                    MainActivity.updateBonusTimerText();
                }
                else
                {
                    MainActivity.bonusActive = false;
                    MainActivity.endBonusTime();
                }
            }

            //--------------------Check achievements:--------------------
            activity.achievementCheckCounter++;
            // The counter lives on the activity, so it persists between ticks; achievements and
            // the cash score are checked on every tenth tick that runs while the welcome-back
            // screen is hidden.
            if (activity.achievementCheckCounter >= 10)
            {
                activity.achievementCheckCounter = 0;

                MainActivity.checkCashAchievements();
                MainActivity.submitCashScore();
            }
        }

        // This is posted outside the showWelcomeBack check, so the loop keeps running while the
        // welcome-back screen freezes the game; without this line no further ticks run.
        activity.handler.postDelayed(this, activity.tickDelayMillis);
    }
}
