/*
 * Handles a tap on one province row in the location popup. It marks that row's image as selected,
 * then reports the bean's pid and title to the adapter's adapterClickListener.
 */
package cn.v6.sixrooms.adapter;

import android.view.View;

import cn.v6.sixrooms.bean.ProvinceNumBean;

final class HallLocationPpwClickListener implements View.OnClickListener {
    final HallLocationPpwAdapter adapter;
    final HallLocationPpwViewHolder holder;
    final ProvinceNumBean bean;

    HallLocationPpwClickListener(HallLocationPpwAdapter hallLocationPpwAdapter, HallLocationPpwViewHolder hallLocationPpwViewHolder, ProvinceNumBean provinceNumBean) {
        this.adapter = hallLocationPpwAdapter;
        this.holder = hallLocationPpwViewHolder;
        this.bean = provinceNumBean;
    }

    @Override
    public final void onClick(View v) {
        this.holder.image.setSelected(true);
        // The listener is optional; when none is set, only the selection mark changes.
        if (this.adapter.adapterClickListener != null) {
            this.adapter.adapterClickListener.onAdapterClick(this.bean.getPid(), this.bean.getTitle());
        }
    }
}
