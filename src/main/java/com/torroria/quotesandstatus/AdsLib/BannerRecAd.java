/*
 * Fills the banner_container_rec layout with a Google Mobile Ads medium-rectangle banner, and
 * starts the whole load over with a new view whenever a load fails.
 */
package com.torroria.quotesandstatus.AdsLib;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.example.quotesandstatus.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

public class BannerRecAd {
    private AppCompatActivity mActivity;
    private RelativeLayout adContainer;

    public BannerRecAd(AppCompatActivity mActivity) {
        this.mActivity = mActivity;
        getContainer();
    }

    private void getContainer() {
        adContainer = mActivity.findViewById(R.id.banner_container_rec);
        setAdmobRectangleBanner();
    }

    /**
     * Each call builds a new AdView, so the container is cleared before adding it. The listener is
     * attached after loadAd, and a failure calls this method again with no pause or cap on
     * attempts.
     */
    private void setAdmobRectangleBanner() {
        AdView adView = new AdView(mActivity);
        adView.setAdSize(AdSize.MEDIUM_RECTANGLE);
        adView.setAdUnitId(mActivity.getString(R.string.bnr_admob));
        adView.loadAd(new AdRequest.Builder().build());
        adContainer.removeAllViews();
        adContainer.addView(adView);

        adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                setAdmobRectangleBanner();
            }
        });
    }
}
