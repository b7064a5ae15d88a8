package cn.v6.sixrooms.widgets.phone;

import android.app.Dialog;
import android.graphics.Color;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import cn.v6.sixrooms.bean.GuardPropBean;
import cn.v6.sixrooms.bean.GuardPropDetailBean;
import cn.v6.sixrooms.bean.RoominfoBean;
import cn.v6.sixrooms.engine.PurchaseGuardEngine;
import cn.v6.sixrooms.ui.phone.BaseRoomActivity;
import cn.v6.sixrooms.v6library.utils.DialogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 全屏房间的开通守护：列出守护，点一种守护即确认开通一个月；购买成功后关闭本框和守护详情。
 */
public class FullScreenOpenGuardDialog extends BaseDialog implements AdapterView.OnItemClickListener {
	BaseRoomActivity activity;
	RoominfoBean anchorInfo;
	List<GuardPropBean> guardPropList;
	PurchaseGuardEngine purchaseEngine;
	OpenGuardPage.OnPurchaseGuardListener purchaseListener;
	Dialog guardDetailDialog;
	private ListView listView;

	public FullScreenOpenGuardDialog(BaseRoomActivity activity, RoominfoBean anchorInfo,
			List<GuardPropBean> guardPropList, OpenGuardPage.OnPurchaseGuardListener purchaseListener) {
		super(activity);
		this.activity = activity;
		this.anchorInfo = anchorInfo;
		this.guardPropList = guardPropList;
		this.purchaseListener = purchaseListener;
		this.purchaseEngine = new PurchaseGuardEngine(new GuardPurchaseCallback(this));
		// Titles are added in guardPropList order, so a list position is also an index into
		// guardPropList in onItemClick.
		List<String> titles = new ArrayList<String>();
		for (GuardPropBean prop : guardPropList) {
			titles.add(prop.getTitle());
		}
		listView.setAdapter(new ArrayAdapter<String>(activity, android.R.layout.simple_list_item_1, titles));
		listView.setOnItemClickListener(this);
	}

	@Override
	protected View getDialogContentView() {
		listView = new ListView(mBaseRoomActivity);
		listView.setBackgroundColor(Color.WHITE);
		return listView;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		GuardPropDetailBean detail = new GuardPropDetailBean();
		// The detail is fixed: tid "1" and the row's title with "1个月" appended, whichever row was
		// clicked.
		detail.setTid("1");
		detail.setTitle(guardPropList.get(position).getTitle() + "1个月");
		// guardDetailDialog keeps the confirm dialog so afterGuardDetailDismiss can drop it. A new
		// click replaces it.
		guardDetailDialog = new DialogUtils(activity).createConfirmDialog(0, "开通守护",
				"确定开通" + detail.getTitle() + "？", "取消", "确定", new GuardBuyDialogListener(this, position, detail));
		guardDetailDialog.show();
	}

	/**
	 * 守护详情关闭后：本框也关闭
	 */
	void afterGuardDetailDismiss() {
		// The reference is dropped before dismiss, so this dialog holds no closed dialog.
		guardDetailDialog = null;
		dismiss();
	}
}
