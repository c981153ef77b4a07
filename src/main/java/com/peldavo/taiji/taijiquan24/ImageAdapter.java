/*
 * Adapter that serves a list of drawable resource ids to a gallery, showing each picture above a
 * fading mirror of its lower half. The caller must run createReflectedImages before the adapter is
 * attached, because getCount reports only the bitmaps built so far, so it is zero until then.
 * getItem still answers with the original resource id, while getView shows the matching reflected
 * bitmap at the same position.
 */
package com.peldavo.taiji.taijiquan24;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.util.ArrayList;

public class ImageAdapter extends BaseAdapter {

	Context ct = null;
	/**
	 * Drawable resource ids, in display order; vReflected holds the built bitmap for each at the
	 * same index.
	 */
	ArrayList<Integer> vImage = null;
	ArrayList<Bitmap> vReflected = new ArrayList<Bitmap>();

	public ImageAdapter(Context ct, ArrayList<Integer> vImage, ArrayList<String> vImageInfo) {
		this.ct = ct;
		this.vImage = vImage;
	}

	//each picture with its lower half mirrored beneath it, fading out
	public void createReflectedImages() {
		// Each call decodes every resource again and appends to vReflected.
		for (Integer iImage : vImage) {
			Bitmap bmImage = BitmapFactory.decodeResource(ct.getResources(), iImage);
			int iWidth = bmImage.getWidth();
			int iHeight = bmImage.getHeight();

			Matrix matrix = new Matrix();
			matrix.preScale(1, -1);
			// The source rectangle starts at half height, and the -1 vertical scale flips it
			// upside down. For a 200x300 picture this gives a 200x150 bitmap of rows 150 to 299,
			// bottom row first.
			Bitmap bmMirror = Bitmap.createBitmap(bmImage, 0, iHeight/2, iWidth, iHeight/2, matrix, false);

			// The output is the full picture plus room for the half-height mirror, e.g. 200x450.
			Bitmap bmReflected = Bitmap.createBitmap(iWidth, iHeight+iHeight/2, Bitmap.Config.ARGB_8888);
			Canvas canvas = new Canvas(bmReflected);
			canvas.drawBitmap(bmImage, 0, 0, null);
			// The mirror starts right under the original at y = iHeight, e.g. 300.
			canvas.drawBitmap(bmMirror, 0, iHeight, null);

			Paint paint = new Paint();
			// The gradient runs only over the mirror band, e.g. y 300 to 450, from alpha 0x70 down
			// to fully transparent, and CLAMP holds the end colours outside that span.
			paint.setShader(new LinearGradient(0, iHeight, 0, bmReflected.getHeight(),
					0x70ffffff, 0x00ffffff, Shader.TileMode.CLAMP));
			// DST_IN keeps the pixels already drawn but scales their alpha by the gradient's
			// alpha, so the mirror fades out and its colour is untouched.
			paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
			// The rectangle covers only the mirror band, so the upper picture keeps full opacity.
			canvas.drawRect(0, iHeight, iWidth, bmReflected.getHeight(), paint);

			vReflected.add(bmReflected);
		}
	}

	@Override
	public int getCount() {
		return vReflected.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns the resource id, not the reflected bitmap.
		return vImage.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A new ImageView is built on every call, and convertView is not reused.
		ImageView imageView = new ImageView(ct);
		imageView.setImageBitmap(vReflected.get(position));
		return imageView;
	}

}
