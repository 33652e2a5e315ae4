package com.google.android.gms.games;

import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiClient;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for play games services, which no reachable registry serves. Achievements and
 * leaderboard calls record in memory what they were given; the intent calls return an Intent
 * naming the screen.
 */
public final class Games {

    /** The games API and its scope, as the client builder asks for them. */
    public static final Object API = "Games.API";
    public static final Object SCOPE_GAMES = "Games.SCOPE_GAMES";

    public static final AchievementsApi Achievements = new AchievementsApi();
    public static final LeaderboardsApi Leaderboards = new LeaderboardsApi();

    /** Signs the player out. */
    public static void signOut(GoogleApiClient client) {
        client.disconnect();
    }

    public static final class AchievementsApi {

        public final Set<String> unlocked = new HashSet<String>();
        public final Set<String> revealed = new HashSet<String>();
        public final Map<String, Integer> increments = new HashMap<String, Integer>();

        /** Unlocks an achievement. */
        public void unlock(GoogleApiClient client, String id) {
            unlocked.add(id);
        }

        /** Reveals a hidden achievement. */
        public void reveal(GoogleApiClient client, String id) {
            revealed.add(id);
        }

        /** Adds steps to an incremental achievement. */
        public void increment(GoogleApiClient client, String id, int steps) {
            Integer before = increments.get(id);
            increments.put(id, (before == null ? 0 : before) + steps);
        }

        /** The achievements screen. */
        public Intent getAchievementsIntent(GoogleApiClient client) {
            return new Intent("com.google.android.gms.games.VIEW_ACHIEVEMENTS");
        }
    }

    public static final class LeaderboardsApi {

        public final Map<String, Long> bestScores = new HashMap<String, Long>();

        /** Submits a score; the leaderboard keeps the best. */
        public void submitScore(GoogleApiClient client, String id, long score) {
            Long best = bestScores.get(id);
            // A larger score always wins here; a play games leaderboard may rank lower first.
            if (best == null || score > best) {
                bestScores.put(id, score);
            }
        }

        /** The leaderboards screen. */
        public Intent getAllLeaderboardsIntent(GoogleApiClient client) {
            return new Intent("com.google.android.gms.games.VIEW_LEADERBOARDS");
        }
    }
}
