/*
 * Event observer that calls connectIm on the personal screen for any LoginEvent, whatever its tag;
 * other event types are ignored.
 */
package cn.v6.sixrooms.ui.phone;

import cn.v6.sixrooms.v6library.event.EventObserver;
import cn.v6.sixrooms.v6library.event.LoginEvent;

final class PersonalLoginEventObserver implements EventObserver {
	final PersonalActivity personalActivity;

	PersonalLoginEventObserver(PersonalActivity personalactivity) {
		personalActivity = personalactivity;
	}

	public final void onEventChange(Object event, String tag) {
		if ((event instanceof LoginEvent)) {
		    personalActivity.connectIm();
		}
	}
}
