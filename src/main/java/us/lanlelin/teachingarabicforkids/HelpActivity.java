/*
 * On creation, sets the help layout as the screen's content; nothing from the starting intent is
 * read.
 */
package us.lanlelin.teachingarabicforkids;

import android.app.Activity;
import android.os.Bundle;

/**
 * Shows how a lesson's controls work.
 */
public class HelpActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.help_layout);
	}
}
