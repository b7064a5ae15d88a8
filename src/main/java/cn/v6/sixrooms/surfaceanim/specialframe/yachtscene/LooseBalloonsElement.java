package cn.v6.sixrooms.surfaceanim.specialframe.yachtscene;

import android.graphics.Canvas;

import cn.v6.sixrooms.surfaceanim.AnimScene;
import cn.v6.sixrooms.surfaceanim.R$drawable;
import cn.v6.sixrooms.surfaceanim.SimpleAnimBitmap;
import cn.v6.sixrooms.surfaceanim.animinterface.IAnimEntity;
import cn.v6.sixrooms.surfaceanim.specialframe.SpecialElement;
import cn.v6.sixrooms.surfaceanim.util.AnimEvaluatorUtils;
import cn.v6.sixrooms.surfaceanim.util.AnimSceneResManager;

/**
 * 游艇离开后放飞的五个气球：185 帧起依次从底部升起，每个晚 6 帧出发，边升边摆
 */
public class LooseBalloonsElement extends SpecialElement {
    private static final int START_FRAME = 185;
    private static final int RISE_FRAMES = 60;

    public LooseBalloonsElement(AnimScene animScene) {
        super(animScene);
        int[] res = {R$drawable.special_yacht_blue_ball, R$drawable.special_yacht_green_ball,
                R$drawable.special_yacht_orange_ball, R$drawable.special_yacht_pink_ball,
                R$drawable.special_yacht_yellow_ball};
        YachtScene scene = (YachtScene) animScene;
        for (int i = 0; i < res.length; i++) {
            // Added for the scene type before SimpleAnimBitmap looks it up.
            AnimSceneResManager.getInstance().addBitmap(animScene.getSceneType(), res[i]);
            SimpleAnimBitmap ball = new SimpleAnimBitmap(animScene.getSceneType(), res[i]);
            ball.setOffset(scene.getOffsetX(), scene.getOffsetY());
            mAnimEntities[i] = ball;
        }
    }

    @Override
    public IAnimEntity[] initAnimEntities() {
        return new IAnimEntity[5];
    }

    @Override
    public boolean frameControl(int frameTime) {
        if (frameTime < START_FRAME) {
            return true;
        }
        for (int i = 0; i < mAnimEntities.length; i++) {
            // Ball i starts at frame 185 + 6i, so the last ball starts at 209.
            int start = START_FRAME + i * 6;
            // The frame is clamped to [start, start + 60], so a ball holds at y 1500 before its
            // start and at -300 after rising.
            int frame = Math.max(start, Math.min(frameTime, start + RISE_FRAMES));
            float y = AnimEvaluatorUtils.getEvaluator(1500F, -300F, start, RISE_FRAMES, frame);
            // Columns are 180 px apart from x 150. The sway is up to 30 px, with each ball's phase
            // shifted by 7 frames.
            float x = 150F + i * 180F + (float) (30 * Math.sin((frameTime + i * 7) / 8.0));
            ((SimpleAnimBitmap) mAnimEntities[i]).setMatrixTranslate(x, y);
        }
        return false;
    }

    @Override
    public void drawElement(Canvas canvas) {
        for (IAnimEntity entity : (IAnimEntity[]) mAnimEntities) {
            entity.draw(canvas);
        }
    }
}
