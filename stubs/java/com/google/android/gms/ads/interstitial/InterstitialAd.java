// Stand-in for the AdMob SDK (not served by Maven Central): no network, every ad loads at once
// as a plain placeholder, so the app's retry-on-failure paths never spin.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;

public class InterstitialAd {
    private final String adUnitId;

    private InterstitialAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void load(Context context, String adUnitId, AdRequest adRequest,
                            InterstitialAdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdLoaded(new InterstitialAd(adUnitId)));
    }

    /**
     * Shows nothing: the stand-in only logs the placement.
     */
    public void show(Activity activity) {
        Log.i("InterstitialAd", "stand-in interstitial " + adUnitId + " shown over " + activity.getLocalClassName());
    }
}
