/*
 * Picks a move for one computer player by growing a population of ants, plain Ant objects when
 * SoundManager.GameMode_level is set and SmartAnt objects otherwise, all built from that player's
 * cards. Update scores every ant and keeps the fittest one that passes a table check. AIThread
 * then plays that ant's track through ArenaActivity.CheckSelectedCards or passes. It writes shared
 * turn state (nowPlayer, LastPlayer, Paso_local, nextround). The constructor only creates
 * mFarmThread, so a caller must start it.
 */
package sps.pack.thermopylae;

import android.os.Looper;

import java.util.ArrayList;

public class AntFarm extends ArenaActivity
{
	private Ant[] mAnts;
	private int mWidth, mHeight;
	private int mBestScore;
	private int mBestAnt;
	private boolean mFastRender;
	public Thread mFarmThread;

	public static boolean EFriestRound;
	private int farmPlayer;
	ArrayList<String> cardsN;
	/**
	 * Fourteen counters, read in Update through a card's position in the current player's hand;
	 * the constructor resets them to zero only in SmartAnt mode.
	 */
	public static int[] allCardsTableCounters = new int[]{0,0,0,0,0,0,0,0,0,0,0,0,0,0};
	public static ArrayList<String> selectedFromAiAll = new ArrayList<String>();

	private SmartAnt[] SmartmAnts;

	/**
	 * Ετοιμάζει έναν γύρο με τις μυρμήγκες
	 * @param PopSize το πληθυσμό μυρμήγκων
	 * @param friestRound για τον πρώτο γύρο
	 * @param timeMovePC δεν χρησιμοποιείται
	 * @param PlayPC ο παίκτης του υπολογιστή
	 */
	public AntFarm(int PopSize, boolean friestRound, int timeMovePC, int PlayPC)
	{
		// The population collapses to a single unit when the table holds more than two cards
		// beyond the current player's hand size.
		if (GetTableFromId(nowPlayer).size()+2 < TableCards.size())
		{
		PopSize = 1;
		}
		farmPlayer = PlayPC;
		cardsN = GetTableFromId(farmPlayer);
		// The population is multiplied by mode: PopSize 4 gives 20 Ant objects or 100 SmartAnt
		// objects.
		if(SoundManager.GameMode_level) {
			mAnts = new Ant[PopSize*5];
		}else{
			SmartmAnts = new SmartAnt[PopSize*25];
		}
		// With fewer than four players, construction is held up by half a second.
		if (Players_count < 4)
		{
		try {Thread.sleep(500);}
		catch (InterruptedException e) {e.printStackTrace();}
		}

		EFriestRound = friestRound;

		// the ants are built with the inherited FriestRound field
		if(SoundManager.GameMode_level) {
			for (int i = 0; i < mAnts.length; i++) {
				mAnts[i] = new Ant(cardsN, i, FriestRound);
			}
		}else {
			allCardsTableCounters = new int[]{0,0,0,0,0,0,0,0,0,0,0,0,0,0};
			for (int i = 0; i < SmartmAnts.length; i++) {
				SmartmAnts[i] = new SmartAnt(cardsN, i, FriestRound);
			}
		}

		if (mFarmThread != null)
		{
		mFarmThread.stop();
		mFarmThread = null;
		}
		// The thread is created here but not started.
		mFarmThread = new Thread(new AIThread());
	}

	public class AIThread implements Runnable
	{
		@Override
		public void run()
		{
			// Prepares an Android Looper for this worker thread before any game calls run on it.
			Looper.prepare();

			// Stays -1 unless a positive best ant exists and the player's hand size equals the
			// table card count; then it holds the best track length.
			int temp_size=-1;

			try{

				try { Thread.sleep(100); } catch (InterruptedException e1) { e1.printStackTrace(); }

				Update();

				if (mBestScore > 0 && GetTableFromId(farmPlayer).size() == TableCards.size()){
					if(SoundManager.GameMode_level) {
						temp_size = mAnts[mBestAnt].mTrack.size();
					}else{
						temp_size = SmartmAnts[mBestAnt].mTrack.size();
					}
				}

				//anapntiro friest turn
				if (EFriestRound && mBestScore > 0)
				{
					// On the first round any positive score plays, the result of
					// CheckSelectedCards is ignored, and the turn moves to the next seat.
					ArenaActivity.Paso_local = false;
					if(SoundManager.GameMode_level) {
						ArenaActivity.CheckSelectedCards(mAnts[mBestAnt].mTrack);
					}else{
						ArenaActivity.CheckSelectedCards(SmartmAnts[mBestAnt].mTrack);
					}
					EFriestRound = false;
					ArenaActivity.LastPlayer = farmPlayer;
					ArenaActivity.nowPlayer = farmPlayer +1;
					nextround = false;
					SoundManager.playSound(3, 1);

				}else{
					int control;
					// This branch applies only when hand size, table size and the best track
					// length are all equal; otherwise the move goes to the fitness threshold
					// below.
					if (mBestScore > 0 && GetTableFromId(farmPlayer).size() == TableCards.size()
							&& GetTableFromId(farmPlayer).size() == temp_size)
					{
						if(SoundManager.GameMode_level) {
							control = ArenaActivity.CheckSelectedCards(mAnts[mBestAnt].mTrack);
						}else{
							control = ArenaActivity.CheckSelectedCards(SmartmAnts[mBestAnt].mTrack);
						}
						if (control == 1)
						{
							Paso_local = false;
							LastPlayer = farmPlayer;
							try {Thread.sleep(100);} catch (InterruptedException e) {e.printStackTrace();}

							// When the hand is emptied, the table cards are moved into this
							// player's collected list before the round is finished.
							if (GetTableFromId(farmPlayer).isEmpty())
							{
								TableCardsList.addAll(TableCards);
								getPlayMpazaList(farmPlayer).addAll(TableCardsList);
								TableCards.clear();
								TableCardsList.clear();
								Finished_round();
							}else
							{
								nowPlayer = farmPlayer +1;
							}
							nextround = false;
							SoundManager.playSound(3, 1);
						} else {
							//paso
							Paso_local = true;
							nowPlayer = farmPlayer +1;
							try {
								Thread.sleep(500);
							} catch (InterruptedException e) {
								e.printStackTrace();
							}
							nextround = false;
							SoundManager.playSound(2, 1);
						}


					}else {

						//prepei na petaxth ligo poio xshma
						if (mBestScore > 10)
						{
							//play
							if(SoundManager.GameMode_level) {
								// Outside the equal-size case, a play is tried only when the best
								// fitness is above 10. A best score of 10 or less passes.
								control = ArenaActivity.CheckSelectedCards(mAnts[mBestAnt].mTrack);
							}else{
								control = ArenaActivity.CheckSelectedCards(SmartmAnts[mBestAnt].mTrack);
							}
							if (control == 1)
							{
								Paso_local = false;
								LastPlayer = farmPlayer;
								try {Thread.sleep(100);} catch (InterruptedException e) {e.printStackTrace();}

								if (GetTableFromId(farmPlayer).isEmpty())
								{
									TableCardsList.addAll(TableCards);
									getPlayMpazaList(farmPlayer).addAll(TableCardsList);
									TableCards.clear();
									TableCardsList.clear();
									Finished_round();
								}else
								{
									nowPlayer = farmPlayer +1;
								}
								nextround = false;
								SoundManager.playSound(3, 1);
							} else {
								//paso
								Paso_local = true;
								nowPlayer = farmPlayer +1;
								try {
									Thread.sleep(500);
								} catch (InterruptedException e) {
									e.printStackTrace();
								}
								nextround = false;
								SoundManager.playSound(2, 1);
							}

						} else {
							//paso
							Paso_local = true;
							nowPlayer = farmPlayer +1;
							try {Thread.sleep(500);} catch (InterruptedException e) {e.printStackTrace();}
							nextround = false;
							SoundManager.playSound(2, 1);
						}

					}
				}

			}catch (Exception e){
				e.printStackTrace();
				// A move that failed counts as a pass, so the turn still goes on.
				Paso_local = true;
				nowPlayer = farmPlayer +1;
				nextround = false;
			}
		}
	}

	public final void Suspend()
	{
	}

	public final void Update()
	{
		// Search for the ant with the best fitness
		boolean goodchoice;
		// Starting at zero means an ant with fitness of zero or less is never chosen; mBestAnt
		// then stays -1.
		mBestAnt = -1;
		mBestScore = 0;

		int temp_length;

		if(SoundManager.GameMode_level) {
			temp_length =  mAnts.length;
		}else{
			temp_length =  SmartmAnts.length;
		}


		// Each ant is scored once per call. Because the comparison is strictly greater, ties keep
		// the earlier index: fitness 3, 7, 7 selects index 1.
		for (int i = 0; i < temp_length; i ++)
		{

			int temp_fit;
			String temp_selected ;

			if(SoundManager.GameMode_level) {
				int hit = mAnts[i].CheckForFood();
				mAnts[i].IncFitness(hit);
				temp_fit = mAnts[i].getFitness();
				// An ant that selected nothing is skipped after its fitness has already been
				// increased.
				if (mAnts[i].selectedFromAi.size()==0) {
					continue;
				}
				temp_selected = mAnts[i].selectedFromAi.get(0);
			}else{
				int hit = SmartmAnts[i].CheckForFood();
				SmartmAnts[i].IncFitness(hit);
				temp_fit = SmartmAnts[i].getFitness();
				if (SmartmAnts[i].selectedFromAi.size()==0) {
					continue;
				}
				temp_selected = SmartmAnts[i].selectedFromAi.get(0);
			}



			goodchoice = true;
			if (temp_fit > mBestScore)
			{
				// an "ic" choice is accepted as is unless the table holds combination 1
				if (WhatSydiasmosIsMycards(TableCards) != 1 && temp_selected == "ic")
				{
					goodchoice = true;
				}else{

					ArrayList<String> allCards;
					ArrayList<String> allCardsPlayer;

					if(SoundManager.GameMode_level) {
						allCards = mAnts[i].selectedFromAi;
					}else{
						allCards = SmartmAnts[i].selectedFromAi;
					}
					allCardsPlayer = GetTableFromId(nowPlayer);
					// reject the choice if one of its cards is already counted on the table
					for (int counte=0;counte<allCards.size();counte++){
						// The counter is chosen by the card's position in the current player's
						// hand.
						int y = allCardsPlayer.indexOf(allCards.get(counte));
						if (allCardsTableCounters[y] > 0){
							goodchoice = false;
						}
					}
				}
				// A rejected ant leaves the previous best in place, so a lower-scoring accepted
				// ant can remain the choice.
				if (goodchoice){
					mBestAnt = i;
					if(SoundManager.GameMode_level) {
						mBestScore = mAnts[i].getFitness();
					}else{
						mBestScore = SmartmAnts[i].getFitness();
					}
				}
			}
		}
	}
}
