/*
 * Robolectric tests for the screen of one form. Each test builds ItemActivity from an intent
 * carrying an "itemindex" value, or none, and checks the detail text and the gallery's pictures.
 * Helpers read the gallery adapter's items as drawable ids and read the detail TextView.
 */
package com.peldavo.taiji.taijiquan24;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.widget.Adapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ItemActivityTest {

	@Before
	public void startLauncher() {
		// MainActivity.onCreate sets rawData's language flag and loads its data, which the later
		// asserts read, e.g. rawData.indexArrayEn.
		Robolectric.buildActivity(MainActivity.class).setup();
	}

	private ItemActivity start(Intent intent) {
		return Robolectric.buildActivity(ItemActivity.class, intent).setup().get();
	}

	private Intent form(int iIndex) {
		// The index is 1-based, the same numbering MainActivity sends.
		return new Intent(RuntimeEnvironment.getApplication(), ItemActivity.class).putExtra("itemindex", iIndex);
	}

	private List<Object> pictures(ItemActivity activity) {
		// The adapter's items are drawable resource ids, so the list compares directly with
		// R.drawable constants.
		Adapter adapter = ((GalleryFlow) activity.findViewById(R.id.Gallery01)).getAdapter();
		List<Object> vPicture = new ArrayList<Object>();
		for (int i = 0; i < adapter.getCount(); ++i) {
			vPicture.add(adapter.getItem(i));
		}
		return vPicture;
	}

	private String detail(ItemActivity activity) {
		return ((TextView) activity.findViewById(R.id.itemdetail)).getText().toString();
	}

	@Test
	public void showsTheFormsNameAndItsReflectedStepPictures() {
		ItemActivity activity = start(form(3));
		assertTrue(detail(activity).startsWith("3. White Crane Spreads its Wings"));
		// Form 3 covers exactly the pictures t21 to t23.
		assertEquals(Arrays.asList(R.drawable.t21, R.drawable.t22, R.drawable.t23), pictures(activity));

		GalleryFlow galleryFlow = (GalleryFlow) activity.findViewById(R.id.Gallery01);
		for (int i = 0; i < 3; ++i) {
			ImageView imageView = (ImageView) galleryFlow.getAdapter().getView(i, null, galleryFlow);
			int iReflected = ((BitmapDrawable) imageView.getDrawable()).getBitmap().getHeight();
			int iPicture = BitmapFactory.decodeResource(activity.getResources(),
					(Integer) galleryFlow.getAdapter().getItem(i)).getHeight();
			// Each shown bitmap must be taller than its decoded picture, because the reflection is
			// stacked beneath it.
			assertTrue(iReflected > iPicture);
		}
	}

	@Test
	public void tappingAStepShowsItsDescription() {
		ItemActivity activity = start(form(3));
		GalleryFlow galleryFlow = (GalleryFlow) activity.findViewById(R.id.Gallery01);
		// Position 1 is the form's second picture.
		galleryFlow.performItemClick(galleryFlow.getAdapter().getView(1, null, galleryFlow), 1, 1);
		// indexArrayEn index 2 holds form 3's name, and the tapped step's text follows it after a
		// CRLF.
		assertTrue(detail(activity).startsWith(rawData.indexArrayEn.get(2) + "\r\n Twist at waist"));
	}

	@Test
	public void withoutAnIndexShowsTheFirstForm() {
		// With no "itemindex" extra the activity shows form 1 and its five pictures.
		ItemActivity activity = start(new Intent(RuntimeEnvironment.getApplication(), ItemActivity.class));
		assertTrue(detail(activity).startsWith("1. Commencing form"));
		assertEquals(Arrays.asList(R.drawable.t1, R.drawable.t2, R.drawable.t3, R.drawable.t4, R.drawable.t5),
				pictures(activity));
	}

	@Test
	public void theLastFormRunsToTheLastPicture() {
		// Form 24's pictures end at t178, the last one checked.
		assertEquals(Arrays.asList(R.drawable.t176, R.drawable.t177, R.drawable.t178), pictures(start(form(24))));
	}

}
