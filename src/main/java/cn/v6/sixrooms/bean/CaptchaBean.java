package cn.v6.sixrooms.bean;

/**
 * 验证码接口返回的内容。
 */
public class CaptchaBean {
}
