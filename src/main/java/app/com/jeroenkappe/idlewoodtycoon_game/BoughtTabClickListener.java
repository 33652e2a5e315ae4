/*
 * Handles the Bought tab button. It points the shared upgrades list at the bought adapter, records
 * that the buyable list is hidden and re-highlights both tab buttons.
 */
package app.com.jeroenkappe.idlewoodtycoon_game;

import android.view.View;

class BoughtTabClickListener implements View.OnClickListener{

    final UpgradesFragment upgradesFragment;
    BoughtTabClickListener(UpgradesFragment fragment){upgradesFragment = fragment;}

    @Override
    public void onClick(View v) {
        UpgradesFragment.upgradesList.setAdapter(UpgradesFragment.boughtAdapter);
        upgradesFragment.showingBuyable = false;
        upgradesFragment.updateTabButtons();
    }
}
