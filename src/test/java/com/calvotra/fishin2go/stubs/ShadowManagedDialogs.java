package com.calvotra.fishin2go.stubs;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;

import java.util.Map;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * Activity.showDialog as Android runs it: a new managed dialog is created (its content view
 * installed) before onPrepareDialog, which runs on every showing. Robolectric's own version calls
 * onPrepareDialog before the dialog is created, and only once.
 */
@Implements(Activity.class)
public class ShadowManagedDialogs extends ShadowActivity {

	@Implementation
	@Override
	protected boolean showDialog(int id, Bundle args) {
		Map<Integer, Dialog> dialogs = ReflectionHelpers.getField(this, "dialogForId");
		Dialog dialog = dialogs.get(id);
		if (dialog == null) {
			dialog = ReflectionHelpers.callInstanceMethod(realActivity, "onCreateDialog",
					ClassParameter.from(int.class, id));
			if (dialog == null) {
				return false;
			}
			dialog.create();
			dialogs.put(id, dialog);
		}
		ReflectionHelpers.callInstanceMethod(realActivity, "onPrepareDialog",
				ClassParameter.from(int.class, id), ClassParameter.from(Dialog.class, dialog));
		dialog.show();
		return true;
	}
}
