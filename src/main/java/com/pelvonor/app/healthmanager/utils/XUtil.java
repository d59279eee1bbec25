/*
 * Posts asynchronously through xUtils, copying each map entry into the request body; the callback
 * receives the reply text or the failure.
 */
package com.pelvonor.app.healthmanager.utils;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

import java.util.Map;

/**
 * xUtils 网络请求
 */
public class XUtil {

    /** isJson 为 true 时参数以 JSON 发送 */
    public static void Post(boolean isJson, String url, Map<String, Object> map, Callback.CommonCallback<String> callback) {
        RequestParams params = new RequestParams(url);
        // When true the entries go out as one JSON object, such as {"id": ...}, instead of form
        // fields.
        params.setAsJsonContent(isJson);
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            params.addBodyParameter(entry.getKey(), entry.getValue());
        }
        x.http().post(params, callback);
    }
}
