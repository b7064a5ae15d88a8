/*
 * Runs the cupid wheel game panel inside a GameRoomActivity. onCreateView inflates the layout,
 * collects five buttons and two avatars into arrays, builds a GameBallAdapter over the ball
 * container, resizes views from fixed size rows, creates the award engine with a callback that
 * holds this fragment, and reads groupId. Taps on the container go to CupidBallTouchListener.
 * findBallIndex maps a tap to a cell, sendAward posts the request, and startBallAnimation plays
 * the spin, which onStop cancels. The selection state of buttons[3] and buttons[4] decides the
 * award type.
 */
package cn.v6.sixrooms.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.FrameLayout;

import cn.v6.sixrooms.PhoneApplication;
import cn.v6.sixrooms.R;
import cn.v6.sixrooms.adapter.GameBallAdapter;
import cn.v6.sixrooms.bean.BallAnimationBean;
import cn.v6.sixrooms.engine.GameSapphireAwardEngine;
import cn.v6.sixrooms.ui.phone.GameRoomActivity;
import cn.v6.sixrooms.v6library.bean.UserBean;
import cn.v6.sixrooms.v6library.provider.Provider;
import cn.v6.sixrooms.v6library.utils.DisPlayUtil;
import cn.v6.sixrooms.v6library.utils.UserInfoUtils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.nineoldandroids.animation.ObjectAnimator;

/**
 * 丘比特游戏转盘游戏主界面类。
 */
public class FragmentCupidGameBall extends FragmentBase implements View.OnClickListener {

	/**
	 * 宿主activity
	 */
	GameRoomActivity activity;
	
	/**
	 * 转盘按钮。
	 */
	Button buttons[] = null;
	
	/**
	 * 用户头像。
	 */
	private SimpleDraweeView avatars[] = null;
	
	/**
	 * 内容view。
	 */
	private View contentView = null, rootView;
	
	/**
	 * 放置转盘的容器。
	 */
	private FrameLayout ballContainer = null;
	
	/**
	 * 选项视图层。
	 */
	private View optionPanel;
	
	/**
	 * 转盘逻辑适配器。
	 */
	GameBallAdapter ballAdapter = null;
	
	/**
	 * 发送转盘奖励请求的逻辑引擎
	 */
	GameSapphireAwardEngine awardEngine = null;

	/**
	 * 标记是否点击结束。
	 */
	boolean sendable = true;
	
	/**
	 * 转盘动画逻辑类。
	 */
	BallAnimationBean ballAnimation = null;
	
	/**
	 * 线性插值器。
	 */
	LinearInterpolator interpolator = new LinearInterpolator();
	
	/**
	 * 转动动画
	 */
	ObjectAnimator animator = null;

	private int groupId = 0;

	/**
	 * 根据触摸坐标查找所在的转盘格子，没有则返回-1。
	 */
	int findBallIndex(float x, float y) {
		int i;
		for (i = 0; i < GameBallAdapter.ballPosition.length; i++) {
			if (x >= DisPlayUtil.getPix(activity, GameBallAdapter.ballPosition[i][2])
					&& x <= DisPlayUtil.getPix(activity,
							GameBallAdapter.ballPosition[i][2] + GameBallAdapter.ballPosition[i][0])
					&& y >= DisPlayUtil.getPix(activity, GameBallAdapter.ballPosition[i][3])
					&& y <= DisPlayUtil.getPix(activity,
							GameBallAdapter.ballPosition[i][3] + GameBallAdapter.ballPosition[i][1])) {
				return i;
			}
		}
		return -1;
	}

	/**
	 * 发送转盘奖励请求，未登录时关闭界面。
	 */
	void sendAward(int index) {
		// sendable is cleared before the request is sent, even on the branch that finishes the
		// activity.
		sendable = false;
		UserBean userBean = UserInfoUtils.getUserBean();
		String encpass = Provider.readEncpass(PhoneApplication.mContext);
		if (userBean != null && !TextUtils.isEmpty(encpass)) {
			String awardType;
			// The silver button selects type "99", which sends {index, 0}; otherwise type "1"
			// sends {index}. For example, cell 3 with silver selected gives {3, 0}.
			if (buttons[4].isSelected()) {
				awardType = "99";
			} else {
				awardType = "1";
			}
			int[] positions = awardType.equals("99") ? new int[] { index, 0 } : new int[] { index };
			awardEngine.sendSapphireAward(encpass, awardType, positions,
					activity.getWrapRoomInfo().getRoominfoBean().getId());
		} else {
			// With no user or an empty encpass, the host activity is closed instead of sending the
			// request.
			activity.finish();
		}
	}

	/**
	 * 开始转盘动画。
	 */
	void startBallAnimation(int[] results, String awardInfo) {
		// activity is set in onCreateView, so calls before that do nothing.
		if (activity != null) {
			if (ballAnimation == null) {
				ballAnimation = new BallAnimationBean();
			}
			ballAnimation.setAnimationInfo(activity, ballAdapter, results, awardInfo);
			// One BallAnimationBean is reused. The animator drives its percent property linearly
			// from 1 to 9 over 500 ms through a setPercent(int) setter.
			animator = ObjectAnimator.ofInt(ballAnimation, "percent", new int[] { 1, 9 });
			animator.setInterpolator(interpolator);
			animator.setDuration(500L);
			animator.start();
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		
		super.onCreateView(inflater, container, savedInstanceState);
		activity = (GameRoomActivity) getActivity();
		
		rootView = activity.getLayoutInflater().inflate(R.layout.ball_main, null);
		rootView.setOnTouchListener(new CupidBallTouchBlocker(this));
		
		// The order of these buttons matters: sendAward and onClick refer to index 3 as bronze and
		// index 4 as silver.
		buttons = new Button[5];
		
		ballContainer = (FrameLayout) rootView.findViewById(R.id.ball_container);
		optionPanel = rootView.findViewById(R.id.options);
		contentView = rootView.findViewById(R.id.content_panel);
		buttons[0] = (Button) rootView.findViewById(R.id.close);
		buttons[1] = (Button) rootView.findViewById(R.id.btn_repeat_time);
		buttons[2] = (Button) rootView.findViewById(R.id.btn_start);
		buttons[3] = (Button) rootView.findViewById(R.id.btn_bronze);
		buttons[4] = (Button) rootView.findViewById(R.id.btn_sliver);
		
		avatars = new SimpleDraweeView[2];
		avatars[0] = (SimpleDraweeView) rootView.findViewById(R.id.avatar);
		avatars[1] = (SimpleDraweeView) rootView.findViewById(R.id.ball_center);
		ballAdapter = new GameBallAdapter(activity, ballContainer,
				BallAnimationBean.drawableBallId);

		for (int i = 0; i < buttons.length; i++) {
			buttons[i].setOnClickListener(this);
		}

		ballContainer.setOnTouchListener(new CupidBallTouchListener(this));

		// Each row of five numbers applies to the view at the same position in the view array.
		resetViewSize(
				new View[] { avatars[0], avatars[1], contentView,
						buttons[3], buttons[4] },
				new int[][] { { 425, 448, -1, -1, -1 },
						{ 437, 301, -1, -1, -1 },
						{ 425, 448, -1, 52, -1 },
						{ 111, 38, 64, -1, 18 },
						{ 111, 38, 248, -1, 18 } });

		awardEngine = new GameSapphireAwardEngine(new CupidAwardEngineCallback(this));
		
		// Read from the arguments, which must be non-null; the close button uses this id to hide
		// the host's container.
		groupId = getArguments().getInt("groupId");
		return rootView;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Player height is applied after the view exists, to both the root and the content panel.
		DisPlayUtil.setPlayerHeight(getActivity(), rootView);
		DisPlayUtil.setPlayerHeight(getActivity(), contentView);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			// Both repeat-time and bronze select bronze, and both start and silver select silver.
			// In each case the option panel is hidden and the selection is made exclusive.
			case R.id.btn_bronze:
			case R.id.btn_repeat_time:
				optionPanel.setVisibility(View.GONE);
				buttons[3].setSelected(true);
				buttons[4].setSelected(false);
				break;
				
			case R.id.btn_sliver:
			case R.id.btn_start:
				optionPanel.setVisibility(View.GONE);
				buttons[4].setSelected(true);
				buttons[3].setSelected(false);
				break;
				
			case R.id.close:
				// Closing hides the host's view with id groupId rather than removing this
				// fragment.
				activity.findViewById(groupId).setVisibility(View.GONE);
				break;
		}
	}


	/**
	 * 停止转盘动画。
	 */
	@Override
	public void onStop() {
		super.onStop();
		// The running spin is cancelled so that it does not keep updating the animation bean after
		// the fragment stops.
		if (animator != null) {
			animator.cancel();
		}
	}

}
