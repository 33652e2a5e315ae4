/*
 * Tests the ad boost through the driver from GameTest: the five-minute countdown, its survival
 * across a restart, its end, and that watching again starts it over.
 */
package app.com.jeroenkappe.idlewoodtycoon_game;

import org.junit.Test;

public class BoostTest extends GameTest {

    @Test
    public void anAdDoublesSalesForFiveMinutes() throws Exception {
        game.save("string", "woodAmount", "10").launch().tab("Boosts");
        assertHides("iwt_timestwo");
        game.tap("Watch ad");
        assertShows("[iwt_timestwo] | 05:00");
        game.waitSeconds(10);
        assertShows("04:50");
        game.tab("Overview").tap("Sell");
        assertShows("Cash: $2 (max");
        game.restart(0);
        assertShows("[iwt_timestwo] | 04:50");
        // The 10 seconds before the restart plus 291 after it make 301, one past the five minutes,
        // so the bonus has ended by this sale.
        game.waitSeconds(291).tap("Sell");
        assertHides("iwt_timestwo");
        assertShows("Cash: $3 (max");
    }

    @Test
    public void watchingAgainStartsTheBonusOver() {
        game.launch().tab("Boosts").tap("Watch ad").waitSeconds(10).tap("Watch ad").waitSeconds(1);
        assertShows("04:59");
    }
}
