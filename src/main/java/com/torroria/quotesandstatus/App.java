/*
 * Starts the Unity Ads SDK when the application is created, using the game id and test-mode flag
 * read from resources.
 */
package com.torroria.quotesandstatus;

import androidx.multidex.MultiDexApplication;

import com.example.quotesandstatus.R;
import com.unity3d.ads.UnityAds;

public class App extends MultiDexApplication {
    @Override
    public void onCreate() {
        super.onCreate();
        unityInitializer();
    }

    private void unityInitializer() {
        UnityAds.initialize(getApplicationContext(),
                getString(R.string.unity_game_id),
                getResources().getBoolean(R.bool.test_mode));
    }
}
