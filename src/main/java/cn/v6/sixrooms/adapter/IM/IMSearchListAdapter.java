/*
 * Shows IM search results in a list, one row per result bean, with the search key highlighted in
 * the name and rid texts. getView takes the holder from the view tag and fills avatar, names and
 * rank badges. It shows a live-room control only when a result's live flag is 1. When setAll(true)
 * is in effect, a group's first row gets a header and its third row a tappable more control; both
 * listeners receive this adapter and the row's bean.
 */
package cn.v6.sixrooms.adapter.IM;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.v6.sixrooms.R;
import cn.v6.sixrooms.bean.im.IMSearchResultUserInfoBean;
import cn.v6.sixrooms.utils.DrawableResourceUtils;
import cn.v6.sixrooms.utils.WealthRankImageUtils;
import cn.v6.sixrooms.v6library.utils.ImageLoaderUtil;
import cn.v6.sixrooms.v6library.utils.LogUtils;

import java.util.List;

public class IMSearchListAdapter extends BaseAdapter {

	/**
	 * Backing list supplied by the caller; the adapter holds the reference and reads it on every
	 * getCount and getView.
	 */
	private List<IMSearchResultUserInfoBean> searchResults;
	Context context;
	/**
	 * Set through setAll and read during binding, so a change shows on the next getView of each
	 * row.
	 */
	private boolean all;
	/**
	 * Package visible and only stored here; nothing in this class calls it.
	 */
	SearchResultAllLoadMoreListener loadMoreListener;

	public IMSearchListAdapter(Context context,List<IMSearchResultUserInfoBean> searchResults) {
		this.context = context;
		this.searchResults = searchResults;
	} 

	@Override
	public int getCount() {
		return searchResults.size();
	}

	@Override
	public Object getItem(int position) {
		return searchResults.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		IMUndisposedRequestHolder holder = null;
		// A new row inflates the layout and caches every child view in a holder on the view tag; a
		// recycled row just reads that holder back.
		if (convertView == null) {
			holder = new IMUndisposedRequestHolder();
			convertView = View.inflate(context, R.layout.list_im_search_item,null);
			
			holder.avatarImage = (ImageView) convertView.findViewById(R.id.iv_item_avatar);
			holder.titleText = (TextView) convertView.findViewById(R.id.tv_item_title);
			holder.subtitleText = (TextView) convertView.findViewById(R.id.tv_item_subtitle);
			holder.timeText = (TextView) convertView.findViewById(R.id.tv_item_live);
			holder.statusImage = (ImageView) convertView.findViewById(R.id.iv_item_star);
			holder.actionImage = (ImageView) convertView.findViewById(R.id.iv_item_wealth);
			holder.arrowImage = (ImageView) convertView.findViewById(R.id.iv_re_arrow);
			holder.rightLayout = (LinearLayout) convertView.findViewById(R.id.ll_right_layout);
			holder.nameText = (TextView) convertView.findViewById(R.id.tv_right_name_text);
			holder.leftLayout = (LinearLayout) convertView.findViewById(R.id.ll_left_layout);
			holder.contentText = (TextView) convertView.findViewById(R.id.tv_item_content);
			holder.dividerView = convertView.findViewById(R.id.loadmore_divider);
			convertView.setTag(holder);
		} else {
			holder = (IMUndisposedRequestHolder) convertView.getTag();
		}
		final IMSearchResultUserInfoBean bean = searchResults.get(position);
		LogUtils.e("searchResult", bean.isLive()+"");
		// A live flag of 1 shows the live control and binds it to this result; any other value
		// hides it.
		if(1 == (bean.isLive())){
			holder.timeText.setVisibility(View.VISIBLE);
			holder.timeText.setOnClickListener(new SearchResultRoomListener(IMSearchListAdapter.this, bean));
		}else {
			holder.timeText.setVisibility(View.GONE);
		}

		// 更新用户头像
		ImageLoaderUtil.showIMRoundImage(holder.avatarImage, bean.getPicuser());
		// 用户昵称
		holder.titleText.setText(handleTitleShow(bean.getAlias(),bean.getKey()), TextView.BufferType.SPANNABLE);
		
		// 用户艺号(暂且是这用rid替换的)
		holder.subtitleText.setText(handleTitleShow("("+bean.getRid()+")",bean.getKey()), TextView.BufferType.SPANNABLE);
		
		// 显示富豪等级
		int drawableId = DrawableResourceUtils.getStarLevelImageResource(bean.getWealthrank());
		// -1 is the no-resource value; only a real resource id is set on the image.
		if (drawableId != -1) {
			holder.statusImage.setImageResource(drawableId);
		}

		WealthRankImageUtils.setWealthImageView(bean.getUid(), bean.getCoin6rank(), holder.actionImage);
		
		// Header cell: shown only in all mode on a group's first row, with the contacts string
		// when isRid is true, otherwise the records string.
		if(all && bean.isFirstItem()){
			holder.leftLayout.setVisibility(View.VISIBLE);
			if(bean.isRid()){
				holder.nameText.setText(context.getResources().getString(R.string.search_contacts));
			}else{
				holder.nameText.setText(context.getResources().getString(R.string.search_records));
			}
		}else{
			holder.leftLayout.setVisibility(View.GONE);
		}
		
		// The more control shows only in all mode on a group's third row, yet it gets a listener
		// on every row, hidden or not.
		if(all && bean.isThirdItem()){
			holder.rightLayout.setVisibility(View.VISIBLE);
		}else{
			holder.rightLayout.setVisibility(View.GONE);
		}
		holder.rightLayout.setOnClickListener(new SearchLoadMoreListener(IMSearchListAdapter.this, bean));

		return convertView;
	}
	
	// 是否显示全部（用于设置左右两边栏）
	public void setAll(boolean all) {
		this.all = all;
	}
	
	public void setSearchResultAllLoadMoreListener(SearchResultAllLoadMoreListener searchResultLoadMoreListener) {
		this.loadMoreListener = searchResultLoadMoreListener;
	}
	
	public interface SearchResultAllLoadMoreListener {
		public void searchResultAllLoadMoreClickListener(int itemType);
	}
	
	/**
	 * Wraps input in a span string and colours the first occurrence of key with main_text. For
	 * example, input "(12345)" with key "234" gives begin 2 and end 5, so only "234" is coloured.
	 * If key is absent, the text is returned unstyled.
	 */
	public SpannableString handleTitleShow(String input,String key){
		SpannableString s = new SpannableString(input);
		if(input.contains(key)){
			int begin = input.indexOf(key);
			int end =  begin + key.length();
			s.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.main_text)), begin, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		}
		return s;
	}

}
