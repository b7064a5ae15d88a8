/*
 * Shows ticket choices, one row per TYFTicketBean: a selection marker and three drawee views whose
 * widths are set once, at inflation, from drawableWidths. On each bind the ticket view gets a new
 * hierarchy whose placeholder is a StateListDrawable built from the ticket's pressed and normal
 * drawables. The price view gets the ticket's price drawable as its placeholder, and the marker
 * follows isSelected.
 */
package cn.v6.sixrooms.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import cn.v6.sixrooms.R;
import cn.v6.sixrooms.bean.TYFTicketBean;
import cn.v6.sixrooms.v6library.utils.DisPlayUtil;

import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;

/**
 * <p>Title:TYFTicketsAdapter.java</p>
 *
 * <p>
 * Description:踢一脚vip票adapter
 * </p>
 */
public class TYFTicketsAdapter extends BaseAdapter {

	ArrayList<TYFTicketBean> tickets;
	Context context;

	public TYFTicketsAdapter(Context context, ArrayList<TYFTicketBean> tickets) {
		this.context = context;
		this.tickets = tickets;
	}

	/**
	 * Copies the ticket references into a new list, so callers can reorder or drop entries without
	 * touching the adapter's list; the beans themselves are shared. tickets must not be null here,
	 * because ArrayList.addAll throws on a null collection.
	 */
	public ArrayList<TYFTicketBean> getCloneData(){
		ArrayList<TYFTicketBean> cloneData = new ArrayList<TYFTicketBean>();
		cloneData.addAll(tickets);
		return cloneData;
		
	}
	@Override
	public int getCount() {
		return tickets != null ? tickets.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		return tickets.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	/**
	 * One width per holder slot, in index order, passed through DisPlayUtil.getPix. The sizing
	 * loop assumes views has no more entries than this array.
	 */
	int[] drawableWidths = { 123, 119, 105, 128 };

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = null;
		TYFTicketBean ticket = tickets.get(position);
		ViewArrayHolder holder = null;
		// The drawables come from the ticket at this position, on every bind, so a recycled row
		// shows its new ticket's images.
		if (convertView == null) {
			 holder = new ViewArrayHolder((byte) 0);
			view = LayoutInflater.from(context).inflate(R.layout.item_tyf, null);
			holder.views[0] = view.findViewById(R.id.selected_img);
			holder.views[1] = (SimpleDraweeView)view.findViewById(R.id.ticket_tv);
			holder.views[2] = (SimpleDraweeView)view.findViewById(R.id.price_tv);
			holder.views[3] = (SimpleDraweeView)view.findViewById(R.id.daytime_tv);
			for (int i = 0; i < holder.views.length; i++) {
				// The cast requires each view's layout params to be MarginLayoutParams. Widths are
				// set only at inflation, since recycled rows keep their layout params.
				ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) holder.views[i].getLayoutParams();
				params.width = DisPlayUtil.getPix(context, drawableWidths[i]);
				holder.views[i].setLayoutParams(params);
			}
			view.setTag(holder);
		} else {
			view = convertView;
			holder = (ViewArrayHolder) view.getTag();
		}
		GenericDraweeHierarchyBuilder builder = new GenericDraweeHierarchyBuilder(context.getResources());
		StateListDrawable drawable = new StateListDrawable();
		Drawable disableDrawable = context.getResources().getDrawable(ticket.getTicketDrawableId());
		Drawable pressDrawable = context.getResources().getDrawable(ticket.getTicketPressDrawableId());
		
		// StateListDrawable uses the first state set that matches, so the pressed entry must come
		// before the enabled one. In the other order, a view that is both enabled and pressed
		// would match the enabled entry and never show the pressed drawable.
		drawable.addState(new int[]{android.R.attr.state_pressed}, pressDrawable);
		drawable.addState(new int[]{android.R.attr.state_enabled}, disableDrawable);
		// The ticket view gets a newly built hierarchy on every bind, while the price view only
		// swaps the placeholder on its existing one. The daytime view is not changed when a row is
		// bound.
		GenericDraweeHierarchy hierarchy = builder.setPlaceholderImage(drawable).build();
		((SimpleDraweeView)holder.views[1]).setHierarchy(hierarchy);
		((SimpleDraweeView)holder.views[2]).getHierarchy().setPlaceholderImage(ticket.getPriceDrawableId());
		// The selection marker is set on every bind as well.
		if (ticket.isSelected()) {
			holder.views[0].setVisibility(View.VISIBLE);
		} else {
			holder.views[0].setVisibility(View.GONE);
		}
		return view;
	}

}
