/*
 * Click listener bound to one banner page that passes the click to the adapter's item listener
 * with the page's real item index, or logs an error when no listener is set.
 */
package cn.v6.sixrooms.v6library.widget;

import android.view.View;

import cn.v6.sixrooms.v6library.utils.LogUtils;

final class BannerItemClickListener implements View.OnClickListener {
   
    final BannerAdapter adapter;
    final int position;

   
    BannerItemClickListener( BannerAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
    	if(adapter.itemClickListener != null){
    		// The pager position can exceed the item count, so the modulo maps it back: position 7
    		// with 3 items reports index 1. items must not be empty. The parent argument is always
    		// null.
    		adapter.itemClickListener.onItemClick(null, view, position % adapter.items.size(), view.getId());
    	} else {
    		LogUtils.e("BannerAdapter", "onItemListener nullException");
    	}
    }
}
