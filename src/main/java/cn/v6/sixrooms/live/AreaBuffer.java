/*
 * Stores bytes in a fixed-size ring. put copies a whole array in at writePos, wrapping past the
 * end to index 0, and get copies a requested count out from readPos the same way. The two indices
 * are the only state, and equal indices mean empty. A put is all-or-nothing: it returns false and
 * changes nothing unless the array fits with at least one slot to spare.
 */
package cn.v6.sixrooms.live;

import cn.v6.sixrooms.v6library.utils.LogUtils;

public class AreaBuffer {
    public static final String TAG = AreaBuffer.class.getSimpleName();
    /**
     * Capacity is fixed by the constructor and never grows, so a put whose length is the capacity
     * or more is always refused.
     */
    private byte[] buffer = null;
    private int writePos; //数据结束的位置(不包含这个位置)
    private int readPos;  //读取数据开始的位置(包含这个位置)

    /**
     * 初始化存储空间
     *
     * @param size 初始容量
     */
    public AreaBuffer(int size) {
        buffer = new byte[size];
        writePos = 0;
        readPos = 0;
    }

    /**
     * 放置数据，从write位置移动
     *
     * @param byteArray 数据
     * @return success or fail
     */
    public boolean put(byte[] byteArray) {
        boolean res = false;
        // Refuses when full, meaning write sits just behind read. On an empty buffer it also
        // refuses an array that would fill every slot. The checks below likewise need the array to
        // be strictly smaller than the free space, so write never catches up to read and a full
        // ring is never mistaken for an empty one.
        if ((writePos + 1 == readPos) || ((readPos == writePos) && (readPos == 0) && (byteArray.length >= buffer.length))) {
            // 空间不够
            LogUtils.e(TAG, "空间不够");
        } else if ((readPos < writePos) && (byteArray.length >= (buffer.length - writePos + readPos))) {
            // 空间不够
            LogUtils.e(TAG, "空间不够");
        } else if ((readPos > writePos) && (byteArray.length >= (readPos - writePos))) {
            // 空间不够
            LogUtils.e(TAG, "空间不够");
        } else {
            if ((readPos < writePos) && (byteArray.length < (buffer.length - writePos + readPos))) {
                // 空间够
                if (byteArray.length < buffer.length - writePos) {
                    // 直接添加到数据即可
                    System.arraycopy(byteArray, 0, buffer, writePos, byteArray.length);
                    writePos = writePos + byteArray.length;
                } else {
                    // 分开添加，到尾部和放到头部
                    System.arraycopy(byteArray, 0, buffer, writePos, buffer.length - writePos);
                    System.arraycopy(byteArray, buffer.length - writePos, buffer, 0, byteArray.length - (buffer.length - writePos));
                    // Example: capacity 10, read 2, write 7, and a put of 4 bytes. 3 bytes go to
                    // indices 7..9, 1 byte goes to index 0, and writePos becomes 1.
                    writePos = byteArray.length - (buffer.length - writePos);
                }
            } else if ((readPos > writePos) && (byteArray.length < (readPos - writePos))) {
                // 空间够
                // 添加到数据中
                System.arraycopy(byteArray, 0, buffer, writePos, byteArray.length);
                writePos = writePos + byteArray.length;
            } else if ((readPos == writePos) && (readPos == 0) && (byteArray.length < (buffer.length))) {
                // 重置
                readPos = 0;
                System.arraycopy(byteArray, 0, buffer, readPos, byteArray.length);
                writePos = byteArray.length;
            }
            res = true;
        }
        return res;
    }

    /**
     * 读取数据从read位置开始
     *
     * @param size 读取的数量
     * @return 返回的数据
     */
    public byte[] get(int size) {
        // Returns null and leaves both indices unchanged if fewer than size bytes are stored; a
        // negative size throws here.
        byte[] res = new byte[size];
        if (readPos < writePos) {
            if (size <= (writePos - readPos)) {
                System.arraycopy(buffer, readPos, res, 0, size);
                readPos += size;
                // Draining exactly up to writePos resets both indices to 0, so the next put starts
                // from a contiguous empty buffer.
                if (readPos == writePos) {
                    writePos = 0;
                    readPos = 0;
                }
            } else {
                LogUtils.e(TAG, "内容不够，无法提取！");
                res = null;
            }
        } else if (readPos > writePos) {
            if (size <= (buffer.length - readPos)) {
                System.arraycopy(buffer, readPos, res, 0, size);
                readPos += size;
                if (readPos == writePos) {
                    writePos = 0;
                    readPos = 0;
                }
            } else if (size <= (buffer.length - readPos + writePos)) {
                System.arraycopy(buffer, readPos, res, 0, buffer.length - readPos);
                System.arraycopy(buffer, 0, res, buffer.length - readPos, size - (buffer.length - readPos));
                // Example: capacity 10, read 8, write 3, so 5 bytes are stored. get(4) copies
                // bytes 8..9 and then 0..1, and readPos becomes 2.
                readPos = size - (buffer.length - readPos);
                if (readPos == writePos) {
                    writePos = 0;
                    readPos = 0;
                }
            } else {
                LogUtils.e(TAG, "内容不够，无法提取！");
                res = null;
            }
        } else {
            // Equal indices mean nothing is stored.
            LogUtils.e(TAG, "内容不够，无法提取！");
            res = null;
        }
        return res;
    }

}
