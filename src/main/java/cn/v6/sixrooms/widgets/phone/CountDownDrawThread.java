/*
 * Runs a once-per-second countdown on its own thread and draws each remaining value onto a
 * SurfaceView surface. The countdown state lives on the view. This thread reads and decrements
 * countDownTime, which is in seconds, and surfaceReady gates drawing. Layout values on the view
 * place each character: progress, strokeWidth, bitmapWidth, padding, radius, angle and bitmap. At
 * zero it sends message 1 to the view's timerHandler, and CountEndHandler turns that into
 * onCountEnd on the handler's thread.
 */
package cn.v6.sixrooms.widgets.phone;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.SystemClock;
import android.view.SurfaceHolder;

import cn.v6.sixrooms.utils.DateUtil;
import cn.v6.sixrooms.v6library.utils.DensityUtil;

final class CountDownDrawThread extends Thread {

    final CountDownTimeSurfaceView view;

    private SurfaceHolder holder;

    Paint paint;

    public CountDownDrawThread(CountDownTimeSurfaceView countDownTimeSurfaceView, SurfaceHolder holder) {
        this.view = countDownTimeSurfaceView;
        this.holder = holder;
        paint = new Paint();
        paint.setColor(Color.parseColor("#ee4913"));
        paint.setTextSize(DensityUtil.dip2px(20.0F));
        paint.setAntiAlias(true);
    }

    @Override
    public final void run() {
        // The loop runs until the thread is interrupted or the count drops below zero. For
        // example, countDownTime 2 draws 2, 1 and 0 about a second apart, and the decrement to -1
        // then ends the loop.
        while(!this.isInterrupted() && view.countDownTime >= 0L) {
            // When the surface isn't ready the frame is skipped, but the count still falls, so
            // time keeps passing.
            if (view.surfaceReady) {
                try {
                    Canvas canvas = holder.lockCanvas();
                    // -1 is opaque white, which clears the previous frame before the new text is
                    // drawn.
                    canvas.drawColor(-1);
                    // countDownTime counts seconds, so it is scaled to milliseconds for the
                    // formatter.
                    String content = DateUtil.getHourFromMillisecond(view.countDownTime * 1000L);

                    for(int i = 0; i < content.length(); ++i) {
                        // Positions 2 and 5 are drawn as text only, and positions 0, 1, 3, 4, 6
                        // and 7 are digit slots with the bitmap behind them. The slot index skips
                        // the text-only positions: i=3 maps to slot 2 and i=6 to slot 4, so the x
                        // offset is slot * (strokeWidth + bitmapWidth).
                        switch(i) {
                            case 0:
                            case 1:
                                this.drawDigit(canvas, content, i * (view.strokeWidth + view.bitmapWidth), i);
                                break;
                            case 2:
                                canvas.drawText("" + content.charAt(i), view.progress +
                                        2.0F * view.strokeWidth + 0.7F * view.bitmapWidth, view.radius, paint);
                                break;
                            case 3:
                            case 4:
                                this.drawDigit(canvas, content, (i - 1) * (view.strokeWidth + view.bitmapWidth), i);
                                break;
                            case 5:
                                canvas.drawText("" + content.charAt(i), view.progress +
                                        4.0F * view.strokeWidth + 2.7F * view.bitmapWidth, view.radius, paint);
                                break;
                            case 6:
                            case 7:
                                this.drawDigit(canvas, content, (i - 2) * (view.strokeWidth + view.bitmapWidth), i);
                            default:
                                break;
                        }
                    }

                    if (null != canvas) {
                        holder.unlockCanvasAndPost(canvas);
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            }

            // The end message is sent after the zero frame has been posted, so the final display
            // is visible when the callback runs; it is sent even when that frame was not drawn.
            if (view.countDownTime == 0L) {
                view.timerHandler.sendEmptyMessage(1);
            }

            --view.countDownTime;
            SystemClock.sleep(1000L);
        }

    }

    /**
     * Draws the view's bitmap at x = progress + position and y = view.angle, then the character at
     * x = padding + position on baseline view.radius.
     */
    private void drawDigit(Canvas canvas, String content, float position, int index) {
        float currentBitmapX = view.progress + position;
        canvas.drawBitmap(view.bitmap, currentBitmapX, view.angle, this.paint);
        canvas.drawText("" + content.charAt(index), view.padding + position,
                view.radius, this.paint);
    }
}
