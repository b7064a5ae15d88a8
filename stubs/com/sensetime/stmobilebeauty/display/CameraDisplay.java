/*
 * Stand-in for the camera beauty SDK's display (com.sensetime.stmobilebeauty.display.CameraDisplay),
 * a device: the camera, the beautifying renderer and the sticker drawing are not rebuilt. It runs
 * the app's video encoder thread (cn.v6.sixrooms.live.VideoCodec) so publishing can start and
 * stop, and it keeps the SDK's licence check in force: on resume an unlicensed SDK (always, here)
 * reports onAuthentificationError and shows no camera.
 */
package com.sensetime.stmobilebeauty.display;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.SparseArray;

import cn.v6.sixrooms.bean.BeanVideoCodecConfig;
import cn.v6.sixrooms.live.VideoCodec;
import cn.v6.sixrooms.opengl.CallbackCatchPhoto;

import com.sensetime.stmobilebeauty.utils.STLicenseUtils;

public class CameraDisplay {

    public interface OnCameraListener {
        void onCameraError();

        void onCameraSizeChange();

        void onInitBeautyError(int error);

        void onAuthentificationError();
    }

    /** The camera in use: 0 the back one, 1 the front one. */
    public static class CameraProxy {
        private int cameraId = 1;

        public int getCameraId() {
            return cameraId;
        }
    }

    public final CameraProxy mCameraProxy = new CameraProxy();
    private final Context context;
    private final OnCameraListener listener;
    private final VideoCodec videoCodec;

    public CameraDisplay(Context context, GLSurfaceView surfaceView, SparseArray<Float> beautyParams,
            OnCameraListener listener) {
        this.context = context;
        this.listener = listener;
        videoCodec = new VideoCodec(context);
        synchronized (VideoCodec.syncObject) {
            videoCodec.start();
            try {
                VideoCodec.syncObject.wait();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    public void setCodecCallBack(VideoCodec.CallBackVideoCodec callback, CallbackCatchPhoto photoCallback) {
        videoCodec.setCodecInfo(callback, photoCallback);
    }

    public VideoCodec getVideoCodec() {
        return videoCodec;
    }

    public void onResume() {
        if (!STLicenseUtils.checkLicense(context)) {
            listener.onAuthentificationError();
        }
    }

    /** The camera would be released; there is none. */
    public void onPause() {
    }

    public void startPublish(BeanVideoCodecConfig codecConfig) {
        videoCodec.startPublish(codecConfig);
    }

    public void stopPublish() {
        videoCodec.stopPublish();
    }

    public void onDestroy() {
        videoCodec.exit();
    }

    public void onChangeCamera() {
        mCameraProxy.cameraId = 1 - mCameraProxy.cameraId;
    }

    /** The renderer would take the changed beauty values; there is none. */
    public void setBeautifyParam() {
    }

    /** The renderer would draw this sticker; there is none. */
    public void changeSticker(String stickerPath, String stickerId) {
    }

    /** The renderer would draw this gift sticker; there is none. */
    public void changeSticketGift(String stickerPath, String stickerId) {
    }

    /** The preview would be laid out anew; there is none. */
    public void onConfigurationChanged(boolean roomTypeChanged) {
    }
}
