// Stand-in for the AdMob full-screen ad: the ad service is not rebuilt here. It shows no ad and
// only logs that one was asked for.
package com.torvelor.sanamre.AdMobs;

import android.content.Context;
import android.util.Log;

public class FullScreenAdMob {

    public static void fullScreenAd_googlein(Context context) {
        Log.i("FullScreenAdMob", "full-screen ad asked for; the stand-in shows none");
    }
}
