/*
 * Handles a tap on a row's right username the same way as the left one. It publishes the text as a
 * FindUsernameEvent with a null tag, then finishes the adapter's activity.
 */
package cn.v6.sixrooms.login;

import android.view.View;
import android.widget.TextView;

import cn.v6.sixrooms.login.event.FindUsernameEvent;
import cn.v6.sixrooms.v6library.event.EventManager;

final class FindUsernameRightClickListener implements View.OnClickListener {

    final FindUsernameAdapter adapter;

    FindUsernameRightClickListener(FindUsernameAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View v) {
        // The cast relies on the adapter attaching this listener only to a TextView.
        TextView textView = (TextView) v;
        FindUsernameEvent observer = new FindUsernameEvent();
        observer.username = textView.getText().toString();
        EventManager.getDefault().nodifyObservers(observer, null);
        adapter.activity.finish();
    }
}
