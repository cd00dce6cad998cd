package jp.co.calronix.android;

/**
 * Resource ids for the styleable attribute and style entries.
 */
public final class R2 {

    /**
     * Ids for style entries, 2468 to 2558. They never overlap the styleable range below (3136 to
     * 3355), so a value from one class cannot be mistaken for one from the other.
     */
    public static final class style {
        /**
         * Each static final int set from a literal is a compile-time constant. Java copies the
         * number into every class that reads it. If a value here changes, every user has to be
         * recompiled, or it keeps the old number.
         */
        public static final int ActionSheetDialogAnimation = 2468;
        public static final int ActionSheetDialogStyle = 2469;
        public static final int AlertDialogStyle = 2472;
        public static final int AlertDialog_AppCompat = 2470;
        public static final int AlertDialog_AppCompat_Light = 2471;
        public static final int Animation_AppCompat_Dialog = 2473;
        public static final int Animation_AppCompat_DropDownUp = 2474;
        public static final int Animation_AppCompat_Tooltip = 2475;
        public static final int AppBaseTheme = 2476;
        public static final int AppTheme = 2477;
        public static final int Base_AlertDialog_AppCompat = 2478;
        public static final int Base_AlertDialog_AppCompat_Light = 2479;
        public static final int Base_Animation_AppCompat_Dialog = 2480;
        public static final int Base_Animation_AppCompat_DropDownUp = 2481;
        public static final int Base_Animation_AppCompat_Tooltip = 2482;
        /**
         * The numbers do not follow the order of declaration. This entry is 2484 and sits above
         * 2483. Look an id up by its name, not by its position or by a neighbour's value plus one.
         */
        public static final int Base_DialogWindowTitleBackground_AppCompat = 2484;
        public static final int Base_DialogWindowTitle_AppCompat = 2483;
        public static final int Base_TextAppearance_AppCompat = 2485;
        public static final int Base_TextAppearance_AppCompat_Body1 = 2486;
        public static final int Base_TextAppearance_AppCompat_Body2 = 2487;
        public static final int Base_TextAppearance_AppCompat_Button = 2488;
        public static final int Base_TextAppearance_AppCompat_Caption = 2489;
        public static final int Base_TextAppearance_AppCompat_Display1 = 2490;
        public static final int Base_TextAppearance_AppCompat_Display2 = 2491;
        public static final int Base_TextAppearance_AppCompat_Display3 = 2492;
        public static final int Base_TextAppearance_AppCompat_Display4 = 2493;
        public static final int Base_TextAppearance_AppCompat_Headline = 2494;
        public static final int Base_TextAppearance_AppCompat_Inverse = 2495;
        public static final int Base_TextAppearance_AppCompat_Large = 2496;
        public static final int Base_TextAppearance_AppCompat_Large_Inverse = 2497;
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 2498;
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 2499;
        public static final int Base_TextAppearance_AppCompat_Medium = 2500;
        public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 2501;
        public static final int Base_TextAppearance_AppCompat_Menu = 2502;
        public static final int Base_TextAppearance_AppCompat_SearchResult = 2503;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 2504;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 2505;
        public static final int Base_TextAppearance_AppCompat_Small = 2506;
        public static final int Base_TextAppearance_AppCompat_Small_Inverse = 2507;
        public static final int Base_TextAppearance_AppCompat_Subhead = 2508;
        public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 2509;
        public static final int Base_TextAppearance_AppCompat_Title = 2510;
        public static final int Base_TextAppearance_AppCompat_Title_Inverse = 2511;
        public static final int Base_TextAppearance_AppCompat_Tooltip = 2512;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 2513;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 2514;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 2515;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 2516;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 2517;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 2518;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 2519;
        public static final int Base_TextAppearance_AppCompat_Widget_Button = 2520;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 2521;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 2522;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 2523;
        public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 2524;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 2525;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 2526;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 2527;
        public static final int Base_TextAppearance_AppCompat_Widget_Switch = 2528;
        public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 2529;
        public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 2530;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 2531;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 2532;
        /**
         * The ThemeOverlay entries (2547 to 2553) come before the Theme entries (2533 to 2546).
         * Declaration order and numeric order differ here as well.
         */
        public static final int Base_ThemeOverlay_AppCompat = 2547;
        public static final int Base_ThemeOverlay_AppCompat_ActionBar = 2548;
        public static final int Base_ThemeOverlay_AppCompat_Dark = 2549;
        public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 2550;
        public static final int Base_ThemeOverlay_AppCompat_Dialog = 2551;
        public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 2552;
        public static final int Base_ThemeOverlay_AppCompat_Light = 2553;
        /**
         * Underscores in these names take the place of the dots in the style names.
         * Base_Theme_AppCompat is the field for the style named Base.Theme.AppCompat.
         */
        public static final int Base_Theme_AppCompat = 2533;
        public static final int Base_Theme_AppCompat_CompactMenu = 2534;
        public static final int Base_Theme_AppCompat_Dialog = 2535;
        /**
         * DialogWhenLarge is 2539, placed above Dialog_Alert at 2536. A sorted list of names does
         * not give a sorted list of ids.
         */
        public static final int Base_Theme_AppCompat_DialogWhenLarge = 2539;
        public static final int Base_Theme_AppCompat_Dialog_Alert = 2536;
        public static final int Base_Theme_AppCompat_Dialog_FixedSize = 2537;
        public static final int Base_Theme_AppCompat_Dialog_MinWidth = 2538;
        public static final int Base_Theme_AppCompat_Light = 2540;
        public static final int Base_Theme_AppCompat_Light_DarkActionBar = 2541;
        public static final int Base_Theme_AppCompat_Light_Dialog = 2542;
        public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 2546;
        public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 2543;
        public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 2544;
        public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 2545;
        /**
         * 2557 is not used by any entry in this class. Base_V21_ThemeOverlay_AppCompat_Dialog is
         * 2558, so the style ids do not form one unbroken run.
         */
        public static final int Base_V21_ThemeOverlay_AppCompat_Dialog = 2558;
        public static final int Base_V21_Theme_AppCompat = 2554;
        public static final int Base_V21_Theme_AppCompat_Dialog = 2555;
        public static final int Base_V21_Theme_AppCompat_Light = 2556;
    }

    /**
     * Ids for styleable attribute entries, 3136 to 3355. No two entries in this class share a
     * value. Each name is the styleable's name, an underscore, then the attribute's name. An
     * android_ part marks an attribute of the platform rather than of the app.
     */
    public static final class styleable {
        /**
         * The LinearLayoutCompat group is not in numeric order. gravity (3136) and orientation
         * (3137) are listed after baselineAligned (3138).
         */
        public static final int LinearLayoutCompat_android_baselineAligned = 3138;
        public static final int LinearLayoutCompat_android_baselineAlignedChildIndex = 3139;
        public static final int LinearLayoutCompat_android_gravity = 3136;
        public static final int LinearLayoutCompat_android_orientation = 3137;
        public static final int LinearLayoutCompat_android_weightSum = 3140;
        public static final int LinearLayoutCompat_divider = 3141;
        public static final int LinearLayoutCompat_dividerPadding = 3142;
        public static final int LinearLayoutCompat_measureWithLargestChild = 3143;
        public static final int LinearLayoutCompat_showDividers = 3144;
        /**
         * 3145 to 3148 have no entry here. The ListPopupWindow ids start at 3149, so a loop over
         * 3136 to 3355 would meet numbers with no field.
         */
        public static final int ListPopupWindow_android_dropDownHorizontalOffset = 3149;
        public static final int ListPopupWindow_android_dropDownVerticalOffset = 3150;
        public static final int LoadingImageView_circleCrop = 3151;
        public static final int LoadingImageView_imageAspectRatio = 3152;
        public static final int LoadingImageView_imageAspectRatioAdjust = 3153;
        public static final int MapAttrs_ambientEnabled = 3154;
        public static final int MapAttrs_backgroundColor = 3155;
        public static final int MapAttrs_cameraBearing = 3156;
        public static final int MapAttrs_cameraMaxZoomPreference = 3157;
        public static final int MapAttrs_cameraMinZoomPreference = 3158;
        public static final int MapAttrs_cameraTargetLat = 3159;
        public static final int MapAttrs_cameraTargetLng = 3160;
        public static final int MapAttrs_cameraTilt = 3161;
        public static final int MapAttrs_cameraZoom = 3162;
        public static final int MapAttrs_latLngBoundsNorthEastLatitude = 3163;
        public static final int MapAttrs_latLngBoundsNorthEastLongitude = 3164;
        public static final int MapAttrs_latLngBoundsSouthWestLatitude = 3165;
        public static final int MapAttrs_latLngBoundsSouthWestLongitude = 3166;
        public static final int MapAttrs_liteMode = 3167;
        public static final int MapAttrs_mapId = 3168;
        public static final int MapAttrs_mapType = 3169;
        public static final int MapAttrs_uiCompass = 3170;
        public static final int MapAttrs_uiMapToolbar = 3171;
        public static final int MapAttrs_uiRotateGestures = 3172;
        public static final int MapAttrs_uiScrollGestures = 3173;
        public static final int MapAttrs_uiScrollGesturesDuringRotateOrZoom = 3174;
        public static final int MapAttrs_uiTiltGestures = 3175;
        public static final int MapAttrs_uiZoomControls = 3176;
        public static final int MapAttrs_uiZoomGestures = 3177;
        public static final int MapAttrs_useViewLifecycle = 3178;
        public static final int MapAttrs_zOrderOnTop = 3179;
        /**
         * In MenuGroup, checkableBehavior is 3185 and visible is 3182. The relative order of these
         * ids says nothing about declaration order.
         */
        public static final int MenuGroup_android_enabled = 3180;
        public static final int MenuGroup_android_id = 3181;
        public static final int MenuGroup_android_checkableBehavior = 3185;
        public static final int MenuGroup_android_menuCategory = 3183;
        public static final int MenuGroup_android_orderInCategory = 3184;
        public static final int MenuGroup_android_visible = 3182;
        /**
         * The MenuItem ids cover 3186 to 3208 with no gaps, but they are spread out of order.
         * checkable is 3197 and sits first, and the action entries (3199 to 3201) come after the
         * modifier and tint entries.
         */
        public static final int MenuItem_android_checkable = 3197;
        public static final int MenuItem_android_checked = 3189;
        public static final int MenuItem_android_enabled = 3187;
        public static final int MenuItem_android_icon = 3186;
        public static final int MenuItem_android_id = 3188;
        public static final int MenuItem_android_menuCategory = 3191;
        public static final int MenuItem_android_orderInCategory = 3192;
        public static final int MenuItem_android_title = 3193;
        public static final int MenuItem_android_titleCondensed = 3194;
        public static final int MenuItem_android_visible = 3190;
        public static final int MenuItem_android_alphabeticShortcut = 3195;
        public static final int MenuItem_android_numericShortcut = 3196;
        public static final int MenuItem_android_onClick = 3198;
        public static final int MenuItem_alphabeticModifiers = 3202;
        public static final int MenuItem_contentDescription = 3203;
        public static final int MenuItem_iconTint = 3204;
        public static final int MenuItem_iconTintMode = 3205;
        public static final int MenuItem_actionLayout = 3199;
        public static final int MenuItem_actionProviderClass = 3200;
        public static final int MenuItem_actionViewClass = 3201;
        public static final int MenuItem_numericModifiers = 3206;
        public static final int MenuItem_showAsAction = 3207;
        public static final int MenuItem_tooltipText = 3208;
        public static final int MenuView_android_windowAnimationStyle = 3209;
        public static final int MenuView_android_itemTextAppearance = 3210;
        public static final int MenuView_android_horizontalDivider = 3211;
        public static final int MenuView_android_verticalDivider = 3212;
        public static final int MenuView_android_headerBackground = 3213;
        public static final int MenuView_android_itemBackground = 3214;
        public static final int MenuView_android_itemIconDisabledAlpha = 3215;
        public static final int MenuView_preserveIconSpacing = 3216;
        public static final int MenuView_subMenuArrow = 3217;
        public static final int PopupWindow_android_popupBackground = 3218;
        public static final int PopupWindow_android_popupAnimationStyle = 3219;
        public static final int PopupWindow_overlapAnchor = 3220;
        public static final int PopupWindowBackgroundState_state_above_anchor = 3221;
        public static final int RecycleListView_paddingBottomNoButtons = 3222;
        public static final int RecycleListView_paddingTopNoTitle = 3223;
        public static final int RecyclerView_android_orientation = 3224;
        public static final int RecyclerView_android_clipToPadding = 3225;
        public static final int RecyclerView_android_descendantFocusability = 3226;
        /**
         * layoutManager is 3232, placed before the fastScroll entries (3227 to 3231). Keep the
         * fields that belong to each attribute paired by name when editing.
         */
        public static final int RecyclerView_layoutManager = 3232;
        public static final int RecyclerView_fastScrollEnabled = 3227;
        public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 3228;
        public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 3229;
        public static final int RecyclerView_fastScrollVerticalThumbDrawable = 3230;
        public static final int RecyclerView_fastScrollVerticalTrackDrawable = 3231;
        public static final int RecyclerView_reverseLayout = 3233;
        public static final int RecyclerView_spanCount = 3234;
        public static final int RecyclerView_stackFromEnd = 3235;
        /**
         * SVGImageView has two entries, css (3236) and svg (3237), next to each other.
         */
        public static final int SVGImageView_css = 3236;
        public static final int SVGImageView_svg = 3237;
        public static final int SearchBox_is_bg_fill = 3238;
        public static final int SearchBox_is_clear_button_enable = 3239;
        public static final int SearchBox_is_search_icon_enable = 3240;
        /**
         * The SearchView ids run from 3241 to 3257 with every number used once. Declaration order
         * is mixed: focusable (3241) appears fourth.
         */
        public static final int SearchView_android_maxWidth = 3242;
        public static final int SearchView_android_imeOptions = 3244;
        public static final int SearchView_android_inputType = 3243;
        public static final int SearchView_android_focusable = 3241;
        public static final int SearchView_layout = 3250;
        public static final int SearchView_queryHint = 3252;
        public static final int SearchView_searchIcon = 3254;
        public static final int SearchView_searchHintIcon = 3253;
        public static final int SearchView_iconifiedByDefault = 3249;
        public static final int SearchView_goIcon = 3248;
        public static final int SearchView_closeIcon = 3245;
        public static final int SearchView_queryBackground = 3251;
        public static final int SearchView_submitBackground = 3255;
        public static final int SearchView_defaultQueryHint = 3247;
        public static final int SearchView_voiceIcon = 3257;
        public static final int SearchView_commitIcon = 3246;
        public static final int SearchView_suggestionRowLayout = 3256;
        public static final int SignInButton_buttonSize = 3258;
        public static final int SignInButton_colorScheme = 3259;
        public static final int SignInButton_scopeUris = 3260;
        public static final int Spinner_android_entries = 3261;
        public static final int Spinner_android_popupBackground = 3262;
        public static final int Spinner_android_prompt = 3263;
        public static final int Spinner_android_dropDownWidth = 3264;
        public static final int Spinner_popupTheme = 3265;
        /**
         * The StateListDrawable group is 3266 to 3271. dither, the lowest at 3266, is declared
         * last.
         */
        public static final int StateListDrawable_android_visible = 3267;
        public static final int StateListDrawable_android_variablePadding = 3268;
        /**
         * This belongs to StateListDrawableItem, a separate styleable with a different prefix. Its
         * id, 3272, directly follows the StateListDrawable run even though it is declared in the
         * middle of it.
         */
        public static final int StateListDrawableItem_android_drawable = 3272;
        public static final int StateListDrawable_android_exitFadeDuration = 3271;
        public static final int StateListDrawable_android_constantSize = 3269;
        public static final int StateListDrawable_android_enterFadeDuration = 3270;
        public static final int StateListDrawable_android_dither = 3266;
        /**
         * SwipeRefreshLayout has one entry at 3273, between the StateListDrawable and SwitchCompat
         * runs.
         */
        public static final int SwipeRefreshLayout_swipeRefreshLayoutProgressSpinnerBackgroundColor = 3273;
        public static final int SwitchCompat_android_textOn = 3274;
        public static final int SwitchCompat_android_textOff = 3275;
        public static final int SwitchCompat_android_thumb = 3276;
        /**
         * switchTextAppearance is 3281. It is declared before showText (3277), so SwitchCompat's
         * order here differs from its numeric order.
         */
        public static final int SwitchCompat_switchTextAppearance = 3281;
        public static final int SwitchCompat_showText = 3277;
        public static final int SwitchCompat_track = 3285;
        public static final int SwitchCompat_trackTint = 3286;
        public static final int SwitchCompat_trackTintMode = 3287;
        public static final int SwitchCompat_splitTrack = 3278;
        public static final int SwitchCompat_switchMinWidth = 3279;
        public static final int SwitchCompat_switchPadding = 3280;
        public static final int SwitchCompat_thumbTextPadding = 3282;
        public static final int SwitchCompat_thumbTint = 3283;
        public static final int SwitchCompat_thumbTintMode = 3284;
        /**
         * The TextAppearance entries cover 3288 to 3303. The android_ ones (3288 to 3299) are
         * numbered below the app's own ones (3300 to 3303).
         */
        public static final int TextAppearance_android_textSize = 3288;
        public static final int TextAppearance_android_textStyle = 3290;
        public static final int TextAppearance_android_typeface = 3289;
        public static final int TextAppearance_android_textColor = 3291;
        public static final int TextAppearance_android_textColorHint = 3292;
        public static final int TextAppearance_android_textColorLink = 3293;
        public static final int TextAppearance_android_shadowColor = 3294;
        public static final int TextAppearance_android_shadowDx = 3295;
        public static final int TextAppearance_android_shadowDy = 3296;
        public static final int TextAppearance_android_shadowRadius = 3297;
        public static final int TextAppearance_android_fontFamily = 3298;
        public static final int TextAppearance_android_textFontWeight = 3299;
        public static final int TextAppearance_fontFamily = 3300;
        public static final int TextAppearance_fontVariationSettings = 3301;
        public static final int TextAppearance_textAllCaps = 3302;
        public static final int TextAppearance_textLocale = 3303;
        public static final int Toolbar_android_gravity = 3304;
        public static final int Toolbar_android_minHeight = 3305;
        public static final int Toolbar_buttonGravity = 3306;
        public static final int Toolbar_collapseContentDescription = 3307;
        public static final int Toolbar_collapseIcon = 3308;
        public static final int Toolbar_contentInsetEnd = 3309;
        public static final int Toolbar_contentInsetEndWithActions = 3310;
        public static final int Toolbar_contentInsetLeft = 3311;
        public static final int Toolbar_contentInsetRight = 3312;
        public static final int Toolbar_contentInsetStart = 3313;
        public static final int Toolbar_contentInsetStartWithNavigation = 3314;
        public static final int Toolbar_logo = 3315;
        public static final int Toolbar_logoDescription = 3316;
        public static final int Toolbar_maxButtonHeight = 3317;
        public static final int Toolbar_menu = 3318;
        public static final int Toolbar_navigationContentDescription = 3319;
        public static final int Toolbar_navigationIcon = 3320;
        public static final int Toolbar_popupTheme = 3321;
        public static final int Toolbar_subtitle = 3322;
        public static final int Toolbar_subtitleTextAppearance = 3323;
        public static final int Toolbar_subtitleTextColor = 3324;
        public static final int Toolbar_title = 3325;
        public static final int Toolbar_titleMargin = 3326;
        public static final int Toolbar_titleMarginBottom = 3327;
        public static final int Toolbar_titleMarginEnd = 3328;
        public static final int Toolbar_titleMarginStart = 3329;
        public static final int Toolbar_titleMarginTop = 3330;
        public static final int Toolbar_titleMargins = 3331;
        public static final int Toolbar_titleTextAppearance = 3332;
        public static final int Toolbar_titleTextColor = 3333;
        /**
         * TriangleFooterLayout and WeatherTabTextView use the same naming as the other styleables:
         * the styleable's name, an underscore, then the attribute's name.
         */
        public static final int TriangleFooterLayout_footer_index = 3334;
        public static final int TriangleFooterLayout_top_margin = 3335;
        public static final int View_android_theme = 3336;
        public static final int View_android_focusable = 3337;
        public static final int View_paddingEnd = 3338;
        public static final int View_paddingStart = 3339;
        public static final int View_theme = 3340;
        public static final int ViewBackgroundHelper_android_background = 3341;
        public static final int ViewBackgroundHelper_backgroundTint = 3342;
        public static final int ViewBackgroundHelper_backgroundTintMode = 3343;
        /**
         * In ViewStubCompat, android_id is 3344 and is declared last, below layout (3345) and
         * inflatedId (3346).
         */
        public static final int ViewStubCompat_android_layout = 3345;
        public static final int ViewStubCompat_android_inflatedId = 3346;
        public static final int ViewStubCompat_android_id = 3344;
        public static final int WeatherTabTextView_is_left = 3347;
        public static final int WeatherTabTextView_is_selected = 3348;
        /**
         * The pickerview_wheelview names start in lower case and keep the same
         * styleable-underscore-attribute form. They hold the top of the range, 3349 to 3355.
         */
        public static final int pickerview_wheelview_dividerColor = 3349;
        public static final int pickerview_wheelview_dividerWidth = 3350;
        public static final int pickerview_wheelview_gravity = 3351;
        public static final int pickerview_wheelview_lineSpacingMultiplier = 3352;
        public static final int pickerview_wheelview_textColorCenter = 3353;
        public static final int pickerview_wheelview_textColorOut = 3354;
        public static final int pickerview_wheelview_textSize = 3355;
    }
}
