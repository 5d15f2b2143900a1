/*
 * Gives an activity one entry point for its ads: each banner method builds a new banner object
 * that fills its own container, and the interstitial methods forward to the object made by the
 * two-argument constructor.
 */
package com.torroria.quotesandstatus.AdsLib;

import androidx.appcompat.app.AppCompatActivity;

public class AdsHelper {
    private AppCompatActivity mActivity;
    private FbInterstitialAd fbLibInterstitialAd;

    public AdsHelper(AppCompatActivity mActivity) {
        this.mActivity = mActivity;
    }


    /**
     * Only this constructor creates the interstitial, so loadFbInterstitialAd and
     * showFbInterstitialAd need it.
     */
    public AdsHelper(AppCompatActivity mActivity, String unity_game_id) {
        this.mActivity = mActivity;
        fbLibInterstitialAd = new FbInterstitialAd(mActivity, unity_game_id);
    }

    public void showBanner() {
        new BannerAd(mActivity);
    }

    public void showExtraBanner() {
        new BannerExtraAd(mActivity);
    }

    public void showUnityBanner() {
        new BannerUnity(mActivity);
    }
    public void showRecBanner() {
        new BannerRecAd(mActivity);
    }

    public void loadFbInterstitialAd() {
        fbLibInterstitialAd.loadAd();
    }

    public void showFbInterstitialAd() {
        fbLibInterstitialAd.showLoadedInterstitial();
    }



}
