package com.ac.englishtohindigujdictionary.model;

import java.util.List;

/**
 * The facts.json asset as Gson reads it: {"facts":[{"data":"..."}]}.
 */
public class FactJson {
    private List<Fact> facts;

    public List<Fact> getFacts() {
        return facts;
    }

    public static class Fact {
        private String data;

        public String getData() {
            return data;
        }
    }
}
