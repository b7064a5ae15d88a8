/*
 * Sends FLV tags on the worker looper, and sends the stored audio and video sequence headers
 * before the first tag. Each tag message goes through the header step first and is then sent. Any
 * tag with packet type 0 then becomes the new stored header for its kind. A failed send is logged
 * and disconnects the SrsHttpFlv, and messages with any other what value are logged and dropped.
 */
package cn.v6.sixrooms.live;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import cn.v6.sixrooms.v6library.utils.LogUtils;

final class FlvWorkerHandler extends Handler {
    @Override
    public final void handleMessage(Message msg) {
        switch (msg.what) {
            case 256:
                FlvTag tag = (FlvTag) msg.obj;
                Exception e;
                try {
                    // Headers take the first tag's timestamp so they are not stamped older than
                    // it; a first tag at 1200 stamps both headers 1200. Audio is sent before
                    // video.
                    if (!this.flv.headerWritten) {
                        if (this.flv.videoSequenceHeader != null) {
                            this.flv.videoSequenceHeader.timestamp = tag.timestamp;
                        }
                        if (this.flv.audioSequenceHeader != null) {
                            this.flv.audioSequenceHeader.timestamp = tag.timestamp;
                        }
                        this.flv.sendFlvTag(this.flv.audioSequenceHeader);
                        this.flv.sendFlvTag(this.flv.videoSequenceHeader);
                        this.flv.markHeaderWritten();
                    }
                    if (this.flv.headerWritten) {
                        this.flv.sendFlvTag(tag);
                    }
                    // Stored after sending, so a new sequence header is sent now and also kept for
                    // the next header step.
                    if (tag.isVideo() && tag.packetType == 0) {
                        this.flv.videoSequenceHeader = tag;
                    } else if (tag.isAudio() && tag.packetType == 0) {
                        this.flv.audioSequenceHeader = tag;
                    }
                } catch (Exception e2) {
                    e = e2;
                    e.printStackTrace();
                    LogUtils.e("SrsMuxer", String.format("worker: send flv tag failed, e=%s", new Object[]{e.getMessage()}));
                    this.flv.disconnect();
                    return;
                }
                break;
            default:
                LogUtils.w("SrsMuxer", String.format("worker: drop unkown message, what=%d", new Object[]{Integer.valueOf(msg.what)}));
        }
    }

    FlvWorkerHandler(SrsHttpFlv flv, Looper looper) {
        super(looper);
        this.flv = flv;
    }

    final SrsHttpFlv flv;
}
