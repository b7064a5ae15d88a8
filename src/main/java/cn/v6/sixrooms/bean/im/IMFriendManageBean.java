/*
 * Holds one response for the IM friend-management screen: the paging position, counts of friends
 * and pending requests, the action codes, and a list of request entries. It is a plain mutable
 * holder whose fields are read and written only through getters and setters that do no checks, and
 * toString prints every field including the list. It implements Serializable, so an instance and
 * its list can be passed through Java serialization as a whole.
 */
package cn.v6.sixrooms.bean.im;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 *
 * IM好友管理界面的返回
 *
 */
public class IMFriendManageBean implements Serializable {

    /**
     * Java serialization compares this value when reading; a stream written with a different value
     * is rejected with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 当前页
     */
    private int page;

    /**
     * 总页数
     */
    private int total_page_number;

    private int badNum;

    /**
     * 好友的数目
     */
    private int friendNum;

    /**
     * 请求头全部的数目
     */
    private String requestNum;


    /**
     * 好友请求得数目
     */
    private int requestFriendNum;
    /**
     * 群请求的数目
     */
    private int requestGroupNum;

    /**
     * 操作类型
     */
    private String act;

    /**
     * 子操作类型
     */
    private String sact;

    /**
     * 信息实体类
     */
    private List<ImMessageRequestBean> roomInfoAry= new ArrayList<ImMessageRequestBean>();


    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getTotal_page_number() {
        return total_page_number;
    }

    public void setTotal_page_number(int total_page_number) {
        this.total_page_number = total_page_number;
    }

    public int getBadNum() {
        return badNum;
    }

    public void setBadNum(int badNum) {
        this.badNum = badNum;
    }

    public int getFriendNum() {
        return friendNum;
    }

    public void setFriendNum(int friendNum) {
        this.friendNum = friendNum;
    }

    /**
     * Unlike the int counts beside it, this total is kept as a String, so callers must parse it
     * themselves and get null if it was never set.
     */
    public String getRequestNum() {
        return requestNum;
    }

    public void setRequestNum(String requestNum) {
        this.requestNum = requestNum;
    }

    public int getRequestFriendNum() {
        return requestFriendNum;
    }

    public void setRequestFriendNum(int requestFriendNum) {
        this.requestFriendNum = requestFriendNum;
    }

    public int getRequestGroupNum() {
        return requestGroupNum;
    }

    public void setRequestGroupNum(int requestGroupNum) {
        this.requestGroupNum = requestGroupNum;
    }

    /**
     * Returns the roomInfoAry field itself, not a copy, so changes made by the caller show up in
     * this bean. It starts as an empty ArrayList, so it is non-null unless setRequestList was
     * given null.
     */
    public List<ImMessageRequestBean> getRequestList() {
        return roomInfoAry;
    }

    public void setRequestList(List<ImMessageRequestBean> roomInfoAry) {
        this.roomInfoAry = roomInfoAry;
    }

    public String getAct() {
        return act;
    }

    public void setAct(String act) {
        this.act = act;
    }

    public String getSact() {
        return sact;
    }

    public void setSact(String sact) {
        this.sact = sact;
    }

    @Override
    public String toString() {
        return "IMFriendManageBean [act=" + act + ", sact=" + sact + ", page="
                + page + ", total_page_number="
                + total_page_number + ", badNum=" + badNum
                + ", friendNum=" + friendNum + ", requestNum="
                + requestNum + ", requestFriendNum=" + requestFriendNum
                + ", requestGroupNum=" + requestGroupNum
                + ", roomInfoAry=" + roomInfoAry + "]";
    }


}
