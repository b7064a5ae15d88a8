package cn.v6.sixrooms.surfaceanim.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 可点击的动画画布：点中正在播放的可点击场景（如带房间号的飞屏）时回调进入房间，
 * 没点中时不消费事件，下面的界面照常响应。
 */
public class AnimSurfaceViewTouch extends AnimSurfaceView {
    private AnimCallback animCallback;

    public AnimSurfaceViewTouch(Context context) {
        super(context);
    }

    public AnimSurfaceViewTouch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAnimCallback(AnimCallback animCallback) {
        this.animCallback = animCallback;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only ACTION_DOWN is checked. Returning false for it passes the gesture to the views
        // below, and this view gets no more events from that gesture.
        if (event.getAction() == MotionEvent.ACTION_DOWN && animCallback != null && animViewControl != null
                && animViewControl.touchScene(event.getX(), event.getY(), animCallback)) {
            return true;
        }
        return false;
    }

    /**
     * 点击动画进入直播间
     */
    public interface AnimCallback {
        void goRoom(String rid, String flv);
    }
}
