/*
 * Builds the storage tab with three matching sections for trees, wood and cash. Each section has a
 * title, name, amount, image and upgrade button. Each upgrade button gets a listener that holds
 * this fragment. After a purchase raises the matching MainActivity index, the listener calls the
 * refresh method for that section and then its hide-when-maxed method. Each refresh method re-runs
 * four MainActivity update calls for its section (name, storage, upgrade text and image). Button
 * visibility is carried across view rebuilds by MainActivity's show*StorageButton flags, which the
 * hide methods clear at the last level.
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
import android.widget.TextView;

/**
 * All view fields are static and are reassigned on each onCreateView, so they refer to the most
 * recently inflated layout.
 */
public class StorageFragment extends Fragment {

    //activity
    Activity activity;

    //Storage variables
    public static TextView woodTitle;
    public static TextView cashTitle;
    public static TextView treesTitle;
    public static TextView cashName;
    public static TextView cashAmount;
    public static ImageView cashImage;
    public static TextView woodName;
    public static TextView woodAmount;
    public static ImageView woodImage;
    public static TextView treesName;
    public static TextView treesAmount;
    public static ImageView treesImage;
    public static Button treesUpgradeButton;
    public static Button woodUpgradeButton;
    /**
     * The listeners reach these buttons statically, for example to shake cashUpgradeButton when
     * cash falls short of the vault upgrade cost.
     */
    public static Button cashUpgradeButton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.tab_6, container, false);

        //initialise activity;
        activity = getActivity();

        //Hooking up variables
        treesTitle = (TextView) rootView.findViewById(R.id.storagetrees_title);
        woodTitle = (TextView) rootView.findViewById(R.id.storagewood_title);
        cashTitle = (TextView) rootView.findViewById(R.id.storagecash_title);

        treesName = (TextView) rootView.findViewById(R.id.storagetrees_name);
        treesAmount = (TextView) rootView.findViewById(R.id.storagetrees_amount);
        treesImage = (ImageView) rootView.findViewById(R.id.storagetrees_image);
        treesUpgradeButton = (Button) rootView.findViewById(R.id.storagetrees_button_upgradestorage);
        // A null transformation turns off caps styling on the upgrade button text. The same is
        // done for the other two buttons below.
        treesUpgradeButton.setTransformationMethod(null);

        woodName = (TextView) rootView.findViewById(R.id.storagewood_name);
        woodAmount = (TextView) rootView.findViewById(R.id.storagewood_amount);
        woodImage = (ImageView) rootView.findViewById(R.id.storagewood_image);
        woodUpgradeButton = (Button) rootView.findViewById(R.id.storagewood_button_upgradestorage);
        woodUpgradeButton.setTransformationMethod(null);

        cashName = (TextView) rootView.findViewById(R.id.storagecash_name);
        cashAmount = (TextView) rootView.findViewById(R.id.storagecash_amount);
        cashImage = (ImageView) rootView.findViewById(R.id.storagecash_image);
        cashUpgradeButton = (Button) rootView.findViewById(R.id.storagecash_button_upgradestorage);
        cashUpgradeButton.setTransformationMethod(null);

        treesTitle.setText("Trees storage");
        woodTitle.setText("Wood storage");
        cashTitle.setText("Cash storage");

        // This runs after every view lookup, so each section starts out matching the current
        // MainActivity level.
        refreshTreesStorage();
        refreshWoodStorage();
        refreshCashStorage();
        // Visibility comes only from the stored flags, so a section already at its last level
        // keeps its button hidden.
        updateTreesUpgradeVisibility();
        updateWoodUpgradeVisibility();
        updateCashUpgradeVisibility();
        MainActivity.refreshAllButtons();

        // Each listener gets this instance so it can call the non-static refresh and hide methods
        // after a purchase.
        treesUpgradeButton.setOnClickListener(new TreesUpgradeClickListener(this));
        woodUpgradeButton.setOnClickListener(new WoodUpgradeClickListener(this));
        cashUpgradeButton.setOnClickListener(new CashUpgradeClickListener(this));

        return rootView;
    }


    /**
     * The listener raises selectedTreeFarmIndex only while it is below size - 1, so after the
     * final purchase the index equals size - 1. With 3 farms, buying at index 1 gives index 2 and
     * hides the button. Clearing the flag keeps the button hidden on later rebuilds.
     */
    final void hideTreesUpgradeWhenMaxed(){
        //Set visibility of upgrade button to none if maximum is reached
        if(MainActivity.selectedTreeFarmIndex == MainActivity.treeFarms.size() - 1){
            treesUpgradeButton.setVisibility(View.GONE);
            MainActivity.showTreesStorageButton = false;
        }
    }

    /**
     * This only reads showTreesStorageButton and never changes it. Hiding for good is left to
     * hideTreesUpgradeWhenMaxed.
     */
    public static void updateTreesUpgradeVisibility(){
        //Show or hide the upgrade button
        if(!MainActivity.showTreesStorageButton) {
            treesUpgradeButton.setVisibility(View.GONE);
        }
        else {
            treesUpgradeButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * This works like the trees version, using selectedStorageIndex against storageBuildings and
     * clearing showWoodStorageButton.
     */
    final void hideWoodUpgradeWhenMaxed(){
        //Set visibility of upgrade button to none if maximum is reached
        if(MainActivity.selectedStorageIndex == MainActivity.storageBuildings.size() - 1){
            woodUpgradeButton.setVisibility(View.GONE);
            MainActivity.showWoodStorageButton = false;
        }
    }

    public static void updateWoodUpgradeVisibility(){
        //Show or hide the upgrade button
        if(!MainActivity.showWoodStorageButton) {
            woodUpgradeButton.setVisibility(View.GONE);
        }
        else {
            woodUpgradeButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * This works like the trees version, using selectedVaultIndex against vaults and clearing
     * showCashStorageButton.
     */
    final void hideCashUpgradeWhenMaxed(){
        //Set visibility of upgrade button to none if maximum is reached
        if(MainActivity.selectedVaultIndex == MainActivity.vaults.size() - 1){
            cashUpgradeButton.setVisibility(View.GONE);
            MainActivity.showCashStorageButton = false;
        }
    }

    public static void updateCashUpgradeVisibility(){
        //Show or hide the upgrade button
        if(!MainActivity.showCashStorageButton) {
            cashUpgradeButton.setVisibility(View.GONE);
        }
        else {
            cashUpgradeButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Re-runs the trees storage setters in MainActivity so they match the current trees storage
     * level.
     */
    final void refreshTreesStorage(){
        MainActivity.updateTreeFarmName();
        MainActivity.updateTreeFarmStorage();
        MainActivity.updateTreeFarmUpgradeText();
        MainActivity.updateTreeFarmImage();
    }

    /**
     * WoodUpgradeClickListener calls this after raising selectedStorageIndex, so the wood section
     * shows the new level.
     */
    final void refreshWoodStorage(){
        MainActivity.updateStorageBuildingName();
        MainActivity.updateStorageBuildingStorage();
        MainActivity.updateStorageBuildingUpgradeText();
        MainActivity.updateStorageBuildingImage();
    }

    /**
     * CashUpgradeClickListener calls this after raising selectedVaultIndex and before
     * MainActivity.loadStorageCash.
     */
    final void refreshCashStorage(){
        MainActivity.updateVaultName();
        MainActivity.updateVaultStorage();
        MainActivity.updateVaultUpgradeText();
        MainActivity.updateVaultImage();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Sets the MainActivity flag in onResume() and clears it again in onPause().
        MainActivity.storageTabActive = true;
    }

    @Override
    public void onPause() {
        super.onPause();

        // Cleared so the flag reads true only while this tab is resumed.
        MainActivity.storageTabActive = false;
    }

}
