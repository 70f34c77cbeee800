package burrows.apps.rootchecker.fragment;

import java.lang.reflect.Field;
import java.util.Comparator;
import java.util.Locale;

/**
 * Orders Field objects by name after lowercasing with the default locale, so "board" sorts before
 * "TAGS" even though plain String order would reverse them.
 */
final class FieldNameComparator implements Comparator {

    @Override
    public final int compare(Object lhs, Object rhs) {
        Field lhsField = (Field) lhs;
        Field rhsField = (Field) rhs;

        String lhsName = lhsField.getName().toLowerCase(Locale.getDefault());
        String rhsName = rhsField.getName().toLowerCase(Locale.getDefault());

        return lhsName.compareTo(rhsName);
    }
}
