/*
 * Holds a fixed table that ties each name to one int value, and it has no methods and no mutable
 * state. The values rise strictly from top to bottom, from 2131820544 up to 2131822510, so no two
 * fields share a value. Most fields get their value as a constant expression in the declaration.
 * Ten are declared without one and receive their value in the static block at the end of the
 * class. The two kinds behave differently for the classes that read them, which the comments on
 * the blank fields and on the static block explain. The only ordering rule is the JVM's class
 * initialization: it runs the static block before any outside read of those ten fields can finish.
 */
package com.galneno.core;

/**
 * The class is final but declares no constructor, so the compiler adds a public no-argument one
 * and nothing stops new StringResources(). Such an instance carries no state, because every field
 * is static. Callers read the values as StringResources.NAME. There are 939 fields, one per
 * declaration line, spread over a range of 1967 possible values, so a little under half of that
 * range is used.
 */
public final class StringResources {
    /**
     * This field is a blank final whose value, 2131820544, is assigned in the static block below;
     * it is the smallest value in the class. Because it has no initializer, it is not a constant
     * variable. Other classes read it at run time through a field access, and that first access
     * triggers class initialization. It also cannot serve as a switch case label or an annotation
     * element, since both of those require a compile-time constant.
     */
    public static final int Check_your_internet_connection;
    /**
     * Here the initializer is a constant expression, so this is a constant variable. The compiler
     * copies 2131820546 into every class that reads it, which means changing the number here has
     * no effect on an already compiled caller until that caller is recompiled. No field holds
     * 2131820545, the value between this one and the field above.
     */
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
    public static final int Inupiaq = 2131820560;
    public static final int Large_file_download = 2131820561;
    public static final int Later = 2131820562;
    public static final int Lets_start_with_tutorial = 2131820563;
    public static final int Ok = 2131820564;
    /**
     * This field is another blank final, and the static block sets it to 2131820565. That value
     * falls exactly between Ok (2131820564) and Please_provide_feedback (2131820566). The rising
     * sequence therefore runs through both kinds of field, and whether a field is blank says
     * nothing about where its value falls.
     */
    public static final int Please_make_sure_that_you_are_connected_to_the_internet_and_try_again_if_you_are_connected_to_the_in;
    public static final int Please_provide_feedback = 2131820566;
    public static final int Remove = 2131820567;
    public static final int Reporting_an_issue = 2131820568;
    /**
     * This field is a blank final that the static block sets to 2131820569, between
     * Reporting_an_issue (2131820568) and the next declaration (2131820570). Turning it into an
     * initialized declaration would make it a constant variable. Callers would then inline the
     * number and could use it as a case label, so that change affects compiled callers and not
     * just this file.
     */
    public static final int Something_went_wrong;
    public static final int Sorry_the_system_was_unable_to_download_the_selected_lesson_network_connection_error = 2131820570;
    public static final int Space_min = 2131820571;
    public static final int Tap_the_correct_answer_at_the_top_of_the_screen = 2131820572;
    public static final int Thank_you_for_the_feedback = 2131820573;
    public static final int Use_offline_caps = 2131820574;
    public static final int Username_is_case_sensitive = 2131820575;
    public static final int We_didnt_hear_you_say_this = 2131820576;
    public static final int Your_progress_in_this_lesson_will_be_saved_if_you_are_connected_to_the_internet = 2131820577;
    /**
     * From here on, the names start with an underscore, and the values keep rising past the
     * capitalized block above. The order matches sorting by character code: uppercase letters (65
     * to 90) come before '_' (95), which comes before lowercase letters (97 to 122). For the same
     * reason, _Choose_a_goal and _Tap_the_element_you_want_to_translate sit ahead of _about inside
     * this group.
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
    /**
     * The value here, 2131820595, is followed directly by 2131820599 on the next line. No field
     * holds 2131820596 through 2131820598. Code that steps from one field's value to a neighbour's
     * by adding one would therefore land on a number that no name here carries.
     */
    public static final int _conv_practice_description = 2131820595;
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
     * This name sorts after the _createaccount_ entries above it. At the first point where they
     * differ, 'n' (110) is lower than 't' (116). Its value, 2131820609, keeps to that position in
     * the sequence.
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
     * The _error_ fields run from 2131820628 to 2131820647, but not as a gapless run. Two of them
     * are blank finals set in the static block, and several values inside the span belong to no
     * field. Treat each name here as standing alone and not as an offset from
     * _error_account_already_in_use.
     */
    public static final int _error_account_already_in_use = 2131820628;
    public static final int _error_downloading = 2131820629;
    public static final int _error_email_in_Use = 2131820630;
    public static final int _error_email_password_does_not_match = 2131820631;
    public static final int _error_expired_session = 2131820632;
    public static final int _error_invalid_email = 2131820633;
    public static final int _error_lesson_not_available_offline = 2131820634;
    /**
     * This field is a blank final that the static block sets to 2131820636. No field holds
     * 2131820635 just below it, or 2131820637 through 2131820639 just above it, so the next
     * declared value jumps to 2131820640.
     */
    public static final int _error_network;
    public static final int _error_not_enough_space = 2131820640;
    public static final int _error_please_try_again = 2131820641;
    public static final int _error_problem_with_license = 2131820642;
    /**
     * This field is a blank final set to 2131820643 in the static block. The declaration after it
     * is a constant variable with 2131820644, and the one before has 2131820642. Code that needs a
     * case label will compile with the neighbours but not with this field.
     */
    public static final int _error_problem_with_system;
    public static final int _error_problem_with_system_close_app = 2131820644;
    public static final int _error_signin_failed = 2131820645;
    public static final int _error_someone_using_email = 2131820646;
    /**
     * _error_title ends the _error_ group at 2131820647. The next declaration is 2131820651, so
     * 2131820648 through 2131820650 are held by no field.
     */
    public static final int _error_title = 2131820647;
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
     * The twenty-nine _intro_lesson_0 fields that start here occupy 2131820664 through 2131820692
     * with no holes. Their order is alphabetical, not the order of any sequence of screens. For
     * example, _clickable_ entries come before _header, and _header comes before _message_
     * entries, because 'c' < 'h' < 'm'.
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
    /**
     * The three _intro_video fields hold 2131820693, 2131820694 and 2131820695. The shorter name
     * sorts first because a string that is a prefix of another compares as smaller.
     */
    public static final int _intro_video = 2131820693;
    public static final int _intro_video_duration = 2131820694;
    public static final int _intro_video_learning = 2131820695;
    public static final int _ios_not_now = 2131820696;
    /**
     * The _language_ fields cover 2131820697 through 2131820725, but four _language_selection_
     * fields are mixed into that range at 2131820718 to 2131820721. The language-code names are
     * therefore not one contiguous run. _language_ru_RU is 2131820717, and the next code,
     * _language_sv_SE, is 2131820722.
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
    /**
     * These selection fields fall between the ru and sv codes because "se" sorts below "sv", since
     * 'e' is lower than 'v'. Anyone adding a code field after this point will see the selection
     * values sitting in its path.
     */
    public static final int _language_selection_active_label = 2131820718;
    public static final int _language_selection_heading = 2131820719;
    public static final int _language_selection_label = 2131820720;
    public static final int _language_selection_missing_language_button_heading = 2131820721;
    public static final int _language_sv_SE = 2131820722;
    public static final int _language_tr_TR = 2131820723;
    public static final int _language_vi_VN = 2131820724;
    /**
     * This is the last language code, at 2131820725. The _launch_ fields continue the sequence
     * with 2131820726 and following.
     */
    public static final int _language_zh_MN = 2131820725;
    public static final int _launch_create_an_account_button = 2131820726;
    public static final int _launch_learn_languages_heading = 2131820727;
    public static final int _launch_sign_in_button = 2131820728;
    public static final int _learn_language_title = 2131820729;
    public static final int _learn_language_title_learn_only = 2131820730;
    public static final int _learning_language_purchased_label = 2131820731;
    public static final int _lynx_app_store_subscr_details_bullet_auto_renew = 2131820732;
    public static final int _lynx_app_store_subscr_details_bullet_charged = 2131820733;
    public static final int _lynx_app_store_subscr_details_bullet_links = 2131820734;
    public static final int _lynx_app_store_subscr_details_bullet_unused_free_trial = 2131820735;
    public static final int _lynx_app_store_subscr_details_heading = 2131820736;
    public static final int _manage_downloads_buy_language_unlock_offline_message = 2131820737;
    public static final int _manage_downloads_downloading = 2131820738;
    /**
     * This name sits at the top of the _manage_subscriptions_ block, ahead of
     * _auto_renew_canceled. Uppercase 'C' (67) sorts below lowercase 'a' (97), and its value,
     * 2131820739, is the lowest in the block.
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
    public static final int _manage_subscriptions_free_trial = 2131820752;
    /**
     * This field comes before _free_trial_activate_button because the digit '3' (51) sorts below
     * 'a' (97). Its value, 2131820753, lies between _free_trial (2131820752) and
     * _free_trial_activate_button (2131820754).
     */
    public static final int _manage_subscriptions_free_trial_3_day = 2131820753;
    public static final int _manage_subscriptions_free_trial_activate_button = 2131820754;
    public static final int _manage_subscriptions_free_trial_activate_button_short = 2131820755;
    public static final int _manage_subscriptions_free_trial_create_account = 2131820756;
    public static final int _manage_subscriptions_free_trial_free = 2131820757;
    public static final int _manage_subscriptions_free_trial_get_access = 2131820758;
    public static final int _manage_subscriptions_free_trial_get_access_bold_tags = 2131820759;
    public static final int _manage_subscriptions_free_trial_max_fluency = 2131820760;
    public static final int _manage_subscriptions_free_trial_one_time_billed = 2131820761;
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
     * These three month-count fields hold 2131820780 (button label), 2131820781 (plural) and
     * 2131820782 (singular). If code chooses between the plural and singular forms, it must name
     * the field it wants: alphabetical order puts plural below singular, so no count-based offset
     * from either field reliably picks one.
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
    public static final int _mic_access_permission_reason = 2131820797;
    public static final int _microphone_tip_text = 2131820798;
    public static final int _navigation_all_languages_button = 2131820799;
    public static final int _navigation_cancel = 2131820800;
    public static final int _navigation_close = 2131820801;
    public static final int _navigation_skip_button = 2131820802;
    public static final int _newsletter_learn_more_link = 2131820803;
    public static final int _newsletter_learn_more_text = 2131820804;
    public static final int _newsletter_message = 2131820805;
    public static final int _newsletter_title = 2131820806;
    public static final int _no_thanks_action = 2131820807;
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
    /**
     * The _path_player_ fields hold the run from 2131820833 to 2131820840 with no holes.
     * _path_player_no (2131820835) and _path_player_yes (2131820840) are five apart because of
     * alphabetical order, not because they are paired.
     */
    public static final int _path_player_completed_message = 2131820833;
    public static final int _path_player_continue_with_speech_message = 2131820834;
    public static final int _path_player_no = 2131820835;
    public static final int _path_player_setting_i_can_change_latter = 2131820836;
    public static final int _path_player_speaking_activity_we_dont_hear_you_message = 2131820837;
    public static final int _path_player_this_session_only = 2131820838;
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
    /**
     * The value here is 2131820859, and the next declaration is 2131820861, so 2131820860 belongs
     * to no field. This is one of the holes inside an otherwise gapless _pathdetails_ run.
     */
    public static final int _pathdetails_perfect_label = 2131820859;
    public static final int _pathdetails_required_to_pass_lesson_label = 2131820861;
    public static final int _pathdetails_reset_and_start_over_label = 2131820862;
    public static final int _pathdetails_reset_label = 2131820863;
    public static final int _pathdetails_revisit_Lesson = 2131820864;
    public static final int _pathdetails_score_label = 2131820865;
    public static final int _pathdetails_skipped_label = 2131820866;
    public static final int _pathdetails_start_learning_button = 2131820867;
    public static final int _pathdetails_status_label = 2131820868;
    /**
     * This field, 2131820869, sits between _pathdetails_status_label (2131820868) and
     * _pathdetails_try_again_button (2131820870). "steps" sorts before "try" because 's' is lower
     * than 't'.
     */
    public static final int _pathdetails_steps_count = 2131820869;
    public static final int _pathdetails_try_again_button = 2131820870;
    public static final int _paths_number_of_exercises = 2131820871;
    public static final int _paths_number_of_steps = 2131820872;
    public static final int _paths_step_reenter_overlay_correct_number = 2131820873;
    public static final int _paths_step_reenter_overlay_incorrect_number = 2131820874;
    public static final int _pathtype_core_lesson = 2131820875;
    /**
     * This field and the one on the next line are blank finals that the static block sets to
     * 2131820876 and 2131820877. They sit between constant neighbours holding 2131820875 and
     * 2131820878. Only these two of the _pathtype_ fields are read through a field access at run
     * time; the rest are inlined by the compiler.
     */
    public static final int _pathtype_core_lesson_chunk;
    public static final int _pathtype_core_lesson_chunk_number;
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
    /**
     * The four phrasebook fields here hold 2131820888 through 2131820891. They are not the same
     * fields as the numbered phrasebooktitle fields further down, which start at 2131822077.
     */
    public static final int _phrasebook_header_subtitle = 2131820888;
    public static final int _phrasebook_phrases_count = 2131820889;
    public static final int _phrasebook_pronounciation_tooltip_not_heard_word = 2131820890;
    public static final int _phrasebook_title = 2131820891;
    public static final int _placement_test_select_level = 2131820892;
    public static final int _privacy_policy = 2131820893;
    public static final int _privacy_policy_link = 2131820894;
    public static final int _purchase_restore_button = 2131820895;
    public static final int _purchase_restored_message = 2131820896;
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
    /**
     * The single-word fields _remaining (2131820911) and _retry (2131820912) come right before the
     * next prefix group. "rem" sorts below "ret" because 'm' is lower than 't'.
     */
    public static final int _remaining = 2131820911;
    public static final int _retry = 2131820912;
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
    /**
     * The sign-out button field has 2131820983, and the next declaration has 2131820985. No field
     * holds 2131820984.
     */
    public static final int _settings_sign_out_button = 2131820983;
    public static final int _settings_speaking_and_listening = 2131820985;
    public static final int _settings_speech = 2131820986;
    public static final int _settings_speech_recognition = 2131820987;
    /**
     * The two speech-recognition difficulty fields are adjacent, with easy at 2131820988 and hard
     * at 2131820989. That happens only because "easy" sorts below "hard"; the values do not encode
     * difficulty.
     */
    public static final int _settings_speech_recognition_easy = 2131820988;
    public static final int _settings_speech_recognition_hard = 2131820989;
    public static final int _settings_speech_recognition_messages = 2131820990;
    public static final int _settings_speech_recognition_sensitivity = 2131820991;
    public static final int _settings_title = 2131820992;
    public static final int _sidebar_resume_learning = 2131820993;
    /**
     * The offline-mode alert field has 2131820994, and the next declaration has 2131820996. No
     * field holds 2131820995.
     */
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
     * The _training_plan_ fields start here at 2131821059 and run to 2131821244, which makes it
     * the largest single prefix group. Several number patterns inside the group look regular but
     * differ from one subgroup to the next; the comments below give worked values for each of
     * them.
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
     * For the ordinals 1 to 5, the value is 2131821070 plus the ordinal, so ordinal 3 gives
     * 2131821073. The _final field follows at 2131821076 and the _week field at 2131821077, so
     * adding 6 to the base does not lead to a sixth numbered field.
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
     * These twelve fields form four goals of three levels each, and each goal's three values are
     * consecutive. With goal index g from 0 to 3 (basics_and_beyond, family, travel, work) and
     * level index l from 0 to 2 (beginner, intermediate, proficient), the declared value is
     * 2131821086 + 3g + l. For example, travel intermediate gives 2131821086 + 6 + 1 = 2131821093.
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
     * The variant number in these names is not an offset from var1. Day 2 has only var1, var2 and
     * var6, at 2131821116 to 2131821118, so day2_var6 is var1 plus 2 and not plus 5. Day 4 skips
     * var3 and var4 in the same way.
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
    /**
     * The day 5 messages use 2131821128 through 2131821132 for var1 to var4 and var6. The next
     * field, _training_plan_message_learn_more, follows at 2131821133, so a sixth day-5 step would
     * land on that field.
     */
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
     * The six push fields hold 2131821150 plus the push number, so push 4 gives 2131821154. The
     * numbering stops at 6, and 2131821157 belongs to the next name in sort order.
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
     * The stride between days changes from day to day. Day 2 has var1 to var5 at 2131821201 to
     * 2131821205, and day 3 also has five, at 2131821206 to 2131821210. Days 4 and 5 each have six
     * variants, so day4_var1 is 2131821211, five above day3_var1, while day5_var1 is 2131821217,
     * six above day4_var1.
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
    /**
     * _training_plan_title_language_lover has 2131821224, and the next declaration has 2131821226.
     * No field holds 2131821225, even though the title fields around it are otherwise consecutive.
     */
    public static final int _training_plan_title_language_lover = 2131821224;
    public static final int _training_plan_title_traveler = 2131821226;
    public static final int _training_plan_try_it_out = 2131821227;
    public static final int _training_plan_try_the_full = 2131821228;
    public static final int _training_plan_week_num = 2131821229;
    public static final int _training_plan_week_num_of_total = 2131821230;
    /**
     * The twelve welcome fields are ordered alphabetically by week word, not by week number. The
     * messages run fifth, final, fourth, second, start, third, at 2131821231 to 2131821236, and
     * the titles repeat that pattern at 2131821237 to 2131821242. Mapping a week number onto these
     * values by arithmetic would pick the wrong field: _start is 2131821235, while _fifth is
     * 2131821231.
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
    /**
     * This field, 2131821244, is the highest value in the _training_plan_ group. The next
     * declaration is 2131821250, and the one after that is 2131821258, so two stretches of values
     * in between belong to no field.
     */
    public static final int _training_plan_your_plan = 2131821244;
    public static final int _translations_how_to_see = 2131821250;
    public static final int _unit_download_failed = 2131821258;
    public static final int _unit_download_level_label = 2131821259;
    public static final int _unit_download_queued = 2131821260;
    public static final int _unit_number = 2131821261;
    public static final int _unit_paused = 2131821262;
    public static final int _unit_use_offline_label = 2131821263;
    /**
     * The twenty _unitname_ fields occupy 2131821264 through 2131821283 in alphabetical order.
     * That order is unrelated to the unit numbers used in the lessontitle fields, so unit n is not
     * 2131821263 + n.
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
    /**
     * The three voice-type fields are consecutive, from 2131821286 to 2131821288, in alphabetical
     * order: adult_female, adult_male, child.
     */
    public static final int _voicetype_adult_female = 2131821286;
    public static final int _voicetype_adult_male = 2131821287;
    public static final int _voicetype_child = 2131821288;
    public static final int _webview_not_enabled_body = 2131821289;
    public static final int _webview_not_enabled_title = 2131821290;
    public static final int _welcome_to_rosetta_stone = 2131821291;
    public static final int _why_are_you_learning = 2131821292;
    /**
     * This is where the lowercase names begin. The values continue upward without restarting,
     * because lowercase letters sort above '_'. The abc_ fields that start here fill 2131821293
     * through 2131821319 with no holes, twenty-seven values in total.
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
    /**
     * After app_localization at 2131821322, the values become sparse: this field is 2131821342,
     * and the next ones jump to 2131821390 and then to 2131821420. Between fields, from here
     * onward, expect gaps of tens or hundreds.
     */
    public static final int available_with_a_subscription = 2131821342;
    public static final int common_google_play_services_unknown_issue = 2131821390;
    public static final int create_account_email_address = 2131821420;
    public static final int d_min = 2131821421;
    public static final int delete_unit_heading = 2131821446;
    public static final int dismiss = 2131821451;
    public static final int email_case_sensitive = 2131821456;
    public static final int email_in_use = 2131821457;
    public static final int error_valid_email = 2131821461;
    /**
     * The exo_ fields that start here fill 2131821462 through 2131821512 with no holes, fifty-one
     * values in total. The exo_controls_ entries come first, then exo_download_, exo_item_list and
     * the exo_track_ entries, all in name order.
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
    /**
     * This field, 2131821510, comes before the 7_point_1 field because '5' is lower than '7'. The
     * plain exo_track_surround name, at 2131821509, sorts above both because it is a prefix of
     * them.
     */
    public static final int exo_track_surround_5_point_1 = 2131821510;
    public static final int exo_track_surround_7_point_1 = 2131821511;
    public static final int exo_track_unknown = 2131821512;
    /**
     * The value jumps from 2131821512 on the line above to 2131821660 here, a gap of 148. It then
     * jumps to 2131821693 and 2131821723 in the next two declarations.
     */
    public static final int help_and_support_url = 2131821660;
    public static final int item_unavailable = 2131821693;
    public static final int language_title_format = 2131821723;
    /**
     * These eighty fields form a dense grid of twenty units with four lessons each, at 2131821816
     * through 2131821895. The declared values fit 2131821816 + 4(u - 1) + (l - 1) for unit u and
     * lesson l. For example, unit 3, lesson 2 gives 2131821816 + 8 + 1 = 2131821825. This holds
     * because the two-digit zero padding keeps alphabetical order equal to numeric order.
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
     * After the last lesson title at 2131821895, the next value is 2131822016, so the grid cannot
     * be extended by adding to that number without crossing into a range this class does not name.
     */
    public static final int no_cancel_button = 2131822016;
    public static final int path_player_low_memory_message = 2131822046;
    /**
     * The pe_ fields group by the three letters after the prefix, with script numbers inside each
     * group. The chi group holds 2131822059 to 2131822063 and the jpn group 2131822067 to
     * 2131822070. The per-group counts differ (1, 5, 1, 2, 4), so no single offset turns a group
     * and script number into a value.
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
     * The eight numbered phrasebook titles hold 2131822076 plus their number, so 04 gives
     * 2131822080 and 08 gives 2131822084. As with the lesson titles, the two-digit numbers keep
     * name order and numeric order the same.
     */
    public static final int phrasebooktitle01_meetingpeople = 2131822077;
    public static final int phrasebooktitle02_beingpolite = 2131822078;
    public static final int phrasebooktitle03_timeandmoney = 2131822079;
    public static final int phrasebooktitle04_diningout = 2131822080;
    public static final int phrasebooktitle05_stayinghotel = 2131822081;
    public static final int phrasebooktitle06_gettingaround = 2131822082;
    public static final int phrasebooktitle07_shopping = 2131822083;
    public static final int phrasebooktitle08_healthandsafety = 2131822084;
    public static final int purchase_restore_failed = 2131822088;
    /**
     * This field and the next are blank finals that the static block sets to 2131822089 and
     * 2131822090, directly after purchase_restore_failed at 2131822088. Callers see their values
     * through a field access at run time rather than an inlined constant.
     */
    public static final int purchase_with_a_different_account_message;
    public static final int purchase_with_a_different_account_title;
    public static final int requires_download = 2131822120;
    public static final int rosetta_stone = 2131822137;
    public static final int rosetta_stone_notification_prefix = 2131822139;
    public static final int search_menu_title = 2131822170;
    public static final int sign_in_namespace_description_link_variation_2_text = 2131822273;
    public static final int signed_in_as_username = 2131822289;
    public static final int sre_feedback_pause = 2131822304;
    public static final int status_bar_notification_info_overflow = 2131822318;
    public static final int subscr_every_num_months = 2131822322;
    /**
     * This is the last blank final. The static block assigns it 2131822435, between
     * subscr_every_num_months (2131822322) and try_again (2131822438).
     */
    public static final int translation_locale;
    public static final int try_again = 2131822438;
    public static final int unlock_language_lessons_bullet = 2131822472;
    public static final int unlock_language_lessons_bullet_AudioComp = 2131822473;
    public static final int unlock_language_lessons_bullet_Phrasebook = 2131822474;
    public static final int unlock_language_lessons_bullet_Stories = 2131822475;
    public static final int video_time_delimiter = 2131822502;
    public static final int yes_download_button = 2131822509;
    /**
     * This is the largest value in the class, 2131822510. It is 15661137 below Integer.MAX_VALUE
     * (2147483647), so int arithmetic that adds an offset of that size or more to any of these
     * values overflows to a negative number.
     */
    public static final int you_ve_already_purchased_this_message = 2131822510;

    static {
        // Java requires each blank static final to be definitely assigned exactly once in a static
        // initializer. Deleting one of these ten assignments, or adding a second one for the same
        // field, is therefore a compile error. The constant variables above are already set before
        // this block runs. Until it finishes, these ten fields would read 0, but nothing in this
        // class runs code in between that could observe that. The assignments do not depend on one
        // another, so their order here does not matter.
        Check_your_internet_connection = 2131820544;
        Please_make_sure_that_you_are_connected_to_the_internet_and_try_again_if_you_are_connected_to_the_in = 2131820565;
        Something_went_wrong = 2131820569;
        _error_network = 2131820636;
        _error_problem_with_system = 2131820643;
        _pathtype_core_lesson_chunk = 2131820876;
        _pathtype_core_lesson_chunk_number = 2131820877;
        purchase_with_a_different_account_message = 2131822089;
        purchase_with_a_different_account_title = 2131822090;
        // This is the tenth and last assignment, which completes class initialization. After this
        // point every field in the class holds its final value. An outside read of
        // translation_locale or of the other nine blank fields waits for this block if another
        // thread is still initializing the class.
        translation_locale = 2131822435;
    }
}
