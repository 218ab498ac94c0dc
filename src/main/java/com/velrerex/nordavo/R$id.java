/*
 * Holds a fixed table of named int identifiers and nothing else. Every member is a public static
 * final int except the private constructor, so the class is never instantiated and holds no state
 * that changes. Callers read the values by name, such as R$id.title, and each field is a constant
 * variable set from a literal, so the Java compiler copies the number into the calling class
 * instead of reading this field at run time. Values rise from the first field to the last, from
 * 2131361792 for ALT to 2131365634 for wrapped_composition_tag, with many unused numbers between
 * neighbours, so no two fields share a value.
 */
package com.velrerex.nordavo;

/**
 * The class is final and has only static members, so there is nothing to subclass or override.
 * Other classes hold inlined copies of these numbers, so a changed value here reaches them only
 * after they are recompiled. The dollar sign is a legal character in a Java identifier, so code
 * names this class exactly as R$id.
 */
public final class R$id {
  /**
   * ALT holds the lowest value in the class, 2131361792. The highest, wrapped_composition_tag, is
   * 2131365634, so every id here lies in a span of 3842 above ALT. Many numbers inside that span
   * belong to no field, so a range test proves only that a value is in the span, not that it is
   * one of these ids.
   */
  public static final int ALT = 2131361792;

  /**
   * BOTTOM_END and BOTTOM_START sit on adjacent values, 2131361793 and 2131361794, but adjacency
   * is not a rule of this table. The next field, CTRL, jumps to 2131361798 and leaves three
   * numbers with no name in between.
   */
  public static final int BOTTOM_END = 2131361793;

  public static final int BOTTOM_START = 2131361794;

  /**
   * CTRL is a plain int like every other field, and uppercase and lowercase names draw on one
   * number space. An int equal to 2131361798 is CTRL and nothing else in this class, so a
   * comparison against any other field is false.
   */
  public static final int CTRL = 2131361798;

  /**
   * Divider differs from the lowercase divider field only in the case of its first letter. Java
   * names are case sensitive, so these are two fields with values 2131361799 and 2131362782.
   * Picking the wrong one compiles without complaint and matches a different id.
   */
  public static final int Divider = 2131361799;

  public static final int FUNCTION = 2131361802;

  public static final int META = 2131361803;

  public static final int MainSearchFragment = 2131361804;

  public static final int NO_DEBUG = 2131361805;

  /**
   * Ids whose names end in "Fragment" share the same value space as plain view ids.
   * IxvoMexListFragment (2131361810) and qcPostSearchResultsFragment (2131364443) are distinct
   * only by value, not by kind.
   */
  public static final int IxvoMexListFragment = 2131361810;

  /**
   * RootView holds 2131361812. Other names that contain root hold unrelated values:
   * action_bar_root is 2131361884, md_root is 2131363859 and search_view_root is 2131364731. A
   * lookup must use the exact field, because the names share no numeric link.
   */
  public static final int RootView = 2131361812;

  public static final int SHIFT = 2131361813;

  /**
   * SHOW_ALL, SHOW_PATH and SHOW_PROGRESS take the three consecutive values 2131361814 to
   * 2131361816. A range check from SHOW_ALL to SHOW_PROGRESS covers exactly these three today, but
   * it ties the caller to the current numbers rather than to the names.
   */
  public static final int SHOW_ALL = 2131361814;

  public static final int SHOW_PATH = 2131361815;

  public static final int SHOW_PROGRESS = 2131361816;

  public static final int SYM = 2131361817;

  /**
   * TOP_END and TOP_START (2131361821 and 2131361822) are each 28 above BOTTOM_END and
   * BOTTOM_START (2131361793 and 2131361794). Nothing in the class requires that offset, so code
   * should name each field instead of adding 28 to reach the other pair.
   */
  public static final int TOP_END = 2131361821;

  public static final int TOP_START = 2131361822;

  /**
   * VendorsCampaignFragment, VendorsListFragment and VendorsSearchFragment hold 2131361823,
   * 2131361824 and 2131361825. Their closeness is only a feature of the current values, not a
   * grouping the type system knows about.
   */
  public static final int VendorsCampaignFragment = 2131361823;

  public static final int VendorsListFragment = 2131361824;

  public static final int VendorsSearchFragment = 2131361825;

  /**
   * aaa_swimlane, at 2131361826, is the first name with a lowercase initial. Every field whose
   * name begins with an uppercase letter sits above it in the file and below it in value, and no
   * uppercase-led name appears after this point.
   */
  public static final int aaa_swimlane = 2131361826;

  public static final int accelerate = 2131361828;

  /**
   * accessibility_action_clickable_span takes 2131361829, the value just before the custom action
   * block that starts at 2131361830. It is a separate field and not index minus one of that block.
   */
  public static final int accessibility_action_clickable_span = 2131361829;

  /**
   * accessibility_custom_action_0 through accessibility_custom_action_31 fill the 32 consecutive
   * values 2131361830 to 2131361861. They follow the text order of their names, not the number at
   * the end: after _1 (2131361831) comes _10 (2131361832), not _2. Computing an id as 2131361830 +
   * n therefore goes wrong from n = 2 onward; for n = 2 it gives 2131361832, which is _10.
   */
  public static final int accessibility_custom_action_0 = 2131361830;

  public static final int accessibility_custom_action_1 = 2131361831;

  /**
   * _10 holds 2131361832 because it sorts as text directly after _1. Its numeric neighbour _9
   * holds 2131361861, which is 29 higher, so indices near each other in number can be far apart in
   * value.
   */
  public static final int accessibility_custom_action_10 = 2131361832;

  public static final int accessibility_custom_action_11 = 2131361833;

  public static final int accessibility_custom_action_12 = 2131361834;

  public static final int accessibility_custom_action_13 = 2131361835;

  public static final int accessibility_custom_action_14 = 2131361836;

  public static final int accessibility_custom_action_15 = 2131361837;

  public static final int accessibility_custom_action_16 = 2131361838;

  public static final int accessibility_custom_action_17 = 2131361839;

  public static final int accessibility_custom_action_18 = 2131361840;

  /**
   * _19, at 2131361841, ends the run of names that start with 1. The next value, 2131361842,
   * belongs to _2, so the run from _10 to _19 sits entirely between _1 and _2.
   */
  public static final int accessibility_custom_action_19 = 2131361841;

  /**
   * _2 holds 2131361842, which is 2131361830 + 12, so index 2 sits at offset 12 inside the block.
   * Mapping an index to one of these ids takes a table or a switch over the names, not arithmetic.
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

  /**
   * _3 holds 2131361853, offset 23 from _0. It is followed by _30 and _31 before _4, the same text
   * ordering seen with _1 and _2.
   */
  public static final int accessibility_custom_action_3 = 2131361853;

  public static final int accessibility_custom_action_30 = 2131361854;

  /**
   * _31 has the largest index in the block but not the largest value. _31 is 2131361855, while _9
   * at 2131361861 is the highest, because 9 sorts after 3 as text.
   */
  public static final int accessibility_custom_action_31 = 2131361855;

  public static final int accessibility_custom_action_4 = 2131361856;

  public static final int accessibility_custom_action_5 = 2131361857;

  public static final int accessibility_custom_action_6 = 2131361858;

  public static final int accessibility_custom_action_7 = 2131361859;

  public static final int accessibility_custom_action_8 = 2131361860;

  /**
   * _9 closes the block at 2131361861, exactly 31 above _0. This confirms the 32 fields fill their
   * span with no gaps, even though their order inside it is by text.
   */
  public static final int accessibility_custom_action_9 = 2131361861;

  /**
   * action0 (2131361863) is a separate field from the action_ names that follow, and the next
   * value after the custom action block is skipped. No id in this class holds 2131361862.
   */
  public static final int action0 = 2131361863;

  /**
   * The action id is not derived from either fragment field in its name. MainSearchFragment is
   * 2131361804 and VendorsCampaignFragment is 2131361823, while this field is 2131361876, so code
   * cannot compute it from the two ends it names.
   */
  public static final int action_VendorsCampaignFragment_to_MainSearchFragment = 2131361876;

  public static final int action_VendorsListFragment_to_MainSearchFragment = 2131361877;

  /**
   * This field (2131361878) and action_VendorsListFragment_to_MainSearchFragment (2131361877)
   * begin with the same name and differ by one in value. Every field is a bare int, so the
   * compiler accepts either one, or a fragment id, wherever an int is expected.
   */
  public static final int action_VendorsListFragment_to_VendorsCampaignFragment = 2131361878;

  /**
   * action_add_new (2131361880) and btn_add_new (2131362201) end in the same words but are
   * different values, so code looking for one never matches the other.
   */
  public static final int action_add_new = 2131361880;

  /**
   * action_bar through action_bar_title take seven consecutive values, 2131361881 to 2131361887.
   * The next action name, action_container, jumps to 2131361890.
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

  /**
   * action_mode_bar and action_mode_bar_stub sit on consecutive values, 2131361907 and 2131361908.
   * Adding one to the first happens to give the second, but the names are the only stable link
   * between them.
   */
  public static final int action_mode_bar = 2131361907;

  public static final int action_mode_bar_stub = 2131361908;

  public static final int action_mode_close_button = 2131361909;

  public static final int action_text = 2131361921;

  /**
   * actions (2131361925) is a separate field from the many action_ ids above it. A plural and a
   * singular name never share a value in this class.
   */
  public static final int actions = 2131361925;

  public static final int activity_chooser_view_content = 2131361927;

  public static final int add = 2131361928;

  /**
   * The address_ fields are not consecutive: address_description is 2131361955, address_icon jumps
   * to 2131361961, and address_name and address_picker_parent skip one number each (2131361964 and
   * 2131361966). A loop over a numeric range would visit values that belong to no field.
   */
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

  public static final int alpha_header_anim = 2131361977;

  public static final int always = 2131361978;

  public static final int amount = 2131361979;

  /**
   * amount, amountHolder and amountTextView hold 2131361979, 2131361980 and 2131361981. Their
   * names share a prefix in mixed case, and each must still be named on its own.
   */
  public static final int amountHolder = 2131361980;

  public static final int amountTextView = 2131361981;

  public static final int androidx_compose_ui_view_composition_context = 2131361988;

  /**
   * animateToEnd (2131361990) and animateToStart (2131361991) are a pair with adjacent values. The
   * similar pair autoCompleteToEnd and autoCompleteToStart sits at 2131362027 and 2131362028, so
   * the pairing holds by name only.
   */
  public static final int animateToEnd = 2131361990;

  public static final int animateToStart = 2131361991;

  public static final int appboy_content_cards_swipe_container = 2131362003;

  public static final int appboy_feed_swipe_container = 2131362004;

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

  public static final int autocomplete_keyword = 2131362034;

  public static final int automatic = 2131362035;

  /**
   * backButton (2131362042) and back_button (2131362045) differ only in spelling style. They are
   * separate fields three apart, so a comparison with one never equals the other.
   */
  public static final int backButton = 2131362042;

  public static final int back_button = 2131362045;

  public static final int back_icon = 2131362046;

  public static final int badge_title = 2131362052;

  /**
   * balloon through balloon_wrapper take seven consecutive values, 2131362054 to 2131362060, with
   * balloonOverlayView at 2131362055 inside the run.
   */
  public static final int balloon = 2131362054;

  public static final int balloonOverlayView = 2131362055;

  public static final int balloon_arrow = 2131362056;

  public static final int balloon_card = 2131362057;

  public static final int balloon_content = 2131362058;

  public static final int balloon_text = 2131362059;

  public static final int balloon_wrapper = 2131362060;

  public static final int banner_bottom_barrier = 2131362064;

  public static final int banner_card = 2131362065;

  public static final int banner_card_layout = 2131362066;

  public static final int banner_fragment_container_view = 2131362067;

  public static final int banner_image = 2131362069;

  public static final int banner_v2_bottom_barrier = 2131362072;

  public static final int bar_bottom = 2131362073;

  public static final int barrier = 2131362074;

  public static final int baseline = 2131362075;

  public static final int basket_icon = 2131362077;

  public static final int basket_illustration = 2131362078;

  public static final int basket_item_image = 2131362079;

  public static final int basket_label = 2131362080;

  public static final int basket_list_fragment_container_view = 2131362081;

  public static final int basket_list_heading = 2131362082;

  public static final int basket_search_divider = 2131362083;

  public static final int basket_wallet_divider = 2131362084;

  public static final int beginning = 2131362086;

  public static final int bg_logo = 2131362098;

  public static final int big = 2131362099;

  public static final int blocking = 2131362100;

  /**
   * bottom (2131362115) is unrelated to BOTTOM_END and BOTTOM_START (2131361793 and 2131361794).
   * The case-sensitive names are separate fields more than three hundred apart.
   */
  public static final int bottom = 2131362115;

  /**
   * bottomSpaceBarrier (2131362132) and bottom_space_barrier (2131362147) name two separate ids 15
   * apart. The camel-case and underscore spellings are not aliases.
   */
  public static final int bottomSpaceBarrier = 2131362132;

  public static final int bottom_background = 2131362135;

  public static final int bottom_constraint = 2131362137;

  public static final int bottom_container = 2131362138;

  public static final int bottom_progress_bar = 2131362141;

  public static final int bottom_space = 2131362146;

  public static final int bottom_space_barrier = 2131362147;

  public static final int bottom_to_top = 2131362148;

  public static final int bottom_triangle_imgview = 2131362149;

  public static final int bottom_view = 2131362150;

  public static final int bottomsheet_parent = 2131362151;

  public static final int bounce = 2131362152;

  public static final int branch_image = 2131362153;

  public static final int branches_count_txt = 2131362154;

  public static final int branches_error_img = 2131362155;

  public static final int branches_motionlayout = 2131362156;

  public static final int branches_recycler = 2131362157;

  public static final int branches_view = 2131362158;

  public static final int browse_restaurant_button = 2131362160;

  public static final int browser_actions_header_text = 2131362161;

  public static final int browser_actions_menu_item_icon = 2131362162;

  public static final int browser_actions_menu_item_text = 2131362163;

  public static final int browser_actions_menu_items = 2131362164;

  public static final int browser_actions_menu_view = 2131362165;

  public static final int btnAdd = 2131362168;

  public static final int btnRemove = 2131362191;

  /**
   * btn_action (2131362198) and btnaction (2131362227) differ by one underscore and are 29 apart.
   * The same holds for btnAdd (2131362168) against btn_add_items and btn_add_new (2131362200 and
   * 2131362201).
   */
  public static final int btn_action = 2131362198;

  public static final int btn_add_items = 2131362200;

  public static final int btn_add_new = 2131362201;

  public static final int btn_close = 2131362211;

  public static final int btn_proceed = 2131362214;

  public static final int btnaction = 2131362227;

  public static final int buttonOk = 2131362231;

  public static final int buttonPanel = 2131362232;

  public static final int button_end_space = 2131362241;

  public static final int button_start_space = 2131362244;

  public static final int campaignRecyclerView = 2131362261;

  /**
   * campaign_back_button_v2 and campaign_back_button_v3 take the consecutive values 2131362265 and
   * 2131362266. The version suffix carries no numeric meaning beyond that.
   */
  public static final int campaign_back_button_v2 = 2131362265;

  public static final int campaign_back_button_v3 = 2131362266;

  public static final int campaign_header_v3 = 2131362267;

  public static final int campaign_name = 2131362269;

  public static final int campaign_search_icon = 2131362272;

  public static final int campaign_v2_banner = 2131362273;

  public static final int campaign_v2_banner_card_view = 2131362274;

  public static final int cancel_action = 2131362279;

  public static final int cancel_button = 2131362280;

  public static final int car_icon = 2131362287;

  public static final int card = 2131362288;

  public static final int cardViewContainer = 2131362293;

  public static final int card_button = 2131362295;

  public static final int card_view = 2131362303;

  /**
   * carousel1 through carousel5 fill 2131362305 to 2131362309 in order. With single-digit
   * suffixes, text order and numeric order agree, so carousel1 + (n − 1) gives carouselN for n
   * from 1 to 5 with the current values. This is unlike the custom action block above.
   */
  public static final int carousel1 = 2131362305;

  public static final int carousel2 = 2131362306;

  public static final int carousel3 = 2131362307;

  public static final int carousel4 = 2131362308;

  public static final int carousel5 = 2131362309;

  /**
   * carouselInclude (2131362310) follows carousel5 directly, so a range that runs one past
   * carousel5 would wrongly include it.
   */
  public static final int carouselInclude = 2131362310;

  public static final int carouselIncludeContainer = 2131362311;

  public static final int carousel_image = 2131362313;

  public static final int cartIcon = 2131362321;

  public static final int center = 2131362336;

  public static final int centerCrop = 2131362337;

  public static final int centerInside = 2131362339;

  public static final int center_dialog = 2131362340;

  public static final int center_vertical = 2131362342;

  public static final int chain = 2131362343;

  public static final int change_location_click_view = 2131362347;

  public static final int change_location_header_title = 2131362351;

  public static final int change_location_header_v2 = 2131362352;

  public static final int change_location_header_v2_container = 2131362353;

  public static final int change_location_view = 2131362355;

  public static final int checkbox = 2131362362;

  public static final int checked = 2131362364;

  public static final int chevron = 2131362373;

  public static final int chip = 2131362376;

  public static final int chronometer = 2131362381;

  public static final int circle_center = 2131362383;

  public static final int clear_all = 2131362390;

  public static final int clear_button = 2131362391;

  public static final int clear_text = 2131362392;

  public static final int click_view = 2131362393;

  public static final int clockwise = 2131362396;

  public static final int close = 2131362397;

  public static final int close_error = 2131362400;

  public static final int close_filter = 2131362401;

  public static final int close_icon = 2131362403;

  public static final int close_sort_filter = 2131362404;

  public static final int collapseActionView = 2131362410;

  public static final int column = 2131362415;

  public static final int column_reverse = 2131362416;

  /**
   * The fields from com_appboy_banner_image_card_imageview_stub to
   * com_braze_webview_activity_webview fill 2131362417 to 2131362523 with no gap. That is 107
   * values for the 107 fields between these two names, so every number in that span belongs to one
   * of them.
   */
  public static final int com_appboy_banner_image_card_imageview_stub = 2131362417;

  public static final int com_appboy_captioned_image_card_domain = 2131362418;

  public static final int com_appboy_captioned_image_card_image = 2131362419;

  public static final int com_appboy_captioned_image_card_imageview_stub = 2131362420;

  public static final int com_appboy_captioned_image_card_title_container = 2131362421;

  public static final int com_appboy_captioned_image_description = 2131362422;

  public static final int com_appboy_captioned_image_title = 2131362423;

  public static final int com_appboy_feed = 2131362424;

  public static final int com_appboy_feed_empty_feed = 2131362425;

  public static final int com_appboy_feed_loading_spinner = 2131362426;

  public static final int com_appboy_feed_network_error = 2131362427;

  public static final int com_appboy_feed_root = 2131362428;

  public static final int com_appboy_feed_transparent_full_bounds_container_view = 2131362429;

  public static final int com_appboy_newsfeed_item_read_indicator_image_switcher = 2131362430;

  public static final int com_appboy_short_news_card_description = 2131362431;

  public static final int com_appboy_short_news_card_domain = 2131362432;

  public static final int com_appboy_short_news_card_image = 2131362433;

  public static final int com_appboy_short_news_card_imageview_stub = 2131362434;

  public static final int com_appboy_short_news_card_title = 2131362435;

  public static final int com_appboy_stubbed_feed_image_view = 2131362436;

  public static final int com_appboy_stubbed_feed_image_view_parent = 2131362437;

  public static final int com_appboy_text_announcement_card_description = 2131362438;

  public static final int com_appboy_text_announcement_card_domain = 2131362439;

  public static final int com_appboy_text_announcement_card_title = 2131362440;

  /**
   * com_braze_content_cards continues the previous com_ prefixed run at 2131362441, one above
   * com_appboy_text_announcement_card_title (2131362440), so the two prefixes do not split into
   * separate numeric blocks.
   */
  public static final int com_braze_content_cards = 2131362441;

  public static final int com_braze_content_cards_action_hint = 2131362442;

  public static final int com_braze_content_cards_banner_image_card_image = 2131362443;

  public static final int com_braze_content_cards_captioned_image_card_image = 2131362444;

  public static final int com_braze_content_cards_captioned_image_card_image_container = 2131362445;

  public static final int com_braze_content_cards_captioned_image_description = 2131362446;

  public static final int com_braze_content_cards_captioned_image_title = 2131362447;

  public static final int com_braze_content_cards_network_unavailable = 2131362448;

  public static final int com_braze_content_cards_pinned_icon = 2131362449;

  public static final int com_braze_content_cards_recycler = 2131362450;

  public static final int com_braze_content_cards_short_news_card_description = 2131362451;

  public static final int com_braze_content_cards_short_news_card_image = 2131362452;

  public static final int com_braze_content_cards_short_news_card_image_container = 2131362453;

  public static final int com_braze_content_cards_short_news_card_title = 2131362454;

  public static final int com_braze_content_cards_text_announcement_card_description = 2131362455;

  public static final int com_braze_content_cards_text_announcement_card_title = 2131362456;

  public static final int com_braze_content_cards_unread_bar = 2131362457;

  public static final int com_braze_inappmessage_button_background_ripple_internal_gradient = 2131362458;

  public static final int com_braze_inappmessage_full = 2131362459;

  public static final int com_braze_inappmessage_full_all_content_parent = 2131362460;

  public static final int com_braze_inappmessage_full_button_dual_one = 2131362461;

  public static final int com_braze_inappmessage_full_button_dual_two = 2131362462;

  public static final int com_braze_inappmessage_full_button_layout_dual = 2131362463;

  public static final int com_braze_inappmessage_full_button_layout_single = 2131362464;

  public static final int com_braze_inappmessage_full_button_single_one = 2131362465;

  public static final int com_braze_inappmessage_full_close_button = 2131362466;

  public static final int com_braze_inappmessage_full_frame = 2131362467;

  public static final int com_braze_inappmessage_full_header_text = 2131362468;

  public static final int com_braze_inappmessage_full_imageview = 2131362469;

  public static final int com_braze_inappmessage_full_message = 2131362470;

  public static final int com_braze_inappmessage_full_scrollview = 2131362471;

  public static final int com_braze_inappmessage_full_text_and_button_content_parent = 2131362472;

  public static final int com_braze_inappmessage_full_text_layout = 2131362473;

  public static final int com_braze_inappmessage_html = 2131362474;

  public static final int com_braze_inappmessage_html_full = 2131362475;

  public static final int com_braze_inappmessage_html_full_webview = 2131362476;

  public static final int com_braze_inappmessage_html_webview = 2131362477;

  public static final int com_braze_inappmessage_modal = 2131362478;

  public static final int com_braze_inappmessage_modal_button_dual_one = 2131362479;

  public static final int com_braze_inappmessage_modal_button_dual_two = 2131362480;

  public static final int com_braze_inappmessage_modal_button_layout_dual = 2131362481;

  public static final int com_braze_inappmessage_modal_button_layout_single = 2131362482;

  public static final int com_braze_inappmessage_modal_button_single_one = 2131362483;

  public static final int com_braze_inappmessage_modal_close_button = 2131362484;

  public static final int com_braze_inappmessage_modal_container = 2131362485;

  public static final int com_braze_inappmessage_modal_frame = 2131362486;

  public static final int com_braze_inappmessage_modal_graphic_bound = 2131362487;

  public static final int com_braze_inappmessage_modal_header_text = 2131362488;

  public static final int com_braze_inappmessage_modal_icon = 2131362489;

  public static final int com_braze_inappmessage_modal_image_layout = 2131362490;

  public static final int com_braze_inappmessage_modal_imageview = 2131362491;

  public static final int com_braze_inappmessage_modal_message = 2131362492;

  public static final int com_braze_inappmessage_modal_scrollview = 2131362493;

  public static final int com_braze_inappmessage_modal_text_and_button_layout = 2131362494;

  public static final int com_braze_inappmessage_modal_text_layout = 2131362495;

  public static final int com_braze_inappmessage_slideup = 2131362496;

  public static final int com_braze_inappmessage_slideup_chevron = 2131362497;

  public static final int com_braze_inappmessage_slideup_container = 2131362498;

  public static final int com_braze_inappmessage_slideup_icon = 2131362499;

  public static final int com_braze_inappmessage_slideup_image_layout = 2131362500;

  public static final int com_braze_inappmessage_slideup_imageview = 2131362501;

  public static final int com_braze_inappmessage_slideup_message = 2131362502;

  public static final int com_braze_inline_image_push_app_icon = 2131362503;

  public static final int com_braze_inline_image_push_app_name_text = 2131362504;

  public static final int com_braze_inline_image_push_content_text = 2131362505;

  public static final int com_braze_inline_image_push_header_text_divider = 2131362506;

  public static final int com_braze_inline_image_push_layout = 2131362507;

  public static final int com_braze_inline_image_push_side_image = 2131362508;

  public static final int com_braze_inline_image_push_text_area = 2131362509;

  public static final int com_braze_inline_image_push_text_area_header_layout = 2131362510;

  public static final int com_braze_inline_image_push_time_text = 2131362511;

  public static final int com_braze_inline_image_push_title_text = 2131362512;

  public static final int com_braze_inline_image_title_content_layout = 2131362513;

  public static final int com_braze_story_button_next = 2131362514;

  public static final int com_braze_story_button_previous = 2131362515;

  public static final int com_braze_story_full_layout = 2131362516;

  public static final int com_braze_story_image_view = 2131362517;

  public static final int com_braze_story_relative_layout = 2131362518;

  public static final int com_braze_story_text_view = 2131362519;

  public static final int com_braze_story_text_view_container = 2131362520;

  public static final int com_braze_story_text_view_small = 2131362521;

  public static final int com_braze_story_text_view_small_container = 2131362522;

  public static final int com_braze_webview_activity_webview = 2131362523;

  /**
   * compose_view_saveable_id_tag, at 2131362524, follows the com_ run directly. A range test up to
   * and including 2131362524 would take in this unrelated field.
   */
  public static final int compose_view_saveable_id_tag = 2131362524;

  /**
   * compound_item_counter through compounded_items_shimmer_view take the five consecutive values
   * 2131362525 to 2131362529. Even so, compound_ and compounded_ are different prefixes inside
   * that run.
   */
  public static final int compound_item_counter = 2131362525;

  public static final int compound_item_price_view = 2131362526;

  public static final int compound_order_item_name = 2131362527;

  public static final int compound_order_item_options = 2131362528;

  public static final int compounded_items_shimmer_view = 2131362529;

  public static final int compress = 2131362530;

  /**
   * confirmButton (2131362533) and confirm_button (2131362535) are separate fields two apart, so
   * code must name the one that holds the value it is comparing.
   */
  public static final int confirmButton = 2131362533;

  public static final int confirm_button = 2131362535;

  public static final int constrain_parent = 2131362538;

  public static final int container = 2131362544;

  public static final int content = 2131362550;

  public static final int contentImage = 2131362554;

  public static final int contentLink = 2131362555;

  public static final int contentPanel = 2131362556;

  public static final int contentText = 2131362557;

  public static final int content_card_view = 2131362562;

  public static final int content_fragment = 2131362563;

  public static final int contiguous = 2131362565;

  public static final int continue_button = 2131362567;

  public static final int cooking_notes_fragment_container_view = 2131362570;

  public static final int coordinator = 2131362571;

  /**
   * cos (2131362578) and sin (2131364841) are unrelated numbers more than two thousand apart, so
   * neither can be reached from the other by a fixed offset.
   */
  public static final int cos = 2131362578;

  public static final int counter = 2131362583;

  public static final int counterIcon = 2131362584;

  public static final int counterLinearLayout = 2131362585;

  /**
   * counterclockwise (2131362586) and clockwise (2131362396) hold distinct values 190 apart,
   * although one name contains the other.
   */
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

  public static final int data_group = 2131362634;

  public static final int date_picker_actions = 2131362635;

  public static final int decelerate = 2131362636;

  public static final int decelerateAndComplete = 2131362637;

  public static final int decor_content_parent = 2131362638;

  public static final int default_activity_button = 2131362645;

  public static final int deliver_to = 2131362658;

  /**
   * deliveryFee (2131362660) and delivery_fee (2131362684) are separate fields 24 apart. The same
   * split runs through deliveryFeeBarrier (2131362661) and delivery_fee_group (2131362685).
   */
  public static final int deliveryFee = 2131362660;

  public static final int deliveryFeeBarrier = 2131362661;

  public static final int delivery_buttons_group = 2131362681;

  public static final int delivery_container = 2131362682;

  public static final int delivery_fee = 2131362684;

  public static final int delivery_fee_group = 2131362685;

  public static final int delivery_icon = 2131362688;

  public static final int delivery_info_icon = 2131362689;

  public static final int delivery_info_label = 2131362690;

  public static final int delivery_info_label_unit = 2131362691;

  public static final int delivery_label = 2131362693;

  public static final int delivery_type_group = 2131362699;

  public static final int delivery_type_plv = 2131362700;

  public static final int deltaRelative = 2131362703;

  public static final int desc_txtview = 2131362705;

  public static final int description = 2131362706;

  public static final int description_placeholder = 2131362712;

  public static final int design_bottom_sheet = 2131362714;

  public static final int design_menu_item_action_area = 2131362715;

  public static final int design_menu_item_action_area_stub = 2131362716;

  public static final int design_menu_item_text = 2131362717;

  public static final int design_navigation_view = 2131362718;

  public static final int detail = 2131362719;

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

  public static final int distance_divider = 2131362775;

  public static final int distance_icon = 2131362776;

  public static final int distance_spliter = 2131362777;

  public static final int distance_text = 2131362778;

  public static final int distance_unit = 2131362779;

  public static final int distance_value = 2131362780;

  /**
   * divider (2131362782) is the lowercase twin of Divider (2131361799). Its name also sits inside
   * many other fields, such as first_divider and price_divider, which all hold values of their
   * own.
   */
  public static final int divider = 2131362782;

  public static final int dps_explanation_container = 2131362805;

  public static final int dps_explanation_view = 2131362806;

  /**
   * The drag ids are nearly but not fully consecutive: dragDown 2131362807, dragEnd 2131362808,
   * then dragLeft 2131362810, which skips 2131362809, and dragRight, dragStart and dragUp run on
   * to 2131362813. A loop from dragDown to dragUp would hit one number that names nothing.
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

  public static final int dummy_focus_view = 2131362839;

  public static final int durationDistanceDivider = 2131362840;

  public static final int duration_text = 2131362841;

  public static final int dynamic_home_nested_parent = 2131362845;

  public static final int dynamic_home_nested_parent_container = 2131362846;

  public static final int dynamic_price_indicator = 2131362847;

  public static final int dynamic_price_indicator_car = 2131362848;

  /**
   * easeIn, easeInOut and easeOut take 2131362849 to 2131362851. Their order follows the text of
   * their names, which puts InOut between In and Out.
   */
  public static final int easeIn = 2131362849;

  public static final int easeInOut = 2131362850;

  public static final int easeOut = 2131362851;

  public static final int edit_button = 2131362855;

  public static final int edit_query = 2131362857;

  public static final int elastic = 2131362871;

  public static final int embed = 2131362874;

  public static final int empty_basket_button = 2131362878;

  public static final int empty_basket_message_description = 2131362879;

  public static final int empty_basket_message_title = 2131362880;

  public static final int empty_basket_title = 2131362881;

  public static final int empty_basket_view = 2131362882;

  public static final int empty_state_landing_page = 2131362885;

  public static final int enabled = 2131362890;

  public static final int end = 2131362892;

  public static final int endStrokeText = 2131362894;

  public static final int endText = 2131362895;

  public static final int endTextView = 2131362896;

  /**
   * endToStart (2131362897) and startToEnd (2131364936) are mirror names with unrelated values, so
   * reversing the words of one name does not give a value that can be computed from the other.
   */
  public static final int endToStart = 2131362897;

  public static final int end_arrow = 2131362898;

  public static final int end_padder = 2131362899;

  public static final int end_space = 2131362900;

  public static final int error_view = 2131362922;

  public static final int estimation_card = 2131362929;

  public static final int estimation_divider = 2131362931;

  public static final int estimation_icon = 2131362932;

  public static final int estimation_unit = 2131362938;

  public static final int estimation_value = 2131362939;

  public static final int expand_activities_button = 2131362952;

  public static final int expanded_menu = 2131362954;

  public static final int explanation_text = 2131362964;

  public static final int fade = 2131362965;

  public static final int feesEstimatesContainer = 2131362993;

  public static final int fees_card = 2131362994;

  public static final int fill = 2131362995;

  public static final int filled = 2131362998;

  public static final int filler = 2131363000;

  public static final int filter_checkbox = 2131363002;

  public static final int filter_count_txt = 2131363003;

  public static final int filter_icon = 2131363004;

  public static final int filter_icon_container = 2131363005;

  public static final int filter_name = 2131363006;

  public static final int filter_radio = 2131363007;

  public static final int filters_recycler_view = 2131363008;

  public static final int filters_sort_button = 2131363009;

  public static final int filters_title = 2131363010;

  public static final int filters_v2_component = 2131363011;

  public static final int filters_v2_container = 2131363012;

  public static final int filters_v3_component = 2131363013;

  public static final int first_divider = 2131363016;

  public static final int fitCenter = 2131363020;

  public static final int fitEnd = 2131363021;

  public static final int fitStart = 2131363022;

  public static final int fitXY = 2131363024;

  /**
   * The star fields do not rise with the star count. five_stars is 2131363025, four_stars
   * 2131363042, one_star 2131364085, three_stars 2131365173 and two_stars 2131365415. Sorting
   * these ids by value gives five, four, one, three, two, so code that ranks ratings needs its own
   * mapping.
   */
  public static final int five_stars = 2131363025;

  public static final int five_stars_parents = 2131363026;

  public static final int fixed = 2131363027;

  public static final int flex_end = 2131363029;

  public static final int flex_start = 2131363030;

  public static final int flip = 2131363031;

  public static final int floating = 2131363032;

  public static final int food_order_modification_fragment_container_view = 2131363034;

  public static final int forever = 2131363041;

  /**
   * four_stars (2131363042) lies above five_stars (2131363025) by 17, which is another case where
   * the numbers follow the text of the names rather than their meaning.
   */
  public static final int four_stars = 2131363042;

  public static final int fragment_container_view_tag = 2131363045;

  public static final int frame_filters_recycler_view = 2131363046;

  public static final int freeDelivery = 2131363048;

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

  public static final int header_barrier = 2131363138;

  public static final int header_title = 2131363142;

  public static final int headline = 2131363145;

  public static final int headline_image = 2131363146;

  public static final int headline_txtview = 2131363147;

  public static final int height_placeholder = 2131363150;

  public static final int hide_in_inspector_tag = 2131363162;

  public static final int home = 2131363169;

  public static final int homeAsUp = 2131363170;

  public static final int home_basket_tooltip = 2131363175;

  public static final int home_basket_view = 2131363176;

  public static final int home_joker_tile_v2 = 2131363180;

  public static final int home_wallet_view = 2131363182;

  public static final int honorRequest = 2131363183;

  public static final int horizontal = 2131363184;

  public static final int horizontal_devider = 2131363186;

  /**
   * horizontal_devider (2131363186) and horizontal_divider (2131363187) differ by one letter and
   * by one in value. The odd spelling is its own field and is not an alias of the other.
   */
  public static final int horizontal_divider = 2131363187;

  public static final int horizontal_filters_recycler_view = 2131363188;

  public static final int horizontal_scroll = 2131363189;

  public static final int horizontal_sort_filter_view = 2131363190;

  public static final int hplus_icon = 2131363192;

  public static final int hrewards_icon_v5 = 2131363195;

  public static final int hs_prefix_dropdown_spinner = 2131363197;

  public static final int hs_textinput_label = 2131363199;

  public static final int hybrid = 2131363200;

  /**
   * icon jumps to 2131363280, 80 above hybrid (2131363200). It is one of the larger runs of unused
   * numbers between neighbouring fields.
   */
  public static final int icon = 2131363280;

  public static final int icon_container = 2131363288;

  public static final int icon_end_csc = 2131363290;

  public static final int icon_frame = 2131363292;

  public static final int icon_group = 2131363293;

  public static final int icon_only = 2131363296;

  public static final int icon_space = 2131363298;

  public static final int icon_start_csc = 2131363300;

  public static final int iconsEndMargin = 2131363303;

  public static final int ifRoom = 2131363305;

  public static final int ignore = 2131363306;

  public static final int ignoreRequest = 2131363307;

  public static final int image = 2131363309;

  public static final int imageView = 2131363314;

  public static final int imageViewClose = 2131363316;

  public static final int image_placeholder = 2131363323;

  public static final int image_tbc = 2131363325;

  public static final int img = 2131363329;

  public static final int imgCampaign = 2131363331;

  public static final int indeterminate = 2131363357;

  public static final int indexViewLabelLtv = 2131363358;

  public static final int indexViewPlusIcon = 2131363359;

  public static final int indicator = 2131363360;

  public static final int indicatorGroup = 2131363361;

  public static final int indicator_animation = 2131363362;

  public static final int info = 2131363363;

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

  public static final int input_text = 2131363421;

  /**
   * inspection_slot_table_set (2131363428) and invisible (2131363589) are 161 apart, the widest
   * gap between neighbouring fields near here. Scanning every int between them would find no id
   * from this class.
   */
  public static final int inspection_slot_table_set = 2131363428;

  public static final int invisible = 2131363589;

  public static final int inward = 2131363594;

  public static final int italic = 2131363596;

  /**
   * item1 and item2 take 2131363598 and 2131363599, while itemCountTextView jumps to 2131363601.
   */
  public static final int item1 = 2131363598;

  public static final int item2 = 2131363599;

  public static final int itemCountTextView = 2131363601;

  public static final int itemTextView = 2131363606;

  public static final int item_counter = 2131363612;

  public static final int item_price = 2131363617;

  public static final int item_price_view = 2131363618;

  public static final int item_touch_helper_previous_elevation = 2131363622;

  public static final int items_count = 2131363625;

  public static final int items_stores_tabs_primary = 2131363627;

  public static final int items_stores_tabs_secondary = 2131363628;

  public static final int iv_header = 2131363634;

  public static final int joker_banner_bottom = 2131363648;

  public static final int joker_banner_top = 2131363649;

  public static final int joker_floating_widget = 2131363650;

  public static final int joker_icon = 2131363651;

  public static final int joker_tile = 2131363654;

  public static final int joker_tile_amount = 2131363655;

  public static final int joker_tile_currency = 2131363656;

  public static final int joker_tile_header = 2131363657;

  public static final int joker_tile_header_v2 = 2131363658;

  public static final int joker_tile_subtitle_one = 2131363659;

  public static final int joker_tile_subtitle_three = 2131363660;

  public static final int joker_tile_subtitle_two = 2131363661;

  public static final int joker_tile_timer = 2131363662;

  public static final int joker_timer = 2131363663;

  public static final int joker_wide_banner_container = 2131363664;

  public static final int jumpToEnd = 2131363667;

  public static final int jumpToStart = 2131363668;

  public static final int keyword_icon = 2131363669;

  public static final int keyword_txtview = 2131363670;

  public static final int keyword_view = 2131363671;

  public static final int label = 2131363673;

  public static final int label_amount = 2131363681;

  public static final int label_container = 2131363685;

  public static final int label_currency = 2131363686;

  public static final int label_desc = 2131363687;

  public static final int label_ltv = 2131363689;

  public static final int labeled = 2131363690;

  public static final int landmark_group = 2131363691;

  public static final int landmark_name = 2131363692;

  public static final int landmark_name_left_brace = 2131363693;

  public static final int landmark_name_right_brace = 2131363694;

  public static final int lav_animation_view = 2131363696;

  public static final int layout = 2131363697;

  /**
   * left (2131363715), leftToRight (2131363716) and left_to_right (2131363720) are three separate
   * fields. The camel-case and underscore forms are four apart with the left_button and
   * left_curve_ ids in between.
   */
  public static final int left = 2131363715;

  public static final int leftToRight = 2131363716;

  public static final int left_button = 2131363717;

  public static final int left_curve_store_price = 2131363718;

  public static final int left_curve_tags = 2131363719;

  public static final int left_to_right = 2131363720;

  public static final int light = 2131363726;

  public static final int lightning = 2131363727;

  /**
   * line1 (2131363732) and line3 (2131363733) are consecutive, and no line2 field exists. line1 +
   * 2 gives 2131363734, which is not line3 and is not used by any field.
   */
  public static final int line1 = 2131363732;

  public static final int line3 = 2131363733;

  public static final int linear = 2131363735;

  public static final int link = 2131363737;

  public static final int listMode = 2131363739;

  public static final int list_item = 2131363742;

  public static final int listingPlaceHolder = 2131363744;

  public static final int listingPlaceHolderContainer = 2131363745;

  public static final int literal = 2131363746;

  public static final int location_arrow_down_icon = 2131363771;

  public static final int location_icon = 2131363773;

  public static final int location_value = 2131363780;

  public static final int logo = 2131363784;

  public static final int logoImage = 2131363786;

  public static final int logo_container = 2131363788;

  public static final int logo_offer_barrier = 2131363790;

  public static final int lottie_layer_name = 2131363794;

  public static final int m3_side_sheet = 2131363799;

  public static final int marker_location_imgview = 2131363821;

  public static final int marquee = 2131363822;

  public static final int masked = 2131363823;

  /**
   * match_parent (2131363824) and wrap_content (2131365632) are ordinary ids in this table, stored
   * as plain ints like every other field.
   */
  public static final int match_parent = 2131363824;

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

  public static final int meal_cover_image = 2131363867;

  public static final int meal_cover_image_gradient = 2131363868;

  public static final int meal_name = 2131363869;

  public static final int meal_swimlane_container = 2131363870;

  public static final int meals_swimlane_recycler = 2131363872;

  public static final int media_actions = 2131363873;

  public static final int message = 2131363918;

  public static final int message_above_progress_bar_subtitle = 2131363919;

  public static final int message_above_progress_bar_title = 2131363920;

  public static final int message_below_progress_bar = 2131363922;

  public static final int message_text = 2131363924;

  public static final int middle = 2131363926;

  public static final int mini = 2131363929;

  public static final int modules_tabs = 2131363951;

  public static final int month_grid = 2131363953;

  public static final int month_navigation_bar = 2131363955;

  public static final int month_navigation_fragment_toggle = 2131363956;

  public static final int month_navigation_next = 2131363957;

  public static final int month_navigation_previous = 2131363958;

  public static final int month_title = 2131363959;

  public static final int more_filter_icon = 2131363963;

  public static final int more_filters = 2131363964;

  public static final int more_label = 2131363966;

  public static final int motion_base = 2131363968;

  public static final int motion_layout_banner_v2_bottom_barrier = 2131363970;

  public static final int motion_layout_barrier = 2131363971;

  public static final int motion_layout_top_white_scrolled_header_barrier = 2131363972;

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

  public static final int nav_host_fragment = 2131364018;

  public static final int nav_host_fragment_container = 2131364019;

  public static final int navigation_bar_item_active_indicator_view = 2131364020;

  public static final int navigation_bar_item_icon_container = 2131364021;

  public static final int navigation_bar_item_icon_view = 2131364022;

  public static final int navigation_bar_item_labels_group = 2131364023;

  public static final int navigation_bar_item_large_label_view = 2131364024;

  public static final int navigation_bar_item_small_label_view = 2131364025;

  public static final int navigation_header_container = 2131364026;

  public static final int neg_button = 2131364028;

  public static final int negative = 2131364029;

  public static final int nestedProductsRecycler = 2131364030;

  public static final int nested_scroll_view = 2131364032;

  public static final int never = 2131364034;

  public static final int new_bar_top = 2131364037;

  public static final int new_search_card_view = 2131364042;

  public static final int new_search_card_view_container = 2131364043;

  public static final int new_search_header_background = 2131364044;

  public static final int new_search_img_frame = 2131364045;

  public static final int new_search_img_view = 2131364046;

  public static final int no_result_popular_search_view = 2131364056;

  public static final int none = 2131364058;

  public static final int normal = 2131364059;

  public static final int notes_box = 2131364065;

  public static final int notification_background = 2131364066;

  public static final int notification_main_column = 2131364067;

  public static final int notification_main_column_container = 2131364068;

  public static final int nowrap = 2131364070;

  public static final int off = 2131364073;

  public static final int offer_price_group = 2131364076;

  public static final int offer_price_label = 2131364077;

  public static final int old_price_label = 2131364080;

  public static final int on = 2131364081;

  /**
   * one_star (2131364085) sits between four_stars and three_stars in value, as in the ordering
   * traced at five_stars.
   */
  public static final int one_star = 2131364085;

  public static final int option_description_view = 2131364091;

  public static final int option_icon_description_view = 2131364092;

  public static final int option_icon_view = 2131364093;

  public static final int option_title_view = 2131364094;

  public static final int optionsRadioGroup = 2131364098;

  public static final int order_item_name = 2131364145;

  public static final int order_item_options = 2131364146;

  public static final int order_total_group = 2131364157;

  public static final int original_price = 2131364166;

  public static final int outline = 2131364176;

  public static final int outward = 2131364178;

  public static final int overlay = 2131364179;

  public static final int packed = 2131364181;

  public static final int parallax = 2131364186;

  public static final int parent = 2131364187;

  public static final int parentMotionLayout = 2131364189;

  public static final int parentPanel = 2131364190;

  public static final int parentRelative = 2131364191;

  public static final int parent_card = 2131364192;

  public static final int parent_filter = 2131364193;

  public static final int parent_layout = 2131364194;

  public static final int parent_matrix = 2131364195;

  public static final int parent_nested_product = 2131364196;

  public static final int password_toggle = 2131364198;

  public static final int path = 2131364199;

  public static final int pathRelative = 2131364200;

  public static final int percent = 2131364254;

  public static final int pin = 2131364279;

  /**
   * placeHolder (2131364285) is distinct from listingPlaceHolder (2131363744), image_placeholder
   * (2131363323) and shimmer_placeholer (2131364820). Each spelling is its own field.
   */
  public static final int placeHolder = 2131364285;

  public static final int plus_icon = 2131364322;

  public static final int popular_search_bar = 2131364325;

  public static final int popular_search_headline_txtview = 2131364326;

  public static final int popular_search_recyclerview = 2131364327;

  public static final int popup_textview = 2131364331;

  public static final int pos_button = 2131364332;

  public static final int position = 2131364333;

  public static final int positive = 2131364334;

  public static final int postLayout = 2131364335;

  public static final int prefix = 2131364340;

  public static final int premium_vendors_recycler = 2131364341;

  public static final int premium_vendors_section_view = 2131364342;

  public static final int pressed = 2131364343;

  public static final int price = 2131364345;

  public static final int priceBeforeDiscount = 2131364348;

  public static final int priceCurrency = 2131364354;

  public static final int price_barrier = 2131364359;

  public static final int price_button = 2131364360;

  public static final int price_container = 2131364361;

  public static final int price_divider = 2131364363;

  public static final int price_group = 2131364364;

  public static final int price_horizontal_divider = 2131364365;

  public static final int price_label = 2131364367;

  public static final int price_range_group = 2131364368;

  public static final int price_range_txt = 2131364369;

  public static final int price_recycler_view = 2131364370;

  public static final int price_space = 2131364371;

  public static final int price_title = 2131364373;

  public static final int prices_barrier = 2131364374;

  public static final int primary_label = 2131364377;

  public static final int product_image = 2131364385;

  public static final int product_image_container = 2131364386;

  public static final int product_name = 2131364388;

  public static final int product_price = 2131364389;

  public static final int product_price_currency = 2131364390;

  public static final int progress = 2131364394;

  /**
   * progressBar (2131364395) and progress_bar (2131364401) are separate fields six apart, and
   * progress (2131364394) sits directly below progressBar.
   */
  public static final int progressBar = 2131364395;

  public static final int progress_bar = 2131364401;

  public static final int progress_circular = 2131364404;

  public static final int progress_horizontal = 2131364405;

  public static final int promo_icon = 2131364416;

  public static final int promotion_background_traingle = 2131364419;

  public static final int promotion_barrier = 2131364420;

  public static final int promotion_button = 2131364421;

  public static final int promotion_container = 2131364422;

  public static final int promotion_group = 2131364423;

  public static final int promotion_icon = 2131364424;

  public static final int promotion_label = 2131364425;

  public static final int promotion_name = 2131364426;

  public static final int promotion_placement_space = 2131364427;

  public static final int promotion_plus_barrier = 2131364428;

  public static final int promotion_plus_barrier_bottom = 2131364429;

  public static final int promotion_plv = 2131364430;

  public static final int promotion_price_label = 2131364431;

  public static final int promotion_space = 2131364432;

  public static final int promotion_text = 2131364433;

  public static final int promotion_value = 2131364434;

  public static final int promotion_view_1 = 2131364435;

  public static final int promotion_view_2 = 2131364436;

  public static final int qcPostSearchContainer = 2131364442;

  public static final int qcPostSearchResultsFragment = 2131364443;

  public static final int radial = 2131364455;

  public static final int radio = 2131364456;

  public static final int rate_count = 2131364466;

  public static final int rate_divider = 2131364468;

  public static final int rate_group = 2131364469;

  public static final int rate_message = 2131364470;

  public static final int rate_value = 2131364471;

  public static final int rating_buttons_bottom_barrier = 2131364474;

  public static final int rating_buttons_top_barrier = 2131364475;

  public static final int rating_half_circle_background = 2131364477;

  public static final int rating_space = 2131364479;

  public static final int recommended_update_button = 2131364487;

  public static final int recommended_update_description = 2131364488;

  public static final int recommended_update_phone = 2131364489;

  public static final int recommended_update_title = 2131364490;

  public static final int rectangles = 2131364493;

  public static final int recycler_view = 2131364498;

  public static final int refundMessage = 2131364544;

  public static final int report_drawn = 2131364558;

  public static final int resizable_search_card_view = 2131364559;

  public static final int restart = 2131364574;

  public static final int restaurant_distance_group = 2131364579;

  public static final int restaurant_txt = 2131364584;

  public static final int reverse = 2131364586;

  public static final int reverseSawtooth = 2131364587;

  public static final int rewards_icon = 2131364598;

  public static final int rewards_promotion_view = 2131364600;

  /**
   * right (2131364630), rightToLeft (2131364631) and right_to_left (2131364636) repeat the pattern
   * of the left fields: two spellings of one phrase, five apart in value.
   */
  public static final int right = 2131364630;

  public static final int rightToLeft = 2131364631;

  public static final int right_button = 2131364632;

  public static final int right_curve_tags = 2131364633;

  public static final int right_icon = 2131364634;

  public static final int right_side = 2131364635;

  public static final int right_to_left = 2131364636;

  public static final int rounded = 2131364642;

  public static final int row = 2131364643;

  public static final int row_button = 2131364644;

  public static final int row_index_key = 2131364645;

  public static final int row_reverse = 2131364646;

  public static final int rv_basket_items = 2131364656;

  public static final int rv_compound_basket_items = 2131364657;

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

  public static final int searchAutocompleteComponent = 2131364690;

  public static final int searchAutocompleteRecycler = 2131364691;

  /**
   * searchCardView (2131364696) and search_card_view (2131364712) are separate fields 16 apart. A
   * third, new_search_card_view (2131364042), is lower than both.
   */
  public static final int searchCardView = 2131364696;

  public static final int searchSwipeLayout = 2131364701;

  public static final int searchVendorsRecycler = 2131364702;

  public static final int search_badge = 2131364707;

  public static final int search_bar = 2131364708;

  public static final int search_bar_text_view = 2131364710;

  public static final int search_button = 2131364711;

  public static final int search_card_view = 2131364712;

  public static final int search_close_btn = 2131364713;

  public static final int search_edit_frame = 2131364714;

  public static final int search_go_btn = 2131364715;

  public static final int search_img_frame = 2131364717;

  public static final int search_mag_icon = 2131364718;

  public static final int search_modules_tabs_view = 2131364719;

  public static final int search_plate = 2131364720;

  public static final int search_src_text = 2131364722;

  public static final int search_term_icon = 2131364723;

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

  public static final int second_divider = 2131364739;

  public static final int secondaryTabContainer = 2131364744;

  public static final int secondary_label = 2131364745;

  public static final int section_icon = 2131364747;

  public static final int sections_nested_scroll = 2131364748;

  public static final int see_all = 2131364749;

  public static final int see_all_txtview = 2131364750;

  public static final int seekbar = 2131364751;

  public static final int seekbar_value = 2131364752;

  public static final int select_dialog_listview = 2131364754;

  public static final int selected = 2131364755;

  public static final int selected_address_icon = 2131364757;

  public static final int selectionText = 2131364764;

  public static final int selection_type = 2131364765;

  public static final int separator_view = 2131364775;

  public static final int shadow = 2131364777;

  public static final int sheet = 2131364780;

  public static final int shimmer = 2131364782;

  public static final int shimmer_branches_view_container = 2131364788;

  public static final int shimmer_campaign_revamp = 2131364789;

  public static final int shimmer_campaign_revamp_theme_image = 2131364790;

  public static final int shimmer_campaign_view_container = 2131364791;

  public static final int shimmer_card_view_vendor_item = 2131364792;

  public static final int shimmer_estimation_value = 2131364795;

  /**
   * shimmer_fargment_vendorscampaign_include (2131364796) comes before
   * shimmer_fargment_solmelio_include (2131364797) even though s sorts before v. The file is
   * ordered by value, not by name, so a name search cannot rely on alphabetical order here.
   */
  public static final int shimmer_fargment_vendorscampaign_include = 2131364796;

  public static final int shimmer_fargment_solmelio_include = 2131364797;

  public static final int shimmer_frame = 2131364798;

  public static final int shimmer_home_wallet_view = 2131364805;

  public static final int shimmer_keywords_include = 2131364808;

  public static final int shimmer_keywords_view_container = 2131364809;

  public static final int shimmer_layout = 2131364810;

  public static final int shimmer_linear = 2131364812;

  public static final int shimmer_list_include = 2131364813;

  public static final int shimmer_old_vendor_item = 2131364815;

  public static final int shimmer_old_vendor_search_item = 2131364816;

  public static final int shimmer_placeholer = 2131364820;

  public static final int shimmer_premium_list_include = 2131364821;

  public static final int shimmer_premium_view_container = 2131364822;

  public static final int shimmer_rate_value = 2131364823;

  public static final int shimmer_row_view_vendor_item = 2131364824;

  public static final int shimmer_search_vendors_view_container = 2131364825;

  public static final int shimmer_star_image = 2131364826;

  public static final int shimmer_vendor_cover_image = 2131364828;

  public static final int shimmer_vendor_estimation_icon = 2131364829;

  public static final int shimmer_vendor_genre = 2131364830;

  public static final int shimmer_vendor_logo = 2131364831;

  public static final int shimmer_vendor_name = 2131364832;

  public static final int shimmer_vendors_view_container = 2131364833;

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

  public static final int sort_filter_background_bottom = 2131364882;

  public static final int sort_filter_background_top = 2131364883;

  public static final int sort_filter_fragment = 2131364884;

  public static final int sort_filter_icon = 2131364885;

  public static final int sort_filter_name = 2131364886;

  public static final int sort_filter_recycler_view = 2131364887;

  public static final int sort_name = 2131364888;

  public static final int sort_radio = 2131364889;

  public static final int sorting_recycler_view = 2131364891;

  public static final int sorting_title = 2131364892;

  public static final int space = 2131364893;

  /**
   * spaceImageTitle through spaceTop take the eight consecutive values 2131364895 to 2131364902.
   * The underscore-led space_around, space_between and space_evenly continue straight on from
   * 2131364903.
   */
  public static final int spaceImageTitle = 2131364895;

  public static final int spaceLeft = 2131364896;

  public static final int spaceRight = 2131364897;

  public static final int spaceText = 2131364898;

  public static final int spaceTitleContent = 2131364899;

  public static final int spaceTitleLink = 2131364900;

  public static final int spaceTitleOnly = 2131364901;

  public static final int spaceTop = 2131364902;

  public static final int space_around = 2131364903;

  public static final int space_between = 2131364904;

  public static final int space_evenly = 2131364905;

  public static final int spacer = 2131364906;

  public static final int special_effects_controller_view_tag = 2131364907;

  public static final int spinner = 2131364908;

  public static final int spline = 2131364914;

  public static final int split_action_bar = 2131364915;

  public static final int splitter_end = 2131364916;

  public static final int spread = 2131364917;

  public static final int spread_inside = 2131364918;

  public static final int square = 2131364919;

  public static final int src_atop = 2131364920;

  public static final int src_in = 2131364921;

  public static final int src_over = 2131364922;

  public static final int standard = 2131364926;

  public static final int star_image = 2131364928;

  public static final int star_label = 2131364929;

  /**
   * start (2131364931) and end (2131362892) are plain, unrelated numbers; nothing about one can be
   * derived from the other.
   */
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

  public static final int status_bar_space = 2131364955;

  public static final int stop = 2131364974;

  public static final int store_price_badge = 2131364975;

  public static final int store_price_badge_space = 2131364976;

  public static final int stretch = 2131364977;

  public static final int sub_headline = 2131364982;

  public static final int submenuarrow = 2131364988;

  public static final int submit_area = 2131364990;

  public static final int submit_button = 2131364991;

  public static final int subtitle = 2131365005;

  public static final int subtitle_one = 2131365009;

  public static final int subtitle_two = 2131365010;

  public static final int suggested_search_sections = 2131365015;

  public static final int suggested_search_sections_view = 2131365016;

  public static final int swipeLayout = 2131365040;

  public static final int switchWidget = 2131365044;

  public static final int tabMode = 2131365047;

  public static final int tag = 2131365063;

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

  public static final int tags_barrier = 2131365078;

  public static final int tags_group = 2131365079;

  public static final int tags_view = 2131365080;

  public static final int terrain = 2131365093;

  public static final int text = 2131365095;

  public static final int text2 = 2131365096;

  public static final int textSpacerNoButtons = 2131365105;

  public static final int textSpacerNoTitle = 2131365106;

  /**
   * textView1 (2131365110) and textView2 (2131365121) are 11 apart, so unlike carousel1 to
   * carousel5, adding one to textView1 does not give textView2.
   */
  public static final int textView1 = 2131365110;

  public static final int textView2 = 2131365121;

  public static final int text_input_end_icon = 2131365133;

  public static final int text_input_error_icon = 2131365134;

  public static final int text_input_start_icon = 2131365135;

  public static final int textinput_counter = 2131365150;

  public static final int textinput_error = 2131365151;

  public static final int textinput_helper_text = 2131365152;

  public static final int textinput_placeholder = 2131365153;

  public static final int textinput_prefix_text = 2131365154;

  public static final int textinput_suffix_text = 2131365155;

  public static final int thank_you_view = 2131365166;

  public static final int themeBackgroundImage = 2131365169;

  public static final int theme_bg = 2131365170;

  public static final int themedSwimlane = 2131365171;

  /**
   * three_stars (2131365173) lies below two_stars (2131365415), which continues the ordering
   * worked through at five_stars.
   */
  public static final int three_stars = 2131365173;

  public static final int tickerMinus = 2131365175;

  public static final int tickerPlus = 2131365176;

  public static final int tickerText = 2131365177;

  public static final int tier_item = 2131365188;

  public static final int tiers = 2131365189;

  public static final int time = 2131365191;

  public static final int time_estimation_group = 2131365193;

  public static final int timer = 2131365195;

  public static final int title = 2131365208;

  public static final int titleDividerNoCustom = 2131365211;

  public static final int titleText = 2131365216;

  public static final int title_one = 2131365219;

  public static final int title_template = 2131365221;

  public static final int title_two = 2131365223;

  public static final int title_txt = 2131365224;

  public static final int title_txtview = 2131365225;

  public static final int title_view_group = 2131365227;

  public static final int toggle = 2131365237;

  public static final int toggle_view = 2131365239;

  public static final int toggle_view_container = 2131365240;

  public static final int toolbar = 2131365242;

  public static final int tooltipConfirmButton = 2131365250;

  public static final int tooltipContent = 2131365251;

  public static final int tooltipDismissButton = 2131365252;

  public static final int tooltipTitle = 2131365254;

  public static final int tooltip_arrow = 2131365255;

  public static final int tooltip_text = 2131365256;

  public static final int top = 2131365257;

  public static final int topPanel = 2131365264;

  public static final int top_badge = 2131365274;

  public static final int top_badge_icon = 2131365275;

  public static final int top_gray_header_v3 = 2131365277;

  public static final int top_imgview = 2131365279;

  public static final int top_space = 2131365281;

  public static final int top_title_promotions = 2131365282;

  public static final int top_to_bottom = 2131365283;

  public static final int top_view = 2131365284;

  public static final int top_white_header_barrier = 2131365285;

  public static final int top_white_header_v2 = 2131365286;

  public static final int touch_outside = 2131365292;

  public static final int transition_current_scene = 2131365302;

  public static final int transition_layout_save = 2131365303;

  public static final int transition_position = 2131365304;

  public static final int transition_scene_layoutid_cache = 2131365305;

  public static final int transition_transform = 2131365306;

  public static final int triangle = 2131365308;

  public static final int try_button = 2131365310;

  public static final int tvCounterExpanded = 2131365315;

  public static final int tv_bottom_sheet_title = 2131365344;

  public static final int tv_items_unavailable_message = 2131365361;

  public static final int tv_message = 2131365363;

  public static final int tv_minimum_order_error = 2131365365;

  public static final int tv_order_total = 2131365370;

  public static final int tv_order_total_value = 2131365371;

  public static final int tv_order_value_currency = 2131365372;

  public static final int tv_title = 2131365404;

  public static final int tv_vendor_notes = 2131365408;

  public static final int two_stars = 2131365415;

  public static final int txtmsg = 2131365458;

  public static final int unavailable_order_items_view = 2131365473;

  public static final int unchecked = 2131365474;

  public static final int uniform = 2131365477;

  public static final int unlabeled = 2131365478;

  /**
   * up (2131365480) is its own field and shares no value with dragUp (2131362813) or
   * scrollIndicatorUp (2131364682).
   */
  public static final int up = 2131365480;

  public static final int upper = 2131365481;

  public static final int useLogo = 2131365485;

  public static final int value = 2131365502;

  public static final int vd_basket_entry_point = 2131365507;

  public static final int vendorCampaignRecycler = 2131365510;

  public static final int vendor_card_nested_products = 2131365513;

  public static final int vendor_cover_image = 2131365514;

  public static final int vendor_cover_photo = 2131365515;

  public static final int vendor_delivery_fee = 2131365516;

  public static final int vendor_delivery_group = 2131365517;

  public static final int vendor_delivery_time = 2131365518;

  public static final int vendor_distance = 2131365519;

  public static final int vendor_genre = 2131365520;

  public static final int vendor_genre_space = 2131365521;

  public static final int vendor_info_divider = 2131365522;

  public static final int vendor_kitchens = 2131365523;

  public static final int vendor_logo = 2131365524;

  public static final int vendor_logo_container = 2131365525;

  public static final int vendor_name = 2131365526;

  public static final int vendor_nested_products = 2131365527;

  public static final int vendor_notes_container = 2131365528;

  public static final int vendor_rating = 2131365529;

  public static final int vendor_rating_bar = 2131365530;

  public static final int vendor_rating_view = 2131365532;

  public static final int vendor_status_label = 2131365534;

  public static final int vendorsRecycler = 2131365535;

  public static final int vendors_nav_graph = 2131365536;

  public static final int vendors_title = 2131365537;

  /**
   * vertical (2131365541) and horizontal (2131363184) are unrelated values, so one cannot be
   * reached from the other by a fixed offset.
   */
  public static final int vertical = 2131365541;

  public static final int vertical_filters_recycler_view = 2131365547;

  public static final int view = 2131365549;

  public static final int viewPager = 2131365558;

  public static final int view_offset_helper = 2131365563;

  public static final int view_tree_lifecycle_owner = 2131365567;

  public static final int view_tree_on_back_pressed_dispatcher_owner = 2131365568;

  public static final int view_tree_saved_state_registry_owner = 2131365569;

  public static final int view_tree_view_model_store_owner = 2131365570;

  public static final int visible = 2131365572;

  public static final int visible_removing_fragment_view_tag = 2131365573;

  public static final int wallet_banner_notification_container = 2131365599;

  public static final int white_button_background = 2131365620;

  public static final int white_header_background = 2131365621;

  public static final int wide = 2131365622;

  public static final int withText = 2131365624;

  public static final int with_icon = 2131365625;

  public static final int withinBounds = 2131365626;

  public static final int wrap = 2131365631;

  public static final int wrap_content = 2131365632;

  public static final int wrap_reverse = 2131365633;

  /**
   * wrapped_composition_tag holds the highest value here, 2131365634, which leaves 16118013 below
   * Integer.MAX_VALUE. Adding offsets larger than that to any id in this class would overflow into
   * negative ints.
   */
  public static final int wrapped_composition_tag = 2131365634;

  /**
   * The private constructor leaves no way to create an instance, so every use of the class goes
   * through its static fields.
   */
  private R$id() {}
}
