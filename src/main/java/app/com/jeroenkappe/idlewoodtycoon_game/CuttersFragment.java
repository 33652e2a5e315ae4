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
 * Cutters tab. The list is rebuilt from MainActivity.cuttersOwned each time the view is created,
 * and the add button sits in the list footer.
 */
public class CuttersFragment extends Fragment {
    Activity activity;
    public static TextView cuttersTitle;
    public static ListView cuttersListView;
    public static CutterListAdapter cuttersAdapter;
    private ArrayList<Cutter> cutters;
    public static Button addCutterButton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstance) {

        // Inflate the layout for this fragment
        final View v = inflater.inflate(R.layout.tab_4, container, false);

        activity = this.getActivity();

        // A new list each time; the first cuttersOwned entries of cutters are added below.
        cutters = new ArrayList<>();
        cuttersAdapter = new CutterListAdapter(this.getActivity(), cutters);
        cuttersListView = (ListView) v.findViewById(R.id.cutters_listview);

        // The button is made in code because it is used as a footer view.
        addCutterButton = new Button(v.getContext());
        updateAddCutterText();
        addCutterButton.setGravity(Gravity.CENTER);
        addCutterButton.setTextColor(addCutterButton.getContext().getResources().getColor(R.color.textcolor));
        // Pixels are divided by density to give the dp size setTextSize expects; the int cast
        // drops any fraction.
        addCutterButton.setTextSize((int) getResources().getDimension(R.dimen.button_text_size)/this.getResources().getDisplayMetrics().density);
        addCutterButton.setBackgroundResource(R.drawable.buttonshape);
        addCutterButton.setTransformationMethod(null);
        int buttonPaddingSize = (int) getResources().getDimension(R.dimen.button_padding_size);
        addCutterButton.setPadding(buttonPaddingSize, buttonPaddingSize, buttonPaddingSize, buttonPaddingSize);

        // The footer goes in before setAdapter, and only while showCutterFooter is true.
        addAddCutterFooter();

        cuttersListView.setAdapter(cuttersAdapter);

        // Assumes cuttersOwned is never larger than cutters.size().
        for (int i = 0; i < MainActivity.cuttersOwned; i++) {
            cuttersAdapter.add(MainActivity.cutters.get(i));
        }

        cuttersTitle = (TextView) v.findViewById(R.id.cutters_title);
        cuttersTitle.setText("Cutters");

        addCutterButton.setOnClickListener(new AddCutterListener(this));
        return v;
    }

    final void hideAddCutterIfMaxed() {
        // The limit is the full size of cutters.
        if (MainActivity.cuttersOwned == MainActivity.cutters.size()) {
            removeAddCutterFooter();
            MainActivity.showCutterFooter = false;
        }
    }

    /**
     * Static and uses the latest view, so it needs onCreateView to have run.
     */
    public static void removeAddCutterFooter() {
        cuttersListView.removeFooterView(addCutterButton);
    }

    public static void addAddCutterFooter() {
        if (MainActivity.showCutterFooter) {
            cuttersListView.addFooterView(addCutterButton);
        }
    }

    public static void notifyCuttersChanged() {
        cuttersAdapter.notifyDataSetChanged();
    }

    public static void updateAddCutterText() {
        addCutterButton.setText("Add cutter ($" + MainActivity.formatCash(new BigDecimal(MainActivity.addCutterCost)) + ")");
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is true only while this tab is resumed.
        MainActivity.cuttersTabActive = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        MainActivity.cuttersTabActive = false;
    }

}
