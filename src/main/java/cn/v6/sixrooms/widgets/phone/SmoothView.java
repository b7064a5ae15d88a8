/*
 * Watches touches that pass through this layout to its children and reports horizontal drags
 * without taking the events. A down event records the raw screen point. Each move that has gone
 * farther horizontally than vertically from that point calls onOpen, and an up event calls
 * onComplete. The intercept decision is still left to the superclass.
 */
package cn.v6.sixrooms.widgets.phone;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

public class SmoothView extends RelativeLayout {
	
	private float downX;
	private float downY;
	
	private SmoothView.OnOpenListener openListener;
	
	public SmoothView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public SmoothView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	public SmoothView(Context context) {
		super(context);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			// Raw coordinates are screen-relative, so offsets are not affected if this view moves
			// during the drag.
			downX = ev.getRawX();        
            downY = ev.getRawY(); 
			break;
			
		case MotionEvent.ACTION_MOVE:
			int xOffSet = (int) (ev.getRawX() - downX);
			int yOffSet = (int) (ev.getRawY() - downY);
			// For example, dx 30 and dy -10 gives 30 > 10, so onOpen is called; a tie counts as
			// vertical. onOpen can fire on many move events within one drag.
			if(Math.abs(xOffSet)>Math.abs(yOffSet)){
				if(openListener!= null)
					openListener.onOpen();
			}
			break;
			
		case MotionEvent.ACTION_UP:
			// onComplete fires on every up event, even if onOpen never fired during that gesture.
			if(openListener!= null)
				openListener.onComplete();
			break;
		}
		return super.onInterceptTouchEvent(ev);
	}
	
	public void setOnOpenListener(SmoothView.OnOpenListener openListener){
		this.openListener = openListener;
	}

	public interface OnOpenListener{
		void onOpen();
		void onComplete();
	}
}
