/*
 * Stand-in for the WeChat SDK's image share object (com.tencent.mm.sdk.modelmsg.WXImageObject).
 */
package com.tencent.mm.sdk.modelmsg;

public class WXImageObject implements WXMediaMessage.IMediaObject {
    public String imagePath;
}
