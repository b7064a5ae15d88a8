/*
 * Supplies smiley cells for a grid in one of two layouts chosen by type. With type 0, the last
 * cell is a delete key: it gets a gray background, a touch listener and a click listener that both
 * receive this adapter, and an image from a resource id. Every other cell draws a bitmap from
 * SmilyEncUtils by file name, at a scale picked from the screen width. The listener set through
 * setDeleteSmileyListener sits in a package-visible field, where those item listeners can reach it
 * through the adapter.
 */
package cn.v6.sixrooms.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import cn.v6.sixrooms.PhoneApplication;
import cn.v6.sixrooms.R;
import cn.v6.sixrooms.bean.SmileyVo;
import cn.v6.sixrooms.utils.GiftEncUtils.ImageLoadingListener;
import cn.v6.sixrooms.utils.SmilyEncUtils;
import cn.v6.sixrooms.v6library.utils.DisPlayUtil;

import java.util.List;

public class ExpressionItemAdapter extends BaseAdapter {

	public static final int ACTION_CLICK = 2;


	private Context context;

	private List<SmileyVo> smileys = null;
	/**
	 * One image-loading listener is created per adapter and bound to it.
	 */
	private ImageLoadingListener imageLoadingListener = new ExpressionItemImageLoadingListener(this);

	DeleteSmileyListener deleteSmileyListener;

	private int type;

	public ExpressionItemAdapter(Context context, List<SmileyVo> smileys, int type) {
		this.context = context;
		this.smileys = smileys;
		this.type = type;
	}

	@Override
	public int getCount() {
		return smileys.size();
	}

	@Override
	public SmileyVo getItem(int position) {
		return smileys.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		SmileyVo smiley = getItem(position);
		ImageLayoutViewHolder holder = null;
		// Only a recycled LinearLayout is reused; any other view is inflated again. The type must
		// be 0 or 1, because for any other value convertView stays null and the findViewById call
		// below throws.
		if (convertView == null || !(convertView instanceof LinearLayout)) {
			// 0：横屏布局，1：竖屏布局
			switch (type) {
				case 0:
					convertView = View.inflate(context, R.layout.item_rl_smiley_h, null);
					break;
				case 1:
					convertView = View.inflate(context, R.layout.item_rl_smiley_v, null);
					break;
			}
			holder = new ImageLayoutViewHolder();
			holder.imageView = (ImageView) convertView.findViewById(R.id.item_tv_smiley);
			holder.layout = (RelativeLayout) convertView.findViewById(R.id.item_rl_smiley_bg);
			convertView.setTag(holder);
		}else {
			holder = (ImageLayoutViewHolder) convertView.getTag();
		}

		/**如果当前的表情为删除键*/
		if (type == 0 && position == (getCount() - 1)) {
			// The delete key exists only when type is 0 and only at the last position. For
			// example, with 21 items it is position 20.
			holder.layout.setBackgroundColor(context.getResources().getColor(R.color.deepgray));
			holder.layout.setOnTouchListener(new ExpressionItemTouchListener(this));
			holder.layout.setOnClickListener(new ExpressionItemClickListener(this));
			// The delete key uses a drawable resource id rather than a smiley file name.
			holder.imageView.setImageResource(smiley.getResID());
		} else {
			// A null file name leaves the cell's previous image in place.
			String fileName = smiley.getFileName();
			if (fileName != null) {

				// A width of exactly 1080 scales by 1.6, and widths under 720 scale by 0.8. Every
				// other width, such as 720 or 1440, uses the default scale.
				if(DisPlayUtil.getWidth(PhoneApplication.mContext)==1080){
					holder.imageView.setImageBitmap(SmilyEncUtils.getInstance().getSmilyByFileName(fileName,1.6f));

				}else if(DisPlayUtil.getWidth(PhoneApplication.mContext)<720){
					holder.imageView.setImageBitmap(SmilyEncUtils.getInstance().getSmilyByFileName(fileName,0.8f));

				}else{//普通的尺寸
					holder.imageView.setImageBitmap(SmilyEncUtils.getInstance().getSmilyByFileName(fileName));

				}

			}
		}
		return convertView;
	}


	public void setDeleteSmileyListener(DeleteSmileyListener deleteSmileyListener) {
		this.deleteSmileyListener = deleteSmileyListener;
	}

	public interface DeleteSmileyListener {

		/**
		 * 删除键触摸时，事件的状态
		 * @param action ACTION_CLICK===>点击删除
		 */
		public void onTouchAction(int action);
	}
}
