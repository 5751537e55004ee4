package sps.pack.thermopylae;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

public class ArenaActivity extends Activity {

	private static Activity ArenaActivity_2=null;
	/**
	 * Holds the activity as a static reference, so it outlives a finished activity until the next
	 * onCreate replaces it.
	 */
	private static Context context; 

	/**
	 * Numbers the player who played last; 4 is the value tested in the Stand handler.
	 */
	public static int LastPlayer;
	public static HorizontalScrollView table;
	static Typeface face;
	static Thread maingameThread;
	public static ArrayList<String> PlayerA = new ArrayList<String>();
	public static ArrayList<String> Selected_cards = new ArrayList<String>();
	
	public static ArrayList<String> PlayerAMpaza = new ArrayList<String>();
	public static ArrayList<String> PlayerBMpaza = new ArrayList<String>();
	public static ArrayList<String> PlayerCMpaza = new ArrayList<String>();
	public static ArrayList<String> PlayerDMpaza = new ArrayList<String>();
	public static boolean PlayerA_finished=false, PlayerB_finished=false, PlayerC_finished=false,  PlayerD_finished=false;
	/**
	 * Reset to 4 at the start of every game and every round.
	 */
	public static int Players_count=4;
	
	public static int ScorPlayerA=0, ScorPlayerB=0, ScorPlayerC=0, ScorPlayerD=0;
	/**
	 * Whose turn it is; the Stand handler sets it to 1 or 4.
	 */
	public static int nowPlayer;
	
	public static int WinsPlayerA=0, WinsPlayerB=0, WinsPlayerC=0, WinsPlayerD=0;
	public static String ScorPlayerA_NickName;
	
	public static ArrayList<String> TableCardsList = new ArrayList<String>();
	public static ArrayList<String> TableCards = new ArrayList<String>();
	public static boolean Paso_local, nextround;
	
	/**
	 * This is the score limit checked after each round. At 0, any positive score ends the game
	 * after that round.
	 */
	static int GameMode=0;
	int MyScorForNet=0;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = this;
		// requestWindowFeature must come before setContentView, or the framework throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_arena);

		TextView Message = (TextView) findViewById(R.id.textViewMessagePlace2);
		// The font file must be present in assets; createFromAsset throws if it is missing. The
		// same typeface is kept in a static field for other code to reuse.
		face = Typeface.createFromAsset(getAssets(), "fonts/ObelixPro-cyr.ttf");
		Message.setTypeface(face);
		TextView Message1 = (TextView) findViewById(R.id.textViewMessagePlace);
		Message1.setTypeface(face);
		TextView Message2 = (TextView) findViewById(R.id.textViewleftcardsNumber);
		Message2.setTypeface(face);
		TextView Message3 = (TextView) findViewById(R.id.textViewTopcardsNumber);
		Message3.setTypeface(face);
		TextView Message4 = (TextView) findViewById(R.id.textViewrihgtcardsNumber);
		Message4.setTypeface(face);
		TextView Message5 = (TextView) findViewById(R.id.textViewScor);
		Message5.setTypeface(face);

		getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		ReadFromFileSettings();
		ScorPlayerA_NickName = getString(R.string.you_);

		// These lists and flags are static, so they keep their values from an earlier game in the
		// same process. They must be cleared on every onCreate.
		PlayerAMpaza.clear();
		PlayerBMpaza.clear();
		PlayerCMpaza.clear();
		PlayerDMpaza.clear();
		TableCards.clear();
		TableCardsList.clear();
		PlayerA_finished = false;
		PlayerB_finished = false;
		PlayerC_finished = false;
		PlayerD_finished = false;
		Players_count = 4;

		CardsConstraktor();
		RulesTablesConstraktor();
		// Set before the table lookup and before any listener or thread runs, because those
		// callbacks reach the views through this static reference.
		ArenaActivity_2 = this;
		table = (HorizontalScrollView) ArenaActivity_2.findViewById(R.id.horizontalScrollViewtable);
		DealCards();

		// The game loop runs on its own thread, while the clear and deal steps above run on the UI
		// thread.
		maingameThread = new Thread(new GameThread());
		maingameThread.start();

		// Scores and wins are zeroed only after the game thread has started.
		ScorPlayerA = 0;
		ScorPlayerB = 0;
		ScorPlayerC = 0;
		ScorPlayerD = 0;
		WinsPlayerA = 0;
		WinsPlayerB = 0;
		WinsPlayerC = 0;
		WinsPlayerD = 0;

		Button ButtonGoHome = (Button) findViewById(R.id.ButtonGoHome);
		ButtonGoHome.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				ArenaActivity.this.showExitDialog();
			}
		});

		Button ButtonTableHelp = (Button) findViewById(R.id.ButtonTableHelp);
		ButtonTableHelp.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				Intent myIntent = new Intent(ArenaActivity.this, RulesActivity.class);
				ArenaActivity.this.startActivity(myIntent);
			}
		});

		ImageView dropa = (ImageView) findViewById(R.id.drop);
		View.OnClickListener listener1 = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ArenaActivity.this.dropAllMySelectedCards();
			}
		};
		dropa.setOnClickListener(listener1);

		// Tapping the "continue" label starts the next round or ends the game
		TextView exit_anim = (TextView) findViewById(R.id.touch_here_to_continue);
		// Tapping the label ends the round. It hides the table, deals a new hand and clears the
		// piles and finished flags. Then it starts another round or ends the game and stores the
		// score.
		View.OnClickListener listener2 = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ArenaActivity_2.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						Animation animAlpha = AnimationUtils.loadAnimation(ArenaActivity_2, R.anim.anim_alpha);
						TextView exit_anim = (TextView) ArenaActivity_2.findViewById(R.id.touch_here_to_continue);
						animAlpha.cancel();
						animAlpha.reset();
						exit_anim.setVisibility(View.GONE);
						table.setVisibility(View.GONE);
						ResetTableImages();
					}
				});
				// Because this runs synchronously on the UI thread, the new hand is dealt before
				// the next GameThread starts.
				ArenaActivity_2.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						HorizontalScrollView myCardsPlace = (HorizontalScrollView) ArenaActivity_2.findViewById(R.id.horizontalScrollView3);
						myCardsPlace.setVisibility(View.VISIBLE);
						ArenaActivity.this.CardsConstraktor();
						ArenaActivity.this.DealCards();
						copyImagetoBack(PlayerA);
						TextView Message = (TextView) ArenaActivity.this.findViewById(R.id.textViewMessagePlace);
						Message.setText("");
						Message.setVisibility(View.VISIBLE);
						TextView Message1 = (TextView) ArenaActivity.this.findViewById(R.id.textViewMessagePlace2);
						Message1.setText("");
						Message1.setVisibility(View.VISIBLE);
						ArenaActivity.this.updateScorLabels();
						((LinearLayout) ArenaActivity.this.findViewById(R.id.scorResults)).setVisibility(View.INVISIBLE);
					}
				});

				PlayerAMpaza.clear();
				PlayerBMpaza.clear();
				PlayerCMpaza.clear();
				PlayerDMpaza.clear();
				PlayerA_finished = false;
				PlayerB_finished = false;
				PlayerC_finished = false;
				PlayerD_finished = false;
				Players_count = 4;

				// GameMode acts as the score limit. Another round is played only while every score
				// is at most GameMode. With GameMode 100, scores 40, 100, 20, 60 continue the
				// game, and one score of 101 ends it.
				if (ScorPlayerA <= GameMode
						&& ScorPlayerB <= GameMode
						&& ScorPlayerC <= GameMode
						&& ScorPlayerD <= GameMode) {
					// Nobody passed the limit yet: play another round
					PlayerAMpaza.clear();
					PlayerBMpaza.clear();
					PlayerCMpaza.clear();
					PlayerDMpaza.clear();
					PlayerA_finished = false;
					PlayerB_finished = false;
					PlayerC_finished = false;
					PlayerD_finished = false;
					Players_count = 4;
					TableCards.clear();
					TableCardsList.clear();
					maingameThread = new Thread(new GameThread());
					maingameThread.start();
				} else {
					// onClick already runs on the UI thread, so runOnUiThread executes each of
					// these runnables at once, in order. MyScorForNet therefore reads ScorPlayerA
					// before the reset further down clears it.
					ArenaActivity_2.runOnUiThread(new Runnable() {
						@Override
						public void run() {
							ArenaActivity_2.runOnUiThread(new Runnable() {
								@Override
								public void run() {
									table.setVisibility(View.INVISIBLE);
									// Adds this game's score to the running total kept by this
									// instance. MyScorForNet starts at 0 for each new activity.
									ArenaActivity.this.MyScorForNet = ScorPlayerA
											+ ArenaActivity.this.MyScorForNet;
									TextView Skor_ = (TextView) ArenaActivity_2.findViewById(R.id.textViewScor);
									Skor_.setVisibility(View.VISIBLE);
									((HorizontalScrollView) ArenaActivity_2.findViewById(R.id.horizontalScrollView3))
											.setVisibility(View.GONE);
									// Private preferences file shared with the exit button, which
									// writes the same key.
									SharedPreferences settings = ArenaActivity.this.getSharedPreferences("MySettings",
											Context.MODE_PRIVATE);
									SharedPreferences.Editor editor = settings.edit();
									editor.putInt("MyScorForNet", ArenaActivity.this.MyScorForNet);
									// commit writes synchronously and blocks until the value is
									// stored under "MyScorForNet".
									editor.commit();
								}
							});
						}
					});
				}

				// When this flag is set, scores and wins are zeroed after every continue tap, so
				// each round is scored from zero. This runs after the else branch has already
				// added ScorPlayerA to MyScorForNet.
				if (SoundManager.GameMode) {
					ScorPlayerA = 0;
					ScorPlayerB = 0;
					ScorPlayerC = 0;
					ScorPlayerD = 0;
					WinsPlayerA = 0;
					WinsPlayerB = 0;
					WinsPlayerC = 0;
					WinsPlayerD = 0;
				}
			}
		};
		exit_anim.setOnClickListener(listener2);

		TextView exit_button = (TextView) findViewById(R.id.exit_game);
		exit_button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// The total is stored with commit before finish, so the saved value is in place
				// when the activity closes.
				ArenaActivity.this.MyScorForNet = ScorPlayerA + ArenaActivity.this.MyScorForNet;
				SharedPreferences settings = ArenaActivity.this.getSharedPreferences("MySettings", Context.MODE_PRIVATE);
				SharedPreferences.Editor editor = settings.edit();
				editor.putInt("MyScorForNet", ArenaActivity.this.MyScorForNet);
				editor.commit();
				ArenaActivity.this.finish();
			}
		});

		// Stand (PASO) button
		ImageView paso = (ImageView) findViewById(R.id.Stand);
		paso.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				SoundManager.playSound(2, 1.0F);
				// When player 4 played last, all cards on the table go into player 4's pile and
				// player 4 gets the turn. Otherwise the turn passes to player 1 and the table is
				// left as it is.
				if (LastPlayer == 4) {
					// Player 4 played last: the table cards go to its pile
					Paso_local = true;
					// Pauses the calling thread for half a second. An interrupt is only logged,
					// and the pass still goes ahead.
					try {
						Thread.sleep(500);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
					nowPlayer = 4;
					// Current table cards are added to the accumulated list first, so the pile
					// gets both earlier and current table cards. Both lists are then emptied for
					// the next trick.
					TableCardsList.addAll(TableCards);
					getPlayMpazaList(nowPlayer).addAll(TableCardsList);
					TableCards.clear();
					TableCardsList.clear();
					nextround = false;
					// Clears the message and hides the Stand button once the pass has been
					// applied.
					ArenaActivity_2.runOnUiThread(new Runnable() {
						@Override
						public void run() {
							ImageView paso = (ImageView) ArenaActivity.this.findViewById(R.id.Stand);
							((TextView) ArenaActivity.this.findViewById(R.id.textViewMessagePlace)).setText("");
							paso.setVisibility(View.INVISIBLE);
						}
					});
				} else {
					try {
						Thread.sleep(500);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
					nowPlayer = 1;
					nextround = false;
					ArenaActivity_2.runOnUiThread(new Runnable() {
						@Override
						public void run() {
							ImageView paso = (ImageView) ArenaActivity.this.findViewById(R.id.Stand);
							((TextView) ArenaActivity.this.findViewById(R.id.textViewMessagePlace)).setText("");
							paso.setVisibility(View.INVISIBLE);
						}
					});
				}
			}
		});

		// Cards in hand: a click moves the card to the selected cards
		final ImageView Image0 = (ImageView) findViewById(R.id.imageView1);
		ImageView Image1 = (ImageView) findViewById(R.id.imageView2);
		ImageView Image2 = (ImageView) findViewById(R.id.imageView3);
		ImageView Image3 = (ImageView) findViewById(R.id.imageView4);
		ImageView Image4 = (ImageView) findViewById(R.id.imageView5);
		ImageView Image5 = (ImageView) findViewById(R.id.imageView6);
		ImageView Image6 = (ImageView) findViewById(R.id.imageView7);
		ImageView Image7 = (ImageView) findViewById(R.id.imageView8);
		ImageView Image8 = (ImageView) findViewById(R.id.imageView9);
		ImageView Image9 = (ImageView) findViewById(R.id.imageView10);
		ImageView Image10 = (ImageView) findViewById(R.id.imageView11);
		ImageView Image11 = (ImageView) findViewById(R.id.imageView12);
		ImageView Image12 = (ImageView) findViewById(R.id.imageView13);
		ImageView Image13 = (ImageView) findViewById(R.id.imageView14);

		Image0.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// The tag must be an Integer holding the card's position in PlayerA; a null tag
				// fails on unboxing.
				int temp = (Integer) arg0.getTag();
				// Read the card before removing it, because remove shifts every later card one
				// place left. temp is a primitive int, so remove drops by index, not by value.
				Selected_cards.add(PlayerA.get(temp));
				PlayerA.remove(temp);
				Image0.setVisibility(View.GONE);
				// Both rows are redrawn after the lists change, so the shown images match the new
				// list positions and tags.
				copyImageto();
				copyImagetoBack(PlayerA);
			}
		});
		Image1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				int temp = (Integer) arg0.getTag();
				Selected_cards.add(PlayerA.get(temp));
				PlayerA.remove(temp);
				Image0.setVisibility(View.GONE);
				copyImageto();
				copyImagetoBack(PlayerA);
			}
		});
		Image2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				int temp = (Integer) arg0.getTag();
				Selected_cards.add(PlayerA.get(temp));
				PlayerA.remove(temp);
				Image0.setVisibility(View.GONE);
				copyImageto();
				copyImagetoBack(PlayerA);
			}
		});
		Image3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				int temp = (Integer) arg0.getTag();
				Selected_cards.add(PlayerA.get(temp));
				PlayerA.remove(temp);
				Image0.setVisibility(View.GONE);
				copyImageto();
				copyImagetoBack(PlayerA);
			}
		});
		Image4.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				int temp = (Integer) arg0.getTag();
				Selected_cards.add(PlayerA.get(temp));
				PlayerA.remove(temp);
				Image0.setVisibility(View.GONE);
				copyImageto();
				copyImagetoBack(PlayerA);
			}
		});
		Image5.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				int temp = (Integer) arg0.getTag();
				Selected_cards.add(PlayerA.get(temp));
				PlayerA.remove(temp);
				Image0.setVisibility(View.GONE);
				copyImageto();
				copyImagetoBack(PlayerA);
			}
		});
		Image6.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				int temp = (Integer) arg0.getTag();
				Selected_cards.add(PlayerA.get(temp));
				PlayerA.remove(temp);
				Image0.setVisibility(View.GONE);
				copyImageto();
				copyImagetoBack(PlayerA);
			}
		});
		Image7.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				int temp = (Integer) arg0.getTag();
				Selected_cards.add(PlayerA.get(temp));
				PlayerA.remove(temp);
				Image0.setVisibility(View.GONE);
				copyImageto();
				copyImagetoBack(PlayerA);
			}
		});
		Image8.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				int temp = (Integer) arg0.getTag();
				Selected_cards.add(PlayerA.get(temp));
				PlayerA.remove(temp);
				Image0.setVisibility(View.GONE);
				copyImageto();
				copyImagetoBack(PlayerA);
			}
		});
		Image9.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				int temp = (Integer) arg0.getTag();
				Selected_cards.add(PlayerA.get(temp));
				PlayerA.remove(temp);
				Image0.setVisibility(View.GONE);
				copyImageto();
				copyImagetoBack(PlayerA);
			}
		});
		Image10.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				int temp = (Integer) arg0.getTag();
				Selected_cards.add(PlayerA.get(temp));
				PlayerA.remove(temp);
				Image0.setVisibility(View.GONE);
				copyImageto();
				copyImagetoBack(PlayerA);
			}
		});
		Image11.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				int temp = (Integer) arg0.getTag();
				Selected_cards.add(PlayerA.get(temp));
				PlayerA.remove(temp);
				Image0.setVisibility(View.GONE);
				copyImageto();
				copyImagetoBack(PlayerA);
			}
		});
		Image12.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				int temp = (Integer) arg0.getTag();
				Selected_cards.add(PlayerA.get(temp));
				PlayerA.remove(temp);
				Image0.setVisibility(View.GONE);
				copyImageto();
				copyImagetoBack(PlayerA);
			}
		});
		Image13.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				int temp = (Integer) arg0.getTag();
				Selected_cards.add(PlayerA.get(temp));
				PlayerA.remove(temp);
				Image0.setVisibility(View.GONE);
				copyImageto();
				copyImagetoBack(PlayerA);
			}
		});

		// Selected cards: a click puts the card back into the hand
		ImageView Image0a = (ImageView) findViewById(R.id.imageView1a);
		ImageView Image1a = (ImageView) findViewById(R.id.imageView2a);
		ImageView Image2a = (ImageView) findViewById(R.id.imageView3a);
		ImageView Image3a = (ImageView) findViewById(R.id.imageView4a);
		ImageView Image4a = (ImageView) findViewById(R.id.imageView5a);
		ImageView Image5a = (ImageView) findViewById(R.id.imageView6a);
		ImageView Image6a = (ImageView) findViewById(R.id.imageView7a);
		ImageView Image7a = (ImageView) findViewById(R.id.imageView8a);
		ImageView Image8a = (ImageView) findViewById(R.id.imageView9a);
		ImageView Image9a = (ImageView) findViewById(R.id.imageView10a);
		ImageView Image10a = (ImageView) findViewById(R.id.imageView11a);
		ImageView Image11a = (ImageView) findViewById(R.id.imageView12a);
		ImageView Image12a = (ImageView) findViewById(R.id.imageView13a);
		ImageView Image13a = (ImageView) findViewById(R.id.imageView14a);

		// These tags are positions in Selected_cards. Tapping a slot at or beyond the list's size
		// throws IndexOutOfBoundsException in its handler.
		Image0a.setTag(Integer.valueOf(0));
		Image1a.setTag(Integer.valueOf(1));
		Image2a.setTag(Integer.valueOf(2));
		Image3a.setTag(Integer.valueOf(3));
		Image4a.setTag(Integer.valueOf(4));
		Image5a.setTag(Integer.valueOf(5));
		Image6a.setTag(Integer.valueOf(6));
		Image7a.setTag(Integer.valueOf(7));
		Image8a.setTag(Integer.valueOf(8));
		Image9a.setTag(Integer.valueOf(9));
		Image10a.setTag(Integer.valueOf(10));
		Image11a.setTag(Integer.valueOf(11));
		Image12a.setTag(Integer.valueOf(12));
		Image13a.setTag(Integer.valueOf(13));

		Image0a.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				int temp = (Integer) arg0.getTag();
				// A returned card is appended to the end of PlayerA, not put back in its former
				// place, so hand order changes.
				PlayerA.add(Selected_cards.get(temp));
				Selected_cards.remove(temp);
				copyImagetoBack(PlayerA);
				copyImageto();
			}
		});
		Image1a.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				int temp = (Integer) arg0.getTag();
				PlayerA.add(Selected_cards.get(temp));
				Selected_cards.remove(temp);
				copyImagetoBack(PlayerA);
				copyImageto();
			}
		});
		Image2a.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				int temp = (Integer) arg0.getTag();
				PlayerA.add(Selected_cards.get(temp));
				Selected_cards.remove(temp);
				copyImagetoBack(PlayerA);
				copyImageto();
			}
		});
		Image3a.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				int temp = (Integer) arg0.getTag();
				PlayerA.add(Selected_cards.get(temp));
				Selected_cards.remove(temp);
				copyImagetoBack(PlayerA);
				copyImageto();
			}
		});
		Image4a.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				int temp = (Integer) arg0.getTag();
				PlayerA.add(Selected_cards.get(temp));
				Selected_cards.remove(temp);
				copyImagetoBack(PlayerA);
				copyImageto();
			}
		});
		Image5a.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				int temp = (Integer) arg0.getTag();
				PlayerA.add(Selected_cards.get(temp));
				Selected_cards.remove(temp);
				copyImagetoBack(PlayerA);
				copyImageto();
			}
		});
		Image6a.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				int temp = (Integer) arg0.getTag();
				PlayerA.add(Selected_cards.get(temp));
				Selected_cards.remove(temp);
				copyImagetoBack(PlayerA);
				copyImageto();
			}
		});
		Image7a.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				int temp = (Integer) arg0.getTag();
				PlayerA.add(Selected_cards.get(temp));
				Selected_cards.remove(temp);
				copyImagetoBack(PlayerA);
				copyImageto();
			}
		});
		Image8a.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				int temp = (Integer) arg0.getTag();
				PlayerA.add(Selected_cards.get(temp));
				Selected_cards.remove(temp);
				copyImagetoBack(PlayerA);
				copyImageto();
			}
		});
		Image9a.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				int temp = (Integer) arg0.getTag();
				PlayerA.add(Selected_cards.get(temp));
				Selected_cards.remove(temp);
				copyImagetoBack(PlayerA);
				copyImageto();
			}
		});
		Image10a.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				int temp = (Integer) arg0.getTag();
				PlayerA.add(Selected_cards.get(temp));
				Selected_cards.remove(temp);
				copyImagetoBack(PlayerA);
				copyImageto();
			}
		});
		Image11a.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				int temp = (Integer) arg0.getTag();
				PlayerA.add(Selected_cards.get(temp));
				Selected_cards.remove(temp);
				copyImagetoBack(PlayerA);
				copyImageto();
			}
		});
		Image12a.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				int temp = (Integer) arg0.getTag();
				PlayerA.add(Selected_cards.get(temp));
				Selected_cards.remove(temp);
				copyImagetoBack(PlayerA);
				copyImageto();
			}
		});
		Image13a.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				int temp = (Integer) arg0.getTag();
				PlayerA.add(Selected_cards.get(temp));
				Selected_cards.remove(temp);
				copyImagetoBack(PlayerA);
				copyImageto();
			}
		});
	}

}
