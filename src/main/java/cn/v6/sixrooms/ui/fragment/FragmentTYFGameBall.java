/*
 * Runs a ball-picking game panel inside a GameRoomActivity. onCreateView inflates the layout,
 * collects five buttons and two avatar views, builds a GameBallAdapter over the ball frame, and
 * hands the fragment to two touch listeners and the award engine's callback. The package-level
 * static helpers take the fragment as their first argument and share its fields. findBallIndex
 * maps a touch point to a ball slot, sendAward clears canSelect and sends the request,
 * startBallAnimation plays a 500 ms animation, and resetSelectable sets canSelect back. Every
 * helper reads fields that onCreateView sets, so none of them may run before it.
 */
package cn.v6.sixrooms.ui.fragment;

import android.annotation.SuppressLint;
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
 * Needed because the root layout is inflated with a null parent in onCreateView.
 */
@SuppressLint("InflateParams")
public class FragmentTYFGameBall extends FragmentBase implements View.OnClickListener {

    GameRoomActivity activity;
    Button[] buttons = null;
    private SimpleDraweeView[] avatarViews = null;
    private View rootView = null;
    private View bottomLayout = null;
    private FrameLayout ballLayout = null;
    GameBallAdapter ballAdapter = null;
    GameSapphireAwardEngine awardEngine = null;
    /**
     * Gate for picking a ball: sendAward sets it to false before any request, and only
     * resetSelectable sets it back to true.
     */
    boolean canSelect = true;
    BallAnimationBean animationBean = null;

    /**
     * One interpolator, reused by every animator that startBallAnimation creates.
     */
    LinearInterpolator interpolator = new LinearInterpolator();
    /**
     * Holds the most recently started animator so that onStop can cancel it.
     */
    ObjectAnimator animator = null;
    /**
     * Id of a view in the host activity that the close button hides; it is read from the "groupId"
     * argument and stays 0 until onCreateView runs.
     */
    private int groupId = 0;
    private View optionPanel;

    /**
     * 根据触摸坐标查找所在球的位置，未命中返回 -1
     */
    static int findBallIndex(FragmentTYFGameBall ball, float x, float y) {
        int i;
        // Each row is read as {width, height, left, top}, and getPix converts each edge with the
        // sum taken first. For example, row {40, 40, 10, 20} accepts x from getPix(10) to
        // getPix(50), edges included. The first matching row wins, so the lower index takes
        // overlapping areas.
        for (i = 0; i < GameBallAdapter.ballPosition.length; i++) {
            if (x >= DisPlayUtil.getPix(ball.activity, GameBallAdapter.ballPosition[i][2]) && x <= DisPlayUtil.getPix(ball.activity,
                    GameBallAdapter.ballPosition[i][2] + GameBallAdapter.ballPosition[i][0])
                    && y >= DisPlayUtil.getPix(ball.activity, GameBallAdapter.ballPosition[i][3]) && y
                    <= DisPlayUtil.getPix(ball.activity,
                    GameBallAdapter.ballPosition[i][3] + GameBallAdapter.ballPosition[i][1])) {
                return i;
            }
        }
        // No rectangle contains the point.
        i = -1;
        return i;
    }

    /**
     * 发送选球请求，未登录时关闭页面
     */
    static void sendAward(FragmentTYFGameBall ball, int index) {
        // Cleared before the login check, so on the finish branch canSelect stays false.
        ball.canSelect = false;
        UserBean userBean = UserInfoUtils.getUserBean();
        String encpass = Provider.readEncpass(PhoneApplication.mContext);
        if (userBean != null && !TextUtils.isEmpty(encpass)) {
            String type;
            // The place button (buttons[4]) decides the mode. Selected means type "99" with
            // indexes {index, 0}, so index 3 sends {3, 0}; otherwise type "1" sends just {3}.
            if (ball.buttons[4].isSelected()) {
                type = "99";
            } else {
                type = "1";
            }
            int[] indexes = type.equals("99") ? new int[]{index, 0} : new int[]{index};
            ball.awardEngine.sendSapphireAward(encpass, type, indexes, ball.activity.getWrapRoomInfo().getRoominfoBean().getId());
        } else {
            // With no user bean or no stored encpass, the whole activity is closed and no request
            // is sent.
            ball.activity.finish();
        }
    }

    /**
     * 播放球的动画
     */
    static void startBallAnimation(FragmentTYFGameBall ball, int[] indexes, String info) {
        if (ball.activity != null) {
            // Created once and reused, so later animations overwrite its animation info.
            if (ball.animationBean == null) {
                ball.animationBean = new BallAnimationBean();
            }
            ball.animationBean.setAnimationInfo(ball.activity, ball.ballAdapter, indexes, info);
            // ObjectAnimator drives the bean's "percent" property from 1 to 9 through its setter,
            // moving linearly over 500 ms.
            ball.animator = ObjectAnimator.ofInt(ball.animationBean, "percent", new int[]{1, 9});
            ball.animator.setInterpolator(ball.interpolator);
            ball.animator.setDuration(500L);
            ball.animator.start();
        }
    }

    /**
     * Always returns true.
     */
    static boolean resetSelectable(FragmentTYFGameBall ball) {
        ball.canSelect = true;
        return true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        super.onCreateView(inflater,  container, savedInstanceState);
        activity = (GameRoomActivity) getActivity();
        // Inflated with a null parent, so the root's layout params do not come from the container.
        rootView = activity.getLayoutInflater().inflate(R.layout.fragment_tyf_game_ball, null);
        rootView.setOnTouchListener(new BallRootTouchListener(this));
        // The order of these slots matters: sendAward reads buttons[4], and onClick toggles
        // buttons[3] and buttons[4].
        buttons = new Button[5];
        ballLayout = (FrameLayout) rootView.findViewById(R.id.ball_layout);
        optionPanel = rootView.findViewById(R.id.ball_option_panel);
        bottomLayout = rootView.findViewById(R.id.ball_bottom_layout);
        buttons[0] = (Button) rootView.findViewById(R.id.ball_close_btn);
        buttons[1] = (Button) rootView.findViewById(R.id.retrive_ball);
        buttons[2] = (Button) rootView.findViewById(R.id.place_ball);
        buttons[3] = (Button) rootView.findViewById(R.id.ball_retrive_btn);
        buttons[4] = (Button) rootView.findViewById(R.id.ball_place_btn);
        avatarViews = new SimpleDraweeView[2];
        avatarViews[0] = (SimpleDraweeView) rootView.findViewById(R.id.ball_top_avatar_view);
        avatarViews[1] = (SimpleDraweeView) rootView.findViewById(R.id.ball_left_avatar_view);
        ballAdapter = new GameBallAdapter(activity, ballLayout, BallAnimationBean.drawableBallId);
        // All five buttons share this fragment's onClick.
        for (int i = 0; i < buttons.length; i++) {
            buttons[i].setOnClickListener(this);
        }
        ballLayout.setOnTouchListener(new BallLayoutTouchListener(this));
        resetViewSize(
                new View[]{avatarViews[0], avatarViews[1], bottomLayout, buttons[3], buttons[4]}, new int[][]{

                        {426, 448, -1, -1, -1}, {400, 279, -1, -1, -1},
                        {426, 448, -1, 52, -1},
                        {111, 38, 64, -1, 18},{111, 38, 248, -1, 18}});

        // The engine's callback is handed this fragment so that results can reach the static
        // helpers.
        awardEngine = new GameSapphireAwardEngine(new AwardEngineCallback(this));
        // getArguments() must be non-null; if the key is missing, getInt returns 0.
        groupId = getArguments().getInt("groupId");
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The heights of both the root and the bottom bar are adjusted once the view exists.
        DisPlayUtil.setPlayerHeight(getActivity(), rootView);
        DisPlayUtil.setPlayerHeight(getActivity(), bottomLayout);
    }

    @Override
    public void onClick(View view) {
        // Each pair of retrieve ids and each pair of place ids shares a case. The two selections
        // exclude each other, and that choice sets the request type in sendAward.
        switch (view.getId()) {
            case R.id.retrive_ball:
            case R.id.ball_retrive_btn:
                optionPanel.setVisibility(View.GONE);
                buttons[3].setSelected(true);
                buttons[4].setSelected(false);
                break;

            case R.id.place_ball:
            case R.id.ball_place_btn:
                optionPanel.setVisibility(View.GONE);
                buttons[4].setSelected(true);
                buttons[3].setSelected(false);
                break;
            case R.id.ball_close_btn:
                // Hides the activity view with id groupId, then falls through to default, which
                // does nothing.
                activity.findViewById(groupId).setVisibility(View.GONE);
            default:
                break;
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops a running ball animation when the fragment leaves the foreground.
        if(animator != null){
            animator.cancel();
        }
    }

}
