/*
 * Opens the user info page for a tapped headline row, using the uid and rid from the adapter's
 * list.
 */
package cn.v6.sixrooms.widgets.phone;

import android.view.View;
import android.widget.AdapterView;

import cn.v6.sixrooms.bean.OnHeadlineBean;

final class HeadLineItemClickListener implements AdapterView.OnItemClickListener {
    final HeadLineDialog dialog;

    HeadLineItemClickListener(HeadLineDialog headLineDialog) {
        this.dialog = headLineDialog;
    }

    public final void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        // The click position is used directly as the list index, and each element must be an
        // OnHeadlineBean.
        OnHeadlineBean onHeadlineBean = (OnHeadlineBean) this.dialog.adapter.getCommonList().get(i);
        this.dialog.gotoUserInfoPage(onHeadlineBean.getUid(), onHeadlineBean.getRid());
    }
}
