// Stand-in for the analytics SDK: no network; it keeps the key given and whether a session is
// open, and logs each call.
package com.flurry.android;

import android.content.Context;
import android.util.Log;

public final class FlurryAgent {
    private static final String TAG = "FlurryAgent";
    private static String apiKey;
    private static boolean sessionOpen;

    public static void init(Context context, String apiKey) {
        FlurryAgent.apiKey = apiKey;
        Log.i(TAG, "init with key " + apiKey);
    }

    public static void onStartSession(Context context) {
        sessionOpen = true;
        Log.i(TAG, "session opened with key " + apiKey);
    }

    public static void onEndSession(Context context) {
        Log.i(TAG, sessionOpen ? "session closed" : "no session to close");
        sessionOpen = false;
    }
}
