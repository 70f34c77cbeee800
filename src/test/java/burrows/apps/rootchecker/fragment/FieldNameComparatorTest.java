package burrows.apps.rootchecker.fragment;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class FieldNameComparatorTest {

    static class Fields {
        String board;
        String MODEL;
    }

    @Test
    public void namesCompareIgnoringCase() throws Exception {
        final FieldNameComparator comparator = new FieldNameComparator();
        final Object board = Fields.class.getDeclaredField("board");
        final Object model = Fields.class.getDeclaredField("MODEL");
        assertTrue(comparator.compare(board, model) < 0);
        assertTrue(comparator.compare(model, board) > 0);
        assertTrue(comparator.compare(model, model) == 0);
    }
}
