/*
 * Prints the launcher's app name, then walks its view tree depth first, printing each visible
 * button's text in brackets and each visible text view's text.
 */
package com.calvotra.fishin2go;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the program: runs the launcher Activity under Robolectric and prints what its screen
 * shows. Run with: mvn -q test -Dtest=RunMain
 */
@RunWith(RobolectricTestRunner.class)
public class RunMain {

	@Test
	public void start() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		System.out.println(main.getString(R.string.app_name));
		print(main.getWindow().getDecorView());
	}

	/**
	 * Returns at any view that is not VISIBLE, so a hidden group hides all its children too.
	 * Button is tested before TextView because a Button is also a TextView.
	 */
	private static void print(View view) {
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		if (view instanceof Button) {
			System.out.println("[" + ((Button) view).getText() + "]");
		} else if (view instanceof TextView) {
			System.out.println(((TextView) view).getText());
		} else if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				print(group.getChildAt(i));
			}
		}
	}
}
