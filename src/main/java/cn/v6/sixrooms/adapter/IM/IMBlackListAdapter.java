/*
 * List adapter for the IM blacklist. Each row shows a user or group from a request bean with its
 * id, avatar, rank images, a reason line and a remove action. setDataChanged installs the list and
 * refreshes. Each bind attaches a BlackListRemoveListener carrying the row's position and bean.
 * removeData drops the row at pendingRemovePosition, if one is set, and then refreshes.
 */
package cn.v6.sixrooms.adapter.IM;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.v6.sixrooms.R;
import cn.v6.sixrooms.bean.im.ImMessageRequestBean;
import cn.v6.sixrooms.utils.DrawableResourceUtils;
import cn.v6.sixrooms.utils.WealthRankImageUtils;
import cn.v6.sixrooms.v6library.utils.ImageLoaderUtil;

import java.util.ArrayList;
import java.util.List;

public class IMBlackListAdapter extends BaseAdapter {

	private LayoutInflater inflater;
	private List<ImMessageRequestBean> requests = new ArrayList<ImMessageRequestBean>();
	private Resources resources;
	/**
	 * -1 means no row is pending. removeData checks for it before removing and resets the field
	 * afterwards; the field is package-visible, so other classes in the package can set it.
	 */
	int pendingRemovePosition = -1;
	Context context;

	public IMBlackListAdapter(Context context) {
		this.context = context;
		inflater = LayoutInflater.from(context);
		resources = context.getResources();
	}

	@Override
	public int getCount() {
		return requests.size();
	}

	@Override
	public Object getItem(int position) {
		return requests.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The item id is just the position, so it changes when rows are removed.
		return position;
	}

	@SuppressLint("InflateParams")
	@Override
	public View getView(final int position, View arg1, ViewGroup arg2) {
		final ImMessageRequestBean request = requests.get(position);
		// A non-empty gid marks the row as a group, which then shows the gid and the group picture
		// instead of the rid and the user picture.
		boolean isGroup = !TextUtils.isEmpty(request.getGid()) ? true : false;
		BlackListViewHolder holder;
		if (arg1 == null) {
			holder = new BlackListViewHolder();
			arg1 = inflater.inflate(R.layout.item_im_blacklist, null);
			holder.avatarView = (ImageView) arg1.findViewById(R.id.item_im_blacklist_pic);
			holder.rankView = (ImageView) arg1.findViewById(R.id.iv_rank);
			holder.nicknameView = (TextView) arg1.findViewById(R.id.item_im_blacklist_nickname);
			holder.ridView = (TextView) arg1.findViewById(R.id.item_im_blacklist_rid);
			holder.wealthRankView = (ImageView) arg1.findViewById(R.id.item_im_blacklist_wealthrank);
			holder.reasonView = (TextView) arg1.findViewById(R.id.item_im_blacklist_reason);
			holder.statusChangeView = (TextView) arg1.findViewById(R.id.item_im_blacklist_statuschangetitle);
			holder.dividerView = arg1.findViewById(R.id.view_divider);
			// The action label is set once, on inflate, because it is the same for every row.
			holder.statusChangeView.setText(resources.getString(R.string.im_remove_fromblacklist));
			arg1.setTag(holder);
		} else {
			holder = (BlackListViewHolder) arg1.getTag();
		}
		holder.nicknameView.setText(request.getAlias());
		if (isGroup) {
			holder.ridView.setText(String.format(resources.getString(R.string.rid), request.getGid()));
		} else {
			holder.ridView.setText(String.format(resources.getString(R.string.rid), request.getRid()));
		}
		
		String avatarUrl= isGroup?request.getGrouppic():request.getUserpic();
		ImageLoaderUtil.showIMRoundImage(holder.avatarView, avatarUrl);
		WealthRankImageUtils.setWealthImageView(request.getUid(),request.getCoin6rank(),holder.rankView);
		holder.wealthRankView.setImageResource(DrawableResourceUtils.getStarLevelImageResource(request.getWealthrank()));
		// Status 1 uses the add-good reason and hides the divider; status 0 uses the system reason
		// and shows the divider.
		if (request.getStatus() == 1) {
			holder.reasonView.setText(String.format(resources.getString(R.string.im_remove_fromblacklist_reason), resources.getString(R.string.im_remove_fromblacklist_addgood)));
			holder.dividerView.setVisibility(View.GONE);
		} else if (request.getStatus() == 0) {
			holder.reasonView.setText(String.format(resources.getString(R.string.im_remove_fromblacklist_reason), resources.getString(R.string.im_remove_fromblacklist_sys)));
			holder.dividerView.setVisibility(View.VISIBLE);
		}
		// A new listener is set on every bind so that it carries this row's current position and
		// bean.
		holder.statusChangeView.setOnClickListener(new BlackListRemoveListener(this, position,request));
		return arg1;
	}

	public void setDataChanged(List<ImMessageRequestBean> list) {
		// The passed list is kept as is, not copied, so later removals also change the caller's
		// list.
		requests = list;
		notifyDataSetChanged();
	}

	public void removeData() {
		// With no pending position, only the refresh happens.
		if (pendingRemovePosition != -1) {
			requests.remove(pendingRemovePosition);
			pendingRemovePosition = -1;
		}
		notifyDataSetChanged();
	}
}
