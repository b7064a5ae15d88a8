package cn.v6.sixrooms.v6library.socket.common;

import org.apache.commons.codec.binary.Base64;

import java.util.ArrayList;
import java.util.List;

/**
 * 一条收到的命令：每行一个 key=value 项（见 CommItem），长度行等没有 '=' 的行略过。
 * command 项是命令名，content 项是内容；enc 为 "yes" 时内容是 Base64 编码的压缩数据（见 ZipUtil）。
 */
public class TcpCommand {

	private final List<CommItem> items = new ArrayList<CommItem>();

	public TcpCommand(String text) {
		for (String line : text.split("\r\n")) {
			CommItem item = new CommItem(line);
			if (item.getItemKey().length() > 0) {
				items.add(item);
			}
		}
	}

	/** 第一项同名的值，没有时为 null */
	public String getValue(String key) {
		for (CommItem item : items) {
			if (key.equals(item.getItemKey())) {
				return item.getItemValue();
			}
		}
		return null;
	}

	public String getCommandValue() {
		return getValue("command");
	}

	/** 内容，压缩过的先解压；解不开时为 null */
	public String getContentValue() {
		String content = getValue("content");
		// Only an exact "yes" triggers decoding. Any other enc value returns the content raw.
		if (content == null || !"yes".equals(getValue("enc"))) {
			return content;
		}
		try {
			return new String(ZipUtil.inflate(Base64.decodeBase64(content.getBytes("UTF-8"))), "UTF-8");
		} catch (Exception e) {
			return null;
		}
	}
}
