// Stand-in for Mintegral's RewardInfo: the reward's name and amount as the SDK reports them.
package com.mbridge.msdk.out;

public class RewardInfo {
    private String rewardName;
    private String rewardAmount;

    public String getRewardName() {
        return rewardName;
    }

    public String getRewardAmount() {
        return rewardAmount;
    }
}
