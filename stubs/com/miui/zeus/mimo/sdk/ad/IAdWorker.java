// Stand-in for Xiaomi's ad SDK (no registry serves it).
package com.miui.zeus.mimo.sdk.ad;

public interface IAdWorker {
	void load(String positionId);

	void show();

	void recycle();
}
