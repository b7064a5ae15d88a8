/*
 * Opens the personal page for a viewing-history entry, using the adapter's clicked flag so only
 * one click is accepted until the flag is cleared. Entries without a uid open the page with the
 * whole history record attached. Entries with a uid save the visited user and pass the uid along,
 * unless the uid falls in the excluded range, which shows a toast instead.
 */
package cn.v6.sixrooms.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import cn.v6.sixrooms.pojo.HistroyWatch;
import cn.v6.sixrooms.ui.phone.PersonalActivity;
import cn.v6.sixrooms.v6library.utils.ToastUtils;

final class HistoryItemClickListener implements View.OnClickListener {
    final HistoryBaseAdapter adapter;
    final int position;

    HistoryItemClickListener(HistoryBaseAdapter historyBaseAdapter, int i) {
        this.adapter = historyBaseAdapter;
        this.position = i;
    }

    @Override
    public final void onClick(View v) {
        if (!this.adapter.clicked) {
            this.adapter.clicked = true;
            if (this.position < this.adapter.watchList.size()) {
                HistroyWatch histroyWatch = (HistroyWatch) this.adapter.watchList.get(this.position);
                String uid = histroyWatch.getUid();
                if (TextUtils.isEmpty(uid)) {
                    Intent intent = new Intent(this.adapter.context, PersonalActivity.class);
                    intent.putExtra("tag", "histroywatch");
                    intent.putExtra("histroywatch", histroyWatch);
                    this.adapter.context.startActivity(intent);
                    return;
                }
                // parseLong needs uid to be decimal digits; otherwise it throws
                // NumberFormatException.
                long uidnum = Long.parseLong(uid);
                // Uids in this range have no personal page
                if (uidnum < 900000000 || uidnum > 920000000) {
                    HistoryBaseAdapter.saveVisitedUser(this.adapter, histroyWatch, histroyWatch.getUid());
                    Intent intent = new Intent(this.adapter.context, PersonalActivity.class);
                    intent.putExtra("tag", (byte) -1);
                    intent.putExtra("uid", histroyWatch.getUid());
                    this.adapter.context.startActivity(intent);
                    return;
                }
                ToastUtils.showToast("没有个人主页");
                // Only this branch clears clicked here; after an activity is started, the flag
                // stays set.
                this.adapter.clicked = false;
            }
        }
    }
}
