package app.com.jeroenkappe.idlewoodtycoon_game;

import android.view.View;

/**
 * Moves to the next location when the cash check passes and the last location has not been
 * reached.
 */
class MoveOutClickListener implements View.OnClickListener{

    final LocationsFragment locationsFragment;
    MoveOutClickListener(LocationsFragment fragment){locationsFragment = fragment;}

    @Override
    public void onClick(View v) {
        //Check if player has enough cash
        if(MainActivity.cash.compareTo(MainActivity.locationList.get(MainActivity.locationIndex).cost) >= 0) {
            //Check if player has not reached maximum yet
            if (MainActivity.locationIndex < MainActivity.locationList.size() - 1) {
                //Raise stage
                MainActivity.locationIndex++;
                //Update variables views to fit stage
                LocationsFragment.showLocationName();
                LocationsFragment.showLocationBonus();
                LocationsFragment.showMoveOutPrice();
                LocationsFragment.showLocationImage();
                //Update profitvalues to current location
                MainActivity.loadLocation();
                // The cash display and buttons are refreshed after the reset so they show the
                // reset values.
                MainActivity.resetGame();
                MainActivity.updateCashDisplay();
                MainActivity.refreshAllButtons();
                //Add old location to previous locations list view
                LocationsFragment.locationsAdapter.add(MainActivity.locationList.get(MainActivity.locationIndex - 1));
                //Hide upgrade when maxed
                locationsFragment.hideUpgradeWhenMaxed();
                //update visibility of previous locations text
                LocationsFragment.updatePreviousLocationsVisibility();
                //Refresh the profits tab if its flag is set
                if(MainActivity.loadUpgradeCosts){
                    // Called only when MainActivity.loadUpgradeCosts is set.
                    ProfitsFragment.updateLocation();
                }
                MainActivity.checkTreeAchievements();
                //Display congratulation message if new maximum is reached
                MainActivity.showMaximumReachedToast(locationsFragment.g(), MainActivity.locationIndex, MainActivity.locationList, "location");
            }
        }
        else{
            MainActivity.playButtonShake(LocationsFragment.moveOutButton);
        }
    }
}
