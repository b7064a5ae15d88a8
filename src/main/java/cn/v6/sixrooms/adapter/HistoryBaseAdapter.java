package cn.v6.sixrooms.adapter;

import android.content.Context;
import android.net.Uri;
import android.text.format.DateUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.v6.sixrooms.R;
import cn.v6.sixrooms.pojo.HistroyWatch;
import cn.v6.sixrooms.utils.phone.HistoryDbTool;

import com.emilsjolander.components.stickylistheaders.StickyListHeadersAdapter;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

/**
 * 观看历史列表：按日期分组（今天 / 更早），每行可进入个人页或删除该条记录。
 */
public class HistoryBaseAdapter extends BaseAdapter implements StickyListHeadersAdapter {

	Context context;
	/**
	 * setRes replaces this list but does not notify; call notifyDataSetChanged after it.
	 */
	List<HistroyWatch> watchList = new ArrayList<HistroyWatch>();
	CallBack deleteListener;
	// 防止连续点击打开多个个人页，页面恢复时由 setFlag(false) 清除
	boolean clicked;

	public HistoryBaseAdapter(Context context, CallBack callBack) {
		this.context = context;
		this.deleteListener = callBack;
		// Loaded at construction so the first layout already has data.
		setRes();
	}

	/**
	 * 从数据库重新读取观看历史（最近的在前）
	 */
	public void setRes() {
		watchList = HistoryDbTool.queryAll(context);
	}

	public void setFlag(boolean flag) {
		this.clicked = flag;
	}

	// 记下访问过的用户：重新存入历史，时间更新为现在，排到最前
	static void saveVisitedUser(HistoryBaseAdapter adapter, HistroyWatch watch, String uid) {
		// The time is overwritten before insert, so the entry sorts first and groups under today.
		watch.setTime(System.currentTimeMillis());
		HistoryDbTool.insert(adapter.context, watch);
	}

	@Override
	public int getCount() {
		return watchList.size();
	}

	@Override
	public Object getItem(int position) {
		return watchList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = View.inflate(context, R.layout.lv_sticky_history_item, null);
		}
		HistroyWatch watch = watchList.get(position);
		SimpleDraweeView pic = (SimpleDraweeView) convertView.findViewById(R.id.iv_lv_sticky_history_item_pic);
		TextView name = (TextView) convertView.findViewById(R.id.tv_lv_sticky_history_item_name);
		ImageView delete = (ImageView) convertView.findViewById(R.id.iv_lv_sticky_history_item_delete);
		if (watch.getPic() != null) {
			pic.setImageURI(Uri.parse(watch.getPic()));
		}
		name.setText(watch.getAlias() + "(" + watch.getRid() + ")");
		convertView.findViewById(R.id.ll_lv_sticky_history_item)
				.setOnClickListener(new HistoryItemClickListener(this, position));
		delete.setOnClickListener(new HistoryDeleteClickListener(this, position));
		return convertView;
	}

	@Override
	public View getHeaderView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = View.inflate(context, R.layout.lv_sticky_history_header, null);
		}
		((TextView) convertView.findViewById(R.id.tv_history_title))
				.setText(getHeaderId(position) == 0 ? "今天" : "更早");
		return convertView;
	}

	/**
	 * 0 为今天看过的，1 为更早的
	 */
	@Override
	public long getHeaderId(int position) {
		// Only the timestamp decides the group. With the newest entries first, today's rows stay
		// contiguous under one header.
		return DateUtils.isToday(watchList.get(position).getTime()) ? 0 : 1;
	}

	/**
	 * 删除一条历史后通知界面
	 */
	public interface CallBack {
		void delete();
	}
}
