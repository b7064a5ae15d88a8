package cn.v6.sixrooms.surfaceanim.specialframe.yachtscene;

import android.graphics.Canvas;

import cn.v6.sixrooms.surfaceanim.AnimScene;
import cn.v6.sixrooms.surfaceanim.R$drawable;
import cn.v6.sixrooms.surfaceanim.SimpleAnimBitmap;
import cn.v6.sixrooms.surfaceanim.animinterface.IAnimEntity;
import cn.v6.sixrooms.surfaceanim.specialframe.SpecialElement;

/**
 * 三颗星轮流闪烁：每 6 帧换一次，任一时刻有两颗亮着
 */
public class StarsElement extends SpecialElement {
    private static final float[][] POSITIONS = {{180F, 120F}, {470F, 60F}, {900F, 160F}};
    private int dimStar;

    public StarsElement(AnimScene animScene) {
        super(animScene);
        int[] res = {R$drawable.special_yacht_star1, R$drawable.special_yacht_star2, R$drawable.special_yacht_star3};
        for (int i = 0; i < res.length; i++) {
            SimpleAnimBitmap star = new SimpleAnimBitmap(animScene.getSceneType(), res[i]);
            star.setOffset(((YachtScene) animScene).getOffsetX(), ((YachtScene) animScene).getOffsetY());
            // Stars never move; only which one is hidden changes.
            star.setMatrixTranslate(POSITIONS[i][0], POSITIONS[i][1]);
            mAnimEntities[i] = star;
        }
    }

    @Override
    public IAnimEntity[] initAnimEntities() {
        return new IAnimEntity[3];
    }

    @Override
    public boolean frameControl(int frameTime) {
        // Index of the hidden star: frames 1-5 give 0, 6-11 give 1, 12-17 give 2, and then it
        // repeats.
        dimStar = frameTime / 6 % 3;
        return false;
    }

    @Override
    public void drawElement(Canvas canvas) {
        for (int i = 0; i < mAnimEntities.length; i++) {
            if (i != dimStar) {
                ((IAnimEntity) mAnimEntities[i]).draw(canvas);
            }
        }
    }
}
