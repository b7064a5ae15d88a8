/*
 * Lists the members of a group from a list of ImGroupUserRoomInfoBean. Each row shows the member's
 * avatar, alias, rid in brackets, a star icon from wealthrank, a wealth image from coin6rank and
 * an online or offline label. The row widgets are kept in an IMGroupRequestHolder stored in the
 * row's tag, so a recycled row skips the findViewById lookups. The list passed to the constructor
 * is read directly by position, so it must not be null.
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
import cn.v6.sixrooms.bean.im.ImGroupUserRoomInfoBean;
import cn.v6.sixrooms.utils.DrawableResourceUtils;
import cn.v6.sixrooms.utils.WealthRankImageUtils;
import cn.v6.sixrooms.v6library.utils.ImageLoaderUtil;
import cn.v6.sixrooms.v6library.utils.LogUtils;

import java.util.List;

public class IMGroupUserListAdapter extends BaseAdapter{

	// 调试用TAG
	private static final String logTag = IMGroupUserListAdapter.class.getSimpleName();

	@SuppressWarnings("unused")
	private LayoutInflater inflater = null;

	private List<ImGroupUserRoomInfoBean> users;
	
	private Context context;
	
	
	public IMGroupUserListAdapter(Context context,List<ImGroupUserRoomInfoBean> users){
		this.context=context;
		inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.users=users;
		
	}

	@Override
	public int getCount() {
		// Logs the size on every call, and the list view calls this often.
		LogUtils.d(logTag, "imRoomInfoBeans---" + users.size());
		return users.size();
	}

	@Override
	public Object getItem(int position) {
		
		return users.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		IMGroupRequestHolder holder; // 用于存储item里面包含的单个控件对象
		// Inflates only when there is no recycled row; otherwise the cached holder comes back from
		// the tag.
		if (convertView == null) {
			convertView = View.inflate(context, R.layout.item_phone_im_rollmsg_request, null);
			holder = new IMGroupRequestHolder();
			holder.avatarImage = (ImageView) convertView.findViewById(R.id.iv_im_msg_roll_avatar);
			holder.nameText = (TextView) convertView.findViewById(R.id.tv_im_msg_roll_name);
			holder.timeText = (TextView) convertView.findViewById(R.id.tv_im_msg_roll_time);
			holder.statusImage = (ImageView) convertView.findViewById(R.id.iv_star_level);
			holder.actionImage = (ImageView) convertView.findViewById(R.id.iv_im_msg_roll_action);
			holder.contentText = (TextView) convertView.findViewById(R.id.tv_im_msg_roll_status);
			holder.dividerView = convertView.findViewById(R.id.v_im_msg_roll_divider);
			convertView.setTag(holder);
		} else {
			holder = (IMGroupRequestHolder) convertView.getTag();
		}

		ImGroupUserRoomInfoBean bean = users.get(position);

		ImageLoaderUtil.showIMRoundImage(holder.avatarImage, bean.getPicuser());
		// wealthrank is parsed to an int to pick the star drawable; a non-numeric value makes
		// Integer.parseInt throw.
		holder.statusImage.setImageResource(DrawableResourceUtils.getStarLevelImageResource(Integer
				.parseInt(bean.getWealthrank())));
		holder.nameText.setText(bean.getAlias());
		holder.timeText.setText("(" + bean.getRid() + ")");
		String status;
		// Only "1" counts as online; any other value, such as "0", is shown as offline with the
		// divider visible. getOnline must not be null.
		if (bean.getOnline().equals("1")) {
			status = "[在线]";
			holder.dividerView.setVisibility(View.GONE);
		} else {
			status = "[离线]";
			holder.dividerView.setVisibility(View.VISIBLE);
		}
		// The wealth image goes into actionImage from coin6rank, which must also parse as an int.
		WealthRankImageUtils.setWealthImageView(bean.getUid(), Integer.parseInt(bean.getCoin6rank()), holder.actionImage);
		holder.contentText.setText(status);
		return convertView;
	}

}
