/*
 * Opens the user info page for a tapped fan row, taking uid and rid from the presenter's fans list
 * at the tapped position, so that list must be in row order.
 */
package cn.v6.sixrooms.widgets.phone;

import android.view.View;
import android.widget.AdapterView;

import cn.v6.sixrooms.bean.FansBean;

final class FansItemClickListener implements AdapterView.OnItemClickListener
{
    final FansDialog dialog;

    FansItemClickListener(FansDialog fansDialog)
    {
        this.dialog = fansDialog;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
        FansBean bean = (FansBean) dialog.presenter.getFansBeans().get(position);
        dialog.gotoUserInfoPage(bean.getUid(), bean.getRid());
    }
}
