// Stand-in for the ad SDK's ad preferences: the code sets none, so it holds nothing.
package com.startapp.android.publish.model;

public class AdPreferences {
}
