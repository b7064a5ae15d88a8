/*
 * Routes a prop row click by the type given at construction. Types 3 and 4 enter the guard room
 * with the bean's guard rid and uid, type 6 opens the guard page for its guard uid, and any other
 * type does nothing.
 */
package cn.v6.sixrooms.adapter;

import android.view.View;

import cn.v6.sixrooms.bean.PropBean;

final class PropClickListener implements View.OnClickListener {
    final PropListAdapter adapter;
    final int type;
    final PropBean bean;

    PropClickListener(PropListAdapter propListAdapter, int i, PropBean propBean) {
        this.adapter = propListAdapter;
        this.type = i;
        this.bean = propBean;
    }

    @Override
    public final void onClick(View v) {
        if (this.type == 3 || this.type == 4) {
            PropListAdapter.intoGuardRoom(this.adapter, this.bean.getGuard_rid(), this.bean.getGuard_uid());
        } else if (this.type == 6) {
            PropListAdapter.openGuardPage(this.adapter, this.bean.getGuard_uid());
        }
    }
}
