/*
 * Shows a sharing panel for a room with six share targets. It closes on any tap and hands the
 * choice to a ShareManager set up with the activity and room info. For the external targets it
 * first checks that the matching app is installed, and shows a toast instead of sharing when it is
 * not. The window's position, size and background depend on screen orientation and the style
 * value.
 */
package cn.v6.sixrooms.widgets.phone;

import android.app.Dialog;
import android.content.res.Configuration;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import cn.v6.sixrooms.R;
import cn.v6.sixrooms.ShareManager;
import cn.v6.sixrooms.bean.WrapRoomInfo;
import cn.v6.sixrooms.ui.phone.BaseRoomActivity;
import cn.v6.sixrooms.v6library.constants.CommonStrs;
import cn.v6.sixrooms.v6library.utils.DensityUtil;
import cn.v6.sixrooms.v6library.utils.PackageInfoUtils;
import cn.v6.sixrooms.v6library.utils.ToastUtils;

import com.sina.weibo.sdk.api.share.IWeiboShareAPI;
import com.sina.weibo.sdk.api.share.WeiboShareSDK;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

public class ShareDialog extends Dialog implements View.OnClickListener {
	private static final String TAG = ShareDialog.class.getSimpleName();

	private View contentView;
	private BaseRoomActivity activity;
	private WrapRoomInfo roomInfo;
	/**
	 * Read only by setLayout to pick the portrait background: 0 and 1 use one drawable, and any
	 * other value uses the other.
	 */
	private int style;
	/**
	 * Passed unchanged as the first shareQQ argument for both QQ buttons.
	 */
	private boolean shareFlag;
	private TextView weiboButton;
	private TextView weixinButton;
	private TextView weixinCircleButton;
	private TextView qqButton;
	private TextView qqZoneButton;
	private TextView sixRoomsButton;
	private ShareManager shareManager;

	public ShareDialog(BaseRoomActivity activity, WrapRoomInfo roomInfo,
			int style, boolean shareFlag) {
		super(activity, R.style.dm_dialog);
		contentView = View.inflate(activity, R.layout.dialog_share, null);
		setContentView(contentView);

		// style must be assigned before setLayout, which reads it; the other fields are not used
		// there and are set afterwards.
		this.style = style;
		setLayout();

		this.activity = activity;
		this.roomInfo = roomInfo;
		this.shareFlag = shareFlag;

		weiboButton = (TextView) contentView
				.findViewById(R.id.share_setting_weibo);
		weixinButton = (TextView) contentView
				.findViewById(R.id.share_setting_weixin);
		weixinCircleButton = (TextView) contentView
				.findViewById(R.id.share_setting_weixin_circle);
		qqButton = (TextView) contentView.findViewById(R.id.share_setting_qq);
		qqZoneButton = (TextView) contentView
				.findViewById(R.id.share_setting_qq_zone);
		sixRoomsButton = (TextView) contentView
				.findViewById(R.id.share_setting_six_rooms);

		// Initialised once with the activity and room given to the constructor, and every button
		// shares through this one instance.
		shareManager = new ShareManager();
		shareManager.init(this.activity, this.roomInfo);

		weiboButton.setOnClickListener(this);
		weixinButton.setOnClickListener(this);
		weixinCircleButton.setOnClickListener(this);
		qqButton.setOnClickListener(this);
		qqZoneButton.setOnClickListener(this);
		sixRoomsButton.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// Dismissing before the switch closes the dialog on every tap, including the not-installed
		// cases and unknown ids.
		this.dismiss();
		switch (v.getId()) {
		case R.id.share_setting_weibo: {
			// A Weibo API object is created on each tap only to test whether the Weibo app is
			// installed.
			IWeiboShareAPI weiboApi = WeiboShareSDK.createWeiboAPI(activity,
					"YOUR_WEIBO_APP_ID");
			if (!weiboApi.isWeiboAppInstalled()) {
				ToastUtils.showToast("您未安装微博");
			} else {
				shareManager.shareWeibo();
			}
		}
			break;
		case R.id.share_setting_weixin: {
			IWXAPI weixinApi = WXAPIFactory.createWXAPI(activity, CommonStrs.WEI_XIN_APP_ID,
					false);
			if (!weixinApi.isWXAppInstalled()) {
				ToastUtils.showToast("您未安装微信");
			} else {
				// The plain Weixin button passes 0 and the circle button passes 1; otherwise the
				// two cases match.
				shareManager.shareWeixin(0);
			}
		}
			break;
		case R.id.share_setting_weixin_circle: {
			IWXAPI weixinCircleApi = WXAPIFactory.createWXAPI(activity,
					CommonStrs.WEI_XIN_APP_ID, false);
			if (!weixinCircleApi.isWXAppInstalled()) {
				ToastUtils.showToast("您未安装微信");
			} else {
				shareManager.shareWeixin(1);
			}
		}
			break;
		case R.id.share_setting_qq: {
			// QQ and QQ Zone check the same package and differ only in the second shareQQ
			// argument, false here and true for QQ Zone.
			if (PackageInfoUtils.isAppInstalled(activity, "com.tencent.mobileqq")) {
				shareManager.shareQQ(shareFlag, false);
			} else {
				ToastUtils.showToast("您未安装QQ");
			}
		}
			break;
		case R.id.share_setting_qq_zone: {
			if (PackageInfoUtils.isAppInstalled(activity, "com.tencent.mobileqq")) {
				shareManager.shareQQ(shareFlag, true);
			} else {
				ToastUtils.showToast("您未安装QQ");
			}
		}
			break;
		case R.id.share_setting_six_rooms:
			shareManager.shareSixRooms();
			break;
		default:
			break;
		}
	}

	public void setLayout() {
		Window dialogWindow = getWindow();
		WindowManager.LayoutParams lp = dialogWindow.getAttributes();
		// In landscape the panel is a fullscreen right-aligned side sheet, 252 dp wide and full
		// height, with no background drawable set.
		if (this.getContext().getResources()
				.getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
			this.getWindow().addFlags(
					WindowManager.LayoutParams.FLAG_FULLSCREEN);
			lp.gravity = Gravity.RIGHT;
			lp.width = DensityUtil.dip2px(252);
			lp.height = WindowManager.LayoutParams.MATCH_PARENT;
		} else {
			// In portrait it is a full-width bottom sheet 232 dp tall.
			lp.gravity = Gravity.BOTTOM;
			lp.width = WindowManager.LayoutParams.MATCH_PARENT;
			lp.height = DensityUtil.dip2px(232);
			if(style == 0
					|| style == 1){
				dialogWindow.setBackgroundDrawableResource(R.drawable.shape_share);
			}else{
				dialogWindow.setBackgroundDrawableResource(R.drawable.glay_buttombar2);
			}
		}
		// The edited LayoutParams take effect only once they are written back to the window here.
		dialogWindow.setAttributes(lp);
	}
}
