/*
 * Extends the basic request with display data: a picture, a status code, a remark, two rank values
 * and the group's alias and picture. It inherits the tm field and the tm-only ordering, so lists
 * of these sort the same way as the base type.
 */
package cn.v6.sixrooms.bean.im;

/**
 * 好友申请或者群申请数据<br>
 *
 */
public class ImMessageRequestBean extends ImMessageFriendRequestBean {

    /**
     * 头像
     */
    private String userpic;

    /**
     * 状态
     */
    private int status;

    /**
     * 备注
     */
    private String remark;

    /**
     * 富豪等级
     */
    private int wealthrank;

    /**
     * 六币等级
     */
    private int coin6rank;

    /**
     * 对方的群别名
     */
    private String groupalias;

    /**
     *对方的群头像
     */
    private String grouppic;

    public String getUserpic() {
        return userpic;
    }

    public void setUserpic(String userpic) {
        this.userpic = userpic;
    }

    /**
     * Holds 0 until setStatus is called, as do the two rank fields.
     */
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getWealthrank() {
        return wealthrank;
    }

    public void setWealthrank(int wealthrank) {
        this.wealthrank = wealthrank;
    }

    public int getCoin6rank() {
        return coin6rank;
    }

    public void setCoin6rank(int coin6rank) {
        this.coin6rank = coin6rank;
    }

    public String getGroupalias() {
        return groupalias;
    }

    public void setGroupalias(String groupalias) {
        this.groupalias = groupalias;
    }

    public String getGrouppic() {
        return grouppic;
    }

    public void setGrouppic(String grouppic) {
        this.grouppic = grouppic;
    }

    /**
     * Only the fields declared here are printed; tm, uid, rid, alias, gid and galias from the
     * parent do not appear, because this does not call super.
     */
    @Override
    public String toString() {
        return "ImMessageRequestBean [userpic=" + userpic + ", status=" + status + ", remark=" + remark
                + ", wealthrank=" + wealthrank + ", coin6rank=" + coin6rank + ", groupalias=" + groupalias
                + ", grouppic=" + grouppic + "]";
    }

}
