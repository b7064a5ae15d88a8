/*
 * Parses the XML reply that names upload servers and drives the next step of starting a live
 * stream. The text of each uploadip element is stored as engine.liveTitle and at once starts
 * engine.checkLive with the room, user, sign, host and title values kept by this handler. Each ip
 * element inside moreuploadip overwrites engine.streamIp, so the last one wins. Parse errors
 * report 1007 through liveInitListener, and a "fail" result reports 1026 for a host and 1006
 * otherwise.
 */
package cn.v6.sixrooms.engine;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Xml;

import cn.v6.sixrooms.v6library.utils.LogUtils;

import java.io.StringReader;

import org.xmlpull.v1.XmlPullParser;

final class StreamIpHandler extends Handler {
    final LiveRoomEngine engine;
    final String roomId;
    final String userId;
    final String sign;
    final boolean isHost;
    final String flvTitle;

    /**
     * The values besides the engine are only forwarded to checkLive, whose reply is handled with
     * the same set of values in CheckLiveHandler.
     */
    StreamIpHandler(LiveRoomEngine v6LiveInitEngine, String roomId, String userId, String sign,
            boolean isHost, String flvTitle) {
        this.engine = v6LiveInitEngine;
        this.roomId = roomId;
        this.userId = userId;
        this.sign = sign;
        this.isHost = isHost;
        this.flvTitle = flvTitle;
    }

    @Override
    public void handleMessage(Message msg) {
        Bundle bundle = msg.getData();

        String result = bundle.getString("result");
        LogUtils.i(LiveRoomEngine.TAG, "getStreamIP---result---" + result);
        if (!"fail".equals(result)) {
            try {
                StringReader reader = new StringReader(result);
                XmlPullParser parser = Xml.newPullParser(); // 由android.util.Xml创建一个XmlPullParser实例
                parser.setInput(reader); // 设置输入流
                int eventType = parser.getEventType();
                // Marks whether the parser is inside moreuploadip, so ip elements found anywhere
                // else are ignored.
                boolean isMoreUploadIp = false;
                while (eventType != XmlPullParser.END_DOCUMENT) {
                    switch (eventType) {
                        case XmlPullParser.START_DOCUMENT:
                            break;
                        case XmlPullParser.START_TAG:
                            if ("uploadip".equalsIgnoreCase(parser.getName())) {
                                // checkLive is called as soon as the tag is read, while the rest
                                // of the document is still unparsed; several uploadip elements
                                // start several checks.
                                engine.liveTitle = parser.nextText();
                                engine.checkLive(engine.liveTitle, roomId, userId, sign,
                                        isHost, flvTitle);
                            } else if ("moreuploadip".equalsIgnoreCase(parser.getName())) {
                                isMoreUploadIp = true;
                            } else if (isMoreUploadIp && "ip".equalsIgnoreCase(parser.getName())) {
                                // nextText consumes the closing tag, so the END_TAG case never
                                // sees ip. Example: two ip children "a" then "b" leave streamIp as
                                // "b".
                                engine.streamIp = parser.nextText();
                                LogUtils.i(LiveRoomEngine.TAG, "moreuploadip----" + engine.streamIp);
                            }
                            break;
                        case XmlPullParser.END_TAG:
                            if ("moreuploadip".equalsIgnoreCase(parser.getName())) {
                                // Leaving moreuploadip stops later ip elements from changing
                                // streamIp.
                                isMoreUploadIp = false;
                            }
                            break;
                    }
                    eventType = parser.next();
                }
            } catch (Exception e) {
                e.printStackTrace();
                if (engine.liveInitListener != null) {
                    engine.liveInitListener.error(1007);
                }
            }
        } else {
            if (engine.liveInitListener != null) {
                if (isHost) {
                    engine.liveInitListener.error(1026);
                } else {
                    engine.liveInitListener.error(1006);
                }
            }
        }
    }
}
