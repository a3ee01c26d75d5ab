// Stand-in for Xiaomi's ad SDK (no registry serves it): init keeps the app id that ad loads need.
package com.miui.zeus.mimo.sdk;

import android.content.Context;

public class MimoSdk {
	public static String appId;

	public static void init(Context context, String appId, String appKey, String appToken) {
		MimoSdk.appId = appId;
	}
}
