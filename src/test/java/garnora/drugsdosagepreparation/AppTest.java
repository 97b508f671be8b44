/*
 * Robolectric tests that walk the app's screens the way a user would. The launcher opens Splash,
 * which after a wait starts MainActivity. A tapped chapter row sends its entry array and title, as
 * extras s2 and s3, to Chapter_list. A tapped entry there sends its name as s4 to Webview, which
 * loads the asset page of that name. The helpers tap list rows and read the intent each tap
 * started, and the last test checks that every entry has its page in assets.
 */
package garnora.drugsdosagepreparation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final Resources res = context.getResources();

    /** Taps a row of the activity's list and returns the intent that the tap started. */
    private static Intent tap(Activity activity, int listId, int row) {
        ListView list = activity.findViewById(listId);
        // No row view is passed, and the row doubles as the id, so the item listener under test
        // must work from the position alone.
        list.performItemClick(null, row, row);
        // Takes the intent off Robolectric's queue of started activities, so the next call sees
        // only later starts; it gives null when nothing was started.
        return shadowOf(activity).getNextStartedActivity();
    }

    /** The entry array that row n - 1 of the chapter list opens: ch1 to ch14. */
    private String[] chapterArray(int n) {
        // Resolves the array by name, so n = 3 gives R.array.ch3. An unknown name resolves to 0,
        // and getStringArray then throws.
        return res.getStringArray(res.getIdentifier("ch" + n, "array", context.getPackageName()));
    }

    /** Starts Chapter_list with the intent that MainActivity sends for the tapped row. */
    private static Chapter_list openChapter(int row) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Starts Chapter_list with the intent MainActivity really sent, so the test checks its
        // extras and not hand-built ones.
        return Robolectric.buildActivity(Chapter_list.class, tap(main, R.id.main_lv, row)).setup().get();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void launcherShowsSplashThenMainActivity() throws InterruptedException {
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(Splash.class.getName(), launch.getComponent().getClassName());
        // A user who leaves during the wait pauses the splash: it must not open the main screen.
        Robolectric.buildActivity(Splash.class, launch).setup().pause();
        ActivityController<Splash> splash = Robolectric.buildActivity(Splash.class, launch).setup();
        // Right after setup the wait has not ended, so nothing may have been started yet.
        assertNull(shadowOf(splash.get()).getNextStartedActivity());

        // Both waits end within this window; only the splash still showing opens the main screen.
        Intent next = null;
        int started = 0;
        // Polls every 100 ms for up to 5 s and counts every start it sees, so a second start
        // inside the window fails the test.
        for (int waited = 0; waited < 5000; waited += 100) {
            Thread.sleep(100);
            Intent sent = shadowOf(splash.get()).getNextStartedActivity();
            if (sent != null) {
                next = sent;
                started++;
            }
        }
        assertEquals(1, started);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // Once the splash has handed over to the main screen, pausing it must finish it.
        splash.pause();
        assertTrue(splash.get().isFinishing());
    }

    @Test
    public void eachChapterRowOpensItsOwnArray() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView list = main.findViewById(R.id.main_lv);
        String[] titles = res.getStringArray(R.array.chapter_list);
        assertEquals(titles.length, list.getCount());
        for (int i = 0; i < titles.length; i++) {
            // Builds a fresh row view with no recycled view, then reads the row's text view.
            TextView row = list.getAdapter().getView(i, null, list).findViewById(R.id.customise_tv);
            assertEquals(titles[i], row.getText().toString());

            Intent sent = tap(main, R.id.main_lv, i);
            assertEquals(Chapter_list.class.getName(), sent.getComponent().getClassName());
            // JUnit compares the two arrays element by element. Row i maps to ch(i + 1), so row 0
            // gets ch1.
            assertEquals(chapterArray(i + 1), sent.getStringArrayExtra("s2"));
            assertEquals(titles[i], sent.getStringExtra("s3"));
        }
    }

    @Test
    public void chapterListsItsEntriesAndOpensTheTappedOne() {
        Chapter_list chapter = openChapter(2);
        // Row 2 opens the third chapter, so its title and the ch3 entries are expected.
        assertEquals(res.getStringArray(R.array.chapter_list)[2], text(chapter, R.id.title1));
        String[] entries = res.getStringArray(R.array.ch3);
        ListView list = chapter.findViewById(R.id.main_lv1);
        assertEquals(entries.length, list.getCount());
        for (int i = 0; i < entries.length; i++) {
            // The adapter's items are the entry strings themselves.
            assertEquals(entries[i], list.getItemAtPosition(i));
        }

        Intent sent = tap(chapter, R.id.main_lv1, 1);
        assertEquals(Webview.class.getName(), sent.getComponent().getClassName());
        assertEquals(entries[1], sent.getStringExtra("s4"));
    }

    @Test
    public void tappedEntryLoadsItsPage() {
        // Row 5 opens ch6, and entry 1 is its second item.
        Chapter_list chapter = openChapter(5);
        Webview page = Robolectric.buildActivity(Webview.class, tap(chapter, R.id.main_lv1, 1)).setup().get();
        String entry = res.getStringArray(R.array.ch6)[1];
        assertEquals(entry, text(page, R.id.title2));
        WebView webView = page.findViewById(R.id.webview);
        // The URL is built straight from the entry name, with ".html" appended under the asset
        // root.
        assertEquals("file:///android_asset/" + entry + ".html", shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void everyEntryHasItsPageInAssets() throws Exception {
        // The chapter count from chapter_list bounds ch1 to chN, so every chapter array must
        // exist.
        int chapters = res.getStringArray(R.array.chapter_list).length;
        for (int n = 1; n <= chapters; n++) {
            for (String entry : chapterArray(n)) {
                // A missing page makes open throw, which fails the test; close releases the
                // stream.
                context.getAssets().open(entry + ".html").close();
            }
        }
    }
}
