package sps.pack.thermopylae;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;

public class ArenaActivity extends Activity {

	/**
	 * Holds whose turn it is. The code here uses 1, 4 and 10, and only 4 and 10 count as the human
	 * turns.
	 */
	public static int nowPlayer = 0;
	public static int LastPlayer = 0;

	// flag of the game played for first time
	public static boolean FriestRound = false;
	public static boolean KeepTraining = false;
	public static boolean nextround;
	//-----------------------------------------------------
	
	public static ArrayList<String> PlayerA = new ArrayList<String>();
	public static ArrayList<String> Selected_cards = new ArrayList<String>();
	/**
	 * Every static helper below reaches its views and the UI thread through this activity, so it
	 * must be set before any of them runs.
	 */
	private static Activity ArenaActivity_2 = null;

	public static ArrayList<String> Gods = new ArrayList<String>();
	public static ArrayList<String> Monofilies = new ArrayList<String>();
	public static ArrayList<String> TableCardsList = new ArrayList<String>();
	public static ArrayList<String> TableCards = new ArrayList<String>();
	public ArrayList<String> AllCardsForScorLabel = new ArrayList<String>();
	// ASPADES              "w14", "w13", "w12", "w11", "w10", "w9", "w8", "w6", "w7", "w5", "w4", "w3", "w2",  MONOFILIES VALUE    2-14   
	// HERTZ                "j14", "j13", "j12", "j11", "j10", "j9", "j8", "j6", "j7", "j5", "j4", "j3", "j2"
	// NTAMPAS              "i14", "i13", "i12", "i11", "i10", "i9", "i8", "i6", "i7", "i5", "i4", "i3", "i2"
	// SPASTA               "b14", "b13", "b12", "b11", "b10", "b9", "b8", "b6", "b7", "b5", "b4", "b3", "b2"
	// XARIA                "n22","n21","n15","n18"

	private static int FindHercules(ArrayList<String> selectedCards) {
		// Returns the index of the first card that scores 15, or -1 when none does or the list is
		// empty.
		int count = -1;
		for (int y = 0; y < selectedCards.size(); y++) {
			if (getScorFromTable(selectedCards.get(y)) == 15)
				return y;
		}
		return count;
	}

	//---------------------------------------------------------------------------------------------------------------------------
	static void CallLocalFunction(final String cardName, final ArrayList<String> cards) {

		// The card on top of the table moves to TableCardsList before TableCards is replaced by
		// cardName below. cards must not be empty, since cards.get(0) is removed from the hand of
		// nowPlayer.
		if (TableCards.size() > 0)
			TableCardsList.add(TableCards.get(0));
		GetTableFromId(nowPlayer).remove(cards.get(0));

		// Only the image update goes to the UI thread. TableCards changes right after posting, so
		// it may already hold cardName when the runnable runs.
		ArenaActivity_2.runOnUiThread(new Runnable() {
		    @Override
		    public void run() {
		    	copyImageToTable(cards);

				ImageView Image1c = (ImageView) ArenaActivity_2.findViewById(R.id.imageView1c);
				Image1c.setImageResource(ArenaActivity_2.getResources().getIdentifier(
									"sps.pack.thermopylae:drawable/" + cardName,
									null, null));
				Image1c.setVisibility(View.VISIBLE);
		    }
		});
		TableCards.clear();
		TableCards.add(cardName);

		// On the human turns only, the selection is reset and the drop control is hidden.
		if ((nowPlayer == 4) || (nowPlayer == 10)) {
			Selected_cards.clear();
			Selected_cards.clear();
			copyImageto();
			ImageView dropMove = (ImageView) ArenaActivity_2.findViewById(R.id.drop);
			dropMove.setVisibility(View.GONE);
		}
	}
	//---------------------------------------------------------------------------------------------------------------------------

	public static int getScorFromTable(String card) {
		// Gods and Monofilies are parallel lists: the card at index i in Gods scores the value at
		// index i in Monofilies, so both must keep the same order and length. A card not found
		// scores -1. If a name occurs twice the last match wins, because the loop never stops
		// early.
		int scor = -1;
		for (int i = 0; i < Gods.size(); i++) {
			if (Gods.get(i).compareTo(card) == 0) {
				scor = Integer.parseInt(Monofilies.get(i));
			}
		}		
		return scor;
	}
	static Thread RThread;
	//---------------------------------------------------------------------------------------------------------------------------
	 
	//---------------------------------------------------------------------------------------------------------------------------
    private void RulesTablesConstraktor(){
    	// Builds 56 scores. The four leading values match the numbers in the "n" names listed
    	// above, followed by each value from 14 down to 2 four times. For example, indexes 4..7
    	// hold 14 and indexes 52..55 hold 2.
    	Monofilies.clear();
    	Monofilies.add("22");
    	Monofilies.add("21");
    	Monofilies.add("15");
    	Monofilies.add("18");
    	for (int i=14; i>1; i--){
    		Monofilies.add(""+i);
    		Monofilies.add(""+i);
    		Monofilies.add(""+i);
    		Monofilies.add(""+i);
    	}

    	// Fills 52 labels, four of each "w" name from "w14" down to "w2".
    	AllCardsForScorLabel.clear();
    	for (int i=14; i>1; i--){
    		AllCardsForScorLabel.add("w"+i);
    		AllCardsForScorLabel.add("w"+i);
    		AllCardsForScorLabel.add("w"+i);
    		AllCardsForScorLabel.add("w"+i);
    	}

    }   

	//---------------------------------------------------------------------------------------------------------------------------
	//---------------------------------------------------------------------------------------------------------------------------
	protected void AddToSelectedCards() {

		Selected_cards.clear();
		Selected_cards.addAll(PlayerA);

		if (PlayerA.size() > 1) 
			PlayerA = Taxinomise(PlayerA);
		Boolean notfound = true;
		if (PlayerA.size() == 14) {
			Selected_cards.clear();
		} else if (PlayerA.size() > 0) {
			for (int i = 0; i < PlayerA.size(); i++) {
				int j = 0;
				while (notfound) {
					if (Selected_cards.get(j).compareTo(PlayerA.get(i)) == 0) {
						Selected_cards.remove(j);
						notfound = false;
					}
					j++;
				}
				notfound = true;
			}
		}
		
		Selected_cards.clear();
		Selected_cards.addAll(Selected_cards);
		copyImageto();
	}
	//---------------------------------------------------------------------------------------------------------------------------
	protected void dropAllMySelectedCards() {
		
		// Both human branches wait 500 ms and accept the drop only when CheckSelectedCards returns
		// 1. Any other result leaves nowPlayer unchanged, so the same player acts again.
		if (nowPlayer == 10) {  // Human round selection
			KeepTraining = false;
			try {
				Thread.sleep(500);		
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			int control = CheckSelectedCards(Selected_cards);
			if ( control == 1) {// it is allright
 				LastPlayer = 4; // for the take from the table
				nowPlayer = 1;
				nextround = false;
				ArenaActivity_2.runOnUiThread(new Runnable() {
				    @Override
				    public void run() {
						ImageView stand = (ImageView) ArenaActivity.this.findViewById(R.id.Stand);
				    	TextView message = (TextView) ArenaActivity.this.findViewById(R.id.textViewMessagePlace);
						message.setText("");
						message.setVisibility(View.VISIBLE);
						TextView message2 = (TextView) ArenaActivity.this.findViewById(R.id.textViewMessagePlace2);
						message2.setText("");
						message2.setVisibility(View.VISIBLE);
						stand.setVisibility(View.INVISIBLE);		
				    }
				});
				
				// The round thread starts only after nowPlayer, LastPlayer and nextround are set,
				// so it begins with those values.
				RThread = new Thread(new RoundThread());
				RThread.start();
				
				try {
					Thread.sleep(500);		
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
				FriestRound = false;
				SoundManager.playSound(3, 1.0F);
			}
		} else if (nowPlayer == 4) {  // Human round selection
			KeepTraining = false;
			try {
				Thread.sleep(500);		
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			//--------------------------
			int control = CheckSelectedCards(Selected_cards);
			if ( control == 1) {// it is allright
				SoundManager.playSound(3, 1.0F);
				LastPlayer = 4; // for the take from the table
				nowPlayer = 1;
				// With an empty hand, the table pile, including the top card, goes to the pile of
				// LastPlayer before the round finishes. TableCards must be added to TableCardsList
				// before either list is cleared.
				if (PlayerA.isEmpty()) {
					TableCardsList.addAll(TableCards);
					getPlayMpazaList(LastPlayer).addAll(TableCardsList);
					TableCards.clear();
					TableCardsList.clear();

					Finished_round();
				} else
				{
					nowPlayer = 1;
					nextround = false;
					ArenaActivity_2.runOnUiThread(new Runnable() {
					    @Override
					    public void run() {
							ImageView stand = (ImageView) ArenaActivity.this.findViewById(R.id.Stand);
							TextView message = (TextView) ArenaActivity.this.findViewById(R.id.textViewMessagePlace);
							message.setText("");
							stand.setVisibility(View.INVISIBLE);		
					    }
					});
				}
			}
			ArenaActivity_2.runOnUiThread(new Runnable() {
			    @Override
			    public void run() {
			    	TextView message = (TextView) ArenaActivity.this.findViewById(R.id.textViewMessagePlace);
			    	ImageView stand = (ImageView) ArenaActivity.this.findViewById(R.id.Stand);
					
			    }
			});
		} else {
			Toast.makeText(getApplicationContext(), R.string.den_einai_seira_sas, Toast.LENGTH_SHORT).show();
		}
	}
	protected static int ib1 ;
	//---------------------------------------------------------------------------------------------------------------------------
	protected static void copyImagetoBack(ArrayList<String> cards) {
		
	 	// The tags 0..13 give each of the 14 hand slots its position, which equals the index into
	 	// cardsCopy that the slot shows.
	 	final ImageView Image1 = (ImageView) ArenaActivity_2.findViewById(R.id.imageView1);;
    	final ImageView Image2 = (ImageView) ArenaActivity_2.findViewById(R.id.imageView2);;
    	final ImageView Image3 = (ImageView) ArenaActivity_2.findViewById(R.id.imageView3);;
    	final ImageView Image4 = (ImageView) ArenaActivity_2.findViewById(R.id.imageView4);;
    	final ImageView Image5 = (ImageView) ArenaActivity_2.findViewById(R.id.imageView5);;
    	final ImageView Image6 = (ImageView) ArenaActivity_2.findViewById(R.id.imageView6);;
    	final ImageView Image7 = (ImageView) ArenaActivity_2.findViewById(R.id.imageView7);;
    	final ImageView Image8 = (ImageView) ArenaActivity_2.findViewById(R.id.imageView8);;
    	final ImageView Image9 = (ImageView) ArenaActivity_2.findViewById(R.id.imageView9);;
    	final ImageView Image10 = (ImageView) ArenaActivity_2.findViewById(R.id.imageView10);;
    	final ImageView Image11 = (ImageView) ArenaActivity_2.findViewById(R.id.imageView11);;
    	final ImageView Image12 = (ImageView) ArenaActivity_2.findViewById(R.id.imageView12);;
    	final ImageView Image13 = (ImageView) ArenaActivity_2.findViewById(R.id.imageView13);;
    	final ImageView Image14 = (ImageView) ArenaActivity_2.findViewById(R.id.imageView14);;

 		Image1.setTag(0);
 		Image2.setTag(1);
 		Image3.setTag(2);
 		Image4.setTag(3);
 		Image5.setTag(4);
 		Image6.setTag(5);
 		Image7.setTag(6);
 		Image8.setTag(7);
 		Image9.setTag(8);
 		Image10.setTag(9);
 		Image11.setTag(10);
 		Image12.setTag(11);
 		Image13.setTag(12);
 		Image14.setTag(13);
		if (cards.size() > 1) 
			cards = Taxinomise(cards);
		if (Selected_cards.size() > 1)  
			Selected_cards = Taxinomise(Selected_cards);
		if (PlayerA.size() > 1) 
			PlayerA = Taxinomise(PlayerA);
		
		// The runnable runs later on the UI thread, so it reads this snapshot of the sorted cards
		// instead of a list that can change meanwhile.
		final ArrayList<String> cardsCopy = new ArrayList<String>();
		cardsCopy.addAll(cards);
		
		// With nothing selected the drop control is hidden.
		if (Selected_cards.size() == 0) {
			ArenaActivity_2.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					ImageView dropMove = (ImageView) ArenaActivity_2.findViewById(R.id.drop);
					dropMove.setVisibility(View.GONE);
				}
			});
		}
		
		ArenaActivity_2.runOnUiThread(new Runnable() {
			@Override
			public void run() {

				// Slots fill in order while count lasts, and the rest are hidden. For example, 3
				// cards show imageView1..3 and set imageView4..14 to GONE. With more than 14 cards
				// only the first 14 are shown.
				boolean next = true;
				int count = cardsCopy.size();
				
				if (count == 0 ) {
					next = false;
				}
				String cardName = ""; 
				
				if (next) {
					cardName = cardsCopy.get(0);
					// getIdentifier returns 0 when no drawable has this name.
					ib1 = ArenaActivity_2.getResources().getIdentifier("sps.pack.thermopylae:drawable/"+cardName, null, null);
					Image1.setImageResource(ib1);
					Image1.setVisibility(View.VISIBLE);
					count--;
					if (count == 0 ) {
						next = false;
					}
				} else {
					Image1.setVisibility(View.GONE);
				}
							
				if (next) {
					cardName = cardsCopy.get(1);
					ib1 = ArenaActivity_2.getResources().getIdentifier("sps.pack.thermopylae:drawable/"+cardName, null, null);
					Image2.setImageResource(ib1); 
					Image2.setVisibility(View.VISIBLE);
					count--;
					if (count == 0 ) {
						next = false;
					}
				} else 
				Image2.setVisibility(View.GONE);
				
				if (next) {	
					cardName = cardsCopy.get(2);
					ib1 = ArenaActivity_2.getResources().getIdentifier("sps.pack.thermopylae:drawable/"+cardName, null, null);
					Image3.setImageResource(ib1); 
					Image3.setVisibility(View.VISIBLE);
					count--;
					if (count == 0 ) {
						next = false;
					}
				} else 
				Image3.setVisibility(View.GONE);
				
				if (next) {
					cardName = cardsCopy.get(3);
					ib1 = ArenaActivity_2.getResources().getIdentifier("sps.pack.thermopylae:drawable/"+cardName, null, null);
					Image4.setImageResource(ib1); 
					Image4.setVisibility(View.VISIBLE);
					count--;
					if (count == 0 ) {
						next = false;
					}
				} else 
				Image4.setVisibility(View.GONE);
				
				if (next) {
					cardName = cardsCopy.get(4);
					ib1 = ArenaActivity_2.getResources().getIdentifier("sps.pack.thermopylae:drawable/"+cardName, null, null);
					Image5.setImageResource(ib1); 
					Image5.setVisibility(View.VISIBLE);
					count--;
					if (count == 0 ) {
						next = false;
					}
				} else 
				Image5.setVisibility(View.GONE);
				
				if (next) {
					cardName = cardsCopy.get(5);
					ib1 = ArenaActivity_2.getResources().getIdentifier("sps.pack.thermopylae:drawable/"+cardName, null, null);
					Image6.setImageResource(ib1); 
					Image6.setVisibility(View.VISIBLE);
					count--;
					if (count == 0 ) {
						next = false;
					}
				} else 
				Image6.setVisibility(View.GONE);
				
				if (next) {
					cardName = cardsCopy.get(6);
					ib1 = ArenaActivity_2.getResources().getIdentifier("sps.pack.thermopylae:drawable/"+cardName, null, null);
					Image7.setImageResource(ib1); 
					Image7.setVisibility(View.VISIBLE);
					count--;
					if (count == 0 ) {
						next = false;
					}
				} else 
				Image7.setVisibility(View.GONE);
				
				if (next) {
					cardName = cardsCopy.get(7);
					ib1 = ArenaActivity_2.getResources().getIdentifier("sps.pack.thermopylae:drawable/"+cardName, null, null);
					Image8.setImageResource(ib1); 
					Image8.setVisibility(View.VISIBLE);
					count--;
					if (count == 0 ) {
						next = false;
					}
				} else 
				Image8.setVisibility(View.GONE);
				
				if (next) {
					cardName = cardsCopy.get(8);
					ib1 = ArenaActivity_2.getResources().getIdentifier("sps.pack.thermopylae:drawable/"+cardName, null, null);
					Image9.setImageResource(ib1); 
					Image9.setVisibility(View.VISIBLE);
					count--;
					if (count == 0 ) {
						next = false;
					}
				} else 
				Image9.setVisibility(View.GONE);
				
				if (next) {
					cardName = cardsCopy.get(9);
					ib1 = ArenaActivity_2.getResources().getIdentifier("sps.pack.thermopylae:drawable/"+cardName, null, null);
					Image10.setImageResource(ib1); 
					Image10.setVisibility(View.VISIBLE);
					count--;
					if (count == 0 ) {
						next = false;
					}
				} else 
				Image10.setVisibility(View.GONE);
				
				if (next) {
					cardName = cardsCopy.get(10);
					ib1 = ArenaActivity_2.getResources().getIdentifier("sps.pack.thermopylae:drawable/"+cardName, null, null);
					Image11.setImageResource(ib1);
					Image11.setVisibility(View.VISIBLE);
					count--;
					if (count == 0 ) {
						next = false;
					}
				} else 
				Image11.setVisibility(View.GONE);
				if (next) {
					cardName = cardsCopy.get(11);
					ib1 = ArenaActivity_2.getResources().getIdentifier("sps.pack.thermopylae:drawable/"+cardName, null, null);
					Image12.setImageResource(ib1);
					Image12.setVisibility(View.VISIBLE);
					count--;
					if (count == 0 ) {
						next = false;
					}
				} else 
				Image12.setVisibility(View.GONE);
				if (next) {
					cardName = cardsCopy.get(12);
					ib1 = ArenaActivity_2.getResources().getIdentifier("sps.pack.thermopylae:drawable/"+cardName, null, null);
					Image13.setImageResource(ib1); 
					Image13.setVisibility(View.VISIBLE);
					count--;
					if (count == 0 ) {
						next = false;
					}
				} else 
				Image13.setVisibility(View.GONE);
				if (next) {
					cardName = cardsCopy.get(13);
					ib1 = ArenaActivity_2.getResources().getIdentifier("sps.pack.thermopylae:drawable/"+cardName, null, null);
					Image14.setImageResource(ib1); 
					Image14.setVisibility(View.VISIBLE);
				} else 
				Image14.setVisibility(View.GONE);

			}
		});
	}
}
