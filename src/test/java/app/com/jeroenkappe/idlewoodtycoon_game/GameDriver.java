/*
 * Test harness that runs MainActivity under Robolectric. The first driver snapshots every
 * non-final static of MainActivity and PropertiesFragment. Each launch writes that snapshot back
 * and clears the fake games records, so each start behaves like a fresh process, while the
 * preferences persist like device storage. launch, close, tab, tap and menu end by idling the main
 * looper; screen and tap first lay the window out, and read only views that are shown.
 */
package app.com.jeroenkappe.idlewoodtycoon_game;

import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.games.Games;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.robolectric.Shadows.shadowOf;

/**
 * Plays the game under Robolectric as a player would: it starts and closes it, taps tabs, views
 * and menu items, lets game time pass, and reads the screen as text. The start and the tests
 * both go through it.
 */
public class GameDriver {

    /** The game's statics as a new process has them, put back whenever a process ends. */
    private static Map<Field, Object> newProcess;

    /**
     * Replaced by each launch; close drives this same controller through pause, stop and destroy.
     */
    ActivityController<MainActivity> controller;
    MainActivity activity;
    /**
     * Kept across launches, so the last intent is still reported after a restart until a newer one
     * is started.
     */
    private Intent latestIntent;

    public GameDriver() {
        // The snapshot is static, so only the first driver in a JVM takes it, before it has
        // launched anything; later drivers reuse it.
        if (newProcess == null) {
            newProcess = new HashMap<>();
            for (Class<?> type : new Class<?>[] {MainActivity.class, PropertiesFragment.class}) {
                for (Field field : type.getDeclaredFields()) {
                    // Final fields cannot be written back, so only the reassignable statics make
                    // up the restored process state.
                    if (Modifier.isStatic(field.getModifiers()) && !Modifier.isFinal(field.getModifiers())) {
                        field.setAccessible(true);
                        newProcess.put(field, read(field));
                    }
                }
            }
            // The first start here is slow, which would count as time offline: one start and
            // close first, then a device as new.
            launch().close();
            // Clearing the preferences that the warm-up start wrote leaves later launches with no
            // saved game unless a test saves one.
            PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().clear().commit();
        }
    }

    private static Object read(Field field) {
        try {
            Object value = field.get(null);
            // Lists get a shallow copy, so later adds and removes by the game leave the snapshot
            // intact; other values are kept by reference.
            return value instanceof ArrayList ? new ArrayList<>((ArrayList<?>) value) : value;
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Saved data, as a restored backup puts it into the game's preferences before a start. */
    public GameDriver save(String type, String key, String value) {
        SharedPreferences.Editor editor = PreferenceManager
                .getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit();
        // The type picks the typed put, so the value must parse as that type: "int" with "x"
        // throws NumberFormatException.
        switch (type) {
            case "string": editor.putString(key, value); break;
            case "int": editor.putInt(key, Integer.parseInt(value)); break;
            case "long": editor.putLong(key, Long.parseLong(value)); break;
            case "boolean": editor.putBoolean(key, Boolean.parseBoolean(value)); break;
            default: throw new IllegalArgumentException("unknown type " + type);
        }
        // commit writes synchronously, so the data is in place before the next launch reads it.
        editor.commit();
        return this;
    }

    /** Reads saved data from a file, one "type key=value" a line. */
    public GameDriver saveFile(String path) throws IOException {
        for (String line : Files.readAllLines(Paths.get(path))) {
            String[] parts = line.trim().split("\\s+", 2);
            // Lines without a type and a "=" are skipped. The key ends at the first "=", so
            // "string name=a=b" saves the key name with the value "a=b".
            if (parts.length == 2 && parts[1].contains("=")) {
                int eq = parts[1].indexOf('=');
                save(parts[0], parts[1].substring(0, eq), parts[1].substring(eq + 1));
            }
        }
        return this;
    }

    /** Starts the game in a new process: the statics are as a new process has them. */
    public GameDriver launch() {
        for (Map.Entry<Field, Object> entry : newProcess.entrySet()) {
            Object value = entry.getValue();
            try {
                // A fresh copy of each list on every launch keeps the snapshot unchanged by what
                // the game does to its lists.
                entry.getKey().set(null, value instanceof ArrayList ? new ArrayList<>((ArrayList<?>) value) : value);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        MainActivity.startTime = System.currentTimeMillis();
        Games.Achievements.unlocked.clear();
        Games.Achievements.revealed.clear();
        Games.Achievements.increments.clear();
        Games.Leaderboards.bestScores.clear();
        // Animations end at once, so that a tap lets almost no game time pass.
        ValueAnimator.setDurationScale(0);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        // Runs the work that the start posted and that is due now, without moving the looper
        // clock.
        idle();
        return this;
    }

    /** Closes the game as a player would; its queued tick ends with the process. */
    public GameDriver close() {
        // Intents started during this run are collected before the activity goes away, so
        // latestIntent still reports them.
        noteIntent();
        // Drops every message and callback still queued on the activity's handler, which would
        // otherwise run on the shared main looper after destroy.
        activity.handler.removeCallbacksAndMessages(null);
        controller.pause().stop().destroy();
        idle();
        return this;
    }

    public GameDriver restart(long seconds) throws InterruptedException {
        close();
        // Sleeps in real time, because launch stamps startTime from the wall clock, not from the
        // looper clock.
        Thread.sleep(seconds * 1000);
        return launch();
    }

    public GameDriver tab(String title) {
        for (TextView tab : texts(activity.slidingTabs)) {
            if (tab.getText().toString().equals(title)) {
                tab.performClick();
                idle();
                return this;
            }
        }
        throw new IllegalArgumentException("no tab " + title);
    }

    /** Taps the n-th visible view whose text starts with the given words. */
    public GameDriver tap(String text, int n) {
        List<TextView> hits = new ArrayList<>();
        for (View root : tapRoots()) {
            for (TextView view : texts(root)) {
                String shown = view.getText().toString();
                // The match must end at the end of the text or at a character that is not a letter
                // or digit: "Sell" matches "Sell" and "Sell all" but not "Seller".
                if (shown.startsWith(text) && (shown.length() == text.length()
                        || !Character.isLetterOrDigit(shown.charAt(text.length())))) {
                    hits.add(view);
                }
            }
        }
        // n counts from 1, in collection order: page before toolbar, and each root depth-first.
        if (hits.size() < n) {
            throw new IllegalArgumentException("nothing shows " + text + (n > 1 ? " #" + n : ""));
        }
        hits.get(n - 1).performClick();
        idle();
        return this;
    }

    public GameDriver tap(String text) {
        return tap(text, 1);
    }

    /** Lets game time pass; the game's tick runs once a second. */
    public GameDriver waitSeconds(long seconds) {
        // In short steps: a step ends early at a pending layout, which would hold back a tick.
        for (long step = 0; step < seconds * 10; step++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        return this;
    }

    public GameDriver menu(String title) {
        // A fresh RoboMenu is filled by onCreateOptionsMenu on every call, so the titles are the
        // ones the activity gives right now.
        Menu menu = new RoboMenu(activity);
        activity.onCreateOptionsMenu(menu);
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            if (item.getTitle().toString().equals(title)) {
                activity.onOptionsItemSelected(item);
                idle();
                return this;
            }
        }
        throw new IllegalArgumentException("no menu item " + title);
    }

    /** The latest intent the game started, as "action data". */
    public String latestIntent() {
        noteIntent();
        // Null until some activity has been started since this driver was made.
        return latestIntent == null ? null : latestIntent.getAction() + " " + latestIntent.getDataString();
    }

    public String screen() {
        StringBuilder out = new StringBuilder();
        layout(activity.getWindow().getDecorView());
        out.append("Toolbar:");
        for (View view : shown(activity.findViewById(R.id.toolbar))) {
            if (view instanceof TextView && ((TextView) view).length() > 0) {
                out.append(" | ").append(((TextView) view).getText());
            } else if (view instanceof ImageView && ((ImageView) view).getDrawable() != null) {
                out.append(" | [").append(name(((ImageView) view).getDrawable())).append(']');
            }
        }
        out.append("\nTabs:");
        for (TextView tab : texts(activity.slidingTabs)) {
            out.append(tab.isSelected() ? " [" + tab.getText() + "]" : " " + tab.getText());
        }
        out.append("\nPage ").append(activity.Titles[activity.pager.getCurrentItem()]).append(":\n");
        describe(page(), out);
        // Each dialog still showing follows the page, in the order Robolectric recorded showing
        // them.
        for (Dialog dialog : dialogs()) {
            layout(dialog.getWindow().getDecorView());
            out.append("Dialog:\n");
            describe(dialog.getWindow().getDecorView(), out);
        }
        // Robolectric keeps the latest toast's text, so a toast from an earlier step still appears
        // here.
        if (ShadowToast.getTextOfLatestToast() != null) {
            out.append("Toast: ").append(ShadowToast.getTextOfLatestToast()).append('\n');
        }
        if (latestIntent() != null) {
            out.append("Intent: ").append(latestIntent()).append('\n');
        }
        return out.toString();
    }

    private void noteIntent() {
        // Drains Robolectric's queue of started activities and keeps only the last intent; an
        // empty queue leaves the earlier one in place.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        while (next != null) {
            latestIntent = next;
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
    }

    private static void describe(View root, StringBuilder out) {
        for (TextView view : texts(root)) {
            // A button is listed with the resource name of its background, which shows states such
            // as buttonshape versus buttonshapefade.
            if (view instanceof Button) {
                out.append("  [").append(view.getText()).append("] (")
                        .append(name(view.getBackground())).append(")\n");
            } else if (view.length() > 0) {
                out.append("  ").append(view.getText()).append('\n');
            }
        }
    }

    private static String name(Drawable drawable) {
        // A null drawable, or one not created from a resource, gives id 0 and the name "none".
        int id = drawable == null ? 0 : shadowOf(drawable).getCreatedFromResId();
        return id <= 0 ? "none" : RuntimeEnvironment.getApplication().getResources().getResourceEntryName(id);
    }

    View page() {
        // FragmentPagerAdapter tags each page fragment as "android:switcher:<pager
        // id>:<position>"; a page not yet created gives null here, and getView then fails.
        Fragment fragment = activity.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.pager + ":" + activity.pager.getCurrentItem());
        return fragment.getView();
    }

    private List<View> tapRoots() {
        List<View> roots = new ArrayList<>();
        List<Dialog> dialogs = dialogs();
        // A dialog that is showing takes the taps, so only the most recently shown one is searched
        // and the page and toolbar are not.
        if (!dialogs.isEmpty()) {
            Dialog top = dialogs.get(dialogs.size() - 1);
            layout(top.getWindow().getDecorView());
            roots.add(top.getWindow().getDecorView());
        } else {
            layout(activity.getWindow().getDecorView());
            roots.add(page());
            // The tab strip is not a root, so tabs are reached through tab, not tap.
            roots.add(activity.findViewById(R.id.toolbar));
        }
        return roots;
    }

    static List<Dialog> dialogs() {
        List<Dialog> showing = new ArrayList<>();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // Robolectric's list keeps dismissed dialogs, so only the ones still showing count.
            if (dialog.isShowing()) {
                showing.add(dialog);
            }
        }
        return showing;
    }

    private static List<View> shown(View root) {
        List<View> views = new ArrayList<>();
        collect(root, views);
        return views;
    }

    private static void collect(View view, List<View> views) {
        // isShown is false if this view or any ancestor is not visible, so a hidden subtree is
        // skipped as a whole.
        if (view == null || !view.isShown()) {
            return;
        }
        views.add(view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), views);
            }
        }
    }

    static List<TextView> texts(View root) {
        List<TextView> texts = new ArrayList<>();
        for (View view : shown(root)) {
            if (view instanceof TextView) {
                texts.add((TextView) view);
            }
        }
        return texts;
    }

    /** Lays the window out now, as the next frame would, so that lists hold their rows. */
    private static void layout(View decor) {
        DisplayMetrics metrics = decor.getResources().getDisplayMetrics();
        // The width is exact and the height is at most the screen's; on the tall test screen,
        // lists can lay out many rows.
        decor.measure(View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(metrics.heightPixels, View.MeasureSpec.AT_MOST));
        decor.layout(0, 0, decor.getMeasuredWidth(), decor.getMeasuredHeight());
    }

    static void idle() {
        // Runs the main-looper work that is due now without advancing the clock, so a tick
        // scheduled a second ahead waits for waitSeconds.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
