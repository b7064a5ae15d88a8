/*
 * Plain field holder for YV12 frame bytes, a mark's YV12 and alpha bytes, both sizes and the
 * mark's X and Y position.
 */
package cn.v6.sixrooms.bean;

public class BeanMark {
    public byte[] alpha;
    public byte[] yv12;
    public byte[] yv12_mark;
    public int width;
    public int height;
    public int markWidth;
    public int markHeight;
    public int positionX;
    public int positionY;
}
