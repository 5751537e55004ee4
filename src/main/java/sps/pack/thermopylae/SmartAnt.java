package sps.pack.thermopylae;

import android.util.Log;

import java.util.ArrayList;
import java.util.Random;

/**
 * One candidate play for the ant search. The constructor picks a set of cards into mTrack based on
 * the table's combination, and CheckForFood scores that set.
 */
public class SmartAnt {
	private int mLastFoundFood;
	public ArrayList<String> mTrack;
	public int mFitness;
	private boolean isFirstRound;	
	public ArrayList<String> selectedFromAi = new ArrayList<String>();
	public static ArrayList<String> allCardsTable = new ArrayList<String>();
	private static boolean yes
	=true;
	public SmartAnt(ArrayList<String> cards,int idx,boolean firstRound)
	{
		// allCardsTable is static and shared by every ant. Each constructor appends the whole
		// hand, so the list grows with every ant created.
		allCardsTable.addAll(cards);
		isFirstRound=firstRound;
		ArrayList<String> temp=new ArrayList<String>();//Var for holding the solution
		ArrayList<String> temp2=new ArrayList<String>();//Free cards to pick from
		if(cards.size()>13)
		{
			// With more than 13 cards, only indices 13 down to 6 are free cards: 8 cards in
			// reverse order. Index 13 must exist, which the size check guarantees.
			for(int i=13;i>5;i--)
				temp2.add(cards.get(i));
		}
		else
			temp2.addAll(cards);

		mTrack = new ArrayList<String>(14);
		int int_random=-1;
		int count;
		int playerSize=temp2.size();
		Random r = new Random();
		int tableSyndiasmos=ArenaActivity.WhatSydiasmosIsMycards(ArenaActivity.TableCards);
		int mycards_count=ArenaActivity.GetTableFromId(ArenaActivity.nowPlayer).size();
		int mycards_Syndiasmos=ArenaActivity.WhatSydiasmosIsMycards(cards);
		if(playerSize>1)//If i have 2 or more cards in hand
		{
			// An idx inside the free cards gives a one-card candidate at that position. Any larger
			// idx falls through to a random combination shaped by the table.
			if(idx<=temp2.size()-1)
			{
				temp.add(temp2.get(idx));
				mTrack=temp;
			}
			else
			{
				if(tableSyndiasmos==1||tableSyndiasmos==2||tableSyndiasmos==11)
				{
					// count ranges from 0 to 7, or from 0 to size-1, so zero is possible and
					// leaves the track empty.
					if(temp2.size()>8)
						count=r.nextInt(8); 
					else
						count=r.nextInt(temp2.size());
					
					for (int i=0;i<count;i++)//Pick a random number of cards
					{
						int_random=r.nextInt(temp2.size());//Generate a random pos index
						temp.add(temp2.get(int_random));//Add the rand card to the solution
						temp2.remove(int_random);//Remove this card from the free cards
					}
					mTrack=temp;

				}
				else if((tableSyndiasmos==3||tableSyndiasmos==10)&&mycards_count>2&&mycards_Syndiasmos==tableSyndiasmos)
				{
					// Needs at least 3 free cards, because Random.nextInt throws
					// IllegalArgumentException when the bound reaches 0. Removing each pick keeps
					// cards from repeating.
					for (int i=0;i<3;i++)//Pick 3 random cards
					{
						int_random=r.nextInt(temp2.size());//Generate a random pos index
						temp.add(temp2.get(int_random));//Add the rand card to the solution
						temp2.remove(int_random);//Remove this card from the free cards
					}
					mTrack=temp;
				}
				else if((tableSyndiasmos==4||tableSyndiasmos==14)&&mycards_count>3&&mycards_Syndiasmos==tableSyndiasmos)
				{
					for (int i=0;i<4;i++)//Pick 4 random cards
					{
						int_random=r.nextInt(temp2.size());//Generate a random pos index
						temp.add(temp2.get(int_random));//Add the rand card to the solution
						temp2.remove(int_random);//Remove this card from the free cards
					}
					mTrack=temp;
				}
				else if(tableSyndiasmos==5||tableSyndiasmos==12||tableSyndiasmos==13)
				{
					// count is min(mycards_count, 5). It comes from the current player's table,
					// not from temp2, so temp2 must hold that many cards.
					if(mycards_count<5)
						count=mycards_count;
					else
						count=5;

					for (int i=0;i<count;i++)//Pick up to 5 random cards
					{
						int_random=r.nextInt(temp2.size());//Generate a random pos index
						temp.add(temp2.get(int_random));//Add the rand card to the solution
						temp2.remove(int_random);//Remove this card from the free cards
					}
					mTrack=temp;

				}
				else if(tableSyndiasmos==6)
				{
					// The size is read before the loop because temp2 shrinks on each pass. The
					// result is every free card, shuffled.
					count=temp2.size();
					for (int i=0;i<count;i++)//Pick all free cards in random order
					{
						int_random=r.nextInt(temp2.size());//Generate a random pos index
						temp.add(temp2.get(int_random));//Add the rand card to the solution
						temp2.remove(int_random);//Remove this card from the free cards
					}
					mTrack=temp;
				}
				else if((tableSyndiasmos==15||tableSyndiasmos==16)&&mycards_count==6&&mycards_Syndiasmos==tableSyndiasmos)
				{
					for (int i=0;i<6;i++)//Pick 6 random cards
					{
						int_random=r.nextInt(temp2.size());//Generate a random pos index
						temp.add(temp2.get(int_random));//Add the rand card to the solution
						temp2.remove(int_random);//Remove this card from the free cards
					}
					mTrack=temp;
				}
				else if(tableSyndiasmos==17&&mycards_count==8&&mycards_Syndiasmos==tableSyndiasmos)
				{
					for (int i=0;i<8;i++)//Pick 8 random cards
					{
						int_random=r.nextInt(temp2.size());//Generate a random pos index
						temp.add(temp2.get(int_random));//Add the rand card to the solution
						temp2.remove(int_random);//Remove this card from the free cards
					}
					mTrack=temp;
				}
				else if(tableSyndiasmos==18&&mycards_count==9&&mycards_Syndiasmos==tableSyndiasmos)
				{
					for (int i=0;i<9;i++)//Pick 9 random cards
					{
						int_random=r.nextInt(temp2.size());//Generate a random pos index
						temp.add(temp2.get(int_random));//Add the rand card to the solution
						temp2.remove(int_random);//Remove this card from the free cards
					}
					mTrack=temp;
				}
				else if((tableSyndiasmos==19||tableSyndiasmos==22)&&mycards_count==12&&mycards_Syndiasmos==tableSyndiasmos)
				{
					for (int i=0;i<12;i++)//Pick 12 random cards
					{
						int_random=r.nextInt(temp2.size());//Generate a random pos index
						temp.add(temp2.get(int_random));//Add the rand card to the solution
						temp2.remove(int_random);//Remove this card from the free cards
					}
					mTrack=temp;
				}
				else if(tableSyndiasmos==20||tableSyndiasmos==23||tableSyndiasmos==7)
				{
					//No cards are selected for these combinations
				}
				else if((tableSyndiasmos==21)&&mycards_count==10&&mycards_Syndiasmos==tableSyndiasmos)
				{
					for (int i=0;i<10;i++)//Pick 10 random cards
					{
						int_random=r.nextInt(temp2.size());//Generate a random pos index
						temp.add(temp2.get(int_random));//Add the rand card to the solution
						temp2.remove(int_random);//Remove this card from the free cards
					}
					mTrack=temp;
				}
				else
				{
					if(playerSize==2)
					{
						temp.addAll(temp2);
					}
					else
					{
						// Here playerSize is at least 3. nextInt(ty)+2 gives 2..playerSize-1. For
						// example, playerSize 5 gives ty 3 and picks 2 to 4 cards.
						int ty=playerSize-2;
						count=r.nextInt(ty)+2;//Pick between 2 and playerSize-1 cards
						for (int i=0;i<count;i++)
						{
							int_random=r.nextInt(temp2.size());//Generate a random pos index
							temp.add(temp2.get(int_random));//Add the rand card to the solution
							temp2.remove(int_random);//Remove this card from the free cards
						}
					}
					// Only this branch sorts before storing. CheckForFood sorts every track
					// anyway.
					temp=ArenaActivity.Taxinomise(temp);
					mTrack=temp;
				}
			}
		}
		else//If only one card, take the cards when they match the table
		{
			// With one or no free cards, mTrack stays empty unless the whole hand has the table's
			// combination. In that case the full hand is taken.
			if(tableSyndiasmos==mycards_Syndiasmos)
			{
				mTrack.addAll(cards);
			}
		}
		
	}
	/**
	 * Returns 0 when the table combination is -1, -1 when the selection cannot be played, and
	 * otherwise the score from CheckSelectedCards.
	 */
	public final int CheckForFood()
	{		
		selectedFromAi=mTrack;//get what this ant selected
		selectedFromAi=ArenaActivity.Taxinomise(selectedFromAi);
		
		int mySyndiasmos=ArenaActivity.WhatSydiasmosIsMycards(selectedFromAi);//Check If the cards selected are Valid
		int tableSyndiasmos=ArenaActivity.WhatSydiasmosIsMycards(ArenaActivity.TableCards);
		int temp=0;
		
		if(tableSyndiasmos!=-1)
			if((temp= CheckSelectedCards(mySyndiasmos,tableSyndiasmos))!=-1)//-1 means it is not a valid go
			{  
				if(tableSyndiasmos==1)
				{
					// Counter indices follow the current player's table.
					ArrayList<String> playerCards=ArenaActivity.GetTableFromId(ArenaActivity.nowPlayer);
					// Concatenating onto null adds the text "null" in front of every key. All keys
					// share that prefix, so indexOf still matches identical selections.
					String selectionKey = null;
					for(int i=0;i<selectedFromAi.size();i++)
						selectionKey=selectionKey+selectedFromAi.get(i);

					// Only distinct selections are counted, so repeated ants picking the same
					// cards add nothing.
					if(AntFarm.selectedFromAiAll.indexOf(selectionKey)==-1)
					{
						AntFarm.selectedFromAiAll.add(selectionKey);
						for(int i=0;i<selectedFromAi.size();i++)
						{
							// Each selected card must be in the current player's table. Otherwise
							// indexOf gives -1 and the array access throws.
							int j=playerCards.indexOf(selectedFromAi.get(i));
							AntFarm.allCardsTableCounters[j]+=1;
						}
					}
				}
				return temp;
			}
			else
				return -1;		
		else
			return 0;
	}
	
	
	
	public final void Reset() {setFitness(0);}//Reset the fitness
		
	public final void IncFitness(int hit) {setFitness(hit);}//Set the fitness
		
	public final int getFitness() {return mFitness;}//Recall fitness
		
	public final void setFitness(int Value) {mFitness = Value;}//Set fitness
		
	public final int getLastFoundFood() {return mLastFoundFood;}//Recall the Last Food found position
		
	public final void setLastFoundFood(int Value) {mLastFoundFood = Value;}//Set the Last Food found position
		
	/**
	 * Clamps a value between min and max; the result is not returned.
	 */

	private void Clamp(Float arg, float min, float max)
	      { if (arg < min)
	          {arg = min;}

	        if (arg > max)
	          {arg = max;}
	      }

	/**
	 * Higher fitness sorts first. The result is -1 when this ant's fitness is greater than the
	 * other's.
	 */
	public final int compareTo(final Object obj) //Compares two ants by fitness
		{
            SmartAnt a = (SmartAnt)obj;
     	   
     	   int temp=0;
     	   
     	   if (a.getFitness() < getFitness()) 
     		   temp=-1;
     	   else if (a.getFitness() == getFitness()) 
     		   temp=0;
     	   else if (a.getFitness() > getFitness()) 
     		   temp=1; 

     	   return temp;
		}

	/**
	 * Returns -1 for an invalid play. Beating a table usually scores 30 minus the winning margin,
	 * so the smallest win scores highest. For example, 9 over 7 gives 28.
	 */
	public int CheckSelectedCards(int mySyndiasmos,int tableSyndiasmos)
	{
		
		if(ArenaActivity.TableCards.isEmpty())//If its first on table
		{
			if(mySyndiasmos==-1)//Unfortinuatly ant selected a wrong go
			{
				return -1;
			}
			else
			{				
				// Needs a non-empty selection. A lead with combination 1 and card score 5 gives
				// 26-5+1 = 22. Combination 3 with score 5 gives 3+26-5 = 24.
				if(mySyndiasmos<100&&(selectedFromAi.get(0).compareTo("a3")!=0))
				{
					if(mySyndiasmos==1)
						return (26-ArenaActivity.getScorFromTable(selectedFromAi.get(0))+mySyndiasmos);
					else if(mySyndiasmos==10)
						return 1;
					else if(mySyndiasmos==11)
						return 1;
					else if(mySyndiasmos==20)
						return -1;
					else
						return ((mySyndiasmos+26)-ArenaActivity.getScorFromTable(selectedFromAi.get(0)));
				}
				else
				{
					// A combination of 100 or more, or a lead of a3, ends up here. Other cards
					// match none of the tests and fall through to -1.
					if(selectedFromAi.get(0).compareTo("a1")==0)
						return 14;
					else if(selectedFromAi.get(0).compareTo("a2")==0)
						return 15;
					else if(selectedFromAi.get(0).compareTo("a3")==0)
						return 16;
					else if(selectedFromAi.get(0).compareTo("a5")==0)
						return 17;
				}
			}		
		}
		else//If this is not first go on table
		{	
			int arenaSc=ArenaActivity.nowScor;
			// These three special answers are checked before the mismatch test, so they win even
			// when the combinations differ.
			if(mySyndiasmos==100&&ArenaActivity.TableCards.size()==1)//If use polemos with polemos
			{
				return tableSyndiasmos+10;
			}
			else if(mySyndiasmos==101&&tableSyndiasmos!=100&&ArenaActivity.TableCards.size()==1)//If use jocker with polemos or jocker
			{
				return tableSyndiasmos+12;
			}
			else if(mySyndiasmos==102&&tableSyndiasmos!=100&&tableSyndiasmos!=101&&ArenaActivity.TableCards.size()>1)//If use checkpoint with high cards
			{
				return tableSyndiasmos+14;
			}
			else if(tableSyndiasmos!=mySyndiasmos)
			{
				if(mySyndiasmos==1)//High Card
				{
					if(selectedFromAi.get(0).compareTo("a5")==0)///If use polemos with high card
					{
						return 35;
					}
				}
				else if(mySyndiasmos==20)//If use high card with takard
				{
					if(ArenaActivity.TableCards.get(0).compareTo("a1")==0)//If polemos
					{
						return 35;
					}
					else
					{
						return -1;
					}
				}
				else if(mySyndiasmos==4)//if syeed
				{
					return tableSyndiasmos+10;
				}
				else if(tableSyndiasmos==3&&mySyndiasmos!=-1)//if synodo with high card
				{
					// Reads the table's second card, so the table must hold at least two cards. A
					// score of 14 is refused.
					if(mySyndiasmos==10&&ArenaActivity.getScorFromTable(ArenaActivity.TableCards.get(1))!=14)
					{
						return ArenaActivity.getScorFromTable(ArenaActivity.TableCards.get(1))+12;
					}
					else
					{
						return -1;
					}
				}
				else if(tableSyndiasmos==2&&mySyndiasmos!=-1)//if double with double
				{
					if(mySyndiasmos==11&&ArenaActivity.getScorFromTable(ArenaActivity.TableCards.get(1))!=14)
					{
						return ArenaActivity.getScorFromTable(ArenaActivity.TableCards.get(1))+10;
					}
					else
					{
						return -1;
					}
				}
				else if(tableSyndiasmos==10&&mySyndiasmos!=-1&&arenaSc<14)//if double with takard
				{
					if(mySyndiasmos==3&&ArenaActivity.getScorFromTable(selectedFromAi.get(1))>arenaSc)
					{
						// Example: nowScor 7 and a second card of 9 give 30-2 = 28.
						return 30-(ArenaActivity.getScorFromTable(selectedFromAi.get(1))-arenaSc);
					}
					else
					{
						return -1;
					}
				}
				else if(tableSyndiasmos==11&&mySyndiasmos!=-1&&arenaSc<14)//if double with takard
				{
					if(mySyndiasmos==2&&ArenaActivity.getScorFromTable(selectedFromAi.get(1))>arenaSc)
					{
						return 30-(ArenaActivity.getScorFromTable(selectedFromAi.get(1))-arenaSc);
					}
					else
					{
						return -1;
					}
				}
				
				return -1;
			}
			else if((tableSyndiasmos==mySyndiasmos)&&mySyndiasmos!=-1)//On table same as mine
			{
				if(mySyndiasmos==1)//High Card
				{
					return ChackThisIsMonofilia(selectedFromAi);
				}
				else if(mySyndiasmos==2)//Double
				{
					
					// Each combination compares a fixed position in the sorted lists: the second
					// card for doubles, the third for synodos and polemos, and the first for
					// syeed.
					if(ArenaActivity.getScorFromTable(selectedFromAi.get(1))>ArenaActivity.getScorFromTable(ArenaActivity.TableCards.get(1)))
					{
						return 30-(ArenaActivity.getScorFromTable(selectedFromAi.get(1))-ArenaActivity.getScorFromTable(ArenaActivity.TableCards.get(1)));
					}
					else
					{
						return -1;
					}
				}
				else if(mySyndiasmos==3)//Synodos
				{					
					if(ArenaActivity.getScorFromTable(selectedFromAi.get(2))>ArenaActivity.getScorFromTable(ArenaActivity.TableCards.get(2)))
					{
						return 30-(ArenaActivity.getScorFromTable(selectedFromAi.get(2))-ArenaActivity.getScorFromTable(ArenaActivity.TableCards.get(2)));
					}
					else
					{
						return -1;
					}	
				}
				else if(mySyndiasmos==4)//Syeed
				{
					if(ArenaActivity.getScorFromTable(selectedFromAi.get(0))>ArenaActivity.getScorFromTable(ArenaActivity.TableCards.get(0)))
					{
						return 30-(ArenaActivity.getScorFromTable(selectedFromAi.get(0))-ArenaActivity.getScorFromTable(ArenaActivity.TableCards.get(0)));
					}
					else
					{
						return -1;
					}
				}
				else if(mySyndiasmos==5)//Polemos
				{					
					if(ArenaActivity.getScorFromTable(selectedFromAi.get(2))>ArenaActivity.getScorFromTable(ArenaActivity.TableCards.get(2)))
					{
						return 30-(ArenaActivity.getScorFromTable(selectedFromAi.get(2))-ArenaActivity.getScorFromTable(ArenaActivity.TableCards.get(2)));
					}
					else
					{
						return -1;
					}
				}
				else if(mySyndiasmos==6)//Flash
				{	
					// A flash only answers a flash of the same length, and the last,
					// highest-sorted cards decide.
					if(selectedFromAi.size()!=ArenaActivity.TableCards.size())
					{
						return -1;
					}
					else if(ArenaActivity.getScorFromTable(selectedFromAi.get(selectedFromAi.size()-1))>ArenaActivity.getScorFromTable(ArenaActivity.TableCards.get(ArenaActivity.TableCards.size()-1)))
					{
						return 30-(ArenaActivity.getScorFromTable(selectedFromAi.get(selectedFromAi.size()-1))-ArenaActivity.getScorFromTable(ArenaActivity.TableCards.get(ArenaActivity.TableCards.size()-1)));
					}
					else
					{
						return -1;
					}	
				}
				else if(mySyndiasmos==14||mySyndiasmos==15||mySyndiasmos==16||mySyndiasmos==17||mySyndiasmos==18||mySyndiasmos==19||mySyndiasmos==21||mySyndiasmos==22||mySyndiasmos==23)//Checkpoint
				{
					if(ArenaActivity.getScorFromTable(selectedFromAi.get(selectedFromAi.size()-1))>ArenaActivity.getScorFromTable(ArenaActivity.TableCards.get(ArenaActivity.TableCards.size()-1)))
					{
						return 30-(ArenaActivity.getScorFromTable(selectedFromAi.get(selectedFromAi.size()-1))-ArenaActivity.getScorFromTable(ArenaActivity.TableCards.get(ArenaActivity.TableCards.size()-1)));
					}
					else
					{
						return -1;
					}	
				}
			}
		}
		return -1;
	}
	
	/**
	 * Scores one card against the table's first card. When that card is a1, a2, a3 or a5, the
	 * current nowScor stands in for its score.
	 */
	private int ChackThisIsMonofilia(ArrayList<String> mycardsMonofilia)
	{
		int mycradsScor=ArenaActivity.getScorFromTable(mycardsMonofilia.get(0));
		String TempTable=ArenaActivity.TableCards.get(0);
		int arenaSc2;
		int arenaSc=ArenaActivity.nowScor;
		Log.e("arenaSc:", arenaSc+"");

		if(TempTable.compareTo("a1")==0||TempTable.compareTo("a2")==0||TempTable.compareTo("a3")==0||TempTable.compareTo("a5")==0)
		{
			arenaSc2=arenaSc;
		}
		else
			arenaSc2=ArenaActivity.getScorFromTable(TempTable);
		
		// Special cards win up to a fixed limit and return the table value. a5 adds 10 to it.
		if(mycardsMonofilia.get(0).compareTo("a2")==0)
		{
			if(arenaSc2<=20)
			{
				return arenaSc2;
			}
			else
			{
				return -1;
			}
		}
		else if(mycardsMonofilia.get(0).compareTo("a1")==0)
		{
			if(arenaSc2<=21)
			{
				return arenaSc2;
			}
			else
			{
				return -1;
			}
		}
		else if(mycardsMonofilia.get(0).compareTo("a3")==0)
		{
			if(arenaSc2<=13)
			{
				return arenaSc2;
			}
			else
			{
				return -1;
			}
		}
		else if(mycardsMonofilia.get(0).compareTo("a5")==0)
		{
			if(arenaSc2<=10)
			{
				return arenaSc2+10;
			}
			else
			{
				return -1;
			}
		}
		else if(mycardsMonofilia.get(0).compareTo("a4")==0)
		{
			if(arenaSc2<=22)
			{
				return arenaSc2;
			}
			else
			{
				return -1;
			}
		}
		// Against a5, the card must beat nowScor and returns it unchanged. Ordinary cards score 30
		// minus the margin.
		if(TempTable.compareTo("a5")==0)
		{
			if(mycradsScor<=arenaSc2)
			{
				return -1;
			}
			else
			{
				return arenaSc2;
			}
		}
		else
		{
			if(mycradsScor>arenaSc2)
				return 30-(mycradsScor-arenaSc2);
			else
				return -1;
		}		
	}
}
