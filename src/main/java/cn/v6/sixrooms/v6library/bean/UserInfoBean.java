package cn.v6.sixrooms.v6library.bean;

public class UserInfoBean {
}
