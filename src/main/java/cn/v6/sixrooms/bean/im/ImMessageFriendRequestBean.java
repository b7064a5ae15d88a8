/*
 * Carries one friend or group request: its time tm, the other side's uid and rid, an alias, a gid
 * and a group alias. Instances order by tm alone, so sorting a list of requests runs it from the
 * smallest tm to the largest.
 */
package cn.v6.sixrooms.bean.im;

/**
 * 好友申请或者群申请数据<br>
 *
 */
public class ImMessageFriendRequestBean implements Comparable<ImMessageFriendRequestBean> {

    /**
     * 时间
     */
    private long tm;

    /**
     * 对方的uid
     * 好友管理
     */
    private String uid;

    /**
     * 房间id
     */
    private String rid;

    /**
     * 备注昵称
     */
    private String alias;

    /**
     * 对方的gid
     */
    private String gid;

    /**
     * 备注名称
     */
    private String galias;

    public long getTm() {
        return tm;
    }

    public void setTm(long tm) {
        this.tm = tm;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }


    public String getRid() {
        return rid;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public String getGid() {
        return gid;
    }

    public void setGid(String gid) {
        this.gid = gid;
    }

    public String getGalias() {
        return galias;
    }

    public void setGalias(String galias) {
        this.galias = galias;
    }

    @Override
    public int compareTo(ImMessageFriendRequestBean another) {
        long thisTm = this.tm;
        long anotherTm = another.getTm();
        // Compares instead of subtracting, so large or negative tm values cannot overflow the int
        // result. For example, this.tm 100 against 200 gives -1, 200 against 100 gives 1, and
        // equal tm gives 0 whatever the other fields hold.
        return thisTm > anotherTm ? 1 : (thisTm == anotherTm ? 0 : -1);
    }

}
