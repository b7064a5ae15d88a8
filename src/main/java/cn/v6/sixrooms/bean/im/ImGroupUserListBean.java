/*
 * Collects what a group-member listing returns: the total and online counts, the group's info, a
 * user-type bean and the list of per-user entries. Both counts are Strings and no field has a
 * default, so each getter returns null until its setter has run.
 */
package cn.v6.sixrooms.bean.im;

import java.util.List;

public class ImGroupUserListBean {

    // 总人数
    private String groupUserNum;
    
    // 在线人数
    private String onlineNum;

    // 群信息
    private ImGroupInfoBean imGroupInfoBean;

    // 用户类型
    private ImUserTypeBean imUserTypeBean;

    // 用户信息组
    private List<ImGroupUserRoomInfoBean> imRoomInfoBeans;

    public String getGroupUserNum() {
        return groupUserNum;
    }

    public void setGroupUserNum(String groupUserNum) {
        this.groupUserNum = groupUserNum;
    }

    public ImGroupInfoBean getImGroupInfoBean() {
        return imGroupInfoBean;
    }

    public void setImGroupInfoBean(ImGroupInfoBean imGroupInfoBean) {
        this.imGroupInfoBean = imGroupInfoBean;
    }

    public ImUserTypeBean getImUserTypeBean() {
        return imUserTypeBean;
    }

    public void setImUserTypeBean(ImUserTypeBean imUserTypeBean) {
        this.imUserTypeBean = imUserTypeBean;
    }

    /**
     * Returns the stored list as is, or null when setImRoomInfoBeans was never called, so callers
     * iterating it should check first.
     */
    public List<ImGroupUserRoomInfoBean> getImRoomInfoBeans() {
        return imRoomInfoBeans;
    }

    public void setImRoomInfoBeans(List<ImGroupUserRoomInfoBean> imRoomInfoBeans) {
        this.imRoomInfoBeans = imRoomInfoBeans;
    }

    public String getOnlineNum() {
        return onlineNum;
    }

    public void setOnlineNum(String onlineNum) {
        this.onlineNum = onlineNum;
    }

    @Override
    public String toString() {
        // Nested beans and the list print through their own toString, and any unset field appears
        // as null.
        return "ImGroupUserListBean [groupUserNum=" + groupUserNum + ", onlineNum=" + onlineNum + ", imGroupInfoBean=" + imGroupInfoBean
                + ", imUserTypeBean=" + imUserTypeBean + ", imRoomInfoBeans=" + imRoomInfoBeans + "]";
    }

}
