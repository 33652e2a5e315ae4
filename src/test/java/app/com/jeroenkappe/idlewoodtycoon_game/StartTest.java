/*
 * Checks a fresh game: it opens on the Overview with zero amounts, the 50,000 caps, the +1 buttons
 * and the full tab bar, and the Stats tab starts from $0 earned.
 */
package app.com.jeroenkappe.idlewoodtycoon_game;

import org.junit.Test;

public class StartTest extends GameTest {

    @Test
    public void aNewGameOpensOnTheOverviewWithEveryTab() {
        game.launch().waitSeconds(1);
        assertShows("Cash: $0 (max 50,000)", "Trees: 0 (max 50,000)", "Wood: 0 (max 50,000)",
                "[Plant sappling (+1)]", "[Cut down tree (+1)]", "[Sell wood (+1)]",
                "Tabs: Boosts [Overview] Tools Planters Cutters Sellers Storage Upgrades Trees Locations Properties Stats");

        game.tab("Stats");
        assertShows("[Stats]", "Page Stats:", "Total cash earned: $0");
    }
}
