/*
 * A grid adapter that shows album images as three equal columns, each with a toggle and a mark
 * button for selection. The caller supplies the image list and a shared list of selected items,
 * through the constructor or setData. getView binds each cell and sets its checked state by
 * looking the item up in that selected list. Toggle clicks go to one OnItemClickListener, which
 * gets the position, the new checked state and the row's mark button, so the caller can update the
 * selected list.
 */
package cn.v6.sixrooms.adapter;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ToggleButton;

import cn.v6.sixrooms.R;
import cn.v6.sixrooms.photo.utils.ImageItem;
import cn.v6.sixrooms.v6library.utils.ImageLoaderUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 类描述：相册列表适配器
 */
public class AlbumGridViewAdapter extends BaseAdapter{
	final String tag = getClass().getSimpleName();
	/**
	 * Both lists belong to the caller, and this adapter only reads them; selectedItems decides
	 * which cells show as checked.
	 */
	List<ImageItem> imageItems;
	private ArrayList<ImageItem> selectedItems;
	private Context context;
	
	private DisplayMetrics displayMetrics;
	/**
	 * Pixel width of one column, also used as the row height so the cells come out square.
	 */
	private int itemWidth;
	
	public AlbumGridViewAdapter(Context context ){
		this.context = context;
        displayMetrics = new DisplayMetrics();
        ((Activity) this.context).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // 屏幕宽度减去两侧边距和三个间距后三等分
        itemWidth = (displayMetrics.widthPixels - this.context.getResources().getDimensionPixelSize(R.dimen.album_grid_margin) * 2
                - this.context.getResources().getDimensionPixelSize(R.dimen.album_grid_spacing) * 3) / 3;
	}
	
	public AlbumGridViewAdapter(Context context ,List<ImageItem> imageItems,ArrayList<ImageItem> selectedItems){
		this(context);
		this.imageItems = imageItems;
		this.selectedItems = selectedItems;
	}
	
	/**
	 * Only swaps the references, so the caller must call notifyDataSetChanged for the grid to
	 * redraw.
	 */
	public void setData(List<ImageItem> imageItems,ArrayList<ImageItem> selectedItems){
		this.imageItems = imageItems;
		this.selectedItems = selectedItems;
	}

	@Override
	public int getCount() {
		return imageItems != null?imageItems.size():0;
	}

	@Override
	public Object getItem(int position) {
		return imageItems != null?imageItems.get(position):null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		AlbumViewHolder viewHolder;
		if(convertView == null){
			viewHolder = new AlbumViewHolder();
			convertView = LayoutInflater.from(context).inflate(R.layout.item_album, parent,false);
	        // Forces the row height to itemWidth no matter what the layout declares.
	        convertView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, itemWidth));
			viewHolder.imageView = (ImageView) convertView.findViewById(R.id.image_view);
			viewHolder.toggleButton = (ToggleButton) convertView.findViewById(R.id.toggle_button);
			viewHolder.button = (Button)convertView.findViewById(R.id.choosemark);
			convertView.setTag(viewHolder);
		}else{
			viewHolder = (AlbumViewHolder)convertView.getTag();
		}
		
		//显示图片：拍照占位图 或 本地图片
		int size = (imageItems != null && imageItems.size() > position)?imageItems.size():0;
		String imagePath = (size > 0)?imageItems.get(position).imagePath:"camera_default";
		
		if(imagePath.contains("camera_default")){
			viewHolder.imageView.setImageResource(R.drawable.photo_add);
		} 
		else{
			ImageItem imageItem = imageItems.get(position);
			viewHolder.imageView.setTag(imageItem.imagePath);
			ImageLoaderUtil.showNativeImage(viewHolder.imageView, "file://"+imageItem.imagePath);
		}
		
		// The position is stored in tags instead of being captured, so a recycled view reports the
		// row it is bound to now.
		viewHolder.toggleButton.setTag(position);
		viewHolder.button.setTag(position);
        // A new listener is made on each bind so that it holds this row's mark button.
        viewHolder.toggleButton.setOnClickListener(new ToggleClickListener(this, viewHolder.button));

		//通过判断当前position是否已经在待选择的图片路径列表中，来确定是否点击选中
		if(selectedItems.contains(imageItems.get(position))){
	         viewHolder.toggleButton.setChecked(true);
	         viewHolder.button.setSelected(true);
		}else{
			viewHolder.toggleButton.setChecked(false);
			viewHolder.button.setSelected(false);
		}
		return convertView;
	}
	
	public int  dipToPx(int dip) {
        // Adding 0.5 makes the int cast round to nearest: 10dip at density 3.0 gives 30.5, which
        // becomes 30.
        return (int) (dip * displayMetrics.density + 0.5f);
	}

    private static class AlbumViewHolder {
        ImageView imageView;
        ToggleButton toggleButton;
        Button button;
    }

    /**
     * 当ToggleButton被点击时触发
     */
    private class ToggleClickListener implements View.OnClickListener {
        Button button;
        AlbumGridViewAdapter adapter;
        public ToggleClickListener(AlbumGridViewAdapter adapter, Button button) {
            this.button = button;
            this.adapter = adapter;
        }

        public void onClick(View view) {
            if (view instanceof ToggleButton) {
                ToggleButton toggleButton = (ToggleButton)view;
                // ToggleButton flips its state before onClick runs, so isChecked below is already
                // the new state.
                int position = (Integer) toggleButton.getTag();
                if (onItemClickListener!=null) {
                    onItemClickListener.onItemClick(toggleButton, position, toggleButton.isChecked(), button);
                }
            }
        }
    }

    AlbumGridViewAdapter.OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(AlbumGridViewAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

	public interface OnItemClickListener {
		public abstract void onItemClick(ToggleButton toggleButton, int position,
				boolean isChecked, Button button);
	}
}
