package cn.v6.sixrooms.widgets.phone;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.v6.sixrooms.PhoneApplication;
import cn.v6.sixrooms.adapter.GiftBoxListViewAdapter;
import cn.v6.sixrooms.adapter.GiftBoxNumberAdapter;
import cn.v6.sixrooms.bean.Gift;
import cn.v6.sixrooms.bean.GiftConfig;
import cn.v6.sixrooms.bean.GiftTypes;
import cn.v6.sixrooms.bean.NumberBean;
import cn.v6.sixrooms.bean.SelectGiftInfo;
import cn.v6.sixrooms.bean.UserInfoBean;
import cn.v6.sixrooms.event.GiftBoxEvent;
import cn.v6.sixrooms.event.GiftBoxSelectEvent;
import cn.v6.sixrooms.ui.phone.BaseRoomActivity;
import cn.v6.sixrooms.ui.phone.ChatListPopupWindow;
import cn.v6.sixrooms.v6library.bean.UserBean;
import cn.v6.sixrooms.v6library.engine.UserInfoEngine;
import cn.v6.sixrooms.v6library.event.EventManager;
import cn.v6.sixrooms.v6library.event.LoginEvent;
import cn.v6.sixrooms.v6library.provider.Provider;
import cn.v6.sixrooms.v6library.utils.EditDialog;
import cn.v6.sixrooms.v6library.utils.FileUtil;
import cn.v6.sixrooms.v6library.utils.UserInfoUtils;
import cn.v6.sixrooms.view.runnable.IChooseGiftsListener;
import cn.v6.sixrooms.widgets.phone.indicator.IPagerIndicator;
import cn.v6.sixrooms.widgets.phone.indicator.IPagerTitleView;

import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * 送礼面板：礼物按分类分页（上方分类标签可点），选礼物、送给谁（房间用户中选）和数量（常用数量或自己输入），
 * 点“送出”交给房间发出。礼物来自随应用提供的礼物配置 assets/GiftConfig.json。boxMode 为房间类型：3 为视频全屏，
 * 此时面板铺满屏宽、每页排更多礼物，否则面板停在底部（bottomMode）。
 */
public class GiftBoxDialog extends Dialog implements View.OnClickListener {
	/** 常用的送礼数量 */
	private static final int[] NUMBERS = {1, 10, 30, 66, 188, 520, 1314};

	final Context context;
	final int boxMode;
	final boolean bottomMode;
	final boolean alternateTabStyle;
	final boolean syncTarget;
	final Handler handler = new Handler();
	final GiftBoxEvent chatListEvent = new GiftBoxEvent();
	final List<GiftTypes.WrapGiftType> giftTypes = new ArrayList<GiftTypes.WrapGiftType>();
	LinearLayout boardLayout;
	ViewPager giftPager;
	TextView promptView;
	View anchorView;
	PopupWindow numberPopup;
	EditDialog editDialog;
	ChatListPopupWindow chatListPopup;
	SelectGiftInfo selectedGift;
	String targetUid = "";
	String targetUname = "";
	UserInfoBean pendingTarget;
	private final IChooseGiftsListener listener;
	private final List<GiftBoxPageHelp> pages = new ArrayList<GiftBoxPageHelp>();
	private final GiftSelectObserver selectObserver = new GiftSelectObserver(this);
	private final LoginEventObserver loginObserver = new LoginEventObserver(this);
	private final LinearLayout tabLayout;
	private final FrameLayout tabContainer;
	private IPagerIndicator tabIndicator;
	private final TextView currencyView;
	private final TextView targetView;
	private final TextView numberView;
	private final TextView stockView;
	private final Button sendButton;
	private int number = 1;

	public GiftBoxDialog(int roomType, Context context, IChooseGiftsListener listener) {
		super(context);
		this.context = context;
		this.boxMode = roomType;
		this.bottomMode = roomType != 3;
		this.alternateTabStyle = roomType == 4;
		this.syncTarget = context instanceof BaseRoomActivity;
		this.listener = listener;
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		boardLayout = new LinearLayout(context);
		boardLayout.setOrientation(LinearLayout.VERTICAL);
		boardLayout.setBackgroundColor(Color.parseColor("#E6000000"));
		tabContainer = new FrameLayout(context);
		tabLayout = new LinearLayout(context);
		HorizontalScrollView tabScroll = new HorizontalScrollView(context);
		tabScroll.addView(tabContainer);
		tabContainer.addView(tabLayout);
		boardLayout.addView(tabScroll);
		giftPager = new ViewPager(context);
		boardLayout.addView(giftPager, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(180)));
		promptView = new TextView(context);
		promptView.setTextColor(Color.WHITE);
		promptView.setVisibility(View.GONE);
		boardLayout.addView(promptView);
		LinearLayout bottomBar = new LinearLayout(context);
		bottomBar.setGravity(Gravity.CENTER_VERTICAL);
		currencyView = addBarText(bottomBar);
		stockView = addBarText(bottomBar);
		stockView.setOnClickListener(new GiftBoxClickListener(this));
		targetView = addBarText(bottomBar);
		numberView = addBarText(bottomBar);
		anchorView = numberView;
		sendButton = new Button(context);
		sendButton.setText("送出");
		sendButton.setOnClickListener(this);
		bottomBar.addView(sendButton);
		boardLayout.addView(bottomBar);
		setContentView(boardLayout);
		Window window = getWindow();
		window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		window.setGravity(Gravity.BOTTOM);
		window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		if (!bottomMode) {
			boardLayout.getViewTreeObserver().addOnPreDrawListener(new FullScreenLayoutPreDraw(this));
		}
		loadGifts();
		initNumberPopup();
		editDialog = new EditDialog(context, new InputDialogCallback(this));
		chatListPopup = new ChatListPopupWindow(context, listener.obtainWrapRoomInfo(), new ChatListPopupControlListener(this));
		giftPager.setOnPageChangeListener(new GiftPageChangeListener(this));
		refreshTargetView();
		numberView.setText("×" + number);
		updateStockGift();
	}

	private int dp(float value) {
		return (int) (value * context.getResources().getDisplayMetrics().density);
	}

	private TextView addBarText(LinearLayout bar) {
		TextView text = new TextView(context);
		text.setTextColor(Color.WHITE);
		text.setPadding(dp(8), dp(8), dp(8), dp(8));
		text.setOnClickListener(this);
		bar.addView(text, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
		return text;
	}

	/**
	 * 读应用自带的礼物配置，每个分类一页、一个标签；没有配置时提示加载失败
	 */
	private void loadGifts() {
		giftTypes.clear();
		try {
			GiftConfig config = new Gson().fromJson(FileUtil.inputStream2String(new InputStreamReader(
					context.getAssets().open(GiftConfig.class.getSimpleName() + ".json"), "UTF-8")), GiftConfig.class);
			if (config != null && config.getGifts() != null && config.getGifts().getTypes() != null) {
				giftTypes.addAll(config.getGifts().getTypes());
			}
		} catch (Exception e) {
			handler.post(new LoadGiftErrorToast(this));
		}
		pages.clear();
		for (int i = 0; i < giftTypes.size(); i++) {
			List<Gift> gifts = giftTypes.get(i).getTypeGiftList();
			pages.add(new GiftBoxPageHelp(context, gifts == null ? new ArrayList<Gift>() : gifts, i, !bottomMode,
					chatListEvent));
		}
		giftPager.setAdapter(new PagerAdapter() {
			@Override
			public int getCount() {
				return pages.size();
			}

			@Override
			public boolean isViewFromObject(View view, Object object) {
				return view == object;
			}

			@Override
			public Object instantiateItem(ViewGroup container, int position) {
				View view = pages.get(position).gridContainer;
				container.addView(view);
				return view;
			}

			@Override
			public void destroyItem(ViewGroup container, int position, Object object) {
				container.removeView((View) object);
			}
		});
		GiftTypeNavAdapter navAdapter = new GiftTypeNavAdapter(this);
		tabLayout.removeAllViews();
		for (int i = 0; i < navAdapter.getCount(); i++) {
			tabLayout.addView((View) navAdapter.getTitleView(context, i));
		}
		if (tabIndicator != null) {
			tabContainer.removeView((View) tabIndicator);
		}
		tabIndicator = navAdapter.getIndicator(context);
		// the line's own height at the strip's foot: a match_parent height would take the window's
		tabContainer.addView((View) tabIndicator, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				dp(3), Gravity.BOTTOM));
		selectTab(0);
	}

	private void selectTab(int position) {
		for (int i = 0; i < tabLayout.getChildCount(); i++) {
			IPagerTitleView title = (IPagerTitleView) tabLayout.getChildAt(i);
			if (i == position) {
				title.onSelected(i, tabLayout.getChildCount());
				tabIndicator.onPageSelected(i, tabLayout.getChildAt(i));
			} else {
				title.onDeselected(i, tabLayout.getChildCount());
			}
		}
	}

	private void initNumberPopup() {
		List<NumberBean> numbers = new ArrayList<NumberBean>();
		for (int n : NUMBERS) {
			numbers.add(new NumberBean(n));
		}
		ListView numberList = new ListView(context);
		numberList.setBackgroundColor(Color.WHITE);
		numberList.setAdapter(new GiftBoxNumberAdapter(context, numbers));
		numberList.setOnItemClickListener(new NumberItemClickListener(this));
		numberPopup = new PopupWindow(numberList, dp(120), ViewGroup.LayoutParams.WRAP_CONTENT, true);
		numberPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
	}

	@Override
	public void show() {
		super.show();
		EventManager.getDefault().attach(selectObserver, GiftBoxSelectEvent.class);
		EventManager.getDefault().attach(loginObserver, LoginEvent.class);
		loadCurrency();
		UserBean user = UserInfoUtils.getUserBean();
		if (user != null) {
			// 取最新余额，回来后再显示
			new UserInfoEngine(new UserInfoCallback(this)).getUserInfo(
					Provider.readEncpass(PhoneApplication.mContext), user.getId());
		}
	}

	@Override
	public void dismiss() {
		EventManager.getDefault().detach(selectObserver, GiftBoxSelectEvent.class);
		EventManager.getDefault().detach(loginObserver, LoginEvent.class);
		handler.removeCallbacksAndMessages(null);
		super.dismiss();
		listener.onDismiss();
	}

	/**
	 * 显示六币余额；未登录时显示“登录”
	 */
	public void loadCurrency() {
		UserBean user = UserInfoUtils.getUserBean();
		currencyView.setText(user == null ? "登录" : "六币：" + user.getCoin6() + " 充值");
	}

	/**
	 * 库存礼物个数
	 */
	public void updateStockGift() {
		List<?> stock = listener.getStockList();
		stockView.setText("库存(" + (stock == null ? 0 : stock.size()) + ")");
	}

	/**
	 * 送礼对象
	 */
	public void setToUser(String name, String uid) {
		targetUname = name;
		targetUid = uid;
		refreshTargetView();
	}

	/**
	 * 翻到并选中礼物 giftId 所在的页
	 */
	public void setGiftPosition(String giftId) {
		for (GiftBoxPageHelp page : pages) {
			for (int i = 0; i < page.mAdapter.getCount(); i++) {
				if (((Gift) page.mAdapter.getItem(i)).getId().equals(giftId)) {
					handler.post(new SetCurrentItemRunnable(this, page.mViewPagePosition));
					WantGift want = new WantGift();
					want.giftPos = i;
					page.mGridView.post(new ScrollToGiftRunnable(page, want));
					return;
				}
			}
		}
	}

	/**
	 * 清掉选择和对象（离开房间或换房时）
	 */
	public void cleanDada() {
		unselectGift(this);
		selectedGift = null;
		updateSelectionPrompt(this);
		setToUser("", "");
		number = 1;
		numberView.setText("×" + number);
	}

	// 取消原先选中的礼物
	static void unselectGift(GiftBoxDialog dialog) {
		if (dialog.selectedGift != null) {
			dialog.selectedGift.gift.setSelected(false);
			dialog.clearGiftSelection();
		}
	}

	// 按当前选中的礼物更新提示和送出按钮
	static void updateSelectionPrompt(GiftBoxDialog dialog) {
		if (dialog.selectedGift == null) {
			dialog.promptView.setVisibility(View.GONE);
		} else {
			dialog.promptView.setText("已选：" + dialog.selectedGift.gift.getTitle());
			dialog.handler.post(new ShowViewRunnable(dialog));
		}
		dialog.sendButton.setEnabled(dialog.selectedGift != null);
	}

	// 选定的数量
	static void selectNumber(GiftBoxDialog dialog, String number) {
		dialog.onNumberInput(number);
	}

	// 用户列表关了却没选人：恢复打开前的对象
	static void restoreTarget(GiftBoxDialog dialog, UserInfoBean target) {
		if (TextUtils.isEmpty(dialog.targetUid) && target != null) {
			dialog.setToUser(target.getUname(), target.getUid());
		}
	}

	// 用户列表关了
	static void onUserListClosed(GiftBoxDialog dialog) {
		dialog.targetView.setSelected(false);
	}

	/**
	 * 所有页上都不显示选中样式（礼物本身的选中状态不变）
	 */
	void clearGiftSelection() {
		for (GiftBoxPageHelp page : pages) {
			page.mAdapter.notifyDataSetChanged();
		}
		if (selectedGift != null && selectedGift.view != null) {
			GiftBoxListViewAdapter.ViewHolder holder = (GiftBoxListViewAdapter.ViewHolder) selectedGift.view.getTag();
			holder.bg.setBackgroundColor(Color.TRANSPARENT);
			holder.bgTag.setVisibility(View.GONE);
		}
	}

	/**
	 * 回到选中礼物所在页时恢复它的选中样式
	 */
	void reselectGift() {
		if (selectedGift != null) {
			selectedGift.gift.setSelected(true);
			selectedGift.selectedViewHelp.mAdapter.notifyDataSetChanged();
		}
	}

	/**
	 * 送礼对象同步为房间的聊天对象
	 */
	void syncTargetInfo() {
		UserInfoBean target = new UserInfoBean();
		target.setUid(targetUid);
		target.setUname(targetUname);
		((BaseRoomActivity) context).currentUserInfoBean = target;
	}

	void refreshTargetView() {
		targetView.setText("送给：" + (TextUtils.isEmpty(targetUname) ? "主播" : targetUname));
	}

	/**
	 * 输入或选定的数量；null 表示取消
	 */
	void onNumberInput(String input) {
		if (!TextUtils.isEmpty(input)) {
			try {
				int value = Integer.parseInt(input);
				if (value > 0) {
					number = value;
				}
			} catch (NumberFormatException e) {
				// 非数字输入保持原数量
			}
		}
		numberView.setText("×" + number);
	}

	/**
	 * 自己输入数量
	 */
	void showSystemInput() {
		editDialog.show();
	}

	/**
	 * 点“库存”：库存礼物的个数刷新
	 */
	void onBoxClicked() {
		updateStockGift();
	}

	@Override
	public void onClick(View v) {
		if (v == sendButton) {
			send();
		} else if (v == currencyView) {
			if (UserInfoUtils.getUserBean() == null) {
				listener.gotoLogin();
			} else {
				listener.gotoRecharge();
			}
		} else if (v == targetView) {
			pendingTarget = new UserInfoBean();
			pendingTarget.setUid(targetUid);
			pendingTarget.setUname(targetUname);
			targetUid = "";
			targetView.setSelected(true);
			chatListPopup.show(targetView);
		} else if (v == numberView) {
			numberPopup.showAsDropDown(anchorView);
		}
	}

	private void send() {
		if (UserInfoUtils.getUserBean() == null) {
			listener.gotoLogin();
			return;
		}
		if (selectedGift == null) {
			return;
		}
		String toUid = TextUtils.isEmpty(targetUid)
				? listener.obtainWrapRoomInfo().getRoominfoBean().getId() : targetUid;
		listener.publicSend(toUid, selectedGift.gift.getId(), String.valueOf(number), boxMode, 0,
				selectedGift.gift.getTitle());
	}

	/**
	 * 要翻到的礼物在页内的位置
	 */
	public static class WantGift {
		int giftPos;
	}
}
