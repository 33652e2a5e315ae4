/*
 * Handles a click on a planter's hire button. When cash covers the cost, it charges it, counts the
 * hire, and raises the next cost and the profit through the adapter. It then recomputes the total
 * planter rate and notifies the planters screen; otherwise the button shakes.
 */
package app.com.jeroenkappe.idlewoodtycoon_game;

import android.view.View;

/**
 * Hires planter when clicked.
 */
class PlanterHireListener implements View.OnClickListener
{
    final PlanterListAdapter adapter;
    final Planter item;

    PlanterHireListener(PlanterListAdapter a, Planter p)
    {
        adapter = a;
        item = p;
    }

    @Override
    public void onClick(View v)
    {
        if (MainActivity.cash.compareTo(item.cost) >= 0)
        {
            MainActivity.cash = MainActivity.cash.subtract(item.cost);
            MainActivity.updateCashText();
            MainActivity.refreshAllButtons();

            item.hired++;
            adapter.showHired(item);

            // The cost rises only after the old price is paid, so each hire pays the price shown
            // before the click.
            adapter.increaseCost(item);
            adapter.showHireCost(item);

            adapter.increaseProfit(item);
            MainActivity.recalcPlanterProfit();

            PlantersFragment.notifyPlantersChanged();
        }
        else
            v.startAnimation(MainActivity.buttonShakeAnimation);
    }
}
