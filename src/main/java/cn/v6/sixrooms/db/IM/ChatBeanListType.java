package cn.v6.sixrooms.db.IM;

import cn.v6.sixrooms.bean.im.ImMessageChatBean;

import com.google.gson.reflect.TypeToken;

import java.util.List;

final class ChatBeanListType extends TypeToken<List<ImMessageChatBean>> {

    final IMChatModel model;

    ChatBeanListType(IMChatModel model) {
        super();
        this.model = model;
    }
}
