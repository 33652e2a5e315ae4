/*
 * Shows the upgrades tab: one ListView that two tab buttons switch between a buyable adapter and a
 * bought adapter. The two tab listeners swap the adapter, set showingBuyable and call
 * updateTabButtons, which highlights the active tab. Both adapters wrap MainActivity's upgrades
 * and boughtUpgrades lists, and other code calls refreshAdapters after those lists change.
 */
package app.com.jeroenkappe.idlewoodtycoon_game;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

public class UpgradesFragment extends Fragment {

    //Activity
    Activity activity;

    public TextView upgradesTitle;
    public Button buyableButton;
    public Button boughtButton;
    public static ListView upgradesList;
    /**
     * ArrayAdapter uses the given list as its data, so later changes to MainActivity.upgrades
     * appear only after notifyDataSetChanged.
     */
    public static UpgradesBuyableAdapter buyableAdapter;
    public static UpgradesBoughtAdapter boughtAdapter;
    /**
     * Tracks which adapter is shown. It is reset to true whenever the view is created, matching
     * the buyable adapter set in onCreateView.
     */
    public boolean showingBuyable = true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.tab_7, container, false);

        //initialise activity;
        activity = getActivity();

        //Hooking up variables
        buyableAdapter = new UpgradesBuyableAdapter(getActivity(), MainActivity.upgrades);
        boughtAdapter = new UpgradesBoughtAdapter(getActivity(), MainActivity.boughtUpgrades);
        upgradesList =(ListView) rootView.findViewById(R.id.upgradeslistview);
        upgradesTitle = (TextView) rootView.findViewById(R.id.tab5_title);
        buyableButton = (Button) rootView.findViewById(R.id.buyable_button);
        boughtButton = (Button) rootView.findViewById(R.id.bought_button);
        buyableButton.setTransformationMethod(null);
        boughtButton.setTransformationMethod(null);
        // The list always starts on the buyable adapter, which matches resetting showingBuyable on
        // the next line.
        upgradesList.setAdapter(buyableAdapter);
        showingBuyable = true;
        upgradesTitle.setText("Upgrades");
        buyableButton.setText("Buyable");
        boughtButton.setText("Bought");
        updateTabButtons();
        buyableButton.setOnClickListener(new BuyableTabClickListener(this));
        boughtButton.setOnClickListener(new BoughtTabClickListener(this));

        return rootView;
    }

    /**
     * The active tab gets buttonshape and the other gets buttonshapefade. The buyable adapter uses
     * the same pair to mark affordable and unaffordable upgrades.
     */
    public void updateTabButtons(){
        if(showingBuyable) {
            buyableButton.setBackgroundResource(R.drawable.buttonshape);
            boughtButton.setBackgroundResource(R.drawable.buttonshapefade);
        }
        else{
            buyableButton.setBackgroundResource(R.drawable.buttonshapefade);
            boughtButton.setBackgroundResource(R.drawable.buttonshape);
        }
    }

    /**
     * Both adapters are notified because either one may be on screen. The static adapters are null
     * until onCreateView has run.
     */
    public static void refreshAdapters(){
        buyableAdapter.notifyDataSetChanged();
        boughtAdapter.notifyDataSetChanged();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Sets the MainActivity flag in onResume() and clears it again in onPause().
        MainActivity.upgradesTabActive = true;
    }

    @Override
    public void onPause() {
        super.onPause();

        // Cleared so the flag reads true only while this tab is resumed.
        MainActivity.upgradesTabActive = false;
    }
}
