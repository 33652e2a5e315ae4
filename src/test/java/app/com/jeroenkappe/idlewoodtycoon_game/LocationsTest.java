/*
 * Checks the Locations tab. With enough cash, moving out brings the next location and its bonus
 * and resets cash, tools, planters and trees. With too little cash the move is refused.
 */
package app.com.jeroenkappe.idlewoodtycoon_game;

import org.junit.Test;

public class LocationsTest extends GameTest {

    @Test
    public void movingOutResetsProgressForABonus() throws Exception {
        game.save("string", "cashAmount", "326000000000000000").save("int", "indexCashStorage", "4")
                .save("int", "indexPlanting", "3").save("int", "indexPlanters", "1").save("int", "indexWood", "2")
                .save("string", "treesAmount", "7").launch().tab("Locations");
        // The move costs $325.0Qa, so the seeded $326.0Qa is just enough, while the second test's
        // $324.0Qa falls short.
        assertShows("Texas", "[Move out ($325.0Qa)]");
        game.tap("Move out");
        assertShows("Minnesota", "x 1.25", "Previous locations", "Texas", "Cash: $0 (max 50,000)");
        game.tab("Tools");
        assertShows("Hand", "Profit: 1 trees per click");
        game.tab("Planters");
        assertShows("[Add planter ($750)]");
        assertHides("hired");
        game.tab("Trees");
        assertShows("White oak");
        // The restart shows that the new location and the reset amounts were saved as well as
        // displayed.
        game.restart(0).waitSeconds(1);
        assertShows("Trees: 0 (max 50,000)", "Current location bonus: x1.25");
        game.tab("Locations");
        assertShows("Minnesota");
    }

    @Test
    public void tooLittleCashChangesNothing() {
        game.save("string", "cashAmount", "324000000000000000").save("int", "indexCashStorage", "4").launch()
                .tab("Locations").tap("Move out");
        assertShows("Texas", "Cash: $324.0Qa (max");
        assertHides("Previous locations");
    }
}
