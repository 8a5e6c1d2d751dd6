/*
 * Pairs an int drawable value with a name string; both fields are private and nothing here reads
 * or sets them.
 */
package com.ac.englishtohindigujdictionary.model;

public class HomeScreenItem {
    private int drawable;
    private String name;
}
