/*
 * Robolectric tests for fileHelper, which reads a raw resource or an asset into one string with
 * its lines joined by CRLF, and gives null when the file cannot be read.
 */
package com.peldavo.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FileHelperTest {

	Context ct = RuntimeEnvironment.getApplication();

	@Test
	public void readsARawResourceAndAnAssetWithLinesJoined() {
		// Package "android" finds the framework's own raw resource, so the app needs no raw file
		// of its own for this test.
		int id = ct.getResources().getIdentifier("fallback_categories", "raw", "android");
		String res = fileHelper.getFromRaw(ct, id);
		assertEquals(3, res.split("\r\n").length);
		// Adding 2 skips the two-character CRLF, leaving only the last line.
		assertEquals("com.android.printspooler,7", res.substring(res.lastIndexOf("\r\n") + 2));

		assertEquals("first line\r\nsecond line", fileHelper.getFromAssets(ct, "lines.txt"));
	}

	@Test
	public void givesNullWhenTheFileCantBeRead() {
		// Id 0 is never a valid resource id, so reading it fails and null is expected.
		assertNull(fileHelper.getFromRaw(ct, 0));
		assertNull(fileHelper.getFromAssets(ct, "missing.txt"));
	}

}
