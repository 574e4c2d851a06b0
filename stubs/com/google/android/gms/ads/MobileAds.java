// Stand-in for Google Mobile Ads' MobileAds: records the app id and hands out the one rewarded
// video ad shared by the process.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.reward.RewardedVideoAd;

public class MobileAds {
    private static String applicationId;
    private static RewardedVideoAd rewardedVideoAd;

    public static void initialize(Context context, String applicationId) {
        MobileAds.applicationId = applicationId;
    }

    public static synchronized RewardedVideoAd getRewardedVideoAdInstance(Context context) {
        if (rewardedVideoAd == null) {
            Context appContext = context.getApplicationContext();
            rewardedVideoAd = new RewardedVideoAd(appContext != null ? appContext : context);
        }
        return rewardedVideoAd;
    }
}
