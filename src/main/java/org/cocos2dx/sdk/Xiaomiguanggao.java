/*
 * Wraps the MiMo ad SDK as a process-wide singleton: initApplication starts the SDK, initActivity
 * asks for phone-state permission on Android 6.0 and later, and showChaPing builds a fresh
 * interstitial worker over the activity's decor view and loads it. The worker shows itself as soon
 * as loading finishes. A click on the ad calls pay_Success, which reports to the Unity activity.
 * myAdWorker is shared state that is replaced on each showChaPing call.
 */
package org.cocos2dx.sdk;

import android.app.Activity;
import android.app.Application;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.ViewGroup;

import com.mfgame.bwsxfk.UnityPlayerActivity;
import com.miui.zeus.mimo.sdk.MimoSdk;
import com.miui.zeus.mimo.sdk.ad.AdWorkerFactory;
import com.miui.zeus.mimo.sdk.ad.IAdWorker;
import com.miui.zeus.mimo.sdk.listener.MimoAdListener;
import com.xiaomi.ad.common.pojo.AdType;

public class Xiaomiguanggao {
	private static final Xiaomiguanggao single = new Xiaomiguanggao();
	public Application mApplication;
	public Activity mActivity;
	public String AppId = "YOUR_MIMO_APP_ID";
	public IAdWorker myAdWorker;
	public final String POSITION_ID = "YOUR_INTERSTITIAL_POSITION_ID";

	public static Xiaomiguanggao getInstance() {
		return single;
	}

	public void initApplication(Application app_){
		mApplication = app_;
		MimoSdk.init(mApplication,AppId,"fake_app_key","fake_app_token");

	}

	public void initActivity(Activity activity_){
		mActivity = activity_;

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
				ContextCompat.checkSelfPermission(activity_, android.Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
			ActivityCompat.requestPermissions(activity_, new String[]{android.Manifest.permission.READ_PHONE_STATE}, 0);
		}
	}

	/**
	 * Reloads the current worker; if showChaPing has not yet created one, the NullPointerException
	 * is caught and only printed.
	 */
	public void test(){
		try {
			myAdWorker.load(POSITION_ID);

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void showChaPing(Activity mActivity_){
		Log.e("sbsb","1111");
		try {
			Log.e("sbsb","12121");
			// The previous worker is recycled before it is replaced, so only one interstitial
			// worker stays live.
			if (myAdWorker != null) {
				myAdWorker.recycle();
			}

			myAdWorker = AdWorkerFactory.getAdWorker(mActivity_, (ViewGroup) mActivity_.getWindow().getDecorView(), new MimoAdListener(){

				@Override
				public void onAdPresent() {
					Log.e("sbsbsbmili","==11111");
				}

				@Override
				public void onAdFailed(String message) {
					Log.e("sbsbsbmili","==11111" + message);
				}

				@Override
				public void onAdDismissed() {
				}

				@Override
				public void onAdClick() {
					pay_Success();
				}

				@Override
				public void onStimulateSuccess() {
				}

				@Override
				public void onAdLoaded(int number) {

					try {
						// flag records that an ad has loaded, and nothing in this class resets it
						// to false.
						flag = true;
						myAdWorker.show();
						Log.e("sbsbsbmili","==22222");
					} catch (Exception e) {
						e.printStackTrace();
					}

				}
			}, AdType.AD_INTERSTITIAL);

			myAdWorker.load(POSITION_ID);

		} catch (Exception e) {
			e.printStackTrace();
		}
		Log.e("sbsb","3333");
	}

	public boolean flag = false;
	public void pay_Success() {
		// Sends the fixed argument "123" to the Unity side.
		UnityPlayerActivity.mActivity.u3dToJava_pay("123");
	}

	public void pay_fail() {
	}
}
