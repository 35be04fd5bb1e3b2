/*
 * Robolectric tests that launch the game's main activity from the manifest and check what it
 * passes on. Calls reach the Unity player stub, which logs each one under the tag "Unity", and the
 * anti-addiction kit stub, which reports results to the activity's callback. The tests check those
 * log lines and the toasts the activity shows. Each test first calls start(), which clears the
 * log, so only lines written after launch are compared.
 */
package com.dg.bmx.cycle.ramp.stunts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.SystemClock;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.unity3d.player.UnityPlayer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class UnityPlayerActivityTest {

    /**
     * Kept from start() so that tests can drive later lifecycle steps (pause, resume, destroy) on
     * the same activity.
     */
    private ActivityController<UnityPlayerActivity> controller;

    private UnityPlayerActivity start() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Fails early if the manifest's launcher entry is not this activity.
        assertEquals(UnityPlayerActivity.class.getName(), launch.getComponent().getClassName());
        // setup() runs create, start and resume, so the player is attached and the kit login has
        // already run when start() returns.
        controller = Robolectric.buildActivity(UnityPlayerActivity.class, launch).setup();
        // Drops the log lines from launch, so each test compares only what its own calls produce.
        ShadowLog.clear();
        return controller.get();
    }

    private static List<String> logs(String tag) {
        List<String> messages = new ArrayList<>();
        // Items come back in the order they were logged, and the tests' list comparisons rely on
        // that order.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    @Test
    public void launchesFromManifestWithThePlayerAndLogsInTheGuest() {
        UnityPlayerActivity activity = start();
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertTrue(content.getChildAt(0) instanceof UnityPlayer);
        assertEquals("BMX Cycle Ramp Stunts",
                activity.getApplicationInfo().loadLabel(activity.getPackageManager()).toString());
        // The kit stub's login reports code 500 with the user id as its message, and the activity
        // shows the result as a toast.
        assertEquals("login success msg = zzz", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void guestTimeRunsOutAtTheConfiguredTime() {
        start();
        // The stub posts the guest limit with a delay of gusterTime * 1000 ms. After 1079 s it has
        // not fired, and after one more second (1080 s) the code 1030 report has produced the
        // toast. This pins the configured guest time to 1080 seconds.
        ShadowLooper.idleMainLooper(1079, TimeUnit.SECONDS);
        assertNotEquals("time limit ", ShadowToast.getTextOfLatestToast());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("time limit ", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void openRealNameCodeShowsTheKitWindow() {
        // Calls the activity's callback directly with 1060 and an empty message, which stands for
        // the kit's answer.
        start().protectCallBack.onAntiAddictionResult(1060, "");
        assertEquals("open realName", ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList("AAK WINDOW SHOW"), logs("config"));
    }

    @Test
    public void unknownCodeIsIgnored() {
        UnityPlayerActivity activity = start();
        // Counts toasts before the call, so any toast that the unknown code shows would raise the
        // count.
        int shown = ShadowToast.shownToastCount();
        activity.protectCallBack.onAntiAddictionResult(1234, "");
        assertEquals(shown, ShadowToast.shownToastCount());
    }

    @Test
    public void answersReachTheEngineUnchanged() {
        UnityPlayerActivity activity = start();
        activity.GetNum("7");
        activity.GetCoins();
        activity.LockLevels("1,0,1");
        activity.Unlock();
        // The stub joins object, method and message with single spaces, so an empty message, as
        // from GetCoins, leaves a trailing space.
        assertEquals(Arrays.asList(
                "UnitySendMessage AdMander GetNumCallBack 7",
                "UnitySendMessage AdMander GetCoinCallBack ",
                "UnitySendMessage AdMander LockLevelsCallBack 1,0,1",
                "UnitySendMessage Character Selection UnlockCallBack() "), logs("Unity"));
    }

    @Test
    public void exitFromTheEngineFinishes() {
        UnityPlayerActivity activity = start();
        activity.U3DToAndroidExit();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void gameEventsAreLogged() {
        UnityPlayerActivity activity = start();
        activity.GameEnd();
        activity.GamePause();
        activity.HeiBaoVD();
        activity.GameQuit();
        assertEquals(Arrays.asList("ShowLose: ", "ShowPauseAD: ", "HeiBaoVD: ", "GameQuit: "), logs("=========="));
    }

    @Test
    public void lifecycleIsHandedToThePlayer() {
        UnityPlayerActivity activity = start();
        Configuration landscape = new Configuration(activity.getResources().getConfiguration());
        landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;
        // The order of the expected log follows the order of these calls. configurationChange must
        // pass its Configuration on, because the expected line uses the same toString().
        controller.pause().resume().configurationChange(landscape).windowFocusChanged(false);
        activity.onLowMemory();
        // Destroying the activity must end the player, which the stub logs as "quit".
        controller.destroy();
        assertEquals(Arrays.asList("pause", "resume", "configurationChanged " + landscape,
                "windowFocusChanged false", "lowMemory", "quit"), logs("Unity"));
    }

    @Test
    public void onlyCriticalTrimLevelIsHandedOn() {
        UnityPlayerActivity activity = start();
        // Trim level 10 (TRIM_MEMORY_RUNNING_LOW) must not reach the player, while 15
        // (TRIM_MEMORY_RUNNING_CRITICAL) must arrive as lowMemory.
        activity.onTrimMemory(10);
        assertEquals(Arrays.asList(), logs("Unity"));
        activity.onTrimMemory(15);
        assertEquals(Arrays.asList("lowMemory"), logs("Unity"));
    }

    @Test
    public void inputIsInjectedIntoThePlayer() {
        UnityPlayerActivity activity = start();
        long now = SystemClock.uptimeMillis();
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_A));
        activity.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        MotionEvent hover = MotionEvent.obtain(now, now, MotionEvent.ACTION_HOVER_MOVE, 1, 1, 0);
        // With its source set to a mouse, the hover event goes through dispatchGenericMotionEvent,
        // the generic-motion path.
        hover.setSource(InputDevice.SOURCE_MOUSE);
        activity.dispatchGenericMotionEvent(hover);
        List<String> calls = logs("Unity");
        assertEquals(4, calls.size());
        // The logs are checked only by prefix, because the event's toString also carries times and
        // other fields.
        assertTrue(calls.get(0).startsWith("injectEvent KeyEvent { action=ACTION_DOWN,"));
        assertTrue(calls.get(1).startsWith("injectEvent KeyEvent { action=ACTION_UP,"));
        assertTrue(calls.get(2).startsWith("injectEvent MotionEvent { action=ACTION_DOWN"));
        assertTrue(calls.get(3).startsWith("injectEvent MotionEvent { action=ACTION_HOVER_MOVE"));
    }

    @Test
    public void multipleKeyEventGoesStraightToThePlayer() {
        UnityPlayerActivity activity = start();
        // The result is true because the stub's injectEvent returns true for every event it is
        // given.
        assertTrue(activity.dispatchKeyEvent(new KeyEvent(0, 0, KeyEvent.ACTION_MULTIPLE, KeyEvent.KEYCODE_A, 3)));
        assertEquals(1, logs("Unity").size());
        assertTrue(logs("Unity").get(0).startsWith("injectEvent KeyEvent { action=ACTION_MULTIPLE"));
    }

    @Test
    public void newIntentReplacesTheIntent() {
        UnityPlayerActivity activity = start();
        Intent intent = new Intent(Intent.ACTION_VIEW);
        controller.newIntent(intent);
        // The activity must take the new intent as its own, so that getIntent() returns that exact
        // object.
        assertSame(intent, activity.getIntent());
    }
}
