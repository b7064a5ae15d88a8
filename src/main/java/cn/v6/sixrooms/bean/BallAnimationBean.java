/*
 * Builds and plays a nine-frame animation over a row of nine ball images. setAnimationInfo fills
 * animationDrawableId as a frame-by-ball table from the two static tables. Each setPercent call
 * then passes one frame row to the GameBallAdapter. Reaching the last frame shows the prompt on
 * the GameRoomActivity once per setAnimationInfo. setAnimationInfo must run before setPercent,
 * because the adapter, activity and table are only set there.
 */
package cn.v6.sixrooms.bean;

import cn.v6.sixrooms.R;
import cn.v6.sixrooms.adapter.GameBallAdapter;
import cn.v6.sixrooms.ui.phone.GameRoomActivity;

public class BallAnimationBean {

	/**
	 * Still image for each of the nine ball positions; entry j equals the last frame of row j in
	 * drawableAnimationBallId, so animated and still balls end on the same image.
	 */
	public static final int[] drawableBallId = {
		R.drawable.game_ball3,
		R.drawable.game_ball2,
		R.drawable.game_ball1,
		R.drawable.game_ball4,
		R.drawable.game_ball1,
		R.drawable.game_ball0,
		R.drawable.game_ball2,
		R.drawable.game_ball3,
		R.drawable.game_ball4
	};
	
	/**
	 * One row per ball position, in drawableBallId order: eight frames _0 to _7, then the still
	 * image, giving nine frames per ball.
	 */
	public static final int[][] drawableAnimationBallId = {
		{
			R.drawable.game_ball3_0,
			R.drawable.game_ball3_1,
			R.drawable.game_ball3_2,
			R.drawable.game_ball3_3,
			R.drawable.game_ball3_4,
			R.drawable.game_ball3_5,
			R.drawable.game_ball3_6,
			R.drawable.game_ball3_7,
			R.drawable.game_ball3
		},

		{
			R.drawable.game_ball2_0,
			R.drawable.game_ball2_1,
			R.drawable.game_ball2_2,
			R.drawable.game_ball2_3,
			R.drawable.game_ball2_4,
			R.drawable.game_ball2_5,
			R.drawable.game_ball2_6,
			R.drawable.game_ball2_7,
			R.drawable.game_ball2,
		},

		{
			R.drawable.game_ball1_0,
			R.drawable.game_ball1_1,
			R.drawable.game_ball1_2,
			R.drawable.game_ball1_3,
			R.drawable.game_ball1_4,
			R.drawable.game_ball1_5,
			R.drawable.game_ball1_6,
			R.drawable.game_ball1_7,
			R.drawable.game_ball1,
		},

		{
			R.drawable.game_ball4_0,
			R.drawable.game_ball4_1,
			R.drawable.game_ball4_2,
			R.drawable.game_ball4_3,
			R.drawable.game_ball4_4,
			R.drawable.game_ball4_5,
			R.drawable.game_ball4_6,
			R.drawable.game_ball4_7,
			R.drawable.game_ball4,
		},

		{
			R.drawable.game_ball1_0,
			R.drawable.game_ball1_1,
			R.drawable.game_ball1_2,
			R.drawable.game_ball1_3,
			R.drawable.game_ball1_4,
			R.drawable.game_ball1_5,
			R.drawable.game_ball1_6,
			R.drawable.game_ball1_7,
			R.drawable.game_ball1,
		},

		{
			R.drawable.game_ball0_0,
			R.drawable.game_ball0_1,
			R.drawable.game_ball0_2,
			R.drawable.game_ball0_3,
			R.drawable.game_ball0_4,
			R.drawable.game_ball0_5,
			R.drawable.game_ball0_6,
			R.drawable.game_ball0_7,
			R.drawable.game_ball0,
		},

		{
			R.drawable.game_ball2_0,
			R.drawable.game_ball2_1,
			R.drawable.game_ball2_2,
			R.drawable.game_ball2_3,
			R.drawable.game_ball2_4,
			R.drawable.game_ball2_5,
			R.drawable.game_ball2_6,
			R.drawable.game_ball2_7,
			R.drawable.game_ball2,
		},

		{
			R.drawable.game_ball3_0,
			R.drawable.game_ball3_1,
			R.drawable.game_ball3_2,
			R.drawable.game_ball3_3,
			R.drawable.game_ball3_4,
			R.drawable.game_ball3_5,
			R.drawable.game_ball3_6,
			R.drawable.game_ball3_7,
			R.drawable.game_ball3,
		},

		{
			R.drawable.game_ball4_0,
			R.drawable.game_ball4_1,
			R.drawable.game_ball4_2,
			R.drawable.game_ball4_3,
			R.drawable.game_ball4_4,
			R.drawable.game_ball4_5,
			R.drawable.game_ball4_6,
			R.drawable.game_ball4_7,
			R.drawable.game_ball4,
		}
	};
	
	/**
	 * Built by setAnimationInfo as [frame][ball]: row i holds the drawable of each of the nine
	 * balls in frame i.
	 */
	int[][] animationDrawableId  = null;
	/**
	 * Only its length is read, plus its first element when the length is 1.
	 */
	int[] animationIndex;
	
	int percent;
	/**
	 * Makes the prompt show at most once after each setAnimationInfo, which resets it to false.
	 */
	boolean isShowDialog = false;
	
	GameBallAdapter mGameBallAdapter;
	GameRoomActivity mGameRoomActivity;
	
	String content;
	
	public void setAnimationInfo(GameRoomActivity gra ,GameBallAdapter mGameBallAdapter , int[] animationIndex ,String content){
		this.mGameRoomActivity = gra;
		this.content = content;
		this.mGameBallAdapter = mGameBallAdapter;
		this.animationIndex = animationIndex;
		isShowDialog = false;
		
		// Nine frames by nine balls, transposed from drawableAnimationBallId, which is indexed
		// [ball][frame].
		animationDrawableId = new int[9][9];
		
		// With one index, only that ball animates. E.g. for {5}, column 5 takes game_ball0_i in
		// frame i (game_ball0 in frame 8) and the other columns keep their still images. An index
		// outside 0 to 8 matches no column, so every frame shows only still balls.
		if(animationIndex.length == 1){
			for (int i = 0; i < animationDrawableId.length; i++) {
				for (int j = 0; j < animationDrawableId[i].length; j++) {
					if(j == animationIndex[0]){
						animationDrawableId[i][j] = drawableAnimationBallId[j][i];
					}else{
						animationDrawableId[i][j] = drawableBallId[j];
					}
				}
			}
			
		}else{
			// Any other length, including zero, animates all nine balls together; a null array
			// throws NullPointerException at the length check above.
			for (int i = 0; i < animationDrawableId.length; i++) {
				for (int j = 0; j < animationDrawableId[i].length; j++) {
					animationDrawableId[i][j] = drawableAnimationBallId[j][i];
				}
			}
			
		}
		
		
		
	}

	public int getPercent() {
		return percent;
	}

	/**
	 * percent is used as a frame index and must be 0 to 8, or the row lookup throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public void setPercent(int percent) {
		this.percent = percent;
		// The adapter receives the whole row of nine drawables for this frame.
		mGameBallAdapter.refresh(animationDrawableId[percent]);
		
		if(!isShowDialog){
			// Frame 8, the last one, shows the stored content as a prompt.
			if(percent == animationDrawableId.length-1){
				isShowDialog = true;
				mGameRoomActivity.showPromt(content);
			}
			
		}
	}
	

}
