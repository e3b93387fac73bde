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

@delegate:ResourceContentHash(-1623681666)
internal val Res.string.common_label_open_worlds_subscription: StringResource by lazy {
      StringResource("string:common_label_open_worlds_subscription", "common_label_open_worlds_subscription", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 6323, 77),
      ))
    }

@delegate:ResourceContentHash(-1811414999)
internal val Res.string.common_label_playlist_usage: StringResource by lazy {
      StringResource("string:common_label_playlist_usage", "common_label_playlist_usage", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 6485, 59),
      ))
    }

@delegate:ResourceContentHash(295664747)
internal val Res.string.common_label_scenes: StringResource by lazy {
      StringResource("string:common_label_scenes", "common_label_scenes", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 6634, 35),
      ))
    }

@delegate:ResourceContentHash(1712647760)
internal val Res.string.common_message_ambience_added_all: StringResource by lazy {
      StringResource("string:common_message_ambience_added_all", "common_message_ambience_added_all", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 6748, 81),
      ))
    }

@delegate:ResourceContentHash(369726995)
internal val Res.string.common_message_ambience_added_current: StringResource by lazy {
      StringResource("string:common_message_ambience_added_current", "common_message_ambience_added_current", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 6830, 93),
      ))
    }

@delegate:ResourceContentHash(474528273)
internal val Res.string.common_message_demo_mode_feature_disabled: StringResource by lazy {
      StringResource("string:common_message_demo_mode_feature_disabled", "common_message_demo_mode_feature_disabled", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 6924, 109),
      ))
    }

@delegate:ResourceContentHash(-873064314)
internal val Res.string.common_message_one_shot_added_all: StringResource by lazy {
      StringResource("string:common_message_one_shot_added_all", "common_message_one_shot_added_all", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 7034, 81),
      ))
    }

@delegate:ResourceContentHash(608566473)
internal val Res.string.common_message_one_shot_added_current: StringResource by lazy {
      StringResource("string:common_message_one_shot_added_current", "common_message_one_shot_added_current", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 7116, 93),
      ))
    }

@delegate:ResourceContentHash(1316532469)
internal val Res.string.common_message_repair_already_in_progress: StringResource by lazy {
      StringResource("string:common_message_repair_already_in_progress", "common_message_repair_already_in_progress", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 7363, 93),
      ))
    }

@delegate:ResourceContentHash(-637684755)
internal val Res.string.common_message_repair_failed: StringResource by lazy {
      StringResource("string:common_message_repair_failed", "common_message_repair_failed", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 7457, 104),
      ))
    }

@delegate:ResourceContentHash(-1954968393)
internal val Res.string.common_message_repair_not_needed: StringResource by lazy {
      StringResource("string:common_message_repair_not_needed", "common_message_repair_not_needed", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 7562, 104),
      ))
    }

@delegate:ResourceContentHash(2034966204)
internal val Res.string.common_message_scene_configuration_saved: StringResource by lazy {
      StringResource("string:common_message_scene_configuration_saved", "common_message_scene_configuration_saved", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 7667, 76),
      ))
    }

@delegate:ResourceContentHash(-344328262)
internal val Res.string.common_no_thanks: StringResource by lazy {
      StringResource("string:common_no_thanks", "common_no_thanks", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 7744, 36),
      ))
    }

@delegate:ResourceContentHash(1434232784)
internal val Res.string.common_title_pocket_bard: StringResource by lazy {
      StringResource("string:common_title_pocket_bard", "common_title_pocket_bard", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 7781, 48),
      ))
    }

@delegate:ResourceContentHash(1659652131)
internal val Res.string.consent_update_data_consent_body: StringResource by lazy {
      StringResource("string:consent_update_data_consent_body", "consent_update_data_consent_body", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 7830, 132),
      ))
    }

@delegate:ResourceContentHash(-1701980529)
internal val Res.string.consent_update_data_consent_title: StringResource by lazy {
      StringResource("string:consent_update_data_consent_title", "consent_update_data_consent_title", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 7963, 65),
      ))
    }

@delegate:ResourceContentHash(435947479)
internal val Res.string.consent_update_tos_body: StringResource by lazy {
      StringResource("string:consent_update_tos_body", "consent_update_tos_body", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 8029, 163),
      ))
    }

@delegate:ResourceContentHash(-1057877304)
internal val Res.string.consent_update_tos_title: StringResource by lazy {
      StringResource("string:consent_update_tos_title", "consent_update_tos_title", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 8193, 52),
      ))
    }

@delegate:ResourceContentHash(1324561991)
internal val Res.string.content_migration_body_message: StringResource by lazy {
      StringResource("string:content_migration_body_message", "content_migration_body_message", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 8246, 170),
      ))
    }

@delegate:ResourceContentHash(-424573479)
internal val Res.string.content_migration_body_size_estimate: StringResource by lazy {
      StringResource("string:content_migration_body_size_estimate", "content_migration_body_size_estimate", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 8417, 88),
      ))
    }

@delegate:ResourceContentHash(1467886311)
internal val Res.string.content_migration_error_disk_full: StringResource by lazy {
      StringResource("string:content_migration_error_disk_full", "content_migration_error_disk_full", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 8506, 137),
      ))
    }

@delegate:ResourceContentHash(-1275266467)
internal val Res.string.content_migration_error_unknown: StringResource by lazy {
      StringResource("string:content_migration_error_unknown", "content_migration_error_unknown", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 8644, 127),
      ))
    }

@delegate:ResourceContentHash(1455824370)
internal val Res.string.content_migration_phase_downloading: StringResource by lazy {
      StringResource("string:content_migration_phase_downloading", "content_migration_phase_downloading", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 8772, 63),
      ))
    }

@delegate:ResourceContentHash(1670445332)
internal val Res.string.content_migration_phase_installing: StringResource by lazy {
      StringResource("string:content_migration_phase_installing", "content_migration_phase_installing", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 8836, 62),
      ))
    }

@delegate:ResourceContentHash(497715587)
internal val Res.string.content_migration_support_link: StringResource by lazy {
      StringResource("string:content_migration_support_link", "content_migration_support_link", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 8899, 58),
      ))
    }

@delegate:ResourceContentHash(1047034696)
internal val Res.string.content_migration_support_prefix: StringResource by lazy {
      StringResource("string:content_migration_support_prefix", "content_migration_support_prefix", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 8958, 64),
      ))
    }

@delegate:ResourceContentHash(-1203029075)
internal val Res.string.content_migration_title: StringResource by lazy {
      StringResource("string:content_migration_title", "content_migration_title", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 9023, 59),
      ))
    }

@delegate:ResourceContentHash(2064280165)
internal val Res.string.description_navigate_up: StringResource by lazy {
      StringResource("string:description_navigate_up", "description_navigate_up", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 9083, 47),
      ))
    }

@delegate:ResourceContentHash(-1613573045)
internal val Res.string.desktop_already_running_body: StringResource by lazy {
      StringResource("string:desktop_already_running_body", "desktop_already_running_body", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 9131, 108),
      ))
    }

@delegate:ResourceContentHash(824594249)
internal val Res.string.desktop_already_running_title: StringResource by lazy {
      StringResource("string:desktop_already_running_title", "desktop_already_running_title", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 9240, 57),
      ))
    }

@delegate:ResourceContentHash(180479514)
internal val Res.string.desktop_dismiss: StringResource by lazy {
      StringResource("string:desktop_dismiss", "desktop_dismiss", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 9298, 35),
      ))
    }

@delegate:ResourceContentHash(1106689446)
internal val Res.string.desktop_storage_error_body: StringResource by lazy {
      StringResource("string:desktop_storage_error_body", "desktop_storage_error_body", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 9334, 230),
      ))
    }

@delegate:ResourceContentHash(760065443)
internal val Res.string.desktop_storage_error_button_quit: StringResource by lazy {
      StringResource("string:desktop_storage_error_button_quit", "desktop_storage_error_button_quit", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 9565, 49),
      ))
    }

@delegate:ResourceContentHash(-1180022657)
internal val Res.string.desktop_storage_error_title: StringResource by lazy {
      StringResource("string:desktop_storage_error_title", "desktop_storage_error_title", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 9615, 55),
      ))
    }

@delegate:ResourceContentHash(626819397)
internal val Res.string.detail_button_preview_play: StringResource by lazy {
      StringResource("string:detail_button_preview_play", "detail_button_preview_play", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 9671, 50),
      ))
    }

@delegate:ResourceContentHash(-3005495)
internal val Res.string.detail_button_preview_stop: StringResource by lazy {
      StringResource("string:detail_button_preview_stop", "detail_button_preview_stop", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 9722, 50),
      ))
    }

@delegate:ResourceContentHash(856901182)
internal val Res.string.detail_label_default_effects: StringResource by lazy {
      StringResource("string:detail_label_default_effects", "detail_label_default_effects", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 9773, 56),
      ))
    }

@delegate:ResourceContentHash(1465528702)
internal val Res.string.detail_label_default_effects_description: StringResource by lazy {
      StringResource("string:detail_label_default_effects_description", "detail_label_default_effects_description", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 9830, 104),
      ))
    }

@delegate:ResourceContentHash(-1618261449)
internal val Res.string.detail_label_free: StringResource by lazy {
      StringResource("string:detail_label_free", "detail_label_free", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 9935, 33),
      ))
    }

@delegate:ResourceContentHash(-1798316114)
internal val Res.string.detail_label_last_updated: StringResource by lazy {
      StringResource("string:detail_label_last_updated", "detail_label_last_updated", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 9969, 57),
      ))
    }

@delegate:ResourceContentHash(-1147703470)
internal val Res.string.detail_label_open_worlds: StringResource by lazy {
      StringResource("string:detail_label_open_worlds", "detail_label_open_worlds", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 10027, 48),
      ))
    }

@delegate:ResourceContentHash(-405119170)
internal val Res.string.detail_label_premium_size: StringResource by lazy {
      StringResource("string:detail_label_premium_size", "detail_label_premium_size", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 10076, 49),
      ))
    }

@delegate:ResourceContentHash(1496501966)
internal val Res.string.detail_label_see_less: StringResource by lazy {
      StringResource("string:detail_label_see_less", "detail_label_see_less", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 10126, 41),
      ))
    }

@delegate:ResourceContentHash(1291360309)
internal val Res.string.detail_label_see_more: StringResource by lazy {
      StringResource("string:detail_label_see_more", "detail_label_see_more", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 10168, 41),
      ))
    }

@delegate:ResourceContentHash(1945799226)
internal val Res.string.discover_action_all: StringResource by lazy {
      StringResource("string:discover_action_all", "discover_action_all", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 10210, 31),
      ))
    }

@delegate:ResourceContentHash(-131638251)
internal val Res.string.discover_body_no_internet_connection: StringResource by lazy {
      StringResource("string:discover_body_no_internet_connection", "discover_body_no_internet_connection", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 10242, 184),
      ))
    }

@delegate:ResourceContentHash(-855065004)
internal val Res.string.discover_button_all_collections: StringResource by lazy {
      StringResource("string:discover_button_all_collections", "discover_button_all_collections", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 10427, 59),
      ))
    }

@delegate:ResourceContentHash(-126851029)
internal val Res.string.discover_button_collection_downloading: StringResource by lazy {
      StringResource("string:discover_button_collection_downloading", "discover_button_collection_downloading", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 11035, 66),
      ))
    }

@delegate:ResourceContentHash(-206065509)
internal val Res.string.discover_button_collection_get_open_worlds: StringResource by lazy {
      StringResource("string:discover_button_collection_get_open_worlds", "discover_button_collection_get_open_worlds", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 11102, 70),
      ))
    }

@delegate:ResourceContentHash(1428654420)
internal val Res.string.discover_button_download: StringResource by lazy {
      StringResource("string:discover_button_download", "discover_button_download", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 11173, 44),
      ))
    }

@delegate:ResourceContentHash(1434989294)
internal val Res.string.discover_button_download_category: StringResource by lazy {
      StringResource("string:discover_button_download_category", "discover_button_download_category", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 11218, 57),
      ))
    }

@delegate:ResourceContentHash(1103238675)
internal val Res.string.discover_button_download_collection: StringResource by lazy {
      StringResource("string:discover_button_download_collection", "discover_button_download_collection", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 11276, 71),
      ))
    }

@delegate:ResourceContentHash(-2082740300)
internal val Res.string.discover_button_download_free: StringResource by lazy {
      StringResource("string:discover_button_download_free", "discover_button_download_free", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 11348, 65),
      ))
    }

@delegate:ResourceContentHash(205223885)
internal val Res.string.discover_button_featured_carousel_next: StringResource by lazy {
      StringResource("string:discover_button_featured_carousel_next", "discover_button_featured_carousel_next", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 11414, 54),
      ))
    }

@delegate:ResourceContentHash(-1388401887)
internal val Res.string.discover_button_featured_carousel_previous: StringResource by lazy {
      StringResource("string:discover_button_featured_carousel_previous", "discover_button_featured_carousel_previous", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 11469, 62),
      ))
    }

@delegate:ResourceContentHash(1402174391)
internal val Res.string.discover_button_subscribe: StringResource by lazy {
      StringResource("string:discover_button_subscribe", "discover_button_subscribe", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 11532, 45),
      ))
    }

@delegate:ResourceContentHash(1543797461)
internal val Res.string.discover_button_update: StringResource by lazy {
      StringResource("string:discover_button_update", "discover_button_update", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 11578, 38),
      ))
    }

@delegate:ResourceContentHash(-8439309)
internal val Res.string.discover_button_update_later: StringResource by lazy {
      StringResource("string:discover_button_update_later", "discover_button_update_later", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 11617, 44),
      ))
    }

@delegate:ResourceContentHash(-1058325399)
internal val Res.string.discover_collection_tile_new_badge: StringResource by lazy {
      StringResource("string:discover_collection_tile_new_badge", "discover_collection_tile_new_badge", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 11662, 46),
      ))
    }

@delegate:ResourceContentHash(-1766144219)
internal val Res.string.discover_dialog_body_mixed_scenes_message: StringResource by lazy {
      StringResource("string:discover_dialog_body_mixed_scenes_message", "discover_dialog_body_mixed_scenes_message", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 11709, 153),
      ))
    }

@delegate:ResourceContentHash(-69999800)
internal val Res.string.discover_dialog_body_mixed_scenes_message_with_free: StringResource by lazy {
      StringResource("string:discover_dialog_body_mixed_scenes_message_with_free", "discover_dialog_body_mixed_scenes_message_with_free", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 11863, 207),
      ))
    }

@delegate:ResourceContentHash(-1300745413)
internal val Res.string.discover_dialog_title_open_worlds_content: StringResource by lazy {
      StringResource("string:discover_dialog_title_open_worlds_content", "discover_dialog_title_open_worlds_content", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 12071, 77),
      ))
    }

@delegate:ResourceContentHash(1116815876)
internal val Res.string.discover_label_collection_eyebrow: StringResource by lazy {
      StringResource("string:discover_label_collection_eyebrow", "discover_label_collection_eyebrow", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 12149, 57),
      ))
    }

@delegate:ResourceContentHash(1205124477)
internal val Res.string.discover_label_collection_new: StringResource by lazy {
      StringResource("string:discover_label_collection_new", "discover_label_collection_new", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 12351, 41),
      ))
    }

@delegate:ResourceContentHash(-1579308289)
internal val Res.string.discover_label_collection_on_device: StringResource by lazy {
      StringResource("string:discover_label_collection_on_device", "discover_label_collection_on_device", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 12393, 55),
      ))
    }

@delegate:ResourceContentHash(-1083988494)
internal val Res.string.discover_label_featured_tag_new: StringResource by lazy {
      StringResource("string:discover_label_featured_tag_new", "discover_label_featured_tag_new", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 12546, 43),
      ))
    }

@delegate:ResourceContentHash(404368812)
internal val Res.string.discover_label_featured_tag_updated: StringResource by lazy {
      StringResource("string:discover_label_featured_tag_updated", "discover_label_featured_tag_updated", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 12590, 55),
      ))
    }

@delegate:ResourceContentHash(-21735244)
internal val Res.string.discover_message_update_required: StringResource by lazy {
      StringResource("string:discover_message_update_required", "discover_message_update_required", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 12646, 96),
      ))
    }

@delegate:ResourceContentHash(753564566)
internal val Res.string.discover_title_collections: StringResource by lazy {
      StringResource("string:discover_title_collections", "discover_title_collections", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 12743, 50),
      ))
    }

@delegate:ResourceContentHash(1985130344)
internal val Res.string.discover_title_discover: StringResource by lazy {
      StringResource("string:discover_title_discover", "discover_title_discover", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 12794, 43),
      ))
    }

@delegate:ResourceContentHash(1928539737)
internal val Res.string.discover_title_featured: StringResource by lazy {
      StringResource("string:discover_title_featured", "discover_title_featured", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 12838, 43),
      ))
    }

@delegate:ResourceContentHash(1696998984)
internal val Res.string.discover_title_no_internet_connection: StringResource by lazy {
      StringResource("string:discover_title_no_internet_connection", "discover_title_no_internet_connection", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 12882, 77),
      ))
    }

@delegate:ResourceContentHash(-1135512460)
internal val Res.string.dismiss_tutorial_update: StringResource by lazy {
      StringResource("string:dismiss_tutorial_update", "dismiss_tutorial_update", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 12960, 43),
      ))
    }

@delegate:ResourceContentHash(-1681057359)
internal val Res.string.downloader_button_retry: StringResource by lazy {
      StringResource("string:downloader_button_retry", "downloader_button_retry", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 13004, 39),
      ))
    }

@delegate:ResourceContentHash(-681565815)
internal val Res.string.downloader_label_repair: StringResource by lazy {
      StringResource("string:downloader_label_repair", "downloader_label_repair", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 13136, 39),
      ))
    }

@delegate:ResourceContentHash(-570605178)
internal val Res.string.downloader_label_total_size: StringResource by lazy {
      StringResource("string:downloader_label_total_size", "downloader_label_total_size", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 13176, 51),
      ))
    }

@delegate:ResourceContentHash(-1631065612)
internal val Res.string.downloader_label_updates: StringResource by lazy {
      StringResource("string:downloader_label_updates", "downloader_label_updates", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 13228, 44),
      ))
    }

@delegate:ResourceContentHash(458852869)
internal val Res.string.downloader_message_repair_failed: StringResource by lazy {
      StringResource("string:downloader_message_repair_failed", "downloader_message_repair_failed", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 13273, 88),
      ))
    }

@delegate:ResourceContentHash(1680233598)
internal val Res.string.downloader_message_update_available: StringResource by lazy {
      StringResource("string:downloader_message_update_available", "downloader_message_update_available", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 13362, 111),
      ))
    }

@delegate:ResourceContentHash(642665276)
internal val Res.string.downloader_message_update_failed: StringResource by lazy {
      StringResource("string:downloader_message_update_failed", "downloader_message_update_failed", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 13474, 88),
      ))
    }

@delegate:ResourceContentHash(1145395933)
internal val Res.string.edit_label_add_to_available_ambiences: StringResource by lazy {
      StringResource("string:edit_label_add_to_available_ambiences", "edit_label_add_to_available_ambiences", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 13563, 77),
      ))
    }

@delegate:ResourceContentHash(-1167984416)
internal val Res.string.edit_label_add_to_available_one_shots: StringResource by lazy {
      StringResource("string:edit_label_add_to_available_one_shots", "edit_label_add_to_available_one_shots", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 13641, 77),
      ))
    }

@delegate:ResourceContentHash(-32463140)
internal val Res.string.edit_label_add_to_scenes_saved_ambiences: StringResource by lazy {
      StringResource("string:edit_label_add_to_scenes_saved_ambiences", "edit_label_add_to_scenes_saved_ambiences", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 13719, 80),
      ))
    }

@InternalResourceApi
internal fun _collectCommonMainString1Resources(map: MutableMap<String, StringResource>) {
  map.put("common_label_open_worlds_subscription", Res.string.common_label_open_worlds_subscription)
  map.put("common_label_playlist_usage", Res.string.common_label_playlist_usage)
  map.put("common_label_scenes", Res.string.common_label_scenes)
  map.put("common_message_ambience_added_all", Res.string.common_message_ambience_added_all)
  map.put("common_message_ambience_added_current", Res.string.common_message_ambience_added_current)
  map.put("common_message_demo_mode_feature_disabled", Res.string.common_message_demo_mode_feature_disabled)
  map.put("common_message_one_shot_added_all", Res.string.common_message_one_shot_added_all)
  map.put("common_message_one_shot_added_current", Res.string.common_message_one_shot_added_current)
  map.put("common_message_repair_already_in_progress", Res.string.common_message_repair_already_in_progress)
  map.put("common_message_repair_failed", Res.string.common_message_repair_failed)
  map.put("common_message_repair_not_needed", Res.string.common_message_repair_not_needed)
  map.put("common_message_scene_configuration_saved", Res.string.common_message_scene_configuration_saved)
  map.put("common_no_thanks", Res.string.common_no_thanks)
  map.put("common_title_pocket_bard", Res.string.common_title_pocket_bard)
  map.put("consent_update_data_consent_body", Res.string.consent_update_data_consent_body)
  map.put("consent_update_data_consent_title", Res.string.consent_update_data_consent_title)
  map.put("consent_update_tos_body", Res.string.consent_update_tos_body)
  map.put("consent_update_tos_title", Res.string.consent_update_tos_title)
  map.put("content_migration_body_message", Res.string.content_migration_body_message)
  map.put("content_migration_body_size_estimate", Res.string.content_migration_body_size_estimate)
  map.put("content_migration_error_disk_full", Res.string.content_migration_error_disk_full)
  map.put("content_migration_error_unknown", Res.string.content_migration_error_unknown)
  map.put("content_migration_phase_downloading", Res.string.content_migration_phase_downloading)
  map.put("content_migration_phase_installing", Res.string.content_migration_phase_installing)
  map.put("content_migration_support_link", Res.string.content_migration_support_link)
  map.put("content_migration_support_prefix", Res.string.content_migration_support_prefix)
  map.put("content_migration_title", Res.string.content_migration_title)
  map.put("description_navigate_up", Res.string.description_navigate_up)
  map.put("desktop_already_running_body", Res.string.desktop_already_running_body)
  map.put("desktop_already_running_title", Res.string.desktop_already_running_title)
  map.put("desktop_dismiss", Res.string.desktop_dismiss)
  map.put("desktop_storage_error_body", Res.string.desktop_storage_error_body)
  map.put("desktop_storage_error_button_quit", Res.string.desktop_storage_error_button_quit)
  map.put("desktop_storage_error_title", Res.string.desktop_storage_error_title)
  map.put("detail_button_preview_play", Res.string.detail_button_preview_play)
  map.put("detail_button_preview_stop", Res.string.detail_button_preview_stop)
  map.put("detail_label_default_effects", Res.string.detail_label_default_effects)
  map.put("detail_label_default_effects_description", Res.string.detail_label_default_effects_description)
  map.put("detail_label_free", Res.string.detail_label_free)
  map.put("detail_label_last_updated", Res.string.detail_label_last_updated)
  map.put("detail_label_open_worlds", Res.string.detail_label_open_worlds)
  map.put("detail_label_premium_size", Res.string.detail_label_premium_size)
  map.put("detail_label_see_less", Res.string.detail_label_see_less)
  map.put("detail_label_see_more", Res.string.detail_label_see_more)
  map.put("discover_action_all", Res.string.discover_action_all)
  map.put("discover_body_no_internet_connection", Res.string.discover_body_no_internet_connection)
  map.put("discover_button_all_collections", Res.string.discover_button_all_collections)
  map.put("discover_button_collection_downloading", Res.string.discover_button_collection_downloading)
  map.put("discover_button_collection_get_open_worlds", Res.string.discover_button_collection_get_open_worlds)
  map.put("discover_button_download", Res.string.discover_button_download)
  map.put("discover_button_download_category", Res.string.discover_button_download_category)
  map.put("discover_button_download_collection", Res.string.discover_button_download_collection)
  map.put("discover_button_download_free", Res.string.discover_button_download_free)
  map.put("discover_button_featured_carousel_next", Res.string.discover_button_featured_carousel_next)
  map.put("discover_button_featured_carousel_previous", Res.string.discover_button_featured_carousel_previous)
  map.put("discover_button_subscribe", Res.string.discover_button_subscribe)
  map.put("discover_button_update", Res.string.discover_button_update)
  map.put("discover_button_update_later", Res.string.discover_button_update_later)
  map.put("discover_collection_tile_new_badge", Res.string.discover_collection_tile_new_badge)
  map.put("discover_dialog_body_mixed_scenes_message", Res.string.discover_dialog_body_mixed_scenes_message)
  map.put("discover_dialog_body_mixed_scenes_message_with_free", Res.string.discover_dialog_body_mixed_scenes_message_with_free)
  map.put("discover_dialog_title_open_worlds_content", Res.string.discover_dialog_title_open_worlds_content)
  map.put("discover_label_collection_eyebrow", Res.string.discover_label_collection_eyebrow)
  map.put("discover_label_collection_new", Res.string.discover_label_collection_new)
  map.put("discover_label_collection_on_device", Res.string.discover_label_collection_on_device)
  map.put("discover_label_featured_tag_new", Res.string.discover_label_featured_tag_new)
  map.put("discover_label_featured_tag_updated", Res.string.discover_label_featured_tag_updated)
  map.put("discover_message_update_required", Res.string.discover_message_update_required)
  map.put("discover_title_collections", Res.string.discover_title_collections)
  map.put("discover_title_discover", Res.string.discover_title_discover)
  map.put("discover_title_featured", Res.string.discover_title_featured)
  map.put("discover_title_no_internet_connection", Res.string.discover_title_no_internet_connection)
  map.put("dismiss_tutorial_update", Res.string.dismiss_tutorial_update)
  map.put("downloader_button_retry", Res.string.downloader_button_retry)
  map.put("downloader_label_repair", Res.string.downloader_label_repair)
  map.put("downloader_label_total_size", Res.string.downloader_label_total_size)
  map.put("downloader_label_updates", Res.string.downloader_label_updates)
  map.put("downloader_message_repair_failed", Res.string.downloader_message_repair_failed)
  map.put("downloader_message_update_available", Res.string.downloader_message_update_available)
  map.put("downloader_message_update_failed", Res.string.downloader_message_update_failed)
  map.put("edit_label_add_to_available_ambiences", Res.string.edit_label_add_to_available_ambiences)
  map.put("edit_label_add_to_available_one_shots", Res.string.edit_label_add_to_available_one_shots)
  map.put("edit_label_add_to_scenes_saved_ambiences", Res.string.edit_label_add_to_scenes_saved_ambiences)
}
