package cn.v6.sixrooms.widgets.phone;

import cn.v6.sixrooms.view.interfaces.OnRoomTypeChangeListener;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import cn.v6.sixrooms.view.interfaces.RoomTypeable;

/**
 * 房间的礼物层，底下铺着一层 SurfaceViewGift 播红包雨。
 */
public class RelativeLayoutGift extends RelativeLayout implements SurfaceViewGift.InterfaceSurfaceAnimation,
		OnRoomTypeChangeListener {
	private final SurfaceViewGift surfaceViewGift;

	public RelativeLayoutGift(Context context, AttributeSet attrs) {
		super(context, attrs);
		surfaceViewGift = new SurfaceViewGift(context);
		// Fills the whole layer so packets can fall anywhere in it.
		addView(surfaceViewGift, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
	}

	public void setRoomTypeable(RoomTypeable roomTypeable) {
		surfaceViewGift.setRoomTypeable(roomTypeable);
	}

	/**
	 * Returns this layout, which forwards red packets to the surface.
	 */
	public SurfaceViewGift.InterfaceSurfaceAnimation getInterfaceSurfaceAnimation() {
		return this;
	}

	@Override
	public void addRedPackage() {
		surfaceViewGift.addRedPackage();
	}

	public void closeAllAnimation() {
		// Drops packets already falling. The draw thread keeps running.
		surfaceViewGift.clear();
	}

	/** A room that changes its layout drops the running gift animations. */
	@Override
	public void onRoomTypeChange(int roomType) {
		closeAllAnimation();
	}
}
