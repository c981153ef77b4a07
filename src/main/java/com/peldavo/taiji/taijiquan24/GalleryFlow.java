/*
 * A Gallery subclass that supplies only the two-argument constructor Android calls when inflating
 * the view from an XML layout.
 */
package com.peldavo.taiji.taijiquan24;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Gallery;

public class GalleryFlow extends Gallery {

	public GalleryFlow(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

}
