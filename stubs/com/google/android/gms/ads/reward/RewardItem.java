// Stand-in for Google Mobile Ads' RewardItem: the reward granted for a rewarded video watched to
// its end.
package com.google.android.gms.ads.reward;

public interface RewardItem {
    String getType();

    int getAmount();
}
