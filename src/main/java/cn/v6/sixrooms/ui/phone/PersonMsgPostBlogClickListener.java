/*
 * Click handler that opens SendMBlogActivity for a result when the user is logged in, and
 * otherwise shows the login dialog.
 */
package cn.v6.sixrooms.ui.phone;

import android.content.Intent;
import android.view.View;

import cn.v6.sixrooms.v6library.utils.HandleErrorUtils;
import cn.v6.sixrooms.v6library.utils.UserInfoUtils;

final class PersonMsgPostBlogClickListener implements
        View.OnClickListener {
    final PersonMsgActivity personMsgActivity;

	PersonMsgPostBlogClickListener(PersonMsgActivity personmsgactivity) {
        personMsgActivity = personmsgactivity;
    }

    public final void onClick(View view) {
        if (UserInfoUtils.isLogin()) {
            Intent intent = new Intent(personMsgActivity, SendMBlogActivity.class);
            // 1012 is the request code; the outcome comes back to the activity's onActivityResult
            // under that code.
            personMsgActivity.startActivityForResult(intent, 1012);
        } else {
            HandleErrorUtils.showLoginDialog(personMsgActivity);
        }
    }
}
