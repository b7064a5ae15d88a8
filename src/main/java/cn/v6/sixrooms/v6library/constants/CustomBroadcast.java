package cn.v6.sixrooms.v6library.constants;

import cn.v6.sixrooms.v6library.ContextHolder;

/** 自定义广播 */
public class CustomBroadcast {
    
    // 用户信息变化
    public static final String USER_INFO = ContextHolder.getContext().getPackageName() + ".broadcast.receiver.USER_INFO_ACTION";

    /** IM清除未读消息 */
    public static final String IM_CLEAR_UNREAD_MSG = ContextHolder.getContext().getPackageName() + ".broadcast.receiver.IM_CLEAR_UNREAD_MSG";

    /** IM注册监听 */
    public static final String IM_REGIST_LISTENER = ContextHolder.getContext().getPackageName() + ".broadcast.receiver.IM_REGIST_LISTENER";
    
}
