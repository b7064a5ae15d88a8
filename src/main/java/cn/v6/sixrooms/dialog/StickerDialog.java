/*
 * Shows a grid of stickers sized for the current screen shape and fills it from a bundled asset
 * JSON or a downloaded config file, chosen by assetMode at construction. The current choice is
 * kept in selectedIndex and pushed to the adapter. StickerItemClickListener,
 * StickerDownloadListener and the two Runnable tasks use the package-visible fields (stickers,
 * adapter, gridView, handler, stickerListener) to update items and report choices. Downloaded
 * sticker zips are found through the static path helpers, which name each file by the MD5 of its
 * key inside a sticker folder under the app files directory.
 */
package cn.v6.sixrooms.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.GridView;

import cn.v6.sixrooms.PhoneApplication;
import cn.v6.sixrooms.R;
import cn.v6.sixrooms.adapter.StickerGridViewAdapter;
import cn.v6.sixrooms.bean.StickerBean;
import cn.v6.sixrooms.live.ISticker;
import cn.v6.sixrooms.presenter.StickerConfigPresenter;
import cn.v6.sixrooms.v6library.utils.DensityUtil;
import cn.v6.sixrooms.v6library.utils.FileUtil;
import cn.v6.sixrooms.v6library.utils.JsonParseUtils;
import cn.v6.sixrooms.v6library.utils.LogUtils;
import cn.v6.sixrooms.v6library.utils.MD5Utils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StickerDialog extends Dialog {

    GridView gridView;
    StickerGridViewAdapter adapter;

    List<StickerBean> stickers;
    /**
     * Grid position of the current choice; in config mode position 0 is the close entry that
     * onCreate places first.
     */
    int selectedIndex = 0;

    ISticker stickerListener;
    boolean assetMode;

    private boolean landscape = false;

    /**
     * Created with the dialog, so it posts to the thread that built the dialog; download callbacks
     * use it to change views on that thread.
     */
    Handler handler = new Handler();


    public StickerDialog(Context context, ISticker listener, boolean mode) {
        super(context, R.style.Transparent_Sticker);
        this.stickerListener = listener;
        this.assetMode = mode;
    }

    /**
     * Safe to call before onCreate: the index is kept, and onCreate applies it to the new adapter.
     */
    final void selectItem(int index) {
        selectedIndex = index;
        if (adapter != null) {
            adapter.setSelectItem(selectedIndex);
        }
    }

    /**
     * Resets the grid to position 0 and tells the listener with empty strings. A tap on position 0
     * in StickerItemClickListener sends nulls instead.
     */
    public void clearSelectState() {
        selectItem(0);
        if (stickerListener != null) {
            stickerListener.onItemSelect("", "");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_sticker);

        // Orientation is decided by comparing display width and height, not by the configuration.
        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();
        int height = wm.getDefaultDisplay().getHeight();
        if (width > height) {
            landscape = true;
        }

        Window win = getWindow();
        WindowManager.LayoutParams wl = win.getAttributes();
        //横屏靠右全屏显示，竖屏靠底部显示
        if (landscape) {
            wl.gravity = Gravity.RIGHT;
            wl.height = WindowManager.LayoutParams.MATCH_PARENT;
            wl.width = DensityUtil.dip2px(252);
            win.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            wl.gravity = Gravity.BOTTOM;
            wl.height = DensityUtil.dip2px(240);
            wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        }

        gridView = (GridView) findViewById(R.id.gv_sticker);
        //treat as landscape
        if (landscape) {
            gridView.setNumColumns(3);
            gridView.setHorizontalSpacing(DensityUtil.dip2px(20));
            gridView.setVerticalSpacing(DensityUtil.dip2px(10));

            // Width 240 - 10 * 2 = 220dp with 16dp side margins, set in landscape only so the
            // three columns fit the side panel.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(DensityUtil.dip2px(240 - 10 * 2), ViewGroup.LayoutParams.MATCH_PARENT);
            params.leftMargin = DensityUtil.dip2px(16);
            params.rightMargin = DensityUtil.dip2px(16);
            params.topMargin = DensityUtil.dip2px(10);
            params.bottomMargin = DensityUtil.dip2px(10);

            gridView.setLayoutParams(params);
            gridView.getLayoutParams();
        }

        if (assetMode) {
            stickers = loadStickersFromAssets();
        } else {
            stickers = loadStickersFromConfig();
        }
        adapter = new StickerGridViewAdapter(getContext(), stickers);
        gridView.setAdapter(adapter);

        adapter.setSelectItem(selectedIndex);
        gridView.setOnItemClickListener(new StickerItemClickListener(this));
    }

    /**
     * Reads the config file written at StickerConfigPresenter's path. A read failure leaves config
     * null and returns an empty list, with no close entry.
     */
    private static List<StickerBean> loadStickersFromConfig() {
        List<StickerBean> data = new ArrayList<>();


        String config = null;
        try {
            config = FileUtil.readFile(StickerConfigPresenter.getStickerConfigPath());
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (!TextUtils.isEmpty(config)) {
            JSONObject json;
            try {
                json = new JSONObject(config);
                JSONArray pids = json.optJSONArray("props");
                // Each "props" entry gives a key from "down" and a thumbnail URL from
                // pic.img3x.img. The key is also the download URL that StickerItemClickListener
                // passes to the Downloader.
                for (int i = 0; i < pids.length(); i++) {
                    JSONObject spid = (JSONObject) pids.get(i);

                    JSONObject pic = spid.optJSONObject("pic");
                    String key = spid.getString("down");
                    String url = pic.optJSONObject("img3x").optString("img");

                    StickerBean sb = new StickerBean(key, url, false);
                    // Marked loaded only if its zip already exists on disk, so the grid can show
                    // which stickers still need a download.
                    sb.setLoaded(isStickerDownloaded(key));

                    data.add(sb);
                }
            } catch (JSONException e) {
                // Entries parsed before a JSON error are kept, and the close entry below is still
                // added.
                e.printStackTrace();
            }
            StickerBean sbClose = new StickerBean();
            sbClose.setLoaded(true);
            sbClose.setUrl("assets://sticker/girl_team_src/close.png");
            // Placed at index 0 so position 0 always means "no sticker" when the config was read.
            data.add(0, sbClose);
        }
        return data;
    }

    /**
     * Builds asset stickers from sticker/girl_team.json. A missing or invalid file gives an empty
     * list. No close entry is added in this mode.
     */
    private List<StickerBean> loadStickersFromAssets() {
        List<StickerBean> data = new ArrayList<>();

        String config = readAssetJson();
        if (!TextUtils.isEmpty(config) && JsonParseUtils.isJson(config)) {
            JSONObject json;
            try {
                json = new JSONObject(config);

                String path = json.optString("sticker_src");
                JSONArray pids = json.getJSONArray("sticker");
                for (int i = 0; i < pids.length(); i++) {
                    JSONObject spid = (JSONObject) pids.get(i);
                    String key = spid.getString("key");
                    String url = "assets://sticker/" + path + "/" + key + ".png";

                    StickerBean sb = new StickerBean(key, url, true);
                    data.add(sb);
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return data;
    }

    /**
     * Reads the whole asset in one buffer sized by available() and decodes it as UTF-8. An
     * IOException returns "", which the caller treats as no data.
     */
    private String readAssetJson() {
        String result = "";
        try {
            InputStream is = getContext().getAssets().open("sticker/girl_team.json");
            int lenght = is.available();
            byte[] buffer = new byte[lenght];
            is.read(buffer);
            result = new String(buffer, "utf8");
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
            result = "";
        }
        return result;
    }


    /**
     * A sticker counts as downloaded when files/sticker/<md5 of key>.zip exists.
     * StickerDownloadListener deletes that same path when a download fails.
     */
    static boolean isStickerDownloaded(String key) {
        String targetPath = getStickerDir();
        String zipName = getZipFileName(key);
        File file = new File(targetPath + zipName);
        LogUtils.i("StickerDialog", key + " :" + file.exists());
        return file.exists();
    }

    static String getStickerDir() {
        // Ends with a slash, so callers can append getZipFileName directly.
        return PhoneApplication.mContext.getFilesDir().toString() + File.separator + "sticker/";
    }

    static String getZipFileName(String key) {
        return MD5Utils.getMD5Str(key) + ".zip";
    }
}
