/*
 * Compresses and inflates bytes as raw deflate data, with no zlib header or checksum, so inflate
 * only reads what compress writes or other raw deflate data. main runs one round trip: compress a
 * JSON string, Base64-encode it, swap and restore some characters, decode, then inflate.
 */
package cn.v6.sixrooms.v6library.socket.common;

import org.apache.commons.codec.binary.Base64;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.DataFormatException;
import java.util.zip.Deflater;
import java.util.zip.Inflater;

public class ZipUtil {
	public static byte[] inflate(byte[] data) throws IOException,
			DataFormatException {
		Inflater decompresser = new Inflater(true);
		ByteArrayOutputStream stream = null;
		try {
			decompresser.setInput(data);
			stream = new ByteArrayOutputStream(data.length);
			byte[] buf = new byte[1024];
			// Stopping when inflate returns 0 covers input that is truncated or needs a
			// dictionary; the bytes produced so far are returned instead of looping forever.
			while (!decompresser.finished()) {
				int i = decompresser.inflate(buf);
				stream.write(buf, 0, i);
				if (i == 0)
					break;
			}

			stream.close();
			return stream.toByteArray();
		} finally {
			// end frees the Inflater's native memory even when inflation throws.
			decompresser.end();
			if (stream != null)
				stream.close();
		}
	}

	public static byte[] compress(byte[] data) {
		Deflater def = new Deflater(Deflater.BEST_COMPRESSION, true);
		def.reset();
		def.setInput(data);
		def.finish();

		ByteArrayOutputStream stream = new ByteArrayOutputStream(data.length);
		try {
			byte[] buf = new byte[1024];
			while (!def.finished()) {
				// finish was called before the loop, so deflate keeps producing output until
				// finished turns true.
				int i = def.deflate(buf);
				stream.write(buf, 0, i);
			}
			data = stream.toByteArray();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			try {
				stream.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		def.end();
		// on failure the input is returned unchanged
		return data;
	}

	public static void main(String[] args) throws IOException,
			DataFormatException {
		String s = "{\"flag\":\"001\",\"content\":{\"typeID\":\"1413\",\"content\":[{\"typeID\":1304,\"tm\":1371780782,\"fid\":\"37196161\",\"frid\":\"47582933\",\"from\":\"979099497\",\"content\":{\"num\":1}}]}}";
		byte[] data = s.getBytes();
		data = compress(data);

		String d = new String(Base64.encodeBase64(data, false));
		// Each swap is undone by the next: '+' becomes '(' and then '+' again, so the string that
		// is decoded equals the encoded one.
		data = d.replaceAll("\\+", "(").replaceAll("/", ")").replaceAll("=", "@").replaceAll("\\(", "+").replaceAll("\\)", "/").replaceAll("@", "=")
				.getBytes();

		data = Base64.decodeBase64(data);

		byte[] de = inflate(data);
		new String(de);
	}
}
