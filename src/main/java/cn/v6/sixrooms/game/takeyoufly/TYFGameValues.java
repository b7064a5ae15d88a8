/*
 * Holds layout ratios, timing tables and shared cached arrays for the game, and turns them into
 * pixels for the screen width and for the player height from DisPlayUtil.getPlayerHeight. Ratio
 * rows are {width, height, left, top} fractions that each method multiplies by width or height.
 * dnfLayerPosition and dnfSelectLayerPosition are built on first use and reused after that;
 * findTouchIndex returns -1 until getDnfGameBgPosition has filled dnfLayerPosition.
 * getDnfTravelLine works out one elliptical lap of oneCirclePoint points once, caches it, and
 * repeats it to form the sprite's path.
 */
package cn.v6.sixrooms.game.takeyoufly;

import android.content.Context;

import cn.v6.sixrooms.v6library.utils.DisPlayUtil;

public class TYFGameValues {
	//每段跑圈所花费的时间（毫秒）
	public static final int[] dnfTimeArray = { 3000, 1500, 1500, 3000 };
	public static final int dnfMaxCount = 4;
	public static final int dnfMaxSpeed = 5;
	
	public static final int gameDnfSpotSize = 8;//8个点
	public static final int indexDnfSprite = 34;
	public static final int oneCirclePoint = 32;//每圈取点个数
	public static final int gamePicSize  = 40;
	
	public static final int[] dnfDefaultLayer = new int[] { 0, 1, 2, 3, 4, 5,
			6, 7, 8, 9 };
	public static final int[] dnfDefaultSelectLayer = new int[] { 35, 35, 35,
			35, 35, 35, 35, 35 };
	
	
	
	/**
	 * Extra path points added per stop index in getDnfTravelLine; only index 6 adds one.
	 */
	public static final int[] dnfPointOffset = new int[] { 0, 0, 0, 0, 0, 0,1,0 };
	
	public static float[][] dnfLayerPosition = null;
	public static float[][] dnfSelectLayerPosition = null;
	public static float[][] ellipseTravlePosition = null;
	public static final float[] dnfCirclePosition =  { 0.5194f, 0.635f, 0.24f, 0.22f};
	
	public static float travelSpot[][] = null;
	public static float travelLineCircle[][] = null;
	/**
	 * One cached lap of {x, y, angle in degrees} points, filled by the first getDnfTravelLine call
	 * and only read on later calls.
	 */
	public static float travleCircleLine[][] = null;
	
	
	/**
	 * 返回游戏图片
	 * @return
	 */
	public static String[] getDnfGameAssertPath(Context con){
		// Produces gamePicSize asset paths, numbered 0 through 39; con is not read.
		String[] gameDnfResArray = new String[gamePicSize];
		for(int i=0; i<gamePicSize; i++){
			gameDnfResArray[i] = "pic_tyf/game_tyf_" + i + ".png";
		}
		return gameDnfResArray;
	}


	

	/**
	 * 获得闪电选中位置
	 * @param con
	 * @return
	 */
	public static float[][] getDnfLayerSelectPosition(Context con) {
		int gameWidth = con.getResources().getDisplayMetrics().widthPixels;
		int gameHeight = DisPlayUtil.getPlayerHeight(con);
		// The table keeps fractions; each call re-reads the screen size and scales into a new
		// array.
		if(null == dnfSelectLayerPosition)
			dnfSelectLayerPosition = new float[][] { 
					{ selectSpotW, selectSpotH, 0.426f, 0.21260001f},// 8 点右
					{ selectSpotW, selectSpotH, 0.24200001f, 0.26700002f },// 7斜线上
					{ selectSpotW, selectSpotH, 0.15629998f, 0.5026f },// 6点左
					{ selectSpotW, selectSpotH, 0.262f, 0.747f },// 5斜线下
					{ selectSpotW, selectSpotH, 0.426f, 0.82500005f },// 4点下
					
					
					{ selectSpotW, selectSpotH, 0.592f, 0.747f },// 3斜线下
					{ selectSpotW, selectSpotH, 0.69570005f, 0.5026f },// 2点右
					{ selectSpotW, selectSpotH, 0.61f, 0.26700002f}, // 1斜线上
					
			};
		float x = 0, y = 0;
		float[][] ret = new float[dnfSelectLayerPosition.length][4];
		for (int i = 0; i < dnfSelectLayerPosition.length; i++) {
			// For example, on a 1080 px wide screen, row 0 gives width 1080*0.148 ≈ 159.8 px and
			// left 1080*0.426 ≈ 460.1 px.
			x = gameWidth * dnfSelectLayerPosition[i][0];
			y = gameHeight * dnfSelectLayerPosition[i][1];
			ret[i][0] = x;
			ret[i][1] = y;
			ret[i][2] = gameWidth * dnfSelectLayerPosition[i][2];
			ret[i][3] = gameHeight * dnfSelectLayerPosition[i][3];

		}
		return ret;
	}
	
	/**
	 * 获得跑圈精灵图片的位置和大小
	 * @param context
	 * @return
	 */
	public static int[] getCircleInfo(Context context){
		int[] ret = new int[4];
		int gameWidth = context.getResources().getDisplayMetrics().widthPixels;
		int gameHeight = DisPlayUtil.getPlayerHeight(context);
		// Results are truncated to int, in the order width, height, left, top.
		ret[0] = (int) (dnfCirclePosition[0] * gameWidth); 
		ret[1] =(int) (dnfCirclePosition[1] * gameHeight);
		ret[2] = (int) (dnfCirclePosition[2] * gameWidth);
		ret[3] = (int) (dnfCirclePosition[3] * gameHeight);
		return ret;
	}
	
	/**
	 * 获得时钟的位置和大小
	 * @return
	 */
	public static int[] getDnfSpriteInfo(Context con){
		int[] ret = new int[4];
		int gameWidth = con.getResources().getDisplayMetrics().widthPixels;
		int gameHeight = DisPlayUtil.getPlayerHeight(con);
		ret[0] = (int) (0.1875f * gameWidth); 
		ret[1] = (int) (0.1259f * gameHeight);
		ret[2] = (int) (0.40648f * gameWidth);
		ret[3] = (int) (0.15809f * gameHeight);
		return ret;
	}

	
	 
	
	
	
	
	/**
	 * Starts at row 2 to skip the background and circle rows, so the result 0..7 lines up with the
	 * icon rows. Edges count as hits, and the first matching rectangle wins.
	 */
	public static int findTouchIndex(Context con, float firstX, float firstY){
		if (null != dnfLayerPosition) {
			int width = con.getResources().getDisplayMetrics().widthPixels;
			int height =DisPlayUtil.getPlayerHeight(con);
			for (int i = 2; i < dnfLayerPosition.length; i++) {
				if (firstX >= dnfLayerPosition[i][2] * width
						&& firstX <= (dnfLayerPosition[i][2] + dnfLayerPosition[i][0])
								* width
						&& firstY >= dnfLayerPosition[i][3] * height
						&& firstY <= (dnfLayerPosition[i][3] + dnfLayerPosition[i][1])
								* height) {
					return i - 2;
				}
			}
		}
		return -1;
	}
	
	
	public static final float iconW = 0.172f;
	public static final float iconH = 0.225f;
	public static final float selectSpotW = 0.148f;
	public static final float selectSpotH = 0.0762f;
	public static final float selectTopMargin = 0.067f;
	/**
	 * 设置时钟片的真实位置
	 * @param con
	 * @return
	 */
	public static float[][] getDnfGameBgPosition(Context con)
	{ 
		int width = con.getResources().getDisplayMetrics().widthPixels;
		int height = DisPlayUtil.getPlayerHeight(con);

		// Row 1 is the dnfCirclePosition array itself, so the circle layer and the travel path
		// share one set of ratios.
		if (null == dnfLayerPosition) {

			dnfLayerPosition = new float[][] {
					{ 1, 1, 0, 0 },// 背景
					dnfCirclePosition,
					{ iconW, iconH, 0.414f, 0.1456f },// 8 点右
					{ iconW, iconH, 0.23f, 0.2f },// 7斜线上
					{ iconW, iconH, 0.14429998f, 0.4356f },// 6点左
					{ iconW, iconH, 0.25f, 0.68f },// 5斜线下
					{ iconW, iconH, 0.414f, 0.758f },// 4点下
					{ iconW, iconH, 0.58f, 0.68f },// 3斜线下
					{ iconW, iconH, 0.6837f, 0.4356f },// 2点右
					{ iconW, iconH, 0.598f, 0.2f },// 1斜线上

			};
			ellipseTravlePosition = new float[gameDnfSpotSize][2];
		}

		float[][] ret = new float[dnfLayerPosition.length][4];

		for (int i = 0; i < dnfLayerPosition.length; i++) {
			ret[i][0] = width * dnfLayerPosition[i][0];
			ret[i][1] = height * dnfLayerPosition[i][1];
			ret[i][2] = width * dnfLayerPosition[i][2];
			ret[i][3] = height * dnfLayerPosition[i][3];

		}
		return ret;
	}
	
	
	
	/**
	 * 获取停靠的距离
	 * 
	 * @param totalTime
	 *            开始到结束总时长
	 * @param spotCount
	 *            需要停靠的总个数
	 * @return
	 */
	public static long getDistanceTime(long totalTime, int spotCount) {
		long time = 0;
		int a = spotCount;
		// Uses integer arithmetic. For example, 6000 ms over 4 spots gives (6000-20)*2/4/3 = 996.
		// A spotCount of 0 or 1 divides by zero and throws ArithmeticException.
		time = (totalTime - a * 5) * 2 / a / (a-1);
		return time;
	}
	

	/**
	 * 获取所有停靠点的位置
	 * @param con 
	 * @param gameSprite 精灵对象
	 * @param index 减速停靠的时刻
	 * @return
	 */
	public static float[][] getDnfTravelLine(Context con, TYFGameSprite gameSprite,int index) {
		int gameWidth = con.getResources().getDisplayMetrics().widthPixels;
		int gameHeight = DisPlayUtil.getPlayerHeight(con);
		float circleW = gameWidth*dnfCirclePosition[0]/2f;
		float circleH = gameHeight*dnfCirclePosition[1]/2f;
		// 一圈的坐标只在首次调用时计算，之后复用缓存
		boolean flag = true;
		// Three full laps plus index eighths of a lap plus the offset. For example, index 6 gives
		// 6*4+96+1 = 121 points. index must be 0..7 to read dnfPointOffset.
		int line = index*(oneCirclePoint/gameDnfSpotSize)+oneCirclePoint*3+dnfPointOffset[index];
		float[][] ret = new float[line][3];
		if(null==travleCircleLine){
			travleCircleLine = new float[oneCirclePoint][3];
			flag = false;
		}
		// Integer division gives a step of 11, so the first point sits at 11 degrees and the 32nd
		// at 352.
		float angle = 360/oneCirclePoint;//每11度取一个点
		for (int i = 0; i < line; i++) {
			if (angle >= 360) {
				angle -= 360;
			}
			int k = i%oneCirclePoint;
			if(!flag){
				float	offsetACircleX = 0;
				float	offsetACircleY = 0;
				int flagX = -1;
				int flagY = 1;
				float quadrantAngle = angle;
				// Folds the angle into 0–90 and picks signs. Below 90, x is negative and y
				// positive; from 90 to 180 both are negative; from 180 to 270, x is positive and y
				// negative; above 270 both are positive.
				if (angle > 270) {
					flagX = 1;
					quadrantAngle = 360 - angle;
				} else if (angle > 180 && angle < 270) {
					flagX = 1;
					flagY = -1;
					quadrantAngle = angle - 180;
				} else if (angle > 90 && angle < 180) {
					flagX = -1;
					flagY = -1;
					quadrantAngle = 180 - angle;
				}
				if (angle == 90) {
					offsetACircleX = -circleW;
					offsetACircleY = 0;
				} else if (angle == 180) {
					offsetACircleX = 0;
					offsetACircleY = -circleH;
				} else if (angle == 270) {
					offsetACircleX = circleW;
					offsetACircleY = 0;
				} else if (angle == 0) {
					offsetACircleX = 0;
					offsetACircleY = circleH;
				} else {
					if (circleW > circleH) {
						// Intersects the ellipse x²/a²+y²/b²=1 (a=circleW, b=circleH) with the
						// line x = y·tanθ, giving y = ab/√(a²+b²tan²θ). The angle is therefore
						// measured from the vertical axis.
						offsetACircleY = (float) (circleW
								* circleH * Math
								.sqrt(1
										/ (circleW
												* circleW + Math
												.pow(Math.tan(quadrantAngle * Math.PI / 180)
														* circleH, 2))));
					} else {
						offsetACircleY = (float) (circleW
								* circleH * Math
								.sqrt(1
										/ (circleW
												* circleW + Math
												.pow(Math.tan(quadrantAngle * Math.PI / 180)
														* circleH, 2))));
					}
					offsetACircleX = flagX
							* (float) (Math.tan(quadrantAngle * Math.PI
									/ 180) * offsetACircleY);
					offsetACircleY = flagY * offsetACircleY;
				}
				float x = offsetACircleX + circleW;
				// Screen y grows downward, so the offset is subtracted. Angle 0 lands at the top
				// of the ellipse and 90 at its left edge.
				float y = circleH - offsetACircleY;
				
				int[] pos =  gameSprite.getPosition();
				
				// Moves the point by the circle's left and top offsets, and back by half of
				// gameSprite.getPosition() values.
				travleCircleLine[k][0] = x+gameWidth*dnfCirclePosition[2]-pos[0]/2;
				travleCircleLine[k][1] = y+gameHeight*dnfCirclePosition[3]-pos[1]/2;
				// Stores the heading in degrees from atan2 of the x and y offsets as the third
				// column.
				travleCircleLine[k][2] = (float) (Math.atan2(offsetACircleX, offsetACircleY)/Math.PI*180);
				// Once the 32nd point is stored the lap is complete, and later iterations only
				// copy cached entries by k.
				if(k==oneCirclePoint-1){
					flag = true;
				}
			}
			ret[i][0] = travleCircleLine[k][0];
			ret[i][1] = travleCircleLine[k][1];
			ret[i][2] = travleCircleLine[k][2];
			angle += 360/oneCirclePoint;
			
		}
		return ret;
	}
}
