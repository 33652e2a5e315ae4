/*
 * Checks the Upgrades tab. Buying from the Buyable list takes the cost, moves the upgrade to
 * Bought and multiplies the matching profit. The shown list and the button shapes agree after
 * paging away, and bought upgrades survive a restart.
 */
package app.com.jeroenkappe.idlewoodtycoon_game;

import org.junit.Test;

public class UpgradesTest extends GameTest {

    @Test
    public void buyingAnUpgradeMultipliesItsProfit() {
        game.save("string", "cashAmount", "600000").save("int", "indexCashStorage", "1").launch().tab("Upgrades");
        assertShows("Extra humidification", "Planting profits * 2", "[Buy ($550,000)]");
        game.tap("Buy");
        // $600,000 less $550,000 leaves $50,000.
        assertShows("Cash: $50,000 (max");
        game.tap("Bought");
        assertShows("Extra humidification", "(cost: $550,000)");
        game.tab("Overview").tap("Plant");
        // Planting profits × 2 makes one tap plant 2 trees.
        assertShows("Trees: 2 (max");
    }

    @Test
    public void aPlantersUpgradeRightAfterAStartDoublesThePlanters() {
        game.save("string", "cashAmount", "600000").save("int", "indexCashStorage", "1")
                .save("int", "indexPlanters", "1").launch().tab("Upgrades").tap("Buy", 4).tab("Overview");
        assertShows("(2/s)", "Cash: $50,000 (max");
    }

    @Test
    public void theListAndTheTabButtonsAgreeAfterPagingAwayAndBack() {
        game.launch().tab("Upgrades").tap("Bought").tab("Stats").tab("Upgrades");
        // Returning to the tab shows the Buyable list again, with its button drawn normally.
        assertShows("Extra humidification", "[Buyable] (buttonshape)", "[Bought] (buttonshapefade)");
    }

    @Test
    public void tooLittleCashChangesNothing() {
        game.save("string", "cashAmount", "549999").save("int", "indexCashStorage", "1").launch()
                .tab("Upgrades").tap("Buy").tap("Bought");
        assertShows("Cash: $549,999 (max");
        assertHides("(cost:");
    }

    @Test
    public void boughtUpgradesAreSavedAndRestored() throws Exception {
        game.save("string", "cashAmount", "600000").save("int", "indexCashStorage", "1").launch()
                .tab("Upgrades").tap("Buy").restart(0).tab("Upgrades").tap("Bought");
        // After the restart the bought upgrade is only in Bought, and Buyable starts at the next
        // one.
        assertShows("Extra humidification", "(cost: $550,000)");
        game.tap("Buyable");
        assertShows("Custom axe handle");
        assertHides("Extra humidification");
    }
}
