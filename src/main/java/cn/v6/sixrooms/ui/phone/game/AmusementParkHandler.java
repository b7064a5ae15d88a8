/*
 * Handler holding a GameAmusementParkView reference; its handleMessage body is empty, so delivered
 * messages have no effect.
 */
package cn.v6.sixrooms.ui.phone.game;

import android.os.Handler;
import android.os.Message;

final class AmusementParkHandler extends Handler {

	final GameAmusementParkView parkView;

	AmusementParkHandler(GameAmusementParkView parkView) {
		this.parkView = parkView;
	}

	@Override
	public final void handleMessage(Message msg) {
	}

}
