package cn.v6.sixrooms.v6library.bean;

/**
 * 用户信息接口返回的用户资料；充值页只用它来知道请求已经返回。
 */
public class UserInfoBean {
}
