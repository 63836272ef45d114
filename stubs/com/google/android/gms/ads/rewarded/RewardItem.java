// Stand-in for the Mobile Ads SDK's RewardItem: the app reads nothing of the reward.
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
}
