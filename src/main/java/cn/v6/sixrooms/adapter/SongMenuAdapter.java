/*
 * Lists songs with their name and original singer from a list that may be null. Each row's
 * song_type_tv view gets a SongMenuClickListener built from this adapter and the row position.
 */
package cn.v6.sixrooms.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.v6.sixrooms.R;
import cn.v6.sixrooms.bean.SubLiveListBean;
import cn.v6.sixrooms.ui.phone.BaseRoomActivity;

import java.util.List;

public class SongMenuAdapter extends BaseAdapter {

	BaseRoomActivity activity;
	List<SubLiveListBean> subLiveList;

	public SongMenuAdapter(BaseRoomActivity activity,List<SubLiveListBean> subLiveList) {
		this.activity = activity;
		this.subLiveList = subLiveList;
	}

	@Override
	public int getCount() {
		// A null list is treated as empty.
		return subLiveList == null ? 0 : subLiveList.size();
	}

	@Override
	public Object getItem(int arg0) {
		return subLiveList == null ? null : subLiveList.get(arg0);
	}

	@Override
	public long getItemId(int arg0) {
		return subLiveList == null ? 0 : arg0;
	}

	@Override
	public View getView(final int position, View convertView,
			ViewGroup parent) {
		// The view holder is created at inflation and restored from the tag on recycled rows.
		SongMenuItemHolder songItem = null;
		if(null==convertView){
			convertView = LayoutInflater.from(activity).inflate(R.layout.item_song_menu, null);
			songItem = new SongMenuItemHolder();
			songItem.titleText = (TextView) convertView
					.findViewById(R.id.song_title_tv);
			songItem.subtitleText = (TextView) convertView
					.findViewById(R.id.song_artist_tv);
			songItem.extraText = (TextView) convertView
					.findViewById(R.id.song_type_tv);
			songItem.divider = convertView.findViewById(R.id.second_divider);
			convertView.setTag(songItem);
		}else {
			songItem = (SongMenuItemHolder) convertView.getTag();
		}
		// The name is only set when it is non-empty; otherwise the view keeps its current text.
		if(!TextUtils.isEmpty(subLiveList.get(position).getMscName())){
			songItem.titleText.setText(subLiveList.get(position).getMscName());
		}
		if(!TextUtils.isEmpty(subLiveList.get(position).getMscFirst())){
			songItem.subtitleText.setText(subLiveList.get(position).getMscFirst());
		}else {
			// This text is shown when the original-singer field is null or empty.
			songItem.subtitleText.setText("原唱未知");
		}
		// A fresh listener on each bind keeps the position correct after recycling.
		songItem.extraText.setOnClickListener(new SongMenuClickListener(this,position));
		return convertView;
	}

}
