/*
 * Handles a tap on a row's left username. The tapped text goes into a FindUsernameEvent, which is
 * sent through the default EventManager with a null tag. The adapter's activity is then finished.
 */
package cn.v6.sixrooms.login;

import android.view.View;
import android.widget.TextView;

import cn.v6.sixrooms.login.event.FindUsernameEvent;
import cn.v6.sixrooms.v6library.event.EventManager;

final class FindUsernameLeftClickListener implements View.OnClickListener {

    final FindUsernameAdapter adapter;

    FindUsernameLeftClickListener(FindUsernameAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View v) {
        // The view must be a TextView; the adapter attaches this listener only to its text views.
        TextView textView = (TextView) v;
        FindUsernameEvent observer = new FindUsernameEvent();
        observer.username = textView.getText().toString();
        EventManager.getDefault().nodifyObservers(observer, null);
        adapter.activity.finish();
    }
}
