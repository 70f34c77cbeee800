/*
 * Defines a table of named int constants with no methods and no mutable state, so the only code
 * that runs is class initialization. Most fields carry their value in the declaration, which makes
 * them compile-time constants that the compiler copies into any class that reads them. The two
 * blank finals are filled by the static block at the end when the class is first initialized.
 * Every value shares the high part 0x7f07, and the low parts run from 0x0000 to 0x005c with no gap
 * and no repeat, one per field in declaration order.
 */
package burrows.apps.lib;

/**
 * Declared final, so no subclass can add or hide constants; it declares no constructor, so Java
 * supplies a public no-argument one, but an instance carries no fields of its own.
 */
public final class ColorRes {
    /**
     * Each value equals 0x7f070000 plus the field's position counting from zero; for example,
     * accent_material_dark is the fifth field and holds 0x7f070004. A field inserted mid-list
     * breaks that pattern unless every later value shifts up by one.
     */
    public static final int abc_input_method_navigation_guard = 0x7f070000;
    public static final int abc_search_url_text_normal = 0x7f070001;
    public static final int abc_search_url_text_pressed = 0x7f070002;
    public static final int abc_search_url_text_selected = 0x7f070003;
    public static final int accent_material_dark = 0x7f070004;
    public static final int accent_material_light = 0x7f070005;
    public static final int background_floating_material_dark = 0x7f070006;
    public static final int background_floating_material_light = 0x7f070007;
    public static final int background_material_dark = 0x7f070008;
    public static final int background_material_light = 0x7f070009;
    public static final int bright_foreground_disabled_material_dark = 0x7f07000a;
    public static final int bright_foreground_disabled_material_light = 0x7f07000b;
    public static final int bright_foreground_inverse_material_dark = 0x7f07000c;
    public static final int bright_foreground_inverse_material_light = 0x7f07000d;
    public static final int bright_foreground_material_dark = 0x7f07000e;
    public static final int bright_foreground_material_light = 0x7f07000f;
    public static final int button_material_dark = 0x7f070010;
    public static final int button_material_light = 0x7f070011;
    public static final int cardview_dark_background = 0x7f070012;
    public static final int cardview_light_background = 0x7f070013;
    public static final int cardview_shadow_end_color = 0x7f070014;
    public static final int cardview_shadow_start_color = 0x7f070015;
    public static final int colorAccent = 0x7f070016;
    /**
     * Blank final with no initializer, so it is not a constant expression: it cannot be a switch
     * case label, and other classes read it at run time, which triggers this class's
     * initialization. The static block must assign it exactly once or compilation fails.
     */
    public static final int colorPrimary;
    public static final int colorPrimaryDark = 0x7f070018;
    public static final int common_action_bar_splitter = 0x7f070019;
    public static final int common_signin_btn_dark_text_default = 0x7f07001a;
    public static final int common_signin_btn_dark_text_disabled = 0x7f07001b;
    public static final int common_signin_btn_dark_text_focused = 0x7f07001c;
    public static final int common_signin_btn_dark_text_pressed = 0x7f07001d;
    public static final int common_signin_btn_default_background = 0x7f07001e;
    public static final int common_signin_btn_light_text_default = 0x7f07001f;
    public static final int common_signin_btn_light_text_disabled = 0x7f070020;
    public static final int common_signin_btn_light_text_focused = 0x7f070021;
    public static final int common_signin_btn_light_text_pressed = 0x7f070022;
    public static final int dim_foreground_disabled_material_dark = 0x7f070023;
    public static final int dim_foreground_disabled_material_light = 0x7f070024;
    public static final int dim_foreground_material_dark = 0x7f070025;
    public static final int dim_foreground_material_light = 0x7f070026;
    public static final int highlighted_text_material_dark = 0x7f070027;
    public static final int highlighted_text_material_light = 0x7f070028;
    public static final int hint_foreground_material_dark = 0x7f070029;
    public static final int hint_foreground_material_light = 0x7f07002a;
    public static final int link_text_material_dark = 0x7f07002b;
    public static final int link_text_material_light = 0x7f07002c;
    public static final int material_blue_grey_800 = 0x7f07002d;
    public static final int material_blue_grey_900 = 0x7f07002e;
    public static final int material_blue_grey_950 = 0x7f07002f;
    public static final int material_deep_teal_200 = 0x7f070030;
    public static final int material_deep_teal_500 = 0x7f070031;
    public static final int primary_dark_material_dark = 0x7f070032;
    public static final int primary_dark_material_light = 0x7f070033;
    public static final int primary_material_dark = 0x7f070034;
    public static final int primary_material_light = 0x7f070035;
    public static final int primary_text_default_material_dark = 0x7f070036;
    public static final int primary_text_default_material_light = 0x7f070037;
    public static final int primary_text_disabled_material_dark = 0x7f070038;
    public static final int primary_text_disabled_material_light = 0x7f070039;
    public static final int ripple_material_dark = 0x7f07003a;
    public static final int ripple_material_light = 0x7f07003b;
    public static final int secondary_text_default_material_dark = 0x7f07003c;
    public static final int secondary_text_default_material_light = 0x7f07003d;
    public static final int secondary_text_disabled_material_dark = 0x7f07003e;
    public static final int secondary_text_disabled_material_light = 0x7f07003f;
    public static final int switch_thumb_normal_material_dark = 0x7f070040;
    public static final int switch_thumb_normal_material_light = 0x7f070041;
    public static final int wallet_bright_foreground_disabled_holo_light = 0x7f070042;
    public static final int wallet_bright_foreground_holo_dark = 0x7f070043;
    public static final int wallet_bright_foreground_holo_light = 0x7f070044;
    public static final int wallet_dim_foreground_disabled_holo_dark = 0x7f070045;
    public static final int wallet_dim_foreground_holo_dark = 0x7f070046;
    public static final int wallet_dim_foreground_inverse_disabled_holo_dark = 0x7f070047;
    public static final int wallet_dim_foreground_inverse_holo_dark = 0x7f070048;
    public static final int wallet_highlighted_text_holo_dark = 0x7f070049;
    public static final int wallet_highlighted_text_holo_light = 0x7f07004a;
    public static final int wallet_hint_foreground_holo_dark = 0x7f07004b;
    public static final int wallet_hint_foreground_holo_light = 0x7f07004c;
    public static final int wallet_holo_blue_light = 0x7f07004d;
    public static final int wallet_link_text_light = 0x7f07004e;
    /**
     * The names change pattern here but the numbering does not restart; values keep climbing from
     * 0x7f07004e on the line above.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 0x7f07004f;
    public static final int abc_background_cache_hint_selector_material_light = 0x7f070050;
    public static final int abc_primary_text_disable_only_material_dark = 0x7f070051;
    public static final int abc_primary_text_disable_only_material_light = 0x7f070052;
    public static final int abc_primary_text_material_dark = 0x7f070053;
    public static final int abc_primary_text_material_light = 0x7f070054;
    public static final int abc_search_url_text = 0x7f070055;
    public static final int abc_secondary_text_material_dark = 0x7f070056;
    public static final int abc_secondary_text_material_light = 0x7f070057;
    public static final int common_signin_btn_text_dark = 0x7f070058;
    public static final int common_signin_btn_text_light = 0x7f070059;
    /**
     * Like colorPrimary, this is a blank final set in the static block; its value 0x7f07005a falls
     * between common_signin_btn_text_light at 0x7f070059 and wallet_primary_text_holo_light at
     * 0x7f07005b, so all three stay distinct.
     */
    public static final int tab_selector;
    public static final int wallet_primary_text_holo_light = 0x7f07005b;
    public static final int wallet_secondary_text_holo_dark = 0x7f07005c;

    static {
        // Runs once, on first active use of the class, and finishes before any read of these two
        // fields returns. It supplies the 0x17 and 0x5a slots that the initializers above leave
        // empty, which keeps the range complete. Assigning either field a second time here, or not
        // at all, is a compile error.
        colorPrimary = 0x7f070017;
        tab_selector = 0x7f07005a;
    }
}
