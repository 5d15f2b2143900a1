package com.torroria.quotesandstatus.AdsLib;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.example.quotesandstatus.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

/**
 * Adds a large AdMob banner to the layout's banner_container as soon as it is constructed.
 */
public class BannerAd {
    private AppCompatActivity mActivity;
    private LinearLayout adContainer;

    public BannerAd(AppCompatActivity mActivity) {
        this.mActivity = mActivity;
        getContainer();
    }

    private void getContainer() {
        // The view must exist and be a LinearLayout. Otherwise the cast or addView fails.
        adContainer = mActivity.findViewById(R.id.banner_container);
        admobBanner();
    }

    private void admobBanner() {
        AdView adView = new AdView(mActivity);
        adView.setAdSize(AdSize.LARGE_BANNER);
        adView.setAdUnitId(mActivity.getString(R.string.bnr_admob));
        adView.loadAd(new AdRequest.Builder().build());
        // The old view is removed so that each retry replaces the banner instead of stacking it.
        adContainer.removeAllViews();
        adContainer.addView(adView);

        // Each load failure calls this method again at once, with no delay or limit.
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                admobBanner();
            }
        });
    }
}
