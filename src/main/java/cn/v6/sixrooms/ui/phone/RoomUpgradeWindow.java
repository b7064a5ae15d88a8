/*
 * Shows a centered popup announcing a user's rank promotion. The constructor inflates the layout,
 * wires the close and deliver buttons and builds two animations that every show reuses. show(msg)
 * picks a rank badge from the message type, writes the name with a highlighted color, starts both
 * animations, opens the popup and posts a timed auto-dismiss task. dismiss() clears the message,
 * cancels the animations, notifies the listener and removes the pending task, so the message is
 * readable only between show and dismiss.
 */
package cn.v6.sixrooms.ui.phone;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.OvershootInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.v6.sixrooms.R;
import cn.v6.sixrooms.bean.RoomUpgradeMsg;
import cn.v6.sixrooms.utils.DrawableResourceUtils;

public class RoomUpgradeWindow extends UpgradeWindow implements View.OnClickListener{

    private View scaleView;
    private ImageView rotateImage;
    private TextView messageText;
    private View contentView;
    private Context context;
    private AnimationSet rotateSet;
    private ScaleAnimation scaleAnim;

    /**
     * Milliseconds passed to postDelayed in show, so the popup closes itself after 5 seconds
     * unless dismissed earlier.
     */
    private final int autoDismissDelay = 5000; //自动关闭窗体的时间
    /**
     * Built with this window; show posts it on contentView and dismiss removes it, so an early
     * manual close leaves no pending callback.
     */
    private DismissUpgradeWindowTask dismissTask = new DismissUpgradeWindowTask(this);
    /**
     * Set by show, cleared to null by dismiss, and read by the deliver button.
     */
    private RoomUpgradeMsg msg;
    /**
     * Called from dismiss on every close path: the close button, the deliver button and the
     * auto-dismiss task.
     */
    private PopupWindow.OnDismissListener dismissListener;
    
    public RoomUpgradeWindow(Context context, PopupWindow.OnDismissListener listener) {
        super(context);
        this.context = context;
        this.dismissListener = listener;
        
        contentView = LayoutInflater.from(context).inflate(R.layout.layout_upgrade_window, null);
        setContentView(contentView);
        
        scaleView = contentView.findViewById(R.id.scaleView);
        contentView.findViewById(R.id.upgradeClose).setOnClickListener(this);
        contentView.findViewById(R.id.upgradeDeliver).setOnClickListener(this);
        
        rotateImage = (ImageView) contentView.findViewById(R.id.upgradeRotateImage);
        messageText = (TextView) contentView.findViewById(R.id.messageText);
        
        setBackgroundDrawable(context.getResources().getDrawable(R.drawable.bg_upgrade_window));
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(false);
        
        /// 旋转动画
        rotateSet = new AnimationSet(false);
        
        // Turns about the view's own center from 0 to 360 degrees, restarting forever; with a
        // linear interpolator and 12000 ms that is one full turn every 12 seconds at constant
        // speed.
        RotateAnimation rotateAnim = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnim.setInterpolator(new LinearInterpolator());
        rotateAnim.setRepeatMode(Animation.RESTART);
        rotateAnim.setRepeatCount(Animation.INFINITE);
        rotateAnim.setDuration(12000L);
        
        // Fades the rotating image in over the first 500 ms while it spins; the set was built with
        // false so each child keeps its own interpolator.
        AlphaAnimation anim = new AlphaAnimation(0.0f, 1.0f);
        // Without fillAfter the image would snap back to transparent once the fade ends, even
        // though the rotation keeps running.
        anim.setFillAfter(true);
        anim.setInterpolator(new AccelerateInterpolator());
        anim.setDuration(500L);
        
        rotateSet.addAnimation(rotateAnim);
        rotateSet.addAnimation(anim);
        
        ///放大动画
        scaleAnim = new ScaleAnimation(0.5f, 1f, 0.5f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnim.setInterpolator(new OvershootInterpolator());
        scaleAnim.setDuration(350L);
    }

    @Override
    public void show(RoomUpgradeMsg msg) {
        this.msg = msg;
        if (this.msg == null)
            throw new RuntimeException("请先设置RoomUpgradeMsg消息");
        
        // Stays 0 for any type other than "coin" or "wealth", and in that case no new badge is
        // set.
        int imageRes = 0;
        if ("coin".equals(this.msg.getType())) {//土豪等级
            imageRes = DrawableResourceUtils.getLocationWealthRankImg(this.msg.getRank());
            
        } else if ("wealth".equals(this.msg.getType())) {//财富等级
            imageRes = DrawableResourceUtils.getStarLevelImageResource(this.msg.getRank());
        }
        
        if (imageRes != 0) {
            Drawable d = context.getResources().getDrawable(imageRes);
            if (d != null) {
                //for preventing padding
                d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
                messageText.setCompoundDrawables(null, null, d, null);
            }
        }
        
        // Names longer than 10 characters keep their first 7 characters plus "...", so a
        // 12-character name becomes 10 characters; a name of exactly 10 characters is kept whole.
        String name = msg.getName();
        if (name.length() > 10) {
            name = name.substring(0, 7) + "...";
        }
        
        SpannableStringBuilder builder = new SpannableStringBuilder(name + "晋升");
        // The color covers the name, including any "..." added above, and leaves the suffix in the
        // default color.
        builder.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.upgrade_lightblue)), 0, name.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        messageText.setText(builder);
        
        scaleView.startAnimation(scaleAnim);
        rotateImage.startAnimation(rotateSet);
        
        showAtLocation(getContentView(), Gravity.CENTER, 0, 0);
        contentView.postDelayed(dismissTask, autoDismissDelay);
    }
    
    @Override
    public void dismiss() {
        // Cleanup runs after the popup closes, and the order matters: msg is nulled before the
        // listener hears about it.
        super.dismiss();
        msg = null;
        
        if (rotateSet != null) rotateSet.cancel();
        if (scaleAnim != null) scaleAnim.cancel();
        if (dismissListener != null) dismissListener.onDismiss();
        // Removing the task here stops a manual close within the 5 seconds from being followed by
        // a second dismiss later.
        contentView.removeCallbacks(dismissTask);
    }
    
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.upgradeClose:
                dismiss();
                break;
                
            case R.id.upgradeDeliver:
                // Must come before dismiss, because dismiss sets msg to null.
                deliver(msg);
                dismiss();
                break;
        }
    }
}
