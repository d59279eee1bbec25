/*
 * Shows a short toast through xUtils' application context, so no activity is needed.
 */
package com.pelvonor.app.healthmanager.utils;

import android.widget.Toast;

import org.xutils.x;

/**
 * 提示
 */
public class RxToast {

    public static void warn(String message, boolean withIcon) {
        Toast.makeText(x.app(), message, Toast.LENGTH_SHORT).show();
    }
}
