package jp.co.calronix.android;

/**
 * Holds int constants grouped by kind in nested classes. Every field is static final, so the class
 * has no state, and nothing here changes at run time.
 */
public final class R2 {

    /**
     * Maps each style name to an int from 2557 to 2822. Names use underscores where Android style
     * names use dots, because a Java identifier cannot contain a dot. For example,
     * Theme_AppCompat_Light is the name for Theme.AppCompat.Light.
     */
    public static final class style {
        /**
         * Every field is a static final int set from a literal, which makes it a compile-time
         * constant. javac copies the number into each class that reads it. If a value changes,
         * classes that were compiled against the old value keep the old number until they are
         * recompiled. Because the values are constant expressions, they can be used as switch case
         * labels and as annotation arguments.
         */
        public static final int Base_V21_Theme_AppCompat_Light_Dialog = 2557;
        /**
         * No field in this class uses 2558, so the numbers are not contiguous. Do not compute one
         * id from another by adding or subtracting. For example, 2557 + 1 is not a style here.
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
        /**
         * Source order is not numeric order. This line holds 2572 but comes before the fields
         * holding 2568 to 2571. Code that assumes ids rise in the order the fields are written
         * will give wrong results, so look up each constant by name.
         */
        public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = 2572;
        public static final int Base_V7_Theme_AppCompat = 2568;
        public static final int Base_V7_Theme_AppCompat_Dialog = 2569;
        public static final int Base_V7_Theme_AppCompat_Light = 2570;
        public static final int Base_V7_Theme_AppCompat_Light_Dialog = 2571;
        public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 2573;
        public static final int Base_V7_Widget_AppCompat_EditText = 2574;
        public static final int Base_V7_Widget_AppCompat_Toolbar = 2575;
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
         * Same as above: ButtonBar (2593) and ButtonBar_AlertDialog (2594) come before the
         * Button_* fields numbered 2588 to 2592. Sorting these constants by value gives a
         * different sequence than the one written here.
         */
        public static final int Base_Widget_AppCompat_ButtonBar = 2593;
        public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog = 2594;
        public static final int Base_Widget_AppCompat_Button_Borderless = 2588;
        public static final int Base_Widget_AppCompat_Button_Borderless_Colored = 2589;
        public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = 2590;
        public static final int Base_Widget_AppCompat_Button_Colored = 2591;
        public static final int Base_Widget_AppCompat_Button_Small = 2592;
        /**
         * No two fields in this class share a value. This matters for a switch that uses several
         * of them as case labels: a new field that reuses an existing number would turn that
         * switch into a duplicate-label compile error.
         */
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
         * These app-named styles sit in the same number range as the Base_ and Platform_ entries
         * around them. So the numbers alone cannot tell one group from the other.
         */
        public static final int FullScreenDialog = 2634;
        public static final int LoadingDialog = 2635;
        public static final int Matisse_Dracula = 2636;
        public static final int Matisse_Zhihu = 2637;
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
        public static final int TextAppearance_Compat_Notification = 2715;
        public static final int TextAppearance_Compat_Notification_Info = 2716;
        public static final int TextAppearance_Compat_Notification_Line2 = 2717;
        public static final int TextAppearance_Compat_Notification_Time = 2718;
        public static final int TextAppearance_Compat_Notification_Title = 2719;
        public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 2720;
        public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 2721;
        public static final int TextAppearance_Widget_AppCompat_Toolbar_Title = 2722;
        public static final int Theme_AppCompat = 2723;
        public static final int Theme_AppCompat_CompactMenu = 2724;
        public static final int Theme_AppCompat_DayNight = 2725;
        public static final int Theme_AppCompat_DayNight_DarkActionBar = 2726;
        public static final int Theme_AppCompat_DayNight_Dialog = 2727;
        /**
         * DialogWhenLarge (2730) is written before Dialog_Alert (2728) and Dialog_MinWidth (2729),
         * and the same holds at 2735 and 2742 below. Inside each Dialog group, the values rise in
         * an order different from the order of the lines.
         */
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
        public static final int Theme_PlayCore_Transparent = 2745;
        /**
         * The ThemeOverlay_ fields (2746 to 2754) come right after Theme_PlayCore_Transparent
         * (2745) and form one run of numbers. Even so, a theme and its overlay are separate
         * constants, and neither is derived from the other.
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
        /**
         * Same out-of-order pattern as the Base_ entries: 2774 and 2775 are written ahead of 2769
         * to 2773.
         */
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
         * 2822 is the highest value in this class. A new constant does not have to go at the end,
         * and its number does not have to come after this one, because the fields are neither
         * sorted nor contiguous.
         */
        public static final int Widget_AppCompat_Spinner = 2822;
    }
}
