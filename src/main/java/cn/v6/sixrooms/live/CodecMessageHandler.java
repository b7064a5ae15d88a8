/*
 * Dispatches encoder commands by message code on the thread whose Looper this handler was built
 * on. Code 1 starts the encoder from a config and records whether publishing started; 2 encodes
 * with arg1; 3 releases the encoder; 4 releases it and stops the loop.
 */
package cn.v6.sixrooms.live;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import cn.v6.sixrooms.bean.BeanVideoCodecConfig;

final class CodecMessageHandler extends Handler {

    final VideoCodec codec;

    CodecMessageHandler(VideoCodec codec) {
        this.codec = codec;
    }

    @Override
    public final void handleMessage(Message message) {
        switch (message.what) {
            case 1:
                codec.publishing = codec.startEncoder((BeanVideoCodecConfig) message.obj);
                break;
            case 2:
                VideoCodec.handleEncodeRequest(codec, message.arg1);
                break;
            case 3:
                codec.releaseEncoder();
                break;
            case 4:
                codec.releaseEncoder();
                // Quitting the current looper ends message handling on this thread, so messages
                // queued after code 4 are not handled.
                Looper.myLooper().quit();
                break;
        }
    }

}
