package cn.v6.sixrooms.widgets.phone;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import cn.v6.sixrooms.bean.GuardPropBean;
import cn.v6.sixrooms.bean.GuardPropDetailBean;
import cn.v6.sixrooms.bean.RoominfoBean;
import cn.v6.sixrooms.engine.PurchaseGuardEngine;
import cn.v6.sixrooms.ui.phone.BaseRoomActivity;
import cn.v6.sixrooms.v6library.utils.DialogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 开通守护页：列出可开通的守护（银色、金色，已开通的标出），选一种再选时长，确认后向服务器购买，
 * 六币不足时引导去充值。
 */
public class OpenGuardPage extends FrameLayout implements AdapterView.OnItemClickListener {
	/** 守护道具：道具 id 与名称 */
	private static final String[][] GUARDS = {{"7201", "银色守护"}, {"7200", "金色守护"}};
	/** 可开通的时长（月） */
	private static final String[] MONTHS = {"1", "3", "6", "12"};

	BaseRoomActivity activity;
	RoominfoBean targetUser;
	public LinearLayout guardPage;
	/**
	 * getGuardInfo refills this list in place, and the adapter reads it directly.
	 */
	List<GuardPropBean> propList = new ArrayList<GuardPropBean>();
	/**
	 * Index into propList of the row last tapped.
	 */
	int selectedPropIndex;
	PurchaseGuardEngine propEngine;
	OnPurchaseGuardListener openGuardListener;
	DialogUtils dialogUtils;
	Dialog resultDialog;
	private int[] guardPermission;
	/**
	 * Holds only the most recent dialog. onItemClick, confirmPurchase and showRechargePrompt each
	 * overwrite it, so dismissGuardpageDialog closes only the latest one.
	 */
	private Dialog guardDialog;
	private final GuardAdapter adapter = new GuardAdapter();

	public OpenGuardPage(BaseRoomActivity activity, RoominfoBean targetUser, int[] guardPermission,
			OnPurchaseGuardListener listener) {
		super(activity);
		this.activity = activity;
		this.targetUser = targetUser;
		this.guardPermission = guardPermission;
		this.openGuardListener = listener;
		this.dialogUtils = new DialogUtils(activity);
		// Purchase results come back through OpenGuardPurchaseCallback.
		this.propEngine = new PurchaseGuardEngine(new OpenGuardPurchaseCallback(this));
		guardPage = new LinearLayout(activity);
		guardPage.setOrientation(LinearLayout.VERTICAL);
		guardPage.setBackgroundColor(Color.WHITE);
		TextView title = new TextView(activity);
		// targetUser must be non-null here.
		title.setText("为 " + targetUser.getAlias() + " 开通守护");
		title.setTextSize(16);
		guardPage.addView(title);
		ListView listView = new ListView(activity);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(this);
		guardPage.addView(listView);
		addView(guardPage);
		// The rows come from the GUARDS table, with no server request.
		getGuardInfo();
	}

	/**
	 * 重新列出可开通的守护
	 */
	public void getGuardInfo() {
		// Cleared first, so repeated calls do not duplicate rows.
		propList.clear();
		for (String[] guard : GUARDS) {
			GuardPropBean bean = new GuardPropBean();
			bean.setPropId(guard[0]);
			bean.setTitle(guard[1]);
			propList.add(bean);
		}
		adapter.notifyDataSetChanged();
	}

	/**
	 * 已开通的守护道具 id
	 */
	public void setGuardPermisssion(int[] guardPermission) {
		// null means nothing is owned; the refresh below updates the "已开通" labels.
		this.guardPermission = guardPermission;
		adapter.notifyDataSetChanged();
	}

	private boolean isOwned(String propId) {
		if (guardPermission != null) {
			for (int id : guardPermission) {
				// Compared as text: id 7201 matches "7201" but not "07201".
				if (String.valueOf(id).equals(propId)) {
					return true;
				}
			}
		}
		return false;
	}

	public void dismissGuardpageDialog() {
		// isShowing avoids dismissing a dialog that is already closed.
		if (guardDialog != null && guardDialog.isShowing()) {
			guardDialog.dismiss();
		}
		if (resultDialog != null && resultDialog.isShowing()) {
			resultDialog.dismiss();
		}
	}

	// 选定时长后确认购买
	static void confirmPurchase(OpenGuardPage page, GuardPropDetailBean bean) {
		page.guardDialog = page.dialogUtils.createConfirmDialog(0, "开通守护",
				"确定开通" + bean.getTitle() + "？", "取消", "确定", new GuardPropBuyListener(page, bean));
		page.guardDialog.show();
	}

	// 六币不足：提示去充值
	static void showRechargePrompt(OpenGuardPage page, String message) {
		page.guardDialog = page.dialogUtils.createConfirmDialog(0, "提示", message, "取消", "去充值",
				new GuardRechargeDialogListener(page));
		page.guardDialog.show();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		selectedPropIndex = position;
		final GuardPropBean prop = propList.get(position);
		String[] items = new String[MONTHS.length];
		for (int i = 0; i < MONTHS.length; i++) {
			items[i] = MONTHS[i] + "个月";
		}
		// Overwrites guardDialog, so an earlier dialog is no longer reachable from
		// dismissGuardpageDialog.
		guardDialog = new AlertDialog.Builder(activity).setTitle(prop.getTitle())
				.setItems(items, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						GuardPropDetailBean detail = new GuardPropDetailBean();
						// tid carries the month count, e.g. "3". The title becomes, e.g.,
						// "金色守护3个月".
						detail.setTid(MONTHS[which]);
						detail.setTitle(prop.getTitle() + MONTHS[which] + "个月");
						// This dialog is not stored, so dismissGuardpageDialog cannot close it.
						new GuardPropDialogCreator(OpenGuardPage.this).create(detail).show();
					}
				}).create();
		guardDialog.show();
	}

	/**
	 * 每行一种守护，已开通的标“已开通”
	 */
	private final class GuardAdapter extends BaseAdapter {
		@Override
		public int getCount() {
			return propList.size();
		}

		@Override
		public Object getItem(int position) {
			return propList.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			OpenGuardViewHolder holder;
			// A new row and holder only when there is no recycled view; recycled rows reuse the
			// holder kept in the tag.
			if (convertView == null) {
				LinearLayout row = new LinearLayout(activity);
				// 12 dp in pixels; at density 2 that is 24 px.
				int padding = (int) (12 * getResources().getDisplayMetrics().density);
				row.setPadding(padding, padding, padding, padding);
				holder = new OpenGuardViewHolder(OpenGuardPage.this);
				holder.nameText = new TextView(activity);
				row.addView(holder.nameText, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
				holder.priceText = new TextView(activity);
				row.addView(holder.priceText);
				convertView = row;
				convertView.setTag(holder);
			} else {
				holder = (OpenGuardViewHolder) convertView.getTag();
			}
			GuardPropBean prop = propList.get(position);
			holder.nameText.setText(prop.getTitle());
			// Owned guards read "已开通，续费" so the same row offers renewal.
			holder.priceText.setText(isOwned(prop.getPropId()) ? "已开通，续费" : "开通");
			return convertView;
		}
	}

	public interface OnPurchaseGuardListener {
		void onPurchaseSuccess();

		void onHandleErrorInfo(String error, String title);

		void onShowErrorCode(int errorCode);
	}
}
