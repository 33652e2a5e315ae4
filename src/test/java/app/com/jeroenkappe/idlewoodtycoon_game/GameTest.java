/*
 * Each test in the game's Robolectric suite gets a new GameDriver before it runs, and both checks
 * read the driver's screen text once and test every given string against it as a substring.
 */
package app.com.jeroenkappe.idlewoodtycoon_game;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * What the game's tests share: a driver that plays the game, and checks on its screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = GameConsole.SCREEN)
public abstract class GameTest {

    GameDriver game;

    @Before
    public void newDevice() {
        // Every test gets its own driver from this method.
        game = new GameDriver();
    }

    void assertShows(String... texts) {
        String screen = game.screen();
        for (String text : texts) {
            // The message carries the whole screen text, so a failed check shows what was there.
            assertTrue("expected \"" + text + "\" on\n" + screen, screen.contains(text));
        }
    }

    void assertHides(String... texts) {
        String screen = game.screen();
        for (String text : texts) {
            assertFalse("did not expect \"" + text + "\" on\n" + screen, screen.contains(text));
        }
    }
}
