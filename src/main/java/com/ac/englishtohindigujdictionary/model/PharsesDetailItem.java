/*
 * A Serializable record of five string fields whose values are held both as public fields and
 * behind getters and setters. The no-argument constructor leaves every field null until it is set.
 */
package com.ac.englishtohindigujdictionary.model;

import java.io.Serializable;

public class PharsesDetailItem implements Serializable {
    public String _id;
    public String id_cat;
    public String cat_name;
    public String en;
    public String cat_txt;

    public PharsesDetailItem(){}

    /**
     * Arguments are assigned in parameter order, and all five are Strings, so swapping two of them
     * at a call site still compiles.
     */
    public PharsesDetailItem(String _id, String id_cat, String cat_name, String en, String cat_txt) {
        this._id = _id;
        this.id_cat = id_cat;
        this.cat_name = cat_name;
        this.en = en;
        this.cat_txt = cat_txt;
    }

    public String getCat_name() {
        return cat_name;
    }

    public String getCat_txt() {
        return cat_txt;
    }

    public String getEn() {
        return en;
    }

    public String getId_cat() {
        return id_cat;
    }

    public String get_id() {
        return _id;
    }

    public void setCat_name(String cat_name) {
        this.cat_name = cat_name;
    }

    public void setCat_txt(String cat_txt) {
        this.cat_txt = cat_txt;
    }

    public void setEn(String en) {
        this.en = en;
    }

    public void setId_cat(String id_cat) {
        this.id_cat = id_cat;
    }

    public void set_id(String _id) {
        this._id = _id;
    }
}
