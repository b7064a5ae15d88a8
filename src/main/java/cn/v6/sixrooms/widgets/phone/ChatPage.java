/*
 * Shows the room's chat messages in a ListView fed by a ChatRecordAdapter over the caller's
 * message list, with a scroll-to-bottom button and a fans page layer. Scroll events and taps on
 * the bottom button go to ChatPageScrollListener and ScrollToBottomClickListener, each given this
 * page. Callers change the shared message list and then call notifyAdapter to redraw it.
 */
package cn.v6.sixrooms.widgets.phone;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import cn.v6.sixrooms.R;
import cn.v6.sixrooms.adapter.ChatRecordAdapter;
import cn.v6.sixrooms.bean.RoommsgBean;
import cn.v6.sixrooms.listener.OnChatOnlickListener;
import cn.v6.sixrooms.listener.OnScrollToBottomListener;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.PauseOnScrollListener;

import java.util.List;

/**
 * @Description 聊天页面
 */
public class ChatPage extends RelativeLayout implements View.OnClickListener{

	@SuppressWarnings("unused")
	private final String logTag = ChatPage.class.getSimpleName();
	private Context context;
	/**
	 * These fields are package-private, so helper classes in this package such as the listeners
	 * built in the constructor can reach them.
	 */
	ListView chatList;
	private RelativeLayout fansPageLayout;
	View scrollToBottomView;
	private ChatRecordAdapter adapter;
	OnScrollToBottomListener scrollToBottomListener;//滚动至底部监听
	boolean autoScroll;
	OnChatOnlickListener onChatClickListener;
	
	public ChatPage(Context context,List<RoommsgBean> chatMsgs, String myuid,
			String token, OnScrollToBottomListener scrollToBottomListener) {
		super(context);
		LayoutInflater.from(context).inflate(R.layout.chat_list_layout, this, true);
		this.context = context;
		chatList = (ListView) findViewById(R.id.chat_list);
		//滑动时暂停加载图片
		chatList.setOnScrollListener(new PauseOnScrollListener(ImageLoader.getInstance(), true, true));
		fansPageLayout = (RelativeLayout) findViewById(R.id.fans_page_layout);

		scrollToBottomView = findViewById(R.id.scroll_chat_bottom_btn);
		// The adapter is given the caller's list itself, so messages added to that list appear
		// after notifyAdapter.
		adapter = new ChatRecordAdapter(chatMsgs,this.context,myuid,token,new ChatRecordCallback(ChatPage.this));
		chatList.setAdapter(adapter);
		
		chatList.setOnScrollListener(new ChatPageScrollListener(ChatPage.this));
		
		scrollToBottomView.setOnClickListener(new ScrollToBottomClickListener(ChatPage.this));
		this.scrollToBottomListener = scrollToBottomListener;
	}

	/**
	 * 监听聊天消息点击事件
	 * @param onChatClickListener
	 */
	public void setOnChatOnlickListener(OnChatOnlickListener onChatClickListener){
		this.onChatClickListener = onChatClickListener;
	}

	/**
	 * 跳到消息底部
	 */
	public void setSelection() {
		if (this.chatList != null) {
			int lastVisiblePosition = chatList.getBottom();
			chatList.setSelection(lastVisiblePosition);
		}
	}

	/**
	 * 开始自动滚到底部：到底时通知一次 onFinish
	 */
	void resetScrollState() {
		autoScroll = true;
	}

	/**
	 * 通知列表数据已改变
	 */
	public void notifyAdapter() {
		adapter.notifyDataSetChanged();
	}
	
	/**
	 * Takes a View visibility constant such as View.VISIBLE or View.GONE.
	 */
	public void setFansPageVisible(int visible){
		fansPageLayout.setVisibility(visible);
	}

	/**
	 * Taps on the bottom button go through ScrollToBottomClickListener, not through this method.
	 */
	@Override
	public void onClick(View v) {
		
	}
}
