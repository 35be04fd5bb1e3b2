// Stand-in for the anti-addiction kit. Its real-name check is an identity service that is not
// here, so no one is ever real-named; its play-time limit for guests is counted for real on the
// main looper.
package com.antiaddiction.sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class AntiAddictionKit {
    public interface AntiAddictionCallback {
        void onAntiAddictionResult(int code, String msg);
    }

    public static class CommonConfig {
        int gusterTime;

        public CommonConfig gusterTime(int seconds) {
            this.gusterTime = seconds;
            return this;
        }

        public CommonConfig childCommonTime(int seconds) {
            return this;
        }

        public CommonConfig childHolidayTime(int seconds) {
            return this;
        }

        public CommonConfig youngMonthPayLimit(int cents) {
            return this;
        }

        public CommonConfig teenMonthPayLimit(int cents) {
            return this;
        }

        public CommonConfig nightStrictStart(int seconds) {
            return this;
        }

        public CommonConfig dialogBackground(String color) {
            return this;
        }
    }

    public static class FunctionConfig {
        boolean useSdkOnlineTimeLimit;
        boolean useSdkRealName;

        public FunctionConfig showSwitchAccountButton(boolean show) {
            return this;
        }

        public FunctionConfig useSdkOnlineTimeLimit(boolean use) {
            this.useSdkOnlineTimeLimit = use;
            return this;
        }

        public FunctionConfig useSdkRealName(boolean use) {
            this.useSdkRealName = use;
            return this;
        }
    }

    private static final CommonConfig commonConfig = new CommonConfig();
    private static FunctionConfig functionConfig = new FunctionConfig();
    private static AntiAddictionCallback callback;
    private static int userType;
    private static Handler handler;
    private static final Runnable timeLimit = () -> report(1030, "");

    public static CommonConfig getCommonConfig() {
        return commonConfig;
    }

    public static FunctionConfig getFunctionConfig() {
        return functionConfig;
    }

    public static void resetFunctionConfig(boolean useSdkRealName, boolean useSdkOnlineTimeLimit,
            boolean showSwitchAccountButton) {
        functionConfig = new FunctionConfig().useSdkRealName(useSdkRealName)
                .useSdkOnlineTimeLimit(useSdkOnlineTimeLimit).showSwitchAccountButton(showSwitchAccountButton);
    }

    public static void init(Activity activity, AntiAddictionCallback antiAddictionCallback) {
        callback = antiAddictionCallback;
        handler = new Handler(Looper.getMainLooper());
    }

    public static void login(String userId, int type) {
        userType = type;
        report(500, userId);
        handler.removeCallbacks(timeLimit);
        // No one is real-named here, so user type 0 is always a guest.
        if (functionConfig.useSdkOnlineTimeLimit && type == 0) {
            handler.postDelayed(timeLimit, commonConfig.gusterTime * 1000L);
        }
    }

    public static void updateUserType(int type) {
        if (type != userType) {
            userType = type;
            report(1500, "");
        }
    }

    public static void openRealName() {
        if (functionConfig.useSdkRealName) {
            report(2000, "");
        }
    }

    private static void report(int code, String msg) {
        callback.onAntiAddictionResult(code, msg);
    }
}
