package app.com.jeroenkappe.idlewoodtycoon_game;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import java.math.BigDecimal;
import java.util.ArrayList;

/**
 * Planters tab. The list is rebuilt from MainActivity.plantersOwned each time the view is created,
 * and the add button sits in the list footer.
 */
public class PlantersFragment extends Fragment {
    Activity activity;
    public static TextView plantersTitle;
    public static ListView plantersListView;
    public static PlanterListAdapter plantersAdapter;
    public static ArrayList<Planter> planters;
    public static Button addPlanterButton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstance) {

        // Inflate the layout for this fragment
        final View v = inflater.inflate(R.layout.tab_3, container, false);

        activity = this.getActivity();

        // A new list each time; only the first plantersOwned entries of planters are shown.
        planters = new ArrayList<>();
        plantersAdapter = new PlanterListAdapter(this.getActivity(), planters);
        plantersListView = (ListView) v.findViewById(R.id.planters_listview);

        // The button is made in code because it is used as a footer view, not found in the layout.
        addPlanterButton = new Button(v.getContext());
        updateAddPlanterText();
        addPlanterButton.setGravity(Gravity.CENTER);
        addPlanterButton.setTextColor(addPlanterButton.getContext().getResources().getColor(R.color.textcolor));
        // getDimension returns pixels; dividing by density gives the dp value setTextSize expects.
        // The int cast drops any fraction.
        addPlanterButton.setTextSize((int) getResources().getDimension(R.dimen.button_text_size)/this.getResources().getDisplayMetrics().density);
        addPlanterButton.setBackgroundResource(R.drawable.buttonshape);
        addPlanterButton.setTransformationMethod(null);
        int buttonPaddingSize = (int) getResources().getDimension(R.dimen.button_padding_size);
        addPlanterButton.setPadding(buttonPaddingSize, buttonPaddingSize, buttonPaddingSize, buttonPaddingSize);

        // The footer is added before setAdapter, so it is attached even on older platform
        // versions, and only while showPlanterFooter is true.
        addAddPlanterFooter();

        plantersListView.setAdapter(plantersAdapter);

        // Assumes plantersOwned is never larger than planters.size().
        for (int i = 0; i < MainActivity.plantersOwned; i++) {
            plantersAdapter.add(MainActivity.planters.get(i));
        }

        plantersTitle = (TextView) v.findViewById(R.id.planters_title);
        plantersTitle.setText("Planters");
        
        addPlanterButton.setOnClickListener(new AddPlanterListener(this));
        return v;
    }

    final void hideAddPlanterIfMaxed() {
        // The planter limit is the full size of planters, unlike the tool limits, which stop
        // at size()-1.
        if (MainActivity.plantersOwned == MainActivity.planters.size()) {
            removeAddPlanterFooter();
            MainActivity.showPlanterFooter = false;
        }
    }

    /**
     * Static and uses the latest view, so it needs onCreateView to have run.
     */
    public static void removeAddPlanterFooter() {
        plantersListView.removeFooterView(addPlanterButton);
    }

    public static void addAddPlanterFooter() {
        if (MainActivity.showPlanterFooter) {
            plantersListView.addFooterView(addPlanterButton);
        }
    }

    public static void updateAddPlanterText() {
        addPlanterButton.setText("Add planter ($" + MainActivity.formatCash(new BigDecimal(MainActivity.addPlanterCost)) + ")");
    }

    public static void notifyPlantersChanged() {
        plantersAdapter.notifyDataSetChanged();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is true only while this tab is resumed.
        MainActivity.plantersTabActive = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        MainActivity.plantersTabActive = false;
    }
}
