package sps.pack.thermopylae;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Controls the Game.
 * The moves of the other Players are made by an AI that runs on a thread (AntFarm).
 * This class controls the UI elements and the turns of the Players.
 */
public class ArenaActivity extends Activity {


	/**
	 * Hands of the four seats. Ids map as in GetTableFromId: B=1, C=2, D=3, and A (the local seat)
	 * is 4 or 10.
	 */
	public static ArrayList<String> PlayerA = new ArrayList<String>();
	public static ArrayList<String> PlayerB = new ArrayList<String>();
	public static ArrayList<String> PlayerC = new ArrayList<String>();
	public static ArrayList<String> PlayerD = new ArrayList<String>();

	public static ArrayList<String> Selected_cards = new ArrayList<String>();

	/**
	 * Pile each seat collects when it takes the table; getPlayMpazaList maps ids the same way but
	 * has no entry for 10.
	 */
	public static ArrayList<String> PlayerAMpaza = new ArrayList<String>();
	public static ArrayList<String> PlayerBMpaza = new ArrayList<String>();
	public static ArrayList<String> PlayerCMpaza = new ArrayList<String>();
	public static ArrayList<String> PlayerDMpaza = new ArrayList<String>();

	/**
	 * 1-3 are the AI seats and 4 is the local seat; 10 marks the local seat as starter.
	 * RoundThread folds 5-9 back to 4, so incrementing from 3 reaches the local seat.
	 */
	public static int nowPlayer;
	public static int LastPlayer;

	/**
	 * Null until assigned; every static UI helper dereferences it, so none may run before then.
	 */
	private static Activity ArenaActivity_2 = null;
	private static Context context;
	public static boolean ContinueGame;
	static Thread RThread;
	public static boolean FriestRound;
	public static boolean Paso_local;

	public static String ScorPlayerB_NickName = "JHON";
	public static String ScorPlayerC_NickName = "EYA";
	public static String ScorPlayerD_NickName = "MIKE";

	public static ArrayList<String> TableCardsList = new ArrayList<String>();
	public static ArrayList<String> TableCards = new ArrayList<String>();
	public static HorizontalScrollView table;

	/**
	 * Set true before a turn waits; nothing in the waiting loop clears it, so another thread must
	 * set it false to continue.
	 */
	public static boolean nextround;

	/**
	 * Returns null for any id other than 1-4 and 10.
	 */
	public static ArrayList<String> GetTableFromId(int numb) {
		if (numb == 4 || numb == 10)
			return PlayerA;
		else if (numb == 1)
			return PlayerB;
		else if (numb == 2)
			return PlayerC;
		else if (numb == 3)
			return PlayerD;
		return null;
	}


	@Override
	protected void onPause() {
		super.onPause();
	}

	/**
	 * Pointers change only on SDK 11 and above. For now 1-3 the seat now playing gets its _2 image
	 * and the seat before it gets _1; any other value resets all four to _1.
	 */
	public static void StartNextPOinter(int now) {
		ShowLastPlayerName(LastPlayer);

		if (android.os.Build.VERSION.SDK_INT >= 11) {
			if (now == 1) {
				ArenaActivity_2.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						ImageView pointer = (ImageView) ArenaActivity_2
								.findViewById(R.id.pointerA);
						pointer.setBackground(context.getResources().getDrawable(
								R.drawable.a_1));

						ImageView pointer1 = (ImageView) ArenaActivity_2
								.findViewById(R.id.pointerB);
						pointer1.setBackground(context.getResources().getDrawable(
								R.drawable.b_2));

					}
				});
			} else if (now == 2) {
				ArenaActivity_2.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						ImageView pointer = (ImageView) ArenaActivity_2
								.findViewById(R.id.pointerB);
						pointer.setBackground(context.getResources().getDrawable(
								R.drawable.b_1));

						ImageView pointer1 = (ImageView) ArenaActivity_2
								.findViewById(R.id.pointerC);
						pointer1.setBackground(context.getResources().getDrawable(
								R.drawable.c_2));
					}
				});
			} else if (now == 3) {
				ArenaActivity_2.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						ImageView pointer = (ImageView) ArenaActivity_2
								.findViewById(R.id.pointerC);
						pointer.setBackground(context.getResources().getDrawable(
								R.drawable.c_1));

						ImageView pointer1 = (ImageView) ArenaActivity_2
								.findViewById(R.id.pointerD);
						pointer1.setBackground(context.getResources().getDrawable(
								R.drawable.d_2));
					}
				});
			} else {
				ArenaActivity_2.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						ImageView pointer = (ImageView) ArenaActivity_2
								.findViewById(R.id.pointerA);
						pointer.setBackground(context.getResources().getDrawable(
								R.drawable.a_1));

						ImageView pointer1 = (ImageView) ArenaActivity_2
								.findViewById(R.id.pointerB);
						pointer1.setBackground(context.getResources().getDrawable(
								R.drawable.b_1));

						ImageView pointer2 = (ImageView) ArenaActivity_2
								.findViewById(R.id.pointerC);
						pointer2.setBackground(context.getResources().getDrawable(
								R.drawable.c_1));

						ImageView pointer3 = (ImageView) ArenaActivity_2
								.findViewById(R.id.pointerD);
						pointer3.setBackground(context.getResources().getDrawable(
								R.drawable.d_1));
					}
				});
			}
		}
	}

	/**
	 * Ids 1-3 name the AI seat that played last; any other value, including the local seat, clears
	 * the text.
	 */
	public static void ShowLastPlayerName(int now) {
		if (now == 1) {
			ArenaActivity_2.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					TextView Message = (TextView) ArenaActivity_2
							.findViewById(R.id.textViewMessagePlace2);
					Message.setText(ArenaActivity_2.getString(R.string.from_) + " "
							+ ScorPlayerB_NickName);
				}
			});

		} else if (now == 2) {
			ArenaActivity_2.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					TextView Message = (TextView) ArenaActivity_2
							.findViewById(R.id.textViewMessagePlace2);
					Message.setText(ArenaActivity_2.getString(R.string.from_) + " " + ScorPlayerC_NickName);
				}
			});

		} else if (now == 3) {
			ArenaActivity_2.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					TextView Message = (TextView) ArenaActivity_2
							.findViewById(R.id.textViewMessagePlace2);
					Message.setText(ArenaActivity_2.getString(R.string.from_) + " " + ScorPlayerD_NickName);
				}
			});

		} else {

			ArenaActivity_2.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					TextView Message = (TextView) ArenaActivity_2
							.findViewById(R.id.textViewMessagePlace2);
					Message.setText("");
				}
			});
		}
	}

	public void updateScorLabels() {


		ArenaActivity_2.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				TextView Message = (TextView) findViewById(R.id.textViewleftcardsNumber);
				Message.setText("" + PlayerD.size());

				TextView Message1 = (TextView) findViewById(R.id.textViewrihgtcardsNumber);
				Message1.setText("" + PlayerB.size());

				TextView Message2 = (TextView) findViewById(R.id.textViewTopcardsNumber);
				// Single-digit counts get a leading space, so 7 shows as " 7" and 12 as "12".
				if (PlayerC.size() > 9) {
					Message2.setText("" + PlayerC.size());
				} else
					Message2.setText(" " + PlayerC.size());
			}
		});

	}

	/**
	 * Seat D plays just before seat A, so D goes back to _1 while A gets _2.
	 */
	public void stopPointerAnim() {
		ArenaActivity_2.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (android.os.Build.VERSION.SDK_INT > 10) {
					ImageView pointer = (ImageView) ArenaActivity_2
							.findViewById(R.id.pointerD);
					pointer.setBackground(context.getResources().getDrawable(
							R.drawable.d_1));
					ImageView pointer1 = (ImageView) ArenaActivity_2
							.findViewById(R.id.pointerA);
					pointer1.setBackground(context.getResources().getDrawable(
							R.drawable.a_2));

				}
			}
		});
	}

	public static ArrayList<String> getPlayMpazaList(int Player) {
		if (Player == 1)
			return PlayerBMpaza;
		else if (Player == 2)
			return PlayerCMpaza;
		else if (Player == 3)
			return PlayerDMpaza;
		else if (Player == 4)
			return PlayerAMpaza;
		return null;
	}

	@Override
	protected void onResume() {
		super.onResume();
		ReadFromFileSettings();
	}

	/**
	 * Starts the Game: selects the Starter Player and, unless the local
	 * player starts, runs the RoundThread on a new Thread.
	 */
	public class GameThread implements Runnable {
		@Override
		public void run() {
			try {
				TableCards.clear();
				Selected_cards.clear();
				Selected_cards.clear();

				// When the local seat starts (10), only the prompt is shown and passing is hidden,
				// since the table is empty. No RoundThread starts in that case.
				final ImageView paso = (ImageView) findViewById(R.id.Stand);
				ContinueGame = true;

				//Select the Starter Player
				nowPlayer = FindStarterPlayer(PlayerA, PlayerB, PlayerC, PlayerD);
				FriestRound = true;

				if (nowPlayer == 10) {
					ArenaActivity_2.runOnUiThread(new Runnable() {
						@Override
						public void run() {
							TextView Message = (TextView) findViewById(R.id.textViewMessagePlace);
							Message.setText(getString(R.string.paizete_protos));

							TextView Message1 = (TextView) findViewById(R.id.textViewMessagePlace2);
							Message1.setText("");

							paso.setVisibility(View.INVISIBLE);
						}
					});
				} else {
					try {
						Thread.sleep(1000);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}


					ArenaActivity_2.runOnUiThread(new Runnable() {
						@Override
						public void run() {
							TextView Message1 = (TextView) findViewById(R.id.textViewMessagePlace2);
							Message1.setText("");
						}
					});

					RThread = new Thread(new RoundThread());
					RThread.start();
				}
			} catch (final Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Controls the UI  and the Move of the current player.
	 * The Centrol Loop of the game.
	 */
	public class RoundThread implements Runnable {
		@Override
		public void run() {

			// Lets code on this worker thread that needs a Looper run; prepare may be called only
			// once per thread.
			Looper.prepare();

			try {

				while (ContinueGame) {
					ShowLastPlayerName(LastPlayer);
					try {
						Thread.sleep(100);
					} catch (InterruptedException ex2) {
						ex2.printStackTrace();
					}
					ArenaActivity_2.runOnUiThread(new Runnable() {
						@Override

						public void run() {
							TextView Message = (TextView) findViewById(R.id.textViewMessagePlace);
							Message.setText("");
							table.setVisibility(View.VISIBLE);
						}
					});
					boolean Call = true;

					Log.e("log_tag nowPlayer", "nowPlayer1:  =======================================   "
							+ nowPlayer + " ==================================");
					Log.e("log_tag MY", "PlayerA: " + PlayerA);
					Log.e("log_tag MY", "TableCards: " + TableCards);

					if (nowPlayer > 4 && nowPlayer < 10)
						nowPlayer = 4;

					Log.d("LastPlayer:", LastPlayer + " nowPlayer:" + nowPlayer);

					// Resets all four pointers before the branch marks the current seat.
					StartNextPOinter(4);
					if (nowPlayer == 4 || nowPlayer == 10) {
						stopPointerAnim();
						updateScorLabels();
						// Every other seat passed since the local seat last played, so it collects
						// the table and must lead.
						if (LastPlayer == nowPlayer) {
							// Cards reach the pile before the table is cleared; reversing the
							// order would lose them.
							TableCardsList.addAll(TableCards);

							PlayerAMpaza.addAll(TableCardsList);
							TableCards.clear();
							TableCardsList.clear();
							ArenaActivity_2.runOnUiThread(new Runnable() {
								@Override
								public void run() {
									final ImageView paso = (ImageView) findViewById(R.id.Stand);
									TextView Message = (TextView) findViewById(R.id.textViewMessagePlace);
									Message.setText(getString(R.string.parakalo_paikste));

									TextView Message1 = (TextView) findViewById(R.id.textViewMessagePlace2);
									Message1.setText("");

									paso.setVisibility(View.INVISIBLE);
									table.setVisibility(View.INVISIBLE);
								}
							});
						} else {
							ArenaActivity_2.runOnUiThread(new Runnable() {
								@Override
								public void run() {
									final ImageView paso = (ImageView) findViewById(R.id.Stand);
									TextView Message = (TextView) findViewById(R.id.textViewMessagePlace);
									Message.setText(getString(R.string.parakalo_paikste));

									// Passing is offered only when there is something on the table
									// to answer.
									if (TableCards.size() > 0)
										paso.setVisibility(View.VISIBLE);
								}
							});
						}
						if (Call) {
							nextround = true;
							// Spins until another thread sets nextround to false.
							while (nextround) {

							}
						}
						FriestRound = false;


					} else {
						StartNextPOinter(nowPlayer);
						updateScorLabels();
						try {
							Thread.sleep(500);
						} catch (InterruptedException ex) {
							ex.printStackTrace();
						}
						// An AI seat collects the table only when it played last and Paso_local is
						// set.
						if (LastPlayer == nowPlayer && Paso_local) {
							TableCardsList.addAll(TableCards);
							getPlayMpazaList(nowPlayer).addAll((TableCardsList));
							TableCards.clear();
							TableCardsList.clear();
							ArenaActivity_2.runOnUiThread(new Runnable() {
								@Override
								public void run() {
									table.setVisibility(View.INVISIBLE);
								}
							});
						}

						ArrayList<String> temp_table = GetTableFromId(nowPlayer);
						int AntCount = 0;
						int control = 0;

						// Empty table, so this AI seat leads.
						if (TableCards.isEmpty()) {
							if (WhatSydiasmosIsMycards(temp_table) != -1) {
								int con = CheckSelectedCards(temp_table);
								if (con == 1) {
									LastPlayer = nowPlayer;

									// An emptied hand ends the round once the table is collected.
									if (GetTableFromId(nowPlayer).isEmpty()) {
										TableCardsList.addAll(TableCards);
										getPlayMpazaList(LastPlayer).addAll(TableCardsList);
										TableCards.clear();
										TableCardsList.clear();
										Finished_round();

									} else {
										nowPlayer++;
										nextround = false;
									}
								}

							} else {
								// With n cards in hand, n > 1 gives n + n*n, so 5 cards give 30
								// and control 1. Otherwise the count is n with control 0.
								if (temp_table.size() > 1) {
									AntCount = temp_table.size() + temp_table.size() * temp_table.size();
									control = 1;
								} else {
									AntCount = temp_table.size();
									control = 0;
								}
							}
						} else {

							// With t table cards and n in hand: t > n gives n (control 2); t == n
							// gives n + 1 (control 3); t < n gives n + t*n with control left at 0,
							// so 8 in hand and 2 on the table give 24.
							if (TableCards.size() > temp_table.size()) {
								AntCount = temp_table.size();
								control = 2;
							} else if (TableCards.size() == temp_table.size()) {
								AntCount = temp_table.size() + 1;
								control = 3;
							} else {
								AntCount = temp_table.size() + TableCards.size() * temp_table.size();
							}
						}
						if (Call) {

							// FriestRound is passed and then cleared, so only the first AI move
							// sees true.
							AntFarm mAntFarm = new AntFarm(AntCount, FriestRound, control, nowPlayer);
							FriestRound = false;
							mAntFarm.mFarmThread.start();

							nextround = true;
							while (nextround) {

							}
						}
					}
					ArenaActivity_2.runOnUiThread(new Runnable() {
						@Override
						public void run() {

							TextView SkorNow_ = (TextView) ArenaActivity_2.findViewById(R.id.textViewScor);
							SkorNow_.setText(ArenaActivity_2.getString(R.string.scor) + "  " + CalculateAllScors(4));
						}
					});
				}
			} catch (Exception ex) {
				ex.printStackTrace();
			}


		}
	}
}
