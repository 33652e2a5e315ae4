/*
 * Checks the Trees tab. Paying for the next species raises the price per wood and moves the old
 * one to Previous trees. Too little cash is refused, and the last species hides its button.
 */
package app.com.jeroenkappe.idlewoodtycoon_game;

import org.junit.Test;

public class TreesTest extends GameTest {

    @Test
    public void aMoreValuableTreeSellsForMore() {
        game.save("string", "cashAmount", "70000").save("int", "indexCashStorage", "1")
                .save("string", "sellingProfit", "4").save("string", "woodAmount", "4").launch().tab("Trees");
        assertShows("White oak", "Value: $1.0 per wood", "[Upgrade ($65,000)]");
        game.tap("Upgrade");
        // $70,000 less the $65,000 cost leaves $5,000.
        assertShows("Blue ash", "Value: $1.5 per wood", "Previous trees", "White oak", "Cash: $5,000 (max");
        game.tab("Overview").tap("Sell");
        // Four wood at $1.5 each earn $6, so cash goes from $5,000 to $5,006.
        assertShows("Cash: $5,006 (max", "Wood: 0 (max");
        game.tab("Stats");
        assertShows("Current tree: Blue ash (price per wood: $1.5)");
    }

    @Test
    public void tooLittleCashChangesNothing() {
        game.save("string", "cashAmount", "64999").save("int", "indexCashStorage", "1").launch()
                .tab("Trees").tap("Upgrade");
        assertShows("White oak", "Cash: $64,999 (max");
        assertHides("Previous trees");
    }

    @Test
    public void theLastTreeHidesItsButton() {
        game.save("int", "indexWood", "52").launch();
        // Cash is set to the last species' own cost, so only being at the last species stops the
        // upgrade.
        MainActivity.cash = MainActivity.treeSpecies.get(52).cost;
        game.tab("Trees").tap("Upgrade");
        assertShows("Pink ivory tree", "Toast: Maximum tree reached");
        assertHides("[Upgrade");
    }
}
