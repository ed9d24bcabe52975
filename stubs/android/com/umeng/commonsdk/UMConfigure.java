// Stand-in for Umeng's UMConfigure (start-up of the remote analytics service): there is no service
// to start here; MobclickAgent records events whether or not these were called.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    public static void preInit(Context context, String appKey, String channel) {
    }

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
    }
}
