/*
 * Robolectric tests for the start list. They check its 24 English names, check that a tap sends
 * the 1-based form number to ItemActivity, and check that a Chinese locale gives Chinese names on
 * both screens.
 */
package com.peldavo.taiji.taijiquan24;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	private static String info(ListView list, int iRow) {
		// Builds a fresh row view without convertView and reads its name text.
		View row = list.getAdapter().getView(iRow, null, list);
		return ((TextView) row.findViewById(R.id.info)).getText().toString();
	}

	@Test
	public void listsTheTwentyFourFormsInEnglish() {
		ListView list = (ListView) Robolectric.buildActivity(MainActivity.class).setup().get().findViewById(R.id.list);
		assertEquals(24, list.getAdapter().getCount());
		// Row 0 shows form 1 and row 23 shows form 24, so the list runs in form order.
		assertTrue(info(list, 0).startsWith("1. Commencing form"));
		assertTrue(info(list, 23).startsWith("24. Closing Form"));
	}

	@Test
	public void tappingARowOpensThatFormsGallery() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		ListView list = (ListView) activity.findViewById(R.id.list);
		list.performItemClick(list.getAdapter().getView(2, null, list), 2, 2);
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(ItemActivity.class.getName(), intent.getComponent().getClassName());
		// Row 2 becomes itemindex 3, and the default of 0 would show that the extra was missing.
		assertEquals(3, intent.getIntExtra("itemindex", 0));
	}

	@Test
	@Config(qualifiers = "zh")
	public void aChineseDeviceGetsChineseNamesOnBothScreens() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		ListView list = (ListView) activity.findViewById(R.id.list);
		assertTrue(info(list, 2).startsWith("3.白鹤亮翅"));

		list.performItemClick(list.getAdapter().getView(2, null, list), 2, 2);
		// Starting ItemActivity from the captured intent runs it just as the tap would, so its
		// detail text must also be in Chinese.
		ItemActivity item = Robolectric.buildActivity(ItemActivity.class,
				shadowOf(activity).getNextStartedActivity()).setup().get();
		assertTrue(((TextView) item.findViewById(R.id.itemdetail)).getText().toString().startsWith("3.白鹤亮翅"));
	}

}
