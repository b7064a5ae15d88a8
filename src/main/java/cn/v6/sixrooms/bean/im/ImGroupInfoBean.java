package cn.v6.sixrooms.bean.im;

/**
 * 群的信息。
 */
public class ImGroupInfoBean {
}
