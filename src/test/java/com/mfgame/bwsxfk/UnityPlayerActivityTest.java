/*
 * Robolectric tests that start UnityPlayerActivity and drive the Xiaomiguanggao singleton through
 * a permission request at start, showing an interstitial and clicking it, reloading through
 * test(), and a failed load without an app id. The singleton outlives each test, so reset puts its
 * state back afterwards. Ads are counted as children of the window's decor view, and outcomes are
 * read from ShadowLog.
 */
package com.mfgame.bwsxfk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.view.ViewGroup;

import org.cocos2dx.sdk.Xiaomiguanggao;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class UnityPlayerActivityTest {
    private final Xiaomiguanggao ads = Xiaomiguanggao.getInstance();

    /**
     * Puts back the default AppId and clears the worker and the shown flag, so one test's load or
     * failure can't leak into the next.
     */
    @After
    public void reset() {
        ads.AppId = "YOUR_MIMO_APP_ID";
        ads.myAdWorker = null;
        ads.flag = false;
    }

    /**
     * Scans every captured log message for a substring. The UnityPlayer stub logs
     * object.method(message), so "(123)" matches a message to Unity whose payload is 123.
     */
    private static boolean logged(String text) {
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            if (item.msg.contains(text)) {
                return true;
            }
        }
        return false;
    }

    private static ViewGroup decor(Activity activity) {
        return (ViewGroup) activity.getWindow().getDecorView();
    }

    @Test
    public void startAsksForPhoneStateUnlessGranted() {
        UnityPlayerActivity activity = Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();
        assertEquals(activity, UnityPlayerActivity.mActivity);
        // Without a granted READ_PHONE_STATE, starting the activity requests it. After the grant,
        // a fresh activity requests nothing.
        assertEquals(Manifest.permission.READ_PHONE_STATE, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        activity = Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();
        assertNull(shadowOf(activity).getLastRequestedPermission());
    }

    @Test
    public void interstitialShowsAndItsClickPays() {
        UnityPlayerActivity activity = Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();
        int views = decor(activity).getChildCount();
        ads.showChaPing(activity);
        assertTrue(ads.flag);
        assertEquals(views + 1, decor(activity).getChildCount());

        // The child at index views is the new ad, and clicking it must end in a message of 123
        // sent toward Unity.
        decor(activity).getChildAt(views).performClick();
        assertTrue(logged("(123)"));
    }

    @Test
    public void testReloadsOnlyAfterShowChaPing() {
        UnityPlayerActivity activity = Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();
        ads.test();
        int views = decor(activity).getChildCount();
        ads.showChaPing(activity);
        // views is counted after the first test(), so the +2 comes from showChaPing and this
        // second test() together.
        ads.test();
        assertEquals(views + 2, decor(activity).getChildCount());
    }

    @Test
    public void loadWithoutAppIdFails() {
        // An empty AppId makes the stub's load fail, so flag stays false and the failure is
        // logged.
        ads.AppId = "";
        UnityPlayerActivity activity = Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();
        ads.showChaPing(activity);
        assertFalse(ads.flag);
        assertTrue(logged("==11111no app id"));
    }
}
