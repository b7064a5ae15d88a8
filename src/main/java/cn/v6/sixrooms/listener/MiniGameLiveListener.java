/*
 * Callback pair reporting that a mini game, given by gameid, opened or closed.
 */
package cn.v6.sixrooms.listener;

public interface MiniGameLiveListener {
    void onMiniGameOpen(String gameid);

    void onMiniGameClose(String gameid);
}
