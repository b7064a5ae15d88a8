/*
 * A full-screen popup with five share targets for a room, which hands the actual sharing to
 * ShareManager. createContentView inflates the layout and wires the buttons to onClick. After the
 * base initData, initData creates a ShareManager bound to the room activity and room info. A tap
 * is refused while ShareManager has no target URL. Otherwise the popup closes, checks that QQ or
 * WeChat is installed where the target needs it, and calls the matching ShareManager method.
 */
package cn.v6.sixrooms.widgets.phone;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import cn.v6.sixrooms.R;
import cn.v6.sixrooms.ShareManager;
import cn.v6.sixrooms.bean.WrapRoomInfo;
import cn.v6.sixrooms.ui.phone.BaseRoomActivity;
import cn.v6.sixrooms.v6library.constants.CommonStrs;
import cn.v6.sixrooms.v6library.utils.PackageInfoUtils;
import cn.v6.sixrooms.v6library.utils.ToastUtils;

import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

/**
 * 分享页面的分享
 *
 */
public class SharePop extends BaseFullScreenPop implements View.OnClickListener{
	private TextView weixinTv;
	private TextView wxCircleTv;
	private TextView qqTv;
	private TextView qzoneTv;
	private TextView weiboTv;
	@SuppressWarnings("unused")
	private static final String TAG = SharePop.class.getSimpleName();
	private ShareManager shareManager;
	private View contentView;
	
	public SharePop(BaseRoomActivity baseRoomActivity, int screenW, int screenH,
			int type, float alpha, WrapRoomInfo wrapRoomInfo,
			PopupWindow.OnDismissListener onDismissListener, boolean isClippingEnable) {
		super(baseRoomActivity, screenW, screenH, type, alpha, wrapRoomInfo,
				onDismissListener, isClippingEnable);
	}
	
	/**
	 * Left empty; being final, subclasses cannot add preparation of their own.
	 */
	@Override
	final void prepare() {
		
	}

	@Override
	final View createContentView() {
		// Inflated without a parent and returned as the popup content; every button reports to
		// this popup's onClick.
		contentView = View.inflate(mBaseRoomActivity, R.layout.sr_pop_share, null);
        weiboTv = (TextView) contentView.findViewById(R.id.sr_pop_share_tv_weibo);
        qqTv = (TextView) contentView.findViewById(R.id.sr_pop_share_tv_qq);
        qzoneTv = (TextView) contentView.findViewById(R.id.sr_pop_share_tv_qzone);
        weixinTv = (TextView) contentView.findViewById(R.id.sr_pop_share_tv_wx);
        wxCircleTv = (TextView) contentView.findViewById(R.id.sr_pop_share_tv_wx_circle);
        weiboTv.setOnClickListener(this);
        qqTv.setOnClickListener(this);
        qzoneTv.setOnClickListener(this);
        weixinTv.setOnClickListener(this);
        wxCircleTv.setOnClickListener(this);
		return contentView;
	}

    @Override
    protected void initData() {
        super.initData();
        // A new ShareManager is made on each initData call, and onClick reads it, so initData must
        // run before any tap.
        shareManager = new ShareManager();
        shareManager.init(mBaseRoomActivity, mWrapRoomInfo);
    }

    @Override
	public void onClick(View v) {
		// This check applies to every button and runs before dismiss, so the popup stays open
		// while the contents are missing; unlike SharePage, it does not request them again.
		if (TextUtils.isEmpty(shareManager.getTargetUrl())) {
			Toast.makeText(mBaseRoomActivity, "还未获取到房间信息, 请稍候...",
					Toast.LENGTH_SHORT).show();
			return;
		}  
		// Dismissed before the install checks, so a missing-app toast appears after the popup has
		// closed.
		dismiss();
		switch (v.getId()) {
		case R.id.sr_pop_share_tv_weibo:
			shareManager.shareWeibo();
			break;
		case R.id.sr_pop_share_tv_qq:
			if (!PackageInfoUtils.isAppInstalled(mBaseRoomActivity, "com.tencent.mobileqq")) {
				ToastUtils.showToast("您未安装QQ");
				return;
			}
			// The QQ and Qzone buttons differ only in the second argument, false here and true for
			// Qzone.
			shareManager.shareQQ(false,false);
			break;
		case R.id.sr_pop_share_tv_qzone:
			if (!PackageInfoUtils.isAppInstalled(mBaseRoomActivity, "com.tencent.mobileqq")) {
				ToastUtils.showToast("您未安装QQ");
				return;
			}
			shareManager.shareQQ(false,true);
			break;
		case R.id.sr_pop_share_tv_wx:
			// A new WeChat client is made on each tap, only to check that WeChat is installed; it
			// is not registered here.
			IWXAPI wxApi = WXAPIFactory.createWXAPI(mBaseRoomActivity,CommonStrs.WEI_XIN_APP_ID,false);
			if (!wxApi.isWXAppInstalled()) {
				ToastUtils.showToast("您未安装微信");
				return;
			}
			// 0 and 1 are the codes for the chat and Moments buttons.
			shareManager.shareWeixin(0);
			break;
		case R.id.sr_pop_share_tv_wx_circle:
			IWXAPI wxApi1 = WXAPIFactory.createWXAPI(mBaseRoomActivity,CommonStrs.WEI_XIN_APP_ID,false);
			if (!wxApi1.isWXAppInstalled()) {
				ToastUtils.showToast("您未安装微信");
				return;
			}
			shareManager.shareWeixin(1);
			break;
		}
	}


	/**
	 * These overrides only forward to the superclass; the Deprecated marks flag every placement
	 * method except this one to callers.
	 */
	@Override
	public void showAsDropDown(View anchor, int xoff) {
		super.showAsDropDown(anchor, xoff);
	}

	@Deprecated
	@Override
	public void showAsDropDown(View anchor) {
		super.showAsDropDown(anchor);
	}

	@Deprecated
	@Override
	public void showAsDropDown(View anchor, int xoff, int yoff) {
		super.showAsDropDown(anchor, xoff, yoff);
	}

	@SuppressLint("NewApi")
	@Deprecated
	@Override
	public void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
		super.showAsDropDown(anchor, xoff, yoff, gravity);
	}

	@Deprecated
	@Override
	public void showAtLocation(View parent, int gravity, int x, int y) {
		super.showAtLocation(parent, gravity, x, y);
	}
	
	


}
