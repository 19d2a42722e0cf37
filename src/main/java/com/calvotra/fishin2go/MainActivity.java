/*
 * Launcher screen whose three buttons open the profile screen, the records menu and the
 * instructions dialog. Setup runs only while Global.gameState is null, so re-creating this screen
 * keeps the state of a running game.
 */
package com.calvotra.fishin2go;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.calvotra.fishin2go.dialogs.InstructionsDialog;
import com.calvotra.fishin2go.misc.GameState;

/**
 * Launcher screen. Sets up Global, the tacklebox and the game state once, then opens the
 * profile screen, the records menu or the instructions.
 */
public class MainActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.splash);

		// The null check guards the one-time setup; GameState is created last, after Global.init
		// and the tacklebox stocking.
		if (Global.gameState == null) {
			DisplayMetrics dm = new DisplayMetrics();
			getWindowManager().getDefaultDisplay().getMetrics(dm);
			// The default display's size in pixels is passed to Global.init.
			Global.init(getApplicationContext(), dm.widthPixels, dm.heightPixels);
			Tacklebox.createAndStock();
			Global.gameState = new GameState();
		}

		((TextView) findViewById(R.id.main_status_text)).setText(R.string.app_copyright);

		Button selectLocation = (Button) findViewById(R.id.select_location);
		selectLocation.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				startActivity(new Intent(MainActivity.this, ProfileActivity.class));
			}
		});

		Button records = (Button) findViewById(R.id.speciesrecords_go);
		records.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				startActivity(new Intent(MainActivity.this, RecordsSplash.class));
			}
		});

		Button instructions = (Button) findViewById(R.id.main_instructions);
		instructions.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				new InstructionsDialog(MainActivity.this).show();
			}
		});
	}
}
