/*
 * Handles a tap on a seller row's hire button. If the cash covers the seller's cost, it pays that
 * cost, raises the hire count, and has the adapter raise and redraw the cost and the profit.
 * Otherwise it shakes the button.
 */
package app.com.jeroenkappe.idlewoodtycoon_game;

import android.view.View;

/**
 * Hires seller when clicked.
 */
class SellerHireListener implements View.OnClickListener
{
    final SellerListAdapter adapter;
    final Seller item;

    SellerHireListener(SellerListAdapter a, Seller c)
    {
        adapter = a;
        item = c;
    }

    @Override
    public void onClick(View v)
    {
        // Equal cash is enough, so a player can spend down to exactly zero.
        if (MainActivity.cash.compareTo(item.cost) >= 0)
        {
            MainActivity.cash = MainActivity.cash.subtract(item.cost);
            MainActivity.updateCashText();
            MainActivity.refreshAllButtons();

            item.hired++;
            adapter.showHired(item);

            // The cost rises only after this hire has been paid at the old price.
            adapter.increaseCost(item);
            adapter.showHireCost(item);

            adapter.increaseProfit(item);
            // The total seller rate is recalculated after this seller's profit changes.
            MainActivity.recalcSellerProfit();

            SellersFragment.notifySellersChanged();
        }
        else
            v.startAnimation(MainActivity.buttonShakeAnimation);
    }
}
