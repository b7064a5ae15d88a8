package cn.v6.sixrooms.ui.phone.game;

/**
 * <b>功能描述：</b>游戏下注时 宝箱下注，初始化。一定要实现此接口<br>
 */
interface BetTicketProvider {
	
	/**
	 * Sends a bet request for the given ticket; the boolean reports the outcome.
	 */
	public  boolean requestBet(int ticket);//向发消息下注
	
	public int getSelectTicket();//获取 选中的 宝箱
	

}
