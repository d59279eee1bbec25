/*
 * Carries a config reply's url; lacking a setter, only reflective deserialization fills it.
 */
package com.pelvonor.app.healthmanager.bean;

/**
 * 配置接口的返回
 */
public class WebViewInfo {

    private String url;

    public String getUrl() {
        return url;
    }
}
