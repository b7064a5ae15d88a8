/*
 * Encodes GL textures to H.264 on its own looper thread. Public calls post numbered messages to a
 * handler created in run. startEncoder builds a MediaCodec whose input surface is wrapped in an
 * EGL window surface, so each frame is drawn with GL, watermarked and swapped into the encoder.
 * handleEncodeRequest paces frames and drains the encoded output to CallBackVideoCodec. The static
 * syncObject guards frame handling and is notified once the looper is ready and after every frame
 * request, whether the frame is encoded or dropped.
 */
package cn.v6.sixrooms.live;

import android.content.Context;
import android.content.res.Configuration;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.opengl.GLES20;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Surface;

import cn.v6.sixrooms.R;
import cn.v6.sixrooms.PhoneApplication;
import cn.v6.sixrooms.bean.BeanVideoCodecConfig;
import cn.v6.sixrooms.opengl.CallbackCatchPhoto;
import cn.v6.sixrooms.opengl.EglCore;
import cn.v6.sixrooms.opengl.GL_Codec_Draw;
import cn.v6.sixrooms.opengl.GL_Mark_Draw;
import cn.v6.sixrooms.opengl.IVideoCodec;
import cn.v6.sixrooms.opengl.WindowSurface;
import cn.v6.sixrooms.v6library.utils.DisPlayUtil;
import cn.v6.sixrooms.v6library.utils.SharedPreferencesUtils;

import java.nio.ByteBuffer;
import java.nio.IntBuffer;

public class VideoCodec extends Thread implements IVideoCodec {
    Context context; 
    public static final int FPS = 15;
    public static final int HIGH_VBITRATE_KBPS = 1000;
    public static final int LOW_VBITRATE_KBPS = 500;
    private int videoWidth = 768;
    private int videoHeight = 432;
    GL_Codec_Draw drawCodec = null;
    CallbackCatchPhoto photoCallback;
    GL_Mark_Draw markDraw = null;
    /**
     * Static, so one lock and notify point is shared by every VideoCodec instance.
     */
    public static final Object syncObject = new Object();
    /**
     * True until run has created the handler, and again after exit; while it is true, the public
     * message methods do nothing.
     */
    private boolean stopped = true;
    VideoCodec.CallBackVideoCodec callback = null;
    
    MediaCodec encoder = null;
    MediaCodec.BufferInfo bufferInfo = null;
    
    private Handler handler = null;
    private BeanVideoCodecConfig config = null;
    private EglCore eglCore;
    WindowSurface windowSurface;
    private Surface inputSurface = null;
    
    Handler uiHandler = new Handler();
    boolean publishing = false;
    /**
     * Set by catchPhoto and cleared by the first published frame that captures a photo while
     * photoCallback is set.
     */
    boolean catchPhotoRequested = false; 
    private boolean needKeyFrame = true;
    private long lastTimestamp = 0;
    private boolean encoderStarted = false;

    /**
     * The stored codec_configer preference picks the size: "0" gives 640x368, and anything else,
     * including the default "1", keeps 768x432.
     */
    public VideoCodec(Context context){
    	this.context = context;
    	String isHD = (String)SharedPreferencesUtils.getOnDefault(PhoneApplication.mContext, 0, "codec_configer", "1");
        if("0".equals(isHD)){
        	videoWidth = 640;
        	videoHeight = 368;
        }
    }

    public void setCallbackCatchPhoto(CallbackCatchPhoto callback){
        photoCallback = callback;
    }
    public void setCodecInfo(VideoCodec.CallBackVideoCodec callback ,CallbackCatchPhoto photoCallback){
        this.photoCallback = photoCallback;
        this.callback = callback;
    }
    public void catchPhoto(){
        catchPhotoRequested = true;
    }
    
    @Override
    public void run(){
        // The looper must exist before the handler is created so the handler binds to this thread;
        // handler is assigned before stopped is cleared, so messages are posted only after it
        // exists.
        Looper.prepare();
        handler = new CodecMessageHandler(this);
        stopped = false;
        synchronized (syncObject){
            syncObject.notify();
        }
        Looper.loop();
    }
    
    /**
     * Setting stopped before posting quit makes later calls drop their messages, and a repeated
     * exit posts nothing.
     */
    public void exit(){
        if(!stopped){
            stopped = true;
            // 4: quit
            handler.sendEmptyMessage(4);
        }
    }
    
    public void startPublish(BeanVideoCodecConfig codecConfig){
        if(!stopped){
            Message msg = new Message();
            msg.obj = codecConfig;
            // 1: start publishing
            msg.what = 1;
            handler.sendMessage(msg);
        }
    }
    
    public void stopPublish(){
        if(!stopped){
            // 3: stop publishing
            handler.sendEmptyMessage(3);
        }
    }
    @Override
    public void onDrawFrame(int texture){
        if(!stopped){
            Message msg = new Message(); 
            // 2: draw frame
            msg.what = 2;
            msg.arg1 = texture;
            handler.sendMessage(msg);
        }
    }

    /**
     * 获取编码器采样宽度
     */
    @Override
    public int getCodecWidth() {
        // Any orientation other than landscape swaps the dimensions, e.g. at the HD size it gives
        // width 432 and height 768.
        if (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            return videoWidth;
        }else {
            return videoHeight;
        }
    }
    
    /**
     * 获取编码器采样高度
     */
    @Override
    public int getCodecHeight() {
        if (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            return videoHeight;
        }else {
            return videoWidth;
        }
    }
    
    /**
     * Rebuilds the encode pipeline for codecConfig: it releases the old one, configures an AVC
     * encoder with surface input at the orientation-dependent size, and then sets up EGL and the
     * draw objects on that surface. Returns true on success; on any exception it reports
     * onVideoCodecError and returns false.
     */
    final boolean startEncoder(BeanVideoCodecConfig codecConfig){
        if(config == null || !BeanVideoCodecConfig.isEqual(config, codecConfig)){
            config = codecConfig;
            releaseEncoder();
            try {
                int width = getCodecWidth();
                int height = getCodecHeight();
                bufferInfo = new MediaCodec.BufferInfo();
                encoder = MediaCodec.createEncoderByType("video/avc");
                MediaFormat videoDecodec = MediaFormat.createVideoFormat("video/avc",
                width, height);
                int BITRATE = codecConfig.bitRate;
                videoDecodec.setInteger(MediaFormat.KEY_COLOR_FORMAT,
                        MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface);
                videoDecodec.setInteger(MediaFormat.KEY_BIT_RATE, BITRATE);
                videoDecodec.setInteger(MediaFormat.KEY_FRAME_RATE, FPS);
                // One key frame per second, i.e. every 15 frames at FPS; the bit rate is passed
                // unchanged from codecConfig.
                videoDecodec.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, 1);

                encoder.configure(videoDecodec, null, null,
                        MediaCodec.CONFIGURE_FLAG_ENCODE);
                // MediaCodec requires the input surface to be created after configure and before
                // start.
                inputSurface = encoder.createInputSurface();
                encoder.start();
                encoderStarted = true;
                eglCore = new EglCore(codecConfig.context, 1);
                // Making this surface current sends the later GL draws on this thread into the
                // encoder input.
                windowSurface = new WindowSurface(eglCore, inputSurface, true);
                windowSurface.makeCurrent();
                drawCodec = new GL_Codec_Draw();
                markDraw = new GL_Mark_Draw(context, R.drawable.water_mark);//创建水印对象
                if (callback != null) {
                	callback.onVideoInit(videoDecodec);
                }
                needKeyFrame = true;
                // Resets pacing to the first slot, 33000 to 99000, a 66000-wide slot centred on
                // 66000.
                ptsWindow[0] = 33000;
                ptsWindow[1] = 99000;
                return true;
            }catch (Exception e){
            	e.printStackTrace();
            	if (callback != null) {
                	callback.onVideoCodecError();
                }	
                return false;
            }
        }
        return true;
    }
    
    /**
     * Tears down the draw objects, input surface, encoder, EGL core and window surface in that
     * order and clears config. publishing is cleared first so handleEncodeRequest skips drawing.
     * Any exception goes to onVideoCodecError.
     */
    final void releaseEncoder(){
    	try{
	        publishing = false;
	        if(drawCodec != null){
	            drawCodec.release();
	            drawCodec = null;
	        }
	        if (markDraw != null) {
	        	markDraw.release();
	        	markDraw = null;
	        	}
	        if(inputSurface != null){
	            inputSurface.release();
	            inputSurface = null;
	        }
	        if(encoder != null){
	            if(encoderStarted) encoder.stop();
	            encoder.release();
	            encoder = null;
	        }
	        encoderStarted = false;
	        if(eglCore != null){
	            eglCore.release();
	            eglCore = null;
	        }
	        if(windowSurface != null){
	            windowSurface.release();
	            windowSurface = null;
	        }
	        config = null;
    	}catch(Exception e){
    		callback.onVideoCodecError();
    	}
    }

    // Draws the texture with the watermark into the encoder surface and drains the encoded output.
    // Frames are paced into 66 ms slots; a frame arriving early is dropped.
    static void handleEncodeRequest(VideoCodec codec, int texture) {
        // Holds syncObject for the whole frame so the pacing state and GL work do not interleave
        // with another holder of the lock.
        synchronized (syncObject) {
            if (codec.publishing) {
                long pts = LiveTimeUtils.getPts();
                // Example from [33000, 99000): pts 50000 is inside, so the window moves to [99000,
                // 165000) and the frame is encoded; a following pts 80000 lies below it and is
                // dropped.
                if (pts >= codec.ptsWindow[0] && pts < codec.ptsWindow[1]) {
                    codec.ptsWindow[0] += 66000L;
                    codec.ptsWindow[1] += 66000L;
                } else {
                    // Reaching here with pts at or below the window end means the frame is early,
                    // so it is dropped after the waiters are woken.
                    if (pts <= codec.ptsWindow[1]) {
                        syncObject.notify();
                        return;
                    }
                    // Late frame: the window steps until it contains pts, then steps once more.
                    // For example, pts 300000 against [99000, 165000) stops at [297000, 363000)
                    // and leaves [363000, 429000).
                    do {
                        codec.ptsWindow[0] += 66000L;
                        codec.ptsWindow[1] += 66000L;
                    } while (pts < codec.ptsWindow[0] || pts >= codec.ptsWindow[1]);
                    codec.ptsWindow[0] += 66000L;
                    codec.ptsWindow[1] += 66000L;
                }
                // The watermark is drawn at display size and then combined with the frame texture
                // at codec size into the encoder surface.
                int markTexture = codec.markDraw.draw(DisPlayUtil.getWeightWidth(codec.context, 1.0F),
                        DisPlayUtil.getWeightHeight(codec.context, 1.0F));
                int codecWidth = codec.getCodecWidth();
                int codecHeight = codec.getCodecHeight();
                codec.drawCodec.draw(codecWidth, codec.getCodecHeight(), texture, markTexture);
                // Pixels are read before swapBuffers, while the drawn frame is still in the back
                // buffer; the capture happens once per request, and its processing runs on a
                // separate CatchPhotoThread.
                if (codec.catchPhotoRequested && codec.photoCallback != null) {
                    codec.catchPhotoRequested = false;
                    IntBuffer pixelBuffer = IntBuffer.allocate(codecWidth * codecHeight);
                    GLES20.glReadPixels(0, 0, codecWidth, codecHeight, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, pixelBuffer);
                    int[] pixels = pixelBuffer.array();
                    pixelBuffer.clear();
                    new CatchPhotoThread(codec, pixels, codecWidth, codecHeight).start();
                }
                // pts is in microseconds, matching the 66000-per-slot pacing, so multiplying by
                // 1000 gives nanoseconds.
                codec.windowSurface.setPresentationTime(1000L * pts);
                codec.windowSurface.swapBuffers();
                syncObject.notify();
                ByteBuffer[] outputBuffers = codec.encoder.getOutputBuffers();
                int outputIndex;
                // A timeout of 0 makes dequeue non-blocking: the loop takes every ready output and
                // stops at the first negative status.
                do {
                    outputIndex = codec.encoder.dequeueOutputBuffer(codec.bufferInfo, 0L);
                    if (outputIndex >= 0) {
                        ByteBuffer outputBuffer = outputBuffers[outputIndex];
                        if (codec.callback != null) {
                            // The buffer is released right after the callback, so the callback
                            // must use or copy its data before returning.
                            codec.callback.onCodecVideoData(outputBuffer, codec.bufferInfo);
                        }
                        codec.encoder.releaseOutputBuffer(outputIndex, false);
                    }
                } while (outputIndex >= 0);
            } else {
                syncObject.notify();
            }
            return;
        }
    }

    /**
     * Current pacing window [start, end) in pts units, moved 66000 per slot; at most one frame is
     * encoded per window.
     */
    long[] ptsWindow = new long[2];

    /**
     * Receives each encoded buffer with its info, the output format after a successful start, and
     * errors from start or release.
     */
    public interface CallBackVideoCodec {
        public void onCodecVideoData(ByteBuffer buffer, MediaCodec.BufferInfo info);

        public void onVideoInit(MediaFormat videoDecodec);

        public void onVideoCodecError();

    }
}
