package app.com.jeroenkappe.idlewoodtycoon_game;

import android.view.View;

/**
 * onClickListener for the buyableButton within the properties tab of the main screen.
 * ---
 * Activates when the Buyable button is clicked, shows the buyable properties in the list.
 */
class BuyableClickListener implements View.OnClickListener {
    //Declare fragment reference variable
    final PropertiesFragment fragment;

    //Obtain fragment reference
    BuyableClickListener(PropertiesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // This shows the buyable list and sets showingBuyable to true, which makes
        // updateTabButtons draw the buyable button in full shape.
        fragment.propertiesList.setAdapter(fragment.buyableAdapter);
        fragment.showingBuyable = true;
        fragment.updateTabButtons();
    }
}
