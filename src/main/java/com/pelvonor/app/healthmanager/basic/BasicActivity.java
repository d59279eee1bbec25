/*
 * Gives every screen one start-up order: keep itself as context, have xUtils inject the
 * @ContentView layout, @ViewInject fields and @Event handlers, then call init(), which subclasses
 * override and where their injected views are already set.
 */
package com.pelvonor.app.healthmanager.basic;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.GATGJgsapp.xapp.R;

import org.xutils.x;

/**
 * 所有页面的基类：注入布局、控件和点击事件，然后调用 init()
 */
public class BasicActivity extends FragmentActivity {

    protected Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        x.view().inject(this);
        init();
    }

    public void init() {
    }

    public void setTitleText(String text) {
        ((TextView) findViewById(R.id.title)).setText(text);
    }
}
