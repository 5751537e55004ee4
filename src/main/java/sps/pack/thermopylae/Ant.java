/*
 * Builds one candidate card selection for the current player and scores it against the cards on
 * the table. The constructor reads shared static state from ArenaActivity: the table cards, the
 * current player's hand and its combination codes. It fills mTrack with either the single card at
 * a given index or a random subset whose size follows the table's combination code. CheckForFood
 * runs on a built instance: it sorts the track into selectedFromAi, classifies it and calls
 * CheckSelectedCards, which turns the two combination codes into an integer key. A key of -1 marks
 * a selection the rules reject. Fitness and last-found-food are plain values that callers set, and
 * compareTo orders instances by fitness.
 */
package sps.pack.thermopylae;

import java.util.ArrayList;
import java.util.Random;

/**
 * Holds one candidate selection in mTrack, its sorted form in selectedFromAi once scored, and a
 * fitness value that callers manage.
 */
public class Ant {

	private boolean AfriestRound;
	private static boolean yes =true; 
	/**
	 * Only read and written through getLastFoundFood and setLastFoundFood.
	 */
	private int mLastFoundFood;
	private int mFitness;
	/**
	 * Selection built by the constructor. It holds a single card when idx is in range, and it
	 * stays empty when the table code is one the constructor does not answer or a one-card hand
	 * does not match the table.
	 */
	public ArrayList<String> mTrack;
	/**
	 * Replaced by CheckForFood with the sorted track. CheckSelectedCards and ChackThisIsMonofilia
	 * index into it, so CheckForFood must run before them.
	 */
	public ArrayList<String> selectedFromAi = new ArrayList<String>();
	 
	/**
	 * The idx argument picks a single card when it falls inside cards2; any larger idx leads to a
	 * random selection driven by the table's combination code.
	 */
	public Ant(ArrayList<String> cards, int idx, boolean RfriestRound) {
		
	AfriestRound = RfriestRound;	
		
	ArrayList<String> cards_temp = new ArrayList<String>();
	ArrayList<String> cards2 = new ArrayList<String>();
	int randInt2; 
	
	// anti na epileksei to top 8 apo tis cards
	if(cards.size() == 14)
	{
		// A 14-card hand is cut to indices 13 down to 6, so cards2 holds eight cards in reverse
		// order: index 13 becomes cards2[0] and index 6 becomes cards2[7].
		for(int i= 13; i> 5; i--)
		{
			cards2.add(cards.get(i));
		}
	}
	else
	{
		cards2.addAll(cards);
	}


	mTrack = new ArrayList<String>(14);

	
	
	int playerSize = cards2.size();
	
	
	Random r= new Random();
	
	
	// mycards_Syndiasmos classifies the full cards list, not the trimmed cards2. mycards_count is
	// the size of the current player's hand, and it gates the fixed-size branches below.
	int tableSyndiasmos =ArenaActivity.WhatSydiasmosIsMycards(ArenaActivity.TableCards);
	int mycards_count = ArenaActivity.GetTableFromId(ArenaActivity.nowPlayer).size(); 
	int mycards_Syndiasmos  = ArenaActivity.WhatSydiasmosIsMycards(cards);
	
	
	// With two or more candidates a selection is built here; with one or none, the final else
	// branch decides.
	if(playerSize > 1)
	{	
	
		
		// Each idx from 0 to size-1 gives a one-card track.
		if(idx <= cards2.size()-1)
		{
			cards_temp.add(cards2.get(idx));
			mTrack = cards_temp;
		}
		else if  (tableSyndiasmos ==1 || tableSyndiasmos ==2 || tableSyndiasmos ==11 )
		{
			
		 
		
		 // Table codes 1, 2 and 11 are answered with two distinct random cards. Because playerSize
		 // > 1, both nextInt bounds are positive.
		 int count = 2;
		
		 
			
			for (int j = 0; j < count; j++)
			{
				// Each draw removes the chosen card from cards2, so no card is picked twice and
				// the next bound shrinks by one.
				randInt2= r.nextInt(cards2.size()); 
				cards_temp.add(cards2.get(randInt2));
				cards2.remove(randInt2);
			
			}
			
			mTrack = cards_temp;
		}
		
		else if ((tableSyndiasmos ==3 ||  tableSyndiasmos ==10 ) && mycards_count >2 &&  mycards_Syndiasmos==tableSyndiasmos)
		{
			
		 
		
		 // Codes 3 and 10 take three cards. This branch applies only when the hand holds more than
		 // two cards and the whole hand already has the table's code.
		 int count = 3;
		
		 
			
			for (int j = 0; j < count; j++)
			{
				 randInt2= r.nextInt(cards2.size()); 
				cards_temp.add(cards2.get(randInt2));
				cards2.remove(randInt2);
			
			}
			
			
			mTrack = cards_temp;
		}
		
		
		else if ((tableSyndiasmos ==4 || tableSyndiasmos ==14) && mycards_count >3 && mycards_Syndiasmos==tableSyndiasmos )
		{
			
		 
		
		 // Codes 4 and 14 take four cards, under the same code match and a hand of more than three
		 // cards.
		 int count = 4;
		
		 
			
			for (int j = 0; j < count; j++)
			{
				 randInt2= r.nextInt(cards2.size()); 
				cards_temp.add(cards2.get(randInt2));
				cards2.remove(randInt2);
			
			}
			
			
			mTrack = cards_temp;
		}
		
		
		else if ( (tableSyndiasmos ==5 || tableSyndiasmos ==12 || tableSyndiasmos ==13) )
		{
			
		 
		 // The count is capped at the hand size: a hand of 3 draws 3 cards, and a hand of 7 draws
		 // 5.
		 int count = mycards_count>=5?5:mycards_count;
			
		 
			
			for (int j = 0; j < count; j++)
			{
				 randInt2= r.nextInt(cards2.size()); 
				cards_temp.add(cards2.get(randInt2));
				cards2.remove(randInt2);
			
			}
			
			
			mTrack = cards_temp;
		}
		
		else if (tableSyndiasmos ==6  )
		{
			
		 
		 // Code 6 takes every card of cards2 in random order, because count equals the starting
		 // size.
		 int count = cards2.size();
			
		    
			
			for (int j = 0; j < count; j++)
			{
				 randInt2= r.nextInt(cards2.size()); 
				cards_temp.add(cards2.get(randInt2));
				cards2.remove(randInt2);
			
			}
			
			
			mTrack = cards_temp;
		}
		
		else if ((tableSyndiasmos ==15 || tableSyndiasmos ==16) && mycards_count ==6 && mycards_Syndiasmos==tableSyndiasmos )
		{
			
		 
		 // Codes 15 and 16 need exactly six cards in hand and a matching hand code, and all six
		 // are drawn.
		 int count = 6;
			
		 
			
			for (int j = 0; j < count; j++)
			{
				 randInt2= r.nextInt(cards2.size()); 
				cards_temp.add(cards2.get(randInt2));
				cards2.remove(randInt2);
			
			}
			
			
			mTrack = cards_temp;
		}
		
		
		
		 
		else if (tableSyndiasmos == 17 && mycards_count ==8 && mycards_Syndiasmos==tableSyndiasmos)
		{
			
		 
		 // Code 17 needs a matching eight-card hand and draws all eight.
		 int count = 8;
			
		 
			
			for (int j = 0; j < count; j++)
			{
				 randInt2= r.nextInt(cards2.size()); 
				cards_temp.add(cards2.get(randInt2));
				cards2.remove(randInt2);
			
			}
			
			
			mTrack = cards_temp;
		}
		
		
		
		
		
		else if (tableSyndiasmos ==18 && mycards_count ==9 && mycards_Syndiasmos==tableSyndiasmos)
		{
			
		 
		 // Code 18 needs a matching nine-card hand and draws all nine.
		 int count = 9;
			
		 
			
			for (int j = 0; j < count; j++)
			{
				randInt2= r.nextInt(cards2.size()); 
				cards_temp.add(cards2.get(randInt2));
				cards2.remove(randInt2);
			
			}
			
			
			mTrack = cards_temp;
		}
		
		else if ( (tableSyndiasmos ==19 || tableSyndiasmos ==22)&& mycards_count ==12 && mycards_Syndiasmos==tableSyndiasmos)
		{
			
		 
		 // Codes 19 and 22 need a matching twelve-card hand and draw twelve.
		 int count = 12;
			
		 
			
			for (int j = 0; j < count; j++)
			{
				 randInt2= r.nextInt(cards2.size()); 
				cards_temp.add(cards2.get(randInt2));
				cards2.remove(randInt2);
			
			}
			
			
			mTrack = cards_temp;
		}
		else if (tableSyndiasmos ==20 || tableSyndiasmos ==23 || tableSyndiasmos ==7)
		{
			// these table combinations leave the track empty
		}
		else if (tableSyndiasmos == 21 && mycards_count ==10 && mycards_Syndiasmos==tableSyndiasmos)
		{
			
		 
		 // Code 21 needs a matching ten-card hand and draws ten.
		 int count = 10;
			
		 
			
			for (int j = 0; j < count; j++)
			{
				randInt2= r.nextInt(cards2.size()); 
				cards_temp.add(cards2.get(randInt2));
				cards2.remove(randInt2);
			
			}
			
			
			mTrack = cards_temp;
		}
		
		
		
		 
		
		
		else
		{
		
			// Fallback for any other table code, or for a gated branch whose hand condition
			// failed. With exactly two candidates, both are taken.
			if(playerSize == 2)
			{
			
				cards_temp.addAll(cards2);
			}		
			else
			{	
			
				int ty = playerSize-2;
				// The size ranges from 2 to playerSize-1 inclusive. With playerSize 5, ty is 3 and
				// nextInt(3) gives 0 to 2, so 2 to 4 cards are drawn.
				int count = (r.nextInt(ty) + 2); 
			for (int j = 0; j < count; j++)
			{
				randInt2= r.nextInt(cards2.size()); 
				cards_temp.add(cards2.get(randInt2));
				cards2.remove(randInt2);
			
			}
			}
			
			
			
			// Only this branch sorts here; CheckForFood sorts every track again before scoring.
			cards_temp = ArenaActivity.Taxinomise(cards_temp);
		
		mTrack = cards_temp;
		}
		
	}
	else
	{
		// With at most one candidate, the track becomes the whole cards list only when its code
		// equals the table's code. Otherwise mTrack stays empty.
		if(tableSyndiasmos == mycards_Syndiasmos)
			mTrack.addAll(cards);
	    
	}

}

		/**
		 * Returns 0 without scoring when the table's code is -1; otherwise it returns the key from
		 * CheckSelectedCards.
		 */
		public final int CheckForFood()
		{
			int TypeTable;
			int TypeMy;

			selectedFromAi=mTrack;
			// The code is taken from the sorted list, so the positional lookups in
			// CheckSelectedCards see cards in sorted order.
			selectedFromAi = ArenaActivity.Taxinomise(selectedFromAi);
			TypeMy = ArenaActivity.WhatSydiasmosIsMycards(selectedFromAi);
			TypeTable = ArenaActivity.WhatSydiasmosIsMycards(ArenaActivity.TableCards);
			
			
			int KeyToCompare =0;
			
			if(TypeTable != -1)
			{
				KeyToCompare = CheckSelectedCards(TypeMy,TypeTable);	
			}
			
			
			return KeyToCompare;
		}
		
		
	
		 public final void Reset()
		 {
		 setFitness(0);
		 }

		 
		 /**
		  * Stores hit as the fitness through setFitness, so the earlier value is overwritten
		  * rather than added to.
		  */
		 public final void IncFitness(int hit)
		 {
			 setFitness(hit);
		 }


		 public final int getFitness()
		 {
			 
			
			 return mFitness;
		 }
		 public final void setFitness(int Value)
		 {
			
			 mFitness =  Value;
		 }


		 public final int getLastFoundFood()
		 {
			 return mLastFoundFood;
		 }
		 public final void setLastFoundFood(int Value)
		 {
			 mLastFoundFood = Value;
		 }

		 private void Clamp(Float value, float min, float max)
		 {
			 if (value < min)
			 {
				 value = min;
			 }
			 if(value > max)
			 {
				 value = max;
			 }
		 }

		 /**
		  * Orders by descending fitness: it returns -1 when this instance is fitter than obj, so
		  * an ascending sort puts the fittest first. If obj is not an Ant, the cast throws
		  * ClassCastException.
		  */
		 public final int compareTo(Object obj)
		 {
			 Ant a = (Ant)obj;

			 if (a.getFitness() < getFitness())
			 {
				 return -1;
			 }
			 else if (a.getFitness() == getFitness())
			 {
				 return 0;
			 }
			 else if (a.getFitness() > getFitness())
			 {
				 return 1;
			 }

			 return 0;
		 }
		 
		 
		 
	   /**
	    * Maps my combination code and the table's code to a key, with -1 meaning the selection
	    * cannot be played against the table. Codes of 100 and above are handled apart from the
	    * ordinary codes. Many branches compare the score of a card at a fixed position in both
	    * sorted lists.
	    */
	   public int CheckSelectedCards(int mycards_sydiasmos,int tablecard_Sydiasmos )
		  {
		   
		   int ToReturn =-1;
		   String TempTable;
		   String TempMy;
		   int tablScor;
		   int mycradsScor;
		   // The running score is used in place of a table card score when answering table codes
		   // 10 and 11.
		   int arenaSc = ArenaActivity.nowScor;
		   
		   
		   // On an empty table the selection leads. A single card (code 1) scoring 5 gets 26 - 5 +
		   // 1 = 22, so lower leading cards get higher keys. Codes 10 and 11 get fixed keys of 3
		   // and 2, and code 20 cannot lead.
		   if(ArenaActivity.TableCards.isEmpty())
		   {
		    if(mycards_sydiasmos==-1)
		    	ToReturn=-1;
		    else if(mycards_sydiasmos < 100)
		    {
		    if(mycards_sydiasmos==1)
		     ToReturn=26 - ArenaActivity.getScorFromTable(selectedFromAi.get(0)) +mycards_sydiasmos;
		    else if(mycards_sydiasmos==10)
		     ToReturn= 3;
		    else if(mycards_sydiasmos==11)
		     ToReturn= 2;
		    else if(mycards_sydiasmos==20)
		     ToReturn=-1;
		    else
		     ToReturn=mycards_sydiasmos + 26 - ArenaActivity.getScorFromTable(selectedFromAi.get(0));
		    
		    }
		    else
		    {
		     // Codes of 100 and above get their key from the first card's name; any other first
		     // card leaves -1.
		     if(selectedFromAi.get(0).compareTo("a1") == 0)
		      ToReturn=14;
		     else if(selectedFromAi.get(0).compareTo("a2") == 0)
		      ToReturn=15;
		     else if(selectedFromAi.get(0).compareTo("a3") == 0)
		      ToReturn=16;
		     else if(selectedFromAi.get(0).compareTo("a5") == 0)
		      ToReturn=17;
		    }
		    
		   }
		   else
		   {
		    // Codes 100, 101 and 102 beat the table by an offset added to the table code; for
		    // example, 101 against a single table card of code 1 gives 12 + 1 = 13.
		    if( mycards_sydiasmos==100 && ArenaActivity.TableCards.size()==1)
		    {
		     ToReturn=10 + tablecard_Sydiasmos;
		    }
		    else if( mycards_sydiasmos==101 && tablecard_Sydiasmos!=100 && ArenaActivity.TableCards.size()==1)
		    {
		     ToReturn=12 + tablecard_Sydiasmos;
		    }
		    else if( mycards_sydiasmos==102 && tablecard_Sydiasmos!=100 && tablecard_Sydiasmos!=101 && ArenaActivity.TableCards.size()>1 )
		    {
		     ToReturn=14 + tablecard_Sydiasmos;
		    }
		    else if( tablecard_Sydiasmos == mycards_sydiasmos)
		    {
		      // With the same code on both sides, a higher card score at the compared position
		      // wins with key 30 - (mine - table). My 9 over a table 7 gives 28, so the narrowest
		      // win scores highest. Matching codes not listed below keep -1.
		      if(tablecard_Sydiasmos == mycards_sydiasmos && mycards_sydiasmos !=-1 )
		      {
		        

		        TempTable = ArenaActivity.TableCards.get(0) ;// arxi tou pinaka
		        tablScor = ArenaActivity.getScorFromTable(TempTable);

		        if( mycards_sydiasmos==1)
		        {
		         //check monofilia
		         ToReturn= ChackThisIsMonofilia(selectedFromAi);

		        }
		        else if( mycards_sydiasmos==2)
		        {
		         //check zebel
		         TempTable = ArenaActivity.TableCards.get(1) ;// deutero sto pinaka
		         tablScor = ArenaActivity.getScorFromTable(TempTable);
		         
		         ToReturn=ArenaActivity.getScorFromTable(selectedFromAi.get(1));
		         if(ToReturn > tablScor)
		         {
		         ToReturn=  30 - (ToReturn - tablScor);
		         }
		         else
		         {
		          ToReturn=-1;
		         }
		        }


		        else if( mycards_sydiasmos==3)
		        {
		         //check tris idies
		         TempTable = ArenaActivity.TableCards.get(2) ;// triti sto pinaka
		         tablScor = ArenaActivity.getScorFromTable(TempTable);
		         
		         ToReturn=ArenaActivity.getScorFromTable(selectedFromAi.get(2));
		         if(ToReturn > tablScor)
		         {
		         ToReturn=  30 - (ToReturn - tablScor);
		         }
		         else
		         {
		          ToReturn=-1;
		         }
		        }

		        else if( mycards_sydiasmos==4)
		        {
		         TempTable = ArenaActivity.TableCards.get(0) ;// arxi sto pinaka
		         tablScor = ArenaActivity.getScorFromTable(TempTable);
		         
		         ToReturn=ArenaActivity.getScorFromTable(selectedFromAi.get(0));
		         if(ToReturn > tablScor)
		         {
		         ToReturn=  30 - (ToReturn - tablScor);
		         }
		         else
		         {
		          ToReturn=-1;
		         }
		        }
		        else if( mycards_sydiasmos==5)
		        {
		         //check full
		         TempTable = ArenaActivity.TableCards.get(2) ;// triti sto pinaka
		         tablScor = ArenaActivity.getScorFromTable(TempTable);
		         
		         ToReturn=ArenaActivity.getScorFromTable(selectedFromAi.get(2));
		                    
		         if(ToReturn > tablScor)
		         {
		         ToReturn=  30 - (ToReturn - tablScor);
		         }
		         else
		         {
		          ToReturn=-1;
		         }
		        }

		        else if( mycards_sydiasmos==6)
		        {
		         //check poker
		         ToReturn=-1;
		         // Code 6 compares only when both lists have the same length, using the last card
		         // of each.
		         if(selectedFromAi.size() == ArenaActivity.TableCards.size())
		         {
		          //to teleutaio sto pinaka
		          TempTable = ArenaActivity.TableCards.get(ArenaActivity.TableCards.size()-1) ;
		          tablScor = ArenaActivity.getScorFromTable(TempTable);

		          ToReturn=ArenaActivity.getScorFromTable(selectedFromAi.get(selectedFromAi.size()-1));
		         if(ToReturn > tablScor)
		         {
		         ToReturn=  30 - (ToReturn - tablScor);
		         }
		         else
		         {
		          ToReturn=-1;
		         }
		         }
		        }

		        else if( mycards_sydiasmos==14 || mycards_sydiasmos==15 || mycards_sydiasmos==16 || mycards_sydiasmos==17|| mycards_sydiasmos==18 || mycards_sydiasmos==19 || mycards_sydiasmos==21 || mycards_sydiasmos==22 || mycards_sydiasmos==23)
		        {
		         //check  gt fourlies, round f, vasilissa poker, king poker, as poker, full
		         TempTable = ArenaActivity.TableCards.get(ArenaActivity.TableCards.size()-1) ;
		         tablScor = ArenaActivity.getScorFromTable(TempTable);
		         
		         ToReturn=ArenaActivity.getScorFromTable(selectedFromAi.get(selectedFromAi.size()-1));
		         
		         if(ToReturn > tablScor)
		         {
		         ToReturn=  30 - (ToReturn - tablScor);
		         }
		         else
		         {
		          ToReturn=-1;
		         }
		        }
		      }
		    }
		    else if( mycards_sydiasmos==1 )
		    {
		        // A lone card facing a different table code counts only if it is a5, which gets
		        // key 35.
		        if(selectedFromAi.get(0).compareTo("a5") == 0 )
		        {
		         ToReturn=35;
		        }
		     
		    }

		    else if( mycards_sydiasmos==20 )
		    {
		        // Code 20 beats only a table led by a1.
		        if( ArenaActivity.TableCards.get(0).compareTo("a1") == 0 )
		        {
		         ToReturn=35;
		        }
		        else
		        {
		         ToReturn=-1;
		        }
		     
		    }
		    else if( mycards_sydiasmos==4 )
		    {
		         // Code 4 against any different table code not caught above gets 10 + the table
		         // code.
		         ToReturn=10 + tablecard_Sydiasmos;
		     
		    }

		    else if( tablecard_Sydiasmos==3 && mycards_sydiasmos!=-1)
		    {
		        // check poker
		       
		        if( mycards_sydiasmos==10)
		        {
		            // Code 10 over table code 3 reads the table's second card. A score of 14 gives
		            // -1; otherwise the key is 12 + score, so 9 gives 21.
		            tablScor =  ArenaActivity.getScorFromTable(ArenaActivity.TableCards.get(1));
		                            
		            if( tablScor==14)
		            {
		             //dn einai a9a
		                               ToReturn=-1;
		            }
		            else
		            {
		             ToReturn=12 + tablScor;
		            }
		        }
		        else
		        {
		            ToReturn=-1;
		        }
		                    

		    }


		    else if( tablecard_Sydiasmos==2 && mycards_sydiasmos!=-1)
		    {
		        // check zebel
		        if( mycards_sydiasmos==11)
		        {
		            // Code 11 over table code 2 works the same way with offset 10, so a second
		            // table card scoring 9 gives 19.
		            tablScor =  ArenaActivity.getScorFromTable(ArenaActivity.TableCards.get(1));
		                       
		            if( tablScor==14)
		            {
		             //dn einai a8a
		                               ToReturn=-1;
		            }
		            else
		            {
		             ToReturn=10 + tablScor;
		            }
		        }
		        else
		        {
		            ToReturn=-1;
		        }
		                    

		    }
		    else if( tablecard_Sydiasmos==10 && mycards_sydiasmos!=-1)
		    {
		        // check monofilia
		    if(arenaSc >= 14)
		       ToReturn=-1;
		    else
		    {
		        // Table code 10 is answered only by code 3, and only while the running score is
		        // below 14. My second card must exceed arenaSc: 11 over 8 gives 27.
		        if( mycards_sydiasmos==3)
		        {                  
		            TempMy = selectedFromAi.get(1);
		            mycradsScor =  ArenaActivity.getScorFromTable(TempMy);
		            if( mycradsScor > arenaSc )
		            {
		            ToReturn=30 - (mycradsScor - arenaSc)  ;
		            }
		            else
		            {
		             ToReturn=-1;
		            }
		        }
		        else
		        {
		            ToReturn=-1;
		        }
		     }

		    }
		    else if( tablecard_Sydiasmos==11 && mycards_sydiasmos!=-1)
		    {
		        // check zebel
		    if(arenaSc >= 14)
		       ToReturn=-1;
		    else
		    {
		        // Table code 11 is answered only by code 2, under the same running-score rule and
		        // second-card comparison.
		        if( mycards_sydiasmos==2)
		        {                  
		            TempMy = selectedFromAi.get(1);
		            mycradsScor =  ArenaActivity.getScorFromTable(TempMy);
		            if( mycradsScor > arenaSc )
		            {
		            ToReturn=30 - (mycradsScor - arenaSc)  ;
		            }
		            else
		            {
		             ToReturn=-1;
		            }
		        }
		        else
		        {
		            ToReturn=-1;
		        }
		     }

		    }

		   }
		   return ToReturn;
		  }
		   
		  /**
		   * Scores a single-card answer against the table's first card. When that table card is
		   * a1, a2, a3 or a5, its score comes from nowScor instead of getScorFromTable.
		   */
		  private int ChackThisIsMonofilia(ArrayList<String> mycardsMonofilia )
		  {
		   int tablScor;
		   String TempTable = ArenaActivity.TableCards.get(0);
		   int ToReturn=-1;
		   int mycradsScor = ArenaActivity.getScorFromTable(mycardsMonofilia.get(0));
		   
		   int arenaSc = ArenaActivity.nowScor;
		   
		   if(TempTable.compareTo("a1")== 0 || TempTable.compareTo("a2")== 0 || TempTable.compareTo("a3")== 0 || TempTable.compareTo("a5")== 0)
		    tablScor=arenaSc;
		   else
		    tablScor=ArenaActivity.getScorFromTable(TempTable);


		   // a2 answers any table score up to 20 and returns that score; a1 always returns it; a3
		   // always gives -1.
		   if(mycardsMonofilia.get(0).compareTo("a2")== 0 )
		   {
		    if(tablScor > 20)
		     ToReturn =-1;
		    else
		     ToReturn= tablScor;
		   }

		   
		   else if(mycardsMonofilia.get(0).compareTo("a1")== 0 )
		   {
		    ToReturn= tablScor;
		   }

		   else if(mycardsMonofilia.get(0).compareTo("a3")== 0 )
		   {
		         ToReturn= -1;
		   }
		   else
		   {
		                    // a5 answers table scores up to 14 with score + 10, so 12 gives 22.
		                    if(mycardsMonofilia.get(0).compareTo("a5")== 0 )
		                    {
		                     if(tablScor > 14)
		                      ToReturn =-1;
		                     else
		                      ToReturn= tablScor + 10;
		         
		        }

		                    else
		                    {
		                     // Against a table a5, an ordinary higher card returns the table score
		                     // itself. Against other table cards it uses 30 - difference, so 12
		                     // over 10 gives 28.
		                     if(TempTable.compareTo("a5")== 0 )
		                     {
		                      //pc does not have monofilia 
		                      if(mycradsScor > tablScor)
		                       ToReturn= tablScor;
		                      else
		                       ToReturn= -1;
		                     }
		                     else
		                     {
		                                if(mycradsScor > tablScor)
		                                    ToReturn= 30 - (mycradsScor - tablScor);
		                                else
		                                    ToReturn= -1;
		                     }
		                     

		                }
		             }

		   

		   return ToReturn;
		  }


	}
