/*
 * Fills the stats tab with figures read from MainActivity's static game state, and handles Google
 * Play sign-in, sign-out, achievements and leaderboards. onCreateView inflates tab_11, stores
 * every view in a static field, writes each text once through the static update methods and wires
 * the buttons. Those update methods can then be called from elsewhere without an instance, but
 * only after onCreateView has filled the fields. onResume and onPause toggle
 * MainActivity.statsTabActive, which updateTotalCash checks before writing, and the sign-in state
 * decides which of the two sign buttons is visible.
 */
package app.com.jeroenkappe.idlewoodtycoon_game;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.games.Games;

import java.math.BigDecimal;

/**
 * Content Fragment for the stats tab of the main screen.
 * ---
 * Creates and manages the interaction between the stats tab of the main screen and its main activity.
 */
public class StatsFragment extends Fragment implements View.OnClickListener {

    /**
     * These are static so the static update methods can reach them; each holds the view from the
     * latest onCreateView and is null before it first runs.
     */
    public static TextView totalCashText, treesStorageText, woodStorageText, cashStorageText, locationText, treesText,
            plantsPerClickText, chopsPerClickText, sellsPerClickText,
            propertiesCountText;

    public static Button achievementsButton, leaderboardButton, signInButton, signOutButton;

    //Declaring activity reference
    Activity activity;
    static View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout of this tab
        rootView = inflater.inflate(
                R.layout.tab_11, container, false);

        //Fetching activity reference
        activity = getActivity();

        //Fetching objects from layout
        plantsPerClickText = (TextView) rootView.findViewById(R.id.stats_plantsperclick_text);
        treesStorageText = (TextView) rootView.findViewById(R.id.stats_treesstorage_text);
        chopsPerClickText = (TextView) rootView.findViewById(R.id.stats_chopsperclick_text);
        woodStorageText = (TextView) rootView.findViewById(R.id.stats_woodstorage_text);
        sellsPerClickText = (TextView) rootView.findViewById(R.id.stats_sellsperclick_text);
        cashStorageText = (TextView) rootView.findViewById(R.id.stats_cashstorage_text);
        locationText = (TextView) rootView.findViewById(R.id.stats_location_text);
        treesText = (TextView) rootView.findViewById(R.id.stats_trees_text);
        totalCashText = (TextView) rootView.findViewById(R.id.stats_totalcash);
        achievementsButton = (Button) rootView.findViewById(R.id.achievements_button);
        leaderboardButton = (Button) rootView.findViewById(R.id.ranking_button);
        signInButton = (Button) rootView.findViewById(R.id.sign_in_button);
        signOutButton = (Button) rootView.findViewById(R.id.sign_out_button);
        propertiesCountText = (TextView) rootView.findViewById(R.id.stats_properties);

        //Disabling the all-caps transformation on the button labels
        achievementsButton.setTransformationMethod(null);
        leaderboardButton.setTransformationMethod(null);
        signInButton.setTransformationMethod(null);
        signOutButton.setTransformationMethod(null);

        //Updating the values in the texts
        totalCashText.setText("Total cash earned: $" + MainActivity.formatCash(new BigDecimal(MainActivity.cashEarnedSinceJoiningGame)));
        // Each update reads the current MainActivity values, so the tab opens in step with the
        // game state; these calls must follow the findViewById calls because they write through
        // the static fields.
        updatePlantStats();
        updateChopStats();
        updateSellStats();
        updateTreesStorage();
        updateWoodStorage();
        updateCashStorage();
        updateLocation();
        updateCurrentTreeText();
        updatePropertiesCount();

        achievementsButton.setText("Achievements");
        leaderboardButton.setText("Leaderboard");

        //Adding functionality to the buttons using onClick listeners
        achievementsButton.setOnClickListener(new AchievementsClickListener(this));
        leaderboardButton.setOnClickListener(new LeaderboardClickListener(this));
        // The fragment itself handles both sign buttons and tells them apart by view id in
        // onClick.
        signInButton.setOnClickListener(this);
        signOutButton.setOnClickListener(this);

        // This picks which sign button is visible from the sign-in state at creation time.
        updateSignButtons();

        return rootView;
    }

    /**
     * selectedTreeIndex must be a valid index into treeSpecies, or this throws.
     */
    public static void updateCurrentTreeText() { treesText.setText("Current tree: " + MainActivity.treeSpecies.get(MainActivity.selectedTreeIndex).getName() + " (price per wood: $" + MainActivity.treeSpecies.get(MainActivity.selectedTreeIndex).getValue() + ")"); }

    /**
     * The count is the size of ownedProperties, the same list the owned adapter in
     * PropertiesFragment shows.
     */
    public static void updatePropertiesCount() {
        propertiesCountText.setText("Properties owned: " + MainActivity.ownedProperties.size());
    }

    /**
     * The text is built the same way as in onCreateView, so both places keep one format.
     */
    public static void updateTotalCash() {
        // This writes only while statsTabActive is true; onResume() sets it and onPause() clears it.
        if(MainActivity.statsTabActive) {
            totalCashText.setText("Total cash earned: $" + MainActivity.formatCash(new BigDecimal(MainActivity.cashEarnedSinceJoiningGame)));
        }
    }

    /**
     * Each stat line wraps its BigInteger in a BigDecimal before formatCash, the same formatter
     * used for money amounts.
     */
    public static void updatePlantStats() {
        plantsPerClickText.setText("Plants per click: " + MainActivity.formatCash(new BigDecimal(MainActivity.plantingProfit)) + ", Plants per second: " + MainActivity.formatCash(new BigDecimal(MainActivity.plantersProfitPerSecond)));
    }

    public static void updateChopStats() {
        chopsPerClickText.setText("Chops per click: " + MainActivity.formatCash(new BigDecimal(MainActivity.choppingProfit)) + ", Chops per second: " + MainActivity.formatCash(new BigDecimal(MainActivity.cuttersProfitPerSecond)));
    }

    public static void updateSellStats() {
        // The sells-per-second figure is taken from sellersProfitPerSecond.
        sellsPerClickText.setText("Sells per click: " + MainActivity.formatCash(new BigDecimal(MainActivity.sellingProfit)) + ", Sells per second: " + MainActivity.formatCash((new BigDecimal(MainActivity.sellersProfitPerSecond))));
    }

    /**
     * Shows treeStorageMax, the cap that PlantClickListener fills trees up to.
     */
    public static void updateTreesStorage() {
        treesStorageText.setText("Trees storage: " + MainActivity.formatCash(new BigDecimal(MainActivity.treeStorageMax)));
    }

    public static void updateWoodStorage() {
        // The wood storage shown is woodStorageMax, the same cap ChopClickListener checks.
        woodStorageText.setText("Wood storage: " + MainActivity.formatCash(new BigDecimal(MainActivity.woodStorageMax)));
    }

    /**
     * Shows cashStorageMax, the cap that SellClickListener limits sales against.
     */
    public static void updateCashStorage() {
        cashStorageText.setText("Cash storage: " + MainActivity.formatCash(new BigDecimal(MainActivity.cashStorageMax)));
    }

    /**
     * selectedLocationIndex must be a valid index into locations, or get throws; the value is
     * joined into the string unformatted.
     */
    public static void updateLocation() {
        locationText.setText("Current location: " + MainActivity.locations.get(MainActivity.selectedLocationIndex).getName() + " (bonus profit: x" + MainActivity.locations.get(MainActivity.selectedLocationIndex).getValue() +")");
    }

    @Override
    public void onResume() {
        super.onResume();
        MainActivity.statsTabActive = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        MainActivity.statsTabActive = false;
    }

    /**
     * Handles the onClick events coming from the sign in and sign out buttons
     */
    @Override
    public void onClick(View view) {
        // The ids are taken from the static button fields, which point at the views of the latest
        // onCreateView.
        if (view.getId() == signInButton.getId()) {
            // GoogleApiClient.connect() returns before the connection finishes, so the
            // updateSignButtons call right after it still sees the signed-out state.
            MainActivity.signInRequested = true;
            MainActivity.googleApiClient.connect();
            updateSignButtons();
        } else if (view.getId() == signOutButton.getId()) {
            // Sign-out sets autoConnectDisabled and clears signInRequested even when the player is
            // not signed in; the Games sign-out and disconnect run only with a live sign-in.
            MainActivity.autoConnectDisabled = true;
            MainActivity.signInRequested = false;
            if (MainActivity.isSignedIn()) {
                Games.signOut(MainActivity.googleApiClient);
                MainActivity.googleApiClient.disconnect();
            }

            updateSignButtons();
        }
    }

    /**
     * Updates the sign in and sign out buttons based on the current sign in status of the player to Google Play
     */
    public static void updateSignButtons() {
        // Exactly one of the two buttons is visible at a time, and GONE also takes the hidden one
        // out of the layout.
        if (MainActivity.isSignedIn()) {
            signOutButton.setVisibility(View.VISIBLE);
            signInButton.setVisibility(View.GONE);
        } else {
            signOutButton.setVisibility(View.GONE);
            signInButton.setVisibility(View.VISIBLE);
        }
    }
}
