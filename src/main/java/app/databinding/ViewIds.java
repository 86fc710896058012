/*
 * Holds named int identifiers as public static final fields of one final class, so other code can
 * refer to each value by name rather than by number. The fields come in two groups. The first
 * group is compile-time constants, which the Java compiler copies into every class that reads
 * them. The second group is blank finals filled in by the static block, so readers fetch those
 * values from this class at run time, and the values exist only once the class has initialized.
 * Within each group the values rise in declaration order, and the two groups interleave. There are
 * no methods and no mutable state.
 */
package app.databinding;

/**
 * Being final, the class cannot be subclassed. No constructor is declared, so Java supplies a
 * public no-argument one. An instance would carry nothing, because every field is static.
 */
public final class ViewIds {
  /**
   * The ten upper-case names, ALT through TOP_START, take the first ten values of the file,
   * 2131361792 to 2131361801, one apart, so TOP_START minus ALT is 9. Because these are
   * compile-time constants, changing one here reaches other classes only when those classes are
   * recompiled.
   */
  public static final int ALT = 2131361792;

  public static final int BOTTOM_END = 2131361793;

  public static final int BOTTOM_START = 2131361794;

  public static final int CTRL = 2131361795;

  public static final int FUNCTION = 2131361796;

  public static final int META = 2131361797;

  public static final int SHIFT = 2131361798;

  public static final int SYM = 2131361799;

  public static final int TOP_END = 2131361800;

  public static final int TOP_START = 2131361801;

  /**
   * The accessibility_custom_action_N values follow the names as strings, not the number N. For
   * example _1 is 2131361804, _10 is 2131361805, and _2 is only 2131361815. Code that computes an
   * id as a base plus N would therefore hit the wrong field; look each one up by name.
   */
  public static final int accessibility_action_clickable_span = 2131361802;

  public static final int accessibility_custom_action_0 = 2131361803;

  public static final int accessibility_custom_action_1 = 2131361804;

  public static final int accessibility_custom_action_10 = 2131361805;

  public static final int accessibility_custom_action_11 = 2131361806;

  public static final int accessibility_custom_action_12 = 2131361807;

  public static final int accessibility_custom_action_13 = 2131361808;

  public static final int accessibility_custom_action_14 = 2131361809;

  public static final int accessibility_custom_action_15 = 2131361810;

  public static final int accessibility_custom_action_16 = 2131361811;

  public static final int accessibility_custom_action_17 = 2131361812;

  public static final int accessibility_custom_action_18 = 2131361813;

  public static final int accessibility_custom_action_19 = 2131361814;

  public static final int accessibility_custom_action_2 = 2131361815;

  public static final int accessibility_custom_action_20 = 2131361816;

  public static final int accessibility_custom_action_21 = 2131361817;

  public static final int accessibility_custom_action_22 = 2131361818;

  public static final int accessibility_custom_action_23 = 2131361819;

  public static final int accessibility_custom_action_24 = 2131361820;

  public static final int accessibility_custom_action_25 = 2131361821;

  public static final int accessibility_custom_action_26 = 2131361822;

  public static final int accessibility_custom_action_27 = 2131361823;

  public static final int accessibility_custom_action_28 = 2131361824;

  public static final int accessibility_custom_action_29 = 2131361825;

  public static final int accessibility_custom_action_3 = 2131361826;

  public static final int accessibility_custom_action_30 = 2131361827;

  public static final int accessibility_custom_action_31 = 2131361828;

  public static final int accessibility_custom_action_4 = 2131361829;

  public static final int accessibility_custom_action_5 = 2131361830;

  public static final int accessibility_custom_action_6 = 2131361831;

  public static final int accessibility_custom_action_7 = 2131361832;

  public static final int accessibility_custom_action_8 = 2131361833;

  public static final int accessibility_custom_action_9 = 2131361834;

  /**
   * action0 through actions form an unbroken run from 2131361835 to 2131361859. That run lies
   * between the accessibility_custom_action_9 value and activity_chooser_view_content.
   */
  public static final int action0 = 2131361835;

  public static final int action_bar = 2131361836;

  public static final int action_bar_activity_content = 2131361837;

  public static final int action_bar_container = 2131361838;

  public static final int action_bar_root = 2131361839;

  public static final int action_bar_spinner = 2131361840;

  public static final int action_bar_subtitle = 2131361841;

  public static final int action_bar_title = 2131361842;

  public static final int action_container = 2131361843;

  public static final int action_context_bar = 2131361844;

  public static final int action_divider = 2131361845;

  public static final int action_help = 2131361846;

  public static final int action_home = 2131361847;

  public static final int action_image = 2131361848;

  public static final int action_logout = 2131361849;

  public static final int action_menu_divider = 2131361850;

  public static final int action_menu_presenter = 2131361851;

  public static final int action_mode_bar = 2131361852;

  public static final int action_mode_bar_stub = 2131361853;

  public static final int action_mode_close_button = 2131361854;

  public static final int action_notification = 2131361855;

  public static final int action_profile = 2131361856;

  public static final int action_settings = 2131361857;

  public static final int action_text = 2131361858;

  public static final int actions = 2131361859;

  public static final int activity_chooser_view_content = 2131361860;

  /**
   * add is 2131361861 and the next constant, adjust_height, is 2131361866. The four values in
   * between, 2131361862 to 2131361865, belong to addMore2 through addMore5 in the static block, so
   * the full ordering is visible only by reading both groups together.
   */
  public static final int add = 2131361861;

  public static final int adjust_height = 2131361866;

  public static final int adjust_width = 2131361867;

  public static final int alertTitle = 2131361868;

  public static final int all = 2131361869;

  public static final int always = 2131361870;

  public static final int async = 2131361871;

  public static final int auto = 2131361872;

  public static final int auto_flash_icon = 2131361873;

  public static final int barrier = 2131361874;

  public static final int beginning = 2131361875;

  public static final int blocking = 2131361876;

  public static final int bottom = 2131361877;

  /**
   * btnReadMore at 2131361891 is the only btn-prefixed name here without an underscore. Its
   * neighbours in value, btnProceedCart at 2131361890 and btnReferralCode at 2131361892, are both
   * assigned in the static block.
   */
  public static final int btnReadMore = 2131361891;

  /**
   * btn_skip at 2131361902 follows btnUpdateKyc at 2131361901 from the static block. It is
   * followed by buttonPanel at 2131361903, so underscore and camel-case names with the same prefix
   * are not adjacent in value.
   */
  public static final int btn_skip = 2131361902;

  public static final int buttonPanel = 2131361903;

  public static final int camera_preview_view = 2131361904;

  public static final int camera_tools_view = 2131361905;

  public static final int cancel = 2131361906;

  public static final int cancel_action = 2131361907;

  public static final int cancel_button = 2131361908;

  public static final int capture_image_button = 2131361909;

  /**
   * center through container run unbroken from 2131361921 to 2131361940. The eleven values just
   * below, 2131361910 to 2131361920, are the cb-prefixed fields in the static block.
   */
  public static final int center = 2131361921;

  public static final int center_horizontal = 2131361922;

  public static final int center_vertical = 2131361923;

  public static final int chains = 2131361924;

  public static final int change_camera = 2131361925;

  public static final int checkbox = 2131361926;

  public static final int checked = 2131361927;

  public static final int chip = 2131361928;

  public static final int chip1 = 2131361929;

  public static final int chip2 = 2131361930;

  public static final int chip3 = 2131361931;

  public static final int chip_group = 2131361932;

  public static final int chronometer = 2131361933;

  public static final int clLayout = 2131361934;

  public static final int clear_text = 2131361935;

  public static final int clip_horizontal = 2131361936;

  public static final int clip_vertical = 2131361937;

  public static final int collapseActionView = 2131361938;

  public static final int confirm_button = 2131361939;

  public static final int container = 2131361940;

  /**
   * contentPanel at 2131361942 sits one above content at 2131361941 from the static block. The
   * names differ only by a suffix, so mistyping one still compiles but points at a different
   * value.
   */
  public static final int contentPanel = 2131361942;

  public static final int coordinator = 2131361943;

  public static final int cover_bottom_view = 2131361944;

  public static final int cover_top_view = 2131361945;

  public static final int custom = 2131361946;

  public static final int customPanel = 2131361947;

  /**
   * cut at 2131361950 follows customToolbar at 2131361948 and customToolbarTds at 2131361949 from
   * the static block. It is followed by the five cv-prefixed static values from 2131361951 to
   * 2131361955.
   */
  public static final int cut = 2131361950;

  public static final int cvSubmit2 = 2131361956;

  public static final int dark = 2131361957;

  public static final int dataBinding = 2131361958;

  public static final int date_picker_actions = 2131361959;

  public static final int decor_content_parent = 2131361960;

  public static final int default_activity_button = 2131361961;

  public static final int design_bottom_sheet = 2131361962;

  public static final int design_menu_item_action_area = 2131361963;

  public static final int design_menu_item_action_area_stub = 2131361964;

  public static final int design_menu_item_text = 2131361965;

  public static final int design_navigation_view = 2131361966;

  public static final int dialog_button = 2131361967;

  public static final int dimensions = 2131361968;

  public static final int direct = 2131361969;

  public static final int disableHome = 2131361970;

  public static final int dropdown_menu = 2131361971;

  public static final int edit_query = 2131361972;

  public static final int email_ok = 2131361973;

  public static final int end = 2131361974;

  public static final int end_padder = 2131361975;

  public static final int enterAlways = 2131361976;

  public static final int enterAlwaysCollapsed = 2131361977;

  /**
   * etHaveGst at 2131362019 is the only et-prefixed field among the compile-time constants. It
   * splits the long static et run. Its neighbours are etGstYesNo at 2131362018 and etIDNo at
   * 2131362020, so it can be used in a switch case label while its siblings cannot.
   */
  public static final int etHaveGst = 2131362019;

  /**
   * exitUntilCollapsed at 2131362074 resumes the constants right after etWhatsAppNumber at
   * 2131362073, the last et value in the static block.
   */
  public static final int exitUntilCollapsed = 2131362074;

  public static final int expand_activities_button = 2131362075;

  public static final int expanded_menu = 2131362076;

  public static final int fade = 2131362077;

  public static final int fill = 2131362078;

  public static final int fill_horizontal = 2131362079;

  public static final int fill_vertical = 2131362080;

  public static final int filled = 2131362081;

  public static final int fitToContents = 2131362082;

  public static final int fixed = 2131362083;

  public static final int flBottomNav = 2131362084;

  public static final int flLang = 2131362085;

  /**
   * flash at 2131362089 and flash_icon at 2131362090 sit between the static flViewCart at
   * 2131362088 and the static flspAccountType2 at 2131362091. The fl-prefixed names are therefore
   * split across both groups.
   */
  public static final int flash = 2131362089;

  public static final int flash_icon = 2131362090;

  public static final int fm_container = 2131362092;

  public static final int forever = 2131362093;

  public static final int fragment_container = 2131362094;

  public static final int fragment_container_view_tag = 2131362095;

  public static final int ghost_view = 2131362096;

  public static final int ghost_view_holder = 2131362097;

  public static final int glide_custom_view_target_tag = 2131362098;

  public static final int gone = 2131362099;

  public static final int graphicOverlay = 2131362100;

  public static final int group_divider = 2131362101;

  public static final int groups = 2131362102;

  public static final int hideable = 2131362103;

  public static final int home = 2131362104;

  public static final int homeAsUp = 2131362105;

  /**
   * icon through image hold five consecutive values, 2131362107 to 2131362111. ibAgree at
   * 2131362106 and indicator at 2131362112 from the static block bracket them.
   */
  public static final int icon = 2131362107;

  public static final int icon_group = 2131362108;

  public static final int icon_only = 2131362109;

  public static final int ifRoom = 2131362110;

  public static final int image = 2131362111;

  public static final int info = 2131362113;

  public static final int invisible = 2131362114;

  public static final int italic = 2131362116;

  public static final int item_touch_helper_previous_elevation = 2131362117;

  /**
   * ivAddCode at 2131362120 is the first iv value. From here to ivWhatsNew at 2131362178, the iv
   * names alternate between the two groups in short stretches, so the neighbours of any one iv id
   * may live in either group.
   */
  public static final int ivAddCode = 2131362120;

  /**
   * ivWelveVia at 2131362121 lies between ivAddCode and ivBack at 2131362122, even though its name
   * would not sort there. The same holds for tvWelveVia and llWelveVia, so a value's position
   * cannot be inferred from its name.
   */
  public static final int ivWelveVia = 2131362121;

  public static final int ivClose = 2131362128;

  public static final int ivCoupon = 2131362131;

  public static final int ivDob = 2131362135;

  public static final int ivFirstImage = 2131362138;

  public static final int ivGiftWrap = 2131362139;

  public static final int ivNewsBanner = 2131362149;

  public static final int ivOk = 2131362153;

  public static final int ivOrderImage = 2131362154;

  public static final int ivScratchCard = 2131362170;

  public static final int ivWelcome = 2131362176;

  public static final int ivWhatsNew = 2131362178;

  public static final int labeled = 2131362180;

  public static final int largeLabel = 2131362181;

  public static final int left = 2131362183;

  public static final int leftButtonLL = 2131362184;

  public static final int light = 2131362185;

  public static final int line1 = 2131362186;

  public static final int line3 = 2131362187;

  public static final int linearLayout = 2131362188;

  public static final int listMode = 2131362189;

  public static final int list_item = 2131362190;

  public static final int listview_background_shape = 2131362191;

  /**
   * llDate at 2131362208 follows the static llDashboard at 2131362207, and the static llEgiftCards
   * at 2131362209 follows it. The ll-prefixed layout names are scattered across both groups in the
   * same way as the iv names.
   */
  public static final int llDate = 2131362208;

  public static final int llGSTNo = 2131362211;

  public static final int llIDNo = 2131362216;

  public static final int llLoginId = 2131362224;

  public static final int llLoginViaOtp = 2131362225;

  public static final int llLogo = 2131362226;

  public static final int llMobileNumber = 2131362227;

  public static final int llMobileNumberCalnevikId = 2131362228;

  public static final int llOtp = 2131362239;

  public static final int llPanNo = 2131362243;

  public static final int llPassword = 2131362245;

  public static final int llProgressBar = 2131362252;

  public static final int llPurchaseDate = 2131362253;

  public static final int llScrach = 2131362268;

  public static final int llStartButton = 2131362270;

  public static final int llStartPage = 2131362271;

  public static final int llTerms = 2131362275;

  public static final int llUserHeader = 2131362285;

  public static final int llUserType = 2131362287;

  /**
   * mainRL starts the longest unbroken run of constants here, 2131362299 to password_toggle at
   * 2131362350, which is 52 values. The run ends where the static paytm_text takes 2131362351.
   */
  public static final int mainRL = 2131362299;

  public static final int masked = 2131362300;

  public static final int media_actions = 2131362301;

  public static final int message = 2131362302;

  public static final int middle = 2131362303;

  public static final int mini = 2131362304;

  public static final int month_grid = 2131362305;

  public static final int month_navigation_bar = 2131362306;

  public static final int month_navigation_fragment_toggle = 2131362307;

  public static final int month_navigation_next = 2131362308;

  public static final int month_navigation_previous = 2131362309;

  public static final int month_title = 2131362310;

  /**
   * The mtrl_calendar and mtrl_picker names are consecutive from 2131362311 to 2131362330 in name
   * order. Adding or removing one would shift every later value if the ids were renumbered.
   */
  public static final int mtrl_calendar_day_selector_frame = 2131362311;

  public static final int mtrl_calendar_days_of_week = 2131362312;

  public static final int mtrl_calendar_frame = 2131362313;

  public static final int mtrl_calendar_main_pane = 2131362314;

  public static final int mtrl_calendar_months = 2131362315;

  public static final int mtrl_calendar_selection_frame = 2131362316;

  public static final int mtrl_calendar_text_input_frame = 2131362317;

  public static final int mtrl_calendar_year_selector_frame = 2131362318;

  public static final int mtrl_card_checked_layer_id = 2131362319;

  public static final int mtrl_child_content_container = 2131362320;

  public static final int mtrl_internal_children_alpha_tag = 2131362321;

  public static final int mtrl_picker_fullscreen = 2131362322;

  public static final int mtrl_picker_header = 2131362323;

  public static final int mtrl_picker_header_selection_text = 2131362324;

  public static final int mtrl_picker_header_title_and_selection = 2131362325;

  public static final int mtrl_picker_header_toggle = 2131362326;

  public static final int mtrl_picker_text_input_date = 2131362327;

  public static final int mtrl_picker_text_input_range_end = 2131362328;

  public static final int mtrl_picker_text_input_range_start = 2131362329;

  public static final int mtrl_picker_title_text = 2131362330;

  public static final int multiply = 2131362331;

  public static final int navigation_header_container = 2131362332;

  public static final int never = 2131362333;

  public static final int noScroll = 2131362334;

  public static final int none = 2131362335;

  public static final int normal = 2131362336;

  public static final int notification_background = 2131362337;

  public static final int notification_main_column = 2131362338;

  public static final int notification_main_column_container = 2131362339;

  public static final int off = 2131362340;

  public static final int on = 2131362341;

  public static final int onAttachStateChangeListener = 2131362342;

  public static final int onDateChanged = 2131362343;

  public static final int outline = 2131362344;

  public static final int packed = 2131362345;

  public static final int parallax = 2131362346;

  public static final int parent = 2131362347;

  public static final int parentPanel = 2131362348;

  public static final int parent_matrix = 2131362349;

  public static final int password_toggle = 2131362350;

  /**
   * peekHeight at 2131362352 resumes the constants after the static paytm_text at 2131362351.
   */
  public static final int peekHeight = 2131362352;

  public static final int percent = 2131362353;

  public static final int photo = 2131362354;

  public static final int picker_month = 2131362355;

  public static final int picker_year = 2131362356;

  public static final int pin = 2131362357;

  public static final int pin_box = 2131362358;

  public static final int preview = 2131362359;

  public static final int progress_circular = 2131362361;

  public static final int progress_horizontal = 2131362362;

  public static final int radio = 2131362363;

  /**
   * rbInfluencer at 2131362365 is the one rb name. It sits between the static rateConversion at
   * 2131362364 and the static rcvAlerts at 2131362366, which opens sixteen static rcv values.
   */
  public static final int rbInfluencer = 2131362365;

  /**
   * right through scan_overlay run from 2131362384 to 2131362393. This run picks up right after
   * rgJobProfession at 2131362383 from the static block.
   */
  public static final int right = 2131362384;

  public static final int rightButtonLL = 2131362385;

  public static final int right_icon = 2131362386;

  public static final int right_side = 2131362387;

  public static final int rounded = 2131362388;

  public static final int save_non_transition_alpha = 2131362389;

  public static final int save_overlay_view = 2131362390;

  public static final int save_photo = 2131362391;

  public static final int scale = 2131362392;

  public static final int scan_overlay = 2131362393;

  public static final int screen = 2131362395;

  public static final int scroll = 2131362396;

  public static final int scrollIndicatorDown = 2131362397;

  public static final int scrollIndicatorUp = 2131362398;

  /**
   * scrollable at 2131362400 follows the static scrollView at 2131362399. scrollable through
   * snapMargins then fill 2131362400 to 2131362423 without a gap.
   */
  public static final int scrollable = 2131362400;

  public static final int search_badge = 2131362401;

  public static final int search_bar = 2131362402;

  public static final int search_button = 2131362403;

  public static final int search_close_btn = 2131362404;

  public static final int search_edit_frame = 2131362405;

  public static final int search_go_btn = 2131362406;

  public static final int search_mag_icon = 2131362407;

  public static final int search_plate = 2131362408;

  public static final int search_src_text = 2131362409;

  public static final int search_voice_btn = 2131362410;

  public static final int select_dialog_listview = 2131362411;

  public static final int selected = 2131362412;

  public static final int shortcut = 2131362413;

  public static final int showCustom = 2131362414;

  public static final int showHome = 2131362415;

  public static final int showTitle = 2131362416;

  public static final int skipCollapsed = 2131362417;

  public static final int slide = 2131362418;

  public static final int smallLabel = 2131362419;

  public static final int snackbar_action = 2131362420;

  public static final int snackbar_text = 2131362421;

  public static final int snap = 2131362422;

  public static final int snapMargins = 2131362423;

  /**
   * spReasonType at 2131362449 is the only sp name among the constants. It sits inside the static
   * sp run, between spProfession at 2131362448 and spSort at 2131362450.
   */
  public static final int spReasonType = 2131362449;

  public static final int spacer = 2131362453;

  public static final int split_action_bar = 2131362454;

  public static final int spread = 2131362455;

  public static final int spread_inside = 2131362456;

  public static final int src_atop = 2131362457;

  public static final int src_in = 2131362458;

  public static final int src_over = 2131362459;

  public static final int standard = 2131362460;

  public static final int start = 2131362461;

  public static final int status_bar_latest_event_content = 2131362462;

  public static final int stretch = 2131362463;

  public static final int submenuarrow = 2131362464;

  public static final int submit_area = 2131362465;

  public static final int submit_pin = 2131362466;

  public static final int svUpdateProfile = 2131362467;

  public static final int tabMode = 2131362469;

  /**
   * The tag_ names run from 2131362470 to 2131362477, right after tabMode at 2131362469. They are
   * ordinary ints like every other field here; nothing in the class ties them to any particular
   * use.
   */
  public static final int tag_accessibility_actions = 2131362470;

  public static final int tag_accessibility_clickable_spans = 2131362471;

  public static final int tag_accessibility_heading = 2131362472;

  public static final int tag_accessibility_pane_title = 2131362473;

  public static final int tag_screen_reader_focusable = 2131362474;

  public static final int tag_transition_group = 2131362475;

  public static final int tag_unhandled_key_event_manager = 2131362476;

  public static final int tag_unhandled_key_listeners = 2131362477;

  public static final int test_checkbox_android_button_tint = 2131362478;

  public static final int test_checkbox_app_button_tint = 2131362479;

  public static final int text = 2131362480;

  public static final int text2 = 2131362481;

  /**
   * textEnd at 2131362483 follows the static textAccountType at 2131362482. textEnd through the
   * textinput names then fill 2131362483 to 2131362494.
   */
  public static final int textEnd = 2131362483;

  public static final int textSpacerNoButtons = 2131362484;

  public static final int textSpacerNoTitle = 2131362485;

  public static final int textStart = 2131362486;

  public static final int textWatcher = 2131362487;

  public static final int text_input_end_icon = 2131362488;

  public static final int text_input_start_icon = 2131362489;

  public static final int textinput_counter = 2131362490;

  public static final int textinput_error = 2131362491;

  public static final int textinput_helper_text = 2131362492;

  public static final int textinput_prefix_text = 2131362493;

  public static final int textinput_suffix_text = 2131362494;

  /**
   * tilContactNo at 2131362496 and tilName at 2131362497 follow the static tiGstNo at 2131362495.
   * The differing prefixes til and ti are not interchangeable.
   */
  public static final int tilContactNo = 2131362496;

  public static final int tilName = 2131362497;

  public static final int time = 2131362498;

  public static final int title = 2131362499;

  public static final int titleDividerNoCustom = 2131362500;

  public static final int titleLL = 2131362501;

  public static final int title_template = 2131362502;

  /**
   * top at 2131362508 follows toolbar_title at 2131362507, the last of the static tl and toolbar
   * values from 2131362503 upward.
   */
  public static final int top = 2131362508;

  public static final int topLayout = 2131362509;

  public static final int topPanel = 2131362510;

  public static final int topView = 2131362511;

  public static final int touch_outside = 2131362512;

  public static final int transition_current_scene = 2131362513;

  public static final int transition_layout_save = 2131362514;

  public static final int transition_position = 2131362515;

  public static final int transition_scene_layoutid_cache = 2131362516;

  public static final int transition_transform = 2131362517;

  public static final int triangle = 2131362518;

  /**
   * tvWelveVia at 2131362525 falls between the static tvAccountNo at 2131362524 and tvAlertDate at
   * 2131362526. It is another case where position does not follow name order.
   */
  public static final int tvWelveVia = 2131362525;

  public static final int tvClubPoints = 2131362542;

  public static final int tvCountGst = 2131362547;

  public static final int tvCouponPoints = 2131362553;

  public static final int tvCustCareNo1 = 2131362555;

  public static final int tvCustCareNo2 = 2131362556;

  public static final int tvDesc = 2131362557;

  public static final int tvErrorMsg = 2131362567;

  public static final int tvGst = 2131362573;

  public static final int tvHeadline = 2131362575;

  public static final int tvIsAddressSame = 2131362581;

  public static final int tvNotificationCount = 2131362595;

  /**
   * tvPANFront at 2131362597 is a constant. tvPanFront, assigned 2131362601 in the static block,
   * is a different field, because Java names are case-sensitive, so swapping the two compiles but
   * targets another value.
   */
  public static final int tvPANFront = 2131362597;

  public static final int tvPointsMsg = 2131362607;

  public static final int tvPointsMsg2 = 2131362608;

  public static final int tvPointsWonMsg = 2131362609;

  public static final int tvScanAgain = 2131362629;

  public static final int tvSubHeadline = 2131362642;

  public static final int tvVideo = 2131362661;

  public static final int tvWhatsNew = 2131362664;

  /**
   * tv_defect_type at 2131362668 follows tvYourRewards at 2131362667, the last static tv value.
   * From here to the end the constants are consecutive except for the two vp values.
   */
  public static final int tv_defect_type = 2131362668;

  public static final int unchecked = 2131362669;

  public static final int underline = 2131362670;

  public static final int uniform = 2131362671;

  public static final int unlabeled = 2131362672;

  public static final int up = 2131362673;

  public static final int useLogo = 2131362674;

  public static final int view_alert_red_circle = 2131362675;

  public static final int view_offset_helper = 2131362676;

  public static final int visible = 2131362677;

  public static final int visible_removing_fragment_view_tag = 2131362678;

  /**
   * wide at 2131362681 follows vpOffers at 2131362680. The two static vp values, 2131362679 and
   * 2131362680, sit between visible_removing_fragment_view_tag at 2131362678 and wide.
   */
  public static final int wide = 2131362681;

  public static final int withText = 2131362682;

  public static final int wrap = 2131362683;

  /**
   * wrap_content at 2131362684 is the largest value in either group.
   */
  public static final int wrap_content = 2131362684;

  // Assigned in the static initializer below rather than as compile-time constants.
  public static final int addMore2, addMore3, addMore4, addMore5, bottom_navigation, btnCodeStatus, btnEdit, btnEditProfile, btnGetCustDetail, btnGetOtp, btnLogin, btnLoginViewOtp, btnNewUserRegistration, btnNext, btnPreview, btnProceed, btnProceedCart, btnReferralCode, btnReportCoupon, btnShareCode, btnStart, btnStatus, btnSubmit, btnSubmit2, btnTicketHistory, btnTicketStatus, btnUpdateKyc, cbAc, cbBankDetail, cbElectrical, cbHome, cbNominee, cbOther, cbPanCard, cbPaytm, cbRetailer, cbSelected, cbTermsAndConditions, content, customToolbar, customToolbarTds, cvAddressView, cvBtnReportCoupon, cvNewUserReg, cvOtp, cvSubmit, enter_points_to_be_redeemed_below, etAadharVoterDlManual, etAccountHolderName, etAccountHolderName2, etAccountNumber, etAccountNumber2, etAccountType, etAddress, etAltContactNumber, etAmount, etAnnualBusiness, etAspireGift, etBankName, etBankNameBranch, etBarcode, etCity, etContactNumber, etCurrCity, etCurrDistrict, etCurrState, etCurrentAddress, etCurrentCity, etCurrentLandmark, etCurrentPinCode, etCurrentStreetLocality, etCustCity, etDealerAddress, etDealerCity, etDealerContactNo, etDealerDistrict, etDealerName, etDealerPinCode, etDealerState, etDeliveryAddress, etDistrict, etEmail, etFirmName, etGSTNo, etGender, etGstNo, etGstYesNo, etIDNo, etIdNoManualEntered, etIdProofType, etIfscCode, etIfscCode2, etIssueDisc, etJobProfession, etLandmark, etLoginId, etLoginViaOtp, etMaritalStatus, etMobileNo, etMobileNumber, etMobileNumberCalnevikId, etName, etNameOfNominee, etNameOfReferee, etNomineeAddress, etNomineeEmail, etNomineeMobileNo, etNomineeRelationship, etOTP, etOtherSchemeBrandName, etOtherSchemeBrandName2, etOtherSchemeBrandName3, etOtherSchemeBrandName4, etOtherSchemeBrandName5, etOtp, etOutletName, etPanCardManual, etPanManualEntered, etPanNo, etPanNoManualEntered, etPassword, etPermanentAddress, etPinCode, etPinCodePerm, etPoints, etPreferredLanguage, etQrCode, etReferralCode, etRemarks, etSellingPrice, etSku, etState, etStreetLocality, etSubProfession, etTypeOfAccount, etWhatLikedAbtOtherScheme, etWhatLikedAbtOtherScheme2, etWhatLikedAbtOtherScheme3, etWhatLikedAbtOtherScheme4, etWhatLikedAbtOtherScheme5, etWhatsAppNumber, flLanguage, flSubProfession, flViewCart, flspAccountType2, ibAgree, indicator, isEnrolledOtherScheme, ivAadharVoterDlBack, ivAadharVoterDlFront, ivBack, ivBillDetails, ivCancel, ivChequePhoto, ivChequePhoto2, ivClickCamera, ivClub, ivClubType, ivCurrentPincode, ivDate, ivDealerPincode, ivDownloads, ivEgvImg, ivGotoScanHistory, ivGst, ivGstPic, ivHomeLogo, ivIdBack, ivIdFront, ivIssuePic, ivMenu, ivMoreInfoDropDown, ivNext, ivNextBanner, ivOfferImage, ivPANFront, ivPanCardBack, ivPanCardFront, ivPanFront, ivPincode, ivPrevious, ivPreviousBanner, ivProdCatalog, ivProductImg, ivProfile, ivRemoveCart, ivCalnevikLogo, ivScanQrCode, ivSchemWise, ivScheme, ivSelfie, ivTds, ivUpdateKyc, ivUserImage, ivWarranty, ivWelfare, ivYourRewards, lbCode, llAadharBack, llAcUserType, llActiveSchemeOffers, llWelveVia, llBankDetails, llBankTransfer, llBillDetails, llCheckPhoto, llCheckPhoto2, llCity, llComboOffers, llCompleteProfile, llContactNo, llCurrentAdd, llDOB, llDashboard, llEgiftCards, llEngagement, llGSTPic, llGoToScanHistory, llGst, llIAadharFront, llIPanFront, llIdBack, llIdFront, llInfUserType, llElneRia, llIssueTypePic, llLanguage, llMoreInfo, llNomDob, llNomineeDetails, llNumberOfScans, llOtherAddress, llOtherSchemeEnrolledDetails, llOtherSchemeEnrolledDetails2, llOtherSchemeEnrolledDetails3, llOtherSchemeEnrolledDetails4, llOtherSchemeEnrolledDetails5, llOtpThroughCall, llPanBack, llPanFront, llPanNoManually, llPaytmCheck, llPaytmTransfer, llPointsBalance, llProductRegister, llProductWiseEarning, llMiraVio, llRaiseTicket, llRedeemPoints, llRedeemProduct, llRedeemedPoints, llRedemptionHistory, llRetGstDet, llRetailerUserType, llRewards, llScanCode, llScanCodeLbl, llSchemeDetails, llSchemeOffers, llSchemePoints, llSolveNor, llSelfie, llSupportMail, llTdsCertificate, llTdsStatement, llTrackRedeemption, llUpdateIdBack, llUpdateIdFront, llUpdateKyc, llUpdatePanBack, llUpdatePanFront, llUpdatePanFront_1, llUpdateSefie, llUpdateSelfie, llUserInfoDet, llVguardCatalog, llVguardDownloads, llVguardInfo, llViewPdf, llWarranty, llWelfare, llWhatsAppNo, llYearMonth, ll_paytm_top, ll_whats_new, llupdateBack, paytm_text, product_registration_text, rateConversion, rcvAlerts, rcvBonus, rcvCartProducts, rcvZalroVik, rcvDownloads, rcvProdWiseEarning, rcvProdWiseOfferDetail, rcvProducts, rcvRedemptionHistory, rcvRejectionRemarks, rcvScanHistory, rcvSchemeOffers, rcvTdsStatement, rcvTicketHistory, rcvWelfare, rcvWhatsNew, redeemstar_text, rgJobProfession, scheme_details_text, scrollView, spAccountType, spAccountType2, spAlreadyEnrolledLoyalty, spAy, spBanks, spBanks2, spCategoryDealIn, spCity, spCurrCity, spCurrDist, spCurrState, spDate, spDealerCategory, spDist, spFiscaly, spGender, spGst, spIsCurrentAddSame, spIsWhatsappAddSame, spIssueType, spMaritalStatus, spMonth, spPreferredLanguage, spProdCategory, spProfession, spSort, spState, spSubProfession, svUserDet, textAccountType, tiGstNo, tlCity, tlCurrentCity, toolbar_main, toolbar_sub_title, toolbar_title, tsdDeducted, tvAadharBack, tvAadharFront, tvAadharVoterDlBack, tvAadharVoterDlFront, tvAccountNo, tvAlertDate, tvAlertDesc, tvAnnualBusiness, tvBank, tvBankDetails, tvBasePoints, tvBenifitAmout, tvBillDetails, tvBonusPoints, tvBranch, tvBrandScheme, tvCallToGetOtp, tvCartCount, tvCartPoints, tvChequePhoto, tvChequePhoto2, tvContactNO, tvContactNo, tvCountAadharBack, tvCountAadharFront, tvCountIssuePic, tvCountPanCardBack, tvCountPanFront, tvCountSelfie, tvCouponCode, tvCreatedDate, tvDisplayName, tvDist, tvDob, tvDownloads, tvDuspScheme, tvEcard, tvEgvLabel, tvEmail, tvEnrolledLyaltyScheme, tvFaq, tvFileName, tvFirstScan, tvForgotPassword, tvGender, tvGstPic, tvHomeAddress, tvIdBack, tvIdDoc, tvIdFront, tvIfsc, tvIssuePic, tvMaterialCode, tvMaterialDesc, tvMobileNumber, tvName, tvNoData, tvNomEmail, tvNomMobile, tvNomineeAddress, tvNomineeDetails, tvNomineeDob, tvNomineeName, tvNomineeRelation, tvNumberOfScans, tvPanCard, tvPanCardBack, tvPanCardFront, tvPanFront, tvPartDesc, tvPermAdd, tvPoints, tvPointsBalance, tvPointsEarned, tvPreffLang, tvProdCatalog, tvProdCategory, tvProdCode, tvProdDesc, tvProdName, tvProdPoints, tvProductId, tvProductName, tvProfession, tvPurchaseDate, tvReason, tvRedAmt, tvRedDate, tvRedeemDate, tvRedeemedPoints, tvReferralCode, tvResend, tvCalnevikId, tvScanCode, tvScanDate, tvSchemeDescription, tvSchemeHeading, tvSchemeName, tvSchemePeriod, tvSchemePoints, tvSchemeWise, tvSeconds, tvSelfie, tvSlNo, tvStatus, tvSubProfession, tvSubTotal, tvSupportMail, tvTdsAmt, tvTdsPerc, tvTdsPoints, tvTdsText, tvTermsAndConditions, tvTermsDescription, tvTicketDate, tvTicketDesc, tvTicketNo, tvTotalClubPoints, tvUpdateKyc, tvUserCode, tvUserName, tvVersionName, tvVgCorporateOffice, tvWarranty, tvWelfare, tvWhatsappNo, tvYearMonth, tvYourRewards, vpElneRia, vpOffers;

  static {
    // The block runs once, when the class initializes. Reading a compile-time constant such as ALT
    // from another class does not trigger initialization, because that value is inlined. Each
    // blank final in the declaration must be assigned exactly once here or compilation fails, so a
    // name added to the declaration needs a line here too. None of these fields is a constant
    // expression, so none can appear as a case label in a switch.
    addMore2 = 2131361862;
    addMore3 = 2131361863;
    addMore4 = 2131361864;
    addMore5 = 2131361865;
    // bottom_navigation through btnUpdateKyc cover 2131361878 to 2131361901, skipping only
    // 2131361891, which belongs to the constant btnReadMore.
    bottom_navigation = 2131361878;
    btnCodeStatus = 2131361879;
    btnEdit = 2131361880;
    btnEditProfile = 2131361881;
    btnGetCustDetail = 2131361882;
    btnGetOtp = 2131361883;
    btnLogin = 2131361884;
    btnLoginViewOtp = 2131361885;
    btnNewUserRegistration = 2131361886;
    btnNext = 2131361887;
    btnPreview = 2131361888;
    btnProceed = 2131361889;
    btnProceedCart = 2131361890;
    btnReferralCode = 2131361892;
    btnReportCoupon = 2131361893;
    btnShareCode = 2131361894;
    btnStart = 2131361895;
    btnStatus = 2131361896;
    btnSubmit = 2131361897;
    btnSubmit2 = 2131361898;
    btnTicketHistory = 2131361899;
    btnTicketStatus = 2131361900;
    btnUpdateKyc = 2131361901;
    // The cb values are eleven consecutive ints, 2131361910 to 2131361920. They fill exactly the
    // gap between capture_image_button at 2131361909 and center at 2131361921.
    cbAc = 2131361910;
    cbBankDetail = 2131361911;
    cbElectrical = 2131361912;
    cbHome = 2131361913;
    cbNominee = 2131361914;
    cbOther = 2131361915;
    cbPanCard = 2131361916;
    cbPaytm = 2131361917;
    cbRetailer = 2131361918;
    cbSelected = 2131361919;
    cbTermsAndConditions = 2131361920;
    // content at 2131361941 fills the single slot between container at 2131361940 and contentPanel
    // at 2131361942.
    content = 2131361941;
    customToolbar = 2131361948;
    customToolbarTds = 2131361949;
    cvAddressView = 2131361951;
    cvBtnReportCoupon = 2131361952;
    cvNewUserReg = 2131361953;
    cvOtp = 2131361954;
    cvSubmit = 2131361955;
    // enter_points_to_be_redeemed_below at 2131361978 opens a static run that continues through
    // the et names to etWhatsAppNumber at 2131362073. Of those 96 values, only 2131362019 is
    // missing, held by the constant etHaveGst.
    enter_points_to_be_redeemed_below = 2131361978;
    etAadharVoterDlManual = 2131361979;
    etAccountHolderName = 2131361980;
    etAccountHolderName2 = 2131361981;
    etAccountNumber = 2131361982;
    etAccountNumber2 = 2131361983;
    etAccountType = 2131361984;
    etAddress = 2131361985;
    etAltContactNumber = 2131361986;
    etAmount = 2131361987;
    etAnnualBusiness = 2131361988;
    etAspireGift = 2131361989;
    etBankName = 2131361990;
    etBankNameBranch = 2131361991;
    etBarcode = 2131361992;
    etCity = 2131361993;
    etContactNumber = 2131361994;
    etCurrCity = 2131361995;
    etCurrDistrict = 2131361996;
    etCurrState = 2131361997;
    etCurrentAddress = 2131361998;
    etCurrentCity = 2131361999;
    etCurrentLandmark = 2131362000;
    etCurrentPinCode = 2131362001;
    etCurrentStreetLocality = 2131362002;
    etCustCity = 2131362003;
    etDealerAddress = 2131362004;
    etDealerCity = 2131362005;
    etDealerContactNo = 2131362006;
    etDealerDistrict = 2131362007;
    etDealerName = 2131362008;
    etDealerPinCode = 2131362009;
    etDealerState = 2131362010;
    etDeliveryAddress = 2131362011;
    etDistrict = 2131362012;
    etEmail = 2131362013;
    etFirmName = 2131362014;
    // etGSTNo at 2131362015 and etGstNo at 2131362017 are separate fields with different values,
    // and the same applies to etOTP at 2131362041 and etOtp at 2131362047. Choosing the wrong
    // spelling still compiles.
    etGSTNo = 2131362015;
    etGender = 2131362016;
    etGstNo = 2131362017;
    etGstYesNo = 2131362018;
    etIDNo = 2131362020;
    etIdNoManualEntered = 2131362021;
    etIdProofType = 2131362022;
    etIfscCode = 2131362023;
    etIfscCode2 = 2131362024;
    etIssueDisc = 2131362025;
    etJobProfession = 2131362026;
    etLandmark = 2131362027;
    etLoginId = 2131362028;
    etLoginViaOtp = 2131362029;
    etMaritalStatus = 2131362030;
    etMobileNo = 2131362031;
    etMobileNumber = 2131362032;
    etMobileNumberCalnevikId = 2131362033;
    etName = 2131362034;
    etNameOfNominee = 2131362035;
    etNameOfReferee = 2131362036;
    etNomineeAddress = 2131362037;
    etNomineeEmail = 2131362038;
    etNomineeMobileNo = 2131362039;
    etNomineeRelationship = 2131362040;
    etOTP = 2131362041;
    etOtherSchemeBrandName = 2131362042;
    etOtherSchemeBrandName2 = 2131362043;
    etOtherSchemeBrandName3 = 2131362044;
    etOtherSchemeBrandName4 = 2131362045;
    etOtherSchemeBrandName5 = 2131362046;
    etOtp = 2131362047;
    etOutletName = 2131362048;
    etPanCardManual = 2131362049;
    etPanManualEntered = 2131362050;
    etPanNo = 2131362051;
    etPanNoManualEntered = 2131362052;
    etPassword = 2131362053;
    etPermanentAddress = 2131362054;
    etPinCode = 2131362055;
    etPinCodePerm = 2131362056;
    etPoints = 2131362057;
    etPreferredLanguage = 2131362058;
    etQrCode = 2131362059;
    etReferralCode = 2131362060;
    etRemarks = 2131362061;
    etSellingPrice = 2131362062;
    etSku = 2131362063;
    etState = 2131362064;
    etStreetLocality = 2131362065;
    etSubProfession = 2131362066;
    etTypeOfAccount = 2131362067;
    etWhatLikedAbtOtherScheme = 2131362068;
    etWhatLikedAbtOtherScheme2 = 2131362069;
    etWhatLikedAbtOtherScheme3 = 2131362070;
    etWhatLikedAbtOtherScheme4 = 2131362071;
    etWhatLikedAbtOtherScheme5 = 2131362072;
    etWhatsAppNumber = 2131362073;
    // flLanguage through flViewCart take 2131362086 to 2131362088. flspAccountType2 then takes
    // 2131362091, after the constants flash and flash_icon.
    flLanguage = 2131362086;
    flSubProfession = 2131362087;
    flViewCart = 2131362088;
    flspAccountType2 = 2131362091;
    ibAgree = 2131362106;
    indicator = 2131362112;
    isEnrolledOtherScheme = 2131362115;
    // The iv assignments from here to ivYourRewards fill every gap left by the iv constants. For
    // example, ivBack through ivClickCamera take 2131362122 to 2131362127, up to the constant
    // ivClose at 2131362128.
    ivAadharVoterDlBack = 2131362118;
    ivAadharVoterDlFront = 2131362119;
    ivBack = 2131362122;
    ivBillDetails = 2131362123;
    ivCancel = 2131362124;
    ivChequePhoto = 2131362125;
    ivChequePhoto2 = 2131362126;
    ivClickCamera = 2131362127;
    ivClub = 2131362129;
    ivClubType = 2131362130;
    ivCurrentPincode = 2131362132;
    ivDate = 2131362133;
    ivDealerPincode = 2131362134;
    ivDownloads = 2131362136;
    ivEgvImg = 2131362137;
    ivGotoScanHistory = 2131362140;
    ivGst = 2131362141;
    ivGstPic = 2131362142;
    ivHomeLogo = 2131362143;
    ivIdBack = 2131362144;
    ivIdFront = 2131362145;
    ivIssuePic = 2131362146;
    ivMenu = 2131362147;
    ivMoreInfoDropDown = 2131362148;
    ivNext = 2131362150;
    ivNextBanner = 2131362151;
    ivOfferImage = 2131362152;
    // ivPANFront at 2131362155 and ivPanFront at 2131362158 differ only in letter case but are
    // distinct fields, with ivPanCardBack and ivPanCardFront between them.
    ivPANFront = 2131362155;
    ivPanCardBack = 2131362156;
    ivPanCardFront = 2131362157;
    ivPanFront = 2131362158;
    ivPincode = 2131362159;
    ivPrevious = 2131362160;
    ivPreviousBanner = 2131362161;
    ivProdCatalog = 2131362162;
    ivProductImg = 2131362163;
    ivProfile = 2131362164;
    ivRemoveCart = 2131362165;
    // ivCalnevikLogo at 2131362166 lies between ivRemoveCart at 2131362165 and ivScanQrCode at
    // 2131362167. Find it by name, not by its place in the sequence.
    ivCalnevikLogo = 2131362166;
    ivScanQrCode = 2131362167;
    ivSchemWise = 2131362168;
    ivScheme = 2131362169;
    ivSelfie = 2131362171;
    ivTds = 2131362172;
    ivUpdateKyc = 2131362173;
    ivUserImage = 2131362174;
    ivWarranty = 2131362175;
    ivWelfare = 2131362177;
    ivYourRewards = 2131362179;
    lbCode = 2131362182;
    // llAadharBack through llDashboard run from 2131362192 to 2131362207, right after the constant
    // listview_background_shape at 2131362191.
    llAadharBack = 2131362192;
    llAcUserType = 2131362193;
    llActiveSchemeOffers = 2131362194;
    llWelveVia = 2131362195;
    llBankDetails = 2131362196;
    llBankTransfer = 2131362197;
    llBillDetails = 2131362198;
    llCheckPhoto = 2131362199;
    llCheckPhoto2 = 2131362200;
    llCity = 2131362201;
    llComboOffers = 2131362202;
    llCompleteProfile = 2131362203;
    llContactNo = 2131362204;
    llCurrentAdd = 2131362205;
    llDOB = 2131362206;
    llDashboard = 2131362207;
    llEgiftCards = 2131362209;
    llEngagement = 2131362210;
    llGSTPic = 2131362212;
    llGoToScanHistory = 2131362213;
    llGst = 2131362214;
    llIAadharFront = 2131362215;
    llIPanFront = 2131362217;
    llIdBack = 2131362218;
    llIdFront = 2131362219;
    llInfUserType = 2131362220;
    // llElneRia at 2131362221 sits between llInfUserType at 2131362220 and llIssueTypePic at
    // 2131362222, so the sequence is not in name order here.
    llElneRia = 2131362221;
    llIssueTypePic = 2131362222;
    llLanguage = 2131362223;
    llMoreInfo = 2131362229;
    llNomDob = 2131362230;
    llNomineeDetails = 2131362231;
    llNumberOfScans = 2131362232;
    llOtherAddress = 2131362233;
    llOtherSchemeEnrolledDetails = 2131362234;
    llOtherSchemeEnrolledDetails2 = 2131362235;
    llOtherSchemeEnrolledDetails3 = 2131362236;
    llOtherSchemeEnrolledDetails4 = 2131362237;
    llOtherSchemeEnrolledDetails5 = 2131362238;
    llOtpThroughCall = 2131362240;
    llPanBack = 2131362241;
    llPanFront = 2131362242;
    llPanNoManually = 2131362244;
    llPaytmCheck = 2131362246;
    llPaytmTransfer = 2131362247;
    llPointsBalance = 2131362248;
    llProductRegister = 2131362249;
    llProductWiseEarning = 2131362250;
    // llMiraVio at 2131362251 sits between llProductWiseEarning at 2131362250 and the constant
    // llProgressBar at 2131362252.
    llMiraVio = 2131362251;
    llRaiseTicket = 2131362254;
    llRedeemPoints = 2131362255;
    llRedeemProduct = 2131362256;
    llRedeemedPoints = 2131362257;
    llRedemptionHistory = 2131362258;
    llRetGstDet = 2131362259;
    llRetailerUserType = 2131362260;
    llRewards = 2131362261;
    llScanCode = 2131362262;
    llScanCodeLbl = 2131362263;
    llSchemeDetails = 2131362264;
    llSchemeOffers = 2131362265;
    llSchemePoints = 2131362266;
    // llSolveNor at 2131362267 comes right before the constant llScrach at 2131362268.
    llSolveNor = 2131362267;
    llSelfie = 2131362269;
    llSupportMail = 2131362272;
    llTdsCertificate = 2131362273;
    llTdsStatement = 2131362274;
    llTrackRedeemption = 2131362276;
    llUpdateIdBack = 2131362277;
    llUpdateIdFront = 2131362278;
    llUpdateKyc = 2131362279;
    llUpdatePanBack = 2131362280;
    llUpdatePanFront = 2131362281;
    // llUpdatePanFront_1 at 2131362282 is a separate field from llUpdatePanFront at 2131362281.
    // Likewise llUpdateSefie at 2131362283 and llUpdateSelfie at 2131362284 are two fields with
    // two values.
    llUpdatePanFront_1 = 2131362282;
    llUpdateSefie = 2131362283;
    llUpdateSelfie = 2131362284;
    llUserInfoDet = 2131362286;
    llVguardCatalog = 2131362288;
    llVguardDownloads = 2131362289;
    llVguardInfo = 2131362290;
    llViewPdf = 2131362291;
    llWarranty = 2131362292;
    llWelfare = 2131362293;
    llWhatsAppNo = 2131362294;
    llYearMonth = 2131362295;
    ll_paytm_top = 2131362296;
    ll_whats_new = 2131362297;
    llupdateBack = 2131362298;
    paytm_text = 2131362351;
    product_registration_text = 2131362360;
    rateConversion = 2131362364;
    // The rcv values run unbroken from 2131362366 to 2131362381, with rcvZalroVik at 2131362369
    // placed between rcvCartProducts and rcvDownloads.
    rcvAlerts = 2131362366;
    rcvBonus = 2131362367;
    rcvCartProducts = 2131362368;
    rcvZalroVik = 2131362369;
    rcvDownloads = 2131362370;
    rcvProdWiseEarning = 2131362371;
    rcvProdWiseOfferDetail = 2131362372;
    rcvProducts = 2131362373;
    rcvRedemptionHistory = 2131362374;
    rcvRejectionRemarks = 2131362375;
    rcvScanHistory = 2131362376;
    rcvSchemeOffers = 2131362377;
    rcvTdsStatement = 2131362378;
    rcvTicketHistory = 2131362379;
    rcvWelfare = 2131362380;
    rcvWhatsNew = 2131362381;
    redeemstar_text = 2131362382;
    rgJobProfession = 2131362383;
    scheme_details_text = 2131362394;
    scrollView = 2131362399;
    // spAccountType through spProfession run from 2131362424 to 2131362448. The constant
    // spReasonType takes 2131362449, and the static run resumes with spSort at 2131362450.
    spAccountType = 2131362424;
    spAccountType2 = 2131362425;
    spAlreadyEnrolledLoyalty = 2131362426;
    spAy = 2131362427;
    spBanks = 2131362428;
    spBanks2 = 2131362429;
    spCategoryDealIn = 2131362430;
    spCity = 2131362431;
    spCurrCity = 2131362432;
    spCurrDist = 2131362433;
    spCurrState = 2131362434;
    spDate = 2131362435;
    spDealerCategory = 2131362436;
    spDist = 2131362437;
    spFiscaly = 2131362438;
    spGender = 2131362439;
    spGst = 2131362440;
    spIsCurrentAddSame = 2131362441;
    spIsWhatsappAddSame = 2131362442;
    spIssueType = 2131362443;
    spMaritalStatus = 2131362444;
    spMonth = 2131362445;
    spPreferredLanguage = 2131362446;
    spProdCategory = 2131362447;
    spProfession = 2131362448;
    spSort = 2131362450;
    spState = 2131362451;
    spSubProfession = 2131362452;
    svUserDet = 2131362468;
    textAccountType = 2131362482;
    tiGstNo = 2131362495;
    tlCity = 2131362503;
    tlCurrentCity = 2131362504;
    toolbar_main = 2131362505;
    toolbar_sub_title = 2131362506;
    toolbar_title = 2131362507;
    tsdDeducted = 2131362519;
    // tvAadharBack at 2131362520 starts the static tv values. Constants such as tvWelveVia at
    // 2131362525 and tvCountGst at 2131362547 break them into short stretches.
    tvAadharBack = 2131362520;
    tvAadharFront = 2131362521;
    tvAadharVoterDlBack = 2131362522;
    tvAadharVoterDlFront = 2131362523;
    tvAccountNo = 2131362524;
    tvAlertDate = 2131362526;
    tvAlertDesc = 2131362527;
    tvAnnualBusiness = 2131362528;
    tvBank = 2131362529;
    tvBankDetails = 2131362530;
    tvBasePoints = 2131362531;
    tvBenifitAmout = 2131362532;
    tvBillDetails = 2131362533;
    tvBonusPoints = 2131362534;
    tvBranch = 2131362535;
    tvBrandScheme = 2131362536;
    tvCallToGetOtp = 2131362537;
    tvCartCount = 2131362538;
    tvCartPoints = 2131362539;
    tvChequePhoto = 2131362540;
    tvChequePhoto2 = 2131362541;
    // tvContactNO at 2131362543 and tvContactNo at 2131362544 are adjacent, distinct fields that
    // differ only in the case of one letter.
    tvContactNO = 2131362543;
    tvContactNo = 2131362544;
    tvCountAadharBack = 2131362545;
    tvCountAadharFront = 2131362546;
    tvCountIssuePic = 2131362548;
    tvCountPanCardBack = 2131362549;
    tvCountPanFront = 2131362550;
    tvCountSelfie = 2131362551;
    tvCouponCode = 2131362552;
    tvCreatedDate = 2131362554;
    tvDisplayName = 2131362558;
    tvDist = 2131362559;
    tvDob = 2131362560;
    tvDownloads = 2131362561;
    tvDuspScheme = 2131362562;
    tvEcard = 2131362563;
    tvEgvLabel = 2131362564;
    tvEmail = 2131362565;
    tvEnrolledLyaltyScheme = 2131362566;
    tvFaq = 2131362568;
    tvFileName = 2131362569;
    tvFirstScan = 2131362570;
    tvForgotPassword = 2131362571;
    tvGender = 2131362572;
    tvGstPic = 2131362574;
    tvHomeAddress = 2131362576;
    tvIdBack = 2131362577;
    tvIdDoc = 2131362578;
    tvIdFront = 2131362579;
    tvIfsc = 2131362580;
    tvIssuePic = 2131362582;
    tvMaterialCode = 2131362583;
    tvMaterialDesc = 2131362584;
    tvMobileNumber = 2131362585;
    tvName = 2131362586;
    tvNoData = 2131362587;
    tvNomEmail = 2131362588;
    tvNomMobile = 2131362589;
    tvNomineeAddress = 2131362590;
    tvNomineeDetails = 2131362591;
    tvNomineeDob = 2131362592;
    tvNomineeName = 2131362593;
    tvNomineeRelation = 2131362594;
    tvNumberOfScans = 2131362596;
    tvPanCard = 2131362598;
    tvPanCardBack = 2131362599;
    tvPanCardFront = 2131362600;
    tvPanFront = 2131362601;
    tvPartDesc = 2131362602;
    tvPermAdd = 2131362603;
    tvPoints = 2131362604;
    tvPointsBalance = 2131362605;
    tvPointsEarned = 2131362606;
    tvPreffLang = 2131362610;
    tvProdCatalog = 2131362611;
    tvProdCategory = 2131362612;
    tvProdCode = 2131362613;
    tvProdDesc = 2131362614;
    tvProdName = 2131362615;
    tvProdPoints = 2131362616;
    tvProductId = 2131362617;
    tvProductName = 2131362618;
    tvProfession = 2131362619;
    tvPurchaseDate = 2131362620;
    tvReason = 2131362621;
    tvRedAmt = 2131362622;
    tvRedDate = 2131362623;
    tvRedeemDate = 2131362624;
    tvRedeemedPoints = 2131362625;
    tvReferralCode = 2131362626;
    tvResend = 2131362627;
    // tvCalnevikId at 2131362628 sits between tvResend at 2131362627 and the constant tvScanAgain
    // at 2131362629.
    tvCalnevikId = 2131362628;
    tvScanCode = 2131362630;
    tvScanDate = 2131362631;
    tvSchemeDescription = 2131362632;
    tvSchemeHeading = 2131362633;
    tvSchemeName = 2131362634;
    tvSchemePeriod = 2131362635;
    tvSchemePoints = 2131362636;
    tvSchemeWise = 2131362637;
    tvSeconds = 2131362638;
    tvSelfie = 2131362639;
    tvSlNo = 2131362640;
    tvStatus = 2131362641;
    tvSubProfession = 2131362643;
    tvSubTotal = 2131362644;
    tvSupportMail = 2131362645;
    tvTdsAmt = 2131362646;
    tvTdsPerc = 2131362647;
    tvTdsPoints = 2131362648;
    tvTdsText = 2131362649;
    tvTermsAndConditions = 2131362650;
    tvTermsDescription = 2131362651;
    tvTicketDate = 2131362652;
    tvTicketDesc = 2131362653;
    tvTicketNo = 2131362654;
    tvTotalClubPoints = 2131362655;
    tvUpdateKyc = 2131362656;
    tvUserCode = 2131362657;
    tvUserName = 2131362658;
    tvVersionName = 2131362659;
    tvVgCorporateOffice = 2131362660;
    tvWarranty = 2131362662;
    tvWelfare = 2131362663;
    tvWhatsappNo = 2131362665;
    tvYearMonth = 2131362666;
    tvYourRewards = 2131362667;
    // vpElneRia at 2131362679 and vpOffers at 2131362680 are the two highest values in the static
    // block. They sit just below the constant wide at 2131362681.
    vpElneRia = 2131362679;
    vpOffers = 2131362680;
  }
}
