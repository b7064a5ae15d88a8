/*
 * Answers definition queries for RoomActivity's live stream. Status and changeability come from
 * liveInfo, and a switch applies liveInfo's next flv line through setFlvLine. A switch counts as
 * in progress while definitionChangingView is visible.
 */
package cn.v6.sixrooms.ui.phone;

import android.view.View;

import cn.v6.sixrooms.interfaces.RoomLiveCallBack;

	/**
	 * 处理切换清晰度回调
	 */
	final class RoomDefinitionCallback implements RoomLiveCallBack {
		final RoomActivity activity;
		
		RoomDefinitionCallback(RoomActivity activity) {
			this.activity = activity;
		}

		@Override
		public int getDefinitionStatus() {
			return activity.liveInfo.getFlvStatus();
		}
		
		@Override
		public void changeDefinition() {
			String nextFlv = activity.liveInfo.getNextFlv();
			activity.setFlvLine(nextFlv);
		}
		
		@Override
		public boolean isChangeable() {
			return activity.liveInfo.isChangeable();
		}
		
		@Override
		public boolean isChangeing() {
			return activity.definitionChangingView.getVisibility() == View.VISIBLE;
		}
	}
