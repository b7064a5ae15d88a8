/*
 * Recharge screen that shows the user's alias and coin balance with the values in red, and lets
 * the user pick one of two suppliers and then an amount, each from a drop-down popup. onCreate
 * builds the supplier list and asks PayInfoEngine for the amount lists, which payInfoCallBack
 * later stores. The supplier choice, through its id 0 or 1, decides which stored list fills the
 * amount popup. Both popups are built on first use and set back to null after a pick, so the next
 * click rebuilds them from the current state. Any activity result triggers a user info refresh.
 */
package cn.v6.sixrooms.v6recharge.activity;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.v6.sixrooms.v6library.ContextHolder;
import cn.v6.sixrooms.v6library.base.BaseFragmentActivity;
import cn.v6.sixrooms.v6library.bean.UserInfoBean;
import cn.v6.sixrooms.v6library.constants.UrlStrs;
import cn.v6.sixrooms.v6library.engine.UserInfoEngine;
import cn.v6.sixrooms.v6library.provider.Provider;
import cn.v6.sixrooms.v6library.utils.DialogUtils;
import cn.v6.sixrooms.v6library.utils.UserInfoUtils;
import cn.v6.sixrooms.R;
import cn.v6.sixrooms.v6recharge.adapter.PaySelectAdapter;
import cn.v6.sixrooms.v6recharge.bean.PaySelectBean;
import cn.v6.sixrooms.v6recharge.engine.PayInfoEngine;

import java.util.ArrayList;
import java.util.List;

public class PayCardActivity extends BaseFragmentActivity implements OnClickListener{
	
	private TextView accountText,coin6Text,selectMoneyText;
	private RelativeLayout paySupplyLayout,payInfoSelectLayout,payCardLayout;
	
	/**
	 * Built on first click and set back to null after a pick, so each later click builds a fresh
	 * popup.
	 */
	PopupWindow paySupplyPopup;
	TextView paySupplyContentText;
	/**
	 * The two supplier entries built in onCreate; the code tells them apart by getId() returning 0
	 * or 1.
	 */
	List<PaySelectBean> supplyList;
	/**
	 * Filled by payInfoCallBack; both stay null until the amount request succeeds, and the amount
	 * popup checks the mobile list for that.
	 */
	List<PaySelectBean> mobilePayInfoList;
	List<PaySelectBean> unicomPayInfoList;
	/**
	 * Starts as the first supplier, id 0, which matches the mobile list that payInfoCallBack
	 * preselects from.
	 */
	PaySelectBean selectedSupplyBean;
	
	PaySelectBean selectedPayInfoBean;
	PopupWindow payInfoPopup;
	TextView payInfoText;
	/**
	 * The adapter keeps this same list object, which is cleared and refilled from the chosen
	 * supplier's list each time the amount popup is built.
	 */
	List<PaySelectBean> payInfoItems;
	PaySelectAdapter payInfoAdapter;
	
	Resources resources;
	DialogUtils dialogUtils;
	TextView warnInfoText;
	
	/**
	 * Start x offset of the slide-in animation, so the card layout enters from the right edge.
	 */
	private int screenWidth;
	
	CheckBox agreeCheckBox;
	private TextView agreeText,protocolText;
	private PayInfoEngine payInfoEngine;
	private UserInfoEngine userInfoEngine;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.phone_activity_paycard);
		// The back title button finishes the activity; the second listener is empty, so the
		// right-hand button does nothing.
		initDefaultTitleBar(null, getResources().getDrawable(R.drawable.default_titlebar_back_selector), null, getResources().getDrawable(R.drawable.titlebar_next_selector), getResources().getString(R.string.str_pay_card),
				new OnClickListener() {
					
					@Override
					public void onClick(View v) {
						finish();
					}
				}, new OnClickListener() {
					
					@Override
					public void onClick(View v) {
					}
				});
		screenWidth = this.getWindowManager().getDefaultDisplay().getWidth();

		resources = getResources();
		accountText = (TextView) findViewById(R.id.tv_account);
		coin6Text = (TextView) findViewById(R.id.tv_coin6);
		selectMoneyText = (TextView) findViewById(R.id.tv_select_money);
		
		paySupplyLayout = (RelativeLayout) findViewById(R.id.rl_pay_supply);
		paySupplyContentText = (TextView) findViewById(R.id.tv_pay_supply_content);
		
		payInfoSelectLayout = (RelativeLayout) findViewById(R.id.rl_pay_info_select);
		payInfoText = (TextView) findViewById(R.id.tv_pay_info);
		warnInfoText = (TextView) findViewById(R.id.tv_warn_info);
		
		payCardLayout = (RelativeLayout) findViewById(R.id.payCardView);
		
		agreeCheckBox = (CheckBox) findViewById(R.id.recharge_checkbox);
		agreeText = (TextView) findViewById(R.id.tv_agree);
		protocolText = (TextView) findViewById(R.id.tv_protocol);
		
		dialogUtils = new DialogUtils(PayCardActivity.this);
		payInfoItems = new ArrayList<PaySelectBean>();
		// Must run after resources and the text views are assigned above, since it reads both.
		showAccountInfo();
		String str = resources.getString(R.string.str_pay_select_money);
		SpannableStringBuilder ssb = new SpannableStringBuilder(str);
		ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(resources.getColor(R.color.red_pay_text));
		// Colors the characters from index 7 up to, but not including, the last one; for a
		// 12-character string that is indices 7 to 10. The string needs at least 8 characters, or
		// setSpan rejects the range.
		ssb.setSpan(foregroundColorSpan, 7, str.length() - 1,
				Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		selectMoneyText.setText(ssb);
		
		supplyList = new ArrayList<PaySelectBean>();
		PaySelectBean mobilePayBean = new PaySelectBean(0, 0, resources.getString(R.string.str_pay_mobile_m));
		PaySelectBean unicomPayBean = new PaySelectBean(0, 1, resources.getString(R.string.str_pay_mobile_u));
		supplyList.add(mobilePayBean);
		supplyList.add(unicomPayBean);
		
		// The default supplier, id 0.
		selectedSupplyBean = supplyList.get(0);
		payInfoEngine = new PayInfoEngine(new payInfoCallBack());
		String encpass = Provider.readEncpass(ContextHolder.getContext());
		String uid = UserInfoUtils.getUserBean().getId();
		// Sends the stored encpass and the current user id; the result arrives later in
		// payInfoCallBack.
		payInfoEngine.getPayInfo(encpass, uid);
		paySupplyLayout.setOnClickListener(this);
		payInfoSelectLayout.setOnClickListener(this);
		agreeText.setOnClickListener(this);
		protocolText.setOnClickListener(this);
		// Slides from x = screenWidth to 0 over 250 ms, speeding up as it goes.
		TranslateAnimation animation = new TranslateAnimation(screenWidth, 0, 0, 0);
		animation.setDuration(250);
		animation.setInterpolator(new AccelerateInterpolator());
		payCardLayout.startAnimation(animation);
	}
	
	/**
	 * Stores both amount lists and shows the first mobile entry as the current choice. error() is
	 * empty, so on failure the lists stay null and the amount popup never opens.
	 */
	class payInfoCallBack implements PayInfoEngine.CallBack{

		@Override
		public void handleResult(String result, List<PaySelectBean> mlist, List<PaySelectBean> ulist) {
			mobilePayInfoList = mlist;
			unicomPayInfoList = ulist;
			// Needs mlist to hold at least one entry.
			selectedPayInfoBean = mobilePayInfoList.get(0);
			payInfoText.setText(selectedPayInfoBean.getName());
		}

		@Override
		public void error() {
			
		}
		
	}
	
	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.rl_pay_supply) {// 选择充值渠道
			if (paySupplyPopup == null) {
				View content = View.inflate(this, R.layout.phone_pay_select_list, null);
				// Matches the row's width; passing true makes the popup focusable.
				paySupplyPopup = new PopupWindow(content, paySupplyLayout.getWidth(), LayoutParams.WRAP_CONTENT, true);
				// A background drawable lets touches outside the popup and the back key close it.
				paySupplyPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
				ListView mListView = (ListView) content.findViewById(R.id.mListView);
				PaySelectAdapter adapter = new PaySelectAdapter(this, supplyList);
				mListView.setAdapter(adapter);
				mListView.setOnItemClickListener(new OnItemClickListener() {

					@Override
					public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
						selectedSupplyBean = supplyList.get(position);
						paySupplyContentText.setText(selectedSupplyBean.getName());
						// If the new supplier's list has arrived, the amount text shows that
						// list's first entry.
						if (selectedSupplyBean.getId()==0 && mobilePayInfoList != null) {
							payInfoText.setText(mobilePayInfoList.get(0).getName());
						} else if(selectedSupplyBean.getId()==1 && unicomPayInfoList != null) {
							payInfoText.setText(unicomPayInfoList.get(0).getName());
						}
						paySupplyPopup.dismiss();
						paySupplyPopup = null;
						// Nulling the amount popup too makes its next click rebuild it from the
						// newly chosen supplier's list.
						payInfoPopup = null;
					}
				});
			}
			// A y offset of minus the row height places the popup's top level with the row's top,
			// so it covers the row.
			paySupplyPopup.showAsDropDown(paySupplyLayout, 0, -paySupplyLayout.getHeight());
		} else if (id == R.id.rl_pay_info_select) {// 选择充值信息
			// The popup is only built once the amount lists have arrived.
			if (payInfoPopup == null && mobilePayInfoList != null) {
				View content = View.inflate(this, R.layout.phone_pay_select_list, null);
				payInfoPopup = new PopupWindow(content, payInfoSelectLayout.getWidth(), LayoutParams.WRAP_CONTENT, true);
				payInfoPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
				ListView mListView = (ListView) content.findViewById(R.id.mListView);
				// Refills the shared item list from the list that matches the supplier id.
				if (selectedSupplyBean.getId()==0) {
					payInfoItems.clear();
					payInfoItems.addAll(mobilePayInfoList);
				} else if(selectedSupplyBean.getId()==1) {
					payInfoItems.clear();
					payInfoItems.addAll(unicomPayInfoList);
				}
				payInfoAdapter = new PaySelectAdapter(this, payInfoItems);
				mListView.setAdapter(payInfoAdapter);
				mListView.setOnItemClickListener(new OnItemClickListener() {

					@Override
					public void onItemClick(AdapterView<?> parent, View view,int position, long id) {
						selectedPayInfoBean = payInfoItems.get(position);
						payInfoText.setText(selectedPayInfoBean.getName());
						payInfoPopup.dismiss();
						// Nulled so the next click rebuilds the popup.
						payInfoPopup = null;
					} 
				});
			}
			// The popup can still be null here when the amount lists have not arrived, so the
			// click does nothing.
			if (payInfoPopup != null) {
				payInfoPopup.showAsDropDown(payInfoSelectLayout, 0, -payInfoSelectLayout.getHeight());
			}
		} else if(id == R.id.tv_agree) {
			// Tapping the label toggles the checkbox.
			agreeCheckBox.setChecked(!agreeCheckBox.isChecked());
		} else if(id == R.id.tv_protocol) {
			// Opens the recharge protocol page and passes the tag "recharge".
			mActivity.startEventActivity(UrlStrs.URL_RECHARGE_PROTOCOL,
					"recharge");
		}

	}
	
	@Override
	protected void onResume() {
		super.onResume();
		
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Created on the first result and reused after that.
		if (userInfoEngine==null) {
			userInfoEngine = new UserInfoEngine(new UserInfoCallBack());
		}
		String encpass = Provider.readEncpass(ContextHolder.getContext());
		// Runs for every request and result code, without reading data; only error results get
		// handled, in UserInfoCallBack.
		userInfoEngine.getUserInfo(encpass, "");
	}
	
	/**
	 * 展示账户信息
	 */
	final void showAccountInfo() {
		// Builds the label plus alias and colors from the alias to the end. indexOf takes the
		// first match, so the span starts earlier if the label itself contains the alias text.
		String alias = UserInfoUtils.getUserBean().getAlias();
		String accountStr = resources.getString(R.string.str_recharge_account)+ alias;
		SpannableStringBuilder ssb = new SpannableStringBuilder(accountStr);
		ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(resources.getColor(R.color.red_pay_text));
		ssb.setSpan(foregroundColorSpan, accountStr.indexOf(alias), accountStr.length(),
				Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		accountText.setText(ssb);
		String coin6 = UserInfoUtils.getUserBean().getCoin6();
		// The span runs from the first match of coin6 to the end, so the unit text after the
		// number is colored too.
		String coin6Str = resources.getString(R.string.str_recharge_coin6)+ coin6+resources.getString(R.string.user_coin6);
		SpannableStringBuilder ssb1 = new SpannableStringBuilder(coin6Str);
		ForegroundColorSpan foregroundColorSpan1 = new ForegroundColorSpan(resources.getColor(R.color.red_pay_text));
		ssb1.setSpan(foregroundColorSpan1, coin6Str.indexOf(coin6), coin6Str.length(),
				Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		coin6Text.setText(ssb1);
	}
	
	/**
	 * Only error results are acted on, and they go to the base activity's handleErrorResult; the
	 * other callbacks are empty.
	 */
	class UserInfoCallBack implements UserInfoEngine.CallBack {
		@Override
		public void preGetUserInfo() {
		}
		@Override
		public void postGetUserInfo(UserInfoBean userInfoBean) {
		}
		
		@Override
		public void handleErrorResult(String flag, String content) {
			PayCardActivity.this.handleErrorResult(flag, content, PayCardActivity.this);
		}
		@Override
		public void errorGetUserInfo() {
		}
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		// Back on key up finishes and consumes the event; any other key goes to the base class.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			this.finish();
			return true;
		}
		return super.onKeyUp(keyCode, event);
	}
}
