package cn.v6.sixrooms.presenter;

import cn.v6.sixrooms.bean.LiveItemBean;
import cn.v6.sixrooms.bean.LiveTypeBean;

import java.util.ArrayList;
import java.util.List;

public interface AllLivePresenter$AllLiveViewable
{
  public abstract void updateSuccsessUI(List<LiveItemBean> allDatas, List<LiveItemBean> recFollow, String type, ArrayList<LiveTypeBean> liveCounts);

  public abstract void setViewAtLast();

  public abstract void setViewOnRefresh();

  public abstract void failed(int errorCode);

  public abstract void handlerResultInfo(String code, String msg);
}
