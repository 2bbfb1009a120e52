// Stand-in for the Umeng share service (not served): platform keys, which nothing uses (there is no share service).
package com.umeng.socialize;

public class PlatformConfig {
    public static void setWeixin(String appId, String appSecret) {
    }
}
