/*
 * Gives names to fixed int values, grouped into eight final nested classes by kind of entry: anim,
 * array, attr, bool, color, dimen, style and styleable. Nothing runs at run time. Every member is
 * a public static final int with a literal value, so Java treats each one as a compile-time
 * constant: it can serve as a switch label or annotation value, and it is copied into each class
 * that reads it. The classes use separate value bands (anim 1–35, array 36–41, attr 42–421, bool
 * 422–423, color 424–617, dimen 618–760, style 2468–2822, styleable 2838–3355), so no constant in
 * one class equals a constant in another. The same suffix in different classes maps to unrelated
 * numbers, so callers must look each entry up by class and full name.
 */
package jp.co.calronix.android;

/**
 * Acts only as a namespace: it declares no fields or methods of its own, so every reference takes
 * the form R2.kind.name. Because the class and its nested classes are final and hold only static
 * constants, reading a value needs no instance and no particular class-loading order. Changing a
 * number here reaches a caller only when that caller is recompiled, since Java inlines constant
 * values at each use site.
 */
public final class R2 {


    /**
     * Holds 518 constants that take the values 2838 through 3355, one value each, so any two of
     * them can share a single switch without a duplicate-label error. Names have the form
     * Group_attribute. Each group occupies one contiguous block of numbers, and the blocks follow
     * one another in the order the groups are declared. Within a group, however, declaration order
     * and numeric order sometimes differ. Code must therefore never derive one constant from
     * another by adding an offset or by position in the list.
     */
    public static final class styleable {
        /**
         * The ActionBar group runs from 2838 to 2866: 29 constants declared in the same order as
         * their values. For example, ActionBar_title is 2865, which is 27 above
         * ActionBar_background. Other groups reuse these suffixes with unrelated numbers.
         * ActionMode_background is 2869, and attr.background is 100, so passing the wrong group's
         * constant silently yields a different value rather than an error.
         */
        public static final int ActionBar_background = 2838;
        public static final int ActionBar_backgroundSplit = 2839;
        public static final int ActionBar_backgroundStacked = 2840;
        public static final int ActionBar_contentInsetEnd = 2841;
        public static final int ActionBar_contentInsetEndWithActions = 2842;
        public static final int ActionBar_contentInsetLeft = 2843;
        public static final int ActionBar_contentInsetRight = 2844;
        /**
         * The four contentInset constants plus the two WithActions and WithNavigation variants run
         * 2841 through 2846. Toolbar repeats the same six suffixes at 3309 through 3314. Each pair
         * differs by exactly 468 here, but that gap is a property of these twelve values only, not
         * a rule to compute with.
         */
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
        /**
         * The popupTheme suffix appears under three groups with three numbers:
         * ActionBar_popupTheme 2860, Spinner_popupTheme 3265 and Toolbar_popupTheme 3321. The
         * plain attr.popupTheme is 297. Picking by suffix alone would give any of four different
         * values.
         */
        public static final int ActionBar_popupTheme = 2860;
        public static final int ActionBar_progressBarPadding = 2861;
        public static final int ActionBar_progressBarStyle = 2862;
        public static final int ActionBar_subtitle = 2863;
        public static final int ActionBar_subtitleTextStyle = 2864;
        public static final int ActionBar_title = 2865;
        public static final int ActionBar_titleTextStyle = 2866;
        /**
         * Two single-constant groups sit between the ActionBar and ActionMode blocks:
         * ActionBarLayout at 2867 and ActionMenuItemView at 2868. ActionMode then starts at 2869,
         * so each small group still takes its own value and never borrows a neighbour's.
         */
        public static final int ActionBarLayout_android_layout_gravity = 2867;
        public static final int ActionMenuItemView_android_minWidth = 2868;
        /**
         * ActionMode takes six values, 2869 to 2874, in declaration order. Its height constant is
         * 2872, while ActionBar_height is 2851. The two groups share five suffixes but no numbers.
         */
        public static final int ActionMode_background = 2869;
        public static final int ActionMode_backgroundSplit = 2870;
        public static final int ActionMode_closeItemLayout = 2871;
        public static final int ActionMode_height = 2872;
        public static final int ActionMode_subtitleTextStyle = 2873;
        public static final int ActionMode_titleTextStyle = 2874;
        /**
         * ActivityChooserView holds two constants, 2875 and 2876. The unprefixed attr entries for
         * the same suffixes are 196 and 234, so the styleable and attr forms are never
         * interchangeable.
         */
        public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 2875;
        public static final int ActivityChooserView_initialActivityCount = 2876;
        /**
         * AlertDialog spans 2877 to 2884 in declaration order, starting with the platform-prefixed
         * android_layout at 2877. The style class also has AlertDialogStyle, at 2472. The similar
         * names belong to different classes with unrelated values.
         */
        public static final int AlertDialog_android_layout = 2877;
        public static final int AlertDialog_buttonIconDimen = 2878;
        public static final int AlertDialog_buttonPanelSideLayout = 2879;
        public static final int AlertDialog_listItemLayout = 2880;
        public static final int AlertDialog_listLayout = 2881;
        public static final int AlertDialog_multiChoiceItemLayout = 2882;
        public static final int AlertDialog_showTitle = 2883;
        public static final int AlertDialog_singleChoiceItemLayout = 2884;
        /**
         * This group is declared alphabetically but numbered otherwise: dither 2885, visible 2886,
         * variablePadding 2887, constantSize 2888, enterFadeDuration 2889, exitFadeDuration 2890.
         * So the first line declared here is not the lowest value. Any ordered table built from
         * these constants must be sorted by value rather than by source order.
         */
        public static final int AnimatedStateListDrawableCompat_android_constantSize = 2888;
        public static final int AnimatedStateListDrawableCompat_android_dither = 2885;
        public static final int AnimatedStateListDrawableCompat_android_enterFadeDuration = 2889;
        public static final int AnimatedStateListDrawableCompat_android_exitFadeDuration = 2890;
        public static final int AnimatedStateListDrawableCompat_android_variablePadding = 2887;
        public static final int AnimatedStateListDrawableCompat_android_visible = 2886;
        /**
         * The Item group puts id at 2891 and drawable at 2892, the reverse of their declaration
         * order. It follows directly after the Compat group's last value, 2890.
         */
        public static final int AnimatedStateListDrawableItem_android_drawable = 2892;
        public static final int AnimatedStateListDrawableItem_android_id = 2891;
        /**
         * Transition numbers drawable 2893, toId 2894, fromId 2895 and reversible 2896. toId is
         * numbered before fromId even though fromId is declared first.
         */
        public static final int AnimatedStateListDrawableTransition_android_drawable = 2893;
        public static final int AnimatedStateListDrawableTransition_android_fromId = 2895;
        public static final int AnimatedStateListDrawableTransition_android_reversible = 2896;
        public static final int AnimatedStateListDrawableTransition_android_toId = 2894;
        /**
         * AppCompatImageView takes 2897 to 2900 and AppCompatSeekBar 2901 to 2904, both in
         * declaration order. In each, the platform-prefixed entry (android_src, android_thumb)
         * holds the group's lowest number.
         */
        public static final int AppCompatImageView_android_src = 2897;
        public static final int AppCompatImageView_srcCompat = 2898;
        public static final int AppCompatImageView_tint = 2899;
        public static final int AppCompatImageView_tintMode = 2900;
        public static final int AppCompatSeekBar_android_thumb = 2901;
        public static final int AppCompatSeekBar_tickMark = 2902;
        public static final int AppCompatSeekBar_tickMarkTint = 2903;
        public static final int AppCompatSeekBar_tickMarkTintMode = 2904;
        /**
         * The helper's lowest value, 2905, belongs to android_textAppearance, although it is
         * declared last. The drawables then run Top 2906, Bottom 2907, Left 2908, Right 2909,
         * Start 2910 and End 2911. AppCompatTextView_android_textAppearance is 2912, so the two
         * textAppearance constants differ by 7 and cannot stand in for each other.
         */
        public static final int AppCompatTextHelper_android_drawableBottom = 2907;
        public static final int AppCompatTextHelper_android_drawableEnd = 2911;
        public static final int AppCompatTextHelper_android_drawableLeft = 2908;
        public static final int AppCompatTextHelper_android_drawableRight = 2909;
        public static final int AppCompatTextHelper_android_drawableStart = 2910;
        public static final int AppCompatTextHelper_android_drawableTop = 2906;
        public static final int AppCompatTextHelper_android_textAppearance = 2905;
        /**
         * AppCompatTextView spans 2912 to 2933, 22 constants in ascending order. Its
         * drawable*Compat entries (2918–2922 and 2925) are separate from the helper's
         * android_drawable* entries. For example, the left drawable is 2908 in the helper and 2920
         * here.
         */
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
         * AppCompatTheme is the largest group: 127 constants, 2934 to 3060. The top of the list,
         * actionBarDivider, is 2936, not 2934, because the two platform-prefixed entries declared
         * further down hold 2934 and 2935.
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
         * These two entries are out of place by number: windowIsFloating is 2934 and
         * windowAnimationStyle 2935, yet they sit between alertDialogTheme (2972) and
         * autoCompleteTextViewStyle (2973), which are consecutive with each other.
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
        /**
         * colorAccent has three unrelated values depending on the class: 2984 here,
         * attr.colorAccent 148 and color.colorAccent 470. The same holds for colorPrimary (2991,
         * 155, 482) and colorPrimaryDark (2992, 156, 483).
         */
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
        /**
         * homeAsUpIndicator is 3005 here, 2853 under ActionBar and 224 in attr. So the suffix
         * alone never identifies a single value.
         */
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
        /**
         * The ten window* constants that close the group, 3051 to 3060, line up one-to-one with
         * attr 411 to 420. windowActionBar is 3051 against 411, and windowNoTitle is 3060 against
         * 420, a gap of 2640 each time. The offset holds only for these ten pairs, not across the
         * class.
         */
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
         * Four small groups follow each other without gaps: ButtonBarLayout 3061, Capability
         * 3062–3063, CheckedTextView 3064–3067 and CircleImageView 3068–3069. Each is in
         * declaration order.
         */
        public static final int ButtonBarLayout_allowStacking = 3061;
        public static final int Capability_queryPatterns = 3062;
        public static final int Capability_shortcutMatchRequired = 3063;
        public static final int CheckedTextView_android_checkMark = 3064;
        public static final int CheckedTextView_checkMarkCompat = 3065;
        public static final int CheckedTextView_checkMarkTint = 3066;
        public static final int CheckedTextView_checkMarkTintMode = 3067;
        /**
         * The border constants here are 3068 and 3069. The unprefixed attr.border_color and
         * attr.border_width are 109 and 110.
         */
        public static final int CircleImageView_border_color = 3068;
        public static final int CircleImageView_border_width = 3069;
        /**
         * ColorStateListItem mixes platform-prefixed and plain entries: android_color 3070,
         * android_alpha 3071, android_lStar 3072, alpha 3073, lStar 3074. The two alpha constants
         * differ (3071 against 3073), as do the two lStar constants (3072 against 3074). Choosing
         * the prefixed or unprefixed form picks a different number.
         */
        public static final int ColorStateListItem_alpha = 3073;
        public static final int ColorStateListItem_android_alpha = 3071;
        public static final int ColorStateListItem_android_color = 3070;
        public static final int ColorStateListItem_android_lStar = 3072;
        public static final int ColorStateListItem_lStar = 3074;
        /**
         * CompoundButton runs 3075 to 3078, with android_button first at 3075.
         */
        public static final int CompoundButton_android_button = 3075;
        public static final int CompoundButton_buttonCompat = 3076;
        public static final int CompoundButton_buttonTint = 3077;
        public static final int CompoundButton_buttonTintMode = 3078;
        /**
         * CustomEditText spans 3079 to 3082. Its plain attr counterparts are scattered by name:
         * bg_is_gray 108, hit_text 223, is_enable 239, is_password 241.
         */
        public static final int CustomEditText_bg_is_gray = 3079;
        public static final int CustomEditText_hit_text = 3080;
        public static final int CustomEditText_is_enable = 3081;
        public static final int CustomEditText_is_password = 3082;
        /**
         * CustomFrameLayout takes 3083 to 3086. Its stroke_width (3086) differs from
         * CustomFrameTextView_st_width (3090). In attr these are stroke_width 336 and st_width
         * 332.
         */
        public static final int CustomFrameLayout_frame_color = 3083;
        public static final int CustomFrameLayout_frame_radios = 3084;
        public static final int CustomFrameLayout_frame_stroke = 3085;
        public static final int CustomFrameLayout_stroke_width = 3086;
        /**
         * CustomFrameTextView takes five values, 3087 to 3091, ending with stroke_radios at 3091.
         * attr.stroke_radios is 335.
         */
        public static final int CustomFrameTextView_bg_color = 3087;
        public static final int CustomFrameTextView_is_bold = 3088;
        public static final int CustomFrameTextView_is_stroke = 3089;
        public static final int CustomFrameTextView_st_width = 3090;
        public static final int CustomFrameTextView_stroke_radios = 3091;
        /**
         * DrawerArrowToggle holds eight constants, 3092 to 3099. Its color entry is 3095, while
         * attr.color is 147.
         */
        public static final int DrawerArrowToggle_arrowHeadLength = 3092;
        public static final int DrawerArrowToggle_arrowShaftLength = 3093;
        public static final int DrawerArrowToggle_barLength = 3094;
        public static final int DrawerArrowToggle_color = 3095;
        public static final int DrawerArrowToggle_drawableSize = 3096;
        public static final int DrawerArrowToggle_gapBetweenBars = 3097;
        public static final int DrawerArrowToggle_spinBars = 3098;
        public static final int DrawerArrowToggle_thickness = 3099;
        /**
         * FontFamily takes seven values, 3100 to 3106, in declaration order. The matching attr
         * entries run from 205 to 211.
         */
        public static final int FontFamily_fontProviderAuthority = 3100;
        public static final int FontFamily_fontProviderCerts = 3101;
        public static final int FontFamily_fontProviderFetchStrategy = 3102;
        public static final int FontFamily_fontProviderFetchTimeout = 3103;
        public static final int FontFamily_fontProviderPackage = 3104;
        public static final int FontFamily_fontProviderQuery = 3105;
        public static final int FontFamily_fontProviderSystemFontFamily = 3106;
        /**
         * FontFamilyFont numbers its five platform-prefixed entries first: font 3107, fontWeight
         * 3108, fontStyle 3109, ttcIndex 3110, fontVariationSettings 3111. The plain ones follow
         * alphabetically from 3112 (font) to 3116 (ttcIndex). So android_fontWeight is 3108, while
         * the plain fontWeight is 3115.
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
         * Fragment numbers name 3117, id 3118 and tag 3119, so id is declared first but numbered
         * second. FragmentContainerView continues with name 3120 and tag 3121.
         */
        public static final int Fragment_android_id = 3118;
        public static final int Fragment_android_name = 3117;
        public static final int Fragment_android_tag = 3119;
        public static final int FragmentContainerView_android_name = 3120;
        public static final int FragmentContainerView_android_tag = 3121;
        /**
         * GradientColor spans 3122 to 3133 in an order that differs from the list. Its numbers run
         * startColor 3122, endColor 3123, type 3124, centerX 3125, centerY 3126, gradientRadius
         * 3127, tileMode 3128, centerColor 3129, startX 3130, startY 3131, endX 3132, endY 3133.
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
        /**
         * GradientColorItem has two constants, color 3134 and offset 3135.
         */
        public static final int GradientColorItem_android_color = 3134;
        public static final int GradientColorItem_android_offset = 3135;
        /**
         * The Layout_ sub-block is declared before the main LinearLayoutCompat entries but
         * numbered after them. It runs gravity 3145, width 3146, height 3147, weight 3148. The
         * main group ends at 3144, so these four cannot be reached by counting on from the first
         * line declared.
         */
        public static final int LinearLayoutCompat_Layout_android_layout_gravity = 3145;
        public static final int LinearLayoutCompat_Layout_android_layout_height = 3147;
        public static final int LinearLayoutCompat_Layout_android_layout_weight = 3148;
        public static final int LinearLayoutCompat_Layout_android_layout_width = 3146;
        /**
         * The main group runs gravity 3136, orientation 3137, baselineAligned 3138,
         * baselineAlignedChildIndex 3139, weightSum 3140, then divider 3141, dividerPadding 3142,
         * measureWithLargestChild 3143 and showDividers 3144.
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
         * ListPopupWindow takes 3149 and 3150. LoadingImageView follows at 3151 to 3153.
         */
        public static final int ListPopupWindow_android_dropDownHorizontalOffset = 3149;
        public static final int ListPopupWindow_android_dropDownVerticalOffset = 3150;
        public static final int LoadingImageView_circleCrop = 3151;
        public static final int LoadingImageView_imageAspectRatio = 3152;
        public static final int LoadingImageView_imageAspectRatioAdjust = 3153;
        /**
         * MapAttrs holds 26 constants, 3154 to 3179, in declaration order. Each suffix also exists
         * in attr with a different number. For example, cameraZoom is 3162 here and 135 in attr,
         * and zOrderOnTop is 3179 here and 421 in attr.
         */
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
         * MenuGroup spans 3180 to 3185 in a different order from its declarations: enabled 3180,
         * id 3181, visible 3182, menuCategory 3183, orderInCategory 3184, checkableBehavior 3185.
         */
        public static final int MenuGroup_android_enabled = 3180;
        public static final int MenuGroup_android_id = 3181;
        public static final int MenuGroup_android_checkableBehavior = 3185;
        public static final int MenuGroup_android_menuCategory = 3183;
        public static final int MenuGroup_android_orderInCategory = 3184;
        public static final int MenuGroup_android_visible = 3182;
        /**
         * MenuItem holds 23 constants, 3186 to 3208. The platform-prefixed ones run icon 3186,
         * enabled 3187, id 3188, checked 3189, visible 3190, menuCategory 3191, orderInCategory
         * 3192, title 3193, titleCondensed 3194, alphabeticShortcut 3195, numericShortcut 3196,
         * checkable 3197 and onClick 3198.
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
        /**
         * alphabeticModifiers (3202) through iconTintMode (3205) are declared before actionLayout,
         * yet actionLayout, actionProviderClass and actionViewClass hold the lower values 3199 to
         * 3201. numericModifiers 3206, showAsAction 3207 and tooltipText 3208 close the group.
         */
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
        /**
         * MenuView takes 3209 to 3217 in declaration order, which here is not alphabetical. Its
         * windowAnimationStyle is 3209, while AppCompatTheme_android_windowAnimationStyle is 2935.
         */
        public static final int MenuView_android_windowAnimationStyle = 3209;
        public static final int MenuView_android_itemTextAppearance = 3210;
        public static final int MenuView_android_horizontalDivider = 3211;
        public static final int MenuView_android_verticalDivider = 3212;
        public static final int MenuView_android_headerBackground = 3213;
        public static final int MenuView_android_itemBackground = 3214;
        public static final int MenuView_android_itemIconDisabledAlpha = 3215;
        public static final int MenuView_preserveIconSpacing = 3216;
        public static final int MenuView_subMenuArrow = 3217;
        /**
         * PopupWindow takes 3218 to 3220. PopupWindowBackgroundState has the single value 3221,
         * and RecycleListView takes 3222 and 3223. RecycleListView and RecyclerView are separate
         * groups, one letter apart in name.
         */
        public static final int PopupWindow_android_popupBackground = 3218;
        public static final int PopupWindow_android_popupAnimationStyle = 3219;
        public static final int PopupWindow_overlapAnchor = 3220;
        public static final int PopupWindowBackgroundState_state_above_anchor = 3221;
        public static final int RecycleListView_paddingBottomNoButtons = 3222;
        public static final int RecycleListView_paddingTopNoTitle = 3223;
        /**
         * layoutManager is declared fourth but numbered 3232. It follows the five fastScroll
         * constants, 3227 to 3231, and precedes reverseLayout 3233, spanCount 3234 and
         * stackFromEnd 3235.
         */
        public static final int RecyclerView_android_orientation = 3224;
        public static final int RecyclerView_android_clipToPadding = 3225;
        public static final int RecyclerView_android_descendantFocusability = 3226;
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
         * SVGImageView takes css 3236 and svg 3237. SearchBox follows with 3238 to 3240.
         */
        public static final int SVGImageView_css = 3236;
        public static final int SVGImageView_svg = 3237;
        public static final int SearchBox_is_bg_fill = 3238;
        public static final int SearchBox_is_clear_button_enable = 3239;
        public static final int SearchBox_is_search_icon_enable = 3240;
        /**
         * SearchView spans 3241 to 3257. The platform-prefixed entries come first: focusable 3241,
         * maxWidth 3242, inputType 3243, imeOptions 3244. The plain ones follow alphabetically
         * from closeIcon 3245 to voiceIcon 3257. Declaration order differs; for example, layout is
         * declared first among the plain entries but is 3250.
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
        /**
         * SignInButton takes 3258 to 3260, and Spinner 3261 to 3265.
         */
        public static final int SignInButton_buttonSize = 3258;
        public static final int SignInButton_colorScheme = 3259;
        public static final int SignInButton_scopeUris = 3260;
        public static final int Spinner_android_entries = 3261;
        public static final int Spinner_android_popupBackground = 3262;
        public static final int Spinner_android_prompt = 3263;
        public static final int Spinner_android_dropDownWidth = 3264;
        public static final int Spinner_popupTheme = 3265;
        /**
         * StateListDrawable numbers dither 3266, visible 3267, variablePadding 3268, constantSize
         * 3269, enterFadeDuration 3270, exitFadeDuration 3271. This is the same relative order
         * AnimatedStateListDrawableCompat uses at 2885–2890, a gap of 381 for each of the six
         * pairs.
         */
        public static final int StateListDrawable_android_visible = 3267;
        public static final int StateListDrawable_android_variablePadding = 3268;
        /**
         * This Item constant is declared among the StateListDrawable entries but takes 3272, one
         * above the last of them (3271).
         */
        public static final int StateListDrawableItem_android_drawable = 3272;
        public static final int StateListDrawable_android_exitFadeDuration = 3271;
        public static final int StateListDrawable_android_constantSize = 3269;
        public static final int StateListDrawable_android_enterFadeDuration = 3270;
        public static final int StateListDrawable_android_dither = 3266;
        /**
         * SwipeRefreshLayout holds a single constant, 3273.
         */
        public static final int SwipeRefreshLayout_swipeRefreshLayoutProgressSpinnerBackgroundColor = 3273;
        /**
         * SwitchCompat spans 3274 to 3287. The three platform-prefixed entries come first: textOn
         * 3274, textOff 3275, thumb 3276. The plain ones run alphabetically from showText 3277 to
         * trackTintMode 3287, so switchTextAppearance (3281) and track (3285) are declared earlier
         * than their values place them.
         */
        public static final int SwitchCompat_android_textOn = 3274;
        public static final int SwitchCompat_android_textOff = 3275;
        public static final int SwitchCompat_android_thumb = 3276;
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
         * TextAppearance spans 3288 to 3303, with typeface at 3289 and textStyle at 3290 despite
         * their declared order. Its android_fontFamily is 3298 and its plain fontFamily is 3300.
         * The style class's TextAppearance_AppCompat entries, from 2667, share only the prefix.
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
        /**
         * Toolbar holds 30 constants, 3304 to 3333, in declaration order, beginning with the two
         * platform-prefixed entries at 3304 and 3305.
         */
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
        /**
         * titleMargins is 3331, a separate constant from titleMargin at 3326. The two names differ
         * only by the trailing s.
         */
        public static final int Toolbar_titleMargins = 3331;
        public static final int Toolbar_titleTextAppearance = 3332;
        public static final int Toolbar_titleTextColor = 3333;
        /**
         * TriangleFooterLayout takes 3334 and 3335. attr.footer_index and attr.top_margin are 215
         * and 388.
         */
        public static final int TriangleFooterLayout_footer_index = 3334;
        public static final int TriangleFooterLayout_top_margin = 3335;
        /**
         * View takes 3336 to 3340. Its android_theme (3336) and plain theme (3340) are distinct,
         * and attr.theme is 362.
         */
        public static final int View_android_theme = 3336;
        public static final int View_android_focusable = 3337;
        public static final int View_paddingEnd = 3338;
        public static final int View_paddingStart = 3339;
        public static final int View_theme = 3340;
        /**
         * ViewBackgroundHelper takes 3341 to 3343, with android_background first.
         */
        public static final int ViewBackgroundHelper_android_background = 3341;
        public static final int ViewBackgroundHelper_backgroundTint = 3342;
        public static final int ViewBackgroundHelper_backgroundTintMode = 3343;
        /**
         * ViewStubCompat numbers id 3344, layout 3345, inflatedId 3346. So id, declared last,
         * holds the lowest value.
         */
        public static final int ViewStubCompat_android_layout = 3345;
        public static final int ViewStubCompat_android_inflatedId = 3346;
        public static final int ViewStubCompat_android_id = 3344;
        /**
         * WeatherTabTextView takes 3347 and 3348. attr.is_left and attr.is_selected are 240 and
         * 243.
         */
        public static final int WeatherTabTextView_is_left = 3347;
        public static final int WeatherTabTextView_is_selected = 3348;
        /**
         * The final group, with a lowercase prefix, takes 3349 to 3355; 3355 is the highest value
         * in R2. The matching attr wheelview_* entries are 404 to 410, a gap of 2945 for each of
         * the seven pairs.
         */
        public static final int pickerview_wheelview_dividerColor = 3349;
        public static final int pickerview_wheelview_dividerWidth = 3350;
        public static final int pickerview_wheelview_gravity = 3351;
        public static final int pickerview_wheelview_lineSpacingMultiplier = 3352;
        public static final int pickerview_wheelview_textColorCenter = 3353;
        public static final int pickerview_wheelview_textColorOut = 3354;
        public static final int pickerview_wheelview_textSize = 3355;
    }

    /**
    * Resource ids for the styleable attribute and style entries.
    */

    public static final class style {
        /**
         * Holds 355 constants spanning 2468 to 2822. Numbering mostly follows the declaration,
         * with exceptions. Here AlertDialogStyle, declared before AlertDialog_AppCompat, is 2472,
         * while AlertDialog_AppCompat and its _Light form are 2470 and 2471. No constant in R2
         * takes a value from 761 to 2467.
         */
        public static final int ActionSheetDialogAnimation = 2468;
        public static final int ActionSheetDialogStyle = 2469;
        public static final int AlertDialogStyle = 2472;
        public static final int AlertDialog_AppCompat = 2470;
        public static final int AlertDialog_AppCompat_Light = 2471;
        public static final int Animation_AppCompat_Dialog = 2473;
        public static final int Animation_AppCompat_DropDownUp = 2474;
        public static final int Animation_AppCompat_Tooltip = 2475;
        /**
         * AppBaseTheme and AppTheme take 2476 and 2477, directly after the three
         * Animation_AppCompat styles at 2473 to 2475.
         */
        public static final int AppBaseTheme = 2476;
        public static final int AppTheme = 2477;
        public static final int Base_AlertDialog_AppCompat = 2478;
        public static final int Base_AlertDialog_AppCompat_Light = 2479;
        public static final int Base_Animation_AppCompat_Dialog = 2480;
        public static final int Base_Animation_AppCompat_DropDownUp = 2481;
        public static final int Base_Animation_AppCompat_Tooltip = 2482;
        /**
         * DialogWindowTitleBackground is declared first but holds 2484. DialogWindowTitle,
         * declared after it, holds 2483.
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
         * The seven Base_ThemeOverlay_AppCompat styles, 2547 to 2553, are declared before the
         * Base_Theme_AppCompat styles but numbered after them; those run from 2533 to 2546.
         */
        public static final int Base_ThemeOverlay_AppCompat = 2547;
        public static final int Base_ThemeOverlay_AppCompat_ActionBar = 2548;
        public static final int Base_ThemeOverlay_AppCompat_Dark = 2549;
        public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 2550;
        public static final int Base_ThemeOverlay_AppCompat_Dialog = 2551;
        public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 2552;
        public static final int Base_ThemeOverlay_AppCompat_Light = 2553;
        public static final int Base_Theme_AppCompat = 2533;
        public static final int Base_Theme_AppCompat_CompactMenu = 2534;
        public static final int Base_Theme_AppCompat_Dialog = 2535;
        /**
         * DialogWhenLarge is 2539, after Dialog 2535, Dialog_Alert 2536, Dialog_FixedSize 2537 and
         * Dialog_MinWidth 2538, even though it is declared before three of them. The Light
         * variants repeat this at 2546.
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
         * The V21 overlay is 2558, numbered after the four V21 themes at 2554 to 2557. The V7
         * overlay does the same at 2572, after 2568 to 2571.
         */
        public static final int Base_V21_ThemeOverlay_AppCompat_Dialog = 2558;
        public static final int Base_V21_Theme_AppCompat = 2554;
        public static final int Base_V21_Theme_AppCompat_Dialog = 2555;
        public static final int Base_V21_Theme_AppCompat_Light = 2556;
        public static final int Base_V21_Theme_AppCompat_Light_Dialog = 2557;
        /**
         * The versioned bases climb with the number in their names: V22 2559–2560, V23 2561–2562,
         * V26 2563–2565, V28 2566–2567. V7, whose digit sorts after 2, continues at 2568.
         */
        public static final int Base_V22_Theme_AppCompat = 2559;
        public static final int Base_V22_Theme_AppCompat_Light = 2560;
        public static final int Base_V23_Theme_AppCompat = 2561;
        public static final int Base_V23_Theme_AppCompat_Light = 2562;
        public static final int Base_V26_Theme_AppCompat = 2563;
        public static final int Base_V26_Theme_AppCompat_Light = 2564;
        public static final int Base_V26_Widget_AppCompat_Toolbar = 2565;
        public static final int Base_V28_Theme_AppCompat = 2566;
        public static final int Base_V28_Theme_AppCompat_Light = 2567;
        public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = 2572;
        public static final int Base_V7_Theme_AppCompat = 2568;
        public static final int Base_V7_Theme_AppCompat_Dialog = 2569;
        public static final int Base_V7_Theme_AppCompat_Light = 2570;
        public static final int Base_V7_Theme_AppCompat_Light_Dialog = 2571;
        /**
         * The three V7 widget styles take 2573 to 2575, directly after the V7 overlay at 2572.
         */
        public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 2573;
        public static final int Base_V7_Widget_AppCompat_EditText = 2574;
        public static final int Base_V7_Widget_AppCompat_Toolbar = 2575;
        /**
         * The Base_Widget_AppCompat styles run from 2576 to 2633.
         */
        public static final int Base_Widget_AppCompat_ActionBar = 2576;
        public static final int Base_Widget_AppCompat_ActionBar_Solid = 2577;
        public static final int Base_Widget_AppCompat_ActionBar_TabBar = 2578;
        public static final int Base_Widget_AppCompat_ActionBar_TabText = 2579;
        public static final int Base_Widget_AppCompat_ActionBar_TabView = 2580;
        public static final int Base_Widget_AppCompat_ActionButton = 2581;
        public static final int Base_Widget_AppCompat_ActionButton_CloseMode = 2582;
        public static final int Base_Widget_AppCompat_ActionButton_Overflow = 2583;
        public static final int Base_Widget_AppCompat_ActionMode = 2584;
        public static final int Base_Widget_AppCompat_ActivityChooserView = 2585;
        public static final int Base_Widget_AppCompat_AutoCompleteTextView = 2586;
        public static final int Base_Widget_AppCompat_Button = 2587;
        /**
         * ButtonBar (2593) and ButtonBar_AlertDialog (2594) are declared before the Button_*
         * variants, which hold the lower values 2588 to 2592.
         */
        public static final int Base_Widget_AppCompat_ButtonBar = 2593;
        public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog = 2594;
        public static final int Base_Widget_AppCompat_Button_Borderless = 2588;
        public static final int Base_Widget_AppCompat_Button_Borderless_Colored = 2589;
        public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = 2590;
        public static final int Base_Widget_AppCompat_Button_Colored = 2591;
        public static final int Base_Widget_AppCompat_Button_Small = 2592;
        public static final int Base_Widget_AppCompat_CompoundButton_CheckBox = 2595;
        public static final int Base_Widget_AppCompat_CompoundButton_RadioButton = 2596;
        public static final int Base_Widget_AppCompat_CompoundButton_Switch = 2597;
        public static final int Base_Widget_AppCompat_DrawerArrowToggle = 2598;
        public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common = 2599;
        public static final int Base_Widget_AppCompat_DropDownItem_Spinner = 2600;
        public static final int Base_Widget_AppCompat_EditText = 2601;
        public static final int Base_Widget_AppCompat_ImageButton = 2602;
        public static final int Base_Widget_AppCompat_Light_ActionBar = 2603;
        public static final int Base_Widget_AppCompat_Light_ActionBar_Solid = 2604;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar = 2605;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabText = 2606;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse = 2607;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabView = 2608;
        public static final int Base_Widget_AppCompat_Light_PopupMenu = 2609;
        public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow = 2610;
        public static final int Base_Widget_AppCompat_ListMenuView = 2611;
        public static final int Base_Widget_AppCompat_ListPopupWindow = 2612;
        public static final int Base_Widget_AppCompat_ListView = 2613;
        public static final int Base_Widget_AppCompat_ListView_DropDown = 2614;
        public static final int Base_Widget_AppCompat_ListView_Menu = 2615;
        public static final int Base_Widget_AppCompat_PopupMenu = 2616;
        public static final int Base_Widget_AppCompat_PopupMenu_Overflow = 2617;
        public static final int Base_Widget_AppCompat_PopupWindow = 2618;
        public static final int Base_Widget_AppCompat_ProgressBar = 2619;
        public static final int Base_Widget_AppCompat_ProgressBar_Horizontal = 2620;
        public static final int Base_Widget_AppCompat_RatingBar = 2621;
        public static final int Base_Widget_AppCompat_RatingBar_Indicator = 2622;
        public static final int Base_Widget_AppCompat_RatingBar_Small = 2623;
        public static final int Base_Widget_AppCompat_SearchView = 2624;
        public static final int Base_Widget_AppCompat_SearchView_ActionBar = 2625;
        public static final int Base_Widget_AppCompat_SeekBar = 2626;
        public static final int Base_Widget_AppCompat_SeekBar_Discrete = 2627;
        public static final int Base_Widget_AppCompat_Spinner = 2628;
        public static final int Base_Widget_AppCompat_Spinner_Underlined = 2629;
        public static final int Base_Widget_AppCompat_TextView = 2630;
        public static final int Base_Widget_AppCompat_TextView_SpinnerItem = 2631;
        public static final int Base_Widget_AppCompat_Toolbar = 2632;
        public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation = 2633;
        /**
         * FullScreenDialog is 2634 and LoadingDialog 2635. The pairs at 2636–2637, 2648–2649 and
         * 2755–2756 use the same two suffixes under different prefixes.
         */
        public static final int FullScreenDialog = 2634;
        public static final int LoadingDialog = 2635;
        public static final int Matisse_Dracula = 2636;
        public static final int Matisse_Zhihu = 2637;
        /**
         * The Platform_ styles run from 2638 to 2647. Their V21 and V25 entries are numbered in
         * version order.
         */
        public static final int Platform_AppCompat = 2638;
        public static final int Platform_AppCompat_Light = 2639;
        public static final int Platform_ThemeOverlay_AppCompat = 2640;
        public static final int Platform_ThemeOverlay_AppCompat_Dark = 2641;
        public static final int Platform_ThemeOverlay_AppCompat_Light = 2642;
        public static final int Platform_V21_AppCompat = 2643;
        public static final int Platform_V21_AppCompat_Light = 2644;
        public static final int Platform_V25_AppCompat = 2645;
        public static final int Platform_V25_AppCompat_Light = 2646;
        public static final int Platform_Widget_AppCompat_Spinner = 2647;
        public static final int Popup_Dracula = 2648;
        public static final int Popup_Zhihu = 2649;
        /**
         * The RtlOverlay styles take 2650 to 2664, and the two RtlUnderlay styles 2665 and 2666.
         */
        public static final int RtlOverlay_DialogWindowTitle_AppCompat = 2650;
        public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem = 2651;
        public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon = 2652;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem = 2653;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup = 2654;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Shortcut = 2655;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_SubmenuArrow = 2656;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text = 2657;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Title = 2658;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown = 2659;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1 = 2660;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2 = 2661;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query = 2662;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text = 2663;
        public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon = 2664;
        public static final int RtlUnderlay_Widget_AppCompat_ActionButton = 2665;
        public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow = 2666;
        /**
         * TextAppearance_AppCompat styles span 2667 to 2714. Despite the shared prefix, they have
         * nothing in common numerically with the styleable TextAppearance group at 3288 to 3303.
         */
        public static final int TextAppearance_AppCompat = 2667;
        public static final int TextAppearance_AppCompat_Body1 = 2668;
        public static final int TextAppearance_AppCompat_Body2 = 2669;
        public static final int TextAppearance_AppCompat_Button = 2670;
        public static final int TextAppearance_AppCompat_Caption = 2671;
        public static final int TextAppearance_AppCompat_Display1 = 2672;
        public static final int TextAppearance_AppCompat_Display2 = 2673;
        public static final int TextAppearance_AppCompat_Display3 = 2674;
        public static final int TextAppearance_AppCompat_Display4 = 2675;
        public static final int TextAppearance_AppCompat_Headline = 2676;
        public static final int TextAppearance_AppCompat_Inverse = 2677;
        public static final int TextAppearance_AppCompat_Large = 2678;
        public static final int TextAppearance_AppCompat_Large_Inverse = 2679;
        public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle = 2680;
        public static final int TextAppearance_AppCompat_Light_SearchResult_Title = 2681;
        public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 2682;
        public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 2683;
        public static final int TextAppearance_AppCompat_Medium = 2684;
        public static final int TextAppearance_AppCompat_Medium_Inverse = 2685;
        public static final int TextAppearance_AppCompat_Menu = 2686;
        public static final int TextAppearance_AppCompat_SearchResult_Subtitle = 2687;
        public static final int TextAppearance_AppCompat_SearchResult_Title = 2688;
        public static final int TextAppearance_AppCompat_Small = 2689;
        public static final int TextAppearance_AppCompat_Small_Inverse = 2690;
        public static final int TextAppearance_AppCompat_Subhead = 2691;
        public static final int TextAppearance_AppCompat_Subhead_Inverse = 2692;
        public static final int TextAppearance_AppCompat_Title = 2693;
        public static final int TextAppearance_AppCompat_Title_Inverse = 2694;
        public static final int TextAppearance_AppCompat_Tooltip = 2695;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu = 2696;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 2697;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 2698;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Title = 2699;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 2700;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 2701;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse = 2702;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Title = 2703;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse = 2704;
        public static final int TextAppearance_AppCompat_Widget_Button = 2705;
        public static final int TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 2706;
        public static final int TextAppearance_AppCompat_Widget_Button_Colored = 2707;
        public static final int TextAppearance_AppCompat_Widget_Button_Inverse = 2708;
        public static final int TextAppearance_AppCompat_Widget_DropDownItem = 2709;
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Header = 2710;
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large = 2711;
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small = 2712;
        public static final int TextAppearance_AppCompat_Widget_Switch = 2713;
        public static final int TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 2714;
        /**
         * The five notification text appearances take 2715 to 2719. The Widget_AppCompat text
         * appearances follow at 2720 to 2722.
         */
        public static final int TextAppearance_Compat_Notification = 2715;
        public static final int TextAppearance_Compat_Notification_Info = 2716;
        public static final int TextAppearance_Compat_Notification_Line2 = 2717;
        public static final int TextAppearance_Compat_Notification_Time = 2718;
        public static final int TextAppearance_Compat_Notification_Title = 2719;
        public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 2720;
        public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 2721;
        public static final int TextAppearance_Widget_AppCompat_Toolbar_Title = 2722;
        /**
         * Theme_AppCompat styles run from 2723 to 2744. DayNight_DialogWhenLarge is 2730, numbered
         * after Dialog_Alert 2728 and Dialog_MinWidth 2729 although it is declared before them.
         */
        public static final int Theme_AppCompat = 2723;
        public static final int Theme_AppCompat_CompactMenu = 2724;
        public static final int Theme_AppCompat_DayNight = 2725;
        public static final int Theme_AppCompat_DayNight_DarkActionBar = 2726;
        public static final int Theme_AppCompat_DayNight_Dialog = 2727;
        public static final int Theme_AppCompat_DayNight_DialogWhenLarge = 2730;
        public static final int Theme_AppCompat_DayNight_Dialog_Alert = 2728;
        public static final int Theme_AppCompat_DayNight_Dialog_MinWidth = 2729;
        public static final int Theme_AppCompat_DayNight_NoActionBar = 2731;
        public static final int Theme_AppCompat_Dialog = 2732;
        public static final int Theme_AppCompat_DialogWhenLarge = 2735;
        public static final int Theme_AppCompat_Dialog_Alert = 2733;
        public static final int Theme_AppCompat_Dialog_MinWidth = 2734;
        public static final int Theme_AppCompat_Empty = 2736;
        public static final int Theme_AppCompat_Light = 2737;
        public static final int Theme_AppCompat_Light_DarkActionBar = 2738;
        public static final int Theme_AppCompat_Light_Dialog = 2739;
        public static final int Theme_AppCompat_Light_DialogWhenLarge = 2742;
        public static final int Theme_AppCompat_Light_Dialog_Alert = 2740;
        public static final int Theme_AppCompat_Light_Dialog_MinWidth = 2741;
        public static final int Theme_AppCompat_Light_NoActionBar = 2743;
        public static final int Theme_AppCompat_NoActionBar = 2744;
        /**
         * This is the one Theme_ entry outside the AppCompat family. Its value, 2745, falls
         * between Theme_AppCompat_NoActionBar (2744) and ThemeOverlay_AppCompat (2746).
         */
        public static final int Theme_PlayCore_Transparent = 2745;
        /**
         * The ThemeOverlay_AppCompat styles take 2746 to 2754. The DayNight overlays sit at 2750
         * and 2751.
         */
        public static final int ThemeOverlay_AppCompat = 2746;
        public static final int ThemeOverlay_AppCompat_ActionBar = 2747;
        public static final int ThemeOverlay_AppCompat_Dark = 2748;
        public static final int ThemeOverlay_AppCompat_Dark_ActionBar = 2749;
        public static final int ThemeOverlay_AppCompat_DayNight = 2750;
        public static final int ThemeOverlay_AppCompat_DayNight_ActionBar = 2751;
        public static final int ThemeOverlay_AppCompat_Dialog = 2752;
        public static final int ThemeOverlay_AppCompat_Dialog_Alert = 2753;
        public static final int ThemeOverlay_AppCompat_Light = 2754;
        public static final int Toolbar_Dracula = 2755;
        public static final int Toolbar_Zhihu = 2756;
        /**
         * The Widget_AppCompat styles run from 2757 to the class's maximum, 2822. As in the Base_
         * set, ButtonBar (2774) is declared before the Button_* variants at 2769 to 2773.
         */
        public static final int Widget_AppCompat_ActionBar = 2757;
        public static final int Widget_AppCompat_ActionBar_Solid = 2758;
        public static final int Widget_AppCompat_ActionBar_TabBar = 2759;
        public static final int Widget_AppCompat_ActionBar_TabText = 2760;
        public static final int Widget_AppCompat_ActionBar_TabView = 2761;
        public static final int Widget_AppCompat_ActionButton = 2762;
        public static final int Widget_AppCompat_ActionButton_CloseMode = 2763;
        public static final int Widget_AppCompat_ActionButton_Overflow = 2764;
        public static final int Widget_AppCompat_ActionMode = 2765;
        public static final int Widget_AppCompat_ActivityChooserView = 2766;
        public static final int Widget_AppCompat_AutoCompleteTextView = 2767;
        public static final int Widget_AppCompat_Button = 2768;
        public static final int Widget_AppCompat_ButtonBar = 2774;
        public static final int Widget_AppCompat_ButtonBar_AlertDialog = 2775;
        public static final int Widget_AppCompat_Button_Borderless = 2769;
        public static final int Widget_AppCompat_Button_Borderless_Colored = 2770;
        public static final int Widget_AppCompat_Button_ButtonBar_AlertDialog = 2771;
        public static final int Widget_AppCompat_Button_Colored = 2772;
        public static final int Widget_AppCompat_Button_Small = 2773;
        public static final int Widget_AppCompat_CompoundButton_CheckBox = 2776;
        public static final int Widget_AppCompat_CompoundButton_RadioButton = 2777;
        public static final int Widget_AppCompat_CompoundButton_Switch = 2778;
        public static final int Widget_AppCompat_DrawerArrowToggle = 2779;
        public static final int Widget_AppCompat_DropDownItem_Spinner = 2780;
        public static final int Widget_AppCompat_EditText = 2781;
        public static final int Widget_AppCompat_ImageButton = 2782;
        public static final int Widget_AppCompat_Light_ActionBar = 2783;
        public static final int Widget_AppCompat_Light_ActionBar_Solid = 2784;
        public static final int Widget_AppCompat_Light_ActionBar_Solid_Inverse = 2785;
        public static final int Widget_AppCompat_Light_ActionBar_TabBar = 2786;
        public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse = 2787;
        public static final int Widget_AppCompat_Light_ActionBar_TabText = 2788;
        public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse = 2789;
        public static final int Widget_AppCompat_Light_ActionBar_TabView = 2790;
        public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse = 2791;
        public static final int Widget_AppCompat_Light_ActionButton = 2792;
        public static final int Widget_AppCompat_Light_ActionButton_CloseMode = 2793;
        public static final int Widget_AppCompat_Light_ActionButton_Overflow = 2794;
        public static final int Widget_AppCompat_Light_ActionMode_Inverse = 2795;
        public static final int Widget_AppCompat_Light_ActivityChooserView = 2796;
        public static final int Widget_AppCompat_Light_AutoCompleteTextView = 2797;
        public static final int Widget_AppCompat_Light_DropDownItem_Spinner = 2798;
        public static final int Widget_AppCompat_Light_ListPopupWindow = 2799;
        public static final int Widget_AppCompat_Light_ListView_DropDown = 2800;
        public static final int Widget_AppCompat_Light_PopupMenu = 2801;
        public static final int Widget_AppCompat_Light_PopupMenu_Overflow = 2802;
        public static final int Widget_AppCompat_Light_SearchView = 2803;
        public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar = 2804;
        public static final int Widget_AppCompat_ListMenuView = 2805;
        public static final int Widget_AppCompat_ListPopupWindow = 2806;
        public static final int Widget_AppCompat_ListView = 2807;
        public static final int Widget_AppCompat_ListView_DropDown = 2808;
        public static final int Widget_AppCompat_ListView_Menu = 2809;
        public static final int Widget_AppCompat_PopupMenu = 2810;
        public static final int Widget_AppCompat_PopupMenu_Overflow = 2811;
        public static final int Widget_AppCompat_PopupWindow = 2812;
        public static final int Widget_AppCompat_ProgressBar = 2813;
        public static final int Widget_AppCompat_ProgressBar_Horizontal = 2814;
        public static final int Widget_AppCompat_RatingBar = 2815;
        public static final int Widget_AppCompat_RatingBar_Indicator = 2816;
        public static final int Widget_AppCompat_RatingBar_Small = 2817;
        public static final int Widget_AppCompat_SearchView = 2818;
        public static final int Widget_AppCompat_SearchView_ActionBar = 2819;
        public static final int Widget_AppCompat_SeekBar = 2820;
        public static final int Widget_AppCompat_SeekBar_Discrete = 2821;
        /**
         * 2822 is the highest style value. No constant in R2 takes 2823 to 2837, and the next one,
         * the first styleable entry, is 2838.
         */
        public static final int Widget_AppCompat_Spinner = 2822;
    }

    // Holds resource identifier constants.

    public static final class bool {
        /**
         * These two constants are 422 and 423, filling the gap between the last attr value (421)
         * and the first color value (424).
         */
        public static final int abc_action_bar_embed_tabs = 422;
        public static final int abc_config_actionMenuItemAllCaps = 423;
    }

    /**
     * Holds 194 constants, 424 to 617, each one higher than the constant declared before it. A
     * position in the list can therefore be turned into a value within this class, but not across
     * classes.
     */
    public static final class color {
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
        /**
         * The action-sheet colors take 451 to 453, and alertdialog_line takes 454.
         */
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
         * The color* entries start at 470 with colorAccent. attr.colorAccent is 148, so a color
         * value and a theme-attribute key with the same name never coincide.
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
        /**
         * The five colorReportType* entries take 485 to 489 in alphabetical order.
         */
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
        /**
         * The eleven sign-in button colors occupy 495 to 505.
         */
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
        /**
         * This set of 23 album, toolbar and preview colors spans 510 to 532. A later set at 594
         * reuses its suffixes.
         */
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
        /**
         * The material_* entries are numbered by string order, not by the numeric suffix.
         * material_grey_50 is 546, between material_grey_300 (545) and material_grey_600 (547).
         */
        public static final int material_blue_grey_800 = 539;
        public static final int material_blue_grey_900 = 540;
        public static final int material_blue_grey_950 = 541;
        public static final int material_deep_teal_200 = 542;
        public static final int material_deep_teal_500 = 543;
        public static final int material_grey_100 = 544;
        public static final int material_grey_300 = 545;
        public static final int material_grey_50 = 546;
        public static final int material_grey_600 = 547;
        public static final int material_grey_800 = 548;
        public static final int material_grey_850 = 549;
        public static final int material_grey_900 = 550;
        /**
         * The next* colors take 551 to 557 in alphabetical order.
         */
        public static final int nextAccent = 551;
        public static final int nextBase = 552;
        public static final int nextBaseDark = 553;
        public static final int nextBaseLight = 554;
        public static final int nextInvalidDark = 555;
        public static final int nextLightBase = 556;
        public static final int nextWhiteBase = 557;
        public static final int notification_action_color_filter = 558;
        public static final int notification_icon_bg_color = 559;
        /**
         * The picker colors take 560 to 568. They are unrelated to attr.wheelview_textColorCenter
         * (408) and the styleable wheelview constant at 3353.
         */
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
         * This second set has 24 entries, 594 to 617, one more than the set at 510. The extra
         * entry is check_original_radio_disable at 607. Matching suffixes differ by 84 before it
         * (capture: 522 and 606) and by 85 after it (item_placeholder: 525 and 610).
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
        public static final int zhihu_check_original_radio_disable = 607;
        public static final int zhihu_item_checkCircle_backgroundColor = 608;
        public static final int zhihu_item_checkCircle_borderColor = 609;
        public static final int zhihu_item_placeholder = 610;
        public static final int zhihu_page_bg = 611;
        public static final int zhihu_preview_bottom_toolbar_apply = 612;
        public static final int zhihu_preview_bottom_toolbar_apply_text = 613;
        public static final int zhihu_preview_bottom_toolbar_apply_text_disable = 614;
        public static final int zhihu_preview_bottom_toolbar_back_text = 615;
        public static final int zhihu_primary = 616;
        public static final int zhihu_primary_dark = 617;
    }

    /**
     * Holds 143 constants, 618 to 760, one higher per declaration. 760 is the top of the
     * contiguous low block that starts at 1 in anim.
     */
    public static final class dimen {
        /**
         * The abc_* dimensions fill 618 to 698.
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
        public static final int abc_text_size_subtitle_material_toolbar = 696;
        public static final int abc_text_size_title_material = 697;
        public static final int abc_text_size_title_material_toolbar = 698;
        /**
         * The activity_* dimensions take 699 to 701, and album_item_height takes 702.
         */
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
        /**
         * The three item_touch_helper entries take 723 to 725.
         */
        public static final int item_touch_helper_max_drag_scroll_per_frame = 723;
        public static final int item_touch_helper_swipe_escape_max_velocity = 724;
        public static final int item_touch_helper_swipe_escape_velocity = 725;
        /**
         * The text-size entries are numbered by name, not by size: large 726, normal 730, small
         * 751, title 752.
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
        /**
         * The picker dimensions take 746 to 750.
         */
        public static final int pickerview_textsize = 746;
        public static final int pickerview_topbar_btn_textsize = 747;
        public static final int pickerview_topbar_height = 748;
        public static final int pickerview_topbar_padding = 749;
        public static final int pickerview_topbar_title_textsize = 750;
        public static final int small_text_size = 751;
        public static final int title_text_size = 752;
        /**
         * The eight tooltip_* entries close the class at 753 to 760.
         */
        public static final int tooltip_corner_radius = 753;
        public static final int tooltip_horizontal_padding = 754;
        public static final int tooltip_margin = 755;
        public static final int tooltip_precise_anchor_extra_offset = 756;
        public static final int tooltip_precise_anchor_threshold = 757;
        public static final int tooltip_vertical_padding = 758;
        public static final int tooltip_y_offset_non_touch = 759;
        public static final int tooltip_y_offset_touch = 760;
    }

    /**
    * Resource ID constants for the attr, array and anim resource types.
    */

    public static final class anim {

        /**
         * The anim values are the lowest in R2, 1 to 35, one higher per declaration.
         */
        public static final int abc_fade_in = 1;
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
        /**
         * The checkbox and radio-button animations take 19 to 30, with the checkbox entries (19 to
         * 24) first.
         */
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
        /**
         * The four picker animations close the class at 32 to 35.
         */
        public static final int pickerview_dialog_scale_in = 32;
        public static final int pickerview_dialog_scale_out = 33;
        public static final int pickerview_slide_in_bottom = 34;
        public static final int pickerview_slide_out_bottom = 35;
    }

    /**
     * Holds six constants, 36 to 41, directly after the last anim value.
     */
    public static final class array {

        public static final int profile_select_country = 36;
        public static final int profile_select_image = 37;
        /**
         * The three record_menu entries take 38, 39 and 40. The shortest name comes first, and
         * each longer variant follows.
         */
        public static final int record_menu = 38;
        public static final int record_menu_agronomist = 39;
        public static final int record_menu_agronomist_self = 40;
        public static final int report_media_menu = 41;
    }

    /**
     * Holds 380 constants, 42 to 421, one higher per declaration. The ordering does not follow one
     * simple character rule. isLightTheme (235) precedes is_bg_fill (236), while itemPadding (248)
     * follows item_placeholder (247).
     */
    public static final class attr {

        /**
         * The action* attributes take 42 to 77.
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
        /**
         * The album_* attributes take 78 to 83.
         */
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
        /**
         * background is 100 here, 2838 as ActionBar_background and 2869 as ActionMode_background.
         * Each class keeps its own number for the same word.
         */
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
        /**
         * color is 147 here. The styleable DrawerArrowToggle_color is 3095.
         */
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
        /**
         * footer_index (215) and the three frame_* entries (216 to 218) are the unprefixed
         * counterparts of styleable constants in the 3083 to 3335 range.
         */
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
        /**
         * The is_* attributes take 236 to 244. isLightTheme, at 235, sits just before them.
         */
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
        /**
         * svg is 344 and css 168. The styleable SVGImageView entries are 3237 and 3236.
         */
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
        /**
         * The seven wheelview_* attributes take 404 to 410. Their styleable counterparts are 2945
         * higher.
         */
        public static final int wheelview_dividerColor = 404;
        public static final int wheelview_dividerWidth = 405;
        public static final int wheelview_gravity = 406;
        public static final int wheelview_lineSpacingMultiplier = 407;
        public static final int wheelview_textColorCenter = 408;
        public static final int wheelview_textColorOut = 409;
        public static final int wheelview_textSize = 410;
        /**
         * The ten window* attributes take 411 to 420. Their AppCompatTheme styleable counterparts
         * are 2640 higher.
         */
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
         * zOrderOnTop (421) is the last attr value. The next value in R2, 422, opens the bool
         * class.
         */
        public static final int zOrderOnTop = 421;
    }

}
