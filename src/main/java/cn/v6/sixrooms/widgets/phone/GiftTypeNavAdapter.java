/*
 * Supplies the tab strip for GiftBoxDialog's gift types. It builds one title view per entry in
 * giftTypes, each wired to switch giftPager to its index, plus a line indicator.
 */
package cn.v6.sixrooms.widgets.phone;

import android.content.Context;

import cn.v6.sixrooms.R;
import cn.v6.sixrooms.bean.GiftTypes;
import cn.v6.sixrooms.widgets.phone.indicator.CommonNavigatorAdapter;
import cn.v6.sixrooms.widgets.phone.indicator.IPagerIndicator;
import cn.v6.sixrooms.widgets.phone.indicator.IPagerTitleView;
import cn.v6.sixrooms.widgets.phone.indicator.LinePagerIndicator;
import cn.v6.sixrooms.widgets.phone.indicator.SimplePagerTitleView;

final class GiftTypeNavAdapter extends CommonNavigatorAdapter {
    final GiftBoxDialog dialog;

    GiftTypeNavAdapter(GiftBoxDialog dialog) {
        this.dialog = dialog;
    }

    public final int getCount() {
        return this.dialog.giftTypes.size();
    }

    public final IPagerTitleView getTitleView(Context context, int index) {
        // Each entry must be a WrapGiftType, or the cast throws.
        GiftTypes.WrapGiftType giftType = (GiftTypes.WrapGiftType) this.dialog.giftTypes.get(index);
        SimplePagerTitleView titleView = new SimplePagerTitleView(context);
        titleView.setText(giftType.getTagName());
        titleView.setTextNormalColor(this.dialog.context.getResources().getColor(R.color.gift_tab_text_normal));
        // -1 is the ARGB int 0xFFFFFFFF, which is opaque white.
        titleView.setTextSelectedColor(-1);
        // alternateTabStyle wins first. Otherwise boxMode 4 in bottomMode gets the same lbg normal
        // background, and every other case gets pbg. For example, boxMode 4 with bottomMode true
        // gives lbg, while boxMode 4 with bottomMode false gives pbg.
        if (this.dialog.alternateTabStyle) {
            titleView.setNormalBackground(R.drawable.giftbox_viewpager_indicator_normal_lbg);
        } else if (4 == this.dialog.boxMode && this.dialog.bottomMode) {
            titleView.setNormalBackground(R.drawable.giftbox_viewpager_indicator_normal_lbg);
        } else {
            titleView.setNormalBackground(R.drawable.giftbox_viewpager_indicator_normal_pbg);
        }
        // The selected background depends on bottomMode alone.
        titleView.setSelectedBackground(this.dialog.bottomMode ? R.drawable.giftbox_viewpager_supergirl_indicator_selected_bg : R.drawable.giftbox_viewpager_indicator_selected_bg);
        titleView.setTextSize(12.0f);
        // The index is captured per tab, so a click selects the matching pager page.
        titleView.setOnClickListener(new GiftTypeTabClickListener(this, index));
        return titleView;
    }

    public final IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        indicator.setMode(2);
        indicator.setColors(0);
        return indicator;
    }
}
