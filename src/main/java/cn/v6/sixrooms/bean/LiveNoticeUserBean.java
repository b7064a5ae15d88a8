/*
 * Holds five string fields for one user. Each setter stores its value as given, and each getter
 * returns it with no parsing, defaults or validation. The class is Serializable, so instances can
 * be written with Java serialization.
 */
package cn.v6.sixrooms.bean;

import java.io.Serializable;

public class LiveNoticeUserBean implements Serializable {

    private static final long serialVersionUID = 1L;
    private String uid;
    /**
     * Kept as a string rather than a number, so callers must parse it themselves before any
     * numeric comparison.
     */
    private String wealthrank;
    private String pic;
    private String alias;
    private String rid;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getWealthrank() {
        return wealthrank;
    }

    public void setWealthrank(String wealthrank) {
        this.wealthrank = wealthrank;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public String getRid() {
        return rid;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }
}
