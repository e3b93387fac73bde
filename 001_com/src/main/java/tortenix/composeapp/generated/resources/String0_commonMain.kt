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

@delegate:ResourceContentHash(-991633848)
internal val Res.string.add_to_all_scenes: StringResource by lazy {
      StringResource("string:add_to_all_scenes", "add_to_all_scenes", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 0, 49),
      ))
    }

@delegate:ResourceContentHash(-6584221)
internal val Res.string.add_to_current_scene: StringResource by lazy {
      StringResource("string:add_to_current_scene", "add_to_current_scene", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 50, 56),
      ))
    }

@delegate:ResourceContentHash(-1954833608)
internal val Res.string.announcements_button_announcements: StringResource by lazy {
      StringResource("string:announcements_button_announcements", "announcements_button_announcements", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 107, 62),
      ))
    }

@delegate:ResourceContentHash(-2009015130)
internal val Res.string.announcements_button_announcements_unread_count: StringResource by lazy {
      StringResource("string:announcements_button_announcements_unread_count", "announcements_button_announcements_unread_count", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 170, 91),
      ))
    }

@delegate:ResourceContentHash(-533773672)
internal val Res.string.announcements_label_publish_days_short: StringResource by lazy {
      StringResource("string:announcements_label_publish_days_short", "announcements_label_publish_days_short", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 262, 54),
      ))
    }

@delegate:ResourceContentHash(1188647708)
internal val Res.string.announcements_label_publish_hours_short: StringResource by lazy {
      StringResource("string:announcements_label_publish_hours_short", "announcements_label_publish_hours_short", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 317, 55),
      ))
    }

@delegate:ResourceContentHash(1391059057)
internal val Res.string.announcements_label_publish_weeks_short: StringResource by lazy {
      StringResource("string:announcements_label_publish_weeks_short", "announcements_label_publish_weeks_short", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 373, 55),
      ))
    }

@delegate:ResourceContentHash(356945581)
internal val Res.string.app_update_body_required: StringResource by lazy {
      StringResource("string:app_update_body_required", "app_update_body_required", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 429, 140),
      ))
    }

@delegate:ResourceContentHash(-979960740)
internal val Res.string.app_update_button_restart: StringResource by lazy {
      StringResource("string:app_update_button_restart", "app_update_button_restart", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 570, 45),
      ))
    }

@delegate:ResourceContentHash(1084827602)
internal val Res.string.app_update_button_update_now: StringResource by lazy {
      StringResource("string:app_update_button_update_now", "app_update_button_update_now", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 616, 52),
      ))
    }

@delegate:ResourceContentHash(-871146728)
internal val Res.string.app_update_error_start_failed: StringResource by lazy {
      StringResource("string:app_update_error_start_failed", "app_update_error_start_failed", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 669, 105),
      ))
    }

@delegate:ResourceContentHash(-1492411052)
internal val Res.string.app_update_message_downloaded: StringResource by lazy {
      StringResource("string:app_update_message_downloaded", "app_update_message_downloaded", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 775, 109),
      ))
    }

@delegate:ResourceContentHash(-1617504938)
internal val Res.string.app_update_nudge_body_download: StringResource by lazy {
      StringResource("string:app_update_nudge_body_download", "app_update_nudge_body_download", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 885, 146),
      ))
    }

@delegate:ResourceContentHash(-1788527253)
internal val Res.string.app_update_nudge_body_software_updater: StringResource by lazy {
      StringResource("string:app_update_nudge_body_software_updater", "app_update_nudge_body_software_updater", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 1032, 162),
      ))
    }

@delegate:ResourceContentHash(1459259400)
internal val Res.string.app_update_nudge_button_dismiss: StringResource by lazy {
      StringResource("string:app_update_nudge_button_dismiss", "app_update_nudge_button_dismiss", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 1195, 51),
      ))
    }

@delegate:ResourceContentHash(970972922)
internal val Res.string.app_update_nudge_button_download: StringResource by lazy {
      StringResource("string:app_update_nudge_button_download", "app_update_nudge_button_download", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 1247, 52),
      ))
    }

@delegate:ResourceContentHash(102259430)
internal val Res.string.app_update_nudge_download_button: StringResource by lazy {
      StringResource("string:app_update_nudge_download_button", "app_update_nudge_download_button", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 1300, 60),
      ))
    }

@delegate:ResourceContentHash(162792449)
internal val Res.string.app_update_nudge_title: StringResource by lazy {
      StringResource("string:app_update_nudge_title", "app_update_nudge_title", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 1361, 66),
      ))
    }

@delegate:ResourceContentHash(-1410477540)
internal val Res.string.app_update_title_required: StringResource by lazy {
      StringResource("string:app_update_title_required", "app_update_title_required", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 1428, 53),
      ))
    }

@delegate:ResourceContentHash(1025120856)
internal val Res.string.authentication_error_account_creation_failed: StringResource by lazy {
      StringResource("string:authentication_error_account_creation_failed", "authentication_error_account_creation_failed", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 1482, 124),
      ))
    }

@delegate:ResourceContentHash(391139241)
internal val Res.string.authentication_error_email_in_use: StringResource by lazy {
      StringResource("string:authentication_error_email_in_use", "authentication_error_email_in_use", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 1607, 93),
      ))
    }

@delegate:ResourceContentHash(67332420)
internal val Res.string.authentication_error_empty_email: StringResource by lazy {
      StringResource("string:authentication_error_empty_email", "authentication_error_empty_email", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 1701, 84),
      ))
    }

@delegate:ResourceContentHash(2124043685)
internal val Res.string.authentication_error_empty_password: StringResource by lazy {
      StringResource("string:authentication_error_empty_password", "authentication_error_empty_password", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 1786, 79),
      ))
    }

@delegate:ResourceContentHash(-1788663763)
internal val Res.string.authentication_error_invalid_email_format: StringResource by lazy {
      StringResource("string:authentication_error_invalid_email_format", "authentication_error_invalid_email_format", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 1866, 97),
      ))
    }

@delegate:ResourceContentHash(788264545)
internal val Res.string.authentication_error_invalid_email_password: StringResource by lazy {
      StringResource("string:authentication_error_invalid_email_password", "authentication_error_invalid_email_password", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 1964, 91),
      ))
    }

@delegate:ResourceContentHash(-1647179194)
internal val Res.string.authentication_error_invalid_password_length: StringResource by lazy {
      StringResource("string:authentication_error_invalid_password_length", "authentication_error_invalid_password_length", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 2056, 120),
      ))
    }

@delegate:ResourceContentHash(738828187)
internal val Res.string.authentication_error_invalid_user: StringResource by lazy {
      StringResource("string:authentication_error_invalid_user", "authentication_error_invalid_user", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 2177, 101),
      ))
    }

@delegate:ResourceContentHash(384264019)
internal val Res.string.authentication_error_local_storage: StringResource by lazy {
      StringResource("string:authentication_error_local_storage", "authentication_error_local_storage", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 2279, 106),
      ))
    }

@delegate:ResourceContentHash(1688001748)
internal val Res.string.authentication_error_password_mismatch: StringResource by lazy {
      StringResource("string:authentication_error_password_mismatch", "authentication_error_password_mismatch", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 2386, 82),
      ))
    }

@delegate:ResourceContentHash(-1846641082)
internal val Res.string.authentication_error_too_many_login_requests: StringResource by lazy {
      StringResource("string:authentication_error_too_many_login_requests", "authentication_error_too_many_login_requests", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 2469, 136),
      ))
    }

@delegate:ResourceContentHash(1009355447)
internal val Res.string.authentication_error_too_many_verification_requests: StringResource by lazy {
      StringResource("string:authentication_error_too_many_verification_requests", "authentication_error_too_many_verification_requests", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 2606, 143),
      ))
    }

@delegate:ResourceContentHash(-295672159)
internal val Res.string.authentication_message_incorrect_delete_account_guard: StringResource by lazy {
      StringResource("string:authentication_message_incorrect_delete_account_guard", "authentication_message_incorrect_delete_account_guard", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 2750, 101),
      ))
    }

@delegate:ResourceContentHash(-326643811)
internal val Res.string.cancel: StringResource by lazy {
      StringResource("string:cancel", "cancel", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 2852, 22),
      ))
    }

@delegate:ResourceContentHash(-1087994334)
internal val Res.string.code_redemption_button_done: StringResource by lazy {
      StringResource("string:code_redemption_button_done", "code_redemption_button_done", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 2875, 43),
      ))
    }

@delegate:ResourceContentHash(406654132)
internal val Res.string.code_redemption_placeholder_code: StringResource by lazy {
      StringResource("string:code_redemption_placeholder_code", "code_redemption_placeholder_code", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 2919, 60),
      ))
    }

@delegate:ResourceContentHash(24812866)
internal val Res.string.common_action_add_all: StringResource by lazy {
      StringResource("string:common_action_add_all", "common_action_add_all", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 2980, 41),
      ))
    }

@delegate:ResourceContentHash(2110483368)
internal val Res.string.common_action_cancel: StringResource by lazy {
      StringResource("string:common_action_cancel", "common_action_cancel", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 3022, 36),
      ))
    }

@delegate:ResourceContentHash(1450077113)
internal val Res.string.common_action_remove_all: StringResource by lazy {
      StringResource("string:common_action_remove_all", "common_action_remove_all", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 3059, 48),
      ))
    }

@delegate:ResourceContentHash(-2074194699)
internal val Res.string.common_action_restore_all: StringResource by lazy {
      StringResource("string:common_action_restore_all", "common_action_restore_all", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 3108, 49),
      ))
    }

@delegate:ResourceContentHash(1327202277)
internal val Res.string.common_action_unselect_all: StringResource by lazy {
      StringResource("string:common_action_unselect_all", "common_action_unselect_all", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 3158, 50),
      ))
    }

@delegate:ResourceContentHash(-1789521913)
internal val Res.string.common_button_back: StringResource by lazy {
      StringResource("string:common_button_back", "common_button_back", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 3209, 34),
      ))
    }

@delegate:ResourceContentHash(-1117479772)
internal val Res.string.common_button_cancel: StringResource by lazy {
      StringResource("string:common_button_cancel", "common_button_cancel", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 3244, 36),
      ))
    }

@delegate:ResourceContentHash(-911289570)
internal val Res.string.common_button_close: StringResource by lazy {
      StringResource("string:common_button_close", "common_button_close", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 3281, 35),
      ))
    }

@delegate:ResourceContentHash(761516652)
internal val Res.string.common_button_confirm: StringResource by lazy {
      StringResource("string:common_button_confirm", "common_button_confirm", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 3317, 41),
      ))
    }

@delegate:ResourceContentHash(38458942)
internal val Res.string.common_button_done: StringResource by lazy {
      StringResource("string:common_button_done", "common_button_done", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 3359, 34),
      ))
    }

@delegate:ResourceContentHash(-281363601)
internal val Res.string.common_button_download_scene: StringResource by lazy {
      StringResource("string:common_button_download_scene", "common_button_download_scene", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 3394, 56),
      ))
    }

@delegate:ResourceContentHash(192262476)
internal val Res.string.common_button_more_options: StringResource by lazy {
      StringResource("string:common_button_more_options", "common_button_more_options", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 3451, 50),
      ))
    }

@delegate:ResourceContentHash(-1444034336)
internal val Res.string.common_button_more_options_unread_count: StringResource by lazy {
      StringResource("string:common_button_more_options_unread_count", "common_button_more_options_unread_count", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 3502, 83),
      ))
    }

@delegate:ResourceContentHash(-1787244862)
internal val Res.string.common_button_ok: StringResource by lazy {
      StringResource("string:common_button_ok", "common_button_ok", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 3586, 28),
      ))
    }

@delegate:ResourceContentHash(1106025234)
internal val Res.string.common_button_play: StringResource by lazy {
      StringResource("string:common_button_play", "common_button_play", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 3615, 34),
      ))
    }

@delegate:ResourceContentHash(-170980818)
internal val Res.string.common_button_play_scene: StringResource by lazy {
      StringResource("string:common_button_play_scene", "common_button_play_scene", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 3650, 48),
      ))
    }

@delegate:ResourceContentHash(-1520263467)
internal val Res.string.common_button_play_scene_preview: StringResource by lazy {
      StringResource("string:common_button_play_scene_preview", "common_button_play_scene_preview", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 3699, 64),
      ))
    }

@delegate:ResourceContentHash(395142989)
internal val Res.string.common_button_remove: StringResource by lazy {
      StringResource("string:common_button_remove", "common_button_remove", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 3764, 36),
      ))
    }

@delegate:ResourceContentHash(-1857940878)
internal val Res.string.common_button_save_changes: StringResource by lazy {
      StringResource("string:common_button_save_changes", "common_button_save_changes", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 3801, 50),
      ))
    }

@delegate:ResourceContentHash(-125498038)
internal val Res.string.common_button_search: StringResource by lazy {
      StringResource("string:common_button_search", "common_button_search", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 3852, 36),
      ))
    }

@delegate:ResourceContentHash(1941925337)
internal val Res.string.common_button_stop_scene_preview: StringResource by lazy {
      StringResource("string:common_button_stop_scene_preview", "common_button_stop_scene_preview", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 3889, 64),
      ))
    }

@delegate:ResourceContentHash(1932491342)
internal val Res.string.common_checkbox_also_remove_from_playlists: StringResource by lazy {
      StringResource("string:common_checkbox_also_remove_from_playlists", "common_checkbox_also_remove_from_playlists", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 3954, 86),
      ))
    }

@delegate:ResourceContentHash(-165684187)
internal val Res.string.common_dialog_body_remove_scene: StringResource by lazy {
      StringResource("string:common_dialog_body_remove_scene", "common_dialog_body_remove_scene", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 4041, 131),
      ))
    }

@delegate:ResourceContentHash(-1196822280)
internal val Res.string.common_dialog_body_remove_sound_effect: StringResource by lazy {
      StringResource("string:common_dialog_body_remove_sound_effect", "common_dialog_body_remove_sound_effect", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 4173, 138),
      ))
    }

@delegate:ResourceContentHash(1615431354)
internal val Res.string.common_dialog_cancel: StringResource by lazy {
      StringResource("string:common_dialog_cancel", "common_dialog_cancel", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 4312, 36),
      ))
    }

@delegate:ResourceContentHash(-1166913181)
internal val Res.string.common_dialog_remove: StringResource by lazy {
      StringResource("string:common_dialog_remove", "common_dialog_remove", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 4349, 36),
      ))
    }

@delegate:ResourceContentHash(691251436)
internal val Res.string.common_dialog_title_remove_scene: StringResource by lazy {
      StringResource("string:common_dialog_title_remove_scene", "common_dialog_title_remove_scene", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 4386, 56),
      ))
    }

@delegate:ResourceContentHash(-1319188661)
internal val Res.string.common_dialog_title_remove_sound_effect: StringResource by lazy {
      StringResource("string:common_dialog_title_remove_sound_effect", "common_dialog_title_remove_sound_effect", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 4443, 63),
      ))
    }

@delegate:ResourceContentHash(-1814931377)
internal val Res.string.common_dialog_warning_remove_from_playlists: StringResource by lazy {
      StringResource("string:common_dialog_warning_remove_from_playlists", "common_dialog_warning_remove_from_playlists", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 4507, 151),
      ))
    }

@delegate:ResourceContentHash(1789747988)
internal val Res.string.common_error_adding_sound_effect: StringResource by lazy {
      StringResource("string:common_error_adding_sound_effect", "common_error_adding_sound_effect", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 4659, 88),
      ))
    }

@delegate:ResourceContentHash(783557444)
internal val Res.string.common_error_download_error: StringResource by lazy {
      StringResource("string:common_error_download_error", "common_error_download_error", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 4748, 87),
      ))
    }

@delegate:ResourceContentHash(-1906125949)
internal val Res.string.common_error_network: StringResource by lazy {
      StringResource("string:common_error_network", "common_error_network", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 4836, 120),
      ))
    }

@delegate:ResourceContentHash(-1862668011)
internal val Res.string.common_error_preview_connection: StringResource by lazy {
      StringResource("string:common_error_preview_connection", "common_error_preview_connection", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 4957, 123),
      ))
    }

@delegate:ResourceContentHash(-1594180328)
internal val Res.string.common_error_preview_failed: StringResource by lazy {
      StringResource("string:common_error_preview_failed", "common_error_preview_failed", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 5081, 79),
      ))
    }

@delegate:ResourceContentHash(-357929882)
internal val Res.string.common_error_preview_offline: StringResource by lazy {
      StringResource("string:common_error_preview_offline", "common_error_preview_offline", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 5161, 88),
      ))
    }

@delegate:ResourceContentHash(1668993978)
internal val Res.string.common_error_removing_ambience: StringResource by lazy {
      StringResource("string:common_error_removing_ambience", "common_error_removing_ambience", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 5250, 86),
      ))
    }

@delegate:ResourceContentHash(1733941557)
internal val Res.string.common_error_removing_one_shot: StringResource by lazy {
      StringResource("string:common_error_removing_one_shot", "common_error_removing_one_shot", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 5337, 86),
      ))
    }

@delegate:ResourceContentHash(1416849230)
internal val Res.string.common_error_removing_scene: StringResource by lazy {
      StringResource("string:common_error_removing_scene", "common_error_removing_scene", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 5424, 79),
      ))
    }

@delegate:ResourceContentHash(-1249575933)
internal val Res.string.common_error_saving_scene_configuration: StringResource by lazy {
      StringResource("string:common_error_saving_scene_configuration", "common_error_saving_scene_configuration", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 5504, 99),
      ))
    }

@delegate:ResourceContentHash(-16764730)
internal val Res.string.common_error_selecting_scene: StringResource by lazy {
      StringResource("string:common_error_selecting_scene", "common_error_selecting_scene", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 5604, 80),
      ))
    }

@delegate:ResourceContentHash(1609444037)
internal val Res.string.common_error_storage_full: StringResource by lazy {
      StringResource("string:common_error_storage_full", "common_error_storage_full", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 5685, 89),
      ))
    }

@delegate:ResourceContentHash(-1612218277)
internal val Res.string.common_error_unknown: StringResource by lazy {
      StringResource("string:common_error_unknown", "common_error_unknown", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 5775, 80),
      ))
    }

@delegate:ResourceContentHash(-1741829528)
internal val Res.string.common_label_added_to: StringResource by lazy {
      StringResource("string:common_label_added_to", "common_label_added_to", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 5856, 41),
      ))
    }

@delegate:ResourceContentHash(-1465979957)
internal val Res.string.common_label_ambiences: StringResource by lazy {
      StringResource("string:common_label_ambiences", "common_label_ambiences", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 5898, 42),
      ))
    }

@delegate:ResourceContentHash(-518754651)
internal val Res.string.common_label_available_on_your_device: StringResource by lazy {
      StringResource("string:common_label_available_on_your_device", "common_label_available_on_your_device", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 6030, 77),
      ))
    }

@delegate:ResourceContentHash(-1640920367)
internal val Res.string.common_label_free: StringResource by lazy {
      StringResource("string:common_label_free", "common_label_free", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 6108, 33),
      ))
    }

@delegate:ResourceContentHash(854004427)
internal val Res.string.common_label_one_shots: StringResource by lazy {
      StringResource("string:common_label_one_shots", "common_label_one_shots", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 6142, 42),
      ))
    }

@delegate:ResourceContentHash(90744696)
internal val Res.string.common_label_open_worlds: StringResource by lazy {
      StringResource("string:common_label_open_worlds", "common_label_open_worlds", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 6274, 48),
      ))
    }

@InternalResourceApi
internal fun _collectCommonMainString0Resources(map: MutableMap<String, StringResource>) {
  map.put("add_to_all_scenes", Res.string.add_to_all_scenes)
  map.put("add_to_current_scene", Res.string.add_to_current_scene)
  map.put("announcements_button_announcements", Res.string.announcements_button_announcements)
  map.put("announcements_button_announcements_unread_count", Res.string.announcements_button_announcements_unread_count)
  map.put("announcements_label_publish_days_short", Res.string.announcements_label_publish_days_short)
  map.put("announcements_label_publish_hours_short", Res.string.announcements_label_publish_hours_short)
  map.put("announcements_label_publish_weeks_short", Res.string.announcements_label_publish_weeks_short)
  map.put("app_update_body_required", Res.string.app_update_body_required)
  map.put("app_update_button_restart", Res.string.app_update_button_restart)
  map.put("app_update_button_update_now", Res.string.app_update_button_update_now)
  map.put("app_update_error_start_failed", Res.string.app_update_error_start_failed)
  map.put("app_update_message_downloaded", Res.string.app_update_message_downloaded)
  map.put("app_update_nudge_body_download", Res.string.app_update_nudge_body_download)
  map.put("app_update_nudge_body_software_updater", Res.string.app_update_nudge_body_software_updater)
  map.put("app_update_nudge_button_dismiss", Res.string.app_update_nudge_button_dismiss)
  map.put("app_update_nudge_button_download", Res.string.app_update_nudge_button_download)
  map.put("app_update_nudge_download_button", Res.string.app_update_nudge_download_button)
  map.put("app_update_nudge_title", Res.string.app_update_nudge_title)
  map.put("app_update_title_required", Res.string.app_update_title_required)
  map.put("authentication_error_account_creation_failed", Res.string.authentication_error_account_creation_failed)
  map.put("authentication_error_email_in_use", Res.string.authentication_error_email_in_use)
  map.put("authentication_error_empty_email", Res.string.authentication_error_empty_email)
  map.put("authentication_error_empty_password", Res.string.authentication_error_empty_password)
  map.put("authentication_error_invalid_email_format", Res.string.authentication_error_invalid_email_format)
  map.put("authentication_error_invalid_email_password", Res.string.authentication_error_invalid_email_password)
  map.put("authentication_error_invalid_password_length", Res.string.authentication_error_invalid_password_length)
  map.put("authentication_error_invalid_user", Res.string.authentication_error_invalid_user)
  map.put("authentication_error_local_storage", Res.string.authentication_error_local_storage)
  map.put("authentication_error_password_mismatch", Res.string.authentication_error_password_mismatch)
  map.put("authentication_error_too_many_login_requests", Res.string.authentication_error_too_many_login_requests)
  map.put("authentication_error_too_many_verification_requests", Res.string.authentication_error_too_many_verification_requests)
  map.put("authentication_message_incorrect_delete_account_guard", Res.string.authentication_message_incorrect_delete_account_guard)
  map.put("cancel", Res.string.cancel)
  map.put("code_redemption_button_done", Res.string.code_redemption_button_done)
  map.put("code_redemption_placeholder_code", Res.string.code_redemption_placeholder_code)
  map.put("common_action_add_all", Res.string.common_action_add_all)
  map.put("common_action_cancel", Res.string.common_action_cancel)
  map.put("common_action_remove_all", Res.string.common_action_remove_all)
  map.put("common_action_restore_all", Res.string.common_action_restore_all)
  map.put("common_action_unselect_all", Res.string.common_action_unselect_all)
  map.put("common_button_back", Res.string.common_button_back)
  map.put("common_button_cancel", Res.string.common_button_cancel)
  map.put("common_button_close", Res.string.common_button_close)
  map.put("common_button_confirm", Res.string.common_button_confirm)
  map.put("common_button_done", Res.string.common_button_done)
  map.put("common_button_download_scene", Res.string.common_button_download_scene)
  map.put("common_button_more_options", Res.string.common_button_more_options)
  map.put("common_button_more_options_unread_count", Res.string.common_button_more_options_unread_count)
  map.put("common_button_ok", Res.string.common_button_ok)
  map.put("common_button_play", Res.string.common_button_play)
  map.put("common_button_play_scene", Res.string.common_button_play_scene)
  map.put("common_button_play_scene_preview", Res.string.common_button_play_scene_preview)
  map.put("common_button_remove", Res.string.common_button_remove)
  map.put("common_button_save_changes", Res.string.common_button_save_changes)
  map.put("common_button_search", Res.string.common_button_search)
  map.put("common_button_stop_scene_preview", Res.string.common_button_stop_scene_preview)
  map.put("common_checkbox_also_remove_from_playlists", Res.string.common_checkbox_also_remove_from_playlists)
  map.put("common_dialog_body_remove_scene", Res.string.common_dialog_body_remove_scene)
  map.put("common_dialog_body_remove_sound_effect", Res.string.common_dialog_body_remove_sound_effect)
  map.put("common_dialog_cancel", Res.string.common_dialog_cancel)
  map.put("common_dialog_remove", Res.string.common_dialog_remove)
  map.put("common_dialog_title_remove_scene", Res.string.common_dialog_title_remove_scene)
  map.put("common_dialog_title_remove_sound_effect", Res.string.common_dialog_title_remove_sound_effect)
  map.put("common_dialog_warning_remove_from_playlists", Res.string.common_dialog_warning_remove_from_playlists)
  map.put("common_error_adding_sound_effect", Res.string.common_error_adding_sound_effect)
  map.put("common_error_download_error", Res.string.common_error_download_error)
  map.put("common_error_network", Res.string.common_error_network)
  map.put("common_error_preview_connection", Res.string.common_error_preview_connection)
  map.put("common_error_preview_failed", Res.string.common_error_preview_failed)
  map.put("common_error_preview_offline", Res.string.common_error_preview_offline)
  map.put("common_error_removing_ambience", Res.string.common_error_removing_ambience)
  map.put("common_error_removing_one_shot", Res.string.common_error_removing_one_shot)
  map.put("common_error_removing_scene", Res.string.common_error_removing_scene)
  map.put("common_error_saving_scene_configuration", Res.string.common_error_saving_scene_configuration)
  map.put("common_error_selecting_scene", Res.string.common_error_selecting_scene)
  map.put("common_error_storage_full", Res.string.common_error_storage_full)
  map.put("common_error_unknown", Res.string.common_error_unknown)
  map.put("common_label_added_to", Res.string.common_label_added_to)
  map.put("common_label_ambiences", Res.string.common_label_ambiences)
  map.put("common_label_available_on_your_device", Res.string.common_label_available_on_your_device)
  map.put("common_label_free", Res.string.common_label_free)
  map.put("common_label_one_shots", Res.string.common_label_one_shots)
  map.put("common_label_open_worlds", Res.string.common_label_open_worlds)
}
