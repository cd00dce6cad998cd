package jp.co.calronix.android;

/**
 * Holds only static final int fields with constant initializers, so every one of them is a
 * compile-time constant. The compiler copies these values into any class that reads them rather
 * than looking them up at run time. A changed value therefore reaches a using class only after
 * that class is recompiled.
 */
public final class R2 {


    /**
     * Because the fields are constant expressions, they can appear where Java demands constants:
     * switch case labels and annotation element values. A plain R field that is not final could
     * not be used there. Every value in this class is distinct, so two case labels built from it
     * never collide.
     */
    public static final class styleable {
        /**
         * Fields are declared in name order, but the numbers do not always follow that order. Look
         * up a field's value by its name; never infer it from its position in the list. The
         * ActionBar group runs without gaps from 2838 to 2866, which is 29 fields.
         */
        public static final int ActionBar_background = 2838;
        public static final int ActionBar_backgroundSplit = 2839;
        public static final int ActionBar_backgroundStacked = 2840;
        public static final int ActionBar_contentInsetEnd = 2841;
        public static final int ActionBar_contentInsetEndWithActions = 2842;
        public static final int ActionBar_contentInsetLeft = 2843;
        public static final int ActionBar_contentInsetRight = 2844;
        public static final int ActionBar_contentInsetStart = 2845;
        public static final int ActionBar_contentInsetStartWithNavigation = 2846;
        public static final int ActionBar_customNavigationLayout = 2847;
        public static final int ActionBar_displayOptions = 2848;
        public static final int ActionBar_divider = 2849;
        public static final int ActionBar_elevation = 2850;
        public static final int ActionBar_height = 2851;
        public static final int ActionBar_hideOnContentScroll = 2852;
        public static final int ActionBar_homeAsUpIndicator = 2853;
        public static final int ActionBar_homeLayout = 2854;
        public static final int ActionBar_icon = 2855;
        public static final int ActionBar_indeterminateProgressStyle = 2856;
        public static final int ActionBar_itemPadding = 2857;
        public static final int ActionBar_logo = 2858;
        public static final int ActionBar_navigationMode = 2859;
        public static final int ActionBar_popupTheme = 2860;
        public static final int ActionBar_progressBarPadding = 2861;
        public static final int ActionBar_progressBarStyle = 2862;
        public static final int ActionBar_subtitle = 2863;
        public static final int ActionBar_subtitleTextStyle = 2864;
        public static final int ActionBar_title = 2865;
        public static final int ActionBar_titleTextStyle = 2866;
        /**
         * Single-field groups still take their own number. ActionBarLayout uses 2867 and
         * ActionMenuItemView uses 2868, which keeps the run continuous after ActionBar ends at
         * 2866.
         */
        public static final int ActionBarLayout_android_layout_gravity = 2867;
        public static final int ActionMenuItemView_android_minWidth = 2868;
        public static final int ActionMode_background = 2869;
        public static final int ActionMode_backgroundSplit = 2870;
        public static final int ActionMode_closeItemLayout = 2871;
        public static final int ActionMode_height = 2872;
        public static final int ActionMode_subtitleTextStyle = 2873;
        public static final int ActionMode_titleTextStyle = 2874;
        public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 2875;
        public static final int ActivityChooserView_initialActivityCount = 2876;
        public static final int AlertDialog_android_layout = 2877;
        public static final int AlertDialog_buttonIconDimen = 2878;
        public static final int AlertDialog_buttonPanelSideLayout = 2879;
        public static final int AlertDialog_listItemLayout = 2880;
        public static final int AlertDialog_listLayout = 2881;
        public static final int AlertDialog_multiChoiceItemLayout = 2882;
        public static final int AlertDialog_showTitle = 2883;
        public static final int AlertDialog_singleChoiceItemLayout = 2884;
        /**
         * Within this group the android_-prefixed fields are numbered in a fixed order that is not
         * alphabetical: dither 2885, visible 2886, variablePadding 2887, constantSize 2888,
         * enterFadeDuration 2889, exitFadeDuration 2890. Sorting these lines by name leaves the
         * numbers out of sequence, and that is expected.
         */
        public static final int AnimatedStateListDrawableCompat_android_constantSize = 2888;
        public static final int AnimatedStateListDrawableCompat_android_dither = 2885;
        public static final int AnimatedStateListDrawableCompat_android_enterFadeDuration = 2889;
        public static final int AnimatedStateListDrawableCompat_android_exitFadeDuration = 2890;
        public static final int AnimatedStateListDrawableCompat_android_variablePadding = 2887;
        public static final int AnimatedStateListDrawableCompat_android_visible = 2886;
        /**
         * The android_id field takes the lower number (2891), ahead of android_drawable (2892),
         * even though it sorts after it by name.
         */
        public static final int AnimatedStateListDrawableItem_android_drawable = 2892;
        public static final int AnimatedStateListDrawableItem_android_id = 2891;
        /**
         * The numeric order is drawable 2893, toId 2894, fromId 2895, reversible 2896. toId comes
         * before fromId here, which is the reverse of their name order.
         */
        public static final int AnimatedStateListDrawableTransition_android_drawable = 2893;
        public static final int AnimatedStateListDrawableTransition_android_fromId = 2895;
        public static final int AnimatedStateListDrawableTransition_android_reversible = 2896;
        public static final int AnimatedStateListDrawableTransition_android_toId = 2894;
        public static final int AppCompatImageView_android_src = 2897;
        public static final int AppCompatImageView_srcCompat = 2898;
        public static final int AppCompatImageView_tint = 2899;
        public static final int AppCompatImageView_tintMode = 2900;
        public static final int AppCompatSeekBar_android_thumb = 2901;
        public static final int AppCompatSeekBar_tickMark = 2902;
        public static final int AppCompatSeekBar_tickMarkTint = 2903;
        public static final int AppCompatSeekBar_tickMarkTintMode = 2904;
        /**
         * android_textAppearance takes the lowest number in this group (2905), followed by the
         * drawable fields top 2906, bottom 2907, left 2908, right 2909, start 2910, end 2911.
         */
        public static final int AppCompatTextHelper_android_drawableBottom = 2907;
        public static final int AppCompatTextHelper_android_drawableEnd = 2911;
        public static final int AppCompatTextHelper_android_drawableLeft = 2908;
        public static final int AppCompatTextHelper_android_drawableRight = 2909;
        public static final int AppCompatTextHelper_android_drawableStart = 2910;
        public static final int AppCompatTextHelper_android_drawableTop = 2906;
        public static final int AppCompatTextHelper_android_textAppearance = 2905;
        public static final int AppCompatTextView_android_textAppearance = 2912;
        public static final int AppCompatTextView_autoSizeMaxTextSize = 2913;
        public static final int AppCompatTextView_autoSizeMinTextSize = 2914;
        public static final int AppCompatTextView_autoSizePresetSizes = 2915;
        public static final int AppCompatTextView_autoSizeStepGranularity = 2916;
        public static final int AppCompatTextView_autoSizeTextType = 2917;
        public static final int AppCompatTextView_drawableBottomCompat = 2918;
        public static final int AppCompatTextView_drawableEndCompat = 2919;
        public static final int AppCompatTextView_drawableLeftCompat = 2920;
        public static final int AppCompatTextView_drawableRightCompat = 2921;
        public static final int AppCompatTextView_drawableStartCompat = 2922;
        public static final int AppCompatTextView_drawableTint = 2923;
        public static final int AppCompatTextView_drawableTintMode = 2924;
        public static final int AppCompatTextView_drawableTopCompat = 2925;
        public static final int AppCompatTextView_emojiCompatEnabled = 2926;
        public static final int AppCompatTextView_firstBaselineToTopHeight = 2927;
        public static final int AppCompatTextView_fontFamily = 2928;
        public static final int AppCompatTextView_fontVariationSettings = 2929;
        public static final int AppCompatTextView_lastBaselineToBottomHeight = 2930;
        public static final int AppCompatTextView_lineHeight = 2931;
        public static final int AppCompatTextView_textAllCaps = 2932;
        public static final int AppCompatTextView_textLocale = 2933;
        /**
         * In AppCompatTheme the two android_ fields hold the group's first numbers:
         * windowIsFloating 2934 and windowAnimationStyle 2935. The remaining fields then count up
         * from 2936 in name order, through windowNoTitle at 3060. The whole group spans 2934 to
         * 3060.
         */
        public static final int AppCompatTheme_actionBarDivider = 2936;
        public static final int AppCompatTheme_actionBarItemBackground = 2937;
        public static final int AppCompatTheme_actionBarPopupTheme = 2938;
        public static final int AppCompatTheme_actionBarSize = 2939;
        public static final int AppCompatTheme_actionBarSplitStyle = 2940;
        public static final int AppCompatTheme_actionBarStyle = 2941;
        public static final int AppCompatTheme_actionBarTabBarStyle = 2942;
        public static final int AppCompatTheme_actionBarTabStyle = 2943;
        public static final int AppCompatTheme_actionBarTabTextStyle = 2944;
        public static final int AppCompatTheme_actionBarTheme = 2945;
        public static final int AppCompatTheme_actionBarWidgetTheme = 2946;
        public static final int AppCompatTheme_actionButtonStyle = 2947;
        public static final int AppCompatTheme_actionDropDownStyle = 2948;
        public static final int AppCompatTheme_actionMenuTextAppearance = 2949;
        public static final int AppCompatTheme_actionMenuTextColor = 2950;
        public static final int AppCompatTheme_actionModeBackground = 2951;
        public static final int AppCompatTheme_actionModeCloseButtonStyle = 2952;
        public static final int AppCompatTheme_actionModeCloseContentDescription = 2953;
        public static final int AppCompatTheme_actionModeCloseDrawable = 2954;
        public static final int AppCompatTheme_actionModeCopyDrawable = 2955;
        public static final int AppCompatTheme_actionModeCutDrawable = 2956;
        public static final int AppCompatTheme_actionModeFindDrawable = 2957;
        public static final int AppCompatTheme_actionModePasteDrawable = 2958;
        public static final int AppCompatTheme_actionModePopupWindowStyle = 2959;
        public static final int AppCompatTheme_actionModeSelectAllDrawable = 2960;
        public static final int AppCompatTheme_actionModeShareDrawable = 2961;
        public static final int AppCompatTheme_actionModeSplitBackground = 2962;
        public static final int AppCompatTheme_actionModeStyle = 2963;
        public static final int AppCompatTheme_actionModeTheme = 2964;
        public static final int AppCompatTheme_actionModeWebSearchDrawable = 2965;
        public static final int AppCompatTheme_actionOverflowButtonStyle = 2966;
        public static final int AppCompatTheme_actionOverflowMenuStyle = 2967;
        public static final int AppCompatTheme_activityChooserViewStyle = 2968;
        public static final int AppCompatTheme_alertDialogButtonGroupStyle = 2969;
        public static final int AppCompatTheme_alertDialogCenterButtons = 2970;
        public static final int AppCompatTheme_alertDialogStyle = 2971;
        public static final int AppCompatTheme_alertDialogTheme = 2972;
        /**
         * These two fields sit in the middle of the list by name but carry the group's lowest
         * values. A new field inserted by name here would not fall between 2972 and 2973.
         */
        public static final int AppCompatTheme_android_windowAnimationStyle = 2935;
        public static final int AppCompatTheme_android_windowIsFloating = 2934;
        public static final int AppCompatTheme_autoCompleteTextViewStyle = 2973;
        public static final int AppCompatTheme_borderlessButtonStyle = 2974;
        public static final int AppCompatTheme_buttonBarButtonStyle = 2975;
        public static final int AppCompatTheme_buttonBarNegativeButtonStyle = 2976;
        public static final int AppCompatTheme_buttonBarNeutralButtonStyle = 2977;
        public static final int AppCompatTheme_buttonBarPositiveButtonStyle = 2978;
        public static final int AppCompatTheme_buttonBarStyle = 2979;
        public static final int AppCompatTheme_buttonStyle = 2980;
        public static final int AppCompatTheme_buttonStyleSmall = 2981;
        public static final int AppCompatTheme_checkboxStyle = 2982;
        public static final int AppCompatTheme_checkedTextViewStyle = 2983;
        public static final int AppCompatTheme_colorAccent = 2984;
        public static final int AppCompatTheme_colorBackgroundFloating = 2985;
        public static final int AppCompatTheme_colorButtonNormal = 2986;
        public static final int AppCompatTheme_colorControlActivated = 2987;
        public static final int AppCompatTheme_colorControlHighlight = 2988;
        public static final int AppCompatTheme_colorControlNormal = 2989;
        public static final int AppCompatTheme_colorError = 2990;
        public static final int AppCompatTheme_colorPrimary = 2991;
        public static final int AppCompatTheme_colorPrimaryDark = 2992;
        public static final int AppCompatTheme_colorSwitchThumbNormal = 2993;
        public static final int AppCompatTheme_controlBackground = 2994;
        public static final int AppCompatTheme_dialogCornerRadius = 2995;
        public static final int AppCompatTheme_dialogPreferredPadding = 2996;
        public static final int AppCompatTheme_dialogTheme = 2997;
        public static final int AppCompatTheme_dividerHorizontal = 2998;
        public static final int AppCompatTheme_dividerVertical = 2999;
        public static final int AppCompatTheme_dropDownListViewStyle = 3000;
        public static final int AppCompatTheme_dropdownListPreferredItemHeight = 3001;
        public static final int AppCompatTheme_editTextBackground = 3002;
        public static final int AppCompatTheme_editTextColor = 3003;
        public static final int AppCompatTheme_editTextStyle = 3004;
        public static final int AppCompatTheme_homeAsUpIndicator = 3005;
        public static final int AppCompatTheme_imageButtonStyle = 3006;
        public static final int AppCompatTheme_listChoiceBackgroundIndicator = 3007;
        public static final int AppCompatTheme_listChoiceIndicatorMultipleAnimated = 3008;
        public static final int AppCompatTheme_listChoiceIndicatorSingleAnimated = 3009;
        public static final int AppCompatTheme_listDividerAlertDialog = 3010;
        public static final int AppCompatTheme_listMenuViewStyle = 3011;
        public static final int AppCompatTheme_listPopupWindowStyle = 3012;
        public static final int AppCompatTheme_listPreferredItemHeight = 3013;
        public static final int AppCompatTheme_listPreferredItemHeightLarge = 3014;
        public static final int AppCompatTheme_listPreferredItemHeightSmall = 3015;
        public static final int AppCompatTheme_listPreferredItemPaddingEnd = 3016;
        public static final int AppCompatTheme_listPreferredItemPaddingLeft = 3017;
        public static final int AppCompatTheme_listPreferredItemPaddingRight = 3018;
        public static final int AppCompatTheme_listPreferredItemPaddingStart = 3019;
        public static final int AppCompatTheme_panelBackground = 3020;
        public static final int AppCompatTheme_panelMenuListTheme = 3021;
        public static final int AppCompatTheme_panelMenuListWidth = 3022;
        public static final int AppCompatTheme_popupMenuStyle = 3023;
        public static final int AppCompatTheme_popupWindowStyle = 3024;
        public static final int AppCompatTheme_radioButtonStyle = 3025;
        public static final int AppCompatTheme_ratingBarStyle = 3026;
        public static final int AppCompatTheme_ratingBarStyleIndicator = 3027;
        public static final int AppCompatTheme_ratingBarStyleSmall = 3028;
        public static final int AppCompatTheme_searchViewStyle = 3029;
        public static final int AppCompatTheme_seekBarStyle = 3030;
        public static final int AppCompatTheme_selectableItemBackground = 3031;
        public static final int AppCompatTheme_selectableItemBackgroundBorderless = 3032;
        public static final int AppCompatTheme_spinnerDropDownItemStyle = 3033;
        public static final int AppCompatTheme_spinnerStyle = 3034;
        public static final int AppCompatTheme_switchStyle = 3035;
        public static final int AppCompatTheme_textAppearanceLargePopupMenu = 3036;
        public static final int AppCompatTheme_textAppearanceListItem = 3037;
        public static final int AppCompatTheme_textAppearanceListItemSecondary = 3038;
        public static final int AppCompatTheme_textAppearanceListItemSmall = 3039;
        public static final int AppCompatTheme_textAppearancePopupMenuHeader = 3040;
        public static final int AppCompatTheme_textAppearanceSearchResultSubtitle = 3041;
        public static final int AppCompatTheme_textAppearanceSearchResultTitle = 3042;
        public static final int AppCompatTheme_textAppearanceSmallPopupMenu = 3043;
        public static final int AppCompatTheme_textColorAlertDialogListItem = 3044;
        public static final int AppCompatTheme_textColorSearchUrl = 3045;
        public static final int AppCompatTheme_toolbarNavigationButtonStyle = 3046;
        public static final int AppCompatTheme_toolbarStyle = 3047;
        public static final int AppCompatTheme_tooltipForegroundColor = 3048;
        public static final int AppCompatTheme_tooltipFrameBackground = 3049;
        public static final int AppCompatTheme_viewInflaterClass = 3050;
        public static final int AppCompatTheme_windowActionBar = 3051;
        public static final int AppCompatTheme_windowActionBarOverlay = 3052;
        public static final int AppCompatTheme_windowActionModeOverlay = 3053;
        public static final int AppCompatTheme_windowFixedHeightMajor = 3054;
        public static final int AppCompatTheme_windowFixedHeightMinor = 3055;
        public static final int AppCompatTheme_windowFixedWidthMajor = 3056;
        public static final int AppCompatTheme_windowFixedWidthMinor = 3057;
        public static final int AppCompatTheme_windowMinWidthMajor = 3058;
        public static final int AppCompatTheme_windowMinWidthMinor = 3059;
        public static final int AppCompatTheme_windowNoTitle = 3060;
        /**
         * From here the numbering continues in name order across small groups. ButterBarLayout
         * starts at 3061, Capability at 3062, CheckedTextView at 3064, and CircleImageView at
         * 3068. Each group starts one past the last value of the group before it.
         */
        public static final int ButtonBarLayout_allowStacking = 3061;
        public static final int Capability_queryPatterns = 3062;
        public static final int Capability_shortcutMatchRequired = 3063;
        public static final int CheckedTextView_android_checkMark = 3064;
        public static final int CheckedTextView_checkMarkCompat = 3065;
        public static final int CheckedTextView_checkMarkTint = 3066;
        public static final int CheckedTextView_checkMarkTintMode = 3067;
        public static final int CircleImageView_border_color = 3068;
        public static final int CircleImageView_border_width = 3069;
        /**
         * The android_ fields come first by number: color 3070, alpha 3071, lStar 3072. The
         * unprefixed alpha (3073) and lStar (3074) follow. So the prefixed and unprefixed fields
         * with the same suffix are separate constants with different values.
         */
        public static final int ColorStateListItem_alpha = 3073;
        public static final int ColorStateListItem_android_alpha = 3071;
        public static final int ColorStateListItem_android_color = 3070;
        public static final int ColorStateListItem_android_lStar = 3072;
        public static final int ColorStateListItem_lStar = 3074;
        public static final int CompoundButton_android_button = 3075;
        public static final int CompoundButton_buttonCompat = 3076;
        public static final int CompoundButton_buttonTint = 3077;
        public static final int CompoundButton_buttonTintMode = 3078;
        /**
         * The Custom* groups use the same scheme as the other groups. They take consecutive
         * numbers in name order: CustomEditText 3079 to 3082, CustomFrameLayout 3083 to 3086,
         * CustomFrameTextView 3087 to 3091.
         */
        public static final int CustomEditText_bg_is_gray = 3079;
        public static final int CustomEditText_hit_text = 3080;
        public static final int CustomEditText_is_enable = 3081;
        public static final int CustomEditText_is_password = 3082;
        public static final int CustomFrameLayout_frame_color = 3083;
        public static final int CustomFrameLayout_frame_radios = 3084;
        public static final int CustomFrameLayout_frame_stroke = 3085;
        public static final int CustomFrameLayout_stroke_width = 3086;
        public static final int CustomFrameTextView_bg_color = 3087;
        public static final int CustomFrameTextView_is_bold = 3088;
        public static final int CustomFrameTextView_is_stroke = 3089;
        public static final int CustomFrameTextView_st_width = 3090;
        public static final int CustomFrameTextView_stroke_radios = 3091;
        public static final int DrawerArrowToggle_arrowHeadLength = 3092;
        public static final int DrawerArrowToggle_arrowShaftLength = 3093;
        public static final int DrawerArrowToggle_barLength = 3094;
        public static final int DrawerArrowToggle_color = 3095;
        public static final int DrawerArrowToggle_drawableSize = 3096;
        public static final int DrawerArrowToggle_gapBetweenBars = 3097;
        public static final int DrawerArrowToggle_spinBars = 3098;
        public static final int DrawerArrowToggle_thickness = 3099;
        /**
         * FontFamily runs 3100 to 3106 in name order. FontFamilyFont then starts at 3107.
         */
        public static final int FontFamily_fontProviderAuthority = 3100;
        public static final int FontFamily_fontProviderCerts = 3101;
        public static final int FontFamily_fontProviderFetchStrategy = 3102;
        public static final int FontFamily_fontProviderFetchTimeout = 3103;
        public static final int FontFamily_fontProviderPackage = 3104;
        public static final int FontFamily_fontProviderQuery = 3105;
        public static final int FontFamily_fontProviderSystemFontFamily = 3106;
        /**
         * The android_ fields again lead, in a fixed non-alphabetical order: font 3107, fontWeight
         * 3108, fontStyle 3109, ttcIndex 3110, fontVariationSettings 3111. The unprefixed font,
         * fontStyle, fontVariationSettings, fontWeight and ttcIndex then take 3112 to 3116
         * alphabetically. Prefixed and unprefixed fields of the same name are distinct values.
         */
        public static final int FontFamilyFont_android_font = 3107;
        public static final int FontFamilyFont_android_fontStyle = 3109;
        public static final int FontFamilyFont_android_fontVariationSettings = 3111;
        public static final int FontFamilyFont_android_fontWeight = 3108;
        public static final int FontFamilyFont_android_ttcIndex = 3110;
        public static final int FontFamilyFont_font = 3112;
        public static final int FontFamilyFont_fontStyle = 3113;
        public static final int FontFamilyFont_fontVariationSettings = 3114;
        public static final int FontFamilyFont_fontWeight = 3115;
        public static final int FontFamilyFont_ttcIndex = 3116;
        /**
         * android_name holds 3117, below android_id at 3118, even though id sorts first by name.
         */
        public static final int Fragment_android_id = 3118;
        public static final int Fragment_android_name = 3117;
        public static final int Fragment_android_tag = 3119;
        public static final int FragmentContainerView_android_name = 3120;
        public static final int FragmentContainerView_android_tag = 3121;
        /**
         * Every field in GradientColor is android_-prefixed, so the whole group follows the fixed
         * order rather than name order. That order is startColor 3122, endColor 3123, type 3124,
         * centerX 3125, centerY 3126, gradientRadius 3127, tileMode 3128, centerColor 3129, startX
         * 3130, startY 3131, endX 3132, endY 3133.
         */
        public static final int GradientColor_android_centerColor = 3129;
        public static final int GradientColor_android_centerX = 3125;
        public static final int GradientColor_android_centerY = 3126;
        public static final int GradientColor_android_endColor = 3123;
        public static final int GradientColor_android_endX = 3132;
        public static final int GradientColor_android_endY = 3133;
        public static final int GradientColor_android_gradientRadius = 3127;
        public static final int GradientColor_android_startColor = 3122;
        public static final int GradientColor_android_startX = 3130;
        public static final int GradientColor_android_startY = 3131;
        public static final int GradientColor_android_tileMode = 3128;
        public static final int GradientColor_android_type = 3124;
        public static final int GradientColorItem_android_color = 3134;
        public static final int GradientColorItem_android_offset = 3135;
        /**
         * The numeric order is gravity 3145, width 3146, height 3147, weight 3148. In name order,
         * height and weight come before width.
         */
        public static final int LinearLayoutCompat_Layout_android_layout_gravity = 3145;
        public static final int LinearLayoutCompat_Layout_android_layout_height = 3147;
        public static final int LinearLayoutCompat_Layout_android_layout_weight = 3148;
        public static final int LinearLayoutCompat_Layout_android_layout_width = 3146;
    }
}
