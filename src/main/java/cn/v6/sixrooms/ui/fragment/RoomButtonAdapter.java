/*
 * List adapter that draws the fragment's roomButtonBeans as image views, reading that list
 * directly on each call, so count, items and views follow its current contents. Each row shows the
 * bean's icon, its visibility and its selected state.
 */
package cn.v6.sixrooms.ui.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import cn.v6.sixrooms.bean.RoomButtonBean;
import cn.v6.sixrooms.v6library.utils.DensityUtil;

final class RoomButtonAdapter extends BaseAdapter {
    final LiveRoomOfFullScreenFragment fragment;

    RoomButtonAdapter(LiveRoomOfFullScreenFragment liveRoomOfFullScreenFragment) {
        this.fragment = liveRoomOfFullScreenFragment;
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        ImageView imageView;
        // New views get 5 dp padding at top and bottom and buttonHorizontalPadding dp at the
        // sides; recycled views keep the padding they got at creation.
        if (view == null) {
            int dip2px = DensityUtil.dip2px(5.0f);
            int dip2px2 = DensityUtil.dip2px(this.fragment.buttonHorizontalPadding);
            imageView = new ImageView(this.fragment.activity);
            imageView.setPadding(dip2px2, dip2px, dip2px2, dip2px);
        } else {
            imageView = (ImageView) view;
        }
        // Icon, visibility and selection are set on every call, so a recycled view never shows the
        // state of its previous row.
        RoomButtonBean roomButtonBean = (RoomButtonBean) this.fragment.roomButtonBeans.get(i);
        imageView.setImageResource(roomButtonBean.getIconID());
        if (roomButtonBean.isVisiable()) {
            imageView.setVisibility(0);
        } else {
            // INVISIBLE (4) rather than GONE keeps the slot's space, so a hidden button does not
            // shift the others.
            imageView.setVisibility(4);
        }
        imageView.setSelected(roomButtonBean.isSelected());
        return imageView;
    }

    @Override
    public final Object getItem(int i) {
        return this.fragment.roomButtonBeans.get(i);
    }

    @Override
    public final long getItemId(int i) {
        return i;
    }

    @Override
    public final int getCount() {
        return this.fragment.roomButtonBeans.size();
    }
}
