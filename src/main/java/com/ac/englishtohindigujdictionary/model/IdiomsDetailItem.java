/*
 * A Serializable record of five string fields. It can be filled through the full constructor, or
 * through the no-argument constructor followed by the setters. The fields are public, so code can
 * also read or write them directly without the getters and setters. Being Serializable lets an
 * instance be put into an Intent extra or a Bundle.
 */
package com.ac.englishtohindigujdictionary.model;

import java.io.Serializable;

public class IdiomsDetailItem implements Serializable {
    public String _id;
    public String group_id;
    public String fav;
    public String ar_dua;
    public String en_translation;

    public IdiomsDetailItem(){}

    /**
     * Arguments are assigned in parameter order, and all five are Strings, so swapping two of them
     * at a call site still compiles.
     */
    public IdiomsDetailItem(String _id, String group_id, String fav, String ar_dua, String en_translation) {
        this._id = _id;
        this.group_id = group_id;
        this.fav = fav;
        this.ar_dua = ar_dua;
        this.en_translation = en_translation;
    }

    public String getAr_dua() {
        return ar_dua;
    }

    public String getEn_translation() {
        return en_translation;
    }

    public String getFav() {
        return fav;
    }

    public String getGroup_id() {
        return group_id;
    }

    public String get_id() {
        return _id;
    }

    public void setAr_dua(String ar_dua) {
        this.ar_dua = ar_dua;
    }

    public void setEn_translation(String en_translation) {
        this.en_translation = en_translation;
    }

    public void setFav(String fav) {
        this.fav = fav;
    }

    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }
}
