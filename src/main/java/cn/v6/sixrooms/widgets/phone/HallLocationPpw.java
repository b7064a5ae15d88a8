package cn.v6.sixrooms.widgets.phone;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;

import cn.v6.sixrooms.adapter.HallLocationPpwAdapter;
import cn.v6.sixrooms.bean.ProvinceNumBean;

import java.util.List;

/**
 * 同城页选省份的下拉弹窗：列出各省及主播数，当前省份打勾；选中后把省份和列表滚动位置交给监听者并关闭。
 */
public class HallLocationPpw extends PopupWindow {
	private final Activity activity;
	ListView listView;
	OnLocatinItemClickListener locationListener;

	public HallLocationPpw(Activity activity, OnLocatinItemClickListener listener) {
		super(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		this.activity = activity;
		this.locationListener = listener;
		listView = new ListView(activity);
		listView.setBackgroundColor(Color.WHITE);
		setContentView(listView);
		// Focusable and outside-touchable together let a tap outside or the back key close the
		// popup. A non-null background is what makes outside taps dismiss on older platform
		// versions.
		setFocusable(true);
		setOutsideTouchable(true);
		setBackgroundDrawable(new ColorDrawable(Color.parseColor("#80000000")));
	}

	/**
	 * 在 anchor 下方显示省份列表
	 *
	 * @param pid       当前省份
	 * @param listIndex 上次关闭时列表第一个可见位置，打开时恢复
	 */
	public void show(View anchor, String pid, List<ProvinceNumBean> provinces, int listIndex) {
		// A new adapter on every show, so the list and the ticked province always match the
		// arguments of this call.
		HallLocationPpwAdapter adapter = new HallLocationPpwAdapter(activity, provinces, pid);
		adapter.setAdapterOnClick(new HallLocationClickListener(this));
		listView.setAdapter(adapter);
		// Set before showing, so the list opens already scrolled to the saved position.
		listView.setSelection(listIndex);
		showAsDropDown(anchor);
	}

	/**
	 * 选中省份：pid、省份名和列表滚动位置
	 */
	public interface OnLocatinItemClickListener {
		void onLocatinItemClick(String locationpId, String name, int locationListIndex);
	}
}
