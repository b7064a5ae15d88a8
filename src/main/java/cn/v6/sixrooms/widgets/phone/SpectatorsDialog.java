package cn.v6.sixrooms.widgets.phone;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import cn.v6.sixrooms.bean.UserInfoBean;
import cn.v6.sixrooms.ui.phone.BaseRoomActivity;

import java.util.List;

/**
 * 全屏房间的观众列表，点一位观众进他的个人页。
 */
public class SpectatorsDialog extends BaseDialog {
	SpectatorAdapter adapter;
	private ListView listView;

	public SpectatorsDialog(BaseRoomActivity activity, List<UserInfoBean> spectators) {
		super(activity);
		// The adapter holds the caller's list itself. Later changes to it show after
		// notifyDataSetChanged.
		adapter = new SpectatorAdapter(spectators);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new SpectatorsItemClickListener(this));
	}

	@Override
	protected View getDialogContentView() {
		listView = new ListView(mBaseRoomActivity);
		listView.setBackgroundColor(Color.WHITE);
		return listView;
	}

	/**
	 * 每行一位观众的昵称
	 */
	final class SpectatorAdapter extends BaseAdapter {
		private final List<UserInfoBean> spectators;

		SpectatorAdapter(List<UserInfoBean> spectators) {
			this.spectators = spectators;
		}

		/**
		 * Returns the list the rows are drawn from, so a row position indexes it directly.
		 */
		List<UserInfoBean> getCommonList() {
			return spectators;
		}

		@Override
		public int getCount() {
			return spectators.size();
		}

		@Override
		public Object getItem(int position) {
			return spectators.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			TextView name = (TextView) convertView;
			if (name == null) {
				name = new TextView(mBaseRoomActivity);
				// 10 dp padding, set only on newly created rows.
				int padding = (int) (10 * mBaseRoomActivity.getResources().getDisplayMetrics().density);
				name.setPadding(padding, padding, padding, padding);
			}
			name.setText(spectators.get(position).getUname());
			return name;
		}
	}
}
