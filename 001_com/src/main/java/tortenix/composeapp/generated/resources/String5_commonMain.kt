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

@delegate:ResourceContentHash(1118286032)
internal val Res.string.search_button_download_effect: StringResource by lazy {
      StringResource("string:search_button_download_effect", "search_button_download_effect", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 33585, 57),
      ))
    }

@delegate:ResourceContentHash(-153556853)
internal val Res.string.search_button_downloaded: StringResource by lazy {
      StringResource("string:search_button_downloaded", "search_button_downloaded", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 33643, 48),
      ))
    }

@delegate:ResourceContentHash(-1604437468)
internal val Res.string.search_button_not_downloaded: StringResource by lazy {
      StringResource("string:search_button_not_downloaded", "search_button_not_downloaded", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 33692, 56),
      ))
    }

@delegate:ResourceContentHash(1276675558)
internal val Res.string.search_chip_filter_option_all: StringResource by lazy {
      StringResource("string:search_chip_filter_option_all", "search_chip_filter_option_all", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 33749, 41),
      ))
    }

@delegate:ResourceContentHash(389100198)
internal val Res.string.search_chip_filter_status: StringResource by lazy {
      StringResource("string:search_chip_filter_status", "search_chip_filter_status", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 33791, 41),
      ))
    }

@delegate:ResourceContentHash(-1188417258)
internal val Res.string.search_chip_filter_type: StringResource by lazy {
      StringResource("string:search_chip_filter_type", "search_chip_filter_type", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 33833, 39),
      ))
    }

@delegate:ResourceContentHash(-230873221)
internal val Res.string.search_label_clear_query: StringResource by lazy {
      StringResource("string:search_label_clear_query", "search_label_clear_query", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 33873, 48),
      ))
    }

@delegate:ResourceContentHash(779123321)
internal val Res.string.search_label_empty_body: StringResource by lazy {
      StringResource("string:search_label_empty_body", "search_label_empty_body", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 33922, 103),
      ))
    }

@delegate:ResourceContentHash(86878786)
internal val Res.string.search_label_no_results: StringResource by lazy {
      StringResource("string:search_label_no_results", "search_label_no_results", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 34026, 47),
      ))
    }

@delegate:ResourceContentHash(-1053884678)
internal val Res.string.search_label_placeholder: StringResource by lazy {
      StringResource("string:search_label_placeholder", "search_label_placeholder", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 34074, 40),
      ))
    }

@delegate:ResourceContentHash(-720018751)
internal val Res.string.search_label_start_your_quest: StringResource by lazy {
      StringResource("string:search_label_start_your_quest", "search_label_start_your_quest", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 34115, 61),
      ))
    }

@delegate:ResourceContentHash(1927865329)
internal val Res.string.search_label_status_filter_options: StringResource by lazy {
      StringResource("string:search_label_status_filter_options", "search_label_status_filter_options", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 34177, 70),
      ))
    }

@delegate:ResourceContentHash(-1233814547)
internal val Res.string.search_label_try_refining_your_search: StringResource by lazy {
      StringResource("string:search_label_try_refining_your_search", "search_label_try_refining_your_search", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 34248, 81),
      ))
    }

@delegate:ResourceContentHash(636624039)
internal val Res.string.search_label_type_filter_options: StringResource by lazy {
      StringResource("string:search_label_type_filter_options", "search_label_type_filter_options", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 34330, 68),
      ))
    }

@delegate:ResourceContentHash(-1829607477)
internal val Res.string.search_placeholder_search_for_scenes_and_sound_effects: StringResource by lazy {
      StringResource("string:search_placeholder_search_for_scenes_and_sound_effects", "search_placeholder_search_for_scenes_and_sound_effects", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 34399, 110),
      ))
    }

@delegate:ResourceContentHash(1269985502)
internal val Res.string.sound_engine_service_message_bank_management_failed: StringResource by lazy {
      StringResource("string:sound_engine_service_message_bank_management_failed", "sound_engine_service_message_bank_management_failed", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 34510, 107),
      ))
    }

@delegate:ResourceContentHash(-402441659)
internal val Res.string.sound_engine_service_message_engine_error_state: StringResource by lazy {
      StringResource("string:sound_engine_service_message_engine_error_state", "sound_engine_service_message_engine_error_state", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 34618, 131),
      ))
    }

@delegate:ResourceContentHash(276944790)
internal val Res.string.sound_engine_service_message_failed_initialization: StringResource by lazy {
      StringResource("string:sound_engine_service_message_failed_initialization", "sound_engine_service_message_failed_initialization", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 34750, 110),
      ))
    }

@delegate:ResourceContentHash(-2040937987)
internal val Res.string.subscription_body_subscribe_to_unlock: StringResource by lazy {
      StringResource("string:subscription_body_subscribe_to_unlock", "subscription_body_subscribe_to_unlock", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 34861, 133),
      ))
    }

@delegate:ResourceContentHash(59767909)
internal val Res.string.subscription_body_waiting_purchase_confirmation: StringResource by lazy {
      StringResource("string:subscription_body_waiting_purchase_confirmation", "subscription_body_waiting_purchase_confirmation", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 34995, 159),
      ))
    }

@delegate:ResourceContentHash(-1199087993)
internal val Res.string.subscription_button_already_subscribed: StringResource by lazy {
      StringResource("string:subscription_button_already_subscribed", "subscription_button_already_subscribed", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 35155, 74),
      ))
    }

@delegate:ResourceContentHash(1160366046)
internal val Res.string.subscription_button_profiles: StringResource by lazy {
      StringResource("string:subscription_button_profiles", "subscription_button_profiles", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 35230, 52),
      ))
    }

@delegate:ResourceContentHash(-506844053)
internal val Res.string.subscription_button_subscribe: StringResource by lazy {
      StringResource("string:subscription_button_subscribe", "subscription_button_subscribe", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 35283, 49),
      ))
    }

@delegate:ResourceContentHash(-1033387008)
internal val Res.string.subscription_button_try_again: StringResource by lazy {
      StringResource("string:subscription_button_try_again", "subscription_button_try_again", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 35333, 49),
      ))
    }

@delegate:ResourceContentHash(-1520814936)
internal val Res.string.subscription_dialog_already_subscribed_support_notice: StringResource by lazy {
      StringResource("string:subscription_dialog_already_subscribed_support_notice", "subscription_dialog_already_subscribed_support_notice", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 35383, 137),
      ))
    }

@delegate:ResourceContentHash(844109338)
internal val Res.string.subscription_dialog_body_already_subscribed: StringResource by lazy {
      StringResource("string:subscription_dialog_body_already_subscribed", "subscription_dialog_body_already_subscribed", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 35521, 151),
      ))
    }

@delegate:ResourceContentHash(915485974)
internal val Res.string.subscription_dialog_body_manage: StringResource by lazy {
      StringResource("string:subscription_dialog_body_manage", "subscription_dialog_body_manage", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 35673, 119),
      ))
    }

@delegate:ResourceContentHash(-1993946721)
internal val Res.string.subscription_dialog_body_open_worlds_content: StringResource by lazy {
      StringResource("string:subscription_dialog_body_open_worlds_content", "subscription_dialog_body_open_worlds_content", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 35793, 132),
      ))
    }

@delegate:ResourceContentHash(-1445262592)
internal val Res.string.subscription_dialog_body_promotion: StringResource by lazy {
      StringResource("string:subscription_dialog_body_promotion", "subscription_dialog_body_promotion", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 35926, 94),
      ))
    }

@delegate:ResourceContentHash(1160067372)
internal val Res.string.subscription_dialog_body_promotion_no_expiration: StringResource by lazy {
      StringResource("string:subscription_dialog_body_promotion_no_expiration", "subscription_dialog_body_promotion_no_expiration", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 36021, 116),
      ))
    }

@delegate:ResourceContentHash(1079335148)
internal val Res.string.subscription_dialog_body_trial: StringResource by lazy {
      StringResource("string:subscription_dialog_body_trial", "subscription_dialog_body_trial", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 36138, 78),
      ))
    }

@delegate:ResourceContentHash(1652793802)
internal val Res.string.subscription_dialog_body_trial_no_expiration: StringResource by lazy {
      StringResource("string:subscription_dialog_body_trial_no_expiration", "subscription_dialog_body_trial_no_expiration", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 36217, 84),
      ))
    }

@delegate:ResourceContentHash(-1248616401)
internal val Res.string.subscription_dialog_title_already_subscribed: StringResource by lazy {
      StringResource("string:subscription_dialog_title_already_subscribed", "subscription_dialog_title_already_subscribed", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 36302, 76),
      ))
    }

@delegate:ResourceContentHash(-1247865873)
internal val Res.string.subscription_dialog_title_open_worlds_content: StringResource by lazy {
      StringResource("string:subscription_dialog_title_open_worlds_content", "subscription_dialog_title_open_worlds_content", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 36379, 81),
      ))
    }

@delegate:ResourceContentHash(776259961)
internal val Res.string.subscription_error_auth_failed: StringResource by lazy {
      StringResource("string:subscription_error_auth_failed", "subscription_error_auth_failed", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 36461, 82),
      ))
    }

@delegate:ResourceContentHash(-407890761)
internal val Res.string.subscription_error_auth_prepare_failed: StringResource by lazy {
      StringResource("string:subscription_error_auth_prepare_failed", "subscription_error_auth_prepare_failed", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 36544, 118),
      ))
    }

@delegate:ResourceContentHash(-89823274)
internal val Res.string.subscription_error_browser_launch_failed: StringResource by lazy {
      StringResource("string:subscription_error_browser_launch_failed", "subscription_error_browser_launch_failed", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 36663, 136),
      ))
    }

@delegate:ResourceContentHash(-1939939821)
internal val Res.string.subscription_error_browser_unavailable: StringResource by lazy {
      StringResource("string:subscription_error_browser_unavailable", "subscription_error_browser_unavailable", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 36800, 102),
      ))
    }

@delegate:ResourceContentHash(1798654140)
internal val Res.string.subscription_error_generic: StringResource by lazy {
      StringResource("string:subscription_error_generic", "subscription_error_generic", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 36903, 86),
      ))
    }

@delegate:ResourceContentHash(843281401)
internal val Res.string.subscription_label_manage_subscription: StringResource by lazy {
      StringResource("string:subscription_label_manage_subscription", "subscription_label_manage_subscription", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 36990, 74),
      ))
    }

@delegate:ResourceContentHash(451012862)
internal val Res.string.subscription_label_store_apple_app_store: StringResource by lazy {
      StringResource("string:subscription_label_store_apple_app_store", "subscription_label_store_apple_app_store", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 37065, 68),
      ))
    }

@delegate:ResourceContentHash(400608042)
internal val Res.string.subscription_label_store_google_play: StringResource by lazy {
      StringResource("string:subscription_label_store_google_play", "subscription_label_store_google_play", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 37134, 60),
      ))
    }

@delegate:ResourceContentHash(136368495)
internal val Res.string.subscription_label_store_paddle: StringResource by lazy {
      StringResource("string:subscription_label_store_paddle", "subscription_label_store_paddle", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 37195, 55),
      ))
    }

@delegate:ResourceContentHash(-777008238)
internal val Res.string.subscription_label_subscribed_through: StringResource by lazy {
      StringResource("string:subscription_label_subscribed_through", "subscription_label_subscribed_through", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 37251, 85),
      ))
    }

@delegate:ResourceContentHash(-1660974533)
internal val Res.string.subscription_label_you_are_subscribed: StringResource by lazy {
      StringResource("string:subscription_label_you_are_subscribed", "subscription_label_you_are_subscribed", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 37337, 69),
      ))
    }

@delegate:ResourceContentHash(1422614781)
internal val Res.string.subscription_open_worlds_explanation_content: StringResource by lazy {
      StringResource("string:subscription_open_worlds_explanation_content", "subscription_open_worlds_explanation_content", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 37407, 172),
      ))
    }

@delegate:ResourceContentHash(1166576834)
internal val Res.string.subscription_open_worlds_explanation_title: StringResource by lazy {
      StringResource("string:subscription_open_worlds_explanation_title", "subscription_open_worlds_explanation_title", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 37580, 78),
      ))
    }

@delegate:ResourceContentHash(1043103372)
internal val Res.string.subscription_subscribe: StringResource by lazy {
      StringResource("string:subscription_subscribe", "subscription_subscribe", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 37659, 42),
      ))
    }

@delegate:ResourceContentHash(952475604)
internal val Res.string.subscription_title_unlock_pocket_bard: StringResource by lazy {
      StringResource("string:subscription_title_unlock_pocket_bard", "subscription_title_unlock_pocket_bard", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 37702, 69),
      ))
    }

@delegate:ResourceContentHash(523779854)
internal val Res.string.subscription_title_waiting_purchase_confirmation: StringResource by lazy {
      StringResource("string:subscription_title_waiting_purchase_confirmation", "subscription_title_waiting_purchase_confirmation", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 37772, 92),
      ))
    }

@delegate:ResourceContentHash(-310890466)
internal val Res.string.title_search_rebel_radar: StringResource by lazy {
      StringResource("string:title_search_rebel_radar", "title_search_rebel_radar", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 37865, 40),
      ))
    }

@delegate:ResourceContentHash(-48716586)
internal val Res.string.tos_error_failed_to_open_in_app_browser: StringResource by lazy {
      StringResource("string:tos_error_failed_to_open_in_app_browser", "tos_error_failed_to_open_in_app_browser", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 37906, 87),
      ))
    }

@delegate:ResourceContentHash(-632327021)
internal val Res.string.tutorial_body_already_downloaded_town: StringResource by lazy {
      StringResource("string:tutorial_body_already_downloaded_town", "tutorial_body_already_downloaded_town", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 37994, 121),
      ))
    }

@delegate:ResourceContentHash(2085720085)
internal val Res.string.tutorial_body_build_your_world: StringResource by lazy {
      StringResource("string:tutorial_body_build_your_world", "tutorial_body_build_your_world", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 38116, 138),
      ))
    }

@delegate:ResourceContentHash(-650112469)
internal val Res.string.tutorial_body_download_finished_head_to_library: StringResource by lazy {
      StringResource("string:tutorial_body_download_finished_head_to_library", "tutorial_body_download_finished_head_to_library", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 38255, 135),
      ))
    }

@delegate:ResourceContentHash(-141395442)
internal val Res.string.tutorial_body_find_one_shots: StringResource by lazy {
      StringResource("string:tutorial_body_find_one_shots", "tutorial_body_find_one_shots", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 38391, 136),
      ))
    }

@delegate:ResourceContentHash(-702535354)
internal val Res.string.tutorial_body_go_back_to_discover: StringResource by lazy {
      StringResource("string:tutorial_body_go_back_to_discover", "tutorial_body_go_back_to_discover", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 38528, 85),
      ))
    }

@delegate:ResourceContentHash(-1204985872)
internal val Res.string.tutorial_body_go_to_library_to_start: StringResource by lazy {
      StringResource("string:tutorial_body_go_to_library_to_start", "tutorial_body_go_to_library_to_start", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 38614, 92),
      ))
    }

@delegate:ResourceContentHash(85684172)
internal val Res.string.tutorial_body_intensity_slider: StringResource by lazy {
      StringResource("string:tutorial_body_intensity_slider", "tutorial_body_intensity_slider", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 38707, 98),
      ))
    }

@delegate:ResourceContentHash(-2031681748)
internal val Res.string.tutorial_body_nearly_done: StringResource by lazy {
      StringResource("string:tutorial_body_nearly_done", "tutorial_body_nearly_done", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 38806, 125),
      ))
    }

@delegate:ResourceContentHash(-1047828902)
internal val Res.string.tutorial_body_play_ambience: StringResource by lazy {
      StringResource("string:tutorial_body_play_ambience", "tutorial_body_play_ambience", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 38932, 95),
      ))
    }

@delegate:ResourceContentHash(-1055908302)
internal val Res.string.tutorial_body_play_music: StringResource by lazy {
      StringResource("string:tutorial_body_play_music", "tutorial_body_play_music", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 39028, 80),
      ))
    }

@delegate:ResourceContentHash(137046216)
internal val Res.string.tutorial_body_tap_download_and_wait: StringResource by lazy {
      StringResource("string:tutorial_body_tap_download_and_wait", "tutorial_body_tap_download_and_wait", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 39109, 107),
      ))
    }

@delegate:ResourceContentHash(-1215819102)
internal val Res.string.tutorial_body_tap_town_to_get_started: StringResource by lazy {
      StringResource("string:tutorial_body_tap_town_to_get_started", "tutorial_body_tap_town_to_get_started", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 39217, 93),
      ))
    }

@delegate:ResourceContentHash(874416460)
internal val Res.string.tutorial_body_wait_for_download_finish: StringResource by lazy {
      StringResource("string:tutorial_body_wait_for_download_finish", "tutorial_body_wait_for_download_finish", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 39311, 98),
      ))
    }

@delegate:ResourceContentHash(246791621)
internal val Res.string.tutorial_body_welcome_to_your_library: StringResource by lazy {
      StringResource("string:tutorial_body_welcome_to_your_library", "tutorial_body_welcome_to_your_library", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 39410, 121),
      ))
    }

@delegate:ResourceContentHash(569998249)
internal val Res.string.tutorial_button_finish_tutorial: StringResource by lazy {
      StringResource("string:tutorial_button_finish_tutorial", "tutorial_button_finish_tutorial", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 39532, 59),
      ))
    }

@delegate:ResourceContentHash(1749325178)
internal val Res.string.tutorial_button_go_to_profile: StringResource by lazy {
      StringResource("string:tutorial_button_go_to_profile", "tutorial_button_go_to_profile", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 39592, 57),
      ))
    }

@delegate:ResourceContentHash(-581990984)
internal val Res.string.tutorial_message_please_select_explore: StringResource by lazy {
      StringResource("string:tutorial_message_please_select_explore", "tutorial_message_please_select_explore", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 39650, 94),
      ))
    }

@delegate:ResourceContentHash(-1594101806)
internal val Res.string.tutorial_message_please_select_intensity: StringResource by lazy {
      StringResource("string:tutorial_message_please_select_intensity", "tutorial_message_please_select_intensity", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 39745, 100),
      ))
    }

@delegate:ResourceContentHash(1373038857)
internal val Res.string.tutorial_message_you_can_access_tutorial_from_profile: StringResource by lazy {
      StringResource("string:tutorial_message_you_can_access_tutorial_from_profile", "tutorial_message_you_can_access_tutorial_from_profile", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 39846, 141),
      ))
    }

@delegate:ResourceContentHash(-1231036530)
internal val Res.string.tutorial_title_already_downloaded_town: StringResource by lazy {
      StringResource("string:tutorial_title_already_downloaded_town", "tutorial_title_already_downloaded_town", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 39988, 70),
      ))
    }

@delegate:ResourceContentHash(1470182364)
internal val Res.string.tutorial_title_build_your_world: StringResource by lazy {
      StringResource("string:tutorial_title_build_your_world", "tutorial_title_build_your_world", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 40059, 63),
      ))
    }

@delegate:ResourceContentHash(1121512773)
internal val Res.string.tutorial_title_download_your_first_scene: StringResource by lazy {
      StringResource("string:tutorial_title_download_your_first_scene", "tutorial_title_download_your_first_scene", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 40123, 84),
      ))
    }

@delegate:ResourceContentHash(-997541200)
internal val Res.string.tutorial_title_lets_set_up_the_scene: StringResource by lazy {
      StringResource("string:tutorial_title_lets_set_up_the_scene", "tutorial_title_lets_set_up_the_scene", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 40208, 76),
      ))
    }

@delegate:ResourceContentHash(-1420145356)
internal val Res.string.tutorial_title_nearly_done: StringResource by lazy {
      StringResource("string:tutorial_title_nearly_done", "tutorial_title_nearly_done", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 40285, 50),
      ))
    }

@delegate:ResourceContentHash(1292857059)
internal val Res.string.tutorial_title_set_the_mood_with_intensity_slider: StringResource by lazy {
      StringResource("string:tutorial_title_set_the_mood_with_intensity_slider", "tutorial_title_set_the_mood_with_intensity_slider", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 40336, 109),
      ))
    }

@delegate:ResourceContentHash(1423838139)
internal val Res.string.tutorial_title_welcome_to_your_library: StringResource by lazy {
      StringResource("string:tutorial_title_welcome_to_your_library", "tutorial_title_welcome_to_your_library", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 40446, 78),
      ))
    }

@delegate:ResourceContentHash(-50463791)
internal val Res.string.update_dialog_message: StringResource by lazy {
      StringResource("string:update_dialog_message", "update_dialog_message", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 40525, 125),
      ))
    }

@delegate:ResourceContentHash(1652158116)
internal val Res.string.view_sfx_details: StringResource by lazy {
      StringResource("string:view_sfx_details", "view_sfx_details", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 40651, 40),
      ))
    }

@InternalResourceApi
internal fun _collectCommonMainString5Resources(map: MutableMap<String, StringResource>) {
  map.put("search_button_download_effect", Res.string.search_button_download_effect)
  map.put("search_button_downloaded", Res.string.search_button_downloaded)
  map.put("search_button_not_downloaded", Res.string.search_button_not_downloaded)
  map.put("search_chip_filter_option_all", Res.string.search_chip_filter_option_all)
  map.put("search_chip_filter_status", Res.string.search_chip_filter_status)
  map.put("search_chip_filter_type", Res.string.search_chip_filter_type)
  map.put("search_label_clear_query", Res.string.search_label_clear_query)
  map.put("search_label_empty_body", Res.string.search_label_empty_body)
  map.put("search_label_no_results", Res.string.search_label_no_results)
  map.put("search_label_placeholder", Res.string.search_label_placeholder)
  map.put("search_label_start_your_quest", Res.string.search_label_start_your_quest)
  map.put("search_label_status_filter_options", Res.string.search_label_status_filter_options)
  map.put("search_label_try_refining_your_search", Res.string.search_label_try_refining_your_search)
  map.put("search_label_type_filter_options", Res.string.search_label_type_filter_options)
  map.put("search_placeholder_search_for_scenes_and_sound_effects", Res.string.search_placeholder_search_for_scenes_and_sound_effects)
  map.put("sound_engine_service_message_bank_management_failed", Res.string.sound_engine_service_message_bank_management_failed)
  map.put("sound_engine_service_message_engine_error_state", Res.string.sound_engine_service_message_engine_error_state)
  map.put("sound_engine_service_message_failed_initialization", Res.string.sound_engine_service_message_failed_initialization)
  map.put("subscription_body_subscribe_to_unlock", Res.string.subscription_body_subscribe_to_unlock)
  map.put("subscription_body_waiting_purchase_confirmation", Res.string.subscription_body_waiting_purchase_confirmation)
  map.put("subscription_button_already_subscribed", Res.string.subscription_button_already_subscribed)
  map.put("subscription_button_profiles", Res.string.subscription_button_profiles)
  map.put("subscription_button_subscribe", Res.string.subscription_button_subscribe)
  map.put("subscription_button_try_again", Res.string.subscription_button_try_again)
  map.put("subscription_dialog_already_subscribed_support_notice", Res.string.subscription_dialog_already_subscribed_support_notice)
  map.put("subscription_dialog_body_already_subscribed", Res.string.subscription_dialog_body_already_subscribed)
  map.put("subscription_dialog_body_manage", Res.string.subscription_dialog_body_manage)
  map.put("subscription_dialog_body_open_worlds_content", Res.string.subscription_dialog_body_open_worlds_content)
  map.put("subscription_dialog_body_promotion", Res.string.subscription_dialog_body_promotion)
  map.put("subscription_dialog_body_promotion_no_expiration", Res.string.subscription_dialog_body_promotion_no_expiration)
  map.put("subscription_dialog_body_trial", Res.string.subscription_dialog_body_trial)
  map.put("subscription_dialog_body_trial_no_expiration", Res.string.subscription_dialog_body_trial_no_expiration)
  map.put("subscription_dialog_title_already_subscribed", Res.string.subscription_dialog_title_already_subscribed)
  map.put("subscription_dialog_title_open_worlds_content", Res.string.subscription_dialog_title_open_worlds_content)
  map.put("subscription_error_auth_failed", Res.string.subscription_error_auth_failed)
  map.put("subscription_error_auth_prepare_failed", Res.string.subscription_error_auth_prepare_failed)
  map.put("subscription_error_browser_launch_failed", Res.string.subscription_error_browser_launch_failed)
  map.put("subscription_error_browser_unavailable", Res.string.subscription_error_browser_unavailable)
  map.put("subscription_error_generic", Res.string.subscription_error_generic)
  map.put("subscription_label_manage_subscription", Res.string.subscription_label_manage_subscription)
  map.put("subscription_label_store_apple_app_store", Res.string.subscription_label_store_apple_app_store)
  map.put("subscription_label_store_google_play", Res.string.subscription_label_store_google_play)
  map.put("subscription_label_store_paddle", Res.string.subscription_label_store_paddle)
  map.put("subscription_label_subscribed_through", Res.string.subscription_label_subscribed_through)
  map.put("subscription_label_you_are_subscribed", Res.string.subscription_label_you_are_subscribed)
  map.put("subscription_open_worlds_explanation_content", Res.string.subscription_open_worlds_explanation_content)
  map.put("subscription_open_worlds_explanation_title", Res.string.subscription_open_worlds_explanation_title)
  map.put("subscription_subscribe", Res.string.subscription_subscribe)
  map.put("subscription_title_unlock_pocket_bard", Res.string.subscription_title_unlock_pocket_bard)
  map.put("subscription_title_waiting_purchase_confirmation", Res.string.subscription_title_waiting_purchase_confirmation)
  map.put("title_search_rebel_radar", Res.string.title_search_rebel_radar)
  map.put("tos_error_failed_to_open_in_app_browser", Res.string.tos_error_failed_to_open_in_app_browser)
  map.put("tutorial_body_already_downloaded_town", Res.string.tutorial_body_already_downloaded_town)
  map.put("tutorial_body_build_your_world", Res.string.tutorial_body_build_your_world)
  map.put("tutorial_body_download_finished_head_to_library", Res.string.tutorial_body_download_finished_head_to_library)
  map.put("tutorial_body_find_one_shots", Res.string.tutorial_body_find_one_shots)
  map.put("tutorial_body_go_back_to_discover", Res.string.tutorial_body_go_back_to_discover)
  map.put("tutorial_body_go_to_library_to_start", Res.string.tutorial_body_go_to_library_to_start)
  map.put("tutorial_body_intensity_slider", Res.string.tutorial_body_intensity_slider)
  map.put("tutorial_body_nearly_done", Res.string.tutorial_body_nearly_done)
  map.put("tutorial_body_play_ambience", Res.string.tutorial_body_play_ambience)
  map.put("tutorial_body_play_music", Res.string.tutorial_body_play_music)
  map.put("tutorial_body_tap_download_and_wait", Res.string.tutorial_body_tap_download_and_wait)
  map.put("tutorial_body_tap_town_to_get_started", Res.string.tutorial_body_tap_town_to_get_started)
  map.put("tutorial_body_wait_for_download_finish", Res.string.tutorial_body_wait_for_download_finish)
  map.put("tutorial_body_welcome_to_your_library", Res.string.tutorial_body_welcome_to_your_library)
  map.put("tutorial_button_finish_tutorial", Res.string.tutorial_button_finish_tutorial)
  map.put("tutorial_button_go_to_profile", Res.string.tutorial_button_go_to_profile)
  map.put("tutorial_message_please_select_explore", Res.string.tutorial_message_please_select_explore)
  map.put("tutorial_message_please_select_intensity", Res.string.tutorial_message_please_select_intensity)
  map.put("tutorial_message_you_can_access_tutorial_from_profile", Res.string.tutorial_message_you_can_access_tutorial_from_profile)
  map.put("tutorial_title_already_downloaded_town", Res.string.tutorial_title_already_downloaded_town)
  map.put("tutorial_title_build_your_world", Res.string.tutorial_title_build_your_world)
  map.put("tutorial_title_download_your_first_scene", Res.string.tutorial_title_download_your_first_scene)
  map.put("tutorial_title_lets_set_up_the_scene", Res.string.tutorial_title_lets_set_up_the_scene)
  map.put("tutorial_title_nearly_done", Res.string.tutorial_title_nearly_done)
  map.put("tutorial_title_set_the_mood_with_intensity_slider", Res.string.tutorial_title_set_the_mood_with_intensity_slider)
  map.put("tutorial_title_welcome_to_your_library", Res.string.tutorial_title_welcome_to_your_library)
  map.put("update_dialog_message", Res.string.update_dialog_message)
  map.put("view_sfx_details", Res.string.view_sfx_details)
}
