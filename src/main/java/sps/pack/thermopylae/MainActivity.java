/*
 * Runs the game's landing screen, which shows the saved score as five digit images, shows an
 * interstitial ad, sends the menu buttons to other activities and toggles a row of hidden social
 * buttons. onCreate sets up crash reporting, the Facebook share dialog, sounds and saved settings,
 * and attaches every click handler. Each onResume loads a new interstitial and redraws the score.
 * The addShowed flag is shared by the menu buttons and the ad listener and decides whether a
 * loaded ad is shown. onActivityResult passes results to the Facebook callback manager so share
 * outcomes reach the callback registered in onCreate.
 */
package sps.pack.thermopylae;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;

import com.crashlytics.android.Crashlytics;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;
import com.google.analytics.tracking.android.EasyTracker;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;

import io.fabric.sdk.android.Fabric;

import java.util.List;
import java.util.Random;

public class MainActivity extends Activity {

	/**
	 * Created in onCreate and null until then; onActivityResult passes every result to it, and it
	 * hands share results to the callback registered with shareDialog.
	 */
	CallbackManager callbackManager;
	 ShareDialog shareDialog;
    /**
     * 0 means the social buttons are hidden and 1 means they are shown. Only button4's click
     * handler reads and flips it, and the starting 0 matches the buttons' initial transparent or
     * INVISIBLE state.
     */
    int buttons_is_visabled = 0;

    /**
     * Adds nothing: every key goes to the default Activity handling.
     */
    @Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return super.onKeyDown(keyCode, event);

	}

	@Override
	public void onStart() {
		super.onStart();
		// Reports to analytics from onStart and onStop, so each visible period of the screen is
		// bracketed by a start and a stop.
		EasyTracker.getInstance(this).activityStart(this);
	}

	@Override
	public void onStop() {
		super.onStop();
		EasyTracker.getInstance(this).activityStop(this);
	}

	private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";
	/**
	 * Replaced by a fresh ad on every onResume; the listener calls show() on whichever ad this
	 * field holds when a load finishes.
	 */
	private PublisherInterstitialAd interstitialAd;
	/**
	 * True once an ad has been shown. The menu buttons set it to false before starting another
	 * activity, so the ad loaded in the next onResume is shown; returning by any other path leaves
	 * it true and the new ad is loaded but not shown.
	 */
	Boolean addShowed = false;

	/**
	 * Searches only the framework's "android" package; getIdentifier returns 0 when no drawable
	 * has that name, and the method then returns null without calling getDrawable.
	 */
	public static Drawable getAndroidDrawable(String pDrawableName) {
		final int resourceId = Resources.getSystem().getIdentifier(pDrawableName, "drawable", "android");

		if (resourceId == 0) {
			return null;
		} else {
			return Resources.getSystem().getDrawable(resourceId);
		}
	}


	@Override
	public void onResume() {
		super.onResume();

		// The ad is only loaded here; it is shown later, asynchronously, from
		// InterstitialAdListener.onAdLoaded.
		interstitialAd = new PublisherInterstitialAd(this);
		interstitialAd.setAdUnitId(AD_UNIT_ID);
		interstitialAd.setAdListener(new InterstitialAdListener());
		interstitialAd.loadAd(new PublisherAdRequest.Builder().build());

		// "MySettings" is the same file that ReadFromFileSettings reads.
		SharedPreferences settings = getSharedPreferences("MySettings", MODE_PRIVATE);
		// A missing key gives 0, so before any score is saved the screen shows a single 0 followed
		// by fallback images.
		int MyScorForNet = settings.getInt("MyScorForNet", 0);

		ImageView imageView1 = (ImageView) findViewById(R.id.imageView1);
		ImageView imageView2 = (ImageView) findViewById(R.id.imageView2);
		ImageView imageView3 = (ImageView) findViewById(R.id.imageView3);
		ImageView imageView4 = (ImageView) findViewById(R.id.imageView4);
		ImageView imageView5 = (ImageView) findViewById(R.id.imageView5);

		 String scoreText = Integer.toString(MyScorForNet);

		Log.d("testString", scoreText);
		// Digits are left-aligned: score 357 gives ['3','5','7'], so views 1 to 3 get m3, m5 and
		// m7, and views 4 and 5 index past the array and land in their catch blocks. A score
		// longer than five digits shows only its first five.
		char[] scoreDigits = scoreText.toCharArray();
		// Digits missing from a short score fall back to the "m0" image.
		int resId0 = getResources().getIdentifier("m0", "drawable", getPackageName());
		try {
			int resId1 = getResources().getIdentifier("m" + scoreDigits[0], "drawable", getPackageName());
			imageView1.setImageResource(resId1);
		} catch (Exception e) {
			imageView1.setImageResource(resId0);
		}

		try {
			int resId1 = getResources().getIdentifier("m" + scoreDigits[1], "drawable", getPackageName());
			imageView2.setImageResource(resId1);
		} catch (Exception e) {
			imageView2.setImageResource(resId0);
		}
		try {
			int resId1 = getResources().getIdentifier("m" + scoreDigits[2], "drawable", getPackageName());
			imageView3.setImageResource(resId1);
		} catch (Exception e) {
			imageView3.setImageResource(resId0);
		}
		try {
			int resId1 = getResources().getIdentifier("m" + scoreDigits[3], "drawable", getPackageName());
			imageView4.setImageResource(resId1);
		} catch (Exception e) {
			imageView4.setImageResource(resId0);
		}
		try {
			int resId1 = getResources().getIdentifier("m" + scoreDigits[4], "drawable", getPackageName());
			imageView5.setImageResource(resId1);
		} catch (Exception e) {
			imageView5.setImageResource(resId0);
		}

	}

    /**
     * The Facebook SDK receives the share dialog's outcome through this call; without it the
     * callback registered in onCreate would get no result.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }


    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // Crash reporting is started before the rest of the setup runs.
        Fabric.with(this, new Crashlytics());

        // Must come before setContentView: Android rejects window features requested after the
        // content has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_landing);

        // The SDK is initialised before the callback manager and the share dialog are created.
        FacebookSdk.sdkInitialize(getApplicationContext());
        callbackManager = CallbackManager.Factory.create();
        shareDialog = new ShareDialog(this);
        shareDialog.registerCallback(
                callbackManager,
                new FacebookCallback<Sharer.Result>() {
                    @Override
                    public void onSuccess(Sharer.Result result) {
                        Log.d("HelloFacebook", "Success!");
                        // The success dialog appears only when the result carries a post id; a
                        // success without one is only logged.
                        if (result.getPostId() != null) {
                            String title = "Spartans!";
                            String alertMessage = "Ready your breakfast and eat hearty... For tonight, we dine in hell!";
                            showResult(title, alertMessage);
                        }
                    }

                    @Override
                    public void onCancel() {
                        Log.d("HelloFacebook", "Canceled");
                    }

                    @Override
                    public void onError(FacebookException error) {
                        // Errors are logged and also shown to the user, using the exception's
                        // message.
                        Log.d("HelloFacebook", String.format("Error: %s", error.toString()));
                        String title = "Error: Spartan!";
                        String alertMessage = error.getMessage() + ". Come back with your shield, or on it. ";
                        showResult(title, alertMessage);
                    }

                    // Builds a dialog with a single OK button; its null listener means OK just
                    // dismisses it.
                    private void showResult(String title, String alertMessage) {
                        new AlertDialog.Builder(MainActivity.this)
                                .setTitle(title)
                                .setMessage(alertMessage)
                                .setPositiveButton("OK", null)
                                .show();
                    }
                });

		// Hides the status bar and keeps the screen on while this activity is in front.
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		// Gets the instance, binds the sounds to this activity and loads them, then
		// ReadFromFileSettings copies the saved flags into SoundManager's static fields; the click
		// handlers below call playSound once this setup has run.
		SoundManager.getInstance();
		SoundManager.initSounds(this);
		SoundManager.loadSounds();
		ReadFromFileSettings();

		Button button1 = (Button) findViewById(R.id.button1);
		Button button2 = (Button) findViewById(R.id.button2);
		Button button3 = (Button) findViewById(R.id.button3);
		Button button4 = (Button) findViewById(R.id.button4);
        final Button button_facebook_like = (Button) findViewById(R.id.button_facebook_like);
            button_facebook_like.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("fb://page/123456789012345"));
                    List<ResolveInfo> resInfoList = MainActivity.this.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
                    // Fall back to the web page when no Facebook app can open the link.
                    if (resInfoList.size() == 0) {
                        intent.setData(Uri.parse("https://www.facebook.com/123456789012345"));
                    }
                    MainActivity.this.startActivity(intent);
                }
            });

        // setAlpha and animate() exist only from API level 11. On newer devices the button stays
        // VISIBLE but fully transparent until button4 fades it in; older devices use INVISIBLE and
        // toggle visibility instead. The same pattern repeats for the other four social buttons.
        if (Build.VERSION.SDK_INT > 10) {
            button_facebook_like.setVisibility(View.VISIBLE);
            button_facebook_like.setAlpha(0);

        }else {
            button_facebook_like.setVisibility(View.INVISIBLE);
        }

        final Button button_email = (Button) findViewById(R.id.button_email);
        button_email.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                SoundManager.playSound(1, 1);
                Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
                emailIntent.setType("text/html");
                emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{"feedback@mail.example"});
                emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT,
                        getString(R.string.mail_from_app));
                emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, "");

                // The chooser lets the user pick a mail app each time; the recipient and subject
                // are filled in and the body is empty.
                startActivity(Intent.createChooser(emailIntent, "Send mail..."));
            }
        });
        if (Build.VERSION.SDK_INT > 10) {
            button_email.setAlpha(0);
            button_email.setVisibility(View.VISIBLE);
        }else {
            button_email.setVisibility(View.INVISIBLE);
        }

        final Button button_rate = (Button) findViewById(R.id.button_rate);
        button_rate.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                SoundManager.playSound(1, 1);

                // The market scheme is handled by a store app; when none is installed,
                // startActivity throws ActivityNotFoundException and the catch below switches to
                // the web address.
                String url = "market://details?id=sps.pack.thermopylae";
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(url));
                try {
                    startActivity(i);
                } catch (ActivityNotFoundException e) {
                    // No app store to open the market link: open the store's web page.
                    i.setData(Uri.parse("https://play.google.com/store/apps/details?id=sps.pack.thermopylae"));
                    startActivity(i);
                }

            }
        });
        if (Build.VERSION.SDK_INT > 10) {
            button_rate.setVisibility(View.VISIBLE);
            button_rate.setAlpha(0);
        }else {
            button_rate.setVisibility(View.INVISIBLE);
        }

        final Button button_facebook_share = (Button) findViewById(R.id.button_facebook_share);
        button_facebook_share.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {


                // When the dialog cannot show link content, the click does nothing.
                if (ShareDialog.canShow(ShareLinkContent.class)) {
                    ShareLinkContent linkContent = new ShareLinkContent.Builder()
                            .setContentTitle("300")
                            .setContentDescription(
                                    "Amazing Card Game.")
                            .setContentUrl(Uri.parse("https://play.google.com/store/apps/details?id=sps.pack.thermopylae"))
                            .build();
                    shareDialog.show(linkContent);
                }

            }
        });
        if (Build.VERSION.SDK_INT > 10) {
            button_facebook_share.setVisibility(View.VISIBLE);
            button_facebook_share.setAlpha(0);
        }else {
            button_facebook_share.setVisibility(View.INVISIBLE);
        }

        final Button button_tweet = (Button) findViewById(R.id.button_tweet);
        button_tweet.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // Unlike the like button, no handler check is made; startActivity relies on
                // something on the device opening the https link.
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://twitter.com/ExampleGameStudio"));
                MainActivity.this.startActivity(intent);
            }
        });
        if (Build.VERSION.SDK_INT > 10) {
            button_tweet.setVisibility(View.VISIBLE);
            button_tweet.setAlpha(0);
        }else {
            button_tweet.setVisibility(View.INVISIBLE);
        }


		// Uses the fully qualified "package:type/name" form, so the type and package arguments are
		// null; getIdentifier yields 0 if no such resource exists.
		id1 = getResources().getIdentifier("mcm.pack.heroes:drawable/alert", null, null);

		button1.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				SoundManager.playSound(1, 1);
				Intent myIntent = new Intent(MainActivity.this, ArenaActivity.class);

				// Reset before leaving, so the ad loaded when this screen resumes will be shown.
				addShowed = false;
				startActivity(myIntent);
			}
		});

		button2.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				SoundManager.playSound(1, 1);
				Intent myIntent = new Intent(MainActivity.this, RulesActivity.class);
				addShowed = false;
				startActivity(myIntent);
			}
		});

		button3.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				SoundManager.playSound(1, 1);
				Intent myIntent = new Intent(MainActivity.this, SettingsActivity.class);
				addShowed = false;
				startActivity(myIntent);
			}
		});
		button4.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				SoundManager.playSound(1, 1);
				Random r = new Random();

                // nextInt(9) + 4 gives 4 to 12, so each button drops its own height plus 40 to 120
                // pixels; for example, height 48 and i1 = 7 give translationY 118. Later buttons
                // draw from 4 to 11 and 4 to 14, so they end up at uneven heights.
                int i1 = r.nextInt(9) + 4;

                if (buttons_is_visabled == 0) {
					buttons_is_visabled = 1;
					if (Build.VERSION.SDK_INT > 10) {
                        button_facebook_like.animate().translationY(button_facebook_like.getHeight() + i1 * 10).alpha(1.0f);
						i1 = r.nextInt(9) + 4;
                        button_email.animate().translationY(button_email.getHeight() + i1 * 10).alpha(1.0f);
						i1 = r.nextInt(8) + 4;
                        button_rate.animate().translationY(button_rate.getHeight() + i1 * 10).alpha(1.0f);
						i1 = r.nextInt(11) + 4;
                        button_facebook_share.animate().translationY(button_facebook_share.getHeight() + i1 * 10).alpha(1.0f);
						i1 = r.nextInt(9) + 4;
                        button_tweet.animate().translationY(button_tweet.getHeight() + i1 * 10).alpha(1.0f);

						// After a short delay, settle the buttons back to a small offset.
						Thread thread = new Thread() {
							@Override
							public void run() {
								try {
									synchronized (this) {
										wait(350);
										// The views' animators are driven from the UI thread only.
										MainActivity.this.runOnUiThread(new Runnable() {
											@Override
											public void run() {
                                        // Each button is pulled back to 6 pixels below its
                                        // laid-out position while its fade-in continues.
                                        button_facebook_like.animate().translationY(6);
                                        button_email.animate().translationY(6);
                                        button_rate.animate().translationY(6);
                                        button_facebook_share.animate().translationY(6);
                                        button_tweet.animate().translationY(6);
											}
										});
									}
								} catch (InterruptedException ex) {
								}
							}
						};
						thread.start();

					} else {
                        button_facebook_like.setVisibility(View.VISIBLE);
                        button_email.setVisibility(View.VISIBLE);
                        button_rate.setVisibility(View.VISIBLE);
                        button_facebook_share.setVisibility(View.VISIBLE);
                        button_tweet.setVisibility(View.VISIBLE);
					}
				} else {

					// Hiding has no randomness: each button slides up by its own height and fades
					// to fully transparent.
					buttons_is_visabled = 0;
					if (Build.VERSION.SDK_INT > 10) {
                        button_facebook_like.animate().translationY(-button_facebook_like.getHeight()).alpha(0.0f);
                        button_email.animate().translationY(-button_email.getHeight()).alpha(0.0f);
                        button_rate.animate().translationY(-button_rate.getHeight()).alpha(0.0f);
                        button_facebook_share.animate().translationY(-button_facebook_share.getHeight()).alpha(0.0f);
                        button_tweet.animate().translationY(-button_tweet.getHeight()).alpha(0.0f);
					} else {
                        button_facebook_like.setVisibility(View.INVISIBLE);
                        button_email.setVisibility(View.INVISIBLE);
                        button_rate.setVisibility(View.INVISIBLE);
                        button_facebook_share.setVisibility(View.INVISIBLE);
                        button_tweet.setVisibility(View.INVISIBLE);
					}

				}

			}
		});

	}

	private void ReadFromFileSettings() {
		// Each flag defaults to true when its key is absent, so before anything is saved both
		// game-mode flags and sound are on.
		SharedPreferences MySettings = getSharedPreferences("MySettings", MODE_PRIVATE);

		SoundManager.GameMode = MySettings.getBoolean("GameMode", true);
		SoundManager.GameMode_level = MySettings.getBoolean("GameMode_level", true);
		SoundManager.sounds = MySettings.getBoolean("sounds", true);
		// Reads the sounds flag a second time only to log it; the value is already in
		// SoundManager.sounds.
		Log.e("log_tag ", "settings.getBoolean(sounds, true):" + MySettings.getBoolean("sounds", true));

	}

	/**
	 * Builds a plain-text ACTION_SEND intent whose body and subject come from string resources.
	 */
	private Intent createShareIntent() {
		Intent shareIntent = new Intent(Intent.ACTION_SEND);
		shareIntent.setType("text/plain; charset=utf-8");
		shareIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.share_text));
		shareIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, getString(R.string.mail_from_app));
		return shareIntent;
	}

	/**
	 * Attached to each new ad in onResume. Only onAdLoaded changes state; the other callbacks just
	 * log.
	 */
	private class InterstitialAdListener extends AdListener {

		@Override
		public void onAdLoaded() {
			Log.e("interstitialAd:", "onAdLoaded");
			// Shows the ad at most once until a menu button resets addShowed.
			if (!addShowed) {
				interstitialAd.show();
				addShowed = true;
			}

		}

		@Override
		public void onAdFailedToLoad(int errorCode) {
			// Turns the numeric code into readable text for the log only; no retry is made.
			String message = String.format("onAdFailedToLoad (%s)", getErrorReason(errorCode));
			Log.e("interstitialAd:", "message " + message);
		}

		@Override
		public void onAdOpened() {
			Log.e("interstitialAd:", "onAdOpened ");
		}

		@Override
		public void onAdClosed() {
			Log.e("interstitialAd:", "onAdClosed ");
		}

		@Override
		public void onAdLeftApplication() {
			// Called when the user has left the app.
			Log.e("interstitialAd:", "onAdLeftApplication ");
		}


		/**
		 * Maps the four AdRequest error constants to text and any other code to "Unknown error";
		 * the initial empty string is always overwritten by the switch.
		 */
		private String getErrorReason(int errorCode) {
			String errorReason = "";
			switch (errorCode) {
            case AdRequest.ERROR_CODE_INTERNAL_ERROR:
				errorReason = "Internal error";
				break;
            case AdRequest.ERROR_CODE_INVALID_REQUEST:
				errorReason = "Invalid request";
				break;
            case AdRequest.ERROR_CODE_NETWORK_ERROR:
				errorReason = "Network Error";
				break;
            case AdRequest.ERROR_CODE_NO_FILL:
				errorReason = "No fill";
				break;
			default:
				errorReason = "Unknown error";
				break;
			}
			return errorReason;
		}
	}

    /**
     * Set once in onCreate from the qualified resource lookup; 0 if that resource was not found.
     */
    int id1;

}
