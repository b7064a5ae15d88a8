package cn.v6.sixrooms.bean;

/**
 * 聊天权限变化的消息。
 */
public class ChatPermissionBean {
}
