/*
 * Static game configuration: image indices into the 48-entry asset list from getDnfGameAssertPath,
 * layouts stored as fractions of the display width and player height, and helpers that turn them
 * into pixels. getDnfGameBgPosition fills the shared dnfSelectLayerPosition table once, and
 * getDnfTravelLine caches one lap of angles in travleCircleLine, so both keep state across calls.
 * findTouchIndex maps a touch to an icon slot, and getSpriteRadius gives the end rotation for a
 * result.
 */
package cn.v6.sixrooms.game;

import android.content.Context;

import cn.v6.sixrooms.v6library.utils.DisPlayUtil;

public class GameValues {
	/**---------------------------------------------------------------图片----------------------------------------- */
	/**第三层和最后一层*/
	public final static int indexDnfIcon = 2;
	public final static int sizeDnfIcon = 8;
	//礼物的数量
	public final static int sizeDnfGift = 5;
	/**
	 * Gifts occupy indices 42 to 46 (five images), just before the sprite at 47; GameDirector adds
	 * a ticket number to this index.
	 */
	public final static int indexDnfGift = 42;
	//图标结果的数量
	public static final int sizeDnfResultIcon = 3;
	//游戏精灵
	public final static int indexDnfSprite = 47;
	//每边的位置
	public final static int sizeIcon = 40;
	public final static int gamePicSize= 48;
	
	/**---------------------------------------------------------------------游戏位置配置-------------------------------------------- */
	public static final int[] dnfTimeArray = {
		2400,1200,1200, 1200, 2400
	};
	
	public final static int oneCirclePoint = 21;
	//边的个数
	public final static int dnfMaxCount = 5;
	//最大的速度
	public final static int dnfMaxSpeed = 5;
	//circlePosition[0]=x占总宽度倍数,circlePosition[1]=y占总高度的倍数,circlePosition[2]=w占总宽度的倍数,circlePosition[3]=h占总高度的倍数
	public static final float[] dnfCirclePosition = new float[]{0.5444f,0.7593f,0.2278f,0.17f};
	/**每一点前面的偏移量*/
	public static final int[] dnfPointOffset = new int[]{
		0,0,0,0,0,0,0,0
	};
	/**默认背景层*/
	public static final int[] dnfDefaultLayer ={
		0,1,2,3,4,5,6,7,8,9
	};
	/**默认选择层*/
	public static final int[] dnfDefaultSelectLayer={
		GameValues.indexDnfGift,
		GameValues.indexDnfGift,
		GameValues.indexDnfGift,
		GameValues.indexDnfGift,
		GameValues.indexDnfGift,
		GameValues.indexDnfGift,
		GameValues.indexDnfGift,
		GameValues.indexDnfGift};
	/**卡通蘑菇的图标跟TopMargin的比重,元素的宽度，元素的高度，x占总宽度倍数,y占总宽度的倍数*/
	public final static float iconW = 0.2167f,iconH=0.2889f,selectTopMargin=0.067f;
	/**每一个面的大小以及位置配置[0]重, [1]高, [2]offsetX, [3]offsetY*/
	public static float[][] dnfLayerPosition = new float[][]{
		 {1,1,0,0},
		GameValues.dnfCirclePosition,
		 {iconW , iconH, 0.39165f,  0.080f},
		 {iconW , iconH, 0.21500f,  0.1300f},
		 {iconW , iconH, 0.13000f,  0.3700f},
		 {iconW , iconH, 0.23580f,  0.6100f},
		 {iconW , iconH, 0.39165f,  0.6980f},
		 {iconW , iconH, 0.56000f,  0.6100f},
		 {iconW , iconH, 0.65130f,  0.3700f},
		 {iconW , iconH, 0.56833f,  0.1300f},
	};
	/**
	 * Guards the one-time fill of dnfSelectLayerPosition, which keeps the screen size seen on the
	 * first getDnfGameBgPosition call.
	 */
	private static boolean dnfSelectLayerInitialized=false;
	
	/**游戏选择中的位置配置[0]重, [1]高, [2]offsetX, [3]offsetY*/
	public static float[][] dnfSelectLayerPosition = new float[GameValues.dnfDefaultLayer.length-2][4];

	//一圈中每个点的角度
	public static float[][] travleCircleLine=null;
	
	//判断这个点 落到了那块上
	public static int findTouchIndex(Context mContext,float offsetX,float offsetY){
		// Tests icon rows 2 to 9 in order, scaling x and width by the display width and y and
		// height by the player height. It returns the first hit as i-2, or -1 if none. At
		// 1080×1000 the first icon spans x 423 to 657 and y 80 to 369, so a touch at (500, 200)
		// returns 0.
		if(dnfLayerPosition != null ){
			int setWidth = mContext.getResources().getDisplayMetrics().widthPixels;
			int setHeight = DisPlayUtil.getPlayerHeight(mContext);
			for(int i = GameValues.indexDnfIcon;i<dnfLayerPosition.length;i++){
				if( offsetX >= dnfLayerPosition[i][2]*setWidth && 
					offsetX <= (dnfLayerPosition[i][2]+dnfLayerPosition[i][0])*setWidth  &&
					offsetY >= dnfLayerPosition[i][3]*setHeight &&
					offsetY <= (dnfLayerPosition[i][3]+dnfLayerPosition[i][1])*setHeight){
					//返回第几个游戏块
					return i - 2;
				}
			}
		}
		//0-dnfMaxCount 为第几个游戏
		return -1;
	}
	/**
	 * 获取每一格的时间间隔
	 * @param time 总时间
	 * @param dnfMaxcount 游戏有几个块块
	 */
	public static long getDistanceTime(long time,int dnfMaxcount){
		// Integer arithmetic: 2400 ms over 5 blocks gives (2400 - 25) × 2 / 5 / 4 = 237. A count
		// of 1 divides by zero and throws ArithmeticException.
		return ( time - dnfMaxcount*5 )*2 / dnfMaxcount / (dnfMaxcount-1);

	}
	/** 获取卡通蘑菇的资源图片
	 */
	public static String[] getDnfGameAssertPath(Context context){
		/**---------------------------------dnf蘑菇----------------------------------*/
		String[] allPath = new String[GameValues.gamePicSize];
		for(int i = 0;i<indexDnfGift;i++){
			allPath[i] = "pic_dnf/game_dnf_"+i+".png";
		}
		
		for(int i = 0 ;i<sizeDnfGift;i++){
			allPath[i + indexDnfGift] ="pic_dnf/game_dnf_gift_"+i+".png";
		}
		//精灵
		allPath[indexDnfSprite] = "pic_dnf/game_dnf_spirte.png";
		return allPath;
	}
	
	/**
	 * Returns a new pixel table each call: [0] and [2] are multiplied by the width, [1] and [3] by
	 * the player height. Row 0, {1,1,0,0}, covers the whole screen.
	 */
	public static float[][] getDnfGameBgPosition(Context mContext){
		int setWidth = mContext.getResources().getDisplayMetrics().widthPixels;
		int setHeight = DisPlayUtil.getPlayerHeight(mContext);
		/*----------------------------------------------dnf选择背景数据------------------------------------------*/
		if(!dnfSelectLayerInitialized){
			dnfSelectLayerInitialized=true;
			for(int i =0;i<GameValues.dnfSelectLayerPosition.length;i++){
				// Each of the eight markers is 0.0528 of the width by 0.0704 of the height. It
				// sits 0.02 of the width right of its icon and 0.12 of the height above the icon's
				// bottom edge, so the first icon at a 1000 px height gives y ≈ 249.
				GameValues.dnfSelectLayerPosition[i][0] = 0.0528f*setWidth;
				GameValues.dnfSelectLayerPosition[i][1] = 0.0704f*setHeight;
				GameValues.dnfSelectLayerPosition[i][2] = (dnfLayerPosition[i + indexDnfIcon][2] + 0.02f)*setWidth;
				GameValues.dnfSelectLayerPosition[i][3] = (dnfLayerPosition[i + indexDnfIcon][1] + dnfLayerPosition[i + indexDnfIcon][3] - 0.12f)*setHeight;
			}
			
		}
		/*------------------------------------------------------------dnf背景数据--------------------------------------*/
		float[][] bgPosition=new float[dnfLayerPosition.length][4];
		for(int i = 0;i<dnfLayerPosition.length;i++){
			bgPosition[i][0] = setWidth * GameValues.dnfLayerPosition[i][0];
			bgPosition[i][1] = setHeight * GameValues.dnfLayerPosition[i][1];
			bgPosition[i][2] = setWidth * GameValues.dnfLayerPosition[i][2];
			bgPosition[i][3] = setHeight * GameValues.dnfLayerPosition[i][3];
		}
		
		return bgPosition;
	}
	
	public static int[] getCircleInfo(Context mContext){
		int spriteInfo[] = new int[4];
		int setWidth = mContext.getResources().getDisplayMetrics().widthPixels;
		int setHeight = DisPlayUtil.getPlayerHeight(mContext);
		spriteInfo[0] = (int) (dnfCirclePosition[0]*setWidth);
		spriteInfo[1] = (int) (GameValues.dnfCirclePosition[1]*setHeight);
		spriteInfo[2] = (int) (setWidth*GameValues.dnfCirclePosition[2]);
		spriteInfo[3] = (int) (GameValues.dnfCirclePosition[3]*setHeight);
			
		return spriteInfo;
	}
	
	/**
	 * New [width, height, x, y] array in pixels, truncated: 0.1611 × 1080 = 173.988 gives a width
	 * of 173.
	 */
	public static int[] getDnfDefaultSpriteInfo(Context mContext){
		int spriteInfo[] = new int[4];
		int setWidth = mContext.getResources().getDisplayMetrics().widthPixels;
		int setHeight = DisPlayUtil.getPlayerHeight(mContext);
		spriteInfo[0] = (int) (0.1611f*setWidth);
		spriteInfo[1] = (int) (0.1852f*setHeight);
		spriteInfo[2] = (int) (0.41945f*setWidth);
		spriteInfo[3] = (int) (0.45705f*setHeight);
		return spriteInfo;
	}
	
	public static int[] getDnfPrepareSpriteInfo(Context mContext){
		int info[] = GameValues.getDnfDefaultSpriteInfo(mContext);
		return info;
	}
	/**以圆心为参照
	 * @param mContext
	 * @param sprite
	 * @param result
	 * @return 每一点的角度
	 */
	public static float[][] getDnfTravelLine(Context mContext,GameSprite sprite,int result){
		
		// Results below 7 are mirrored to 6 - result, 7 passes through, and dnfPointOffset covers
		// 0 to 7. Result 2 maps to 4, giving 4 × 21 / 8 = 10 plus 4 × 21 = 84, so 94 angles: four
		// full laps and ten more.
		if(result <7){
			result = 6 - result;
		}
		//显示最终选择偏移点
		int setWidth = mContext.getResources().getDisplayMetrics().widthPixels;
		int setHeight = DisPlayUtil.getPlayerHeight(mContext);
		
		int offsetPoint = (result*GameValues.oneCirclePoint)/GameValues.sizeDnfIcon+(GameValues.dnfMaxCount-1)*GameValues.oneCirclePoint + GameValues.dnfPointOffset[ result  ];
		float[][] travleLine=new float[offsetPoint][1];
		
		boolean isPre=false;
		
		// The per-point angles are cached across calls. On the first call, the first lap's entries
		// fill the cache as well as the line, and later entries copy from it.
		if(travleCircleLine==null){
			travleCircleLine=new float[GameValues.oneCirclePoint][1];
		}else{
			isPre=true;
		}
			
		// The length is never under 84, so the first call fills all 21 cache entries.
		for(int j = 0;j<travleLine.length;j++){
			int t;
			t = j % GameValues.oneCirclePoint;
			if(!isPre){
				//按照360 的角度 ,oneCirclePoint 个点 水平方向为 X轴 正方向
				//0 为0度  oneCirclePoint=1为 360/oneCirclePoint
				//角度 为2π的(j % oneCirclePoint)/(oneCirclePoint)
				travleCircleLine[t][0] = (360*j/GameValues.oneCirclePoint);
				travleLine[j][0] = travleCircleLine[t][0];
				if(t == GameValues.oneCirclePoint - 1 ){
					//所有的点已经计算完成，保存
					isPre=true;
				}
			}else{
				travleLine[j][0] = travleCircleLine[t][0];
			}
		}
		return travleLine;
	}
	
	/**根据最终结果返回要旋转的起点 
	 * @param result 最终结果
	 * @return 角度值
	 */
	public static float getSpriteRadius(int result){
		// Steps down 45 degrees from 270 for results 0 to 5 (result 2 gives 180) and gives 315 for
		// 7. Result 6 and any other value stay 0, which also fits the 45-degree step for 6.
		float radius = 0;
		switch(result){
		case 0:
			radius = 270;
			break;
		case 1:
			radius = 225;
			break;
		case 2:
			radius = 180;
			break;
		case 3:
			radius = 135;
			break;
		case 4:
			radius = 90;
			break;
		case 5:
			radius = 45;
			break;
		case 7:
			radius = 315;
			break;
		}
		
		return radius;
	}
	
}
