package sps.pack.thermopylae;

import android.app.Activity;

import java.util.ArrayList;

public class ArenaActivity extends Activity {
    // Classifies the selected cards into a combination code; -1 when they form no valid combination.
    public static int WhatSydiasmosIsMycards(ArrayList<String> Selected_cards2){
        boolean founded;
        int Sydiasmos = -1;
        boolean notfounded;
        int temp;
        ArrayList<String> temp_table = new ArrayList<String>();
        if(Selected_cards2.size()==0){
            // An empty selection yields 0, distinct from the -1 rejection code.
            Sydiasmos = 0;
        }
        else if(Selected_cards2.size()==1){
            Sydiasmos = 1;
            // Scores 22, 21 and 18 give 100, 101 and 102, and score 15 gives 7. Any other card
            // keeps the 1 set above.
            Sydiasmos = getScorFromTable((String)Selected_cards2.get(0))==22?100:getScorFromTable((String)Selected_cards2.get(0))==21?101:getScorFromTable((String)Selected_cards2.get(0))==18?102:getScorFromTable((String)Selected_cards2.get(0))==15?7:Sydiasmos;
        }
        else if(Selected_cards2.size()==2){
            // A pair is two equal scores, or the card "a3" with any card scoring below 15, in
            // either position.
            if (getScorFromTable((String)Selected_cards2.get(0))==getScorFromTable((String)Selected_cards2.get(1)) || (((String)Selected_cards2.get(0)).equals("a3") && (getScorFromTable((String)Selected_cards2.get(1))<15)) || (getScorFromTable((String)Selected_cards2.get(0))<15 && ((String)Selected_cards2.get(1)).equals("a3"))){
                Sydiasmos = 2;
            }
            else if(21==getScorFromTable((String)Selected_cards2.get(0)) && getScorFromTable((String)Selected_cards2.get(1))==15 || 15==getScorFromTable((String)Selected_cards2.get(0)) && getScorFromTable((String)Selected_cards2.get(1))==21){
                // A score-21 card with a score-15 card, in either order.
                Sydiasmos = 20;
            }
        }
        else if(Selected_cards2.size()==3){
            int j = -1;
            temp_table.clear();
            temp_table.addAll(Selected_cards2);
            int i = 0;
            while(true){
                if(i>=temp_table.size()){
                    break;
                }
                if(getScorFromTable((String)temp_table.get(i))==17){
                    j = i;
                    temp_table.remove(j);
                    break;
                }
                else{
                    i++;
                }
            }
            // Three equal scores qualify, or two equal scores with the third card scoring 15 in
            // any position, e.g. 9,9,15 or 15,9,9. Each && group binds before ||, so every
            // alternative is tested on its own.
            if (getScorFromTable((String)Selected_cards2.get(0))==getScorFromTable((String)Selected_cards2.get(1)) && (getScorFromTable((String)Selected_cards2.get(0))==getScorFromTable((String)Selected_cards2.get(2))) || (getScorFromTable((String)Selected_cards2.get(0))==getScorFromTable((String)Selected_cards2.get(1)) && (getScorFromTable((String)Selected_cards2.get(2))==15) || (getScorFromTable((String)Selected_cards2.get(0))==getScorFromTable((String)Selected_cards2.get(2)) &&(getScorFromTable((String)Selected_cards2.get(1))==15)) || (getScorFromTable((String)Selected_cards2.get(1))==getScorFromTable((String)Selected_cards2.get(2)) &&(getScorFromTable((String)Selected_cards2.get(0))==15)))){
                Sydiasmos = 3;
            }
            else{
                // Otherwise the first card scoring 16 is removed and the other two must match,
                // giving 14. If no such card exists, j stays -1 and the && skips the lookups.
                j = -1;
                temp_table.clear();
                temp_table.addAll(Selected_cards2);
                i = 0;
                while(true){
                    if(i>=temp_table.size()){
                        break;
                    }
                    if(getScorFromTable((String)temp_table.get(i))==16){
                        j = i;
                        temp_table.remove(j);
                        break;
                    }
                    else{
                        i++;
                    }
                }
                if(j!=-1 && getScorFromTable((String)temp_table.get(0))==getScorFromTable((String)temp_table.get(1))){
                    Sydiasmos = 14;
                }
            }
        }
        else if(Selected_cards2.size()==4){
            temp_table.clear();
            temp_table.addAll(Selected_cards2);
            // indexOf compares with equals, so any hand holding a card named exactly "a8" is
            // rejected before any score test, even four of a kind.
            if(Selected_cards2.indexOf("a8")!=-1){
                Sydiasmos = -1;
            }
            else if (getScorFromTable((String)Selected_cards2.get(0))==getScorFromTable((String)Selected_cards2.get(1)) && (getScorFromTable((String)Selected_cards2.get(0))==getScorFromTable((String)Selected_cards2.get(2)) && (getScorFromTable((String)Selected_cards2.get(0))==getScorFromTable((String)Selected_cards2.get(3))))){
                Sydiasmos = 4;
            }
            else if (getScorFromTable((String)Selected_cards2.get(0))==getScorFromTable((String)Selected_cards2.get(1)) && getScorFromTable((String)Selected_cards2.get(3))==getScorFromTable((String)Selected_cards2.get(2)) && (getScorFromTable((String)Selected_cards2.get(0))==(getScorFromTable((String)Selected_cards2.get(3))+1)) || getScorFromTable((String)Selected_cards2.get(0))==15 && (getScorFromTable((String)Selected_cards2.get(1))==getScorFromTable((String)Selected_cards2.get(2))) && getScorFromTable((String)Selected_cards2.get(2))==(getScorFromTable((String)Selected_cards2.get(3))+1) || (getScorFromTable((String)Selected_cards2.get(0))==15) && (getScorFromTable((String)Selected_cards2.get(2))==getScorFromTable((String)Selected_cards2.get(3))) && (getScorFromTable((String)Selected_cards2.get(1))==getScorFromTable((String)Selected_cards2.get(2))+1)){
                // Two consecutive descending pairs such as 9,9,8,8 give 14. So does a score-15
                // card in front of a pair and a single one step apart, in either order: 15,9,9,8
                // or 15,9,8,8.
                Sydiasmos = 14;
            }
            else if(getScorFromTable((String)Selected_cards2.get(0))==20 && ((getScorFromTable((String)Selected_cards2.get(1))== getScorFromTable((String)Selected_cards2.get(2)) && getScorFromTable((String)Selected_cards2.get(2))==(getScorFromTable((String)Selected_cards2.get(3))+1)) || (getScorFromTable((String)Selected_cards2.get(2))==getScorFromTable((String)Selected_cards2.get(3)) && getScorFromTable((String)Selected_cards2.get(1))==(getScorFromTable((String)Selected_cards2.get(2)) +1)))){
                // The same pair-and-single shapes with a score-20 card in front also give 14, e.g.
                // 20,9,9,8 or 20,9,8,8.
                Sydiasmos = 14;
            }
        }
        else if(Selected_cards2.size()==5){
            int i2;
            int Current;
            temp_table.clear();
            temp_table.addAll(Selected_cards2);
            // FindHercules yields a position or -1. Because order is an int, remove(order) removes
            // by position, not by matching element.
            int order = FindHercules(Selected_cards2);
            int n = 0;
            int size= Selected_cards2.size();
            if(order==-1) {
                int i = 0;
                Current = getScorFromTable((String)temp_table.get(0));
                // A straight needs each card exactly one below the previous, e.g. 12,11,10,9,8. i
                // < size is tested first, so get never runs past the end.
                while(i<size && getScorFromTable((String)temp_table.get(i))== Current){
                    Current--;
                    n++;
                    i++;
                }
                if(n==size){
                    Sydiasmos=6;
                }
                else {
                    int i3 = 1;
                    n = 0;
                    // This removes up to two further cards that score the same as the first card,
                    // then removes the first card itself. The scan restarts after each removal
                    // because later indices shift. n ends as 2 when the first card headed a
                    // triple, 1 for a pair, 0 for a single.
                    while (true) {
                        if (getScorFromTable((String)temp_table.get(0)) == getScorFromTable((String)temp_table.get(i3))) {
                            temp_table.remove(i3);
                            n++;
                            i3 = 0;
                        }
                        // The index test comes after the comparison, so the last card is still
                        // compared before the loop stops.
                        if (n == 2 || i3 == temp_table.size() - 1) {
                            temp_table.remove(0);
                            break;
                        } else {
                            i3++;
                        }
                    }
                    // Two cards remain for n == 2 and three for n == 1, and they must all share
                    // one score, as in 9,9,9,4,4 or 9,9,4,4,4. With n == 0 four cards remain and
                    // the hand is rejected.
                    if (n == 2 && getScorFromTable((String) temp_table.get(0)) == getScorFromTable((String) temp_table.get(1))) {
                        Sydiasmos = 5;
                    }
                    else if (n == 1&& getScorFromTable((String)temp_table.get(0))==getScorFromTable((String)temp_table.get(1)) && getScorFromTable((String)temp_table.get(0))==getScorFromTable((String)temp_table.get(2))) {
                        Sydiasmos = 5;
                    }
                    else {
                        Sydiasmos = -1;
                    }
                }
            }
            else{
                temp_table.remove(order);
                size = temp_table.size();
                i2 = 0;
                temp = getScorFromTable((String)temp_table.get(0));
                notfounded = true;
                // descending run that may skip one value, filled by the Hercules card
                while(i2<size) {
                    // A mismatch is tolerated once: the expected score drops one more step,
                    // leaving that value to the Hercules card. For 12,11,9,8 the expected scores
                    // are 12,11,10; seeing 9, the loop skips 10 and matches 9 and 8, so n reaches
                    // 4. A run with no gap also passes. A second gap, or a gap of two values,
                    // stops the count.
                    if (getScorFromTable((String)temp_table.get(i2)) != temp) {
                        if (!notfounded) {
                            break;
                        }
                        temp--;
                        if (getScorFromTable((String) temp_table.get(i2)) != temp) {
                            break;
                        } else {
                            notfounded = false;
                        }
                    }
                    n++;
                    temp--;
                    i2++;
                }
                if(n==size){
                    Sydiasmos=6;
                }
                else{
                    i2 = 1;
                    n = 0;
                    while (true) {
                        if (getScorFromTable((String)temp_table.get(0)) == getScorFromTable((String)temp_table.get(i2))) {
                            temp_table.remove(i2);
                            n++;
                            i2 = 0;
                        }
                        if (n == 2 || i2 == temp_table.size() - 1) {
                            temp_table.remove(0);
                            break;
                        } else {
                            i2++;
                        }
                    }
                    // Four cards remain once the Hercules card is out. A triple plus a single (n
                    // == 2) is accepted as 5. So are two pairs (n == 1), or a single followed by
                    // three cards that classify as 3 (n == 0), where a score-15 card may count
                    // toward the triple.
                    if (n == 2) {
                        Sydiasmos = 5;
                    }
                    else if (n == 1 && getScorFromTable((String)temp_table.get(0))==getScorFromTable((String)temp_table.get(1))) {
                        Sydiasmos = 5;
                    }
                    else if(n == 0&&WhatSydiasmosIsMycards(temp_table)==3){
                        Sydiasmos=5;
                    }
                    else {
                        Sydiasmos = -1;
                    }
                }
            }
        }
        else if(Selected_cards2.size()>5){
            int i2;
            int Current;
            int n = 0;
            temp_table.clear();
            temp_table.addAll(Selected_cards2);
            temp_table = Taxinomise(temp_table);
            int order = FindHercules(Selected_cards2);
             int size = Selected_cards2.size();
            if(order==-1) {

                // Each shape is tested by position in Selected_cards2. Every slice is passed
                // through Taxinomise before its recursive check, but the links between slices read
                // Selected_cards2 directly. A failed shape test falls through to the straight
                // check below.
                if (size == 6) {
                    temp_table.clear();
                    temp_table.add(Selected_cards2.get(0));
                    temp_table.add(Selected_cards2.get(1));
                    temp_table = Taxinomise(temp_table);
                    if (WhatSydiasmosIsMycards(temp_table) == 2) {
                        temp_table.clear();
                        temp_table.add(Selected_cards2.get(2));
                        temp_table.add(Selected_cards2.get(3));
                        temp_table.add(Selected_cards2.get(4));
                        temp_table.add(Selected_cards2.get(5));
                        temp_table = Taxinomise(temp_table);
                        if (WhatSydiasmosIsMycards(temp_table) == 14) {
                            // A pair followed by two consecutive pairs, e.g. 10,10,9,9,8,8: card 1
                            // must score one above card 2, the top of the lower group.
                            temp = getScorFromTable((String) Selected_cards2.get(2));
                            temp++;
                            if (getScorFromTable((String) Selected_cards2.get(1)) == temp) {
                                return 15;
                            }
                        }
                    }
                    temp_table.clear();
                    temp_table.add(Selected_cards2.get(0));
                    temp_table.add(Selected_cards2.get(1));
                    temp_table.add(Selected_cards2.get(2));
                    temp_table = Taxinomise(temp_table);
                    if (WhatSydiasmosIsMycards(temp_table) == 3) {
                        temp_table.clear();
                        temp_table.add(Selected_cards2.get(3));
                        temp_table.add(Selected_cards2.get(4));
                        temp_table.add(Selected_cards2.get(5));
                        temp_table = Taxinomise(temp_table);
                        if (WhatSydiasmosIsMycards(temp_table) == 3) {
                            // Two triples one step apart, e.g. 10,10,10,9,9,9: card 0 must score
                            // one above card 4, which sits inside the second triple.
                            temp = getScorFromTable((String) Selected_cards2.get(4));
                            temp++;
                            if (getScorFromTable((String) Selected_cards2.get(0)) == temp) {
                                return 16;
                            }
                        }
                    }
                }
                if (size == 8) {
                    temp_table.clear();
                    temp_table.add(Selected_cards2.get(0));
                    temp_table.add(Selected_cards2.get(1));
                    temp_table.add(Selected_cards2.get(2));
                    temp_table.add(Selected_cards2.get(3));
                    temp_table = Taxinomise(temp_table);
                    if (WhatSydiasmosIsMycards(temp_table) == 14) {
                        temp_table.clear();
                        temp_table.add(Selected_cards2.get(4));
                        temp_table.add(Selected_cards2.get(5));
                        temp_table.add(Selected_cards2.get(6));
                        temp_table.add(Selected_cards2.get(7));
                        temp_table = Taxinomise(temp_table);
                        if (WhatSydiasmosIsMycards(temp_table) == 14) {
                            // The middle slice, cards 2 to 5, ties the two halves together.
                            // 10,10,9,9 followed by 6,6,5,5 passes both halves but fails here.
                            temp_table.clear();
                            temp_table.add(Selected_cards2.get(2));
                            temp_table.add(Selected_cards2.get(3));
                            temp_table.add(Selected_cards2.get(4));
                            temp_table.add(Selected_cards2.get(5));
                            temp_table = Taxinomise(temp_table);
                            if (WhatSydiasmosIsMycards(temp_table) == 14) {
                                return 17;
                            }
                        }
                    }
                }
                if (size == 9) {
                    temp_table.clear();
                    temp_table.add(Selected_cards2.get(0));
                    temp_table.add(Selected_cards2.get(1));
                    temp_table.add(Selected_cards2.get(2));
                    temp_table = Taxinomise(temp_table);
                    if (WhatSydiasmosIsMycards(temp_table) == 3) {
                        temp_table.clear();
                        temp_table.add(Selected_cards2.get(3));
                        temp_table.add(Selected_cards2.get(4));
                        temp_table.add(Selected_cards2.get(5));
                        temp_table = Taxinomise(temp_table);
                        if (WhatSydiasmosIsMycards(temp_table) == 3) {
                            temp_table.clear();
                            temp_table.add(Selected_cards2.get(6));
                            temp_table.add(Selected_cards2.get(7));
                            temp_table.add(Selected_cards2.get(8));
                            temp_table = Taxinomise(temp_table);
                            if (WhatSydiasmosIsMycards(temp_table) == 3) {
                                // Three triples, each one step below the previous, e.g.
                                // 10,10,10,9,9,9,8,8,8. Cards 1, 4 and 8 each come from a
                                // different triple.
                                if (getScorFromTable((String) Selected_cards2.get(1)) == getScorFromTable((String) Selected_cards2.get(4)) + 1 && getScorFromTable((String) Selected_cards2.get(4)) == getScorFromTable((String) Selected_cards2.get(8)) + 1) {
                                    return 18;
                                }
                            }
                        }
                    }
                }
                if (size == 10) {
                    founded = true;
                    // Windows of four at offsets 0, 2, 4 and 6 overlap by one pair, so every
                    // neighbouring pair of pairs must be consecutive, e.g.
                    // 12,12,11,11,10,10,9,9,8,8. The last window ends at index 9.
                    for (i2 = 0; i2 < 8; i2 = i2 + 2) {
                        temp_table.clear();
                        temp_table.add(Selected_cards2.get(i2));
                        temp_table.add(Selected_cards2.get(i2 + 1));
                        temp_table.add(Selected_cards2.get(i2 + 2));
                        temp_table.add(Selected_cards2.get(i2 + 3));
                        temp_table = Taxinomise(temp_table);
                        if (WhatSydiasmosIsMycards(temp_table) != 14) {
                            founded = false;
                            break;
                        }
                    }
                    if (founded) {
                        return 21;
                    }
                }
                if (size == 12) {
                    founded = true;
                    // Six pairs via overlapping windows at offsets 0 to 8. If this fails, four
                    // triples are tried next.
                    for (i2 = 0; i2 < 10; i2 = i2 + 2) {
                        temp_table.clear();
                        temp_table.add(Selected_cards2.get(i2));
                        temp_table.add(Selected_cards2.get(i2 + 1));
                        temp_table.add(Selected_cards2.get(i2 + 2));
                        temp_table.add(Selected_cards2.get(i2 + 3));
                        temp_table = Taxinomise(temp_table);
                        if (WhatSydiasmosIsMycards(temp_table) != 14) {
                            founded = false;
                            break;
                        }
                    }
                    if (founded) {
                        return 22;
                    }
                    temp_table.clear();
                    temp_table.add(Selected_cards2.get(0));
                    temp_table.add(Selected_cards2.get(1));
                    temp_table.add(Selected_cards2.get(2));
                    temp_table = Taxinomise(temp_table);
                    if (WhatSydiasmosIsMycards(temp_table) == 3) {
                        temp_table.clear();
                        temp_table.add(Selected_cards2.get(3));
                        temp_table.add(Selected_cards2.get(4));
                        temp_table.add(Selected_cards2.get(5));
                        temp_table = Taxinomise(temp_table);
                        if (WhatSydiasmosIsMycards(temp_table) == 3) {
                            temp_table.clear();
                            temp_table.add(Selected_cards2.get(6));
                            temp_table.add(Selected_cards2.get(7));
                            temp_table.add(Selected_cards2.get(8));
                            temp_table = Taxinomise(temp_table);
                            if (WhatSydiasmosIsMycards(temp_table) == 3) {
                                temp_table.clear();
                                temp_table.add(Selected_cards2.get(9));
                                temp_table.add(Selected_cards2.get(10));
                                temp_table.add(Selected_cards2.get(11));
                                temp_table = Taxinomise(temp_table);
                                if (WhatSydiasmosIsMycards(temp_table) == 3) {
                                    // Four triples stepping down by one, linked through cards 1,
                                    // 4, 7 and 11.
                                    if (getScorFromTable((String) Selected_cards2.get(1)) == getScorFromTable((String) Selected_cards2.get(4)) + 1 && getScorFromTable((String) Selected_cards2.get(4)) == getScorFromTable((String) Selected_cards2.get(7)) + 1 && getScorFromTable((String) Selected_cards2.get(7)) == getScorFromTable((String) Selected_cards2.get(11)) + 1) {
                                        return 19;
                                    }
                                }
                            }
                        }
                    }
                }
                if (size == 14) {
                    founded = true;
                    // Seven pairs via overlapping windows at offsets 0 to 10; the last window ends
                    // at index 13.
                    for (i2 = 0; i2 < 12; i2 = i2 + 2) {
                        temp_table.clear();
                        temp_table.add(Selected_cards2.get(i2));
                        temp_table.add(Selected_cards2.get(i2 + 1));
                        temp_table.add(Selected_cards2.get(i2 + 2));
                        temp_table.add(Selected_cards2.get(i2 + 3));
                        temp_table = Taxinomise(temp_table);
                        if (WhatSydiasmosIsMycards(temp_table) != 14) {
                            founded = false;
                            break;
                        }
                    }
                    if (founded) {
                        return 23;
                    }
                }
                // Sizes with no shape test (7, 11, 13, above 14) also reach this point, as do
                // failed shapes. Only an unbroken run of all cards descending by one gives 6;
                // anything else gives -1.
                n = 0;
                temp_table.clear();
                temp_table.addAll(Selected_cards2);
                i2 = 0;
                temp = getScorFromTable((String) temp_table.get(0));
                while (i2 < size && getScorFromTable((String) temp_table.get(i2)) == temp) {
                    temp--;
                    n++;
                    i2++;
                }
                if (n == size) {
                    Sydiasmos = 6;
                } else {
                    Sydiasmos = -1;
                }

            }
            else{
                if(size==6){
                    temp_table.clear();
                    temp_table.addAll(Selected_cards2);
                    temp_table.remove(order);
                    size = temp_table.size();
                    // With the Hercules card removed, five cards remain: two pairs and a single
                    // across three consecutive scores. The single may be at the top, middle or
                    // bottom: 10,9,9,8,8 or 10,10,9,8,8 or 10,10,9,9,8.
                    if((getScorFromTable((String)temp_table.get(1))==getScorFromTable((String)temp_table.get(2)) && getScorFromTable((String)temp_table.get(3))==getScorFromTable((String)temp_table.get(4)) && getScorFromTable((String)temp_table.get(0))==getScorFromTable((String)temp_table.get(1))+1 && getScorFromTable((String)temp_table.get(2))==getScorFromTable((String)temp_table.get(3))+1) || (getScorFromTable((String)temp_table.get(0))==getScorFromTable((String)temp_table.get(1)) && getScorFromTable((String)temp_table.get(3))==getScorFromTable((String)temp_table.get(4)) && getScorFromTable((String)temp_table.get(1))==getScorFromTable((String)temp_table.get(2))+1 && getScorFromTable((String)temp_table.get(2))==getScorFromTable((String)temp_table.get(3))+1) || (getScorFromTable((String)temp_table.get(0))==getScorFromTable((String)temp_table.get(1)) && getScorFromTable((String)temp_table.get(2))==getScorFromTable((String)temp_table.get(3)) &&getScorFromTable((String)temp_table.get(1))==getScorFromTable((String)temp_table.get(2))+1 && getScorFromTable((String)temp_table.get(3))==getScorFromTable((String)temp_table.get(4))+1)){
                        return 15;
                    }
                    else{
                        // Cards 1 to 5 of the full list, leaving out card 0, must classify as 5,
                        // and card 1 must score one above card 5.
                        temp_table.clear();
                        temp_table.add(Selected_cards2.get(1));
                        temp_table.add(Selected_cards2.get(2));
                        temp_table.add(Selected_cards2.get(3));
                        temp_table.add(Selected_cards2.get(4));
                        temp_table.add(Selected_cards2.get(5));
                        temp_table = Taxinomise(temp_table);
                        if(WhatSydiasmosIsMycards(temp_table)==5) {
                            Current = getScorFromTable((String) Selected_cards2.get(5));
                            Current++;
                            if(getScorFromTable((String) Selected_cards2.get(1))==Current){
                                return 16;
                            }
                        }
                    }
                }
                // If cards 1 and 2 pair, cards 0 and 3 to 7 must give 15; otherwise cards 2 to 7
                // must. Either way card 1 must score one above card 3.
                if(size==8){
                    temp_table.clear();
                    temp_table.add(Selected_cards2.get(1));
                    temp_table.add(Selected_cards2.get(2));
                    temp_table = Taxinomise(temp_table);
                    if(WhatSydiasmosIsMycards(temp_table)==2) {
                        temp_table.clear();
                        temp_table.add(Selected_cards2.get(0));
                        temp_table.add(Selected_cards2.get(3));
                        temp_table.add(Selected_cards2.get(4));
                        temp_table.add(Selected_cards2.get(5));
                        temp_table.add(Selected_cards2.get(6));
                        temp_table.add(Selected_cards2.get(7));
                        temp_table = Taxinomise(temp_table);
                        if(WhatSydiasmosIsMycards(temp_table)==15) {
                            Current = getScorFromTable((String) Selected_cards2.get(3));
                            Current++;
                            if(getScorFromTable((String) Selected_cards2.get(1))==Current){
                                return 17;
                            }
                        }
                    }
                    else{
                        temp_table.clear();
                        temp_table.add(Selected_cards2.get(2));
                        temp_table.add(Selected_cards2.get(3));
                        temp_table.add(Selected_cards2.get(4));
                        temp_table.add(Selected_cards2.get(5));
                        temp_table.add(Selected_cards2.get(6));
                        temp_table.add(Selected_cards2.get(7));
                        temp_table = Taxinomise(temp_table);
                        if(WhatSydiasmosIsMycards(temp_table)==15) {
                            Current = getScorFromTable((String) Selected_cards2.get(3));
                            Current++;
                            if(getScorFromTable((String) Selected_cards2.get(1))==Current){
                                return 17;
                            }
                        }

                    }
                }
                // There are two routes to 18. Either cards 1 to 3 form a triple and cards 4 to 8
                // give 5, or cards 1 and 2 pair and cards 3 to 8 give 16. Both also need cards 1,
                // 4 and 8 to step down by one.
                if(size==9){
                    temp_table.clear();
                    temp_table.add(Selected_cards2.get(1));
                    temp_table.add(Selected_cards2.get(2));
                    temp_table.add(Selected_cards2.get(3));
                    temp_table = Taxinomise(temp_table);
                    if(WhatSydiasmosIsMycards(temp_table)==3) {
                        temp_table.clear();
                        temp_table.add(Selected_cards2.get(4));
                        temp_table.add(Selected_cards2.get(5));
                        temp_table.add(Selected_cards2.get(6));
                        temp_table.add(Selected_cards2.get(7));
                        temp_table.add(Selected_cards2.get(8));
                        temp_table = Taxinomise(temp_table);
                        if(WhatSydiasmosIsMycards(temp_table)==5) {
                            Current = getScorFromTable((String) Selected_cards2.get(4));
                            Current++;
                            if(getScorFromTable((String) Selected_cards2.get(1))==Current){
                                Current= getScorFromTable((String) Selected_cards2.get(8));
                                Current++;
                                if(getScorFromTable((String) Selected_cards2.get(4))==Current){
                                    return 18;
                                }
                            }
                        }
                    }
                    temp_table.clear();
                    temp_table.add(Selected_cards2.get(1));
                    temp_table.add(Selected_cards2.get(2));
                    temp_table = Taxinomise(temp_table);
                    if(WhatSydiasmosIsMycards(temp_table)==2) {
                        temp_table.clear();
                        temp_table.add(Selected_cards2.get(3));
                        temp_table.add(Selected_cards2.get(4));
                        temp_table.add(Selected_cards2.get(5));
                        temp_table.add(Selected_cards2.get(6));
                        temp_table.add(Selected_cards2.get(7));
                        temp_table.add(Selected_cards2.get(8));
                        temp_table = Taxinomise(temp_table);
                        if(WhatSydiasmosIsMycards(temp_table)==16) {
                            Current = getScorFromTable((String) Selected_cards2.get(4));
                            Current++;
                            if(getScorFromTable((String) Selected_cards2.get(1))==Current){
                                Current= getScorFromTable((String) Selected_cards2.get(8));
                                Current++;
                                if(getScorFromTable((String) Selected_cards2.get(4))==Current){
                                    return 18;
                                }
                            }
                        }
                    }
                }
                // Same split as for eight cards, one size up: the other eight cards must give 17.
                if(size==10){
                    temp_table.clear();
                    temp_table.add(Selected_cards2.get(1));
                    temp_table.add(Selected_cards2.get(2));
                    temp_table = Taxinomise(temp_table);
                    if(WhatSydiasmosIsMycards(temp_table)==2) {
                        temp_table.clear();
                        temp_table.add(Selected_cards2.get(0));
                        temp_table.add(Selected_cards2.get(3));
                        temp_table.add(Selected_cards2.get(4));
                        temp_table.add(Selected_cards2.get(5));
                        temp_table.add(Selected_cards2.get(6));
                        temp_table.add(Selected_cards2.get(7));
                        temp_table.add(Selected_cards2.get(8));
                        temp_table.add(Selected_cards2.get(9));
                        temp_table = Taxinomise(temp_table);
                        if(WhatSydiasmosIsMycards(temp_table)==17) {
                            Current = getScorFromTable((String) Selected_cards2.get(3));
                            Current++;
                            if(getScorFromTable((String) Selected_cards2.get(1))==Current){
                                return 21;
                            }
                        }
                    }
                    else {
                        temp_table.clear();
                        temp_table.add(Selected_cards2.get(2));
                        temp_table.add(Selected_cards2.get(3));
                        temp_table.add(Selected_cards2.get(4));
                        temp_table.add(Selected_cards2.get(5));
                        temp_table.add(Selected_cards2.get(6));
                        temp_table.add(Selected_cards2.get(7));
                        temp_table.add(Selected_cards2.get(8));
                        temp_table.add(Selected_cards2.get(9));
                        temp_table = Taxinomise(temp_table);
                        if(WhatSydiasmosIsMycards(temp_table)==17) {
                            Current = getScorFromTable((String) Selected_cards2.get(3));
                            Current++;
                            if(getScorFromTable((String) Selected_cards2.get(1))==Current){
                                return 21;
                            }
                        }
                    }
                }
                // 22 follows the ten-card split with the rest giving 21. Failing that, 19 is tried
                // twice with the other cards giving 18. First cards 1 to 3 form a triple; then
                // cards 1 and 2 form a pair. Both tries need card 1 one above card 4.
                if(size==12) {
                    temp_table.clear();
                    temp_table.add(Selected_cards2.get(1));
                    temp_table.add(Selected_cards2.get(2));
                    temp_table = Taxinomise(temp_table);
                    if(WhatSydiasmosIsMycards(temp_table)==2) {
                        temp_table.clear();
                        temp_table.add(Selected_cards2.get(0));
                        temp_table.add(Selected_cards2.get(3));
                        temp_table.add(Selected_cards2.get(4));
                        temp_table.add(Selected_cards2.get(5));
                        temp_table.add(Selected_cards2.get(6));
                        temp_table.add(Selected_cards2.get(7));
                        temp_table.add(Selected_cards2.get(8));
                        temp_table.add(Selected_cards2.get(9));
                        temp_table.add(Selected_cards2.get(10));
                        temp_table.add(Selected_cards2.get(11));
                        temp_table = Taxinomise(temp_table);
                        if(WhatSydiasmosIsMycards(temp_table)==21) {
                            Current = getScorFromTable((String) Selected_cards2.get(3));
                            Current++;
                            if(getScorFromTable((String) Selected_cards2.get(1))==Current){
                                return 22;
                            }
                        }
                    }
                    else {
                        temp_table.clear();
                        temp_table.add(Selected_cards2.get(2));
                        temp_table.add(Selected_cards2.get(3));
                        temp_table.add(Selected_cards2.get(4));
                        temp_table.add(Selected_cards2.get(5));
                        temp_table.add(Selected_cards2.get(6));
                        temp_table.add(Selected_cards2.get(7));
                        temp_table.add(Selected_cards2.get(8));
                        temp_table.add(Selected_cards2.get(9));
                        temp_table.add(Selected_cards2.get(10));
                        temp_table.add(Selected_cards2.get(11));
                        temp_table = Taxinomise(temp_table);
                        if(WhatSydiasmosIsMycards(temp_table)==21) {
                            Current = getScorFromTable((String) Selected_cards2.get(3));
                            Current++;
                            if(getScorFromTable((String) Selected_cards2.get(1))==Current){
                                return 22;
                            }
                        }
                    }
                    temp_table.clear();
                    temp_table.add(Selected_cards2.get(1));
                    temp_table.add(Selected_cards2.get(2));
                    temp_table.add(Selected_cards2.get(3));
                    temp_table = Taxinomise(temp_table);
                    if(WhatSydiasmosIsMycards(temp_table)==3) {
                        temp_table.clear();
                        temp_table.add(Selected_cards2.get(0));
                        temp_table.add(Selected_cards2.get(4));
                        temp_table.add(Selected_cards2.get(5));
                        temp_table.add(Selected_cards2.get(6));
                        temp_table.add(Selected_cards2.get(7));
                        temp_table.add(Selected_cards2.get(8));
                        temp_table.add(Selected_cards2.get(9));
                        temp_table.add(Selected_cards2.get(10));
                        temp_table.add(Selected_cards2.get(11));
                        temp_table = Taxinomise(temp_table);
                        if(WhatSydiasmosIsMycards(temp_table)==18) {
                            Current = getScorFromTable((String) Selected_cards2.get(4));
                            Current++;
                            if(getScorFromTable((String) Selected_cards2.get(1))==Current){
                                return 19;
                            }
                        }
                    }
                    temp_table.clear();
                    temp_table.add(Selected_cards2.get(1));
                    temp_table.add(Selected_cards2.get(2));
                    temp_table = Taxinomise(temp_table);
                    if(WhatSydiasmosIsMycards(temp_table)==2) {
                        temp_table.clear();
                        temp_table.add(Selected_cards2.get(3));
                        temp_table.add(Selected_cards2.get(4));
                        temp_table.add(Selected_cards2.get(5));
                        temp_table.add(Selected_cards2.get(6));
                        temp_table.add(Selected_cards2.get(7));
                        temp_table.add(Selected_cards2.get(8));
                        temp_table.add(Selected_cards2.get(9));
                        temp_table.add(Selected_cards2.get(10));
                        temp_table.add(Selected_cards2.get(11));
                        temp_table = Taxinomise(temp_table);
                        if(WhatSydiasmosIsMycards(temp_table)==18) {
                            Current = getScorFromTable((String) Selected_cards2.get(4));
                            Current++;
                            if(getScorFromTable((String) Selected_cards2.get(1))==Current){
                                return 19;
                            }
                        }
                    }
                }
                // 23 follows the same split, with the other twelve cards giving 22.
                if(size==14) {
                    temp_table.clear();
                    temp_table.add(Selected_cards2.get(1));
                    temp_table.add(Selected_cards2.get(2));
                    temp_table = Taxinomise(temp_table);
                    if(WhatSydiasmosIsMycards(temp_table)==2) {
                        temp_table.clear();
                        temp_table.add(Selected_cards2.get(0));
                        temp_table.add(Selected_cards2.get(3));
                        temp_table.add(Selected_cards2.get(4));
                        temp_table.add(Selected_cards2.get(5));
                        temp_table.add(Selected_cards2.get(6));
                        temp_table.add(Selected_cards2.get(7));
                        temp_table.add(Selected_cards2.get(8));
                        temp_table.add(Selected_cards2.get(9));
                        temp_table.add(Selected_cards2.get(10));
                        temp_table.add(Selected_cards2.get(11));
                        temp_table.add(Selected_cards2.get(12));
                        temp_table.add(Selected_cards2.get(13));
                        temp_table = Taxinomise(temp_table);
                        if(WhatSydiasmosIsMycards(temp_table)==22) {
                            Current = getScorFromTable((String) Selected_cards2.get(3));
                            Current++;
                            if(getScorFromTable((String) Selected_cards2.get(1))==Current){
                                return 23;
                            }
                        }
                    }
                    else {
                        temp_table.clear();
                        temp_table.add(Selected_cards2.get(2));
                        temp_table.add(Selected_cards2.get(3));
                        temp_table.add(Selected_cards2.get(4));
                        temp_table.add(Selected_cards2.get(5));
                        temp_table.add(Selected_cards2.get(6));
                        temp_table.add(Selected_cards2.get(7));
                        temp_table.add(Selected_cards2.get(8));
                        temp_table.add(Selected_cards2.get(9));
                        temp_table.add(Selected_cards2.get(10));
                        temp_table.add(Selected_cards2.get(11));
                        temp_table.add(Selected_cards2.get(12));
                        temp_table.add(Selected_cards2.get(13));
                        temp_table = Taxinomise(temp_table);
                        if(WhatSydiasmosIsMycards(temp_table)==22) {
                            Current = getScorFromTable((String) Selected_cards2.get(3));
                            Current++;
                            if(getScorFromTable((String) Selected_cards2.get(1))==Current){
                                return 23;
                            }
                        }
                    }

                }
                // With no shape matched, the cards left after removing the Hercules card must
                // descend by one with at most one skipped value, as in the five-card case.
                // Otherwise Sydiasmos keeps its initial -1.
                n=0;
                temp_table.clear();
                temp_table.addAll(Selected_cards2);
                temp_table.remove(order);
                size = temp_table.size();
                i2 = 0;
                temp = getScorFromTable((String)temp_table.get(0));
                notfounded = true;
                while(i2<size) {
                    if (getScorFromTable((String)temp_table.get(i2)) != temp) {
                        if (!notfounded) {
                            break;
                        }
                        temp--;
                        if (getScorFromTable((String) temp_table.get(i2)) != temp) {
                            break;
                        } else {
                            notfounded = false;
                        }
                    }
                    n++;
                    temp--;
                    i2++;
                }
                if(n==size){
                    Sydiasmos=6;
                }
            }
        }
        return Sydiasmos;
    }
    
}
