package cn.v6.sixrooms.ui.fragment;

import android.view.View;
import android.widget.AdapterView;

import cn.v6.sixrooms.R;
import cn.v6.sixrooms.bean.ShopItemBean;
import cn.v6.sixrooms.v6library.utils.DialogUtils;

/**
 * 点击某个时长：弹出购买确认框，确认后按本页的 prop 与所选时长的 tid 购买
 */
final class ShopVipItemClickListener implements AdapterView.OnItemClickListener, DialogUtils.DialogListener {
    final ShopVipFragment fragment;
    /**
     * Tid of the last clicked duration. positive() buys with it, so each click replaces it before
     * a new dialog opens.
     */
    String tid;

    ShopVipItemClickListener(ShopVipFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ShopItemBean.Item.ItemDetails details = (ShopItemBean.Item.ItemDetails) parent.getItemAtPosition(position);
        // getD() must parse as an int or the click throws. Integer division drops part months, so
        // "45" days shows as 1 month and "90" as 3.
        tid = details.getTid();
        // Durations are given in days and shown in whole months, as the grid shows them.
        String content = fragment.title + " " + Integer.parseInt(details.getD()) / 30 + "个月，" + details.getC() + "六币";
        // Close any earlier dialog first, so only one confirm dialog is open and it always goes
        // with the current tid.
        if (fragment.dialog != null) {
            fragment.dialog.dismiss();
        }
        fragment.dialog = new DialogUtils(fragment.activity).createConfirmDialog(1, fragment.title, content,
                fragment.getString(R.string.cancel), fragment.getString(R.string.confirm), this);
        fragment.dialog.show();
    }

    @Override
    public final void positive(int id) {
        fragment.activity.showLoadingScreen();
        fragment.activity.buyItem(fragment.prop, tid);
    }

    @Override
    public final void negative(int id) {
    }
}
