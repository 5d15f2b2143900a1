/*
 * Keeps one interstitial ready to show, preferring a Google Mobile Ads interstitial and falling
 * back to a Unity Ads one when the Google load fails. loadAd starts a Google load, and its failure
 * callback initializes Unity Ads with this object as listener. onInitializationComplete then loads
 * the Unity placement and sets unityAdLoaded. showLoadedInterstitial shows whichever ad is ready,
 * Google first, and then starts the next load.
 */
package com.torroria.quotesandstatus.AdsLib;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.example.quotesandstatus.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.UnityAdsShowOptions;

public class FbInterstitialAd implements IUnityAdsInitializationListener {
    private AppCompatActivity mActivity;
    /**
     * Placement id for the Unity interstitial, read from resources in the constructor and used
     * both to load and to show.
     */
    private String unity_int = "";
    /**
     * Set only by the Unity load callbacks and cleared after a Unity show; showLoadedInterstitial
     * checks it when no Google ad is held.
     */
    public boolean unityAdLoaded = false;
    /**
     * Holds the loaded Google ad; it is null until a load succeeds, after a failure, and after the
     * ad has been shown.
     */
    private InterstitialAd admobInterstitial;


    public FbInterstitialAd(AppCompatActivity mActivity, String unity_game_id) {
        this.mActivity = mActivity;
        unity_int = mActivity.getString(R.string.unity_int);

    }

    public void loadAd() {
        loadAdmobAd();
    }

    private void loadAdmobAd() {

        AdRequest adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(mActivity,mActivity.getString(R.string.int_admob), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        admobInterstitial = interstitialAd;

                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // A failed load leaves no Google ad to show, so the Unity path is started
                        // instead.
                        admobInterstitial = null;
                        loadUnityAd();

                    }
                });


    }

    /**
     * Each Google failure initializes Unity Ads again; loading the placement waits for
     * onInitializationComplete.
     */
    private void loadUnityAd() {
        UnityAds.initialize(mActivity.getApplicationContext(), mActivity.getString(R.string.unity_game_id),
                mActivity.getResources().getBoolean(R.bool.test_mode), this);
    }

    /**
     * If neither ad is ready the call does nothing and starts no new load.
     */
    public void showLoadedInterstitial() {
        if (admobInterstitial != null) {
            admobInterstitial.show(mActivity);
            // A shown ad can't be shown again; the next one comes from the new load.
            admobInterstitial = null;
            loadAd();

        } else if (unityAdLoaded) {

            UnityAds.show(mActivity, unity_int, new UnityAdsShowOptions(), showListener);
            // The flag drops at once, and loadAd starts with a Google request, so Unity is used
            // again only if that request fails.
            unityAdLoaded = false;
            loadAd();
        }


    }

    private IUnityAdsShowListener showListener = new IUnityAdsShowListener() {
        @Override
        public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
            Log.e("UnityAdsExample", "Unity Ads failed to show ad for " + placementId + " with error: [" + error + "] " + message);
        }

        @Override
        public void onUnityAdsShowStart(String placementId) {
            Log.v("UnityAdsExample", "onUnityAdsShowStart: " + placementId);
        }

        @Override
        public void onUnityAdsShowClick(String placementId) {
            Log.v("UnityAdsExample", "onUnityAdsShowClick: " + placementId);
        }

        @Override
        public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
            Log.v("UnityAdsExample", "onUnityAdsShowComplete: " + placementId);
        }
    };


    @Override
    public void onInitializationComplete() {
        UnityAds.load(unity_int, new IUnityAdsLoadListener() {
            @Override
            public void onUnityAdsAdLoaded(String placementId) {
                Log.v("UnityAdsExample", "unity inter ad loaded");
                unityAdLoaded = true;
            }

            @Override
            public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
                Log.v("UnityAdsExample", "unity inter ad not loaded : " + message);
                unityAdLoaded = false;
            }
        });
    }

    @Override
    public void onInitializationFailed(UnityAds.UnityAdsInitializationError error, String message) {

    }

}
