/*
 * Contract for a view that shows a new-dynamic notice, given an event parameter, or hides it.
 */
package cn.v6.sixrooms.presenter.runnable;

/**
 * 新动态提示视图的显示与隐藏
 */
public interface NewDynamicable {
    void showNewDynamicNoticeView(String eventParam);

    void hideNewDynamicNoticeView();
}
