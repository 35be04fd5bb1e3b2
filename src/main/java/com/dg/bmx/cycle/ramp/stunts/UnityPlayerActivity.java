/*
 * Runs a Unity game as this activity's whole content and passes Android lifecycle, memory,
 * configuration, focus, key and motion events on to the UnityPlayer. onCreate also sets up the
 * anti-addiction kit and builds a callback that turns its result codes into toasts and logs.
 * init_shiming then hands that callback to the kit, initializes it and logs in, so the callback
 * must exist before that call. The remaining public methods only log, and three of them also send
 * a UnitySendMessage to a named game object and method.
 */
package com.dg.bmx.cycle.ramp.stunts;

import android.app.Activity;
import android.content.ComponentCallbacks2;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.Window;
import android.widget.Toast;

import com.antiaddiction.sdk.AntiAddictionKit;
import com.unity3d.player.UnityPlayer;

public class UnityPlayerActivity extends Activity {
    /**
     * Log tag used by the callback branches for codes 1010, 1030 and 1060.
     */
    public static String TAG = "zzz";
    /**
     * Stays null until onCreate assigns it, and init_shiming passes whatever this holds to
     * AntiAddictionKit.init.
     */
    AntiAddictionKit.AntiAddictionCallback protectCallBack;
    /**
     * Created in onCreate, and every lifecycle and input override below dereferences it without a
     * null check, so they all rely on onCreate having run.
     */
    protected UnityPlayer mUnityPlayer;

    @Override // android.app.Activity
    protected void onCreate(Bundle savedInstanceState) {
        // FEATURE_NO_TITLE has to be requested before any content view is set, so it comes
        // first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        // Set before the Unity view is attached.
        getWindow().setFormat(PixelFormat.RGBX_8888);
        // The player takes this activity as its context and is then set as the entire content
        // view.
        this.mUnityPlayer = new UnityPlayer(this);
        setContentView(this.mUnityPlayer);
        // Taking focus lets key events reach the player as soon as the window appears.
        this.mUnityPlayer.requestFocus();
        // The function config is reset first, so the flags set at 119 and at 182 are applied on
        // top of the reset values.
        AntiAddictionKit.resetFunctionConfig(true, true, true);
        // night restriction starts at 23:00, given in seconds
        AntiAddictionKit.getCommonConfig().gusterTime(1080).childCommonTime(960).childHolidayTime(1200).youngMonthPayLimit(20000).teenMonthPayLimit(15000).dialogBackground("#fffff0").nightStrictStart(23 * 3600);
        // useSdkOnlineTimeLimit(true) is set here and again in init_shiming, so either call alone
        // enables it.
        AntiAddictionKit.getFunctionConfig().showSwitchAccountButton(false).useSdkOnlineTimeLimit(true);
        // Built before init_shiming runs at the end of onCreate, because init reads this field.
        this.protectCallBack = new AntiAddictionKit.AntiAddictionCallback() {
            @Override
            public void onAntiAddictionResult(int code, String msg) {
                // Each code shows at most one toast and returns, so no case falls through into the
                // next one.
                switch (code) {
                    case 500:
                        UnityPlayerActivity.this.toast("login success msg = " + msg);
                        Log.d("antiAddiction", "-----login success----");
                        return;
                    case 1000:
                        UnityPlayerActivity.this.toast("logout success");
                        return;
                    case 1010:
                        UnityPlayerActivity.this.toast("realName success");
                        Log.d(UnityPlayerActivity.TAG, "------real name success-----");
                        return;
                    case 1015:
                        UnityPlayerActivity.this.toast("realName fail");
                        return;
                    case 1020:
                        UnityPlayerActivity.this.toast(" pay no limit");
                        return;
                    case 1025:
                        UnityPlayerActivity.this.toast("pay limit");
                        return;
                    case 1030:
                        UnityPlayerActivity.this.toast("time limit ");
                        Log.d(UnityPlayerActivity.TAG, "------time limit-----");
                        return;
                    case 1060:
                        UnityPlayerActivity.this.toast("open realName");
                        Log.e(UnityPlayerActivity.TAG, "CALLBACK_CODE_OPEN_REAL_NAME: ");
                        // This is the only branch that calls back into the kit: code 1060 makes it
                        // open the real-name flow.
                        AntiAddictionKit.openRealName();
                        return;
                    case 1080:
                        UnityPlayerActivity.this.toast("chat no limit");
                        return;
                    case 1090:
                        UnityPlayerActivity.this.toast("chat limit");
                        return;
                    case 1500:
                        UnityPlayerActivity.this.toast("USER TYPE CHANGE");
                        return;
                    case 2000:
                        // Codes 2000 and 2500 only write a log entry and show no toast.
                        Log.d("config", "AAK WINDOW SHOW");
                        return;
                    case 2500:
                        Log.d("config", "AAK WINDOW DISMISS");
                        return;
                    default:
                        // Any other code is ignored without a message.
                        return;
                }
            }
        };
        init_shiming();
    }

    public void toast(final String str) {
        Toast.makeText(this, str, Toast.LENGTH_LONG).show();
    }

    public void init_shiming() {
        // These flags are set before init, so the kit is configured when it starts.
        AntiAddictionKit.getFunctionConfig().useSdkRealName(true).useSdkOnlineTimeLimit(true);
        AntiAddictionKit.init(this, this.protectCallBack);
        // Logs in with the fixed id "zzz" and type 0, then sets the user type to 0 again. Both
        // calls come after init.
        AntiAddictionKit.login("zzz", 0);
        AntiAddictionKit.updateUserType(0);
    }

    public void GameEnd() {
        Log.e("==========", "ShowLose: ");
    }

    public void GamePause() {
        Log.e("==========", "ShowPauseAD: ");
    }

    /**
     * Sends the received id unchanged to the "AdMander" object's GetNumCallBack method.
     */
    public void GetNum(String id) {
        Log.e("==========", "GetNum: ");
        UnityPlayer.UnitySendMessage("AdMander", "GetNumCallBack", id);
    }

    public void U3DToAndroidExit() {
        // finish() only schedules the close. onDestroy later calls mUnityPlayer.quit().
        finish();
        Log.e("==========", "U3DToAndroidExit: ");
    }

    public void Unlock() {
        Log.e("==========", "GetNum: ");
        // Sends an empty-string message to the "Character Selection" object.
        UnityPlayer.UnitySendMessage("Character Selection", "UnlockCallBack()", "");
    }

    public void GetCoins() {
        Log.e("==========", "GetCoins: ");
        UnityPlayer.UnitySendMessage("AdMander", "GetCoinCallBack", "");
    }

    public void LockLevels(String data) {
        Log.e("==========", "GetCoins: ");
        // Passes data through unchanged to LockLevelsCallBack on "AdMander".
        UnityPlayer.UnitySendMessage("AdMander", "LockLevelsCallBack", data);
    }

    public void HeiBaoVD() {
        Log.e("==========", "HeiBaoVD: ");
    }

    public void GameQuit() {
        Log.e("==========", "GameQuit: ");
    }

    @Override // android.app.Activity
    protected void onNewIntent(Intent intent) {
        // Stores the new intent so that later getIntent() calls return it instead of the launch
        // intent.
        setIntent(intent);
    }

    @Override // android.app.Activity
    protected void onDestroy() {
        // The player quits before super.onDestroy, while the activity is still valid.
        this.mUnityPlayer.quit();
        super.onDestroy();
    }

    @Override // android.app.Activity
    protected void onPause() {
        super.onPause();
        // The player is paused after the activity's own pause handling, and onResume resumes it
        // after super.onResume.
        this.mUnityPlayer.pause();
    }

    @Override // android.app.Activity
    protected void onResume() {
        super.onResume();
        this.mUnityPlayer.resume();
    }

    @Override // android.app.Activity
    public void onLowMemory() {
        super.onLowMemory();
        this.mUnityPlayer.lowMemory();
    }

    @Override // android.app.Activity, android.content.ComponentCallbacks2
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // Only TRIM_MEMORY_RUNNING_CRITICAL is forwarded as low memory. Every other trim
        // level is ignored.
        if (level == ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL) {
            this.mUnityPlayer.lowMemory();
        }
    }

    @Override // android.app.Activity, android.content.ComponentCallbacks
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        this.mUnityPlayer.configurationChanged(newConfig);
    }

    @Override // android.app.Activity
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        this.mUnityPlayer.windowFocusChanged(hasFocus);
    }

    @Override // android.app.Activity
    public boolean dispatchKeyEvent(KeyEvent event) {
        // ACTION_MULTIPLE events go straight to Unity. Down and up events pass through super,
        // which routes them to onKeyDown/onKeyUp, and those inject them too.
        if (event.getAction() == KeyEvent.ACTION_MULTIPLE) {
            return this.mUnityPlayer.injectEvent(event);
        }
        return super.dispatchKeyEvent(event);
    }

    @Override // android.app.Activity
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // super.onKeyUp is never called, so the Activity's default key handling, such as the back
        // key closing it, does not run. Unity receives the key, and its result becomes the return
        // value.
        return this.mUnityPlayer.injectEvent(event);
    }

    @Override // android.app.Activity
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return this.mUnityPlayer.injectEvent(event);
    }

    @Override // android.app.Activity
    public boolean onTouchEvent(MotionEvent event) {
        // Touch events that reach the activity are injected into Unity, and Unity's return value
        // reports whether they were consumed.
        return this.mUnityPlayer.injectEvent(event);
    }

    @Override // android.app.Activity
    public boolean onGenericMotionEvent(MotionEvent event) {
        return this.mUnityPlayer.injectEvent(event);
    }
}
