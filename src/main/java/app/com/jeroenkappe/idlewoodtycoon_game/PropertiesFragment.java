/*
 * Shows the properties tab as one list that switches between buyable and owned entries, backed by
 * two adapters over MainActivity.properties and MainActivity.ownedProperties. onCreateView builds
 * both adapters and keeps the list and the two toggle buttons in static fields. OwnedClickListener
 * and BuyableClickListener use those fields to swap the adapter, set showingBuyable and call
 * updateTabButtons. refreshAdapters reaches the same static adapters, so it can only work after
 * onCreateView has set them.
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

public class PropertiesFragment extends Fragment {

    /**
     * These are static, so each onCreateView replaces the adapters that refreshAdapters and the
     * click listeners reach; before the first call they are null.
     */
    public static BuyableAdapter buyableAdapter;
    public static OwnedAdapter ownedAdapter;
    Activity activity;
    public static ListView propertiesList;
    public static Button buyableButton;
    public static Button ownedButton;
    public static Boolean showingBuyable = false;

    public TextView titleText, noteText;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout of this tab
        View rootView = inflater.inflate(
                R.layout.tab_10, container, false);

        activity = getActivity();

        buyableAdapter = new BuyableAdapter(getActivity(), MainActivity.properties);
        ownedAdapter = new OwnedAdapter(getActivity(), MainActivity.ownedProperties);

        propertiesList = (ListView) rootView.findViewById(R.id.propertieslistview);
        titleText = (TextView) rootView.findViewById(R.id.tab10_title);
        noteText = (TextView) rootView.findViewById(R.id.tab10_note);
        buyableButton = (Button) rootView.findViewById(R.id.tab10_buyable_button);
        ownedButton = (Button) rootView.findViewById(R.id.tab10_owned_button);

        // Passing null removes the buttons' text transformation, so the labels set below show
        // exactly as written.
        buyableButton.setTransformationMethod(null);
        ownedButton.setTransformationMethod(null);

        // The list always starts on the owned adapter, and showingBuyable with it.
        propertiesList.setAdapter(ownedAdapter);
        showingBuyable = false;

        titleText.setText("Properties");
        buyableButton.setText("Buyable");
        ownedButton.setText("Owned");
        noteText.setText("Spend your well earned money on luxury goods");

        // This runs after showingBuyable is reset, so the owned button always starts with the full
        // shape and the buyable one faded.
        updateTabButtons();

        ownedButton.setOnClickListener(new OwnedClickListener(this));
        buyableButton.setOnClickListener(new BuyableClickListener(this));

        return rootView;
    }

    /**
     * When showingBuyable is true, the buyable button gets the full shape and the owned button the
     * faded one; when false, the reverse.
     */
    public void updateTabButtons(){
        if (showingBuyable){
            ownedButton.setBackgroundResource(R.drawable.buttonshapefade);
            buyableButton.setBackgroundResource(R.drawable.buttonshape);
        }
        else{
            ownedButton.setBackgroundResource(R.drawable.buttonshape);
            buyableButton.setBackgroundResource(R.drawable.buttonshapefade);
        }
    }

    /**
     * Tells both lists that their backing data changed, for use after properties or
     * ownedProperties are edited; it throws if onCreateView has not yet created the adapters.
     */
    public static void refreshAdapters(){
        buyableAdapter.notifyDataSetChanged();
        ownedAdapter.notifyDataSetChanged();
    }

    @Override
    public void onResume() {
        super.onResume();
        // This flag, set here and cleared in onPause(), tells MainActivity whether this tab is active.
        MainActivity.propertiesTabActive = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        MainActivity.propertiesTabActive = false;
    }
}
