/*
 * Defines named int constants sharing the high part 0x7f0b, in no numeric order, with no methods
 * or state. Fields with an initializer are compile-time constants that the compiler copies into
 * readers. The five fields app_analytics, menu_help, menu_about, app_name and text_version are
 * blank finals given values by the static block at the end and read at run time. All 64 values are
 * distinct.
 */
package burrows.apps.lib;

public final class StringRes {
    public static final int accept = 0x7f0b0010;
    public static final int app_ad = 0x7f0b0011;
    /**
     * This value, 0x7f0b002b, sits apart from its numeric neighbours further down, which jump from
     * 0x7f0b002a to 0x7f0b002c; taken together the two places form one unbroken run.
     */
    public static final int common_google_play_services_unknown_issue = 0x7f0b002b;
    public static final int create_calendar_message = 0x7f0b0034;
    public static final int create_calendar_title = 0x7f0b0035;
    public static final int decline = 0x7f0b0036;
    public static final int store_picture_message = 0x7f0b0043;
    public static final int store_picture_title = 0x7f0b0044;
    public static final int abc_action_bar_home_description = 0x7f0b0000;
    public static final int abc_action_bar_home_description_format = 0x7f0b0001;
    public static final int abc_action_bar_home_subtitle_description_format = 0x7f0b0002;
    public static final int abc_action_bar_up_description = 0x7f0b0003;
    public static final int abc_action_menu_overflow_description = 0x7f0b0004;
    public static final int abc_action_mode_done = 0x7f0b0005;
    public static final int abc_activity_chooser_view_see_all = 0x7f0b0006;
    public static final int abc_activitychooserview_choose_application = 0x7f0b0007;
    public static final int abc_searchview_description_clear = 0x7f0b0008;
    public static final int abc_searchview_description_query = 0x7f0b0009;
    public static final int abc_searchview_description_search = 0x7f0b000a;
    public static final int abc_searchview_description_submit = 0x7f0b000b;
    public static final int abc_searchview_description_voice = 0x7f0b000c;
    public static final int abc_shareactionprovider_share_with = 0x7f0b000d;
    public static final int abc_shareactionprovider_share_with_application = 0x7f0b000e;
    public static final int abc_toolbar_collapse_description = 0x7f0b000f;
    public static final int common_android_wear_notification_needs_update_text = 0x7f0b0018;
    public static final int common_android_wear_update_text = 0x7f0b0019;
    public static final int common_android_wear_update_title = 0x7f0b001a;
    public static final int common_google_play_services_enable_button = 0x7f0b001b;
    public static final int common_google_play_services_enable_text = 0x7f0b001c;
    public static final int common_google_play_services_enable_title = 0x7f0b001d;
    public static final int common_google_play_services_error_notification_requested_by_msg = 0x7f0b001e;
    public static final int common_google_play_services_install_button = 0x7f0b001f;
    public static final int common_google_play_services_install_text_phone = 0x7f0b0020;
    public static final int common_google_play_services_install_text_tablet = 0x7f0b0021;
    public static final int common_google_play_services_install_title = 0x7f0b0022;
    public static final int common_google_play_services_invalid_account_text = 0x7f0b0023;
    public static final int common_google_play_services_invalid_account_title = 0x7f0b0024;
    public static final int common_google_play_services_needs_enabling_title = 0x7f0b0025;
    public static final int common_google_play_services_network_error_text = 0x7f0b0026;
    public static final int common_google_play_services_network_error_title = 0x7f0b0027;
    public static final int common_google_play_services_notification_needs_installation_title = 0x7f0b0028;
    public static final int common_google_play_services_notification_needs_update_title = 0x7f0b0029;
    public static final int common_google_play_services_notification_ticker = 0x7f0b002a;
    public static final int common_google_play_services_unsupported_text = 0x7f0b002c;
    public static final int common_google_play_services_unsupported_title = 0x7f0b002d;
    public static final int common_google_play_services_update_button = 0x7f0b002e;
    public static final int common_google_play_services_update_text = 0x7f0b002f;
    public static final int common_google_play_services_update_title = 0x7f0b0030;
    public static final int common_open_on_phone = 0x7f0b0031;
    public static final int common_signin_button_text = 0x7f0b0032;
    public static final int common_signin_button_text_long = 0x7f0b0033;
    public static final int wallet_buy_button_place_holder = 0x7f0b004d;
    /**
     * Blank final: app_analytics and the four other fields without an initializer are not constant
     * expressions, so they cannot label a switch case and are not copied into other classes at
     * compile time. A changed value in the static block therefore reaches readers without
     * recompiling them.
     */
    public static final int app_analytics;
    public static final int menu_help;
    /**
     * The menu fields take 0x7f0b0037 through 0x7f0b003e, one each, but not in declaration order;
     * for example, menu_play at 0x7f0b003c is declared after menu_share at 0x7f0b003e.
     */
    public static final int menu_donate = 0x7f0b0038;
    public static final int menu_feedback = 0x7f0b0039;
    public static final int menu_help_feedback = 0x7f0b003b;
    public static final int menu_about;
    public static final int menu_search = 0x7f0b003d;
    public static final int menu_share = 0x7f0b003e;
    public static final int menu_play = 0x7f0b003c;
    public static final int app_name;
    public static final int text_build = 0x7f0b0045;
    /**
     * Receives 0x7f0b0046 in the static block, one above text_build.
     */
    public static final int text_version;

    static {
        // Runs once at class initialization and must assign each of the five blank finals exactly
        // once. A read of any of them from another class first forces this block to finish.
        app_analytics = 0x7f0b0012;
        app_name = 0x7f0b0014;
        menu_about = 0x7f0b0037;
        menu_help = 0x7f0b003a;
        text_version = 0x7f0b0046;
    }
}
