// Stand-in for the ad SDK's splash settings: it keeps what it is set to.
package com.startapp.android.publish.splash;

public class SplashConfig {
    /**
     * This stub defines only DEEP_BLUE, while the ad SDK's Theme enum offers several more themes.
     */
    public enum Theme { DEEP_BLUE }

    public enum Orientation { PORTRAIT }

    private Theme theme;
    private int logo;
    private Orientation orientation;

    public SplashConfig setTheme(Theme theme) {
        this.theme = theme;
        return this;
    }

    public SplashConfig setLogo(int logo) {
        this.logo = logo;
        return this;
    }

    public SplashConfig setOrientation(Orientation orientation) {
        this.orientation = orientation;
        return this;
    }

    @Override
    public String toString() {
        return "theme " + theme + ", logo " + logo + ", orientation " + orientation;
    }
}
