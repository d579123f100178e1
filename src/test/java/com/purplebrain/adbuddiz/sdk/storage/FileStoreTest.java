/*
 * Exercises the ad SDK's file storage in the app's context: plain read and write by name, cache
 * file names built from an AdMedia, listing cache files by ad type with or without temporary ones,
 * and stripping the name prefix.
 */
package com.purplebrain.adbuddiz.sdk.storage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.purplebrain.adbuddiz.sdk.model.ad.Ad;
import com.purplebrain.adbuddiz.sdk.model.ad.AdType;
import com.purplebrain.adbuddiz.sdk.model.ad.media.AdMedia;

import java.io.File;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FileStoreTest {
	private final Context context = RuntimeEnvironment.getApplication();
	private final AdMedia video = new AdMedia(new Ad(AdType.VIDEO, 7), "clip.mp4", new HashMap<>());
	/**
	 * Same id and media name as the video, so only the type part of the two file names differs.
	 */
	private final AdMedia image = new AdMedia(new Ad(AdType.IMAGE, 7), "clip.mp4", new HashMap<>());

	@Test
	public void writeThenRead() {
		FileStore.writeFile(context, "config", "first");
		// The second write replaces the first rather than appending, and newlines survive the
		// round trip.
		FileStore.writeFile(context, "config", "line 1\nline 2");
		assertEquals("line 1\nline 2", FileStore.readFile(context, "config"));
		// A file never written reads as null.
		assertNull(FileStore.readFile(context, "missing"));
	}

	@Test
	public void fileNames() {
		// Names join ABZ, a type code, the ad id and the media name with underscores; the
		// temporary name adds _tmp.
		assertEquals("ABZ_VID_7_clip.mp4", FileStore.getFileName(video));
		assertEquals("ABZ_VID_7_clip.mp4_tmp", FileStore.getTempFileName(video));
		assertEquals("ABZ_IMG_7_clip.mp4", FileStore.getFileName(image));
	}

	@Test
	public void listCacheFiles() {
		FileStore.writeFile(context, FileStore.getFileName(video), "v");
		FileStore.writeFile(context, FileStore.getTempFileName(video), "t");
		FileStore.writeFile(context, FileStore.getFileName(image), "i");
		FileStore.writeFile(context, "config", "c");
		// The config and image files never show for VIDEO; the _tmp file shows only when the flag
		// is true.
		assertEquals(names("ABZ_VID_7_clip.mp4"), names(FileStore.listCacheFiles(context, AdType.VIDEO, false)));
		assertEquals(names("ABZ_VID_7_clip.mp4", "ABZ_VID_7_clip.mp4_tmp"), names(FileStore.listCacheFiles(context, AdType.VIDEO, true)));
		assertEquals(names("ABZ_IMG_7_clip.mp4"), names(FileStore.listCacheFiles(context, AdType.IMAGE, true)));
	}

	@Test
	public void stripFilePrefix() {
		assertEquals("7_clip.mp4", FileStore.stripFilePrefix(new File("ABZ_VID_7_clip.mp4"), AdType.VIDEO));
	}

	private static Set<String> names(String... names) {
		return new HashSet<>(Arrays.asList(names));
	}

	/**
	 * Takes a raw List and casts each element to File, so that names can be compared.
	 */
	private static Set<String> names(List files) {
		Set<String> names = new HashSet<>();
		for (Object file : files) {
			names.add(((File) file).getName());
		}
		return names;
	}
}
