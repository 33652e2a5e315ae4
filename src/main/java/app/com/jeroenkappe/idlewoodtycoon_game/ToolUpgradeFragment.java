/*
 * Builds the tools tab with planting, cutting and selling panels. onCreateView stores each view in
 * a static field so the static methods here and the three upgrade listeners can reach it. It then
 * fills the panels, reapplies the saved show flags to the upgrade buttons, and attaches one
 * listener per button. The listeners call back into the hide and load methods after each purchase.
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

public class ToolUpgradeFragment extends Fragment {
    Activity activity;
    /**
     * These statics are overwritten on each onCreateView, so they refer to the latest inflated
     * view; they stay null until the first one runs.
     */
    public static TextView plantTitle;
    public static TextView chopTitle;
    public static TextView sellTitle;
    public static TextView plantName;
    public static TextView plantProfit;
    public static ImageView plantImage;
    public static Button plantUpgradeButton;
    public static TextView chopName;
    public static TextView chopProfit;
    public static ImageView chopImage;
    public static Button chopUpgradeButton;
    public static TextView sellName;
    public static TextView sellProfit;
    public static ImageView sellImage;
    public static Button sellUpgradeButton;

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstance) {
        // Inflate the layout for this fragment
        final View v = inflater.inflate(R.layout.tab_2, container, false);

        activity = this.getActivity();
        plantTitle = (TextView) v.findViewById(R.id.plant_title);
        chopTitle = (TextView) v.findViewById(R.id.chop_title);
        sellTitle = (TextView) v.findViewById(R.id.sell_title);

        plantName = (TextView) v.findViewById(R.id.plant_name);
        plantProfit = (TextView) v.findViewById(R.id.plant_profit);
        plantImage = (ImageView) v.findViewById(R.id.plant_image);
        plantUpgradeButton = (Button) v.findViewById(R.id.plant_button_upgradeplant);
        // Clearing the transformation method shows the button text as set, not in the default
        // all-caps form.
        plantUpgradeButton.setTransformationMethod(null);

        chopName = (TextView) v.findViewById(R.id.chop_name);
        chopProfit = (TextView) v.findViewById(R.id.chop_profit);
        chopImage = (ImageView) v.findViewById(R.id.chop_image);
        chopUpgradeButton = (Button) v.findViewById(R.id.chop_button_upgradechop);
        chopUpgradeButton.setTransformationMethod(null);

        sellName = (TextView) v.findViewById(R.id.sell_name);
        sellProfit = (TextView) v.findViewById(R.id.sell_profit);
        sellImage = (ImageView) v.findViewById(R.id.sell_image);
        sellUpgradeButton = (Button) v.findViewById(R.id.sell_button_upgradesell);
        sellUpgradeButton.setTransformationMethod(null);

        plantTitle.setText("Planting");
        chopTitle.setText("Cutting");
        sellTitle.setText("Selling");
        
        loadPlantData();
        loadChopData();
        loadSellData();

        // Buttons take their state from MainActivity's show flags, not from the tool index, so a
        // button hidden at the last tool stays hidden when the view is rebuilt.
        updatePlantUpgradeVisibility();
        updateChopUpgradeVisibility();
        updateSellUpgradeVisibility();

        MainActivity.refreshAllButtons();

        // Each listener gets this fragment so it can call the load and hide methods here after a
        // purchase.
        plantUpgradeButton.setOnClickListener(new PlantUpgradeListener(this));
        chopUpgradeButton.setOnClickListener(new CutUpgradeListener(this));
        sellUpgradeButton.setOnClickListener(new SellUpgradeListener(this));
        return v;

    }

    /**
     * Called by PlantUpgradeListener after the index moves; clearing showPlantingButton keeps the
     * button hidden in later views via updatePlantUpgradeVisibility.
     */
    final void hidePlantUpgradeIfMaxed() {
        if (MainActivity.selectedPlantingToolIndex == MainActivity.plantingTools.size()-1) {
            plantUpgradeButton.setVisibility(View.GONE);
            MainActivity.showPlantingButton = false;
        }
    }

    /**
     * Only applies the stored flag and never reads the index, so the flag has to be kept in step
     * with it.
     */
    public static void updatePlantUpgradeVisibility() {
        if (!MainActivity.showPlantingButton) {
            plantUpgradeButton.setVisibility(View.GONE);
        } else {
            plantUpgradeButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Cutting counterpart, called by CutUpgradeListener; e.g. with 5 tools it hides the button
     * once the index reaches 4.
     */
    final void hideChopUpgradeIfMaxed() {
        if (MainActivity.selectedChoppingToolIndex == MainActivity.choppingTools.size()-1) {
            chopUpgradeButton.setVisibility(View.GONE);
            MainActivity.showChoppingButton = false;
        }
    }

    public static void updateChopUpgradeVisibility() {
        if (!MainActivity.showChoppingButton) {
            chopUpgradeButton.setVisibility(View.GONE);
        } else {
            chopUpgradeButton.setVisibility(View.VISIBLE);
        }
    }

    final void hideSellUpgradeIfMaxed() {
        if (MainActivity.selectedSellingToolIndex == MainActivity.sellingVehicles.size()-1) {
            sellUpgradeButton.setVisibility(View.GONE);
            MainActivity.showSellingButton = false;
        }
    }

    /**
     * Reapplies showSellingButton in both directions, so the button is made visible again whenever
     * the flag is true.
     */
    public static void updateSellUpgradeVisibility() {
        if (!MainActivity.showSellingButton) {
            sellUpgradeButton.setVisibility(View.GONE);
        } else {
            sellUpgradeButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Calls the planting tool setters in a fixed order; the listeners call this again after each
     * level change.
     */
    final void loadPlantData() {
        MainActivity.updatePlantingToolName();
        MainActivity.updatePlantingToolProfit();
        MainActivity.updatePlantingToolImage();
        MainActivity.updatePlantingUpgradeText();
    }

    /**
     * Same four steps for the cutting tool; CutUpgradeListener calls it after profit and cost are
     * updated, so the panel shows the new level.
     */
    final void loadChopData() {
        MainActivity.updateChoppingToolName();
        MainActivity.updateChoppingToolProfit();
        MainActivity.updateChoppingToolImage();
        MainActivity.updateChoppingUpgradeText();
    }

    final void loadSellData() {
        MainActivity.updateSellingToolName();
        MainActivity.updateSellingToolProfit();
        MainActivity.updateSellingToolImage();
        MainActivity.updateSellingUpgradeText();
    }

    @Override
    public void onResume() {
        super.onResume();
        MainActivity.toolsTabActive = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        MainActivity.toolsTabActive = false;
    }
}
