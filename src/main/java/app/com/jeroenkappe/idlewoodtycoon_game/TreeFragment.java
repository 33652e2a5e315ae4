/*
 * Shows the current entry of MainActivity.treeSpecies at selectedTreeIndex (name, value per wood,
 * upgrade price and image) above a list of the species already passed. TreeUpgradeClickListener
 * pays the cost and raises the index. It then calls the four show methods, appends the old species
 * to treesAdapter, and calls hideUpgradeWhenMaxed and updatePreviousTreesVisibility. The static
 * fields let that listener work without holding the views itself. MainActivity.showTreesButton
 * carries the hidden state of the upgrade button across view rebuilds.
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

public class TreeFragment extends Fragment {
    //activity
    Activity activity;

    //Tree variables
    private ListView treesList;
    public static TextView treeName;
    public static TextView treePrice;
    public static TextView previousTreesText;
    public static TextView currentTreeText;
    private static ImageView treeImage;
    public static Button upgradeButton;
    public static WoodListAdapter treesAdapter;
    /**
     * Backing list of treesAdapter. It is recreated empty in each onCreateView and refilled by
     * addPreviousTrees.
     */
    public static ArrayList<Tree> previousTrees;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.tab_8, container, false);
        //initialise activity;
        activity = getActivity();
        //Hooking up variables
        previousTrees = new ArrayList<Tree>();
        // The adapter has to be assigned before addPreviousTrees, which adds through the static
        // field.
        treesAdapter = new WoodListAdapter(getActivity(), previousTrees);
        treesList = (ListView) rootView.findViewById(R.id.woods_list);
        treesList.setAdapter(treesAdapter);
        // Entries 0 to selectedTreeIndex - 1 are the previous trees. At index 3, trees 0, 1 and 2 are
        // added.
        addPreviousTrees();
        treeName = (TextView) rootView.findViewById(R.id.wood_nametext);
        treePrice = (TextView) rootView.findViewById(R.id.tab6_pricetext);
        previousTreesText = (TextView) rootView.findViewById(R.id.tab6_previoustrees);
        currentTreeText = (TextView) rootView.findViewById(R.id.tab6_currenttree);
        upgradeButton = (Button) rootView.findViewById(R.id.tab6_upgradebutton);
        // A null transformation keeps the "Upgrade ($…)" text in its own case instead of caps.
        upgradeButton.setTransformationMethod(null);
        treeImage = (ImageView) rootView.findViewById(R.id.tab6_image);
        showTreeName();
        showTreePrice();
        showUpgradePrice();
        showTreeImage();
        // This follows the stored flag, so after the last species the button stays hidden when the
        // view is rebuilt.
        updateUpgradeVisibility();
        MainActivity.refreshAllButtons();
        currentTreeText.setText("Current tree");
        previousTreesText.setText("Previous trees");
        updatePreviousTreesVisibility();

        upgradeButton.setOnClickListener(new TreeUpgradeClickListener(this));


        return rootView;
    }

    /**
     * The heading shows only while the adapter has entries. At index 0 nothing is listed and it is
     * set to GONE.
     */
    public static void updatePreviousTreesVisibility(){
        if(!treesAdapter.isEmpty()){
            previousTreesText.setVisibility(View.VISIBLE);
        }
        else if(previousTreesText.getVisibility() != View.GONE){
            previousTreesText.setVisibility(View.GONE);
        }
    }

    /**
     * The listener raises the index only while it is below size - 1. With 5 species the button
     * hides once the index reaches 4, and the cleared flag keeps it hidden.
     */
    final void hideUpgradeWhenMaxed(){
        //Set visibility of upgrade button to none if maximum is reached
        if(MainActivity.selectedTreeIndex == MainActivity.treeSpecies.size() - 1){
            upgradeButton.setVisibility(View.GONE);
            MainActivity.showTreesButton = false;
        }
    }

    public static void updateUpgradeVisibility(){
        //Show or hide the upgrade button
        if(!MainActivity.showTreesButton) {
            upgradeButton.setVisibility(View.GONE);
        }
        else {
            upgradeButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * This appends without clearing, so it relies on the empty adapter that onCreateView has just
     * built.
     */
    public static void addPreviousTrees(){
        for(int i = 0; i < MainActivity.selectedTreeIndex; i++){
            treesAdapter.add(MainActivity.treeSpecies.get(i));
        }
    }

    public static void showTreeName(){
        treeName.setText(MainActivity.treeSpecies.get(MainActivity.selectedTreeIndex).name);
    }

    public static void showTreePrice(){
        treePrice.setText("Value: $" + MainActivity.treeSpecies.get(MainActivity.selectedTreeIndex).value + " per wood");
    }

    public static void showUpgradePrice(){
        // The cost is wrapped in a new BigDecimal for MainActivity.formatCash. The label shows the
        // price of leaving the current species.
        upgradeButton.setText("Upgrade ($" + MainActivity.formatCash(new BigDecimal(MainActivity.treeSpecies.get(MainActivity.selectedTreeIndex).cost)) + ")");
    }

    public static void showTreeImage(){
        treeImage.setImageResource(MainActivity.treeSpecies.get(MainActivity.selectedTreeIndex).imageRes);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Sets the MainActivity flag in onResume() and clears it again in onPause().
        MainActivity.treesTabActive = true;
    }

    @Override
    public void onPause() {
        super.onPause();

        // Cleared so the flag reads true only while this tab is resumed.
        MainActivity.treesTabActive = false;
    }
}
