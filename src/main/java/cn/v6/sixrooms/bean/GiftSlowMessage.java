/*
 * Holds gid with duration, sumDuration, average, min, max and count, all as public string fields.
 */
package cn.v6.sixrooms.bean;

public class GiftSlowMessage {

    public String gid;
    public String duration;
    public String sumDuration;
    public String average;
    public String min;
    public String max;
    public String count;
}
