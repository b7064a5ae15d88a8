package cn.v6.sixrooms.view.interfaces;

import cn.v6.sixrooms.bean.RedBean;

/**
 * 红包（红豆）数量的界面
 */
public interface RedViewable {
	/**
	 * Receives the whole RedBean on each update, not a single count.
	 */
	void updateRed(RedBean redBean);
}
