/*
 * Walks a stored catch through the web-records submission screens under Robolectric and checks the
 * dialog that ends the flow. The @Before method stores one 5 lb catch for profile Amy, grants
 * phone-state access and fixes a device id. pointAt aims the app's records URL at a local port.
 * submit clicks from the records list to the entry dialog and waits out the progress dialog. The
 * tests differ in whether a RecordsServer answers, nothing listens, or the name is refused before
 * any request is made.
 */
package com.calvotra.fishin2go;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.widget.EditText;
import android.widget.TextView;

import com.calvotra.fishin2go.db.FishDbAdapter;
import com.calvotra.fishin2go.gameobjects.SpeciesIds;
import com.calvotra.fishin2go.gameobjects.lakes.LakeIds;
import com.calvotra.fishin2go.stubs.RecordsServer;
import com.sun.net.httpserver.HttpServer;

import java.net.ServerSocket;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WebRecordsTest {
	/**
	 * Set only by the test that starts a RecordsServer and left null by the others, which is why
	 * stopServer checks it before stopping.
	 */
	private HttpServer mServer;

	@Before
	public void catchAndDevice() {
		TestGame.createProfile("Amy", Global.SKILL_NORMAL);
		Application app = RuntimeEnvironment.getApplication();
		FishDbAdapter db = new FishDbAdapter(app).open();
		// This catch is the first list row that submit picks, and its fisherman name Amy is what
		// the entry dialog must show prefilled.
		db.addRecord(SpeciesIds.LARGEMOUTH_BASS, 5f, LakeIds.TALON, Tacklebox.ID_SPINNERBAIT_WHITE, 0,
				Global.LINEWEIGHT_MEDIUM, "Amy", 65000);
		db.close();
		shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
		// The permission and a known device id are in place so that any read of the telephony
		// device id during submission succeeds with a fixed value.
		shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setDeviceId("356938035643809");
	}

	@After
	public void stopServer() {
		if (mServer != null) {
			// A delay of 0 closes the server at once instead of waiting for open exchanges.
			mServer.stop(0);
		}
	}

	private static void pointAt(int port) {
		Application app = RuntimeEnvironment.getApplication();
		// commit writes synchronously, and refreshSettings then reloads Global from the
		// preferences, so the next submission goes to the local address on that port.
		app.getSharedPreferences(Global.PREFS_NAME, 0).edit()
				.putString("recordsurl", "http://127.0.0.1:" + port).commit();
		Global.refreshSettings(app);
	}

	/** Submits the first catch from its detail dialog, through the terms and the entry dialog. */
	private static AlertDialog submit(String name) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), SpeciesRecordsActivity.class)
				.putExtra("com.calvotra.fishin2go_full.viewFisherman", "**");
		SpeciesRecordsActivity records = Robolectric.buildActivity(SpeciesRecordsActivity.class, intent).setup().get();
		TestGame.idle();
		shadowOf(records.getListView()).performItemClick(0);
		// Opens the catch's detail dialog and then accepts the terms dialog. Each step acts on the
		// newest dialog, so the clicks must come in this order.
		ShadowDialog.getLatestDialog().findViewById(R.id.web_addcatch).performClick();
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		TestGame.idle();
		AlertDialog entry = (AlertDialog) ShadowDialog.getLatestDialog();
		assertEquals("Amy", ((TextView) entry.findViewById(R.id.web_name_new)).getText().toString());
		((EditText) entry.findViewById(R.id.web_name_new)).setText(name);
		((EditText) entry.findViewById(R.id.web_comment_new)).setText("Near the dock");
		entry.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		TestGame.idle();
		// Polls for up to 20 seconds while a ProgressDialog is on top, idling between checks so
		// the request's result can reach the main thread and replace it.
		long end = System.currentTimeMillis() + 20000;
		while (ShadowDialog.getLatestDialog() instanceof ProgressDialog && System.currentTimeMillis() < end) {
			TestGame.idle();
			Thread.yield();
		}
		Dialog answer = ShadowDialog.getLatestDialog();
		// ProgressDialog is itself an AlertDialog, so on timeout the progress dialog is returned.
		// When the name is refused, the entry dialog stays newest and is returned instead.
		return answer instanceof AlertDialog ? (AlertDialog) answer : null;
	}

	private static String message(AlertDialog dialog) {
		return shadowOf(dialog).getMessage().toString();
	}

	@Test
	public void submittedCatchShowsTheServersAnswer() throws Exception {
		mServer = RecordsServer.start(0);
		pointAt(mServer.getAddress().getPort());

		AlertDialog answer = submit("Amy");
		// A single stored catch on a fresh server ranks first of one.
		assertEquals("Catch accepted: ranked #1 of 1 for this species.", message(answer));
		assertEquals("View Records", answer.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
	}

	@Test
	public void serverThatIsDownShowsItDidNotRespond() throws Exception {
		int port;
		// Binding port 0 picks a free port, and closing the socket leaves nothing listening there,
		// so the connection is refused.
		try (ServerSocket socket = new ServerSocket(0)) {
			port = socket.getLocalPort();
		}
		pointAt(port);

		assertTrue(message(submit("Amy")).startsWith("The web records server did not respond"));
	}

	@Test
	public void nameOverSixteenCharactersIsRefusedBeforeSending() {
		// There is no pointAt here because the 21-character name must be refused before any
		// request is made.
		AlertDialog entry = submit("A Very Long Fisherman");
		assertEquals("Name can have 16 characters max", ShadowToast.getTextOfLatestToast());
		// The newest dialog is still the entry dialog, not a progress dialog, showing that nothing
		// was sent.
		assertFalse(entry instanceof ProgressDialog);
		assertEquals("Submit to Web Records", shadowOf(entry).getTitle().toString());
	}
}
