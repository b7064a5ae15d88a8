/*
 * Base class for the app's dialog fragments: it gives each dialog a black no-title theme and a
 * fully transparent window background before content is built. It also offers resetViewSize, which
 * passes views and their size rows to ViewUtil along with the host activity.
 */
package cn.v6.sixrooms.ui.dialogfragment;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.v6.sixrooms.utils.ViewUtil;

/**
 * <p>Title: BaseDialogFragment</p>
 * <p>Description： dialog fragment的父类，封装了resetViewSize的API</p>
 */
public class BaseDialogFragment extends DialogFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The style set below only takes effect because it is set here, before DialogFragment
        // builds its Dialog.
        super.onCreate(savedInstanceState);
        //set style
        setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // 透明的窗口背景
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));

        // getDialog() is already non-null at this point. Subclasses call this method for the
        // background change and inflate their own view instead of using the returned one.
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * 调整view的大小。
     *
     * @param views     view数组
     * @param resetData int[][]，每行对应view数组的一个元素
     */
    protected void resetViewSize(View[] views, int[][] resetData) {
        // Sizes are resolved against getActivity(), so call this only while the fragment is
        // attached.
        ViewUtil.resetViewSize(getActivity(), views, resetData);
    }
}
