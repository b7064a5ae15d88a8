/*
 * Feeds a list with one row per ChangzhanFinalUserBean, showing alias, vote count, a 1-based rank
 * and a round cached avatar. The row at selectedIndex gets the item_change_bg background. When
 * that selected row is bound, getView also reports its out flag to the NotifyDataListener, so the
 * listener learns the selected user's state as a side effect of drawing.
 */
package cn.v6.sixrooms.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.v6.sixrooms.R;
import cn.v6.sixrooms.bean.ChangzhanFinalUserBean;
import cn.v6.sixrooms.v6library.utils.ImageLoaderUtil;

import java.util.List;

public class SingWarFinalUserAdapter extends BaseAdapter {

	private LayoutInflater inflater;
	private List<ChangzhanFinalUserBean> beans;
	/**
	 * Starts at 0, so the first row counts as selected until setSeclection is called.
	 */
	private int selectedIndex = 0;
	private NotifyDataListener listener;

	public SingWarFinalUserAdapter(Context ctx,List<ChangzhanFinalUserBean> beans,NotifyDataListener listener) {
		this.inflater = LayoutInflater.from(ctx);
		this.beans = beans;
		this.listener = listener;
	}

	/**
	 * Only stores the index; the caller must refresh the list (for example with
	 * notifyDataSetChanged) before the highlight and the listener callback follow it.
	 */
	public void setSeclection(int index){
		selectedIndex = index;
	}
	
	@Override
	public int getCount() {
		
		return beans.size();
	}

	@Override
	public Object getItem(int position) {

		return beans.get(position);
	}

	@Override
	public long getItemId(int position) {

		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		RelativeTextHolder holder = null;
		if(convertView == null)
		{
			convertView = inflater.inflate(R.layout.item_gd, null);
			holder = new RelativeTextHolder();
			holder.container = (RelativeLayout) convertView.findViewById(R.id.relat);
			holder.titleText = (TextView) convertView.findViewById(R.id.nickname_txt);
			holder.subtitleText = (TextView) convertView.findViewById(R.id.lvl_txt);
			holder.timeText = (TextView) convertView.findViewById(R.id.num_txt);
			holder.iconView = (ImageView) convertView.findViewById(R.id.img);
			holder.arrowIcon = (ImageView) convertView.findViewById(R.id.out_btn);
			convertView.setTag(holder);
		}else {
			holder = (RelativeTextHolder) convertView.getTag();
		}
		if (selectedIndex == position) {
			
			holder.container.setBackgroundResource(R.drawable.item_change_bg);
		}else {
			// A transparent background is applied on each bind, so a recycled row that was
			// selected loses its highlight.
			holder.container.setBackgroundColor(0x00000000);
		}
		holder.titleText.setText(beans.get(position).getAlias());
		holder.subtitleText.setText(beans.get(position).getNum()+" 票");
		// Rank is position plus one, so the first bean shows "1".
		holder.timeText.setText((position+1)+"");
		ImageLoaderUtil.showRoundCacheBitmap(holder.iconView, beans.get(position).getPic());
		// An out value of "1" shows the out_btn icon; any other value, including null, hides it.
		if ("1".equals(beans.get(position).getOut())) {
			holder.arrowIcon.setVisibility(View.VISIBLE);
			// The callback fires every time the selected row is bound, which can happen more than
			// once per refresh, so listener code should tolerate repeats.
			if(selectedIndex == position){
				listener.onClickTempToBeOut();
			}
		}else {
			holder.arrowIcon.setVisibility(View.GONE);
			if(selectedIndex == position){
				listener.onClickTempToBeEnable();
			}
		}
		return convertView;
	}

	public interface NotifyDataListener {

		/**
		 * 选定的被淘汰的人的临时状态改为可选
		 */
		public void onClickTempToBeEnable();
		
		/**
		 * 选定的被淘汰的人的临时状态改为被淘汰
		 */
		public void onClickTempToBeOut();
	}

}
