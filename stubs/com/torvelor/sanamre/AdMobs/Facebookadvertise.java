// Stand-in for the Facebook full-screen ad: the ad service is not rebuilt here. It shows no ad and
// only logs that one was asked for.
package com.torvelor.sanamre.AdMobs;

import android.app.Activity;
import android.util.Log;

public class Facebookadvertise {

    public static void FbFullAd(Activity activity) {
        Log.i("Facebookadvertise", "full-screen ad asked for; the stand-in shows none");
    }
}
