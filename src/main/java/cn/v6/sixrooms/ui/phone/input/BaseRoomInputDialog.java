package cn.v6.sixrooms.ui.phone.input;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import cn.v6.sixrooms.bean.UserInfoBean;
import cn.v6.sixrooms.bean.WrapUserInfo;
import cn.v6.sixrooms.ui.phone.BaseRoomActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 房间里的聊天输入框，贴在屏幕底部：左边是聊天对象（点开可从房间用户中选，或选“所有人”），中间输入，
 * 右边发送。私聊模式且选了对象时发私聊，否则发公聊。软键盘弹出、收起时通知 OnKeyBoardLister 和
 * RoomInputListener。
 */
public class BaseRoomInputDialog extends Dialog implements View.OnClickListener,
		ViewTreeObserver.OnGlobalLayoutListener, PopupMenu.OnMenuItemClickListener {

	private final BaseRoomActivity activity;
	private final TextView targetView;
	private final EditText inputView;
	private final Button sendButton;
	private final List<UserInfoBean> chatUsers = new ArrayList<UserInfoBean>();
	private String userCount = "";
	private boolean keyboardShowing;
	private RoomInputListener inputListener;
	private OnKeyBoardLister keyBoardLister;

	public BaseRoomInputDialog(BaseRoomActivity activity) {
		super(activity);
		this.activity = activity;
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		LinearLayout bar = new LinearLayout(activity);
		bar.setGravity(Gravity.CENTER_VERTICAL);
		bar.setBackgroundColor(Color.WHITE);
		int padding = (int) (6 * activity.getResources().getDisplayMetrics().density);
		bar.setPadding(padding, padding, padding, padding);
		targetView = new TextView(activity);
		targetView.setTextColor(Color.parseColor("#FF4C6A"));
		targetView.setPadding(padding, 0, padding, 0);
		targetView.setOnClickListener(this);
		bar.addView(targetView);
		inputView = new EditText(activity);
		inputView.setSingleLine();
		inputView.setHint("说点什么吧");
		bar.addView(inputView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
		sendButton = new Button(activity);
		sendButton.setText("发送");
		sendButton.setOnClickListener(this);
		bar.addView(sendButton);
		setContentView(bar);
		Window window = getWindow();
		window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		window.setGravity(Gravity.BOTTOM);
		window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
				| WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
		bar.getViewTreeObserver().addOnGlobalLayoutListener(this);
	}

	public void setInputListener(RoomInputListener inputListener) {
		this.inputListener = inputListener;
	}

	public void setOnKeyBoardLister(OnKeyBoardLister keyBoardLister) {
		this.keyBoardLister = keyBoardLister;
	}

	/**
	 * 房间全部用户，供选择聊天对象
	 */
	public void receiveAllChatList(WrapUserInfo wrapUserInfo) {
		chatUsers.clear();
		if (wrapUserInfo.getAllList() != null) {
			chatUsers.addAll(wrapUserInfo.getAllList());
		}
		receiveChatList(wrapUserInfo.getNum());
	}

	/**
	 * 房间人数
	 */
	public void receiveChatList(String num) {
		userCount = num == null ? "" : num;
		refreshTarget();
	}

	/**
	 * 发言状态（mSpeakState，1 为被禁言）或聊天权限变化后刷新输入框
	 */
	public void updateState() {
		boolean muted = activity.mSpeakState == 1;
		inputView.setEnabled(!muted);
		sendButton.setEnabled(!muted);
		inputView.setHint(muted ? "您已被禁言" : "说点什么吧");
		refreshTarget();
	}

	private void refreshTarget() {
		UserInfoBean target = activity.currentUserInfoBean;
		String name = target == null ? "所有人" : target.getUname();
		String mode = activity.isChatQuietly && target != null ? "悄悄对" : "对";
		targetView.setText(mode + name + "说" + (TextUtils.isEmpty(userCount) ? "" : "(" + userCount + "人)"));
	}

	@Override
	public void show() {
		updateState();
		super.show();
		activity.isInputShow = true;
		inputView.requestFocus();
		if (inputListener != null) {
			inputListener.show();
		}
	}

	@Override
	public void dismiss() {
		super.dismiss();
		activity.isInputShow = false;
		if (inputListener != null) {
			inputListener.dismiss();
		}
	}

	@Override
	public void onClick(View v) {
		if (v == sendButton) {
			send();
		} else if (v == targetView) {
			PopupMenu menu = new PopupMenu(getContext(), targetView);
			menu.getMenu().add(Menu.NONE, -1, Menu.NONE, "所有人");
			for (int i = 0; i < chatUsers.size(); i++) {
				menu.getMenu().add(Menu.NONE, i, Menu.NONE, chatUsers.get(i).getUname());
			}
			menu.setOnMenuItemClickListener(this);
			menu.show();
		}
	}

	@Override
	public boolean onMenuItemClick(MenuItem item) {
		int index = item.getItemId();
		if (index < 0) {
			activity.currentUserInfoBean = null;
			activity.isChatQuietly = false;
		} else if (index < chatUsers.size()) {
			activity.currentUserInfoBean = chatUsers.get(index);
		}
		refreshTarget();
		return true;
	}

	private void send() {
		String content = inputView.getText().toString().trim();
		if (TextUtils.isEmpty(content) || activity.chatMsgSocket == null) {
			return;
		}
		UserInfoBean target = activity.currentUserInfoBean;
		if (activity.isChatQuietly && target != null) {
			activity.chatMsgSocket.sendPrivateChat(target.getUid(), content);
		} else {
			activity.chatMsgSocket.sendPublicChat(content);
		}
		inputView.setText("");
		dismiss();
	}

	/**
	 * 根据窗口可见区域的变化判断软键盘是否弹出：被遮住的高度超过屏幕的四分之一即视为弹出
	 */
	@Override
	public void onGlobalLayout() {
		View decor = getWindow().getDecorView();
		Rect visible = new Rect();
		decor.getWindowVisibleDisplayFrame(visible);
		int screenHeight = activity.getWindow().getDecorView().getRootView().getHeight();
		int keyboardHeight = screenHeight - visible.bottom;
		boolean showing = keyboardHeight > screenHeight / 4;
		if (showing == keyboardShowing) {
			return;
		}
		keyboardShowing = showing;
		if (keyBoardLister != null) {
			keyBoardLister.OnKeyBoardChange(showing, showing ? keyboardHeight : 0);
		}
		if (inputListener != null) {
			inputListener.changeState(showing ? KeyboardState.SOFT_INPUT : KeyboardState.HIDE);
		}
	}

	/**
	 * 软键盘弹出（带高度）或收起
	 */
	public interface OnKeyBoardLister {
		void OnKeyBoardChange(boolean isShowing, int height);
	}
}
