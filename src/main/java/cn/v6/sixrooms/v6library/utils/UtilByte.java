/*
 * Reads a signed byte as its unsigned value from 0 to 255.
 */
package cn.v6.sixrooms.v6library.utils;

public class UtilByte {
    public static int byteToInt(byte b)
    {
        int temp=b;
        if(b<0)
        {
            // Negative bytes keep their low seven bits plus 128: -1 (0xFF) gives 128 + 127 = 255,
            // and -128 gives 128.
            temp=128+(b&0x7f);
        }
        return temp;
    }
}
