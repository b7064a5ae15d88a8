/*
 * Music tab of the hall, with six radio tabs, each mapped by position to a type code from
 * getAllMusicType. The selected code lives in the static musicType, shared by all instances, and
 * in the instance's inherited currType. switchMusicType updates both and reloads the first page.
 * initTopView checks the tab matching currType and enlarges its text, and only then installs the
 * change listener.
 */
package cn.v6.sixrooms.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import cn.v6.sixrooms.R;
import cn.v6.sixrooms.adapter.ThirdListViewAdapter;
import cn.v6.sixrooms.bean.LiveItemBean;

import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

public class LiveHallPagerMusicFragment extends BaseLiveHallPagerFragment {
  
  /**
   * Filled in initTopView in the same order as radioButtonIds, so position i in both refers to the
   * same tab.
   */
  private ArrayList<RadioButton> radioButtons = new ArrayList<RadioButton>();
  /** 六个拥有的tab */
  private int [] radioButtonIds = new int [] {R.id.rb_music_new, 
          R.id.rb_music_originalsinging, 
          R.id.rb_music_accompany, 
          R.id.rb_music_dj, 
          R.id.rb_music_cha, 
          R.id.rb_music_comedy};
  /** 所有的tab值 */
  private static final List<String> musicTypes = getAllMusicType();
  /** 目前应该在哪个tab */
  static String musicType = "u0";

  /**
   * 切换好声音类型并重新加载第一页
   */
  static void switchMusicType(LiveHallPagerMusicFragment fragment, String type) {
      // Both fields are set before the reload so the request is made with the new type.
      LiveHallPagerMusicFragment.musicType = type;
      fragment.currType = type;
      fragment.getFirstPageDate();
  }

  public static LiveHallPagerMusicFragment newInstance(String type) {
      // Any code outside the six known types is rejected; for example, "r3" throws.
      if (!musicTypes.contains(type)) {
          throw new IllegalArgumentException("传入的好声音类型非法" + type);
      }
      LiveHallPagerMusicFragment f = new LiveHallPagerMusicFragment();
      Bundle bundle = new Bundle();
      bundle.putString("fragmentType", musicType);
      f.setArguments(bundle);
      return f;
  }
  
  /**
   * 返回好声音的adapter
   */
  @Override
  public BaseAdapter getLiveAdapter(Context context,
      List<LiveItemBean> list) {
    return new ThirdListViewAdapter(mActivity,list,LiveHallPagerMusicFragment.class.getSimpleName());
  }
  
  @Override
  public void activityCreated() {
      
  }
     
  @Override
  public View initTopView() {
      LinearLayout musicLayout = (LinearLayout) View.inflate(mActivity, R.layout.activity_phone_live_hall_music, null);
      
      LinearLayout llMusic = (LinearLayout) musicLayout.findViewById(R.id.ll_music_tab);

      RadioGroup rgMusic = (RadioGroup) musicLayout.findViewById(R.id.rg_music_tab);
      RadioButton rbMusicNew = (RadioButton) musicLayout.findViewById(R.id.rb_music_new);
      RadioButton rbMusicOriginalSinging = (RadioButton) musicLayout.findViewById(R.id.rb_music_originalsinging);
      RadioButton rbMusicAccompany = (RadioButton) musicLayout.findViewById(R.id.rb_music_accompany);
      RadioButton rbMusicDj = (RadioButton) musicLayout.findViewById(R.id.rb_music_dj);
      RadioButton rbMusicCha = (RadioButton) musicLayout.findViewById(R.id.rb_music_cha);
      RadioButton rbMusicComedy = (RadioButton) musicLayout.findViewById(R.id.rb_music_comedy);
      
      radioButtons.add(rbMusicNew);
      radioButtons.add(rbMusicOriginalSinging);
      radioButtons.add(rbMusicAccompany);
      radioButtons.add(rbMusicDj);
      radioButtons.add(rbMusicCha);
      radioButtons.add(rbMusicComedy);
      
      llMusic.setVisibility(View.VISIBLE);
      // Example: currType "r4" is at index 3, so rb_music_dj is checked.
      rgMusic.check(radioButtonIds[musicTypes.indexOf(currType)]);/* 类型在列表中的下标即对应tab的下标 */
      highlightChecked(radioButtonIds[musicTypes.indexOf(currType)]);
      // The listener is set after the initial check, so that check does not trigger it.
      rgMusic.setOnCheckedChangeListener(new MusicCheckedListener(this));
      return musicLayout;
  }
  
  /**
   * 返回好声音的pullrefreshlistview
   */
  @Override
  public PullToRefreshListView initPullToRefreshView() {
    mPullRefreshListView = (PullToRefreshListView) View.inflate(mActivity,
        R.layout.activity_phone_pulltorefresh, null);
    mPullRefreshListView.setMode(Mode.BOTH);
    return mPullRefreshListView;
    
  }
  
  /**
   * 点击后，设置字号大小
   */
  final void highlightChecked(int id) {
      // Buttons are matched by view id: the matching button gets 14sp text and every other button
      // gets 10sp.
      for (int i = 0; i < radioButtons.size(); i++) {
          RadioButton rb = radioButtons.get(i);
          if (id == radioButtons.get(i).getId()) {
              rb.setTextSize(14.0F);
          }
          else {
              rb.setTextSize(10.0F);
          }
      }
      
  }
  
  /**
   * 返回所有的好声音类型
   */
  public static ArrayList<String> getAllMusicType() {
      // A new list is built on each call, and its order fixes each type's tab index.
      ArrayList<String> musicList = new ArrayList<String>();
      musicList.add("u0");
      musicList.add("r10");
      musicList.add("r5");
      musicList.add("r4");
      musicList.add("r1");
      musicList.add("r2");
      return musicList;
  }
}
