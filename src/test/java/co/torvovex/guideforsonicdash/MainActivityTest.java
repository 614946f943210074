package co.torvovex.guideforsonicdash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Kept so that one test can drive the activity's lifecycle after launch.
     */
    private final ActivityController<? extends Activity> controller;
    /**
     * Cast to AppCompatActivity because the tests need its support action bar and support fragment
     * manager.
     */
    private final AppCompatActivity activity;

    /**
     * Throws ClassNotFoundException when the manifest's launcher entry names a class that is not
     * on the classpath.
     */
    public MainActivityTest() throws ClassNotFoundException {
        controller = Start.launch();
        activity = (AppCompatActivity) controller.get();
    }

    /** What the SDK stand-ins were told, in order, as "tag: message". */
    private static List<String> told(String... tags) {
        // Lines come out in log order. A line is kept when its tag matches any tag given, and no
        // tags give an empty list.
        List<String> lines = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            if (Arrays.asList(tags).contains(item.tag)) {
                lines.add(item.tag + ": " + item.msg);
            }
        }
        return lines;
    }

    @Test
    public void startSetsUpTheSdksActionBarAndPager() {
        // subList(1, 6) skips the first line these tags logged and checks the next five in order,
        // so a reordering of the set-up calls fails here. Lines after the sixth are not checked.
        assertEquals(Arrays.asList(
                "CrashReport: started with kit com.a.a.a_2",
                "StartAppSDK: init with app id YOUR_STARTAPP_APP_ID, return ads true",
                "FlurryAgent: init with key YOUR_FLURRY_API_KEY",
                "StartAppAd: showSplash: theme DEEP_BLUE, logo " + R.mipmap.ic_launcher + ", orientation PORTRAIT",
                "FlurryAgent: session opened with key YOUR_FLURRY_API_KEY"),
                told("CrashReport", "StartAppSDK", "FlurryAgent", "StartAppAd").subList(1, 6));
        assertEquals(activity.getString(R.string.app_name), activity.getSupportActionBar().getTitle());
        // The pager's adapter must report exactly three pages.
        assertEquals(3, ((ViewPager) activity.findViewById(R.id.container)).getAdapter().getCount());
    }

    @Test
    public void eachPageShowsItsSection() {
        ViewPager pager = (ViewPager) activity.findViewById(R.id.container);
        // Each entry is the start of the text on the page with that index. Only the start is
        // pinned, so text can be added further on.
        String[] starts = {"Code\tEffect\nREACH 3,000 METER IN ONE RUN...\tWARM-UP\n",
                "Sonic Dash is an endless runner", "How can you buy a character without red rings?"};
        // Visiting 0, 1, 2 and then returning through 1 and 0 checks that a page already shown
        // still gives its own text when the pager comes back to it.
        for (int position : new int[] {0, 1, 2, 1, 0}) {
            pager.setCurrentItem(position);
            // Runs the pager's posted work, so the page at the new position is built and marked
            // visible before its label is read.
            ShadowLooper.idleMainLooper();
            assertTrue(Start.visibleLabel(activity).getText().toString().startsWith(starts[position]));
        }
    }

    @Test
    public void sectionOutsideOneToThreeKeepsTheLayoutsText() {
        // Only 4 is tried here, as one section outside one to three.
        MainActivity.SectionFragment fragment = MainActivity.SectionFragment.newInstance(4);
        // The fragment is added with no container, and executePendingTransactions runs the commit
        // at once so that its view exists for the check.
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "unknown").commit();
        activity.getSupportFragmentManager().executePendingTransactions();
        // A fresh inflation of the same layout gives the default label text, so the test holds
        // whatever that text is.
        TextView layoutLabel = (TextView) LayoutInflater.from(activity).inflate(R.layout.fragment_main, null)
                .findViewById(R.id.section_label);
        assertEquals(layoutLabel.getText().toString(),
                ((TextView) fragment.getView().findViewById(R.id.section_label)).getText().toString());
    }

    @Test
    public void shareButtonOpensAChooserWithTheStoreLink() {
        activity.findViewById(R.id.fab).performClick();
        // The share button must start a chooser that wraps the actual send intent in EXTRA_INTENT.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share via", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("Subject Here", send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("Download here: https://play.google.com/store/apps/details?id=co.torvovex.guideforsonicdash",
                send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void settingsItemShowsAnAdAndLoadsTheNext() {
        Menu menu = ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu();
        MenuItem settings = null;
        // If no item is titled Settings, settings stays null and getItemId throws. If several are,
        // the last one is used.
        for (int i = 0; i < menu.size(); i++) {
            if ("Settings".contentEquals(menu.getItem(i).getTitle())) {
                settings = menu.getItem(i);
            }
        }
        // Cleared so that only what the click itself logs is compared.
        ShadowLog.clear();
        assertTrue(menu.performIdentifierAction(settings.getItemId(), 0));
        assertEquals(Arrays.asList("StartAppAd: showAd: no ad loaded", "StartAppAd: loadAd"), told("StartAppAd"));
    }

    @Test
    public void otherItemIsNotConsumedAndShowsNoAd() {
        Menu menu = ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu();
        menu.add(Menu.NONE, 1, Menu.NONE, "Other");
        ShadowLog.clear();
        // An item id that the activity does not handle must come back unconsumed.
        assertFalse(menu.performIdentifierAction(1, 0));
        assertEquals(Arrays.asList(), told("StartAppAd"));
    }

    @Test
    public void adAndAnalyticsFollowTheLifecycle() {
        // Pause, stop, restart and resume run in that order on the same activity.
        controller.pause().stop().restart().resume();
        List<String> told = told("StartAppAd", "FlurryAgent");
        // Of these seven lines, the first three come from the launch and the other four from the
        // pause-to-resume cycle. The session closes on stop and opens again before the second
        // onResume.
        assertEquals(Arrays.asList(
                "StartAppAd: showSplash: theme DEEP_BLUE, logo " + R.mipmap.ic_launcher + ", orientation PORTRAIT",
                "FlurryAgent: session opened with key YOUR_FLURRY_API_KEY",
                "StartAppAd: onResume",
                "StartAppAd: onPause",
                "FlurryAgent: session closed",
                "FlurryAgent: session opened with key YOUR_FLURRY_API_KEY",
                "StartAppAd: onResume"), told.subList(told.size() - 7, told.size()));
    }

    @Test
    public void backGoesToTheAdThenFinishes() {
        // Cleared so that only the back press's own log lines are compared.
        ShadowLog.clear();
        activity.onBackPressed();
        assertEquals(Arrays.asList("StartAppAd: onBackPressed"), told("StartAppAd"));
        // After telling the ad, back must still finish the activity.
        assertTrue(activity.isFinishing());
    }
}
