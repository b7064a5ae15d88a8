/*
 * Builds a collapsible banner that shows a contestant's tag, vote count and rank, plus up to two
 * detail rows filled from the bean's message list. The constructor looks up each child view and
 * connects the toggle area and vote button to this class's click handler. It then calls initData,
 * which writes into those views. Clicking the toggle shows or hides the detail section and vote
 * button together and flips the arrow icon. Clicking the vote button is passed on to the supplied
 * listener.
 */
package cn.v6.sixrooms.widgets.phone;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.v6.sixrooms.R;
import cn.v6.sixrooms.bean.ChangzhanStatusBean;
import cn.v6.sixrooms.bean.ChangzhanStatusMsgBean;

import java.util.List;

/**
 * 主播才艺大赛活动横幅
 *
 */
public class SingWarBanner extends RelativeLayout implements View.OnClickListener {
	/**
	 * Receives vote-button presses and is set once in the constructor.
	 */
	private SingWarBanner.SingWarBannerClickListener listener;
	private TextView tagView, voteView, rankView, firstTitleView, thirdTitleView;
	private TextView firstVoteView, secondVoteView, thirdValueView;
	private RelativeLayout toggleLayout;
	private LinearLayout detailLayout, firstRow, secondRow;
	private ImageView arrowImage, voteButton;

	public SingWarBanner(Context context, ChangzhanStatusBean bean, SingWarBanner.SingWarBannerClickListener listener) {
		super(context);
		// 将自定义组合控件和当前类绑定在一起
		LayoutInflater.from(context).inflate(
				R.layout.view_sing_war_banner, this, true);
		this.listener = listener;
		tagView = (TextView) findViewById(R.id.widget_sing_war_banner_tag);
		tagView.getPaint().setFakeBoldText(true);
		voteView = (TextView) findViewById(R.id.widget_sing_war_banner_vote);
		rankView = (TextView) findViewById(R.id.widget_sing_war_banner_rank);
		firstTitleView = (TextView) findViewById(R.id.widget_sing_war_banner_first_title);
		firstVoteView = (TextView) findViewById(R.id.widget_sing_war_banner_line1);
		secondVoteView = (TextView) findViewById(R.id.widget_sing_war_banner_line2);
		thirdTitleView = (TextView) findViewById(R.id.widget_sing_war_banner_third_title);
		thirdValueView = (TextView) findViewById(R.id.widget_sing_war_banner_line3);
		firstRow = (LinearLayout) findViewById(R.id.widget_sing_war_banner_first_row);
		secondRow = (LinearLayout) findViewById(R.id.widget_sing_war_banner_second_row);
		detailLayout = (LinearLayout) findViewById(R.id.widget_sing_war_banner_detail);
		toggleLayout = (RelativeLayout) findViewById(R.id.widget_sing_war_banner_toggle);
		toggleLayout.setOnClickListener(this);
		arrowImage = (ImageView) findViewById(R.id.widget_sing_war_banner_arrow);
		voteButton = (ImageView) findViewById(R.id.widget_sing_war_banner_vote_button);
		voteButton.setOnClickListener(this);
		// initData has to run last because every field it writes is only resolved by the
		// findViewById calls above.
		initData(bean);
	}

	/**
	 * The list size decides which rows show: 0 hides both rows, 1 shows only the second row, 2
	 * only the first, and 3 both. A null list or a size above 3 leaves row visibility and texts as
	 * they were, whether from the layout or from an earlier call.
	 */
	public void initData(ChangzhanStatusBean bean) {
		tagView.setText(bean.getSchtag());
		// For example, a favscore of 120 is shown as "120 票".
		voteView.setText(bean.getFavscore() + " 票");
		rankView.setText(bean.getFavrank());
		List<ChangzhanStatusMsgBean> list = bean.getMsg();
		if (list != null)
			switch (list.size()) {
			case 0:
				firstRow.setVisibility(GONE);
				secondRow.setVisibility(GONE);
				break;
			// A single message always goes to the second row, whatever its atline value.
			case 1:
				firstRow.setVisibility(GONE);
				secondRow.setVisibility(VISIBLE);
				thirdTitleView.setText(list.get(0).getTitle() + ":");
				thirdValueView.setText(list.get(0).getValue());
				break;
			case 2:
				firstRow.setVisibility(VISIBLE);
				secondRow.setVisibility(GONE);
				// Only entries whose atline is "1" are written here. Index 0 fills the title and
				// the value with a " 票" suffix, index 1 fills only the second value line, and
				// entries with any other atline are skipped.
				for (int i = 0; i < list.size(); i++) {
					ChangzhanStatusMsgBean msgBean = list.get(i);
					if ("1".equals(msgBean.getAtline())) {
						if (i == 0) {
							firstTitleView.setText(msgBean.getTitle() + ":");
							firstVoteView.setText(msgBean.getValue() + " 票");
						} else {
							secondVoteView.setText(msgBean.getValue());
						}
					}
				}
				break;
			case 3:
				firstRow.setVisibility(VISIBLE);
				secondRow.setVisibility(VISIBLE);
				// isFirst follows the first atline "1" entry rather than index 0, so list order
				// only matters among those entries. Any later atline "1" entry overwrites the
				// second value line, so the last one wins. The same holds for several atline "2"
				// entries in the second row.
				boolean isFirst = true;
				for (ChangzhanStatusMsgBean msgBean : list) {
					if ("1".equals(msgBean.getAtline())) {
						if (isFirst) {
							firstTitleView.setText(msgBean.getTitle() + ":");
							firstVoteView.setText(msgBean.getValue() + " 票");
							isFirst = false;
						} else {
							secondVoteView.setText(msgBean.getValue());
						}
					}
					if ("2".equals(msgBean.getAtline())) {
						thirdTitleView.setText(msgBean.getTitle() + ":");
						thirdValueView.setText(msgBean.getValue());
					}
				}
				break;
			}
	}

	@Override
	public void onClick(View v) {
		// The view id tells apart the only two views that register this handler.
		switch (v.getId()) {
		case R.id.widget_sing_war_banner_toggle:
			// The detail section and vote button are always shown or hidden together, with the
			// arrow pointing down when collapsed and up when expanded.
			if (detailLayout.getVisibility() == VISIBLE) {
				detailLayout.setVisibility(GONE);
				voteButton.setVisibility(GONE);
				arrowImage.setImageResource(R.drawable.sing_war_detail_down);
			} else {
				detailLayout.setVisibility(VISIBLE);
				voteButton.setVisibility(VISIBLE);
				arrowImage.setImageResource(R.drawable.sing_war_detail_up);
			}
			break;

		case R.id.widget_sing_war_banner_vote_button:
			listener.onVoteClick();
			break;
		}
	}

	public interface SingWarBannerClickListener {
		void onVoteClick();
	}
}
