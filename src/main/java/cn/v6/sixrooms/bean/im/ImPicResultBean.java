/*
 * Holds the result for a picture sent in chat: the conversation key cmid, tuid, the send time, the
 * picture path and mid, each read and written through plain accessors.
 */
package cn.v6.sixrooms.bean.im;

/**
 * 聊天中图片的result数据
 *
 */
public class ImPicResultBean {

    /**
     * 聊天内容所属的群和会话标识
     */
    private String cmid;

    private String tuid;

    /**
     * 发的时间
     */
    private long tm;

    /**
     * 图片地址路径
     */
    private String pic;

    private long mid;

    public String getCmid() {
        return cmid;
    }

    public void setCmid(String cmid) {
        this.cmid = cmid;
    }

    public String getTuid() {
        return tuid;
    }

    public void setTuid(String tuid) {
        this.tuid = tuid;
    }

    public long getTm() {
        return tm;
    }

    public void setTm(long tm) {
        this.tm = tm;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public long getMid() {
        return mid;
    }

    public void setMid(long mid) {
        this.mid = mid;
    }

    @Override
    public String toString() {
        // The printed label is ImPicBean and cmid is left out, so log lines from this bean do not
        // show the conversation key.
        return "ImPicBean [tuid=" + tuid + ", tm=" + tm + ", pic=" + pic + ", mid=" + mid + "]";
    }

}
