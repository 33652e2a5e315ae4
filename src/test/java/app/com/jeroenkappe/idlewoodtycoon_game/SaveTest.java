/*
 * Checks what survives a restart. Workers earn while the game is away, and the earnings come in a
 * Welcome back dialog offering Collect or a one-time 1.5x choice. The shown state of every tab
 * except the Overview must also survive.
 */
package app.com.jeroenkappe.idlewoodtycoon_game;

import org.junit.Test;

import java.math.BigInteger;

import static org.junit.Assert.assertEquals;

public class SaveTest extends GameTest {

    /**
     * One worker of each kind and 10 trees, so cash grows by $1 each second, online or away.
     */
    private GameDriver withWorkers() {
        return game.save("int", "indexPlanters", "1").save("int", "indexCutters", "1")
                .save("int", "indexSellers", "1").save("string", "treesAmount", "10");
    }

    @Test
    public void workersEarnWhileAwayAndTheGameWaitsForCollect() throws Exception {
        withWorkers().launch().restart(2);
        assertShows("Welcome back!", "You earned:", "$2", "while you were gone", "You were offline for 2 seconds");
        // While the dialog is up, three waited seconds add no cash. Collect lets the game go on,
        // and three more seconds bring cash to $5.
        game.waitSeconds(3);
        assertShows("Cash: $2 (max");
        game.tap("Collect").waitSeconds(3);
        assertHides("Welcome back!");
        assertShows("Cash: $5 (max");
    }

    @Test
    public void earningsTimesOneAndAHalfPaysHalfTheTimeAwayOnce() throws Exception {
        withWorkers().launch().restart(4);
        assertShows("$4", "Cash: $4 (max");
        // Four seconds away earned $4. Earnings x 1.5 raises it to $6, and a second tap adds
        // nothing more.
        game.tap("Earnings x 1.5");
        assertShows("$6");
        game.tap("Earnings x 1.5");
        assertEquals(BigInteger.valueOf(6), MainActivity.cash);
    }

    @Test
    public void withNoWorkersThereIsNoWelcomeBack() throws Exception {
        game.launch().restart(1);
        assertHides("Welcome back!");
    }

    @Test
    public void progressComesBackAfterARestart() throws Exception {
        game.save("string", "cashAmount", "5000000000").save("int", "indexCashStorage", "2").launch();
        game.tab("Tools").tap("Upgrade").tab("Planters").tap("Add planter").tab("Storage").tap("Upgrade")
                .tab("Upgrades").tap("Buy").tab("Trees").tap("Upgrade")
                .tab("Overview").tap("Plant").tap("Cut");
        String before = everyPage();
        game.restart(0);
        assertEquals(before, everyPage());
    }

    private String everyPage() {
        StringBuilder pages = new StringBuilder();
        // The Overview is left out: the hired planter works on.
        for (CharSequence title : game.activity.Titles) {
            // The text before the first "Page " is dropped, so only each page's own text is
            // compared.
            if (!title.equals("Overview")) pages.append(game.tab(title.toString()).screen().replaceAll("(?s)^.*?Page ", "Page "));
        }
        return pages.toString();
    }
}
