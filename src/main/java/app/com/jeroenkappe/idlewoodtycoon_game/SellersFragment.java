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
 * Sellers tab. The list is rebuilt from MainActivity.sellersOwned each time the view is created,
 * and the add button sits in the list footer.
 */
public class SellersFragment extends Fragment {
    Activity activity;
    public static TextView sellersTitle;
    public static ListView sellersListView;
    public static SellerListAdapter sellersAdapter;
    private ArrayList<Seller> sellers;
    public static Button addSellerButton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstance) {

        // Inflate the layout for this fragment
        final View v = inflater.inflate(R.layout.tab_5, container, false);

        activity = this.getActivity();

        // A new list each time; the first sellersOwned entries of sellers are added below.
        sellers = new ArrayList<>();
        sellersAdapter = new SellerListAdapter(this.getActivity(), sellers);
        sellersListView = (ListView) v.findViewById(R.id.sellers_listview);

        // The button is made in code because it is used as a footer view.
        addSellerButton = new Button(v.getContext());
        updateAddSellerText();
        addSellerButton.setGravity(Gravity.CENTER);
        addSellerButton.setTextColor(addSellerButton.getContext().getResources().getColor(R.color.textcolor));
        // Pixels are divided by density to give the dp size setTextSize expects; the int cast
        // drops any fraction.
        addSellerButton.setTextSize((int) getResources().getDimension(R.dimen.button_text_size)/this.getResources().getDisplayMetrics().density);
        addSellerButton.setBackgroundResource(R.drawable.buttonshape);
        addSellerButton.setTransformationMethod(null);
        int buttonPaddingSize = (int) getResources().getDimension(R.dimen.button_padding_size);
        addSellerButton.setPadding(buttonPaddingSize, buttonPaddingSize, buttonPaddingSize, buttonPaddingSize);

        // The footer goes in before setAdapter, and only while showSellerFooter is true.
        addAddSellerFooter();

        sellersListView.setAdapter(sellersAdapter);

        // Assumes sellersOwned is never larger than sellers.size().
        for (int i = 0; i < MainActivity.sellersOwned; i++) {
            sellersAdapter.add(MainActivity.sellers.get(i));
        }

        sellersTitle = (TextView) v.findViewById(R.id.sellers_title);
        sellersTitle.setText("Sellers");

        addSellerButton.setOnClickListener(new AddSellerListener(this));
        return v;
    }

    final void hideAddSellerIfMaxed() {
        // The limit is the full size of sellers.
        if (MainActivity.sellersOwned == MainActivity.sellers.size()) {
            removeAddSellerFooter();
            MainActivity.showSellerFooter = false;
        }
    }

    /**
     * Static and uses the latest view, so it needs onCreateView to have run.
     */
    public static void removeAddSellerFooter() {
        sellersListView.removeFooterView(addSellerButton);
    }

    public static void addAddSellerFooter() {
        if (MainActivity.showSellerFooter) {
            sellersListView.addFooterView(addSellerButton);
        }
    }

    public static void updateAddSellerText() {
        addSellerButton.setText("Add seller ($" + MainActivity.formatCash(new BigDecimal(MainActivity.addSellerCost)) + ")");
    }

    public static void notifySellersChanged() {
        sellersAdapter.notifyDataSetChanged();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is true only while this tab is resumed.
        MainActivity.sellersTabActive = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        MainActivity.sellersTabActive = false;
    }

}
