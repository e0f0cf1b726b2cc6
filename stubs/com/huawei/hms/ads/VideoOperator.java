// Stand-in for the ad service's SDK: not the real SDK, and not in the built jar.
package com.huawei.hms.ads;

public class VideoOperator {
    /** The stand-in's ads are plain, with no video. */
    public boolean hasVideo() {
        return false;
    }
}
