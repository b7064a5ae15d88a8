package cn.v6.sixrooms.chat;

import android.text.TextUtils;

import cn.v6.sixrooms.bean.RoommsgBean;
import cn.v6.sixrooms.utils.DateUtil;
import cn.v6.sixrooms.utils.Html2Text;

/**
 * 房间消息进入聊天列表前的处理
 */
public class ChatStyleUtils {

    /**
     * 本地生成的消息补齐显示所需的内容：正文去掉 HTML 标记，没有时间的用当前时分
     */
    public static RoommsgBean chatStyleHandle(RoommsgBean bean) {
        // Null content is left null rather than turned into empty text.
        if (bean.getContent() != null) {
            bean.setContent(Html2Text.Html2Text(bean.getContent()));
        }
        // Empty text counts as missing here, as well as null.
        if (TextUtils.isEmpty(bean.getTm())) {
            bean.setTm(DateUtil.getHourMinuteCurr());
        }
        // The same bean is changed in place and returned, so callers may ignore the result or
        // chain on it.
        return bean;
    }
}
