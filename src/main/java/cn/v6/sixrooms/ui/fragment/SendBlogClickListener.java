/*
 * Opens the post composer for a logged-in user with request code 1012, which identifies this
 * return in onActivityResult. A logged-out user gets the fragment's login tip instead.
 */
package cn.v6.sixrooms.ui.fragment;

import android.content.Intent;
import android.view.View;

import cn.v6.sixrooms.ui.phone.SendMBlogActivity;
import cn.v6.sixrooms.v6library.utils.UserInfoUtils;

/**
 * Description:发送微博点击监听
 */
final class SendBlogClickListener implements View.OnClickListener {
    private final DynamicMsgFragment fragment;

    SendBlogClickListener(DynamicMsgFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (UserInfoUtils.getUserBean() != null) {
            Intent intent = new Intent(fragment.context, SendMBlogActivity.class);
            fragment.startActivityForResult(intent, 1012);
        } else {
            fragment.tipLogin();
        }
    }
}
