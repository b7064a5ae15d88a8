/*
 * Callback contract for switching the live definition and querying its state.
 */
package cn.v6.sixrooms.interfaces;

public interface RoomLiveCallBack {
    //切换清晰度
    void changeDefinition();

    boolean isChangeable();

    boolean isChangeing();

    int getDefinitionStatus();
}
