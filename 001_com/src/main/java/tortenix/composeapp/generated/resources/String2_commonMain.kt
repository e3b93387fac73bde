package tortenix.composeapp.generated.resources

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceContentHash
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/**
 * Each item is one line of values/strings.commonMain.cvr: the offset and size are that line's byte
 * range, so the file and these numbers change together.
 */
private const val MD: String = "composeResources/tortenix.composeapp.generated.resources/"

@delegate:ResourceContentHash(1542234646)
internal val Res.string.edit_label_add_to_scenes_saved_one_shots: StringResource by lazy {
      StringResource("string:edit_label_add_to_scenes_saved_one_shots", "edit_label_add_to_scenes_saved_one_shots", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 13800, 80),
      ))
    }

@delegate:ResourceContentHash(1584608538)
internal val Res.string.edit_label_added_all_ambiences: StringResource by lazy {
      StringResource("string:edit_label_added_all_ambiences", "edit_label_added_all_ambiences", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 13881, 82),
      ))
    }

@delegate:ResourceContentHash(874243741)
internal val Res.string.edit_label_added_all_one_shots: StringResource by lazy {
      StringResource("string:edit_label_added_all_one_shots", "edit_label_added_all_one_shots", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 13964, 82),
      ))
    }

@delegate:ResourceContentHash(809758116)
internal val Res.string.edit_label_added_to_scene: StringResource by lazy {
      StringResource("string:edit_label_added_to_scene", "edit_label_added_to_scene", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 14047, 53),
      ))
    }

@delegate:ResourceContentHash(1165444980)
internal val Res.string.fab_download_all: StringResource by lazy {
      StringResource("string:fab_download_all", "fab_download_all", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 14101, 40),
      ))
    }

@delegate:ResourceContentHash(832794413)
internal val Res.string.label_clear: StringResource by lazy {
      StringResource("string:label_clear", "label_clear", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 14142, 27),
      ))
    }

@delegate:ResourceContentHash(-1443515985)
internal val Res.string.language_info_apply_system_language_on_wake: StringResource by lazy {
      StringResource("string:language_info_apply_system_language_on_wake", "language_info_apply_system_language_on_wake", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 14170, 135),
      ))
    }

@delegate:ResourceContentHash(-1717869619)
internal val Res.string.language_label_choose_language: StringResource by lazy {
      StringResource("string:language_label_choose_language", "language_label_choose_language", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 14306, 58),
      ))
    }

@delegate:ResourceContentHash(423900966)
internal val Res.string.language_label_match_system_language: StringResource by lazy {
      StringResource("string:language_label_match_system_language", "language_label_match_system_language", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 14365, 72),
      ))
    }

@delegate:ResourceContentHash(-1776206194)
internal val Res.string.language_title_language: StringResource by lazy {
      StringResource("string:language_title_language", "language_title_language", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 14438, 43),
      ))
    }

@delegate:ResourceContentHash(-476062022)
internal val Res.string.library_body_empty_ambiences: StringResource by lazy {
      StringResource("string:library_body_empty_ambiences", "library_body_empty_ambiences", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 14482, 104),
      ))
    }

@delegate:ResourceContentHash(-1005938188)
internal val Res.string.library_body_empty_one_shots: StringResource by lazy {
      StringResource("string:library_body_empty_one_shots", "library_body_empty_one_shots", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 14587, 104),
      ))
    }

@delegate:ResourceContentHash(689440256)
internal val Res.string.library_body_empty_scenes: StringResource by lazy {
      StringResource("string:library_body_empty_scenes", "library_body_empty_scenes", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 14692, 117),
      ))
    }

@delegate:ResourceContentHash(384175192)
internal val Res.string.library_button_discover_ambiences: StringResource by lazy {
      StringResource("string:library_button_discover_ambiences", "library_button_discover_ambiences", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 14810, 65),
      ))
    }

@delegate:ResourceContentHash(1521232914)
internal val Res.string.library_button_discover_one_shots: StringResource by lazy {
      StringResource("string:library_button_discover_one_shots", "library_button_discover_one_shots", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 14876, 65),
      ))
    }

@delegate:ResourceContentHash(896233898)
internal val Res.string.library_button_discover_scenes: StringResource by lazy {
      StringResource("string:library_button_discover_scenes", "library_button_discover_scenes", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 14942, 58),
      ))
    }

@delegate:ResourceContentHash(199711635)
internal val Res.string.library_label_edit: StringResource by lazy {
      StringResource("string:library_label_edit", "library_label_edit", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 15001, 38),
      ))
    }

@delegate:ResourceContentHash(-51515401)
internal val Res.string.library_message_skip_tutorial: StringResource by lazy {
      StringResource("string:library_message_skip_tutorial", "library_message_skip_tutorial", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 15040, 61),
      ))
    }

@delegate:ResourceContentHash(-1835262434)
internal val Res.string.library_message_wait_for_inventory_update_installation: StringResource by lazy {
      StringResource("string:library_message_wait_for_inventory_update_installation", "library_message_wait_for_inventory_update_installation", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 15102, 130),
      ))
    }

@delegate:ResourceContentHash(-473070672)
internal val Res.string.library_title_library: StringResource by lazy {
      StringResource("string:library_title_library", "library_title_library", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 15233, 41),
      ))
    }

@delegate:ResourceContentHash(-116472903)
internal val Res.string.locked_soundeffect: StringResource by lazy {
      StringResource("string:locked_soundeffect", "locked_soundeffect", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 15275, 54),
      ))
    }

@delegate:ResourceContentHash(-1627700318)
internal val Res.string.manage_subscription: StringResource by lazy {
      StringResource("string:manage_subscription", "manage_subscription", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 15330, 55),
      ))
    }

@delegate:ResourceContentHash(-1031553915)
internal val Res.string.more_options: StringResource by lazy {
      StringResource("string:more_options", "more_options", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 15386, 36),
      ))
    }

@delegate:ResourceContentHash(34194719)
internal val Res.string.notifications_button_not_now: StringResource by lazy {
      StringResource("string:notifications_button_not_now", "notifications_button_not_now", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 15423, 48),
      ))
    }

@delegate:ResourceContentHash(1391183539)
internal val Res.string.notifications_button_notify_me: StringResource by lazy {
      StringResource("string:notifications_button_notify_me", "notifications_button_notify_me", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 15472, 50),
      ))
    }

@delegate:ResourceContentHash(595324966)
internal val Res.string.notifications_dialog_body_get_updates: StringResource by lazy {
      StringResource("string:notifications_dialog_body_get_updates", "notifications_dialog_body_get_updates", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 15523, 117),
      ))
    }

@delegate:ResourceContentHash(-1568258003)
internal val Res.string.notifications_dialog_title_stay_inspired: StringResource by lazy {
      StringResource("string:notifications_dialog_title_stay_inspired", "notifications_dialog_title_stay_inspired", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 15641, 68),
      ))
    }

@delegate:ResourceContentHash(-1547809033)
internal val Res.string.notifications_optin_dismiss: StringResource by lazy {
      StringResource("string:notifications_optin_dismiss", "notifications_optin_dismiss", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 15710, 47),
      ))
    }

@delegate:ResourceContentHash(923403820)
internal val Res.string.notifications_optin_enable: StringResource by lazy {
      StringResource("string:notifications_optin_enable", "notifications_optin_enable", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 15758, 62),
      ))
    }

@delegate:ResourceContentHash(426817401)
internal val Res.string.notifications_optin_message: StringResource by lazy {
      StringResource("string:notifications_optin_message", "notifications_optin_message", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 15821, 115),
      ))
    }

@delegate:ResourceContentHash(1523812005)
internal val Res.string.notifications_optin_title: StringResource by lazy {
      StringResource("string:notifications_optin_title", "notifications_optin_title", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 15937, 53),
      ))
    }

@delegate:ResourceContentHash(-1502147909)
internal val Res.string.ok: StringResource by lazy {
      StringResource("string:ok", "ok", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 15991, 14),
      ))
    }

@delegate:ResourceContentHash(-466214725)
internal val Res.string.okay: StringResource by lazy {
      StringResource("string:okay", "okay", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 16006, 20),
      ))
    }

@delegate:ResourceContentHash(766080037)
internal val Res.string.onboarding_button_continue: StringResource by lazy {
      StringResource("string:onboarding_button_continue", "onboarding_button_continue", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 16027, 46),
      ))
    }

@delegate:ResourceContentHash(513509976)
internal val Res.string.onboarding_check_age_verification: StringResource by lazy {
      StringResource("string:onboarding_check_age_verification", "onboarding_check_age_verification", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 16074, 97),
      ))
    }

@delegate:ResourceContentHash(480352401)
internal val Res.string.onboarding_check_tos_agreement: StringResource by lazy {
      StringResource("string:onboarding_check_tos_agreement", "onboarding_check_tos_agreement", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 16172, 114),
      ))
    }

@delegate:ResourceContentHash(-972466554)
internal val Res.string.onboarding_data_consent_body: StringResource by lazy {
      StringResource("string:onboarding_data_consent_body", "onboarding_data_consent_body", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 16287, 176),
      ))
    }

@delegate:ResourceContentHash(926905027)
internal val Res.string.onboarding_data_consent_body_ad_measurement: StringResource by lazy {
      StringResource("string:onboarding_data_consent_body_ad_measurement", "onboarding_data_consent_body_ad_measurement", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 16464, 127),
      ))
    }

@delegate:ResourceContentHash(-1010776105)
internal val Res.string.onboarding_data_consent_body_app_analytics: StringResource by lazy {
      StringResource("string:onboarding_data_consent_body_app_analytics", "onboarding_data_consent_body_app_analytics", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 16592, 126),
      ))
    }

@delegate:ResourceContentHash(-149626448)
internal val Res.string.onboarding_data_consent_hyperlink_privacy_policy: StringResource by lazy {
      StringResource("string:onboarding_data_consent_hyperlink_privacy_policy", "onboarding_data_consent_hyperlink_privacy_policy", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 16719, 76),
      ))
    }

@delegate:ResourceContentHash(420750142)
internal val Res.string.onboarding_data_consent_intro: StringResource by lazy {
      StringResource("string:onboarding_data_consent_intro", "onboarding_data_consent_intro", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 16796, 85),
      ))
    }

@delegate:ResourceContentHash(-211501693)
internal val Res.string.onboarding_data_consent_title: StringResource by lazy {
      StringResource("string:onboarding_data_consent_title", "onboarding_data_consent_title", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 16882, 69),
      ))
    }

@delegate:ResourceContentHash(-84287334)
internal val Res.string.onboarding_data_consent_title_ad_measurement: StringResource by lazy {
      StringResource("string:onboarding_data_consent_title_ad_measurement", "onboarding_data_consent_title_ad_measurement", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 16952, 72),
      ))
    }

@delegate:ResourceContentHash(-1773194059)
internal val Res.string.onboarding_data_consent_title_app_analytics: StringResource by lazy {
      StringResource("string:onboarding_data_consent_title_app_analytics", "onboarding_data_consent_title_app_analytics", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 17025, 71),
      ))
    }

@delegate:ResourceContentHash(-1174139197)
internal val Res.string.onboarding_get_started_body: StringResource by lazy {
      StringResource("string:onboarding_get_started_body", "onboarding_get_started_body", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 17097, 143),
      ))
    }

@delegate:ResourceContentHash(-1043964646)
internal val Res.string.onboarding_get_started_button_get_started: StringResource by lazy {
      StringResource("string:onboarding_get_started_button_get_started", "onboarding_get_started_button_get_started", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 17241, 65),
      ))
    }

@delegate:ResourceContentHash(-780902728)
internal val Res.string.onboarding_get_started_title_your_adventure_awaits: StringResource by lazy {
      StringResource("string:onboarding_get_started_title_your_adventure_awaits", "onboarding_get_started_title_your_adventure_awaits", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 17307, 86),
      ))
    }

@delegate:ResourceContentHash(949673745)
internal val Res.string.onboarding_notifications_body_1: StringResource by lazy {
      StringResource("string:onboarding_notifications_body_1", "onboarding_notifications_body_1", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 17394, 115),
      ))
    }

@delegate:ResourceContentHash(1501691844)
internal val Res.string.onboarding_notifications_body_2: StringResource by lazy {
      StringResource("string:onboarding_notifications_body_2", "onboarding_notifications_body_2", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 17510, 107),
      ))
    }

@delegate:ResourceContentHash(865165141)
internal val Res.string.onboarding_notifications_title: StringResource by lazy {
      StringResource("string:onboarding_notifications_title", "onboarding_notifications_title", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 17618, 70),
      ))
    }

@delegate:ResourceContentHash(1448318399)
internal val Res.string.onboarding_tos_body: StringResource by lazy {
      StringResource("string:onboarding_tos_body", "onboarding_tos_body", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 17689, 111),
      ))
    }

@delegate:ResourceContentHash(1296726731)
internal val Res.string.onboarding_tos_body_intro: StringResource by lazy {
      StringResource("string:onboarding_tos_body_intro", "onboarding_tos_body_intro", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 17801, 101),
      ))
    }

@delegate:ResourceContentHash(-385398996)
internal val Res.string.onboarding_tos_body_summary_bullet_1: StringResource by lazy {
      StringResource("string:onboarding_tos_body_summary_bullet_1", "onboarding_tos_body_summary_bullet_1", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 17903, 112),
      ))
    }

@delegate:ResourceContentHash(656362141)
internal val Res.string.onboarding_tos_body_summary_bullet_2: StringResource by lazy {
      StringResource("string:onboarding_tos_body_summary_bullet_2", "onboarding_tos_body_summary_bullet_2", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 18016, 136),
      ))
    }

@delegate:ResourceContentHash(-354099029)
internal val Res.string.onboarding_tos_body_summary_bullet_3: StringResource by lazy {
      StringResource("string:onboarding_tos_body_summary_bullet_3", "onboarding_tos_body_summary_bullet_3", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 18153, 108),
      ))
    }

@delegate:ResourceContentHash(-218043448)
internal val Res.string.onboarding_tos_body_summary_bullet_4: StringResource by lazy {
      StringResource("string:onboarding_tos_body_summary_bullet_4", "onboarding_tos_body_summary_bullet_4", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 18262, 104),
      ))
    }

@delegate:ResourceContentHash(1306897770)
internal val Res.string.onboarding_tos_body_summary_bullet_5: StringResource by lazy {
      StringResource("string:onboarding_tos_body_summary_bullet_5", "onboarding_tos_body_summary_bullet_5", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 18367, 112),
      ))
    }

@delegate:ResourceContentHash(1267928413)
internal val Res.string.onboarding_tos_body_summary_header: StringResource by lazy {
      StringResource("string:onboarding_tos_body_summary_header", "onboarding_tos_body_summary_header", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 18480, 54),
      ))
    }

@delegate:ResourceContentHash(1301311881)
internal val Res.string.onboarding_tos_error_no_connection: StringResource by lazy {
      StringResource("string:onboarding_tos_error_no_connection", "onboarding_tos_error_no_connection", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 18535, 154),
      ))
    }

@delegate:ResourceContentHash(120313649)
internal val Res.string.onboarding_tos_hyperlink_privacy_policy: StringResource by lazy {
      StringResource("string:onboarding_tos_hyperlink_privacy_policy", "onboarding_tos_hyperlink_privacy_policy", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 18690, 67),
      ))
    }

@delegate:ResourceContentHash(-2091663554)
internal val Res.string.onboarding_tos_hyperlink_terms_of_service: StringResource by lazy {
      StringResource("string:onboarding_tos_hyperlink_terms_of_service", "onboarding_tos_hyperlink_terms_of_service", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 18758, 73),
      ))
    }

@delegate:ResourceContentHash(330561124)
internal val Res.string.onboarding_tos_title: StringResource by lazy {
      StringResource("string:onboarding_tos_title", "onboarding_tos_title", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 18832, 52),
      ))
    }

@delegate:ResourceContentHash(174392020)
internal val Res.string.onboarding_tour_body: StringResource by lazy {
      StringResource("string:onboarding_tour_body", "onboarding_tour_body", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 18885, 76),
      ))
    }

@delegate:ResourceContentHash(-1882791787)
internal val Res.string.onboarding_tour_button_skip: StringResource by lazy {
      StringResource("string:onboarding_tour_button_skip", "onboarding_tour_button_skip", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 18962, 43),
      ))
    }

@delegate:ResourceContentHash(1393700557)
internal val Res.string.onboarding_tour_button_start: StringResource by lazy {
      StringResource("string:onboarding_tour_button_start", "onboarding_tour_button_start", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 19006, 52),
      ))
    }

@delegate:ResourceContentHash(-316931212)
internal val Res.string.onboarding_tour_info_text1: StringResource by lazy {
      StringResource("string:onboarding_tour_info_text1", "onboarding_tour_info_text1", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 19059, 146),
      ))
    }

@delegate:ResourceContentHash(-911312965)
internal val Res.string.onboarding_tour_info_text2: StringResource by lazy {
      StringResource("string:onboarding_tour_info_text2", "onboarding_tour_info_text2", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 19206, 130),
      ))
    }

@delegate:ResourceContentHash(1621726802)
internal val Res.string.onboarding_tour_info_text3: StringResource by lazy {
      StringResource("string:onboarding_tour_info_text3", "onboarding_tour_info_text3", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 19337, 102),
      ))
    }

@delegate:ResourceContentHash(-976910056)
internal val Res.string.onboarding_tour_info_text4: StringResource by lazy {
      StringResource("string:onboarding_tour_info_text4", "onboarding_tour_info_text4", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 19440, 82),
      ))
    }

@delegate:ResourceContentHash(336171970)
internal val Res.string.onboarding_tour_info_text5: StringResource by lazy {
      StringResource("string:onboarding_tour_info_text5", "onboarding_tour_info_text5", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 19523, 134),
      ))
    }

@delegate:ResourceContentHash(554020702)
internal val Res.string.onboarding_tour_info_text6: StringResource by lazy {
      StringResource("string:onboarding_tour_info_text6", "onboarding_tour_info_text6", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 19658, 98),
      ))
    }

@delegate:ResourceContentHash(535680640)
internal val Res.string.onboarding_tour_info_text7: StringResource by lazy {
      StringResource("string:onboarding_tour_info_text7", "onboarding_tour_info_text7", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 19757, 110),
      ))
    }

@delegate:ResourceContentHash(-363292809)
internal val Res.string.onboarding_tour_info_text8: StringResource by lazy {
      StringResource("string:onboarding_tour_info_text8", "onboarding_tour_info_text8", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 19868, 122),
      ))
    }

@delegate:ResourceContentHash(1815671203)
internal val Res.string.onboarding_tour_info_text9: StringResource by lazy {
      StringResource("string:onboarding_tour_info_text9", "onboarding_tour_info_text9", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 19991, 110),
      ))
    }

@delegate:ResourceContentHash(1545670065)
internal val Res.string.onboarding_tour_point_1_download_scenes: StringResource by lazy {
      StringResource("string:onboarding_tour_point_1_download_scenes", "onboarding_tour_point_1_download_scenes", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 20102, 67),
      ))
    }

@delegate:ResourceContentHash(1344836139)
internal val Res.string.onboarding_tour_point_2_play_from_library: StringResource by lazy {
      StringResource("string:onboarding_tour_point_2_play_from_library", "onboarding_tour_point_2_play_from_library", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 20170, 85),
      ))
    }

@delegate:ResourceContentHash(-830809030)
internal val Res.string.onboarding_tour_point_3_explore_ambiences_one_shots: StringResource by lazy {
      StringResource("string:onboarding_tour_point_3_explore_ambiences_one_shots", "onboarding_tour_point_3_explore_ambiences_one_shots", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 20256, 103),
      ))
    }

@delegate:ResourceContentHash(-2068042720)
internal val Res.string.onboarding_tour_point_4_edit_create_your_profile: StringResource by lazy {
      StringResource("string:onboarding_tour_point_4_edit_create_your_profile", "onboarding_tour_point_4_edit_create_your_profile", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 20360, 104),
      ))
    }

@delegate:ResourceContentHash(2034332045)
internal val Res.string.onboarding_tour_title: StringResource by lazy {
      StringResource("string:onboarding_tour_title", "onboarding_tour_title", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 20465, 49),
      ))
    }

@delegate:ResourceContentHash(-2094236611)
internal val Res.string.player_action_repair: StringResource by lazy {
      StringResource("string:player_action_repair", "player_action_repair", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 20515, 36),
      ))
    }

@delegate:ResourceContentHash(1264544496)
internal val Res.string.player_button_compact_player: StringResource by lazy {
      StringResource("string:player_button_compact_player", "player_button_compact_player", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 20552, 52),
      ))
    }

@delegate:ResourceContentHash(-919058348)
internal val Res.string.player_button_pause: StringResource by lazy {
      StringResource("string:player_button_pause", "player_button_pause", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 20605, 35),
      ))
    }

@delegate:ResourceContentHash(275054279)
internal val Res.string.player_button_pillar_combat: StringResource by lazy {
      StringResource("string:player_button_pillar_combat", "player_button_pillar_combat", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 20641, 43),
      ))
    }

@InternalResourceApi
internal fun _collectCommonMainString2Resources(map: MutableMap<String, StringResource>) {
  map.put("edit_label_add_to_scenes_saved_one_shots", Res.string.edit_label_add_to_scenes_saved_one_shots)
  map.put("edit_label_added_all_ambiences", Res.string.edit_label_added_all_ambiences)
  map.put("edit_label_added_all_one_shots", Res.string.edit_label_added_all_one_shots)
  map.put("edit_label_added_to_scene", Res.string.edit_label_added_to_scene)
  map.put("fab_download_all", Res.string.fab_download_all)
  map.put("label_clear", Res.string.label_clear)
  map.put("language_info_apply_system_language_on_wake", Res.string.language_info_apply_system_language_on_wake)
  map.put("language_label_choose_language", Res.string.language_label_choose_language)
  map.put("language_label_match_system_language", Res.string.language_label_match_system_language)
  map.put("language_title_language", Res.string.language_title_language)
  map.put("library_body_empty_ambiences", Res.string.library_body_empty_ambiences)
  map.put("library_body_empty_one_shots", Res.string.library_body_empty_one_shots)
  map.put("library_body_empty_scenes", Res.string.library_body_empty_scenes)
  map.put("library_button_discover_ambiences", Res.string.library_button_discover_ambiences)
  map.put("library_button_discover_one_shots", Res.string.library_button_discover_one_shots)
  map.put("library_button_discover_scenes", Res.string.library_button_discover_scenes)
  map.put("library_label_edit", Res.string.library_label_edit)
  map.put("library_message_skip_tutorial", Res.string.library_message_skip_tutorial)
  map.put("library_message_wait_for_inventory_update_installation", Res.string.library_message_wait_for_inventory_update_installation)
  map.put("library_title_library", Res.string.library_title_library)
  map.put("locked_soundeffect", Res.string.locked_soundeffect)
  map.put("manage_subscription", Res.string.manage_subscription)
  map.put("more_options", Res.string.more_options)
  map.put("notifications_button_not_now", Res.string.notifications_button_not_now)
  map.put("notifications_button_notify_me", Res.string.notifications_button_notify_me)
  map.put("notifications_dialog_body_get_updates", Res.string.notifications_dialog_body_get_updates)
  map.put("notifications_dialog_title_stay_inspired", Res.string.notifications_dialog_title_stay_inspired)
  map.put("notifications_optin_dismiss", Res.string.notifications_optin_dismiss)
  map.put("notifications_optin_enable", Res.string.notifications_optin_enable)
  map.put("notifications_optin_message", Res.string.notifications_optin_message)
  map.put("notifications_optin_title", Res.string.notifications_optin_title)
  map.put("ok", Res.string.ok)
  map.put("okay", Res.string.okay)
  map.put("onboarding_button_continue", Res.string.onboarding_button_continue)
  map.put("onboarding_check_age_verification", Res.string.onboarding_check_age_verification)
  map.put("onboarding_check_tos_agreement", Res.string.onboarding_check_tos_agreement)
  map.put("onboarding_data_consent_body", Res.string.onboarding_data_consent_body)
  map.put("onboarding_data_consent_body_ad_measurement", Res.string.onboarding_data_consent_body_ad_measurement)
  map.put("onboarding_data_consent_body_app_analytics", Res.string.onboarding_data_consent_body_app_analytics)
  map.put("onboarding_data_consent_hyperlink_privacy_policy", Res.string.onboarding_data_consent_hyperlink_privacy_policy)
  map.put("onboarding_data_consent_intro", Res.string.onboarding_data_consent_intro)
  map.put("onboarding_data_consent_title", Res.string.onboarding_data_consent_title)
  map.put("onboarding_data_consent_title_ad_measurement", Res.string.onboarding_data_consent_title_ad_measurement)
  map.put("onboarding_data_consent_title_app_analytics", Res.string.onboarding_data_consent_title_app_analytics)
  map.put("onboarding_get_started_body", Res.string.onboarding_get_started_body)
  map.put("onboarding_get_started_button_get_started", Res.string.onboarding_get_started_button_get_started)
  map.put("onboarding_get_started_title_your_adventure_awaits", Res.string.onboarding_get_started_title_your_adventure_awaits)
  map.put("onboarding_notifications_body_1", Res.string.onboarding_notifications_body_1)
  map.put("onboarding_notifications_body_2", Res.string.onboarding_notifications_body_2)
  map.put("onboarding_notifications_title", Res.string.onboarding_notifications_title)
  map.put("onboarding_tos_body", Res.string.onboarding_tos_body)
  map.put("onboarding_tos_body_intro", Res.string.onboarding_tos_body_intro)
  map.put("onboarding_tos_body_summary_bullet_1", Res.string.onboarding_tos_body_summary_bullet_1)
  map.put("onboarding_tos_body_summary_bullet_2", Res.string.onboarding_tos_body_summary_bullet_2)
  map.put("onboarding_tos_body_summary_bullet_3", Res.string.onboarding_tos_body_summary_bullet_3)
  map.put("onboarding_tos_body_summary_bullet_4", Res.string.onboarding_tos_body_summary_bullet_4)
  map.put("onboarding_tos_body_summary_bullet_5", Res.string.onboarding_tos_body_summary_bullet_5)
  map.put("onboarding_tos_body_summary_header", Res.string.onboarding_tos_body_summary_header)
  map.put("onboarding_tos_error_no_connection", Res.string.onboarding_tos_error_no_connection)
  map.put("onboarding_tos_hyperlink_privacy_policy", Res.string.onboarding_tos_hyperlink_privacy_policy)
  map.put("onboarding_tos_hyperlink_terms_of_service", Res.string.onboarding_tos_hyperlink_terms_of_service)
  map.put("onboarding_tos_title", Res.string.onboarding_tos_title)
  map.put("onboarding_tour_body", Res.string.onboarding_tour_body)
  map.put("onboarding_tour_button_skip", Res.string.onboarding_tour_button_skip)
  map.put("onboarding_tour_button_start", Res.string.onboarding_tour_button_start)
  map.put("onboarding_tour_info_text1", Res.string.onboarding_tour_info_text1)
  map.put("onboarding_tour_info_text2", Res.string.onboarding_tour_info_text2)
  map.put("onboarding_tour_info_text3", Res.string.onboarding_tour_info_text3)
  map.put("onboarding_tour_info_text4", Res.string.onboarding_tour_info_text4)
  map.put("onboarding_tour_info_text5", Res.string.onboarding_tour_info_text5)
  map.put("onboarding_tour_info_text6", Res.string.onboarding_tour_info_text6)
  map.put("onboarding_tour_info_text7", Res.string.onboarding_tour_info_text7)
  map.put("onboarding_tour_info_text8", Res.string.onboarding_tour_info_text8)
  map.put("onboarding_tour_info_text9", Res.string.onboarding_tour_info_text9)
  map.put("onboarding_tour_point_1_download_scenes", Res.string.onboarding_tour_point_1_download_scenes)
  map.put("onboarding_tour_point_2_play_from_library", Res.string.onboarding_tour_point_2_play_from_library)
  map.put("onboarding_tour_point_3_explore_ambiences_one_shots", Res.string.onboarding_tour_point_3_explore_ambiences_one_shots)
  map.put("onboarding_tour_point_4_edit_create_your_profile", Res.string.onboarding_tour_point_4_edit_create_your_profile)
  map.put("onboarding_tour_title", Res.string.onboarding_tour_title)
  map.put("player_action_repair", Res.string.player_action_repair)
  map.put("player_button_compact_player", Res.string.player_button_compact_player)
  map.put("player_button_pause", Res.string.player_button_pause)
  map.put("player_button_pillar_combat", Res.string.player_button_pillar_combat)
}
