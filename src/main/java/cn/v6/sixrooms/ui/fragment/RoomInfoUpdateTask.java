/*
 * Runnable that hands a loaded WrapRoomInfo to the room fragment's static updateWrapRoomInfo, so
 * the update runs on whatever thread the task is posted to.
 */
package cn.v6.sixrooms.ui.fragment;

import cn.v6.sixrooms.bean.WrapRoomInfo;

/**
 * Description:更新房间信息UI任务
 */
final class RoomInfoUpdateTask implements Runnable {
    private final CommonRoomFragment fragment;
    private final WrapRoomInfo roomInfo;

    RoomInfoUpdateTask(CommonRoomFragment fragment, WrapRoomInfo roomInfo) {
        this.fragment = fragment;
        this.roomInfo = roomInfo;
    }

    @Override
    public void run() {
        CommonRoomFragment.updateWrapRoomInfo(fragment, roomInfo);
    }
}
