/*
 * Shows a web page whose address comes from the launching intent's "url" extra, loading it once
 * the base class has finished injection.
 */
package com.pelvonor.app.healthmanager.activity;

import android.webkit.WebView;

import com.GATGJgsapp.xapp.R;
import com.pelvonor.app.healthmanager.basic.BasicActivity;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

/**
 * 网页
 */
@ContentView(R.layout.activity_web)
public class WebActivity extends BasicActivity {

    /**
     * Set by xUtils injection in BasicActivity.onCreate before init() runs.
     */
    @ViewInject(R.id.webview)
    private WebView webview;

    @Override
    public void init() {
        super.init();
        webview.loadUrl(getIntent().getStringExtra("url"));
    }
}
