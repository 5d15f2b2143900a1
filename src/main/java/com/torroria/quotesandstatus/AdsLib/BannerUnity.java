/*
 * Shows a banner in the banner_container layout by switching between two ad networks. It tries a
 * Google Mobile Ads large banner first, and when that fails it loads a 320 by 50 Unity Ads banner,
 * whose own failure goes back to the Google banner. One Unity BannerView is made up front and
 * reused on each switch, while each Google attempt makes a new AdView. The loop has no delay or
 * retry limit.
 */
package com.torroria.quotesandstatus.AdsLib;

import android.util.Log;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.example.quotesandstatus.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.unity3d.services.banners.BannerErrorInfo;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;

public class BannerUnity {
    private AppCompatActivity mActivity;
    private RelativeLayout adContainer;
    private BannerView unityBannerView;

    public BannerUnity(AppCompatActivity mActivity) {
        this.mActivity = mActivity;
        getContainer();
    }

    private void getContainer() {
        adContainer = mActivity.findViewById(R.id.banner_container);
        adContainer.removeAllViews();
        // Created once here, so every fallback in setUnityBanner reloads this same view rather
        // than a new one.
        unityBannerView = new BannerView(mActivity, mActivity.getString(R.string.unity_bnr), new UnityBannerSize(320, 50));
        setAdmobBanner();
    }



    private void setAdmobBanner() {
        AdView adView = new AdView(mActivity);
        adView.setAdSize(AdSize.LARGE_BANNER);
        adView.setAdUnitId(mActivity.getString(R.string.bnr_admob));
        adView.loadAd(new AdRequest.Builder().build());
        // Clearing before adding means a Unity banner left from the previous round is swapped out,
        // not stacked.
        adContainer.removeAllViews();
        adContainer.addView(adView);

        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                Log.e("admob_banner", "loaded banner");
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                setUnityBanner();
                Log.e("admob_banner", loadAdError.toString());

            }
        });
    }

    private void setUnityBanner() {
        // The listener is set again on each fallback, replacing the previous one on the same view.
        unityBannerView.setListener(new BannerView.IListener() {
            @Override
            public void onBannerLoaded(BannerView bannerView) {

            }

            @Override
            public void onBannerClick(BannerView bannerView) {

            }

            @Override
            public void onBannerFailedToLoad(BannerView bannerView, BannerErrorInfo bannerErrorInfo) {
                adContainer.removeAllViews();
                setAdmobBanner();
            }

            @Override
            public void onBannerLeftApplication(BannerView bannerView) {

            }
        });
        unityBannerView.load();
        adContainer.removeAllViews();
        adContainer.addView(unityBannerView);
    }
}
