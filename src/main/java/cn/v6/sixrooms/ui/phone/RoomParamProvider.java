/*
 * Supplies the surface animation code with the room's chat heights, reading RoomActivity's
 * chatHeightPortrait and chatHeightLandscape fields on each call.
 */
package cn.v6.sixrooms.ui.phone;

import cn.v6.sixrooms.surfaceanim.animinterface.IRoomParameter;

	/**
	 * 动画参数供应
	 */
	final class RoomParamProvider implements IRoomParameter {
		final RoomActivity activity;
		
		RoomParamProvider(RoomActivity activity) {
			this.activity = activity;
		}

		@Override
		public int getChatHeightP() {
			return activity.chatHeightPortrait;
		}

		@Override
		public int getChatHeightL() {
			return activity.chatHeightLandscape;
		}
	}
