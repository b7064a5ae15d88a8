/*
 * Receives the reply to a location upload on the looper it was given and only logs the result; no
 * success or error callback is made.
 */
package cn.v6.sixrooms.engine;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import cn.v6.sixrooms.v6library.utils.LogUtils;

/**
 *
 * 定位信息上传
 */
final class LocationUploadHandler extends Handler {
    final LocationUploadEngine engine;

    LocationUploadHandler(LocationUploadEngine engine, Looper looper) {
        super(looper);
        this.engine = engine;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        Bundle bundle = msg.getData();
        String json = bundle.getString("result");
        LogUtils.d("LocationUploadEngine", "result："+json);
    }
}
