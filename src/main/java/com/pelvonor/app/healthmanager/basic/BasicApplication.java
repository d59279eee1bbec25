/*
 * Runs once at process start, before any activity, so xUtils injection and x.app(), the LitePal
 * store and Logger output are ready for every screen.
 */
package com.pelvonor.app.healthmanager.basic;

import android.app.Application;

import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;

import org.litepal.LitePal;
import org.xutils.x;

/**
 * 应用入口：初始化各个库
 */
public class BasicApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        x.Ext.init(this);
        LitePal.initialize(this);
        Logger.addLogAdapter(new AndroidLogAdapter());
    }
}
