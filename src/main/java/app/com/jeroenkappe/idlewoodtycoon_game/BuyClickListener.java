/*
 * Handles a tap on a buy button. When cash covers the property's price, it deducts the price,
 * refreshes the cash text and every button, records the item as owned and refreshes the property
 * lists. Otherwise it plays the shake animation on the tapped button.
 */
package app.com.jeroenkappe.idlewoodtycoon_game;

import android.view.View;

class BuyClickListener implements View.OnClickListener {
    final BuyableAdapter adapter;
    final Property buyableProperty;
    final int position;

    BuyClickListener(BuyableAdapter adapter, Property buyableProperty, int position) {
        this.adapter = adapter;
        this.buyableProperty = buyableProperty;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // compareTo >= 0 lets an exact match buy: cash 100 against price 100 succeeds and leaves
        // 0.
        if (MainActivity.cash.compareTo(buyableProperty.price) >= 0) {
            MainActivity.cash = MainActivity.cash.subtract(buyableProperty.price);
            MainActivity.updateCashText();
            MainActivity.refreshAllButtons();

            MainActivity.ownedProperties.add(adapter.getItem(position));
            // The stats count is refreshed only when MainActivity.statsTabActive is true.
            if (MainActivity.statsTabActive) {
                StatsFragment.updatePropertiesCount();
            }
            PropertiesFragment.refreshAdapters();
        } else {
            v.startAnimation(MainActivity.buttonShakeAnimation);
        }
    }
}
