// Stand-in for the ad SDK's ad object: no network and no ad to show; it keeps whether a next ad
// is loaded and logs each call.
package com.startapp.android.publish;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.startapp.android.publish.model.AdPreferences;
import com.startapp.android.publish.splash.SplashConfig;
import com.startapp.android.publish.splash.SplashHideListener;

public class StartAppAd {
    private static final String TAG = "StartAppAd";
    private boolean adLoaded;

    public StartAppAd(Context context) {
        Log.i(TAG, "created for " + context.getClass().getSimpleName());
    }

    /** There is no splash to show, so the listener is told at once that it is hidden. */
    public static void showSplash(Activity activity, Bundle savedInstanceState, SplashConfig config,
                                  AdPreferences adPreferences, SplashHideListener listener) {
        Log.i(TAG, "showSplash: " + config);
        listener.splashHidden();
    }

    public void showAd() {
        Log.i(TAG, adLoaded ? "showAd: the loaded ad" : "showAd: no ad loaded");
        adLoaded = false;
    }

    public void loadAd() {
        adLoaded = true;
        Log.i(TAG, "loadAd");
    }

    public void onResume() {
        Log.i(TAG, "onResume");
    }

    public void onPause() {
        Log.i(TAG, "onPause");
    }

    public void onBackPressed() {
        Log.i(TAG, "onBackPressed");
    }
}
