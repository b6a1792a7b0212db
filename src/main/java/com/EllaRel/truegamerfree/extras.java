/*
 * Shows the extras layout, and on back it finishes this screen and starts a new menu activity.
 */
package com.EllaRel.truegamerfree;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Extras screen, opened from the menu. Back returns to the menu, which finished itself when it
 * started this screen.
 */
public class extras extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.extras);
	}

	@Override
	public void onBackPressed() {
		// The default back handling already finishes the activity, but the lines after it still
		// run, so the menu is started.
		super.onBackPressed();
		Intent i = new Intent(this, menu.class);
		finish();
		startActivity(i);
	}
}
