/*
 * Sets a Unity player view as the content, then starts the Xiaomiguanggao singleton with the
 * application and this activity. u3dToJava_pay passes a result string to the Unity side.
 */
package com.mfgame.bwsxfk;

import android.app.Activity;
import android.os.Bundle;

import com.unity3d.player.UnityPlayer;

import org.cocos2dx.sdk.Xiaomiguanggao;

public class UnityPlayerActivity extends Activity {
	public static UnityPlayerActivity mActivity;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mActivity = this;
		setContentView(new UnityPlayer(this));
		Xiaomiguanggao.getInstance().initApplication(getApplication());
		Xiaomiguanggao.getInstance().initActivity(this);
	}

	public void u3dToJava_pay(String result) {
		UnityPlayer.UnitySendMessage("Main Camera", "javaToU3d_pay", result);
	}
}
