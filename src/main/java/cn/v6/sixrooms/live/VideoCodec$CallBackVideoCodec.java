package cn.v6.sixrooms.live;

import android.media.MediaCodec;
import android.media.MediaFormat;

import java.nio.ByteBuffer;

/**
 * Receives encoder output from the encoder thread.
 */
public interface VideoCodec$CallBackVideoCodec {
    /**
     * The buffer is released back to the codec right after this returns, so data must be copied
     * inside the call.
     */
    public void onCodecVideoData(ByteBuffer buffer, MediaCodec.BufferInfo info);

    public void onVideoInit(MediaFormat videoDecodec);

    public void onVideoCodecError();

}
