/*
 * Exercises the Overview page. Three tap buttons move trees to wood and wood to cash. They fade
 * when there is nothing to act on or no room left, and storage caps their effect. Hired workers
 * add a per-second flow, and each tap adds a particle view to the content root.
 */
package app.com.jeroenkappe.idlewoodtycoon_game;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

import org.junit.Test;
import org.robolectric.shadows.ShadowChoreographer;

import java.math.BigInteger;

import static org.junit.Assert.assertEquals;

public class OverviewTest extends GameTest {

    @Test
    public void plantCutAndSellByHand() {
        // With the starting profit of 1, three plants give 3 trees, two cuts leave 1 tree and 2
        // wood, and one sale gives $1 at White oak's $1.0 a wood.
        game.launch().tap("Plant").tap("Plant").tap("Plant");
        assertShows("Trees: 3 (max 50,000)");
        game.tap("Cut").tap("Cut");
        assertShows("Trees: 1 (max", "Wood: 2 (max");
        game.tap("Sell");
        assertShows("Wood: 1 (max", "Cash: $1 (max");
    }

    @Test
    public void aTapWithNothingToActOnChangesNothingAndLooksFaded() {
        // A cut with no trees leaves every amount at 0, and after a second Cut and Sell are faded;
        // planting a tree brings Cut's normal shape back a second later.
        game.launch().waitSeconds(1).tap("Cut");
        assertShows("Trees: 0 (max", "Wood: 0 (max", "[Plant sappling (+1)] (buttonshape)",
                "[Cut down tree (+1)] (buttonshapefade)", "[Sell wood (+1)] (buttonshapefade)");
        game.tap("Plant").waitSeconds(1);
        assertShows("[Cut down tree (+1)] (buttonshape)");
    }

    @Test
    public void plantingStopsAtTheTreeStorage() {
        game.save("string", "treesAmount", "49999").save("string", "plantingProfit", "4").launch();
        game.tap("Plant");
        // Planting 4 onto 49,999 stops at the 50,000 cap, and a full store fades Plant, so the
        // next tap adds nothing.
        assertShows("Trees: 50,000 (max 50,000)", "[Plant sappling (+4)] (buttonshapefade)");
        game.tap("Plant");
        assertShows("Trees: 50,000 (max 50,000)");
    }

    @Test
    public void sellingStopsAtTheCashStorage() {
        game.save("string", "cashAmount", "49999").save("string", "woodAmount", "5")
                .save("string", "sellingProfit", "4").launch().tap("Sell");
        // Selling 4 wood into $49,999 sells only one, since one dollar is all the room left, so 4
        // of the 5 wood stay.
        assertShows("Cash: $50,000 (max 50,000)", "Wood: 4 (max");
    }

    @Test
    public void sellingCountsTheCashEarnedAgainstTheCashStorage() {
        // Blue ash: $1.5 a wood. Ten wood would earn $15 with $10 of room: six are sold for $9.
        game.save("string", "cashAmount", "49990").save("string", "woodAmount", "10")
                .save("string", "sellingProfit", "10").save("int", "indexWood", "1").launch().tap("Sell");
        assertShows("Cash: $49,999 (max 50,000)", "Wood: 4 (max");
    }

    @Test
    public void workersMoveTreesToWoodToCashEverySecond() {
        game.save("int", "indexPlanters", "1").save("int", "indexCutters", "1").save("int", "indexSellers", "1")
                .save("string", "treesAmount", "10").launch().waitSeconds(5);
        // One planter, cutter and seller at 1 a second each: over five seconds trees stay at 10
        // and wood at 0 while cash climbs to $5.
        assertShows("Trees: 10 (max", "Wood: 0 (max", "Cash: $5 (max", "(1/s)");
        assertHides("(0/s)");
    }

    @Test
    public void cuttersTakeNoMoreTreesThanThereAre() {
        game.save("int", "indexCutters", "2").launch().waitSeconds(1);
        // Two cutters (1 + 5 a second) and no trees: the shortfall is taken back from wood.
        assertEquals(BigInteger.ZERO, MainActivity.trees);
        assertEquals(BigInteger.ZERO, MainActivity.wood);
    }

    @Test
    public void aTapBurstsParticlesThatGoWhenTheAnimationEnds() {
        game.launch();
        // With animators at real speed and the choreographer paused, a tap adds one view to the
        // content root. After a second with frames running again, the animation ends and the view
        // is gone.
        ValueAnimator.setDurationScale(1);
        ShadowChoreographer.setPaused(true);
        ViewGroup content = (ViewGroup) game.activity.findViewById(android.R.id.content);
        int views = content.getChildCount();
        game.tap("Plant");
        assertEquals(views + 1, content.getChildCount());
        game.waitSeconds(1);
        ShadowChoreographer.setPaused(false);
        assertEquals(views, content.getChildCount());
    }
}
