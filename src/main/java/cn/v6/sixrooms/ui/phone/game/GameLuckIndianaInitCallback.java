/*
 * Receives the luck game's initial prize list, builds one GameLuckIndianaItemView per bean and
 * installs them in the view pager through GameLuckIndianaAdapter. Server errors go to the
 * activity, and error codes are ignored.
 */
package cn.v6.sixrooms.ui.phone.game;

import android.view.View;

import cn.v6.sixrooms.adapter.GameLuckIndianaAdapter;
import cn.v6.sixrooms.bean.GameLuckIndianaInitBean;
import cn.v6.sixrooms.engine.GameLuckIndianaInitEngine;

import java.util.Map;

final class GameLuckIndianaInitCallback implements GameLuckIndianaInitEngine.CallBack
{
	final GameLuckIndianaView parentView;

	GameLuckIndianaInitCallback(GameLuckIndianaView gameLuckIndianaView)
	{
		this.parentView = gameLuckIndianaView;
	}

	@Override
	public final void error(int eventType)
	{
	}

	@Override
	public final void handleErrorInfo(String result, String msgType)
	{
		parentView.activity.handleErrorResult(result, msgType);
	}

	@Override
	public final void result(Map<String, GameLuckIndianaInitBean> mapBeans)
	{
		// Beans are appended in the map's value order, which also sets the page order; initBeans
		// is not cleared first.
		for (GameLuckIndianaInitBean initBean : mapBeans.values())
			parentView.initBeans.add(initBean);
		for (int i = 0; i < parentView.initBeans.size(); i++)
		{
			// When several beans have type "2", currentIndex ends at the last of them; with none
			// it keeps its earlier value.
			if ("2".equals(parentView.initBeans.get(i).getType()))
				parentView.currentIndex = i;
			GameLuckIndianaItemView itemView = new GameLuckIndianaItemView(parentView.activity, parentView.initBeans.get(i));
			parentView.itemViews.add(itemView);
		}
		parentView.indicatorLayout.setVisibility(View.GONE);
		parentView.nextButton.setVisibility(View.VISIBLE);
		GameLuckIndianaAdapter adapter = new GameLuckIndianaAdapter(parentView.itemViews);
		parentView.viewPager.setAdapter(adapter);
	}
}
