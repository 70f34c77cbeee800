package burrows.apps.rootchecker.model;

/**
 * Represents a single result item.
 */
public final class ResultItem {

    // Fields
    public String label;
    public String value;
    /**
     * createItem leaves this null; only createItemWithExtra assigns it, possibly to null.
     */
    public String detail;
}
