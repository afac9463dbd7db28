// Stand-in for the ads SDK (not served): no ad is fetched or shown.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    public static void initialize(Context context, String applicationCode) {
    }
}
