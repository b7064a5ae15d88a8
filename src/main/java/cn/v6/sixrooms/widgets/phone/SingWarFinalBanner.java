/*
 * Shows the final-round contestants in a grid inside a collapsible panel, with a vote button. The
 * constructor keeps the caller's user list, and initData builds a SingWarFinalUserAdapter over it.
 * setData later copies vote counts and out flags into stored entries with matching uid, changing
 * them in place rather than replacing the list. Taps on an item view with id calh and on the vote
 * button go to the listener. The toggle area expands or collapses the panel and flips the arrow.
 */
package cn.v6.sixrooms.widgets.phone;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import cn.v6.sixrooms.R;
import cn.v6.sixrooms.adapter.SingWarFinalUserAdapter;
import cn.v6.sixrooms.bean.ChangzhanFinalUserBean;

import java.util.List;

/**
 * 主播才艺大赛决赛banner
 *
 */
public class SingWarFinalBanner extends RelativeLayout implements View.OnClickListener{
	private GridView  gridView;
	private Context context ;
	ImageView voteButton;
	private ImageView arrowImage;
	private List<ChangzhanFinalUserBean> userList;
	SingWarFinalBanner.SingWarFinalBannerClickListener listener;
	private RelativeLayout toggleLayout;
	private RelativeLayout detailLayout;
	SingWarFinalUserAdapter adapter;
	public static boolean noEnabledOfOut=false;
	public SingWarFinalBanner(Context context, SingWarFinalBanner.SingWarFinalBannerClickListener listener,
		List<ChangzhanFinalUserBean> userList) {
		super(context);
		// 将自定义组合控件和当前类绑定在一起
		LayoutInflater.from(context).inflate(
				R.layout.live_sing_war_final_gridview, this, true);
		this.context=context;
		this.listener = listener;
		// The list is kept by reference: setData changes its elements and getData returns this
		// same object.
		this.userList=userList;
		gridView = (GridView) findViewById(R.id.widget_sing_war_final_gridview);
		voteButton = (ImageView) findViewById(R.id.widget_sing_war_final_vote);
		arrowImage = (ImageView) findViewById(R.id.widget_sing_war_banner_arrow);
		toggleLayout =(RelativeLayout) findViewById(R.id.widget_sing_war_banner_toggle);
		detailLayout = (RelativeLayout) findViewById(R.id.widget_sing_war_final_main);
		toggleLayout.setOnClickListener(this);
		voteButton.setOnClickListener(this);
		// initData must follow the view lookups because it sets the adapter on gridView.
		initData();
		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener(){

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int postion, long id) {
				
			}
			
		});
	}

	public GridView getGridView() {
		return gridView;
	}

	public SingWarFinalUserAdapter getAdapter() {
		return adapter;
	}
	
	/**
	 * For each incoming entry, the stored list is scanned, and num and out are copied into every
	 * stored entry with an equal uid. Incoming entries without a match are ignored, and the stored
	 * list never changes length. The parameter userlist differs from the field userList only in
	 * case. The nested scan costs incoming size times stored size, so 8 by 8 means 64 uid
	 * comparisons.
	 */
	public void setData(List<ChangzhanFinalUserBean> userlist){
		for (int i = 0; i < userlist.size(); i++) {
			for (int j = 0; j < userList.size(); j++) {
				if(userlist.get(i).getUid().equals(userList.get(j).getUid())){
					userList.get(j).setNum(userlist.get(i).getNum());
					userList.get(j).setOut(userlist.get(i).getOut());
				}
			}
		}
	}
	
	public List<ChangzhanFinalUserBean> getData(){
		return userList;
	}
	
	public void setVoteEnabled(boolean enabled){
		voteButton.setEnabled(enabled);
	}
	
	/**
	 * Each call builds and sets a new adapter over userList. Its item callback only passes on
	 * clicks whose view id is calh, handing the listener that item's position.
	 */
	public void  initData(){
		adapter = new SingWarFinalUserAdapter(context, userList,
				new MyItemClickIntf() {
			@Override
			public void onItemClick(View view, int positon) {
				switch (view.getId()) {
				case R.id.calh:
					listener.onUserItemClick(positon);
					break;
				}
			}

		});
		gridView.setAdapter(adapter);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.widget_sing_war_banner_toggle:
			// Only the detail panel and arrow change here; the vote button's visibility is left
			// alone.
			if (detailLayout.getVisibility() == VISIBLE) {
				detailLayout.setVisibility(GONE);
				arrowImage.setImageResource(R.drawable.sing_war_detail_down);
			} else {
				detailLayout.setVisibility(VISIBLE);
				arrowImage.setImageResource(R.drawable.sing_war_detail_up);
			}
			break;
		case R.id.widget_sing_war_final_vote:
			listener.onVote();
			break;
		}
	}

	public interface SingWarFinalBannerClickListener {
		void onVote();
		void onUserItemClick(int position);
	}
}
