/*
 * Binds a list of ranking groups to rows, each showing the top three users of one group as a name
 * plus an id in parentheses. getView reuses rows through a ViewHolder stored as the view's tag and
 * fills the three name and id pairs from the group's beans. It then picks the category title,
 * colors and images by the row's position, so the order of the list decides which category style
 * each group gets.
 */
package cn.v6.sixrooms.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.v6.sixrooms.R;
import cn.v6.sixrooms.bean.TotalRankingBean;

import java.util.List;

public class RankingFragmentAdapter extends BaseAdapter {
	
	private List<TotalRankingBean> rankings;
	private LayoutInflater inflater = null;
	
	private Resources resources;
	
	int title = 0;
	
	public void setTitle(int title){
		this.title = title;
	}
	
	/**
	 * The caller's list is kept as the same object, so changes to it show only after the adapter
	 * is told to refresh. The inflater and Resources come from the same context.
	 */
	public RankingFragmentAdapter(Context context, List<TotalRankingBean> rankings) {
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.rankings = rankings;
		this.resources = context.getResources();
	}

	@Override
	public int getCount() {
		return rankings.size();
	}

	@Override
	public Object getItem(int position) {
		return rankings.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if(convertView == null){
			// The row is inflated without a parent, so the inflater does not apply layout params
			// from the row layout's root.
			convertView = inflater.inflate(R.layout.room_ranking_item, null);
			holder = new ViewHolder();
			holder.ranking_item_bg_of_title = (LinearLayout) convertView.findViewById(R.id.ranking_item_bg_of_title);
			holder.txt_category_title = (TextView) convertView.findViewById(R.id.txt_category_title);
			holder.img_category = (ImageView) convertView.findViewById(R.id.img_category);
			holder.img_no = (ImageView)convertView.findViewById(R.id.img_no);
			holder.txt_first_no = (TextView)convertView.findViewById(R.id.txt_first_no);
			holder.txt_first_id = (TextView)convertView.findViewById(R.id.txt_first_id);
			holder.txt_second_no = (TextView)convertView.findViewById(R.id.txt_second_no);
			holder.txt_second_id = (TextView)convertView.findViewById(R.id.txt_second_id);
			holder.txt_third_no = (TextView)convertView.findViewById(R.id.txt_third_no);
			holder.txt_third_id = (TextView)convertView.findViewById(R.id.txt_third_id);
			convertView.setTag(holder);
		}else{
			holder = (ViewHolder) convertView.getTag();
		}
		
		// Each group must hold at least three beans. Indices 0, 1 and 2 are read unchecked, and
		// fewer entries throw IndexOutOfBoundsException.
		TotalRankingBean bean = rankings.get(position);
		
		holder.txt_first_no.setText(bean.getBeans().get(0).getUsername());
		holder.txt_first_id.setText("(" + bean.getBeans().get(0).getRid() + ")");
		
		holder.txt_second_no.setText(bean.getBeans().get(1).getUsername());
		holder.txt_second_id.setText("(" + bean.getBeans().get(1).getRid() + ")");
		
		holder.txt_third_no.setText(bean.getBeans().get(2).getUsername());
		holder.txt_third_id.setText("(" + bean.getBeans().get(2).getRid() + ")");
		
		Drawable topDrawable = null;
		
		// The position, not the data, chooses the category: row 0 gets the first style, row 1 the
		// second, row 2 the third and row 3 the fourth. Only the top entry's name takes the
		// category color.
		switch (position) {
		case 0:
			holder.ranking_item_bg_of_title.setBackgroundResource(R.drawable.ranking_item_bg_of_mxb);
			topDrawable = resources.getDrawable(R.drawable.ranking_right_title_img_of_mxb);
			holder.txt_category_title.setText("明星榜");
			holder.img_category.setImageResource(R.drawable.img_left_of_mxb);
			holder.txt_first_no.setTextColor(resources.getColor(R.color.ranking_mxb_color));
			break;
		case 1:
			holder.ranking_item_bg_of_title.setBackgroundResource(R.drawable.ranking_item_bg_of_fhb);
			topDrawable = resources.getDrawable(R.drawable.ranking_right_title_img_of_fhb);
			holder.txt_category_title.setText("富豪榜");
			holder.img_category.setImageResource(R.drawable.img_left_of_fhb);
			holder.txt_first_no.setTextColor(resources.getColor(R.color.ranking_fhb_color));
			break;
		case 2:
			holder.ranking_item_bg_of_title.setBackgroundResource(R.drawable.ranking_item_bg_of_rqb);
			topDrawable = resources.getDrawable(R.drawable.ranking_right_title_img_of_rqb);
			holder.txt_category_title.setText("人气榜");
			holder.img_category.setImageResource(R.drawable.img_left_of_rqb);
			holder.txt_first_no.setTextColor(resources.getColor(R.color.ranking_rqb_color));
			break;
		case 3:
			holder.ranking_item_bg_of_title.setBackgroundResource(R.drawable.ranking_item_bg_of_dgb);
			topDrawable = resources.getDrawable(R.drawable.ranking_right_title_img_of_dgb);
			holder.txt_category_title.setText("点歌榜");
			holder.img_category.setImageResource(R.drawable.img_left_of_dgb);
			holder.txt_first_no.setTextColor(resources.getColor(R.color.ranking_dgb_color));
			break;
		default:
			break;
		}
		// setCompoundDrawables draws nothing unless the drawable has bounds, so they are set to
		// its minimum size before it is placed above the title. Positions above 3 leave
		// topDrawable null and skip this step.
		if(topDrawable != null){
			topDrawable.setBounds(0, 0, topDrawable.getMinimumWidth(), topDrawable.getMinimumHeight());
			holder.txt_category_title.setCompoundDrawables(null, topDrawable, null, null);
		}
		return convertView;
	}
}
