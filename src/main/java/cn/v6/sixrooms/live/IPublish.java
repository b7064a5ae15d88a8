package cn.v6.sixrooms.live;

import java.util.HashMap;

import cn.v6.sixrooms.opengl.CallbackCatchPhoto;

/**
 * The anchor's publisher as the live room sees it: start and stop publishing, camera, beauty,
 * stickers, quality and sound.
 */
public interface IPublish {
    void setCallbackCatchPhoto(CallbackCatchPhoto callbackCatchPhoto);

    void addPublishCallBack(CallBackPublish callback);

    void startPublish();

    void stopPublish();

    /** The server ended the live; no off-live request is sent. */
    void stopPublishByServer();

    boolean isPublish();

    void showPage();

    void dismissPage();

    void changeCamera();

    int getCameraType();

    /** @param level kbps, 1000 or 500 */
    void setResolution(int level);

    int getdefinitionLevel();

    void catchPhoto();

    void setMute(boolean mute);

    AudioCodecable getAudioCodec();

    void setBeauty(HashMap<String, Integer> beautyParamMap);

    void onStopTrackingBeauty();

    void changSticker(String stickerPath, String stickerId);

    /**
     * Gift stickers have a setter separate from changSticker. StickerGiftControl passes nulls here
     * to remove the current one.
     */
    void changStickerGift(String stickerPath, String stickerId);
}
