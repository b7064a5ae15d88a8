package cn.v6.sixrooms.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

/**
 * 点击公聊用户弹出的菜单。位置即操作：0 公聊，1 私聊，2 资料，3 送礼，4 禁言，5 恢复发言，6 踢出，7 加好友；
 * 后四项只对房间管理者显示。
 */
public class PublicMenuAdapter extends BaseAdapter {
	/**
	 * This order is the position-to-action mapping in the class doc. Reordering changes which
	 * action a position triggers.
	 */
	private static final String[] ITEMS = {"公聊", "私聊", "资料", "送礼", "禁言", "恢复发言", "踢出房间", "加为好友"};
	private static final int USER_ITEM_COUNT = 4;

	private Context context;
	private boolean roomManager;

	public PublicMenuAdapter(Context context) {
		this(context, false);
	}

	public PublicMenuAdapter(Context context, boolean roomManager) {
		this.context = context;
		this.roomManager = roomManager;
	}

	public void setRoomManager(boolean roomManager) {
		this.roomManager = roomManager;
		// Refreshes so that an open menu grows or shrinks at once.
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		// Non-managers see only positions 0 to 3; the four manager actions follow them.
		return roomManager ? ITEMS.length : USER_ITEM_COUNT;
	}

	@Override
	public Object getItem(int position) {
		return ITEMS[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TextView textView = (TextView) convertView;
		if (textView == null) {
			textView = new TextView(context);
			textView.setGravity(Gravity.CENTER);
			// 10 dp in pixels, e.g. 30 px at density 3.
			int padding = (int) (10 * context.getResources().getDisplayMetrics().density);
			textView.setPadding(0, padding, 0, padding);
		}
		textView.setText(ITEMS[position]);
		return textView;
	}
}
