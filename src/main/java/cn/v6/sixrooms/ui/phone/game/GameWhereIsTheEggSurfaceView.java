/*
 * Plays a frame-by-frame animation on a SurfaceView by pushing bitmaps into a bounded queue that a
 * separate draw thread is handed along with the view. init decodes the default and background
 * bitmaps, registers every frame list in allFrames and starts a loader thread. loadFrames fills
 * the move, lift and open-wings lists from asset folders under picPath. The play methods append
 * whole lists to frameQueue. surfaceCreated sizes the two matrices and starts a new draw thread,
 * and release recycles every listed bitmap. A play call made before loadFrames has filled a list
 * queues nothing, or only the frames decoded so far.
 */
package cn.v6.sixrooms.ui.phone.game;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import cn.v6.sixrooms.v6library.utils.LogUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;

/**
 * 功能：找蛋开奖动画
 **/
public class GameWhereIsTheEggSurfaceView extends SurfaceView implements SurfaceHolder.Callback {
    /**
     * Asset folder that holds default.png, bg.png and one subfolder of numbered frames for each
     * animation.
     */
    String picPath = "pic/game/whereIsTheEgg_540X360";
    List<Bitmap> moveLeftFrames = new ArrayList<Bitmap>();
    List<Bitmap> moveRightFrames = new ArrayList<Bitmap>();
    List<Bitmap> moveSideFrames = new ArrayList<Bitmap>();
    List<Bitmap> openWingsFrames = new ArrayList<Bitmap>();
    List<Bitmap> liftLeftFrames = new ArrayList<Bitmap>();
    List<Bitmap> liftMiddleFrames = new ArrayList<Bitmap>();
    List<Bitmap> liftRightFrames = new ArrayList<Bitmap>();

    /**
     * Scratch list that playMoveChickens rebuilds on each call. It is also registered in
     * allFrames, so release visits its bitmaps a second time.
     */
    List<Bitmap> currentFrames = new ArrayList<Bitmap>();
    /**
     * Holds every frame list so that release can walk them all. The order of the lists does not
     * matter.
     */
    List<List<Bitmap>> allFrames = new ArrayList<List<Bitmap>>();
    private float viewWidth;
    private float viewHeight;
    private int backgroundColor;
    private GameWhereIsTheEggDrawThread drawThread;
    Bitmap defaultBitmap;
    Bitmap backgroundBitmap;
    /**
     * Both values are taken from defaultBitmap and drive both matrices, so every frame is treated
     * as having the default bitmap's size.
     */
    private float bitmapWidth;
    private float bitmapHeight;
    Context context;
    boolean running = true;
    boolean paused = false;
    Random random;
    PaintFlagsDrawFilter drawFilter;
    Paint paint;
    Matrix scaleMatrix;
    Matrix backgroundMatrix;
    SurfaceHolder holder;
    int frameRate = 60;
    int count;
    int pendingLift = -1;
    /**
     * Values that playLiftChicken accepts. LIFT_RANDOM is replaced by one of the other three.
     */
    public static final int LIFT_RANDOM = -1;
    public static final int LIFT_LEFT = 1;
    public static final int LIFT_MIDDLE = 2;
    public static final int LIFT_RIGHT = 3;
    /**
     * Capacity of 1000. addAll throws IllegalStateException once the queue is full, keeping
     * whatever was already added, while offer just returns false.
     */
    BlockingQueue<Bitmap> frameQueue;

    public GameWhereIsTheEggSurfaceView(Context context) {
        super(context);
        init(context);
    }

    public GameWhereIsTheEggSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public GameWhereIsTheEggSurfaceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        holder = getHolder();

        allFrames.add(moveLeftFrames);
        allFrames.add(moveRightFrames);
        allFrames.add(moveSideFrames);
        allFrames.add(openWingsFrames);
        allFrames.add(liftLeftFrames);
        allFrames.add(liftMiddleFrames);
        allFrames.add(liftRightFrames);
        allFrames.add(currentFrames);

        random = new Random();
        frameQueue = new ArrayBlockingQueue<Bitmap>(1000);
        try {
            defaultBitmap = BitmapFactory.decodeStream(context.getAssets().open(picPath + "/default.png"));
            backgroundBitmap = BitmapFactory.decodeStream(context.getAssets().open(picPath + "/bg.png"));
        } catch (IOException e) {
            e.printStackTrace();
        }

        bitmapWidth = defaultBitmap.getWidth();
        bitmapHeight = defaultBitmap.getHeight();

        paint = new Paint();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setAntiAlias(true);
        scaleMatrix = new Matrix();
        backgroundMatrix = new Matrix();
        // Draw filter that adds bitmap filtering and anti-aliasing.
        drawFilter = new PaintFlagsDrawFilter(0, Paint.FILTER_BITMAP_FLAG | Paint.ANTI_ALIAS_FLAG);

        addCallback();
        backgroundColor = Color.rgb(153, 153, 153);
        // The frames are decoded on a thread of their own, so the UI thread does not wait for them.
        new Thread(new GameWhereIsTheEggRunnable(this)).start();
    }

    public void addCallback() {
        holder.addCallback(this);
    }

    public void playMoveChickens() {
        // Clearing first keeps the previous shuffle from being queued again.
        currentFrames.clear();
        // Twenty random picks among the three move lists. For example, if each list holds 12
        // frames, 240 frames are queued, followed by the default bitmap as the resting frame.
        for (int i = 0; i < 20; i++) {
            int nextInt = random.nextInt(3);
            if (nextInt == 0) {
                currentFrames.addAll(moveLeftFrames);
            } else if (nextInt == 1) {
                currentFrames.addAll(moveRightFrames);
            } else if (nextInt == 2) {
                currentFrames.addAll(moveSideFrames);
            } else {
                currentFrames.addAll(moveSideFrames);
            }
        }
        // The catch covers an overflow of the 1000-slot queue, after which the default bitmap may
        // not be queued at all.
        try {
            frameQueue.addAll(currentFrames);
            frameQueue.offer(defaultBitmap);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * These lift and wing methods have no catch, so a full queue throws to the caller.
     */
    public void playLiftLeft() {
        frameQueue.addAll(liftLeftFrames);
    }

    public void playLiftMiddle() {
        frameQueue.addAll(liftMiddleFrames);
    }

    public void playLiftRight() {
        frameQueue.addAll(liftRightFrames);
    }
    public void playOpenWings() {
        // The open-wings list is queued twice in a row, so the sequence plays two times.
        frameQueue.addAll(openWingsFrames);
        frameQueue.addAll(openWingsFrames);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // surfaceCreated runs again each time the surface is recreated. Without the resets, the
        // post operations would pile onto the previous scale and translate.
        scaleMatrix.reset();
        backgroundMatrix.reset();
        viewWidth = getWidth();
        viewHeight = getHeight();
        // The frame is drawn at four fifths of the view and centred. For example, a 1000x600 view
        // with a 500x300 default bitmap gives an 800x480 frame, a scale of 1.6 on each axis, and
        // an offset of 100 by 60.
        float newWidth = viewWidth / 5 * 4;
        float newHeight = viewHeight / 5 * 4;
        float scaleWidth = newWidth / bitmapWidth;
        float scaleHeight = newHeight / bitmapHeight;
        scaleMatrix.postScale(scaleWidth, scaleHeight);
        // 平移
        float translateX = (viewWidth - newWidth) / 2;
        float translateY = (viewHeight - newHeight) / 2;
        scaleMatrix.postTranslate(translateX, translateY);

        // The background stretches to the full view. Because it uses the default bitmap's size, it
        // fills the view exactly only when bg.png has that same size.
        float scaleBackgroundWidth = viewWidth / bitmapWidth;
        float scaleBackgroundHeight = viewHeight / bitmapHeight;
        backgroundMatrix.postScale(scaleBackgroundWidth, scaleBackgroundHeight);

        // Queues the resting image so that the new surface has a frame to show first.
        frameQueue.offer(defaultBitmap);

        // Each surface lifetime gets its own draw thread. surfaceDestroyed only clears this flag.
        running = true;
        drawThread = new GameWhereIsTheEggDrawThread(this);
        drawThread.start();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        running = false;
    }

    public void addCount() {
        count++;
    }

    /**
     * A bitmap that appears in several lists is recycled more than once. defaultBitmap and
     * backgroundBitmap are not recycled unless the lists hold them. It waits for loadFrames to end.
     */
    public void release() {
        // Uses the class object as its lock, which is the same monitor that the static
        // synchronized loadFrames holds. The lists are not cleared afterwards, so they and the
        // queue still reference the recycled bitmaps.
        synchronized (GameWhereIsTheEggSurfaceView.class) {
            for (List<Bitmap> frames : allFrames) {
                for (Bitmap frame : frames) {
                    if (null != frame) {
                        frame.recycle();
                    }
                }
            }
        }
    }

    public void playLiftChicken(int which) {
        // nextInt(3)+1 gives 1, 2 or 3, which matches LIFT_LEFT through LIFT_RIGHT.
        if (which == LIFT_RANDOM){
            which = random.nextInt(3)+1;
        }
        LogUtils.d("GameWhereIsTheEggSurfaceView", "which: "+which);
        // Any value other than 1, 2 or 3 is only logged and queues nothing.
        if (which == LIFT_LEFT) {
            playLiftLeft();
        } else if (which == LIFT_MIDDLE) {
            playLiftMiddle();
        } else if (which == LIFT_RIGHT) {
            playLiftRight();
        }
    }

    public void playDefaultBitmap() {
        frameQueue.offer(defaultBitmap);
    }

    /**
     * Decodes the animation frames from the asset folders; lift frames are doubled,
     * held on their last frame and end on the default bitmap.
     */
    static synchronized void loadFrames(GameWhereIsTheEggSurfaceView view) {
        try {
            // Each move frame is added once. The groups load in this order: the three move lists,
            // the three lift lists, then open wings.
            String moveLeftPath = view.picPath + "/move_left_two";
            for (String name : view.context.getAssets().list(moveLeftPath)) {
                Bitmap bitmap = BitmapFactory.decodeStream(view.context.getAssets().open(moveLeftPath + "/" + name));
                view.moveLeftFrames.add(bitmap);
            }
            String moveRightPath = view.picPath + "/move_right_two";
            for (String name : view.context.getAssets().list(moveRightPath)) {
                Bitmap bitmap = BitmapFactory.decodeStream(view.context.getAssets().open(moveRightPath + "/" + name));
                view.moveRightFrames.add(bitmap);
            }
            String moveSidePath = view.picPath + "/move_side_two";
            for (String name : view.context.getAssets().list(moveSidePath)) {
                Bitmap bitmap = BitmapFactory.decodeStream(view.context.getAssets().open(moveSidePath + "/" + name));
                view.moveSideFrames.add(bitmap);
            }

            String liftLeftPath = view.picPath + "/lift_left";
            for (String name : view.context.getAssets().list(liftLeftPath)) {
                Bitmap bitmap = BitmapFactory.decodeStream(view.context.getAssets().open(liftLeftPath + "/" + name));
                // Each lift frame is added twice, so it stays on screen for two draw steps.
                view.liftLeftFrames.add(bitmap);
                view.liftLeftFrames.add(bitmap);
            }
            // An empty or missing folder makes get(-1) throw. The catch below then skips every
            // group after this one.
            Bitmap lastLiftLeft = view.liftLeftFrames.get(view.liftLeftFrames.size() - 1);
            // Holds the last pose for 16 extra steps, then adds the first frame twice and the
            // default bitmap. For example, 10 files give 20 + 16 + 2 + 1 = 39 frames.
            for (int i = 0; i < 16; i++) {
                view.liftLeftFrames.add(lastLiftLeft);
            }
            Bitmap firstLiftLeft = view.liftLeftFrames.get(0);
            view.liftLeftFrames.add(firstLiftLeft);
            view.liftLeftFrames.add(firstLiftLeft);
            view.liftLeftFrames.add(view.defaultBitmap);

            String liftMiddlePath = view.picPath + "/lift_middle";
            for (String name : view.context.getAssets().list(liftMiddlePath)) {
                Bitmap bitmap = BitmapFactory.decodeStream(view.context.getAssets().open(liftMiddlePath + "/" + name));
                view.liftMiddleFrames.add(bitmap);
                view.liftMiddleFrames.add(bitmap);
            }
            Bitmap lastLiftMiddle = view.liftMiddleFrames.get(view.liftMiddleFrames.size() - 1);
            for (int i = 0; i < 16; i++) {
                view.liftMiddleFrames.add(lastLiftMiddle);
            }
            Bitmap firstLiftMiddle = view.liftMiddleFrames.get(0);
            view.liftMiddleFrames.add(firstLiftMiddle);
            view.liftMiddleFrames.add(firstLiftMiddle);
            view.liftMiddleFrames.add(view.defaultBitmap);

            String liftRightPath = view.picPath + "/lift_right";
            for (String name : view.context.getAssets().list(liftRightPath)) {
                Bitmap bitmap = BitmapFactory.decodeStream(view.context.getAssets().open(liftRightPath + "/" + name));
                view.liftRightFrames.add(bitmap);
                view.liftRightFrames.add(bitmap);
            }
            Bitmap lastLiftRight = view.liftRightFrames.get(view.liftRightFrames.size() - 1);
            for (int i = 0; i < 16; i++) {
                view.liftRightFrames.add(lastLiftRight);
            }
            Bitmap firstLiftRight = view.liftRightFrames.get(0);
            view.liftRightFrames.add(firstLiftRight);
            view.liftRightFrames.add(firstLiftRight);
            view.liftRightFrames.add(view.defaultBitmap);

            String openWingsPath = view.picPath + "/openWings";
            for (String name : view.context.getAssets().list(openWingsPath)) {
                Bitmap bitmap = BitmapFactory.decodeStream(view.context.getAssets().open(openWingsPath + "/" + name));
                view.openWingsFrames.add(bitmap);
                view.openWingsFrames.add(bitmap);
            }
            // Each wing frame is doubled, then the default bitmap is held for 8 steps.
            for (int i = 0; i < 8; i++) {
                view.openWingsFrames.add(view.defaultBitmap);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
