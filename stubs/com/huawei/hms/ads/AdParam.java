// Stand-in for the ad service's SDK: not the real SDK, and not in the built jar.
package com.huawei.hms.ads;

import java.util.List;

public class AdParam {
    public static class Builder {
        /** The stand-in serves one plain kind of ad, whatever types are asked for. */
        public Builder setDetailedCreativeTypeList(List<Integer> types) {
            return this;
        }

        public AdParam build() {
            return new AdParam();
        }
    }
}
