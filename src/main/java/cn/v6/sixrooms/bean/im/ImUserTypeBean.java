package cn.v6.sixrooms.bean.im;

public class ImUserTypeBean {
}
