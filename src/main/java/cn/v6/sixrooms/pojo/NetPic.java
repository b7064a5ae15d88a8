package cn.v6.sixrooms.pojo;

public class NetPic {
}
