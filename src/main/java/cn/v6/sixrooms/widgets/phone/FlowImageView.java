/*
 * Draws a flowing band across the top of a RelativeLayout: a bitmap slides in from the right edge
 * while a grey overlay darkens, frame by frame, until it has travelled twice the view width.
 * startFlow sets the step size and starts the redraw loop. onDraw advances the shared flowOffset
 * and calls invalidate until the end, then reports flowEnd. stopFlow ends the run early, and
 * addPopItem adds an animated icon on top.
 */
package cn.v6.sixrooms.widgets.phone;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import cn.v6.sixrooms.R;
import cn.v6.sixrooms.v6library.utils.GlobleValue;
import cn.v6.sixrooms.v6library.utils.LogUtils;

/**
 * 自定义Flow（流动）效果的布局
 *
 */
public class FlowImageView extends RelativeLayout {
    private static final String TAG = FlowImageView.class.getSimpleName();

    /**
     * 是否开启Flow效果
     */
    private boolean isFlowing;

    /**
     * 流动图
     */
    private Bitmap bitmap;

    private OnCloudFlowListener flowListener;

    private Matrix matrix;

    private float flowOffset = 0;
    //设置绘制区域的高度
    private float flowHeight;
    // 弹出图标
    private ImageView popView;
    private int popMarginLeft;
    private int popMarginTop;
    private float stepSize;
    private Paint paint;

    public FlowImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public FlowImageView(Context context) {
        super(context);
        init(context);
    }

    /**
     * Sizes are written in dp and multiplied by GlobleValue.density to get pixels, so the band is
     * 51dp tall at any screen density.
     */
    private void init(Context context) {
        matrix = new Matrix();
        paint = new Paint();
        bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.gift_top);
        flowHeight = 51 * GlobleValue.density;
        popMarginLeft = (int) (34 * GlobleValue.density);
        popMarginTop = (int) (30 * GlobleValue.density);
    }

    /**
     * @param step 步数
     */
    public void startFlow(int step) {
        // Both operands are int, so the division truncates before the float is stored: width 1080
        // with step 7 gives 154, not 154.28. A step of 0 throws ArithmeticException.
        stepSize = getWidth() / step;
        flowOffset = 0;
        isFlowing = true;
        invalidate();
        if (flowListener != null) {
            flowListener.flowStart();
        }
    }

    /**
     * Clears only the animation of the most recent pop icon, because popView holds just the last
     * one added.
     */
    public void stopFlow() {
        isFlowing = false;
        flowOffset = 0;
        if (flowListener != null) {
            flowListener.flowEnd();
        }
        if (popView != null) {
            popView.clearAnimation();
        }
    }

    public boolean getFlowStatus() {
        return isFlowing;
    }

    // 添加弹出图标并播放缩放、渐显动画
    public void addPopItem(int ResourseID) {
        // Each call adds a new ImageView; earlier icons stay in the layout but are no longer
        // referenced by popView.
        popView = new ImageView(getContext());
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        lp.setMargins(popMarginLeft, popMarginTop, 0, 0);
        popView.setLayoutParams(lp);
        popView.setBackgroundResource(ResourseID);

        // Passing true makes the scale and alpha animations share one interpolator, and
        // setDuration applies the 500 ms to both.
        AnimationSet animationSet = new AnimationSet(true);
        ScaleAnimation scaleAnimation = new ScaleAnimation(1.5f, 1.0f, 1.5f, 1.0f,
                ScaleAnimation.RELATIVE_TO_SELF, 0.5f,
                ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
        AlphaAnimation alphaAnimation = new AlphaAnimation(0.5f, 1.0f);
        animationSet.addAnimation(scaleAnimation);
        animationSet.addAnimation(alphaAnimation);
        animationSet.setDuration(500);
        addView(popView);
        popView.startAnimation(animationSet);
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (isFlowing) {
            if (bitmap == null) {
                LogUtils.e(TAG, "bitmap为null");
            } else {

                int w = getWidth();
                // The run ends once the offset reaches 2w, which is about 2 × step frames. With
                // step 10, the offset goes 0, w/10, and so on, and the 21st frame stops it.
                if (flowOffset < w * 2) {
                    // At offset 0 the bitmap sits just past the right edge; at offset w it reaches
                    // the left edge. The y offset centres it vertically in the flowHeight band.
                    matrix.setTranslate(w - flowOffset, (flowHeight - bitmap.getHeight()) / 2);
                    canvas.drawBitmap(bitmap, matrix, null);

                    // The overlay's alpha is the raw offset in pixels, so the grey darkens as the
                    // bitmap moves.
                    paint.setARGB((int) flowOffset, 128, 128, 128);
                    canvas.drawRect(0, 0, w, flowHeight, paint);

                    flowOffset += (stepSize);
                    // Requests the next frame; this self-scheduling redraw is what drives the
                    // animation.
                    invalidate();

                } else {
                    isFlowing = false;
                    if (flowListener != null) {
                        flowListener.flowEnd();
                    }
                }
            }
        }
    }

    /**
     * @return the flowListener
     */
    public OnCloudFlowListener getFlowListener() {
        return flowListener;
    }

    /**
     * @param flowListener the flowListener to set
     */
    public void setOnFlowListener(OnCloudFlowListener flowListener) {
        this.flowListener = flowListener;
    }

    /**
     * 流动效果监听
     *
     */
    public interface OnCloudFlowListener {

        void flowStart();
        void flowEnd();

    }

}
