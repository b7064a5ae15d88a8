package cn.v6.sixrooms.bean.im;

/**
 *  私聊任务队列Bean，tm 和 mid 可确定一个聊天任务
 *
 */
public class ChatTaskBean implements Comparable<ChatTaskBean> {
    // 时间戳
    long tm;
    // 聊天 ID
    long mid;

    public ChatTaskBean(long tm, long mid) {
        this.tm = tm;
        this.mid = mid;
    }

    public ChatTaskBean() {
    }

    public long getTm() {
        return tm;
    }

    public void setTm(long tm) {
        this.tm = tm;
    }

    public long getMid() {
        return mid;
    }

    public void setMid(long mid) {
        this.mid = mid;
    }

    /**
     * mid 为 0 时按 tm 降序，否则按 mid 降序
     */
    @Override
    public int compareTo(ChatTaskBean another) {
        // Tasks are ordered by mid; only when both mids are 0 is tm used to order them.
        if (mid == 0 && another.mid == 0) {
            return Long.compare(another.tm, tm);
        } else {
            return Long.compare(another.mid, mid);
        }
    }

    @Override
    public boolean equals(Object o) {
        // Equality needs both tm and mid to match, while ordering uses only one of them.
        ChatTaskBean taskBean = (ChatTaskBean) o;
        return taskBean.tm == tm && taskBean.mid == mid;
    }

    @Override
    public String toString() {
        return "ChatTaskBean [tm=" + tm + ", mid=" + mid + "]";
    }
}
