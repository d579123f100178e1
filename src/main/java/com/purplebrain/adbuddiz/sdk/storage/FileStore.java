/*
 * Reads and writes private app files and builds the names of cached ad media. A cache name is
 * ABZ_, the type code, an underscore, the ad id, an underscore and the media name, with _tmp
 * appended for the temporary name. listCacheFiles finds one type's files by that prefix, and
 * touchFile refreshes a cached file's modified time. readFile and writeFile are synchronized on
 * the class, so they never run at the same time.
 */
package com.purplebrain.adbuddiz.sdk.storage;

import android.content.Context;

import com.purplebrain.adbuddiz.sdk.model.ad.AdType;
import com.purplebrain.adbuddiz.sdk.model.ad.media.AdMedia;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class FileStore {
	/**
	 * Returns null for both a missing and an unreadable file; the stream is closed even when
	 * reading fails.
	 */
	public static synchronized String readFile(Context context, String filename) {
		String fileContent;
		try {
			final FileInputStream fis = context.openFileInput(filename);
			try {
				fileContent = StreamUtils.readToString(fis);
			} finally {
				fis.close();
			}
		} catch (final FileNotFoundException e) {
			fileContent = null;
		} catch (final IOException e) {
			fileContent = null;
		}
		return fileContent;
	}

	public static String getTempFileName(AdMedia adCache) {
		// Example: an ad with id 7 and media named clip gives ABZ_, its type code, _7_clip_tmp.
		return FileStore.getOwnerPrefix(adCache) + adCache.getName() + "_tmp";
	}

	private static String getFilePrefix(AdType fileType) {
		return "ABZ_" + fileType.code + "_";
	}

	public static String stripFilePrefix(File file, AdType fileType) {
		// Expects a name that starts with this type's prefix, such as one from listCacheFiles. It
		// drops that many leading characters, leaving the ad id, an underscore and the media name
		// for cache files.
		return file.getName().substring(FileStore.getFilePrefix(fileType).length());
	}

	public static List listCacheFiles(Context context, AdType fileType, boolean includeTmpFiles) {
		final List files = new ArrayList();
		for (final String filename : context.fileList()) {
			final String filePrefix = getFilePrefix(fileType);
			if (filename.startsWith(filePrefix)) {
				// When includeTmpFiles is false, names ending in _tmp are left out.
				if (includeTmpFiles || !includeTmpFiles && !filename.endsWith("_tmp")) {
					final File file = context.getFileStreamPath(filename);
					files.add(file);
				}
			}
		}
		return files;
	}

	/**
	 * Sets last modification time of a cache
	 */
	public static void touchFile(Context context, AdMedia cachePathDb) {
		File file = context.getFileStreamPath(getFileName(cachePathDb));
		// A missing file is left alone, not created.
		if (file.exists()) {
			file.setLastModified(new Date().getTime());
		}
	}


	public static synchronized void writeFile(Context context, String filename, String filecontent) {
		try {
			// MODE_PRIVATE replaces any existing content rather than appending; an IOException is
			// logged and not thrown.
			OutputStream fos = context.openFileOutput(filename, Context.MODE_PRIVATE);
			try {
				fos.flush();
				fos.write(filecontent.getBytes());
			} finally {
				fos.close();
			}
		} catch (final IOException e) {
			Logger.error("writeConfig() IOException", e);
		}
	}

	public static String getFileName(AdMedia adCache) {
		// Same as getTempFileName without the _tmp suffix; touchFile uses it to find the cached
		// file.
		return FileStore.getOwnerPrefix(adCache) + adCache.getName();
	}

	private static String getOwnerPrefix(AdMedia adCache) {
		// The prefix holds the ad id, so media with the same name in two ads get different files.
		return FileStore.getFilePrefix(adCache.ad.getType()) + adCache.ad.getId() + "_";
	}

}
