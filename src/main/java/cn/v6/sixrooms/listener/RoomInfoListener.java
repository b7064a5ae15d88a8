/*
 * Lets a caller query the current room: its int type, its WrapRoomInfo, and two super-girl room
 * flags.
 */
package cn.v6.sixrooms.listener;

import cn.v6.sixrooms.bean.WrapRoomInfo;

public interface RoomInfoListener {
    /**
     * 房间类型
     */
    int getCurrentRoomType();

    /**
     * 获取房间信息
     *
     * @return WrapRoomInfo
     */
    WrapRoomInfo getCurrentWrapRoomInfo();

    /**
     * 超玩女版普通房
     */
    boolean isSuperGirlRoom();

    /**
     * 超玩女版家族房
     */
    boolean isSuperGirlFamilyRoom();
}
