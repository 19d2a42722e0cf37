/*
 * Stand-in for the phone's drawing surface. Robolectric's SurfaceView holder hands out no Canvas,
 * so the game's drawing thread would stop on its first frame. This shadow's holder hands out a
 * Canvas over a Bitmap of the view's size and keeps the last frame posted, and it tells the
 * holder's callbacks that the surface was created, sized (on every layout that changes the size)
 * and destroyed (when the view leaves its window), as the phone does. Like the phone, it hands out a
 * frame about every 16 ms, waiting before it takes the holder's lock, so touch and sensor handlers
 * get the lock between frames. Registered for every run in
 * src/test/resources/robolectric.properties.
 */
package com.calvotra.fishin2go.stubs;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBitmap;
import org.robolectric.shadows.ShadowSurfaceView;

@Implements(SurfaceView.class)
public class ShadowDrawingSurface extends ShadowSurfaceView {

	@RealObject
	private SurfaceView view;
	private final Holder holder = new Holder();
	private boolean listening;

	@Implementation
	@Override
	protected SurfaceHolder getHolder() {
		return holder;
	}

	@Implementation
	@Override
	protected void onAttachedToWindow() {
		if (listening) {
			return;
		}
		listening = true;
		view.addOnLayoutChangeListener((v, l, t, r, b, oldL, oldT, oldR, oldB) -> {
			if (r - l > 0 && b - t > 0 && (r - l != oldR - oldL || b - t != oldB - oldT)) {
				holder.sized(r - l, b - t);
			}
		});
		view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
			public void onViewAttachedToWindow(View v) {
			}

			public void onViewDetachedFromWindow(View v) {
				holder.destroyed();
			}
		});
	}

	/** The surface: two bitmaps, one drawn on while the other keeps the last posted frame. */
	public static class Holder extends FakeSurfaceHolder {
		private static final long FRAME_MILLIS = 16;
		private int width;
		private int height;
		private boolean created;
		private Bitmap back;
		private Bitmap front;

		void sized(int w, int h) {
			boolean creating;
			synchronized (this) {
				width = w;
				height = h;
				back = null;
				front = null;
				creating = !created;
				created = true;
			}
			for (SurfaceHolder.Callback callback : getCallbacks()) {
				if (creating) {
					callback.surfaceCreated(this);
				}
				callback.surfaceChanged(this, PixelFormat.RGB_565, w, h);
			}
		}

		void destroyed() {
			synchronized (this) {
				if (!created) {
					return;
				}
				created = false;
			}
			for (SurfaceHolder.Callback callback : getCallbacks()) {
				callback.surfaceDestroyed(this);
			}
		}

		@Override
		public Canvas lockCanvas() {
			return lockCanvas(null);
		}

		@Override
		public Canvas lockCanvas(Rect dirty) {
			try {
				Thread.sleep(FRAME_MILLIS);
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
			}
			synchronized (this) {
				if (back == null) {
					back = Bitmap.createBitmap(Math.max(width, 1), Math.max(height, 1), Bitmap.Config.RGB_565);
				}
				// Robolectric's bitmaps record what is drawn on them as text; start each frame afresh.
				((ShadowBitmap) Shadow.extract(back)).setDescription("");
				return new Canvas(back);
			}
		}

		@Override
		public synchronized void unlockCanvasAndPost(Canvas canvas) {
			Bitmap posted = back;
			back = front;
			front = posted;
		}

		@Override
		public synchronized Rect getSurfaceFrame() {
			return new Rect(0, 0, width, height);
		}
	}
}
