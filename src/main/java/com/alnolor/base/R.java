package com.alnolor.base;

public final class R {
  /**
   * Each constant is a compile-time int, so callers inline the number. A value edited here only
   * reaches classes recompiled against it.
   */
  public static final class dimen {
    public static final int mbridge_video_common_alertview_bg_padding = 2131166200;

    public static final int mbridge_video_common_alertview_button_height = 2131166201;

    public static final int mbridge_video_common_alertview_button_margintop = 2131166202;

    public static final int mbridge_video_common_alertview_button_radius = 2131166203;

    public static final int mbridge_video_common_alertview_button_textsize = 2131166204;

    public static final int mbridge_video_common_alertview_button_width = 2131166205;

    public static final int mbridge_video_common_alertview_content_margintop = 2131166206;

    public static final int mbridge_video_common_alertview_content_size = 2131166207;

    public static final int mbridge_video_common_alertview_contentview_maxwidth = 2131166208;

    public static final int mbridge_video_common_alertview_contentview_minwidth = 2131166209;

    public static final int mbridge_video_common_alertview_title_size = 2131166210;

    /**
     * These three sit outside the consecutive run from 2131166200 to 2131166210 above. Like the
     * rest, each must match the dimen entry in the packaged resource table.
     */
    public static final int dimenResIdFirst = 2131165975;

    public static final int dimenResIdSecond = 2131165976;

    public static final int dimenResIdThird = 2131166508;

    private dimen() {}
  }

  /**
   * Drawable resource ids. Each number must equal the entry in the packaged resource table, or
   * getDrawable fails with Resources.NotFoundException or returns a different drawable.
   */
  public static final class drawable {
    /**
     * Values rise by exactly one per constant, in the same order as the names. They run from
     * 2131231425 here to 2131231559 on the last entry, 135 drawables in all. Being static final
     * ints, they can be switch case labels, and two equal values would stop such a switch from
     * compiling.
     */
    public static final int mbridge_banner_close = 2131231425;

    public static final int mbridge_bottom_media_control = 2131231426;

    public static final int mbridge_cm_alertview_bg = 2131231427;

    public static final int mbridge_cm_alertview_cancel_bg = 2131231428;

    public static final int mbridge_cm_alertview_cancel_bg_nor = 2131231429;

    public static final int mbridge_cm_alertview_cancel_bg_pressed = 2131231430;

    public static final int mbridge_cm_alertview_confirm_bg = 2131231431;

    public static final int mbridge_cm_alertview_confirm_bg_nor = 2131231432;

    public static final int mbridge_cm_alertview_confirm_bg_pressed = 2131231433;

    public static final int mbridge_cm_backward = 2131231434;

    public static final int mbridge_cm_backward_disabled = 2131231435;

    public static final int mbridge_cm_backward_nor = 2131231436;

    public static final int mbridge_cm_backward_selected = 2131231437;

    public static final int mbridge_cm_btn_shake = 2131231438;

    public static final int mbridge_cm_circle_50black = 2131231439;

    public static final int mbridge_cm_end_animation = 2131231440;

    public static final int mbridge_cm_exits = 2131231441;

    public static final int mbridge_cm_exits_nor = 2131231442;

    public static final int mbridge_cm_exits_selected = 2131231443;

    public static final int mbridge_cm_feedback_btn_bg = 2131231444;

    public static final int mbridge_cm_feedback_choice_btn_bg = 2131231445;

    public static final int mbridge_cm_feedback_choice_btn_bg_nor = 2131231446;

    public static final int mbridge_cm_feedback_choice_btn_bg_pressed = 2131231447;

    public static final int mbridge_cm_feedback_dialog_view_bg = 2131231448;

    public static final int mbridge_cm_feedback_dialog_view_btn_bg = 2131231449;

    public static final int mbridge_cm_forward = 2131231450;

    public static final int mbridge_cm_forward_disabled = 2131231451;

    public static final int mbridge_cm_forward_nor = 2131231452;

    public static final int mbridge_cm_forward_selected = 2131231453;

    public static final int mbridge_cm_head = 2131231454;

    public static final int mbridge_cm_highlight = 2131231455;

    public static final int mbridge_cm_progress = 2131231456;

    public static final int mbridge_cm_progress_drawable = 2131231457;

    public static final int mbridge_cm_progress_icon = 2131231458;

    public static final int mbridge_cm_refresh = 2131231459;

    public static final int mbridge_cm_refresh_nor = 2131231460;

    public static final int mbridge_cm_refresh_selected = 2131231461;

    public static final int mbridge_cm_tail = 2131231462;

    public static final int mbridge_demo_star_nor = 2131231463;

    public static final int mbridge_demo_star_sel = 2131231464;

    /**
     * Order follows the full name character by character, so this _sel entry comes before the _nor
     * entry on the next line.
     */
    public static final int mbridge_download_message_dialog_star_sel = 2131231465;

    public static final int mbridge_download_message_dilaog_star_nor = 2131231466;

    public static final int mbridge_finger_media_control = 2131231467;

    public static final int mbridge_icon_click_circle = 2131231468;

    public static final int mbridge_icon_click_hand = 2131231469;

    public static final int mbridge_icon_play_bg = 2131231470;

    public static final int mbridge_interstitial_close = 2131231471;

    public static final int mbridge_interstitial_over = 2131231472;

    public static final int mbridge_native_bg_loading_camera = 2131231473;

    public static final int mbridge_nativex_close = 2131231474;

    public static final int mbridge_nativex_cta_land_nor = 2131231475;

    public static final int mbridge_nativex_cta_land_pre = 2131231476;

    public static final int mbridge_nativex_cta_por_nor = 2131231477;

    public static final int mbridge_nativex_cta_por_pre = 2131231478;

    public static final int mbridge_nativex_full_land_close = 2131231479;

    public static final int mbridge_nativex_full_protial_close = 2131231480;

    public static final int mbridge_nativex_fullview_background = 2131231481;

    public static final int mbridge_nativex_pause = 2131231482;

    public static final int mbridge_nativex_play = 2131231483;

    public static final int mbridge_nativex_play_bg = 2131231484;

    public static final int mbridge_nativex_play_progress = 2131231485;

    /**
     * The eight numbered sound entries are contiguous, 2131231486 through 2131231493. So entry n is
     * 2131231485 + n for n from 1 to 8, e.g. n = 3 gives 2131231488.
     */
    public static final int mbridge_nativex_sound1 = 2131231486;

    public static final int mbridge_nativex_sound2 = 2131231487;

    public static final int mbridge_nativex_sound3 = 2131231488;

    public static final int mbridge_nativex_sound4 = 2131231489;

    public static final int mbridge_nativex_sound5 = 2131231490;

    public static final int mbridge_nativex_sound6 = 2131231491;

    public static final int mbridge_nativex_sound7 = 2131231492;

    public static final int mbridge_nativex_sound8 = 2131231493;

    public static final int mbridge_nativex_sound_animation = 2131231494;

    public static final int mbridge_nativex_sound_bg = 2131231495;

    public static final int mbridge_nativex_sound_close = 2131231496;

    public static final int mbridge_nativex_sound_open = 2131231497;

    public static final int mbridge_order_layout_list_bg = 2131231498;

    public static final int mbridge_reward_activity_ad_end_land_des_rl_hot = 2131231499;

    public static final int mbridge_reward_close = 2131231500;

    public static final int mbridge_reward_close_ec = 2131231501;

    public static final int mbridge_reward_end_close_shape_oval = 2131231502;

    public static final int mbridge_reward_end_land_shape = 2131231503;

    public static final int mbridge_reward_end_pager_logo = 2131231504;

    public static final int mbridge_reward_end_shape_oval = 2131231505;

    public static final int mbridge_reward_flag_cn = 2131231506;

    public static final int mbridge_reward_flag_en = 2131231507;

    public static final int mbridge_reward_more_offer_default_bg = 2131231508;

    public static final int mbridge_reward_notice = 2131231509;

    public static final int mbridge_reward_popview_close = 2131231510;

    public static final int mbridge_reward_shape_choice = 2131231511;

    public static final int mbridge_reward_shape_choice_rl = 2131231512;

    public static final int mbridge_reward_shape_end_pager = 2131231513;

    public static final int mbridge_reward_shape_mf_selector = 2131231514;

    public static final int mbridge_reward_shape_mof_like_normal = 2131231515;

    public static final int mbridge_reward_shape_mof_like_pressed = 2131231516;

    public static final int mbridge_reward_shape_order = 2131231517;

    public static final int mbridge_reward_shape_order_history = 2131231518;

    public static final int mbridge_reward_shape_progress = 2131231519;

    public static final int mbridge_reward_shape_videoend_buttonbg = 2131231520;

    public static final int mbridge_reward_sound_close = 2131231521;

    public static final int mbridge_reward_sound_open = 2131231522;

    /**
     * The title variants come in pairs per language, _land then _por, with consecutive ids such as
     * 2131231523 and 2131231524. The two zh entries below have no orientation split.
     */
    public static final int mbridge_reward_two_title_arabia_land = 2131231523;

    public static final int mbridge_reward_two_title_arabia_por = 2131231524;

    public static final int mbridge_reward_two_title_en_land = 2131231525;

    public static final int mbridge_reward_two_title_en_por = 2131231526;

    public static final int mbridge_reward_two_title_france_land = 2131231527;

    public static final int mbridge_reward_two_title_france_por = 2131231528;

    public static final int mbridge_reward_two_title_germany_land = 2131231529;

    public static final int mbridge_reward_two_title_germany_por = 2131231530;

    public static final int mbridge_reward_two_title_japan_land = 2131231531;

    public static final int mbridge_reward_two_title_japan_por = 2131231532;

    public static final int mbridge_reward_two_title_korea_land = 2131231533;

    public static final int mbridge_reward_two_title_korea_por = 2131231534;

    public static final int mbridge_reward_two_title_russian_land = 2131231535;

    public static final int mbridge_reward_two_title_russian_por = 2131231536;

    public static final int mbridge_reward_two_title_zh = 2131231537;

    public static final int mbridge_reward_two_title_zh_trad = 2131231538;

    public static final int mbridge_reward_user = 2131231539;

    public static final int mbridge_reward_vast_end_close = 2131231540;

    public static final int mbridge_reward_vast_end_ok = 2131231541;

    public static final int mbridge_reward_video_icon = 2131231542;

    public static final int mbridge_reward_video_progress_bg = 2131231543;

    public static final int mbridge_reward_video_progressbar_bg = 2131231544;

    public static final int mbridge_reward_video_time_count_num_bg = 2131231545;

    public static final int mbridge_shape_btn = 2131231546;

    public static final int mbridge_shape_line = 2131231547;

    public static final int mbridge_shape_splash_corners_14 = 2131231548;

    public static final int mbridge_slide_hand = 2131231549;

    public static final int mbridge_slide_rightarrow = 2131231550;

    public static final int mbridge_splash_adchoice = 2131231551;

    public static final int mbridge_splash_button_bg_gray = 2131231552;

    public static final int mbridge_splash_button_bg_gray_55 = 2131231553;

    public static final int mbridge_splash_button_bg_green = 2131231554;

    public static final int mbridge_splash_close_bg = 2131231555;

    public static final int mbridge_splash_notice = 2131231556;

    public static final int mbridge_video_common_full_star = 2131231557;

    public static final int mbridge_video_common_full_while_star = 2131231558;

    public static final int mbridge_video_common_half_star = 2131231559;

    /**
     * The class only carries constants. Together with final, this private constructor means no other
     * class can create or extend it.
     */
    private drawable() {}
  }

  /**
   * View ids. Every value in this class is distinct, so any of them can be a switch case label
   * without a duplicate-label error.
   */
  public static final class id {
    /**
     * The mbridge ids run from 2131362814 to 2131362969 in steps of one, 156 ids, in name order.
     */
    public static final int mbridge_animation_click_view = 2131362814;

    public static final int mbridge_bottom_finger_bg = 2131362815;

    public static final int mbridge_bottom_icon_iv = 2131362816;

    public static final int mbridge_bottom_item_rl = 2131362817;

    public static final int mbridge_bottom_iv = 2131362818;

    public static final int mbridge_bottom_play_bg = 2131362819;

    public static final int mbridge_bottom_ration = 2131362820;

    public static final int mbridge_bottom_title_tv = 2131362821;

    public static final int mbridge_bt_container = 2131362822;

    public static final int mbridge_bt_container_root = 2131362823;

    public static final int mbridge_center_view = 2131362824;

    public static final int mbridge_choice_frl = 2131362825;

    public static final int mbridge_choice_one_countdown_tv = 2131362826;

    public static final int mbridge_cta_layout = 2131362827;

    public static final int mbridge_ec_layout_center = 2131362828;

    public static final int mbridge_ec_layout_top = 2131362829;

    public static final int mbridge_full_animation_content = 2131362830;

    public static final int mbridge_full_animation_player = 2131362831;

    public static final int mbridge_full_iv_close = 2131362832;

    public static final int mbridge_full_pb_loading = 2131362833;

    public static final int mbridge_full_player_parent = 2131362834;

    public static final int mbridge_full_rl_close = 2131362835;

    public static final int mbridge_full_rl_playcontainer = 2131362836;

    public static final int mbridge_full_tv_display_content = 2131362837;

    public static final int mbridge_full_tv_display_description = 2131362838;

    public static final int mbridge_full_tv_display_icon = 2131362839;

    public static final int mbridge_full_tv_display_title = 2131362840;

    public static final int mbridge_full_tv_feeds_star = 2131362841;

    public static final int mbridge_full_tv_install = 2131362842;

    public static final int mbridge_interstitial_iv_close = 2131362843;

    public static final int mbridge_interstitial_pb = 2131362844;

    public static final int mbridge_interstitial_wv = 2131362845;

    public static final int mbridge_iv_adbanner = 2131362846;

    public static final int mbridge_iv_adbanner_bg = 2131362847;

    public static final int mbridge_iv_appicon = 2131362848;

    public static final int mbridge_iv_close = 2131362849;

    public static final int mbridge_iv_flag = 2131362850;

    public static final int mbridge_iv_icon = 2131362851;

    public static final int mbridge_iv_iconbg = 2131362852;

    public static final int mbridge_iv_link = 2131362853;

    public static final int mbridge_iv_logo = 2131362854;

    public static final int mbridge_iv_pause = 2131362855;

    public static final int mbridge_iv_play = 2131362856;

    public static final int mbridge_iv_playend_pic = 2131362857;

    public static final int mbridge_iv_sound = 2131362858;

    public static final int mbridge_iv_sound_animation = 2131362859;

    public static final int mbridge_iv_vastclose = 2131362860;

    public static final int mbridge_iv_vastok = 2131362861;

    public static final int mbridge_layout_bottomLayout = 2131362862;

    public static final int mbridge_ll_loading = 2131362863;

    public static final int mbridge_ll_playerview_container = 2131362864;

    public static final int mbridge_lv_desc_tv = 2131362865;

    public static final int mbridge_lv_icon_iv = 2131362866;

    public static final int mbridge_lv_item_rl = 2131362867;

    public static final int mbridge_lv_iv = 2131362868;

    public static final int mbridge_lv_iv_bg = 2131362869;

    public static final int mbridge_lv_iv_burl = 2131362870;

    public static final int mbridge_lv_iv_cover = 2131362871;

    public static final int mbridge_lv_sv_starlevel = 2131362872;

    public static final int mbridge_lv_title_tv = 2131362873;

    public static final int mbridge_lv_tv_install = 2131362874;

    public static final int mbridge_more_offer_ll_item = 2131362875;

    public static final int mbridge_moreoffer_hls = 2131362876;

    public static final int mbridge_my_big_img = 2131362877;

    public static final int mbridge_native_ec_controller = 2131362878;

    public static final int mbridge_native_ec_layer_layout = 2131362879;

    public static final int mbridge_native_ec_layout = 2131362880;

    public static final int mbridge_native_endcard_feed_btn = 2131362881;

    public static final int mbridge_native_order_camp_controller = 2131362882;

    public static final int mbridge_native_order_camp_feed_btn = 2131362883;

    public static final int mbridge_native_pb = 2131362884;

    public static final int mbridge_native_rl_root = 2131362885;

    public static final int mbridge_nativex_webview_layout = 2131362886;

    public static final int mbridge_nativex_webview_layout_webview = 2131362887;

    public static final int mbridge_order_view_h_lv = 2131362888;

    public static final int mbridge_order_view_iv_close = 2131362889;

    public static final int mbridge_order_view_lv = 2131362890;

    public static final int mbridge_order_viewed_tv = 2131362891;

    public static final int mbridge_playercommon_ll_loading = 2131362892;

    public static final int mbridge_playercommon_ll_sur_container = 2131362893;

    public static final int mbridge_playercommon_rl_root = 2131362894;

    public static final int mbridge_progress = 2131362895;

    /**
     * progress, progressBar and progressBar1 are three separate ids. A name sorts before a longer
     * name it is a prefix of.
     */
    public static final int mbridge_progressBar = 2131362896;

    public static final int mbridge_progressBar1 = 2131362897;

    public static final int mbridge_reward_bottom_widget = 2131362898;

    public static final int mbridge_reward_choice_one_like_iv = 2131362899;

    public static final int mbridge_reward_click_tv = 2131362900;

    public static final int mbridge_reward_cta_layout = 2131362901;

    public static final int mbridge_reward_desc_tv = 2131362902;

    public static final int mbridge_reward_end_card_item_iv = 2131362903;

    public static final int mbridge_reward_end_card_item_title_tv = 2131362904;

    public static final int mbridge_reward_end_card_like_tv = 2131362905;

    public static final int mbridge_reward_end_card_more_offer_rl = 2131362906;

    public static final int mbridge_reward_end_card_offer_title_rl = 2131362907;

    public static final int mbridge_reward_icon_riv = 2131362908;

    public static final int mbridge_reward_logo_iv = 2131362909;

    public static final int mbridge_reward_popview = 2131362910;

    public static final int mbridge_reward_root_container = 2131362911;

    public static final int mbridge_reward_segment_progressbar = 2131362912;

    public static final int mbridge_reward_stars_mllv = 2131362913;

    public static final int mbridge_reward_title_tv = 2131362914;

    public static final int mbridge_rl_content = 2131362915;

    public static final int mbridge_rl_mediaview_root = 2131362916;

    public static final int mbridge_rl_playing_close = 2131362917;

    public static final int mbridge_sound_switch = 2131362918;

    public static final int mbridge_sv_starlevel = 2131362919;

    public static final int mbridge_tag_icon = 2131362920;

    public static final int mbridge_tag_title = 2131362921;

    public static final int mbridge_temp_container = 2131362922;

    /**
     * Ordering is by character code, so the capital V here sorts before the underscore in the next
     * name, giving 2131362923 then 2131362924.
     */
    public static final int mbridge_textView = 2131362923;

    public static final int mbridge_text_layout = 2131362924;

    public static final int mbridge_textureview = 2131362925;

    public static final int mbridge_title_layout = 2131362926;

    public static final int mbridge_top_control = 2131362927;

    public static final int mbridge_top_finger_bg = 2131362928;

    public static final int mbridge_top_icon_iv = 2131362929;

    public static final int mbridge_top_item_rl = 2131362930;

    public static final int mbridge_top_iv = 2131362931;

    public static final int mbridge_top_play_bg = 2131362932;

    public static final int mbridge_top_ration = 2131362933;

    public static final int mbridge_top_title_tv = 2131362934;

    public static final int mbridge_tv_appdesc = 2131362935;

    public static final int mbridge_tv_apptitle = 2131362936;

    public static final int mbridge_tv_count = 2131362937;

    public static final int mbridge_tv_cta = 2131362938;

    public static final int mbridge_tv_desc = 2131362939;

    public static final int mbridge_tv_install = 2131362940;

    public static final int mbridge_tv_number = 2131362941;

    public static final int mbridge_tv_number_layout = 2131362942;

    public static final int mbridge_tv_reward_status = 2131362943;

    public static final int mbridge_tv_title = 2131362944;

    public static final int mbridge_tv_vasttag = 2131362945;

    public static final int mbridge_tv_vasttitle = 2131362946;

    public static final int mbridge_vec_btn = 2131362947;

    public static final int mbridge_vec_iv_close = 2131362948;

    public static final int mbridge_vec_iv_icon = 2131362949;

    public static final int mbridge_vec_tv_desc = 2131362950;

    public static final int mbridge_vec_tv_title = 2131362951;

    public static final int mbridge_vfpv = 2131362952;

    public static final int mbridge_vfpv_fl = 2131362953;

    /**
     * The six alertview ids are consecutive, 2131362954 to 2131362959. The same-prefixed entries in
     * R.dimen use their own numbering, so ids from the two classes cannot be swapped.
     */
    public static final int mbridge_video_common_alertview_cancel_button = 2131362954;

    public static final int mbridge_video_common_alertview_confirm_button = 2131362955;

    public static final int mbridge_video_common_alertview_contentview = 2131362956;

    public static final int mbridge_video_common_alertview_contentview_scrollview = 2131362957;

    public static final int mbridge_video_common_alertview_line = 2131362958;

    public static final int mbridge_video_common_alertview_titleview = 2131362959;

    public static final int mbridge_video_progress_bar = 2131362960;

    public static final int mbridge_video_templete_container = 2131362961;

    public static final int mbridge_video_templete_progressbar = 2131362962;

    public static final int mbridge_video_templete_videoview = 2131362963;

    public static final int mbridge_video_templete_webview_parent = 2131362964;

    public static final int mbridge_videoview_bg = 2131362965;

    public static final int mbridge_view_cover = 2131362966;

    public static final int mbridge_viewgroup_ctaroot = 2131362967;

    public static final int mbridge_windwv_close = 2131362968;

    public static final int mbridge_windwv_content_rl = 2131362969;

    /**
     * These eleven are not contiguous. 2131362052 is skipped between the second and third, and the
     * gap from 2131362670 to 2131363242 contains the whole mbridge run above. A name here cannot be
     * reached by adding an index to idResIdFirst.
     */
    public static final int idResIdFirst = 2131362050;

    public static final int idResIdSecond = 2131362051;

    public static final int idResIdThird = 2131362053;

    public static final int idResIdFourth = 2131362054;

    public static final int idResIdFifth = 2131362055;

    public static final int idResIdSixth = 2131362171;

    public static final int idResIdSeventh = 2131362670;

    public static final int idResIdEighth = 2131363242;

    public static final int idResIdNinth = 2131363294;

    public static final int idResIdTenth = 2131363575;

    public static final int idResIdEleventh = 2131363576;

    /**
     * The class only carries constants. Together with final, this private constructor means no other
     * class can create or extend it.
     */
    private id() {}
  }

  /**
   * Layout ids used for inflation. The mbridge entries run from 2131558608 to 2131558644, 37 layouts
   * one apart in name order. The four generic entries at the end lie outside that run.
   */
  public static final class layout {
    public static final int mbridge_bt_container = 2131558608;

    public static final int mbridge_cm_alertview = 2131558609;

    public static final int mbridge_cm_feedbackview = 2131558610;

    public static final int mbridge_cm_loading_layout = 2131558611;

    public static final int mbridge_interstitial_activity = 2131558612;

    public static final int mbridge_more_offer_activity = 2131558613;

    public static final int mbridge_nativex_fullbasescreen = 2131558614;

    public static final int mbridge_nativex_fullscreen_top = 2131558615;

    public static final int mbridge_nativex_mbmediaview = 2131558616;

    public static final int mbridge_nativex_playerview = 2131558617;

    public static final int mbridge_order_layout_item = 2131558618;

    public static final int mbridge_order_layout_list_landscape = 2131558619;

    public static final int mbridge_order_layout_list_portrait = 2131558620;

    public static final int mbridge_playercommon_player_view = 2131558621;

    public static final int mbridge_reward_activity_video_templete = 2131558622;

    public static final int mbridge_reward_activity_video_templete_transparent = 2131558623;

    public static final int mbridge_reward_clickable_cta = 2131558624;

    public static final int mbridge_reward_end_card_layout_landscape = 2131558625;

    public static final int mbridge_reward_end_card_layout_portrait = 2131558626;

    public static final int mbridge_reward_end_card_more_offer_item = 2131558627;

    public static final int mbridge_reward_endcard_h5 = 2131558628;

    public static final int mbridge_reward_endcard_native_half_landscape = 2131558629;

    public static final int mbridge_reward_endcard_native_half_portrait = 2131558630;

    public static final int mbridge_reward_endcard_native_hor = 2131558631;

    public static final int mbridge_reward_endcard_native_land = 2131558632;

    public static final int mbridge_reward_endcard_vast = 2131558633;

    public static final int mbridge_reward_layer_floor = 2131558634;

    /**
     * The 302, 802 and 904 suffixes are part of the name and sort as text. They therefore fall after
     * the plain floor entry and before _bottom, 2131558634 through 2131558638.
     */
    public static final int mbridge_reward_layer_floor_302 = 2131558635;

    public static final int mbridge_reward_layer_floor_802 = 2131558636;

    public static final int mbridge_reward_layer_floor_904 = 2131558637;

    public static final int mbridge_reward_layer_floor_bottom = 2131558638;

    public static final int mbridge_reward_more_offer_view = 2131558639;

    public static final int mbridge_reward_videoend_cover = 2131558640;

    public static final int mbridge_reward_videoview_item = 2131558641;

    public static final int mbridge_reward_view_tag_item = 2131558642;

    public static final int mbridge_same_choice_one_layout_landscape = 2131558643;

    public static final int mbridge_same_choice_one_layout_portrait = 2131558644;

    public static final int layoutResIdFirst = 2131558438;

    public static final int layoutResIdSecond = 2131558497;

    public static final int layoutResIdThird = 2131558523;

    public static final int layoutResIdFourth = 2131558715;

    private layout() {}
  }
}
