/*
 * Handles a tap on the add-cutter footer button. When a cutter type is left and cash covers
 * addCutterCost, it pays that price and raises the next one. It then appends the next entry of
 * MainActivity.cutters to the list and bumps cuttersOwned before recalculating profit, so the new
 * cutter is counted. Too little cash only shakes the button.
 */
package app.com.jeroenkappe.idlewoodtycoon_game;

import android.view.View;
import android.widget.Toast;

class AddCutterListener implements View.OnClickListener {
    final CuttersFragment fragment;

    AddCutterListener(CuttersFragment fragment_) {
        fragment = fragment_;
    }

    @Override
    public void onClick(View v) {
        // Once cuttersOwned equals cutters.size() the tap does nothing, not even a shake.
        if (MainActivity.cuttersOwned < MainActivity.cutters.size()) {
            if (MainActivity.cash.compareTo(MainActivity.addCutterCost) >= 0) {
                MainActivity.cash = MainActivity.cash.subtract(MainActivity.addCutterCost);
                MainActivity.updateCashText();
                MainActivity.refreshAllButtons();
                // Scaling comes after payment, so the player paid the old price and the button
                // text set next shows the new one.
                MainActivity.scaleCutterAddCost();
                CuttersFragment.updateAddCutterText();
                CuttersFragment.cuttersAdapter.add(MainActivity.cutters.get(MainActivity.cuttersOwned));
                MainActivity.cuttersOwned += 1;
                MainActivity.recalcCutterProfit();
                MainActivity.checkCutterAchievement();
                fragment.hideAddCutterIfMaxed();
                if (MainActivity.cuttersOwned >= MainActivity.cutters.size()) {
                    Toast.makeText(fragment.getActivity(), "Maximum cutter worker reached", Toast.LENGTH_SHORT).show();
                }
            } else {
                MainActivity.playButtonShake(CuttersFragment.addCutterButton);
            }
        }
    }
}
