/*
 * Launches the app the way a launcher would and prints the action-bar title, the label of the
 * visible page and the menu titles. It asserts nothing. Its two helpers are used by
 * MainActivityTest for every test, launch to start the activity and visibleLabel to read the shown
 * page.
 */
package co.torvovex.guideforsonicdash;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts the app in its host, Robolectric, as a launcher would, and prints what the screen shows.
 * Not part of the test run: see the README for the command that runs it.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void run() throws Exception {
        ShadowLog.stream = System.out;
        AppCompatActivity activity = (AppCompatActivity) launch().get();
        System.out.println("Action bar: " + activity.getSupportActionBar().getTitle());
        System.out.println("Page: " + visibleLabel(activity).getText());
        Menu menu = ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu();
        for (int i = 0; i < menu.size(); i++) {
            System.out.println("Menu item: " + menu.getItem(i).getTitle());
        }
    }

    /** Launches the activity that the manifest's launcher entry names: create, start, resume. */
    static ActivityController<? extends Activity> launch() throws ClassNotFoundException {
        Context context = RuntimeEnvironment.getApplication();
        // Gives the manifest's main launcher activity. If the package has none, the result is null
        // and the next line throws.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // asSubclass throws ClassCastException if the named class is not an Activity.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup runs the activity through create, start and resume, and makes it visible.
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        // Runs work posted during start-up, so the pager's pages exist before callers look for
        // them.
        ShadowLooper.idleMainLooper();
        return controller;
    }

    /** The label of the page that the pager shows: its adapter marks that page visible to the user. */
    static TextView visibleLabel(AppCompatActivity activity) {
        for (Fragment page : activity.getSupportFragmentManager().getFragments()) {
            // The null check guards against empty entries in the fragment list.
            if (page != null && page.getUserVisibleHint()) {
                return (TextView) page.getView().findViewById(R.id.section_label);
            }
        }
        // Reached when no fragment carries the visible hint, for example before the pager has
        // built its pages.
        throw new AssertionError("no page is shown");
    }
}
