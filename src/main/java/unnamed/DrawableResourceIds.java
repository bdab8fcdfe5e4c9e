/*
 * Holds integer ids for drawable resources as public static final int fields, one per drawable
 * name, for other code to read. The class has no methods and no instance state. Most fields get
 * their value where they are declared, which makes them compile-time constants that javac copies
 * into every class that reads them. Eight fields are blank finals that the static block at the end
 * assigns, so reads of those go through this class at run time and first run its initialization.
 * With those assignments counted, the values rise strictly in declaration order, and the names
 * follow ASCII order.
 */
package unnamed;

/**
 * Static library resource identifiers for @drawable
 */
final public class DrawableResourceIds {

    /**
     * This is the smallest value in the class. Because it is a constant expression, a class that
     * reads it holds its own copy of 2131230726, so changing the number here has no effect on that
     * reader until the reader is recompiled as well.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230726;
    public static final int abc_action_bar_item_background_material = 2131230727;
    public static final int abc_btn_borderless_material = 2131230728;
    public static final int abc_btn_check_material = 2131230729;
    /**
     * The _000 and _015 suffixes map to adjacent ids, 2131230730 and 2131230731, although the
     * suffixes differ by fifteen. The suffix is part of the name, not an offset into the
     * numbering.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230730;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230731;
    public static final int abc_btn_colored_material = 2131230732;
    public static final int abc_btn_default_mtrl_shape = 2131230733;
    public static final int abc_btn_radio_material = 2131230734;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230735;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230736;
    /**
     * The same holds here: suffixes 00001 and 00012 get consecutive ids, 2131230737 and
     * 2131230738. Look each id up by its field, and do not work it out from a neighbour.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230737;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230738;
    /**
     * The run from abc_ab_share_pack_mtrl_alpha (2131230726) to this field (2131230739) has no
     * gaps: fourteen fields hold fourteen consecutive numbers.
     */
    public static final int abc_cab_background_internal_bg = 2131230739;
    public static final int abc_cab_background_top_material = 2131230740;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230741;
    public static final int abc_control_background_material = 2131230742;
    public static final int abc_dialog_material_background = 2131230743;
    public static final int abc_edit_text_material = 2131230744;
    /**
     * The abc_ic_ fields take 2131230745 through 2131230763 without a break. In ASCII order
     * "abc_ic_search_api_material" sorts after "abc_ic_menu_share_mtrl_alpha" and before
     * "abc_ic_star_black_16dp", and the ids follow that order.
     */
    public static final int abc_ic_ab_back_material = 2131230745;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230746;
    public static final int abc_ic_clear_material = 2131230747;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230748;
    public static final int abc_ic_go_search_api_material = 2131230749;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230750;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230751;
    public static final int abc_ic_menu_overflow_material = 2131230752;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230753;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230754;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230755;
    public static final int abc_ic_search_api_material = 2131230756;
    /**
     * The star fields differ only by size suffix. Their ids rise by one in the order 16dp, 36dp,
     * 48dp, and then the half variants repeat that pattern, from 2131230757 through 2131230762.
     */
    public static final int abc_ic_star_black_16dp = 2131230757;
    public static final int abc_ic_star_black_36dp = 2131230758;
    public static final int abc_ic_star_black_48dp = 2131230759;
    public static final int abc_ic_star_half_black_16dp = 2131230760;
    public static final int abc_ic_star_half_black_36dp = 2131230761;
    public static final int abc_ic_star_half_black_48dp = 2131230762;
    public static final int abc_ic_voice_search_api_material = 2131230763;
    public static final int abc_item_background_holo_dark = 2131230764;
    public static final int abc_item_background_holo_light = 2131230765;
    /**
     * The numbering jumps here. abc_item_background_holo_light above is 2131230765 and this field
     * is 2131230767, so 2131230766 has no field in this class.
     */
    public static final int abc_list_divider_mtrl_alpha = 2131230767;
    public static final int abc_list_focused_holo = 2131230768;
    public static final int abc_list_longpressed_holo = 2131230769;
    public static final int abc_list_pressed_holo_dark = 2131230770;
    public static final int abc_list_pressed_holo_light = 2131230771;
    /**
     * The two transition fields, like the dark and light pairs around them, take adjacent ids with
     * dark first, because "dark" sorts before "light".
     */
    public static final int abc_list_selector_background_transition_holo_dark = 2131230772;
    public static final int abc_list_selector_background_transition_holo_light = 2131230773;
    public static final int abc_list_selector_disabled_holo_dark = 2131230774;
    public static final int abc_list_selector_disabled_holo_light = 2131230775;
    public static final int abc_list_selector_holo_dark = 2131230776;
    public static final int abc_list_selector_holo_light = 2131230777;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230778;
    public static final int abc_popup_background_mtrl_mult = 2131230779;
    /**
     * The three ratingbar ids, 2131230780 to 2131230782, follow the ASCII order of the names:
     * indicator, material, small.
     */
    public static final int abc_ratingbar_indicator_material = 2131230780;
    public static final int abc_ratingbar_material = 2131230781;
    public static final int abc_ratingbar_small_material = 2131230782;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230783;
    /**
     * The _000 and _005 frames are again adjacent ids, 2131230784 and 2131230785. No rule turns a
     * frame number into an id.
     */
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230784;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230785;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230786;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230787;
    public static final int abc_seekbar_thumb_material = 2131230788;
    public static final int abc_seekbar_tick_mark_material = 2131230789;
    public static final int abc_seekbar_track_material = 2131230790;
    /**
     * "abc_spinner_mtrl_am_alpha" sorts before "abc_spinner_textfield_background_material" because
     * 'm' precedes 't', and the ids follow that order: 2131230791, then 2131230792.
     */
    public static final int abc_spinner_mtrl_am_alpha = 2131230791;
    public static final int abc_spinner_textfield_background_material = 2131230792;
    public static final int abc_switch_thumb_material = 2131230793;
    public static final int abc_switch_track_mtrl_alpha = 2131230794;
    public static final int abc_tab_indicator_material = 2131230795;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230796;
    /**
     * The text_select_handle fields go left, middle, right, with dark before light within each,
     * and take 2131230798 through 2131230803.
     */
    public static final int abc_text_cursor_material = 2131230797;
    public static final int abc_text_select_handle_left_mtrl_dark = 2131230798;
    public static final int abc_text_select_handle_left_mtrl_light = 2131230799;
    public static final int abc_text_select_handle_middle_mtrl_dark = 2131230800;
    public static final int abc_text_select_handle_middle_mtrl_light = 2131230801;
    public static final int abc_text_select_handle_right_mtrl_dark = 2131230802;
    public static final int abc_text_select_handle_right_mtrl_light = 2131230803;
    /**
     * "abc_textfield_" sorts after "abc_text_select_" because '_' (95) comes before 'f' (102) in
     * ASCII. The ids keep rising across that boundary, from 2131230803 to 2131230804.
     */
    public static final int abc_textfield_activated_mtrl_alpha = 2131230804;
    public static final int abc_textfield_default_mtrl_alpha = 2131230805;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230806;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230807;
    public static final int abc_textfield_search_material = 2131230808;
    public static final int abc_vector_test = 2131230809;
    /**
     * The two actionbar fields end the run that began at 2131230726, and their ids are 2131230810
     * and 2131230811.
     */
    public static final int actionbar_bg = 2131230810;
    public static final int actionbar_bg_gradient_light = 2131230811;
    /**
     * This field has no initializer. The static block sets it to 2131230812, directly after
     * actionbar_bg_gradient_light's 2131230811, so the rising order still holds although the
     * number appears at the end of the file.
     */
    public static final int album_art_placeholder;
    /**
     * This field is a blank final, so it is not a constant expression. Unlike the initialized
     * fields, it cannot be used as a switch case label or as an annotation element value.
     */
    public static final int album_art_placeholder_large;
    /**
     * After album_art_placeholder_large's 2131230813 the next value is 2131230860, a jump of 47.
     * The 46 numbers in between have no field here.
     */
    public static final int cast_ic_notification_0 = 2131230860;
    public static final int cast_ic_notification_1 = 2131230861;
    public static final int cast_ic_notification_2 = 2131230862;
    public static final int cast_ic_notification_connecting = 2131230863;
    public static final int cast_ic_notification_on = 2131230864;
    public static final int cast_player_bg_gradient_light = 2131230865;
    public static final int cc = 2131230866;
    /**
     * This value jumps from cc's 2131230866 to 2131230888, so the 21 numbers in between have no
     * field.
     */
    public static final int common_full_open_on_phone = 2131230888;
    public static final int common_google_signin_btn_icon_dark = 2131230889;
    public static final int common_google_signin_btn_icon_dark_focused = 2131230890;
    public static final int common_google_signin_btn_icon_dark_normal = 2131230891;
    /**
     * The light icon fields start at 2131230894, after dark_normal's 2131230891, so 2131230892 and
     * 2131230893 have no field.
     */
    public static final int common_google_signin_btn_icon_light = 2131230894;
    public static final int common_google_signin_btn_icon_light_focused = 2131230895;
    public static final int common_google_signin_btn_icon_light_normal = 2131230896;
    /**
     * The text fields begin at 2131230898, which skips 2131230897. The light text fields start at
     * 2131230903, which skips 2131230901 and 2131230902.
     */
    public static final int common_google_signin_btn_text_dark = 2131230898;
    public static final int common_google_signin_btn_text_dark_focused = 2131230899;
    public static final int common_google_signin_btn_text_dark_normal = 2131230900;
    public static final int common_google_signin_btn_text_light = 2131230903;
    public static final int common_google_signin_btn_text_light_focused = 2131230904;
    public static final int common_google_signin_btn_text_light_normal = 2131230905;
    public static final int default_video = 2131230908;
    /**
     * After default_video's 2131230908 this field jumps to 2131231007, a step of 99. The ic_
     * fields start from this value.
     */
    public static final int ic_audiotrack_dark = 2131231007;
    public static final int ic_audiotrack_light = 2131231008;
    public static final int ic_av_close_sm_dark = 2131231009;
    /**
     * From ic_audiotrack_dark on, the twenty fields down to ic_av_stop_sm_light hold 2131231007
     * through 2131231026 with no gap.
     */
    public static final int ic_av_pause = 2131231010;
    public static final int ic_av_pause_dark = 2131231011;
    public static final int ic_av_pause_light = 2131231012;
    public static final int ic_av_pause_over_video = 2131231013;
    public static final int ic_av_pause_over_video_large = 2131231014;
    public static final int ic_av_pause_sm_dark = 2131231015;
    public static final int ic_av_play = 2131231016;
    public static final int ic_av_play_dark = 2131231017;
    public static final int ic_av_play_light = 2131231018;
    public static final int ic_av_play_over_video = 2131231019;
    public static final int ic_av_play_over_video_large = 2131231020;
    public static final int ic_av_play_sm_dark = 2131231021;
    public static final int ic_av_stop = 2131231022;
    public static final int ic_av_stop_dark = 2131231023;
    public static final int ic_av_stop_light = 2131231024;
    public static final int ic_av_stop_sm_dark = 2131231025;
    public static final int ic_av_stop_sm_light = 2131231026;
    /**
     * This value skips 2131231027 and 2131231028. Further on, the white variants skip 2131231031,
     * so black and white sizes are not at a fixed distance from each other.
     */
    public static final int ic_clear_black_24dp = 2131231029;
    public static final int ic_clear_black_48dp = 2131231030;
    public static final int ic_clear_white_24dp = 2131231032;
    public static final int ic_clear_white_48dp = 2131231033;
    /**
     * The twelve closed_caption fields take 2131231035 through 2131231046 in a row, in ASCII
     * order: blue, googblue sizes, grey, grey600 sizes, white, white sizes.
     */
    public static final int ic_closed_caption_blue = 2131231035;
    public static final int ic_closed_caption_googblue_24dp = 2131231036;
    public static final int ic_closed_caption_googblue_36dp = 2131231037;
    public static final int ic_closed_caption_googblue_48dp = 2131231038;
    public static final int ic_closed_caption_grey = 2131231039;
    public static final int ic_closed_caption_grey600_24dp = 2131231040;
    public static final int ic_closed_caption_grey600_36dp = 2131231041;
    public static final int ic_closed_caption_grey600_48dp = 2131231042;
    public static final int ic_closed_caption_white = 2131231043;
    public static final int ic_closed_caption_white_24dp = 2131231044;
    public static final int ic_closed_caption_white_36dp = 2131231045;
    public static final int ic_closed_caption_white_48dp = 2131231046;
    /**
     * This value jumps from 2131231046 to 2131231051. The next jump comes at
     * ic_forward_10_white_48dp, from 2131231056 to 2131231062.
     */
    public static final int ic_device_access_volume_muted = 2131231051;
    public static final int ic_device_access_volume_on = 2131231052;
    public static final int ic_dialog_close_dark = 2131231053;
    public static final int ic_dialog_close_light = 2131231054;
    public static final int ic_drag_updown_grey_24dp = 2131231055;
    public static final int ic_drag_updown_white_24dp = 2131231056;
    /**
     * "ic_forward_10", "ic_forward_30" and "ic_forward_white" sort in that order because digits
     * precede letters in ASCII, and the ids follow: 2131231062, 2131231063, 2131231064.
     */
    public static final int ic_forward_10_white_48dp = 2131231062;
    public static final int ic_forward_30_white_48dp = 2131231063;
    public static final int ic_forward_white_48dp = 2131231064;
    /**
     * The sixteen collapse frames are consecutive, so frame NN has the id 2131231066 + NN. For
     * example, ic_group_collapse_07 is 2131231066 + 7 = 2131231073.
     */
    public static final int ic_group_collapse_00 = 2131231066;
    public static final int ic_group_collapse_01 = 2131231067;
    public static final int ic_group_collapse_02 = 2131231068;
    public static final int ic_group_collapse_03 = 2131231069;
    public static final int ic_group_collapse_04 = 2131231070;
    public static final int ic_group_collapse_05 = 2131231071;
    public static final int ic_group_collapse_06 = 2131231072;
    public static final int ic_group_collapse_07 = 2131231073;
    public static final int ic_group_collapse_08 = 2131231074;
    public static final int ic_group_collapse_09 = 2131231075;
    public static final int ic_group_collapse_10 = 2131231076;
    public static final int ic_group_collapse_11 = 2131231077;
    public static final int ic_group_collapse_12 = 2131231078;
    public static final int ic_group_collapse_13 = 2131231079;
    public static final int ic_group_collapse_14 = 2131231080;
    public static final int ic_group_collapse_15 = 2131231081;
    /**
     * The expand frames begin one past collapse_15's 2131231081, so expand frame NN is 2131231082
     * + NN. ic_group_expand_15 is 2131231082 + 15 = 2131231097.
     */
    public static final int ic_group_expand_00 = 2131231082;
    public static final int ic_group_expand_01 = 2131231083;
    public static final int ic_group_expand_02 = 2131231084;
    public static final int ic_group_expand_03 = 2131231085;
    public static final int ic_group_expand_04 = 2131231086;
    public static final int ic_group_expand_05 = 2131231087;
    public static final int ic_group_expand_06 = 2131231088;
    public static final int ic_group_expand_07 = 2131231089;
    public static final int ic_group_expand_08 = 2131231090;
    public static final int ic_group_expand_09 = 2131231091;
    public static final int ic_group_expand_10 = 2131231092;
    public static final int ic_group_expand_11 = 2131231093;
    public static final int ic_group_expand_12 = 2131231094;
    public static final int ic_group_expand_13 = 2131231095;
    public static final int ic_group_expand_14 = 2131231096;
    public static final int ic_group_expand_15 = 2131231097;
    /**
     * This value skips 2131231098 after the expand run ends.
     */
    public static final int ic_media_pause_dark = 2131231099;
    public static final int ic_media_pause_light = 2131231100;
    public static final int ic_media_play_dark = 2131231101;
    public static final int ic_media_play_light = 2131231102;
    /**
     * The three route_controller fields hold 2131231103 to 2131231105. The next value, set in the
     * static block, is 2131231108.
     */
    public static final int ic_media_route_controller_pause = 2131231103;
    public static final int ic_media_route_controller_play = 2131231104;
    public static final int ic_media_route_controller_stop = 2131231105;
    /**
     * This is a blank final that the static block sets to 2131231108, leaving 2131231106 and
     * 2131231107 without a field. Code that reads it runs this class's initializer first.
     */
    public static final int ic_mini_controller_pause;
    public static final int ic_mini_controller_play;
    public static final int ic_mini_controller_stop;
    /**
     * This value continues right after ic_mini_controller_stop, which the static block sets to
     * 2131231110, so the upcoming pair is 2131231111 and 2131231112.
     */
    public static final int ic_mini_controller_upcoming_play = 2131231111;
    public static final int ic_mini_controller_upcoming_stop = 2131231112;
    /**
     * Each connected frame NN has a dark id of 2131231113 + 2 × NN and a light id one higher. For
     * frame 10 that gives 2131231133 and 2131231134. The 23 frames, 00 to 22, use 46 numbers that
     * end at 2131231158.
     */
    public static final int ic_mr_button_connected_00_dark = 2131231113;
    public static final int ic_mr_button_connected_00_light = 2131231114;
    public static final int ic_mr_button_connected_01_dark = 2131231115;
    public static final int ic_mr_button_connected_01_light = 2131231116;
    public static final int ic_mr_button_connected_02_dark = 2131231117;
    public static final int ic_mr_button_connected_02_light = 2131231118;
    public static final int ic_mr_button_connected_03_dark = 2131231119;
    public static final int ic_mr_button_connected_03_light = 2131231120;
    public static final int ic_mr_button_connected_04_dark = 2131231121;
    public static final int ic_mr_button_connected_04_light = 2131231122;
    public static final int ic_mr_button_connected_05_dark = 2131231123;
    public static final int ic_mr_button_connected_05_light = 2131231124;
    public static final int ic_mr_button_connected_06_dark = 2131231125;
    public static final int ic_mr_button_connected_06_light = 2131231126;
    public static final int ic_mr_button_connected_07_dark = 2131231127;
    public static final int ic_mr_button_connected_07_light = 2131231128;
    public static final int ic_mr_button_connected_08_dark = 2131231129;
    public static final int ic_mr_button_connected_08_light = 2131231130;
    public static final int ic_mr_button_connected_09_dark = 2131231131;
    public static final int ic_mr_button_connected_09_light = 2131231132;
    public static final int ic_mr_button_connected_10_dark = 2131231133;
    public static final int ic_mr_button_connected_10_light = 2131231134;
    public static final int ic_mr_button_connected_11_dark = 2131231135;
    public static final int ic_mr_button_connected_11_light = 2131231136;
    public static final int ic_mr_button_connected_12_dark = 2131231137;
    public static final int ic_mr_button_connected_12_light = 2131231138;
    public static final int ic_mr_button_connected_13_dark = 2131231139;
    public static final int ic_mr_button_connected_13_light = 2131231140;
    public static final int ic_mr_button_connected_14_dark = 2131231141;
    public static final int ic_mr_button_connected_14_light = 2131231142;
    public static final int ic_mr_button_connected_15_dark = 2131231143;
    public static final int ic_mr_button_connected_15_light = 2131231144;
    public static final int ic_mr_button_connected_16_dark = 2131231145;
    public static final int ic_mr_button_connected_16_light = 2131231146;
    public static final int ic_mr_button_connected_17_dark = 2131231147;
    public static final int ic_mr_button_connected_17_light = 2131231148;
    public static final int ic_mr_button_connected_18_dark = 2131231149;
    public static final int ic_mr_button_connected_18_light = 2131231150;
    public static final int ic_mr_button_connected_19_dark = 2131231151;
    public static final int ic_mr_button_connected_19_light = 2131231152;
    public static final int ic_mr_button_connected_20_dark = 2131231153;
    public static final int ic_mr_button_connected_20_light = 2131231154;
    public static final int ic_mr_button_connected_21_dark = 2131231155;
    public static final int ic_mr_button_connected_21_light = 2131231156;
    public static final int ic_mr_button_connected_22_dark = 2131231157;
    public static final int ic_mr_button_connected_22_light = 2131231158;
    /**
     * The connecting frames start at 2131231175, so the 16 numbers from 2131231159 to 2131231174
     * have no field. Frame NN is dark at 2131231175 + 2 × NN and light one higher, so frame 22 is
     * 2131231219 and 2131231220.
     */
    public static final int ic_mr_button_connecting_00_dark = 2131231175;
    public static final int ic_mr_button_connecting_00_light = 2131231176;
    public static final int ic_mr_button_connecting_01_dark = 2131231177;
    public static final int ic_mr_button_connecting_01_light = 2131231178;
    public static final int ic_mr_button_connecting_02_dark = 2131231179;
    public static final int ic_mr_button_connecting_02_light = 2131231180;
    public static final int ic_mr_button_connecting_03_dark = 2131231181;
    public static final int ic_mr_button_connecting_03_light = 2131231182;
    public static final int ic_mr_button_connecting_04_dark = 2131231183;
    public static final int ic_mr_button_connecting_04_light = 2131231184;
    public static final int ic_mr_button_connecting_05_dark = 2131231185;
    public static final int ic_mr_button_connecting_05_light = 2131231186;
    public static final int ic_mr_button_connecting_06_dark = 2131231187;
    public static final int ic_mr_button_connecting_06_light = 2131231188;
    public static final int ic_mr_button_connecting_07_dark = 2131231189;
    public static final int ic_mr_button_connecting_07_light = 2131231190;
    public static final int ic_mr_button_connecting_08_dark = 2131231191;
    public static final int ic_mr_button_connecting_08_light = 2131231192;
    public static final int ic_mr_button_connecting_09_dark = 2131231193;
    public static final int ic_mr_button_connecting_09_light = 2131231194;
    public static final int ic_mr_button_connecting_10_dark = 2131231195;
    public static final int ic_mr_button_connecting_10_light = 2131231196;
    public static final int ic_mr_button_connecting_11_dark = 2131231197;
    public static final int ic_mr_button_connecting_11_light = 2131231198;
    public static final int ic_mr_button_connecting_12_dark = 2131231199;
    public static final int ic_mr_button_connecting_12_light = 2131231200;
    public static final int ic_mr_button_connecting_13_dark = 2131231201;
    public static final int ic_mr_button_connecting_13_light = 2131231202;
    public static final int ic_mr_button_connecting_14_dark = 2131231203;
    public static final int ic_mr_button_connecting_14_light = 2131231204;
    public static final int ic_mr_button_connecting_15_dark = 2131231205;
    public static final int ic_mr_button_connecting_15_light = 2131231206;
    public static final int ic_mr_button_connecting_16_dark = 2131231207;
    public static final int ic_mr_button_connecting_16_light = 2131231208;
    public static final int ic_mr_button_connecting_17_dark = 2131231209;
    public static final int ic_mr_button_connecting_17_light = 2131231210;
    public static final int ic_mr_button_connecting_18_dark = 2131231211;
    public static final int ic_mr_button_connecting_18_light = 2131231212;
    public static final int ic_mr_button_connecting_19_dark = 2131231213;
    public static final int ic_mr_button_connecting_19_light = 2131231214;
    public static final int ic_mr_button_connecting_20_dark = 2131231215;
    public static final int ic_mr_button_connecting_20_light = 2131231216;
    public static final int ic_mr_button_connecting_21_dark = 2131231217;
    public static final int ic_mr_button_connecting_21_light = 2131231218;
    public static final int ic_mr_button_connecting_22_dark = 2131231219;
    public static final int ic_mr_button_connecting_22_light = 2131231220;
    /**
     * This value jumps from 2131231220 to 2131231237. The 16 numbers in between have no field.
     */
    public static final int ic_mr_button_disabled_dark = 2131231237;
    public static final int ic_mr_button_disabled_light = 2131231238;
    public static final int ic_mr_button_disconnected_dark = 2131231239;
    public static final int ic_mr_button_disconnected_light = 2131231240;
    public static final int ic_mr_button_grey = 2131231241;
    /**
     * The seventeen ic_notification_ fields fill 2131231245 through 2131231261 without a gap,
     * after a jump that skips 2131231242 to 2131231244.
     */
    public static final int ic_notification_disconnect_24dp = 2131231245;
    public static final int ic_notification_forward10_48dp = 2131231246;
    public static final int ic_notification_forward30_48dp = 2131231247;
    public static final int ic_notification_forward_48dp = 2131231248;
    public static final int ic_notification_pause_24dp = 2131231249;
    public static final int ic_notification_pause_48dp = 2131231250;
    public static final int ic_notification_play_24dp = 2131231251;
    public static final int ic_notification_play_48dp = 2131231252;
    public static final int ic_notification_rewind10_48dp = 2131231253;
    public static final int ic_notification_rewind30_48dp = 2131231254;
    public static final int ic_notification_rewind_48dp = 2131231255;
    public static final int ic_notification_skip_next_48dp = 2131231256;
    public static final int ic_notification_skip_next_semi_48dp = 2131231257;
    public static final int ic_notification_skip_prev_48dp = 2131231258;
    public static final int ic_notification_skip_prev_semi_48dp = 2131231259;
    public static final int ic_notification_stop_24dp = 2131231260;
    public static final int ic_notification_stop_48dp = 2131231261;
    /**
     * The ic_pause_ fields cover 2131231264 to 2131231275. One of them, the white 80dp circle,
     * gets its value in the static block.
     */
    public static final int ic_pause_black_24dp = 2131231264;
    public static final int ic_pause_black_36dp = 2131231265;
    public static final int ic_pause_black_48dp = 2131231266;
    public static final int ic_pause_circle_grey_64dp = 2131231267;
    public static final int ic_pause_circle_grey_80dp = 2131231268;
    public static final int ic_pause_circle_white_64dp = 2131231269;
    /**
     * The static block sets this field to 2131231270, between the 64dp white circle's 2131231269
     * and grey600_24dp's 2131231271, so the pause run has no hole.
     */
    public static final int ic_pause_circle_white_80dp;
    public static final int ic_pause_grey600_24dp = 2131231271;
    public static final int ic_pause_grey600_36dp = 2131231272;
    public static final int ic_pause_grey600_48dp = 2131231273;
    public static final int ic_pause_white_24dp = 2131231274;
    public static final int ic_pause_white_48dp = 2131231275;
    /**
     * The play_arrow fields continue directly from ic_pause_white_48dp's 2131231275 and hold
     * 2131231276 through 2131231285.
     */
    public static final int ic_play_arrow_black_24dp = 2131231276;
    public static final int ic_play_arrow_black_36dp = 2131231277;
    public static final int ic_play_arrow_black_48dp = 2131231278;
    public static final int ic_play_arrow_googblue_36dp = 2131231279;
    public static final int ic_play_arrow_grey600_24dp = 2131231280;
    public static final int ic_play_arrow_grey600_36dp = 2131231281;
    public static final int ic_play_arrow_grey600_48dp = 2131231282;
    public static final int ic_play_arrow_white_24dp = 2131231283;
    public static final int ic_play_arrow_white_36dp = 2131231284;
    public static final int ic_play_arrow_white_48dp = 2131231285;
    public static final int ic_play_circle_grey_64dp = 2131231286;
    public static final int ic_play_circle_grey_80dp = 2131231287;
    public static final int ic_play_circle_white_64dp = 2131231288;
    /**
     * The static block sets this field to 2131231289, between 2131231288 and
     * ic_playlist_black_24dp's 2131231290. "ic_play_" sorts before "ic_playl" because '_' precedes
     * 'l'.
     */
    public static final int ic_play_circle_white_80dp;
    public static final int ic_playlist_black_24dp = 2131231290;
    public static final int ic_playlist_grey_24dp = 2131231291;
    public static final int ic_playlist_white_24dp = 2131231292;
    public static final int ic_remove_circle_white_24dp = 2131231293;
    public static final int ic_repeat_grey600_36dp = 2131231294;
    public static final int ic_repeat_one_grey600_36dp = 2131231295;
    public static final int ic_repeat_one_white_36dp = 2131231296;
    /**
     * "ic_repeat_" comes before "ic_replay_" because 'e' precedes 'l', so the repeat ids
     * 2131231294 to 2131231297 come first.
     */
    public static final int ic_repeat_white_36dp = 2131231297;
    public static final int ic_replay_10_white_48dp = 2131231298;
    public static final int ic_replay_30_white_48dp = 2131231299;
    public static final int ic_replay_white_48dp = 2131231300;
    /**
     * This value jumps from ic_replay_white_48dp's 2131231300 to 2131231305, so 2131231301 to
     * 2131231304 have no field.
     */
    public static final int ic_shuffle_grey600_36dp = 2131231305;
    public static final int ic_shuffle_white_36dp = 2131231306;
    public static final int ic_skip_next_grey300_48dp = 2131231307;
    public static final int ic_skip_next_grey600_48dp = 2131231308;
    public static final int ic_skip_next_white_36dp = 2131231309;
    public static final int ic_skip_next_white_48dp = 2131231310;
    public static final int ic_skip_next_white_semi_48dp = 2131231311;
    public static final int ic_skip_previous_grey300_48dp = 2131231312;
    public static final int ic_skip_previous_grey600_48dp = 2131231313;
    public static final int ic_skip_previous_white_36dp = 2131231314;
    public static final int ic_skip_previous_white_48dp = 2131231315;
    public static final int ic_skip_previous_white_semi_48dp = 2131231316;
    /**
     * "ic_stat_" sorts before "ic_stop_", so these three ids, 2131231317 to 2131231319, come
     * before the stop fields.
     */
    public static final int ic_stat_action_democast = 2131231317;
    public static final int ic_stat_action_notification = 2131231318;
    public static final int ic_stat_content_remove = 2131231319;
    public static final int ic_stop_black_36dp = 2131231320;
    /**
     * The static block sets this field to 2131231321, between ic_stop_black_36dp's 2131231320 and
     * ic_stop_grey600_24dp's 2131231322.
     */
    public static final int ic_stop_circle_white_80dp;
    public static final int ic_stop_grey600_24dp = 2131231322;
    public static final int ic_stop_grey600_36dp = 2131231323;
    public static final int ic_stop_grey600_48dp = 2131231324;
    public static final int ic_stop_white_18dp = 2131231325;
    public static final int ic_stop_white_24dp = 2131231326;
    public static final int ic_stop_white_36dp = 2131231327;
    public static final int ic_stop_white_48dp = 2131231328;
    /**
     * The six vol_type fields are consecutive, 2131231329 to 2131231334. "speaker_dark" sorts
     * before "speaker_group_", and that comes before "speaker_light".
     */
    public static final int ic_vol_type_speaker_dark = 2131231329;
    public static final int ic_vol_type_speaker_group_dark = 2131231330;
    public static final int ic_vol_type_speaker_group_light = 2131231331;
    public static final int ic_vol_type_speaker_light = 2131231332;
    public static final int ic_vol_type_tv_dark = 2131231333;
    public static final int ic_vol_type_tv_light = 2131231334;
    /**
     * This value jumps from 2131231334 to 2131231353, so the 18 numbers in between have no field.
     */
    public static final int mini_bg = 2131231353;
    public static final int mini_bg_shadow = 2131231354;
    public static final int mini_controller_img_placeholder = 2131231355;
    public static final int mini_gradient_light = 2131231356;
    /**
     * This value skips 2131231357. Like the ic_mr_button fields, these mr_button fields put dark
     * right before light.
     */
    public static final int mr_button_connected_dark = 2131231358;
    public static final int mr_button_connected_light = 2131231359;
    public static final int mr_button_connecting_dark = 2131231360;
    public static final int mr_button_connecting_light = 2131231361;
    public static final int mr_button_dark = 2131231362;
    public static final int mr_button_light = 2131231363;
    public static final int mr_dialog_close_dark = 2131231364;
    public static final int mr_dialog_close_light = 2131231365;
    public static final int mr_dialog_material_background_dark = 2131231366;
    public static final int mr_dialog_material_background_light = 2131231367;
    /**
     * mr_group_collapse and mr_group_expand are single ids, 2131231368 and 2131231369. They are
     * separate from the sixteen-frame ic_group runs above.
     */
    public static final int mr_group_collapse = 2131231368;
    public static final int mr_group_expand = 2131231369;
    public static final int mr_media_pause_dark = 2131231370;
    public static final int mr_media_pause_light = 2131231371;
    public static final int mr_media_play_dark = 2131231372;
    public static final int mr_media_play_light = 2131231373;
    /**
     * This value skips 2131231374 and 2131231375 after mr_media_play_light.
     */
    public static final int mr_vol_type_audiotrack_dark = 2131231376;
    public static final int mr_vol_type_audiotrack_light = 2131231377;
    /**
     * This value jumps from 2131231377 to 2131231399, which leaves 21 numbers without a field. The
     * notification fields that follow run unbroken up to 2131231411.
     */
    public static final int notification_action_background = 2131231399;
    public static final int notification_bg = 2131231400;
    public static final int notification_bg_low = 2131231401;
    public static final int notification_bg_low_normal = 2131231402;
    public static final int notification_bg_low_pressed = 2131231403;
    public static final int notification_bg_normal = 2131231404;
    public static final int notification_bg_normal_pressed = 2131231405;
    public static final int notification_icon_background = 2131231406;
    public static final int notification_template_icon_bg = 2131231407;
    public static final int notification_template_icon_low_bg = 2131231408;
    public static final int notification_tile_bg = 2131231409;
    public static final int notify_panel_notification_icon_bg = 2131231410;
    public static final int progress_drawable = 2131231411;
    /**
     * This value jumps from progress_drawable's 2131231411 to 2131231419, so the seven numbers in
     * between have no field.
     */
    public static final int skip_next_button = 2131231419;
    /**
     * This is the largest id, 2131231420. The class covers 2131231420 − 2131230726 + 1 = 695
     * numbers with 415 fields, so 280 numbers in that range have no field. Every value is below
     * Integer.MAX_VALUE.
     */
    public static final int skip_previous_button = 2131231420;

    // Assigned here so these ids are not compile-time constants and are read at run time.
    static {
        // The language requires each blank final to be assigned exactly once before initialization
        // finishes. If one of these lines is removed, or a field is assigned twice, the class
        // fails to compile.
        album_art_placeholder = 2131230812;
        album_art_placeholder_large = 2131230813;
        // These three values fill 2131231108 to 2131231110 between the route_controller ids and
        // the upcoming ids. A value changed here reaches callers without recompiling them, unlike
        // a value changed in an initialized declaration.
        ic_mini_controller_pause = 2131231108;
        ic_mini_controller_play = 2131231109;
        ic_mini_controller_stop = 2131231110;
        // The compiler does not reject two fields that share a number. Any value placed here has
        // to avoid every value declared above, and 2131231270, 2131231289 and 2131231321 all fall
        // in gaps between their neighbours.
        ic_pause_circle_white_80dp = 2131231270;
        ic_play_circle_white_80dp = 2131231289;
        ic_stop_circle_white_80dp = 2131231321;
    }
}
