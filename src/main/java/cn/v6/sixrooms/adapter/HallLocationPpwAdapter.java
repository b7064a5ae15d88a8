package cn.v6.sixrooms.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.v6.sixrooms.R;
import cn.v6.sixrooms.bean.ProvinceNumBean;

import java.util.List;

/**
 * 同城页选省份的弹窗列表：每行省份名和主播数，当前省份打勾，点一行把省份交给 AdapterOnClick。
 */
public class HallLocationPpwAdapter extends BaseAdapter {
	private Context context;
	private List<ProvinceNumBean> provinces;
	private String selectedPid;
	/**
	 * May be null until setAdapterOnClick is called.
	 */
	AdapterOnClick adapterClickListener;

	public HallLocationPpwAdapter(Context context, List<ProvinceNumBean> provinces, String selectedPid) {
		this.context = context;
		this.provinces = provinces;
		this.selectedPid = selectedPid;
	}

	public void setAdapterOnClick(AdapterOnClick adapterClickListener) {
		this.adapterClickListener = adapterClickListener;
	}

	@Override
	public int getCount() {
		return provinces.size();
	}

	@Override
	public Object getItem(int position) {
		return provinces.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		HallLocationPpwViewHolder holder;
		if (convertView == null) {
			convertView = View.inflate(context, R.layout.hall_location_ppw_item, null);
			holder = new HallLocationPpwViewHolder();
			holder.container = (RelativeLayout) convertView.findViewById(R.id.rl_location_item_bg);
			holder.image = (ImageView) convertView.findViewById(R.id.iv_checked);
			holder.title = (TextView) convertView.findViewById(R.id.tv_location_name);
			convertView.setTag(holder);
		} else {
			holder = (HallLocationPpwViewHolder) convertView.getTag();
		}
		ProvinceNumBean bean = provinces.get(position);
		// Shown as title(count), for example name(12).
		holder.title.setText(bean.getTitle() + "(" + bean.getNum() + ")");
		// pid must not be null. selectedPid may be null, and then no row is checked.
		holder.image.setSelected(bean.getPid().equals(selectedPid));
		// A new listener on every bind, so a recycled row reports the province it now shows.
		holder.container.setOnClickListener(new HallLocationPpwClickListener(this, holder, bean));
		return convertView;
	}

	/**
	 * 选中一个省份：pid 与省份名
	 */
	public interface AdapterOnClick {
		void onAdapterClick(String pid, String title);
	}
}
