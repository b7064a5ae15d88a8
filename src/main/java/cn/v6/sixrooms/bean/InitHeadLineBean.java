/*
 * Extends MessageBean with a single list of OnHeadlineBean entries. The setter stores the caller's
 * list reference directly, and the getter returns it unchanged.
 */
package cn.v6.sixrooms.bean;

import java.io.Serializable;
import java.util.List;

public class InitHeadLineBean extends MessageBean implements  Serializable {

    private static final long serialVersionUID = 1L;
    private List<OnHeadlineBean> content;

    public List<OnHeadlineBean> getContent() {
        return content;
    }

    public void setContent(List<OnHeadlineBean> content) {
        this.content = content;
    }


}
