/*
 * Extends MessageBean with a countdown kept as a string and a list of OnHeadlineBean entries.
 * Neither the list's size nor the countdown's format is checked.
 */
package cn.v6.sixrooms.bean;

import java.util.List;

public class OnHeadlineBeans extends MessageBean {

    private String countdown;
    private List<OnHeadlineBean> top8;

    public String getCountdown() {
        return countdown;
    }

    public void setCountdown(String countdown) {
        this.countdown = countdown;
    }

    public List<OnHeadlineBean> getTop8() {
        return top8;
    }

    public void setTop8(List<OnHeadlineBean> top8) {
        this.top8 = top8;
    }
}
