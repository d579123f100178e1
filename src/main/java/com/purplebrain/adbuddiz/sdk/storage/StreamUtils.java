/*
 * Collects a whole input stream into a string, reading up to 4096 bytes at a time.
 */
package com.purplebrain.adbuddiz.sdk.storage;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class StreamUtils {
	/**
	 * Reads the stream to its end and decodes it with the platform default charset.
	 */
	public static String readToString(InputStream in) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buffer = new byte[4096];
		// read returns -1 only at the end of the stream, and only the n bytes it filled are
		// copied; the stream is not closed here.
		for (int n; (n = in.read(buffer)) != -1;) {
			out.write(buffer, 0, n);
		}
		return out.toString();
	}
}
