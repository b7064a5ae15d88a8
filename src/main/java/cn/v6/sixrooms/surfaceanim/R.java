package cn.v6.sixrooms.surfaceanim;

public final class R {

}
