/*
 * Calls a game view exposes for help display, socket start and release.
 */
package cn.v6.sixrooms.ui.phone.game;

public interface GameListener {
    void hideHelpPart();

    boolean isHelpShown();

    void onSocketStart();

    void release();

    void showHelpPart();
}
