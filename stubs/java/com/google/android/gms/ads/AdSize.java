// Stand-in for the AdMob SDK (not served by Maven Central): no network, every ad loads at once
// as a plain placeholder, so the app's retry-on-failure paths never spin.
package com.google.android.gms.ads;

public final class AdSize {
    public static final AdSize LARGE_BANNER = new AdSize(320, 100);
    public static final AdSize MEDIUM_RECTANGLE = new AdSize(300, 250);

    final int width;
    final int height;

    private AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
