/*
 * Maps each name below to a fixed int identifier, exposed as public static final compile-time
 * constants with no methods, instance fields or shared state. The values run from 0x7f0a09d9 to
 * 0x7f0a0b95, and each one is exactly one greater than the constant declared before it, so all 445
 * values are distinct and share the upper 16 bits 0x7f0a. Callers read them statically as
 * R$id.name. Because each field is a constant variable under the Java language rules, javac copies
 * the value into every class that uses it, so a change here reaches those classes only when they
 * are recompiled too.
 */
package com.velrerex.android.web;

/**
 * The class is final and holds only static constants, so no instance is needed to use it. Nothing
 * here computes or checks a value: uniqueness rests only on the literals increasing by one per
 * declaration. A new constant must not reuse an existing value. Otherwise two names would compare
 * equal, and a switch using both as case labels would fail to compile with a duplicate case label.
 */
public final class R$id {
    /**
     * This is the lowest value in the class: 0x7f0a09d9 is 2131361792 (0x7f0a0000) plus 2521
     * (0x09d9), giving 2131364313. Since the top byte 0x7f is below 0x80, every value here is a
     * positive int below Integer.MAX_VALUE (2147483647).
     */
    public static final int plan_detail_banner = 0x7f0a09d9;
    public static final int plan_details_title = 0x7f0a09da;
    public static final int plan_id_tag = 0x7f0a09db;
    public static final int plan_type_title = 0x7f0a09dc;
    public static final int plan_type_value = 0x7f0a09dd;
    /**
     * plansTitle follows camelCase while its neighbours use snake_case, yet it still takes the
     * next value in sequence. Numeric order here follows declaration order, and the two naming
     * styles are not grouped apart.
     */
    public static final int plansTitle = 0x7f0a09de;
    public static final int play = 0x7f0a09df;
    public static final int plus = 0x7f0a09e0;
    public static final int plus_attach = 0x7f0a09e1;
    public static final int plus_icon = 0x7f0a09e2;
    /**
     * Like every field here, this is a bare int with no type safety. Passing it where a different
     * identifier is expected compiles without complaint, so a wrong name shows up only at run
     * time.
     */
    public static final int pooling_container_listener_holder_tag = 0x7f0a09e3;
    public static final int popularProductsSwimlane = 0x7f0a09e4;
    public static final int popular_search_bar = 0x7f0a09e5;
    public static final int popular_search_headline_txtview = 0x7f0a09e6;
    public static final int popular_search_recyclerview = 0x7f0a09e7;
    public static final int popupDescription = 0x7f0a09e8;
    public static final int popupTitle = 0x7f0a09e9;
    public static final int popup_icon = 0x7f0a09ea;
    public static final int popup_textview = 0x7f0a09eb;
    public static final int pos_button = 0x7f0a09ec;
    public static final int position = 0x7f0a09ed;
    public static final int positive = 0x7f0a09ee;
    public static final int postLayout = 0x7f0a09ef;
    public static final int potentialRewardsContainer = 0x7f0a09f0;
    public static final int preferences_detail = 0x7f0a09f1;
    public static final int preferences_header = 0x7f0a09f2;
    public static final int preferences_sliding_pane_layout = 0x7f0a09f3;
    public static final int prefix = 0x7f0a09f4;
    public static final int premium_vendors_recycler = 0x7f0a09f5;
    public static final int premium_vendors_section_view = 0x7f0a09f6;
    public static final int pressed = 0x7f0a09f7;
    public static final int previousPriceHolder = 0x7f0a09f8;
    public static final int price = 0x7f0a09f9;
    public static final int priceAndQuantity = 0x7f0a09fa;
    /**
     * priceBarrier (0x7f0a09fb) and price_barrier (0x7f0a0a07) are separate constants 12 apart.
     * Java identifiers are case- and underscore-sensitive, so picking the wrong spelling silently
     * yields a different, still valid number.
     */
    public static final int priceBarrier = 0x7f0a09fb;
    public static final int priceBeforeDiscount = 0x7f0a09fc;
    public static final int priceChangeEndIcon = 0x7f0a09fd;
    public static final int priceChangeStartIcon = 0x7f0a09fe;
    /**
     * The lower half rolls over here: priceChangeText is 0x7f0a09ff and the next constant,
     * priceChangeView, is 0x7f0a0a00. The step is still exactly one, and the upper 16 bits stay
     * 0x7f0a across the carry.
     */
    public static final int priceChangeText = 0x7f0a09ff;
    public static final int priceChangeView = 0x7f0a0a00;
    public static final int priceChangeViewHolder = 0x7f0a0a01;
    public static final int priceCurrency = 0x7f0a0a02;
    public static final int priceHolder = 0x7f0a0a03;
    public static final int priceLabelTitle = 0x7f0a0a04;
    public static final int priceLabelViewHolder = 0x7f0a0a05;
    public static final int priceViewHolder = 0x7f0a0a06;
    /**
     * price_barrier is distinct from priceBarrier above and from prices_barrier (0x7f0a0a16)
     * further down. The three differ only in spelling, so look each one up by its exact name
     * rather than by similarity.
     */
    public static final int price_barrier = 0x7f0a0a07;
    public static final int price_button = 0x7f0a0a08;
    public static final int price_container = 0x7f0a0a09;
    public static final int price_currency = 0x7f0a0a0a;
    public static final int price_divider = 0x7f0a0a0b;
    public static final int price_group = 0x7f0a0a0c;
    public static final int price_horizontal_divider = 0x7f0a0a0d;
    public static final int price_icon = 0x7f0a0a0e;
    public static final int price_label = 0x7f0a0a0f;
    public static final int price_range_group = 0x7f0a0a10;
    public static final int price_range_txt = 0x7f0a0a11;
    public static final int price_recycler_view = 0x7f0a0a12;
    public static final int price_space = 0x7f0a0a13;
    public static final int price_tag = 0x7f0a0a14;
    public static final int price_title = 0x7f0a0a15;
    /**
     * prices_barrier (0x7f0a0a16) sits 15 past price_barrier (0x7f0a0a07). The constants declared
     * between them keep the one-per-step sequence unbroken.
     */
    public static final int prices_barrier = 0x7f0a0a16;
    public static final int prices_container = 0x7f0a0a17;
    public static final int primary_bt = 0x7f0a0a18;
    public static final int primary_label = 0x7f0a0a19;
    public static final int privacyPolicy = 0x7f0a0a1a;
    public static final int productContent = 0x7f0a0a1b;
    public static final int productDetails = 0x7f0a0a1c;
    public static final int productFragment = 0x7f0a0a1d;
    public static final int productRow = 0x7f0a0a1e;
    public static final int productTile = 0x7f0a0a1f;
    public static final int product_container = 0x7f0a0a20;
    public static final int product_image = 0x7f0a0a21;
    public static final int product_image_container = 0x7f0a0a22;
    public static final int product_item_description = 0x7f0a0a23;
    public static final int product_name = 0x7f0a0a24;
    public static final int product_price = 0x7f0a0a25;
    public static final int product_price_currency = 0x7f0a0a26;
    public static final int production = 0x7f0a0a27;
    public static final int productsItemsRv = 0x7f0a0a28;
    public static final int profile_parent_layout = 0x7f0a0a29;
    /**
     * progress, progressBar, progress_bar and progress_circular are all separate values:
     * 0x7f0a0a2a, 0x7f0a0a2b, 0x7f0a0a31 and 0x7f0a0a34. Code that matches on one will not match
     * the others.
     */
    public static final int progress = 0x7f0a0a2a;
    public static final int progressBar = 0x7f0a0a2b;
    /**
     * progressBar1 through progressBar3 happen to be consecutive (0x7f0a0a2c, 0x7f0a0a2d,
     * 0x7f0a0a2e), so progressBar1 + 2 equals progressBar3 today. Nothing in the class enforces
     * that spacing, so reference each constant by name instead of computing it by offset.
     */
    public static final int progressBar1 = 0x7f0a0a2c;
    public static final int progressBar2 = 0x7f0a0a2d;
    public static final int progressBar3 = 0x7f0a0a2e;
    /**
     * progressBarContainer (0x7f0a0a2f), progress_bar_container (0x7f0a0a32) and
     * progressbarContainer (0x7f0a0a39) differ only in case and underscores. All three are
     * distinct, so choosing between them decides which identifier a caller actually gets.
     */
    public static final int progressBarContainer = 0x7f0a0a2f;
    public static final int progressIndicator = 0x7f0a0a30;
    public static final int progress_bar = 0x7f0a0a31;
    public static final int progress_bar_container = 0x7f0a0a32;
    public static final int progress_bar_refresh = 0x7f0a0a33;
    public static final int progress_circular = 0x7f0a0a34;
    public static final int progress_horizontal = 0x7f0a0a35;
    public static final int progress_referral = 0x7f0a0a36;
    public static final int progress_reviews = 0x7f0a0a37;
    public static final int progress_share_referral = 0x7f0a0a38;
    public static final int progressbarContainer = 0x7f0a0a39;
    public static final int promoContainerDivider = 0x7f0a0a3a;
    public static final int promoItemHolder = 0x7f0a0a3b;
    public static final int promoItemText = 0x7f0a0a3c;
    public static final int promoText = 0x7f0a0a3d;
    public static final int promoTextEnd = 0x7f0a0a3e;
    public static final int promo_container = 0x7f0a0a3f;
    public static final int promo_icon = 0x7f0a0a40;
    public static final int promo_progress = 0x7f0a0a41;
    public static final int promo_rl = 0x7f0a0a42;
    /**
     * The name is used exactly as declared. Any reference must match this spelling character for
     * character, because a near match is either a compile error or a different constant.
     */
    public static final int promotion_background_traingle = 0x7f0a0a43;
    public static final int promotion_barrier = 0x7f0a0a44;
    public static final int promotion_button = 0x7f0a0a45;
    public static final int promotion_container = 0x7f0a0a46;
    public static final int promotion_group = 0x7f0a0a47;
    public static final int promotion_icon = 0x7f0a0a48;
    public static final int promotion_label = 0x7f0a0a49;
    public static final int promotion_name = 0x7f0a0a4a;
    public static final int promotion_placement_space = 0x7f0a0a4b;
    public static final int promotion_plus_barrier = 0x7f0a0a4c;
    public static final int promotion_plus_barrier_bottom = 0x7f0a0a4d;
    public static final int promotion_plv = 0x7f0a0a4e;
    public static final int promotion_price_label = 0x7f0a0a4f;
    public static final int promotion_space = 0x7f0a0a50;
    public static final int promotion_text = 0x7f0a0a51;
    public static final int promotion_value = 0x7f0a0a52;
    /**
     * promotion_view_1 (0x7f0a0a53) and promotion_view_2 (0x7f0a0a54) are adjacent only because of
     * declaration order. The numeric suffix in the name carries no arithmetic relation to the
     * value.
     */
    public static final int promotion_view_1 = 0x7f0a0a53;
    public static final int promotion_view_2 = 0x7f0a0a54;
    public static final int promotionsLayout = 0x7f0a0a55;
    public static final int ptr_classic_header_rotate_view = 0x7f0a0a56;
    public static final int ptr_classic_header_rotate_view_header_text = 0x7f0a0a57;
    public static final int ptr_header_refreshing_title = 0x7f0a0a58;
    public static final int pulse_indicator = 0x7f0a0a59;
    public static final int qcPostSearchContainer = 0x7f0a0a5a;
    public static final int qcPostSearchResultsFragment = 0x7f0a0a5b;
    public static final int qc_cross_sell_sl_container = 0x7f0a0a5c;
    public static final int quantity = 0x7f0a0a5d;
    public static final int quantityAndName = 0x7f0a0a5e;
    public static final int questionMarkIcon = 0x7f0a0a5f;
    public static final int questions_group = 0x7f0a0a60;
    public static final int quickMarketInfoHolder = 0x7f0a0a61;
    public static final int quickMarketLogo = 0x7f0a0a62;
    public static final int quickMarketLogoHolder = 0x7f0a0a63;
    public static final int quickMarketLogoView = 0x7f0a0a64;
    public static final int quickMarketTitle = 0x7f0a0a65;
    public static final int quickMarketTitleView = 0x7f0a0a66;
    /**
     * Short generic names such as radial and radio share the same flat namespace as every other
     * field here. Each still maps to a single value, for example radial to 0x7f0a0a67.
     */
    public static final int radial = 0x7f0a0a67;
    public static final int radio = 0x7f0a0a68;
    public static final int radioButton = 0x7f0a0a69;
    public static final int radio_button_female = 0x7f0a0a6a;
    public static final int radio_button_male = 0x7f0a0a6b;
    public static final int radio_group_gender = 0x7f0a0a6c;
    public static final int ramadanDonationBanner = 0x7f0a0a6d;
    public static final int ramadan_banner_content = 0x7f0a0a6e;
    public static final int rate = 0x7f0a0a6f;
    public static final int rateOrder = 0x7f0a0a70;
    public static final int rate_bar = 0x7f0a0a71;
    public static final int rate_count = 0x7f0a0a72;
    public static final int rate_date = 0x7f0a0a73;
    public static final int rate_divider = 0x7f0a0a74;
    public static final int rate_group = 0x7f0a0a75;
    public static final int rate_message = 0x7f0a0a76;
    public static final int rate_value = 0x7f0a0a77;
    public static final int rate_writer = 0x7f0a0a78;
    public static final int rates_layout = 0x7f0a0a79;
    public static final int rating_buttons_bottom_barrier = 0x7f0a0a7a;
    public static final int rating_buttons_top_barrier = 0x7f0a0a7b;
    public static final int rating_container = 0x7f0a0a7c;
    public static final int rating_half_circle_background = 0x7f0a0a7d;
    public static final int rating_pager = 0x7f0a0a7e;
    public static final int rating_space = 0x7f0a0a7f;
    public static final int ratio = 0x7f0a0a80;
    public static final int ratio_dummy_view = 0x7f0a0a81;
    public static final int rb_modifier = 0x7f0a0a82;
    public static final int reactiveCompContainer = 0x7f0a0a83;
    public static final int recentSearchClearAll = 0x7f0a0a84;
    public static final int recentSearchHolder = 0x7f0a0a85;
    public static final int recentSearchTitle = 0x7f0a0a86;
    public static final int recommended_update_button = 0x7f0a0a87;
    public static final int recommended_update_description = 0x7f0a0a88;
    public static final int recommended_update_phone = 0x7f0a0a89;
    public static final int recommended_update_title = 0x7f0a0a8a;
    public static final int recommended_update_view = 0x7f0a0a8b;
    public static final int rectangle = 0x7f0a0a8c;
    public static final int rectangles = 0x7f0a0a8d;
    /**
     * recycler (0x7f0a0a8e), recyclerView (0x7f0a0a8f) and recycler_view (0x7f0a0a92) are three
     * different constants. recycler_chat and recycler_quick_reply sit between the last two.
     */
    public static final int recycler = 0x7f0a0a8e;
    public static final int recyclerView = 0x7f0a0a8f;
    public static final int recycler_chat = 0x7f0a0a90;
    public static final int recycler_quick_reply = 0x7f0a0a91;
    public static final int recycler_view = 0x7f0a0a92;
    public static final int redeem = 0x7f0a0a93;
    public static final int redeemBtn = 0x7f0a0a94;
    public static final int redeem_item = 0x7f0a0a95;
    public static final int redeemed = 0x7f0a0a96;
    public static final int referralCode = 0x7f0a0a97;
    public static final int referralCodeBottomFragment = 0x7f0a0a98;
    public static final int referralContainerDivider = 0x7f0a0a99;
    public static final int referralFragment = 0x7f0a0a9a;
    public static final int referralFragmentContainerDivider = 0x7f0a0a9b;
    public static final int referral_click_container = 0x7f0a0a9c;
    public static final int referral_code = 0x7f0a0a9d;
    public static final int referral_container = 0x7f0a0a9e;
    public static final int referral_description = 0x7f0a0a9f;
    public static final int referral_description_value = 0x7f0a0aa0;
    public static final int referral_each_valid_divider = 0x7f0a0aa1;
    public static final int referral_each_valid_label = 0x7f0a0aa2;
    public static final int referral_each_valid_value = 0x7f0a0aa3;
    public static final int referral_fragment_container_view = 0x7f0a0aa4;
    public static final int referral_from_invites_divider = 0x7f0a0aa5;
    public static final int referral_from_invites_label = 0x7f0a0aa6;
    public static final int referral_from_invites_value = 0x7f0a0aa7;
    public static final int referral_image = 0x7f0a0aa8;
    public static final int referral_layout = 0x7f0a0aa9;
    public static final int referral_learn_more_button = 0x7f0a0aaa;
    public static final int referral_parent_layout = 0x7f0a0aab;
    public static final int referral_potential_earnings_label = 0x7f0a0aac;
    public static final int referral_potential_earnings_value = 0x7f0a0aad;
    public static final int referral_screen = 0x7f0a0aae;
    public static final int referral_share_button = 0x7f0a0aaf;
    public static final int referral_share_parent_layout = 0x7f0a0ab0;
    public static final int referral_share_toolbar = 0x7f0a0ab1;
    public static final int referral_split_over_label = 0x7f0a0ab2;
    public static final int referral_split_over_value = 0x7f0a0ab3;
    public static final int referral_steps = 0x7f0a0ab4;
    public static final int referral_terms_view = 0x7f0a0ab5;
    public static final int referral_title = 0x7f0a0ab6;
    public static final int referral_title_image = 0x7f0a0ab7;
    public static final int referral_title_value = 0x7f0a0ab8;
    public static final int referral_toolbar = 0x7f0a0ab9;
    public static final int referral_you_will_earn_divider = 0x7f0a0aba;
    public static final int referral_you_will_earn_label = 0x7f0a0abb;
    public static final int referral_you_will_earn_value = 0x7f0a0abc;
    public static final int referral_your_earning_divider = 0x7f0a0abd;
    public static final int referral_your_earning_label = 0x7f0a0abe;
    public static final int referral_your_earning_value = 0x7f0a0abf;
    /**
     * The sequence continues unbroken through refundMessage at 0x7f0a0ac0, right after
     * referral_your_earning_value at 0x7f0a0abf.
     */
    public static final int refundMessage = 0x7f0a0ac0;
    public static final int rel = 0x7f0a0ac1;
    public static final int relativeLayout = 0x7f0a0ac2;
    public static final int relativeLayout_new_feature = 0x7f0a0ac3;
    public static final int reloadButton = 0x7f0a0ac4;
    public static final int remove = 0x7f0a0ac5;
    public static final int removeCustomTip = 0x7f0a0ac6;
    public static final int removeLabel = 0x7f0a0ac7;
    public static final int removeVoucher = 0x7f0a0ac8;
    public static final int removedBadge = 0x7f0a0ac9;
    public static final int reorderView = 0x7f0a0aca;
    public static final int replaced_item_details = 0x7f0a0acb;
    public static final int replacement_container = 0x7f0a0acc;
    public static final int replyButton = 0x7f0a0acd;
    public static final int report_drawn = 0x7f0a0ace;
    public static final int resizable_search_card_view = 0x7f0a0acf;
    public static final int rest_back = 0x7f0a0ad0;
    public static final int rest_img_logo = 0x7f0a0ad1;
    public static final int rest_is_cash = 0x7f0a0ad2;
    public static final int rest_is_credit = 0x7f0a0ad3;
    public static final int rest_is_delivary = 0x7f0a0ad4;
    public static final int rest_is_disccount = 0x7f0a0ad5;
    public static final int rest_kitchens = 0x7f0a0ad6;
    public static final int rest_logo = 0x7f0a0ad7;
    public static final int rest_name = 0x7f0a0ad8;
    public static final int rest_rating_bar = 0x7f0a0ad9;
    public static final int rest_reply = 0x7f0a0ada;
    public static final int rest_review = 0x7f0a0adb;
    public static final int rest_title = 0x7f0a0adc;
    public static final int rest_total_rates = 0x7f0a0add;
    /**
     * restart (0x7f0a0ade) and restaurantDelayed (0x7f0a0adf) are adjacent in value. Adjacent
     * values carry no meaning beyond being declared next to each other.
     */
    public static final int restart = 0x7f0a0ade;
    public static final int restaurantDelayed = 0x7f0a0adf;
    public static final int restaurantInfo = 0x7f0a0ae0;
    public static final int restaurantLogo = 0x7f0a0ae1;
    public static final int restaurantName = 0x7f0a0ae2;
    public static final int restaurant_distance_group = 0x7f0a0ae3;
    public static final int restaurant_header = 0x7f0a0ae4;
    public static final int restaurant_image = 0x7f0a0ae5;
    public static final int restaurant_logo = 0x7f0a0ae6;
    public static final int restaurant_name = 0x7f0a0ae7;
    public static final int restaurant_txt = 0x7f0a0ae8;
    public static final int restaurants_item = 0x7f0a0ae9;
    public static final int reverse = 0x7f0a0aea;
    public static final int reverseSawtooth = 0x7f0a0aeb;
    public static final int reviewReplacementFragment = 0x7f0a0aec;
    public static final int reviews_container = 0x7f0a0aed;
    public static final int reviews_list = 0x7f0a0aee;
    public static final int reviews_rating_bar = 0x7f0a0aef;
    public static final int reviews_text = 0x7f0a0af0;
    public static final int reviews_text_count = 0x7f0a0af1;
    public static final int rewardCardView = 0x7f0a0af2;
    public static final int rewardRedeemProgress = 0x7f0a0af3;
    public static final int rewardsContainer = 0x7f0a0af4;
    public static final int rewards_home_segment = 0x7f0a0af5;
    public static final int rewards_icon = 0x7f0a0af6;
    public static final int rewards_item = 0x7f0a0af7;
    public static final int rewards_promotion_view = 0x7f0a0af8;
    public static final int riderAvatar = 0x7f0a0af9;
    public static final int riderAvatarRiderNameVehiclePlateBarrier = 0x7f0a0afa;
    public static final int riderChatCall = 0x7f0a0afb;
    public static final int riderComponentV1 = 0x7f0a0afc;
    public static final int riderComponentV2 = 0x7f0a0afd;
    public static final int riderName = 0x7f0a0afe;
    public static final int riderNameVehicleNumber = 0x7f0a0aff;
    /**
     * Value order follows declaration order here, not alphabetical order. The telveRen, fenveLix
     * and zendaTec groups take 0x7f0a0b00 to 0x7f0a0b10, between riderNameVehicleNumber
     * (0x7f0a0aff) and riderView (0x7f0a0b11). Code must not assume that sorting names sorts
     * values.
     */
    public static final int telveRenContainer = 0x7f0a0b00;
    public static final int telveRenIcon = 0x7f0a0b01;
    public static final int telveRenImage = 0x7f0a0b02;
    public static final int telveRenNumber = 0x7f0a0b03;
    public static final int telveRenTitle = 0x7f0a0b04;
    public static final int telveRenWidget = 0x7f0a0b05;
    /**
     * fenveLix starts its group at 0x7f0a0b06, one past telveRenWidget (0x7f0a0b05). The group
     * carries on to fenveLixWidgetV2 at 0x7f0a0b0a.
     */
    public static final int fenveLix = 0x7f0a0b06;
    public static final int fenveLixLogo = 0x7f0a0b07;
    public static final int fenveLixSuggestions = 0x7f0a0b08;
    public static final int fenveLixWidget = 0x7f0a0b09;
    public static final int fenveLixWidgetV2 = 0x7f0a0b0a;
    /**
     * zendaTecContainerView through zendaTecWidget take 0x7f0a0b0b to 0x7f0a0b10. That is six
     * consecutive values, one per constant in the group.
     */
    public static final int zendaTecContainerView = 0x7f0a0b0b;
    public static final int zendaTecContent = 0x7f0a0b0c;
    public static final int zendaTecInfoDialogLayout = 0x7f0a0b0d;
    public static final int zendaTecOtpBanner = 0x7f0a0b0e;
    public static final int zendaTecThanksBannerV2 = 0x7f0a0b0f;
    public static final int zendaTecWidget = 0x7f0a0b10;
    /**
     * riderView resumes the rider names at 0x7f0a0b11, so its value is larger than riderName
     * (0x7f0a0afe) by 19. The 19 values between them belong to riderNameVehicleNumber plus the 18
     * constants of the three groups above.
     */
    public static final int riderView = 0x7f0a0b11;
    public static final int riderViewContainer = 0x7f0a0b12;
    public static final int rider_rating_step = 0x7f0a0b13;
    public static final int rider_tipping_container = 0x7f0a0b14;
    public static final int rider_tipping_fragment_view = 0x7f0a0b15;
    /**
     * right, rightToLeft and right_to_left are separate values: 0x7f0a0b16, 0x7f0a0b17 and
     * 0x7f0a0b1c. rtl (0x7f0a0b28) is yet another, so none of these spellings can stand in for
     * another.
     */
    public static final int right = 0x7f0a0b16;
    public static final int rightToLeft = 0x7f0a0b17;
    public static final int right_button = 0x7f0a0b18;
    public static final int right_curve_tags = 0x7f0a0b19;
    public static final int right_icon = 0x7f0a0b1a;
    public static final int right_side = 0x7f0a0b1b;
    public static final int right_to_left = 0x7f0a0b1c;
    public static final int rl_add_credit_card = 0x7f0a0b1d;
    /**
     * root (0x7f0a0b1e), rootContainer (0x7f0a0b1f) and rootView (0x7f0a0b20) are consecutive but
     * distinct. Code matching one of them will not match the other two.
     */
    public static final int root = 0x7f0a0b1e;
    public static final int rootContainer = 0x7f0a0b1f;
    public static final int rootView = 0x7f0a0b20;
    public static final int round_rect = 0x7f0a0b21;
    public static final int rounded = 0x7f0a0b22;
    public static final int row = 0x7f0a0b23;
    public static final int row_button = 0x7f0a0b24;
    /**
     * row_index_key, like every field here, is only an int. Nothing in this class stores or reads
     * data under it.
     */
    public static final int row_index_key = 0x7f0a0b25;
    public static final int row_reverse = 0x7f0a0b26;
    public static final int rside = 0x7f0a0b27;
    public static final int rtl = 0x7f0a0b28;
    public static final int rvAllCategories = 0x7f0a0b29;
    public static final int rvCampaigns = 0x7f0a0b2a;
    public static final int rvHomeContent = 0x7f0a0b2b;
    public static final int rvIcons = 0x7f0a0b2c;
    public static final int rvReplacementSuggestions = 0x7f0a0b2d;
    public static final int rvReviewReplacementSuggestions = 0x7f0a0b2e;
    public static final int rv_attachment_selection_list = 0x7f0a0b2f;
    public static final int rv_basket_items = 0x7f0a0b30;
    public static final int rv_compound_basket_items = 0x7f0a0b31;
    public static final int rv_country = 0x7f0a0b32;
    public static final int rv_favourites = 0x7f0a0b33;
    public static final int rv_how_it_works = 0x7f0a0b34;
    public static final int rv_order_modifications = 0x7f0a0b35;
    public static final int sandbox = 0x7f0a0b36;
    public static final int satellite = 0x7f0a0b37;
    public static final int save_address_legend = 0x7f0a0b38;
    public static final int save_address_switch = 0x7f0a0b39;
    public static final int save_address_view = 0x7f0a0b3a;
    public static final int save_non_transition_alpha = 0x7f0a0b3b;
    public static final int save_overlay_view = 0x7f0a0b3c;
    public static final int savingMemo = 0x7f0a0b3d;
    public static final int savingsContent = 0x7f0a0b3e;
    public static final int savingsDesc = 0x7f0a0b3f;
    public static final int savingsText = 0x7f0a0b40;
    public static final int savingsTitle = 0x7f0a0b41;
    public static final int savingsValue = 0x7f0a0b42;
    public static final int sawtooth = 0x7f0a0b43;
    public static final int sb_message = 0x7f0a0b44;
    public static final int scale = 0x7f0a0b45;
    public static final int screen = 0x7f0a0b46;
    public static final int screenLoader = 0x7f0a0b47;
    public static final int scroll = 0x7f0a0b48;
    public static final int scrollIndicatorDown = 0x7f0a0b49;
    public static final int scrollIndicatorUp = 0x7f0a0b4a;
    /**
     * scrollView (0x7f0a0b4b) and scroll_view (0x7f0a0b4d) are two different constants, separated
     * by scroll_content (0x7f0a0b4c).
     */
    public static final int scrollView = 0x7f0a0b4b;
    public static final int scroll_content = 0x7f0a0b4c;
    public static final int scroll_view = 0x7f0a0b4d;
    public static final int scrollable = 0x7f0a0b4e;
    public static final int scrollableBackground = 0x7f0a0b4f;
    public static final int scrollableView = 0x7f0a0b50;
    public static final int scrollbarThumb = 0x7f0a0b51;
    public static final int searchAutocompleteComponent = 0x7f0a0b52;
    public static final int searchAutocompleteRecycler = 0x7f0a0b53;
    /**
     * searchBar (0x7f0a0b54) and search_bar (0x7f0a0b64) are 16 apart, and searchBarContent
     * (0x7f0a0b55) and search_bar_content (0x7f0a0b65) are 16 apart too. The gap is simply the
     * count of constants declared between each pair, not a rule tying the two spellings together.
     */
    public static final int searchBar = 0x7f0a0b54;
    public static final int searchBarContent = 0x7f0a0b55;
    public static final int searchBarInputLayout = 0x7f0a0b56;
    public static final int searchBarView = 0x7f0a0b57;
    /**
     * searchCardView (0x7f0a0b58) is distinct from search_card_view (0x7f0a0b68) below and from
     * resizable_search_card_view (0x7f0a0acf) above.
     */
    public static final int searchCardView = 0x7f0a0b58;
    public static final int searchFragment = 0x7f0a0b59;
    public static final int searchIcon = 0x7f0a0b5a;
    public static final int searchResults = 0x7f0a0b5b;
    public static final int searchResultsFragment = 0x7f0a0b5c;
    public static final int searchSwipeLayout = 0x7f0a0b5d;
    public static final int searchVendorsRecycler = 0x7f0a0b5e;
    /**
     * searchView (0x7f0a0b5f) is separate from search_view_root (0x7f0a0b7b) and from the other
     * search_view_ constants that follow. A shared prefix does not group these values under any
     * common number.
     */
    public static final int searchView = 0x7f0a0b5f;
    public static final int searchViewIcon = 0x7f0a0b60;
    public static final int searchViewStoreName = 0x7f0a0b61;
    public static final int searchViewText = 0x7f0a0b62;
    public static final int search_badge = 0x7f0a0b63;
    public static final int search_bar = 0x7f0a0b64;
    public static final int search_bar_content = 0x7f0a0b65;
    public static final int search_bar_text_view = 0x7f0a0b66;
    public static final int search_button = 0x7f0a0b67;
    public static final int search_card_view = 0x7f0a0b68;
    public static final int search_close_btn = 0x7f0a0b69;
    public static final int search_edit_frame = 0x7f0a0b6a;
    public static final int search_go_btn = 0x7f0a0b6b;
    public static final int search_icon = 0x7f0a0b6c;
    public static final int search_img_frame = 0x7f0a0b6d;
    public static final int search_mag_icon = 0x7f0a0b6e;
    public static final int search_modules_tabs_view = 0x7f0a0b6f;
    public static final int search_plate = 0x7f0a0b70;
    public static final int search_recycler = 0x7f0a0b71;
    public static final int search_src_text = 0x7f0a0b72;
    public static final int search_term_icon = 0x7f0a0b73;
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
    /**
     * secondText, second_divider and second_swimlane keep the one-per-step sequence: 0x7f0a0b82,
     * 0x7f0a0b83, 0x7f0a0b84.
     */
    public static final int secondText = 0x7f0a0b82;
    public static final int second_divider = 0x7f0a0b83;
    public static final int second_swimlane = 0x7f0a0b84;
    public static final int second_swimlane_component = 0x7f0a0b85;
    public static final int second_vertical_card = 0x7f0a0b86;
    public static final int secondaryPhoneNumberContainer = 0x7f0a0b87;
    public static final int secondaryTabContainer = 0x7f0a0b88;
    public static final int secondary_label = 0x7f0a0b89;
    public static final int sectionHeader = 0x7f0a0b8a;
    public static final int section_icon = 0x7f0a0b8b;
    public static final int sections_nested_scroll = 0x7f0a0b8c;
    public static final int see_all = 0x7f0a0b8d;
    public static final int see_all_txtview = 0x7f0a0b8e;
    public static final int seekbar = 0x7f0a0b8f;
    public static final int seekbar_value = 0x7f0a0b90;
    public static final int selectFromListLabel = 0x7f0a0b91;
    public static final int select_dialog_listview = 0x7f0a0b92;
    /**
     * selected is 0x7f0a0b93, 2965 - 2521 - 2 = 442 steps above plan_detail_banner. That is
     * consistent with its position as the third-to-last of the 445 constants.
     */
    public static final int selected = 0x7f0a0b93;
    public static final int selectedOptionBadge = 0x7f0a0b94;
    /**
     * This is the highest value in the class: 0x7f0a0b95 is 2131361792 plus 2965 (0x0b95), giving
     * 2131364757. The full range therefore spans 2965 - 2521 + 1 = 445 values, one for each
     * constant declared, with no gaps.
     */
    public static final int selected_address_icon = 0x7f0a0b95;
}
