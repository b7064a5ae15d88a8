/*
 * Owns the game's images and sprite and drives GameAction. initInfo loads every asset into one
 * bitmaps array and creates the layer, sprite and action. setInitBg then picks the base and select
 * bitmaps by index and has GameAction build its matrices. The layer getters build frames by
 * swapping base entries for images at fixed offsets in bitmaps. setInitBg and start throw if
 * initInfo has not run, and drawInitBg throws if setInitBg has not.
 */
package cn.v6.sixrooms.game;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.SurfaceHolder;

import java.io.IOException;

public class GameDirector {
	
	/**
	 * -1 until initInfo, then 0; start sets 1, stop sets 2 and destory sets 3. Only -1 is tested
	 * in this class.
	 */
	private int state=-1;
	private GameSprite sprite;
	private GameLayer layer;
	private GameAction action = null;
	/**待选择的结果*/
	private int result;
	private Bitmap[] bitmaps = null;
	/**需要变色的图片*/
	private int select[] ;
	/**需要通过爱心选择的图片*/
	private int selectTicket[];
	private Bitmap[] layerBitmaps;

	public void setSelect(int[] select){
		this.select = select;
	}
	
	public int[] getSelect(){
		return select;
	}
	
	public void setSelectTicket(int[] selectTicket) {
		this.selectTicket = selectTicket;
	}
	
	public int getResult(){
		return result;
	}
	
	/**
	 * Objects and images are created only on the first call; later calls just reset state to 0. An
	 * asset that fails to open is printed and left null.
	 */
	public void initInfo(Context context,SurfaceHolder sfv,String[] path){
		if(state==-1){
			layer = new GameLayer();
			sprite = new GameSprite();
			action = new GameAction(sfv);
			
			if(path!=null&&path.length>0){
				bitmaps = new Bitmap[path.length];
				//循环载入所有图片资源
				for(int i = 0;i<path.length;i++){
					try {
						bitmaps[i] = BitmapFactory.decodeStream(context.getAssets().open(path[i]));
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
			}
		}
		
		state = 0;
	}
	
	public void setInitBg(Context context) throws Exception{
		if(state==-1){
			throw new Exception("GameDirector Not initInfo");
		}
		 
		// This call fills GameValues.dnfSelectLayerPosition the first time it runs, before
		// initLayerMatrix reads that table.
		layer.setBgPosition(GameValues.getDnfGameBgPosition(context));
		layer.setBgSelectPosition(GameValues.dnfSelectLayerPosition);
		//背影选择图片(根据需求修改)
		int index[] = GameValues.dnfDefaultSelectLayer;
		Bitmap[] selectBitmaps = new Bitmap[index.length];
		for(int i = 0;i<index.length;i++){
			selectBitmaps[i] = bitmaps[index[i]];
		}
		//默认动画图片(根据需求修改)
		index = GameValues.dnfDefaultLayer;
		
		layerBitmaps = new Bitmap[index.length];
		for(int i = 0;i<index.length;i++){
			layerBitmaps[i] = bitmaps[index[i]];
		}
		//精灵的位置（根据需求修改）
		int[] spriteInfo = GameValues.getDnfDefaultSpriteInfo(context);
		setSpriteInfo(spriteInfo);
		layer.setBitmapSelectArray(selectBitmaps);
		layer.setBitmapArray(layerBitmaps);
		action.initLayerMatrix(layer);
	}
	
	/**
	 * Scale is target size over bitmap size, in float: a 173 px target over a 100 px bitmap gives
	 * 1.73.
	 */
	private void setSpriteInfo(int[] spriteInfo) throws Exception{
		if(state==-1){
			throw new Exception("GameDirector Not initInfo");
		}
				
		Bitmap spriteBg = bitmaps[GameValues.indexDnfSprite];
		
		sprite.setmBitmap(spriteBg);
		sprite.setPosition(spriteInfo);
		//计算放大倍数
		float scaleX = (float)spriteInfo[0]/spriteBg.getWidth(); 
		float scaleY = (float)spriteInfo[1]/spriteBg.getHeight();
		sprite.setScaleX(scaleX);
		sprite.setScaleY(scaleY);
	}

	public void drawInitBg(Context context) throws Exception{
		if(layerBitmaps==null) throw new Exception("Not init Bg");
		
		// Both calls block on GameAction's lock, the second for at most 200 ms, before the default
		// background is requested.
		action.stopRunning();
		action.interuptEndAnimation();
		//精灵的位置（根据需求修改）
		int[] spriteInfo = GameValues.getDnfDefaultSpriteInfo(context);
		setSpriteInfo(spriteInfo);
		sprite.setTranslateOffsetX(sprite.getPosition()[2]);
		sprite.setTranslateOffsetY(sprite.getPosition()[3]);
		action.drawGameDefaultBg(this);
	}
	
	public void stop(){
		state=2;
	}
	
	/**
	 * layerBitmaps and the sprite hold these same Bitmap objects, so they are recycled too.
	 */
	public void destory(){
		state=3;
		if(bitmaps!=null){
			//手动释放图片内存
		    for(int i = 0;i<bitmaps.length;i++){
		    	if(bitmaps[i]!=null){
		    		if(!bitmaps[i].isRecycled()){
		    			bitmaps[i].recycle();
		    		}
		    		bitmaps[i]=null;
		    	}
		    }
		}
	}
	
	/**开始抽奖
	 * @param context
	 * @param result
	 * @param callback
	 * @param info
	 * @throws Exception
	 */
	public void start(Context context,int result,GameCallBack callback,int info[])
			throws Exception {
		
		state =1;
		int[] spriteInfo = GameValues.getDnfPrepareSpriteInfo(context);
		setSpriteInfo(spriteInfo);
		sprite.setTranslateOffsetX(sprite.getPosition()[2]);
		sprite.setTranslateOffsetY(sprite.getPosition()[3]);
		// Ends any running end animation before the new run starts. result is stored before
		// gameStart so that getResult and onRunEnd see it.
		action.interuptEndAnimation();
		this.result = result;
		action.gameStart(context,this, GameValues.getDnfTravelLine(context, sprite, result),callback,info);
	}
	
	/**
	 * Returns a fresh array of the base layers in which, for each select entry s other than -1,
	 * slot s+2 is swapped for bitmaps[s+10]. For example, select {3} puts bitmaps[13] in slot 5.
	 */
	public Bitmap[] getLayer(int type){
		Bitmap[] bitmap = new Bitmap[layerBitmaps.length];
		for(int i = 0;i<layerBitmaps.length;i++){
			bitmap[i] = layerBitmaps[i];
		}
		//放置选中的图片
		if( select != null ){
			for(int i =0;i<select.length;i++){
				if(select[i]!=-1)
					bitmap[select[i]+2]=bitmaps[select[i]+8+2];
			}
		}
		
		return bitmap;
	}
	
	/**
	 * Null for a null or empty selectTicket. An entry of -1 leaves a null slot, and any other
	 * entry t gives gift image bitmaps[42 + t].
	 */
	public Bitmap[] getSelectTicketLayer() {
		Bitmap[] bitmaps = null;
		if( selectTicket != null  && selectTicket.length != 0 ){
			bitmaps = new Bitmap[selectTicket.length];
			for(int i =0;i<selectTicket.length;i++){
				if(selectTicket[i]!=-1)
					bitmaps[i]=this.bitmaps[selectTicket[i]+ GameValues.indexDnfGift];
			}
		}
		return bitmaps;
	}
	
	/**得到结束时要显示的背景
	 * @param type 中间结果
	 * @param initCount 特效动态帧序号
	 */
	public Bitmap[] getEndLayer(int type,int initCount){
		// Slot type+2 gets frame initCount of the three images starting at bitmaps[18 + type*3],
		// so type 1 with initCount 2 gives bitmaps[23]. Every other slot keeps its base layer.
		Bitmap[] bitmap = new Bitmap[layerBitmaps.length];
		for(int i = 0;i<layerBitmaps.length;i++){
			if(type+2!=i){
				bitmap[i] = layerBitmaps[i];
			}else{
				if(initCount==0)
					bitmap[i]=bitmaps[18+(i-2)*3];
				else if(initCount==1)
					bitmap[i]=bitmaps[18+(i-2)*3+1];
				else
					bitmap[i]=bitmaps[18+(i-2)*3+2];
			}
		}
		
		return bitmap;
	}
	
	public Bitmap[] getDefaultLayer(){
		return layerBitmaps;
	}
	
	public GameSprite getGameSprite(){
		return sprite;
	}
	
	/**
	 * Blocks until interuptEndAnimation is called or a draw fails.
	 */
	public void onRunEnd(){
		action.gameEnd(this, result);
	}
}
