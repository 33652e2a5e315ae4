/*
 * Builds a horizontally scrolling strip of text tabs from a ViewPager's adapter and keeps it in
 * step with the pager both ways: a tab tap goes to onClick, which sets the pager's page, and a
 * page change goes to the inner listener, which marks the tabs again. setDistributeEvenly and
 * setCustomTabColorizer must be called before setViewPager, because the tabs are built and first
 * marked there; a later change of layout mode leaves existing tabs as they are, and a missing
 * colorizer fails at that first marking.
 */
package app.com.jeroenkappe.idlewoodtycoon_game;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The tab strip above the pager: one title per page of the pager's adapter. A tap on a title
 * selects its page, and the title of the selected page is marked in the colorizer's colour.
 */
public class SlidingTabLayout extends HorizontalScrollView implements View.OnClickListener {

    /**
     * Gives the colour that marks the tab at a position.
     */
    public interface TabColorizer {
        int getIndicatorColor(int position);
    }

    private final LinearLayout tabStrip;
    private boolean distributeEvenly;
    private TabColorizer tabColorizer;
    private ViewPager viewPager;

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        // Fill viewport stretches the strip to at least the scroll view's width, so weighted tabs
        // have room to share.
        setFillViewport(true);
        tabStrip = new LinearLayout(context);
        addView(tabStrip, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    public void setDistributeEvenly(boolean distributeEvenly) {
        this.distributeEvenly = distributeEvenly;
    }

    public void setCustomTabColorizer(TabColorizer tabColorizer) {
        this.tabColorizer = tabColorizer;
    }

    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        tabStrip.removeAllViews();
        PagerAdapter adapter = viewPager.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            TextView tab = new TextView(getContext());
            tab.setText(adapter.getPageTitle(i));
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(16, 16, 16, 16);
            if (distributeEvenly) {
                // A width of zero with a weight of 1 gives every tab an equal share of the strip,
                // whatever the length of its title.
                tab.setLayoutParams(new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
            }
            tab.setOnClickListener(this);
            tabStrip.addView(tab);
        }
        viewPager.setOnPageChangeListener(new TabPageChangeListener());
        markSelectedTab(viewPager.getCurrentItem());
    }

    @Override
    public void onClick(View tab) {
        // A tab's index in the strip equals its page index because the tabs were added in adapter
        // order. The switch is instant, with no smooth scrolling.
        viewPager.setCurrentItem(tabStrip.indexOfChild(tab), false);
    }

    private void markSelectedTab(int position) {
        for (int i = 0; i < tabStrip.getChildCount(); i++) {
            View tab = tabStrip.getChildAt(i);
            tab.setSelected(i == position);
            tab.setBackgroundColor(i == position ? tabColorizer.getIndicatorColor(i) : Color.TRANSPARENT);
        }
    }

    private class TabPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
        @Override
        public void onPageSelected(int position) {
            markSelectedTab(position);
        }
    }
}
