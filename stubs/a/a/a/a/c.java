// Stand-in for the crash-report SDK's entry class, under its shrunk name: it starts nothing and
// sends no reports; it only logs that it was started with a kit.
package a.a.a.a;

import android.content.Context;
import android.util.Log;

import com.a.a.a_2;

public class c {
    public static void a(Context context, a_2 kit) {
        Log.i("CrashReport", "started with kit " + kit.getClass().getName());
    }
}
