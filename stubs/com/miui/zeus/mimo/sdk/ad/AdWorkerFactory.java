// Stand-in for Xiaomi's ad SDK (no registry serves it): a load fails without an app id from MimoSdk.init,
// and a shown ad is one solid view with the word "AD" that reports its clicks, until recycle removes it.
package com.miui.zeus.mimo.sdk.ad;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.miui.zeus.mimo.sdk.MimoSdk;
import com.miui.zeus.mimo.sdk.listener.MimoAdListener;
import com.xiaomi.ad.common.pojo.AdType;

public class AdWorkerFactory {
	public static IAdWorker getAdWorker(final Context context, final ViewGroup container, final MimoAdListener listener, AdType type) {
		return new IAdWorker() {
			private TextView ad;

			@Override
			public void load(String positionId) {
				if (MimoSdk.appId == null || MimoSdk.appId.isEmpty()) {
					listener.onAdFailed("no app id: MimoSdk.init was not given one");
				} else {
					listener.onAdLoaded(1);
				}
			}

			@Override
			public void show() {
				ad = new TextView(context);
				ad.setText("AD");
				ad.setTextColor(Color.WHITE);
				ad.setBackgroundColor(Color.rgb(0, 90, 170));
				ad.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						listener.onAdClick();
					}
				});
				container.addView(ad);
				listener.onAdPresent();
			}

			@Override
			public void recycle() {
				container.removeView(ad);
			}
		};
	}
}
