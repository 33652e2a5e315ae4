/*
 * Handles the Buyable tab button. It points the shared upgrades list at the buyable adapter,
 * records that it is shown and re-highlights both tab buttons.
 */
package app.com.jeroenkappe.idlewoodtycoon_game;

import android.view.View;

class BuyableTabClickListener implements View.OnClickListener{

    final UpgradesFragment upgradesFragment;
    BuyableTabClickListener(UpgradesFragment fragment){upgradesFragment = fragment;}

    @Override
    public void onClick(View v) {
        UpgradesFragment.upgradesList.setAdapter(UpgradesFragment.buyableAdapter);
        upgradesFragment.showingBuyable = true;
        upgradesFragment.updateTabButtons();
    }
}
