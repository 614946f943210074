/*
 * Builds a three-page swipeable text guide and ties ad and analytics SDKs into the activity
 * lifecycle. onCreate starts the SDKs and shows a splash ad. It then sets up the toolbar and
 * attaches a pager adapter whose pages are SectionFragment instances numbered from one. The
 * fragment reads that number back from its arguments to choose which block of text to show. One
 * StartAppAd object is shared by the menu handler and the resume, pause and back-press callbacks,
 * and the Flurry session opens in onStart and closes in onStop.
 */
package co.torvovex.guideforsonicdash;

import a.a.a.a.c;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.flurry.android.FlurryAgent;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;
import com.startapp.android.publish.model.AdPreferences;
import com.startapp.android.publish.splash.SplashConfig;
import com.startapp.android.publish.splash.SplashHideListener;

public class MainActivity extends AppCompatActivity {
/**
 * A single ad object, created with the activity as its context, is reused for every menu-triggered
 * ad, so the lifecycle forwards below must reach this same instance.
 */
private StartAppAd startAppAd = new StartAppAd(this);

    /**
     * Created in onCreate and kept so the pager's adapter is not rebuilt.
     */
    private SectionPagerAdapter sectionPagerAdapter;
    private ViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must run first so the activity is initialised before any SDK or view work.
        super.onCreate(savedInstanceState);
        c.a(this, new com.a.a.a_2());
        // The SDKs are started before setContentView and the splash call, because showSplash below
        // relies on the initialised StartApp SDK.
        StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", true);
        FlurryAgent.init(this, "YOUR_FLURRY_API_KEY");
        setContentView(R.layout.activity_main);
        // The splash is themed, uses the launcher icon as its logo and is locked to portrait;
        // savedInstanceState is handed to the SDK, and the hide listener is empty, so nothing runs
        // when the splash closes.
        StartAppAd.showSplash(this, savedInstanceState, new SplashConfig().setTheme(SplashConfig.Theme.DEEP_BLUE).setLogo(R.mipmap.ic_launcher).setOrientation(SplashConfig.Orientation.PORTRAIT),new AdPreferences(),new SplashHideListener() {
            /**
             * Called after splash was hidden
             */
            @Override
            public void splashHidden() {
            }
        });

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        // Installing the toolbar as the action bar is what lets the items inflated in
        // onCreateOptionsMenu appear in it.
        setSupportActionBar(toolbar);

        // Uses the support fragment manager to match the support-library Fragment subclass that
        // the adapter returns.
        sectionPagerAdapter = new SectionPagerAdapter(getSupportFragmentManager());

        viewPager = (ViewPager) findViewById(R.id.container);
        // From here the pager asks the adapter for pages as the user swipes.
        viewPager.setAdapter(sectionPagerAdapter);

        FloatingActionButton fab = (FloatingActionButton) findViewById(R.id.fab);
        // The floating button shares a plain-text link to this app's store page.
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                // The link is built from getPackageName() at click time, so it always names the
                // installed package.
                String shareBody = "Download here: https://play.google.com/store/apps/details?id=" + getPackageName();
                sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Subject Here");
                sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                // createChooser makes the picker appear on every click instead of reusing a
                // remembered default app.
                startActivity(Intent.createChooser(sharingIntent, "Share via"));
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu_main, menu);
        // Returning true is required for the inflated menu to be shown.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The settings item does not open settings; it shows an interstitial and then preloads the
        // next one, so a later press has an ad ready.
        if (id == R.id.action_settings) {
            startAppAd.showAd(); // show the ad
            startAppAd.loadAd(); // load the next ad
            return true;
        }

        // Any other item falls through to the default handling.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each lifecycle event is forwarded to the ad object after the framework call.
        startAppAd.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        startAppAd.onPause();
    }
    /**
     * This is paired with onStart, so each time the activity becomes visible it starts one
     * analytics session and ends it when hidden.
     */
    @Override
    public void onStop(){
        super.onStop();
        // Closes the Flurry session that onStart opens.
        FlurryAgent.onEndSession(this);
        
    }
    /**
     * Nothing is released here; only the framework call runs.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        
    }
    @Override
    public void onStart(){
        super.onStart();
        // Opens the session that onStop ends; the two must stay paired or sessions are left open.
        FlurryAgent.onStartSession(this);
    }

    @Override
    public void onBackPressed() {
        // The ad SDK sees the back press before super.onBackPressed() finishes the activity.
        startAppAd.onBackPressed();
        super.onBackPressed();
    }

    /**
     * This is static so the framework can recreate the fragment through its public no-argument
     * constructor without an outer activity instance.
     */
    public static class SectionFragment extends Fragment {
        private static final String ARG_SECTION_NUMBER = "section_number";

        /**
         * The section number goes into the arguments bundle rather than a field, because arguments
         * are restored when the fragment is recreated.
         */
        public static SectionFragment newInstance(int sectionNumber) {
            SectionFragment fragment = new SectionFragment();
            Bundle args = new Bundle();
            args.putInt(ARG_SECTION_NUMBER, sectionNumber);
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                 Bundle savedInstanceState) {
            // attachToRoot is false because the ViewPager adds the returned view itself.
            View rootView = inflater.inflate(R.layout.fragment_main, container, false);
            TextView textView = (TextView) rootView.findViewById(R.id.section_label);
            // getArguments() is only set when the fragment comes from newInstance; a number
            // outside 1 to 3 matches no case and leaves the label with its layout text.
            switch (getArguments().getInt(ARG_SECTION_NUMBER)) {
                case 1:
                    // Section 1 lists in-game goals as tab-separated "requirement, name" rows
                    // under a header row, and the trailing blank lines pad the end of the text.
                    textView.setText("Code\tEffect\n" +
                            "REACH 3,000 METER IN ONE RUN...\tWARM-UP\n" +
                            "COLLECT 100 RINGS IN ONE RUN\tEASY TARGET\n" +
                            "LOG IN TO FACEBOOK\tFRIENDS MASTER\n" +
                            "REACH 5,000 METERS IN ONE RUN...\tHOT HEELS\n" +
                            "COMPLETE 10 MISSIONS.\tACTION PACKED\n" +
                            "COMPLETE ALL MISSIONS.\tMISSION MASTER\n" +
                            "REACH 10,000 METERS IN ONE RUN...\tSONIC BOOM\n" +
                            "COLLECT 1,000 RINGS IN ONE RUN\tRINGMASTER\n" +
                            "SCORE 500,000 POINTS IN ONE RUN...\tSKY'S THE LIMIT\n" +
                            "COLLECT 12,000 RINGS AS AMY\tCHA-CHING\n" +
                            "RUN 50,000 METERS AS KUNCKLES...\tKNUCKLES ON THE MOVE\n" +
                            "FULLY UPGRADE ALL POWER-UPS...\tPOWER OVERLOAD\n" +
                            "COLLECT 100,000 RINGS\tRING HOARDER\n" +
                            "RUN 1,000,000 METERS\tSONIC RAMPAGE\n" +
                            "DESTROY 10 GOLDEN CHOPPERS\tGOLDFISH\n" +
                            "SCORE 1,000,000 USING FINAL SCORE BONUS\tIT AINT OVER\n" +
                            "HIT A BOOSTED BONUS SPRING 100 TIMES\tSPRINGTIME\n" +
                            "SCORE 5,000,000 USING ENEMY COMBO\tTHAT WAS COOL!\n" +
                            "SCORE 5,000,000 USING RING STREAK\tSTREAKER\n" +
                            "RUN 25,000 METERS AS SHADOW\tKILL THE LIGHT\n" +
                            "SCORE 3,000,000 POINTS IN ONE RUN AS SHADOW\tCHASING SHADOWS\n" +
                            "COLLECT 1,000 RINGS AS BLAZE\tRING OF FIRE\n" +
                            "SCORE 1,500,000 POINTS IN ONE RUN AS BLAZE\tTRAILBLAZER\n" +
                            "RUN 10,000 METERS AS TAILS\tRUNNING MILES\n" +
                            "REACH 25,000 METERS IN ONE RUN AS TAILS\tMILES PER HOUR\n" +
                            "USE OVER 20 BOOSTERS\tHELPING HAND\n" +
                            "USE OVER 100 BOOSTERS\tFULLY LOADED\n" +
                            "RUN 3,000,000 METERS\tMARATHON MAN\n" +
                            "SCORE 6,000,000 POINTS IN ONE RUN\tONLY FOR THE BRAVE\n" +
                            "RUN 500,000 METERS\tIT'S NO SPRINT\n" +
                            "VISIT TEMPLE ZONE 50 TIMES\tADVENTURER\n" +
                            "VISIT BEACH ZONE 50 TIMES\tBEACH BUM\n" +
                            "DESTROY 200 GOLDEN BADNIKS AS SILVER\tALCHEMY\n" +
                            "REACH 15,000 METERS IN ONE RUN AS SILVER\tSILVER STREAK\n" +
                            "COMPLETE 20 MISSIONS.\tON A ROLL\n" +
                            "\n\n");
                    break;

                case 2:
                    // Section 2 is an intro paragraph followed by tips, each starting with a dash
                    // on its own line.
                    textView.setText("Sonic Dash is an endless runner of the Temple Run variety, but with superior graphics and of course, a quality Sonic the Hedgehog presentation, complete with humongous loops, robotic enemies and a good dose of speed. That said, the never-ending track comes with its share of hazards to avoid. Ultimately, you need to keep Sega's mascot alive as long as possible. To help you do that, we put together this Sonic Dash cheats and tips guide. Now go forth on the path to greatness.\n" +
                            "-Objects and enemies in the distance are easy to spot, which means it is a great idea to plan one or two moves ahead.\n" +
                            "-You can jump over and slide under bridges. The latter is especially effective when there are three bridges, one after the other. It's much easier to rapidly swipe downwards to roll underneath them all than to go from a jump into a quick roll.\n" +
                            "-Collect as many gold rings as possible to fill the meter on the right side of the screen. Once it's full, tap the virtual button to perform Sonic's dash move that makes him temporarily invincible.\n" +
                            "-Always keep an eye on the constantly depleting energy inside that dash meter. Once it runs out, Sonic is susceptible to enemies and objects.\n" +
                            "-Running into crabs or landing atop spiked enemies causes Sonic to lose gold rings. That said, he'll continue running, which means it is always a smart idea to have rings just in case.\n" +
                            "-You can change direction in mid-air. Just swipe (left/right) in the direction you want to go. This is the best way to avoid falling into pits.\n" +
                            "-Swipe down to roll. You can destroy enemies this way.\n" +
                            "-Don't collect every single ring along the track. Remember that keeping Sonic alive is the primary goal.\n" +
                            "-Earn free gold rings by watching sponsored videos, registering a Sega ID, following Sega on Twitter and liking the publisher on Facebook. Locate these options by clicking the shopping cart icon, then the gift icon.\n" +
                            "-You'll earn red star rings by completing in-game missions, like utilizing two head starts, scoring five enemy combos in one run and defeating 10 crabs using a spin dash from the air. To view the current list of missions, pause the game.\n" +
                            "-You can always continue so long as you're willing to part with red star rings to buy revive tokens.\n" +
                            "-While making jumps, press the on-screen prompt to unleash Sonic's homing attack to destroy the robotic fish blocking his path.\n" +
                            "-When approaching a big jump, you'll see three jump pads with different icons, such as rings, a question mark and an image of Sky Sanctuary. Simply choose which you'd like. In some cases, you may need to swipe the screen while Sonic is in the air to receive a coin bonus.\n" +
                            "-Spend gold rings to make upgrades at the store, boosting the effectiveness of Sonic's Magnet, Head Start, Dash Boost and Dash Fill Rate.\n" +
                            "-Low on rings and red stars? You can always buy more via in-app purchase.\n" +
                            "-Spend red star rings to unlock Amy (30), Tails (45) and Knuckles (60).\n" +
                            "\n\n");
                    break;
                // Section 3 is a single paragraph with the same trailing padding as the other
                // sections.
                case 3:textView.setText("How can you buy a character without red rings? cheat for Sonic DashYou will need to have the old one before it even got updated so if you already have that is good okay now time for time for the cheat all you need to do is go on the character select then once you have you just tap swipe really fast on sonic the hedgehog once you have you will be able to play a character that was locked.\n" +
                "\n\n");
                break;


            }
            // The same view is returned whether or not a case matched.
            return rootView;
        }

    }
    /**
     * Pager adapter that provides the sections as pages of the {@link ViewPager}.
     */
    public class SectionPagerAdapter extends FragmentPagerAdapter {

        /**
         * The manager passed in comes from getSupportFragmentManager() in onCreate.
         */
        public SectionPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Pager positions start at zero, while the fragment's cases start at one; for example,
            // position 0 becomes section 1, which shows the goal list, and position 2 becomes
            // section 3.
            return SectionFragment.newInstance(position + 1);
        }

        @Override
        public int getCount() {
            // This count must match the number of cases in onCreateView; a larger count would add
            // pages whose label keeps its layout text.
            return 3;
        }
    }
}
