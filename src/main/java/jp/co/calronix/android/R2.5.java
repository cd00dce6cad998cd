package jp.co.calronix.android;

/**
 * Resource ID constants for the attr, array and anim resource types.
 */
public final class R2 {

    /**
     * Every field is a static final int set from a literal, so each is a compile-time constant
     * that Java copies into every class that reads it. If an entry here is renumbered, classes
     * compiled earlier keep the old number until they are recompiled too.
     */
    public static final class anim {

        /**
         * Numbering starts at 1, and no constant in R2 holds 0, so a 0 never matches any entry
         * declared here.
         */
        public static final int abc_fade_in = 1;
        /**
         * Inserting an entry in the middle shifts every later number by one. For example, a new
         * anim placed after abc_fade_out would take 3, abc_grow_fade_in_from_bottom would move to
         * 4, pickerview_slide_out_bottom to 36, profile_select_country from 36 to 37, and
         * zOrderOnTop from 421 to 422.
         */
        public static final int abc_fade_out = 2;
        public static final int abc_grow_fade_in_from_bottom = 3;
        public static final int abc_popup_enter = 4;
        public static final int abc_popup_exit = 5;
        public static final int abc_shrink_fade_out_from_bottom = 6;
        public static final int abc_slide_in_bottom = 7;
        public static final int abc_slide_in_top = 8;
        public static final int abc_slide_out_bottom = 9;
        public static final int abc_slide_out_top = 10;
        public static final int abc_tooltip_enter = 11;
        public static final int abc_tooltip_exit = 12;
        public static final int actionsheet_dialog_in = 13;
        public static final int actionsheet_dialog_out = 14;
        public static final int activity_anim_stationary = 15;
        public static final int activity_enter_down_to_top = 16;
        public static final int activity_out_top_to_down = 17;
        public static final int anim_loading = 18;
        public static final int btn_checkbox_to_checked_box_inner_merged_animation = 19;
        public static final int btn_checkbox_to_checked_box_outer_merged_animation = 20;
        public static final int btn_checkbox_to_checked_icon_null_animation = 21;
        public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 22;
        public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 23;
        public static final int btn_checkbox_to_unchecked_icon_null_animation = 24;
        public static final int btn_radio_to_off_mtrl_dot_group_animation = 25;
        public static final int btn_radio_to_off_mtrl_ring_outer_animation = 26;
        public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 27;
        public static final int btn_radio_to_on_mtrl_dot_group_animation = 28;
        public static final int btn_radio_to_on_mtrl_ring_outer_animation = 29;
        public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 30;
        public static final int fragment_fast_out_extra_slow_in = 31;
        public static final int pickerview_dialog_scale_in = 32;
        public static final int pickerview_dialog_scale_out = 33;
        public static final int pickerview_slide_in_bottom = 34;
        /**
         * The anim group ends at 35, so it holds 35 entries numbered 1 through 35 with no gaps.
         * Any anim added here pushes every array and attr value up by one.
         */
        public static final int pickerview_slide_out_bottom = 35;
    }

    public static final class array {

        /**
         * The array ids continue the count where anim stopped, at 36, rather than starting again
         * at 1. Values stay unique across all three nested classes, so one number identifies both
         * the group and the entry within it.
         */
        public static final int profile_select_country = 36;
        public static final int profile_select_image = 37;
        public static final int record_menu = 38;
        public static final int record_menu_agronomist = 39;
        public static final int record_menu_agronomist_self = 40;
        /**
         * The array group holds 6 entries, 36 through 41, and the next group begins at 42.
         */
        public static final int report_media_menu = 41;
    }

    /**
     * Because these fields are constant expressions, they can serve as switch case labels and as
     * annotation attribute values. Two case labels with the same number would not compile, and the
     * unique numbering across the whole class keeps that from happening.
     */
    public static final class attr {

        /**
         * The attr ids run from 42 to 421, one per entry with no gaps, which gives 380 attributes.
         * With the 35 anims and 6 arrays, that makes 421 distinct values in R2.
         */
        public static final int actionBarDivider = 42;
        public static final int actionBarItemBackground = 43;
        public static final int actionBarPopupTheme = 44;
        public static final int actionBarSize = 45;
        public static final int actionBarSplitStyle = 46;
        public static final int actionBarStyle = 47;
        public static final int actionBarTabBarStyle = 48;
        public static final int actionBarTabStyle = 49;
        public static final int actionBarTabTextStyle = 50;
        public static final int actionBarTheme = 51;
        public static final int actionBarWidgetTheme = 52;
        public static final int actionButtonStyle = 53;
        public static final int actionDropDownStyle = 54;
        public static final int actionLayout = 55;
        public static final int actionMenuTextAppearance = 56;
        public static final int actionMenuTextColor = 57;
        public static final int actionModeBackground = 58;
        public static final int actionModeCloseButtonStyle = 59;
        public static final int actionModeCloseContentDescription = 60;
        public static final int actionModeCloseDrawable = 61;
        public static final int actionModeCopyDrawable = 62;
        public static final int actionModeCutDrawable = 63;
        public static final int actionModeFindDrawable = 64;
        public static final int actionModePasteDrawable = 65;
        public static final int actionModePopupWindowStyle = 66;
        public static final int actionModeSelectAllDrawable = 67;
        public static final int actionModeShareDrawable = 68;
        public static final int actionModeSplitBackground = 69;
        public static final int actionModeStyle = 70;
        public static final int actionModeTheme = 71;
        public static final int actionModeWebSearchDrawable = 72;
        public static final int actionOverflowButtonStyle = 73;
        public static final int actionOverflowMenuStyle = 74;
        public static final int actionProviderClass = 75;
        public static final int actionViewClass = 76;
        public static final int activityChooserViewStyle = 77;
        public static final int album_dropdown_count_color = 78;
        public static final int album_dropdown_title_color = 79;
        public static final int album_element_color = 80;
        public static final int album_emptyView = 81;
        public static final int album_emptyView_textColor = 82;
        public static final int album_thumbnail_placeholder = 83;
        public static final int alertDialogButtonGroupStyle = 84;
        public static final int alertDialogCenterButtons = 85;
        public static final int alertDialogStyle = 86;
        public static final int alertDialogTheme = 87;
        public static final int allowStacking = 88;
        public static final int alpha = 89;
        public static final int alphabeticModifiers = 90;
        public static final int ambientEnabled = 91;
        public static final int arrowHeadLength = 92;
        public static final int arrowShaftLength = 93;
        public static final int autoCompleteTextViewStyle = 94;
        public static final int autoSizeMaxTextSize = 95;
        public static final int autoSizeMinTextSize = 96;
        public static final int autoSizePresetSizes = 97;
        public static final int autoSizeStepGranularity = 98;
        public static final int autoSizeTextType = 99;
        public static final int background = 100;
        public static final int backgroundColor = 101;
        public static final int backgroundSplit = 102;
        public static final int backgroundStacked = 103;
        public static final int backgroundTint = 104;
        public static final int backgroundTintMode = 105;
        public static final int barLength = 106;
        public static final int bg_color = 107;
        public static final int bg_is_gray = 108;
        public static final int border_color = 109;
        public static final int border_width = 110;
        public static final int borderlessButtonStyle = 111;
        public static final int bottomToolbar_apply_textColor = 112;
        public static final int bottomToolbar_bg = 113;
        public static final int bottomToolbar_preview_textColor = 114;
        public static final int buttonBarButtonStyle = 115;
        public static final int buttonBarNegativeButtonStyle = 116;
        public static final int buttonBarNeutralButtonStyle = 117;
        public static final int buttonBarPositiveButtonStyle = 118;
        public static final int buttonBarStyle = 119;
        public static final int buttonCompat = 120;
        public static final int buttonGravity = 121;
        public static final int buttonIconDimen = 122;
        public static final int buttonPanelSideLayout = 123;
        public static final int buttonSize = 124;
        public static final int buttonStyle = 125;
        public static final int buttonStyleSmall = 126;
        public static final int buttonTint = 127;
        public static final int buttonTintMode = 128;
        public static final int cameraBearing = 129;
        public static final int cameraMaxZoomPreference = 130;
        public static final int cameraMinZoomPreference = 131;
        public static final int cameraTargetLat = 132;
        public static final int cameraTargetLng = 133;
        public static final int cameraTilt = 134;
        public static final int cameraZoom = 135;
        public static final int capture_textColor = 136;
        public static final int checkMarkCompat = 137;
        public static final int checkMarkTint = 138;
        public static final int checkMarkTintMode = 139;
        public static final int checkboxStyle = 140;
        public static final int checkedTextViewStyle = 141;
        public static final int circleCrop = 142;
        public static final int closeIcon = 143;
        public static final int closeItemLayout = 144;
        public static final int collapseContentDescription = 145;
        public static final int collapseIcon = 146;
        public static final int color = 147;
        public static final int colorAccent = 148;
        public static final int colorBackgroundFloating = 149;
        public static final int colorButtonNormal = 150;
        public static final int colorControlActivated = 151;
        public static final int colorControlHighlight = 152;
        public static final int colorControlNormal = 153;
        public static final int colorError = 154;
        public static final int colorPrimary = 155;
        public static final int colorPrimaryDark = 156;
        public static final int colorScheme = 157;
        public static final int colorSwitchThumbNormal = 158;
        public static final int commitIcon = 159;
        public static final int contentDescription = 160;
        public static final int contentInsetEnd = 161;
        public static final int contentInsetEndWithActions = 162;
        public static final int contentInsetLeft = 163;
        public static final int contentInsetRight = 164;
        public static final int contentInsetStart = 165;
        public static final int contentInsetStartWithNavigation = 166;
        public static final int controlBackground = 167;
        public static final int css = 168;
        public static final int customNavigationLayout = 169;
        public static final int defaultQueryHint = 170;
        public static final int dialogCornerRadius = 171;
        public static final int dialogPreferredPadding = 172;
        public static final int dialogTheme = 173;
        public static final int displayOptions = 174;
        public static final int divider = 175;
        public static final int dividerHorizontal = 176;
        public static final int dividerPadding = 177;
        public static final int dividerVertical = 178;
        public static final int drawableBottomCompat = 179;
        public static final int drawableEndCompat = 180;
        public static final int drawableLeftCompat = 181;
        public static final int drawableRightCompat = 182;
        public static final int drawableSize = 183;
        public static final int drawableStartCompat = 184;
        public static final int drawableTint = 185;
        public static final int drawableTintMode = 186;
        public static final int drawableTopCompat = 187;
        public static final int drawerArrowStyle = 188;
        public static final int dropDownListViewStyle = 189;
        public static final int dropdownListPreferredItemHeight = 190;
        public static final int editTextBackground = 191;
        public static final int editTextColor = 192;
        public static final int editTextStyle = 193;
        public static final int elevation = 194;
        public static final int emojiCompatEnabled = 195;
        public static final int expandActivityOverflowButtonDrawable = 196;
        public static final int fastScrollEnabled = 197;
        public static final int fastScrollHorizontalThumbDrawable = 198;
        public static final int fastScrollHorizontalTrackDrawable = 199;
        public static final int fastScrollVerticalThumbDrawable = 200;
        public static final int fastScrollVerticalTrackDrawable = 201;
        public static final int firstBaselineToTopHeight = 202;
        public static final int font = 203;
        public static final int fontFamily = 204;
        public static final int fontProviderAuthority = 205;
        public static final int fontProviderCerts = 206;
        public static final int fontProviderFetchStrategy = 207;
        public static final int fontProviderFetchTimeout = 208;
        public static final int fontProviderPackage = 209;
        public static final int fontProviderQuery = 210;
        public static final int fontProviderSystemFontFamily = 211;
        public static final int fontStyle = 212;
        public static final int fontVariationSettings = 213;
        public static final int fontWeight = 214;
        public static final int footer_index = 215;
        public static final int frame_color = 216;
        public static final int frame_radios = 217;
        public static final int frame_stroke = 218;
        public static final int gapBetweenBars = 219;
        public static final int goIcon = 220;
        public static final int height = 221;
        public static final int hideOnContentScroll = 222;
        public static final int hit_text = 223;
        public static final int homeAsUpIndicator = 224;
        public static final int homeLayout = 225;
        public static final int icon = 226;
        public static final int iconTint = 227;
        public static final int iconTintMode = 228;
        public static final int iconifiedByDefault = 229;
        public static final int imageAspectRatio = 230;
        public static final int imageAspectRatioAdjust = 231;
        public static final int imageButtonStyle = 232;
        public static final int indeterminateProgressStyle = 233;
        public static final int initialActivityCount = 234;
        public static final int isLightTheme = 235;
        public static final int is_bg_fill = 236;
        public static final int is_bold = 237;
        public static final int is_clear_button_enable = 238;
        public static final int is_enable = 239;
        public static final int is_left = 240;
        public static final int is_password = 241;
        public static final int is_search_icon_enable = 242;
        public static final int is_selected = 243;
        public static final int is_stroke = 244;
        public static final int item_checkCircle_backgroundColor = 245;
        public static final int item_checkCircle_borderColor = 246;
        public static final int item_placeholder = 247;
        public static final int itemPadding = 248;
        public static final int lStar = 249;
        public static final int lastBaselineToBottomHeight = 250;
        public static final int latLngBoundsNorthEastLatitude = 251;
        public static final int latLngBoundsNorthEastLongitude = 252;
        public static final int latLngBoundsSouthWestLatitude = 253;
        public static final int latLngBoundsSouthWestLongitude = 254;
        public static final int layout = 255;
        public static final int layoutManager = 256;
        public static final int lineHeight = 257;
        public static final int listChoiceBackgroundIndicator = 258;
        public static final int listChoiceIndicatorMultipleAnimated = 259;
        public static final int listChoiceIndicatorSingleAnimated = 260;
        public static final int listDividerAlertDialog = 261;
        public static final int listItemLayout = 262;
        public static final int listLayout = 263;
        public static final int listMenuViewStyle = 264;
        public static final int listPopupWindowStyle = 265;
        public static final int listPreferredItemHeight = 266;
        public static final int listPreferredItemHeightLarge = 267;
        public static final int listPreferredItemHeightSmall = 268;
        public static final int listPreferredItemPaddingEnd = 269;
        public static final int listPreferredItemPaddingLeft = 270;
        public static final int listPreferredItemPaddingRight = 271;
        public static final int listPreferredItemPaddingStart = 272;
        public static final int liteMode = 273;
        public static final int logo = 274;
        public static final int logoDescription = 275;
        public static final int mapId = 276;
        public static final int mapType = 277;
        public static final int maxButtonHeight = 278;
        public static final int measureWithLargestChild = 279;
        public static final int menu = 280;
        public static final int multiChoiceItemLayout = 281;
        public static final int navigationContentDescription = 282;
        public static final int navigationIcon = 283;
        public static final int navigationMode = 284;
        public static final int nestedScrollViewStyle = 285;
        public static final int numericModifiers = 286;
        public static final int overlapAnchor = 287;
        public static final int paddingBottomNoButtons = 288;
        public static final int paddingEnd = 289;
        public static final int paddingStart = 290;
        public static final int paddingTopNoTitle = 291;
        public static final int page_bg = 292;
        public static final int panelBackground = 293;
        public static final int panelMenuListTheme = 294;
        public static final int panelMenuListWidth = 295;
        public static final int popupMenuStyle = 296;
        public static final int popupTheme = 297;
        public static final int popupWindowStyle = 298;
        public static final int preserveIconSpacing = 299;
        public static final int preview_bottomToolbar_apply_textColor = 300;
        public static final int preview_bottomToolbar_back_textColor = 301;
        public static final int progressBarPadding = 302;
        public static final int progressBarStyle = 303;
        public static final int queryBackground = 304;
        public static final int queryHint = 305;
        public static final int queryPatterns = 306;
        public static final int radioButtonStyle = 307;
        public static final int ratingBarStyle = 308;
        public static final int ratingBarStyleIndicator = 309;
        public static final int ratingBarStyleSmall = 310;
        public static final int recyclerViewStyle = 311;
        public static final int reverseLayout = 312;
        public static final int scopeUris = 313;
        public static final int searchHintIcon = 314;
        public static final int searchIcon = 315;
        public static final int searchViewStyle = 316;
        public static final int seekBarStyle = 317;
        public static final int selectableItemBackground = 318;
        public static final int selectableItemBackgroundBorderless = 319;
        public static final int shortcutMatchRequired = 320;
        public static final int showAsAction = 321;
        public static final int showDividers = 322;
        public static final int showText = 323;
        public static final int showTitle = 324;
        public static final int singleChoiceItemLayout = 325;
        public static final int spanCount = 326;
        public static final int spinBars = 327;
        public static final int spinnerDropDownItemStyle = 328;
        public static final int spinnerStyle = 329;
        public static final int splitTrack = 330;
        public static final int srcCompat = 331;
        public static final int st_width = 332;
        public static final int stackFromEnd = 333;
        public static final int state_above_anchor = 334;
        public static final int stroke_radios = 335;
        public static final int stroke_width = 336;
        public static final int subMenuArrow = 337;
        public static final int submitBackground = 338;
        public static final int subtitle = 339;
        public static final int subtitleTextAppearance = 340;
        public static final int subtitleTextColor = 341;
        public static final int subtitleTextStyle = 342;
        public static final int suggestionRowLayout = 343;
        public static final int svg = 344;
        public static final int swipeRefreshLayoutProgressSpinnerBackgroundColor = 345;
        public static final int switchMinWidth = 346;
        public static final int switchPadding = 347;
        public static final int switchStyle = 348;
        public static final int switchTextAppearance = 349;
        public static final int textAllCaps = 350;
        public static final int textAppearanceLargePopupMenu = 351;
        public static final int textAppearanceListItem = 352;
        public static final int textAppearanceListItemSecondary = 353;
        public static final int textAppearanceListItemSmall = 354;
        public static final int textAppearancePopupMenuHeader = 355;
        public static final int textAppearanceSearchResultSubtitle = 356;
        public static final int textAppearanceSearchResultTitle = 357;
        public static final int textAppearanceSmallPopupMenu = 358;
        public static final int textColorAlertDialogListItem = 359;
        public static final int textColorSearchUrl = 360;
        public static final int textLocale = 361;
        public static final int theme = 362;
        public static final int thickness = 363;
        public static final int thumbTextPadding = 364;
        public static final int thumbTint = 365;
        public static final int thumbTintMode = 366;
        public static final int tickMark = 367;
        public static final int tickMarkTint = 368;
        public static final int tickMarkTintMode = 369;
        public static final int tint = 370;
        public static final int tintMode = 371;
        public static final int title = 372;
        public static final int titleMargin = 373;
        public static final int titleMarginBottom = 374;
        public static final int titleMarginEnd = 375;
        public static final int titleMarginStart = 376;
        public static final int titleMarginTop = 377;
        public static final int titleMargins = 378;
        public static final int titleTextAppearance = 379;
        public static final int titleTextColor = 380;
        public static final int titleTextStyle = 381;
        public static final int toolbar = 382;
        public static final int toolbarNavigationButtonStyle = 383;
        public static final int toolbarStyle = 384;
        public static final int tooltipForegroundColor = 385;
        public static final int tooltipFrameBackground = 386;
        public static final int tooltipText = 387;
        public static final int top_margin = 388;
        public static final int track = 389;
        public static final int trackTint = 390;
        public static final int trackTintMode = 391;
        public static final int ttcIndex = 392;
        public static final int uiCompass = 393;
        public static final int uiMapToolbar = 394;
        public static final int uiRotateGestures = 395;
        public static final int uiScrollGestures = 396;
        public static final int uiScrollGesturesDuringRotateOrZoom = 397;
        public static final int uiTiltGestures = 398;
        public static final int uiZoomControls = 399;
        public static final int uiZoomGestures = 400;
        public static final int useViewLifecycle = 401;
        public static final int viewInflaterClass = 402;
        public static final int voiceIcon = 403;
        public static final int wheelview_dividerColor = 404;
        public static final int wheelview_dividerWidth = 405;
        public static final int wheelview_gravity = 406;
        public static final int wheelview_lineSpacingMultiplier = 407;
        public static final int wheelview_textColorCenter = 408;
        public static final int wheelview_textColorOut = 409;
        public static final int wheelview_textSize = 410;
        public static final int windowActionBar = 411;
        public static final int windowActionBarOverlay = 412;
        public static final int windowActionModeOverlay = 413;
        public static final int windowFixedHeightMajor = 414;
        public static final int windowFixedHeightMinor = 415;
        public static final int windowFixedWidthMajor = 416;
        public static final int windowFixedWidthMinor = 417;
        public static final int windowMinWidthMajor = 418;
        public static final int windowMinWidthMinor = 419;
        public static final int windowNoTitle = 420;
        /**
         * This is the highest value in the class. An entry appended after it would take 422
         * without changing any existing number, whereas an insertion anywhere above it shifts
         * every value that follows.
         */
        public static final int zOrderOnTop = 421;
    }

}
