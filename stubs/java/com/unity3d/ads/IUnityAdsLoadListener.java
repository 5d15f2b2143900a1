// Stand-in for the Unity Ads SDK (not served by Maven Central): no network; initialisation, loads
// and shows succeed at once on the main thread.
package com.unity3d.ads;

public interface IUnityAdsLoadListener {
    void onUnityAdsAdLoaded(String placementId);

    void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message);
}
