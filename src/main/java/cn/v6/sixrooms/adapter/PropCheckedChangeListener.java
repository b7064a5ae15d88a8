/*
 * Sends a prop toggle to the adapter's propEngine whenever the switch changes. The request carries
 * the user id, the stored encpass, the fixed action "pt", a state string and the bean's propid.
 */
package cn.v6.sixrooms.adapter;

import android.widget.CompoundButton;

import cn.v6.sixrooms.PhoneApplication;
import cn.v6.sixrooms.bean.PropBean;
import cn.v6.sixrooms.v6library.provider.Provider;
import cn.v6.sixrooms.v6library.utils.UserInfoUtils;

final class PropCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    final PropListAdapter adapter;
    final PropBean bean;

    PropCheckedChangeListener(PropListAdapter propListAdapter, PropBean propBean) {
        this.adapter = propListAdapter;
        this.bean = propBean;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        String s = "0";
        // The state is "1" when checked and "0" when unchecked.
        if (isChecked) {
            s = "1";
        }
        this.adapter.propEngine.actionProp(UserInfoUtils.getUserBean().getId(), Provider.readEncpass(PhoneApplication.mContext), "pt", s, this.bean.getPropid());
    }
}
