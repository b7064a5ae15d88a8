/*
 * Runs a betting game on a SurfaceView and keeps the player's picks in two parallel arrays: up to
 * eight spot indexes and the ticket value chosen for each. A tap is mapped to a spot by GameValues
 * and confirmed through the BetTicketProvider, then stored in the first free slot. After each
 * change, both arrays go to the GameDirector and the background is redrawn. The view registers
 * itself as its holder's callback, so a new surface redraws the current picks, surface destruction
 * stops the director, and detaching from the window destroys it.
 */
package cn.v6.sixrooms.ui.phone.game;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import cn.v6.sixrooms.game.GameDirector;
import cn.v6.sixrooms.game.GameValues;

public class SurfaceViewCupid extends SurfaceView implements
		SurfaceHolder.Callback {

	GameDirector gameDirector = null;

	/**
	 * Spot indexes picked so far, null until the first accepted bet; slot j pairs with
	 * selectTicket[j], and -1 marks a free slot.
	 */
	int[] select = null;
	int[] selectTicket = null;
	BetTicketProvider gameInterface = null;

	public SurfaceViewCupid(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initDirector();
	}

	public SurfaceViewCupid(Context context) {
		super(context);
		initDirector();
	}

	public SurfaceViewCupid(Context context, AttributeSet attrs) {
		super(context, attrs);
		initDirector();
	}

	public void setGameInterface(BetTicketProvider gameInterface) {
		this.gameInterface = gameInterface;
	}

	public int[] getSelect() {
		return select;
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width,
			int height) {
	}

	private void initDirector() {
		SurfaceHolder sh = getHolder();
		sh.addCallback(this);
		gameDirector = new GameDirector();
	}

	public void setBitmapAssertPath(String[] filearr) {
		gameDirector.initInfo(getContext(), getHolder(), filearr);
		try {
			gameDirector.setInitBg(getContext());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public GameDirector getGameDirector() {
		return gameDirector;
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		try {
			// The picks are pushed before drawing so that a recreated surface redraws the bets
			// this view already holds.
			gameDirector.setSelect(select);
			gameDirector.setSelectTicket(selectTicket);
			gameDirector.drawInitBg(getContext());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public boolean isBet() {
		return select != null;
	}

	/**
	 * Clears only the first slot equal to action, sets both arrays to -1 there and redraws; the
	 * arrays stay allocated, so isBet still returns true even when every slot is free.
	 */
	public void removeSelect(int action){
		if(select != null){
			for (int j = 0; j < select.length; j++) {
				if (select[j] == action) {
					select[j] = -1;
					selectTicket[j] = -1;
					gameDirector.setSelect(select);
					gameDirector.setSelectTicket(selectTicket);   
					try {
						gameDirector.drawInitBg(getContext());
					} catch (Exception e) {
						e.printStackTrace();
					}
					return;
				}
			}
		}
	}
	
	public void refreshBg(){
		try {
			gameDirector.drawInitBg(getContext());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			float x = event.getX();
			float y = event.getY();
			int index = GameValues.findTouchIndex(getContext(), x, y);

			// -1 means the touch hit no selectable spot
			if (index != -1) {
				boolean flag = true;
				if (select != null) {
					for (int j = 0; j < select.length; j++) {
						if (select[j] == index) {
							flag = false;
							break;
						}
					}
				}
				// A spot already in select, or a missing provider, falls through to the default
				// handling; otherwise the event is consumed whether or not requestBet accepts the
				// bet.
				if (flag && gameInterface != null) {
					int installTicket = gameInterface.getSelectTicket();
					if (gameInterface.requestBet(index)) {
						if(select != null){
							// With select {3,-1,...}, a tap on spot 5 with ticket 100 gives
							// {3,5,-1,...} and selectTicket {t,100,-1,...}; if all eight slots are
							// taken, nothing is stored.
							for(int j = 0; j < 8;j ++){
								if(select[j] == -1){
									select[j] = index;
									selectTicket[j] = installTicket;
									break;
								}
							}
						}else{
							select = new int[8];
							selectTicket =  new int[8];
							select[0] = index;
							selectTicket[0] = installTicket;
							for(int j = 1; j < 8;j ++){
								select[j] = -1;
								selectTicket[j] = -1;
							}
						}
						try {
							gameDirector.setSelect(select);
							gameDirector.setSelectTicket(selectTicket);
							gameDirector.drawInitBg(getContext());
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
					return true;
				}
			}
		}
		return super.onTouchEvent(event);
	}
	
	/**
	 * Drops both arrays so isBet turns false and the next accepted tap allocates fresh ones.
	 */
	public void reset(){
		select = null;
		selectTicket = null;
		gameDirector.setSelect(select);
		gameDirector.setSelectTicket(selectTicket);
		refreshBg();
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		gameDirector.stop();
	}
	
	public void release() {
		gameDirector.destory();
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		// 释放资源
		release();
	}

}
