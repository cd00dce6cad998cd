package jp.co.calronix.android;

// Holds resource identifier constants.
public final class R2 {

    /**
     * Every field in this file is a static final int set to a literal, so each is a compile-time
     * constant. Callers get the number copied into their own class files when they compile. If a
     * value here changes but a caller is not recompiled, that caller keeps the old number. Being
     * constants, they can also serve as annotation values and switch case labels.
     */
    public static final class bool {
        /**
         * 422 is the lowest value in the file. The bool range is 422 to 423, and color continues
         * at 424 with no gap.
         */
        public static final int abc_action_bar_embed_tabs = 422;
        public static final int abc_config_actionMenuItemAllCaps = 423;
    }

    /**
     * This class holds 194 constants, numbered 424 through 617 (617 - 424 + 1 = 194). dimen starts
     * right after, at 618, so no number is used twice across bool, color and dimen. A switch can
     * therefore mix constants from different nested classes without duplicate case labels. Code
     * that holds only the int can still tell which constant it came from.
     */
    public static final class color {
        /**
         * Numbers rise by exactly one per entry, in the order of the names. Inserting a name in
         * the middle while keeping that pattern shifts every later constant by one, including all
         * of dimen. Any code compiled against the old numbers then disagrees with this file.
         */
        public static final int abc_background_cache_hint_selector_material_dark = 424;
        public static final int abc_background_cache_hint_selector_material_light = 425;
        public static final int abc_btn_colored_borderless_text_material = 426;
        public static final int abc_btn_colored_text_material = 427;
        public static final int abc_color_highlight_material = 428;
        public static final int abc_decor_view_status_guard = 429;
        public static final int abc_decor_view_status_guard_light = 430;
        public static final int abc_hint_foreground_material_dark = 431;
        public static final int abc_hint_foreground_material_light = 432;
        public static final int abc_primary_text_disable_only_material_dark = 433;
        public static final int abc_primary_text_disable_only_material_light = 434;
        public static final int abc_primary_text_material_dark = 435;
        public static final int abc_primary_text_material_light = 436;
        public static final int abc_search_url_text = 437;
        public static final int abc_search_url_text_normal = 438;
        public static final int abc_search_url_text_pressed = 439;
        public static final int abc_search_url_text_selected = 440;
        public static final int abc_secondary_text_material_dark = 441;
        public static final int abc_secondary_text_material_light = 442;
        public static final int abc_tint_btn_checkable = 443;
        public static final int abc_tint_default = 444;
        public static final int abc_tint_edittext = 445;
        public static final int abc_tint_seek_thumb = 446;
        public static final int abc_tint_spinner = 447;
        public static final int abc_tint_switch_track = 448;
        public static final int accent_material_dark = 449;
        public static final int accent_material_light = 450;
        public static final int actionsheet_blue = 451;
        public static final int actionsheet_gray = 452;
        public static final int actionsheet_red = 453;
        public static final int alertdialog_line = 454;
        public static final int androidx_core_ripple_material_light = 455;
        public static final int androidx_core_secondary_text_default_material_light = 456;
        public static final int background_floating_material_dark = 457;
        public static final int background_floating_material_light = 458;
        public static final int background_material_dark = 459;
        public static final int background_material_light = 460;
        /**
         * black (461) and colorBlack (471) are separate constants with different numbers. Names
         * that read alike do not share a value.
         */
        public static final int black = 461;
        public static final int bright_foreground_disabled_material_dark = 462;
        public static final int bright_foreground_disabled_material_light = 463;
        public static final int bright_foreground_inverse_material_dark = 464;
        public static final int bright_foreground_inverse_material_light = 465;
        public static final int bright_foreground_material_dark = 466;
        public static final int bright_foreground_material_light = 467;
        public static final int button_material_dark = 468;
        public static final int button_material_light = 469;
        /**
         * The sort compares characters exactly, so camelCase names sit among the snake_case ones
         * by their first differing character. colorAccent follows button_material_light because
         * 'c' comes after 'b'.
         */
        public static final int colorAccent = 470;
        public static final int colorBlack = 471;
        public static final int colorBlackDark = 472;
        public static final int colorBlue = 473;
        public static final int colorDefaultText = 474;
        public static final int colorField = 475;
        public static final int colorFieldCapacity = 476;
        public static final int colorFlowMeterLiteBlue = 477;
        public static final int colorFlowMeterThinLiteBlue = 478;
        public static final int colorHalfTimeTab = 479;
        public static final int colorHalfTransparent = 480;
        public static final int colorLine = 481;
        public static final int colorPrimary = 482;
        public static final int colorPrimaryDark = 483;
        public static final int colorRedDark = 484;
        public static final int colorReportTypeAgronomist = 485;
        public static final int colorReportTypeAgronomistEmergency = 486;
        public static final int colorReportTypeAlert = 487;
        public static final int colorReportTypeAlertSolved = 488;
        public static final int colorReportTypeComment = 489;
        public static final int colorSendButton = 490;
        public static final int colorTimeTab = 491;
        public static final int colorTransparent = 492;
        public static final int colorWhite = 493;
        public static final int colorYellow = 494;
        public static final int common_google_signin_btn_text_dark = 495;
        public static final int common_google_signin_btn_text_dark_default = 496;
        public static final int common_google_signin_btn_text_dark_disabled = 497;
        public static final int common_google_signin_btn_text_dark_focused = 498;
        public static final int common_google_signin_btn_text_dark_pressed = 499;
        public static final int common_google_signin_btn_text_light = 500;
        public static final int common_google_signin_btn_text_light_default = 501;
        public static final int common_google_signin_btn_text_light_disabled = 502;
        public static final int common_google_signin_btn_text_light_focused = 503;
        public static final int common_google_signin_btn_text_light_pressed = 504;
        public static final int common_google_signin_btn_tint = 505;
        public static final int dim_foreground_disabled_material_dark = 506;
        public static final int dim_foreground_disabled_material_light = 507;
        public static final int dim_foreground_material_dark = 508;
        public static final int dim_foreground_material_light = 509;
        public static final int dracula_album_dropdown_count_text = 510;
        public static final int dracula_album_dropdown_thumbnail_placeholder = 511;
        public static final int dracula_album_dropdown_title_text = 512;
        public static final int dracula_album_empty_view = 513;
        public static final int dracula_album_popup_bg = 514;
        public static final int dracula_bottom_toolbar_apply = 515;
        public static final int dracula_bottom_toolbar_apply_text = 516;
        public static final int dracula_bottom_toolbar_apply_text_disable = 517;
        public static final int dracula_bottom_toolbar_bg = 518;
        public static final int dracula_bottom_toolbar_preview = 519;
        public static final int dracula_bottom_toolbar_preview_text = 520;
        public static final int dracula_bottom_toolbar_preview_text_disable = 521;
        public static final int dracula_capture = 522;
        public static final int dracula_item_checkCircle_backgroundColor = 523;
        public static final int dracula_item_checkCircle_borderColor = 524;
        public static final int dracula_item_placeholder = 525;
        public static final int dracula_page_bg = 526;
        public static final int dracula_preview_bottom_toolbar_apply = 527;
        public static final int dracula_preview_bottom_toolbar_apply_text = 528;
        public static final int dracula_preview_bottom_toolbar_apply_text_disable = 529;
        public static final int dracula_preview_bottom_toolbar_back_text = 530;
        public static final int dracula_primary = 531;
        public static final int dracula_primary_dark = 532;
        public static final int error_color_material_dark = 533;
        public static final int error_color_material_light = 534;
        public static final int foreground_material_dark = 535;
        public static final int foreground_material_light = 536;
        public static final int highlighted_text_material_dark = 537;
        public static final int highlighted_text_material_light = 538;
        public static final int material_blue_grey_800 = 539;
        public static final int material_blue_grey_900 = 540;
        public static final int material_blue_grey_950 = 541;
        public static final int material_deep_teal_200 = 542;
        public static final int material_deep_teal_500 = 543;
        public static final int material_grey_100 = 544;
        public static final int material_grey_300 = 545;
        /**
         * Names are ordered as text, not by their numeric suffix. material_grey_50 (546) therefore
         * falls between material_grey_300 (545) and material_grey_600 (547), not before
         * material_grey_100 (544). Numbers derived from a suffix would not match the values here.
         */
        public static final int material_grey_50 = 546;
        public static final int material_grey_600 = 547;
        public static final int material_grey_800 = 548;
        public static final int material_grey_850 = 549;
        public static final int material_grey_900 = 550;
        public static final int nextAccent = 551;
        public static final int nextBase = 552;
        public static final int nextBaseDark = 553;
        public static final int nextBaseLight = 554;
        public static final int nextInvalidDark = 555;
        public static final int nextLightBase = 556;
        public static final int nextWhiteBase = 557;
        public static final int notification_action_color_filter = 558;
        public static final int notification_icon_bg_color = 559;
        public static final int pickerview_bgColor_default = 560;
        public static final int pickerview_bgColor_overlay = 561;
        public static final int pickerview_bg_topbar = 562;
        public static final int pickerview_timebtn_nor = 563;
        public static final int pickerview_timebtn_pre = 564;
        public static final int pickerview_topbar_title = 565;
        public static final int pickerview_wheelview_textcolor_center = 566;
        public static final int pickerview_wheelview_textcolor_divider = 567;
        public static final int pickerview_wheelview_textcolor_out = 568;
        public static final int preview_bottom_size = 569;
        public static final int preview_bottom_toolbar_bg = 570;
        public static final int primary_dark_material_dark = 571;
        public static final int primary_dark_material_light = 572;
        public static final int primary_material_dark = 573;
        public static final int primary_material_light = 574;
        public static final int primary_text_default_material_dark = 575;
        public static final int primary_text_default_material_light = 576;
        public static final int primary_text_disabled_material_dark = 577;
        public static final int primary_text_disabled_material_light = 578;
        public static final int ripple_material_dark = 579;
        public static final int ripple_material_light = 580;
        public static final int secondary_text_default_material_dark = 581;
        public static final int secondary_text_default_material_light = 582;
        public static final int secondary_text_disabled_material_dark = 583;
        public static final int secondary_text_disabled_material_light = 584;
        public static final int switch_thumb_disabled_material_dark = 585;
        public static final int switch_thumb_disabled_material_light = 586;
        public static final int switch_thumb_material_dark = 587;
        public static final int switch_thumb_material_light = 588;
        public static final int switch_thumb_normal_material_dark = 589;
        public static final int switch_thumb_normal_material_light = 590;
        public static final int tooltip_background_dark = 591;
        public static final int tooltip_background_light = 592;
        public static final int trans = 593;
        /**
         * This group repeats the names of the group at 510 to 532 after its prefix, plus one extra
         * entry at 607. That extra entry means the distance between paired names is not constant.
         * For example, the capture entries are 522 and 606, 84 apart, while the item placeholder
         * entries are 525 and 610, 85 apart. Computing one group's value from the other's by a
         * fixed offset breaks past 607.
         */
        public static final int zhihu_album_dropdown_count_text = 594;
        public static final int zhihu_album_dropdown_thumbnail_placeholder = 595;
        public static final int zhihu_album_dropdown_title_text = 596;
        public static final int zhihu_album_empty_view = 597;
        public static final int zhihu_album_popup_bg = 598;
        public static final int zhihu_bottom_toolbar_apply = 599;
        public static final int zhihu_bottom_toolbar_apply_text = 600;
        public static final int zhihu_bottom_toolbar_apply_text_disable = 601;
        public static final int zhihu_bottom_toolbar_bg = 602;
        public static final int zhihu_bottom_toolbar_preview = 603;
        public static final int zhihu_bottom_toolbar_preview_text = 604;
        public static final int zhihu_bottom_toolbar_preview_text_disable = 605;
        public static final int zhihu_capture = 606;
        /**
         * This entry has no counterpart in the earlier group. Every entry in this group after it
         * sits one step further from its partner than the entries before it.
         */
        public static final int zhihu_check_original_radio_disable = 607;
        public static final int zhihu_item_checkCircle_backgroundColor = 608;
        public static final int zhihu_item_checkCircle_borderColor = 609;
        public static final int zhihu_item_placeholder = 610;
        public static final int zhihu_page_bg = 611;
        public static final int zhihu_preview_bottom_toolbar_apply = 612;
        public static final int zhihu_preview_bottom_toolbar_apply_text = 613;
        public static final int zhihu_preview_bottom_toolbar_apply_text_disable = 614;
        public static final int zhihu_preview_bottom_toolbar_back_text = 615;
        /**
         * 617 is the last color value. Adding a color at the end while keeping color and dimen
         * disjoint and consecutive means moving every dimen value up by one.
         */
        public static final int zhihu_primary = 616;
        public static final int zhihu_primary_dark = 617;
    }

    /**
     * This class holds 143 constants, numbered 618 through 760 (760 - 618 + 1 = 143). 760 is the
     * highest value in the file. Another nested class keeping the ranges disjoint would start at
     * 761 or above.
     */
    public static final class dimen {
        /**
         * dimen follows the same rule as color: one step per entry, in name order.
         * abc_action_bar_content_inset_material (618) comes before
         * abc_action_bar_content_inset_with_nav (619) because 'm' sorts before 'w'.
         */
        public static final int abc_action_bar_content_inset_material = 618;
        public static final int abc_action_bar_content_inset_with_nav = 619;
        public static final int abc_action_bar_default_height_material = 620;
        public static final int abc_action_bar_default_padding_end_material = 621;
        public static final int abc_action_bar_default_padding_start_material = 622;
        public static final int abc_action_bar_elevation_material = 623;
        public static final int abc_action_bar_icon_vertical_padding_material = 624;
        public static final int abc_action_bar_overflow_padding_end_material = 625;
        public static final int abc_action_bar_overflow_padding_start_material = 626;
        public static final int abc_action_bar_stacked_max_height = 627;
        public static final int abc_action_bar_stacked_tab_max_width = 628;
        public static final int abc_action_bar_subtitle_bottom_margin_material = 629;
        public static final int abc_action_bar_subtitle_top_margin_material = 630;
        public static final int abc_action_button_min_height_material = 631;
        public static final int abc_action_button_min_width_material = 632;
        public static final int abc_action_button_min_width_overflow_material = 633;
        public static final int abc_alert_dialog_button_bar_height = 634;
        public static final int abc_alert_dialog_button_dimen = 635;
        public static final int abc_button_inset_horizontal_material = 636;
        public static final int abc_button_inset_vertical_material = 637;
        public static final int abc_button_padding_horizontal_material = 638;
        public static final int abc_button_padding_vertical_material = 639;
        public static final int abc_cascading_menus_min_smallest_width = 640;
        public static final int abc_config_prefDialogWidth = 641;
        public static final int abc_control_corner_material = 642;
        public static final int abc_control_inset_material = 643;
        public static final int abc_control_padding_material = 644;
        public static final int abc_dialog_corner_radius_material = 645;
        public static final int abc_dialog_fixed_height_major = 646;
        public static final int abc_dialog_fixed_height_minor = 647;
        public static final int abc_dialog_fixed_width_major = 648;
        public static final int abc_dialog_fixed_width_minor = 649;
        public static final int abc_dialog_list_padding_bottom_no_buttons = 650;
        public static final int abc_dialog_list_padding_top_no_title = 651;
        public static final int abc_dialog_min_width_major = 652;
        public static final int abc_dialog_min_width_minor = 653;
        public static final int abc_dialog_padding_material = 654;
        public static final int abc_dialog_padding_top_material = 655;
        public static final int abc_dialog_title_divider_material = 656;
        public static final int abc_disabled_alpha_material_dark = 657;
        public static final int abc_disabled_alpha_material_light = 658;
        public static final int abc_dropdownitem_icon_width = 659;
        public static final int abc_dropdownitem_text_padding_left = 660;
        public static final int abc_dropdownitem_text_padding_right = 661;
        public static final int abc_edit_text_inset_bottom_material = 662;
        public static final int abc_edit_text_inset_horizontal_material = 663;
        public static final int abc_edit_text_inset_top_material = 664;
        public static final int abc_floating_window_z = 665;
        public static final int abc_list_item_height_large_material = 666;
        public static final int abc_list_item_height_material = 667;
        public static final int abc_list_item_height_small_material = 668;
        public static final int abc_list_item_padding_horizontal_material = 669;
        public static final int abc_panel_menu_list_width = 670;
        public static final int abc_progress_bar_height_material = 671;
        public static final int abc_search_view_preferred_height = 672;
        public static final int abc_search_view_preferred_width = 673;
        public static final int abc_seekbar_track_background_height_material = 674;
        public static final int abc_seekbar_track_progress_height_material = 675;
        public static final int abc_select_dialog_padding_start_material = 676;
        public static final int abc_star_big = 677;
        public static final int abc_star_medium = 678;
        public static final int abc_star_small = 679;
        public static final int abc_switch_padding = 680;
        public static final int abc_text_size_body_1_material = 681;
        public static final int abc_text_size_body_2_material = 682;
        public static final int abc_text_size_button_material = 683;
        public static final int abc_text_size_caption_material = 684;
        public static final int abc_text_size_display_1_material = 685;
        public static final int abc_text_size_display_2_material = 686;
        public static final int abc_text_size_display_3_material = 687;
        public static final int abc_text_size_display_4_material = 688;
        public static final int abc_text_size_headline_material = 689;
        public static final int abc_text_size_large_material = 690;
        public static final int abc_text_size_medium_material = 691;
        public static final int abc_text_size_menu_header_material = 692;
        public static final int abc_text_size_menu_material = 693;
        public static final int abc_text_size_small_material = 694;
        public static final int abc_text_size_subhead_material = 695;
        /**
         * abc_text_size_subtitle_material_toolbar (696) sorts ahead of
         * abc_text_size_title_material (697) because "sub" comes before "tit". Related names are
         * not kept next to each other when the text order separates them.
         */
        public static final int abc_text_size_subtitle_material_toolbar = 696;
        public static final int abc_text_size_title_material = 697;
        public static final int abc_text_size_title_material_toolbar = 698;
        public static final int activity_horizontal_margin = 699;
        public static final int activity_title_bar_height = 700;
        public static final int activity_vertical_margin = 701;
        public static final int album_item_height = 702;
        public static final int compat_button_inset_horizontal_material = 703;
        public static final int compat_button_inset_vertical_material = 704;
        public static final int compat_button_padding_horizontal_material = 705;
        public static final int compat_button_padding_vertical_material = 706;
        public static final int compat_control_corner_material = 707;
        public static final int compat_notification_large_icon_max_height = 708;
        public static final int compat_notification_large_icon_max_width = 709;
        /**
         * These names end in alpha but are declared under dimen and numbered in its range (710,
         * 711). Where a constant appears is decided by the nested class that holds it, not by its
         * name.
         */
        public static final int disabled_alpha_material_dark = 710;
        public static final int disabled_alpha_material_light = 711;
        public static final int edit_left_right_padding = 712;
        public static final int fastscroll_default_thickness = 713;
        public static final int fastscroll_margin = 714;
        public static final int fastscroll_minimum_range = 715;
        public static final int highlight_alpha_material_colored = 716;
        public static final int highlight_alpha_material_dark = 717;
        public static final int highlight_alpha_material_light = 718;
        public static final int hint_alpha_material_dark = 719;
        public static final int hint_alpha_material_light = 720;
        public static final int hint_pressed_alpha_material_dark = 721;
        public static final int hint_pressed_alpha_material_light = 722;
        public static final int item_touch_helper_max_drag_scroll_per_frame = 723;
        public static final int item_touch_helper_swipe_escape_max_velocity = 724;
        public static final int item_touch_helper_swipe_escape_velocity = 725;
        /**
         * The text size constants are scattered through the sort rather than grouped together.
         * Examples are large_text_size (726), normal_text_size (730), small_text_size (751) and
         * title_text_size (752). Code that expects them to be adjacent numbers would be wrong.
         */
        public static final int large_text_size = 726;
        public static final int media_grid_size = 727;
        public static final int media_grid_spacing = 728;
        public static final int normal_margin_top = 729;
        public static final int normal_text_size = 730;
        public static final int notification_action_icon_size = 731;
        public static final int notification_action_text_size = 732;
        public static final int notification_big_circle_margin = 733;
        public static final int notification_content_margin_start = 734;
        public static final int notification_large_icon_height = 735;
        public static final int notification_large_icon_width = 736;
        public static final int notification_main_column_padding_top = 737;
        public static final int notification_media_narrow_margin = 738;
        public static final int notification_right_icon_size = 739;
        public static final int notification_right_side_padding_top = 740;
        public static final int notification_small_icon_background_padding = 741;
        public static final int notification_small_icon_size_as_large = 742;
        public static final int notification_subtext_size = 743;
        public static final int notification_top_pad = 744;
        public static final int notification_top_pad_large_text = 745;
        public static final int pickerview_textsize = 746;
        public static final int pickerview_topbar_btn_textsize = 747;
        public static final int pickerview_topbar_height = 748;
        public static final int pickerview_topbar_padding = 749;
        public static final int pickerview_topbar_title_textsize = 750;
        public static final int small_text_size = 751;
        public static final int title_text_size = 752;
        public static final int tooltip_corner_radius = 753;
        public static final int tooltip_horizontal_padding = 754;
        public static final int tooltip_margin = 755;
        public static final int tooltip_precise_anchor_extra_offset = 756;
        public static final int tooltip_precise_anchor_threshold = 757;
        public static final int tooltip_vertical_padding = 758;
        public static final int tooltip_y_offset_non_touch = 759;
        /**
         * 760 closes dimen and the file. Removing an entry from anywhere above, while keeping the
         * one-step pattern, lowers every later constant by one. Callers then need recompiling,
         * because their copied numbers would otherwise point at a different name.
         */
        public static final int tooltip_y_offset_touch = 760;
    }
}
