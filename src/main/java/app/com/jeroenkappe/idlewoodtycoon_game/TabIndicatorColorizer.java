/*
 * Supplies the tab strip's indicator color, ignoring the position and reading tabsScrollColor from
 * resources on each call.
 */
package app.com.jeroenkappe.idlewoodtycoon_game;

// Gives every tab the same indicator color
class TabIndicatorColorizer implements SlidingTabLayout.TabColorizer
{
    final MainActivity activity;

    TabIndicatorColorizer(MainActivity a)
    {
        activity = a;
    }

    @Override
    public int getIndicatorColor(int position)
    {
        return activity.getResources().getColor(R.color.tabsScrollColor);
    }
}
