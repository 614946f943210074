// Stand-in for the ad SDK's set-up: no network; it logs the app id it was given.
package com.startapp.android.publish;

import android.content.Context;
import android.util.Log;

public class StartAppSDK {
    public static void init(Context context, String appId, boolean returnAds) {
        Log.i("StartAppSDK", "init with app id " + appId + ", return ads " + returnAds);
    }
}
