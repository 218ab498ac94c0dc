/*
 * Gives names to the integer view IDs that layouts and code use to find, tag and compare views, as
 * static final int fields of a class that is never instantiated. Each field carries @IdRes, so
 * lint can flag a plain int passed where a view ID is expected. Most fields are compile-time
 * constants, which the compiler copies into every class that reads them. The few declared without
 * a value are filled in by the static initializer at the bottom when the class is first
 * initialized, so callers read those at run time. Nothing here changes after class initialization,
 * and there are no methods.
 */
package com.velrerex.address_bottom_sheet;

import androidx.annotation.IdRes;

/**
 * The class is final and its only constructor is private, so it serves purely as a namespace for
 * static ints. The dollar sign in the class name is a legal Java identifier character, so source
 * code refers to a field as R$id.NAME. Each value is written out on its own line or in the static
 * block. Moving, inserting or deleting a declaration never changes another field's value.
 */
public final class R$id {
  @IdRes
  public static final int ALT = 2131361792;

  /**
   * BOTTOM_END and BOTTOM_START hold 2131361793 and 2131361794, while the lowercase field bottom
   * further down holds 2131362115. A reference that gets the case wrong either fails to compile or
   * silently picks a different view. It only compiles when the other spelling also exists, as with
   * bottom.
   */
  @IdRes
  public static final int BOTTOM_END = 2131361793;

  @IdRes
  public static final int BOTTOM_START = 2131361794;

  @IdRes
  public static final int CTRL = 2131361798;

  @IdRes
  public static final int FUNCTION = 2131361802;

  @IdRes
  public static final int META = 2131361803;

  @IdRes
  public static final int NO_DEBUG = 2131361805;

  /**
   * RootView mixes upper and lower case but behaves like every other field. Its value 2131361812
   * is a constant expression, so any switch over a view ID may use it as a case label.
   */
  @IdRes
  public static final int RootView = 2131361812;

  @IdRes
  public static final int SHIFT = 2131361813;

  @IdRes
  public static final int SHOW_ALL = 2131361814;

  @IdRes
  public static final int SHOW_PATH = 2131361815;

  @IdRes
  public static final int SHOW_PROGRESS = 2131361816;

  @IdRes
  public static final int SYM = 2131361817;

  @IdRes
  public static final int TOP_END = 2131361821;

  @IdRes
  public static final int TOP_START = 2131361822;

  @IdRes
  public static final int accelerate = 2131361828;

  @IdRes
  public static final int accessibility_action_clickable_span = 2131361829;

  /**
   * The thirty-two accessibility_custom_action_ fields, _0 through _31, hold consecutive values
   * from 2131361830 to 2131361861. Their declaration order follows the text of the names, not the
   * number in them. So the suffix does not give the offset: _2 is 2131361842, twelve above _0, and
   * _10 is 2131361832. Code that needs the n-th action ID must look it up by name or keep its own
   * table rather than add n to _0.
   */
  @IdRes
  public static final int accessibility_custom_action_0 = 2131361830;

  @IdRes
  public static final int accessibility_custom_action_1 = 2131361831;

  /**
   * accessibility_custom_action_10 sits directly after _1, and its value 2131361832 is one above
   * _1's 2131361831. This follows from the name ordering described above and is not a sign of a
   * skipped entry.
   */
  @IdRes
  public static final int accessibility_custom_action_10 = 2131361832;

  @IdRes
  public static final int accessibility_custom_action_11 = 2131361833;

  @IdRes
  public static final int accessibility_custom_action_12 = 2131361834;

  @IdRes
  public static final int accessibility_custom_action_13 = 2131361835;

  @IdRes
  public static final int accessibility_custom_action_14 = 2131361836;

  @IdRes
  public static final int accessibility_custom_action_15 = 2131361837;

  @IdRes
  public static final int accessibility_custom_action_16 = 2131361838;

  @IdRes
  public static final int accessibility_custom_action_17 = 2131361839;

  @IdRes
  public static final int accessibility_custom_action_18 = 2131361840;

  @IdRes
  public static final int accessibility_custom_action_19 = 2131361841;

  @IdRes
  public static final int accessibility_custom_action_2 = 2131361842;

  @IdRes
  public static final int accessibility_custom_action_20 = 2131361843;

  @IdRes
  public static final int accessibility_custom_action_21 = 2131361844;

  @IdRes
  public static final int accessibility_custom_action_22 = 2131361845;

  @IdRes
  public static final int accessibility_custom_action_23 = 2131361846;

  @IdRes
  public static final int accessibility_custom_action_24 = 2131361847;

  @IdRes
  public static final int accessibility_custom_action_25 = 2131361848;

  @IdRes
  public static final int accessibility_custom_action_26 = 2131361849;

  @IdRes
  public static final int accessibility_custom_action_27 = 2131361850;

  @IdRes
  public static final int accessibility_custom_action_28 = 2131361851;

  @IdRes
  public static final int accessibility_custom_action_29 = 2131361852;

  @IdRes
  public static final int accessibility_custom_action_3 = 2131361853;

  @IdRes
  public static final int accessibility_custom_action_30 = 2131361854;

  /**
   * accessibility_custom_action_31 holds 2131361855, not the highest value of the block. That is
   * _9 at 2131361861, because _4 through _9 are declared after _31. Any loop that treats _31 as
   * the upper bound of the range would miss six IDs.
   */
  @IdRes
  public static final int accessibility_custom_action_31 = 2131361855;

  @IdRes
  public static final int accessibility_custom_action_4 = 2131361856;

  @IdRes
  public static final int accessibility_custom_action_5 = 2131361857;

  @IdRes
  public static final int accessibility_custom_action_6 = 2131361858;

  @IdRes
  public static final int accessibility_custom_action_7 = 2131361859;

  @IdRes
  public static final int accessibility_custom_action_8 = 2131361860;

  @IdRes
  public static final int accessibility_custom_action_9 = 2131361861;

  /**
   * action0 through activity_chooser_view_content are constant-valued IDs whose numbers rise in
   * steps that are not all one. For example, action0 is 2131361863 and action_bar is 2131361881.
   * Gaps between neighbouring values carry no meaning that this code defines.
   */
  @IdRes
  public static final int action0 = 2131361863;

  @IdRes
  public static final int action_bar = 2131361881;

  @IdRes
  public static final int action_bar_activity_content = 2131361882;

  @IdRes
  public static final int action_bar_container = 2131361883;

  @IdRes
  public static final int action_bar_root = 2131361884;

  @IdRes
  public static final int action_bar_spinner = 2131361885;

  @IdRes
  public static final int action_bar_subtitle = 2131361886;

  @IdRes
  public static final int action_bar_title = 2131361887;

  @IdRes
  public static final int action_container = 2131361890;

  @IdRes
  public static final int action_context_bar = 2131361891;

  @IdRes
  public static final int action_divider = 2131361893;

  @IdRes
  public static final int action_image = 2131361902;

  @IdRes
  public static final int action_menu_divider = 2131361905;

  @IdRes
  public static final int action_menu_presenter = 2131361906;

  @IdRes
  public static final int action_mode_bar = 2131361907;

  @IdRes
  public static final int action_mode_bar_stub = 2131361908;

  @IdRes
  public static final int action_mode_close_button = 2131361909;

  @IdRes
  public static final int action_text = 2131361921;

  @IdRes
  public static final int actions = 2131361925;

  @IdRes
  public static final int activity_chooser_view_content = 2131361927;

  /**
   * add is the last plain constant before a run of blank finals. Its value 2131361928 is inlined
   * into callers at compile time, while the next field is only set when the static block runs.
   */
  @IdRes
  public static final int add = 2131361928;

  /**
   * This field is declared without an initializer, which makes it a blank final rather than a
   * compile-time constant. The static block later assigns it 2131361942. Because it is not a
   * constant expression, it cannot appear as a case label in a switch, and callers read it from
   * this class at run time instead of having the number copied into their own class files.
   */
  @IdRes
  public static final int add_new_address_button;

  /**
   * Like the field above, this blank final is assigned 2131361943 in the static block. The block
   * must assign it exactly once; removing that assignment or adding a second one is a compile
   * error for a static final field.
   */
  @IdRes
  public static final int add_new_address_button_icon;

  /**
   * Assigned 2131361944 in the static block, one above the icon field. The three
   * add_new_address_button fields occupy consecutive values 2131361942 to 2131361944.
   */
  @IdRes
  public static final int add_new_address_button_text;

  /**
   * The capital S in this name makes it a distinct field from address_bottom_sheet_parent below.
   * It holds 2131361953, one below that field's 2131361954. A typo in the case of this name will
   * not resolve to the sibling, because no lowercase address_bottom_sheet_info_banner exists. It
   * is a blank final set in the static block.
   */
  @IdRes
  public static final int address_bottom_Sheet_info_banner;

  /**
   * This field has an initializer even though its neighbours do not. So 2131361954 is a
   * compile-time constant usable in a switch, whereas address_bottom_Sheet_info_banner and
   * address_description are not. Whether a field has an initializer decides this, not its name or
   * position.
   */
  @IdRes
  public static final int address_bottom_sheet_parent = 2131361954;

  /**
   * address_description is a blank final that receives 2131361955 in the static block. It is one
   * above the constant address_bottom_sheet_parent, but the two are maintained independently.
   */
  @IdRes
  public static final int address_description;

  @IdRes
  public static final int address_icon;

  /**
   * address_icon_barrier receives 2131361962 in the static block, one above address_icon's
   * 2131361961. Both are blank finals, so neither may be used as a case label.
   */
  @IdRes
  public static final int address_icon_barrier;

  @IdRes
  public static final int address_name;

  /**
   * address_picker_parent is 2131361966 and address_title is 2131361967. Both are constants
   * written inline, unlike the surrounding address_ fields that take their values in the static
   * block.
   */
  @IdRes
  public static final int address_picker_parent = 2131361966;

  @IdRes
  public static final int address_title = 2131361967;

  /**
   * addresses_bottom_sheet_title and addresses_recycler receive 2131361968 and 2131361969 in the
   * static block. The next field, adjust_height, is the constant 2131361970. Adjacent values do
   * not imply the same kind of declaration.
   */
  @IdRes
  public static final int addresses_bottom_sheet_title;

  @IdRes
  public static final int addresses_recycler;

  @IdRes
  public static final int adjust_height = 2131361970;

  @IdRes
  public static final int adjust_width = 2131361971;

  @IdRes
  public static final int alertTitle = 2131361972;

  /**
   * alert_icon is a blank final assigned 2131361973. It falls between the constants alertTitle,
   * 2131361972, and aligned, 2131361974.
   */
  @IdRes
  public static final int alert_icon;

  @IdRes
  public static final int aligned = 2131361974;

  @IdRes
  public static final int always = 2131361978;

  @IdRes
  public static final int amountHolder = 2131361980;

  @IdRes
  public static final int amountTextView = 2131361981;

  @IdRes
  public static final int animateToEnd = 2131361990;

  @IdRes
  public static final int animateToStart = 2131361991;

  /**
   * The two appboy_ swipe-container fields are ordinary constants, 2131362003 and 2131362004. They
   * are unrelated to the com_appboy_ block further down, which starts at 2131362417.
   */
  @IdRes
  public static final int appboy_content_cards_swipe_container = 2131362003;

  @IdRes
  public static final int appboy_feed_swipe_container = 2131362004;

  @IdRes
  public static final int apply_button = 2131362011;

  @IdRes
  public static final int arc = 2131362012;

  @IdRes
  public static final int arrow_down_icon = 2131362015;

  @IdRes
  public static final int asConfigured = 2131362019;

  @IdRes
  public static final int async = 2131362020;

  @IdRes
  public static final int auto = 2131362024;

  @IdRes
  public static final int autoComplete = 2131362026;

  @IdRes
  public static final int autoCompleteToEnd = 2131362027;

  @IdRes
  public static final int autoCompleteToStart = 2131362028;

  @IdRes
  public static final int automatic = 2131362035;

  @IdRes
  public static final int back_button = 2131362045;

  @IdRes
  public static final int back_icon = 2131362046;

  @IdRes
  public static final int badge_title = 2131362052;

  @IdRes
  public static final int balloon = 2131362054;

  /**
   * balloonOverlayView and balloon_arrow differ from balloon only by suffix, yet each is a
   * separate ID: 2131362054, 2131362055 and 2131362056. A lookup must name the exact field, since
   * nothing here relates one to another.
   */
  @IdRes
  public static final int balloonOverlayView = 2131362055;

  @IdRes
  public static final int balloon_arrow = 2131362056;

  @IdRes
  public static final int balloon_card = 2131362057;

  @IdRes
  public static final int balloon_content = 2131362058;

  @IdRes
  public static final int balloon_text = 2131362059;

  @IdRes
  public static final int balloon_wrapper = 2131362060;

  @IdRes
  public static final int barrier = 2131362074;

  @IdRes
  public static final int baseline = 2131362075;

  @IdRes
  public static final int basket_wallet_divider = 2131362084;

  @IdRes
  public static final int beginning = 2131362086;

  @IdRes
  public static final int blocking = 2131362100;

  /**
   * The lowercase field bottom, 2131362115, is unrelated to BOTTOM_END and BOTTOM_START near the
   * top. The values are hundreds apart, and no code in this class links them.
   */
  @IdRes
  public static final int bottom = 2131362115;

  @IdRes
  public static final int bottom_progress_bar = 2131362141;

  /**
   * bottom_space is a blank final set to 2131362146 in the static block. It lies between
   * bottom_progress_bar, 2131362141, and bottom_to_top, 2131362148, both constants.
   */
  @IdRes
  public static final int bottom_space;

  @IdRes
  public static final int bottom_to_top = 2131362148;

  @IdRes
  public static final int bottom_triangle_imgview = 2131362149;

  @IdRes
  public static final int bottomsheet_parent = 2131362151;

  @IdRes
  public static final int bounce = 2131362152;

  @IdRes
  public static final int browse_restaurant_button = 2131362160;

  @IdRes
  public static final int browser_actions_header_text = 2131362161;

  @IdRes
  public static final int browser_actions_menu_item_icon = 2131362162;

  @IdRes
  public static final int browser_actions_menu_item_text = 2131362163;

  @IdRes
  public static final int browser_actions_menu_items = 2131362164;

  @IdRes
  public static final int browser_actions_menu_view = 2131362165;

  /**
   * btnAdd, btnRemove, btn_action and btnaction are four distinct fields with values 2131362168,
   * 2131362191, 2131362198 and 2131362227. btn_action and btnaction differ only by an underscore,
   * so a reference must match the spelling exactly.
   */
  @IdRes
  public static final int btnAdd = 2131362168;

  @IdRes
  public static final int btnRemove = 2131362191;

  @IdRes
  public static final int btn_action = 2131362198;

  @IdRes
  public static final int btnaction = 2131362227;

  @IdRes
  public static final int buttonOk = 2131362231;

  @IdRes
  public static final int buttonPanel = 2131362232;

  @IdRes
  public static final int button_end_space = 2131362241;

  @IdRes
  public static final int button_start_space = 2131362244;

  @IdRes
  public static final int cancel_action = 2131362279;

  @IdRes
  public static final int cancel_button = 2131362280;

  @IdRes
  public static final int car_icon = 2131362287;

  @IdRes
  public static final int card = 2131362288;

  @IdRes
  public static final int card_view = 2131362303;

  @IdRes
  public static final int carousel_image = 2131362313;

  @IdRes
  public static final int center = 2131362336;

  @IdRes
  public static final int centerCrop = 2131362337;

  @IdRes
  public static final int centerInside = 2131362339;

  @IdRes
  public static final int center_dialog = 2131362340;

  @IdRes
  public static final int center_vertical = 2131362342;

  @IdRes
  public static final int chain = 2131362343;

  @IdRes
  public static final int change_location_header_v2_container = 2131362353;

  @IdRes
  public static final int change_location_view = 2131362355;

  @IdRes
  public static final int checkbox = 2131362362;

  @IdRes
  public static final int checked = 2131362364;

  @IdRes
  public static final int chip = 2131362376;

  @IdRes
  public static final int chronometer = 2131362381;

  @IdRes
  public static final int circle_center = 2131362383;

  @IdRes
  public static final int clear_text = 2131362392;

  @IdRes
  public static final int clockwise = 2131362396;

  /**
   * close is the constant 2131362397. close_icon below is a separate blank final whose value,
   * 2131362403, is set only in the static block.
   */
  @IdRes
  public static final int close = 2131362397;

  /**
   * close_icon receives 2131362403 at class initialization. Code that compares a view's ID against
   * it must use an if or equals test rather than a switch case.
   */
  @IdRes
  public static final int close_icon;

  @IdRes
  public static final int collapseActionView = 2131362410;

  /**
   * The twenty-four com_appboy_ fields run consecutively from 2131362417 to 2131362440. They are
   * plain constants, inlined into any caller at compile time.
   */
  @IdRes
  public static final int com_appboy_banner_image_card_imageview_stub = 2131362417;

  @IdRes
  public static final int com_appboy_captioned_image_card_domain = 2131362418;

  @IdRes
  public static final int com_appboy_captioned_image_card_image = 2131362419;

  @IdRes
  public static final int com_appboy_captioned_image_card_imageview_stub = 2131362420;

  @IdRes
  public static final int com_appboy_captioned_image_card_title_container = 2131362421;

  @IdRes
  public static final int com_appboy_captioned_image_description = 2131362422;

  @IdRes
  public static final int com_appboy_captioned_image_title = 2131362423;

  @IdRes
  public static final int com_appboy_feed = 2131362424;

  @IdRes
  public static final int com_appboy_feed_empty_feed = 2131362425;

  @IdRes
  public static final int com_appboy_feed_loading_spinner = 2131362426;

  @IdRes
  public static final int com_appboy_feed_network_error = 2131362427;

  @IdRes
  public static final int com_appboy_feed_root = 2131362428;

  @IdRes
  public static final int com_appboy_feed_transparent_full_bounds_container_view = 2131362429;

  @IdRes
  public static final int com_appboy_newsfeed_item_read_indicator_image_switcher = 2131362430;

  @IdRes
  public static final int com_appboy_short_news_card_description = 2131362431;

  @IdRes
  public static final int com_appboy_short_news_card_domain = 2131362432;

  @IdRes
  public static final int com_appboy_short_news_card_image = 2131362433;

  @IdRes
  public static final int com_appboy_short_news_card_imageview_stub = 2131362434;

  @IdRes
  public static final int com_appboy_short_news_card_title = 2131362435;

  @IdRes
  public static final int com_appboy_stubbed_feed_image_view = 2131362436;

  @IdRes
  public static final int com_appboy_stubbed_feed_image_view_parent = 2131362437;

  @IdRes
  public static final int com_appboy_text_announcement_card_description = 2131362438;

  @IdRes
  public static final int com_appboy_text_announcement_card_domain = 2131362439;

  @IdRes
  public static final int com_appboy_text_announcement_card_title = 2131362440;

  /**
   * The eighty-three com_braze_ fields continue directly from the com_appboy_ block. They run
   * consecutively from 2131362441 to 2131362523, with every value written out and constant.
   */
  @IdRes
  public static final int com_braze_content_cards = 2131362441;

  @IdRes
  public static final int com_braze_content_cards_action_hint = 2131362442;

  @IdRes
  public static final int com_braze_content_cards_banner_image_card_image = 2131362443;

  @IdRes
  public static final int com_braze_content_cards_captioned_image_card_image = 2131362444;

  @IdRes
  public static final int com_braze_content_cards_captioned_image_card_image_container = 2131362445;

  @IdRes
  public static final int com_braze_content_cards_captioned_image_description = 2131362446;

  @IdRes
  public static final int com_braze_content_cards_captioned_image_title = 2131362447;

  @IdRes
  public static final int com_braze_content_cards_network_unavailable = 2131362448;

  @IdRes
  public static final int com_braze_content_cards_pinned_icon = 2131362449;

  @IdRes
  public static final int com_braze_content_cards_recycler = 2131362450;

  @IdRes
  public static final int com_braze_content_cards_short_news_card_description = 2131362451;

  @IdRes
  public static final int com_braze_content_cards_short_news_card_image = 2131362452;

  @IdRes
  public static final int com_braze_content_cards_short_news_card_image_container = 2131362453;

  @IdRes
  public static final int com_braze_content_cards_short_news_card_title = 2131362454;

  @IdRes
  public static final int com_braze_content_cards_text_announcement_card_description = 2131362455;

  @IdRes
  public static final int com_braze_content_cards_text_announcement_card_title = 2131362456;

  @IdRes
  public static final int com_braze_content_cards_unread_bar = 2131362457;

  /**
   * Names in this block are long but carry no structure the code relies on. Each field stands
   * alone, and a typo in the name fails at compile time rather than at run time.
   */
  @IdRes
  public static final int com_braze_inappmessage_button_background_ripple_internal_gradient = 2131362458;

  @IdRes
  public static final int com_braze_inappmessage_full = 2131362459;

  @IdRes
  public static final int com_braze_inappmessage_full_all_content_parent = 2131362460;

  @IdRes
  public static final int com_braze_inappmessage_full_button_dual_one = 2131362461;

  @IdRes
  public static final int com_braze_inappmessage_full_button_dual_two = 2131362462;

  @IdRes
  public static final int com_braze_inappmessage_full_button_layout_dual = 2131362463;

  @IdRes
  public static final int com_braze_inappmessage_full_button_layout_single = 2131362464;

  @IdRes
  public static final int com_braze_inappmessage_full_button_single_one = 2131362465;

  @IdRes
  public static final int com_braze_inappmessage_full_close_button = 2131362466;

  @IdRes
  public static final int com_braze_inappmessage_full_frame = 2131362467;

  @IdRes
  public static final int com_braze_inappmessage_full_header_text = 2131362468;

  @IdRes
  public static final int com_braze_inappmessage_full_imageview = 2131362469;

  @IdRes
  public static final int com_braze_inappmessage_full_message = 2131362470;

  @IdRes
  public static final int com_braze_inappmessage_full_scrollview = 2131362471;

  @IdRes
  public static final int com_braze_inappmessage_full_text_and_button_content_parent = 2131362472;

  @IdRes
  public static final int com_braze_inappmessage_full_text_layout = 2131362473;

  @IdRes
  public static final int com_braze_inappmessage_html = 2131362474;

  @IdRes
  public static final int com_braze_inappmessage_html_full = 2131362475;

  @IdRes
  public static final int com_braze_inappmessage_html_full_webview = 2131362476;

  @IdRes
  public static final int com_braze_inappmessage_html_webview = 2131362477;

  @IdRes
  public static final int com_braze_inappmessage_modal = 2131362478;

  @IdRes
  public static final int com_braze_inappmessage_modal_button_dual_one = 2131362479;

  @IdRes
  public static final int com_braze_inappmessage_modal_button_dual_two = 2131362480;

  @IdRes
  public static final int com_braze_inappmessage_modal_button_layout_dual = 2131362481;

  @IdRes
  public static final int com_braze_inappmessage_modal_button_layout_single = 2131362482;

  @IdRes
  public static final int com_braze_inappmessage_modal_button_single_one = 2131362483;

  @IdRes
  public static final int com_braze_inappmessage_modal_close_button = 2131362484;

  @IdRes
  public static final int com_braze_inappmessage_modal_container = 2131362485;

  @IdRes
  public static final int com_braze_inappmessage_modal_frame = 2131362486;

  @IdRes
  public static final int com_braze_inappmessage_modal_graphic_bound = 2131362487;

  @IdRes
  public static final int com_braze_inappmessage_modal_header_text = 2131362488;

  @IdRes
  public static final int com_braze_inappmessage_modal_icon = 2131362489;

  @IdRes
  public static final int com_braze_inappmessage_modal_image_layout = 2131362490;

  @IdRes
  public static final int com_braze_inappmessage_modal_imageview = 2131362491;

  @IdRes
  public static final int com_braze_inappmessage_modal_message = 2131362492;

  @IdRes
  public static final int com_braze_inappmessage_modal_scrollview = 2131362493;

  @IdRes
  public static final int com_braze_inappmessage_modal_text_and_button_layout = 2131362494;

  @IdRes
  public static final int com_braze_inappmessage_modal_text_layout = 2131362495;

  @IdRes
  public static final int com_braze_inappmessage_slideup = 2131362496;

  @IdRes
  public static final int com_braze_inappmessage_slideup_chevron = 2131362497;

  @IdRes
  public static final int com_braze_inappmessage_slideup_container = 2131362498;

  @IdRes
  public static final int com_braze_inappmessage_slideup_icon = 2131362499;

  @IdRes
  public static final int com_braze_inappmessage_slideup_image_layout = 2131362500;

  @IdRes
  public static final int com_braze_inappmessage_slideup_imageview = 2131362501;

  @IdRes
  public static final int com_braze_inappmessage_slideup_message = 2131362502;

  @IdRes
  public static final int com_braze_inline_image_push_app_icon = 2131362503;

  @IdRes
  public static final int com_braze_inline_image_push_app_name_text = 2131362504;

  @IdRes
  public static final int com_braze_inline_image_push_content_text = 2131362505;

  @IdRes
  public static final int com_braze_inline_image_push_header_text_divider = 2131362506;

  @IdRes
  public static final int com_braze_inline_image_push_layout = 2131362507;

  @IdRes
  public static final int com_braze_inline_image_push_side_image = 2131362508;

  @IdRes
  public static final int com_braze_inline_image_push_text_area = 2131362509;

  @IdRes
  public static final int com_braze_inline_image_push_text_area_header_layout = 2131362510;

  @IdRes
  public static final int com_braze_inline_image_push_time_text = 2131362511;

  @IdRes
  public static final int com_braze_inline_image_push_title_text = 2131362512;

  @IdRes
  public static final int com_braze_inline_image_title_content_layout = 2131362513;

  @IdRes
  public static final int com_braze_story_button_next = 2131362514;

  @IdRes
  public static final int com_braze_story_button_previous = 2131362515;

  @IdRes
  public static final int com_braze_story_full_layout = 2131362516;

  @IdRes
  public static final int com_braze_story_image_view = 2131362517;

  @IdRes
  public static final int com_braze_story_relative_layout = 2131362518;

  @IdRes
  public static final int com_braze_story_text_view = 2131362519;

  @IdRes
  public static final int com_braze_story_text_view_container = 2131362520;

  @IdRes
  public static final int com_braze_story_text_view_small = 2131362521;

  @IdRes
  public static final int com_braze_story_text_view_small_container = 2131362522;

  @IdRes
  public static final int com_braze_webview_activity_webview = 2131362523;

  /**
   * compress resumes the ordinary constant fields after the com_braze_ block. Its value 2131362530
   * is seven above com_braze_webview_activity_webview's 2131362523.
   */
  @IdRes
  public static final int compress = 2131362530;

  @IdRes
  public static final int confirm_button = 2131362535;

  @IdRes
  public static final int container = 2131362544;

  @IdRes
  public static final int content = 2131362550;

  @IdRes
  public static final int contentImage = 2131362554;

  @IdRes
  public static final int contentLink = 2131362555;

  @IdRes
  public static final int contentPanel = 2131362556;

  @IdRes
  public static final int contentText = 2131362557;

  @IdRes
  public static final int contiguous = 2131362565;

  @IdRes
  public static final int continue_button = 2131362567;

  @IdRes
  public static final int coordinator = 2131362571;

  @IdRes
  public static final int cos = 2131362578;

  @IdRes
  public static final int counterLinearLayout = 2131362585;

  @IdRes
  public static final int counterclockwise = 2131362586;

  @IdRes
  public static final int cradle = 2131362594;

  @IdRes
  public static final int cuisine_image = 2131362606;

  @IdRes
  public static final int cuisine_title = 2131362607;

  @IdRes
  public static final int currency = 2131362613;

  @IdRes
  public static final int currencyTextView = 2131362614;

  @IdRes
  public static final int custom = 2131362615;

  @IdRes
  public static final int customPanel = 2131362616;

  @IdRes
  public static final int cut = 2131362623;

  @IdRes
  public static final int dark = 2131362630;

  @IdRes
  public static final int date_picker_actions = 2131362635;

  @IdRes
  public static final int decelerate = 2131362636;

  @IdRes
  public static final int decelerateAndComplete = 2131362637;

  @IdRes
  public static final int decor_content_parent = 2131362638;

  @IdRes
  public static final int default_activity_button = 2131362645;

  /**
   * delete is a blank final assigned 2131362650 in the static block. The word is not a Java
   * keyword, so it is a legal field name. It sits between default_activity_button, 2131362645, and
   * delivery_buttons_group, 2131362681.
   */
  @IdRes
  public static final int delete;

  @IdRes
  public static final int delivery_buttons_group = 2131362681;

  @IdRes
  public static final int delivery_fee_group = 2131362685;

  @IdRes
  public static final int delivery_info_icon = 2131362689;

  @IdRes
  public static final int delivery_info_label = 2131362690;

  @IdRes
  public static final int delivery_info_label_unit = 2131362691;

  @IdRes
  public static final int deltaRelative = 2131362703;

  @IdRes
  public static final int desc_txtview = 2131362705;

  /**
   * description_barrier_end and description_barrier_start are blank finals assigned 2131362709 and
   * 2131362710. Following the name order, end comes first and so holds the lower value.
   */
  @IdRes
  public static final int description_barrier_end;

  @IdRes
  public static final int description_barrier_start;

  @IdRes
  public static final int description_placeholder = 2131362712;

  @IdRes
  public static final int design_bottom_sheet = 2131362714;

  @IdRes
  public static final int design_menu_item_action_area = 2131362715;

  @IdRes
  public static final int design_menu_item_action_area_stub = 2131362716;

  @IdRes
  public static final int design_menu_item_text = 2131362717;

  @IdRes
  public static final int design_navigation_view = 2131362718;

  @IdRes
  public static final int dialog_button = 2131362729;

  @IdRes
  public static final int dialog_message = 2131362733;

  @IdRes
  public static final int dialog_title = 2131362739;

  @IdRes
  public static final int disableHome = 2131362745;

  @IdRes
  public static final int disabled = 2131362750;

  @IdRes
  public static final int disclaimerContainer = 2131362753;

  @IdRes
  public static final int discounted_currency = 2131362765;

  @IdRes
  public static final int discounted_price = 2131362766;

  @IdRes
  public static final int discounted_price_container = 2131362767;

  @IdRes
  public static final int disjoint = 2131362768;

  /**
   * divider, double_line_alert_description and double_line_alert_title are blank finals. They
   * receive 2131362782, 2131362796 and 2131362797 at class initialization.
   */
  @IdRes
  public static final int divider;

  @IdRes
  public static final int double_line_alert_description;

  @IdRes
  public static final int double_line_alert_title;

  @IdRes
  public static final int dragDown = 2131362807;

  @IdRes
  public static final int dragEnd = 2131362808;

  @IdRes
  public static final int dragLeft = 2131362810;

  @IdRes
  public static final int dragRight = 2131362811;

  @IdRes
  public static final int dragStart = 2131362812;

  @IdRes
  public static final int dragUp = 2131362813;

  @IdRes
  public static final int driver_call = 2131362815;

  @IdRes
  public static final int driver_chat = 2131362816;

  @IdRes
  public static final int driver_name = 2131362817;

  @IdRes
  public static final int dropdown_menu = 2131362825;

  @IdRes
  public static final int dynamic_home_nested_parent = 2131362845;

  @IdRes
  public static final int dynamic_home_nested_parent_container = 2131362846;

  @IdRes
  public static final int dynamic_price_indicator = 2131362847;

  @IdRes
  public static final int easeIn = 2131362849;

  @IdRes
  public static final int easeInOut = 2131362850;

  @IdRes
  public static final int easeOut = 2131362851;

  /**
   * edit and edit_button are blank finals set to 2131362852 and 2131362855. edit_query, which
   * follows, is the constant 2131362857. A switch over view IDs may name edit_query but not the
   * two fields before it.
   */
  @IdRes
  public static final int edit;

  @IdRes
  public static final int edit_button;

  @IdRes
  public static final int edit_query = 2131362857;

  @IdRes
  public static final int elastic = 2131362871;

  @IdRes
  public static final int embed = 2131362874;

  @IdRes
  public static final int empty_state_landing_page = 2131362885;

  /**
   * enable_button is a blank final holding 2131362889, one below the constant enabled, 2131362890.
   * The similar names refer to different IDs.
   */
  @IdRes
  public static final int enable_button;

  @IdRes
  public static final int enabled = 2131362890;

  @IdRes
  public static final int end = 2131362892;

  @IdRes
  public static final int endStrokeText = 2131362894;

  @IdRes
  public static final int endText = 2131362895;

  @IdRes
  public static final int endTextView = 2131362896;

  @IdRes
  public static final int endToStart = 2131362897;

  @IdRes
  public static final int end_arrow = 2131362898;

  @IdRes
  public static final int end_padder = 2131362899;

  @IdRes
  public static final int end_space = 2131362900;

  @IdRes
  public static final int expand_activities_button = 2131362952;

  @IdRes
  public static final int expanded_menu = 2131362954;

  @IdRes
  public static final int fade = 2131362965;

  @IdRes
  public static final int fill = 2131362995;

  @IdRes
  public static final int filled = 2131362998;

  @IdRes
  public static final int filter_icon = 2131363004;

  @IdRes
  public static final int filter_icon_container = 2131363005;

  @IdRes
  public static final int filter_name = 2131363006;

  @IdRes
  public static final int fitCenter = 2131363020;

  @IdRes
  public static final int fitEnd = 2131363021;

  @IdRes
  public static final int fitStart = 2131363022;

  @IdRes
  public static final int fitXY = 2131363024;

  /**
   * The star-count fields do not follow the counts' numeric order. five_stars is 2131363025,
   * four_stars 2131363042, one_star 2131364085, three_stars 2131365173 and two_stars 2131365415.
   * Mapping a rating number to one of these needs an explicit table, not arithmetic on the values.
   */
  @IdRes
  public static final int five_stars = 2131363025;

  @IdRes
  public static final int five_stars_parents = 2131363026;

  @IdRes
  public static final int fixed = 2131363027;

  @IdRes
  public static final int flip = 2131363031;

  @IdRes
  public static final int floating = 2131363032;

  @IdRes
  public static final int forever = 2131363041;

  @IdRes
  public static final int four_stars = 2131363042;

  @IdRes
  public static final int fragment_container_view_tag = 2131363045;

  @IdRes
  public static final int frame_filters_recycler_view = 2131363046;

  @IdRes
  public static final int fullscreen_header = 2131363065;

  @IdRes
  public static final int ghost_view = 2131363073;

  @IdRes
  public static final int ghost_view_holder = 2131363074;

  @IdRes
  public static final int glide_custom_view_target_tag = 2131363075;

  @IdRes
  public static final int gone = 2131363079;

  @IdRes
  public static final int group_divider = 2131363093;

  @IdRes
  public static final int guideline = 2131363101;

  @IdRes
  public static final int hardware = 2131363126;

  @IdRes
  public static final int header_title = 2131363142;

  @IdRes
  public static final int home = 2131363169;

  @IdRes
  public static final int homeAsUp = 2131363170;

  @IdRes
  public static final int home_basket_tooltip = 2131363175;

  @IdRes
  public static final int home_basket_view = 2131363176;

  @IdRes
  public static final int home_joker_tile_v2 = 2131363180;

  @IdRes
  public static final int home_wallet_view = 2131363182;

  @IdRes
  public static final int honorRequest = 2131363183;

  @IdRes
  public static final int horizontal = 2131363184;

  @IdRes
  public static final int horizontal_filters_recycler_view = 2131363188;

  @IdRes
  public static final int hs_prefix_dropdown_spinner = 2131363197;

  @IdRes
  public static final int hs_textinput_label = 2131363199;

  @IdRes
  public static final int hybrid = 2131363200;

  @IdRes
  public static final int icon = 2131363280;

  @IdRes
  public static final int icon_container = 2131363288;

  @IdRes
  public static final int icon_end_csc = 2131363290;

  @IdRes
  public static final int icon_frame = 2131363292;

  @IdRes
  public static final int icon_group = 2131363293;

  @IdRes
  public static final int icon_only = 2131363296;

  @IdRes
  public static final int icon_start_csc = 2131363300;

  @IdRes
  public static final int ifRoom = 2131363305;

  @IdRes
  public static final int ignore = 2131363306;

  @IdRes
  public static final int ignoreRequest = 2131363307;

  @IdRes
  public static final int image = 2131363309;

  @IdRes
  public static final int imageViewClose = 2131363316;

  @IdRes
  public static final int image_placeholder = 2131363323;

  @IdRes
  public static final int image_tbc = 2131363325;

  @IdRes
  public static final int img = 2131363329;

  @IdRes
  public static final int indeterminate = 2131363357;

  @IdRes
  public static final int indicator = 2131363360;

  @IdRes
  public static final int indicatorGroup = 2131363361;

  @IdRes
  public static final int info = 2131363363;

  @IdRes
  public static final int infoDialogBottomDivider = 2131363366;

  @IdRes
  public static final int infoDialogCloseButton = 2131363367;

  @IdRes
  public static final int infoDialogConfirmButton = 2131363368;

  @IdRes
  public static final int infoDialogHolder = 2131363369;

  @IdRes
  public static final int infoDialogIcon = 2131363370;

  @IdRes
  public static final int infoDialogText = 2131363371;

  @IdRes
  public static final int info_icon = 2131363379;

  @IdRes
  public static final int info_subtext = 2131363384;

  @IdRes
  public static final int info_text = 2131363385;

  @IdRes
  public static final int inputEditText = 2131363388;

  @IdRes
  public static final int inputLabel = 2131363389;

  @IdRes
  public static final int inputLayout = 2131363390;

  @IdRes
  public static final int input_csc = 2131363394;

  @IdRes
  public static final int input_frame = 2131363404;

  @IdRes
  public static final int input_info = 2131363405;

  @IdRes
  public static final int input_layout = 2131363407;

  @IdRes
  public static final int input_text = 2131363421;

  @IdRes
  public static final int invisible = 2131363589;

  @IdRes
  public static final int inward = 2131363594;

  @IdRes
  public static final int italic = 2131363596;

  /**
   * item1 and item2 hold consecutive values 2131363598 and 2131363599. The digit in a name never
   * feeds into the value.
   */
  @IdRes
  public static final int item1 = 2131363598;

  @IdRes
  public static final int item2 = 2131363599;

  @IdRes
  public static final int itemCountTextView = 2131363601;

  @IdRes
  public static final int itemTextView = 2131363606;

  @IdRes
  public static final int item_price = 2131363617;

  @IdRes
  public static final int item_touch_helper_previous_elevation = 2131363622;

  @IdRes
  public static final int items_count = 2131363625;

  @IdRes
  public static final int iv_header = 2131363634;

  @IdRes
  public static final int jumpToEnd = 2131363667;

  @IdRes
  public static final int jumpToStart = 2131363668;

  @IdRes
  public static final int label = 2131363673;

  @IdRes
  public static final int label_amount = 2131363681;

  @IdRes
  public static final int label_container = 2131363685;

  @IdRes
  public static final int label_currency = 2131363686;

  @IdRes
  public static final int label_desc = 2131363687;

  @IdRes
  public static final int labeled = 2131363690;

  @IdRes
  public static final int lav_animation_view = 2131363696;

  @IdRes
  public static final int layout = 2131363697;

  @IdRes
  public static final int left = 2131363715;

  @IdRes
  public static final int leftToRight = 2131363716;

  @IdRes
  public static final int left_button = 2131363717;

  @IdRes
  public static final int left_to_right = 2131363720;

  @IdRes
  public static final int light = 2131363726;

  /**
   * line1 is 2131363732 and line3 is 2131363733. The values are consecutive even though the names
   * skip a number, because no line2 field is declared here.
   */
  @IdRes
  public static final int line1 = 2131363732;

  @IdRes
  public static final int line3 = 2131363733;

  @IdRes
  public static final int linear = 2131363735;

  @IdRes
  public static final int listMode = 2131363739;

  @IdRes
  public static final int list_item = 2131363742;

  @IdRes
  public static final int literal = 2131363746;

  @IdRes
  public static final int location_icon = 2131363773;

  @IdRes
  public static final int lottie_layer_name = 2131363794;

  @IdRes
  public static final int m3_side_sheet = 2131363799;

  @IdRes
  public static final int map = 2131363812;

  @IdRes
  public static final int mapView = 2131363817;

  @IdRes
  public static final int marker_location_imgview = 2131363821;

  @IdRes
  public static final int marquee = 2131363822;

  @IdRes
  public static final int masked = 2131363823;

  @IdRes
  public static final int match_parent = 2131363824;

  @IdRes
  public static final int material_clock_display = 2131363826;

  @IdRes
  public static final int material_clock_display_and_toggle = 2131363827;

  @IdRes
  public static final int material_clock_face = 2131363828;

  @IdRes
  public static final int material_clock_hand = 2131363829;

  @IdRes
  public static final int material_clock_level = 2131363830;

  @IdRes
  public static final int material_clock_period_am_button = 2131363831;

  @IdRes
  public static final int material_clock_period_pm_button = 2131363832;

  @IdRes
  public static final int material_clock_period_toggle = 2131363833;

  @IdRes
  public static final int material_hour_text_input = 2131363834;

  @IdRes
  public static final int material_hour_tv = 2131363835;

  @IdRes
  public static final int material_label = 2131363836;

  @IdRes
  public static final int material_minute_text_input = 2131363837;

  @IdRes
  public static final int material_minute_tv = 2131363838;

  @IdRes
  public static final int material_textinput_timepicker = 2131363839;

  @IdRes
  public static final int material_timepicker_cancel_button = 2131363840;

  @IdRes
  public static final int material_timepicker_container = 2131363841;

  @IdRes
  public static final int material_timepicker_mode_button = 2131363842;

  @IdRes
  public static final int material_timepicker_ok_button = 2131363843;

  @IdRes
  public static final int material_timepicker_view = 2131363844;

  @IdRes
  public static final int material_value_index = 2131363845;

  @IdRes
  public static final int matrix = 2131363846;

  @IdRes
  public static final int md_button_layout = 2131363848;

  @IdRes
  public static final int md_button_negative = 2131363849;

  @IdRes
  public static final int md_button_neutral = 2131363850;

  @IdRes
  public static final int md_button_positive = 2131363851;

  @IdRes
  public static final int md_checkbox_prompt = 2131363852;

  @IdRes
  public static final int md_content_layout = 2131363853;

  @IdRes
  public static final int md_control = 2131363854;

  @IdRes
  public static final int md_icon_title = 2131363857;

  @IdRes
  public static final int md_recyclerview_content = 2131363858;

  @IdRes
  public static final int md_root = 2131363859;

  @IdRes
  public static final int md_scrollview_content = 2131363861;

  @IdRes
  public static final int md_scrollview_frame_content = 2131363862;

  @IdRes
  public static final int md_text_message = 2131363863;

  @IdRes
  public static final int md_text_title = 2131363864;

  @IdRes
  public static final int md_title = 2131363865;

  @IdRes
  public static final int md_title_layout = 2131363866;

  @IdRes
  public static final int media_actions = 2131363873;

  @IdRes
  public static final int message = 2131363918;

  @IdRes
  public static final int message_text = 2131363924;

  @IdRes
  public static final int middle = 2131363926;

  @IdRes
  public static final int mini = 2131363929;

  @IdRes
  public static final int month_grid = 2131363953;

  @IdRes
  public static final int month_navigation_bar = 2131363955;

  @IdRes
  public static final int month_navigation_fragment_toggle = 2131363956;

  @IdRes
  public static final int month_navigation_next = 2131363957;

  @IdRes
  public static final int month_navigation_previous = 2131363958;

  @IdRes
  public static final int month_title = 2131363959;

  @IdRes
  public static final int motion_base = 2131363968;

  @IdRes
  public static final int motion_layout_barrier = 2131363971;

  /**
   * The mtrl_ fields run consecutively from 2131363978 to 2131364000. Each is a constant
   * expression and may be used anywhere a compile-time int is required.
   */
  @IdRes
  public static final int mtrl_anchor_parent = 2131363978;

  @IdRes
  public static final int mtrl_calendar_day_selector_frame = 2131363979;

  @IdRes
  public static final int mtrl_calendar_days_of_week = 2131363980;

  @IdRes
  public static final int mtrl_calendar_frame = 2131363981;

  @IdRes
  public static final int mtrl_calendar_main_pane = 2131363982;

  @IdRes
  public static final int mtrl_calendar_months = 2131363983;

  @IdRes
  public static final int mtrl_calendar_selection_frame = 2131363984;

  @IdRes
  public static final int mtrl_calendar_text_input_frame = 2131363985;

  @IdRes
  public static final int mtrl_calendar_year_selector_frame = 2131363986;

  @IdRes
  public static final int mtrl_card_checked_layer_id = 2131363987;

  @IdRes
  public static final int mtrl_child_content_container = 2131363988;

  @IdRes
  public static final int mtrl_internal_children_alpha_tag = 2131363989;

  @IdRes
  public static final int mtrl_motion_snapshot_view = 2131363990;

  @IdRes
  public static final int mtrl_picker_fullscreen = 2131363991;

  @IdRes
  public static final int mtrl_picker_header = 2131363992;

  @IdRes
  public static final int mtrl_picker_header_selection_text = 2131363993;

  @IdRes
  public static final int mtrl_picker_header_title_and_selection = 2131363994;

  @IdRes
  public static final int mtrl_picker_header_toggle = 2131363995;

  @IdRes
  public static final int mtrl_picker_text_input_date = 2131363996;

  @IdRes
  public static final int mtrl_picker_text_input_range_end = 2131363997;

  @IdRes
  public static final int mtrl_picker_text_input_range_start = 2131363998;

  @IdRes
  public static final int mtrl_picker_title_text = 2131363999;

  @IdRes
  public static final int mtrl_view_tag_bottom_padding = 2131364000;

  @IdRes
  public static final int multi_awareness_banner_header = 2131364001;

  @IdRes
  public static final int multiply = 2131364004;

  /**
   * nav_controller_view_tag, 2131364016, and nav_host_fragment_container, 2131364019, are ordinary
   * constants. Nothing in this class registers or reserves them beyond the declaration.
   */
  @IdRes
  public static final int nav_controller_view_tag = 2131364016;

  @IdRes
  public static final int nav_host_fragment_container = 2131364019;

  @IdRes
  public static final int navigation_bar_item_active_indicator_view = 2131364020;

  @IdRes
  public static final int navigation_bar_item_icon_container = 2131364021;

  @IdRes
  public static final int navigation_bar_item_icon_view = 2131364022;

  @IdRes
  public static final int navigation_bar_item_labels_group = 2131364023;

  @IdRes
  public static final int navigation_bar_item_large_label_view = 2131364024;

  @IdRes
  public static final int navigation_bar_item_small_label_view = 2131364025;

  @IdRes
  public static final int navigation_header_container = 2131364026;

  @IdRes
  public static final int neg_button = 2131364028;

  @IdRes
  public static final int negative = 2131364029;

  @IdRes
  public static final int never = 2131364034;

  @IdRes
  public static final int new_search_card_view_container = 2131364043;

  @IdRes
  public static final int new_search_header_background = 2131364044;

  @IdRes
  public static final int new_search_img_frame = 2131364045;

  @IdRes
  public static final int none = 2131364058;

  @IdRes
  public static final int normal = 2131364059;

  @IdRes
  public static final int notification_background = 2131364066;

  @IdRes
  public static final int notification_main_column = 2131364067;

  @IdRes
  public static final int notification_main_column_container = 2131364068;

  @IdRes
  public static final int off = 2131364073;

  @IdRes
  public static final int on = 2131364081;

  /**
   * one_star, 2131364085, appears far from five_stars because declaration order follows the text
   * of the name. The value rises with that order, so it carries no rating information.
   */
  @IdRes
  public static final int one_star = 2131364085;

  @IdRes
  public static final int option_description_view = 2131364091;

  @IdRes
  public static final int option_icon_description_view = 2131364092;

  @IdRes
  public static final int option_icon_view = 2131364093;

  @IdRes
  public static final int option_title_view = 2131364094;

  @IdRes
  public static final int original_price = 2131364166;

  @IdRes
  public static final int outline = 2131364176;

  @IdRes
  public static final int outward = 2131364178;

  @IdRes
  public static final int packed = 2131364181;

  @IdRes
  public static final int parallax = 2131364186;

  @IdRes
  public static final int parent = 2131364187;

  @IdRes
  public static final int parentPanel = 2131364190;

  @IdRes
  public static final int parentRelative = 2131364191;

  @IdRes
  public static final int parent_card = 2131364192;

  @IdRes
  public static final int parent_filter = 2131364193;

  @IdRes
  public static final int parent_layout = 2131364194;

  @IdRes
  public static final int parent_matrix = 2131364195;

  @IdRes
  public static final int password_toggle = 2131364198;

  @IdRes
  public static final int path = 2131364199;

  @IdRes
  public static final int pathRelative = 2131364200;

  @IdRes
  public static final int percent = 2131364254;

  @IdRes
  public static final int pin = 2131364279;

  @IdRes
  public static final int popup_textview = 2131364331;

  @IdRes
  public static final int pos_button = 2131364332;

  @IdRes
  public static final int position = 2131364333;

  @IdRes
  public static final int positive = 2131364334;

  @IdRes
  public static final int postLayout = 2131364335;

  @IdRes
  public static final int pressed = 2131364343;

  @IdRes
  public static final int price = 2131364345;

  @IdRes
  public static final int price_container = 2131364361;

  @IdRes
  public static final int primary_label = 2131364377;

  @IdRes
  public static final int progress_bar = 2131364401;

  @IdRes
  public static final int progress_circular = 2131364404;

  @IdRes
  public static final int progress_horizontal = 2131364405;

  @IdRes
  public static final int promotion_button = 2131364421;

  @IdRes
  public static final int radial = 2131364455;

  @IdRes
  public static final int radio = 2131364456;

  @IdRes
  public static final int rate_count = 2131364466;

  @IdRes
  public static final int rate_message = 2131364470;

  @IdRes
  public static final int rate_value = 2131364471;

  @IdRes
  public static final int rating_buttons_bottom_barrier = 2131364474;

  @IdRes
  public static final int rating_buttons_top_barrier = 2131364475;

  @IdRes
  public static final int recommended_update_button = 2131364487;

  @IdRes
  public static final int recommended_update_description = 2131364488;

  @IdRes
  public static final int recommended_update_phone = 2131364489;

  @IdRes
  public static final int recommended_update_title = 2131364490;

  @IdRes
  public static final int rectangles = 2131364493;

  @IdRes
  public static final int recycler_view = 2131364498;

  @IdRes
  public static final int report_drawn = 2131364558;

  @IdRes
  public static final int restart = 2131364574;

  @IdRes
  public static final int reverse = 2131364586;

  @IdRes
  public static final int reverseSawtooth = 2131364587;

  @IdRes
  public static final int right = 2131364630;

  @IdRes
  public static final int rightToLeft = 2131364631;

  @IdRes
  public static final int right_button = 2131364632;

  @IdRes
  public static final int right_icon = 2131364634;

  @IdRes
  public static final int right_side = 2131364635;

  @IdRes
  public static final int right_to_left = 2131364636;

  @IdRes
  public static final int rounded = 2131364642;

  @IdRes
  public static final int row_index_key = 2131364645;

  @IdRes
  public static final int satellite = 2131364663;

  @IdRes
  public static final int save_non_transition_alpha = 2131364667;

  @IdRes
  public static final int save_overlay_view = 2131364668;

  @IdRes
  public static final int sawtooth = 2131364675;

  @IdRes
  public static final int scale = 2131364677;

  @IdRes
  public static final int screen = 2131364678;

  @IdRes
  public static final int scrollIndicatorDown = 2131364681;

  @IdRes
  public static final int scrollIndicatorUp = 2131364682;

  @IdRes
  public static final int scrollView = 2131364683;

  @IdRes
  public static final int scrollable = 2131364686;

  @IdRes
  public static final int scrollableBackground = 2131364687;

  @IdRes
  public static final int scrollbarThumb = 2131364689;

  @IdRes
  public static final int search_badge = 2131364707;

  @IdRes
  public static final int search_bar = 2131364708;

  @IdRes
  public static final int search_bar_text_view = 2131364710;

  @IdRes
  public static final int search_button = 2131364711;

  @IdRes
  public static final int search_close_btn = 2131364713;

  @IdRes
  public static final int search_edit_frame = 2131364714;

  @IdRes
  public static final int search_go_btn = 2131364715;

  @IdRes
  public static final int search_img_frame = 2131364717;

  @IdRes
  public static final int search_mag_icon = 2131364718;

  @IdRes
  public static final int search_plate = 2131364720;

  @IdRes
  public static final int search_src_text = 2131364722;

  @IdRes
  public static final int search_view_background = 2131364724;

  @IdRes
  public static final int search_view_clear_button = 2131364725;

  @IdRes
  public static final int search_view_content_container = 2131364726;

  @IdRes
  public static final int search_view_divider = 2131364727;

  @IdRes
  public static final int search_view_dummy_toolbar = 2131364728;

  @IdRes
  public static final int search_view_edit_text = 2131364729;

  @IdRes
  public static final int search_view_header_container = 2131364730;

  @IdRes
  public static final int search_view_root = 2131364731;

  @IdRes
  public static final int search_view_scrim = 2131364732;

  @IdRes
  public static final int search_view_search_prefix = 2131364733;

  @IdRes
  public static final int search_view_status_bar_spacer = 2131364734;

  @IdRes
  public static final int search_view_toolbar = 2131364735;

  @IdRes
  public static final int search_view_toolbar_container = 2131364736;

  @IdRes
  public static final int search_voice_btn = 2131364737;

  @IdRes
  public static final int secondary_label = 2131364745;

  @IdRes
  public static final int seekbar = 2131364751;

  @IdRes
  public static final int seekbar_value = 2131364752;

  @IdRes
  public static final int select_dialog_listview = 2131364754;

  @IdRes
  public static final int selected = 2131364755;

  /**
   * selected_address_icon is a blank final set to 2131364757. It falls between the constants
   * selected, 2131364755, and selection_type, 2131364765.
   */
  @IdRes
  public static final int selected_address_icon;

  @IdRes
  public static final int selection_type = 2131364765;

  @IdRes
  public static final int separator_view = 2131364775;

  @IdRes
  public static final int shimmer_home_wallet_view = 2131364805;

  @IdRes
  public static final int shortcut = 2131364834;

  @IdRes
  public static final int showCustom = 2131364835;

  @IdRes
  public static final int showHome = 2131364837;

  @IdRes
  public static final int showTitle = 2131364838;

  @IdRes
  public static final int sin = 2131364841;

  /**
   * single_line_alert_description is a blank final assigned 2131364843 in the static block. It
   * stands apart from the double_line_alert_ pair at 2131362796 and 2131362797.
   */
  @IdRes
  public static final int single_line_alert_description;

  @IdRes
  public static final int slide = 2131364850;

  @IdRes
  public static final int snackbar_action = 2131364862;

  @IdRes
  public static final int snackbar_text = 2131364863;

  @IdRes
  public static final int software = 2131364880;

  @IdRes
  public static final int space = 2131364893;

  @IdRes
  public static final int spaceImageTitle = 2131364895;

  @IdRes
  public static final int spaceText = 2131364898;

  @IdRes
  public static final int spaceTitleContent = 2131364899;

  @IdRes
  public static final int spaceTitleLink = 2131364900;

  @IdRes
  public static final int spaceTitleOnly = 2131364901;

  @IdRes
  public static final int spaceTop = 2131364902;

  @IdRes
  public static final int spacer = 2131364906;

  @IdRes
  public static final int special_effects_controller_view_tag = 2131364907;

  @IdRes
  public static final int spinner = 2131364908;

  @IdRes
  public static final int spline = 2131364914;

  @IdRes
  public static final int split_action_bar = 2131364915;

  @IdRes
  public static final int spread = 2131364917;

  @IdRes
  public static final int spread_inside = 2131364918;

  @IdRes
  public static final int square = 2131364919;

  @IdRes
  public static final int src_atop = 2131364920;

  @IdRes
  public static final int src_in = 2131364921;

  @IdRes
  public static final int src_over = 2131364922;

  @IdRes
  public static final int standard = 2131364926;

  @IdRes
  public static final int star_image = 2131364928;

  @IdRes
  public static final int star_label = 2131364929;

  @IdRes
  public static final int start = 2131364931;

  @IdRes
  public static final int startHorizontal = 2131364933;

  @IdRes
  public static final int startText = 2131364934;

  @IdRes
  public static final int startTextView = 2131364935;

  @IdRes
  public static final int startToEnd = 2131364936;

  @IdRes
  public static final int startVertical = 2131364937;

  @IdRes
  public static final int start_space = 2131364938;

  @IdRes
  public static final int staticLayout = 2131364939;

  @IdRes
  public static final int staticPostLayout = 2131364940;

  @IdRes
  public static final int status_bar_latest_event_content = 2131364954;

  @IdRes
  public static final int stop = 2131364974;

  @IdRes
  public static final int stretch = 2131364977;

  @IdRes
  public static final int submenuarrow = 2131364988;

  @IdRes
  public static final int submit_area = 2131364990;

  @IdRes
  public static final int submit_button = 2131364991;

  @IdRes
  public static final int switchWidget = 2131365044;

  @IdRes
  public static final int tabMode = 2131365047;

  @IdRes
  public static final int tag = 2131365063;

  /**
   * The tag_ fields from tag_accessibility_actions to tag_window_insets_animation_callback run
   * consecutively from 2131365064 to 2131365077. Directly before them, tag itself is 2131365063.
   */
  @IdRes
  public static final int tag_accessibility_actions = 2131365064;

  @IdRes
  public static final int tag_accessibility_clickable_spans = 2131365065;

  @IdRes
  public static final int tag_accessibility_heading = 2131365066;

  @IdRes
  public static final int tag_accessibility_pane_title = 2131365067;

  @IdRes
  public static final int tag_new_view = 2131365068;

  @IdRes
  public static final int tag_on_apply_window_listener = 2131365069;

  @IdRes
  public static final int tag_on_receive_content_listener = 2131365070;

  @IdRes
  public static final int tag_on_receive_content_mime_types = 2131365071;

  @IdRes
  public static final int tag_screen_reader_focusable = 2131365072;

  @IdRes
  public static final int tag_state_description = 2131365073;

  @IdRes
  public static final int tag_transition_group = 2131365074;

  @IdRes
  public static final int tag_unhandled_key_event_manager = 2131365075;

  @IdRes
  public static final int tag_unhandled_key_listeners = 2131365076;

  @IdRes
  public static final int tag_window_insets_animation_callback = 2131365077;

  @IdRes
  public static final int terrain = 2131365093;

  @IdRes
  public static final int text = 2131365095;

  /**
   * text is 2131365095 and text2 is 2131365096, separate fields with adjacent values.
   */
  @IdRes
  public static final int text2 = 2131365096;

  @IdRes
  public static final int textSpacerNoButtons = 2131365105;

  @IdRes
  public static final int textSpacerNoTitle = 2131365106;

  @IdRes
  public static final int text_input_end_icon = 2131365133;

  @IdRes
  public static final int text_input_error_icon = 2131365134;

  @IdRes
  public static final int text_input_start_icon = 2131365135;

  @IdRes
  public static final int textinput_counter = 2131365150;

  @IdRes
  public static final int textinput_error = 2131365151;

  @IdRes
  public static final int textinput_helper_text = 2131365152;

  @IdRes
  public static final int textinput_placeholder = 2131365153;

  @IdRes
  public static final int textinput_prefix_text = 2131365154;

  @IdRes
  public static final int textinput_suffix_text = 2131365155;

  @IdRes
  public static final int thank_you_view = 2131365166;

  @IdRes
  public static final int three_stars = 2131365173;

  @IdRes
  public static final int tickerMinus = 2131365175;

  @IdRes
  public static final int tickerPlus = 2131365176;

  @IdRes
  public static final int tickerText = 2131365177;

  @IdRes
  public static final int time = 2131365191;

  @IdRes
  public static final int title = 2131365208;

  @IdRes
  public static final int titleDividerNoCustom = 2131365211;

  @IdRes
  public static final int title_template = 2131365221;

  @IdRes
  public static final int title_txtview = 2131365225;

  @IdRes
  public static final int tooltipConfirmButton = 2131365250;

  @IdRes
  public static final int tooltipContent = 2131365251;

  @IdRes
  public static final int tooltipDismissButton = 2131365252;

  @IdRes
  public static final int tooltipTitle = 2131365254;

  @IdRes
  public static final int top = 2131365257;

  @IdRes
  public static final int topPanel = 2131365264;

  @IdRes
  public static final int top_badge = 2131365274;

  @IdRes
  public static final int top_imgview = 2131365279;

  /**
   * top_space is a blank final receiving 2131365281 in the static block. It lies between
   * top_imgview, 2131365279, and top_to_bottom, 2131365283.
   */
  @IdRes
  public static final int top_space;

  @IdRes
  public static final int top_to_bottom = 2131365283;

  @IdRes
  public static final int touch_outside = 2131365292;

  @IdRes
  public static final int transition_current_scene = 2131365302;

  @IdRes
  public static final int transition_layout_save = 2131365303;

  @IdRes
  public static final int transition_position = 2131365304;

  @IdRes
  public static final int transition_scene_layoutid_cache = 2131365305;

  @IdRes
  public static final int transition_transform = 2131365306;

  @IdRes
  public static final int triangle = 2131365308;

  @IdRes
  public static final int tvCounterExpanded = 2131365315;

  @IdRes
  public static final int tv_items_unavailable_message = 2131365361;

  @IdRes
  public static final int tv_message = 2131365363;

  @IdRes
  public static final int tv_title = 2131365404;

  @IdRes
  public static final int two_stars = 2131365415;

  @IdRes
  public static final int txtmsg = 2131365458;

  @IdRes
  public static final int unchecked = 2131365474;

  @IdRes
  public static final int uniform = 2131365477;

  @IdRes
  public static final int unlabeled = 2131365478;

  @IdRes
  public static final int up = 2131365480;

  @IdRes
  public static final int upper = 2131365481;

  @IdRes
  public static final int useLogo = 2131365485;

  @IdRes
  public static final int value = 2131365502;

  @IdRes
  public static final int vendor_logo = 2131365524;

  @IdRes
  public static final int vendor_logo_container = 2131365525;

  @IdRes
  public static final int vendor_rating_bar = 2131365530;

  @IdRes
  public static final int vertical = 2131365541;

  @IdRes
  public static final int view = 2131365549;

  @IdRes
  public static final int viewPager = 2131365558;

  @IdRes
  public static final int view_offset_helper = 2131365563;

  /**
   * The four view_tree_ fields hold consecutive constants from 2131365567 to 2131365570.
   */
  @IdRes
  public static final int view_tree_lifecycle_owner = 2131365567;

  @IdRes
  public static final int view_tree_on_back_pressed_dispatcher_owner = 2131365568;

  @IdRes
  public static final int view_tree_saved_state_registry_owner = 2131365569;

  @IdRes
  public static final int view_tree_view_model_store_owner = 2131365570;

  @IdRes
  public static final int visible = 2131365572;

  @IdRes
  public static final int visible_removing_fragment_view_tag = 2131365573;

  @IdRes
  public static final int wallet_banner_notification_container = 2131365599;

  @IdRes
  public static final int white_header_background = 2131365621;

  @IdRes
  public static final int wide = 2131365622;

  @IdRes
  public static final int withText = 2131365624;

  @IdRes
  public static final int with_icon = 2131365625;

  @IdRes
  public static final int withinBounds = 2131365626;

  @IdRes
  public static final int wrap = 2131365631;

  /**
   * wrap_content is 2131365632. That is well below Integer.MAX_VALUE, 2147483647, so it is stored
   * as a positive int without overflow, as are the other values written here.
   */
  @IdRes
  public static final int wrap_content = 2131365632;

  static {
    // The static initializer runs once, when the class is first initialized. Reading any blank
    // final listed here triggers that initialization. Reading a constant-valued field does not,
    // because its number is already copied into the caller. Each of the twenty-five assignments
    // targets a field declared above without an initializer, and each must occur exactly once. A
    // new blank final declared above needs its own line in this block or the class will not
    // compile.
    add_new_address_button = 2131361942;
    add_new_address_button_icon = 2131361943;
    add_new_address_button_text = 2131361944;
    address_bottom_Sheet_info_banner = 2131361953;
    address_description = 2131361955;
    address_icon = 2131361961;
    address_icon_barrier = 2131361962;
    address_name = 2131361964;
    addresses_bottom_sheet_title = 2131361968;
    addresses_recycler = 2131361969;
    alert_icon = 2131361973;
    bottom_space = 2131362146;
    close_icon = 2131362403;
    // delete gets 2131362650 here. Code that compares a clicked view's ID against delete sees this
    // number only after this line has run during class initialization.
    delete = 2131362650;
    description_barrier_end = 2131362709;
    description_barrier_start = 2131362710;
    divider = 2131362782;
    double_line_alert_description = 2131362796;
    double_line_alert_title = 2131362797;
    // edit gets 2131362852 and edit_button gets 2131362855 on the next line. Between them in the
    // value range sits nothing declared in this class.
    edit = 2131362852;
    edit_button = 2131362855;
    enable_button = 2131362889;
    // selected_address_icon gets 2131364757, two above the constant selected, 2131364755. The
    // field was declared far above and is only given its value here.
    selected_address_icon = 2131364757;
    single_line_alert_description = 2131364843;
    // top_space is the last assignment, 2131365281. After this line every blank final in the class
    // holds its value, and none is written again.
    top_space = 2131365281;
  }

  /**
   * The private constructor keeps code outside this class from creating instances. Nothing inside
   * the class calls it, so all access goes through the static fields.
   */
  private R$id() {}
}
