/*
 * Holds named int identifiers for string entries so other code can refer to an entry by a readable
 * name instead of a bare number. Most fields carry a literal value, and along the listing those
 * literals rise strictly, so no two literal fields share a value. The names follow character
 * order, with names starting in a capital first, then names starting with an underscore, then
 * lowercase names, and the values rise in step with that order. The class has no state, no methods
 * and no required call order. The three fields at the end copy their values from R.string instead
 * of holding literals.
 */
package rosetta;

/**
 * The class is final and holds only static fields, so it is used through its type name, as in
 * StringIds.Ok. Every field with a literal initializer is a compile-time constant, so javac copies
 * the number into each class that reads it. A value changed here therefore reaches those callers
 * only after they are recompiled. Because these fields are constant expressions, they can also
 * serve as case labels in a switch.
 */
public final class StringIds {
    /**
     * The values are not consecutive from the start: this field is 2131820544, and the next field
     * is 2131820546. An id cannot be turned into a position in this list by subtracting the first
     * value, so refer to each entry by its field name. The values also lie close to
     * Integer.MAX_VALUE (2147483647), so int arithmetic on them overflows easily. For example,
     * 2131820544 + 2131820546 = 4263641090, which wraps to −31326206.
     */
    public static final int Check_your_internet_connection = 2131820544;
    public static final int Come_back_tomorrow = 2131820546;
    public static final int Create_an_account = 2131820547;
    public static final int Do_you_want_to_download_partially_downloaded_lessons = 2131820548;
    public static final int Dont_show_again = 2131820549;
    public static final int Download_for_offline_usage = 2131820550;
    public static final int Download_was_interrupted = 2131820551;
    public static final int Downloading = 2131820552;
    public static final int EULA = 2131820553;
    public static final int Example_acmeorg_rosettastoneclassroom_com = 2131820554;
    public static final int Exercises = 2131820555;
    public static final int Feedback_error = 2131820556;
    public static final int Feedback_sent = 2131820557;
    public static final int Feedback_was_not_sent_please_try_again = 2131820558;
    public static final int In_your_plan = 2131820559;
    /**
     * Fields that start with a capital letter sort among themselves letter by letter. Inupiaq
     * (2131820560) follows In_your_plan (2131820559) because the names share "In", and then '_'
     * (95) sorts before 'u' (117). The two ids stay unrelated apart from that ordering.
     */
    public static final int Inupiaq = 2131820560;
    public static final int Large_file_download = 2131820561;
    public static final int Later = 2131820562;
    public static final int Lets_start_with_tutorial = 2131820563;
    public static final int Ok = 2131820564;
    public static final int Please_make_sure_that_you_are_connected_to_the_internet_and_try_again_if_you_are_connected_to_the_in = 2131820565;
    public static final int Please_provide_feedback = 2131820566;
    public static final int Remove = 2131820567;
    public static final int Reporting_an_issue = 2131820568;
    public static final int Something_went_wrong = 2131820569;
    public static final int Sorry_the_system_was_unable_to_download_the_selected_lesson_network_connection_error = 2131820570;
    public static final int Space_min = 2131820571;
    public static final int Tap_the_correct_answer_at_the_top_of_the_screen = 2131820572;
    public static final int Thank_you_for_the_feedback = 2131820573;
    public static final int Use_offline_caps = 2131820574;
    public static final int Username_is_case_sensitive = 2131820575;
    public static final int We_didnt_hear_you_say_this = 2131820576;
    public static final int Your_progress_in_this_lesson_will_be_saved_if_you_are_connected_to_the_internet = 2131820577;
    /**
     * This field starts the underscore-prefixed run. In character order, the capitals (65 to 90)
     * come before '_' (95), and '_' comes before the lowercase letters (97 to 122). So
     * Your_progress_in_this_lesson… (2131820577) sorts just before this field, and _about
     * (2131820580) sorts after _Tap_the_element_you_want_to_translate. A field added out of this
     * order would still compile, but name order and value order would no longer match.
     */
    public static final int _Choose_a_goal = 2131820578;
    public static final int _Tap_the_element_you_want_to_translate = 2131820579;
    public static final int _about = 2131820580;
    public static final int _activity_summary_feedback_incomplete_title = 2131820581;
    public static final int _android_manage_subscriptions_mobile_google_play_store = 2131820582;
    public static final int _audio_companion = 2131820583;
    public static final int _back = 2131820584;
    public static final int _back_to_your_plan = 2131820585;
    public static final int _brite_verify_message_invalid = 2131820586;
    public static final int _brite_verify_message_taken = 2131820587;
    public static final int _buy_all_lessons_button = 2131820588;
    public static final int _buy_languages_introduction_label = 2131820589;
    public static final int _buy_languages_label_title = 2131820590;
    public static final int _buy_now_for_button_title = 2131820591;
    public static final int _change_unit = 2131820592;
    public static final int _choose_your_goal = 2131820593;
    public static final int _continue_to_sign_in = 2131820594;
    public static final int _conv_practice_description = 2131820595;
    public static final int _conv_practice_lets_get_started = 2131820596;
    public static final int _conv_practice_unit_milestone_title = 2131820597;

    /**
     * The value jumps by two from the previous field, from 2131820597 to 2131820599. No field in
     * this class holds 2131820598, so a table that maps these ids must be built from the declared
     * fields, not from a dense numeric range.
     */
    public static final int _createaccount_agree_online_privacy = 2131820599;
    public static final int _createaccount_agree_terms_of_use = 2131820600;
    public static final int _createaccount_end_user_license_agreement = 2131820601;
    public static final int _createaccount_last_name_field = 2131820602;
    public static final int _createaccount_online_terms = 2131820603;
    public static final int _createaccount_repeat_password_field = 2131820604;
    public static final int _createaccount_select_country_label = 2131820605;
    public static final int _createaccount_terms = 2131820606;
    public static final int _createaccount_terms_of_use = 2131820607;
    public static final int _createaccount_title = 2131820608;
    /**
     * This field sorts after _createaccount_title (2131820608) because the two names share
     * "_createaccou" and then compare 'n' (110) with 't' (116). That is why its value is
     * 2131820609 and not somewhere among the other _createaccount_ fields. Callers must use this
     * exact spelling.
     */
    public static final int _createaccout_first_name_field = 2131820609;
    public static final int _delete_unit_message = 2131820610;
    public static final int _delete_unit_message2 = 2131820611;
    public static final int _disable = 2131820612;
    public static final int _download_button_title = 2131820613;
    public static final int _download_complete_dialog_message = 2131820614;
    public static final int _download_complete_message = 2131820615;
    public static final int _download_failed_title = 2131820616;
    public static final int _download_large_file_message = 2131820617;
    public static final int _download_over_cellular_netowrk_alert_message = 2131820618;
    public static final int _download_pause = 2131820619;
    public static final int _download_paused_message = 2131820620;
    public static final int _download_paused_title = 2131820621;
    public static final int _download_phrasebooks_alert_message = 2131820622;
    public static final int _download_resume = 2131820623;
    public static final int _download_selected_language = 2131820624;
    public static final int _download_unit_alert_message = 2131820625;
    public static final int _edit_profile_password_description = 2131820626;
    public static final int _enable = 2131820627;
    /**
     * The _error_ fields form their own run in name order, but the run is broken inside.
     * _error_lesson_not_available_offline is 2131820634, _error_network is 2131820636, and
     * _error_not_enough_space is 2131820640. A range check such as "value between the first and
     * last _error_ id" would also accept values that belong to no field here.
     */
    public static final int _error_account_already_in_use = 2131820628;
    public static final int _error_downloading = 2131820629;
    /**
     * _error_email_in_Use (2131820630) and email_in_use (2131821457) are separate fields with
     * different values. Swapping one for the other in a caller selects a different string entry,
     * even though the names look alike. The capital U in this name sorts as 85, below every
     * lowercase letter, so it does not affect this field's place after _error_email_password… is
     * compared at 'i' against 'p'.
     */
    public static final int _error_email_in_Use = 2131820630;
    public static final int _error_email_password_does_not_match = 2131820631;
    public static final int _error_expired_session = 2131820632;
    /**
     * Three separately valued fields carry email-validity names: _error_invalid_email
     * (2131820633), error_valid_email (2131821461) and invalid_email_message (2131821692). Each is
     * a distinct id. Code that checks which entry was shown must compare against the same field it
     * passed, not against a lookalike.
     */
    public static final int _error_invalid_email = 2131820633;
    public static final int _error_lesson_not_available_offline = 2131820634;
    public static final int _error_network = 2131820636;
    public static final int _error_not_enough_space = 2131820640;
    public static final int _error_please_try_again = 2131820641;
    public static final int _error_problem_with_license = 2131820642;
    public static final int _error_problem_with_system = 2131820643;
    public static final int _error_problem_with_system_close_app = 2131820644;
    public static final int _error_signin_failed = 2131820645;
    public static final int _error_someone_using_email = 2131820646;
    public static final int _error_title = 2131820647;

    /**
     * The values skip from 2131820647 on _error_title to 2131820651 here, so the three ids in
     * between belong to no field of this class. The _eu_app_store_ fields then run without a break
     * from 2131820651 to 2131820653, ordered by the suffix after "consent".
     */
    public static final int _eu_app_store_descr_consent = 2131820651;
    public static final int _eu_app_store_descr_consent_allow_contin = 2131820652;
    public static final int _eu_app_store_descr_consent_dont_allow = 2131820653;
    public static final int _exit_exercise = 2131820654;
    public static final int _extended_learning_title = 2131820655;
    public static final int _extras_title = 2131820656;
    public static final int _full_access = 2131820657;
    public static final int _get_full_access = 2131820658;
    public static final int _get_full_access_for_button_title = 2131820659;
    public static final int _get_full_access_unlock_offline_message = 2131820660;
    public static final int _have_an_account = 2131820661;
    public static final int _help_and_support = 2131820662;
    public static final int _intro_continue = 2131820663;
    /**
     * The _intro_lesson_0 fields run without a gap from 2131820664 to 2131820692. The bare name
     * comes first because a prefix sorts before any longer name. Then come the _clickable_ names,
     * then _header (2131820674), then the _message_ names, since 'c' (99) < 'h' (104) < 'm' (109).
     * Within a group, for instance, _continue_learning (2131820666) precedes
     * _continue_learning_with_RS (2131820667) for the same prefix reason.
     */
    public static final int _intro_lesson_0 = 2131820664;
    public static final int _intro_lesson_0_clickable_complete_the_conversation = 2131820665;
    public static final int _intro_lesson_0_clickable_continue_learning = 2131820666;
    public static final int _intro_lesson_0_clickable_continue_learning_with_RS = 2131820667;
    public static final int _intro_lesson_0_clickable_discover_next = 2131820668;
    public static final int _intro_lesson_0_clickable_good_to_know = 2131820669;
    public static final int _intro_lesson_0_clickable_let_me_try = 2131820670;
    public static final int _intro_lesson_0_clickable_lets_get_started = 2131820671;
    public static final int _intro_lesson_0_clickable_try_it = 2131820672;
    public static final int _intro_lesson_0_clickable_try_it_out = 2131820673;
    public static final int _intro_lesson_0_header = 2131820674;
    public static final int _intro_lesson_0_message_choose_correct_phrases = 2131820675;
    public static final int _intro_lesson_0_message_congrats = 2131820676;
    public static final int _intro_lesson_0_message_did_you_notice = 2131820677;
    public static final int _intro_lesson_0_message_great_beverages_pronouns = 2131820678;
    public static final int _intro_lesson_0_message_great_job_introduce = 2131820679;
    public static final int _intro_lesson_0_message_great_next_choose = 2131820680;
    public static final int _intro_lesson_0_message_lets_keep_building = 2131820681;
    public static final int _intro_lesson_0_message_next_few_screens = 2131820682;
    public static final int _intro_lesson_0_message_now_youll_try = 2131820683;
    public static final int _intro_lesson_0_message_repeat = 2131820684;
    public static final int _intro_lesson_0_message_see_that_was_easy = 2131820685;
    public static final int _intro_lesson_0_message_see_this_is_easy = 2131820686;
    public static final int _intro_lesson_0_message_try_to_connect = 2131820687;
    public static final int _intro_lesson_0_message_we_keep_you_speaking = 2131820688;
    public static final int _intro_lesson_0_message_welcome = 2131820689;
    public static final int _intro_lesson_0_message_youre_doing_great = 2131820690;
    public static final int _intro_lesson_0_message_youve_learned_var = 2131820691;
    public static final int _intro_lesson_0_message_youve_mastered = 2131820692;
    public static final int _intro_video = 2131820693;
    public static final int _intro_video_duration = 2131820694;
    public static final int _intro_video_learning = 2131820695;
    public static final int _ios_not_now = 2131820696;
    /**
     * The _language_ fields do not form one run of codes. _language_selection_active_label through
     * _language_selection_missing_language_button_heading (2131820718 to 2131820721) sit between
     * _language_ru_RU (2131820717) and _language_sv_SE (2131820722), because "se" sorts between
     * "ru" and "sv". A loop over every value from _language_ar (2131820697) to _language_zh_MN
     * (2131820725) therefore also visits those four selection ids.
     */
    public static final int _language_ar = 2131820697;
    public static final int _language_de_DE = 2131820698;
    public static final int _language_el_GR = 2131820699;
    public static final int _language_en_GB = 2131820700;
    public static final int _language_en_US = 2131820701;
    public static final int _language_es_ES = 2131820702;
    public static final int _language_es_LA = 2131820703;
    public static final int _language_fil_FIL = 2131820704;
    public static final int _language_fr_FR = 2131820705;
    public static final int _language_he_IL = 2131820706;
    public static final int _language_hi_IN = 2131820707;
    public static final int _language_ir = 2131820708;
    public static final int _language_it_IT = 2131820709;
    public static final int _language_ja_JP = 2131820710;
    public static final int _language_ko_KR = 2131820711;
    public static final int _language_nl_NL = 2131820712;
    public static final int _language_nv = 2131820713;
    public static final int _language_per_FA = 2131820714;
    public static final int _language_pl_PL = 2131820715;
    public static final int _language_pt_BR = 2131820716;
    public static final int _language_ru_RU = 2131820717;
    public static final int _language_selection_active_label = 2131820718;
    public static final int _language_selection_heading = 2131820719;
    public static final int _language_selection_label = 2131820720;
    public static final int _language_selection_missing_language_button_heading = 2131820721;
    public static final int _language_sv_SE = 2131820722;
    public static final int _language_tr_TR = 2131820723;
    public static final int _language_vi_VN = 2131820724;
    public static final int _language_zh_MN = 2131820725;
    public static final int _launch_create_an_account_button = 2131820726;
    public static final int _launch_learn_languages_heading = 2131820727;
    public static final int _launch_sign_in_button = 2131820728;
    public static final int _learn_language_title = 2131820729;
    public static final int _learn_language_title_learn_only = 2131820730;
    public static final int _learning_language_purchased_label = 2131820731;
    /**
     * The _lynx_app_store_subscr_details_ fields run from 2131820732 to 2131820736. The _bullet_
     * names come before _heading because 'b' (98) < 'h' (104). Among the bullets, _auto_renew,
     * _charged, _links and _unused_free_trial follow letter order. The value order only reflects
     * these names, not any display order on screen.
     */
    public static final int _lynx_app_store_subscr_details_bullet_auto_renew = 2131820732;
    public static final int _lynx_app_store_subscr_details_bullet_charged = 2131820733;
    public static final int _lynx_app_store_subscr_details_bullet_links = 2131820734;
    public static final int _lynx_app_store_subscr_details_bullet_unused_free_trial = 2131820735;
    public static final int _lynx_app_store_subscr_details_heading = 2131820736;
    public static final int _manage_downloads_buy_language_unlock_offline_message = 2131820737;
    public static final int _manage_downloads_downloading = 2131820738;
    /**
     * _manage_subscriptions_CTA_log_in (2131820739) precedes
     * _manage_subscriptions_auto_renew_canceled (2131820740) because the capital 'C' (67) sorts
     * below every lowercase letter. A field whose suffix starts with a capital therefore always
     * heads its prefix group in this listing.
     */
    public static final int _manage_subscriptions_CTA_log_in = 2131820739;
    public static final int _manage_subscriptions_auto_renew_canceled = 2131820740;
    public static final int _manage_subscriptions_best_value = 2131820741;
    public static final int _manage_subscriptions_bullet_advanced_speech = 2131820742;
    public static final int _manage_subscriptions_bullet_all_24_languages = 2131820743;
    public static final int _manage_subscriptions_bullet_busy = 2131820744;
    public static final int _manage_subscriptions_bullet_feedback = 2131820745;
    public static final int _manage_subscriptions_bullet_lessons_fit = 2131820746;
    public static final int _manage_subscriptions_bullet_proven_program = 2131820747;
    public static final int _manage_subscriptions_bullet_trusted_for_25_years = 2131820748;
    public static final int _manage_subscriptions_dialog_alr_subscr_descr = 2131820749;
    public static final int _manage_subscriptions_dialog_alr_subscr_title = 2131820750;
    public static final int _manage_subscriptions_free_day_trial = 2131820751;
    /**
     * _manage_subscriptions_free_trial (2131820752) precedes _free_trial_3_day (2131820753)
     * because a name that is a prefix of another sorts first. _3_day in turn precedes
     * _activate_button (2131820754) because '3' (51) is below 'a' (97). The free_trial_ names then
     * continue without a break up to _free_trial_try_first at 2131820772.
     */
    public static final int _manage_subscriptions_free_trial = 2131820752;
    public static final int _manage_subscriptions_free_trial_3_day = 2131820753;
    public static final int _manage_subscriptions_free_trial_activate_button = 2131820754;
    public static final int _manage_subscriptions_free_trial_activate_button_short = 2131820755;
    public static final int _manage_subscriptions_free_trial_create_account = 2131820756;
    public static final int _manage_subscriptions_free_trial_free = 2131820757;
    public static final int _manage_subscriptions_free_trial_get_access = 2131820758;
    public static final int _manage_subscriptions_free_trial_get_access_bold_tags = 2131820759;
    public static final int _manage_subscriptions_free_trial_max_fluency = 2131820760;
    public static final int _manage_subscriptions_free_trial_one_time_billed = 2131820761;
    /**
     * The _one_time_ fields split into a _billed entry, five _bullet_ entries (2131820762 to
     * 2131820766), then _cancel_no_chg, _offer and _only. They are ordered by suffix letters
     * alone, so 20_units comes before download because '2' (50) is below 'd' (100).
     */
    public static final int _manage_subscriptions_free_trial_one_time_bullet_20_units = 2131820762;
    public static final int _manage_subscriptions_free_trial_one_time_bullet_download = 2131820763;
    public static final int _manage_subscriptions_free_trial_one_time_bullet_hrs_content = 2131820764;
    public static final int _manage_subscriptions_free_trial_one_time_bullet_mins_content = 2131820765;
    public static final int _manage_subscriptions_free_trial_one_time_bullet_speaking = 2131820766;
    public static final int _manage_subscriptions_free_trial_one_time_cancel_no_chg = 2131820767;
    public static final int _manage_subscriptions_free_trial_one_time_offer = 2131820768;
    public static final int _manage_subscriptions_free_trial_one_time_only = 2131820769;
    public static final int _manage_subscriptions_free_trial_started_subtext = 2131820770;
    public static final int _manage_subscriptions_free_trial_started_title = 2131820771;
    public static final int _manage_subscriptions_free_trial_try_first = 2131820772;
    public static final int _manage_subscriptions_heading_unlimited_languages = 2131820773;
    public static final int _manage_subscriptions_lifetime = 2131820774;
    public static final int _manage_subscriptions_mobile_heading = 2131820775;
    public static final int _manage_subscriptions_mobile_manage_web = 2131820776;
    public static final int _manage_subscriptions_most_popular = 2131820777;
    public static final int _manage_subscriptions_multiple_users_not_allowed = 2131820778;
    public static final int _manage_subscriptions_no_thanks = 2131820779;
    /**
     * The three _num_month_ fields are consecutive (2131820780 to 2131820782) in the order
     * button_label, plural, singular. A caller that chooses between plural and singular must pick
     * the field by name, since the two differ by one here only because of their spelling.
     */
    public static final int _manage_subscriptions_num_month_button_label = 2131820780;
    public static final int _manage_subscriptions_num_month_plural = 2131820781;
    public static final int _manage_subscriptions_num_month_singular = 2131820782;
    public static final int _manage_subscriptions_one_time_payment = 2131820783;
    public static final int _manage_subscriptions_select = 2131820784;
    public static final int _manage_subscriptions_select_language = 2131820785;
    public static final int _manage_subscriptions_settings = 2131820786;
    public static final int _manage_subscriptions_subscribed = 2131820787;
    public static final int _manage_subscriptions_text_rs_unlim_membership = 2131820788;
    public static final int _manage_subscriptions_title_pick_your_plan = 2131820789;
    public static final int _manage_subscriptions_title_rs_unlim_switch = 2131820790;
    public static final int _manage_subscriptions_unlimited = 2131820791;
    public static final int _manage_subscriptions_web_heading = 2131820792;
    public static final int _maximize_your_learning = 2131820793;
    public static final int _mic_access_button_ask_later = 2131820794;
    public static final int _mic_access_dont_show_again_deny = 2131820795;
    public static final int _mic_access_permission_heading = 2131820796;

    /**
     * The run continues across the blank line: _mic_access_permission_heading is 2131820796 and
     * this field is 2131820797. The _mic_access_ fields form one unbroken run from 2131820794,
     * with _button_ before _dont_ before _permission_ in letter order.
     */
    public static final int _mic_access_permission_reason = 2131820797;
    public static final int _microphone_tip_text = 2131820798;
    public static final int _navigation_all_languages_button = 2131820799;
    public static final int _navigation_cancel = 2131820800;
    public static final int _navigation_close = 2131820801;
    public static final int _navigation_skip_button = 2131820802;
    public static final int _newsletter_learn_more_link = 2131820803;
    public static final int _newsletter_learn_more_text = 2131820804;
    public static final int _newsletter_message = 2131820805;

    /**
     * _newsletter_title (2131820806) follows _newsletter_message (2131820805) with no gap, so the
     * four _newsletter_ fields occupy 2131820803 to 2131820806 in letter order of their suffixes.
     */
    public static final int _newsletter_title = 2131820806;
    public static final int _no_thanks_action = 2131820807;
    /**
     * The _offline_mode_ fields run from 2131820808 to 2131820817, ordered by the first differing
     * letter after the prefix: access, cannot, check, dont, download, expiration, keep, signin,
     * title, use. Nothing beyond that order relates one id to another.
     */
    public static final int _offline_mode_access_downloaded_audio_lessons = 2131820808;
    public static final int _offline_mode_cannot_change_learning_focus_offline = 2131820809;
    public static final int _offline_mode_check_internet_connection = 2131820810;
    public static final int _offline_mode_dont_lose_access_to_downloaded_lessons = 2131820811;
    public static final int _offline_mode_download_paused_dialog_message = 2131820812;
    public static final int _offline_mode_expiration_label = 2131820813;
    public static final int _offline_mode_keep_access_to_downloaded_lessons_tip = 2131820814;
    public static final int _offline_mode_signin_online_to_continue_using_your_downloaded_lessons = 2131820815;
    public static final int _offline_mode_title = 2131820816;
    public static final int _offline_mode_use_lessons_offline = 2131820817;
    public static final int _onboarding_enterprise_and_education_learners = 2131820818;
    public static final int _onboarding_finaltip = 2131820819;
    public static final int _onboarding_finaltips_get_your_first_lesson_free_heading = 2131820820;
    public static final int _onboarding_get_started_button = 2131820821;
    public static final int _onboarding_great_hint = 2131820822;
    public static final int _onboarding_hola_tap_the_image_label = 2131820823;
    public static final int _onboarding_microphone_permission = 2131820824;
    public static final int _onboarding_next_button = 2131820825;
    public static final int _onboarding_not_good_hint = 2131820826;
    public static final int _onboarding_pronouncing_label = 2131820827;
    public static final int _onboarding_signin_required_dialog_title = 2131820828;
    public static final int _onboarding_speech_recognition_explanation_label = 2131820829;
    public static final int _onboarding_speech_recognition_heading = 2131820830;
    public static final int _onboarding_speech_recognition_listens_closely = 2131820831;
    public static final int _onboarding_we_recommend_using_headphones_with_microphone = 2131820832;
    public static final int _path_player_completed_message = 2131820833;
    public static final int _path_player_continue_with_speech_message = 2131820834;
    public static final int _path_player_no = 2131820835;
    public static final int _path_player_setting_i_can_change_latter = 2131820836;
    public static final int _path_player_speaking_activity_we_dont_hear_you_message = 2131820837;
    public static final int _path_player_this_session_only = 2131820838;

    /**
     * The _path_player_ run is unbroken across the blank line, from _path_player_completed_message
     * (2131820833) to _path_player_yes (2131820840). _this_session_only precedes
     * _try_this_screen_again_message because the two compare at 'h' (104) against 'r' (114).
     */
    public static final int _path_player_try_this_screen_again_message = 2131820839;
    public static final int _path_player_yes = 2131820840;
    public static final int _path_revisit = 2131820841;
    public static final int _path_start_here = 2131820842;
    public static final int _path_tooltip_core_lesson_completed_start_activity = 2131820843;
    public static final int _path_tooltip_core_lesson_continue = 2131820844;
    public static final int _path_tooltip_core_lesson_start = 2131820845;
    public static final int _path_tooltip_skip_ahead_description = 2131820846;
    public static final int _path_tooltip_skip_ahead_label = 2131820847;
    public static final int _path_tooltip_skip_ahead_yes_dont_ask_again = 2131820848;
    /**
     * The _path_tooltip_ fields (up to 2131820848) come before the _pathdetails_ fields (from
     * 2131820849) because "_path_" and "_pathd" differ at '_' (95) against 'd' (100). Prefixes
     * that look nested in reading do not stay grouped in value order.
     */
    public static final int _pathdetails_all_progress_will_be_lost_label = 2131820849;
    public static final int _pathdetails_complete = 2131820850;
    public static final int _pathdetails_continue_button = 2131820851;
    public static final int _pathdetails_correct_label = 2131820852;
    public static final int _pathdetails_improve_score = 2131820853;
    public static final int _pathdetails_in_progress = 2131820854;
    public static final int _pathdetails_incorrect_label = 2131820855;
    public static final int _pathdetails_lessonnumber_label = 2131820856;
    public static final int _pathdetails_make_it_perfect_label = 2131820857;
    public static final int _pathdetails_passed_label = 2131820858;
    public static final int _pathdetails_perfect_label = 2131820859;
    /**
     * The value steps from 2131820859 on _pathdetails_perfect_label to 2131820861 here, so
     * 2131820860 is not a field of this class. Only the declared _pathdetails_ names are valid ids
     * from this group.
     */
    public static final int _pathdetails_required_to_pass_lesson_label = 2131820861;
    public static final int _pathdetails_reset_and_start_over_label = 2131820862;
    public static final int _pathdetails_reset_label = 2131820863;
    public static final int _pathdetails_revisit_Lesson = 2131820864;
    public static final int _pathdetails_score_label = 2131820865;
    public static final int _pathdetails_skipped_label = 2131820866;
    public static final int _pathdetails_start_learning_button = 2131820867;
    public static final int _pathdetails_status_label = 2131820868;
    public static final int _pathdetails_steps_count = 2131820869;
    public static final int _pathdetails_try_again_button = 2131820870;
    public static final int _paths_number_of_exercises = 2131820871;
    public static final int _paths_number_of_steps = 2131820872;
    /**
     * _paths_step_reenter_overlay_correct_number (2131820873) and _incorrect_number (2131820874)
     * are adjacent only because "correct" and "incorrect" sort next to each other. A caller
     * choosing between them by a boolean must name each field, not add one to the other.
     */
    public static final int _paths_step_reenter_overlay_correct_number = 2131820873;
    public static final int _paths_step_reenter_overlay_incorrect_number = 2131820874;
    /**
     * _pathtype_core_lesson, _core_lesson_chunk and _core_lesson_chunk_number are consecutive
     * (2131820875 to 2131820877) because each name extends the one before. The remaining
     * _pathtype_ fields follow in letter order up to _pathtype_writing at 2131820887.
     */
    public static final int _pathtype_core_lesson = 2131820875;
    public static final int _pathtype_core_lesson_chunk = 2131820876;
    public static final int _pathtype_core_lesson_chunk_number = 2131820877;
    public static final int _pathtype_grammar = 2131820878;
    public static final int _pathtype_listening = 2131820879;
    public static final int _pathtype_listening_and_reading = 2131820880;
    public static final int _pathtype_milestone = 2131820881;
    public static final int _pathtype_pronunciation = 2131820882;
    public static final int _pathtype_reading = 2131820883;
    public static final int _pathtype_review = 2131820884;
    public static final int _pathtype_speaking = 2131820885;
    public static final int _pathtype_vocabulary = 2131820886;
    public static final int _pathtype_writing = 2131820887;
    public static final int _phrasebook_header_subtitle = 2131820888;
    public static final int _phrasebook_phrases_count = 2131820889;
    public static final int _phrasebook_pronounciation_tooltip_not_heard_word = 2131820890;
    public static final int _phrasebook_title = 2131820891;
    public static final int _placement_test_select_level = 2131820892;
    public static final int _privacy_policy = 2131820893;
    public static final int _privacy_policy_link = 2131820894;
    public static final int _purchase_restore_button = 2131820895;
    public static final int _purchase_restored_message = 2131820896;
    /**
     * The _rateapp_ fields (2131820897 to 2131820910) and the app_rating_dialog fields (2131821324
     * to 2131821331) are separate sets with separate values. A caller using one set never gets an
     * id from the other, even where the suffixes match, as with _rateapp_thank_you (2131820906)
     * and app_rating_dialog_thank_you (2131821329).
     */
    public static final int _rateapp_enjoying_rs_message = 2131820897;
    public static final int _rateapp_give_us_feedback_message = 2131820898;
    public static final int _rateapp_learning_experience = 2131820899;
    public static final int _rateapp_leave_feedback = 2131820900;
    public static final int _rateapp_never_show_again_option = 2131820901;
    public static final int _rateapp_not_really_option = 2131820902;
    public static final int _rateapp_ok_sure_option = 2131820903;
    public static final int _rateapp_rate_the_app = 2131820904;
    public static final int _rateapp_share_your_thoughts = 2131820905;
    public static final int _rateapp_thank_you = 2131820906;
    public static final int _rateapp_would_you_mind_rating_us_message = 2131820907;
    public static final int _rateapp_would_you_mind_rating_us_message_play_store = 2131820908;
    public static final int _rateapp_yes_i_am_option = 2131820909;
    public static final int _rateapp_yes_option = 2131820910;
    public static final int _remaining = 2131820911;
    public static final int _retry = 2131820912;
    /**
     * The _rosetta_basic_ fields run from 2131820913 to 2131820927 grouped by their next word:
     * bullet, button, heading, price, title, tooltip. _price_basic and _price_premium are
     * adjacent, and _title_basic and _title_premium are adjacent, with a fixed step of two between
     * each price and its title.
     */
    public static final int _rosetta_basic_bullet_activities = 2131820913;
    public static final int _rosetta_basic_bullet_android_only = 2131820914;
    public static final int _rosetta_basic_bullet_core_lessons = 2131820915;
    public static final int _rosetta_basic_bullet_extended_learning = 2131820916;
    public static final int _rosetta_basic_bullet_multi_platform = 2131820917;
    public static final int _rosetta_basic_bullet_offline = 2131820918;
    public static final int _rosetta_basic_button_current_plan = 2131820919;
    public static final int _rosetta_basic_button_upgrade = 2131820920;
    public static final int _rosetta_basic_heading_choose = 2131820921;
    public static final int _rosetta_basic_heading_unlock_premium = 2131820922;
    public static final int _rosetta_basic_price_basic = 2131820923;
    public static final int _rosetta_basic_price_premium = 2131820924;
    public static final int _rosetta_basic_title_basic = 2131820925;
    public static final int _rosetta_basic_title_premium = 2131820926;
    public static final int _rosetta_basic_tooltip_unlock = 2131820927;
    public static final int _rstv_title = 2131820928;
    public static final int _see_all_languages_button = 2131820929;
    public static final int _seek_speak_camera_access_allow = 2131820930;

    /**
     * The _settings_ run is unbroken from 2131820931 on this field through
     * _settings_sign_out_button at 2131820983. The _settings_faq_answer_ fields then precede the
     * _settings_faq_heading_ fields, which precede the _settings_faq_question_ fields, following
     * the letters 'a' < 'h' < 'q' after "_faq_".
     */
    public static final int _settings_additional = 2131820931;
    public static final int _settings_appversion_label = 2131820932;
    public static final int _settings_buy_languages = 2131820933;
    public static final int _settings_change_password = 2131820934;
    public static final int _settings_continue_automatically_to_next_screen = 2131820935;
    public static final int _settings_disable_sound_for_correct_incorrect_answers = 2131820936;
    public static final int _settings_edit_profile = 2131820937;
    public static final int _settings_enjoying_learning_with_us = 2131820938;
    public static final int _settings_faq_answer_days_offline = 2131820939;
    public static final int _settings_faq_answer_more_than_one_lang = 2131820940;
    public static final int _settings_faq_answer_mult_devices = 2131820941;
    public static final int _settings_faq_answer_not_unlocked = 2131820942;
    public static final int _settings_faq_answer_platforms = 2131820943;
    public static final int _settings_faq_answer_return = 2131820944;
    public static final int _settings_faq_answer_sre_bullet_sensitivity = 2131820945;
    public static final int _settings_faq_answer_sre_bullet_sre_on = 2131820946;
    public static final int _settings_faq_answer_sre_bullet_voice_type = 2131820947;
    public static final int _settings_faq_answer_sre_nav_description = 2131820948;
    public static final int _settings_faq_answer_use_offline_bullet_ee_ext_lrng = 2131820949;
    public static final int _settings_faq_answer_use_offline_bullet_indiv = 2131820950;
    public static final int _settings_faq_answer_why_no_translations_1 = 2131820951;
    public static final int _settings_faq_answer_why_no_translations_2 = 2131820952;
    public static final int _settings_faq_heading_learning_methods = 2131820953;
    public static final int _settings_faq_heading_offline = 2131820954;
    public static final int _settings_faq_heading_sre = 2131820955;
    public static final int _settings_faq_heading_subscriptions = 2131820956;
    /**
     * Each question sits 18 above its answer for the first six topics: days_offline is 2131820939
     * against 2131820957, and return is 2131820944 against 2131820962. After that, the answers
     * have four sre_ entries against a single sre_not_working question. A fixed offset therefore
     * does not map answers to questions, and each pair has to be named explicitly.
     */
    public static final int _settings_faq_question_days_offline = 2131820957;
    public static final int _settings_faq_question_more_than_one_lang = 2131820958;
    public static final int _settings_faq_question_mult_devices = 2131820959;
    public static final int _settings_faq_question_not_unlocked = 2131820960;
    public static final int _settings_faq_question_platforms = 2131820961;
    public static final int _settings_faq_question_return = 2131820962;
    public static final int _settings_faq_question_sre_not_working = 2131820963;
    public static final int _settings_faq_question_use_offline = 2131820964;
    public static final int _settings_faq_question_why_no_translations = 2131820965;
    public static final int _settings_faq_title = 2131820966;
    public static final int _settings_feedback = 2131820967;
    public static final int _settings_learn_letters_characters_and_sounds = 2131820968;
    public static final int _settings_learning_focus = 2131820969;
    public static final int _settings_lesson = 2131820970;
    public static final int _settings_manage_downloads = 2131820971;
    public static final int _settings_my_account = 2131820972;
    public static final int _settings_my_languages = 2131820973;
    public static final int _settings_reading_and_writing = 2131820974;
    public static final int _settings_reading_writing_speaking_and_listening = 2131820975;
    public static final int _settings_reading_writing_speaking_and_listening_extended = 2131820976;
    public static final int _settings_refer_a_friend = 2131820977;
    public static final int _settings_script_system = 2131820978;
    public static final int _settings_section_about = 2131820979;
    public static final int _settings_section_learning_language = 2131820980;
    public static final int _settings_section_manage_downloads = 2131820981;
    public static final int _settings_send_feedback = 2131820982;
    public static final int _settings_sign_out_button = 2131820983;

    /**
     * Values skip once more here: _settings_sign_out_button is 2131820983 and
     * _settings_speaking_and_listening is 2131820985. The same happens again before
     * _sign_out_message, which jumps from 2131820994 to 2131820996. Neither skipped value belongs
     * to a field of this class.
     */
    public static final int _settings_speaking_and_listening = 2131820985;
    public static final int _settings_speech = 2131820986;
    public static final int _settings_speech_recognition = 2131820987;
    /**
     * _settings_speech_recognition_easy (2131820988) and _hard (2131820989) are adjacent, followed
     * by _messages and _sensitivity. A caller that picks a label from a setting level has to
     * branch on that level, because the ids follow spelling and not difficulty.
     */
    public static final int _settings_speech_recognition_easy = 2131820988;
    public static final int _settings_speech_recognition_hard = 2131820989;
    public static final int _settings_speech_recognition_messages = 2131820990;
    public static final int _settings_speech_recognition_sensitivity = 2131820991;
    public static final int _settings_title = 2131820992;
    public static final int _sidebar_resume_learning = 2131820993;
    public static final int _sidebar_you_are_in_offline_mode_alert = 2131820994;

    public static final int _sign_out_message = 2131820996;
    public static final int _signin_case_sensitive_label = 2131820997;
    public static final int _signin_email_field = 2131820998;
    public static final int _signin_forgot_password_label = 2131820999;
    public static final int _signin_namespace_field = 2131821000;
    public static final int _signin_namespace_instruction_label = 2131821001;
    public static final int _signin_password_field = 2131821002;
    public static final int _signin_type_heading = 2131821003;
    public static final int _signin_type_mostcommon_button_text = 2131821004;
    public static final int _signin_type_personaluse_button_heading_use = 2131821005;
    public static final int _signin_username_field = 2131821006;
    /**
     * The _speech_feedback_ fields occupy 2131821007 to 2131821015 in letter order:
     * background_noise, check_sound_settings, description, disable, disable_messages_settings,
     * mic, too_loud, too_soft, try_again. _disable comes directly before
     * _disable_messages_settings because it is a prefix of that name.
     */
    public static final int _speech_feedback_background_noise = 2131821007;
    public static final int _speech_feedback_check_sound_settings = 2131821008;
    public static final int _speech_feedback_description = 2131821009;
    public static final int _speech_feedback_disable = 2131821010;
    public static final int _speech_feedback_disable_messages_settings = 2131821011;
    public static final int _speech_feedback_mic = 2131821012;
    public static final int _speech_feedback_too_loud = 2131821013;
    public static final int _speech_feedback_too_soft = 2131821014;
    public static final int _speech_feedback_try_again = 2131821015;
    public static final int _sso_link_work_school = 2131821016;
    public static final int _stories_listen_story = 2131821017;
    public static final int _stories_minute = 2131821018;
    public static final int _stories_not_heard_word = 2131821019;
    public static final int _stories_read_the_story = 2131821020;
    public static final int _stories_read_title = 2131821021;
    public static final int _stories_record_title = 2131821022;
    public static final int _stories_record_yourself = 2131821023;
    public static final int _stories_recording_title = 2131821024;
    public static final int _stories_tap_to_record = 2131821025;
    public static final int _stories_we_didnt_hear_you = 2131821026;
    public static final int _stories_your_lesson_progress = 2131821027;

    public static final int _submenu_extras_stories = 2131821028;
    public static final int _subscr_details_bullet_manage_android = 2131821029;
    public static final int _subscr_details_bullet_payment_android = 2131821030;

    public static final int _subscribe_now = 2131821031;
    /**
     * The _tooltip_ fields run from 2131821032 to 2131821058 grouped by their next word:
     * autoadvance, runmode, settings, then ux. Within runmode, _select_phrase (2131821037)
     * precedes _select_phrase_match_image_or_sound and _select_phrase_match_text because a name
     * sorts before its own extensions.
     */
    public static final int _tooltip_autoadvance_descr = 2131821032;
    public static final int _tooltip_autoadvance_disable_button = 2131821033;
    public static final int _tooltip_autoadvance_manual_settings = 2131821034;
    public static final int _tooltip_runmode_select_complete_sententce = 2131821035;
    public static final int _tooltip_runmode_select_image = 2131821036;
    public static final int _tooltip_runmode_select_phrase = 2131821037;
    public static final int _tooltip_runmode_select_phrase_match_image_or_sound = 2131821038;
    public static final int _tooltip_runmode_select_phrase_match_text = 2131821039;
    public static final int _tooltip_runmode_speak = 2131821040;
    public static final int _tooltip_runmode_speak_listen = 2131821041;
    public static final int _tooltip_runmode_speak_produce = 2131821042;
    public static final int _tooltip_runmode_speak_repeat = 2131821043;
    public static final int _tooltip_settings_confirm = 2131821044;
    public static final int _tooltip_settings_heading = 2131821045;
    public static final int _tooltip_settings_reset = 2131821046;
    public static final int _tooltip_ux_expand_image = 2131821047;
    public static final int _tooltip_ux_expand_image_dismiss = 2131821048;
    public static final int _tooltip_ux_reveal_hints = 2131821049;
    public static final int _tooltip_ux_scoring = 2131821050;
    public static final int _tooltip_ux_scoring_circle = 2131821051;
    public static final int _tooltip_ux_scoring_correct = 2131821052;
    public static final int _tooltip_ux_scoring_correct_screens = 2131821053;
    public static final int _tooltip_ux_scoring_heading = 2131821054;
    public static final int _tooltip_ux_scoring_incorrect = 2131821055;
    public static final int _tooltip_ux_scoring_incorrect_screens = 2131821056;
    public static final int _tooltip_ux_scoring_not_yet_seen = 2131821057;
    public static final int _tooltip_ux_scoring_skipped = 2131821058;
    /**
     * The _training_plan_ fields start here at 2131821059. They run without a break up to
     * _training_plan_title_language_lover at 2131821224, across every blank line in between.
     * Lookups must still go by name, because a single jump appears further on.
     */
    public static final int _training_plan_am = 2131821059;
    public static final int _training_plan_change_level = 2131821060;
    public static final int _training_plan_compl_day_hdg_1 = 2131821061;
    public static final int _training_plan_compl_day_hdg_2 = 2131821062;
    public static final int _training_plan_compl_day_msg_2 = 2131821063;
    public static final int _training_plan_compl_day_num = 2131821064;
    public static final int _training_plan_compl_day_start_next_day_num = 2131821065;
    public static final int _training_plan_compl_plan_msg = 2131821066;
    public static final int _training_plan_compl_plan_next = 2131821067;
    public static final int _training_plan_compl_plan_wo_L2 = 2131821068;
    public static final int _training_plan_compl_wk_hdg_2 = 2131821069;
    public static final int _training_plan_compl_wk_msg_2 = 2131821070;
    /**
     * In character order the digits '1' to '5' sort before 'f' and 'w'. So the numbered ordinals
     * take 2131821071 to 2131821075, with _final at 2131821076 and _week at 2131821077. In this
     * listing the ordinal for week n (1 to 5) equals 2131821070 + n. For example, _ordinal_num_3
     * is 2131821073.
     */
    public static final int _training_plan_compl_wk_ordinal_num_1 = 2131821071;
    public static final int _training_plan_compl_wk_ordinal_num_2 = 2131821072;
    public static final int _training_plan_compl_wk_ordinal_num_3 = 2131821073;
    public static final int _training_plan_compl_wk_ordinal_num_4 = 2131821074;
    public static final int _training_plan_compl_wk_ordinal_num_5 = 2131821075;
    public static final int _training_plan_compl_wk_ordinal_num_final = 2131821076;
    public static final int _training_plan_compl_wk_ordinal_num_week = 2131821077;
    public static final int _training_plan_compl_wk_start_next_wk_num = 2131821078;
    public static final int _training_plan_complete_not_passed = 2131821079;
    public static final int _training_plan_completed_level = 2131821080;
    public static final int _training_plan_congrats_L2 = 2131821081;
    public static final int _training_plan_congrats_excl_L2 = 2131821082;
    public static final int _training_plan_congratulations = 2131821083;
    public static final int _training_plan_day_num = 2131821084;
    public static final int _training_plan_day_num_of_total = 2131821085;
    /**
     * The twelve description fields are consecutive from 2131821086, ordered by goal
     * (basics_and_beyond, family, travel, work) and then by level (beginner, intermediate,
     * proficient). Here the value equals 2131821086 + 3 × goal index + level index. For example,
     * travel is goal 2 and intermediate is level 1, giving 2131821086 + 6 + 1 = 2131821093, the
     * value of _travel_intermediate.
     */
    public static final int _training_plan_description_basics_and_beyond_beginner = 2131821086;
    public static final int _training_plan_description_basics_and_beyond_intermediate = 2131821087;
    public static final int _training_plan_description_basics_and_beyond_proficient = 2131821088;
    public static final int _training_plan_description_family_beginner = 2131821089;
    public static final int _training_plan_description_family_intermediate = 2131821090;
    public static final int _training_plan_description_family_proficient = 2131821091;
    public static final int _training_plan_description_travel_beginner = 2131821092;
    public static final int _training_plan_description_travel_intermediate = 2131821093;
    public static final int _training_plan_description_travel_proficient = 2131821094;
    public static final int _training_plan_description_work_beginner = 2131821095;
    public static final int _training_plan_description_work_intermediate = 2131821096;
    public static final int _training_plan_description_work_proficient = 2131821097;
    public static final int _training_plan_disable_reminders = 2131821098;
    public static final int _training_plan_existing_user_compl_activs_num = 2131821099;
    public static final int _training_plan_existing_user_compl_in_plan = 2131821100;
    public static final int _training_plan_existing_user_in_plan = 2131821101;
    public static final int _training_plan_existing_user_progress = 2131821102;
    public static final int _training_plan_existing_user_revisit_button = 2131821103;
    public static final int _training_plan_existing_user_try_plan_hdg = 2131821104;
    public static final int _training_plan_existing_user_try_plan_hdg_prop1 = 2131821105;
    public static final int _training_plan_existing_user_try_plan_hdg_prop2 = 2131821106;
    public static final int _training_plan_existing_user_try_plan_hdg_prop3 = 2131821107;
    public static final int _training_plan_finished_day_num = 2131821108;
    public static final int _training_plan_finished_week_num = 2131821109;
    public static final int _training_plan_free_trial = 2131821110;
    public static final int _training_plan_full_hdg_1 = 2131821111;
    public static final int _training_plan_home_choose_new = 2131821112;
    public static final int _training_plan_home_no_plan_your_plan_sentence_case = 2131821113;

    public static final int _training_plan_in_your_plan = 2131821114;
    public static final int _training_plan_looking = 2131821115;
    /**
     * The message variants are not the same for every day. Day 2 has var1, var2 and var6; day 3
     * has var1 to var5; day 4 has var1, var2, var5 and var6; day 5 has var1 to var4 and var6. Only
     * these combinations are declared fields, and together they fill 2131821116 to 2131821132
     * without a gap.
     */
    public static final int _training_plan_message_day2_var1 = 2131821116;
    public static final int _training_plan_message_day2_var2 = 2131821117;
    public static final int _training_plan_message_day2_var6 = 2131821118;
    public static final int _training_plan_message_day3_var1 = 2131821119;
    public static final int _training_plan_message_day3_var2 = 2131821120;
    public static final int _training_plan_message_day3_var3 = 2131821121;
    public static final int _training_plan_message_day3_var4 = 2131821122;
    public static final int _training_plan_message_day3_var5 = 2131821123;
    public static final int _training_plan_message_day4_var1 = 2131821124;
    public static final int _training_plan_message_day4_var2 = 2131821125;
    public static final int _training_plan_message_day4_var5 = 2131821126;
    public static final int _training_plan_message_day4_var6 = 2131821127;
    public static final int _training_plan_message_day5_var1 = 2131821128;
    public static final int _training_plan_message_day5_var2 = 2131821129;
    public static final int _training_plan_message_day5_var3 = 2131821130;
    public static final int _training_plan_message_day5_var4 = 2131821131;
    public static final int _training_plan_message_day5_var6 = 2131821132;
    public static final int _training_plan_message_learn_more = 2131821133;
    public static final int _training_plan_message_try_plan = 2131821134;
    public static final int _training_plan_more_challenging = 2131821135;
    public static final int _training_plan_new_challenge = 2131821136;
    public static final int _training_plan_next_date = 2131821137;
    public static final int _training_plan_next_nice_done = 2131821138;
    public static final int _training_plan_next_specif_day = 2131821139;
    public static final int _training_plan_next_tomorrow = 2131821140;
    public static final int _training_plan_no_plan_created_hdg = 2131821141;
    public static final int _training_plan_no_plan_empty_var6 = 2131821142;
    public static final int _training_plan_not_passed_revisit = 2131821143;
    public static final int _training_plan_ovw_skills_hdg = 2131821144;

    public static final int _training_plan_ovw_skills_listening = 2131821145;
    public static final int _training_plan_ovw_skills_reading = 2131821146;
    public static final int _training_plan_ovw_skills_speaking = 2131821147;
    public static final int _training_plan_ovw_start = 2131821148;

    public static final int _training_plan_plan_name = 2131821149;
    public static final int _training_plan_pm = 2131821150;
    /**
     * _training_plan_push_1 to _push_6 are consecutive, from 2131821151 to 2131821156. Here push n
     * has the value 2131821150 + n, so push_4 is 2131821154. The relation holds only while no
     * field sorting between them is added.
     */
    public static final int _training_plan_push_1 = 2131821151;
    public static final int _training_plan_push_2 = 2131821152;
    public static final int _training_plan_push_3 = 2131821153;
    public static final int _training_plan_push_4 = 2131821154;
    public static final int _training_plan_push_5 = 2131821155;
    public static final int _training_plan_push_6 = 2131821156;
    public static final int _training_plan_rosetta_stone_course = 2131821157;
    public static final int _training_plan_see_full_plan = 2131821158;
    public static final int _training_plan_sel_level_capab = 2131821159;
    public static final int _training_plan_sel_level_capab_descr_beg = 2131821160;
    public static final int _training_plan_sel_level_capab_descr_intermed = 2131821161;
    public static final int _training_plan_sel_level_capab_descr_profic = 2131821162;
    public static final int _training_plan_sel_level_capab_title_beg = 2131821163;
    public static final int _training_plan_sel_level_capab_title_intermed = 2131821164;
    public static final int _training_plan_sel_level_capab_title_profic = 2131821165;
    public static final int _training_plan_sel_level_greeting_name = 2131821166;
    public static final int _training_plan_sel_level_place = 2131821167;
    public static final int _training_plan_sel_plan_descr = 2131821168;
    public static final int _training_plan_sel_plan_hdg_youll_learn = 2131821169;
    public static final int _training_plan_sel_plan_num_days = 2131821170;
    public static final int _training_plan_sel_plan_num_mins = 2131821171;
    public static final int _training_plan_sel_plan_num_weeks = 2131821172;
    public static final int _training_plan_sel_plan_per_day = 2131821173;
    public static final int _training_plan_sel_plan_per_week = 2131821174;
    public static final int _training_plan_sel_plan_title = 2131821175;
    public static final int _training_plan_sel_plan_total = 2131821176;
    public static final int _training_plan_select_a_plan = 2131821177;
    public static final int _training_plan_set_a_reminder = 2131821178;
    public static final int _training_plan_settings_active = 2131821179;
    public static final int _training_plan_settings_delete = 2131821180;
    public static final int _training_plan_settings_delete_confirm = 2131821181;
    public static final int _training_plan_settings_delete_no_keep = 2131821182;
    public static final int _training_plan_settings_delete_progress_lost = 2131821183;
    public static final int _training_plan_settings_delete_yes = 2131821184;
    public static final int _training_plan_settings_reminder = 2131821185;
    public static final int _training_plan_settings_reminder_confirm = 2131821186;
    public static final int _training_plan_settings_reminder_remove = 2131821187;
    public static final int _training_plan_settings_reminder_save = 2131821188;
    public static final int _training_plan_settings_reminder_stay_on_track = 2131821189;
    public static final int _training_plan_settings_reminder_to_help = 2131821190;
    public static final int _training_plan_skip_cancel = 2131821191;
    public static final int _training_plan_skip_recomm_current = 2131821192;
    public static final int _training_plan_skip_recomm_first = 2131821193;
    public static final int _training_plan_skip_to_day_num = 2131821194;
    public static final int _training_plan_skip_yes = 2131821195;
    public static final int _training_plan_start_learning_journey = 2131821196;
    public static final int _training_plan_start_your_plan = 2131821197;
    public static final int _training_plan_story_title = 2131821198;
    public static final int _training_plan_subscribe = 2131821199;
    public static final int _training_plan_title_career_builder = 2131821200;
    /**
     * The title variants cover var1 to var5 for days 2 and 3, and var1 to var6 for days 4 and 5.
     * They run unbroken from 2131821201 to 2131821222. Day 3 var1 is therefore 2131821206, five
     * above day 2 var1, and day 5 var1 is 2131821217, six above day 4 var1.
     */
    public static final int _training_plan_title_day2_var1 = 2131821201;
    public static final int _training_plan_title_day2_var2 = 2131821202;
    public static final int _training_plan_title_day2_var3 = 2131821203;
    public static final int _training_plan_title_day2_var4 = 2131821204;
    public static final int _training_plan_title_day2_var5 = 2131821205;
    public static final int _training_plan_title_day3_var1 = 2131821206;
    public static final int _training_plan_title_day3_var2 = 2131821207;
    public static final int _training_plan_title_day3_var3 = 2131821208;
    public static final int _training_plan_title_day3_var4 = 2131821209;
    public static final int _training_plan_title_day3_var5 = 2131821210;
    public static final int _training_plan_title_day4_var1 = 2131821211;
    public static final int _training_plan_title_day4_var2 = 2131821212;
    public static final int _training_plan_title_day4_var3 = 2131821213;
    public static final int _training_plan_title_day4_var4 = 2131821214;
    public static final int _training_plan_title_day4_var5 = 2131821215;
    public static final int _training_plan_title_day4_var6 = 2131821216;
    public static final int _training_plan_title_day5_var1 = 2131821217;
    public static final int _training_plan_title_day5_var2 = 2131821218;
    public static final int _training_plan_title_day5_var3 = 2131821219;
    public static final int _training_plan_title_day5_var4 = 2131821220;
    public static final int _training_plan_title_day5_var5 = 2131821221;
    public static final int _training_plan_title_day5_var6 = 2131821222;
    public static final int _training_plan_title_heritage_seeker = 2131821223;
    public static final int _training_plan_title_language_lover = 2131821224;
    /**
     * This field is 2131821226, while _training_plan_title_language_lover just before it is
     * 2131821224. The _training_plan_ values are therefore not one unbroken run. The last of them
     * is _training_plan_your_plan at 2131821244.
     */
    public static final int _training_plan_title_traveler = 2131821226;
    public static final int _training_plan_try_it_out = 2131821227;
    public static final int _training_plan_try_the_full = 2131821228;
    public static final int _training_plan_week_num = 2131821229;
    public static final int _training_plan_week_num_of_total = 2131821230;
    /**
     * The welcome fields sort by the spelled word, not by week: fifth (2131821231), final (232),
     * fourth (233), second (234), start (235), third (236). The _welcome_title_ fields repeat the
     * same order exactly six higher, from 2131821237 to 2131821242. Code stepping through weeks
     * must map each week to its field by name.
     */
    public static final int _training_plan_welcome_message_fifth_week = 2131821231;
    public static final int _training_plan_welcome_message_final_week = 2131821232;
    public static final int _training_plan_welcome_message_fourth_week = 2131821233;
    public static final int _training_plan_welcome_message_second_week = 2131821234;
    public static final int _training_plan_welcome_message_start = 2131821235;
    public static final int _training_plan_welcome_message_third_week = 2131821236;
    public static final int _training_plan_welcome_title_fifth_week = 2131821237;
    public static final int _training_plan_welcome_title_final_week = 2131821238;
    public static final int _training_plan_welcome_title_fourth_week = 2131821239;
    public static final int _training_plan_welcome_title_second_week = 2131821240;
    public static final int _training_plan_welcome_title_start = 2131821241;
    public static final int _training_plan_welcome_title_third_week = 2131821242;
    public static final int _training_plan_what_time = 2131821243;

    public static final int _training_plan_your_plan = 2131821244;

    /**
     * The values jump from 2131821244 to 2131821250 here, and then to 2131821258 on
     * _unit_download_failed. Both gaps hold no field of this class, so the _unit_ fields that
     * follow do not continue the _training_plan_ sequence.
     */
    public static final int _translations_how_to_see = 2131821250;

    public static final int _unit_download_failed = 2131821258;
    public static final int _unit_download_level_label = 2131821259;
    public static final int _unit_download_queued = 2131821260;
    public static final int _unit_number = 2131821261;
    public static final int _unit_paused = 2131821262;
    public static final int _unit_use_offline_label = 2131821263;
    /**
     * The twenty _unitname_ fields run unbroken from 2131821264 to 2131821283 in letter order of
     * their names. _unitname_friends_and_social_Life (2131821271) keeps its place among the f
     * names, because the names differ before its capital L is reached.
     */
    public static final int _unitname_arts_and_academics = 2131821264;
    public static final int _unitname_at_home_and_around_town = 2131821265;
    public static final int _unitname_business_and_industry = 2131821266;
    public static final int _unitname_dining_and_vacation = 2131821267;
    public static final int _unitname_emergency_situations = 2131821268;
    public static final int _unitname_everyday_things = 2131821269;
    public static final int _unitname_family_and_community = 2131821270;
    public static final int _unitname_friends_and_social_Life = 2131821271;
    public static final int _unitname_greetings_and_introductions = 2131821272;
    public static final int _unitname_home_and_health = 2131821273;

    public static final int _unitname_language_basics = 2131821274;
    public static final int _unitname_life_and_world = 2131821275;
    public static final int _unitname_past_and_future = 2131821276;
    public static final int _unitname_places_and_events = 2131821277;
    public static final int _unitname_professions_and_hobbies = 2131821278;
    public static final int _unitname_shopping = 2131821279;
    public static final int _unitname_style_and_personal_wellness = 2131821280;
    public static final int _unitname_tourism_and_recreation = 2131821281;
    public static final int _unitname_travel = 2131821282;
    public static final int _unitname_work_and_school = 2131821283;
    public static final int _voice_listen = 2131821284;
    public static final int _voice_which_options_describes_your_voice_heading = 2131821285;
    public static final int _voicetype_adult_female = 2131821286;
    public static final int _voicetype_adult_male = 2131821287;
    public static final int _voicetype_child = 2131821288;
    public static final int _webview_not_enabled_body = 2131821289;
    public static final int _webview_not_enabled_title = 2131821290;
    public static final int _welcome_to_rosetta_stone = 2131821291;
    public static final int _why_are_you_learning = 2131821292;
    /**
     * The abc_ fields run without a gap from 2131821293 to 2131821319. The
     * abc_menu_…_shortcut_label names follow their middle word alphabetically, alt through sym,
     * with abc_prepend_shortcut_label after them since 'm' (109) < 'p' (112).
     */
    public static final int abc_action_bar_home_description = 2131821293;
    public static final int abc_action_bar_up_description = 2131821294;
    public static final int abc_action_menu_overflow_description = 2131821295;
    public static final int abc_action_mode_done = 2131821296;
    public static final int abc_activity_chooser_view_see_all = 2131821297;
    public static final int abc_activitychooserview_choose_application = 2131821298;
    public static final int abc_capital_off = 2131821299;
    public static final int abc_capital_on = 2131821300;
    public static final int abc_menu_alt_shortcut_label = 2131821301;
    public static final int abc_menu_ctrl_shortcut_label = 2131821302;
    public static final int abc_menu_delete_shortcut_label = 2131821303;
    public static final int abc_menu_enter_shortcut_label = 2131821304;
    public static final int abc_menu_function_shortcut_label = 2131821305;
    public static final int abc_menu_meta_shortcut_label = 2131821306;
    public static final int abc_menu_shift_shortcut_label = 2131821307;
    public static final int abc_menu_space_shortcut_label = 2131821308;
    public static final int abc_menu_sym_shortcut_label = 2131821309;
    public static final int abc_prepend_shortcut_label = 2131821310;
    public static final int abc_search_hint = 2131821311;
    public static final int abc_searchview_description_clear = 2131821312;
    public static final int abc_searchview_description_query = 2131821313;
    public static final int abc_searchview_description_search = 2131821314;
    public static final int abc_searchview_description_submit = 2131821315;
    public static final int abc_searchview_description_voice = 2131821316;
    public static final int abc_shareactionprovider_share_with = 2131821317;
    public static final int abc_shareactionprovider_share_with_application = 2131821318;
    public static final int abc_toolbar_collapse_description = 2131821319;
    public static final int android_sync_GoogleAccount = 2131821320;
    public static final int app_feedback_let_us_know = 2131821321;
    public static final int app_localization = 2131821322;
    public static final int app_name = 2131821323;
    public static final int app_rating_dialog_enjoying_rs_message = 2131821324;
    public static final int app_rating_dialog_learning_experience = 2131821325;
    public static final int app_rating_dialog_not_really_option = 2131821326;
    public static final int app_rating_dialog_rate_the_app = 2131821327;
    public static final int app_rating_dialog_share_your_thoughts = 2131821328;
    public static final int app_rating_dialog_thank_you = 2131821329;

    public static final int app_rating_dialog_yes_option = 2131821330;
    public static final int app_rating_dialogleave_feedback = 2131821331;
    public static final int appbar_scrolling_view_behavior = 2131821332;

    /**
     * The values skip several times here: appbar_scrolling_view_behavior is 2131821332, this field
     * is 2131821336, the next is 2131821342, and bottom_sheet_behavior is 2131821344. None of the
     * skipped values belong to a field in this class.
     */
    public static final int appsflyer_dev_key = 2131821336;

    public static final int available_with_a_subscription = 2131821342;
    public static final int bottom_sheet_behavior = 2131821344;
    public static final int bottomsheet_action_expand_halfway = 2131821345;
    public static final int bubble_tip_welcome_message = 2131821349;
    public static final int character_counter_content_description = 2131821360;
    public static final int character_counter_overflowed_content_description = 2131821361;
    public static final int character_counter_pattern = 2131821362;
    public static final int chip_text = 2131821363;

    public static final int chosen_language_format = 2131821368;
    public static final int clear_text_end_icon_content_description = 2131821369;
    /**
     * The com_appboy_ fields (2131821372 to 2131821381) come before the
     * common_google_play_services_ fields (from 2131821382). The shared "com" is followed by '_'
     * (95) in one case and 'm' (109) in the other, so the shorter prefix group sorts first.
     */
    public static final int com_appboy_feed_connection_error_body = 2131821372;
    public static final int com_appboy_feed_connection_error_title = 2131821373;
    public static final int com_appboy_feed_empty = 2131821374;
    public static final int com_appboy_image_is_read_tag_key = 2131821375;
    public static final int com_appboy_image_lru_cache_image_url_key = 2131821376;
    public static final int com_appboy_image_resize_tag_key = 2131821377;
    public static final int com_appboy_inappmessage_close_content_description = 2131821378;
    public static final int com_appboy_inappmessage_icon_content_description = 2131821379;
    public static final int com_appboy_inappmessage_image_content_description = 2131821380;
    public static final int com_appboy_inline_image_push_notification_header_divider_symbol = 2131821381;
    public static final int common_google_play_services_enable_button = 2131821382;
    public static final int common_google_play_services_enable_text = 2131821383;
    public static final int common_google_play_services_enable_title = 2131821384;
    public static final int common_google_play_services_install_button = 2131821385;
    public static final int common_google_play_services_install_text = 2131821386;
    public static final int common_google_play_services_install_title = 2131821387;

    /**
     * Across the blank lines, the common_google_play_services_ values continue one apart from
     * 2131821382 up to common_google_play_services_wear_update_text at 2131821396.
     * common_open_on_phone and the two common_signin_ fields follow at 2131821397 to 2131821399.
     */
    public static final int common_google_play_services_notification_channel_name = 2131821388;
    public static final int common_google_play_services_notification_ticker = 2131821389;

    public static final int common_google_play_services_unknown_issue = 2131821390;
    public static final int common_google_play_services_unsupported_text = 2131821391;

    public static final int common_google_play_services_update_button = 2131821392;
    public static final int common_google_play_services_update_text = 2131821393;

    public static final int common_google_play_services_update_title = 2131821394;
    public static final int common_google_play_services_updating_text = 2131821395;
    public static final int common_google_play_services_wear_update_text = 2131821396;

    public static final int common_open_on_phone = 2131821397;
    public static final int common_signin_button_text = 2131821398;
    public static final int common_signin_button_text_long = 2131821399;

    public static final int create_account_email_address = 2131821420;
    /**
     * d_min, d_percentage and d_percentage_bold are consecutive (2131821421 to 2131821423). The
     * bold variant follows the plain one because it extends that name. Choosing between them is a
     * matter of naming the field, not adding one to an id.
     */
    public static final int d_min = 2131821421;
    public static final int d_percentage = 2131821422;
    public static final int d_percentage_bold = 2131821423;

    public static final int delete_unit_heading = 2131821446;
    public static final int dialog_enjoy_learning_content_descriptor = 2131821447;

    public static final int dismiss = 2131821451;

    public static final int dlg_msg_payment_success = 2131821452;
    public static final int dot_with_spaces = 2131821453;

    public static final int dream_sapps_body_authenticating_ing = 2131821454;
    public static final int email_case_sensitive = 2131821456;
    public static final int email_in_use = 2131821457;
    public static final int empty = 2131821458;
    public static final int error_icon_content_description = 2131821460;
    public static final int error_valid_email = 2131821461;
    /**
     * The exo_controls_ fields run without a gap from 2131821462 to 2131821488, across the blank
     * lines. _fullscreen_enter and _fullscreen_exit sit at 2131821466 and 2131821467, and the
     * _repeat_ trio at 2131821477 to 2131821479 follows the order all, off, one.
     */
    public static final int exo_controls_cc_disabled_description = 2131821462;
    public static final int exo_controls_cc_enabled_description = 2131821463;
    public static final int exo_controls_custom_playback_speed = 2131821464;
    public static final int exo_controls_fastforward_description = 2131821465;

    public static final int exo_controls_fullscreen_enter_description = 2131821466;
    public static final int exo_controls_fullscreen_exit_description = 2131821467;

    public static final int exo_controls_hide = 2131821468;
    public static final int exo_controls_next_description = 2131821469;
    public static final int exo_controls_overflow_hide_description = 2131821470;
    public static final int exo_controls_overflow_show_description = 2131821471;
    public static final int exo_controls_pause_description = 2131821472;
    public static final int exo_controls_play_description = 2131821473;
    public static final int exo_controls_playback_speed = 2131821474;
    public static final int exo_controls_playback_speed_normal = 2131821475;
    public static final int exo_controls_previous_description = 2131821476;

    public static final int exo_controls_repeat_all_description = 2131821477;
    public static final int exo_controls_repeat_off_description = 2131821478;
    public static final int exo_controls_repeat_one_description = 2131821479;
    public static final int exo_controls_rewind_description = 2131821480;
    public static final int exo_controls_seek_bar_description = 2131821481;
    public static final int exo_controls_settings_description = 2131821482;
    public static final int exo_controls_show = 2131821483;

    public static final int exo_controls_shuffle_off_description = 2131821484;
    public static final int exo_controls_shuffle_on_description = 2131821485;
    public static final int exo_controls_stop_description = 2131821486;
    public static final int exo_controls_time_placeholder = 2131821487;

    public static final int exo_controls_vr_description = 2131821488;
    public static final int exo_download_completed = 2131821489;
    public static final int exo_download_description = 2131821490;
    public static final int exo_download_downloading = 2131821491;
    public static final int exo_download_failed = 2131821492;
    public static final int exo_download_notification_channel_name = 2131821493;
    public static final int exo_download_removing = 2131821494;
    public static final int exo_item_list = 2131821495;
    /**
     * Within exo_track_, the _selection_ fields (2131821503 to 2131821507) fall between
     * _role_supplementary (2131821502) and _stereo (2131821508), because "se" sorts before "st".
     * Name families sharing the exo_track_ prefix are therefore interleaved in value order, and a
     * range over the exo_track_ values includes all of them.
     */
    public static final int exo_track_bitrate = 2131821496;

    public static final int exo_track_mono = 2131821497;
    public static final int exo_track_resolution = 2131821498;
    public static final int exo_track_role_alternate = 2131821499;
    public static final int exo_track_role_closed_captions = 2131821500;
    public static final int exo_track_role_commentary = 2131821501;
    public static final int exo_track_role_supplementary = 2131821502;

    public static final int exo_track_selection_auto = 2131821503;
    public static final int exo_track_selection_none = 2131821504;
    public static final int exo_track_selection_title_audio = 2131821505;
    public static final int exo_track_selection_title_text = 2131821506;
    public static final int exo_track_selection_title_video = 2131821507;
    public static final int exo_track_stereo = 2131821508;

    public static final int exo_track_surround = 2131821509;
    public static final int exo_track_surround_5_point_1 = 2131821510;
    public static final int exo_track_surround_7_point_1 = 2131821511;
    public static final int exo_track_unknown = 2131821512;
    public static final int exposed_dropdown_menu_content_description = 2131821513;

    public static final int extras_page = 2131821521;
    public static final int fab_transformation_scrim_behavior = 2131821522;
    public static final int fab_transformation_sheet_behavior = 2131821523;
    public static final int fcm_fallback_notification_channel_label = 2131821524;
    public static final int full_access_page = 2131821573;

    public static final int help_and_support_url = 2131821660;
    public static final int hide_bottom_view_on_scroll_behavior = 2131821661;

    public static final int home_page = 2131821679;
    public static final int icon_content_description = 2131821681;
    public static final int invalid_email_message = 2131821692;
    public static final int item_unavailable = 2131821693;
    public static final int item_view_role_description = 2131821694;

    public static final int language_title_format = 2131821723;
    public static final int learn_page = 2131821726;
    public static final int lesson_details_perfect = 2131821743;

    public static final int lesson_details_you_need_percent_to_pass = 2131821755;
    public static final int lesson_overview_disable_speech = 2131821758;
    public static final int lesson_overview_enable_speech = 2131821759;
    public static final int lesson_zero_title = 2131821770;
    /**
     * These eighty fields are consecutive from 2131821816 to 2131821895, ordered by unit and then
     * by lesson, since both numbers are zero-padded to two digits. In this listing the value
     * equals 2131821816 + 4 × (unit − 1) + (lesson − 1). For unit 03, lesson 02 that gives
     * 2131821816 + 8 + 1 = 2131821825, the value of lessontitleunit03lesson02.
     */
    public static final int lessontitleunit01lesson01 = 2131821816;
    public static final int lessontitleunit01lesson02 = 2131821817;
    public static final int lessontitleunit01lesson03 = 2131821818;
    public static final int lessontitleunit01lesson04 = 2131821819;
    public static final int lessontitleunit02lesson01 = 2131821820;
    public static final int lessontitleunit02lesson02 = 2131821821;
    public static final int lessontitleunit02lesson03 = 2131821822;
    public static final int lessontitleunit02lesson04 = 2131821823;
    public static final int lessontitleunit03lesson01 = 2131821824;
    public static final int lessontitleunit03lesson02 = 2131821825;
    public static final int lessontitleunit03lesson03 = 2131821826;
    public static final int lessontitleunit03lesson04 = 2131821827;
    public static final int lessontitleunit04lesson01 = 2131821828;
    public static final int lessontitleunit04lesson02 = 2131821829;
    public static final int lessontitleunit04lesson03 = 2131821830;
    public static final int lessontitleunit04lesson04 = 2131821831;
    public static final int lessontitleunit05lesson01 = 2131821832;
    public static final int lessontitleunit05lesson02 = 2131821833;
    public static final int lessontitleunit05lesson03 = 2131821834;
    public static final int lessontitleunit05lesson04 = 2131821835;
    public static final int lessontitleunit06lesson01 = 2131821836;
    public static final int lessontitleunit06lesson02 = 2131821837;
    public static final int lessontitleunit06lesson03 = 2131821838;
    public static final int lessontitleunit06lesson04 = 2131821839;
    public static final int lessontitleunit07lesson01 = 2131821840;
    public static final int lessontitleunit07lesson02 = 2131821841;
    public static final int lessontitleunit07lesson03 = 2131821842;
    public static final int lessontitleunit07lesson04 = 2131821843;
    public static final int lessontitleunit08lesson01 = 2131821844;
    public static final int lessontitleunit08lesson02 = 2131821845;
    public static final int lessontitleunit08lesson03 = 2131821846;
    public static final int lessontitleunit08lesson04 = 2131821847;
    public static final int lessontitleunit09lesson01 = 2131821848;
    public static final int lessontitleunit09lesson02 = 2131821849;
    public static final int lessontitleunit09lesson03 = 2131821850;
    public static final int lessontitleunit09lesson04 = 2131821851;
    public static final int lessontitleunit10lesson01 = 2131821852;
    public static final int lessontitleunit10lesson02 = 2131821853;
    public static final int lessontitleunit10lesson03 = 2131821854;
    public static final int lessontitleunit10lesson04 = 2131821855;
    public static final int lessontitleunit11lesson01 = 2131821856;
    public static final int lessontitleunit11lesson02 = 2131821857;
    public static final int lessontitleunit11lesson03 = 2131821858;
    public static final int lessontitleunit11lesson04 = 2131821859;
    public static final int lessontitleunit12lesson01 = 2131821860;
    public static final int lessontitleunit12lesson02 = 2131821861;
    public static final int lessontitleunit12lesson03 = 2131821862;
    public static final int lessontitleunit12lesson04 = 2131821863;
    public static final int lessontitleunit13lesson01 = 2131821864;
    public static final int lessontitleunit13lesson02 = 2131821865;
    public static final int lessontitleunit13lesson03 = 2131821866;
    public static final int lessontitleunit13lesson04 = 2131821867;
    public static final int lessontitleunit14lesson01 = 2131821868;
    public static final int lessontitleunit14lesson02 = 2131821869;
    public static final int lessontitleunit14lesson03 = 2131821870;
    public static final int lessontitleunit14lesson04 = 2131821871;
    public static final int lessontitleunit15lesson01 = 2131821872;
    public static final int lessontitleunit15lesson02 = 2131821873;
    public static final int lessontitleunit15lesson03 = 2131821874;
    public static final int lessontitleunit15lesson04 = 2131821875;
    public static final int lessontitleunit16lesson01 = 2131821876;
    public static final int lessontitleunit16lesson02 = 2131821877;
    public static final int lessontitleunit16lesson03 = 2131821878;
    public static final int lessontitleunit16lesson04 = 2131821879;
    public static final int lessontitleunit17lesson01 = 2131821880;
    public static final int lessontitleunit17lesson02 = 2131821881;
    public static final int lessontitleunit17lesson03 = 2131821882;
    public static final int lessontitleunit17lesson04 = 2131821883;
    public static final int lessontitleunit18lesson01 = 2131821884;
    public static final int lessontitleunit18lesson02 = 2131821885;
    public static final int lessontitleunit18lesson03 = 2131821886;
    public static final int lessontitleunit18lesson04 = 2131821887;
    public static final int lessontitleunit19lesson01 = 2131821888;
    public static final int lessontitleunit19lesson02 = 2131821889;
    public static final int lessontitleunit19lesson03 = 2131821890;
    public static final int lessontitleunit19lesson04 = 2131821891;
    public static final int lessontitleunit20lesson01 = 2131821892;
    public static final int lessontitleunit20lesson02 = 2131821893;
    public static final int lessontitleunit20lesson03 = 2131821894;
    public static final int lessontitleunit20lesson04 = 2131821895;
    /**
     * The material_ fields run from 2131821938 to 2131821952. The material_timepicker_ names are
     * grouped after material_slider_ because 't' (116) > 's' (115). _am, _hour, _minute and _pm
     * are interleaved with the description fields by letter, not by any time order.
     */
    public static final int material_clock_display_divider = 2131821938;
    public static final int material_clock_toggle_content_description = 2131821939;
    public static final int material_hour_selection = 2131821940;
    public static final int material_hour_suffix = 2131821941;
    public static final int material_minute_selection = 2131821942;
    public static final int material_minute_suffix = 2131821943;
    public static final int material_slider_range_end = 2131821944;
    public static final int material_slider_range_start = 2131821945;
    public static final int material_timepicker_am = 2131821946;
    public static final int material_timepicker_clock_mode_description = 2131821947;
    public static final int material_timepicker_hour = 2131821948;
    public static final int material_timepicker_minute = 2131821949;
    public static final int material_timepicker_pm = 2131821950;
    public static final int material_timepicker_select_time = 2131821951;
    public static final int material_timepicker_text_input_mode_description = 2131821952;

    /**
     * The mids_sapps_ fields run from 2131821960 to 2131821969, ordered by their next word: body,
     * then header, then pop. Long names such as the _pop_ entries are used exactly as spelled, and
     * their length plays no part in the ordering beyond the first differing character.
     */
    public static final int mids_sapps_body_waiting_ing = 2131821960;
    public static final int mids_sapps_header_samsung_in_app_purchase_abb = 2131821961;
    public static final int mids_sapps_header_update_galaxy_apps = 2131821962;
    public static final int mids_sapps_pop_a_new_version_is_available_galaxy_apps_will_be_updated_to_the_latest_version_to_complete_this_purchase = 2131821963;
    public static final int mids_sapps_pop_an_invalid_installation_of_in_app_purchase_has_been_detected_check_and_try_again = 2131821964;
    public static final int mids_sapps_pop_an_invalid_value_has_been_provided_for_samsung_in_app_purchase = 2131821965;
    public static final int mids_sapps_pop_payment_canceled = 2131821966;
    public static final int mids_sapps_pop_to_purchase_items_you_need_to_install_samsung_in_app_purchase_install_q = 2131821967;
    public static final int mids_sapps_pop_unable_to_open_samsung_in_app_purchase_msg = 2131821968;
    public static final int mids_sapps_pop_unknown_error_occurred = 2131821969;
    public static final int milestone_overview_button_language_locked_text = 2131821970;
    public static final int milestone_overview_button_text = 2131821971;
    public static final int milestone_overview_unit_description = 2131821972;
    public static final int milestone_overview_unit_title = 2131821973;

    /**
     * The mtrl_ fields run from 2131821975 to 2131822009. The _picker_ entries sort by their next
     * word: a11y, announce, cancel, confirm, date, day, invalid, navigate, out, range, save, text,
     * toggle. So _range_header_title (2131821997) sits among the header fields, not near the input
     * hints.
     */
    public static final int mtrl_badge_numberless_content_description = 2131821975;
    public static final int mtrl_chip_close_icon_content_description = 2131821976;
    public static final int mtrl_exceed_max_badge_number_content_description = 2131821977;
    public static final int mtrl_exceed_max_badge_number_suffix = 2131821978;
    public static final int mtrl_picker_a11y_next_month = 2131821979;
    public static final int mtrl_picker_a11y_prev_month = 2131821980;
    public static final int mtrl_picker_announce_current_selection = 2131821981;
    public static final int mtrl_picker_cancel = 2131821982;
    public static final int mtrl_picker_confirm = 2131821983;
    public static final int mtrl_picker_date_header_selected = 2131821984;
    public static final int mtrl_picker_date_header_title = 2131821985;
    public static final int mtrl_picker_date_header_unselected = 2131821986;
    public static final int mtrl_picker_day_of_week_column_header = 2131821987;
    public static final int mtrl_picker_invalid_format = 2131821988;
    public static final int mtrl_picker_invalid_format_example = 2131821989;
    public static final int mtrl_picker_invalid_format_use = 2131821990;
    public static final int mtrl_picker_invalid_range = 2131821991;
    public static final int mtrl_picker_navigate_to_year_description = 2131821992;
    public static final int mtrl_picker_out_of_range = 2131821993;
    public static final int mtrl_picker_range_header_only_end_selected = 2131821994;
    public static final int mtrl_picker_range_header_only_start_selected = 2131821995;
    public static final int mtrl_picker_range_header_selected = 2131821996;
    public static final int mtrl_picker_range_header_title = 2131821997;
    public static final int mtrl_picker_range_header_unselected = 2131821998;
    public static final int mtrl_picker_save = 2131821999;
    public static final int mtrl_picker_text_input_date_hint = 2131822000;
    public static final int mtrl_picker_text_input_date_range_end_hint = 2131822001;
    public static final int mtrl_picker_text_input_date_range_start_hint = 2131822002;
    public static final int mtrl_picker_text_input_day_abbr = 2131822003;
    public static final int mtrl_picker_text_input_month_abbr = 2131822004;
    public static final int mtrl_picker_text_input_year_abbr = 2131822005;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131822006;
    public static final int mtrl_picker_toggle_to_day_selection = 2131822007;
    public static final int mtrl_picker_toggle_to_text_input_mode = 2131822008;
    public static final int mtrl_picker_toggle_to_year_selection = 2131822009;

    public static final int no_cancel_button = 2131822016;

    public static final int on_demand_page = 2131822021;

    public static final int password_toggle_content_description = 2131822036;
    public static final int path_password_eye = 2131822037;
    public static final int path_password_eye_mask_strike_through = 2131822038;
    public static final int path_password_eye_mask_visible = 2131822039;
    public static final int path_password_strike_through = 2131822040;

    public static final int path_player_completion_dialog_content_descriptor = 2131822042;

    /**
     * path_player_end_of_path_lesson_number_text is 2131822044, and the _overview_ fields that
     * follow run without a break to 2131822053. The previous field,
     * path_player_completion_dialog_content_descriptor, is 2131822042, so the ids around this
     * point step by two before they become consecutive.
     */
    public static final int path_player_end_of_path_lesson_number_text = 2131822044;
    public static final int path_player_exit_exercise = 2131822045;
    public static final int path_player_low_memory_message = 2131822046;
    public static final int path_player_overview_completed = 2131822047;
    public static final int path_player_overview_continue = 2131822048;
    public static final int path_player_overview_dialog_content_descriptor = 2131822049;
    public static final int path_player_overview_how_to_see_translations = 2131822050;
    public static final int path_player_overview_lesson_number = 2131822051;
    public static final int path_player_overview_toggle_speech_notification_text = 2131822052;
    public static final int path_player_overview_unit_name = 2131822053;

    /**
     * Within each prefix, script number n here is the prefix's first value + n − 1. For example,
     * pe_chi_1_script_1 to _5 are 2131822059 to 2131822063, and pe_jpn_1_script_1 to _4 are
     * 2131822067 to 2131822070. The first value of every later prefix moves whenever an earlier
     * prefix gains or loses an entry.
     */
    public static final int pe_ara_1_script_1 = 2131822058;
    public static final int pe_chi_1_script_1 = 2131822059;
    public static final int pe_chi_1_script_2 = 2131822060;
    public static final int pe_chi_1_script_3 = 2131822061;
    public static final int pe_chi_1_script_4 = 2131822062;
    public static final int pe_chi_1_script_5 = 2131822063;
    public static final int pe_far_1_script_1 = 2131822064;
    public static final int pe_heb_1_script_1 = 2131822065;
    public static final int pe_heb_1_script_2 = 2131822066;
    public static final int pe_jpn_1_script_1 = 2131822067;
    public static final int pe_jpn_1_script_2 = 2131822068;
    public static final int pe_jpn_1_script_3 = 2131822069;
    public static final int pe_jpn_1_script_4 = 2131822070;

    /**
     * Because the numbers are zero-padded, character order matches numeric order.
     * phrasebooktitle01 to phrasebooktitle08 are therefore 2131822077 to 2131822084, and title n
     * has the value 2131822076 + n. For example, phrasebooktitle05_stayinghotel is 2131822081.
     */
    public static final int phrasebooktitle01_meetingpeople = 2131822077;
    public static final int phrasebooktitle02_beingpolite = 2131822078;
    public static final int phrasebooktitle03_timeandmoney = 2131822079;
    public static final int phrasebooktitle04_diningout = 2131822080;
    public static final int phrasebooktitle05_stayinghotel = 2131822081;
    public static final int phrasebooktitle06_gettingaround = 2131822082;
    public static final int phrasebooktitle07_shopping = 2131822083;
    public static final int phrasebooktitle08_healthandsafety = 2131822084;
    public static final int production_milestone_path_type = 2131822085;

    public static final int purchase_restore_failed = 2131822088;
    public static final int purchase_with_a_different_account_message = 2131822089;
    public static final int purchase_with_a_different_account_title = 2131822090;
    public static final int requires_download = 2131822120;
    public static final int rosetta_stone = 2131822137;
    public static final int rosetta_stone_notification_prefix = 2131822139;
    /**
     * The s_ fields are consecutive from 2131822154 to 2131822161 in character order: s_colon,
     * s_colon_s, s_colon_space, s_dash_s, s_dot_s, s_nl_nl_s, s_nl_nl_s_nl_s, s_space_s. Each
     * entry that extends another name sorts directly after it.
     */
    public static final int s_colon = 2131822154;
    public static final int s_colon_s = 2131822155;
    public static final int s_colon_space = 2131822156;
    public static final int s_dash_s = 2131822157;
    public static final int s_dot_s = 2131822158;
    public static final int s_nl_nl_s = 2131822159;

    public static final int s_nl_nl_s_nl_s = 2131822160;
    public static final int s_space_s = 2131822161;
    public static final int score_hint_correct_subtitle = 2131822162;
    public static final int score_hint_correct_title = 2131822163;
    public static final int score_hint_hint_text = 2131822164;
    public static final int score_hint_incorrect_subtitle = 2131822165;
    public static final int score_hint_incorrect_title = 2131822166;
    public static final int score_hint_not_yet_seen_title = 2131822167;
    public static final int score_hint_skipped_title = 2131822168;
    public static final int score_hint_title = 2131822169;

    public static final int search_menu_title = 2131822170;
    /**
     * After search_menu_title (2131822170) the values jump to 2131822273 here, then 2131822289,
     * 2131822304, 2131822318 and 2131822322. None of the values in between belong to fields of
     * this class.
     */
    public static final int sign_in_namespace_description_link_variation_2_text = 2131822273;

    public static final int signed_in_as_username = 2131822289;

    public static final int sre_feedback_pause = 2131822304;
    public static final int status_bar_notification_info_overflow = 2131822318;
    public static final int subscr_every_num_months = 2131822322;

    public static final int translation_locale = 2131822435;

    public static final int try_again = 2131822438;
    /**
     * The unit_*_title fields follow the spelled number, not the unit number. unit_eight_title is
     * 2131822447 and unit_eighteen_title is 2131822448, because '_' (95) sorts before 'e' (101).
     * Likewise, unit_twenty_title (2131822468) is below unit_two_title (2131822469). Sorting these
     * ids therefore does not give unit order, unlike the zero-padded lessontitle fields.
     */
    public static final int unit_eight_title = 2131822447;
    public static final int unit_eighteen_title = 2131822448;
    public static final int unit_eleven_title = 2131822449;
    public static final int unit_fifteen_title = 2131822450;
    public static final int unit_five_title = 2131822451;
    public static final int unit_four_title = 2131822452;
    public static final int unit_fourteen_title = 2131822453;

    public static final int unit_nine_title = 2131822455;
    public static final int unit_nineteen_title = 2131822456;

    /**
     * Values skip twice in this group: unit_fourteen_title is 2131822453 and unit_nine_title is
     * 2131822455, then unit_nineteen_title is 2131822456 and unit_one_title is 2131822459. Only
     * the unit titles declared here can be named.
     */
    public static final int unit_one_title = 2131822459;
    public static final int unit_seven_title = 2131822460;
    public static final int unit_seventeen_title = 2131822461;

    public static final int unit_six_title = 2131822462;
    public static final int unit_sixteen_title = 2131822463;
    public static final int unit_ten_title = 2131822464;
    public static final int unit_thirteen_title = 2131822465;
    public static final int unit_three_title = 2131822466;
    public static final int unit_twelve_title = 2131822467;
    public static final int unit_twenty_title = 2131822468;

    public static final int unit_two_title = 2131822469;

    /**
     * unlock_language_lessons_bullet (2131822472) comes first because it is a prefix of the other
     * three. The _AudioComp, _Phrasebook and _Stories variants follow at 2131822473 to 2131822475,
     * ordered by their capitals A (65) < P (80) < S (83).
     */
    public static final int unlock_language_lessons_bullet = 2131822472;
    public static final int unlock_language_lessons_bullet_AudioComp = 2131822473;
    public static final int unlock_language_lessons_bullet_Phrasebook = 2131822474;
    public static final int unlock_language_lessons_bullet_Stories = 2131822475;
    public static final int video_time_delimiter = 2131822502;

    public static final int welcome_message_body = 2131822505;
    public static final int welcome_message_title = 2131822506;

    public static final int yes_download_button = 2131822509;
    /**
     * This is the last and largest literal in the class, 2131822510. It lies 1966 above the first
     * literal, 2131820544, yet far fewer fields sit between the two, because the values skip in
     * many places along the listing.
     */
    public static final int you_ve_already_purchased_this_message = 2131822510;

    /** Aliases of the generated R for the names the code asks of this class beyond the fixed ids above. */
    public static final int rs_tv_offline_message = R.string.rs_tv_offline_message;
    /**
     * Unlike the literal fields, these copy R.string's values. They are compile-time constants
     * only if the matching R.string fields are. Otherwise they are set when this class is
     * initialized, cannot be used as switch case labels, and are not copied into callers at
     * compile time.
     */
    public static final int rs_tv_offline_title = R.string.rs_tv_offline_title;
    public static final int rstv_exit_player = R.string.rstv_exit_player;
}
