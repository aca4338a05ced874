/*
 * Robolectric tests for the image helper code and the stream sources. One test checks the sizes
 * ImageSizeUtils is expected to compute. One checks the text and levels AppLog writes under
 * ImageLoader.TAG. Two check that HttpBlockingSource refuses http and https uris and
 * HttpWrappingSource wraps them, while every other uri goes straight to a delegate.
 */
package com.c.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.util.Log;

import com.c.a.b.stream.HttpBlockingSource;
import com.c.a.b.stream.HttpWrappingSource;
import com.c.a.b.stream.StreamSource;
import com.c.a.imagesize.AppLog;
import com.c.a.imagesize.ImageSizeUtils;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FlushedInputStream;
import com.nostra13.universalimageloader.core.assist.ImageSize;
import com.nostra13.universalimageloader.core.assist.ViewScaleType;
import com.nostra13.universalimageloader.core.imageaware.NonViewAware;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LibraryTest {
	private static final ImageSize SOURCE = new ImageSize(1000, 700);
	private static final ImageSize TARGET = new ImageSize(300, 300);
	/**
	 * Every uri the delegate receives yields this same empty stream, so assertSame proves a call
	 * passed straight through to the delegate.
	 */
	private final InputStream opened = new ByteArrayInputStream(new byte[0]);
	private final StreamSource delegate = (uri, extra) -> opened;

	@Test
	public void imageSizeUtils() {
		// A 1000x700 image into 300x300 with FIT_INSIDE is expected to sample by 2 when the last
		// flag is true and by 3 when it is false.
		assertEquals(2, ImageSizeUtils.computeSampleSize(SOURCE, TARGET, ViewScaleType.FIT_INSIDE, true));
		assertEquals(3, ImageSizeUtils.computeSampleSize(SOURCE, TARGET, ViewScaleType.FIT_INSIDE, false));
		assertEquals(2, ImageSizeUtils.computeSampleSize(new ImageSize(1000, 1300), TARGET, ViewScaleType.CROP, true));
		assertEquals(3, ImageSizeUtils.computeSampleSize(new ImageSize(1000, 1300), TARGET, ViewScaleType.CROP, false));
		// An image already smaller than the target is expected to keep sample size 1.
		assertEquals(1, ImageSizeUtils.computeSampleSize(new ImageSize(100, 100), TARGET, ViewScaleType.CROP, false));

		assertEquals(2, ImageSizeUtils.computeMaxSampleSize(new ImageSize(4096, 1000)));

		// A zero width in the aware's size is expected to fall back to the 480 width of the given
		// maximum, while the height 300 is kept.
		ImageSize resolved = ImageSizeUtils.resolveTargetSize(new NonViewAware(new ImageSize(0, 300), ViewScaleType.CROP), new ImageSize(480, 800));
		assertEquals(480, resolved.getWidth());
		assertEquals(300, resolved.getHeight());

		ImageSize square = new ImageSize(400, 400);
		// An 800x600 image into 400x400 is expected to scale by 0.5 for FIT_INSIDE (400/800) and
		// by about 0.666 for CROP (400/600).
		assertEquals(0.5f, ImageSizeUtils.computeScale(new ImageSize(800, 600), square, ViewScaleType.FIT_INSIDE, false), 0.001f);
		assertEquals(0.666f, ImageSizeUtils.computeScale(new ImageSize(800, 600), square, ViewScaleType.CROP, false), 0.001f);
		// A 100x50 image is expected to keep scale 1 when the flag is false and to be enlarged to
		// 4 (400/100) when it is true.
		assertEquals(1f, ImageSizeUtils.computeScale(new ImageSize(100, 50), square, ViewScaleType.FIT_INSIDE, false), 0.001f);
		assertEquals(4f, ImageSizeUtils.computeScale(new ImageSize(100, 50), square, ViewScaleType.FIT_INSIDE, true), 0.001f);
	}

	@Test
	public void appLogFormatsOnlyWithArgumentsUnderTheLoadersTag() {
		// "%d%%" with 50 is expected to format to "50%", while the argument-less "100%" is
		// expected to be logged as given.
		AppLog.logWarn("%d%%", 50);
		AppLog.logInfo("100%");
		AppLog.logException(new IOException("boom"));
		List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(ImageLoader.TAG);
		// Only the last three entries are checked, so anything logged earlier under the same tag
		// does not matter.
		logs = logs.subList(logs.size() - 3, logs.size());
		assertEquals("50%", logs.get(0).msg);
		assertEquals(Log.WARN, logs.get(0).type);
		assertEquals("100%", logs.get(1).msg);
		assertEquals(Log.ERROR, logs.get(2).type);
		// The error entry is expected to start with the exception's message, then a newline, then
		// the stack trace.
		assertTrue(logs.get(2).msg.startsWith("boom\njava.io.IOException: boom"));
	}

	@Test
	public void httpBlockingSourceRefusesHttpOnly() {
		HttpBlockingSource source = new HttpBlockingSource(delegate);
		assertThrows(IllegalStateException.class, () -> source.open("http://main-site.example/a.png", null));
		// Upper case is expected to be refused too; Scheme.fromUri likewise lowercases a uri
		// before matching prefixes.
		assertThrows(IllegalStateException.class, () -> source.open("HTTPS://main-site.example/a.png", null));
		assertSame(opened, source.open("file:///sdcard/a.png", null));
		// A file uri and a schemeless one are both expected to reach the delegate unchanged.
		assertSame(opened, source.open("a.png", null));
	}

	@Test
	public void httpWrappingSourceWrapsHttpOnly() {
		HttpWrappingSource source = new HttpWrappingSource(delegate);
		// Only the http or https uri is expected to come back wrapped in a FlushedInputStream.
		assertTrue(source.open("https://main-site.example/a.png", null) instanceof FlushedInputStream);
		assertSame(opened, source.open("content://media/1", null));
		// A null uri is expected to pass through to the delegate, as fromUri also treats it as
		// UNKNOWN.
		assertSame(opened, source.open(null, null));
	}
}
