/*
 * Shows a settings screen where the player sets three yes/no options: sound, game type and
 * difficulty level. Each option is a pair of buttons. onCreate sets up the window and layout, then
 * calls ReadFromFileSettings. That method loads the "MySettings" preferences into static fields of
 * SoundManager and paints the button backgrounds to match. Each button's click listener then
 * writes its value to the preference file, repaints both buttons of its pair and updates the
 * matching SoundManager field, so the file and the static flags stay in step.
 */
package sps.pack.thermopylae;

import android.app.Activity;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import com.google.analytics.tracking.android.EasyTracker;

public class SettingsActivity extends Activity {

	/**
	 * Filled from the "MyScorForNet" preference in ReadFromFileSettings, and 0 when that key has
	 * never been written.
	 */
	int MyScorForNet = 0;

	/**
	 * The Back key closes the screen with overridePendingTransition(0, 0), which suppresses the
	 * exit animation, and returns true so the system does not handle the key again. Every other
	 * key goes to the default Activity handling.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent ke) {
		
		boolean flag = false;
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			
			finish();
			overridePendingTransition(0, 0);
			flag = true;
		} else {
			flag = super.onKeyDown(keyCode, ke); // выполнить действия по умолчанию
		}
		return flag;
	}

	/**
	 * Tells EasyTracker the activity became visible; it must stay paired with activityStop in
	 * onStop so the analytics session for this screen is opened and closed.
	 */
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

		// requestWindowFeature must come before setContentView; Android throws if a window feature
		// is requested after content has been added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_settings_new);

		getWindow().addFlags(
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		// Keeps the display from dimming or locking while this screen is in front.
		getWindow().addFlags(
				WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		


		// Must run after setContentView, because it looks up the buttons with findViewById. It
		// also runs before any click, so SoundManager holds the stored values even if the user
		// changes nothing.
		ReadFromFileSettings();

		Button button_back = (Button) findViewById(R.id.button_back);
		// Unlike the Back key, this button calls finish() without overridePendingTransition, so
		// the default closing animation plays.
		button_back.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {

				finish();

			}
		});


		
		// Each option uses two buttons. In every pair, the first button writes true and the second
		// writes false. After any change, one button of the pair shows a "_1" image and the other
		// a "_2" image.
		final Button toggleButtonOnOfSounds = (Button) findViewById(R.id.toggleButtonOnOfSounds);
		final Button toggleButtonOnOfSounds2 = (Button) findViewById(R.id.toggleButtonOnOfSounds2);

		final Button toggleButtonOnOfGameType = (Button) findViewById(R.id.toggleButtonOnOfGameType);
		final Button toggleButtonOnOfGameType2 = (Button) findViewById(R.id.toggleButtonOnOfGameType2);

		final Button toggleButtonGameMode = (Button) findViewById(R.id.toggleButtonGameMode);
		final Button toggleButtonGameMode2 = (Button) findViewById(R.id.toggleButtonGameMode2);
		
		// Sound pair: this button stores "sounds" = true. commit() writes the value synchronously
		// before the UI is repainted. Any exception here is only logged, so the screen stays open.
		toggleButtonOnOfSounds.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				
				try {
					SharedPreferences settings = 
							 getSharedPreferences("MySettings", MODE_PRIVATE);
					Editor editor = settings.edit();
				 
					editor.putBoolean("sounds", true);
					editor.commit();
					 int sdk = android.os.Build.VERSION.SDK_INT;
					      // setBackground only exists from API 16 (JELLY_BEAN), so older devices
					      // fall back to the deprecated setBackgroundDrawable. Both branches set
					      // the same images.
					      if(sdk < android.os.Build.VERSION_CODES.JELLY_BEAN) {
						      toggleButtonOnOfSounds.setBackgroundDrawable( getResources().getDrawable(R.drawable.on_2) );
						      toggleButtonOnOfSounds2.setBackgroundDrawable( getResources().getDrawable(R.drawable.off_1) );
					      } else {
					          toggleButtonOnOfSounds.setBackground( getResources().getDrawable(R.drawable.on_2) );
					          toggleButtonOnOfSounds2.setBackground( getResources().getDrawable(R.drawable.off_1) );
					      }
					// Sets the shared static flag, so other code that reads SoundManager.sounds
					// sees the change without rereading the preference file.
					SoundManager.sounds = true;

				} catch (Exception e) {
					Log.e("log_tag ", "error Save:" + e.toString());
				}
			}
		});
		
		// Mirror of the handler above. It stores false and swaps the images: on_1 on the first
		// button and off_2 on the second. This matches the false branch in ReadFromFileSettings.
		toggleButtonOnOfSounds2.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				
				try {
					SharedPreferences settings = 
							 getSharedPreferences("MySettings", MODE_PRIVATE);
					Editor editor = settings.edit();
				 
					editor.putBoolean("sounds", false);
					editor.commit();
					 int sdk = android.os.Build.VERSION.SDK_INT;
					      if(sdk < android.os.Build.VERSION_CODES.JELLY_BEAN) {
						      toggleButtonOnOfSounds.setBackgroundDrawable( getResources().getDrawable(R.drawable.on_1) );
						      toggleButtonOnOfSounds2.setBackgroundDrawable( getResources().getDrawable(R.drawable.off_2) );
					      } else {
					          toggleButtonOnOfSounds.setBackground( getResources().getDrawable(R.drawable.on_1) );
					          toggleButtonOnOfSounds2.setBackground( getResources().getDrawable(R.drawable.off_2) );
					      }
					SoundManager.sounds = false;

				} catch (Exception e) {
					Log.e("log_tag ", "error Save:" + e.toString());
				}
			}
		});
		
		// Game-type pair: this button stores "GameMode" = true. The second button then gets
		// play_till_500_2 and this one gets one_round_1, the same pair ReadFromFileSettings paints
		// when the flag is true.
		toggleButtonOnOfGameType.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				
				try {
					SharedPreferences settings = 
							 getSharedPreferences("MySettings", MODE_PRIVATE);
					Editor editor = settings.edit();
				 
					editor.putBoolean("GameMode", true);
					editor.commit();
					 int sdk = android.os.Build.VERSION.SDK_INT;
					      if(sdk < android.os.Build.VERSION_CODES.JELLY_BEAN) {
						      toggleButtonOnOfGameType2.setBackgroundDrawable( getResources().getDrawable(R.drawable.play_till_500_2) );
						      toggleButtonOnOfGameType.setBackgroundDrawable( getResources().getDrawable(R.drawable.one_round_1) );
					      } else {
					          toggleButtonOnOfGameType2.setBackground( getResources().getDrawable(R.drawable.play_till_500_2) );
					          toggleButtonOnOfGameType.setBackground( getResources().getDrawable(R.drawable.one_round_1) );
					      }
					SoundManager.GameMode = true;

				} catch (Exception e) {
					Log.e("log_tag ", "error Save:" + e.toString());
				}
			}
		});
		
		// Stores "GameMode" = false. The second button gets play_till_500_1 and the first gets
		// one_round_2.
		toggleButtonOnOfGameType2.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				
				try {
					SharedPreferences settings = 
							 getSharedPreferences("MySettings", MODE_PRIVATE);
					Editor editor = settings.edit();
				 
					editor.putBoolean("GameMode", false);
					editor.commit();
					 int sdk = android.os.Build.VERSION.SDK_INT;
					      if(sdk < android.os.Build.VERSION_CODES.JELLY_BEAN) {
						      toggleButtonOnOfGameType2.setBackgroundDrawable( getResources().getDrawable(R.drawable.play_till_500_1) );
						      toggleButtonOnOfGameType.setBackgroundDrawable( getResources().getDrawable(R.drawable.one_round_2) );
					      } else {
					          toggleButtonOnOfGameType2.setBackground( getResources().getDrawable(R.drawable.play_till_500_1) );
					          toggleButtonOnOfGameType.setBackground( getResources().getDrawable(R.drawable.one_round_2) );
					      }
					SoundManager.GameMode = false;

				} catch (Exception e) {
					Log.e("log_tag ", "error Save:" + e.toString());
				}
			}
		});
		
		
		// Level pair: this button stores "GameMode_level" = true. The second button gets
		// play_hard_2 and this one gets play_easy_1.
		toggleButtonGameMode.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				
				try {
					SharedPreferences settings = 
							 getSharedPreferences("MySettings", MODE_PRIVATE);
					Editor editor = settings.edit();
				 
					editor.putBoolean("GameMode_level", true);
					editor.commit();
					 int sdk = android.os.Build.VERSION.SDK_INT;
					      if(sdk < android.os.Build.VERSION_CODES.JELLY_BEAN) {
						      toggleButtonGameMode2.setBackgroundDrawable( getResources().getDrawable(R.drawable.play_hard_2) );
						      toggleButtonGameMode.setBackgroundDrawable( getResources().getDrawable(R.drawable.play_easy_1) );
					      } else {
					          toggleButtonGameMode2.setBackground( getResources().getDrawable(R.drawable.play_hard_2) );
					          toggleButtonGameMode.setBackground( getResources().getDrawable(R.drawable.play_easy_1) );
					      }
					SoundManager.GameMode_level = true;

				} catch (Exception e) {
					Log.e("log_tag ", "error Save:" + e.toString());
				}
			}
		});
		
		// Stores "GameMode_level" = false and swaps the level images to play_hard_1 and
		// play_easy_2.
		toggleButtonGameMode2.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				
				try {
					SharedPreferences settings = 
							 getSharedPreferences("MySettings", MODE_PRIVATE);
					Editor editor = settings.edit();
				 
					editor.putBoolean("GameMode_level", false);
					editor.commit();
					 int sdk = android.os.Build.VERSION.SDK_INT;
					      if(sdk < android.os.Build.VERSION_CODES.JELLY_BEAN) {
						      toggleButtonGameMode2.setBackgroundDrawable( getResources().getDrawable(R.drawable.play_hard_1) );
						      toggleButtonGameMode.setBackgroundDrawable( getResources().getDrawable(R.drawable.play_easy_2) );
					      } else {
					          toggleButtonGameMode2.setBackground( getResources().getDrawable(R.drawable.play_hard_1) );
					          toggleButtonGameMode.setBackground( getResources().getDrawable(R.drawable.play_easy_2) );
					      }
					SoundManager.GameMode_level = false;

				} catch (Exception e) {
					Log.e("log_tag ", "error Save:" + e.toString());
				}
			}
		});

	}

	/**
	 * Reads the same preference file and keys the listeners write. A missing key yields the
	 * default: true for all three flags and 0 for the score. So on first launch sound is on,
	 * GameMode is true and GameMode_level is true.
	 */
	private void ReadFromFileSettings() {
		SharedPreferences settings = getSharedPreferences("MySettings", MODE_PRIVATE);
		SoundManager.GameMode_level = settings.getBoolean("GameMode_level", true);
		SoundManager.GameMode = settings.getBoolean("GameMode", true);
		SoundManager.sounds = settings.getBoolean("sounds", true);
		MyScorForNet = settings.getInt("MyScorForNet", 0);
		
		// The buttons are looked up again here, because onCreate's local references are only
		// created after this method returns.
		final Button toggleButtonOnOfSounds = (Button) findViewById(R.id.toggleButtonOnOfSounds);
		final Button toggleButtonOnOfSounds2 = (Button) findViewById(R.id.toggleButtonOnOfSounds2);

		final Button toggleButtonOnOfGameType = (Button) findViewById(R.id.toggleButtonOnOfGameType);
		final Button toggleButtonOnOfGameType2 = (Button) findViewById(R.id.toggleButtonOnOfGameType2);

		final Button toggleButtonGameMode = (Button) findViewById(R.id.toggleButtonGameMode);
		final Button toggleButtonGameMode2 = (Button) findViewById(R.id.toggleButtonGameMode2);
		
		// Painting uses the same API 16 split as the click handlers. Each flag chooses between two
		// fixed image pairs. For example, sounds = false gives on_1 on the first sound button and
		// off_2 on the second.
		int sdk = android.os.Build.VERSION.SDK_INT;
		// The image chosen for each flag value must match the one the click listener for that
		// value sets. Otherwise reopening the screen would show a different highlight from the one
		// seen just after a click.
		if (SoundManager.sounds) {
			if(sdk < android.os.Build.VERSION_CODES.JELLY_BEAN) {
				toggleButtonOnOfSounds.setBackgroundDrawable(getResources().getDrawable(
						R.drawable.on_2));
				toggleButtonOnOfSounds2.setBackgroundDrawable(getResources().getDrawable(
						R.drawable.off_1));
			} else {
				toggleButtonOnOfSounds.setBackground(getResources().getDrawable(
						R.drawable.on_2));
				toggleButtonOnOfSounds2.setBackground(getResources().getDrawable(
						R.drawable.off_1));
			}
			  
		} else {
			if(sdk < android.os.Build.VERSION_CODES.JELLY_BEAN) {
				toggleButtonOnOfSounds.setBackgroundDrawable(getResources().getDrawable(
						R.drawable.on_1));
				toggleButtonOnOfSounds2.setBackgroundDrawable(getResources().getDrawable(
						R.drawable.off_2));
			} else {
				toggleButtonOnOfSounds.setBackground(getResources().getDrawable(
						R.drawable.on_1));
				toggleButtonOnOfSounds2.setBackground(getResources().getDrawable(
						R.drawable.off_2));
			}
			 
		}
		
		// Game type: true gives play_till_500_2 on the second button and one_round_1 on the first;
		// false gives play_till_500_1 and one_round_2.
		if (SoundManager.GameMode) {
			if(sdk < android.os.Build.VERSION_CODES.JELLY_BEAN) {
				toggleButtonOnOfGameType2.setBackgroundDrawable(getResources().getDrawable(
						R.drawable.play_till_500_2));
				toggleButtonOnOfGameType.setBackgroundDrawable(getResources().getDrawable(
						R.drawable.one_round_1));
			} else {
				toggleButtonOnOfGameType2.setBackground(getResources().getDrawable(
						R.drawable.play_till_500_2));
				toggleButtonOnOfGameType.setBackground(getResources().getDrawable(
						R.drawable.one_round_1));
			}
			  
		} else {
			if(sdk < android.os.Build.VERSION_CODES.JELLY_BEAN) {
				toggleButtonOnOfGameType2.setBackgroundDrawable(getResources().getDrawable(
						R.drawable.play_till_500_1));
				toggleButtonOnOfGameType.setBackgroundDrawable(getResources().getDrawable(
						R.drawable.one_round_2));
			} else {
				toggleButtonOnOfGameType2.setBackground(getResources().getDrawable(
						R.drawable.play_till_500_1));
				toggleButtonOnOfGameType.setBackground(getResources().getDrawable(
						R.drawable.one_round_2));
			}
			 
		}
		
		// Level: true gives play_hard_2 on the second button and play_easy_1 on the first; false
		// gives play_hard_1 and play_easy_2.
		if (SoundManager.GameMode_level) {
			if(sdk < android.os.Build.VERSION_CODES.JELLY_BEAN) {
				toggleButtonGameMode2.setBackgroundDrawable(getResources().getDrawable(
						R.drawable.play_hard_2));
				toggleButtonGameMode.setBackgroundDrawable(getResources().getDrawable(
						R.drawable.play_easy_1));
			} else {
				toggleButtonGameMode2.setBackground(getResources().getDrawable(
						R.drawable.play_hard_2));
				toggleButtonGameMode.setBackground(getResources().getDrawable(
						R.drawable.play_easy_1));
			}
			  
		} else {
			if(sdk < android.os.Build.VERSION_CODES.JELLY_BEAN) {
				toggleButtonGameMode2.setBackgroundDrawable(getResources().getDrawable(
						R.drawable.play_hard_1));
				toggleButtonGameMode.setBackgroundDrawable(getResources().getDrawable(
						R.drawable.play_easy_2));
			} else {
				toggleButtonGameMode2.setBackground(getResources().getDrawable(
						R.drawable.play_hard_1));
				toggleButtonGameMode.setBackground(getResources().getDrawable(
						R.drawable.play_easy_2));
			}
			 
		}

	}
}
