/*
 * Holds a fixed table of named integer constants and nothing else: 681 public static final int
 * fields, each with a distinct value of the form 0x7f0a followed by four hex digits, from
 * 0x7f0a0001 up to 0x7f0a0f00. The fields are ordered by the code points of their names, with
 * uppercase initials first, and their values rise strictly in that same order, with runs of unused
 * numbers between many neighbours. Nothing is computed or changed at run time, so there is no
 * shared mutable state and no call order to respect; other code only reads these numbers. Each
 * initializer is a constant expression, so javac copies the value into every class that reads the
 * field, and an edited value reaches a caller only after that caller is recompiled.
 */
package com.velrerex.torlavio;

/**
 * Final, with only a private constructor, so the type can be neither subclassed nor instantiated,
 * and every member is reached statically as R$id.NAME. Because the fields are compile-time
 * constants, they can serve as case labels in a switch over an int. javac rejects duplicate
 * labels, but no two fields here share a value, so any subset of them can sit in one switch.
 */
public final class R$id {
  /**
   * Declaring this private constructor stops Java from adding its public no-argument constructor;
   * nothing inside the class calls it, so no instance ever exists.
   */
  private R$id() {}

  /**
   * BOTTOM_END holds the lowest value, 0x7f0a0001, and leads the list because uppercase letters
   * sort before lowercase ones; no field uses 0x7f0a0000.
   */
  public static final int BOTTOM_END = 0x7f0a0001;

  public static final int BOTTOM_START = 0x7f0a0002;

  /**
   * Neighbouring names need not hold neighbouring numbers: BOTTOM_START ends at 0x7f0a0002 and
   * NO_DEBUG takes 0x7f0a000d, leaving the ten values 0x7f0a0003 through 0x7f0a000c unassigned
   * here. Code that steps from one id to the next by adding one will land on numbers that no field
   * names.
   */
  public static final int NO_DEBUG = 0x7f0a000d;

  /**
   * RootView is the only mixed-case name in the uppercase group, yet it still sorts by plain code
   * point, R before S, so it falls between NO_DEBUG at 0x7f0a000d and SHOW_ALL at 0x7f0a0016.
   */
  public static final int RootView = 0x7f0a0014;

  public static final int SHOW_ALL = 0x7f0a0016;

  public static final int SHOW_PATH = 0x7f0a0017;

  public static final int SHOW_PROGRESS = 0x7f0a0018;

  public static final int TOP_END = 0x7f0a001d;

  /**
   * TOP_START closes the uppercase names at 0x7f0a001e, and accelerate opens the lowercase names
   * at 0x7f0a0024, so the five values 0x7f0a001f to 0x7f0a0023 stay free.
   */
  public static final int TOP_START = 0x7f0a001e;

  public static final int accelerate = 0x7f0a0024;

  public static final int accessibility_action_clickable_span = 0x7f0a0025;

  /**
   * The 32 accessibility_custom_action fields, with suffixes 0 through 31, fill the unbroken run
   * 0x7f0a0026 to 0x7f0a0045, but in the text order of their names rather than the numeric order
   * of the suffix. So _1 is 0x7f0a0027, _10 is 0x7f0a0028 and _2 is 0x7f0a0032. Adding n to _0
   * therefore does not reach suffix n: 0x7f0a0026 + 2 gives _10. Refer to each one by its own
   * name.
   */
  public static final int accessibility_custom_action_0 = 0x7f0a0026;

  public static final int accessibility_custom_action_1 = 0x7f0a0027;

  public static final int accessibility_custom_action_10 = 0x7f0a0028;

  public static final int accessibility_custom_action_11 = 0x7f0a0029;

  public static final int accessibility_custom_action_12 = 0x7f0a002a;

  public static final int accessibility_custom_action_13 = 0x7f0a002b;

  public static final int accessibility_custom_action_14 = 0x7f0a002c;

  public static final int accessibility_custom_action_15 = 0x7f0a002d;

  public static final int accessibility_custom_action_16 = 0x7f0a002e;

  public static final int accessibility_custom_action_17 = 0x7f0a002f;

  public static final int accessibility_custom_action_18 = 0x7f0a0030;

  public static final int accessibility_custom_action_19 = 0x7f0a0031;

  /**
   * _2 sorts after every _1x suffix because 2 exceeds 1 at the first differing character. It sorts
   * before _20 because a name that is a prefix of a longer one comes first. Its value 0x7f0a0032
   * is twelve above _0 at 0x7f0a0026.
   */
  public static final int accessibility_custom_action_2 = 0x7f0a0032;

  public static final int accessibility_custom_action_20 = 0x7f0a0033;

  public static final int accessibility_custom_action_21 = 0x7f0a0034;

  public static final int accessibility_custom_action_22 = 0x7f0a0035;

  public static final int accessibility_custom_action_23 = 0x7f0a0036;

  public static final int accessibility_custom_action_24 = 0x7f0a0037;

  public static final int accessibility_custom_action_25 = 0x7f0a0038;

  public static final int accessibility_custom_action_26 = 0x7f0a0039;

  public static final int accessibility_custom_action_27 = 0x7f0a003a;

  public static final int accessibility_custom_action_28 = 0x7f0a003b;

  public static final int accessibility_custom_action_29 = 0x7f0a003c;

  public static final int accessibility_custom_action_3 = 0x7f0a003d;

  public static final int accessibility_custom_action_30 = 0x7f0a003e;

  public static final int accessibility_custom_action_31 = 0x7f0a003f;

  public static final int accessibility_custom_action_4 = 0x7f0a0040;

  public static final int accessibility_custom_action_5 = 0x7f0a0041;

  public static final int accessibility_custom_action_6 = 0x7f0a0042;

  public static final int accessibility_custom_action_7 = 0x7f0a0043;

  public static final int accessibility_custom_action_8 = 0x7f0a0044;

  /**
   * _9 ends the run at 0x7f0a0045, which is 0x7f0a0026 plus 31, confirming that the 32 fields
   * cover the range with no hole.
   */
  public static final int accessibility_custom_action_9 = 0x7f0a0045;

  /**
   * action0 sorts ahead of action_bar because the digit 0 (0x30) has a lower code point than the
   * underscore (0x5F). Between action0 at 0x7f0a0047 and action_bar at 0x7f0a0059, seventeen
   * values go unused.
   */
  public static final int action0 = 0x7f0a0047;

  public static final int action_bar = 0x7f0a0059;

  public static final int action_bar_activity_content = 0x7f0a005a;

  public static final int action_bar_container = 0x7f0a005b;

  public static final int action_bar_root = 0x7f0a005c;

  public static final int action_bar_spinner = 0x7f0a005d;

  public static final int action_bar_subtitle = 0x7f0a005e;

  public static final int action_bar_title = 0x7f0a005f;

  public static final int action_container = 0x7f0a0062;

  public static final int action_context_bar = 0x7f0a0063;

  public static final int action_divider = 0x7f0a0065;

  public static final int action_image = 0x7f0a006e;

  public static final int action_menu_divider = 0x7f0a0071;

  public static final int action_menu_presenter = 0x7f0a0072;

  public static final int action_mode_bar = 0x7f0a0073;

  public static final int action_mode_bar_stub = 0x7f0a0074;

  public static final int action_mode_close_button = 0x7f0a0075;

  public static final int action_text = 0x7f0a0081;

  public static final int actions = 0x7f0a0085;

  public static final int activity_chooser_view_content = 0x7f0a0087;

  public static final int add = 0x7f0a0088;

  /**
   * address_description at 0x7f0a00a3 follows add at 0x7f0a0088 after 26 unused values. The
   * address_ fields keep rising without being consecutive, with low halves 0x00a3, 0x00a9, 0x00aa,
   * 0x00ac, 0x00ae and 0x00af.
   */
  public static final int address_description = 0x7f0a00a3;

  public static final int address_icon = 0x7f0a00a9;

  public static final int address_icon_barrier = 0x7f0a00aa;

  public static final int address_name = 0x7f0a00ac;

  public static final int address_picker_parent = 0x7f0a00ae;

  public static final int address_title = 0x7f0a00af;

  public static final int adjust_height = 0x7f0a00b2;

  public static final int adjust_width = 0x7f0a00b3;

  /**
   * alertTitle precedes aligned because e sorts before i after the shared al; a capital inside a
   * name affects order only where two names first differ at that character.
   */
  public static final int alertTitle = 0x7f0a00b4;

  public static final int aligned = 0x7f0a00b6;

  public static final int amountHolder = 0x7f0a00bc;

  public static final int amountTextView = 0x7f0a00bd;

  public static final int animateToEnd = 0x7f0a00c6;

  public static final int animateToStart = 0x7f0a00c7;

  public static final int apply_button = 0x7f0a00db;

  public static final int arc = 0x7f0a00dc;

  public static final int arrow_down_icon = 0x7f0a00df;

  public static final int asConfigured = 0x7f0a00e3;

  public static final int async = 0x7f0a00e4;

  public static final int auto = 0x7f0a00e8;

  public static final int autoComplete = 0x7f0a00ea;

  public static final int autoCompleteToEnd = 0x7f0a00eb;

  public static final int autoCompleteToStart = 0x7f0a00ec;

  public static final int automatic = 0x7f0a00f3;

  public static final int back_button = 0x7f0a00fd;

  public static final int back_icon = 0x7f0a00fe;

  public static final int badge_title = 0x7f0a0104;

  public static final int balloon = 0x7f0a0106;

  /**
   * balloonOverlayView sorts before balloon_arrow because capital O (0x4F) precedes the underscore
   * (0x5F). The seven balloon names take the consecutive values 0x7f0a0106 to 0x7f0a010c.
   */
  public static final int balloonOverlayView = 0x7f0a0107;

  public static final int balloon_arrow = 0x7f0a0108;

  public static final int balloon_card = 0x7f0a0109;

  public static final int balloon_content = 0x7f0a010a;

  public static final int balloon_text = 0x7f0a010b;

  public static final int balloon_wrapper = 0x7f0a010c;

  public static final int barrier = 0x7f0a011a;

  public static final int baseline = 0x7f0a011b;

  public static final int basket_wallet_divider = 0x7f0a0124;

  public static final int blocking = 0x7f0a0134;

  public static final int bottom = 0x7f0a0143;

  public static final int bottom_progress_bar = 0x7f0a015d;

  public static final int bottom_space = 0x7f0a0162;

  public static final int bottom_to_top = 0x7f0a0164;

  public static final int bottom_triangle_imgview = 0x7f0a0165;

  public static final int bottomsheet_parent = 0x7f0a0167;

  public static final int bounce = 0x7f0a0168;

  public static final int browse_restaurant_button = 0x7f0a0170;

  /**
   * browse_restaurant_button at 0x7f0a0170 comes before the five browser_actions_ fields,
   * 0x7f0a0171 to 0x7f0a0175, because at the seventh character the underscore sorts below r.
   */
  public static final int browser_actions_header_text = 0x7f0a0171;

  public static final int browser_actions_menu_item_icon = 0x7f0a0172;

  public static final int browser_actions_menu_item_text = 0x7f0a0173;

  public static final int browser_actions_menu_items = 0x7f0a0174;

  public static final int browser_actions_menu_view = 0x7f0a0175;

  /**
   * The four btn names show the whole ordering rule. After btn, capital A (0x41) and R (0x52) come
   * before the underscore (0x5F), which comes before lowercase a (0x61). This gives btnAdd
   * 0x7f0a0178, btnRemove 0x7f0a018f, btn_action 0x7f0a0196 and btnaction 0x7f0a01b3. Each is its
   * own constant, so btn_action and btnaction are not aliases of one another.
   */
  public static final int btnAdd = 0x7f0a0178;

  public static final int btnRemove = 0x7f0a018f;

  public static final int btn_action = 0x7f0a0196;

  public static final int btnaction = 0x7f0a01b3;

  public static final int buttonOk = 0x7f0a01b7;

  public static final int buttonPanel = 0x7f0a01b8;

  public static final int button_end_space = 0x7f0a01c1;

  public static final int button_start_space = 0x7f0a01c4;

  public static final int cancel_action = 0x7f0a01e7;

  public static final int cancel_button = 0x7f0a01e8;

  public static final int car_icon = 0x7f0a01ef;

  public static final int card = 0x7f0a01f0;

  public static final int card_view = 0x7f0a01ff;

  public static final int carousel_image = 0x7f0a0209;

  public static final int cartIcon = 0x7f0a0211;

  public static final int center = 0x7f0a0220;

  public static final int centerCrop = 0x7f0a0221;

  public static final int centerInside = 0x7f0a0223;

  public static final int center_dialog = 0x7f0a0224;

  public static final int chain = 0x7f0a0227;

  public static final int change_location_header_v2_container = 0x7f0a0231;

  public static final int change_location_view = 0x7f0a0233;

  public static final int checkbox = 0x7f0a023a;

  public static final int checked = 0x7f0a023c;

  public static final int chevron = 0x7f0a0245;

  public static final int chip = 0x7f0a0248;

  public static final int chronometer = 0x7f0a024d;

  public static final int circle_center = 0x7f0a024f;

  public static final int clear_text = 0x7f0a0258;

  public static final int clockwise = 0x7f0a025c;

  public static final int close = 0x7f0a025d;

  public static final int close_icon = 0x7f0a0263;

  /**
   * compress at 0x7f0a02e2 follows close_icon at 0x7f0a0263 with 126 unused numbers between them,
   * one of the wider gaps in the table.
   */
  public static final int compress = 0x7f0a02e2;

  public static final int confirmButton = 0x7f0a02e5;

  /**
   * confirm_button (0x7f0a02e7) and confirmButton (0x7f0a02e5) differ only in spelling style but
   * hold separate values. Using one where the other is meant still compiles, yet passes a
   * different number.
   */
  public static final int confirm_button = 0x7f0a02e7;

  public static final int container = 0x7f0a02f0;

  public static final int content = 0x7f0a02f6;

  public static final int contentImage = 0x7f0a02fa;

  public static final int contentLink = 0x7f0a02fb;

  public static final int contentPanel = 0x7f0a02fc;

  public static final int contentText = 0x7f0a02fd;

  public static final int contiguous = 0x7f0a0305;

  public static final int continue_button = 0x7f0a0307;

  public static final int coordinator = 0x7f0a030b;

  public static final int cos = 0x7f0a0312;

  public static final int counterLinearLayout = 0x7f0a0319;

  public static final int counterclockwise = 0x7f0a031a;

  public static final int cradle = 0x7f0a0322;

  public static final int cuisine_image = 0x7f0a032e;

  public static final int cuisine_title = 0x7f0a032f;

  public static final int currency = 0x7f0a0335;

  public static final int currencyTextView = 0x7f0a0336;

  public static final int custom = 0x7f0a0337;

  public static final int customPanel = 0x7f0a0338;

  public static final int cut = 0x7f0a033f;

  public static final int dark = 0x7f0a0346;

  public static final int date_picker_actions = 0x7f0a034b;

  public static final int decelerate = 0x7f0a034c;

  public static final int decelerateAndComplete = 0x7f0a034d;

  public static final int decor_content_parent = 0x7f0a034e;

  public static final int default_activity_button = 0x7f0a0355;

  public static final int delivery_buttons_group = 0x7f0a0379;

  public static final int delivery_fee_group = 0x7f0a037d;

  public static final int delivery_info_icon = 0x7f0a0381;

  public static final int delivery_info_label = 0x7f0a0382;

  public static final int delivery_info_label_unit = 0x7f0a0383;

  public static final int deltaRelative = 0x7f0a038f;

  public static final int desc_txtview = 0x7f0a0391;

  public static final int description_placeholder = 0x7f0a0398;

  public static final int design_bottom_sheet = 0x7f0a039a;

  public static final int design_menu_item_action_area = 0x7f0a039b;

  public static final int design_menu_item_action_area_stub = 0x7f0a039c;

  public static final int design_menu_item_text = 0x7f0a039d;

  public static final int design_navigation_view = 0x7f0a039e;

  public static final int dialog_button = 0x7f0a03a9;

  public static final int dialog_message = 0x7f0a03ad;

  public static final int dialog_title = 0x7f0a03b3;

  /**
   * disabled at 0x7f0a03be and enabled at 0x7f0a044a are independent numbers. Neither is zero or
   * one, and their order says nothing about an on or off state. The same holds for checked and
   * unchecked, and for off and on.
   */
  public static final int disabled = 0x7f0a03be;

  public static final int disclaimerContainer = 0x7f0a03c1;

  public static final int discounted_currency = 0x7f0a03cd;

  public static final int discounted_price = 0x7f0a03ce;

  public static final int discounted_price_container = 0x7f0a03cf;

  public static final int disjoint = 0x7f0a03d0;

  public static final int divider = 0x7f0a03de;

  public static final int dragDown = 0x7f0a03f7;

  public static final int dragEnd = 0x7f0a03f8;

  public static final int dragLeft = 0x7f0a03fa;

  public static final int dragRight = 0x7f0a03fb;

  public static final int dragStart = 0x7f0a03fc;

  public static final int dragUp = 0x7f0a03fd;

  public static final int driver_call = 0x7f0a03ff;

  public static final int driver_chat = 0x7f0a0400;

  public static final int driver_name = 0x7f0a0401;

  public static final int dropdown_menu = 0x7f0a0409;

  public static final int dynamic_home_nested_parent = 0x7f0a041d;

  public static final int dynamic_home_nested_parent_container = 0x7f0a041e;

  public static final int dynamic_price_indicator = 0x7f0a041f;

  public static final int easeIn = 0x7f0a0421;

  public static final int easeInOut = 0x7f0a0422;

  public static final int easeOut = 0x7f0a0423;

  public static final int edit_button = 0x7f0a0427;

  public static final int edit_query = 0x7f0a0429;

  public static final int elastic = 0x7f0a0437;

  public static final int embed = 0x7f0a043a;

  public static final int empty_state_landing_page = 0x7f0a0445;

  public static final int enabled = 0x7f0a044a;

  public static final int end = 0x7f0a044c;

  public static final int endStrokeText = 0x7f0a044e;

  public static final int endText = 0x7f0a044f;

  /**
   * endText at 0x7f0a044f and endTextView at 0x7f0a0450 are adjacent because one name extends the
   * other and nothing sorts between them. startText and startTextView follow the same pattern at
   * 0x7f0a0c46 and 0x7f0a0c47.
   */
  public static final int endTextView = 0x7f0a0450;

  public static final int endToStart = 0x7f0a0451;

  public static final int end_arrow = 0x7f0a0452;

  public static final int end_padder = 0x7f0a0453;

  public static final int end_space = 0x7f0a0454;

  public static final int expand_activities_button = 0x7f0a0488;

  public static final int expanded_menu = 0x7f0a048a;

  public static final int fade = 0x7f0a0495;

  public static final int fill = 0x7f0a04b3;

  public static final int filled = 0x7f0a04b6;

  public static final int filter_icon = 0x7f0a04bc;

  public static final int filter_icon_container = 0x7f0a04bd;

  public static final int filter_name = 0x7f0a04be;

  public static final int fitCenter = 0x7f0a04cc;

  public static final int fitEnd = 0x7f0a04cd;

  public static final int fitStart = 0x7f0a04ce;

  public static final int fitXY = 0x7f0a04d0;

  /**
   * The star fields follow spelling, not count. By value they run five_stars 0x7f0a04d1,
   * four_stars 0x7f0a04e2, one_star 0x7f0a08f5, three_stars 0x7f0a0d35, two_stars 0x7f0a0e27. A
   * rating therefore cannot be turned into one of these ids by arithmetic and needs an explicit
   * mapping.
   */
  public static final int five_stars = 0x7f0a04d1;

  public static final int five_stars_parents = 0x7f0a04d2;

  public static final int fixed = 0x7f0a04d3;

  public static final int flip = 0x7f0a04d7;

  public static final int floating = 0x7f0a04d8;

  public static final int forever = 0x7f0a04e1;

  public static final int four_stars = 0x7f0a04e2;

  public static final int fragment_container_view_tag = 0x7f0a04e5;

  public static final int frame_filters_recycler_view = 0x7f0a04e6;

  public static final int fullscreen_header = 0x7f0a04f9;

  public static final int ghost_view = 0x7f0a0501;

  public static final int ghost_view_holder = 0x7f0a0502;

  public static final int glide_custom_view_target_tag = 0x7f0a0503;

  /**
   * gone here is 0x7f0a0507, a different number from View.GONE, which is 8. Likewise, visible and
   * invisible do not equal View.VISIBLE (0) or View.INVISIBLE (4), so these ids and the visibility
   * flags are not interchangeable.
   */
  public static final int gone = 0x7f0a0507;

  public static final int group_divider = 0x7f0a0515;

  public static final int guideline = 0x7f0a051d;

  public static final int hardware = 0x7f0a0536;

  public static final int header_title = 0x7f0a0546;

  public static final int home = 0x7f0a0561;

  public static final int home_basket_tooltip = 0x7f0a0567;

  public static final int home_basket_view = 0x7f0a0568;

  public static final int home_joker_tile_v2 = 0x7f0a056c;

  public static final int home_wallet_view = 0x7f0a056e;

  public static final int honorRequest = 0x7f0a056f;

  public static final int horizontal = 0x7f0a0570;

  public static final int horizontal_filters_recycler_view = 0x7f0a0574;

  public static final int hs_prefix_dropdown_spinner = 0x7f0a057d;

  public static final int hs_textinput_label = 0x7f0a057f;

  public static final int hybrid = 0x7f0a0580;

  public static final int icon = 0x7f0a05d0;

  public static final int icon_container = 0x7f0a05d8;

  public static final int icon_end_csc = 0x7f0a05da;

  public static final int icon_frame = 0x7f0a05dc;

  public static final int icon_group = 0x7f0a05dd;

  public static final int icon_only = 0x7f0a05e0;

  public static final int icon_start_csc = 0x7f0a05e4;

  public static final int ignore = 0x7f0a05ea;

  public static final int ignoreRequest = 0x7f0a05eb;

  public static final int image = 0x7f0a05ed;

  public static final int imageViewClose = 0x7f0a05f4;

  public static final int image_placeholder = 0x7f0a05fb;

  public static final int image_tbc = 0x7f0a05fd;

  public static final int img = 0x7f0a0601;

  public static final int indeterminate = 0x7f0a061d;

  public static final int indicator = 0x7f0a0620;

  public static final int indicatorGroup = 0x7f0a0621;

  public static final int info = 0x7f0a0623;

  public static final int infoDialogBottomDivider = 0x7f0a0626;

  public static final int infoDialogCloseButton = 0x7f0a0627;

  public static final int infoDialogConfirmButton = 0x7f0a0628;

  public static final int infoDialogHolder = 0x7f0a0629;

  public static final int infoDialogIcon = 0x7f0a062a;

  public static final int infoDialogText = 0x7f0a062b;

  public static final int info_icon = 0x7f0a0633;

  public static final int info_subtext = 0x7f0a0638;

  public static final int info_text = 0x7f0a0639;

  public static final int inputEditText = 0x7f0a063c;

  public static final int inputLabel = 0x7f0a063d;

  public static final int inputLayout = 0x7f0a063e;

  public static final int input_csc = 0x7f0a0642;

  public static final int input_frame = 0x7f0a064c;

  public static final int input_info = 0x7f0a064d;

  /**
   * input_layout (0x7f0a064f) is distinct from inputLayout (0x7f0a063e). The capital-L spelling
   * sorts first because L (0x4C) precedes the underscore (0x5F).
   */
  public static final int input_layout = 0x7f0a064f;

  public static final int input_text = 0x7f0a065d;

  /**
   * invisible at 0x7f0a0705 comes after input_text at 0x7f0a065d with 167 unused values between
   * them, the widest gap between neighbours anywhere in the table.
   */
  public static final int invisible = 0x7f0a0705;

  public static final int inward = 0x7f0a070a;

  public static final int italic = 0x7f0a070c;

  /**
   * item1 and item2 take consecutive values, 0x7f0a070e and 0x7f0a070f. itemCountTextView follows
   * at 0x7f0a0711, placed after them because C (0x43) has a higher code point than 2 (0x32).
   */
  public static final int item1 = 0x7f0a070e;

  public static final int item2 = 0x7f0a070f;

  public static final int itemCountTextView = 0x7f0a0711;

  public static final int itemTextView = 0x7f0a0716;

  public static final int item_price = 0x7f0a0721;

  public static final int item_touch_helper_previous_elevation = 0x7f0a0726;

  public static final int items_count = 0x7f0a0729;

  public static final int iv_header = 0x7f0a0732;

  public static final int jumpToEnd = 0x7f0a0753;

  public static final int jumpToStart = 0x7f0a0754;

  public static final int label = 0x7f0a0759;

  public static final int label_amount = 0x7f0a0761;

  public static final int label_container = 0x7f0a0765;

  public static final int label_currency = 0x7f0a0766;

  public static final int label_desc = 0x7f0a0767;

  public static final int labeled = 0x7f0a076a;

  public static final int lav_animation_view = 0x7f0a0770;

  public static final int layout = 0x7f0a0771;

  public static final int left = 0x7f0a0783;

  public static final int leftToRight = 0x7f0a0784;

  public static final int left_button = 0x7f0a0785;

  /**
   * left_to_right at 0x7f0a0788 and leftToRight at 0x7f0a0784 are separate constants, as are
   * right_to_left at 0x7f0a0b1c and rightToLeft at 0x7f0a0b17; the same words in different
   * spellings never share a value.
   */
  public static final int left_to_right = 0x7f0a0788;

  public static final int light = 0x7f0a078e;

  /**
   * line1 and line3 take adjacent values, 0x7f0a0794 and 0x7f0a0795, so the digit in a name says
   * nothing about the spacing of values.
   */
  public static final int line1 = 0x7f0a0794;

  public static final int line3 = 0x7f0a0795;

  public static final int linear = 0x7f0a0797;

  public static final int listMode = 0x7f0a079b;

  public static final int list_item = 0x7f0a079e;

  public static final int literal = 0x7f0a07a2;

  public static final int location_icon = 0x7f0a07bd;

  public static final int lottie_layer_name = 0x7f0a07d2;

  public static final int m3_side_sheet = 0x7f0a07d7;

  public static final int marker_location_imgview = 0x7f0a07ed;

  public static final int marquee = 0x7f0a07ee;

  public static final int masked = 0x7f0a07ef;

  /**
   * match_parent is a positive id, 0x7f0a07f0, not ViewGroup.LayoutParams.MATCH_PARENT, which is
   * -1. The same goes for wrap_content against WRAP_CONTENT at -2, so the two sets are not
   * interchangeable.
   */
  public static final int match_parent = 0x7f0a07f0;

  /**
   * The twenty material_ names, from material_clock_display at 0x7f0a07f2 to material_value_index
   * at 0x7f0a0805, take consecutive values, and matrix continues right after them at 0x7f0a0806.
   */
  public static final int material_clock_display = 0x7f0a07f2;

  public static final int material_clock_display_and_toggle = 0x7f0a07f3;

  public static final int material_clock_face = 0x7f0a07f4;

  public static final int material_clock_hand = 0x7f0a07f5;

  public static final int material_clock_level = 0x7f0a07f6;

  public static final int material_clock_period_am_button = 0x7f0a07f7;

  public static final int material_clock_period_pm_button = 0x7f0a07f8;

  public static final int material_clock_period_toggle = 0x7f0a07f9;

  public static final int material_hour_text_input = 0x7f0a07fa;

  public static final int material_hour_tv = 0x7f0a07fb;

  public static final int material_label = 0x7f0a07fc;

  public static final int material_minute_text_input = 0x7f0a07fd;

  public static final int material_minute_tv = 0x7f0a07fe;

  public static final int material_textinput_timepicker = 0x7f0a07ff;

  public static final int material_timepicker_cancel_button = 0x7f0a0800;

  public static final int material_timepicker_container = 0x7f0a0801;

  public static final int material_timepicker_mode_button = 0x7f0a0802;

  public static final int material_timepicker_ok_button = 0x7f0a0803;

  public static final int material_timepicker_view = 0x7f0a0804;

  public static final int material_value_index = 0x7f0a0805;

  public static final int matrix = 0x7f0a0806;

  /**
   * The md_ fields rise with small holes. md_button_layout starts at 0x7f0a0808 with 0x7f0a0807
   * unused, md_control at 0x7f0a080e is followed by md_icon_title at 0x7f0a0811, and 0x7f0a0814
   * between md_root and md_scrollview_content is also skipped.
   */
  public static final int md_button_layout = 0x7f0a0808;

  public static final int md_button_negative = 0x7f0a0809;

  public static final int md_button_neutral = 0x7f0a080a;

  public static final int md_button_positive = 0x7f0a080b;

  public static final int md_checkbox_prompt = 0x7f0a080c;

  public static final int md_content_layout = 0x7f0a080d;

  public static final int md_control = 0x7f0a080e;

  public static final int md_icon_title = 0x7f0a0811;

  public static final int md_recyclerview_content = 0x7f0a0812;

  public static final int md_root = 0x7f0a0813;

  public static final int md_scrollview_content = 0x7f0a0815;

  public static final int md_scrollview_frame_content = 0x7f0a0816;

  public static final int md_text_message = 0x7f0a0817;

  public static final int md_text_title = 0x7f0a0818;

  public static final int md_title = 0x7f0a0819;

  public static final int md_title_layout = 0x7f0a081a;

  public static final int media_actions = 0x7f0a0821;

  public static final int message = 0x7f0a084e;

  public static final int message_text = 0x7f0a0854;

  public static final int middle = 0x7f0a0856;

  public static final int mini = 0x7f0a0859;

  public static final int month_grid = 0x7f0a0871;

  public static final int month_navigation_bar = 0x7f0a0873;

  public static final int month_navigation_fragment_toggle = 0x7f0a0874;

  public static final int month_navigation_next = 0x7f0a0875;

  public static final int month_navigation_previous = 0x7f0a0876;

  public static final int month_title = 0x7f0a0877;

  public static final int motion_base = 0x7f0a0880;

  public static final int motion_layout_barrier = 0x7f0a0883;

  /**
   * From mtrl_anchor_parent at 0x7f0a088a to mtrl_view_tag_bottom_padding at 0x7f0a08a0, the 23
   * mtrl_ fields are consecutive. multi_awareness_banner_header extends the run to 0x7f0a08a1
   * because t sorts just before u, placing multi directly after mtrl.
   */
  public static final int mtrl_anchor_parent = 0x7f0a088a;

  public static final int mtrl_calendar_day_selector_frame = 0x7f0a088b;

  public static final int mtrl_calendar_days_of_week = 0x7f0a088c;

  public static final int mtrl_calendar_frame = 0x7f0a088d;

  public static final int mtrl_calendar_main_pane = 0x7f0a088e;

  public static final int mtrl_calendar_months = 0x7f0a088f;

  public static final int mtrl_calendar_selection_frame = 0x7f0a0890;

  public static final int mtrl_calendar_text_input_frame = 0x7f0a0891;

  public static final int mtrl_calendar_year_selector_frame = 0x7f0a0892;

  public static final int mtrl_card_checked_layer_id = 0x7f0a0893;

  public static final int mtrl_child_content_container = 0x7f0a0894;

  public static final int mtrl_internal_children_alpha_tag = 0x7f0a0895;

  public static final int mtrl_motion_snapshot_view = 0x7f0a0896;

  public static final int mtrl_picker_fullscreen = 0x7f0a0897;

  public static final int mtrl_picker_header = 0x7f0a0898;

  public static final int mtrl_picker_header_selection_text = 0x7f0a0899;

  public static final int mtrl_picker_header_title_and_selection = 0x7f0a089a;

  public static final int mtrl_picker_header_toggle = 0x7f0a089b;

  public static final int mtrl_picker_text_input_date = 0x7f0a089c;

  public static final int mtrl_picker_text_input_range_end = 0x7f0a089d;

  public static final int mtrl_picker_text_input_range_start = 0x7f0a089e;

  public static final int mtrl_picker_title_text = 0x7f0a089f;

  public static final int mtrl_view_tag_bottom_padding = 0x7f0a08a0;

  public static final int multi_awareness_banner_header = 0x7f0a08a1;

  public static final int multiply = 0x7f0a08a4;

  public static final int nav_controller_view_tag = 0x7f0a08b0;

  public static final int nav_host_fragment_container = 0x7f0a08b3;

  /**
   * navigation_bar_item_active_indicator_view through navigation_header_container occupy seven
   * consecutive values, 0x7f0a08b4 to 0x7f0a08ba.
   */
  public static final int navigation_bar_item_active_indicator_view = 0x7f0a08b4;

  public static final int navigation_bar_item_icon_container = 0x7f0a08b5;

  public static final int navigation_bar_item_icon_view = 0x7f0a08b6;

  public static final int navigation_bar_item_labels_group = 0x7f0a08b7;

  public static final int navigation_bar_item_large_label_view = 0x7f0a08b8;

  public static final int navigation_bar_item_small_label_view = 0x7f0a08b9;

  public static final int navigation_header_container = 0x7f0a08ba;

  public static final int neg_button = 0x7f0a08bc;

  public static final int negative = 0x7f0a08bd;

  public static final int new_search_card_view_container = 0x7f0a08cb;

  public static final int new_search_header_background = 0x7f0a08cc;

  public static final int new_search_img_frame = 0x7f0a08cd;

  public static final int none = 0x7f0a08da;

  public static final int normal = 0x7f0a08db;

  public static final int notification_background = 0x7f0a08e2;

  public static final int notification_main_column = 0x7f0a08e3;

  public static final int notification_main_column_container = 0x7f0a08e4;

  public static final int off = 0x7f0a08e9;

  public static final int on = 0x7f0a08f1;

  public static final int one_star = 0x7f0a08f5;

  public static final int option_description_view = 0x7f0a08fb;

  public static final int option_icon_description_view = 0x7f0a08fc;

  public static final int option_icon_view = 0x7f0a08fd;

  public static final int option_title_view = 0x7f0a08fe;

  public static final int optionsRadioGroup = 0x7f0a0902;

  /**
   * original_price at 0x7f0a0946 follows optionsRadioGroup at 0x7f0a0902 after 67 unused numbers.
   */
  public static final int original_price = 0x7f0a0946;

  public static final int outline = 0x7f0a0950;

  public static final int outward = 0x7f0a0952;

  public static final int packed = 0x7f0a0955;

  public static final int parallax = 0x7f0a095a;

  public static final int parent = 0x7f0a095b;

  public static final int parentPanel = 0x7f0a095e;

  public static final int parentRelative = 0x7f0a095f;

  public static final int parent_card = 0x7f0a0960;

  public static final int parent_filter = 0x7f0a0961;

  public static final int parent_layout = 0x7f0a0962;

  public static final int parent_matrix = 0x7f0a0963;

  public static final int password_toggle = 0x7f0a0966;

  public static final int path = 0x7f0a0967;

  public static final int pathRelative = 0x7f0a0968;

  public static final int percent = 0x7f0a099e;

  public static final int pin = 0x7f0a09b7;

  public static final int popup_textview = 0x7f0a09eb;

  public static final int pos_button = 0x7f0a09ec;

  public static final int position = 0x7f0a09ed;

  public static final int positive = 0x7f0a09ee;

  public static final int postLayout = 0x7f0a09ef;

  public static final int pressed = 0x7f0a09f7;

  public static final int price = 0x7f0a09f9;

  public static final int price_container = 0x7f0a0a09;

  public static final int primary_label = 0x7f0a0a19;

  public static final int progress_bar = 0x7f0a0a31;

  public static final int progress_circular = 0x7f0a0a34;

  public static final int progress_horizontal = 0x7f0a0a35;

  public static final int promotion_button = 0x7f0a0a45;

  public static final int radial = 0x7f0a0a67;

  public static final int radio = 0x7f0a0a68;

  public static final int rate_count = 0x7f0a0a72;

  public static final int rate_message = 0x7f0a0a76;

  public static final int rate_value = 0x7f0a0a77;

  public static final int rating_buttons_bottom_barrier = 0x7f0a0a7a;

  public static final int rating_buttons_top_barrier = 0x7f0a0a7b;

  /**
   * The four recommended_update_ fields take the consecutive values 0x7f0a0a87 to 0x7f0a0a8a.
   * rectangles follows at 0x7f0a0a8d after two unused numbers.
   */
  public static final int recommended_update_button = 0x7f0a0a87;

  public static final int recommended_update_description = 0x7f0a0a88;

  public static final int recommended_update_phone = 0x7f0a0a89;

  public static final int recommended_update_title = 0x7f0a0a8a;

  public static final int rectangles = 0x7f0a0a8d;

  public static final int recycler_view = 0x7f0a0a92;

  public static final int refundMessage = 0x7f0a0ac0;

  public static final int report_drawn = 0x7f0a0ace;

  public static final int restart = 0x7f0a0ade;

  public static final int reverse = 0x7f0a0aea;

  public static final int reverseSawtooth = 0x7f0a0aeb;

  public static final int right = 0x7f0a0b16;

  public static final int rightToLeft = 0x7f0a0b17;

  public static final int right_button = 0x7f0a0b18;

  public static final int right_icon = 0x7f0a0b1a;

  public static final int right_side = 0x7f0a0b1b;

  public static final int right_to_left = 0x7f0a0b1c;

  public static final int rounded = 0x7f0a0b22;

  public static final int row_index_key = 0x7f0a0b25;

  public static final int satellite = 0x7f0a0b37;

  public static final int save_non_transition_alpha = 0x7f0a0b3b;

  public static final int save_overlay_view = 0x7f0a0b3c;

  public static final int sawtooth = 0x7f0a0b43;

  public static final int scale = 0x7f0a0b45;

  public static final int screen = 0x7f0a0b46;

  public static final int scrollIndicatorDown = 0x7f0a0b49;

  public static final int scrollIndicatorUp = 0x7f0a0b4a;

  public static final int scrollView = 0x7f0a0b4b;

  public static final int scrollable = 0x7f0a0b4e;

  public static final int scrollableBackground = 0x7f0a0b4f;

  public static final int scrollbarThumb = 0x7f0a0b51;

  public static final int search_badge = 0x7f0a0b63;

  public static final int search_bar = 0x7f0a0b64;

  public static final int search_bar_text_view = 0x7f0a0b66;

  public static final int search_button = 0x7f0a0b67;

  public static final int search_close_btn = 0x7f0a0b69;

  public static final int search_edit_frame = 0x7f0a0b6a;

  public static final int search_go_btn = 0x7f0a0b6b;

  public static final int search_img_frame = 0x7f0a0b6d;

  public static final int search_mag_icon = 0x7f0a0b6e;

  public static final int search_plate = 0x7f0a0b70;

  public static final int search_src_text = 0x7f0a0b72;

  /**
   * search_view_background through search_voice_btn form a run of 14 consecutive values,
   * 0x7f0a0b74 to 0x7f0a0b81.
   */
  public static final int search_view_background = 0x7f0a0b74;

  public static final int search_view_clear_button = 0x7f0a0b75;

  public static final int search_view_content_container = 0x7f0a0b76;

  public static final int search_view_divider = 0x7f0a0b77;

  public static final int search_view_dummy_toolbar = 0x7f0a0b78;

  public static final int search_view_edit_text = 0x7f0a0b79;

  public static final int search_view_header_container = 0x7f0a0b7a;

  public static final int search_view_root = 0x7f0a0b7b;

  public static final int search_view_scrim = 0x7f0a0b7c;

  public static final int search_view_search_prefix = 0x7f0a0b7d;

  public static final int search_view_status_bar_spacer = 0x7f0a0b7e;

  public static final int search_view_toolbar = 0x7f0a0b7f;

  public static final int search_view_toolbar_container = 0x7f0a0b80;

  public static final int search_voice_btn = 0x7f0a0b81;

  public static final int secondary_label = 0x7f0a0b89;

  public static final int seekbar = 0x7f0a0b8f;

  public static final int seekbar_value = 0x7f0a0b90;

  public static final int select_dialog_listview = 0x7f0a0b92;

  public static final int selected = 0x7f0a0b93;

  public static final int selected_address_icon = 0x7f0a0b95;

  public static final int selectionText = 0x7f0a0b9c;

  public static final int selection_type = 0x7f0a0b9d;

  public static final int separator_view = 0x7f0a0ba7;

  public static final int shimmer_home_wallet_view = 0x7f0a0bc5;

  public static final int shortcut = 0x7f0a0be2;

  public static final int sin = 0x7f0a0be9;

  public static final int slide = 0x7f0a0bf2;

  public static final int snackbar_action = 0x7f0a0bfe;

  public static final int snackbar_text = 0x7f0a0bff;

  public static final int software = 0x7f0a0c10;

  public static final int space = 0x7f0a0c1d;

  public static final int spaceImageTitle = 0x7f0a0c1f;

  public static final int spaceText = 0x7f0a0c22;

  public static final int spaceTitleContent = 0x7f0a0c23;

  public static final int spaceTitleLink = 0x7f0a0c24;

  public static final int spaceTitleOnly = 0x7f0a0c25;

  public static final int spaceTop = 0x7f0a0c26;

  public static final int spacer = 0x7f0a0c2a;

  /**
   * special_effects_controller_view_tag at 0x7f0a0c2b fills the single number between spacer and
   * spinner, since spe sorts after spa and before spi.
   */
  public static final int special_effects_controller_view_tag = 0x7f0a0c2b;

  public static final int spinner = 0x7f0a0c2c;

  public static final int spline = 0x7f0a0c32;

  public static final int split_action_bar = 0x7f0a0c33;

  public static final int spread = 0x7f0a0c35;

  public static final int spread_inside = 0x7f0a0c36;

  public static final int square = 0x7f0a0c37;

  public static final int src_atop = 0x7f0a0c38;

  public static final int src_in = 0x7f0a0c39;

  public static final int src_over = 0x7f0a0c3a;

  public static final int standard = 0x7f0a0c3e;

  public static final int star_image = 0x7f0a0c40;

  public static final int star_label = 0x7f0a0c41;

  public static final int start = 0x7f0a0c43;

  public static final int startHorizontal = 0x7f0a0c45;

  public static final int startText = 0x7f0a0c46;

  public static final int startTextView = 0x7f0a0c47;

  public static final int startToEnd = 0x7f0a0c48;

  public static final int startVertical = 0x7f0a0c49;

  public static final int start_space = 0x7f0a0c4a;

  public static final int staticLayout = 0x7f0a0c4b;

  public static final int staticPostLayout = 0x7f0a0c4c;

  public static final int status_bar_latest_event_content = 0x7f0a0c5a;

  public static final int stop = 0x7f0a0c6e;

  public static final int stretch = 0x7f0a0c71;

  public static final int submenuarrow = 0x7f0a0c7c;

  public static final int submit_area = 0x7f0a0c7e;

  public static final int submit_button = 0x7f0a0c7f;

  /**
   * switchWidget at 0x7f0a0cb4 sits 52 unused numbers above submit_button at 0x7f0a0c7f. The
   * capital W does not move it because the names already differ at the second letter, where w
   * follows u.
   */
  public static final int switchWidget = 0x7f0a0cb4;

  public static final int tabMode = 0x7f0a0cb7;

  /**
   * The fourteen tag_ fields fill 0x7f0a0cc8 through 0x7f0a0cd5 without a hole. tag_new_view sits
   * at 0x7f0a0ccc, between the tag_accessibility_ names and the tag_on_ names.
   */
  public static final int tag_accessibility_actions = 0x7f0a0cc8;

  public static final int tag_accessibility_clickable_spans = 0x7f0a0cc9;

  public static final int tag_accessibility_heading = 0x7f0a0cca;

  public static final int tag_accessibility_pane_title = 0x7f0a0ccb;

  public static final int tag_new_view = 0x7f0a0ccc;

  public static final int tag_on_apply_window_listener = 0x7f0a0ccd;

  public static final int tag_on_receive_content_listener = 0x7f0a0cce;

  public static final int tag_on_receive_content_mime_types = 0x7f0a0ccf;

  public static final int tag_screen_reader_focusable = 0x7f0a0cd0;

  public static final int tag_state_description = 0x7f0a0cd1;

  public static final int tag_transition_group = 0x7f0a0cd2;

  public static final int tag_unhandled_key_event_manager = 0x7f0a0cd3;

  public static final int tag_unhandled_key_listeners = 0x7f0a0cd4;

  public static final int tag_window_insets_animation_callback = 0x7f0a0cd5;

  public static final int terrain = 0x7f0a0ce5;

  public static final int text = 0x7f0a0ce7;

  public static final int text2 = 0x7f0a0ce8;

  public static final int textSpacerNoButtons = 0x7f0a0cf1;

  public static final int textSpacerNoTitle = 0x7f0a0cf2;

  public static final int text_input_end_icon = 0x7f0a0d0d;

  public static final int text_input_error_icon = 0x7f0a0d0e;

  public static final int text_input_start_icon = 0x7f0a0d0f;

  /**
   * textinput_counter through textinput_suffix_text take six consecutive values, 0x7f0a0d1e to
   * 0x7f0a0d23, with 14 unused values above text_input_start_icon at 0x7f0a0d0f. text_input_ sorts
   * first because the underscore precedes lowercase i.
   */
  public static final int textinput_counter = 0x7f0a0d1e;

  public static final int textinput_error = 0x7f0a0d1f;

  public static final int textinput_helper_text = 0x7f0a0d20;

  public static final int textinput_placeholder = 0x7f0a0d21;

  public static final int textinput_prefix_text = 0x7f0a0d22;

  public static final int textinput_suffix_text = 0x7f0a0d23;

  public static final int thank_you_view = 0x7f0a0d2e;

  public static final int three_stars = 0x7f0a0d35;

  public static final int tickerMinus = 0x7f0a0d37;

  public static final int tickerPlus = 0x7f0a0d38;

  public static final int tickerText = 0x7f0a0d39;

  public static final int time = 0x7f0a0d47;

  public static final int title = 0x7f0a0d58;

  public static final int titleDividerNoCustom = 0x7f0a0d5b;

  public static final int titleText = 0x7f0a0d60;

  public static final int title_template = 0x7f0a0d65;

  public static final int title_txtview = 0x7f0a0d69;

  public static final int tooltipConfirmButton = 0x7f0a0d82;

  public static final int tooltipContent = 0x7f0a0d83;

  public static final int tooltipDismissButton = 0x7f0a0d84;

  public static final int tooltipTitle = 0x7f0a0d86;

  public static final int top = 0x7f0a0d89;

  public static final int topPanel = 0x7f0a0d90;

  public static final int top_badge = 0x7f0a0d9a;

  public static final int top_imgview = 0x7f0a0d9f;

  public static final int top_space = 0x7f0a0da1;

  public static final int top_to_bottom = 0x7f0a0da3;

  public static final int touch_outside = 0x7f0a0dac;

  /**
   * The five transition_ fields are consecutive, 0x7f0a0db6 to 0x7f0a0dba, and triangle follows at
   * 0x7f0a0dbc with one number skipped.
   */
  public static final int transition_current_scene = 0x7f0a0db6;

  public static final int transition_layout_save = 0x7f0a0db7;

  public static final int transition_position = 0x7f0a0db8;

  public static final int transition_scene_layoutid_cache = 0x7f0a0db9;

  public static final int transition_transform = 0x7f0a0dba;

  public static final int triangle = 0x7f0a0dbc;

  public static final int tvCounterExpanded = 0x7f0a0dc3;

  public static final int tv_items_unavailable_message = 0x7f0a0df1;

  public static final int tv_message = 0x7f0a0df3;

  /**
   * tv_title at 0x7f0a0e1c lies 40 unused values above tv_message at 0x7f0a0df3, although nothing
   * sorts between the two names.
   */
  public static final int tv_title = 0x7f0a0e1c;

  public static final int two_stars = 0x7f0a0e27;

  /**
   * txtmsg follows two_stars because w sorts before x, and 42 unused values separate 0x7f0a0e27
   * from 0x7f0a0e52.
   */
  public static final int txtmsg = 0x7f0a0e52;

  public static final int unchecked = 0x7f0a0e62;

  public static final int uniform = 0x7f0a0e65;

  public static final int unlabeled = 0x7f0a0e66;

  public static final int up = 0x7f0a0e68;

  public static final int upper = 0x7f0a0e69;

  public static final int value = 0x7f0a0e7e;

  public static final int vendor_logo = 0x7f0a0e94;

  public static final int vendor_logo_container = 0x7f0a0e95;

  public static final int vendor_rating_bar = 0x7f0a0e9a;

  public static final int vertical = 0x7f0a0ea5;

  public static final int view = 0x7f0a0ead;

  public static final int viewPager = 0x7f0a0eb6;

  public static final int view_offset_helper = 0x7f0a0ebb;

  /**
   * The four view_tree_ fields run consecutively from 0x7f0a0ebf to 0x7f0a0ec2. visible and
   * visible_removing_fragment_view_tag then take 0x7f0a0ec4 and 0x7f0a0ec5, leaving 0x7f0a0ec3
   * unused.
   */
  public static final int view_tree_lifecycle_owner = 0x7f0a0ebf;

  public static final int view_tree_on_back_pressed_dispatcher_owner = 0x7f0a0ec0;

  public static final int view_tree_saved_state_registry_owner = 0x7f0a0ec1;

  public static final int view_tree_view_model_store_owner = 0x7f0a0ec2;

  public static final int visible = 0x7f0a0ec4;

  public static final int visible_removing_fragment_view_tag = 0x7f0a0ec5;

  public static final int wallet_banner_notification_container = 0x7f0a0edf;

  public static final int white_header_background = 0x7f0a0ef5;

  public static final int wide = 0x7f0a0ef6;

  public static final int with_icon = 0x7f0a0ef9;

  public static final int withinBounds = 0x7f0a0efa;

  /**
   * wrap at 0x7f0a0eff sorts directly before wrap_content because a name that is a prefix of a
   * longer one comes first, and their values are adjacent too.
   */
  public static final int wrap = 0x7f0a0eff;

  /**
   * wrap_content holds the highest value, 0x7f0a0f00. It is far below Integer.MAX_VALUE
   * (0x7fffffff), so every field here is a positive int, and a signed comparison orders them
   * exactly as their hex values do. Across the table, 681 fields spread over the 3840 possible low
   * halves from 0x0001 to 0x0f00, so most numbers in that span are unassigned.
   */
  public static final int wrap_content = 0x7f0a0f00;
}
