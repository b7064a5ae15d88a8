/*
 * Holds a private chat message list and a fans sub-page in one inflated layout. Callers attach the
 * list adapter, move the list's selection and show or hide the fans page through the public
 * methods.
 */
package cn.v6.sixrooms.widgets.phone;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import cn.v6.sixrooms.R;
import cn.v6.sixrooms.adapter.ChatRecordAdapter;

/**
 * 聊吧的私聊页
 */
public class PrivateChatPage extends RelativeLayout implements android.view.View.OnClickListener {

	private ListView listView;
	private RelativeLayout fansPage;

	private Context context;

	public PrivateChatPage(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Only this constructor inflates the layout and binds listView and fansPage, which the public
	 * methods depend on.
	 */
	public PrivateChatPage(Context context) {
		super(context);

		LayoutInflater.from(context).inflate(R.layout.private_chat_layout, this, true);

		this.context = context;

		// 实例化聊天listview
		listView = (ListView) findViewById(R.id.lv_msg);
		fansPage = (RelativeLayout) findViewById(R.id.in);

	}

	public void setSelection() {
		listView.setSelection(listView.getBottom());
	}

	/**
	 * 添加消息的适配器
	 */
	public void setAdapter(ChatRecordAdapter listAdapter) {
		listView.setAdapter(listAdapter);

	}

	public void setFansPageVisible(int visibility) {
		fansPage.setVisibility(visibility);
	}

	@Override
	public void onClick(View v) {
	}
}
