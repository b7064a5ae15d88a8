package cn.v6.sixrooms.ui.phone.game;

/**
 * 游戏界面显示帮助按钮接口
 *
 */
public interface GameHelpListener {
    /**
     * 帮助界面是否显示
     *
     * @return 布尔值
     */
    boolean isHelpShown();

    /**
     * 显示帮助
     */
    void showHelpPart();

    /**
     * 隐藏帮助
     */
    void hideHelpPart();
}
