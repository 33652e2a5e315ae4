/*
 * Drives the options menu. It covers the help dialog, the Rate and Twitter entries shown as VIEW
 * intents, and Reset behind a confirmation. It also checks the rating prompt, which comes on every
 * sixth start until the player declines or rates.
 */
package app.com.jeroenkappe.idlewoodtycoon_game;

import org.junit.Test;

public class MenuTest extends GameTest {

    @Test
    public void helpRateAndNews() {
        game.launch().menu("Help");
        assertShows("Help", "Planters plant trees every second.", "[I understand]");
        game.tap("I understand");
        assertHides("Dialog:");
        game.menu("Rate");
        assertShows("Intent: android.intent.action.VIEW market://details?id=app.com.jeroenkappe.idlewoodtycoon_game");
        game.menu("Twitter");
        assertShows("Intent: android.intent.action.VIEW https://twitter.com/");
    }

    @Test
    public void resetAsksThenStartsANewGame() {
        game.save("string", "cashAmount", "326000000000000000").save("int", "indexCashStorage", "4")
                .save("int", "indexLocation", "1").save("int", "indexPlanting", "2").save("int", "indexWood", "1")
                .save("string", "treesAmount", "7").launch();
        // CANCEL must leave the seeded cash and trees as they were.
        game.menu("Reset").tap("CANCEL");
        assertShows("Cash: $326.0Qa (max 800.0Qa)", "Trees: 7 (max");
        // After RESET every amount, tool, tree and location is back at its first value.
        game.menu("Reset").tap("RESET").waitSeconds(1);
        assertShows("Cash: $0 (max 50,000)", "Trees: 0 (max 50,000)", "Wood: 0 (max 50,000)");
        game.tab("Tools");
        assertShows("Hand");
        game.tab("Trees");
        assertShows("White oak");
        game.tab("Locations");
        assertShows("Texas");
    }

    @Test
    public void theRatingQuestionComesEverySixthStartUntilDeclined() throws Exception {
        game.launch();
        // launch() is start 1, so these restarts are starts 2 to 5, and the prompt must not show
        // yet.
        for (int start = 2; start < 6; start++) {
            game.restart(0);
        }
        assertHides("Rate app?");
        // Start 6 brings the prompt.
        game.restart(0);
        assertShows("Rate app?", "[LATER]", "[NO, THANKS]", "[RATE NOW]");
        game.tap("LATER");
        // LATER at start 6 only defers it: starts 7 to 11 stay quiet, and start 12 asks again.
        for (int start = 7; start < 12; start++) {
            game.restart(0);
            assertHides("Rate app?");
        }
        game.restart(0);
        assertShows("Rate app?");
        game.tap("NO, THANKS");
        // After NO, THANKS no later start asks, checked up to start 18.
        for (int start = 13; start <= 18; start++) {
            game.restart(0);
            assertHides("Rate app?");
        }
    }

    @Test
    public void rateNowOpensTheStoreAndStopsAsking() throws Exception {
        // Seeding rate_index at 5 makes the first launch ask at once. RATE NOW then opens the
        // store, and none of the next six starts asks again.
        game.save("int", "rate_index", "5").launch().tap("RATE NOW");
        assertShows("Intent: android.intent.action.VIEW market://details");
        for (int start = 2; start <= 7; start++) {
            game.restart(0);
            assertHides("Rate app?");
        }
    }
}
