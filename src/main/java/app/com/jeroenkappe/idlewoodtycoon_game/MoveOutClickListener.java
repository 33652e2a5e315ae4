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
        if(MainActivity.cash.compareTo(MainActivity.locations.get(MainActivity.selectedLocationIndex).cost) >= 0) {
            //Check if player has not reached maximum yet
            if (MainActivity.selectedLocationIndex < MainActivity.locations.size() - 1) {
                //Raise stage
                MainActivity.selectedLocationIndex++;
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
                MainActivity.updateCashText();
                MainActivity.refreshAllButtons();
                //Add old location to previous locations list view
                LocationsFragment.locationsAdapter.add(MainActivity.locations.get(MainActivity.selectedLocationIndex - 1));
                //Hide upgrade when maxed
                locationsFragment.hideUpgradeWhenMaxed();
                //update visibility of previous locations text
                LocationsFragment.updatePreviousLocationsVisibility();
                //Refresh the profits tab if its flag is set
                if(MainActivity.statsTabActive){
                    // Called only when MainActivity.statsTabActive is set.
                    StatsFragment.updateLocation();
                }
                MainActivity.checkLocationAchievements();
                //Display congratulation message if new maximum is reached
                MainActivity.showMaximumReachedToast(locationsFragment.getActivity(), MainActivity.selectedLocationIndex, MainActivity.locations, "location");
            }
        }
        else{
            MainActivity.playButtonShake(LocationsFragment.moveOutButton);
        }
    }
}
