/*
 * Shows the current entry of MainActivity.locations at selectedLocationIndex (name, bonus,
 * move-out price and image) and lists the locations already left. The view fields are static so
 * that MoveOutClickListener can refresh them after a move. That listener raises the index, calls
 * the four show methods, appends the old location to locationsAdapter, then calls
 * hideUpgradeWhenMaxed and updatePreviousLocationsVisibility. Whether the move-out button is shown
 * survives view recreation through MainActivity.showLocationsButton. Every show method indexes the
 * list with selectedLocationIndex, so that index must stay below locations.size().
 */
package app.com.jeroenkappe.idlewoodtycoon_game;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.math.BigDecimal;
import java.util.ArrayList;

/**
 * Locations tab. Moving out advances selectedLocationIndex and resets the game through MainActivity.
 */
public class LocationsFragment extends Fragment {
    //activity
    Activity activity;

    //Location variables
    private ListView locationsList;
    /**
     * Backing list for locationsAdapter. It is replaced by a new empty list in each onCreateView,
     * so the list of previous locations is rebuilt from selectedLocationIndex instead of being
     * carried over.
     */
    private ArrayList<Location> previousLocations;
    public static TextView locationName;
    public static TextView locationBonus;
    public static TextView warningText;
    public static TextView previousLocationsText;
    public static TextView currentLocationText;
    public static LocationListAdapter locationsAdapter;
    private static ImageView locationImage;
    public static Button moveOutButton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.tab_9, container, false);
        //initialise activity;
        activity = getActivity();
        //Hooking up variables
        previousLocations = new ArrayList<Location>();
        // The adapter must exist before addPreviousLocations runs, because that method adds
        // entries through the static locationsAdapter field.
        locationsAdapter = new LocationListAdapter(getActivity(), previousLocations);
        locationsList = (ListView) rootView.findViewById(R.id.locations_list);
        locationsList.setAdapter(locationsAdapter);
        // Entries below selectedLocationIndex are the previous locations. At index 2, locations 0 and 1
        // are added.
        addPreviousLocations();
        locationName = (TextView) rootView.findViewById(R.id.locations_name);
        locationBonus = (TextView) rootView.findViewById(R.id.locations_bonus);
        warningText = (TextView) rootView.findViewById(R.id.locations_warning);
        currentLocationText = (TextView) rootView.findViewById(R.id.current_location);
        previousLocationsText = (TextView) rootView.findViewById(R.id.previous_locations);
        moveOutButton = (Button) rootView.findViewById(R.id.locations_upgradebutton);
        // A null transformation turns off the button's caps styling, so the text from
        // showMoveOutPrice keeps its case.
        moveOutButton.setTransformationMethod(null);
        locationImage = (ImageView) rootView.findViewById(R.id.locations_image);
        warningText.setText("Warning: you will lose everything when moving out.");
        showLocationName();
        showLocationBonus();
        showMoveOutPrice();
        showLocationImage();
        // This reads the stored flag, so a button hidden at the last location stays hidden when
        // the view is rebuilt.
        updateUpgradeVisibility();
        MainActivity.refreshAllButtons();
        currentLocationText.setText("Current location");
        previousLocationsText.setText("Previous locations");
        // This runs only after previousLocationsText has been looked up. At index 0 the adapter is
        // empty and the heading is hidden.
        updatePreviousLocationsVisibility();

        moveOutButton.setOnClickListener(new MoveOutClickListener(this));


        return rootView;
    }

    /**
     * The heading is visible while the adapter has any entry and GONE otherwise. setVisibility is
     * skipped when the heading is already GONE.
     */
    public static void updatePreviousLocationsVisibility(){
        if(!locationsAdapter.isEmpty()){
            previousLocationsText.setVisibility(View.VISIBLE);
        }
        else if(previousLocationsText.getVisibility() != View.GONE){
            previousLocationsText.setVisibility(View.GONE);
        }
    }

    /**
     * MoveOutClickListener calls this after raising the index. With 4 locations the button goes
     * only at index 3. Clearing the flag stops updateUpgradeVisibility from showing the button
     * again.
     */
    final void hideUpgradeWhenMaxed(){
        //Set visibility of upgrade button to none if maximum is reached
        if(MainActivity.selectedLocationIndex == MainActivity.locations.size() - 1){
            moveOutButton.setVisibility(View.GONE);
            MainActivity.showLocationsButton = false;
        }
    }

    public static void updateUpgradeVisibility(){
        //Show or hide the upgrade button
        if(!MainActivity.showLocationsButton) {
            moveOutButton.setVisibility(View.GONE);
        }
        else {
            moveOutButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * This appends without clearing, so it expects the fresh adapter built in onCreateView. A
     * second call on the same adapter would list each location twice.
     */
    public static void addPreviousLocations(){
        for(int i = 0; i < MainActivity.selectedLocationIndex; i++){
            locationsAdapter.add(MainActivity.locations.get(i));
        }
    }

    public static void showLocationName(){
        locationName.setText(MainActivity.locations.get(MainActivity.selectedLocationIndex).name);
    }

    public static void showLocationBonus(){
        locationBonus.setText("Bonus: tools and workers profits x " + MainActivity.locations.get(MainActivity.selectedLocationIndex).value);
    }

    public static void showMoveOutPrice(){
        // The cost is wrapped in a new BigDecimal before MainActivity.formatCash formats it for
        // the button label.
        moveOutButton.setText("Move out ($" + MainActivity.formatCash(new BigDecimal(MainActivity.locations.get(MainActivity.selectedLocationIndex).cost)) + ")");
    }

    public static void showLocationImage(){
        locationImage.setImageResource(MainActivity.locations.get(MainActivity.selectedLocationIndex).imageRes);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Sets the MainActivity flag in onResume() and clears it again in onPause().
        MainActivity.locationsTabActive = true;
    }

    @Override
    public void onPause() {
        super.onPause();

        // The flag is cleared here so it only reads true while this tab is resumed.
        MainActivity.locationsTabActive = false;
    }
}
