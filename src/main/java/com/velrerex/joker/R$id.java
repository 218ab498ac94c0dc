/*
 * Holds named int constants for the com.velrerex.joker package and nothing else: there are no
 * methods, no mutable state and no instances, so there is no call order to keep. Other code reads
 * a field such as ALT or wrap_content wherever it needs that number. Because every field is a
 * static final int with a literal initializer, the Java compiler copies the number into each class
 * that reads it rather than loading it from here at run time. Fields are listed mostly by name,
 * and that order only loosely follows the values, which run from 2131361792 to 2131365632 with
 * many gaps.
 */
package com.velrerex.joker;

/**
 * Final with a private constructor, so it can be neither subclassed nor instantiated, and every
 * use goes through the static fields. Since the fields are compile-time constants they can serve
 * as case labels in a switch, and reading one does not trigger initialization of this class.
 */
public final class R$id {
  /**
   * At 2131361792 this is the smallest value in the class, and every other constant is larger, so
   * all of them are large positive ints. A comparison against 0 or any negative number never
   * matches one of these constants.
   */
  public static final int ALT = 2131361792;

  /**
   * BOTTOM_END and BOTTOM_START sit one apart, at 2131361793 and 2131361794. Adjacency like this
   * holds only inside some runs, so code should name each constant it needs rather than add an
   * offset to a neighbour.
   */
  public static final int BOTTOM_END = 2131361793;

  public static final int BOTTOM_START = 2131361794;

  /**
   * The value jumps by 4 from BOTTOM_START (2131361794) to CTRL (2131361798), so 2131361795 to
   * 2131361797 are held by no field here. A loop stepping by 1 upward from ALT would therefore
   * reach numbers that no constant names.
   */
  public static final int CTRL = 2131361798;

  /**
   * Java names are case-sensitive, so Divider (2131361799) and the lowercase divider further down
   * (2131362782) are two separate constants 983 apart. A case typo still compiles and silently
   * yields the other number.
   */
  public static final int Divider = 2131361799;

  public static final int FUNCTION = 2131361802;

  public static final int META = 2131361803;

  public static final int NO_DEBUG = 2131361805;

  /**
   * RootView and the all-capital names nearby keep their spelling exactly as written. Renaming any
   * of these public fields breaks every source file that names it, while class files compiled
   * earlier keep their inlined copy of the old number.
   */
  public static final int RootView = 2131361812;

  public static final int SHIFT = 2131361813;

  public static final int SHOW_ALL = 2131361814;

  public static final int SHOW_PATH = 2131361815;

  public static final int SHOW_PROGRESS = 2131361816;

  public static final int SYM = 2131361817;

  public static final int TOP_END = 2131361821;

  public static final int TOP_START = 2131361822;

  public static final int accelerate = 2131361828;

  public static final int accessibility_action_clickable_span = 2131361829;

  /**
   * Starts a run of 32 consecutive values, 2131361830 through 2131361861. The run is ordered by
   * the text of the name, not by the numeric suffix: _0 is 2131361830 and _1 is 2131361831, but
   * _10 is 2131361832 and _2 is 2131361842.
   */
  public static final int accessibility_custom_action_0 = 2131361830;

  /**
   * Because of that text order, the first value plus n does not give action n. For example,
   * 2131361830 + 2 lands on 2131361832, which is _10, not _2. Code that maps an index to one of
   * these constants needs an explicit array or switch built from the field names.
   */
  public static final int accessibility_custom_action_1 = 2131361831;

  public static final int accessibility_custom_action_10 = 2131361832;

  public static final int accessibility_custom_action_11 = 2131361833;

  public static final int accessibility_custom_action_12 = 2131361834;

  public static final int accessibility_custom_action_13 = 2131361835;

  public static final int accessibility_custom_action_14 = 2131361836;

  public static final int accessibility_custom_action_15 = 2131361837;

  public static final int accessibility_custom_action_16 = 2131361838;

  public static final int accessibility_custom_action_17 = 2131361839;

  public static final int accessibility_custom_action_18 = 2131361840;

  public static final int accessibility_custom_action_19 = 2131361841;

  /**
   * _2 holds 2131361842, twelve above _0, because _10 through _19 take the ten values between _1
   * and _2.
   */
  public static final int accessibility_custom_action_2 = 2131361842;

  public static final int accessibility_custom_action_20 = 2131361843;

  public static final int accessibility_custom_action_21 = 2131361844;

  public static final int accessibility_custom_action_22 = 2131361845;

  public static final int accessibility_custom_action_23 = 2131361846;

  public static final int accessibility_custom_action_24 = 2131361847;

  public static final int accessibility_custom_action_25 = 2131361848;

  public static final int accessibility_custom_action_26 = 2131361849;

  public static final int accessibility_custom_action_27 = 2131361850;

  public static final int accessibility_custom_action_28 = 2131361851;

  public static final int accessibility_custom_action_29 = 2131361852;

  public static final int accessibility_custom_action_3 = 2131361853;

  public static final int accessibility_custom_action_30 = 2131361854;

  /**
   * _31 (2131361855) comes before _4 (2131361856). The run ends at _9 (2131361861), even though 31
   * is the largest suffix.
   */
  public static final int accessibility_custom_action_31 = 2131361855;

  public static final int accessibility_custom_action_4 = 2131361856;

  public static final int accessibility_custom_action_5 = 2131361857;

  public static final int accessibility_custom_action_6 = 2131361858;

  public static final int accessibility_custom_action_7 = 2131361859;

  public static final int accessibility_custom_action_8 = 2131361860;

  public static final int accessibility_custom_action_9 = 2131361861;

  /**
   * action0 (2131361863) is two above accessibility_custom_action_9 (2131361861), and action_bar
   * on the next field is another 18 higher. Neighbouring fields are therefore not neighbouring
   * numbers.
   */
  public static final int action0 = 2131361863;

  /**
   * action_bar through action_bar_title take the consecutive values 2131361881 to 2131361887.
   * Nothing in this class derives one of them from another, so each literal stands on its own.
   */
  public static final int action_bar = 2131361881;

  public static final int action_bar_activity_content = 2131361882;

  public static final int action_bar_container = 2131361883;

  public static final int action_bar_root = 2131361884;

  public static final int action_bar_spinner = 2131361885;

  public static final int action_bar_subtitle = 2131361886;

  public static final int action_bar_title = 2131361887;

  public static final int action_container = 2131361890;

  public static final int action_context_bar = 2131361891;

  public static final int action_divider = 2131361893;

  public static final int action_image = 2131361902;

  public static final int action_menu_divider = 2131361905;

  public static final int action_menu_presenter = 2131361906;

  public static final int action_mode_bar = 2131361907;

  public static final int action_mode_bar_stub = 2131361908;

  public static final int action_mode_close_button = 2131361909;

  public static final int action_text = 2131361921;

  public static final int actions = 2131361925;

  public static final int activity_chooser_view_content = 2131361927;

  public static final int add = 2131361928;

  public static final int address_description = 2131361955;

  public static final int address_icon = 2131361961;

  public static final int address_icon_barrier = 2131361962;

  public static final int address_name = 2131361964;

  public static final int address_picker_parent = 2131361966;

  public static final int address_title = 2131361967;

  public static final int adjust_height = 2131361970;

  public static final int adjust_width = 2131361971;

  public static final int alertTitle = 2131361972;

  public static final int aligned = 2131361974;

  /**
   * amount (2131361979) is listed before always (2131361978) even though its value is one higher,
   * so the declaration order is not a strict value order. A search that treats the listed fields
   * as sorted by value can miss entries.
   */
  public static final int amount = 2131361979;

  /**
   * always is the lower number of this swapped pair. Anything that orders these constants must
   * sort by the int itself, not by where the field sits.
   */
  public static final int always = 2131361978;

  public static final int amountHolder = 2131361980;

  public static final int amountTextView = 2131361981;

  public static final int animateToEnd = 2131361990;

  public static final int animateToStart = 2131361991;

  public static final int apply_button = 2131362011;

  public static final int arc = 2131362012;

  public static final int arrow_down_icon = 2131362015;

  public static final int arrow_icon = 2131362017;

  public static final int asConfigured = 2131362019;

  public static final int async = 2131362020;

  public static final int auto = 2131362024;

  public static final int autoComplete = 2131362026;

  public static final int autoCompleteToEnd = 2131362027;

  public static final int autoCompleteToStart = 2131362028;

  public static final int automatic = 2131362035;

  public static final int back_button = 2131362045;

  public static final int back_icon = 2131362046;

  public static final int badge_title = 2131362052;

  public static final int balloon = 2131362054;

  /**
   * balloonOverlayView sits inside a run of seven consecutive values, from balloon (2131362054)
   * through balloon_wrapper (2131362060), in name order.
   */
  public static final int balloonOverlayView = 2131362055;

  public static final int balloon_arrow = 2131362056;

  public static final int balloon_card = 2131362057;

  public static final int balloon_content = 2131362058;

  public static final int balloon_text = 2131362059;

  public static final int balloon_wrapper = 2131362060;

  public static final int banner_card = 2131362065;

  public static final int banner_card_layout = 2131362066;

  public static final int barrier = 2131362074;

  public static final int baseline = 2131362075;

  public static final int basket_wallet_divider = 2131362084;

  public static final int beginning = 2131362086;

  public static final int bg_logo = 2131362098;

  public static final int big = 2131362099;

  public static final int blocking = 2131362100;

  public static final int bottom = 2131362115;

  public static final int bottom_progress_bar = 2131362141;

  public static final int bottom_space = 2131362146;

  public static final int bottom_to_top = 2131362148;

  public static final int bottom_triangle_imgview = 2131362149;

  public static final int bottomsheet_parent = 2131362151;

  public static final int bounce = 2131362152;

  public static final int browse_restaurant_button = 2131362160;

  /**
   * The browser_actions_ names take the five consecutive values 2131362161 to 2131362165.
   */
  public static final int browser_actions_header_text = 2131362161;

  public static final int browser_actions_menu_item_icon = 2131362162;

  public static final int browser_actions_menu_item_text = 2131362163;

  public static final int browser_actions_menu_items = 2131362164;

  public static final int browser_actions_menu_view = 2131362165;

  public static final int btnAdd = 2131362168;

  public static final int btnRemove = 2131362191;

  /**
   * btn_action (2131362198) and btnaction (2131362227) differ only by an underscore but are
   * distinct constants 29 apart. Picking the wrong one compiles cleanly and yields the other
   * number.
   */
  public static final int btn_action = 2131362198;

  public static final int btnaction = 2131362227;

  public static final int buttonOk = 2131362231;

  public static final int buttonPanel = 2131362232;

  public static final int button_end_space = 2131362241;

  public static final int button_start_space = 2131362244;

  public static final int cancel_action = 2131362279;

  public static final int cancel_button = 2131362280;

  public static final int car_icon = 2131362287;

  public static final int card = 2131362288;

  public static final int card_view = 2131362303;

  public static final int carousel_image = 2131362313;

  public static final int center = 2131362336;

  public static final int centerCrop = 2131362337;

  public static final int centerInside = 2131362339;

  public static final int center_dialog = 2131362340;

  public static final int center_vertical = 2131362342;

  public static final int chain = 2131362343;

  public static final int change_location_header_v2_container = 2131362353;

  public static final int change_location_view = 2131362355;

  public static final int checkbox = 2131362362;

  public static final int checked = 2131362364;

  public static final int chip = 2131362376;

  public static final int chronometer = 2131362381;

  public static final int circle_center = 2131362383;

  public static final int clear_text = 2131362392;

  public static final int clockwise = 2131362396;

  public static final int close = 2131362397;

  public static final int close_icon = 2131362403;

  public static final int collapseActionView = 2131362410;

  /**
   * compress (2131362530) is 120 above collapseActionView (2131362410). This shows how widely the
   * values can spread between names that are alphabetical neighbours.
   */
  public static final int compress = 2131362530;

  public static final int confirm_button = 2131362535;

  public static final int container = 2131362544;

  public static final int content = 2131362550;

  public static final int contentImage = 2131362554;

  public static final int contentLink = 2131362555;

  public static final int contentPanel = 2131362556;

  public static final int contentText = 2131362557;

  public static final int contiguous = 2131362565;

  public static final int continue_button = 2131362567;

  public static final int coordinator = 2131362571;

  public static final int cos = 2131362578;

  public static final int counter = 2131362583;

  public static final int counterIcon = 2131362584;

  public static final int counterLinearLayout = 2131362585;

  public static final int counterclockwise = 2131362586;

  public static final int cradle = 2131362594;

  public static final int cuisine_image = 2131362606;

  public static final int cuisine_title = 2131362607;

  public static final int currency = 2131362613;

  public static final int currencyTextView = 2131362614;

  public static final int custom = 2131362615;

  public static final int customPanel = 2131362616;

  public static final int cut = 2131362623;

  public static final int dark = 2131362630;

  public static final int date_picker_actions = 2131362635;

  public static final int decelerate = 2131362636;

  public static final int decelerateAndComplete = 2131362637;

  public static final int decor_content_parent = 2131362638;

  public static final int default_activity_button = 2131362645;

  public static final int delivery_buttons_group = 2131362681;

  public static final int delivery_fee_group = 2131362685;

  public static final int delivery_info_icon = 2131362689;

  public static final int delivery_info_label = 2131362690;

  public static final int delivery_info_label_unit = 2131362691;

  public static final int deltaRelative = 2131362703;

  public static final int desc_txtview = 2131362705;

  public static final int description = 2131362706;

  public static final int description_placeholder = 2131362712;

  public static final int design_bottom_sheet = 2131362714;

  public static final int design_menu_item_action_area = 2131362715;

  public static final int design_menu_item_action_area_stub = 2131362716;

  public static final int design_menu_item_text = 2131362717;

  public static final int design_navigation_view = 2131362718;

  public static final int dialog_button = 2131362729;

  public static final int dialog_message = 2131362733;

  public static final int dialog_title = 2131362739;

  public static final int disableHome = 2131362745;

  public static final int disabled = 2131362750;

  public static final int disclaimerContainer = 2131362753;

  public static final int discounted_currency = 2131362765;

  public static final int discounted_price = 2131362766;

  public static final int discounted_price_container = 2131362767;

  public static final int disjoint = 2131362768;

  /**
   * This lowercase divider (2131362782) is not the same constant as Divider (2131361799) near the
   * top of the class.
   */
  public static final int divider = 2131362782;

  /**
   * dragDown (2131362807) and dragEnd (2131362808) are adjacent, but dragLeft is 2131362810, so
   * 2131362809 belongs to no drag name here. The drag constants are not one contiguous block.
   */
  public static final int dragDown = 2131362807;

  public static final int dragEnd = 2131362808;

  public static final int dragLeft = 2131362810;

  public static final int dragRight = 2131362811;

  public static final int dragStart = 2131362812;

  public static final int dragUp = 2131362813;

  public static final int driver_call = 2131362815;

  public static final int driver_chat = 2131362816;

  public static final int driver_name = 2131362817;

  public static final int dropdown_menu = 2131362825;

  public static final int dynamic_home_nested_parent = 2131362845;

  public static final int dynamic_home_nested_parent_container = 2131362846;

  public static final int dynamic_price_indicator = 2131362847;

  /**
   * easeIn, easeInOut and easeOut take the consecutive values 2131362849, 2131362850 and
   * 2131362851, in name order.
   */
  public static final int easeIn = 2131362849;

  public static final int easeInOut = 2131362850;

  public static final int easeOut = 2131362851;

  public static final int edit_button = 2131362855;

  public static final int edit_query = 2131362857;

  public static final int elastic = 2131362871;

  public static final int embed = 2131362874;

  public static final int empty_state_landing_page = 2131362885;

  public static final int enabled = 2131362890;

  public static final int end = 2131362892;

  public static final int endStrokeText = 2131362894;

  public static final int endText = 2131362895;

  public static final int endTextView = 2131362896;

  public static final int endToStart = 2131362897;

  public static final int end_arrow = 2131362898;

  public static final int end_padder = 2131362899;

  public static final int end_space = 2131362900;

  public static final int expand_activities_button = 2131362952;

  public static final int expanded_menu = 2131362954;

  public static final int fade = 2131362965;

  public static final int fill = 2131362995;

  public static final int filled = 2131362998;

  public static final int filter_icon = 2131363004;

  public static final int filter_icon_container = 2131363005;

  public static final int filter_name = 2131363006;

  public static final int fitCenter = 2131363020;

  public static final int fitEnd = 2131363021;

  public static final int fitStart = 2131363022;

  public static final int fitXY = 2131363024;

  /**
   * The star names are not ordered by their count. By ascending value they run five_stars
   * 2131363025, four_stars 2131363042, one_star 2131364085, three_stars 2131365173, two_stars
   * 2131365415. Mapping a rating from 1 to 5 onto them therefore needs an explicit lookup, not
   * arithmetic.
   */
  public static final int five_stars = 2131363025;

  public static final int five_stars_parents = 2131363026;

  public static final int fixed = 2131363027;

  public static final int flip = 2131363031;

  public static final int floating = 2131363032;

  public static final int forever = 2131363041;

  /**
   * four_stars is 17 above five_stars, so neither can be derived from the other by a fixed step.
   */
  public static final int four_stars = 2131363042;

  public static final int fragment_container_view_tag = 2131363045;

  public static final int frame_filters_recycler_view = 2131363046;

  public static final int fullscreen_header = 2131363065;

  public static final int ghost_view = 2131363073;

  public static final int ghost_view_holder = 2131363074;

  public static final int glide_custom_view_target_tag = 2131363075;

  public static final int gone = 2131363079;

  public static final int green_arrow = 2131363089;

  public static final int group_divider = 2131363093;

  public static final int guideline = 2131363101;

  public static final int hardware = 2131363126;

  public static final int header = 2131363129;

  public static final int header_title = 2131363142;

  public static final int home = 2131363169;

  public static final int homeAsUp = 2131363170;

  public static final int home_basket_tooltip = 2131363175;

  public static final int home_basket_view = 2131363176;

  public static final int home_joker_tile_v2 = 2131363180;

  public static final int home_wallet_view = 2131363182;

  public static final int honorRequest = 2131363183;

  public static final int horizontal = 2131363184;

  public static final int horizontal_filters_recycler_view = 2131363188;

  public static final int hs_prefix_dropdown_spinner = 2131363197;

  public static final int hs_textinput_label = 2131363199;

  public static final int hybrid = 2131363200;

  public static final int icon = 2131363280;

  public static final int icon_container = 2131363288;

  public static final int icon_end_csc = 2131363290;

  public static final int icon_frame = 2131363292;

  public static final int icon_group = 2131363293;

  public static final int icon_only = 2131363296;

  public static final int icon_start_csc = 2131363300;

  public static final int ifRoom = 2131363305;

  public static final int ignore = 2131363306;

  public static final int ignoreRequest = 2131363307;

  public static final int image = 2131363309;

  public static final int imageViewClose = 2131363316;

  public static final int image_placeholder = 2131363323;

  public static final int image_tbc = 2131363325;

  public static final int img = 2131363329;

  public static final int indeterminate = 2131363357;

  public static final int indicator = 2131363360;

  public static final int indicatorGroup = 2131363361;

  public static final int info = 2131363363;

  /**
   * The infoDialog names take six consecutive values, from 2131363366 (infoDialogBottomDivider) to
   * 2131363371 (infoDialogText).
   */
  public static final int infoDialogBottomDivider = 2131363366;

  public static final int infoDialogCloseButton = 2131363367;

  public static final int infoDialogConfirmButton = 2131363368;

  public static final int infoDialogHolder = 2131363369;

  public static final int infoDialogIcon = 2131363370;

  public static final int infoDialogText = 2131363371;

  public static final int info_icon = 2131363379;

  public static final int info_subtext = 2131363384;

  public static final int info_text = 2131363385;

  public static final int inputEditText = 2131363388;

  public static final int inputLabel = 2131363389;

  public static final int inputLayout = 2131363390;

  public static final int input_csc = 2131363394;

  public static final int input_frame = 2131363404;

  public static final int input_info = 2131363405;

  public static final int input_layout = 2131363407;

  /**
   * input_text (2131363421) is followed by invisible (2131363589), a jump of 168. Numbers inside
   * such gaps are not held by any field here.
   */
  public static final int input_text = 2131363421;

  public static final int invisible = 2131363589;

  public static final int inward = 2131363594;

  public static final int italic = 2131363596;

  /**
   * item1 (2131363598) and item2 (2131363599) are consecutive, so item1 + 1 equals item2. That
   * relation holds for this pair only and is not a rule of the class.
   */
  public static final int item1 = 2131363598;

  public static final int item2 = 2131363599;

  public static final int itemCountTextView = 2131363601;

  public static final int itemTextView = 2131363606;

  public static final int item_price = 2131363617;

  public static final int item_touch_helper_previous_elevation = 2131363622;

  public static final int items_count = 2131363625;

  public static final int iv_header = 2131363634;

  public static final int joker_banner_bottom = 2131363648;

  public static final int joker_banner_top = 2131363649;

  public static final int joker_icon = 2131363651;

  /**
   * The joker_tile_ names take eight consecutive values, 2131363655 to 2131363662, and joker_timer
   * follows at 2131363663. Because the order is by text, subtitle_three (2131363660) sits below
   * subtitle_two (2131363661).
   */
  public static final int joker_tile_amount = 2131363655;

  public static final int joker_tile_currency = 2131363656;

  public static final int joker_tile_header = 2131363657;

  public static final int joker_tile_header_v2 = 2131363658;

  public static final int joker_tile_subtitle_one = 2131363659;

  public static final int joker_tile_subtitle_three = 2131363660;

  public static final int joker_tile_subtitle_two = 2131363661;

  public static final int joker_tile_timer = 2131363662;

  public static final int joker_timer = 2131363663;

  public static final int jumpToEnd = 2131363667;

  public static final int jumpToStart = 2131363668;

  public static final int label = 2131363673;

  public static final int label_amount = 2131363681;

  public static final int label_container = 2131363685;

  public static final int label_currency = 2131363686;

  public static final int label_desc = 2131363687;

  public static final int labeled = 2131363690;

  public static final int lav_animation_view = 2131363696;

  public static final int layout = 2131363697;

  public static final int left = 2131363715;

  public static final int leftToRight = 2131363716;

  public static final int left_button = 2131363717;

  /**
   * left_to_right (2131363720) and leftToRight (2131363716) are separate constants 4 apart,
   * despite names that differ only in style.
   */
  public static final int left_to_right = 2131363720;

  public static final int light = 2131363726;

  public static final int lightning = 2131363727;

  /**
   * line1 (2131363732) and line3 (2131363733) are consecutive, and no line2 field exists. So line1
   * + 2 gives 2131363734, which is not line3.
   */
  public static final int line1 = 2131363732;

  public static final int line3 = 2131363733;

  public static final int linear = 2131363735;

  public static final int listMode = 2131363739;

  public static final int list_item = 2131363742;

  public static final int literal = 2131363746;

  public static final int location_icon = 2131363773;

  public static final int lottie_layer_name = 2131363794;

  public static final int m3_side_sheet = 2131363799;

  public static final int marker_location_imgview = 2131363821;

  public static final int marquee = 2131363822;

  public static final int masked = 2131363823;

  /**
   * This match_parent is the int 2131363824, which is unrelated to the platform's
   * ViewGroup.LayoutParams.MATCH_PARENT (-1). The two are not interchangeable, and the same holds
   * for wrap_content against WRAP_CONTENT (-2).
   */
  public static final int match_parent = 2131363824;

  /**
   * The material_ names from material_clock_display to material_value_index fill 20 consecutive
   * values, 2131363826 to 2131363845, and matrix continues the sequence at 2131363846.
   */
  public static final int material_clock_display = 2131363826;

  public static final int material_clock_display_and_toggle = 2131363827;

  public static final int material_clock_face = 2131363828;

  public static final int material_clock_hand = 2131363829;

  public static final int material_clock_level = 2131363830;

  public static final int material_clock_period_am_button = 2131363831;

  public static final int material_clock_period_pm_button = 2131363832;

  public static final int material_clock_period_toggle = 2131363833;

  public static final int material_hour_text_input = 2131363834;

  public static final int material_hour_tv = 2131363835;

  public static final int material_label = 2131363836;

  public static final int material_minute_text_input = 2131363837;

  public static final int material_minute_tv = 2131363838;

  public static final int material_textinput_timepicker = 2131363839;

  public static final int material_timepicker_cancel_button = 2131363840;

  public static final int material_timepicker_container = 2131363841;

  public static final int material_timepicker_mode_button = 2131363842;

  public static final int material_timepicker_ok_button = 2131363843;

  public static final int material_timepicker_view = 2131363844;

  public static final int material_value_index = 2131363845;

  public static final int matrix = 2131363846;

  /**
   * The md_ names span 2131363848 to 2131363866, but 2131363855, 2131363856 and 2131363860 are
   * held by none of them. Counting md_ fields from md_button_layout therefore does not give their
   * values.
   */
  public static final int md_button_layout = 2131363848;

  public static final int md_button_negative = 2131363849;

  public static final int md_button_neutral = 2131363850;

  public static final int md_button_positive = 2131363851;

  public static final int md_checkbox_prompt = 2131363852;

  public static final int md_content_layout = 2131363853;

  public static final int md_control = 2131363854;

  public static final int md_icon_title = 2131363857;

  public static final int md_recyclerview_content = 2131363858;

  public static final int md_root = 2131363859;

  public static final int md_scrollview_content = 2131363861;

  public static final int md_scrollview_frame_content = 2131363862;

  public static final int md_text_message = 2131363863;

  public static final int md_text_title = 2131363864;

  public static final int md_title = 2131363865;

  public static final int md_title_layout = 2131363866;

  public static final int media_actions = 2131363873;

  public static final int message = 2131363918;

  public static final int message_above_progress_bar_subtitle = 2131363919;

  public static final int message_above_progress_bar_title = 2131363920;

  public static final int message_below_progress_bar = 2131363922;

  public static final int message_text = 2131363924;

  public static final int middle = 2131363926;

  public static final int mini = 2131363929;

  public static final int month_grid = 2131363953;

  public static final int month_navigation_bar = 2131363955;

  public static final int month_navigation_fragment_toggle = 2131363956;

  public static final int month_navigation_next = 2131363957;

  public static final int month_navigation_previous = 2131363958;

  public static final int month_title = 2131363959;

  public static final int motion_base = 2131363968;

  public static final int motion_layout_barrier = 2131363971;

  /**
   * The mtrl_ names fill 23 consecutive values, from mtrl_anchor_parent (2131363978) to
   * mtrl_view_tag_bottom_padding (2131364000).
   */
  public static final int mtrl_anchor_parent = 2131363978;

  public static final int mtrl_calendar_day_selector_frame = 2131363979;

  public static final int mtrl_calendar_days_of_week = 2131363980;

  public static final int mtrl_calendar_frame = 2131363981;

  public static final int mtrl_calendar_main_pane = 2131363982;

  public static final int mtrl_calendar_months = 2131363983;

  public static final int mtrl_calendar_selection_frame = 2131363984;

  public static final int mtrl_calendar_text_input_frame = 2131363985;

  public static final int mtrl_calendar_year_selector_frame = 2131363986;

  public static final int mtrl_card_checked_layer_id = 2131363987;

  public static final int mtrl_child_content_container = 2131363988;

  public static final int mtrl_internal_children_alpha_tag = 2131363989;

  public static final int mtrl_motion_snapshot_view = 2131363990;

  public static final int mtrl_picker_fullscreen = 2131363991;

  public static final int mtrl_picker_header = 2131363992;

  public static final int mtrl_picker_header_selection_text = 2131363993;

  public static final int mtrl_picker_header_title_and_selection = 2131363994;

  public static final int mtrl_picker_header_toggle = 2131363995;

  public static final int mtrl_picker_text_input_date = 2131363996;

  public static final int mtrl_picker_text_input_range_end = 2131363997;

  public static final int mtrl_picker_text_input_range_start = 2131363998;

  public static final int mtrl_picker_title_text = 2131363999;

  public static final int mtrl_view_tag_bottom_padding = 2131364000;

  public static final int multi_awareness_banner_header = 2131364001;

  public static final int multiply = 2131364004;

  public static final int nav_controller_view_tag = 2131364016;

  public static final int nav_host_fragment_container = 2131364019;

  /**
   * The navigation_bar_item_ names take the six consecutive values 2131364020 to 2131364025.
   */
  public static final int navigation_bar_item_active_indicator_view = 2131364020;

  public static final int navigation_bar_item_icon_container = 2131364021;

  public static final int navigation_bar_item_icon_view = 2131364022;

  public static final int navigation_bar_item_labels_group = 2131364023;

  public static final int navigation_bar_item_large_label_view = 2131364024;

  public static final int navigation_bar_item_small_label_view = 2131364025;

  public static final int navigation_header_container = 2131364026;

  public static final int neg_button = 2131364028;

  public static final int negative = 2131364029;

  public static final int never = 2131364034;

  public static final int new_search_card_view_container = 2131364043;

  public static final int new_search_header_background = 2131364044;

  public static final int new_search_img_frame = 2131364045;

  public static final int none = 2131364058;

  public static final int normal = 2131364059;

  public static final int notification_background = 2131364066;

  public static final int notification_main_column = 2131364067;

  public static final int notification_main_column_container = 2131364068;

  public static final int off = 2131364073;

  public static final int on = 2131364081;

  public static final int one_star = 2131364085;

  public static final int option_description_view = 2131364091;

  public static final int option_icon_description_view = 2131364092;

  public static final int option_icon_view = 2131364093;

  public static final int option_title_view = 2131364094;

  public static final int original_price = 2131364166;

  public static final int outline = 2131364176;

  public static final int outward = 2131364178;

  public static final int overlay = 2131364179;

  public static final int packed = 2131364181;

  public static final int parallax = 2131364186;

  public static final int parent = 2131364187;

  public static final int parentPanel = 2131364190;

  public static final int parentRelative = 2131364191;

  public static final int parent_card = 2131364192;

  public static final int parent_filter = 2131364193;

  public static final int parent_layout = 2131364194;

  public static final int parent_matrix = 2131364195;

  public static final int password_toggle = 2131364198;

  public static final int path = 2131364199;

  public static final int pathRelative = 2131364200;

  public static final int percent = 2131364254;

  public static final int pin = 2131364279;

  public static final int popup_textview = 2131364331;

  public static final int pos_button = 2131364332;

  public static final int position = 2131364333;

  public static final int positive = 2131364334;

  public static final int postLayout = 2131364335;

  public static final int prefix = 2131364340;

  public static final int pressed = 2131364343;

  /**
   * price (2131364345) is a different constant from item_price (2131363617), original_price
   * (2131364166) and discounted_price (2131362766). Each similar name carries its own unrelated
   * number.
   */
  public static final int price = 2131364345;

  public static final int price_container = 2131364361;

  public static final int primary_label = 2131364377;

  public static final int progress_bar = 2131364401;

  public static final int progress_circular = 2131364404;

  public static final int progress_horizontal = 2131364405;

  public static final int promotion_button = 2131364421;

  public static final int radial = 2131364455;

  public static final int radio = 2131364456;

  public static final int rate_count = 2131364466;

  public static final int rate_message = 2131364470;

  public static final int rate_value = 2131364471;

  public static final int rating_buttons_bottom_barrier = 2131364474;

  public static final int rating_buttons_top_barrier = 2131364475;

  /**
   * The four recommended_update_ names take the consecutive values 2131364487 to 2131364490.
   */
  public static final int recommended_update_button = 2131364487;

  public static final int recommended_update_description = 2131364488;

  public static final int recommended_update_phone = 2131364489;

  public static final int recommended_update_title = 2131364490;

  public static final int rectangles = 2131364493;

  public static final int recycler_view = 2131364498;

  public static final int report_drawn = 2131364558;

  public static final int restart = 2131364574;

  public static final int reverse = 2131364586;

  public static final int reverseSawtooth = 2131364587;

  public static final int right = 2131364630;

  public static final int rightToLeft = 2131364631;

  public static final int right_button = 2131364632;

  public static final int right_icon = 2131364634;

  public static final int right_side = 2131364635;

  /**
   * right_to_left (2131364636) is 5 above rightToLeft (2131364631). Like the left pair, they are
   * distinct constants.
   */
  public static final int right_to_left = 2131364636;

  public static final int rounded = 2131364642;

  public static final int row_index_key = 2131364645;

  public static final int satellite = 2131364663;

  public static final int save_non_transition_alpha = 2131364667;

  public static final int save_overlay_view = 2131364668;

  public static final int sawtooth = 2131364675;

  public static final int scale = 2131364677;

  public static final int screen = 2131364678;

  public static final int scrollIndicatorDown = 2131364681;

  public static final int scrollIndicatorUp = 2131364682;

  public static final int scrollView = 2131364683;

  public static final int scrollable = 2131364686;

  public static final int scrollableBackground = 2131364687;

  public static final int scrollbarThumb = 2131364689;

  public static final int search_badge = 2131364707;

  public static final int search_bar = 2131364708;

  public static final int search_bar_text_view = 2131364710;

  public static final int search_button = 2131364711;

  public static final int search_close_btn = 2131364713;

  public static final int search_edit_frame = 2131364714;

  public static final int search_go_btn = 2131364715;

  public static final int search_img_frame = 2131364717;

  public static final int search_mag_icon = 2131364718;

  public static final int search_plate = 2131364720;

  public static final int search_src_text = 2131364722;

  /**
   * The search_view_ names fill 13 consecutive values, 2131364724 to 2131364736, and
   * search_voice_btn follows at 2131364737.
   */
  public static final int search_view_background = 2131364724;

  public static final int search_view_clear_button = 2131364725;

  public static final int search_view_content_container = 2131364726;

  public static final int search_view_divider = 2131364727;

  public static final int search_view_dummy_toolbar = 2131364728;

  public static final int search_view_edit_text = 2131364729;

  public static final int search_view_header_container = 2131364730;

  public static final int search_view_root = 2131364731;

  public static final int search_view_scrim = 2131364732;

  public static final int search_view_search_prefix = 2131364733;

  public static final int search_view_status_bar_spacer = 2131364734;

  public static final int search_view_toolbar = 2131364735;

  public static final int search_view_toolbar_container = 2131364736;

  public static final int search_voice_btn = 2131364737;

  public static final int secondary_label = 2131364745;

  public static final int seekbar = 2131364751;

  public static final int seekbar_value = 2131364752;

  public static final int select_dialog_listview = 2131364754;

  public static final int selected = 2131364755;

  public static final int selected_address_icon = 2131364757;

  public static final int selection_type = 2131364765;

  public static final int separator_view = 2131364775;

  public static final int sheet = 2131364780;

  public static final int shimmer = 2131364782;

  public static final int shimmer_home_wallet_view = 2131364805;

  public static final int shortcut = 2131364834;

  public static final int showCustom = 2131364835;

  public static final int showHome = 2131364837;

  public static final int showTitle = 2131364838;

  public static final int sin = 2131364841;

  public static final int slide = 2131364850;

  public static final int small = 2131364851;

  public static final int snackbar_action = 2131364862;

  public static final int snackbar_text = 2131364863;

  public static final int software = 2131364880;

  public static final int space = 2131364893;

  public static final int spaceImageTitle = 2131364895;

  public static final int spaceText = 2131364898;

  public static final int spaceTitleContent = 2131364899;

  public static final int spaceTitleLink = 2131364900;

  public static final int spaceTitleOnly = 2131364901;

  public static final int spaceTop = 2131364902;

  public static final int spacer = 2131364906;

  public static final int special_effects_controller_view_tag = 2131364907;

  public static final int spinner = 2131364908;

  public static final int spline = 2131364914;

  public static final int split_action_bar = 2131364915;

  public static final int spread = 2131364917;

  public static final int spread_inside = 2131364918;

  public static final int square = 2131364919;

  public static final int src_atop = 2131364920;

  public static final int src_in = 2131364921;

  public static final int src_over = 2131364922;

  public static final int standard = 2131364926;

  public static final int star_image = 2131364928;

  public static final int star_label = 2131364929;

  public static final int start = 2131364931;

  public static final int startHorizontal = 2131364933;

  public static final int startText = 2131364934;

  public static final int startTextView = 2131364935;

  public static final int startToEnd = 2131364936;

  public static final int startVertical = 2131364937;

  public static final int start_space = 2131364938;

  public static final int staticLayout = 2131364939;

  public static final int staticPostLayout = 2131364940;

  public static final int status_bar_latest_event_content = 2131364954;

  public static final int stop = 2131364974;

  public static final int stretch = 2131364977;

  public static final int submenuarrow = 2131364988;

  public static final int submit_area = 2131364990;

  public static final int submit_button = 2131364991;

  /**
   * subtitle (2131365005) is 4 below subtitle_one (2131365009), which is adjacent to subtitle_two
   * (2131365010). The sequence is not evenly spaced.
   */
  public static final int subtitle = 2131365005;

  public static final int subtitle_one = 2131365009;

  public static final int subtitle_two = 2131365010;

  public static final int switchWidget = 2131365044;

  public static final int tabMode = 2131365047;

  /**
   * The tag_ names fill 14 consecutive values, 2131365064 to 2131365077, in name order.
   */
  public static final int tag_accessibility_actions = 2131365064;

  public static final int tag_accessibility_clickable_spans = 2131365065;

  public static final int tag_accessibility_heading = 2131365066;

  public static final int tag_accessibility_pane_title = 2131365067;

  public static final int tag_new_view = 2131365068;

  public static final int tag_on_apply_window_listener = 2131365069;

  public static final int tag_on_receive_content_listener = 2131365070;

  public static final int tag_on_receive_content_mime_types = 2131365071;

  public static final int tag_screen_reader_focusable = 2131365072;

  public static final int tag_state_description = 2131365073;

  public static final int tag_transition_group = 2131365074;

  public static final int tag_unhandled_key_event_manager = 2131365075;

  public static final int tag_unhandled_key_listeners = 2131365076;

  public static final int tag_window_insets_animation_callback = 2131365077;

  public static final int terrain = 2131365093;

  public static final int text = 2131365095;

  public static final int text2 = 2131365096;

  public static final int textSpacerNoButtons = 2131365105;

  public static final int textSpacerNoTitle = 2131365106;

  public static final int text_input_end_icon = 2131365133;

  public static final int text_input_error_icon = 2131365134;

  public static final int text_input_start_icon = 2131365135;

  /**
   * The textinput_ names take the six consecutive values 2131365150 to 2131365155.
   */
  public static final int textinput_counter = 2131365150;

  public static final int textinput_error = 2131365151;

  public static final int textinput_helper_text = 2131365152;

  public static final int textinput_placeholder = 2131365153;

  public static final int textinput_prefix_text = 2131365154;

  public static final int textinput_suffix_text = 2131365155;

  public static final int thank_you_view = 2131365166;

  public static final int three_stars = 2131365173;

  /**
   * tickerMinus, tickerPlus and tickerText hold the consecutive values 2131365175, 2131365176 and
   * 2131365177.
   */
  public static final int tickerMinus = 2131365175;

  public static final int tickerPlus = 2131365176;

  public static final int tickerText = 2131365177;

  public static final int tier_item = 2131365188;

  public static final int tiers = 2131365189;

  public static final int time = 2131365191;

  public static final int timer = 2131365195;

  public static final int title = 2131365208;

  public static final int titleDividerNoCustom = 2131365211;

  public static final int title_one = 2131365219;

  public static final int title_template = 2131365221;

  public static final int title_two = 2131365223;

  public static final int title_txtview = 2131365225;

  /**
   * The tooltip names hold 2131365250, 2131365251 and 2131365252, then tooltipTitle at 2131365254.
   * Since 2131365253 is skipped, tooltipTitle is not tooltipDismissButton + 1.
   */
  public static final int tooltipConfirmButton = 2131365250;

  public static final int tooltipContent = 2131365251;

  public static final int tooltipDismissButton = 2131365252;

  public static final int tooltipTitle = 2131365254;

  public static final int top = 2131365257;

  public static final int topPanel = 2131365264;

  public static final int top_badge = 2131365274;

  public static final int top_imgview = 2131365279;

  public static final int top_space = 2131365281;

  public static final int top_to_bottom = 2131365283;

  public static final int touch_outside = 2131365292;

  /**
   * The transition_ names take the five consecutive values 2131365302 to 2131365306.
   */
  public static final int transition_current_scene = 2131365302;

  public static final int transition_layout_save = 2131365303;

  public static final int transition_position = 2131365304;

  public static final int transition_scene_layoutid_cache = 2131365305;

  public static final int transition_transform = 2131365306;

  public static final int triangle = 2131365308;

  public static final int tvCounterExpanded = 2131365315;

  public static final int tv_items_unavailable_message = 2131365361;

  public static final int tv_message = 2131365363;

  public static final int tv_title = 2131365404;

  /**
   * two_stars (2131365415) is the highest of the star constants, even though its count is second
   * lowest.
   */
  public static final int two_stars = 2131365415;

  public static final int txtmsg = 2131365458;

  public static final int unchecked = 2131365474;

  public static final int uniform = 2131365477;

  public static final int unlabeled = 2131365478;

  public static final int up = 2131365480;

  public static final int upper = 2131365481;

  public static final int useLogo = 2131365485;

  public static final int value = 2131365502;

  public static final int vendor_logo = 2131365524;

  public static final int vendor_logo_container = 2131365525;

  public static final int vendor_rating_bar = 2131365530;

  public static final int vertical = 2131365541;

  public static final int view = 2131365549;

  public static final int viewPager = 2131365558;

  public static final int view_offset_helper = 2131365563;

  /**
   * The view_tree_ names hold the four consecutive values 2131365567 to 2131365570.
   */
  public static final int view_tree_lifecycle_owner = 2131365567;

  public static final int view_tree_on_back_pressed_dispatcher_owner = 2131365568;

  public static final int view_tree_saved_state_registry_owner = 2131365569;

  public static final int view_tree_view_model_store_owner = 2131365570;

  public static final int visible = 2131365572;

  public static final int visible_removing_fragment_view_tag = 2131365573;

  public static final int wallet_banner_notification_container = 2131365599;

  public static final int white_header_background = 2131365621;

  public static final int wide = 2131365622;

  public static final int withText = 2131365624;

  public static final int with_icon = 2131365625;

  public static final int withinBounds = 2131365626;

  public static final int wrap = 2131365631;

  /**
   * At 2131365632 this is the largest value in the class, 3840 above ALT. It is 16118015 below
   * Integer.MAX_VALUE, so adding more than that to it overflows int and wraps to a negative
   * number.
   */
  public static final int wrap_content = 2131365632;

  /**
   * This is the only constructor, and nothing here calls it, so no instance of the class is ever
   * made. Fields are reached through the class name.
   */
  private R$id() {}
}
