/*
 * Checks the Properties tab: its Buyable and Owned lists, buying the cheapest property, the count
 * on Stats, the purchase surviving a restart, and the static flag that tracks which list is
 * showing.
 */
package app.com.jeroenkappe.idlewoodtycoon_game;

import org.junit.Test;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class PropertiesTest extends GameTest {

    @Test
    public void aBoughtPropertyIsOwned() throws Exception {
        game.save("string", "cashAmount", "600000000000000").save("int", "indexCashStorage", "4").launch()
                .tab("Properties").tap("Buyable");
        assertShows("Sports car", "[Buy ($550.0T)]", "Classic car", "Mansion", "Helicopter", "Private jet", "Luxury yacht");
        game.tap("Buy").tap("Owned");
        // $600.0T less the $550.0T price leaves $50.0T, and the Sports car is now in the Owned
        // list.
        assertShows("Sports car", "Cash: $50.0T (max");
        game.tab("Stats");
        assertShows("Properties owned: 1");
        game.restart(0).tab("Properties");
        assertShows("Sports car");
    }

    @Test
    public void theListAndTheTabButtonsAgreeAfterPagingAwayAndBack() {
        game.launch().tab("Properties").tap("Buyable");
        assertTrue(PropertiesFragment.showingBuyable);
        game.tab("Overview").tab("Properties");
        // Back on the tab, the page shows the Owned list with its button drawn normally and
        // Buyable faded. Tapping Buyable then Owned clears the static flag again.
        assertHides("Sports car");
        assertShows("[Buyable] (buttonshapefade)", "[Owned] (buttonshape)");
        game.tap("Buyable").tap("Owned");
        assertFalse(PropertiesFragment.showingBuyable);
    }

    @Test
    public void tooLittleCashChangesNothing() {
        game.save("string", "cashAmount", "549000000000000").save("int", "indexCashStorage", "4").launch()
                .tab("Properties").tap("Buyable").tap("Buy").tap("Owned");
        assertShows("Cash: $549.0T (max");
        assertHides("Sports car");
    }
}
