package cn.v6.sixrooms.utils;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Reads the smiley pack, the asset "smily.jpg", in the layout of {@link SimplePack}: a table of
 * entries (a 16-byte header whose bytes 8 to 15 hold the start and length of the data, then the
 * UTF-16LE name ending in 0) whose offset is held in the last 4 bytes, little-endian. Entries are
 * read when asked for.
 */
public class SmilySimplePack {
	private static final String ASSET_NAME = "smily.jpg";
	private static final int INT_SIZE = 4;
	private static final int ENTRY_BASE_SIZE = 16;

	private FileChannel channel;
	private final int dataOffset;
	private final Map<String, SmilyRange> entries = new HashMap<String, SmilyRange>();

	private static int readInt(ByteBuffer buff) {
		return (buff.get() & 0xff) | (buff.get() & 0xff) << 8 | (buff.get() & 0xff) << 16 | (buff.get() & 0xff) << 24;
	}

	public SmilySimplePack(AssetManager assets) throws IOException {
		AssetFileDescriptor afd = assets.openFd(ASSET_NAME);
		// The asset sits inside the package file, so every pack offset below is relative to this
		// start and has dataOffset added.
		dataOffset = (int) afd.getStartOffset();
		channel = afd.createInputStream().getChannel();
		try {
			int size = (int) afd.getLength();
			ByteBuffer tableOffset = ByteBuffer.allocate(INT_SIZE);
			// The last 4 bytes hold where the entry table begins.
			channel.read(tableOffset, dataOffset + size - INT_SIZE);
			tableOffset.position(0);
			int entryOffset = readInt(tableOffset);
			// Entries run up to the 4-byte trailer.
			while (entryOffset < size - INT_SIZE) {
				ByteBuffer header = ByteBuffer.allocate(ENTRY_BASE_SIZE);
				channel.read(header, dataOffset + entryOffset);
				header.position(0);
				int itemSize = readInt(header);
				// An entry no larger than its header has no name. It ends the scan, which also
				// stops a zero size from looping forever.
				if (itemSize <= ENTRY_BASE_SIZE) {
					break;
				}
				// Skip to header bytes 8-15: the data start, then its length.
				header.position(ENTRY_BASE_SIZE - 8);
				SmilyRange range = new SmilyRange(this);
				range.start = readInt(header);
				// end is exclusive: start 100 with length 20 gives end 120.
				range.end = range.start + readInt(header);
				ByteBuffer nameBuff = ByteBuffer.allocate(itemSize - ENTRY_BASE_SIZE);
				channel.read(nameBuff, dataOffset + entryOffset + ENTRY_BASE_SIZE);
				nameBuff.position(0);
				StringBuilder name = new StringBuilder();
				while (nameBuff.remaining() >= 2) {
					// Two bytes per char, low byte first. A 0 char or running out of bytes ends
					// the name.
					char c = (char) ((nameBuff.get() & 0xff) | (nameBuff.get() & 0xff) << 8);
					if (c == 0) {
						break;
					}
					name.append(c);
				}
				// A repeated name keeps the later entry.
				entries.put(name.toString(), range);
				entryOffset += itemSize;
			}
		} catch (IOException e) {
			// Close the channel before passing the error on, so a failed pack holds no file open.
			delete();
			throw e;
		}
	}

	/**
	 * @return the entry's bytes, or null when the pack has no such entry
	 */
	public synchronized byte[] readFile(String fileName) {
		SmilyRange range = entries.get(fileName);
		if (range == null || channel == null) {
			return null;
		}
		try {
			ByteBuffer data = ByteBuffer.allocate(range.end - range.start);
			channel.read(data, dataOffset + range.start);
			return data.array();
		} catch (IOException e) {
			return null;
		}
	}

	public Set<String> getFileNames() {
		return entries.keySet();
	}

	public synchronized void delete() {
		try {
			if (channel != null) {
				channel.close();
				channel = null;
			}
		} catch (IOException e) {
		}
	}
}
