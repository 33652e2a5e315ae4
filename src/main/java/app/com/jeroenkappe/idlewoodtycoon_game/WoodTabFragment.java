package app.com.jeroenkappe.idlewoodtycoon_game;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.almevia.ParticleSystem;

/**
 * Content Fragment for the first tab of the main screen.
 * ---
 * Creates and manages the interaction between the first tab of the main screen and its main activity.
 */
public class WoodTabFragment extends Fragment {

    //Declaring text and button objects
    public static TextView treesText, woodText, plantsPerSecondText, chopsPerSecondText, sellsPerSecondText, treeValueText, locationBonusText;
    /**
     * These are static so MainActivity's static update methods can write to them. They point at
     * the views from the latest onCreateView and are null until that has run once.
     */
    public static Button plantButton, chopButton, sellButton;

    //Declaring animation variables
    private int animationMinAngle = 230;
    /**
     * The animation settings are shared by all three start*Animation methods, so changing one
     * changes every button's animation.
     */
    private int animationMaxAngle = 310;
    private float animationAcceleration = 1.8f;
    private int animationDuration = 600;
    private int animationCount = 100;

    //Declaring activity reference
    Activity activity;

    /**
     * The order matters here: every view field is assigned before any MainActivity.update* call,
     * because those calls write into these static fields.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout of this tab
        View rootView = inflater.inflate(
                R.layout.tab_1, container, false);

        //Fetching activity reference
        activity = getActivity();

        //Fetching objects from layout
        treesText = (TextView) rootView.findViewById(R.id.trees_text);
        woodText = (TextView) rootView.findViewById(R.id.wood_text);
        plantButton = (Button) rootView.findViewById(R.id.plant_button);
        chopButton = (Button) rootView.findViewById(R.id.chop_button);
        sellButton = (Button) rootView.findViewById(R.id.sell_button);

        //Disabling the all-caps transformation on the button labels
        plantButton.setTransformationMethod(null);
        chopButton.setTransformationMethod(null);
        sellButton.setTransformationMethod(null);

        //Fetching production rate text objects
        plantsPerSecondText = (TextView) rootView.findViewById(R.id.tab1_plantspersecond);
        chopsPerSecondText = (TextView) rootView.findViewById(R.id.tab1_chopspersecond);
        sellsPerSecondText = (TextView) rootView.findViewById(R.id.tab1_sellspersecond);

        //Fetching bonus text objects
        treeValueText = (TextView) rootView.findViewById(R.id.tab1_bonuswood_text);
        locationBonusText = (TextView) rootView.findViewById(R.id.tab1_bonuslocation_text);

        //Updating the texts above the buttons
        MainActivity.updatePlantButtonText();
        MainActivity.updateChopButtonText();
        MainActivity.updateSellButtonText();

        //Updating the look of the plant button
        MainActivity.updatePlantButtonState();

        //Updating contextual values within this tab
        MainActivity.updateWoodText();
        MainActivity.updateTreesText();
        MainActivity.updateCashText();
        MainActivity.updateChopButtonState();

        //Updating the informative bonus texts
        updateBonusTexts();

        //Adding functionality to the buttons using onClick listeners
        plantButton.setOnClickListener(new PlantClickListener(this));
        chopButton.setOnClickListener(new ChopClickListener(this));
        sellButton.setOnClickListener(new SellClickListener(this));

        return rootView;
    }

    /**
     * Updates the values of the informative bonus texts, hiding them when no bonus applies
     */
    public static void updateBonusTexts() {
        // An index of 0 means no bonus, so the text is hidden. This method only ever sets GONE; a
        // later positive index updates the text but leaves its visibility as it is.
        if (MainActivity.selectedTreeIndex > 0) {
            // treeSpecies must hold an entry at selectedTreeIndex. Its value is joined into the string as it
            // is, with no formatting.
            treeValueText.setText("Current tree value: $" + MainActivity.treeSpecies.get(MainActivity.selectedTreeIndex).value + " per wood");
        } else {
            treeValueText.setVisibility(View.GONE);
        }
        if (MainActivity.selectedLocationIndex > 0) {
            locationBonusText.setText("Current location bonus: x" + MainActivity.locations.get(MainActivity.selectedLocationIndex).value);
        } else {
            locationBonusText.setVisibility(View.GONE);
        }
    }

    /**
     * Creates and animates a particle cloud behind the clicked plant button, representing the planted trees.
     */
    final void startPlantAnimation() {
        // The plant, chop and sell animations take the same arguments and differ only in the
        // drawable and the button id.
        new ParticleSystem(getActivity(), animationCount, R.drawable.iwt_plantanimation, animationDuration)
                .addRange(0.2f, 0.4f, animationMinAngle, animationMaxAngle).addAcceleration(animationAcceleration, animationAcceleration).emit(getView().findViewById(R.id.plant_button), 1);
    }

    /**
     * Creates and animates a particle cloud behind the clicked chop button, representing the obtained wood.
     */
    final void startChopAnimation() {
        new ParticleSystem(getActivity(), animationCount, R.drawable.iwt_cutanimation, animationDuration)
                .addRange(0.2f, 0.4f, animationMinAngle, animationMaxAngle).addAcceleration(animationAcceleration, animationAcceleration).emit(getView().findViewById(R.id.chop_button), 1);
    }

    /**
     * Creates and animates a particle cloud behind the clicked sell button, representing the obtained cash.
     */
    final void startSellAnimation() {
        new ParticleSystem(getActivity(), animationCount, R.drawable.iwt_sellanimation, animationDuration)
                .addRange(0.2f, 0.4f, animationMinAngle, animationMaxAngle).addAcceleration(animationAcceleration, animationAcceleration).emit(getView().findViewById(R.id.sell_button), 1);
    }

    /**
     * Updates all relevant caching, production rates and contextual values when this tab is shown in the UI again.
     */
    @Override
    public void onResume() {
        // This sets woodTabActive for MainActivity before the rate and text updates, which write
        // only while it is set.
        super.onResume();

        //Update the value in MainActivity that indicates if this tab is active
        MainActivity.woodTabActive = true;

        //Updating production rates
        MainActivity.updateCutterRateText();
        MainActivity.updateSellerRateText();

        //Updating production rates
        MainActivity.updatePlanterRateText();

        //Updating contextual values within this tab
        MainActivity.updateTreesText();
        MainActivity.updateCashText();
        MainActivity.updateChopButtonState();
    }

    /**
     * Reset the value in MainActivity that indicates if this tab is active
     */
    @Override
    public void onPause() {
        // This clears the flag set in onResume(), so MainActivity treats this tab as inactive.
        super.onPause();
        MainActivity.woodTabActive = false;
    }

}
