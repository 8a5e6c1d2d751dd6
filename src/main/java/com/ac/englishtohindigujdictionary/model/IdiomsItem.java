/*
 * A Serializable pair of a group id and a name, both public strings that can also be reached
 * through getters and setters.
 */
package com.ac.englishtohindigujdictionary.model;

import java.io.Serializable;

public class IdiomsItem implements Serializable {
    public String g_id;
    public String rg_name;

    public IdiomsItem(){}

    /**
     * g_id is the first parameter, even though rg_name is assigned first; the order of assignment
     * has no effect.
     */
    public IdiomsItem(String g_id, String rg_name) {
        this.rg_name = rg_name;
        this.g_id = g_id;
    }

    public String getG_id() {
        return g_id;
    }

    public String getRg_name() {
        return rg_name;
    }

    public void setG_id(String g_id) {
        this.g_id = g_id;
    }

    public void setRg_name(String rg_name) {
        this.rg_name = rg_name;
    }
}
