// Stand-in for the AdMob SDK (not served by Maven Central): no network, every ad loads at once
// as a plain placeholder, so the app's retry-on-failure paths never spin.
package com.google.android.gms.ads;

import androidx.annotation.NonNull;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
    }
}
