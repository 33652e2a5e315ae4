/*
 * Checks the Tools tab's planting, cutting and selling upgrades. Each first upgrade costs $15 from
 * cash and raises profit per click. A dollar less is refused, and the top planting tool hides its
 * button.
 */
package app.com.jeroenkappe.idlewoodtycoon_game;

import org.junit.Test;

public class ToolsTest extends GameTest {

    @Test
    public void upgradingThePlantingToolPlantsMorePerTap() {
        game.save("string", "cashAmount", "15").launch().tab("Tools").tap("Upgrade");
        // $15 buys the trowel: profit per click goes from 1 to 4, and the next upgrade costs $51.
        assertShows("Rusty old trowel", "Profit: 4 trees per click", "Upgrade  ($51)", "Cash: $0 (max");
        game.tab("Overview");
        assertShows("[Plant sappling (+4)]");
    }

    @Test
    public void cuttingAndSellingToolsUpgradeToo() {
        game.save("string", "cashAmount", "30").launch().tab("Tools").tap("Upgrade", 2).tap("Upgrade", 3);
        assertShows("Brand new axe", "Profit: 4 woods per click", "Car", "Profit: 4 sells per click", "Cash: $0 (max");
        game.tab("Overview");
        assertShows("[Cut down tree (+4)]", "[Sell wood (+4)]");
    }

    @Test
    public void tooLittleCashChangesNothing() {
        // $14 is one short of each $15 upgrade, so all three tools stay at their start.
        game.save("string", "cashAmount", "14").launch().tab("Tools").tap("Upgrade").tap("Upgrade", 2).tap("Upgrade", 3);
        assertShows("Hand", "Rusty old axe", "Door to door", "Cash: $14 (max");
    }

    @Test
    public void theLastToolHidesItsButton() {
        game.save("string", "cashAmount", "100").save("int", "indexPlanting", "9")
                .save("string", "plantingUpgradeCost", "100").launch().tab("Tools").tap("Upgrade");
        assertShows("Big manual tree planting machine", "Toast: Maximum planting tool reached");
        assertHides("Upgrade  ($1,870)");
    }
}
