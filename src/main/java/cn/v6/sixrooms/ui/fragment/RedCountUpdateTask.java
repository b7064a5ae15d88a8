/*
 * Runnable that shows the red-packet count from a RedBean in the room's counter text, treating an
 * empty or non-numeric value as 0.
 */
package cn.v6.sixrooms.ui.fragment;

import android.text.TextUtils;
import android.view.View;

import cn.v6.sixrooms.bean.RedBean;

/**
 * Description:更新红包数量显示任务
 */
final class RedCountUpdateTask implements Runnable {
    private final CommonRoomFragment fragment;
    private final RedBean redBean;

    RedCountUpdateTask(CommonRoomFragment fragment, RedBean redBean) {
        this.fragment = fragment;
        this.redBean = redBean;
    }

    @Override
    public void run() {
        String redCountStr = redBean.getCurrentRed();
        // Only all-digit strings are kept. "12" shows 12 and is made visible, while null or "abc"
        // becomes "0", which is INVISIBLE and still keeps its layout space.
        if (TextUtils.isEmpty(redCountStr) || !redCountStr.matches("[0-9]*")) {
            redCountStr = "0";
        }
        fragment.rednum_text.setText(redCountStr);

        if (Integer.parseInt(redCountStr) > 0) {
            fragment.rednum_text.setVisibility(View.VISIBLE);
        } else {
            fragment.rednum_text.setVisibility(View.INVISIBLE);
        }
    }
}
