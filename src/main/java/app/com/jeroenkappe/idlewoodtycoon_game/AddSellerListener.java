/*
 * Buys the next seller type on a tap of the add-seller footer button. It takes addSellerCost from
 * cash, scales the cost, and shows the new price. It appends MainActivity.sellers at index
 * sellersOwned to the list and then increments that count, so recalcSellerProfit sees the new
 * seller. Short cash shakes the button instead.
 */
package app.com.jeroenkappe.idlewoodtycoon_game;

import android.view.View;
import android.widget.Toast;

class AddSellerListener implements View.OnClickListener {
    final SellersFragment fragment;

    AddSellerListener(SellersFragment fragment_) {
        fragment = fragment_;
    }

    @Override
    public void onClick(View v) {
        if (MainActivity.sellersOwned < MainActivity.sellers.size()) {
            // compareTo >= 0 lets exact cash buy, e.g. cash 50 with cost 50 leaves 0.
            if (MainActivity.cash.compareTo(MainActivity.addSellerCost) >= 0) {
                MainActivity.cash = MainActivity.cash.subtract(MainActivity.addSellerCost);
                MainActivity.updateCashText();
                MainActivity.refreshAllButtons();
                MainActivity.scaleSellerAddCost();
                SellersFragment.updateAddSellerText();
                SellersFragment.sellersAdapter.add(MainActivity.sellers.get(MainActivity.sellersOwned));
                MainActivity.sellersOwned += 1;
                MainActivity.recalcSellerProfit();
                MainActivity.checkSellerAchievement();
                fragment.hideAddSellerIfMaxed();
                if (MainActivity.sellersOwned >= MainActivity.sellers.size()) {
                    Toast.makeText(fragment.getActivity(), "Maximum seller worker reached", Toast.LENGTH_SHORT).show();
                }
            } else {
                MainActivity.playButtonShake(SellersFragment.addSellerButton);
            }
        }
    }
}
