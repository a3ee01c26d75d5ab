// Stand-in for Xiaomi's ad SDK (no registry serves it).
package com.miui.zeus.mimo.sdk.listener;

public interface MimoAdListener {
	void onAdPresent();

	void onAdFailed(String message);

	void onAdDismissed();

	void onAdClick();

	void onStimulateSuccess();

	void onAdLoaded(int number);
}
