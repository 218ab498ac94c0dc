/*
 * Maps each style or theme name to one int id, for callers to pass wherever a style resource id is
 * expected. The class holds no mutable state and has no behaviour, only static final int fields
 * with constant initializers, so it needs no setup and no call order. The lowest value is
 * 2132082688 and the highest 2132084388. Ids mostly rise one per declaration, but in many places a
 * name's numeric neighbour is not its neighbour in the source. Because javac copies such constants
 * into the classes that read them, changing a value here does not reach callers that were already
 * compiled.
 */
package com.velrerex.android.web;

/**
 * '$' is an ordinary identifier character in Java, so callers name this top-level class literally
 * as R$style and read each field statically, for example R$style.AppTheme, never through an
 * instance.
 */
public final class R$style {
   /**
    * Lowest value in the class. ActionTitleAppearance through BadgeStyle climb by one per
    * declaration to 2132082704, so within this run an id can be found by counting declarations
    * from here.
    */
   public static final int ActionTitleAppearance = 2132082688;
   public static final int AlertDialog_AppCompat = 2132082689;
   public static final int AlertDialog_AppCompat_Light = 2132082690;
   public static final int Animation_AppCompat_Dialog = 2132082691;
   public static final int Animation_AppCompat_DropDownUp = 2132082692;
   public static final int Animation_AppCompat_Tooltip = 2132082693;
   public static final int Animation_Design_BottomSheetDialog = 2132082694;
   public static final int Animation_Material3_BottomSheetDialog = 2132082695;
   public static final int Animation_Material3_SideSheetDialog = 2132082696;
   public static final int Animation_MaterialComponents_BottomSheetDialog = 2132082697;
   /**
    * The bare AppTheme takes the lowest of the four AppTheme ids (2132082698 to 2132082701)
    * because its name is a prefix of the other three. Being a compile-time constant, it can also
    * serve as a switch case label.
    */
   public static final int AppTheme = 2132082698;
   public static final int AppTheme_AppBarOverlay = 2132082699;
   public static final int AppTheme_NoActionBar = 2132082700;
   public static final int AppTheme_PopupOverlay = 2132082701;
   public static final int AttachmentIcon = 2132082702;
   public static final int AutocompleteSearchViewStyle = 2132082703;
   /**
    * Ends the first run at 2132082704. The next id in numeric order, 2132082705, belongs to
    * Base_AlertDialog_AppCompat two declarations below, not to BaseLibTheme directly underneath.
    */
   public static final int BadgeStyle = 2132082704;
   /**
    * Declared here because 'L' sorts before '_', but numbered after every Base_ entry: 2132082984
    * is one above Base_v27_Theme_SplashScreen_Light's 2132082983, so its numeric neighbours sit at
    * the far end of the Base_ block.
    */
   public static final int BaseLibTheme = 2132082984;
   /**
    * One above BaseLibTheme, and Braze takes 2132082986 next, so these two ids fill the space
    * between the last Base_ id and the first Braze id.
    */
   public static final int BasePreferenceThemeOverlay = 2132082985;
   /**
    * Numbering resumes here at 2132082705, one above BadgeStyle's 2132082704, and the Base_
    * entries climb from this point.
    */
   public static final int Base_AlertDialog_AppCompat = 2132082705;
   public static final int Base_AlertDialog_AppCompat_Light = 2132082706;
   public static final int Base_Animation_AppCompat_Dialog = 2132082707;
   public static final int Base_Animation_AppCompat_DropDownUp = 2132082708;
   public static final int Base_Animation_AppCompat_Tooltip = 2132082709;
   public static final int Base_CardView = 2132082710;
   /**
    * Declared before Base_DialogWindowTitle_AppCompat because 'B' sorts before '_', yet numbered
    * one above it: 2132082712 against 2132082711. Code that pairs these two by source position
    * instead of by value gets them backwards.
    */
   public static final int Base_DialogWindowTitleBackground_AppCompat = 2132082712;
   /**
    * The lower of the pair. The numbering puts the shorter DialogWindowTitle stem first, and
    * Base_MaterialAlertDialog_MaterialComponents_Title_Icon below carries on at 2132082713.
    */
   public static final int Base_DialogWindowTitle_AppCompat = 2132082711;
   public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 2132082713;
   public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 2132082714;
   public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 2132082715;
   /**
    * Base_TextAppearance_ entries rise one per declaration from 2132082716 to
    * Base_TextAppearance_Widget_AppCompat_Toolbar_Title's 2132082768, with no reordering inside
    * the run.
    */
   public static final int Base_TextAppearance_AppCompat = 2132082716;
   public static final int Base_TextAppearance_AppCompat_Body1 = 2132082717;
   public static final int Base_TextAppearance_AppCompat_Body2 = 2132082718;
   public static final int Base_TextAppearance_AppCompat_Button = 2132082719;
   public static final int Base_TextAppearance_AppCompat_Caption = 2132082720;
   public static final int Base_TextAppearance_AppCompat_Display1 = 2132082721;
   public static final int Base_TextAppearance_AppCompat_Display2 = 2132082722;
   public static final int Base_TextAppearance_AppCompat_Display3 = 2132082723;
   public static final int Base_TextAppearance_AppCompat_Display4 = 2132082724;
   public static final int Base_TextAppearance_AppCompat_Headline = 2132082725;
   public static final int Base_TextAppearance_AppCompat_Inverse = 2132082726;
   public static final int Base_TextAppearance_AppCompat_Large = 2132082727;
   public static final int Base_TextAppearance_AppCompat_Large_Inverse = 2132082728;
   public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 2132082729;
   public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 2132082730;
   public static final int Base_TextAppearance_AppCompat_Medium = 2132082731;
   public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 2132082732;
   public static final int Base_TextAppearance_AppCompat_Menu = 2132082733;
   public static final int Base_TextAppearance_AppCompat_SearchResult = 2132082734;
   public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 2132082735;
   public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 2132082736;
   public static final int Base_TextAppearance_AppCompat_Small = 2132082737;
   public static final int Base_TextAppearance_AppCompat_Small_Inverse = 2132082738;
   public static final int Base_TextAppearance_AppCompat_Subhead = 2132082739;
   public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 2132082740;
   public static final int Base_TextAppearance_AppCompat_Title = 2132082741;
   public static final int Base_TextAppearance_AppCompat_Title_Inverse = 2132082742;
   public static final int Base_TextAppearance_AppCompat_Tooltip = 2132082743;
   public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 2132082744;
   public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 2132082745;
   public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 2132082746;
   public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 2132082747;
   public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 2132082748;
   public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 2132082749;
   public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 2132082750;
   public static final int Base_TextAppearance_AppCompat_Widget_Button = 2132082751;
   public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 2132082752;
   public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 2132082753;
   public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 2132082754;
   public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 2132082755;
   public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 2132082756;
   public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 2132082757;
   public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 2132082758;
   public static final int Base_TextAppearance_AppCompat_Widget_Switch = 2132082759;
   public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 2132082760;
   /**
    * The Material3 name is numbered ahead of the MaterialComponents ones (2132082761 against
    * 2132082762 onward) because the digit '3' sorts before 'C'. The Theme_, ShapeAppearance_ and
    * Widget_ groups keep the same Material3-first order.
    */
   public static final int Base_TextAppearance_Material3_Search = 2132082761;
   public static final int Base_TextAppearance_MaterialComponents_Badge = 2132082762;
   public static final int Base_TextAppearance_MaterialComponents_Button = 2132082763;
   public static final int Base_TextAppearance_MaterialComponents_Headline6 = 2132082764;
   public static final int Base_TextAppearance_MaterialComponents_Subtitle2 = 2132082765;
   public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 2132082766;
   public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 2132082767;
   public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 2132082768;
   /**
    * Declared before the Base_Theme_ block because 'O' sorts before '_', but numbered after it:
    * 2132082813 is one above Base_Theme_SplashScreen_Light's 2132082812. The Base_ThemeOverlay_
    * run then climbs one per declaration to 2132082829.
    */
   public static final int Base_ThemeOverlay_AppCompat = 2132082813;
   public static final int Base_ThemeOverlay_AppCompat_ActionBar = 2132082814;
   public static final int Base_ThemeOverlay_AppCompat_Dark = 2132082815;
   public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 2132082816;
   public static final int Base_ThemeOverlay_AppCompat_Dialog = 2132082817;
   public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 2132082818;
   public static final int Base_ThemeOverlay_AppCompat_Light = 2132082819;
   public static final int Base_ThemeOverlay_Material3_AutoCompleteTextView = 2132082820;
   public static final int Base_ThemeOverlay_Material3_BottomSheetDialog = 2132082821;
   public static final int Base_ThemeOverlay_Material3_Dialog = 2132082822;
   public static final int Base_ThemeOverlay_Material3_SideSheetDialog = 2132082823;
   public static final int Base_ThemeOverlay_Material3_TextInputEditText = 2132082824;
   public static final int Base_ThemeOverlay_MaterialComponents_Dialog = 2132082825;
   public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert = 2132082826;
   public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert_Framework = 2132082827;
   public static final int Base_ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework = 2132082828;
   /**
    * Ends the Base_ThemeOverlay_ run at 2132082829. The next id, 2132082830, is
    * Base_V14_Theme_Material3_Dark further down, because the Base_Theme_ entries below already
    * hold 2132082769 to 2132082812.
    */
   public static final int Base_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 2132082829;
   /**
    * Numbering drops back to 2132082769, one above
    * Base_TextAppearance_Widget_AppCompat_Toolbar_Title's 2132082768. The Base_Theme_ group spans
    * 44 ids, from 2132082769 to 2132082812.
    */
   public static final int Base_Theme_AppCompat = 2132082769;
   public static final int Base_Theme_AppCompat_CompactMenu = 2132082770;
   public static final int Base_Theme_AppCompat_Dialog = 2132082771;
   /**
    * Declared ahead of the three Dialog_ variants because 'W' sorts before '_', but numbered after
    * them: the Dialog_ variants hold 2132082772 to 2132082774, and this name follows at
    * 2132082775.
    */
   public static final int Base_Theme_AppCompat_DialogWhenLarge = 2132082775;
   /**
    * Drops back to 2132082772, one above Base_Theme_AppCompat_Dialog's 2132082771.
    */
   public static final int Base_Theme_AppCompat_Dialog_Alert = 2132082772;
   public static final int Base_Theme_AppCompat_Dialog_FixedSize = 2132082773;
   public static final int Base_Theme_AppCompat_Dialog_MinWidth = 2132082774;
   /**
    * 2132082776 follows DialogWhenLarge's 2132082775, not Dialog_MinWidth's 2132082774 on the line
    * above.
    */
   public static final int Base_Theme_AppCompat_Light = 2132082776;
   public static final int Base_Theme_AppCompat_Light_DarkActionBar = 2132082777;
   public static final int Base_Theme_AppCompat_Light_Dialog = 2132082778;
   /**
    * Repeats the swap for Light: 2132082782 is declared before the Light_Dialog_ trio but numbered
    * after it, since that trio holds 2132082779 to 2132082781.
    */
   public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 2132082782;
   public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 2132082779;
   public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 2132082780;
   public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 2132082781;
   /**
    * Continues from Light_DialogWhenLarge's 2132082782, because Light_Dialog_MinWidth above holds
    * only 2132082781.
    */
   public static final int Base_Theme_Material3_Dark = 2132082783;
   public static final int Base_Theme_Material3_Dark_BottomSheetDialog = 2132082784;
   public static final int Base_Theme_Material3_Dark_Dialog = 2132082785;
   public static final int Base_Theme_Material3_Dark_SideSheetDialog = 2132082786;
   /**
    * Each Light entry is four above its Dark match, because both blocks list the same four
    * suffixes in the same order. Base_Theme_Material3_Dark is 2132082783 and this is 2132082787;
    * Dark_SideSheetDialog is 2132082786 and Light_SideSheetDialog 2132082790.
    */
   public static final int Base_Theme_Material3_Light = 2132082787;
   public static final int Base_Theme_Material3_Light_BottomSheetDialog = 2132082788;
   public static final int Base_Theme_Material3_Light_Dialog = 2132082789;
   public static final int Base_Theme_Material3_Light_SideSheetDialog = 2132082790;
   /**
    * MaterialComponents starts at 2132082791, right after
    * Base_Theme_Material3_Light_SideSheetDialog's 2132082790, because '3' sorts before 'C'.
    */
   public static final int Base_Theme_MaterialComponents = 2132082791;
   public static final int Base_Theme_MaterialComponents_Bridge = 2132082792;
   public static final int Base_Theme_MaterialComponents_CompactMenu = 2132082793;
   public static final int Base_Theme_MaterialComponents_Dialog = 2132082794;
   /**
    * 2132082799 is declared before Dialog_Alert but comes numerically after the four Dialog_
    * variants, which fill 2132082795 to 2132082798.
    */
   public static final int Base_Theme_MaterialComponents_DialogWhenLarge = 2132082799;
   public static final int Base_Theme_MaterialComponents_Dialog_Alert = 2132082795;
   public static final int Base_Theme_MaterialComponents_Dialog_Bridge = 2132082796;
   public static final int Base_Theme_MaterialComponents_Dialog_FixedSize = 2132082797;
   public static final int Base_Theme_MaterialComponents_Dialog_MinWidth = 2132082798;
   /**
    * 2132082800 continues from DialogWhenLarge's 2132082799, not from Dialog_MinWidth's 2132082798
    * on the line above.
    */
   public static final int Base_Theme_MaterialComponents_Light = 2132082800;
   public static final int Base_Theme_MaterialComponents_Light_Bridge = 2132082801;
   public static final int Base_Theme_MaterialComponents_Light_DarkActionBar = 2132082802;
   public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 2132082803;
   public static final int Base_Theme_MaterialComponents_Light_Dialog = 2132082804;
   /**
    * Light_DialogWhenLarge takes 2132082809 and skips past the four Light_Dialog_ variants, which
    * hold 2132082805 to 2132082808.
    */
   public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge = 2132082809;
   public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert = 2132082805;
   public static final int Base_Theme_MaterialComponents_Light_Dialog_Bridge = 2132082806;
   public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize = 2132082807;
   public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth = 2132082808;
   /**
    * Base_Theme_SplashScreen continues at 2132082810, one above Light_DialogWhenLarge's
    * 2132082809. Its DayNight and Light variants close the Base_Theme_ group at 2132082812.
    */
   public static final int Base_Theme_SplashScreen = 2132082810;
   public static final int Base_Theme_SplashScreen_DayNight = 2132082811;
   public static final int Base_Theme_SplashScreen_Light = 2132082812;
   /**
    * Base_V14_ThemeOverlay_ entries are declared before Base_V14_Theme_ ('O' before '_') but take
    * 2132082847 to 2132082852. That is after
    * Base_V14_Theme_MaterialComponents_Light_Dialog_Bridge's 2132082846.
    */
   public static final int Base_V14_ThemeOverlay_Material3_BottomSheetDialog = 2132082847;
   public static final int Base_V14_ThemeOverlay_Material3_SideSheetDialog = 2132082848;
   public static final int Base_V14_ThemeOverlay_MaterialComponents_BottomSheetDialog = 2132082849;
   public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog = 2132082850;
   public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert = 2132082851;
   public static final int Base_V14_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 2132082852;
   /**
    * Base_V14_Theme_ numbering starts at 2132082830, one above
    * Base_ThemeOverlay_MaterialComponents_MaterialAlertDialog's 2132082829, and climbs to
    * 2132082846.
    */
   public static final int Base_V14_Theme_Material3_Dark = 2132082830;
   public static final int Base_V14_Theme_Material3_Dark_BottomSheetDialog = 2132082831;
   public static final int Base_V14_Theme_Material3_Dark_Dialog = 2132082832;
   public static final int Base_V14_Theme_Material3_Dark_SideSheetDialog = 2132082833;
   public static final int Base_V14_Theme_Material3_Light = 2132082834;
   public static final int Base_V14_Theme_Material3_Light_BottomSheetDialog = 2132082835;
   public static final int Base_V14_Theme_Material3_Light_Dialog = 2132082836;
   public static final int Base_V14_Theme_Material3_Light_SideSheetDialog = 2132082837;
   public static final int Base_V14_Theme_MaterialComponents = 2132082838;
   public static final int Base_V14_Theme_MaterialComponents_Bridge = 2132082839;
   public static final int Base_V14_Theme_MaterialComponents_Dialog = 2132082840;
   public static final int Base_V14_Theme_MaterialComponents_Dialog_Bridge = 2132082841;
   public static final int Base_V14_Theme_MaterialComponents_Light = 2132082842;
   public static final int Base_V14_Theme_MaterialComponents_Light_Bridge = 2132082843;
   public static final int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 2132082844;
   public static final int Base_V14_Theme_MaterialComponents_Light_Dialog = 2132082845;
   public static final int Base_V14_Theme_MaterialComponents_Light_Dialog_Bridge = 2132082846;
   /**
    * 2132082853 follows Base_V14_ThemeOverlay_MaterialComponents_MaterialAlertDialog's 2132082852,
    * so the V14 widget comes after both V14 groups in both orders.
    */
   public static final int Base_V14_Widget_MaterialComponents_AutoCompleteTextView = 2132082853;
   /**
    * The V21 groups copy the V14 pattern. The overlays at 2132082862 to 2132082865 are declared
    * first, while the themes at 2132082854 to 2132082861 are numbered first.
    */
   public static final int Base_V21_ThemeOverlay_AppCompat_Dialog = 2132082862;
   public static final int Base_V21_ThemeOverlay_Material3_BottomSheetDialog = 2132082863;
   public static final int Base_V21_ThemeOverlay_Material3_SideSheetDialog = 2132082864;
   public static final int Base_V21_ThemeOverlay_MaterialComponents_BottomSheetDialog = 2132082865;
   /**
    * Starts at 2132082854, one above Base_V14_Widget_MaterialComponents_AutoCompleteTextView's
    * 2132082853.
    */
   public static final int Base_V21_Theme_AppCompat = 2132082854;
   public static final int Base_V21_Theme_AppCompat_Dialog = 2132082855;
   public static final int Base_V21_Theme_AppCompat_Light = 2132082856;
   public static final int Base_V21_Theme_AppCompat_Light_Dialog = 2132082857;
   public static final int Base_V21_Theme_MaterialComponents = 2132082858;
   public static final int Base_V21_Theme_MaterialComponents_Dialog = 2132082859;
   public static final int Base_V21_Theme_MaterialComponents_Light = 2132082860;
   public static final int Base_V21_Theme_MaterialComponents_Light_Dialog = 2132082861;
   /**
    * The V22, V23, V24, V26 and V28 groups have no ThemeOverlay entries. From 2132082866 to
    * 2132082878 the source order and the numeric order match exactly.
    */
   public static final int Base_V22_Theme_AppCompat = 2132082866;
   public static final int Base_V22_Theme_AppCompat_Light = 2132082867;
   public static final int Base_V23_Theme_AppCompat = 2132082868;
   public static final int Base_V23_Theme_AppCompat_Light = 2132082869;
   public static final int Base_V24_Theme_Material3_Dark = 2132082870;
   public static final int Base_V24_Theme_Material3_Dark_Dialog = 2132082871;
   public static final int Base_V24_Theme_Material3_Light = 2132082872;
   public static final int Base_V24_Theme_Material3_Light_Dialog = 2132082873;
   public static final int Base_V26_Theme_AppCompat = 2132082874;
   public static final int Base_V26_Theme_AppCompat_Light = 2132082875;
   public static final int Base_V26_Widget_AppCompat_Toolbar = 2132082876;
   public static final int Base_V28_Theme_AppCompat = 2132082877;
   public static final int Base_V28_Theme_AppCompat_Light = 2132082878;
   /**
    * Base_V7_ comes after Base_V28_ in both orders because '7' sorts after '2'. Within V7 the
    * ThemeOverlay is again declared first but numbered 2132082883, after the four themes at
    * 2132082879 to 2132082882.
    */
   public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = 2132082883;
   public static final int Base_V7_Theme_AppCompat = 2132082879;
   public static final int Base_V7_Theme_AppCompat_Dialog = 2132082880;
   public static final int Base_V7_Theme_AppCompat_Light = 2132082881;
   public static final int Base_V7_Theme_AppCompat_Light_Dialog = 2132082882;
   /**
    * Resumes at 2132082884, one above the V7 ThemeOverlay's 2132082883. The three V7 widgets end
    * at 2132082886.
    */
   public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 2132082884;
   public static final int Base_V7_Widget_AppCompat_EditText = 2132082885;
   public static final int Base_V7_Widget_AppCompat_Toolbar = 2132082886;
   /**
    * Base_Widget_ begins at 2132082887 and ends at Base_Widget_MaterialComponents_TextView's
    * 2132082979. Apart from the ButtonBar pair it runs in declaration order.
    */
   public static final int Base_Widget_AppCompat_ActionBar = 2132082887;
   public static final int Base_Widget_AppCompat_ActionBar_Solid = 2132082888;
   public static final int Base_Widget_AppCompat_ActionBar_TabBar = 2132082889;
   public static final int Base_Widget_AppCompat_ActionBar_TabText = 2132082890;
   public static final int Base_Widget_AppCompat_ActionBar_TabView = 2132082891;
   public static final int Base_Widget_AppCompat_ActionButton = 2132082892;
   public static final int Base_Widget_AppCompat_ActionButton_CloseMode = 2132082893;
   public static final int Base_Widget_AppCompat_ActionButton_Overflow = 2132082894;
   public static final int Base_Widget_AppCompat_ActionMode = 2132082895;
   public static final int Base_Widget_AppCompat_ActivityChooserView = 2132082896;
   public static final int Base_Widget_AppCompat_AutoCompleteTextView = 2132082897;
   public static final int Base_Widget_AppCompat_Button = 2132082898;
   /**
    * Declared before Button_Borderless because 'B' sorts before '_', but numbered after all five
    * Button_ variants: 2132082904 is one above Button_Small's 2132082903.
    */
   public static final int Base_Widget_AppCompat_ButtonBar = 2132082904;
   public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog = 2132082905;
   /**
    * Drops back to 2132082899, one above Base_Widget_AppCompat_Button's 2132082898.
    */
   public static final int Base_Widget_AppCompat_Button_Borderless = 2132082899;
   public static final int Base_Widget_AppCompat_Button_Borderless_Colored = 2132082900;
   public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = 2132082901;
   public static final int Base_Widget_AppCompat_Button_Colored = 2132082902;
   public static final int Base_Widget_AppCompat_Button_Small = 2132082903;
   /**
    * 2132082906 follows ButtonBar_AlertDialog's 2132082905, not Button_Small's 2132082903 on the
    * line above.
    */
   public static final int Base_Widget_AppCompat_CompoundButton_CheckBox = 2132082906;
   public static final int Base_Widget_AppCompat_CompoundButton_RadioButton = 2132082907;
   public static final int Base_Widget_AppCompat_CompoundButton_Switch = 2132082908;
   public static final int Base_Widget_AppCompat_DrawerArrowToggle = 2132082909;
   public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common = 2132082910;
   public static final int Base_Widget_AppCompat_DropDownItem_Spinner = 2132082911;
   public static final int Base_Widget_AppCompat_EditText = 2132082912;
   public static final int Base_Widget_AppCompat_ImageButton = 2132082913;
   public static final int Base_Widget_AppCompat_Light_ActionBar = 2132082914;
   public static final int Base_Widget_AppCompat_Light_ActionBar_Solid = 2132082915;
   public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar = 2132082916;
   public static final int Base_Widget_AppCompat_Light_ActionBar_TabText = 2132082917;
   public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse = 2132082918;
   public static final int Base_Widget_AppCompat_Light_ActionBar_TabView = 2132082919;
   public static final int Base_Widget_AppCompat_Light_PopupMenu = 2132082920;
   public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow = 2132082921;
   public static final int Base_Widget_AppCompat_ListMenuView = 2132082922;
   public static final int Base_Widget_AppCompat_ListPopupWindow = 2132082923;
   public static final int Base_Widget_AppCompat_ListView = 2132082924;
   public static final int Base_Widget_AppCompat_ListView_DropDown = 2132082925;
   public static final int Base_Widget_AppCompat_ListView_Menu = 2132082926;
   public static final int Base_Widget_AppCompat_PopupMenu = 2132082927;
   public static final int Base_Widget_AppCompat_PopupMenu_Overflow = 2132082928;
   public static final int Base_Widget_AppCompat_PopupWindow = 2132082929;
   public static final int Base_Widget_AppCompat_ProgressBar = 2132082930;
   public static final int Base_Widget_AppCompat_ProgressBar_Horizontal = 2132082931;
   public static final int Base_Widget_AppCompat_RatingBar = 2132082932;
   public static final int Base_Widget_AppCompat_RatingBar_Indicator = 2132082933;
   public static final int Base_Widget_AppCompat_RatingBar_Small = 2132082934;
   public static final int Base_Widget_AppCompat_SearchView = 2132082935;
   public static final int Base_Widget_AppCompat_SearchView_ActionBar = 2132082936;
   public static final int Base_Widget_AppCompat_SeekBar = 2132082937;
   public static final int Base_Widget_AppCompat_SeekBar_Discrete = 2132082938;
   public static final int Base_Widget_AppCompat_Spinner = 2132082939;
   public static final int Base_Widget_AppCompat_Spinner_Underlined = 2132082940;
   public static final int Base_Widget_AppCompat_TextView = 2132082941;
   public static final int Base_Widget_AppCompat_TextView_SpinnerItem = 2132082942;
   public static final int Base_Widget_AppCompat_Toolbar = 2132082943;
   public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation = 2132082944;
   public static final int Base_Widget_Design_TabLayout = 2132082945;
   /**
    * Base_Widget_Material3_ entries run in source order from 2132082946 to 2132082965. They come
    * ahead of Base_Widget_MaterialComponents_AutoCompleteTextView at 2132082966.
    */
   public static final int Base_Widget_Material3_ActionBar_Solid = 2132082946;
   public static final int Base_Widget_Material3_ActionMode = 2132082947;
   public static final int Base_Widget_Material3_BottomNavigationView = 2132082948;
   public static final int Base_Widget_Material3_CardView = 2132082949;
   public static final int Base_Widget_Material3_Chip = 2132082950;
   public static final int Base_Widget_Material3_CollapsingToolbar = 2132082951;
   public static final int Base_Widget_Material3_CompoundButton_CheckBox = 2132082952;
   public static final int Base_Widget_Material3_CompoundButton_RadioButton = 2132082953;
   public static final int Base_Widget_Material3_CompoundButton_Switch = 2132082954;
   public static final int Base_Widget_Material3_ExtendedFloatingActionButton = 2132082955;
   public static final int Base_Widget_Material3_ExtendedFloatingActionButton_Icon = 2132082956;
   public static final int Base_Widget_Material3_FloatingActionButton = 2132082957;
   public static final int Base_Widget_Material3_FloatingActionButton_Large = 2132082958;
   public static final int Base_Widget_Material3_FloatingActionButton_Small = 2132082959;
   public static final int Base_Widget_Material3_Light_ActionBar_Solid = 2132082960;
   public static final int Base_Widget_Material3_MaterialCalendar_NavigationButton = 2132082961;
   public static final int Base_Widget_Material3_Snackbar = 2132082962;
   public static final int Base_Widget_Material3_TabLayout = 2132082963;
   public static final int Base_Widget_Material3_TabLayout_OnSurface = 2132082964;
   public static final int Base_Widget_Material3_TabLayout_Secondary = 2132082965;
   public static final int Base_Widget_MaterialComponents_AutoCompleteTextView = 2132082966;
   public static final int Base_Widget_MaterialComponents_CheckedTextView = 2132082967;
   public static final int Base_Widget_MaterialComponents_Chip = 2132082968;
   public static final int Base_Widget_MaterialComponents_MaterialCalendar_HeaderToggleButton = 2132082969;
   public static final int Base_Widget_MaterialComponents_MaterialCalendar_NavigationButton = 2132082970;
   public static final int Base_Widget_MaterialComponents_PopupMenu = 2132082971;
   public static final int Base_Widget_MaterialComponents_PopupMenu_ContextMenu = 2132082972;
   public static final int Base_Widget_MaterialComponents_PopupMenu_ListPopupWindow = 2132082973;
   public static final int Base_Widget_MaterialComponents_PopupMenu_Overflow = 2132082974;
   public static final int Base_Widget_MaterialComponents_Slider = 2132082975;
   public static final int Base_Widget_MaterialComponents_Snackbar = 2132082976;
   public static final int Base_Widget_MaterialComponents_TextInputEditText = 2132082977;
   public static final int Base_Widget_MaterialComponents_TextInputLayout = 2132082978;
   public static final int Base_Widget_MaterialComponents_TextView = 2132082979;
   /**
    * Lowercase 'v' sorts after uppercase 'W', so Base_v21_ and Base_v27_ follow Base_Widget_ in
    * both orders, at 2132082980 to 2132082983. The uppercase Base_V14_ to Base_V7_ groups come
    * before Base_Widget_ instead.
    */
   public static final int Base_v21_Theme_SplashScreen = 2132082980;
   public static final int Base_v21_Theme_SplashScreen_Light = 2132082981;
   public static final int Base_v27_Theme_SplashScreen = 2132082982;
   public static final int Base_v27_Theme_SplashScreen_Light = 2132082983;
   /**
    * Braze takes 2132082986, one above BasePreferenceThemeOverlay's 2132082985, the last id given
    * to a Base-prefixed name.
    */
   public static final int Braze = 2132082986;

   /**
    * Braze_Cards_ entries rise one per declaration from 2132082987 to
    * Braze_Cards_TextAnnouncement_Title's 2132083005, nineteen ids in all.
    */
   public static final int Braze_Cards = 2132082987;

   public static final int Braze_Cards_BannerImage = 2132082988;

   public static final int Braze_Cards_BannerImage_Image = 2132082989;

   public static final int Braze_Cards_CaptionedImage = 2132082990;

   public static final int Braze_Cards_CaptionedImage_Description = 2132082991;

   public static final int Braze_Cards_CaptionedImage_Domain = 2132082992;

   public static final int Braze_Cards_CaptionedImage_Image = 2132082993;

   public static final int Braze_Cards_CaptionedImage_Title = 2132082994;

   public static final int Braze_Cards_CaptionedImage_Title_Container = 2132082995;

   public static final int Braze_Cards_ImageSwitcher = 2132082996;

   public static final int Braze_Cards_ShortNews = 2132082997;

   public static final int Braze_Cards_ShortNews_Description = 2132082998;

   public static final int Braze_Cards_ShortNews_Domain = 2132082999;

   public static final int Braze_Cards_ShortNews_Image = 2132083000;

   public static final int Braze_Cards_ShortNews_Title = 2132083001;

   public static final int Braze_Cards_TextAnnouncement = 2132083002;

   public static final int Braze_Cards_TextAnnouncement_Description = 2132083003;

   public static final int Braze_Cards_TextAnnouncement_Domain = 2132083004;

   public static final int Braze_Cards_TextAnnouncement_Title = 2132083005;

   /**
    * Braze_ContentCards takes 2132083006, following Braze_Cards_TextAnnouncement_Title's
    * 2132083005, because 'a' in Cards sorts before 'o' in ContentCards.
    */
   public static final int Braze_ContentCards = 2132083006;

   /**
    * Declared before the Braze_ContentCards_ entries because 'D' sorts before '_', but numbered
    * after all of them: 2132083044 is one above Braze_ContentCards_UnreadBar_TextAnnouncement's
    * 2132083043.
    */
   public static final int Braze_ContentCardsDisplay = 2132083044;

   public static final int Braze_ContentCardsDisplay_Empty = 2132083045;

   public static final int Braze_ContentCardsDisplay_Recycler = 2132083046;

   /**
    * Returns to 2132083007, one above Braze_ContentCards' 2132083006. The Braze_ContentCards_
    * entries then climb one per declaration to 2132083043.
    */
   public static final int Braze_ContentCards_ActionHint = 2132083007;

   public static final int Braze_ContentCards_ActionHint_CaptionedImage = 2132083008;

   public static final int Braze_ContentCards_ActionHint_ShortNews = 2132083009;

   public static final int Braze_ContentCards_ActionHint_TextAnnouncement = 2132083010;

   public static final int Braze_ContentCards_BannerImage = 2132083011;

   public static final int Braze_ContentCards_BannerImage_Image = 2132083012;

   public static final int Braze_ContentCards_BannerImage_Root = 2132083013;

   public static final int Braze_ContentCards_CaptionedImage = 2132083014;

   public static final int Braze_ContentCards_CaptionedImage_Container = 2132083015;

   public static final int Braze_ContentCards_CaptionedImage_Description = 2132083016;

   public static final int Braze_ContentCards_CaptionedImage_Image = 2132083017;

   public static final int Braze_ContentCards_CaptionedImage_ImageContainer = 2132083018;

   public static final int Braze_ContentCards_CaptionedImage_Root = 2132083019;

   public static final int Braze_ContentCards_CaptionedImage_Title = 2132083020;

   public static final int Braze_ContentCards_EmptyContainer = 2132083021;

   /**
    * PinnedIcon_ and UnreadBar_ carry the same four card suffixes in the same order, so each
    * UnreadBar id is 17 above its PinnedIcon match. For example, PinnedIcon_Banner is 2132083023
    * and UnreadBar_Banner 2132083040.
    */
   public static final int Braze_ContentCards_PinnedIcon = 2132083022;

   public static final int Braze_ContentCards_PinnedIcon_Banner = 2132083023;

   public static final int Braze_ContentCards_PinnedIcon_CaptionedImage = 2132083024;

   public static final int Braze_ContentCards_PinnedIcon_ShortNews = 2132083025;

   public static final int Braze_ContentCards_PinnedIcon_TextAnnouncement = 2132083026;

   public static final int Braze_ContentCards_ShortNews = 2132083027;

   public static final int Braze_ContentCards_ShortNews_Container = 2132083028;

   public static final int Braze_ContentCards_ShortNews_Description = 2132083029;

   public static final int Braze_ContentCards_ShortNews_Image = 2132083030;

   public static final int Braze_ContentCards_ShortNews_ImageContainer = 2132083031;

   public static final int Braze_ContentCards_ShortNews_Root = 2132083032;

   public static final int Braze_ContentCards_ShortNews_Title = 2132083033;

   public static final int Braze_ContentCards_TextAnnouncement = 2132083034;

   public static final int Braze_ContentCards_TextAnnouncement_Container = 2132083035;

   public static final int Braze_ContentCards_TextAnnouncement_Description = 2132083036;

   public static final int Braze_ContentCards_TextAnnouncement_Root = 2132083037;

   public static final int Braze_ContentCards_TextAnnouncement_Title = 2132083038;

   public static final int Braze_ContentCards_UnreadBar = 2132083039;

   public static final int Braze_ContentCards_UnreadBar_Banner = 2132083040;

   public static final int Braze_ContentCards_UnreadBar_CaptionedImage = 2132083041;

   public static final int Braze_ContentCards_UnreadBar_ShortNews = 2132083042;

   public static final int Braze_ContentCards_UnreadBar_TextAnnouncement = 2132083043;

   /**
    * Braze_Feed resumes at 2132083047, one above Braze_ContentCardsDisplay_Recycler's 2132083046,
    * and the five Feed names end at 2132083051.
    */
   public static final int Braze_Feed = 2132083047;

   public static final int Braze_Feed_Empty = 2132083048;

   public static final int Braze_Feed_List = 2132083049;

   public static final int Braze_Feed_NetworkErrorBody = 2132083050;

   public static final int Braze_Feed_NetworkErrorTitle = 2132083051;

   /**
    * Braze_InAppMessage starts at 2132083052 and ends at
    * Braze_InAppMessage_Slideup_ImageContainer's 2132083123. It runs in declaration order except
    * inside the Layout_ group.
    */
   public static final int Braze_InAppMessage = 2132083052;

   public static final int Braze_InAppMessage_Button = 2132083053;

   /**
    * The Full and Modal button groups list Dual_One, Dual_One_Graphic, Dual_Two, Dual_Two_Graphic,
    * Single and Single_Graphic in the same order. Each Modal id is therefore 8 above its Full
    * match: Button_Full_Single is 2132083060 and Button_Modal_Single 2132083068.
    */
   public static final int Braze_InAppMessage_Button_Full = 2132083054;

   public static final int Braze_InAppMessage_Button_Full_Dual = 2132083055;

   public static final int Braze_InAppMessage_Button_Full_Dual_One = 2132083056;

   public static final int Braze_InAppMessage_Button_Full_Dual_One_Graphic = 2132083057;

   public static final int Braze_InAppMessage_Button_Full_Dual_Two = 2132083058;

   public static final int Braze_InAppMessage_Button_Full_Dual_Two_Graphic = 2132083059;

   public static final int Braze_InAppMessage_Button_Full_Single = 2132083060;

   public static final int Braze_InAppMessage_Button_Full_Single_Graphic = 2132083061;

   public static final int Braze_InAppMessage_Button_Modal = 2132083062;

   public static final int Braze_InAppMessage_Button_Modal_Dual = 2132083063;

   public static final int Braze_InAppMessage_Button_Modal_Dual_One = 2132083064;

   public static final int Braze_InAppMessage_Button_Modal_Dual_One_Graphic = 2132083065;

   public static final int Braze_InAppMessage_Button_Modal_Dual_Two = 2132083066;

   public static final int Braze_InAppMessage_Button_Modal_Dual_Two_Graphic = 2132083067;

   public static final int Braze_InAppMessage_Button_Modal_Single = 2132083068;

   public static final int Braze_InAppMessage_Button_Modal_Single_Graphic = 2132083069;

   public static final int Braze_InAppMessage_Chevron = 2132083070;

   public static final int Braze_InAppMessage_Chevron_Slideup = 2132083071;

   public static final int Braze_InAppMessage_CloseButton = 2132083072;

   /**
    * CloseButton_ and Frame_ each hold Full, Full_Graphic, Modal and Modal_Graphic in that order.
    * Frame_Full is 2132083078, five above CloseButton_Full's 2132083073, because the bare
    * Braze_InAppMessage_Frame at 2132083077 sits between the two groups.
    */
   public static final int Braze_InAppMessage_CloseButton_Full = 2132083073;

   public static final int Braze_InAppMessage_CloseButton_Full_Graphic = 2132083074;

   public static final int Braze_InAppMessage_CloseButton_Modal = 2132083075;

   public static final int Braze_InAppMessage_CloseButton_Modal_Graphic = 2132083076;

   public static final int Braze_InAppMessage_Frame = 2132083077;

   public static final int Braze_InAppMessage_Frame_Full = 2132083078;

   public static final int Braze_InAppMessage_Frame_Full_Graphic = 2132083079;

   public static final int Braze_InAppMessage_Frame_Modal = 2132083080;

   public static final int Braze_InAppMessage_Frame_Modal_Graphic = 2132083081;

   public static final int Braze_InAppMessage_Full = 2132083082;

   public static final int Braze_InAppMessage_Full_Graphic = 2132083083;

   public static final int Braze_InAppMessage_Full_TextAndButtonContent = 2132083084;

   public static final int Braze_InAppMessage_Full_TextArea = 2132083085;

   public static final int Braze_InAppMessage_Header = 2132083086;

   public static final int Braze_InAppMessage_Header_Full = 2132083087;

   public static final int Braze_InAppMessage_Header_Modal = 2132083088;

   public static final int Braze_InAppMessage_Html = 2132083089;

   public static final int Braze_InAppMessage_Html_Webview = 2132083090;

   public static final int Braze_InAppMessage_Icon = 2132083091;

   public static final int Braze_InAppMessage_Icon_Modal = 2132083092;

   public static final int Braze_InAppMessage_Icon_Slideup = 2132083093;

   public static final int Braze_InAppMessage_Image = 2132083094;

   public static final int Braze_InAppMessage_Image_Full = 2132083095;

   public static final int Braze_InAppMessage_Image_Full_Graphic = 2132083096;

   public static final int Braze_InAppMessage_Image_Modal = 2132083097;

   public static final int Braze_InAppMessage_Image_Modal_Graphic = 2132083098;

   public static final int Braze_InAppMessage_Image_Slideup = 2132083099;

   public static final int Braze_InAppMessage_Layout = 2132083100;

   public static final int Braze_InAppMessage_Layout_Button = 2132083101;

   /**
    * Declared before the Layout_Button_ variants because 'A' sorts before '_', but numbered after
    * them: 2132083106 is one above Layout_Button_Modal_Graphic's 2132083105.
    */
   public static final int Braze_InAppMessage_Layout_ButtonAndText = 2132083106;

   public static final int Braze_InAppMessage_Layout_ButtonAndText_Modal = 2132083107;

   /**
    * Drops back to 2132083102, one above Layout_Button's 2132083101.
    */
   public static final int Braze_InAppMessage_Layout_Button_Full = 2132083102;

   public static final int Braze_InAppMessage_Layout_Button_Full_Graphic = 2132083103;

   public static final int Braze_InAppMessage_Layout_Button_Modal = 2132083104;

   public static final int Braze_InAppMessage_Layout_Button_Modal_Graphic = 2132083105;

   /**
    * 2132083108 follows Layout_ButtonAndText_Modal's 2132083107, not Layout_Button_Modal_Graphic's
    * 2132083105 just above.
    */
   public static final int Braze_InAppMessage_Layout_Image = 2132083108;

   public static final int Braze_InAppMessage_Layout_Image_Modal = 2132083109;

   public static final int Braze_InAppMessage_Layout_Text = 2132083110;

   public static final int Braze_InAppMessage_Layout_Text_Modal = 2132083111;

   public static final int Braze_InAppMessage_Message = 2132083112;

   public static final int Braze_InAppMessage_Message_Full = 2132083113;

   public static final int Braze_InAppMessage_Message_Modal = 2132083114;

   public static final int Braze_InAppMessage_Message_Slideup = 2132083115;

   public static final int Braze_InAppMessage_Modal = 2132083116;

   public static final int Braze_InAppMessage_Modal_Graphic = 2132083117;

   public static final int Braze_InAppMessage_ScrollView = 2132083118;

   public static final int Braze_InAppMessage_ScrollView_Full = 2132083119;

   public static final int Braze_InAppMessage_ScrollView_Modal = 2132083120;

   public static final int Braze_InAppMessage_Slideup = 2132083121;

   public static final int Braze_InAppMessage_Slideup_Container = 2132083122;

   public static final int Braze_InAppMessage_Slideup_ImageContainer = 2132083123;

   /**
    * Braze_Push takes 2132083124, one above Braze_InAppMessage_Slideup_ImageContainer's
    * 2132083123.
    */
   public static final int Braze_Push = 2132083124;

   /**
    * Declared ahead of Braze_Push_ because 'T' sorts before '_', but numbered after every
    * Braze_Push_ entry: 2132083149 is one above
    * Braze_Push_InlineImageConstrained_TextArea_TitleContent_TitleText's 2132083148.
    */
   public static final int Braze_PushTrampoline_Transparent = 2132083149;

   /**
    * Returns to 2132083125. The InlineImage sub-entries (Image_, Layout, TextArea_) take
    * 2132083126 to 2132083140, ahead of the InlineImageConstrained group.
    */
   public static final int Braze_Push_InlineImage = 2132083125;

   /**
    * Declared before InlineImage_Image because 'C' sorts before '_', but numbered after the whole
    * InlineImage_ group: 2132083141 is one above InlineImage_TextArea_TitleContent_TitleText's
    * 2132083140.
    */
   public static final int Braze_Push_InlineImageConstrained = 2132083141;

   public static final int Braze_Push_InlineImageConstrained_Layout = 2132083142;

   public static final int Braze_Push_InlineImageConstrained_TextArea = 2132083143;

   public static final int Braze_Push_InlineImageConstrained_TextArea_Layout = 2132083144;

   /**
    * The Constrained TitleContent names mirror InlineImage_TextArea_TitleContent_ and sit exactly
    * 8 above their matches: TitleText is 2132083140 there and 2132083148 here. The Constrained set
    * has no Header_ entries, so the two sets match only at TitleContent.
    */
   public static final int Braze_Push_InlineImageConstrained_TextArea_TitleContent = 2132083145;

   public static final int Braze_Push_InlineImageConstrained_TextArea_TitleContent_ContentText = 2132083146;

   public static final int Braze_Push_InlineImageConstrained_TextArea_TitleContent_Layout = 2132083147;

   public static final int Braze_Push_InlineImageConstrained_TextArea_TitleContent_TitleText = 2132083148;

   /**
    * Drops back to 2132083126, one above Braze_Push_InlineImage's 2132083125.
    */
   public static final int Braze_Push_InlineImage_Image = 2132083126;

   public static final int Braze_Push_InlineImage_Image_ImageContent = 2132083127;

   public static final int Braze_Push_InlineImage_Layout = 2132083128;

   public static final int Braze_Push_InlineImage_TextArea = 2132083129;

   /**
    * The Header_ sub-entries take 2132083130 to 2132083135, ahead of TextArea_Layout at
    * 2132083136, because 'H' sorts before 'L'.
    */
   public static final int Braze_Push_InlineImage_TextArea_Header = 2132083130;

   public static final int Braze_Push_InlineImage_TextArea_Header_AppIcon = 2132083131;

   public static final int Braze_Push_InlineImage_TextArea_Header_AppNameText = 2132083132;

   public static final int Braze_Push_InlineImage_TextArea_Header_Layout = 2132083133;

   public static final int Braze_Push_InlineImage_TextArea_Header_TextDivider = 2132083134;

   public static final int Braze_Push_InlineImage_TextArea_Header_TimeText = 2132083135;

   public static final int Braze_Push_InlineImage_TextArea_Layout = 2132083136;

   public static final int Braze_Push_InlineImage_TextArea_TitleContent = 2132083137;

   public static final int Braze_Push_InlineImage_TextArea_TitleContent_ContentText = 2132083138;

   public static final int Braze_Push_InlineImage_TextArea_TitleContent_Layout = 2132083139;

   public static final int Braze_Push_InlineImage_TextArea_TitleContent_TitleText = 2132083140;

   /**
    * Braze_Story continues at 2132083150, one above Braze_PushTrampoline_Transparent's 2132083149.
    */
   public static final int Braze_Story = 2132083150;

   public static final int Braze_Story_FullLayout = 2132083151;

   public static final int Braze_Story_ImageButton = 2132083152;

   /**
    * OneImage_Left and OneImage_Right follow OneImage in both orders, at 2132083154 and
    * 2132083155, because OneImage is a prefix of both.
    */
   public static final int Braze_Story_ImageButton_OneImage = 2132083153;

   public static final int Braze_Story_ImageButton_OneImage_Left = 2132083154;

   public static final int Braze_Story_ImageButton_OneImage_Right = 2132083155;

   public static final int Braze_Story_ImageView = 2132083156;

   public static final int Braze_Story_ImageView_OneImage = 2132083157;

   public static final int Braze_Story_OneImageLayout = 2132083158;

   public static final int Braze_Story_TextView = 2132083159;

   /**
    * Declared before the TextView_ variants because 'C' sorts before '_', but numbered after them:
    * 2132083164 is one above TextView_Title_OneImage's 2132083163.
    */
   public static final int Braze_Story_TextViewContainer = 2132083164;

   public static final int Braze_Story_TextViewContainer_Subtitle = 2132083165;

   public static final int Braze_Story_TextViewContainer_Subtitle_OneImage = 2132083166;

   public static final int Braze_Story_TextViewContainer_Title = 2132083167;

   public static final int Braze_Story_TextViewContainer_Title_OneImage = 2132083168;

   /**
    * Drops back to 2132083160, one above Braze_Story_TextView's 2132083159.
    */
   public static final int Braze_Story_TextView_Subtitle = 2132083160;

   public static final int Braze_Story_TextView_Subtitle_OneImage = 2132083161;

   public static final int Braze_Story_TextView_Title = 2132083162;

   public static final int Braze_Story_TextView_Title_OneImage = 2132083163;

   /**
    * BrowserTheme continues at 2132083169, one above
    * Braze_Story_TextViewContainer_Title_OneImage's 2132083168. From here the declarations step by
    * one through Dallevia at 2132083216.
    */
   public static final int BrowserTheme = 2132083169;
   public static final int CampaingDetailsButton = 2132083170;
   /**
    * CardView, CardView_Dark and CardView_Light take 2132083171 to 2132083173. The bare name comes
    * first because it is a prefix of the other two.
    */
   public static final int CardView = 2132083171;
   public static final int CardView_Dark = 2132083172;
   public static final int CardView_Light = 2132083173;
   public static final int ChatDeliveryInfoAddressText = 2132083174;
   public static final int ChatDeliveryInfoCommentIcon = 2132083175;
   public static final int ChatDeliveryInfoCommentText = 2132083176;
   public static final int ChatDeliveryInfoOrderAmountText = 2132083177;
   public static final int ChatDeliveryInfoOrderIcon = 2132083178;
   public static final int ChatDeliveryInfoOrderIdText = 2132083179;
   public static final int CommonShimmer = 2132083180;
   /**
    * The CoreUi_ItemsCounterButton, Bigger and Redesign entries take 2132083181 to 2132083183. The
    * unprefixed ItemsCounterButton entries with the same suffixes are separate constants at
    * 2132083440 to 2132083442.
    */
   public static final int CoreUi_ItemsCounterButton = 2132083181;
   public static final int CoreUi_ItemsCounterButtonBigger = 2132083182;
   public static final int CoreUi_ItemsCounterButtonRedesign = 2132083183;
   public static final int CustomStyle = 2132083184;
   public static final int CustomTabStyle = 2132083185;
   /**
    * The CustomerChat entries rise one per declaration from here to CustomerChatToolBar's
    * 2132083210.
    */
   public static final int CustomerChatActivityTheme = 2132083186;
   public static final int CustomerChatAdminTextView = 2132083187;
   public static final int CustomerChatAttachmentDialogText = 2132083188;
   public static final int CustomerChatChatActivity = 2132083189;
   public static final int CustomerChatFullScreenDialogTheme = 2132083190;
   public static final int CustomerChatImageMessageRoundedCut = 2132083191;
   public static final int CustomerChatImageShareConfirmDialogMessage = 2132083192;
   public static final int CustomerChatImageShareConfirmDialogNeutralButton = 2132083193;
   public static final int CustomerChatImageShareConfirmDialogPositiveButton = 2132083194;
   public static final int CustomerChatImageShareConfirmDialogTitle = 2132083195;
   public static final int CustomerChatLocationTextView = 2132083196;
   public static final int CustomerChatMessageTextView = 2132083197;
   public static final int CustomerChatNoInternetConnectionTextView = 2132083198;
   public static final int CustomerChatQuickReplyTextView = 2132083199;
   public static final int CustomerChatReceivedMessageBubble = 2132083200;
   public static final int CustomerChatReceivedMessageDivider = 2132083201;
   public static final int CustomerChatReceivedMessageFadedTextView = 2132083202;
   public static final int CustomerChatReceivedMessageImageView = 2132083203;
   public static final int CustomerChatReceivedMessageLocationView = 2132083204;
   public static final int CustomerChatReceivedMessageTextView = 2132083205;
   public static final int CustomerChatSenderNameTextView = 2132083206;
   public static final int CustomerChatSentMessageTextView = 2132083207;
   public static final int CustomerChatTheme = 2132083208;
   public static final int CustomerChatTimeTextView = 2132083209;
   public static final int CustomerChatToolBar = 2132083210;
   public static final int Dexter_Internal_Theme_Transparent = 2132083211;
   public static final int DialogWindowTheme = 2132083212;
   public static final int DrawerArrowStyle = 2132083213;
   public static final int Elastic_Balloon_Library = 2132083214;
   public static final int Fade_Balloon_Library = 2132083215;
   public static final int Dallevia = 2132083216;

   /**
    * 2132083227 is declared before the Dallevia_ entries (2132083217 to 2132083226), because 'R'
    * sorts before '_'. FilterSeekBarTheme takes the next value, 2132083228.
    */
   public static final int DalleviaRadioButton = 2132083227;

   /**
    * Resumes at 2132083217, one above Dallevia's 2132083216.
    */
   public static final int Dallevia_BottomSheetDialog_Style = 2132083217;

   public static final int Dallevia_BottomSheetDialog_Theme = 2132083218;

   public static final int Dallevia_Dialog = 2132083219;

   public static final int Dallevia_ShapeAppearance_MediumComponent = 2132083220;

   public static final int Dallevia_Theme = 2132083221;

   public static final int Dallevia_Theme_Brown = 2132083222;

   public static final int Dallevia_Theme_Transparent = 2132083223;

   /**
    * Dallevia_Widget_Chip is one below Dallevia_Widget_ChipGroup (2132083225) because the shorter
    * name is a prefix of the longer.
    */
   public static final int Dallevia_Widget_Chip = 2132083224;

   public static final int Dallevia_Widget_ChipGroup = 2132083225;

   public static final int Dallevia_Widget_TabLayout = 2132083226;
   /**
    * 2132083228 follows DalleviaRadioButton's 2132083227, not Dallevia_Widget_TabLayout's 2132083226.
    */
   public static final int FilterSeekBarTheme = 2132083228;
   /**
    * Continues at 2132083229 after FilterSeekBarTheme. FloatingDialogWindowTheme follows at
    * 2132083230 because 'T' sorts before 'W'.
    */
   public static final int FloatingDialogTheme = 2132083229;
   public static final int FloatingDialogWindowTheme = 2132083230;
   public static final int FreeDelivery = 2132083231;
   public static final int HS = 2132083232;

   /**
    * Declared before HS_AutoCompleteTextView_Outlined_Tinted because 'B' sorts before '_', but
    * numbered one above it: 2132083234 against 2132083233.
    */
   public static final int HS_AutoCompleteTextView_OutlinedBox = 2132083234;

   /**
    * Takes 2132083233, the first id after 2132083232, so the Outlined_Tinted name precedes
    * OutlinedBox numerically.
    */
   public static final int HS_AutoCompleteTextView_Outlined_Tinted = 2132083233;

   /**
    * Resumes at 2132083235, one above HS_AutoCompleteTextView_OutlinedBox's 2132083234. The HS_
    * entries then step by one per declaration through HS_TransactionItemsButton_Text's 2132083348.
    */
   public static final int HS_BaseTextAppearance = 2132083235;

   public static final int HS_BaseTextAppearance_Bold = 2132083236;

   public static final int HS_BaseTextAppearance_Medium = 2132083237;

   /**
    * The four Old entries take 2132083238 to 2132083241, ahead of Regular and SemiBold, because
    * 'O' sorts before 'R' and 'S'.
    */
   public static final int HS_BaseTextAppearance_OldBold = 2132083238;

   public static final int HS_BaseTextAppearance_OldRegular = 2132083239;

   public static final int HS_BaseTextAppearance_OldSemibold = 2132083240;

   public static final int HS_BaseTextAppearance_OldThin = 2132083241;

   public static final int HS_BaseTextAppearance_Regular = 2132083242;

   /**
    * SemiBold with a capital B is a different identifier from OldSemibold's lowercase b. Java
    * names are case-sensitive, so each spelling must be written exactly as declared.
    */
   public static final int HS_BaseTextAppearance_SemiBold = 2132083243;

   public static final int HS_Button_Primary = 2132083244;

   public static final int HS_Button_Primary_Large = 2132083245;

   /**
    * Takes 2132083246, before HS_Button_Primary_Large_icon's 2132083247, because uppercase 'S'
    * sorts before lowercase 'i'.
    */
   public static final int HS_Button_Primary_Large_SignOut = 2132083246;

   public static final int HS_Button_Primary_Large_icon = 2132083247;

   public static final int HS_Button_Primary_Medium_v2 = 2132083248;

   public static final int HS_Button_Primary_Small = 2132083249;

   public static final int HS_Button_Primary_Small_v2 = 2132083250;

   /**
    * Takes 2132083251, before HS_Button_Primary_v2 at 2132083252, because uppercase letters sort
    * ahead of lowercase 'v'.
    */
   public static final int HS_Button_Primary_Success = 2132083251;

   public static final int HS_Button_Primary_v2 = 2132083252;

   public static final int HS_Button_Secondary = 2132083253;

   public static final int HS_Button_Secondary_Large = 2132083254;

   public static final int HS_Button_Secondary_Medium_v2 = 2132083255;

   public static final int HS_Button_Secondary_Small = 2132083256;

   public static final int HS_Button_Secondary_Small_v2 = 2132083257;

   public static final int HS_Button_Secondary_v2 = 2132083258;

   public static final int HS_Button_Transaction = 2132083259;

   public static final int HS_Button_Transaction_Large = 2132083260;

   public static final int HS_Button_Transaction_Small = 2132083261;

   public static final int HS_Button_Transaction_v2 = 2132083262;

   public static final int HS_CheckBox = 2132083263;
   public static final int HS_Dialog_Text = 2132083264;
   public static final int HS_Dialog_Text_Bold = 2132083265;
   public static final int HS_Dialog_Text_Dark = 2132083266;

   public static final int HS_DoubleTextButton = 2132083267;

   public static final int HS_DoubleTextButton_Text = 2132083268;

   public static final int HS_EditTextStyle = 2132083269;

   public static final int HS_HeaderCardView = 2132083270;

   public static final int HS_IconButton = 2132083271;

   public static final int HS_IconButton_Small = 2132083272;

   public static final int HS_InfoDialog_PopupTransition = 2132083273;

   public static final int HS_RadioButton = 2132083274;

   public static final int HS_RadioButton_Text = 2132083275;

   public static final int HS_Switch = 2132083276;

   /**
    * HS_TextAppearance_ ids run from 2132083277 to 2132083310, and the HS_TextView_Typography_
    * names below run from 2132083330 to 2132083344. The two sets hold different members, so no
    * fixed offset links them: Body_Large differs by 53 (2132083294 to 2132083330), Title_Small by
    * 34 (2132083310 to 2132083344).
    */
   public static final int HS_TextAppearance_Body6 = 2132083277;

   public static final int HS_TextAppearance_Body7 = 2132083278;

   public static final int HS_TextAppearance_Body7_Big = 2132083279;

   public static final int HS_TextAppearance_Body7_Big_Semibold = 2132083280;

   public static final int HS_TextAppearance_BtnLrg10 = 2132083281;

   public static final int HS_TextAppearance_BtnSml10 = 2132083282;

   /**
    * H1 through H5 climb from 2132083283 to 2132083289. H3_Regular and H4_SemiBold slot in after
    * their stems, at 2132083286 and 2132083288.
    */
   public static final int HS_TextAppearance_H1 = 2132083283;

   public static final int HS_TextAppearance_H2 = 2132083284;

   public static final int HS_TextAppearance_H3 = 2132083285;

   public static final int HS_TextAppearance_H3_Regular = 2132083286;

   public static final int HS_TextAppearance_H4 = 2132083287;

   public static final int HS_TextAppearance_H4_SemiBold = 2132083288;

   public static final int HS_TextAppearance_H5 = 2132083289;

   public static final int HS_TextAppearance_Label8 = 2132083290;

   public static final int HS_TextAppearance_Label9 = 2132083291;

   public static final int HS_TextAppearance_RewardTooltip = 2132083292;

   public static final int HS_TextAppearance_RewardTooltip_Onboarding = 2132083293;

   public static final int HS_TextAppearance_Typography_Body_Large = 2132083294;

   public static final int HS_TextAppearance_Typography_Body_Medium = 2132083295;

   public static final int HS_TextAppearance_Typography_Body_Small = 2132083296;

   public static final int HS_TextAppearance_Typography_Body_XLarge = 2132083297;

   public static final int HS_TextAppearance_Typography_Headline_Large = 2132083298;

   public static final int HS_TextAppearance_Typography_Headline_Medium = 2132083299;

   public static final int HS_TextAppearance_Typography_Headline_Small = 2132083300;

   public static final int HS_TextAppearance_Typography_Label_Large = 2132083301;

   public static final int HS_TextAppearance_Typography_Label_Medium = 2132083302;

   public static final int HS_TextAppearance_Typography_Label_Small = 2132083303;

   public static final int HS_TextAppearance_Typography_Label_XLarge = 2132083304;

   public static final int HS_TextAppearance_Typography_Label_XSmall = 2132083305;

   /**
    * Label_XXSmall and Label_XXXSmall take 2132083306 and 2132083307 because the shorter name is a
    * prefix of the longer.
    */
   public static final int HS_TextAppearance_Typography_Label_XXSmall = 2132083306;

   public static final int HS_TextAppearance_Typography_Label_XXXSmall = 2132083307;

   public static final int HS_TextAppearance_Typography_Title_Large = 2132083308;

   public static final int HS_TextAppearance_Typography_Title_Medium = 2132083309;

   public static final int HS_TextAppearance_Typography_Title_Small = 2132083310;

   public static final int HS_TextButton = 2132083311;

   public static final int HS_TextButton_Link = 2132083312;

   public static final int HS_TextButton_Link_Big = 2132083313;

   public static final int HS_TextButton_Link_Referral = 2132083314;

   public static final int HS_TextButton_TextAppearance = 2132083315;

   public static final int HS_TextButton_TextAppearance_Big = 2132083316;

   public static final int HS_TextInputEditText_OutlinedBox = 2132083317;

   /**
    * _Tall at 2132083318 precedes _Tinted at 2132083319 because 'a' sorts before 'i'. _Tinted_Tall
    * follows at 2132083320 because _Tinted is its prefix.
    */
   public static final int HS_TextInputEditText_OutlinedBox_Tall = 2132083318;

   public static final int HS_TextInputEditText_OutlinedBox_Tinted = 2132083319;

   public static final int HS_TextInputEditText_OutlinedBox_Tinted_Tall = 2132083320;

   public static final int HS_TextInputLayout_ErrorTextAppearance = 2132083321;

   public static final int HS_TextInputLayout_HintTextAppearance = 2132083322;

   public static final int HS_TextInputLayout_Outlined = 2132083323;

   public static final int HS_TextInputLayout_Outlined_Dropdown = 2132083324;

   public static final int HS_TextInputLayout_Outlined_Tall = 2132083325;
   public static final int HS_TextView = 2132083326;

   public static final int HS_TextView_InfoDialog = 2132083327;

   public static final int HS_TextView_Popup_Content = 2132083328;

   public static final int HS_TextView_Popup_Title = 2132083329;

   public static final int HS_TextView_Typography_Body_Large = 2132083330;

   public static final int HS_TextView_Typography_Body_Medium = 2132083331;

   public static final int HS_TextView_Typography_Body_Small = 2132083332;

   public static final int HS_TextView_Typography_Body_XLarge = 2132083333;

   public static final int HS_TextView_Typography_Headline_Large = 2132083334;

   public static final int HS_TextView_Typography_Headline_Medium = 2132083335;

   public static final int HS_TextView_Typography_Headline_Small = 2132083336;

   public static final int HS_TextView_Typography_Label_Large = 2132083337;

   public static final int HS_TextView_Typography_Label_Medium = 2132083338;

   public static final int HS_TextView_Typography_Label_Small = 2132083339;

   public static final int HS_TextView_Typography_Label_XLarge = 2132083340;

   public static final int HS_TextView_Typography_Label_XSmall = 2132083341;

   public static final int HS_TextView_Typography_Title_Large = 2132083342;

   public static final int HS_TextView_Typography_Title_Medium = 2132083343;

   public static final int HS_TextView_Typography_Title_Small = 2132083344;

   public static final int HS_TransactionItemsButton = 2132083345;

   public static final int HS_TransactionItemsButton_Currency = 2132083346;

   public static final int HS_TransactionItemsButton_Items = 2132083347;

   public static final int HS_TransactionItemsButton_Text = 2132083348;

   /**
    * Follows every HS_ id because uppercase 'S' sorts before lowercase 'e', taking 2132083349
    * after HS_TransactionItemsButton_Text's 2132083348.
    */
   public static final int Header_TextView_Title = 2132083349;
   /**
    * HomeToolbarTheme at 2132083350 precedes the Hs-prefixed themes because 'o' sorts before 's'.
    */
   public static final int HomeToolbarTheme = 2132083350;

   public static final int HsBaseAppMaterialTheme = 2132083351;

   /**
    * Takes 2132083352, ahead of its _NoActionBar and _Payment variants at 2132083353 and
    * 2132083354, because the bare name is their prefix.
    */
   public static final int HsBaseAppTheme = 2132083352;

   public static final int HsBaseAppTheme_NoActionBar = 2132083353;

   public static final int HsBaseAppTheme_Payment = 2132083354;

   public static final int HsBasketTheme = 2132083355;

   public static final int HsInfoCardButton = 2132083356;

   public static final int HsInfoCardErrorTitle = 2132083357;

   public static final int HsInfoCardSubtitle = 2132083358;

   public static final int HsOtpCellTheme = 2132083359;

   public static final int HsPromotionButton = 2132083360;

   public static final int HsReferralMaterialTheme = 2132083361;

   public static final int HsSignUpMaterialTheme = 2132083362;

   public static final int HsSubscriptionTheme = 2132083363;

   /**
    * The IbFr entries run in source order from 2132083364 to IbFrToolbarVoteButton's 2132083376.
    * The Instabug-prefixed names follow from 2132083377 because 'b' sorts before 'n'.
    */
   public static final int IbFrActionBar = 2132083364;
   public static final int IbFrAddCommentEditText = 2132083365;
   public static final int IbFrAppTheme = 2132083366;
   public static final int IbFrAppTheme_NoActionBar = 2132083367;

   /**
    * Each IbFr theme is followed directly by its _CustomFont variant: Dark at 2132083368 and
    * 2132083369, Light at 2132083371 and 2132083372.
    */
   public static final int IbFrDark = 2132083368;
   public static final int IbFrDark_CustomFont = 2132083369;
   public static final int IbFrFeatureStatus = 2132083370;

   public static final int IbFrLight = 2132083371;
   public static final int IbFrLight_CustomFont = 2132083372;
   public static final int IbFrPopupMenuOverlapAnchorDark = 2132083373;
   public static final int IbFrPopupMenuOverlapAnchorLight = 2132083374;

   public static final int IbFrToolbarContainer = 2132083375;
   public static final int IbFrToolbarVoteButton = 2132083376;

   public static final int InstabugAnnotationColorIconContainer = 2132083377;

   public static final int InstabugAnnotationColorIconImage = 2132083378;
   public static final int InstabugAnnotationContainer = 2132083379;
   public static final int InstabugAnnouncementTitle = 2132083380;
   public static final int InstabugBaseContainer = 2132083381;
   public static final int InstabugBaseText = 2132083382;
   public static final int InstabugBaseToolbarContainer = 2132083383;
   public static final int InstabugBorderlessDialog = 2132083384;
   public static final int InstabugBottomBarContainer = 2132083385;
   public static final int InstabugBottomSheetContainer = 2132083386;
   public static final int InstabugBottomSheetItemBaseImage = 2132083387;
   public static final int InstabugBottomSheetItemContainer = 2132083388;
   public static final int InstabugBottomSheetItemImage = 2132083389;
   public static final int InstabugBottomSheetItemText = 2132083390;
   /**
    * Each Instabug Dark and Light theme here is followed directly by its _CustomFont variant.
    * BugReporting fills 2132083391 to 2132083394, and Chat fills 2132083395 to 2132083398.
    */
   public static final int InstabugBugReportingDark = 2132083391;
   public static final int InstabugBugReportingDark_CustomFont = 2132083392;
   public static final int InstabugBugReportingLight = 2132083393;
   public static final int InstabugBugReportingLight_CustomFont = 2132083394;
   public static final int InstabugChatDark = 2132083395;
   public static final int InstabugChatDark_CustomFont = 2132083396;
   public static final int InstabugChatLight = 2132083397;
   public static final int InstabugChatLight_CustomFont = 2132083398;
   public static final int InstabugChatsItemContainer = 2132083399;

   public static final int InstabugCustomEditTextLabelStyle = 2132083400;

   public static final int InstabugCustomEditTextStyle = 2132083401;
   public static final int InstabugDialogAnimation = 2132083402;
   public static final int InstabugDialogButton = 2132083403;

   public static final int InstabugDialogButtonText = 2132083404;
   public static final int InstabugDialogComposeMessageContainer = 2132083405;
   public static final int InstabugDialogContainer = 2132083406;
   public static final int InstabugDialogItemContainer = 2132083407;
   public static final int InstabugDialogItemDescription = 2132083408;
   public static final int InstabugDialogItemText = 2132083409;
   public static final int InstabugDialogStyle = 2132083410;
   public static final int InstabugDialogToolbarContainer = 2132083411;

   public static final int InstabugEditTextStyle = 2132083412;
   public static final int InstabugImageButton = 2132083413;
   public static final int InstabugNotificationCountIcon = 2132083414;
   public static final int InstabugReproStepsDisclaimerTextStyle = 2132083415;
   public static final int InstabugReproStepsEmptyViewTextStyle = 2132083416;
   public static final int InstabugReproStepsListHeaderTextStyle = 2132083417;
   public static final int InstabugReproStepsListItemSubtitleStyle = 2132083418;
   public static final int InstabugReproStepsListItemTitleStyle = 2132083419;

   public static final int InstabugResizableText = 2132083420;
   /**
    * Takes 2132083421, then its Base_Dark and Base_Light variants follow at 2132083422 and
    * 2132083423 because 'B' sorts before 'D' and 'L'.
    */
   public static final int InstabugSdkTheme = 2132083421;

   public static final int InstabugSdkTheme_Base_Dark = 2132083422;

   public static final int InstabugSdkTheme_Base_Light = 2132083423;
   public static final int InstabugSdkTheme_Dark = 2132083424;
   public static final int InstabugSdkTheme_Dark_CustomFont = 2132083425;
   public static final int InstabugSdkTheme_Light = 2132083426;
   public static final int InstabugSdkTheme_Light_CustomFont = 2132083427;

   /**
    * InstabugSurveyDialogQuestion and InstabugSurveyEditText fall between the Dark and Light
    * survey themes, at 2132083430 and 2132083431, because 'Di' and 'E' sort between 'Da' and 'L'.
    */
   public static final int InstabugSurveyDark = 2132083428;
   public static final int InstabugSurveyDark_CustomFont = 2132083429;
   public static final int InstabugSurveyDialogQuestion = 2132083430;
   public static final int InstabugSurveyEditText = 2132083431;

   public static final int InstabugSurveyLight = 2132083432;
   public static final int InstabugSurveyLight_CustomFont = 2132083433;
   public static final int InstabugSurveyThanksMessage = 2132083434;

   public static final int InstabugText = 2132083435;
   public static final int InstabugToolbarTitle = 2132083436;
   public static final int InstabugTopDialogButton = 2132083437;

   public static final int InstabugTranslucentSdkTheme = 2132083438;
   public static final int InstabugUnreadMessagesCountIcon = 2132083439;
   /**
    * Separate constants from the CoreUi_ItemsCounterButton entries, with values 259 higher:
    * 2132083440 against 2132083181. Swapping one name for the other selects a different style id.
    */
   public static final int ItemsCounterButton = 2132083440;
   public static final int ItemsCounterButtonBigger = 2132083441;
   public static final int ItemsCounterButtonRedesign = 2132083442;
   /**
    * Distinct from BaseLibTheme's 2132082984. The two accent variants follow at 2132083444 and
    * 2132083445.
    */
   public static final int LibTheme = 2132083443;
   public static final int LibTheme_MokaAccent = 2132083444;
   public static final int LibTheme_WhiteAccent = 2132083445;
   public static final int LiveOrderProgressIndicatorStyle = 2132083446;
   public static final int LoginBottomSheetTheme = 2132083447;
   public static final int MD_ActionButton = 2132083448;
   public static final int MD_Dark = 2132083449;
   public static final int MD_Dark_BottomSheet = 2132083450;
   public static final int MD_Dialog_CheckPrompt = 2132083451;
   public static final int MD_Dialog_Icon = 2132083452;
   public static final int MD_Dialog_Message = 2132083453;
   public static final int MD_Dialog_ScrollView_FrameContent = 2132083454;
   public static final int MD_Dialog_Title_Text = 2132083455;
   public static final int MD_GridItem = 2132083456;
   public static final int MD_GridItemText = 2132083457;
   public static final int MD_Light = 2132083458;
   public static final int MD_Light_BottomSheet = 2132083459;
   public static final int MD_ListItem = 2132083460;
   /**
    * Declared before MD_ListItem_Choice because 'T' sorts before '_', but numbered one above it:
    * 2132083462 against 2132083461.
    */
   public static final int MD_ListItemText = 2132083462;
   public static final int MD_ListItemText_Choice = 2132083463;
   /**
    * Drops back to 2132083461, one above MD_ListItem's 2132083460. MD_ListItem_Control then
    * continues at 2132083464, after MD_ListItemText_Choice's 2132083463.
    */
   public static final int MD_ListItem_Choice = 2132083461;
   public static final int MD_ListItem_Control = 2132083464;
   public static final int MD_WindowAnimation = 2132083465;

   /**
    * The MaterialAlertDialog_ entries come after the MD_ names because uppercase 'D' sorts before
    * lowercase 'a'. They run in source order from 2132083466 to 2132083485, Material3 first.
    */
   public static final int MaterialAlertDialog_Material3 = 2132083466;

   public static final int MaterialAlertDialog_Material3_Animation = 2132083467;

   public static final int MaterialAlertDialog_Material3_Body_Text = 2132083468;

   public static final int MaterialAlertDialog_Material3_Body_Text_CenterStacked = 2132083469;

   public static final int MaterialAlertDialog_Material3_Title_Icon = 2132083470;

   public static final int MaterialAlertDialog_Material3_Title_Icon_CenterStacked = 2132083471;

   public static final int MaterialAlertDialog_Material3_Title_Panel = 2132083472;

   public static final int MaterialAlertDialog_Material3_Title_Panel_CenterStacked = 2132083473;

   public static final int MaterialAlertDialog_Material3_Title_Text = 2132083474;

   public static final int MaterialAlertDialog_Material3_Title_Text_CenterStacked = 2132083475;

   /**
    * The MaterialComponents set starts at 2132083476 and holds different members from the
    * Material3 set. Matching names are therefore not a fixed distance apart: Body_Text is
    * 2132083468 and 2132083477 (9 apart), Title_Icon is 2132083470 and 2132083480 (10 apart).
    */
   public static final int MaterialAlertDialog_MaterialComponents = 2132083476;

   public static final int MaterialAlertDialog_MaterialComponents_Body_Text = 2132083477;

   public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Calendar = 2132083478;

   public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Spinner = 2132083479;

   public static final int MaterialAlertDialog_MaterialComponents_Title_Icon = 2132083480;

   public static final int MaterialAlertDialog_MaterialComponents_Title_Icon_CenterStacked = 2132083481;

   public static final int MaterialAlertDialog_MaterialComponents_Title_Panel = 2132083482;

   public static final int MaterialAlertDialog_MaterialComponents_Title_Panel_CenterStacked = 2132083483;

   public static final int MaterialAlertDialog_MaterialComponents_Title_Text = 2132083484;

   public static final int MaterialAlertDialog_MaterialComponents_Title_Text_CenterStacked = 2132083485;

   public static final int MaterialCardViewStyle = 2132083486;
   public static final int MaterialTheme = 2132083487;
   /**
    * These ModifyBasket_ ids, 2132083488 and 2132083489, are separate from the
    * RoundedCornersDialogStyle and RoundedCornersDialogTheme ids at 2132083555 and 2132083556,
    * even though the suffixes match.
    */
   public static final int ModifyBasket_RoundedCornersDialogStyle = 2132083488;
   public static final int ModifyBasket_RoundedCornersDialogTheme = 2132083489;
   public static final int MyCustomTabTextAppearance = 2132083490;
   /**
    * NormalDispose_Balloon_Library precedes Normal_Balloon_Library, at 2132083491 then 2132083492.
    * Here a letter sorts ahead of '_' in both orders, unlike pairs such as ButtonBar and
    * Button_Borderless.
    */
   public static final int NormalDispose_Balloon_Library = 2132083491;
   public static final int Normal_Balloon_Library = 2132083492;
   /**
    * Takes 2132083493, between Normal_Balloon_Library and Overshoot_Balloon_Library, because
    * uppercase 'F' sorts before lowercase 's'.
    */
   public static final int OverFlow = 2132083493;
   public static final int Overshoot_Balloon_Library = 2132083494;
   public static final int PayButtonGenericDarkTheme = 2132083495;
   public static final int PayButtonGenericLightTheme = 2132083496;
   public static final int PlacesAutocompleteBase = 2132083497;
   public static final int PlacesAutocompleteErrorButtonText = 2132083498;
   public static final int PlacesAutocompleteErrorMessageText = 2132083499;
   public static final int PlacesAutocompleteFullscreen = 2132083500;
   public static final int PlacesAutocompleteOverlay = 2132083501;
   public static final int PlacesAutocompleteThemeFullscreen = 2132083502;
   public static final int PlacesAutocompleteThemeOverlay = 2132083503;
   /**
    * Platform_ names run in source order from 2132083504 to Platform_Widget_AppCompat_Spinner's
    * 2132083517. Platform_V21_ and Platform_V25_ sit between Platform_ThemeOverlay_ and
    * Platform_Widget_ because 'V' sorts between 'T' and 'W'.
    */
   public static final int Platform_AppCompat = 2132083504;
   public static final int Platform_AppCompat_Light = 2132083505;
   public static final int Platform_MaterialComponents = 2132083506;
   public static final int Platform_MaterialComponents_Dialog = 2132083507;
   public static final int Platform_MaterialComponents_Light = 2132083508;
   public static final int Platform_MaterialComponents_Light_Dialog = 2132083509;
   public static final int Platform_ThemeOverlay_AppCompat = 2132083510;
   public static final int Platform_ThemeOverlay_AppCompat_Dark = 2132083511;
   public static final int Platform_ThemeOverlay_AppCompat_Light = 2132083512;
   public static final int Platform_V21_AppCompat = 2132083513;
   public static final int Platform_V21_AppCompat_Light = 2132083514;
   public static final int Platform_V25_AppCompat = 2132083515;
   public static final int Platform_V25_AppCompat_Light = 2132083516;
   public static final int Platform_Widget_AppCompat_Spinner = 2132083517;
   /**
    * Preference takes 2132083518. The next id, 2132083519, goes to Preference_Category, ten
    * declarations below, not to PreferenceCategoryTitleTextStyle.
    */
   public static final int Preference = 2132083518;
   /**
    * Declared before Preference_Category because 'C' sorts before '_', but numbered after every
    * Preference_ entry: 2132083540 is one above Preference_SwitchPreferenceCompat_Material's
    * 2132083539.
    */
   public static final int PreferenceCategoryTitleTextStyle = 2132083540;
   public static final int PreferenceFragment = 2132083541;
   /**
    * Declared before PreferenceFragment_Material but numbered above it.
    * PreferenceFragment_Material holds 2132083542, so this takes 2132083543.
    */
   public static final int PreferenceFragmentList = 2132083543;
   public static final int PreferenceFragmentList_Material = 2132083544;
   /**
    * Drops back to 2132083542, one above PreferenceFragment's 2132083541.
    */
   public static final int PreferenceFragment_Material = 2132083542;
   /**
    * 2132083545 follows PreferenceFragmentList_Material's 2132083544, not
    * PreferenceFragment_Material's 2132083542 directly above.
    */
   public static final int PreferenceSummaryTextStyle = 2132083545;
   public static final int PreferenceThemeOverlay = 2132083546;
   public static final int PreferenceThemeOverlay_v14 = 2132083547;
   public static final int PreferenceThemeOverlay_v14_Material = 2132083548;
   /**
    * Returns to 2132083519, one above Preference's 2132083518. The Preference_ entries run to
    * 2132083539, with one swap at the SwitchPreference pair.
    */
   public static final int Preference_Category = 2132083519;
   public static final int Preference_Category_Material = 2132083520;
   public static final int Preference_CheckBoxPreference = 2132083521;
   public static final int Preference_CheckBoxPreference_Material = 2132083522;
   public static final int Preference_DialogPreference = 2132083523;
   public static final int Preference_DialogPreference_EditTextPreference = 2132083524;
   public static final int Preference_DialogPreference_EditTextPreference_Material = 2132083525;
   public static final int Preference_DialogPreference_Material = 2132083526;
   public static final int Preference_DropDown = 2132083527;
   public static final int Preference_DropDown_Material = 2132083528;
   public static final int Preference_Information = 2132083529;
   public static final int Preference_Information_Material = 2132083530;
   public static final int Preference_Material = 2132083531;
   public static final int Preference_PreferenceScreen = 2132083532;
   public static final int Preference_PreferenceScreen_Material = 2132083533;
   public static final int Preference_SeekBarPreference = 2132083534;
   public static final int Preference_SeekBarPreference_Material = 2132083535;
   public static final int Preference_SwitchPreference = 2132083536;
   /**
    * Declared before Preference_SwitchPreference_Material but numbered after it: 2132083538
    * against 2132083537.
    */
   public static final int Preference_SwitchPreferenceCompat = 2132083538;
   public static final int Preference_SwitchPreferenceCompat_Material = 2132083539;
   /**
    * Takes 2132083537, the id between Preference_SwitchPreference's 2132083536 and
    * Preference_SwitchPreferenceCompat's 2132083538.
    */
   public static final int Preference_SwitchPreference_Material = 2132083537;
   /**
    * Price resumes at 2132083549, one above PreferenceThemeOverlay_v14_Material's 2132083548.
    */
   public static final int Price = 2132083549;
   public static final int PriceBeforeDiscount = 2132083550;
   public static final int PriceCurrency = 2132083551;
   public static final int Rewards_Checkout_Action = 2132083552;
   public static final int Rewards_Checkout_Action_Dialog = 2132083553;
   public static final int Rewards_Checkout_Redeem = 2132083554;
   /**
    * Separate from the ModifyBasket_ pair. These two take 2132083555 and 2132083556, 67 above
    * ModifyBasket_RoundedCornersDialogStyle's 2132083488.
    */
   public static final int RoundedCornersDialogStyle = 2132083555;
   public static final int RoundedCornersDialogTheme = 2132083556;
   /**
    * The Row_TextView_ names fill 2132083557 to 2132083560 in source order: Description, Expose,
    * Sub_Description, Title.
    */
   public static final int Row_TextView_Description = 2132083557;
   public static final int Row_TextView_Expose = 2132083558;
   public static final int Row_TextView_Sub_Description = 2132083559;
   public static final int Row_TextView_Title = 2132083560;
   public static final int RtlOverlay_DialogWindowTitle_AppCompat = 2132083561;
   public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem = 2132083562;
   public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon = 2132083563;
   public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem = 2132083564;
   public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup = 2132083565;
   public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Shortcut = 2132083566;
   public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_SubmenuArrow = 2132083567;
   public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text = 2132083568;
   public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Title = 2132083569;
   /**
    * Declared before the Search_DropDown entries because 'V' sorts before '_', but numbered after
    * them: 2132083575 is one above Search_DropDown_Text's 2132083574.
    */
   public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon = 2132083575;
   /**
    * Drops back to 2132083570, one above PopupMenuItem_Title's 2132083569.
    */
   public static final int RtlOverlay_Widget_AppCompat_Search_DropDown = 2132083570;
   public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1 = 2132083571;
   public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2 = 2132083572;
   public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query = 2132083573;
   public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text = 2132083574;
   /**
    * RtlUnderlay_ continues at 2132083576, after SearchView_MagIcon's 2132083575, because 'O'
    * sorts before 'U'.
    */
   public static final int RtlUnderlay_Widget_AppCompat_ActionButton = 2132083576;
   public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow = 2132083577;
   public static final int SearchViewStyle = 2132083578;

   /**
    * ShapeAppearanceOverlay_ names are declared before ShapeAppearance_ because 'O' sorts before
    * '_', but numbered after them: 2132083613 is one above
    * ShapeAppearance_MaterialComponents_Tooltip's 2132083612. The overlay run climbs to
    * 2132083633.
    */
   public static final int ShapeAppearanceOverlay_CornerSize10Percent = 2132083613;
   public static final int ShapeAppearanceOverlay_HS_Button_Circle = 2132083614;

   public static final int ShapeAppearanceOverlay_Material3_Button = 2132083615;

   public static final int ShapeAppearanceOverlay_Material3_Chip = 2132083616;

   public static final int ShapeAppearanceOverlay_Material3_Corner_Bottom = 2132083617;

   public static final int ShapeAppearanceOverlay_Material3_Corner_Left = 2132083618;

   public static final int ShapeAppearanceOverlay_Material3_Corner_Right = 2132083619;

   public static final int ShapeAppearanceOverlay_Material3_Corner_Top = 2132083620;

   public static final int ShapeAppearanceOverlay_Material3_FloatingActionButton = 2132083621;

   public static final int ShapeAppearanceOverlay_Material3_NavigationView_Item = 2132083622;

   public static final int ShapeAppearanceOverlay_Material3_SearchBar = 2132083623;

   public static final int ShapeAppearanceOverlay_Material3_SearchView = 2132083624;

   public static final int ShapeAppearanceOverlay_MaterialAlertDialog_Material3 = 2132083625;

   public static final int ShapeAppearanceOverlay_MaterialComponents_BottomSheet = 2132083626;

   public static final int ShapeAppearanceOverlay_MaterialComponents_Chip = 2132083627;

   public static final int ShapeAppearanceOverlay_MaterialComponents_ExtendedFloatingActionButton = 2132083628;

   public static final int ShapeAppearanceOverlay_MaterialComponents_FloatingActionButton = 2132083629;

   public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day = 2132083630;

   public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Window_Fullscreen = 2132083631;

   public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Year = 2132083632;

   public static final int ShapeAppearanceOverlay_MaterialComponents_TextInputLayout_FilledBox = 2132083633;
   /**
    * Numbering drops back to 2132083579, one above SearchViewStyle's 2132083578. The
    * ShapeAppearance_ ids then run in declaration order to 2132083612.
    */
   public static final int ShapeAppearance_M3_Comp_BottomAppBar_Container_Shape = 2132083579;
   public static final int ShapeAppearance_M3_Comp_FilledButton_Container_Shape = 2132083580;
   public static final int ShapeAppearance_M3_Comp_NavigationRail_ActiveIndicator_Shape = 2132083581;
   public static final int ShapeAppearance_M3_Comp_SearchBar_Avatar_Shape = 2132083582;
   public static final int ShapeAppearance_M3_Comp_SearchBar_Container_Shape = 2132083583;
   public static final int ShapeAppearance_M3_Comp_SearchView_FullScreen_Container_Shape = 2132083584;
   public static final int ShapeAppearance_M3_Comp_Switch_Handle_Shape = 2132083585;
   public static final int ShapeAppearance_M3_Comp_Switch_StateLayer_Shape = 2132083586;
   public static final int ShapeAppearance_M3_Comp_Switch_Track_Shape = 2132083587;
   public static final int ShapeAppearance_M3_Comp_TextButton_Container_Shape = 2132083588;
   /**
    * The M3_Sys_Shape_Corner_ set and the Material3_Corner_ set list the same seven suffixes in
    * the same order, so matching names are exactly 7 apart. Corner_Full, for example, is
    * 2132083591 in the first set and 2132083598 in the second.
    */
   public static final int ShapeAppearance_M3_Sys_Shape_Corner_ExtraLarge = 2132083589;
   public static final int ShapeAppearance_M3_Sys_Shape_Corner_ExtraSmall = 2132083590;
   public static final int ShapeAppearance_M3_Sys_Shape_Corner_Full = 2132083591;
   public static final int ShapeAppearance_M3_Sys_Shape_Corner_Large = 2132083592;
   public static final int ShapeAppearance_M3_Sys_Shape_Corner_Medium = 2132083593;
   public static final int ShapeAppearance_M3_Sys_Shape_Corner_None = 2132083594;
   public static final int ShapeAppearance_M3_Sys_Shape_Corner_Small = 2132083595;
   public static final int ShapeAppearance_Material3_Corner_ExtraLarge = 2132083596;
   public static final int ShapeAppearance_Material3_Corner_ExtraSmall = 2132083597;
   public static final int ShapeAppearance_Material3_Corner_Full = 2132083598;
   public static final int ShapeAppearance_Material3_Corner_Large = 2132083599;
   public static final int ShapeAppearance_Material3_Corner_Medium = 2132083600;
   public static final int ShapeAppearance_Material3_Corner_None = 2132083601;
   public static final int ShapeAppearance_Material3_Corner_Small = 2132083602;
   public static final int ShapeAppearance_Material3_LargeComponent = 2132083603;
   public static final int ShapeAppearance_Material3_MediumComponent = 2132083604;
   public static final int ShapeAppearance_Material3_NavigationBarView_ActiveIndicator = 2132083605;
   public static final int ShapeAppearance_Material3_SmallComponent = 2132083606;

   public static final int ShapeAppearance_Material3_Tooltip = 2132083607;

   public static final int ShapeAppearance_MaterialComponents = 2132083608;

   public static final int ShapeAppearance_MaterialComponents_LargeComponent = 2132083609;

   public static final int ShapeAppearance_MaterialComponents_MediumComponent = 2132083610;

   public static final int ShapeAppearance_MaterialComponents_SmallComponent = 2132083611;

   public static final int ShapeAppearance_MaterialComponents_Tooltip = 2132083612;

   /**
    * TabLayout takes 2132083634, following
    * ShapeAppearanceOverlay_MaterialComponents_TextInputLayout_FilledBox's 2132083633. It is a
    * separate id from Widget_Design_TabLayout and the other TabLayout styles.
    */
   public static final int TabLayout = 2132083634;
   /**
    * TextAppearance_ rises one per declaration from 2132083635 to
    * TextAppearance_Widget_AppCompat_Toolbar_Title's 2132083759.
    */
   public static final int TextAppearance_AppCompat = 2132083635;
   /**
    * These names mirror many Base_TextAppearance_AppCompat_ names, but not all of them, so the two
    * sets have no fixed offset. Body1 is 2132082717 against 2132083636 (919 apart), while Tooltip
    * is 2132082743 against 2132083663 (920 apart).
    */
   public static final int TextAppearance_AppCompat_Body1 = 2132083636;
   public static final int TextAppearance_AppCompat_Body2 = 2132083637;
   public static final int TextAppearance_AppCompat_Button = 2132083638;
   public static final int TextAppearance_AppCompat_Caption = 2132083639;
   public static final int TextAppearance_AppCompat_Display1 = 2132083640;
   public static final int TextAppearance_AppCompat_Display2 = 2132083641;
   public static final int TextAppearance_AppCompat_Display3 = 2132083642;
   public static final int TextAppearance_AppCompat_Display4 = 2132083643;
   public static final int TextAppearance_AppCompat_Headline = 2132083644;
   public static final int TextAppearance_AppCompat_Inverse = 2132083645;
   public static final int TextAppearance_AppCompat_Large = 2132083646;
   public static final int TextAppearance_AppCompat_Large_Inverse = 2132083647;
   public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle = 2132083648;
   public static final int TextAppearance_AppCompat_Light_SearchResult_Title = 2132083649;
   public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 2132083650;
   public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 2132083651;
   public static final int TextAppearance_AppCompat_Medium = 2132083652;
   public static final int TextAppearance_AppCompat_Medium_Inverse = 2132083653;
   public static final int TextAppearance_AppCompat_Menu = 2132083654;
   public static final int TextAppearance_AppCompat_SearchResult_Subtitle = 2132083655;
   public static final int TextAppearance_AppCompat_SearchResult_Title = 2132083656;
   public static final int TextAppearance_AppCompat_Small = 2132083657;
   public static final int TextAppearance_AppCompat_Small_Inverse = 2132083658;
   public static final int TextAppearance_AppCompat_Subhead = 2132083659;
   public static final int TextAppearance_AppCompat_Subhead_Inverse = 2132083660;
   public static final int TextAppearance_AppCompat_Title = 2132083661;
   public static final int TextAppearance_AppCompat_Title_Inverse = 2132083662;
   public static final int TextAppearance_AppCompat_Tooltip = 2132083663;
   public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu = 2132083664;
   public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 2132083665;
   public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 2132083666;
   public static final int TextAppearance_AppCompat_Widget_ActionBar_Title = 2132083667;
   public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 2132083668;
   public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 2132083669;
   public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse = 2132083670;
   public static final int TextAppearance_AppCompat_Widget_ActionMode_Title = 2132083671;
   public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse = 2132083672;
   public static final int TextAppearance_AppCompat_Widget_Button = 2132083673;
   public static final int TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 2132083674;
   public static final int TextAppearance_AppCompat_Widget_Button_Colored = 2132083675;
   public static final int TextAppearance_AppCompat_Widget_Button_Inverse = 2132083676;
   public static final int TextAppearance_AppCompat_Widget_DropDownItem = 2132083677;
   public static final int TextAppearance_AppCompat_Widget_PopupMenu_Header = 2132083678;
   public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large = 2132083679;
   public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small = 2132083680;
   public static final int TextAppearance_AppCompat_Widget_Switch = 2132083681;
   public static final int TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 2132083682;
   /**
    * Each Notification name is followed by its _Media variant, except the bare Notification at
    * 2132083683. Its Media variant sits at 2132083688, after Line2_Media's 2132083687.
    */
   public static final int TextAppearance_Compat_Notification = 2132083683;
   public static final int TextAppearance_Compat_Notification_Info = 2132083684;
   public static final int TextAppearance_Compat_Notification_Info_Media = 2132083685;
   public static final int TextAppearance_Compat_Notification_Line2 = 2132083686;
   public static final int TextAppearance_Compat_Notification_Line2_Media = 2132083687;
   public static final int TextAppearance_Compat_Notification_Media = 2132083688;
   public static final int TextAppearance_Compat_Notification_Time = 2132083689;
   public static final int TextAppearance_Compat_Notification_Time_Media = 2132083690;
   public static final int TextAppearance_Compat_Notification_Title = 2132083691;
   public static final int TextAppearance_Compat_Notification_Title_Media = 2132083692;
   public static final int TextAppearance_Design_CollapsingToolbar_Expanded = 2132083693;
   public static final int TextAppearance_Design_Counter = 2132083694;
   public static final int TextAppearance_Design_Counter_Overflow = 2132083695;
   public static final int TextAppearance_Design_Error = 2132083696;
   public static final int TextAppearance_Design_HelperText = 2132083697;
   public static final int TextAppearance_Design_Hint = 2132083698;
   public static final int TextAppearance_Design_Placeholder = 2132083699;
   public static final int TextAppearance_Design_Prefix = 2132083700;
   public static final int TextAppearance_Design_Snackbar_Message = 2132083701;
   public static final int TextAppearance_Design_Suffix = 2132083702;
   public static final int TextAppearance_Design_Tab = 2132083703;
   /**
    * M3_Sys_Typescale_ entries come before Material3 because '3' sorts before 'a'. The Material3
    * set adds ActionBar_ and other names, so matches are not a fixed distance apart: BodyLarge is
    * 2132083704 and 2132083721 (17 apart), TitleSmall 2132083718 and 2132083739 (21 apart).
    */
   public static final int TextAppearance_M3_Sys_Typescale_BodyLarge = 2132083704;
   public static final int TextAppearance_M3_Sys_Typescale_BodyMedium = 2132083705;
   public static final int TextAppearance_M3_Sys_Typescale_BodySmall = 2132083706;
   public static final int TextAppearance_M3_Sys_Typescale_DisplayLarge = 2132083707;
   public static final int TextAppearance_M3_Sys_Typescale_DisplayMedium = 2132083708;
   public static final int TextAppearance_M3_Sys_Typescale_DisplaySmall = 2132083709;
   public static final int TextAppearance_M3_Sys_Typescale_HeadlineLarge = 2132083710;
   public static final int TextAppearance_M3_Sys_Typescale_HeadlineMedium = 2132083711;
   public static final int TextAppearance_M3_Sys_Typescale_HeadlineSmall = 2132083712;
   public static final int TextAppearance_M3_Sys_Typescale_LabelLarge = 2132083713;
   public static final int TextAppearance_M3_Sys_Typescale_LabelMedium = 2132083714;
   public static final int TextAppearance_M3_Sys_Typescale_LabelSmall = 2132083715;
   public static final int TextAppearance_M3_Sys_Typescale_TitleLarge = 2132083716;
   public static final int TextAppearance_M3_Sys_Typescale_TitleMedium = 2132083717;
   public static final int TextAppearance_M3_Sys_Typescale_TitleSmall = 2132083718;
   public static final int TextAppearance_Material3_ActionBar_Subtitle = 2132083719;
   public static final int TextAppearance_Material3_ActionBar_Title = 2132083720;
   public static final int TextAppearance_Material3_BodyLarge = 2132083721;
   public static final int TextAppearance_Material3_BodyMedium = 2132083722;
   public static final int TextAppearance_Material3_BodySmall = 2132083723;
   public static final int TextAppearance_Material3_DisplayLarge = 2132083724;
   public static final int TextAppearance_Material3_DisplayMedium = 2132083725;
   public static final int TextAppearance_Material3_DisplaySmall = 2132083726;
   public static final int TextAppearance_Material3_HeadlineLarge = 2132083727;
   public static final int TextAppearance_Material3_HeadlineMedium = 2132083728;
   public static final int TextAppearance_Material3_HeadlineSmall = 2132083729;
   public static final int TextAppearance_Material3_LabelLarge = 2132083730;
   public static final int TextAppearance_Material3_LabelMedium = 2132083731;
   public static final int TextAppearance_Material3_LabelSmall = 2132083732;
   public static final int TextAppearance_Material3_MaterialTimePicker_Title = 2132083733;
   public static final int TextAppearance_Material3_SearchBar = 2132083734;
   public static final int TextAppearance_Material3_SearchView = 2132083735;
   public static final int TextAppearance_Material3_SearchView_Prefix = 2132083736;
   public static final int TextAppearance_Material3_TitleLarge = 2132083737;
   public static final int TextAppearance_Material3_TitleMedium = 2132083738;
   public static final int TextAppearance_Material3_TitleSmall = 2132083739;
   public static final int TextAppearance_MaterialComponents_Badge = 2132083740;
   public static final int TextAppearance_MaterialComponents_Body1 = 2132083741;
   public static final int TextAppearance_MaterialComponents_Body2 = 2132083742;
   public static final int TextAppearance_MaterialComponents_Button = 2132083743;
   public static final int TextAppearance_MaterialComponents_Caption = 2132083744;
   public static final int TextAppearance_MaterialComponents_Chip = 2132083745;
   public static final int TextAppearance_MaterialComponents_Headline1 = 2132083746;
   public static final int TextAppearance_MaterialComponents_Headline2 = 2132083747;
   public static final int TextAppearance_MaterialComponents_Headline3 = 2132083748;
   public static final int TextAppearance_MaterialComponents_Headline4 = 2132083749;
   public static final int TextAppearance_MaterialComponents_Headline5 = 2132083750;
   public static final int TextAppearance_MaterialComponents_Headline6 = 2132083751;
   public static final int TextAppearance_MaterialComponents_Overline = 2132083752;
   public static final int TextAppearance_MaterialComponents_Subtitle1 = 2132083753;
   public static final int TextAppearance_MaterialComponents_Subtitle2 = 2132083754;
   public static final int TextAppearance_MaterialComponents_TimePicker_Title = 2132083755;
   public static final int TextAppearance_MaterialComponents_Tooltip = 2132083756;
   public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 2132083757;
   public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 2132083758;
   public static final int TextAppearance_Widget_AppCompat_Toolbar_Title = 2132083759;
   /**
    * TextSubTitleAppearance and TextTitleAppearance (2132083760, 2132083761) follow every
    * TextAppearance_ id because 'A' sorts before 'S' and 'T'. The next id, 2132083762, is
    * Theme_AppCompat, declared after the ThemeOverlay_ block.
    */
   public static final int TextSubTitleAppearance = 2132083760;
   public static final int TextTitleAppearance = 2132083761;
   /**
    * ThemeOverlay_ names are declared before Theme_ because 'O' sorts before '_', but numbered
    * after every Theme_ entry: 2132083880 is one above Theme_v6_yellow's 2132083879. The run
    * climbs one per declaration to 2132083991.
    */
   public static final int ThemeOverlay_AppCompat = 2132083880;
   public static final int ThemeOverlay_AppCompat_ActionBar = 2132083881;
   public static final int ThemeOverlay_AppCompat_Dark = 2132083882;
   public static final int ThemeOverlay_AppCompat_Dark_ActionBar = 2132083883;
   public static final int ThemeOverlay_AppCompat_DayNight = 2132083884;
   public static final int ThemeOverlay_AppCompat_DayNight_ActionBar = 2132083885;
   public static final int ThemeOverlay_AppCompat_Dialog = 2132083886;
   public static final int ThemeOverlay_AppCompat_Dialog_Alert = 2132083887;
   public static final int ThemeOverlay_AppCompat_Light = 2132083888;
   public static final int ThemeOverlay_Design_TextInputEditText = 2132083889;
   /**
    * Takes 2132083890, between ThemeOverlay_Design_TextInputEditText's 2132083889 and
    * ThemeOverlay_Material3's 2132083891, in both source and numeric order.
    */
   public static final int ThemeOverlay_Dallevia_MaterialAlertDialog = 2132083890;
   public static final int ThemeOverlay_Material3 = 2132083891;
   public static final int ThemeOverlay_Material3_ActionBar = 2132083892;
   public static final int ThemeOverlay_Material3_AutoCompleteTextView = 2132083893;
   public static final int ThemeOverlay_Material3_AutoCompleteTextView_FilledBox = 2132083894;
   public static final int ThemeOverlay_Material3_AutoCompleteTextView_FilledBox_Dense = 2132083895;
   public static final int ThemeOverlay_Material3_AutoCompleteTextView_OutlinedBox = 2132083896;
   public static final int ThemeOverlay_Material3_AutoCompleteTextView_OutlinedBox_Dense = 2132083897;
   public static final int ThemeOverlay_Material3_BottomAppBar = 2132083898;
   public static final int ThemeOverlay_Material3_BottomAppBar_Legacy = 2132083899;
   public static final int ThemeOverlay_Material3_BottomSheetDialog = 2132083900;
   public static final int ThemeOverlay_Material3_Button = 2132083901;
   public static final int ThemeOverlay_Material3_Button_ElevatedButton = 2132083902;
   public static final int ThemeOverlay_Material3_Button_IconButton = 2132083903;
   public static final int ThemeOverlay_Material3_Button_IconButton_Filled = 2132083904;
   public static final int ThemeOverlay_Material3_Button_IconButton_Filled_Tonal = 2132083905;
   public static final int ThemeOverlay_Material3_Button_TextButton = 2132083906;
   public static final int ThemeOverlay_Material3_Button_TextButton_Snackbar = 2132083907;
   public static final int ThemeOverlay_Material3_Button_TonalButton = 2132083908;
   public static final int ThemeOverlay_Material3_Chip = 2132083909;
   public static final int ThemeOverlay_Material3_Chip_Assist = 2132083910;
   public static final int ThemeOverlay_Material3_Dark = 2132083911;
   public static final int ThemeOverlay_Material3_Dark_ActionBar = 2132083912;
   public static final int ThemeOverlay_Material3_DayNight_BottomSheetDialog = 2132083913;
   public static final int ThemeOverlay_Material3_DayNight_SideSheetDialog = 2132083914;
   public static final int ThemeOverlay_Material3_Dialog = 2132083915;
   public static final int ThemeOverlay_Material3_Dialog_Alert = 2132083916;
   public static final int ThemeOverlay_Material3_Dialog_Alert_Framework = 2132083917;
   /**
    * A separate id from Theme_Material3_DynamicColors_Dark, which holds 2132083806, 112 below this
    * one.
    */
   public static final int ThemeOverlay_Material3_DynamicColors_Dark = 2132083918;
   public static final int ThemeOverlay_Material3_DynamicColors_DayNight = 2132083919;
   public static final int ThemeOverlay_Material3_DynamicColors_Light = 2132083920;
   public static final int ThemeOverlay_Material3_ExtendedFloatingActionButton_Primary = 2132083921;
   public static final int ThemeOverlay_Material3_ExtendedFloatingActionButton_Secondary = 2132083922;
   public static final int ThemeOverlay_Material3_ExtendedFloatingActionButton_Surface = 2132083923;
   public static final int ThemeOverlay_Material3_ExtendedFloatingActionButton_Tertiary = 2132083924;
   public static final int ThemeOverlay_Material3_FloatingActionButton_Primary = 2132083925;
   public static final int ThemeOverlay_Material3_FloatingActionButton_Secondary = 2132083926;
   public static final int ThemeOverlay_Material3_FloatingActionButton_Surface = 2132083927;
   public static final int ThemeOverlay_Material3_FloatingActionButton_Tertiary = 2132083928;
   public static final int ThemeOverlay_Material3_HarmonizedColors = 2132083929;
   public static final int ThemeOverlay_Material3_HarmonizedColors_Empty = 2132083930;
   public static final int ThemeOverlay_Material3_Light = 2132083931;
   public static final int ThemeOverlay_Material3_Light_Dialog_Alert_Framework = 2132083932;
   public static final int ThemeOverlay_Material3_MaterialAlertDialog = 2132083933;
   public static final int ThemeOverlay_Material3_MaterialAlertDialog_Centered = 2132083934;
   public static final int ThemeOverlay_Material3_MaterialCalendar = 2132083935;
   public static final int ThemeOverlay_Material3_MaterialCalendar_Fullscreen = 2132083936;
   public static final int ThemeOverlay_Material3_MaterialCalendar_HeaderCancelButton = 2132083937;
   public static final int ThemeOverlay_Material3_MaterialTimePicker = 2132083938;
   public static final int ThemeOverlay_Material3_MaterialTimePicker_Display_TextInputEditText = 2132083939;
   public static final int ThemeOverlay_Material3_NavigationView = 2132083940;
   public static final int ThemeOverlay_Material3_PersonalizedColors = 2132083941;
   public static final int ThemeOverlay_Material3_Search = 2132083942;
   public static final int ThemeOverlay_Material3_SideSheetDialog = 2132083943;
   public static final int ThemeOverlay_Material3_Snackbar = 2132083944;
   public static final int ThemeOverlay_Material3_TextInputEditText = 2132083945;
   public static final int ThemeOverlay_Material3_TextInputEditText_FilledBox = 2132083946;
   public static final int ThemeOverlay_Material3_TextInputEditText_FilledBox_Dense = 2132083947;
   public static final int ThemeOverlay_Material3_TextInputEditText_OutlinedBox = 2132083948;
   public static final int ThemeOverlay_Material3_TextInputEditText_OutlinedBox_Dense = 2132083949;
   public static final int ThemeOverlay_Material3_Toolbar_Surface = 2132083950;
   public static final int ThemeOverlay_MaterialAlertDialog_Material3_Title_Icon = 2132083951;
   public static final int ThemeOverlay_MaterialComponents = 2132083952;
   public static final int ThemeOverlay_MaterialComponents_ActionBar = 2132083953;
   public static final int ThemeOverlay_MaterialComponents_ActionBar_Primary = 2132083954;
   public static final int ThemeOverlay_MaterialComponents_ActionBar_Surface = 2132083955;
   public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView = 2132083956;
   public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox = 2132083957;
   public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox_Dense = 2132083958;
   public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox = 2132083959;
   public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense = 2132083960;
   public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Primary = 2132083961;
   public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Surface = 2132083962;
   public static final int ThemeOverlay_MaterialComponents_BottomSheetDialog = 2132083963;
   public static final int ThemeOverlay_MaterialComponents_Dark = 2132083964;
   public static final int ThemeOverlay_MaterialComponents_Dark_ActionBar = 2132083965;
   public static final int ThemeOverlay_MaterialComponents_DayNight_BottomSheetDialog = 2132083966;
   public static final int ThemeOverlay_MaterialComponents_Dialog = 2132083967;
   public static final int ThemeOverlay_MaterialComponents_Dialog_Alert = 2132083968;
   public static final int ThemeOverlay_MaterialComponents_Dialog_Alert_Framework = 2132083969;
   public static final int ThemeOverlay_MaterialComponents_Light = 2132083970;
   public static final int ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework = 2132083971;
   public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog = 2132083972;
   public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Centered = 2132083973;
   public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date = 2132083974;
   public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Calendar = 2132083975;
   public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text = 2132083976;
   public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text_Day = 2132083977;
   public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Spinner = 2132083978;
   public static final int ThemeOverlay_MaterialComponents_MaterialCalendar = 2132083979;
   public static final int ThemeOverlay_MaterialComponents_MaterialCalendar_Fullscreen = 2132083980;
   public static final int ThemeOverlay_MaterialComponents_TextInputEditText = 2132083981;
   public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox = 2132083982;
   public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox_Dense = 2132083983;
   public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox = 2132083984;
   public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 2132083985;
   public static final int ThemeOverlay_MaterialComponents_TimePicker = 2132083986;
   public static final int ThemeOverlay_MaterialComponents_TimePicker_Display = 2132083987;
   public static final int ThemeOverlay_MaterialComponents_TimePicker_Display_TextInputEditText = 2132083988;
   public static final int ThemeOverlay_MaterialComponents_Toolbar_Popup_Primary = 2132083989;
   public static final int ThemeOverlay_MaterialComponents_Toolbar_Primary = 2132083990;
   public static final int ThemeOverlay_MaterialComponents_Toolbar_Surface = 2132083991;
   /**
    * Numbering drops back to 2132083762, one above TextTitleAppearance's 2132083761. The Theme_
    * ids run to Theme_v6_yellow's 2132083879, with each DialogWhenLarge entry out of source order.
    */
   public static final int Theme_AppCompat = 2132083762;
   public static final int Theme_AppCompat_CompactMenu = 2132083763;
   public static final int Theme_AppCompat_DayNight = 2132083764;
   public static final int Theme_AppCompat_DayNight_DarkActionBar = 2132083765;
   public static final int Theme_AppCompat_DayNight_Dialog = 2132083766;
   /**
    * Takes 2132083769, after the DayNight_Dialog_ pair at 2132083767 and 2132083768, even though
    * it is declared before that pair.
    */
   public static final int Theme_AppCompat_DayNight_DialogWhenLarge = 2132083769;
   public static final int Theme_AppCompat_DayNight_Dialog_Alert = 2132083767;
   public static final int Theme_AppCompat_DayNight_Dialog_MinWidth = 2132083768;
   /**
    * 2132083770 follows DayNight_DialogWhenLarge's 2132083769, not Dialog_MinWidth's 2132083768
    * directly above.
    */
   public static final int Theme_AppCompat_DayNight_NoActionBar = 2132083770;
   public static final int Theme_AppCompat_Dialog = 2132083771;
   /**
    * Same swap: 2132083774 is one above Dialog_MinWidth's 2132083773, and Dialog_Alert below drops
    * back to 2132083772.
    */
   public static final int Theme_AppCompat_DialogWhenLarge = 2132083774;
   public static final int Theme_AppCompat_Dialog_Alert = 2132083772;
   public static final int Theme_AppCompat_Dialog_MinWidth = 2132083773;
   public static final int Theme_AppCompat_Empty = 2132083775;
   public static final int Theme_AppCompat_Light = 2132083776;
   public static final int Theme_AppCompat_Light_DarkActionBar = 2132083777;
   public static final int Theme_AppCompat_Light_Dialog = 2132083778;
   /**
    * Light_DialogWhenLarge takes 2132083781, after Light_Dialog_Alert (2132083779) and
    * Light_Dialog_MinWidth (2132083780).
    */
   public static final int Theme_AppCompat_Light_DialogWhenLarge = 2132083781;
   public static final int Theme_AppCompat_Light_Dialog_Alert = 2132083779;
   public static final int Theme_AppCompat_Light_Dialog_MinWidth = 2132083780;
   public static final int Theme_AppCompat_Light_NoActionBar = 2132083782;
   public static final int Theme_AppCompat_NoActionBar = 2132083783;
   /**
    * The Theme_Design_ block fills 2132083784 to 2132083789 in source order. Each of the dark and
    * light bases is followed by its BottomSheetDialog and NoActionBar variants.
    */
   public static final int Theme_Design = 2132083784;
   public static final int Theme_Design_BottomSheetDialog = 2132083785;
   public static final int Theme_Design_Light = 2132083786;
   public static final int Theme_Design_Light_BottomSheetDialog = 2132083787;
   public static final int Theme_Design_Light_NoActionBar = 2132083788;
   public static final int Theme_Design_NoActionBar = 2132083789;
   public static final int Theme_Material3_Dark = 2132083790;
   public static final int Theme_Material3_Dark_BottomSheetDialog = 2132083791;
   public static final int Theme_Material3_Dark_Dialog = 2132083792;
   /**
    * Takes 2132083795, after Dark_Dialog_Alert (2132083793) and Dark_Dialog_MinWidth (2132083794).
    * The DayNight and Light blocks repeat this swap at 2132083803 and 2132083814.
    */
   public static final int Theme_Material3_Dark_DialogWhenLarge = 2132083795;
   public static final int Theme_Material3_Dark_Dialog_Alert = 2132083793;
   public static final int Theme_Material3_Dark_Dialog_MinWidth = 2132083794;
   public static final int Theme_Material3_Dark_NoActionBar = 2132083796;
   public static final int Theme_Material3_Dark_SideSheetDialog = 2132083797;
   /**
    * The DayNight block lists the same eight suffixes as the Dark block, so each DayNight id is 8
    * above its Dark match: Theme_Material3_Dark is 2132083790 and this is 2132083798.
    */
   public static final int Theme_Material3_DayNight = 2132083798;
   public static final int Theme_Material3_DayNight_BottomSheetDialog = 2132083799;
   public static final int Theme_Material3_DayNight_Dialog = 2132083800;
   public static final int Theme_Material3_DayNight_DialogWhenLarge = 2132083803;
   public static final int Theme_Material3_DayNight_Dialog_Alert = 2132083801;
   public static final int Theme_Material3_DayNight_Dialog_MinWidth = 2132083802;
   public static final int Theme_Material3_DayNight_NoActionBar = 2132083804;
   public static final int Theme_Material3_DayNight_SideSheetDialog = 2132083805;
   public static final int Theme_Material3_DynamicColors_Dark = 2132083806;
   public static final int Theme_Material3_DynamicColors_DayNight = 2132083807;
   public static final int Theme_Material3_DynamicColors_Light = 2132083808;
   /**
    * The Light block is 11 above DayNight rather than 8, because the three DynamicColors entries
    * (2132083806 to 2132083808) sit between them. DayNight is 2132083798 and Light 2132083809.
    */
   public static final int Theme_Material3_Light = 2132083809;
   public static final int Theme_Material3_Light_BottomSheetDialog = 2132083810;
   public static final int Theme_Material3_Light_Dialog = 2132083811;
   public static final int Theme_Material3_Light_DialogWhenLarge = 2132083814;
   public static final int Theme_Material3_Light_Dialog_Alert = 2132083812;
   public static final int Theme_Material3_Light_Dialog_MinWidth = 2132083813;
   public static final int Theme_Material3_Light_NoActionBar = 2132083815;
   public static final int Theme_Material3_Light_SideSheetDialog = 2132083816;

   /**
    * Theme_MaterialComponents takes 2132083817, following Theme_Material3_Light_SideSheetDialog's
    * 2132083816.
    */
   public static final int Theme_MaterialComponents = 2132083817;

   public static final int Theme_MaterialComponents_BottomSheetDialog = 2132083818;
   public static final int Theme_MaterialComponents_Bridge = 2132083819;
   public static final int Theme_MaterialComponents_CompactMenu = 2132083820;
   public static final int Theme_MaterialComponents_DayNight = 2132083821;
   public static final int Theme_MaterialComponents_DayNight_BottomSheetDialog = 2132083822;
   public static final int Theme_MaterialComponents_DayNight_Bridge = 2132083823;
   public static final int Theme_MaterialComponents_DayNight_DarkActionBar = 2132083824;
   public static final int Theme_MaterialComponents_DayNight_DarkActionBar_Bridge = 2132083825;
   public static final int Theme_MaterialComponents_DayNight_Dialog = 2132083826;
   /**
    * Takes 2132083834, after the seven DayNight_Dialog_ variants at 2132083827 to 2132083833.
    */
   public static final int Theme_MaterialComponents_DayNight_DialogWhenLarge = 2132083834;
   public static final int Theme_MaterialComponents_DayNight_Dialog_Alert = 2132083827;
   public static final int Theme_MaterialComponents_DayNight_Dialog_Alert_Bridge = 2132083828;
   public static final int Theme_MaterialComponents_DayNight_Dialog_Bridge = 2132083829;
   public static final int Theme_MaterialComponents_DayNight_Dialog_FixedSize = 2132083830;
   public static final int Theme_MaterialComponents_DayNight_Dialog_FixedSize_Bridge = 2132083831;
   public static final int Theme_MaterialComponents_DayNight_Dialog_MinWidth = 2132083832;
   public static final int Theme_MaterialComponents_DayNight_Dialog_MinWidth_Bridge = 2132083833;
   /**
    * 2132083835 continues from DayNight_DialogWhenLarge's 2132083834.
    */
   public static final int Theme_MaterialComponents_DayNight_NoActionBar = 2132083835;
   public static final int Theme_MaterialComponents_DayNight_NoActionBar_Bridge = 2132083836;
   public static final int Theme_MaterialComponents_Dialog = 2132083837;
   /**
    * Takes 2132083845, after the seven Dialog_ variants at 2132083838 to 2132083844.
    */
   public static final int Theme_MaterialComponents_DialogWhenLarge = 2132083845;
   public static final int Theme_MaterialComponents_Dialog_Alert = 2132083838;
   public static final int Theme_MaterialComponents_Dialog_Alert_Bridge = 2132083839;
   public static final int Theme_MaterialComponents_Dialog_Bridge = 2132083840;
   public static final int Theme_MaterialComponents_Dialog_FixedSize = 2132083841;
   public static final int Theme_MaterialComponents_Dialog_FixedSize_Bridge = 2132083842;
   public static final int Theme_MaterialComponents_Dialog_MinWidth = 2132083843;
   public static final int Theme_MaterialComponents_Dialog_MinWidth_Bridge = 2132083844;
   /**
    * 2132083846 continues from DialogWhenLarge's 2132083845, not Dialog_MinWidth_Bridge's
    * 2132083844 directly above.
    */
   public static final int Theme_MaterialComponents_Light = 2132083846;
   public static final int Theme_MaterialComponents_Light_BottomSheetDialog = 2132083847;
   public static final int Theme_MaterialComponents_Light_Bridge = 2132083848;
   public static final int Theme_MaterialComponents_Light_DarkActionBar = 2132083849;
   public static final int Theme_MaterialComponents_Light_DarkActionBar_Bridge = 2132083850;
   public static final int Theme_MaterialComponents_Light_Dialog = 2132083851;
   /**
    * Takes 2132083859, following Light_Dialog_MinWidth_Bridge's 2132083858.
    */
   public static final int Theme_MaterialComponents_Light_DialogWhenLarge = 2132083859;
   public static final int Theme_MaterialComponents_Light_Dialog_Alert = 2132083852;
   public static final int Theme_MaterialComponents_Light_Dialog_Alert_Bridge = 2132083853;
   public static final int Theme_MaterialComponents_Light_Dialog_Bridge = 2132083854;
   public static final int Theme_MaterialComponents_Light_Dialog_FixedSize = 2132083855;
   public static final int Theme_MaterialComponents_Light_Dialog_FixedSize_Bridge = 2132083856;
   public static final int Theme_MaterialComponents_Light_Dialog_MinWidth = 2132083857;
   public static final int Theme_MaterialComponents_Light_Dialog_MinWidth_Bridge = 2132083858;
   /**
    * 2132083860 continues from Light_DialogWhenLarge's 2132083859.
    */
   public static final int Theme_MaterialComponents_Light_NoActionBar = 2132083860;
   public static final int Theme_MaterialComponents_Light_NoActionBar_Bridge = 2132083861;
   public static final int Theme_MaterialComponents_NoActionBar = 2132083862;
   public static final int Theme_MaterialComponents_NoActionBar_Bridge = 2132083863;
   public static final int Theme_MenuItem = 2132083864;
   public static final int Theme_No_Animation = 2132083865;
   public static final int Theme_PlayCore_Transparent = 2132083866;
   public static final int Theme_SplashScreen = 2132083867;
   public static final int Theme_SplashScreen_Common = 2132083868;
   public static final int Theme_SplashScreen_IconBackground = 2132083869;
   public static final int Theme_Styled = 2132083870;
   public static final int Theme_Transparent = 2132083871;
   public static final int Theme_Transparent_Activity = 2132083872;
   public static final int Theme_X_Styled = 2132083873;
   public static final int Theme_Z_Dialog = 2132083874;
   public static final int Theme_Z_Full_Screen_Dialog = 2132083875;
   public static final int Theme_Z_Styled = 2132083876;
   /**
    * Theme_v6 and its two variants come last among the Theme_ ids, at 2132083877 to 2132083879,
    * because lowercase 'v' sorts after uppercase letters such as 'X' and 'Z'.
    */
   public static final int Theme_v6 = 2132083877;
   public static final int Theme_v6_transparent = 2132083878;
   public static final int Theme_v6_yellow = 2132083879;
   /**
    * ToggleSwitchTheme resumes at 2132083992, one above
    * ThemeOverlay_MaterialComponents_Toolbar_Surface's 2132083991.
    */
   public static final int ToggleSwitchTheme = 2132083992;
   public static final int ToolbarTheme = 2132083993;
   public static final int TopBadgeStyle = 2132083994;
   public static final int TopRoundedCorners = 2132083995;
   public static final int WalletFragmentDefaultButtonTextAppearance = 2132083996;
   public static final int WalletFragmentDefaultDetailsHeaderTextAppearance = 2132083997;
   public static final int WalletFragmentDefaultDetailsTextAppearance = 2132083998;
   /**
    * WalletFragmentDefaultStyle comes last of the four WalletFragmentDefault names, at 2132083999,
    * because 'S' sorts after 'B' and 'D'.
    */
   public static final int WalletFragmentDefaultStyle = 2132083999;
   public static final int WhiteBackgroundDialogTheme = 2132084000;
   public static final int WhiteBackgroundTheme = 2132084001;
   /**
    * Takes 2132084003, two above WhiteBackgroundTheme's 2132084001. The skipped 2132084002 belongs
    * to Widget_App_Button_OutlinedButton_IconOnly, declared further down.
    */
   public static final int Widget_AppCompat_ActionBar = 2132084003;
   public static final int Widget_AppCompat_ActionBar_Solid = 2132084004;
   public static final int Widget_AppCompat_ActionBar_TabBar = 2132084005;
   public static final int Widget_AppCompat_ActionBar_TabText = 2132084006;
   public static final int Widget_AppCompat_ActionBar_TabView = 2132084007;
   public static final int Widget_AppCompat_ActionButton = 2132084008;
   public static final int Widget_AppCompat_ActionButton_CloseMode = 2132084009;
   public static final int Widget_AppCompat_ActionButton_Overflow = 2132084010;
   public static final int Widget_AppCompat_ActionMode = 2132084011;
   public static final int Widget_AppCompat_ActivityChooserView = 2132084012;
   public static final int Widget_AppCompat_AutoCompleteTextView = 2132084013;
   public static final int Widget_AppCompat_Button = 2132084014;
   /**
    * Repeats the Base_Widget_ swap: declared before Button_Borderless but numbered 2132084020,
    * after Button_Small's 2132084019.
    */
   public static final int Widget_AppCompat_ButtonBar = 2132084020;
   public static final int Widget_AppCompat_ButtonBar_AlertDialog = 2132084021;
   /**
    * Drops back to 2132084015, one above Widget_AppCompat_Button's 2132084014.
    */
   public static final int Widget_AppCompat_Button_Borderless = 2132084015;
   public static final int Widget_AppCompat_Button_Borderless_Colored = 2132084016;
   public static final int Widget_AppCompat_Button_ButtonBar_AlertDialog = 2132084017;
   public static final int Widget_AppCompat_Button_Colored = 2132084018;
   public static final int Widget_AppCompat_Button_Small = 2132084019;
   /**
    * 2132084022 follows ButtonBar_AlertDialog's 2132084021, not Button_Small's 2132084019 on the
    * line above.
    */
   public static final int Widget_AppCompat_CompoundButton_CheckBox = 2132084022;
   public static final int Widget_AppCompat_CompoundButton_RadioButton = 2132084023;
   public static final int Widget_AppCompat_CompoundButton_Switch = 2132084024;
   public static final int Widget_AppCompat_DrawerArrowToggle = 2132084025;
   public static final int Widget_AppCompat_DropDownItem_Spinner = 2132084026;
   public static final int Widget_AppCompat_EditText = 2132084027;
   public static final int Widget_AppCompat_ImageButton = 2132084028;
   public static final int Widget_AppCompat_Light_ActionBar = 2132084029;
   public static final int Widget_AppCompat_Light_ActionBar_Solid = 2132084030;
   public static final int Widget_AppCompat_Light_ActionBar_Solid_Inverse = 2132084031;
   public static final int Widget_AppCompat_Light_ActionBar_TabBar = 2132084032;
   public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse = 2132084033;
   public static final int Widget_AppCompat_Light_ActionBar_TabText = 2132084034;
   public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse = 2132084035;
   public static final int Widget_AppCompat_Light_ActionBar_TabView = 2132084036;
   public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse = 2132084037;
   public static final int Widget_AppCompat_Light_ActionButton = 2132084038;
   public static final int Widget_AppCompat_Light_ActionButton_CloseMode = 2132084039;
   public static final int Widget_AppCompat_Light_ActionButton_Overflow = 2132084040;
   public static final int Widget_AppCompat_Light_ActionMode_Inverse = 2132084041;
   public static final int Widget_AppCompat_Light_ActivityChooserView = 2132084042;
   public static final int Widget_AppCompat_Light_AutoCompleteTextView = 2132084043;
   public static final int Widget_AppCompat_Light_DropDownItem_Spinner = 2132084044;
   public static final int Widget_AppCompat_Light_ListPopupWindow = 2132084045;
   public static final int Widget_AppCompat_Light_ListView_DropDown = 2132084046;
   public static final int Widget_AppCompat_Light_PopupMenu = 2132084047;
   public static final int Widget_AppCompat_Light_PopupMenu_Overflow = 2132084048;
   public static final int Widget_AppCompat_Light_SearchView = 2132084049;
   public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar = 2132084050;
   public static final int Widget_AppCompat_ListMenuView = 2132084051;
   public static final int Widget_AppCompat_ListPopupWindow = 2132084052;
   public static final int Widget_AppCompat_ListView = 2132084053;
   public static final int Widget_AppCompat_ListView_DropDown = 2132084054;
   public static final int Widget_AppCompat_ListView_Menu = 2132084055;
   public static final int Widget_AppCompat_PopupMenu = 2132084056;
   public static final int Widget_AppCompat_PopupMenu_Overflow = 2132084057;
   public static final int Widget_AppCompat_PopupWindow = 2132084058;
   public static final int Widget_AppCompat_ProgressBar = 2132084059;
   public static final int Widget_AppCompat_ProgressBar_Horizontal = 2132084060;
   public static final int Widget_AppCompat_RatingBar = 2132084061;
   public static final int Widget_AppCompat_RatingBar_Indicator = 2132084062;
   public static final int Widget_AppCompat_RatingBar_Small = 2132084063;
   public static final int Widget_AppCompat_SearchView = 2132084064;
   public static final int Widget_AppCompat_SearchView_ActionBar = 2132084065;
   public static final int Widget_AppCompat_SeekBar = 2132084066;
   public static final int Widget_AppCompat_SeekBar_Discrete = 2132084067;
   public static final int Widget_AppCompat_Spinner = 2132084068;
   public static final int Widget_AppCompat_Spinner_DropDown = 2132084069;
   public static final int Widget_AppCompat_Spinner_DropDown_ActionBar = 2132084070;
   public static final int Widget_AppCompat_Spinner_Underlined = 2132084071;
   public static final int Widget_AppCompat_TextView = 2132084072;
   public static final int Widget_AppCompat_TextView_SpinnerItem = 2132084073;
   public static final int Widget_AppCompat_Toolbar = 2132084074;
   public static final int Widget_AppCompat_Toolbar_Button_Navigation = 2132084075;
   /**
    * Declared after the Widget_AppCompat_ block because 'C' sorts before '_', yet numbered before
    * it: 2132084002 sits between WhiteBackgroundTheme's 2132084001 and
    * Widget_AppCompat_ActionBar's 2132084003.
    */
   public static final int Widget_App_Button_OutlinedButton_IconOnly = 2132084002;
   /**
    * Widget_Compat_ resumes at 2132084076, one above Widget_AppCompat_Toolbar_Button_Navigation's
    * 2132084075.
    */
   public static final int Widget_Compat_NotificationActionContainer = 2132084076;
   public static final int Widget_Compat_NotificationActionText = 2132084077;
   public static final int Widget_Design_AppBarLayout = 2132084078;
   public static final int Widget_Design_BottomNavigationView = 2132084079;
   public static final int Widget_Design_BottomSheet_Modal = 2132084080;
   public static final int Widget_Design_CollapsingToolbar = 2132084081;
   public static final int Widget_Design_FloatingActionButton = 2132084082;
   public static final int Widget_Design_NavigationView = 2132084083;
   public static final int Widget_Design_ScrimInsetsFrameLayout = 2132084084;
   public static final int Widget_Design_Snackbar = 2132084085;
   public static final int Widget_Design_TabLayout = 2132084086;
   public static final int Widget_Design_TextInputEditText = 2132084087;
   public static final int Widget_Design_TextInputLayout = 2132084088;
   /**
    * Widget_Material3_ runs from 2132084089 to Widget_Material3_Tooltip's 2132084247. It departs
    * from declaration order only at ChipGroup, at DayOfWeekLabel with DayTextView, and at
    * YearNavigationButton.
    */
   public static final int Widget_Material3_ActionBar_Solid = 2132084089;
   public static final int Widget_Material3_ActionMode = 2132084090;
   public static final int Widget_Material3_AppBarLayout = 2132084091;

   public static final int Widget_Material3_AutoCompleteTextView_FilledBox = 2132084092;

   public static final int Widget_Material3_AutoCompleteTextView_FilledBox_Dense = 2132084093;

   public static final int Widget_Material3_AutoCompleteTextView_OutlinedBox = 2132084094;

   public static final int Widget_Material3_AutoCompleteTextView_OutlinedBox_Dense = 2132084095;

   public static final int Widget_Material3_Badge = 2132084096;

   public static final int Widget_Material3_BottomAppBar = 2132084097;

   public static final int Widget_Material3_BottomAppBar_Button_Navigation = 2132084098;

   public static final int Widget_Material3_BottomAppBar_Legacy = 2132084099;
   public static final int Widget_Material3_BottomNavigationView = 2132084100;
   public static final int Widget_Material3_BottomNavigationView_ActiveIndicator = 2132084101;
   public static final int Widget_Material3_BottomSheet = 2132084102;
   public static final int Widget_Material3_BottomSheet_DragHandle = 2132084103;

   public static final int Widget_Material3_BottomSheet_Modal = 2132084104;

   public static final int Widget_Material3_Button = 2132084105;

   public static final int Widget_Material3_Button_ElevatedButton = 2132084106;

   public static final int Widget_Material3_Button_ElevatedButton_Icon = 2132084107;

   public static final int Widget_Material3_Button_Icon = 2132084108;

   public static final int Widget_Material3_Button_IconButton = 2132084109;

   public static final int Widget_Material3_Button_IconButton_Filled = 2132084110;

   public static final int Widget_Material3_Button_IconButton_Filled_Tonal = 2132084111;

   public static final int Widget_Material3_Button_IconButton_Outlined = 2132084112;

   public static final int Widget_Material3_Button_OutlinedButton = 2132084113;

   public static final int Widget_Material3_Button_OutlinedButton_Icon = 2132084114;
   public static final int Widget_Material3_Button_TextButton = 2132084115;

   public static final int Widget_Material3_Button_TextButton_Dialog = 2132084116;

   public static final int Widget_Material3_Button_TextButton_Dialog_Flush = 2132084117;

   public static final int Widget_Material3_Button_TextButton_Dialog_Icon = 2132084118;

   public static final int Widget_Material3_Button_TextButton_Icon = 2132084119;

   public static final int Widget_Material3_Button_TextButton_Snackbar = 2132084120;
   public static final int Widget_Material3_Button_TonalButton = 2132084121;
   public static final int Widget_Material3_Button_TonalButton_Icon = 2132084122;
   public static final int Widget_Material3_Button_UnelevatedButton = 2132084123;
   public static final int Widget_Material3_CardView_Elevated = 2132084124;
   public static final int Widget_Material3_CardView_Filled = 2132084125;
   public static final int Widget_Material3_CardView_Outlined = 2132084126;
   public static final int Widget_Material3_CheckedTextView = 2132084127;

   /**
    * Declared before the Chip_ variants because 'G' sorts before '_', but numbered after all ten:
    * 2132084138 is one above Chip_Suggestion_Elevated's 2132084137.
    */
   public static final int Widget_Material3_ChipGroup = 2132084138;

   /**
    * Drops back to 2132084128, one above Widget_Material3_CheckedTextView's 2132084127.
    */
   public static final int Widget_Material3_Chip_Assist = 2132084128;

   public static final int Widget_Material3_Chip_Assist_Elevated = 2132084129;

   public static final int Widget_Material3_Chip_Filter = 2132084130;

   public static final int Widget_Material3_Chip_Filter_Elevated = 2132084131;

   public static final int Widget_Material3_Chip_Input = 2132084132;

   public static final int Widget_Material3_Chip_Input_Elevated = 2132084133;

   public static final int Widget_Material3_Chip_Input_Icon = 2132084134;

   public static final int Widget_Material3_Chip_Input_Icon_Elevated = 2132084135;

   public static final int Widget_Material3_Chip_Suggestion = 2132084136;
   public static final int Widget_Material3_Chip_Suggestion_Elevated = 2132084137;
   /**
    * 2132084139 follows ChipGroup's 2132084138, not Chip_Suggestion_Elevated's 2132084137 directly
    * above.
    */
   public static final int Widget_Material3_CircularProgressIndicator = 2132084139;
   public static final int Widget_Material3_CircularProgressIndicator_ExtraSmall = 2132084140;
   public static final int Widget_Material3_CircularProgressIndicator_Medium = 2132084141;
   public static final int Widget_Material3_CircularProgressIndicator_Small = 2132084142;

   public static final int Widget_Material3_CollapsingToolbar = 2132084143;

   public static final int Widget_Material3_CollapsingToolbar_Large = 2132084144;

   public static final int Widget_Material3_CollapsingToolbar_Medium = 2132084145;

   public static final int Widget_Material3_CompoundButton_CheckBox = 2132084146;

   public static final int Widget_Material3_CompoundButton_MaterialSwitch = 2132084147;

   public static final int Widget_Material3_CompoundButton_RadioButton = 2132084148;

   public static final int Widget_Material3_CompoundButton_Switch = 2132084149;
   public static final int Widget_Material3_DrawerLayout = 2132084150;

   public static final int Widget_Material3_ExtendedFloatingActionButton_Icon_Primary = 2132084151;

   public static final int Widget_Material3_ExtendedFloatingActionButton_Icon_Secondary = 2132084152;

   public static final int Widget_Material3_ExtendedFloatingActionButton_Icon_Surface = 2132084153;

   public static final int Widget_Material3_ExtendedFloatingActionButton_Icon_Tertiary = 2132084154;

   public static final int Widget_Material3_ExtendedFloatingActionButton_Primary = 2132084155;

   public static final int Widget_Material3_ExtendedFloatingActionButton_Secondary = 2132084156;

   public static final int Widget_Material3_ExtendedFloatingActionButton_Surface = 2132084157;

   public static final int Widget_Material3_ExtendedFloatingActionButton_Tertiary = 2132084158;

   public static final int Widget_Material3_FloatingActionButton_Large_Primary = 2132084159;

   public static final int Widget_Material3_FloatingActionButton_Large_Secondary = 2132084160;

   public static final int Widget_Material3_FloatingActionButton_Large_Surface = 2132084161;

   public static final int Widget_Material3_FloatingActionButton_Large_Tertiary = 2132084162;

   public static final int Widget_Material3_FloatingActionButton_Primary = 2132084163;

   public static final int Widget_Material3_FloatingActionButton_Secondary = 2132084164;

   public static final int Widget_Material3_FloatingActionButton_Small_Primary = 2132084165;

   public static final int Widget_Material3_FloatingActionButton_Small_Secondary = 2132084166;

   public static final int Widget_Material3_FloatingActionButton_Small_Surface = 2132084167;

   public static final int Widget_Material3_FloatingActionButton_Small_Tertiary = 2132084168;

   public static final int Widget_Material3_FloatingActionButton_Surface = 2132084169;

   public static final int Widget_Material3_FloatingActionButton_Tertiary = 2132084170;

   public static final int Widget_Material3_Light_ActionBar_Solid = 2132084171;
   public static final int Widget_Material3_LinearProgressIndicator = 2132084172;
   public static final int Widget_Material3_MaterialButtonToggleGroup = 2132084173;
   public static final int Widget_Material3_MaterialCalendar = 2132084174;

   public static final int Widget_Material3_MaterialCalendar_Day = 2132084175;

   /**
    * DayOfWeekLabel and DayTextView are declared before Day_Invalid but numbered after Day_Today:
    * 2132084179 is one above Day_Today's 2132084178.
    */
   public static final int Widget_Material3_MaterialCalendar_DayOfWeekLabel = 2132084179;

   public static final int Widget_Material3_MaterialCalendar_DayTextView = 2132084180;

   /**
    * Drops back to 2132084176, one above MaterialCalendar_Day's 2132084175.
    */
   public static final int Widget_Material3_MaterialCalendar_Day_Invalid = 2132084176;

   public static final int Widget_Material3_MaterialCalendar_Day_Selected = 2132084177;

   public static final int Widget_Material3_MaterialCalendar_Day_Today = 2132084178;

   /**
    * 2132084181 follows DayTextView's 2132084180.
    */
   public static final int Widget_Material3_MaterialCalendar_Fullscreen = 2132084181;

   public static final int Widget_Material3_MaterialCalendar_HeaderCancelButton = 2132084182;

   public static final int Widget_Material3_MaterialCalendar_HeaderDivider = 2132084183;

   public static final int Widget_Material3_MaterialCalendar_HeaderLayout = 2132084184;

   public static final int Widget_Material3_MaterialCalendar_HeaderLayout_Fullscreen = 2132084185;

   public static final int Widget_Material3_MaterialCalendar_HeaderSelection = 2132084186;

   public static final int Widget_Material3_MaterialCalendar_HeaderSelection_Fullscreen = 2132084187;

   public static final int Widget_Material3_MaterialCalendar_HeaderTitle = 2132084188;

   public static final int Widget_Material3_MaterialCalendar_HeaderToggleButton = 2132084189;

   public static final int Widget_Material3_MaterialCalendar_Item = 2132084190;

   public static final int Widget_Material3_MaterialCalendar_MonthNavigationButton = 2132084191;

   public static final int Widget_Material3_MaterialCalendar_MonthTextView = 2132084192;

   public static final int Widget_Material3_MaterialCalendar_Year = 2132084193;

   /**
    * Takes 2132084196, after Year_Selected (2132084194) and Year_Today (2132084195), even though
    * it is declared before them.
    */
   public static final int Widget_Material3_MaterialCalendar_YearNavigationButton = 2132084196;

   /**
    * Drops back to 2132084194, one above MaterialCalendar_Year's 2132084193.
    */
   public static final int Widget_Material3_MaterialCalendar_Year_Selected = 2132084194;

   public static final int Widget_Material3_MaterialCalendar_Year_Today = 2132084195;
   /**
    * 2132084197 continues from YearNavigationButton's 2132084196.
    */
   public static final int Widget_Material3_MaterialDivider = 2132084197;
   public static final int Widget_Material3_MaterialDivider_Heavy = 2132084198;
   public static final int Widget_Material3_MaterialTimePicker = 2132084199;

   public static final int Widget_Material3_MaterialTimePicker_Button = 2132084200;

   public static final int Widget_Material3_MaterialTimePicker_Clock = 2132084201;

   public static final int Widget_Material3_MaterialTimePicker_Display = 2132084202;

   public static final int Widget_Material3_MaterialTimePicker_Display_Divider = 2132084203;

   public static final int Widget_Material3_MaterialTimePicker_Display_HelperText = 2132084204;

   public static final int Widget_Material3_MaterialTimePicker_Display_TextInputEditText = 2132084205;

   public static final int Widget_Material3_MaterialTimePicker_Display_TextInputLayout = 2132084206;

   public static final int Widget_Material3_MaterialTimePicker_ImageButton = 2132084207;
   public static final int Widget_Material3_NavigationRailView = 2132084208;
   public static final int Widget_Material3_NavigationRailView_ActiveIndicator = 2132084209;
   public static final int Widget_Material3_NavigationView = 2132084210;
   public static final int Widget_Material3_PopupMenu = 2132084211;

   public static final int Widget_Material3_PopupMenu_ContextMenu = 2132084212;

   public static final int Widget_Material3_PopupMenu_ListPopupWindow = 2132084213;

   public static final int Widget_Material3_PopupMenu_Overflow = 2132084214;
   /**
    * Here source order and numeric order agree: Search_ActionButton_Overflow at 2132084215
    * precedes SearchBar at 2132084217. RtlOverlay_Widget_AppCompat_SearchView_MagIcon, by
    * contrast, was declared ahead of its Search_ siblings.
    */
   public static final int Widget_Material3_Search_ActionButton_Overflow = 2132084215;
   public static final int Widget_Material3_Search_Toolbar_Button_Navigation = 2132084216;
   public static final int Widget_Material3_SearchBar = 2132084217;
   public static final int Widget_Material3_SearchBar_Outlined = 2132084218;
   public static final int Widget_Material3_SearchView = 2132084219;
   public static final int Widget_Material3_SearchView_Prefix = 2132084220;
   public static final int Widget_Material3_SearchView_Toolbar = 2132084221;

   public static final int Widget_Material3_SideSheet = 2132084222;

   public static final int Widget_Material3_SideSheet_Modal = 2132084223;

   public static final int Widget_Material3_Slider = 2132084224;

   public static final int Widget_Material3_Slider_Label = 2132084225;

   public static final int Widget_Material3_Snackbar = 2132084226;
   public static final int Widget_Material3_Snackbar_FullWidth = 2132084227;
   public static final int Widget_Material3_Snackbar_TextView = 2132084228;
   public static final int Widget_Material3_TabLayout = 2132084229;
   public static final int Widget_Material3_TabLayout_OnSurface = 2132084230;
   public static final int Widget_Material3_TabLayout_Secondary = 2132084231;

   /**
    * These twelve TextInputEditText_ and TextInputLayout_ names take 2132084232 to 2132084243. The
    * MaterialComponents set below repeats the same twelve suffixes in the same order, exactly 114
    * higher for each name: FilledBox is 2132084232 here and 2132084346 there.
    */
   public static final int Widget_Material3_TextInputEditText_FilledBox = 2132084232;

   public static final int Widget_Material3_TextInputEditText_FilledBox_Dense = 2132084233;

   public static final int Widget_Material3_TextInputEditText_OutlinedBox = 2132084234;

   public static final int Widget_Material3_TextInputEditText_OutlinedBox_Dense = 2132084235;

   public static final int Widget_Material3_TextInputLayout_FilledBox = 2132084236;

   public static final int Widget_Material3_TextInputLayout_FilledBox_Dense = 2132084237;

   public static final int Widget_Material3_TextInputLayout_FilledBox_Dense_ExposedDropdownMenu = 2132084238;

   public static final int Widget_Material3_TextInputLayout_FilledBox_ExposedDropdownMenu = 2132084239;

   public static final int Widget_Material3_TextInputLayout_OutlinedBox = 2132084240;

   public static final int Widget_Material3_TextInputLayout_OutlinedBox_Dense = 2132084241;

   public static final int Widget_Material3_TextInputLayout_OutlinedBox_Dense_ExposedDropdownMenu = 2132084242;

   public static final int Widget_Material3_TextInputLayout_OutlinedBox_ExposedDropdownMenu = 2132084243;
   public static final int Widget_Material3_Toolbar = 2132084244;
   public static final int Widget_Material3_Toolbar_OnSurface = 2132084245;
   public static final int Widget_Material3_Toolbar_Surface = 2132084246;
   public static final int Widget_Material3_Tooltip = 2132084247;
   /**
    * Widget_MaterialComponents_ begins at 2132084248, one above Widget_Material3_Tooltip's
    * 2132084247, and runs to 2132084373. It has swaps at ChipGroup and in the MaterialCalendar Day
    * and Year groups.
    */
   public static final int Widget_MaterialComponents_ActionBar_Primary = 2132084248;
   public static final int Widget_MaterialComponents_ActionBar_PrimarySurface = 2132084249;
   public static final int Widget_MaterialComponents_ActionBar_Solid = 2132084250;
   public static final int Widget_MaterialComponents_ActionBar_Surface = 2132084251;
   public static final int Widget_MaterialComponents_ActionMode = 2132084252;
   public static final int Widget_MaterialComponents_AppBarLayout_Primary = 2132084253;
   public static final int Widget_MaterialComponents_AppBarLayout_PrimarySurface = 2132084254;
   public static final int Widget_MaterialComponents_AppBarLayout_Surface = 2132084255;
   public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox = 2132084256;
   public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox_Dense = 2132084257;
   public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox = 2132084258;
   public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense = 2132084259;
   public static final int Widget_MaterialComponents_Badge = 2132084260;
   public static final int Widget_MaterialComponents_BottomAppBar = 2132084261;
   public static final int Widget_MaterialComponents_BottomAppBar_Colored = 2132084262;
   public static final int Widget_MaterialComponents_BottomAppBar_PrimarySurface = 2132084263;
   public static final int Widget_MaterialComponents_BottomNavigationView = 2132084264;
   public static final int Widget_MaterialComponents_BottomNavigationView_Colored = 2132084265;
   public static final int Widget_MaterialComponents_BottomNavigationView_PrimarySurface = 2132084266;
   public static final int Widget_MaterialComponents_BottomSheet = 2132084267;
   public static final int Widget_MaterialComponents_BottomSheet_Modal = 2132084268;
   public static final int Widget_MaterialComponents_Button = 2132084269;
   public static final int Widget_MaterialComponents_Button_Icon = 2132084270;
   public static final int Widget_MaterialComponents_Button_OutlinedButton = 2132084271;
   public static final int Widget_MaterialComponents_Button_OutlinedButton_Icon = 2132084272;
   public static final int Widget_MaterialComponents_Button_TextButton = 2132084273;
   public static final int Widget_MaterialComponents_Button_TextButton_Dialog = 2132084274;
   public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Flush = 2132084275;
   public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Icon = 2132084276;
   public static final int Widget_MaterialComponents_Button_TextButton_Icon = 2132084277;
   public static final int Widget_MaterialComponents_Button_TextButton_Snackbar = 2132084278;
   public static final int Widget_MaterialComponents_Button_UnelevatedButton = 2132084279;
   public static final int Widget_MaterialComponents_Button_UnelevatedButton_Icon = 2132084280;
   public static final int Widget_MaterialComponents_CardView = 2132084281;
   public static final int Widget_MaterialComponents_CheckedTextView = 2132084282;
   /**
    * ChipGroup again sits numerically after its four Chip_ siblings: 2132084287 is one above
    * Chip_Filter's 2132084286.
    */
   public static final int Widget_MaterialComponents_ChipGroup = 2132084287;
   /**
    * Drops back to 2132084283, one above CheckedTextView's 2132084282.
    */
   public static final int Widget_MaterialComponents_Chip_Action = 2132084283;
   public static final int Widget_MaterialComponents_Chip_Choice = 2132084284;
   public static final int Widget_MaterialComponents_Chip_Entry = 2132084285;
   public static final int Widget_MaterialComponents_Chip_Filter = 2132084286;
   /**
    * 2132084288 follows ChipGroup's 2132084287, not Chip_Filter's 2132084286 directly above.
    */
   public static final int Widget_MaterialComponents_CircularProgressIndicator = 2132084288;
   public static final int Widget_MaterialComponents_CircularProgressIndicator_ExtraSmall = 2132084289;
   public static final int Widget_MaterialComponents_CircularProgressIndicator_Medium = 2132084290;
   public static final int Widget_MaterialComponents_CircularProgressIndicator_Small = 2132084291;
   public static final int Widget_MaterialComponents_CollapsingToolbar = 2132084292;
   public static final int Widget_MaterialComponents_CompoundButton_CheckBox = 2132084293;
   public static final int Widget_MaterialComponents_CompoundButton_RadioButton = 2132084294;
   public static final int Widget_MaterialComponents_CompoundButton_Switch = 2132084295;
   public static final int Widget_MaterialComponents_ExtendedFloatingActionButton = 2132084296;
   public static final int Widget_MaterialComponents_ExtendedFloatingActionButton_Icon = 2132084297;
   public static final int Widget_MaterialComponents_FloatingActionButton = 2132084298;
   public static final int Widget_MaterialComponents_Light_ActionBar_Solid = 2132084299;

   public static final int Widget_MaterialComponents_LinearProgressIndicator = 2132084300;

   public static final int Widget_MaterialComponents_MaterialButtonToggleGroup = 2132084301;

   public static final int Widget_MaterialComponents_MaterialCalendar = 2132084302;

   public static final int Widget_MaterialComponents_MaterialCalendar_Day = 2132084303;

   /**
    * Takes 2132084307, one above Day_Today's 2132084306. It is 128 above the Material3 calendar's
    * DayOfWeekLabel at 2132084179, the same gap as between the two MaterialCalendar_Day ids.
    */
   public static final int Widget_MaterialComponents_MaterialCalendar_DayOfWeekLabel = 2132084307;

   public static final int Widget_MaterialComponents_MaterialCalendar_DayTextView = 2132084308;

   /**
    * Drops back to 2132084304, one above MaterialCalendar_Day's 2132084303.
    */
   public static final int Widget_MaterialComponents_MaterialCalendar_Day_Invalid = 2132084304;

   public static final int Widget_MaterialComponents_MaterialCalendar_Day_Selected = 2132084305;

   public static final int Widget_MaterialComponents_MaterialCalendar_Day_Today = 2132084306;

   /**
    * 2132084309 follows DayTextView's 2132084308.
    */
   public static final int Widget_MaterialComponents_MaterialCalendar_Fullscreen = 2132084309;

   public static final int Widget_MaterialComponents_MaterialCalendar_HeaderCancelButton = 2132084310;

   /**
    * HeaderConfirmButton has no Material3 counterpart, so the calendar names after it are 129
    * apart instead of 128. HeaderCancelButton is 2132084182 and 2132084310, while HeaderDivider is
    * 2132084183 and 2132084312.
    */
   public static final int Widget_MaterialComponents_MaterialCalendar_HeaderConfirmButton = 2132084311;

   public static final int Widget_MaterialComponents_MaterialCalendar_HeaderDivider = 2132084312;

   public static final int Widget_MaterialComponents_MaterialCalendar_HeaderLayout = 2132084313;

   public static final int Widget_MaterialComponents_MaterialCalendar_HeaderLayout_Fullscreen = 2132084314;

   public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection = 2132084315;

   public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection_Fullscreen = 2132084316;

   public static final int Widget_MaterialComponents_MaterialCalendar_HeaderTitle = 2132084317;

   public static final int Widget_MaterialComponents_MaterialCalendar_HeaderToggleButton = 2132084318;

   public static final int Widget_MaterialComponents_MaterialCalendar_Item = 2132084319;

   public static final int Widget_MaterialComponents_MaterialCalendar_MonthNavigationButton = 2132084320;

   public static final int Widget_MaterialComponents_MaterialCalendar_MonthTextView = 2132084321;

   public static final int Widget_MaterialComponents_MaterialCalendar_Year = 2132084322;

   /**
    * Takes 2132084325, after Year_Selected (2132084323) and Year_Today (2132084324).
    */
   public static final int Widget_MaterialComponents_MaterialCalendar_YearNavigationButton = 2132084325;

   /**
    * Drops back to 2132084323, one above MaterialCalendar_Year's 2132084322.
    */
   public static final int Widget_MaterialComponents_MaterialCalendar_Year_Selected = 2132084323;

   public static final int Widget_MaterialComponents_MaterialCalendar_Year_Today = 2132084324;
   /**
    * 2132084326 continues from YearNavigationButton's 2132084325.
    */
   public static final int Widget_MaterialComponents_MaterialDivider = 2132084326;
   public static final int Widget_MaterialComponents_NavigationRailView = 2132084327;
   public static final int Widget_MaterialComponents_NavigationRailView_Colored = 2132084328;
   public static final int Widget_MaterialComponents_NavigationRailView_Colored_Compact = 2132084329;
   public static final int Widget_MaterialComponents_NavigationRailView_Compact = 2132084330;
   public static final int Widget_MaterialComponents_NavigationRailView_PrimarySurface = 2132084331;
   public static final int Widget_MaterialComponents_NavigationView = 2132084332;
   public static final int Widget_MaterialComponents_PopupMenu = 2132084333;
   public static final int Widget_MaterialComponents_PopupMenu_ContextMenu = 2132084334;
   public static final int Widget_MaterialComponents_PopupMenu_ListPopupWindow = 2132084335;
   public static final int Widget_MaterialComponents_PopupMenu_Overflow = 2132084336;
   public static final int Widget_MaterialComponents_ProgressIndicator = 2132084337;
   public static final int Widget_MaterialComponents_ShapeableImageView = 2132084338;
   public static final int Widget_MaterialComponents_Slider = 2132084339;
   public static final int Widget_MaterialComponents_Snackbar = 2132084340;
   public static final int Widget_MaterialComponents_Snackbar_FullWidth = 2132084341;
   public static final int Widget_MaterialComponents_Snackbar_TextView = 2132084342;
   public static final int Widget_MaterialComponents_TabLayout = 2132084343;
   public static final int Widget_MaterialComponents_TabLayout_Colored = 2132084344;
   public static final int Widget_MaterialComponents_TabLayout_PrimarySurface = 2132084345;

   /**
    * Each name here is 114 above the Material3 name with the same suffix. OutlinedBox_Dense, for
    * example, is 2132084235 there and 2132084349 here.
    */
   public static final int Widget_MaterialComponents_TextInputEditText_FilledBox = 2132084346;

   public static final int Widget_MaterialComponents_TextInputEditText_FilledBox_Dense = 2132084347;

   public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox = 2132084348;

   public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 2132084349;

   public static final int Widget_MaterialComponents_TextInputLayout_FilledBox = 2132084350;

   public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense = 2132084351;

   public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense_ExposedDropdownMenu = 2132084352;

   public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_ExposedDropdownMenu = 2132084353;

   public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox = 2132084354;

   public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense = 2132084355;

   public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense_ExposedDropdownMenu = 2132084356;
   public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_ExposedDropdownMenu = 2132084357;
   public static final int Widget_MaterialComponents_TextView = 2132084358;
   public static final int Widget_MaterialComponents_TimePicker = 2132084359;
   public static final int Widget_MaterialComponents_TimePicker_Button = 2132084360;
   public static final int Widget_MaterialComponents_TimePicker_Clock = 2132084361;
   public static final int Widget_MaterialComponents_TimePicker_Display = 2132084362;
   public static final int Widget_MaterialComponents_TimePicker_Display_Divider = 2132084363;
   public static final int Widget_MaterialComponents_TimePicker_Display_HelperText = 2132084364;
   public static final int Widget_MaterialComponents_TimePicker_Display_TextInputEditText = 2132084365;
   public static final int Widget_MaterialComponents_TimePicker_Display_TextInputLayout = 2132084366;
   public static final int Widget_MaterialComponents_TimePicker_ImageButton = 2132084367;
   /**
    * Extends TimePicker_ImageButton (2132084367) by one as its prefixed sibling. The
    * Widget_Material3_MaterialTimePicker_ names have no ShapeAppearance entry.
    */
   public static final int Widget_MaterialComponents_TimePicker_ImageButton_ShapeAppearance = 2132084368;
   public static final int Widget_MaterialComponents_Toolbar = 2132084369;
   public static final int Widget_MaterialComponents_Toolbar_Primary = 2132084370;
   public static final int Widget_MaterialComponents_Toolbar_PrimarySurface = 2132084371;
   public static final int Widget_MaterialComponents_Toolbar_Surface = 2132084372;
   public static final int Widget_MaterialComponents_Tooltip = 2132084373;
   /**
    * Widget_Styled_ActionBar and Widget_Support_CoordinatorLayout close the uppercase names at
    * 2132084374 and 2132084375, because 'St' sorts before 'Su'.
    */
   public static final int Widget_Styled_ActionBar = 2132084374;
   public static final int Widget_Support_CoordinatorLayout = 2132084375;
   /**
    * Names with a lowercase first letter come after every uppercase one in both orders. They start
    * here at 2132084376, one above Widget_Support_CoordinatorLayout's 2132084375.
    */
   public static final int amu_Bubble_TextAppearance_Dark = 2132084376;
   public static final int amu_Bubble_TextAppearance_Light = 2132084377;
   public static final int amu_ClusterIcon_TextAppearance = 2132084378;
   /**
    * baseTextTheme, headlineTextTheme and subHeadlineTextTheme are separate ids at 2132084379,
    * 2132084381 and 2132084386. Other lowercase names fall between them in plain alphabetical
    * order.
    */
   public static final int baseTextTheme = 2132084379;
   public static final int floating_action_button = 2132084380;
   public static final int headlineTextTheme = 2132084381;
   public static final int menuTextTitle = 2132084382;
   /**
    * Takes 2132084383, one below roundedImageView4dp's 2132084384, because the shorter name is a
    * prefix of the longer.
    */
   public static final int roundedImageView = 2132084383;
   public static final int roundedImageView4dp = 2132084384;
   public static final int secondaryTabStyle = 2132084385;
   public static final int subHeadlineTextTheme = 2132084386;
   public static final int tabCustomStyle = 2132084387;
   /**
    * Highest value in the class. Integer.MAX_VALUE minus 2132084388 is 15399259, so every value
    * here is a positive int.
    */
   public static final int tabTextAppearanceStyle = 2132084388;

   /**
    * Being private, this constructor can be called only from inside the class, so new R$style()
    * does not compile anywhere else.
    */
   private R$style() {
   }
}
