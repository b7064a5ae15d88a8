package cn.v6.sixrooms.bean.im;

/**
 * 当前用户在群里的身份。
 */
public class ImUserTypeBean {
}
