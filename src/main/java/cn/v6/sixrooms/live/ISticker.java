package cn.v6.sixrooms.live;

/**
 * A sticker picked in the sticker dialog; nulls or empty strings mean no sticker.
 */
public interface ISticker {
    void onItemSelect(String stickerPath, String stickerId);
}
