/*
 * Shows a Google Mobile Ads large banner in the banner_container_extra view of the given activity,
 * and builds a fresh banner each time one fails to load.
 */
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

public class BannerExtraAd {
    private AppCompatActivity compatActivity;
    private LinearLayout adContainer;

    public BannerExtraAd(AppCompatActivity compatActivity) {
        this.compatActivity = compatActivity;
        getContainer();
    }

    private void getContainer() {
        adContainer = compatActivity.findViewById(R.id.banner_container_extra);
        setAdmobBanner();
    }

    /**
     * Clearing the container first keeps just one banner in it across retries. On each load
     * failure the method runs again at once, making a new AdView with the same unit id.
     */
    private void setAdmobBanner() {
        adContainer.removeAllViews();
        AdView adView = new AdView(compatActivity);
        adView.setAdSize(AdSize.LARGE_BANNER);
        adView.setAdUnitId(compatActivity.getString(R.string.bnr_admob));
        adView.loadAd(new AdRequest.Builder().build());

        adContainer.addView(adView);

        adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                setAdmobBanner();
            }
        });
    }
}
