/*
 * Buys the next planter type when the add-planter footer button is tapped. The price is checked
 * against cash, taken, and then scaled for the next purchase. The next entry of
 * MainActivity.planters is appended to the tab's adapter, and plantersOwned is incremented before
 * profit is recalculated and achievements are checked. Without enough cash the button only shakes.
 */
package app.com.jeroenkappe.idlewoodtycoon_game;

import android.view.View;
import android.widget.Toast;

class AddPlanterListener implements View.OnClickListener {
    final PlantersFragment fragment;

    AddPlanterListener(PlantersFragment fragment_) {
        fragment = fragment_;
    }

    @Override
    public void onClick(View v) {
        // With plantersOwned already at planters.size() the tap is ignored, with no shake.
        if (MainActivity.plantersOwned < MainActivity.planters.size()) {
            if (MainActivity.cash.compareTo(MainActivity.addPlanterCost) >= 0) {
                MainActivity.cash = MainActivity.cash.subtract(MainActivity.addPlanterCost);
                MainActivity.updateCashText();
                MainActivity.refreshAllButtons();
                MainActivity.scalePlanterAddCost();
                PlantersFragment.updateAddPlanterText();
                // plantersOwned is read before the increment, so it is the index of the next unused
                // type, e.g. count 2 adds entry 2.
                PlantersFragment.plantersAdapter.add(MainActivity.planters.get(MainActivity.plantersOwned));
                MainActivity.plantersOwned += 1;
                MainActivity.recalcPlanterProfit();
                MainActivity.checkPlanterAchievement();
                fragment.hideAddPlanterIfMaxed();
                // The toast appears on the tap that buys the last planter, right after
                // hideAddPlanterIfMaxed has removed the footer for that same count.
                if (MainActivity.plantersOwned >= MainActivity.planters.size()) {
                    Toast.makeText(fragment.getActivity(), "Maximum planter worker reached", Toast.LENGTH_SHORT).show();
                }
            } else {
                MainActivity.playButtonShake(PlantersFragment.addPlanterButton);
            }
        }
    }
}
