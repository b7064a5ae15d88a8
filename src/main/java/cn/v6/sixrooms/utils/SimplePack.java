/*
 * Reads a packed archive held in a single asset. The constructor walks the entry table, records
 * each entry's start and length, and loads into memory every entry whose name does not contain
 * original. ReadFile serves those entries from memory and reads the remaining entries from the
 * channel on demand, so the channel has to stay open until delete is called. Integers are
 * little-endian, and names are two-byte little-endian characters ending in a zero character.
 */
package cn.v6.sixrooms.utils;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class SimplePack {
	FileChannel channel;
	/**
	 * Positional reads on the channel count from the start of the underlying file, so every read
	 * adds this offset of the asset within it.
	 */
	int dataOffset;

	public class SimplePackItem {
		public int startIndex;
		/**
		 * Used as the entry's length in bytes, not as an end position: both reads allocate this
		 * many bytes starting at startIndex.
		 */
		public int endIndex;
	}

	Map<String, SimplePackItem> entries = new HashMap<String, SimplePackItem>();
	Map<String, byte[]> fileData = new HashMap<String, byte[]>();

	// 以小端序读取一个int
	private static int readInt(ByteBuffer buff) {
		byte b1 = buff.get();
		byte b2 = buff.get();
		byte b3 = buff.get();
		byte b4 = buff.get();
		return (b1 & 0xff) | (b2 & 0xff) << 8 | (b3 & 0xff) << 16 | (b4 & 0xff) << 24;
	}

	public SimplePack(AssetManager assets) throws IOException {
		try {
			AssetFileDescriptor afd = assets.openFd("resource.jpg");
			dataOffset = (int) afd.getStartOffset();
			channel = afd.createInputStream().getChannel();
			int size = (int) afd.getLength();

			final int INT_SIZE = 4;
			ByteBuffer entryTable = ByteBuffer.allocate(INT_SIZE);
			// The last four bytes of the asset hold the offset of the entry table, relative to the
			// start of the asset.
			channel.read(entryTable, dataOffset + size - INT_SIZE);
			entryTable.position(0);
			int entryOffset = readInt(entryTable);

			// The walk stops when the offset reaches the trailing pointer or when an entry reports
			// size 0.
			while (entryOffset < size - INT_SIZE) {

				final int ENTRY_BASE_SIZE = 16;
				// Each header is 16 bytes: the total entry size, four skipped bytes, then start
				// and length at byte 8. The name follows and fills the remaining itemSize minus 16
				// bytes.
				ByteBuffer entryItem = ByteBuffer.allocate(ENTRY_BASE_SIZE);
				channel.read(entryItem, dataOffset + entryOffset);
				entryItem.position(0);
				int itemSize = readInt(entryItem);
				if (itemSize == 0)
					break;

				SimplePackItem item = new SimplePackItem();
				entryItem.position(ENTRY_BASE_SIZE - 8);
				item.startIndex = readInt(entryItem);
				item.endIndex = readInt(entryItem);

				int nameSize = itemSize - ENTRY_BASE_SIZE;
				ByteBuffer nameBuff = ByteBuffer.allocate(nameSize);
				channel.read(nameBuff, dataOffset + entryOffset + ENTRY_BASE_SIZE);
				nameBuff.position(0);
				String name = "";
				while (true) {

					char c = (char) ((nameBuff.get() & 0xff) | (nameBuff.get() & 0xff) << 8);
					if (c == 0)
						break;
					name += c;
				}
				entries.put(name, item);
				entryOffset += itemSize;

				// 将小文件数据全部读到内存
				if (!name.contains("original")) {
					// The whole entry is cached, so ReadFile does no I/O for these names.
					ByteBuffer allData = ByteBuffer.allocate(item.endIndex);
					channel.read(allData, dataOffset + item.startIndex);
					fileData.put(name, allData.array());
				}
			}
		} catch (IOException e) {
			// On a read failure the channel is closed before the exception is rethrown, so a
			// failed construction leaves no open channel.
			delete();
			throw e;
		}
	}

	// 读取文件
	public byte[] ReadFile(String fileName) {
		// Uses the same name test as the constructor, so each name is always served from the same
		// place.
		if (!fileName.contains("original")) {
			// 小文件直接从内存中取
			if (fileData.containsKey(fileName)) {
				return fileData.get(fileName);
			} else {
				return null;
			}
		} else {
			// 大文件读取文件
			if (!entries.containsKey(fileName)) {
				return null;
			} else {
				try {
					SimplePackItem item = entries.get(fileName);
					ByteBuffer fileBuff = ByteBuffer.allocate(item.endIndex);
					channel.read(fileBuff, dataOffset + item.startIndex);
					return fileBuff.array();
				} catch (IOException e) {
				}
			}
		}
		// Reached only when the on-demand read throws an IOException, which is swallowed here.
		return null;
	}

	// 获得所有文件名
	public Set<String> GetFileNames() {
		// Returns the map's live key set, which holds both cached and on-demand names.
		return entries.keySet();
	}

	/**
	 * The channel is set to null after closing, so later calls do nothing. After this, ReadFile on
	 * an original entry throws NullPointerException.
	 */
	public void delete() {
		try {
			if (channel != null) {
				channel.close();
				channel = null;
			}
		} catch (IOException e) {

		}
	}
}
