package cn.v6.sixrooms.ui.IM;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import cn.v6.sixrooms.R;

import com.baoyz.swipemenulistview.SwipeMenu;
import com.baoyz.swipemenulistview.SwipeMenuCreator;
import com.baoyz.swipemenulistview.SwipeMenuItem;

/**
 * Builds two swipe items; order fixes the index given to SwipeMenuItemClickListener: 0 delete, 1
 * ignore.
 */
final class SwipeMenuBuilder implements SwipeMenuCreator {
    final MessageFragment fragment;

    SwipeMenuBuilder(MessageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void create(SwipeMenu menu) {
        // create "delete" item
        SwipeMenuItem deleteItem = new SwipeMenuItem(fragment.getActivity());
        // set item background
        deleteItem.setBackground(new ColorDrawable(Color.rgb(0xDA, 0x36, 0x10)));
        // set item width
        deleteItem.setWidth(MessageFragment.convert70DpToPx(fragment));
        // set item title
        deleteItem.setTitle("删除");
        // set item title fontsize
        deleteItem.setTitleSize(18);
        // set item title font color
        deleteItem.setTitleColor(Color.WHITE);
        // add to menu
        menu.addMenuItem(deleteItem);

        // create "ignore" item
        SwipeMenuItem openItem = new SwipeMenuItem(fragment.getActivity());
        // set item background
        openItem.setBackground(new ColorDrawable(fragment.getResources().getColor(
                R.color.im_msg_item_bg_color)));
        // set item width
        openItem.setWidth(MessageFragment.convert70DpToPx(fragment));
        // set item title
        openItem.setTitle("忽略");
        // set item title fontsize
        openItem.setTitleSize(18);
        // set item title font color
        openItem.setTitleColor(fragment.getResources()
                .getColor(R.color.im_msg_item_text_color));
        // add to menu
        menu.addMenuItem(openItem);
    }
}
