package cn.v6.sixrooms.ui.fragment;

import android.support.v4.app.Fragment;
import android.view.View;

import cn.v6.sixrooms.utils.ViewUtil;

/**
 * 游戏与播放器fragment的父类，封装了resetViewSize的API
 */
public class FragmentBase extends Fragment {

    /**
     * 调整view的大小。
     *
     * @param views     view数组
     * @param resetData int[][]，每行对应view数组的一个元素
     */
    protected void resetViewSize(View[] views, int[][] resetData) {
        // getActivity() is null once the fragment is detached, so call this only while it is
        // attached.
        ViewUtil.resetViewSize(getActivity(), views, resetData);
    }
}
