/*
 * Lists ImGroupBean groups, showing each group's avatar, alias, a role icon chosen by type and a
 * mute marker, and keeps the row widgets in an IMFriendRequestHolder stored in the row's tag.
 */
package cn.v6.sixrooms.adapter.IM;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.v6.sixrooms.R;
import cn.v6.sixrooms.bean.im.ImGroupBean;
import cn.v6.sixrooms.provider.IMProvider;
import cn.v6.sixrooms.v6library.utils.ImageLoaderUtil;

import java.util.List;

public class IMGroupAdapter extends BaseAdapter{

	// 调试用TAG
	@SuppressWarnings("unused")
	private static final String logTag = IMGroupAdapter.class.getSimpleName();

	@SuppressWarnings("unused")
	private LayoutInflater inflater = null;

	private List<ImGroupBean> groups;
	
	private Context context;
	
	
	public IMGroupAdapter(Context context,List<ImGroupBean> groups){
		this.context=context;
		inflater = (LayoutInflater) context.
				getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.groups=groups;
		
	}
	
	@Override
	public int getCount() {
		// A null list counts as zero rows, so getView is not asked for any row.
		return groups==null?0:groups.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns null for a position out of range instead of throwing.
		if(position < getCount() && position >= 0){
			return groups.get(position);
		}
		return null;
	}

	@Override
	public long getItemId(int position) {
		
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		IMFriendRequestHolder holder; // 用于存储item里面包含的单个控件对象
		// Inflates only when there is no recycled row; otherwise the cached holder comes back from
		// the tag.
		if (convertView == null) {
			convertView = View.inflate(context, R.layout.item_phone_im_gid_list, null);
			holder = new IMFriendRequestHolder();
			holder.avatarImage = (ImageView) convertView.findViewById(R.id.iv_im_userlist_avatar);
			holder.nameText = (TextView) convertView.findViewById(R.id.tv_im_userlist_name);
			holder.genderImage = (ImageView) convertView.findViewById(R.id.iv_im_userlist_gender);
			holder.actionImage = (ImageView) convertView.findViewById(R.id.iv_im_userlist_mute);
			convertView.setTag(holder);
		} else {
			holder = (IMFriendRequestHolder) convertView.getTag();
		}

		ImGroupBean bean = groups.get(position);

		ImageLoaderUtil.showIMRoundImage(holder.avatarImage, bean.getUserpic());
		holder.nameText.setText(bean.getAlias());
		// A type of "0" gets the audience icon and any other value the master icon; getType must
		// not be null.
		if (bean.getType().equals("0")) {
			holder.genderImage.setImageResource(R.drawable.v5_3_0_group_audience);
		} else {
			holder.genderImage.setImageResource(R.drawable.v5_3_0_group_master);
		}
		// The mute state is read from IMProvider on every bind, so a change shows on the next
		// redraw.
		boolean isMsg = IMProvider.getMsgMuteState(context, bean.getGid());
		if (isMsg) {
			holder.actionImage.setVisibility(View.VISIBLE);
		} else {
			holder.actionImage.setVisibility(View.GONE);
		}
		return convertView;
	}

}
