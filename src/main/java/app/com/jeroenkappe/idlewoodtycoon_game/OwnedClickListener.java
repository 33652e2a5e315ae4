package app.com.jeroenkappe.idlewoodtycoon_game;

import android.view.View;

/**
 * onClickListener for the ownedButton within the properties tab of the main screen.
 * ---
 * Activates when the Owned button is clicked, shows the owned properties in the list.
 */
class OwnedClickListener implements View.OnClickListener {
    //Declare fragment reference variable
    final PropertiesFragment fragment;

    //Obtain fragment reference
    OwnedClickListener(PropertiesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // This shows the owned list and sets showingBuyable to false, which makes updateTabButtons
        // draw the owned button in full shape.
        fragment.propertiesList.setAdapter(fragment.ownedAdapter);
        fragment.showingBuyable = false;
        fragment.updateTabButtons();
    }
}
