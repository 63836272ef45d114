// Stand-in for the Mobile Ads SDK's OnUserEarnedRewardListener (s3.m).
package s3;

public interface m {
    /** onUserEarnedReward (the reward item is dropped). */
    void b();
}
