/*
 * Receives the reply to a beauty-parameter upload on the Looper passed in and only logs its
 * "result" string; no callback is made, so success and failure look the same to the rest of the
 * code.
 */
package cn.v6.sixrooms.engine;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import cn.v6.sixrooms.v6library.utils.LogUtils;

final class BeautyStatisticHandler extends Handler {
    final BeautyStatisticEngine beautyStatisticEngine;

    BeautyStatisticHandler(BeautyStatisticEngine beautyStatisticEngine, Looper looper) {
        super(looper);
        this.beautyStatisticEngine = beautyStatisticEngine;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);

        Bundle bundle = msg.getData();
        String result = bundle.getString("result");
        LogUtils.d("BeautyStatisticEngine","上传美颜参数result："+result);
    }
}
