/*
 * Holds two int constants, 0x7f0d0000 and 0x7f0d0001, both assigned by the static block.
 */
package burrows.apps.lib;

public final class LayoutRes {
    public static final int help_actionbar;
    public static final int main;

    static {
        help_actionbar = 0x7f0d0000;
        main = 0x7f0d0001;
    }
}
