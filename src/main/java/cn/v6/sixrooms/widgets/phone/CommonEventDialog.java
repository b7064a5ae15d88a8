package cn.v6.sixrooms.widgets.phone;

import android.graphics.Color;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.v6.sixrooms.PhoneApplication;
import cn.v6.sixrooms.bean.CommonEventStatusBean;
import cn.v6.sixrooms.engine.FreeVoteNumEngine;
import cn.v6.sixrooms.ui.phone.BaseRoomActivity;
import cn.v6.sixrooms.v6library.provider.Provider;
import cn.v6.sixrooms.v6library.utils.UserInfoUtils;

/**
 * 活动投票：填票数后用礼物票投，或用免费票投；显示剩余的免费票数（打开时向服务器取）。
 */
public class CommonEventDialog extends BaseDialog implements View.OnClickListener {
	BaseRoomActivity presenter;
	private final VoteClickListener voteListener;
	private EditText voteNumInput;
	private TextView freeVoteText;
	private Button voteButton;
	private Button freeVoteButton;

	public CommonEventDialog(BaseRoomActivity activity, VoteClickListener voteListener) {
		// super calls getDialogContentView, which assigns the view fields. voteListener is set
		// only after that, so the content builder must not use it.
		super(activity);
		this.presenter = activity;
		this.voteListener = voteListener;
	}

	@Override
	protected View getDialogContentView() {
		LinearLayout root = new LinearLayout(mBaseRoomActivity);
		root.setOrientation(LinearLayout.VERTICAL);
		root.setBackgroundColor(Color.WHITE);
		freeVoteText = new TextView(mBaseRoomActivity);
		root.addView(freeVoteText);
		voteNumInput = new EditText(mBaseRoomActivity);
		voteNumInput.setInputType(InputType.TYPE_CLASS_NUMBER);
		voteNumInput.setHint("票数");
		// The count starts at one vote.
		voteNumInput.setText("1");
		root.addView(voteNumInput);
		LinearLayout buttons = new LinearLayout(mBaseRoomActivity);
		voteButton = new Button(mBaseRoomActivity);
		voteButton.setText("投票");
		voteButton.setOnClickListener(this);
		buttons.addView(voteButton, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
		freeVoteButton = new Button(mBaseRoomActivity);
		freeVoteButton.setText("免费投票");
		freeVoteButton.setOnClickListener(this);
		buttons.addView(freeVoteButton, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
		root.addView(buttons);
		return root;
	}

	/**
	 * 活动状态到了：取本人剩余的免费票数
	 */
	public void setData(CommonEventStatusBean bean) {
		// With no bean or no logged-in user, nothing is requested and the free-vote text stays as
		// it was.
		if (bean == null || UserInfoUtils.getUserBean() == null) {
			return;
		}
		new FreeVoteNumEngine(new FreeVoteCallback(this)).getFreeVoteNum(bean.getRid(),
				UserInfoUtils.getUserBean().getId(), Provider.readEncpass(PhoneApplication.mContext));
	}

	public void updateFreeVoteNum(String num) {
		freeVoteText.setText("免费票：" + num);
	}

	@Override
	public void onClick(View v) {
		// An empty count does nothing and leaves the dialog open. Any other input is passed on as
		// text, unparsed.
		String num = voteNumInput.getText().toString().trim();
		if (TextUtils.isEmpty(num)) {
			return;
		}
		if (v == voteButton) {
			voteListener.onVoteClick(num);
		} else if (v == freeVoteButton) {
			voteListener.onFreeVoteClick(num);
		}
		// Either button closes the dialog after reporting the count.
		dismiss();
	}

	/**
	 * 用礼物票或免费票投 votenum 票
	 */
	public interface VoteClickListener {
		void onVoteClick(String votenum);

		void onFreeVoteClick(String votenum);
	}
}
