/*
 * Completes an event click that needs game parameters. Both outcomes make the event clickable
 * again; a failure shows a short toast and a success launches an activity.
 */
package cn.v6.sixrooms.ui.fragment;

import android.content.ComponentName;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import cn.v6.sixrooms.bean.EventBean;
import cn.v6.sixrooms.bean.GameCenterBean;
import cn.v6.sixrooms.engine.GameParamsEngine;

  final class GameParamsCallback
    implements GameParamsEngine.CallBack
  {
    GameParamsCallback(LiveHallPagerHotFragment fragment, EventBean bean)
    {
      hotFragment = fragment;
      eventBean = bean;
    }
  
    @Override
    public final void onGetFail(String message)
    {
      eventBean.setClickable(true);
      if (!hotFragment.mActivity.isFinishing()) {
        Toast.makeText(hotFragment.mActivity, message, 0).show();
      }
    }
  
    @Override
    public final void onGetParams(GameCenterBean gameCenterBean, String extraKey, String extraValue)
    {
      eventBean.setClickable(true);
      String action = gameCenterBean.getAction();
      Intent intent = new Intent();
      // A non-empty action gives an implicit intent; otherwise the bean's package and class name
      // target one component explicitly.
      if (!TextUtils.isEmpty(action))
      {
        intent.setAction(action);
      }
      else
      {
        ComponentName componentName = new ComponentName(gameCenterBean.getPackageName(), gameCenterBean.getClassName());
        intent.setComponent(componentName);
      }
      // The extra is added only when its value is non-empty, and the key is used as given.
      if (!TextUtils.isEmpty(extraValue)) {
        intent.putExtra(extraKey, extraValue);
      }
      hotFragment.mActivity.startActivity(intent);
    }
  
  final LiveHallPagerHotFragment hotFragment;
  final EventBean eventBean;
}
