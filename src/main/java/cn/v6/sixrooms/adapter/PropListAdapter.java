package cn.v6.sixrooms.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import cn.v6.sixrooms.R;
import cn.v6.sixrooms.bean.PropBean;
import cn.v6.sixrooms.engine.PropActionEngine;
import cn.v6.sixrooms.ui.phone.PersonalActivity;
import cn.v6.sixrooms.ui.phone.RoomActivity;
import cn.v6.sixrooms.v6library.utils.ImageLoaderUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的道具列表：每行显示道具图片、名称和到期时间；可开关的道具带一个开关，守护类道具（类型 3、4、6）可点进对应房间或个人页。
 */
public class PropListAdapter extends BaseAdapter {

	private Activity activity;
	PropActionEngine propEngine;
	private List<PropBean> props = new ArrayList<PropBean>();

	public PropListAdapter(Activity activity, PropActionEngine propEngine) {
		this.activity = activity;
		this.propEngine = propEngine;
	}

	// 进入守护的主播房间
	static void intoGuardRoom(PropListAdapter adapter, String rid, String uid) {
		// Opens the room rid and passes the uid under the key ruid.
		Intent intent = new Intent(adapter.activity, RoomActivity.class);
		intent.putExtra("rid", rid);
		intent.putExtra("ruid", uid);
		adapter.activity.startActivity(intent);
	}

	// 打开守护对象的个人页
	static void openGuardPage(PropListAdapter adapter, String uid) {
		Intent intent = new Intent(adapter.activity, PersonalActivity.class);
		// tag is put as a byte, so the receiver must read it with getByteExtra.
		intent.putExtra("tag", (byte) -1);
		intent.putExtra("uid", uid);
		adapter.activity.startActivity(intent);
	}

	/**
	 * 换成新取到的道具列表
	 */
	public void setDataChanged(List<PropBean> data) {
		// Keeps the given list itself. It must not be null, because getCount reads its size.
		props = data;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return props.size();
	}

	@Override
	public Object getItem(int position) {
		return props.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		PropViewHolder holder;
		CompoundButton toggle;
		if (convertView == null) {
			convertView = View.inflate(activity, R.layout.myprop_list_item, null);
			holder = new PropViewHolder();
			holder.image1 = (ImageView) convertView.findViewById(R.id.prop_item_draw);
			holder.image2 = (ImageView) convertView.findViewById(R.id.prop_item_arrow);
			holder.text1 = (TextView) convertView.findViewById(R.id.prop_item_name);
			holder.text2 = (TextView) convertView.findViewById(R.id.prop_item_etm);
			convertView.setTag(holder);
		} else {
			holder = (PropViewHolder) convertView.getTag();
		}
		toggle = (CompoundButton) convertView.findViewById(R.id.prop_item_action);
		PropBean bean = props.get(position);
		ImageLoaderUtil.showDefaultImage(holder.image1, bean.getPic());
		holder.text1.setText(bean.getTitle());
		holder.text2.setText(bean.getEtm());
		// type must be a decimal integer string; anything else throws NumberFormatException while
		// the row is bound.
		int type = Integer.parseInt(bean.getType());
		boolean guard = type == 3 || type == 4 || type == 6;
		// The arrow shows only for types 3, 4 and 6, the guard props that lead to a room or
		// personal page.
		holder.image2.setVisibility(guard ? View.VISIBLE : View.GONE);
		// The listener is replaced on every bind, so a recycled row never acts on the prop it
		// showed before.
		convertView.setOnClickListener(new PropClickListener(this, type, bean));
		// 只有可开关的道具（state 为 "0" 或 "1"）显示开关；先去掉旧监听再设状态，免得回调发请求
		if ("0".equals(bean.getState()) || "1".equals(bean.getState())) {
			toggle.setVisibility(View.VISIBLE);
			toggle.setOnCheckedChangeListener(null);
			toggle.setChecked("1".equals(bean.getState()));
			toggle.setOnCheckedChangeListener(new PropCheckedChangeListener(this, bean));
		} else {
			toggle.setVisibility(View.GONE);
		}
		return convertView;
	}
}
