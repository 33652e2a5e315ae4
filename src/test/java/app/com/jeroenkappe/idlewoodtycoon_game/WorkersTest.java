/*
 * Checks the Planters, Cutters and Sellers tabs. The first worker of a type is added for $750, and
 * more of the same are hired at a rising price. After the last worker type its add button is gone.
 */
package app.com.jeroenkappe.idlewoodtycoon_game;

import org.junit.Test;

public class WorkersTest extends GameTest {

    @Test
    public void addAPlanterAndHireMore() {
        game.save("string", "cashAmount", "1250").launch().tab("Planters").tap("Add planter");
        // $1,250 less $750 leaves $500, exactly the first Hire more price. Hiring lifts profit
        // from 1 to 3 trees a second, and the next hire costs $3,300.
        assertShows("Helping family member", "1 hired", "Profit: 1 trees/s", "[Hire more ($500)]",
                "[Add planter ($48,750)]", "Cash: $500 (max");
        game.tap("Hire more");
        assertShows("2 hired", "Profit: 3 trees/s", "[Hire more ($3,300)]", "Cash: $0 (max");
        game.tab("Overview");
        assertShows("(3/s)");
    }

    @Test
    public void cuttersAndSellersAreAddedTheSameWay() {
        game.save("string", "cashAmount", "1500").launch().tab("Cutters").tap("Add cutter");
        // $1,500 pays for a cutter and a seller at $750 each.
        assertShows("Profit: 1 woods/s", "[Add cutter ($48,750)]");
        game.tab("Sellers").tap("Add seller");
        assertShows("Profit: 1 sells/s", "[Add seller ($48,750)]", "Cash: $0 (max");
    }

    @Test
    public void tooLittleCashChangesNothing() {
        game.save("string", "cashAmount", "749").launch().tab("Planters").tap("Add planter");
        assertShows("[Add planter ($750)]", "Cash: $749 (max");
        assertHides("hired");
    }

    @Test
    public void afterTheThirteenthTypeTheFooterGoes() {
        game.save("string", "cashAmount", "100").save("int", "indexSellers", "12")
                .save("string", "addSellerCost", "100").launch().tab("Sellers").tap("Add seller");
        assertShows("Top-level manager", "Toast: Maximum seller worker reached");
        assertHides("Add seller");
    }
}
