package cn.v6.sixrooms.bean;

import cn.v6.sixrooms.adapter.GameBallAdapter;
import cn.v6.sixrooms.ui.phone.GameRoomActivity;

/**
 * Drives a ball animation of 9 frames across 9 balls. Row i of animationDrawableId is frame i, and
 * column j is ball j.
 */
public class BallAnimationBean {

	/**
	 * Static drawable per ball. Each one equals the last frame of that ball's animation row.
	 */
	public static final int[] drawableBallId = {
		2130838271,
		2130838262,
		2130838253,
		2130838280,
		2130838253,
		2130838244,
		2130838262,
		2130838271,
		2130838280
	};
	
	/**
	 * Indexed [ball][frame]. setAnimationInfo transposes this into [frame][ball].
	 */
	public static final int[][] drawableAnimationBallId = {
		{
			2130838272,
			2130838273,
			2130838274,
			2130838275,
			2130838276,
			2130838277,
			2130838278,
			2130838279,
			2130838271
		},

		{
			2130838263,
			2130838264,
			2130838265,
			2130838266,
			2130838267,
			2130838268,
			2130838269,
			2130838270,
			2130838262,
		},

		{
			2130838254,
			2130838255,
			2130838256,
			2130838257,
			2130838258,
			2130838259,
			2130838260,
			2130838261,
			2130838253,
		},

		{
			2130838281,
			2130838282,
			2130838283,
			2130838284,
			2130838285,
			2130838286,
			2130838287,
			2130838288,
			2130838280,
		},

		{
			2130838254,
			2130838255,
			2130838256,
			2130838257,
			2130838258,
			2130838259,
			2130838260,
			2130838261,
			2130838253,
		},

		{
			2130838245,
			2130838246,
			2130838247,
			2130838248,
			2130838249,
			2130838250,
			2130838251,
			2130838252,
			2130838244,
		},

		{
			2130838263,
			2130838264,
			2130838265,
			2130838266,
			2130838267,
			2130838268,
			2130838269,
			2130838270,
			2130838262,
		},

		{
			2130838272,
			2130838273,
			2130838274,
			2130838275,
			2130838276,
			2130838277,
			2130838278,
			2130838279,
			2130838271,
		},

		{
			2130838281,
			2130838282,
			2130838283,
			2130838284,
			2130838285,
			2130838286,
			2130838287,
			2130838288,
			2130838280,
		}
	};
	
	int[][] animationDrawableId  = null;
	int[] animationIndex;
	
	int percent;
	boolean isShowDialog = false;
	
	GameBallAdapter mGameBallAdapter;
	GameRoomActivity mGameRoomActivity;
	
	String content;
	
	/**
	 * With exactly one index, only that ball's column animates and the other balls keep their
	 * static drawable in every frame. animationIndex[0] must be 0..8 to match any column. With any
	 * other length, including empty, all nine balls animate.
	 */
	public void setAnimationInfo(GameRoomActivity gra ,GameBallAdapter mGameBallAdapter , int[] animationIndex ,String content){
		this.mGameRoomActivity = gra;
		this.content = content;
		this.mGameBallAdapter = mGameBallAdapter;
		this.animationIndex = animationIndex;
		// Re-arms the one-time prompt for the new animation.
		isShowDialog = false;
		
		animationDrawableId = new int[9][9];
		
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
	 * percent is a frame index and must be 0..8, or the array access throws. Reaching frame 8
	 * shows the prompt once until setAnimationInfo is called again.
	 */
	public void setPercent(int percent) {
		this.percent = percent;
		mGameBallAdapter.refresh(animationDrawableId[percent]);
		
		if(!isShowDialog){
			if(percent == animationDrawableId.length-1){
				isShowDialog = true;
				mGameRoomActivity.showPromt(content);
			}
			
		}
	}
	

}
