package cn.v6.sixrooms.adapter;

import android.app.Activity;
import android.content.Intent;

import cn.v6.sixrooms.bean.LiveItemBean;
import cn.v6.sixrooms.ui.phone.RoomActivity;

import java.util.List;

/**
 * 大厅关注的直播：每行最多三个直播间，行内的第几个（1 到 3）加上行号定出要进的房间。
 */
public class HallLiveAttendAdapter {
	private static final int ROOMS_PER_ROW = 3;

	private Activity activity;
	private List<LiveItemBean> rooms;

	public HallLiveAttendAdapter(Activity activity, List<LiveItemBean> rooms) {
		this.activity = activity;
		this.rooms = rooms;
	}

	/**
	 * 进入第 position 行的第 slot 个房间（slot 从 1 起）；超出列表的位置不做处理
	 */
	void intoRoom(int position, int slot) {
		// Row 2, slot 3 gives 2*3+3-1 = 8.
		int index = position * ROOMS_PER_ROW + slot - 1;
		// Slots past a short last row, or outside 1 to 3, fall out of range and are ignored.
		if (index < 0 || index >= rooms.size()) {
			return;
		}
		LiveItemBean bean = rooms.get(index);
		Intent intent = new Intent(activity, RoomActivity.class);
		intent.putExtra("rid", bean.getRid());
		intent.putExtra("ruid", bean.getUid());
		activity.startActivity(intent);
	}
}
