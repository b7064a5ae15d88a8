package cn.v6.sixrooms.widgets.phone;

/**
 * onOpen can repeat during one drag; onComplete fires on finger up.
 */
public interface SmoothView$OnOpenListener{
		void onOpen();
		void onComplete();
	}
