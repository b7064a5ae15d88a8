/*
 * A small popup that reports that sharing to one target has been switched on, and closes itself
 * three seconds after it is shown.
 */
package cn.v6.sixrooms.widgets.phone;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.v6.sixrooms.R;
import cn.v6.sixrooms.v6library.utils.DensityUtil;

public class SharePromptPop extends PopupWindow{
	private View view;
	private TextView textView;
	// 显示3秒后自动关闭
	private Handler handler=new Handler(){
		@Override
		public void handleMessage(Message msg) {
			dismiss();
		};
	};
	private String text;
	
	public SharePromptPop(Context context) {
		view=LayoutInflater.from(context).inflate(R.layout.sr_pop_share_prompt, null);
		setContentView(view);
		setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
		setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		textView=(TextView) view.findViewById(R.id.sr_pop_share_prompt_tv);
	}
	/**
	 * @param type  1：微信好友；2：朋友圈，3：微博；4：qq；5：空间；6：SNS
	 */
	public void setText(int type){
		switch (type) {
		case 1:
			text="微信分享已开";
			break;
		case 2:
			text="朋友圈分享已开";
			break;
		case 3:
			text="微博分享已开";
			break;
		case 4:
			text="QQ分享已开";
			break;
		case 5:
			text="空间分享已开";
			break;
		case 6:
			text="动态分享已开";
			break;
		default:
			break;
		}
		textView.setText(text);
	}

	@Override
	public void showAtLocation(View anchor, int gravity, int xoff, int yoff) {
		// Shifts the given offsets left by 27dp and up by 48dp, converted to pixels through
		// DensityUtil, and starts the three-second auto-close.
		super.showAtLocation(anchor, gravity,xoff-DensityUtil.dip2px(27),yoff-DensityUtil.dip2px(48));
		handler.sendEmptyMessageDelayed(0, 3000);
	}
	
	@Override
	public void dismiss() {
		super.dismiss();
		handler.removeMessages(0);
	}

}
