package app.com.jeroenkappe.idlewoodtycoon_game;

import android.view.View;

import com.google.android.gms.games.Games;
import com.google.example.games.basegameutils.BaseGameUtils;

/**
 * onClickListener for the ranking_button.
 *
 * ---
 * Activates when the ranking_button is clicked, shows text if the player is not signed in to Google Play
 */
class LeaderboardClickListener implements View.OnClickListener {
    //Declare fragment reference variable
    final StatsFragment fragment;

    //Obtain fragment reference
    LeaderboardClickListener(StatsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // When signed in, this starts the result of the Games call with request code 1. Otherwise
        // it shows the leaderboards_not_available string.
        if (MainActivity.isSignedIn()) {
            fragment.startActivityForResult(Games.Leaderboards.getAllLeaderboardsIntent(MainActivity.googleApiClient), 1);
        } else {
            BaseGameUtils.makeSimpleDialog(fragment.getActivity(), fragment.getString(R.string.leaderboards_not_available)).show();
        }
    }
}
