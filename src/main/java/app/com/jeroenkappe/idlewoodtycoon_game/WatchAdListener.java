/*
 * Handles the welcome-back dialog's bonus button by asking MainActivity to show the earn-cash
 * video.
 */
package app.com.jeroenkappe.idlewoodtycoon_game;

import android.view.View;

/**
 * Shows ad when clicked.
 */
class WatchAdListener implements View.OnClickListener
{
    final WelcomeBackDialog owner;

    WatchAdListener(WelcomeBackDialog owner)
    {
        this.owner = owner;
    }

    @Override
    public void onClick(View v)
    {
        MainActivity.showEarnCashVideo();
    }
}
