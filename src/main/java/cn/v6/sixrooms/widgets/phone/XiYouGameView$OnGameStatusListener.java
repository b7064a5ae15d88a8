package cn.v6.sixrooms.widgets.phone;

/**
 * Callbacks for game start, rotation and end notifications.
 */
public interface XiYouGameView$OnGameStatusListener {
    void onGameStart();
    void onGameRotating();
    void onGameEnd();

}
