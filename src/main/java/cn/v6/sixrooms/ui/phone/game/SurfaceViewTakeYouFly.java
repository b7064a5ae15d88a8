/*
 * Hosts a tap-to-bet game on a SurfaceView and records up to eight chosen spots, each with the
 * ticket value read at the moment of the tap. Touch coordinates are turned into a spot index by
 * TYFGameValues and approved through the BetTicketSource before being stored. The index and ticket
 * arrays are then passed to the TYFGameDirector, which redraws the background. Surface callbacks
 * push the current picks on creation and stop the director on destruction, and detaching from the
 * window destroys it.
 */
package cn.v6.sixrooms.ui.phone.game;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import cn.v6.sixrooms.game.takeyoufly.TYFGameDirector;
import cn.v6.sixrooms.game.takeyoufly.TYFGameValues;

/**
 * 接你飞
 */
public class SurfaceViewTakeYouFly extends SurfaceView implements
SurfaceHolder.Callback{
	
	TYFGameDirector gameDirector = null;

	/**
	 * Chosen spot indexes, null before the first accepted bet; select[j] and selectTicket[j]
	 * describe the same slot, and -1 means the slot is empty.
	 */
	int[] select = null;
	int[] selectTicket = null;
	BetTicketSource gameInterface = null;

	public SurfaceViewTakeYouFly(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initDirector();
	}

	public SurfaceViewTakeYouFly(Context context) {
		super(context);
		initDirector();
	}

	public SurfaceViewTakeYouFly(Context context, AttributeSet attrs) {
		super(context, attrs);
		initDirector();
	}

	public void setGameInterface(BetTicketSource gameInterface) {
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
		gameDirector = new TYFGameDirector();
	}

	public void setBitmapAssertPath(String[] filearr) {
		gameDirector.initInfo(getContext(), getHolder(), filearr);
		try {
			gameDirector.setInitBg(getContext());
			// The sprite data is set after the background inside the same try, so an exception
			// from setInitBg skips it and is only printed.
			gameDirector.setSpriteInfo(34,TYFGameValues.getDnfSpriteInfo(getContext()));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public TYFGameDirector getGameDirector() {
		return gameDirector;
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		try {
			// Handing over the current picks before drawInitBg lets a new surface show the bets
			// this view already holds.
			gameDirector.setSelect(select);
			gameDirector.setSelectTicket(selectTicket);
			gameDirector.drawInitBg();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public boolean isBet() {
		return select != null;
	}

	/**
	 * Frees only the first slot whose index equals action and redraws; since the arrays are kept,
	 * isBet still returns true after the last pick is removed.
	 */
	public void removeSelect(int action) {
		if (select != null) {
			for (int j = 0; j < select.length; j++) {
				if (select[j] == action) {
					select[j] = -1;
					selectTicket[j] = -1;
					gameDirector.setSelect(select);
					gameDirector.setSelectTicket(selectTicket);
					try {
						gameDirector.drawInitBg();
					} catch (Exception e) {
						e.printStackTrace();
					}
					return;
				}
			}
		}
	}

	public void refreshBg() {
		try {
			gameDirector.drawInitBg();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			float x = event.getX();
			float y = event.getY();
			
			int index = TYFGameValues.findTouchIndex(getContext(), x, y);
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
				// Re-tapping a chosen spot, or tapping with no provider set, goes to the default
				// handling; otherwise the tap is consumed even if requestBet refuses it.
				if (flag && gameInterface != null) {
					int installTicket = gameInterface.getSelectTicket();
					if (gameInterface.requestBet(index)) {
						if (select != null) {
							// The new pick goes into the first -1 slot, e.g. {2,-1,...} plus spot
							// 7 becomes {2,7,-1,...}; with all eight slots filled, the approved
							// tap is not recorded.
							for (int j = 0; j < 8; j++) {
								if (select[j] == -1) {
									select[j] = index;
									selectTicket[j] = installTicket;
									break;
								}
							}
						} else {
							select = new int[8];
							selectTicket = new int[8];
							select[0] = index;
							selectTicket[0] = installTicket;
							for (int j = 1; j < 8; j++) {
								select[j] = -1;
								selectTicket[j] = -1;
							}
						}
						try {
							gameDirector.setSelect(select);
							gameDirector.setSelectTicket(selectTicket);
							gameDirector.drawInitBg();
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
	 * Nulls both arrays so isBet returns false and the next approved tap starts a fresh set of
	 * eight slots.
	 */
	public void reset() {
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
