/*
 * Shows the game's rules full-screen with no title bar, keeps the screen on, and reports its start
 * and stop to analytics. Each of four card buttons plays a click and opens SpecialCardsActivity
 * with that card's code in the "SpecialCard" extra. The back button finishes the activity.
 */
package sps.pack.thermopylae;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import com.google.analytics.tracking.android.EasyTracker;

/**
 * Shows the rules of the game. Each special card's button opens SpecialCardsActivity on that card.
 */
public class RulesActivity extends Activity {

	@Override
	public void onStart() {
		super.onStart();
		EasyTracker.getInstance(this).activityStart(this);
	}

	@Override
	public void onStop() {
		super.onStop();
		EasyTracker.getInstance(this).activityStop(this);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature has to run before setContentView, or Android throws once content
		// has been added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_rules);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		// The codes do not follow button order: Ephialtes is a3 and the Immortals a5.
		showSpecialCardOnClick(R.id.button_leonidas, "a1");
		showSpecialCardOnClick(R.id.button_xerxes, "a2");
		showSpecialCardOnClick(R.id.button_immortals, "a5");
		showSpecialCardOnClick(R.id.button_ephialtes, "a3");

		Button button_back = (Button) findViewById(R.id.button_back);
		button_back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}

	/**
	 * card is final so the anonymous listener can capture it, and each call attaches a separate
	 * listener to one button.
	 */
	private void showSpecialCardOnClick(int buttonId, final String card) {
		Button button = (Button) findViewById(buttonId);
		button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Sound 1 at rate 1 is the click at normal speed; SoundManager skips it when
				// sounds are off or the pool is not set up.
				SoundManager.playSound(1, 1);
				Intent myIntent = new Intent(RulesActivity.this, SpecialCardsActivity.class);
				myIntent.putExtra("SpecialCard", card);
				startActivity(myIntent);
			}
		});
	}
}
