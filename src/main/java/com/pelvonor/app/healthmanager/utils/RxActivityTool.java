/*
 * Starts an activity by class, optionally finishing the caller after it.
 */
package com.pelvonor.app.healthmanager.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * 页面跳转
 */
public class RxActivityTool {

    public static void skipActivity(Context context, Class<?> goal) {
        context.startActivity(new Intent(context, goal));
    }

    /**
     * Requires an Activity context: any other context throws ClassCastException, but only after
     * the new screen has already started.
     */
    public static void skipActivityAndFinish(Context context, Class<?> goal) {
        skipActivity(context, goal);
        ((Activity) context).finish();
    }
}
