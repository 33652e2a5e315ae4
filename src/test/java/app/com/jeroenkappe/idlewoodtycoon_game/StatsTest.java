/*
 * Checks the Stats tab and sign-in, using the records in Games.Achievements.unlocked and
 * Games.Leaderboards.bestScores. It covers the listed figures, the dialogs shown while signed out,
 * and the achievement and leaderboard intents while signed in. It also covers the cash
 * achievements and the score sent on the tenth tick.
 */
package app.com.jeroenkappe.idlewoodtycoon_game;

import com.google.android.gms.games.Games;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class StatsTest extends GameTest {

    @Test
    public void theStatsFollowTheGame() {
        game.save("string", "woodAmount", "5").launch().tab("Stats");
        assertShows("Total cash earned: $0", "Plants per click: 1, Plants per second: 0",
                "Chops per click: 1, Chops per second: 0", "Sells per click: 1, Sells per second: 0",
                "Trees storage: 50,000", "Wood storage: 50,000", "Cash storage: 50,000",
                "Current tree: White oak (price per wood: $1.0)", "Current location: Texas (bonus profit: x1)",
                "Properties owned: 0");
        // Selling one of the five seeded wood adds $1 to total cash earned.
        game.tab("Overview").tap("Sell").tab("Stats");
        assertShows("Total cash earned: $1");
    }

    @Test
    public void signingOutAndInAgain() {
        // The game starts signed in, so Sign out comes first.
        game.launch().tab("Stats").tap("Sign out");
        assertShows("[Sign in]");
        game.tap("Achievements");
        assertShows("Dialog:", "Sign in to see your achievements.");
        game.tap("OK").tap("Leaderboard");
        assertShows("Sign in to see the leaderboard.");
        game.tap("OK").tap("Sign in");
        assertShows("[Sign out]");
        game.tap("Achievements");
        assertShows("Intent: com.google.android.gms.games.VIEW_ACHIEVEMENTS");
        game.tap("Leaderboard");
        assertShows("Intent: com.google.android.gms.games.VIEW_LEADERBOARDS");
    }

    @Test
    public void cashAchievementsAndTheScoreGoOutEveryTenthTickWhileSignedIn() {
        // Nothing is sent in the first eight seconds. By the ninth, $2M has unlocked the million
        // achievement but not the billion one.
        game.save("string", "cashAmount", "2000000").save("int", "indexCashStorage", "1").launch().waitSeconds(8);
        assertTrue(Games.Achievements.unlocked.isEmpty());
        game.waitSeconds(1);
        assertTrue(Games.Achievements.unlocked.contains(MainActivity.millionCashAchievement));
        assertFalse(Games.Achievements.unlocked.contains(MainActivity.billionCashAchievement));
        // The score is cash times 1,000,000, so $2,000,000 gives 2,000,000,000,000.
        assertEquals(Long.valueOf(2000000L * 1000000L), Games.Leaderboards.bestScores.get(MainActivity.cashLeaderboard));
    }

    @Test
    public void aScoreTooLargeForALongGoesOutAsTheLargest() {
        // $10T times 1,000,000 is 10^19, which is above Long.MAX_VALUE (about 9.22 × 10^18), so
        // the score goes out as the largest long.
        game.save("string", "cashAmount", "10000000000000").save("int", "indexCashStorage", "4").launch().waitSeconds(9);
        assertEquals(Long.valueOf(Long.MAX_VALUE), Games.Leaderboards.bestScores.get(MainActivity.cashLeaderboard));
    }

    @Test
    public void nothingGoesOutWhileSignedOut() {
        game.save("string", "cashAmount", "2000000").save("int", "indexCashStorage", "1").launch()
                .tab("Stats").tap("Sign out").waitSeconds(10);
        assertTrue(Games.Achievements.unlocked.isEmpty());
        assertTrue(Games.Leaderboards.bestScores.isEmpty());
    }
}
