/*
 * Mutable holder pairing a public title string with a text string.
 */
package burrows.apps.rootchecker.model;

public final class Pair {

    // Fields
    public String title;
    public String text;
}
