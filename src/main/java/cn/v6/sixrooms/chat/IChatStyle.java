package cn.v6.sixrooms.chat;

import cn.v6.sixrooms.bean.RoommsgBean;
import cn.v6.sixrooms.widgets.phone.DraweeTextView;

/**
 * 一类房间消息在聊天列表中的显示样式
 */
public interface IChatStyle {

    /** 按本样式把消息设到 view 上 */
    void onStyle(DraweeTextView view, RoommsgBean bean);
}
