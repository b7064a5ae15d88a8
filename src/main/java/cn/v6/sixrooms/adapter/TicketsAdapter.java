package cn.v6.sixrooms.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;

import cn.v6.sixrooms.bean.TicketBean;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;

/**
 * 选门票列表：每行一张门票图，按下时换按下图，选中的门票显示选中图。
 */
public class TicketsAdapter extends BaseAdapter {
	private Context context;
	private ArrayList<TicketBean> tickets;

	public TicketsAdapter(Context context, ArrayList<TicketBean> tickets) {
		this.context = context;
		this.tickets = tickets;
	}

	@Override
	public int getCount() {
		return tickets.size();
	}

	@Override
	public Object getItem(int position) {
		return tickets.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TicketsHolder holder;
		if (convertView == null) {
			holder = new TicketsHolder(this);
			holder.avatar = new SimpleDraweeView(context);
			holder.avatar.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT,
					AbsListView.LayoutParams.WRAP_CONTENT));
			// The image view is the whole row, so the holder is kept on its tag.
			convertView = holder.avatar;
			convertView.setTag(holder);
		} else {
			holder = (TicketsHolder) convertView.getTag();
		}
		TicketBean ticket = tickets.get(position);
		// The drawable is rebuilt on every bind, so a change to isSelected shows after
		// notifyDataSetChanged.
		Drawable normal = context.getResources().getDrawable(
				ticket.isSelected() ? ticket.getTicketSelectDrawableId() : ticket.getTicketDrawableId());
		StateListDrawable drawable = new StateListDrawable();
		// The pressed state must be added first. StateListDrawable takes the first matching entry,
		// and the empty state set matches any state.
		drawable.addState(new int[]{android.R.attr.state_pressed},
				context.getResources().getDrawable(ticket.getTicketPressDrawableId()));
		drawable.addState(new int[0], normal);
		holder.avatar.setImageDrawable(drawable);
		return convertView;
	}
}
