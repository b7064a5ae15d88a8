/*
 * Applies socket game events to the per-prize item views of the luck game on the handler's looper
 * thread. Messages come from GameLuckIndianaSocketListener with what 1 for a round start, 2 for a
 * result and 3 for purchase counts. For each message the handler scans parentView.itemViews for
 * the view whose bean id matches and updates only that view. Case 3 also reads pendingPage and
 * lastPage, which GameLuckIndianaPageListener writes, so counts reach only the selected page while
 * the pager is idle.
 */
package cn.v6.sixrooms.ui.phone.game;

import android.os.Handler;
import android.os.Message;

import cn.v6.sixrooms.bean.GameLuckIndianaBuyNumBean;
import cn.v6.sixrooms.bean.GameLuckIndianaInitBean;
import cn.v6.sixrooms.bean.GameLuckIndianaResultBean;

import java.util.List;

final class GameLuckIndianaHandler extends Handler
{
	final GameLuckIndianaView parentView;

	GameLuckIndianaHandler(GameLuckIndianaView gameLuckIndianaView)
	{
		this.parentView = gameLuckIndianaView;
	}

	@Override
	public final void handleMessage(Message paramMessage)
	{
		switch (paramMessage.what)
		{
			case 1:
				// 房间游戏开始
				GameLuckIndianaInitBean startGameBean = (GameLuckIndianaInitBean) paramMessage.obj;
				for (int i = 0; i < parentView.itemViews.size(); i++)
				{
					GameLuckIndianaItemView itemView = parentView.itemViews.get(i);
					// Only the first view with the same id is updated, and the new round's bean is
					// set on it before initData is called.
					if (startGameBean.getId().equals(itemView.getmBean().getId()))
					{
						itemView.setmIfShowResultPage(false);
						itemView.switchPage();
						itemView.setmBean(startGameBean);
						itemView.initData();
						break;
					}
				}

				break;
			case 2:
				GameLuckIndianaResultBean resultBean = (GameLuckIndianaResultBean) paramMessage.obj;
				for (int i = 0; i < parentView.itemViews.size(); i++)
				{
					GameLuckIndianaItemView itemView = parentView.itemViews.get(i);
					// The result's propid, not an id field, is compared against the item bean's
					// id.
					if (resultBean.getPropid().equals(itemView.getmBean().getId()))
					{
						itemView.setmIfShowResultPage(true);
						itemView.switchPage();
						itemView.initResultPageData(resultBean);
						break;
					}
				}

				break;
			case 3:
				// 更新购买数量，只更新当前静止页
				List<GameLuckIndianaBuyNumBean> buyNumBeans = (List<GameLuckIndianaBuyNumBean>) paramMessage.obj;
				for (GameLuckIndianaBuyNumBean buyNumBean : buyNumBeans)
				{
					for (int i = 0; i < parentView.itemViews.size(); i++)
					{
						GameLuckIndianaItemView itemView = parentView.itemViews.get(i);
						// Both id and gid must match, and the view must be the selected page
						// (pendingPage) with the pager's scroll state at 0, the idle state; counts
						// for other pages or arriving mid-swipe are dropped.
						if (buyNumBean.getId().equals(itemView.getmBean().getId())
								&& buyNumBean.getGid().equals(itemView.getmBean().getGid())
								&& i == parentView.pendingPage
								&& parentView.lastPage == 0)
						{
							// Type "1" items show the total purchase count and type "2" items the
							// ruby count; any other type ignores the update.
							switch (itemView.getmBean().getType())
							{
								case "1":
									itemView.setAllTotalNum(buyNumBean.getAtnum());
									break;
								case "2":
									itemView.setRubyNumText(buyNumBean.getAtnum());
									break;
								default:
									break;
							}
						}
					}
				}
				break;
		}
	}
}
