/*
 * A Serializable word entry with an id, English, Hindi and Gujarati text and a favourite flag,
 * passed between screens as an Intent extra.
 */
package com.ac.englishtohindigujdictionary.model;

import java.io.Serializable;

public class ListItem implements Serializable {
    public String WordId;
    public String EnglishWord;
    public String HindiWord;
    public String GujratiWord;
    /**
     * PasDetailActivity treats "1" as a favourite, writes "0" otherwise, and accepts null.
     */
    public String Fav;

    public ListItem(){}

    public ListItem(String WordId, String englishWord, String hindiWord, String gujratiWord, String Fav){
        this.WordId=WordId;
        this.EnglishWord=englishWord;
        this.HindiWord=hindiWord;
        this.GujratiWord=gujratiWord;
        this.Fav=Fav;
    }
}
