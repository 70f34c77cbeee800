/*
 * Defines named int constants sharing the high part 0x7f09 as a flat table with no methods.
 * Declaration order does not follow numeric order: none holds 0x7f09000e, while listMode just
 * below holds 0x7f090009. Most fields are compile-time constants; the six fields from about to
 * donate are blank finals set in the static block at the end. All 86 values are distinct.
 */
package burrows.apps.lib;

/**
 * Final with no declared constructor, so the default constructor can still create instances, but
 * they hold no per-instance data.
 */
public final class IdRes {
    public static final int none = 0x7f09000e;
    public static final int dropdown = 0x7f09001f;
    public static final int listMode = 0x7f090009;
    public static final int normal = 0x7f09000a;
    public static final int tabMode = 0x7f09000b;
    public static final int disableHome = 0x7f09000c;
    public static final int homeAsUp = 0x7f09000d;
    public static final int showCustom = 0x7f09000f;
    public static final int showHome = 0x7f090010;
    public static final int showTitle = 0x7f090011;
    public static final int useLogo = 0x7f090012;
    public static final int beginning = 0x7f090013;
    public static final int end = 0x7f090014;
    public static final int middle = 0x7f090015;
    public static final int hybrid = 0x7f090016;
    public static final int satellite = 0x7f090017;
    public static final int terrain = 0x7f090018;
    public static final int collapseActionView = 0x7f09001a;
    public static final int ifRoom = 0x7f09001b;
    /**
     * never holds 0x7f09001c, while always, declared after it, holds 0x7f090019; code that
     * compares these values must not assume the list is sorted.
     */
    public static final int never = 0x7f09001c;
    public static final int always = 0x7f090019;
    public static final int withText = 0x7f09001d;
    public static final int dialog = 0x7f09001e;
    public static final int wrap_content = 0x7f090020;
    public static final int holo_dark = 0x7f090021;
    public static final int holo_light = 0x7f090022;
    public static final int production = 0x7f090023;
    public static final int sandbox = 0x7f090024;
    public static final int strict_sandbox = 0x7f090025;
    public static final int selectionDetails = 0x7f090027;
    public static final int match_parent = 0x7f090028;
    public static final int book_now = 0x7f090029;
    public static final int buy_now = 0x7f09002a;
    public static final int buy_with_google = 0x7f09002b;
    public static final int classic = 0x7f09002c;
    public static final int grayscale = 0x7f09002d;
    public static final int monochrome = 0x7f09002e;
    /**
     * These six blank finals get values only when the static block runs: 0x7f090055 through
     * 0x7f09005a, above every initialized value here, the highest being 0x7f09004f on
     * search_voice_btn. Because they are not constant expressions, other classes cannot use them
     * as switch case labels and instead read them at run time.
     */
    public static final int about;
    public static final int actionbar_feedback;
    public static final int actionbar_play_store;
    public static final int share;
    public static final int feedback;
    public static final int donate;
    public static final int action_bar = 0x7f090042;
    /**
     * up takes 0x7f090008, and the next eight fields take 0x7f090000 to 0x7f090007, filling the
     * low slots that the fields above skip.
     */
    public static final int up = 0x7f090008;
    public static final int action_bar_activity_content = 0x7f090000;
    public static final int action_bar_spinner = 0x7f090001;
    public static final int action_menu_divider = 0x7f090002;
    public static final int action_menu_presenter = 0x7f090003;
    public static final int home = 0x7f090004;
    public static final int progress_circular = 0x7f090005;
    public static final int progress_horizontal = 0x7f090006;
    public static final int split_action_bar = 0x7f090007;
    public static final int decor_content_parent = 0x7f090040;
    public static final int action_bar_container = 0x7f090041;
    public static final int action_bar_root = 0x7f09003d;
    public static final int action_mode_bar_stub = 0x7f09003e;
    public static final int action_mode_bar = 0x7f09003f;
    public static final int action_context_bar = 0x7f090043;
    public static final int action_bar_subtitle = 0x7f090030;
    public static final int action_bar_title = 0x7f09002f;
    public static final int action_mode_close_button = 0x7f090031;
    public static final int activity_chooser_view_content = 0x7f090032;
    public static final int default_activity_button = 0x7f090035;
    public static final int expand_activities_button = 0x7f090033;
    public static final int image = 0x7f090034;
    public static final int list_item = 0x7f090036;
    public static final int expanded_menu = 0x7f090039;
    public static final int checkbox = 0x7f09003a;
    public static final int radio = 0x7f09003c;
    public static final int shortcut = 0x7f09003b;
    public static final int icon = 0x7f090037;
    public static final int title = 0x7f090038;
    public static final int search_bar = 0x7f090045;
    public static final int search_badge = 0x7f090046;
    public static final int search_button = 0x7f090047;
    public static final int search_edit_frame = 0x7f090048;
    public static final int search_mag_icon = 0x7f090049;
    public static final int search_plate = 0x7f09004a;
    public static final int search_src_text = 0x7f09004b;
    public static final int search_close_btn = 0x7f09004c;
    public static final int submit_area = 0x7f09004d;
    public static final int search_go_btn = 0x7f09004e;
    public static final int search_voice_btn = 0x7f09004f;
    public static final int edit_query = 0x7f090044;
    /**
     * buyButton fills 0x7f090026, the one slot between strict_sandbox at 0x7f090025 and
     * selectionDetails at 0x7f090027.
     */
    public static final int buyButton = 0x7f090026;

    static {
        // The assignments appear in a different order from the declarations above. That is allowed
        // because each blank final needs exactly one assignment before the block ends, and no
        // assignment here reads another field.
        about = 0x7f090059;
        actionbar_feedback = 0x7f090055;
        actionbar_play_store = 0x7f090056;
        donate = 0x7f09005a;
        feedback = 0x7f090058;
        share = 0x7f090057;
    }
}
