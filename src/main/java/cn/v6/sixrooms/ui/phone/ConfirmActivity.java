/*
 * Decides where a tapped message bundle leads, reading it from the intent extra "data" and routing
 * by its "tag" string. It first counts the activities in running tasks whose top activity package
 * contains "cn.v6.sixrooms". If that count is at most one, the app is treated as not started: the
 * bundle goes to SplashActivity and this screen closes. Otherwise IM chat and apply tags clear
 * unread records and open the matching IM screen, and any other tag goes to tipInfo, which shows a
 * confirm dialog. A later intent to the same instance shows another dialog through onNewIntent.
 * The dialog listeners all receive this activity.
 */
package cn.v6.sixrooms.ui.phone;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.List;

import cn.v6.sixrooms.R;
import cn.v6.sixrooms.db.IM.IMUnreadDbTool;
import cn.v6.sixrooms.ui.IM.IMHomeActivity;
import cn.v6.sixrooms.ui.IM.IMSlidingActivity;
import cn.v6.sixrooms.ui.IM.IMUndisposedRequestActivity;
import cn.v6.sixrooms.v6library.Manage;
import cn.v6.sixrooms.v6library.base.BaseFragmentActivity;
import cn.v6.sixrooms.v6library.utils.DialogUtils;
import cn.v6.sixrooms.v6library.utils.LogUtils;

public class ConfirmActivity extends BaseFragmentActivity {
    private static final String TAG = "ConfirmActivity";
    /**
     * Public, static and not final; tipInfo compares the bundle tag against its current value.
     */
    public static String TIP_LOGIN_TAG = "tip_login";

    // 进入指定房间
    static void goToRoom(ConfirmActivity activity, String rid, String ruid) {
        // Opens RoomActivity with the extras "rid" and "ruid"; being static, it needs the activity
        // passed in to start from.
        Intent intent = new Intent(activity, RoomActivity.class);
        intent.putExtra("rid", rid);
        intent.putExtra("ruid", ruid);
        activity.startActivity(intent);
    }

    /**
     * Covers the deprecated getRunningTasks call; on newer Android that call may report only the
     * caller's own tasks.
     */
    @SuppressWarnings("deprecation")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        Bundle b = intent.getBundleExtra("data");
        // 判断当前应用是否启动
        ActivityManager am = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> list = am.getRunningTasks(20);
        int numActivities = 0;
        // 遍历所有栈中activity
        for (int i = 0; i < list.size(); ++i) {
            // 系统会把Home桌面activity，栈也计算在内，需要筛选是我们应用的
            if (list.get(i).topActivity.getPackageName().contains("cn.v6.sixrooms")) {
                LogUtils.i(TAG, "发现栈中有本应用activity");
                // Activity counts from every matching task are added together.
                numActivities += list.get(i).numActivities;
            }
        }
        LogUtils.i(TAG, "numActivities：：" + numActivities);
        // ConfirmActivity itself counts as one, so more than one is needed: a task holding only
        // this screen gives 1, not running; a task with one other app screen below it gives 2,
        // running.
        boolean isRunning = numActivities > 1;
        if (!isRunning) {
            Intent splash = new Intent(this, SplashActivity.class);
            // The bundle is passed on unchanged, even if it is null, so the splash screen receives
            // the same data.
            splash.putExtra("data", b);
            startActivity(splash);
            finish();
        } else {
            setContentView(R.layout.activity_confirm);
            // A null bundle is logged and the activity closes at once.
            if (b != null) {
                // 先判断tag
                String tag = b.getString("tag");

                // 如果是聊天消息
                if ("im_online_msg".equals(tag) || "im_outline_msg".equals(tag)) {
                    // All unread records are cleared before any navigation.
                    IMUnreadDbTool.deleteAll(this);
                    // Takes the activity at index 1 from the bottom of the Manage stack; the route
                    // depends on its type.
                    Activity pointActivity = Manage.getInstance().getActivityFromBottom(1);
                    if (pointActivity != null && pointActivity instanceof IMHomeActivity) {
                        ((IMHomeActivity) pointActivity).setMessageFragment();
                    } else {
                        // 离线或者不是IM主模块等一系列导致返回到根页面
                        Manage.getInstance().finishSubActivitys(IMSlidingActivity.class);
                        // IMHomeActivity gets the original bundle, so it sees the same tag.
                        Intent intent1 = new Intent(this, IMHomeActivity.class);
                        intent1.putExtra("data", b);
                        startActivity(intent1);
                    }
                    // Finishing in both branches keeps this screen off the back stack.
                    finish();
                } else if ("im_apply".equals(tag)) {
                    // 在线申请消息
                    IMUnreadDbTool.deleteAll(this);
                    Activity pointActivity = Manage.getInstance().getActivityFromBottom(1);
                    // If the request list is already at that position, nothing new opens; the
                    // activity still finishes below.
                    if (pointActivity != null && pointActivity instanceof IMUndisposedRequestActivity) {
                        // 不做任何处理
                    } else {
                        if (pointActivity != null && pointActivity instanceof IMHomeActivity) {
                            // From IM home, the request list opens on top without the bundle.
                            Intent applyList = new Intent(this, IMUndisposedRequestActivity.class);
                            startActivity(applyList);
                        } else {
                            Manage.getInstance().finishSubActivitys(IMSlidingActivity.class);
                            Intent intent1 = new Intent(this, IMHomeActivity.class);
                            intent1.putExtra("data", b);
                            startActivity(intent1);
                        }
                    }
                    finish();
                } else {

                    // 提示
                    tipInfo(b);
                }
            } else {
                LogUtils.i(TAG, "data数据为空");
                finish();
            }
        }

    }

    /**
     * b must not be null, since its tag is read directly. "alert_play" and TIP_LOGIN_TAG each
     * build one dialog; any other tag leaves dialog null, so nothing is shown.
     */
    public void tipInfo(Bundle b) {
        // 通过tag展示对话框

        DialogUtils du = new DialogUtils(this);
        Dialog dialog = null;
        String tag = b.getString("tag");
        if ("alert_play".equals(tag)) {
            String rid = b.getString("rid");
            String uid = b.getString("uid");
            String content = b.getString("tip");
            // Dialog type 0: the text comes from the bundle's "tip", and the listener receives the
            // room's rid and uid.
            dialog = du.createConfirmDialog(0, this.getString(R.string.notification_dialog_title),
                    content, this.getString(R.string.notification_dialog_cancel), this.getString(R.string.notification_dialog_enter),
                    new ConfirmActivityDialogListener(this, rid, uid));
        } else if (TIP_LOGIN_TAG.equals(tag)) {
            // Dialog type 1 uses only fixed string resources, with login-later and login-now
            // buttons.
            dialog = du.createConfirmDialog(1, getResources().getString(R.string.InfoAbout),
                    getResources().getString(R.string.tip_shot_off_errro_str),
                    getResources().getString(R.string.tip_login_after),
                    getResources().getString(R.string.tip_login_now), new ConfirmLoginDialogListener(this));
        }
        if (dialog != null) {
            // The dismiss listener is attached only when a dialog exists.
            dialog.setOnDismissListener(new ConfirmDismissListener(this));
            dialog.show();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        LogUtils.i("ConfirmActivity", "更换intent");
        // setIntent makes later getIntent calls return this newer intent, not the one from
        // onCreate.
        setIntent(intent);
        Bundle b = intent.getBundleExtra("data");
        // 弹出一个新的框
        tipInfo(b);
    }

    /**
     * 获取当前应用运行状态
     *
     * @return 0：运行在后台 1：运行在前台 -1：未启动
     */
    public int getAppState() {
        // Scans running processes for the exact name "cn.v6.sixrooms". IMPORTANCE_BACKGROUND
        // returns 0, any other importance returns 1 (for example IMPORTANCE_FOREGROUND), and no
        // match returns -1.
        ActivityManager am = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        // 获得当前运行的进程
        List<ActivityManager.RunningAppProcessInfo> taskList = am.getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo rti : taskList) {
            if ("cn.v6.sixrooms".equals(rti.processName)) {
                if (rti.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_BACKGROUND) {
                    LogUtils.i(TAG, "应用存在，且在后台");
                    return 0;
                } else {
                    LogUtils.i(TAG, "应用存在，且在前台");
                    return 1;
                }
            }
        }
        LogUtils.i(TAG, "应用未开启");
        return -1;
    }

}
