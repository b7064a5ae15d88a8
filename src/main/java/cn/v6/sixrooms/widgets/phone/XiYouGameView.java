/*
 * Draws a two-ring spinning dial game on a SurfaceView from a background thread. init loads and
 * scales the background and both dial bitmaps once. surfaceCreated resets angles and speeds
 * through initArgum and starts the loop in run, and surfaceDestroyed ends that loop by clearing
 * running. startRotate sets a target and full speed; each frame then calls prepareStop until the
 * outer dial accepts the target, after which both dials slow down, their angles are normalised and
 * STOPED is sent to the handler. Player icons queued by startIconAnimation shrink over several
 * frames, then join per-ring lists that turn with the dials.
 */
package cn.v6.sixrooms.widgets.phone;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.os.Handler;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import cn.v6.sixrooms.PhoneApplication;
import cn.v6.sixrooms.R;
import cn.v6.sixrooms.bean.DialGameIcon;
import cn.v6.sixrooms.bean.XiyouIconBeans;
import cn.v6.sixrooms.pojo.Circle;
import cn.v6.sixrooms.v6library.utils.DisPlayUtil;
import cn.v6.sixrooms.v6library.utils.GlobleValue;
import cn.v6.sixrooms.v6library.utils.LogUtils;

import java.util.ArrayList;

/**
 * The drawing thread started in surfaceCreated and the caller's thread both read and write
 * running, gameStatus, stopping, the target fields and iconBeansList.
 */
public class XiYouGameView extends SurfaceView implements SurfaceHolder.Callback, Runnable {
    /**
     * 自定义的转盘游戏View
     *
     */
    private Context context;

    private SurfaceHolder holder;

    /**
     * Both coordinates are half the screen width, so the dials are centred in a square as wide as
     * the screen; a 1080 px screen gives (540, 540).
     */
    private float centerX; //圆心x、y坐标
    private float centerY;

    /**
     * Set true in initArgum and false in surfaceDestroyed; run checks it once per frame and exits
     * after the current frame.
     */
    private boolean running;//循环控制boolean

    /**
     * ROTATE and STOPED are both values of gameStatus and the what codes of the messages sent to
     * gameHandler.
     */
    public static final int ROTATE = 1;//旋转状态

    public static final int STOPED = 2;//停止状态

    //内圈圆盘
    private Circle outerDial;
    //外圈圆盘
    private Circle innerDial;
    /**
     * 360 / 10 = 36, so ten sectors make a full turn.
     */
    private final int sectorAngle = 36;// 扇形角度 （10等份), 36度为一等份

    /**
     * Both Circle constructors receive this value, and startRotate gives it to both dials as their
     * speed.
     */
    private final int startSpeed = 12;//初始化度数
    /**
     * Becomes true once prepareStop accepts the target; from then on both dials lose speed every
     * frame until the outer one reaches 0.
     */
    private boolean stopping;//正在停止中
    /**
     * targetIndex is passed to the outer dial's isInResult, and targetOffset counts whole sectors
     * in the inner dial's speed formula; both return to 0 when a round stops.
     */
    private int targetIndex;//目标盘数
    private int targetOffset;//偏移度数

    /**
     * Holds ROTATE or STOPED; it is 0 until the first initArgum runs.
     */
    private int gameStatus;

    /**
     * Compared with XiyouIconBeans.getIconType to choose which settled list an icon group joins.
     */
    private final int outerIconType = 0, innerIconType = 1;//外圈，内圈图标类型标识

    /**
     * Icon groups still shrinking; drawIcons removes each one once its scale drops below 1.
     */
    private ArrayList<XiyouIconBeans> iconBeansList = new ArrayList<XiyouIconBeans>();

    /**
     * Read only to work out how long the loop should sleep.
     */
    private long lastFrameTime = 1;//刷帧毫秒
    /**
     * These matrices are reused on every frame rather than created each time.
     */
    private Matrix outerMatrix = new Matrix();
    private Matrix innerMatrix = new Matrix();
    private Matrix iconMatrix = new Matrix();
    private Bitmap background;//背景图片
    /**
     * Grows by the outer dial's speed each frame and is drawn negated, like the outer dial, so
     * placed icons turn with it; it returns to 0 when a round stops.
     */
    private float outerIconAngle; //外圈图标当前刷新度数
    private ArrayList<DialGameIcon> outerIcons = new ArrayList<DialGameIcon>();//外圈图标旋转list
    /**
     * Grows by the inner dial's speed and is drawn with a positive angle, matching the inner
     * dial's direction.
     */
    private float innerIconAngle; //内圈图标当前刷新度数
    private ArrayList<DialGameIcon> innerIcons = new ArrayList<DialGameIcon>();//内圈图标旋转list
    /**
     * Receives ROTATE from startRotate on the caller's thread and STOPED from the drawing thread
     * when a round ends.
     */
    @SuppressLint("HandlerLeak")
    private Handler gameHandler = new GameStateHandler(this);//游戏开始结束通知

    XiYouGameView.OnGameStatusListener gameStartListener; //游戏主界面广播通知接收


    public XiYouGameView(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public XiYouGameView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    public XiYouGameView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        init();
    }

    /**
     * Runs from every constructor. It loads the bitmaps synchronously from raw resources and
     * places both dials at the same centre.
     */
    public void init() {
        holder = this.getHolder();
        holder.addCallback(this);
        centerX = DisPlayUtil.getWidth(PhoneApplication.mContext) / 2;
        centerY = DisPlayUtil.getWidth(PhoneApplication.mContext) / 2;

        outerDial = new Circle(centerX, centerY, startSpeed, 200);

        Bitmap outerDialBmp = BitmapFactory.decodeStream(context.getResources().openRawResource(R.drawable.icon_outer_dial));
        outerDial.setBitmap(scaleDialBitmap(outerDialBmp, false));

        // The inner dial must exist before scaleDialBitmap(..., true) runs, because that call sets
        // its diameter.
        innerDial = new Circle(centerX, centerY, startSpeed, 200);

        Bitmap innerDialBmp = BitmapFactory.decodeStream(context.getResources().openRawResource(R.drawable.icon_inner_dial));
        // scaleDialBitmap also records each diameter, which getDialWidth later returns: 212 dp for
        // outerDial and 335 dp for innerDial.
        innerDial.setBitmap(scaleDialBitmap(innerDialBmp, true));

        Bitmap bgBmp = BitmapFactory.decodeStream(context.getResources().openRawResource(R.drawable.bg_xiyou));

        // If decoding fails, background stays null and run skips drawing it.
        if (null == bgBmp) {
            LogUtils.e("XiYouGameView", "缩放图片为null");
        } else {
            int width = bgBmp.getWidth();
            int height = bgBmp.getHeight();

            Matrix matrix = new Matrix();
            int screenW = DisPlayUtil.getWidth(PhoneApplication.mContext);
            // Width and height are scaled separately, so the aspect ratio can change. For example,
            // a 720×570 image on a 1080 px screen at density 3 gets factors 1080/720 = 1.5 and
            // 1140/570 = 2.0.
            float screenH = 380 * GlobleValue.density;

            float scaleWidth = ((float) screenW / width);
            float scaleHeight = (screenH / height);

            // A new bitmap is made only when a factor differs from 1.
            if (scaleWidth != 1 || scaleHeight != 1) {
                matrix.postScale(scaleWidth, scaleHeight);
                Bitmap bitmap = Bitmap.createBitmap(bgBmp, 0, 0, width, height, matrix, true);
                bgBmp = bitmap;
            }

        }

        background = bgBmp;
    }

    /**
     * 初始化参数，重置圆盘角度、速度、游戏状态、停止标识
     */
    public void initArgum() {
        running = true;
        gameStatus = STOPED;// 初始化默认为停止状态

        // 1.5 × 36 = 54° for the outer dial and 4.5 × 36 = 162° for the inner one.
        outerDial.setStartAngle(1.5f * sectorAngle);//初始化运动点
        innerDial.setStartAngle(4.5f * sectorAngle);

        // At speed 0 the loop keeps redrawing a still dial until startRotate is called.
        outerDial.setSpeed(0);//重置指针与跑圈的速度
        innerDial.setSpeed(0);
        stopping = false;//重置停止状态标识
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        LogUtils.i("XiYouGameView", "surface create");
        // Each new surface resets the state and gets its own drawing thread.
        initArgum();
        new Thread(this).start();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width,
                               int height) {

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        LogUtils.i("XiYouGameView", "surface destroy");
        running = false;
        // Forcing STOPED lets getGameStatus report a stop even when a round was cut off mid-spin.
        gameStatus = STOPED;
    }

    public void run() {
        while (running) {
            // currentThreadTimeMillis counts only CPU time this thread has used, so time spent
            // blocked, for example in lockCanvas, does not count toward the frame budget.
            long startTime = SystemClock.currentThreadTimeMillis();
            Canvas canvas = null;
            try {
                // The locked area spans the screen width and this view's height.
                canvas = holder.lockCanvas(new Rect(0, 0, DisPlayUtil.getWidth(PhoneApplication.mContext), this.getHeight()));
                if (null != canvas) {
                    // The background's top edge is drawn 130 dp down, which is 390 px at density
                    // 3.
                    if (background != null)
                        canvas.drawBitmap(background, 0, 130 * GlobleValue.density, null);
                }

                if (null != canvas) {
                    // Half of each dial's width shifts its bitmap so the bitmap's centre sits on
                    // (centerX, centerY); the rotation then turns it about the dial centre.
                    float outerWidth = outerDial.getCircleWidth() / 2;
                    float innerWidth = innerDial.getCircleWidth() / 2;
                    // 设置外圆盘角度
                    outerMatrix.setRotate(-outerDial.getStartAngle(), outerDial.getCenterX(), outerDial.getCenterY());
                    outerMatrix.preTranslate(centerX - outerWidth, centerY - outerWidth);

                    // The inner dial rotates by +angle and the outer by −angle, so the two rings
                    // turn in opposite directions on screen.
                    innerMatrix.setRotate(innerDial.getStartAngle(), innerDial.getCenterX(), innerDial.getCenterY());
                    innerMatrix.preTranslate(centerX - innerWidth, centerY - innerWidth);

                    // The larger 335 dp inner bitmap goes down first, the 212 dp outer one on top
                    // of it, and the icons last.
                    innerDial.drawRotoate(canvas, innerMatrix);
                    outerDial.drawRotoate(canvas, outerMatrix);
                    drawIcons(canvas);
                }
                //设置相同速度，开始跑圈
                outerDial.increaseDegree();
                // Both dials advance even on frames where no canvas was obtained.
                innerDial.increaseDegree();

                // Stopping is handled only while a round is in progress.
                if (gameStatus == ROTATE) {
                    //开始停止中
                    if (stopping) {
                        // Both dials slow down each frame, but only the outer dial's speed decides
                        // when the round is over.
                        outerDial.reduceSpeed();
                        innerDial.reduceSpeed();
                        if (outerDial.getSpeed() <= 0) {
                            gameStatus = STOPED;
                            stopping = false;
                            targetIndex = 0;//重置备份信息
                            targetOffset = 0;
                            outerDial.setSpeed(0);
                            innerDial.setSpeed(0);

                            // Angles are cut back below one turn, so for example 770° becomes 50°;
                            // this keeps later formulas and getDialAngle in range.
                            float centerPointerIndex = innerDial.getStartAngle() % 360;
                            float outIndex = outerDial.getStartAngle() % 360;

                            outerDial.setStartAngle(outIndex);
                            innerDial.setStartAngle(centerPointerIndex);
                            gameHandler.sendEmptyMessage(STOPED);

                            // Placed icons are removed at the end of every round.
                            outerIcons.clear();
                            outerIconAngle = 0;
                            innerIcons.clear();
                            innerIconAngle = 0;
                        }
                    } else {
                        // The check runs each frame at full speed until prepareStop returns true.
                        stopping = prepareStop(targetIndex, targetOffset);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                try {
                    holder.unlockCanvasAndPost(canvas);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                lastFrameTime = SystemClock.currentThreadTimeMillis()
                        - startTime;//计算刷帧毫秒
                // This caps the loop at about 30 frames a second; a 12 ms frame sleeps 21 ms.
                if (lastFrameTime < 33) {//如果小于33毫秒刷一帧的话，让其休眠
                    try {
                        Thread.sleep(33 - lastFrameTime);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }

                lastFrameTime = SystemClock.currentThreadTimeMillis()
                        - startTime;
            }
        }
    }

    /**
     * 画出所有玩家的头像
     *
     * @param canvas
     */
    private void drawIcons(Canvas canvas) {
        // This is called from run on the drawing thread, with the same canvas used for the dials.
        if (null == canvas) {
            LogUtils.w("XiYouGameView", "canvas 为null");
            return;
        }
        if (iconBeansList.size() > 0) {

            for (int i = 0; i < iconBeansList.size(); i++) {
                XiyouIconBeans temp = iconBeansList.get(i);
                float scale = temp.getScaleRange();
                ArrayList<DialGameIcon> list = temp.getAnimaIcons();

                // Each group is drawn at a shrinking scale every frame; once the scale falls below
                // 1, its icons move to the matching settled list.
                if (scale < 1) { // <1   动画结束，加入到固定的List里面
                    if (temp.getIconType() == outerIconType) {//外圈
                        outerIcons.addAll(list);
                    } else {//内圈
                        innerIcons.addAll(list);
                    }

                    list.clear();
                    iconBeansList.remove(temp);
                    // Stepping i back makes the element that slid into slot i after the removal
                    // get visited.
                    i--;
                } else {

                    for (int j = 0; j < list.size(); j++) {
                        DialGameIcon dc = list.get(j);
                        Bitmap b = dc.getBitmap();
                        // Shrinking icons of both types turn about the outer dial's centre by
                        // −outerIconAngle.
                        iconMatrix.setRotate(-outerIconAngle, outerDial.getCenterX(), outerDial.getCenterY());
                        iconMatrix.preTranslate(dc.getX(), dc.getY());
                        // Scaling about the icon's own centre keeps it in place while it shrinks;
                        // at scale 1.5, a 40 px icon grows around (20, 20).
                        iconMatrix.preScale(scale, scale, dc.getWidth() / 2.0f, dc.getHeigth() / 2.0f);
                        if (b != null) {
                            canvas.drawBitmap(b, iconMatrix, null);
                        }
                    }
                    // The scale is reduced after drawing, so this frame used the current value.
                    temp.reduceScaleRange();

                }
            }
        }

        // Settled icons are drawn at natural size with no scaling.
        for (int i = 0; i < outerIcons.size(); i++) {
            DialGameIcon dc = outerIcons.get(i);
            Bitmap temp = dc.getBitmap();
            iconMatrix.setRotate(-outerIconAngle, outerDial.getCenterX(), outerDial.getCenterY());
            iconMatrix.preTranslate(dc.getX(), dc.getY());
            if (temp != null) {
                canvas.drawBitmap(temp, iconMatrix, null);
            }
        }


        for (int i = 0; i < innerIcons.size(); i++) {
            DialGameIcon dc = innerIcons.get(i);
            Bitmap temp = dc.getBitmap();
            iconMatrix.setRotate(innerIconAngle, innerDial.getCenterX(), innerDial.getCenterY());
            iconMatrix.preTranslate(dc.getX(), dc.getY());
            if (temp != null) {
                canvas.drawBitmap(temp, iconMatrix, null);
            }
        }


        // Both angles advance after drawing, using the same speeds the dials report, so icons stop
        // when the dials do.
        outerIconAngle += outerDial.getSpeed();
        innerIconAngle += innerDial.getSpeed();
    }

    /**
     * 判断内外排是否都会在停止的时候命中目标
     *
     * @param index
     * @param offset
     * @return
     */
    private boolean prepareStop(int index, int offset) {
        // Nothing changes until the outer dial's isInResult accepts the target index.
        boolean tag = outerDial.isInResult(index, false);
        if (tag) {
            float computeOuterStartAngle = outerDial.getComputeEndAngle();
            computeOuterStartAngle %= sectorAngle;
            int m = 0;
            float speed;
            while (true) {
                // m adds whole turns until the speed falls between 10 and 16. For example, with
                // 10° into the outer sector, offset 2, inner angle 100 and 79 reduce counts: m = 0
                // gives 178 × 2 / 80 = 4.45, and m = 1 gives 538 × 2 / 80 = 13.45, which is
                // accepted.
                speed = (360 - computeOuterStartAngle - offset * sectorAngle - innerDial.getStartAngle() + 360 * m) * 2 / (innerDial.getReduceCounts() + 1);
                if (speed > 16 || speed < 10) {
                    m++;
                } else {
                    break;
                }
            }
            // Only the inner dial gets the computed speed; the outer dial keeps the one it had.
            innerDial.initSpeed(speed);
        }
        return tag;
    }


    /**
     * 缩放图片
     */
    private Bitmap scaleDialBitmap(Bitmap bitmap, boolean inner) {
        // A null input is only logged, returned as is, and no diameter is set.
        if (null == bitmap) {
            LogUtils.e("XiYouGameView", "缩放图片为null");
        } else {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            float scaleWidth = 1;
            float scaleHeight = 1;

            Matrix matrix = new Matrix();
            // The inner bitmap becomes 335 dp square and is turned −4 × 36 = −144°; the outer
            // becomes 212 dp. At density 2 these are 670 px and 424 px.
            if (inner) {
                float newWidth = 335 * GlobleValue.density;
                innerDial.setDiameter(newWidth);
                scaleWidth = ((float) newWidth / width);
                scaleHeight = ((float) newWidth / height);
                matrix.postScale(scaleWidth, scaleHeight);
                matrix.postRotate(-4 * sectorAngle);
            } else {
                float newWidth = 212 * GlobleValue.density;
                outerDial.setDiameter(newWidth);
                scaleWidth = ((float) newWidth / width);
                scaleHeight = ((float) newWidth / height);
                matrix.postScale(scaleWidth, scaleHeight);
            }

            // Once the scaled copy exists, the source bitmap is recycled and replaced.
            if (scaleWidth != 1 || scaleHeight != 1) {
                Bitmap newbm = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true); // 创建缩放后的图片对象
                if (!(bitmap.isRecycled())) {
                    LogUtils.e("XiYouGameView", "recycle bitmap");
                    bitmap.recycle();
                }
                bitmap = newbm;
            }
        }

        return bitmap;
    }


    /**
     * This returns 0 until the first surfaceCreated.
     */
    public int getGameStatus() {
        return gameStatus;
    }


    /**
     * This runs on the caller's thread; the drawing thread picks up the new status and speeds on
     * its next frame and begins calling prepareStop.
     */
    public void startRotate(int targetIndex, int targetOffset) {
        this.targetIndex = targetIndex;
        this.targetOffset = targetOffset;
        gameStatus = ROTATE;
        outerDial.setSpeed(startSpeed);
        innerDial.setSpeed(startSpeed);
        gameHandler.sendEmptyMessage(ROTATE);
    }


    /**
     * 圆心坐标
     *
     * @return
     */
    public float[] getCenterPoint() {
        // Both dials share this centre.
        return new float[]{outerDial.getCenterX(), outerDial.getCenterY()};
    }

    /**
     * @return 获取指定的<内/外圆盘>直径, index = (0,1), 0为outer ,1为inner>
     */
    public float getDialWidth(int index) {
        // Any index other than 0 or 1 returns −1.
        float result = -1;
        switch (index) {
            case 0:
                result = outerDial.getDiameter(); //外圈圆盘直径
                break;
            case 1:
                result = innerDial.getDiameter();//内圈圆盘直径
                break;
            default:

                break;
        }
        return result;
    }

    /**
     * @return 获取指定的<内/外圆盘>当前指针所在的度数, index = (0,1), 0为outer ,1为inner>
     */
    public float getDialAngle(int index) {
        // This returns −1 for other indexes; while spinning, the angle can go past 360 because it
        // is only normalised at a stop.
        float startAngle = -1;

        switch (index) {
            case 0:
                startAngle = outerDial.getStartAngle(); //外圈起始角度
                break;
            case 1:
                startAngle = innerDial.getStartAngle();//内圈起始角度
                break;
            default:

                break;
        }

        return startAngle;
    }


    /**
     * 开始添加监听玩家头像动画通知
     *
     * @param animaIcons 需要添加的动画icons
     * @param iconType   0为外圈， 1为内圈
     */
    public void startIconAnimation(ArrayList<DialGameIcon> animaIcons, int iconType) {
        // The group is added from the caller's thread while drawIcons iterates over and removes
        // from the same list on the drawing thread.
        XiyouIconBeans temp = new XiyouIconBeans(animaIcons, iconType, 2);
        iconBeansList.add(temp);
    }


    public XiYouGameView.OnGameStatusListener getGameStartListener() {
        return gameStartListener;
    }

    public void setGameStartListener(XiYouGameView.OnGameStatusListener gameStartListener) {
        this.gameStartListener = gameStartListener;
    }

    /**
     * 清除所有消息
     */
    public void removeAllHandlerMessage() {
        LogUtils.i("XiYouGameView", "removeAllHandlerMessage");
        // A null token removes every pending message, so queued ROTATE or STOPED notifications are
        // never delivered.
        this.gameHandler.removeCallbacksAndMessages(null);
    }

    /**
     * 回收bitmap，防止内存过高
     */
    public void clearBitmap() {
        // Each bitmap is recycled at most once and then set to null; run skips drawing a null
        // background.
        if (background != null && !background.isRecycled()) {
            background.recycle();
            background = null;
        }


        if (null != outerDial && outerDial.getBitmap() != null && !outerDial.getBitmap().isRecycled()) {
            outerDial.getBitmap().recycle();
            outerDial.setBitmap(null);
        }


        if (null != innerDial && innerDial.getBitmap() != null && !innerDial.getBitmap().isRecycled()) {
            innerDial.getBitmap().recycle();
            innerDial.setBitmap(null);
        }
    }

    /**
     * setGameStartListener stores it and the getter returns it; this class calls none of its
     * methods itself.
     */
    public interface OnGameStatusListener {
        void onGameStart();
        void onGameRotating();
        void onGameEnd();

    }
}
