/*
 * Binds sticker grid cells through SimpleBaseAdapter, which is given the item_sticker layout and
 * passes in a holder for each cell. Each cell loads its image and shows a selection frame when its
 * position equals selectedItem. It is covered by a mask until its bean reports that it is loaded.
 * updateView lets a caller change the loading and mask state of a cell that is already on screen,
 * without rebinding the whole grid.
 */
package cn.v6.sixrooms.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import cn.v6.sixrooms.R;
import cn.v6.sixrooms.bean.StickerBean;
import cn.v6.sixrooms.v6library.base.SimpleBaseAdapter;
import cn.v6.sixrooms.v6library.base.ViewHolder;
import cn.v6.sixrooms.v6library.utils.ImageLoaderUtil;

import java.util.List;

/**
 * <p>
 * Title:StickerGridViewAdapter.java
 * </p>
 * 
 * <p>
 * Description:贴图分类表情gridview adapter
 * </p>
 */
public class StickerGridViewAdapter extends SimpleBaseAdapter<StickerBean> {
	/**
	 * Defaults to 0, so the first cell shows as selected before setSelectItem is called.
	 */
	private int selectedItem;

	public StickerGridViewAdapter(Context context, List<StickerBean> list) {
		super(context, list);
	}
	public void setSelectItem(int position) {
		this.selectedItem = position;
		// A refresh is needed because the selection is only applied inside getItemView.
		this.notifyDataSetChanged();
	}
	@Override
	protected int getItemViewLayoutRes() {
		return R.layout.item_sticker;
	}
	@Override
	protected View getItemView(int position, View convertView,
			ViewHolder holder) {
		StickerBean bean = getItem(position);
		// With no bean or no holder, the cell is returned without being bound.
		if (bean == null || holder == null) {
			return convertView;
		}
		
		ImageView stickerImgView = (ImageView) holder.getView(R.id.item_sticker_normal);
		
		ImageView selectView = (ImageView) holder.getView(R.id.item_sticker_select);
		
		ImageView maskView = (ImageView) holder.getView(R.id.item_sticker_mask);
		
		String url = bean.getUrl();
		
		if (!TextUtils.isEmpty(url)) {
			if(url.startsWith("assets://")){
				ImageLoaderUtil.showNativeImage(stickerImgView, url);
			}else {
				ImageLoaderUtil.showImgNormal(stickerImgView, url);
			}
			
		}
		
		if(position == selectedItem){
			selectView.setBackgroundResource(R.drawable.sticker_select);
		}else{
			// Resource 0 clears the frame, so a recycled cell that was selected loses it.
			selectView.setBackgroundResource(0);
		}
		
		if(bean.isLoaded()){
			maskView.setVisibility(View.GONE);
		}else{
			maskView.setVisibility(View.VISIBLE);
		}
		
		return convertView;
	}
	/**
	 * 更新对应View
	 * 
	 * @param view
	 * @param position
	 * @param isPackageLoading
	 * @param isPackageLoaded
	 */
	public void updateView(View view, int position, boolean isPackageLoading,
			boolean isPackageLoaded) {
		// The view's tag must hold a ViewHolder; a null view or a null tag leaves everything as it
		// was.
		if(view != null){
			ViewHolder holder = (ViewHolder) view.getTag();
			if(holder != null){
				ImageView stickerImgView = (ImageView) holder.getView(R.id.item_sticker_normal);
				ProgressBar loadingView = (ProgressBar) holder.getView(R.id.item_sticker_progress);
				ImageView maskView = (ImageView) holder.getView(R.id.item_sticker_mask);
				// While loading, the progress bar shows and the image gets a tinted background;
				// once loading stops, the bar hides and the background is cleared to 0.
				if(isPackageLoading){
					loadingView.setVisibility(View.VISIBLE);
					stickerImgView.setBackgroundColor(Color.parseColor("#33000000"));
				}else{
					loadingView.setVisibility(View.GONE);
					stickerImgView.setBackgroundColor(0);
				}
				if(isPackageLoaded){
					maskView.setVisibility(View.GONE);
				}else{
					maskView.setVisibility(View.VISIBLE);
				}
			}
		}
	}
	
}
