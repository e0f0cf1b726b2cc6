// Stand-in for the ad service's SDK: not the real SDK, and not in the built jar.
package com.huawei.hms.ads.reward;

/** What the player earned by watching a rewarded ad. */
public class Reward {
}
