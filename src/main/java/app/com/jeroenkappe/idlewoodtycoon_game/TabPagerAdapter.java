/*
 * Supplies pages and titles for the tab strip. The position selects a new fragment instance,
 * titles come from the array given at construction, and the page count is the number passed in.
 */
package app.com.jeroenkappe.idlewoodtycoon_game;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

/**
 * Pager adapter for tabs.
 */
public class TabPagerAdapter extends android.support.v4.app.FragmentPagerAdapter
{
    /**
     * Must hold at least count entries, or getPageTitle throws for the last pages.
     */
    CharSequence titles[];
    int count;

    public TabPagerAdapter(FragmentManager fm, CharSequence mTitles[], int nCount)
    {
        super(fm);

        titles = mTitles;
        count = nCount;
    }

    @Override
    public Fragment getItem(int position)
    {
        // Positions 0 to 10 map to fixed fragments, and any other position, 11 included, falls
        // through to StatsFragment. FragmentPagerAdapter only calls this when it has no fragment
        // for that position yet.
        return position == 0 ? new ToolsFragment() :
                position == 1 ? new WoodTabFragment() :
                        position == 2 ? new ToolUpgradeFragment() :
                                position == 3 ? new PlantersFragment() :
                                        position == 4 ? new CuttersFragment() :
                                                position == 5 ? new SellersFragment() :
                                                        position == 6 ? new StorageFragment() :
                                                                position == 7 ? new UpgradesFragment() :
                                                                        position == 8 ? new TreeFragment() :
                                                                                position == 9 ? new LocationsFragment() :
                                                                                        position == 10 ? new PropertiesFragment() :
                                                                                                new StatsFragment();
    }

    @Override
    public CharSequence getPageTitle(int position)
    {
        return titles[position];
    }

    @Override
    public int getCount()
    {
        return count;
    }
}
