/*
 * Checks the Storage tab's three upgrade tracks for trees, wood and cash. Each level raises its
 * cap and takes its cost from cash, and too little cash is refused. The last level hides its
 * button, and a recreated activity in the same process unlocks no unearned achievement.
 */
package app.com.jeroenkappe.idlewoodtycoon_game;

import com.google.android.gms.games.Games;

import org.junit.Test;

import java.math.BigDecimal;
import java.math.BigInteger;

import static org.junit.Assert.assertFalse;

public class StorageTest extends GameTest {

    @Test
    public void upgradingTheTreesStorageHoldsMoreTrees() {
        game.save("string", "cashAmount", "45000").launch().tab("Storage");
        assertShows("Small dry field", "Storage: 50,000", "[Upgrade ($45,000)]");
        game.tap("Upgrade");
        // The $45,000 upgrade empties cash and lifts the trees cap from 50,000 to 2.5M.
        assertShows("Big fertile grass field", "Storage: 2.5M", "Cash: $0 (max");
        game.tab("Overview");
        assertShows("Trees: 0 (max 2.5M)");
    }

    @Test
    public void woodAndCashStorageUpgradeToo() {
        // The third Upgrade button is the cash track. With the cap raised to 2.5M, cash is then
        // topped up directly so that the second button, wood, can be bought.
        game.save("string", "cashAmount", "45000").launch().tab("Storage").tap("Upgrade", 3).waitSeconds(1);
        assertShows("Large secure safe", "Cash: $0 (max 2.5M)");
        MainActivity.cash = MainActivity.cash.add(BigInteger.valueOf(45000));
        game.tap("Upgrade", 2).tab("Overview").waitSeconds(1);
        assertShows("Wood: 0 (max 2.5M)");
    }

    @Test
    public void aStartInTheSameProcessUnlocksNoUnearnedAchievement() {
        // recreate() builds a new activity in the same process, so the driver's activity must be
        // swapped for the new one before tapping.
        game.save("string", "cashAmount", "45000").launch().controller.recreate();
        game.activity = game.controller.get();
        game.tab("Storage").tap("Upgrade");
        assertShows("Big fertile grass field");
        assertFalse(Games.Achievements.unlocked.contains(MainActivity.treeFarmAchievement));
    }

    @Test
    public void tooLittleCashChangesNothing() {
        game.save("string", "cashAmount", "44999").launch().tab("Storage").tap("Upgrade");
        assertShows("Small dry field", "Cash: $44,999 (max");
    }

    @Test
    public void theLastLevelHidesItsButton() {
        game.save("int", "indexTreesStorage", "6").launch();
        // Setting cash to exactly the last level's cost leaves the level, not the price, as the
        // only limit.
        MainActivity.cash = MainActivity.treeFarms.get(6).upgradeCost;
        game.tab("Storage").tap("Upgrade");
        assertShows("Multiple gigantic tree farm", "Toast: Maximum trees storage reached");
        // The hidden button would have shown that same cost.
        assertHides("Upgrade ($" + MainActivity.formatCash(new BigDecimal(MainActivity.cash)));
    }
}
