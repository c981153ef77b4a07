/*
 * Runs MainActivity under Robolectric and prints the name of each list row to standard output, one
 * per line.
 */
package com.peldavo.taiji.taijiquan24;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Starts the app's launcher activity as Android does and prints the list it shows. */
@RunWith(RobolectricTestRunner.class)
public class Start {

	@Test
	public void start() {
		// The test asserts nothing, so it fails only if building the activity or its rows throws.
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		ListView list = (ListView) activity.findViewById(R.id.list);
		for (int i = 0; i < list.getAdapter().getCount(); ++i) {
			View row = list.getAdapter().getView(i, null, list);
			// Trimming strips any whitespace around each name before it is printed.
			System.out.println(((TextView) row.findViewById(R.id.info)).getText().toString().trim());
		}
	}

}
