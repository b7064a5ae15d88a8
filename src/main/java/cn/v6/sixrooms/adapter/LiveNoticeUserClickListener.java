/*
 * On click, records this row's position as the adapter's selectedPosition and opens the cancel
 * confirmation dialog for the bean's alias and uid.
 */
package cn.v6.sixrooms.adapter;

import android.view.View;

import cn.v6.sixrooms.bean.LiveNoticeUserBean;

final class LiveNoticeUserClickListener implements View.OnClickListener {
    final LiveNoticeUserAdapter adapter;
    final int position;
    final LiveNoticeUserBean bean;

    LiveNoticeUserClickListener(LiveNoticeUserAdapter liveNoticeUserAdapter, int i, LiveNoticeUserBean liveNoticeUserBean) {
        this.adapter = liveNoticeUserAdapter;
        this.position = i;
        this.bean = liveNoticeUserBean;
    }

    @Override
    public final void onClick(View v) {
        // This is set before the dialog opens so the success callback later removes this row.
        this.adapter.selectedPosition = this.position;
        LiveNoticeUserAdapter.showCancelConfirmDialog(this.adapter, this.bean.getAlias(), this.bean.getUid());
    }
}
