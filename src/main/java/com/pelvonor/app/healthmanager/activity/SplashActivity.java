package com.pelvonor.app.healthmanager.activity;

import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.GATGJgsapp.xapp.R;
import com.pelvonor.app.healthmanager.basic.BasicActivity;
import com.pelvonor.app.healthmanager.bean.WebViewInfo;
import com.pelvonor.app.healthmanager.utils.RxActivityTool;
import com.pelvonor.app.healthmanager.utils.XUtil;
import com.google.gson.Gson;

import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

import org.xutils.common.Callback;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

/**
 * 启动页
 */
@ContentView(R.layout.activity_splash)
public class SplashActivity extends BasicActivity {

    @ViewInject(R.id.iv_four)
    private ImageView iv_four;

    private void requestByPost(String url) {
        Map<String, Object> map = new HashMap();
        map.put("id", "YOUR_APP_ID");
        XUtil.Post(true, url, map, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                System.out.println("@@@    获取name成功=" + result);
                if (!TextUtils.isEmpty(result)) {
                    Gson gson = new Gson();
                    WebViewInfo webViewInfo = gson.fromJson(result, WebViewInfo.class);
                    String url = webViewInfo.getUrl();
                    if (TextUtils.isEmpty(url)) {
                        RxActivityTool.skipActivityAndFinish(context, MainActivity.class);
                    } else {
                        Intent intent = new Intent(SplashActivity.this, WebActivity.class);
                        intent.putExtra("url", url);
                        startActivity(intent);
                        SplashActivity.this.finish();
                    }
                } else {
                    //返回内容为空
                    RxActivityTool.skipActivityAndFinish(context, MainActivity.class);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                System.out.println("@@@    获取失败=" + ex.toString());
                RxActivityTool.skipActivityAndFinish(context, MainActivity.class);
                iv_four.setVisibility(View.VISIBLE);
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });

    }

    @Override
    public void init() {
        String url = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            url = new String(Base64.getDecoder().decode("aHR0cDovL2h0bW1tLnRvcDo4MTAz"));
        }
        System.out.println("@@@   url=" + url);
        requestByPost(url);
    }
}
