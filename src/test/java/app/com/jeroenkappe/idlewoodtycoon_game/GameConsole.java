/*
 * Interactive front end for GameDriver. main hands the class to JUnit so that Robolectric builds
 * the Android environment before play runs, and passes the save-file path through a system
 * property because a test method takes no arguments. The process exits with 0 only when the
 * session had no failure. play reads commands until the end of input, echoes each one, dispatches
 * on the first word and reports bad arguments without stopping.
 */
package app.com.jeroenkappe.idlewoodtycoon_game;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.BufferedReader;
import java.io.InputStreamReader;

/**
 * The start: launches the game under Robolectric, prints the screen, then takes typed commands
 * from standard input, one a line, and prints the screen after each. The optional argument names
 * a file of saved data put into the game's preferences before the first launch.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = GameConsole.SCREEN)
public class GameConsole {

    /**
     * The tall height gives layout room for many list rows at once, because a list only creates
     * rows it lays out, and only those can be read or tapped.
     */
    static final String SCREEN = "w411dp-h2400dp";

    public static void main(String[] args) {
        if (args.length > 0) {
            System.setProperty("game.saved", args[0]);
        }
        Result result = JUnitCore.runClasses(GameConsole.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void play() throws Exception {
        GameDriver game = new GameDriver();
        String saved = System.getProperty("game.saved");
        if (saved != null) {
            game.saveFile(saved);
        }
        game.launch();
        System.out.print(game.screen());
        BufferedReader input = new BufferedReader(new InputStreamReader(System.in));
        for (String line = input.readLine(); line != null; line = input.readLine()) {
            line = line.trim();
            if (line.isEmpty()) {
                continue;
            }
            System.out.println("> " + line);
            // The line is split only once, so the argument keeps its inner spaces: "tap Hire more"
            // gives "tap" and "Hire more".
            String[] parts = line.split("\\s+", 2);
            String argument = parts.length > 1 ? parts[1] : "";
            try {
                switch (parts[0]) {
                    case "tab": game.tab(argument); break;
                    case "tap": tap(game, argument); break;
                    case "wait": game.waitSeconds(Long.parseLong(argument)); break;
                    case "menu": game.menu(argument); break;
                    case "restart": game.restart(Long.parseLong(argument)); break;
                    default: System.out.println("Commands: tab <title>, tap <text> [#n], wait <seconds>, menu <title>, restart <seconds>");
                }
            } catch (IllegalArgumentException e) {
                // A NumberFormatException from a bad wait or restart count is also an
                // IllegalArgumentException, so it is printed like an unknown tab and the session
                // goes on.
                System.out.println(e.getMessage());
            }
            System.out.print(game.screen());
        }
    }

    private static void tap(GameDriver game, String argument) {
        int hash = argument.lastIndexOf(" #");
        // "Hire more #2" has " #" followed only by digits, so the second match of "Hire more" is
        // tapped. A " #" at index 0, or a suffix that is not all digits, leaves the whole text to
        // be matched literally.
        if (hash > 0 && argument.substring(hash + 2).matches("\\d+")) {
            game.tap(argument.substring(0, hash), Integer.parseInt(argument.substring(hash + 2)));
        } else {
            game.tap(argument);
        }
    }
}
