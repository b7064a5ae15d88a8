package cn.v6.sixrooms.chat;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import cn.v6.sixrooms.R;
import cn.v6.sixrooms.adapter.ChatListAdapter;
import cn.v6.sixrooms.bean.RoommsgBean;
import cn.v6.sixrooms.ui.phone.BaseRoomActivity;
import cn.v6.sixrooms.utils.Html2Text;
import cn.v6.sixrooms.widgets.phone.DraweeTextView;

/**
 * 欢迎信息的颜色显示
 */
public class WelcomeChatStyle implements IChatStyle {

    public static final String TAG = WelcomeChatStyle.class.getSimpleName();
    private ChatListAdapter adapter;
    private BaseRoomActivity activity;
    
    public WelcomeChatStyle(ChatListAdapter adapter,BaseRoomActivity activity) {
        super();
		this.adapter = adapter;
		this.activity = activity;
    }
    
    @Override
    public void onStyle(DraweeTextView view, RoommsgBean bean) {
    	String s = Html2Text.Html2Text(bean.getContent());
    	SpannableStringBuilder builder = new SpannableStringBuilder(s);
    	int color;
    	if(adapter.getRoomType() == 1 && !activity.isInputShow) {
    		view.setShadowLayer(0, 0, 0, 0);
    		color = activity.getResources().getColor(R.color.welcome_text_unangry_color);
    	}else if(adapter.getRoomType() == 0 && !activity.isInputShow) {
    		view.setShadowLayer(0, 0, 0, 0);
    		color = activity.getResources().getColor(R.color.welcome_text_unangry_color);
    	}else {
    		color = activity.getResources().getColor(R.color.welcome_text_angry_color);
    	}
		ForegroundColorSpan span = new ForegroundColorSpan(color);
		builder.setSpan(span, 0, s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		if(view != null){
			view.setText(builder);
		}
    }
}
