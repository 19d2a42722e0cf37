/*
 * Stand-in for the phone's managed dialogs (Activity.showDialog), registered for every run in
 * robolectric.properties. Android creates a dialog before its first onPrepareDialog and prepares
 * it again on every show; Robolectric's own showDialog does neither, so a dialog whose views are
 * filled in onPrepareDialog fails there.
 */
package com.calvotra.fishin2go.stubs;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;

import java.util.Map;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ActivityReflector;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

@Implements(Activity.class)
public class ShadowManagedDialogs extends ShadowActivity {
	@RealObject private Activity mActivity;

	@Implementation
	protected boolean showDialog(int id, Bundle args) {
		Dialog dialog = getDialogById(id);
		if (dialog == null) {
			dialog = reflector(ActivityReflector.class, mActivity).onCreateDialog(id);
			if (dialog == null) {
				return false;
			}
			dialog.create();
			ReflectionHelpers.<Map<Integer, Dialog>>getField(this, "dialogForId").put(id, dialog);
		}
		ReflectionHelpers.setField(ShadowActivity.class, this, "lastShownDialogId", id);
		reflector(ActivityReflector.class, mActivity).onPrepareDialog(id, dialog, args);
		dialog.show();
		return true;
	}
}
