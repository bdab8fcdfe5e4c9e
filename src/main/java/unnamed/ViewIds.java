/*
 * Maps names to fixed int identifiers for views and has no behaviour of its own; every member is a
 * public static final int that callers read directly. All values are distinct. From action0 to the
 * end of the class they rise strictly in declaration order, while the three members declared first
 * lie outside that run.
 */
package unnamed;

/**
 * Final with only static members, so it cannot be subclassed and exists only to hold constants.
 */
public final class ViewIds {

    /**
     * FLOWER is lower than every value in the ordered run that begins at action0.
     */
    public static final int FLOWER = 2131296264;

    /**
     * Declared without an initializer and assigned in the static block, so it is not a
     * compile-time constant. Other classes read it at run time instead of inlining it, and it
     * cannot serve as a switch case label.
     */
    public static final int image_preview;

    /**
     * CIRCLE holds the smallest value in the class, below FLOWER and below the whole ordered run.
     */
    public static final int CIRCLE = 2131296259;

    static {
        // Runs once when the class is initialized. The value falls between image and info in the
        // ordered run below, and no other member shares it.
        image_preview = 2131296477;
    }

    /**
     * These members are compile-time constants, so the compiler copies their values into the
     * classes that use them; callers see a changed value only after they are recompiled.
     */
    public static final int action0 = 2131296280;
    public static final int action_bar = 2131296281;
    public static final int action_bar_activity_content = 2131296282;
    public static final int action_bar_container = 2131296283;
    public static final int action_bar_root = 2131296284;
    public static final int action_bar_spinner = 2131296285;
    public static final int action_bar_subtitle = 2131296286;
    public static final int action_bar_title = 2131296287;
    public static final int action_container = 2131296288;
    public static final int action_context_bar = 2131296289;
    public static final int action_divider = 2131296290;
    public static final int action_image = 2131296291;
    public static final int action_menu_divider = 2131296292;
    public static final int action_menu_presenter = 2131296293;
    public static final int action_mode_bar = 2131296294;
    public static final int action_mode_bar_stub = 2131296295;
    public static final int action_mode_close_button = 2131296296;
    public static final int action_text = 2131296297;
    public static final int actions = 2131296298;
    public static final int activity_chooser_view_content = 2131296299;
    /**
     * The values skip numbers in places: activity_chooser_view_content is 2131296299 and add is
     * 2131296302. The ids are therefore not a dense range, and none can be derived from a name's
     * position.
     */
    public static final int add = 2131296302;
    public static final int alertTitle = 2131296307;
    public static final int always = 2131296310;
    public static final int beginning = 2131296317;
    public static final int bottom = 2131296319;
    public static final int buttonPanel = 2131296330;
    public static final int cancel_action = 2131296331;
    public static final int checkbox = 2131296345;
    public static final int chronometer = 2131296347;
    public static final int collapseActionView = 2131296351;
    public static final int color_indicator = 2131296358;
    public static final int contentPanel = 2131296367;
    public static final int custom = 2131296372;
    public static final int customPanel = 2131296374;
    public static final int decor_content_parent = 2131296381;
    public static final int default_activity_button = 2131296382;
    public static final int disableHome = 2131296400;
    public static final int edit_query = 2131296428;
    public static final int end = 2131296432;
    public static final int end_padder = 2131296433;
    public static final int expand_activities_button = 2131296440;
    public static final int expanded_menu = 2131296441;
    public static final int home = 2131296462;
    public static final int homeAsUp = 2131296463;
    public static final int icon = 2131296465;
    public static final int icon_group = 2131296468;
    public static final int ifRoom = 2131296472;
    public static final int image = 2131296473;
    public static final int info = 2131296491;
    /**
     * line1 and line3 hold adjacent values, 2131296506 and 2131296507, even though their names
     * skip a number.
     */
    public static final int line1 = 2131296506;
    public static final int line3 = 2131296507;
    public static final int listMode = 2131296512;
    public static final int list_item = 2131296515;
    public static final int media_actions = 2131296537;
    public static final int middle = 2131296542;
    /**
     * multiply jumps from middle's 2131296542 to 2131296593, the widest gap between neighbours in
     * the ordered run.
     */
    public static final int multiply = 2131296593;
    public static final int never = 2131296597;
    public static final int none = 2131296599;
    public static final int normal = 2131296600;
    public static final int notification_background = 2131296601;
    public static final int notification_main_column = 2131296602;
    public static final int notification_main_column_container = 2131296603;
    public static final int parentPanel = 2131296612;
    public static final int progress_circular = 2131296624;
    public static final int progress_horizontal = 2131296626;
    public static final int radio = 2131296629;
    public static final int right_icon = 2131296635;
    public static final int right_side = 2131296636;
    public static final int screen = 2131296644;
    public static final int scrollIndicatorDown = 2131296646;
    public static final int scrollIndicatorUp = 2131296647;
    public static final int scrollView = 2131296648;
    public static final int search_badge = 2131296650;
    public static final int search_bar = 2131296651;
    public static final int search_button = 2131296652;
    public static final int search_close_btn = 2131296653;
    public static final int search_edit_frame = 2131296654;
    public static final int search_go_btn = 2131296655;
    public static final int search_mag_icon = 2131296656;
    public static final int search_plate = 2131296657;
    public static final int search_src_text = 2131296658;
    public static final int search_voice_btn = 2131296659;
    public static final int select_dialog_listview = 2131296662;
    public static final int shortcut = 2131296664;
    public static final int showCustom = 2131296665;
    public static final int showHome = 2131296666;
    public static final int showTitle = 2131296667;
    public static final int spacer = 2131296673;
    public static final int split_action_bar = 2131296675;
    public static final int src_atop = 2131296678;
    public static final int src_in = 2131296679;
    public static final int src_over = 2131296680;
    public static final int status_bar_latest_event_content = 2131296687;
    public static final int submenuarrow = 2131296695;
    public static final int submit_area = 2131296696;
    public static final int tabMode = 2131296701;
    public static final int text = 2131296706;
    public static final int text2 = 2131296707;
    public static final int textSpacerNoButtons = 2131296709;
    public static final int textSpacerNoTitle = 2131296710;
    public static final int time = 2131296729;
    public static final int title = 2131296730;
    public static final int titleDividerNoCustom = 2131296731;
    public static final int title_template = 2131296733;
    public static final int top = 2131296739;
    public static final int topPanel = 2131296740;
    public static final int up = 2131296763;
    public static final int useLogo = 2131296764;
    public static final int withText = 2131296772;
    /**
     * wrap_content holds the largest value in the class.
     */
    public static final int wrap_content = 2131296774;
}
