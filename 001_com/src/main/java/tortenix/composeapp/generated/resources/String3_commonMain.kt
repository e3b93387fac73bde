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

@delegate:ResourceContentHash(-177075499)
internal val Res.string.player_button_pillar_explore: StringResource by lazy {
      StringResource("string:player_button_pillar_explore", "player_button_pillar_explore", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 20685, 48),
      ))
    }

@delegate:ResourceContentHash(-195431559)
internal val Res.string.player_button_pillar_off: StringResource by lazy {
      StringResource("string:player_button_pillar_off", "player_button_pillar_off", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 20734, 36),
      ))
    }

@delegate:ResourceContentHash(-395543479)
internal val Res.string.player_button_pillar_victory: StringResource by lazy {
      StringResource("string:player_button_pillar_victory", "player_button_pillar_victory", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 20771, 48),
      ))
    }

@delegate:ResourceContentHash(-143360036)
internal val Res.string.player_button_play: StringResource by lazy {
      StringResource("string:player_button_play", "player_button_play", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 20820, 34),
      ))
    }

@delegate:ResourceContentHash(1269771917)
internal val Res.string.player_error_ambience_level_change: StringResource by lazy {
      StringResource("string:player_error_ambience_level_change", "player_error_ambience_level_change", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 20855, 98),
      ))
    }

@delegate:ResourceContentHash(-995705166)
internal val Res.string.player_error_intensity_change: StringResource by lazy {
      StringResource("string:player_error_intensity_change", "player_error_intensity_change", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 20954, 85),
      ))
    }

@delegate:ResourceContentHash(1858544637)
internal val Res.string.player_error_mix_setting_change: StringResource by lazy {
      StringResource("string:player_error_mix_setting_change", "player_error_mix_setting_change", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 21040, 79),
      ))
    }

@delegate:ResourceContentHash(-621263756)
internal val Res.string.player_error_party_eq_change: StringResource by lazy {
      StringResource("string:player_error_party_eq_change", "player_error_party_eq_change", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 21120, 88),
      ))
    }

@delegate:ResourceContentHash(-806635971)
internal val Res.string.player_error_pillar_state: StringResource by lazy {
      StringResource("string:player_error_pillar_state", "player_error_pillar_state", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 21209, 81),
      ))
    }

@delegate:ResourceContentHash(116249130)
internal val Res.string.player_error_play_pause: StringResource by lazy {
      StringResource("string:player_error_play_pause", "player_error_play_pause", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 21291, 87),
      ))
    }

@delegate:ResourceContentHash(1294466338)
internal val Res.string.player_error_playback_ambience_variation: StringResource by lazy {
      StringResource("string:player_error_playback_ambience_variation", "player_error_playback_ambience_variation", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 21379, 92),
      ))
    }

@delegate:ResourceContentHash(381814321)
internal val Res.string.player_error_playback_one_shot: StringResource by lazy {
      StringResource("string:player_error_playback_one_shot", "player_error_playback_one_shot", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 21472, 82),
      ))
    }

@delegate:ResourceContentHash(1576107324)
internal val Res.string.player_error_vocals_toggle: StringResource by lazy {
      StringResource("string:player_error_vocals_toggle", "player_error_vocals_toggle", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 21555, 74),
      ))
    }

@delegate:ResourceContentHash(1317733474)
internal val Res.string.player_label_intensity: StringResource by lazy {
      StringResource("string:player_label_intensity", "player_label_intensity", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 21630, 42),
      ))
    }

@delegate:ResourceContentHash(1097987683)
internal val Res.string.player_label_music: StringResource by lazy {
      StringResource("string:player_label_music", "player_label_music", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 21673, 34),
      ))
    }

@delegate:ResourceContentHash(1776514720)
internal val Res.string.player_label_now_playing: StringResource by lazy {
      StringResource("string:player_label_now_playing", "player_label_now_playing", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 21708, 48),
      ))
    }

@delegate:ResourceContentHash(813171474)
internal val Res.string.player_label_now_playing_preview: StringResource by lazy {
      StringResource("string:player_label_now_playing_preview", "player_label_now_playing_preview", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 21757, 68),
      ))
    }

@delegate:ResourceContentHash(-1110443828)
internal val Res.string.player_label_select_a_scene: StringResource by lazy {
      StringResource("string:player_label_select_a_scene", "player_label_select_a_scene", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 21826, 55),
      ))
    }

@delegate:ResourceContentHash(-147075448)
internal val Res.string.player_label_vocals: StringResource by lazy {
      StringResource("string:player_label_vocals", "player_label_vocals", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 21882, 35),
      ))
    }

@delegate:ResourceContentHash(-2097383817)
internal val Res.string.player_settings_button_reset: StringResource by lazy {
      StringResource("string:player_settings_button_reset", "player_settings_button_reset", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 21918, 44),
      ))
    }

@delegate:ResourceContentHash(1371209181)
internal val Res.string.player_settings_disabled_message: StringResource by lazy {
      StringResource("string:player_settings_disabled_message", "player_settings_disabled_message", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 21963, 104),
      ))
    }

@delegate:ResourceContentHash(215037716)
internal val Res.string.player_settings_label_height_offset: StringResource by lazy {
      StringResource("string:player_settings_label_height_offset", "player_settings_label_height_offset", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 22068, 63),
      ))
    }

@delegate:ResourceContentHash(-91781628)
internal val Res.string.player_settings_label_mix_ambience_boosted: StringResource by lazy {
      StringResource("string:player_settings_label_mix_ambience_boosted", "player_settings_label_mix_ambience_boosted", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 22132, 74),
      ))
    }

@delegate:ResourceContentHash(1679794967)
internal val Res.string.player_settings_label_mix_default: StringResource by lazy {
      StringResource("string:player_settings_label_mix_default", "player_settings_label_mix_default", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 22207, 53),
      ))
    }

@delegate:ResourceContentHash(-566963163)
internal val Res.string.player_settings_label_mix_music_boosted: StringResource by lazy {
      StringResource("string:player_settings_label_mix_music_boosted", "player_settings_label_mix_music_boosted", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 22261, 67),
      ))
    }

@delegate:ResourceContentHash(-1159467087)
internal val Res.string.player_settings_label_mix_preset: StringResource by lazy {
      StringResource("string:player_settings_label_mix_preset", "player_settings_label_mix_preset", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 22329, 44),
      ))
    }

@delegate:ResourceContentHash(-1878773732)
internal val Res.string.player_settings_label_volume_ambience: StringResource by lazy {
      StringResource("string:player_settings_label_volume_ambience", "player_settings_label_volume_ambience", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 22374, 65),
      ))
    }

@delegate:ResourceContentHash(2037955516)
internal val Res.string.player_settings_label_volume_master: StringResource by lazy {
      StringResource("string:player_settings_label_volume_master", "player_settings_label_volume_master", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 22440, 63),
      ))
    }

@delegate:ResourceContentHash(-1172468559)
internal val Res.string.player_settings_label_volume_music: StringResource by lazy {
      StringResource("string:player_settings_label_volume_music", "player_settings_label_volume_music", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 22504, 58),
      ))
    }

@delegate:ResourceContentHash(-1647949177)
internal val Res.string.player_settings_label_volume_one_shots: StringResource by lazy {
      StringResource("string:player_settings_label_volume_one_shots", "player_settings_label_volume_one_shots", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 22563, 66),
      ))
    }

@delegate:ResourceContentHash(-291663676)
internal val Res.string.player_settings_title: StringResource by lazy {
      StringResource("string:player_settings_title", "player_settings_title", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 22630, 49),
      ))
    }

@delegate:ResourceContentHash(1891015274)
internal val Res.string.playlists_add_scenes_error_playlist_full: StringResource by lazy {
      StringResource("string:playlists_add_scenes_error_playlist_full", "playlists_add_scenes_error_playlist_full", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 22680, 80),
      ))
    }

@delegate:ResourceContentHash(-1622716882)
internal val Res.string.playlists_add_scenes_error_playlist_not_found: StringResource by lazy {
      StringResource("string:playlists_add_scenes_error_playlist_not_found", "playlists_add_scenes_error_playlist_not_found", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 22761, 97),
      ))
    }

@delegate:ResourceContentHash(966705322)
internal val Res.string.playlists_add_scenes_error_scenes_not_found: StringResource by lazy {
      StringResource("string:playlists_add_scenes_error_scenes_not_found", "playlists_add_scenes_error_scenes_not_found", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 22859, 99),
      ))
    }

@delegate:ResourceContentHash(791648274)
internal val Res.string.playlists_add_scenes_error_storage: StringResource by lazy {
      StringResource("string:playlists_add_scenes_error_storage", "playlists_add_scenes_error_storage", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 22959, 86),
      ))
    }

@delegate:ResourceContentHash(193398071)
internal val Res.string.playlists_add_scenes_title: StringResource by lazy {
      StringResource("string:playlists_add_scenes_title", "playlists_add_scenes_title", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 23046, 50),
      ))
    }

@delegate:ResourceContentHash(-221461390)
internal val Res.string.playlists_all_button_sort: StringResource by lazy {
      StringResource("string:playlists_all_button_sort", "playlists_all_button_sort", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 23097, 41),
      ))
    }

@delegate:ResourceContentHash(-1698338722)
internal val Res.string.playlists_all_label_count: StringResource by lazy {
      StringResource("string:playlists_all_label_count", "playlists_all_label_count", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 23139, 65),
      ))
    }

@delegate:ResourceContentHash(179873538)
internal val Res.string.playlists_all_label_pitch: StringResource by lazy {
      StringResource("string:playlists_all_label_pitch", "playlists_all_label_pitch", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 23205, 101),
      ))
    }

@delegate:ResourceContentHash(71263302)
internal val Res.string.playlists_all_menu_sort_a_to_z: StringResource by lazy {
      StringResource("string:playlists_all_menu_sort_a_to_z", "playlists_all_menu_sort_a_to_z", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 23307, 46),
      ))
    }

@delegate:ResourceContentHash(382004050)
internal val Res.string.playlists_all_menu_sort_last_modified: StringResource by lazy {
      StringResource("string:playlists_all_menu_sort_last_modified", "playlists_all_menu_sort_last_modified", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 23354, 65),
      ))
    }

@delegate:ResourceContentHash(-1031133728)
internal val Res.string.playlists_all_menu_sort_last_played: StringResource by lazy {
      StringResource("string:playlists_all_menu_sort_last_played", "playlists_all_menu_sort_last_played", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 23420, 59),
      ))
    }

@delegate:ResourceContentHash(1195568637)
internal val Res.string.playlists_all_menu_sort_recent: StringResource by lazy {
      StringResource("string:playlists_all_menu_sort_recent", "playlists_all_menu_sort_recent", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 23480, 46),
      ))
    }

@delegate:ResourceContentHash(-1507900340)
internal val Res.string.playlists_button_new_playlist: StringResource by lazy {
      StringResource("string:playlists_button_new_playlist", "playlists_button_new_playlist", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 23527, 53),
      ))
    }

@delegate:ResourceContentHash(1529933186)
internal val Res.string.playlists_choose_button_new_playlist: StringResource by lazy {
      StringResource("string:playlists_choose_button_new_playlist", "playlists_choose_button_new_playlist", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 23581, 60),
      ))
    }

@delegate:ResourceContentHash(-686842408)
internal val Res.string.playlists_choose_error_playlist_full: StringResource by lazy {
      StringResource("string:playlists_choose_error_playlist_full", "playlists_choose_error_playlist_full", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 23813, 76),
      ))
    }

@delegate:ResourceContentHash(1390586689)
internal val Res.string.playlists_choose_error_playlist_unavailable: StringResource by lazy {
      StringResource("string:playlists_choose_error_playlist_unavailable", "playlists_choose_error_playlist_unavailable", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 23890, 95),
      ))
    }

@delegate:ResourceContentHash(476565760)
internal val Res.string.playlists_choose_error_storage: StringResource by lazy {
      StringResource("string:playlists_choose_error_storage", "playlists_choose_error_storage", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 23986, 82),
      ))
    }

@delegate:ResourceContentHash(1141658624)
internal val Res.string.playlists_choose_label_full: StringResource by lazy {
      StringResource("string:playlists_choose_label_full", "playlists_choose_label_full", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 24069, 51),
      ))
    }

@delegate:ResourceContentHash(1705135795)
internal val Res.string.playlists_choose_label_needs_app_update: StringResource by lazy {
      StringResource("string:playlists_choose_label_needs_app_update", "playlists_choose_label_needs_app_update", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 24121, 75),
      ))
    }

@delegate:ResourceContentHash(565630612)
internal val Res.string.playlists_choose_sheet_title: StringResource by lazy {
      StringResource("string:playlists_choose_sheet_title", "playlists_choose_sheet_title", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 24197, 56),
      ))
    }

@delegate:ResourceContentHash(-1811021940)
internal val Res.string.playlists_dialog_body_needs_app_update: StringResource by lazy {
      StringResource("string:playlists_dialog_body_needs_app_update", "playlists_dialog_body_needs_app_update", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 24254, 158),
      ))
    }

@delegate:ResourceContentHash(-1302448889)
internal val Res.string.playlists_empty_button_add_scenes: StringResource by lazy {
      StringResource("string:playlists_empty_button_add_scenes", "playlists_empty_button_add_scenes", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 24413, 57),
      ))
    }

@delegate:ResourceContentHash(-1888951881)
internal val Res.string.playlists_empty_description_add_scenes: StringResource by lazy {
      StringResource("string:playlists_empty_description_add_scenes", "playlists_empty_description_add_scenes", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 24471, 146),
      ))
    }

@delegate:ResourceContentHash(1726886683)
internal val Res.string.playlists_empty_hint_add_to_playlist: StringResource by lazy {
      StringResource("string:playlists_empty_hint_add_to_playlist", "playlists_empty_hint_add_to_playlist", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 24618, 84),
      ))
    }

@delegate:ResourceContentHash(-1781550307)
internal val Res.string.playlists_empty_hint_chapter: StringResource by lazy {
      StringResource("string:playlists_empty_hint_chapter", "playlists_empty_hint_chapter", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 24703, 96),
      ))
    }

@delegate:ResourceContentHash(793737492)
internal val Res.string.playlists_empty_hint_chapter_action: StringResource by lazy {
      StringResource("string:playlists_empty_hint_chapter_action", "playlists_empty_hint_chapter_action", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 24800, 59),
      ))
    }

@delegate:ResourceContentHash(-1639800648)
internal val Res.string.playlists_empty_hint_snapshot: StringResource by lazy {
      StringResource("string:playlists_empty_hint_snapshot", "playlists_empty_hint_snapshot", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 24860, 117),
      ))
    }

@delegate:ResourceContentHash(1518246104)
internal val Res.string.playlists_empty_label_other_ways: StringResource by lazy {
      StringResource("string:playlists_empty_label_other_ways", "playlists_empty_label_other_ways", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 24978, 72),
      ))
    }

@delegate:ResourceContentHash(-1896064173)
internal val Res.string.playlists_error_cant_be_opened: StringResource by lazy {
      StringResource("string:playlists_error_cant_be_opened", "playlists_error_cant_be_opened", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 25051, 78),
      ))
    }

@delegate:ResourceContentHash(513165993)
internal val Res.string.playlists_label_needs_app_update: StringResource by lazy {
      StringResource("string:playlists_label_needs_app_update", "playlists_label_needs_app_update", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 25130, 68),
      ))
    }

@delegate:ResourceContentHash(-813587379)
internal val Res.string.playlists_label_scene_occurrences: StringResource by lazy {
      StringResource("string:playlists_label_scene_occurrences", "playlists_label_scene_occurrences", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 25199, 49),
      ))
    }

@delegate:ResourceContentHash(-350345380)
internal val Res.string.playlists_label_title: StringResource by lazy {
      StringResource("string:playlists_label_title", "playlists_label_title", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 25249, 41),
      ))
    }

@delegate:ResourceContentHash(1264214412)
internal val Res.string.playlists_menu_add_to_playlist: StringResource by lazy {
      StringResource("string:playlists_menu_add_to_playlist", "playlists_menu_add_to_playlist", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 25291, 58),
      ))
    }

@delegate:ResourceContentHash(-1343193288)
internal val Res.string.playlists_new_button_create: StringResource by lazy {
      StringResource("string:playlists_new_button_create", "playlists_new_button_create", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 25350, 43),
      ))
    }

@delegate:ResourceContentHash(1275210406)
internal val Res.string.playlists_new_error_limit_reached: StringResource by lazy {
      StringResource("string:playlists_new_error_limit_reached", "playlists_new_error_limit_reached", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 25394, 89),
      ))
    }

@delegate:ResourceContentHash(478959262)
internal val Res.string.playlists_new_error_name_blank: StringResource by lazy {
      StringResource("string:playlists_new_error_name_blank", "playlists_new_error_name_blank", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 25484, 66),
      ))
    }

@delegate:ResourceContentHash(1204829317)
internal val Res.string.playlists_new_error_name_too_long: StringResource by lazy {
      StringResource("string:playlists_new_error_name_too_long", "playlists_new_error_name_too_long", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 25551, 97),
      ))
    }

@delegate:ResourceContentHash(1333913290)
internal val Res.string.playlists_new_error_scene_not_found: StringResource by lazy {
      StringResource("string:playlists_new_error_scene_not_found", "playlists_new_error_scene_not_found", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 25649, 91),
      ))
    }

@delegate:ResourceContentHash(-900880951)
internal val Res.string.playlists_new_error_storage: StringResource by lazy {
      StringResource("string:playlists_new_error_storage", "playlists_new_error_storage", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 25741, 79),
      ))
    }

@delegate:ResourceContentHash(1385490191)
internal val Res.string.playlists_new_field_counter: StringResource by lazy {
      StringResource("string:playlists_new_field_counter", "playlists_new_field_counter", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 25821, 47),
      ))
    }

@delegate:ResourceContentHash(1568371384)
internal val Res.string.playlists_new_field_placeholder: StringResource by lazy {
      StringResource("string:playlists_new_field_placeholder", "playlists_new_field_placeholder", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 25869, 59),
      ))
    }

@delegate:ResourceContentHash(1167907921)
internal val Res.string.playlists_new_sheet_title: StringResource by lazy {
      StringResource("string:playlists_new_sheet_title", "playlists_new_sheet_title", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 25929, 49),
      ))
    }

@delegate:ResourceContentHash(274874515)
internal val Res.string.playlists_page_button_add_scenes: StringResource by lazy {
      StringResource("string:playlists_page_button_add_scenes", "playlists_page_button_add_scenes", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 25979, 56),
      ))
    }

@delegate:ResourceContentHash(-740612175)
internal val Res.string.playlists_page_label_add_scenes_hint: StringResource by lazy {
      StringResource("string:playlists_page_label_add_scenes_hint", "playlists_page_label_add_scenes_hint", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 26036, 88),
      ))
    }

@delegate:ResourceContentHash(-108181320)
internal val Res.string.playlists_page_label_counts: StringResource by lazy {
      StringResource("string:playlists_page_label_counts", "playlists_page_label_counts", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 26217, 63),
      ))
    }

@delegate:ResourceContentHash(1553621114)
internal val Res.string.playlists_page_label_dates: StringResource by lazy {
      StringResource("string:playlists_page_label_dates", "playlists_page_label_dates", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 26281, 74),
      ))
    }

@delegate:ResourceContentHash(-939058004)
internal val Res.string.playlists_shelf_action_collapse: StringResource by lazy {
      StringResource("string:playlists_shelf_action_collapse", "playlists_shelf_action_collapse", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 26453, 51),
      ))
    }

@delegate:ResourceContentHash(-1677113472)
internal val Res.string.playlists_shelf_action_expand: StringResource by lazy {
      StringResource("string:playlists_shelf_action_expand", "playlists_shelf_action_expand", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 26505, 45),
      ))
    }

@delegate:ResourceContentHash(-242776405)
internal val Res.string.playlists_shelf_button_all: StringResource by lazy {
      StringResource("string:playlists_shelf_button_all", "playlists_shelf_button_all", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 26551, 38),
      ))
    }

@delegate:ResourceContentHash(1473703071)
internal val Res.string.playlists_shelf_button_all_count: StringResource by lazy {
      StringResource("string:playlists_shelf_button_all_count", "playlists_shelf_button_all_count", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 26590, 56),
      ))
    }

@delegate:ResourceContentHash(2026704050)
internal val Res.string.playlists_shelf_label_pitch_body: StringResource by lazy {
      StringResource("string:playlists_shelf_label_pitch_body", "playlists_shelf_label_pitch_body", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 26647, 120),
      ))
    }

@delegate:ResourceContentHash(683614564)
internal val Res.string.playlists_shelf_label_pitch_title: StringResource by lazy {
      StringResource("string:playlists_shelf_label_pitch_title", "playlists_shelf_label_pitch_title", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 26768, 65),
      ))
    }

@InternalResourceApi
internal fun _collectCommonMainString3Resources(map: MutableMap<String, StringResource>) {
  map.put("player_button_pillar_explore", Res.string.player_button_pillar_explore)
  map.put("player_button_pillar_off", Res.string.player_button_pillar_off)
  map.put("player_button_pillar_victory", Res.string.player_button_pillar_victory)
  map.put("player_button_play", Res.string.player_button_play)
  map.put("player_error_ambience_level_change", Res.string.player_error_ambience_level_change)
  map.put("player_error_intensity_change", Res.string.player_error_intensity_change)
  map.put("player_error_mix_setting_change", Res.string.player_error_mix_setting_change)
  map.put("player_error_party_eq_change", Res.string.player_error_party_eq_change)
  map.put("player_error_pillar_state", Res.string.player_error_pillar_state)
  map.put("player_error_play_pause", Res.string.player_error_play_pause)
  map.put("player_error_playback_ambience_variation", Res.string.player_error_playback_ambience_variation)
  map.put("player_error_playback_one_shot", Res.string.player_error_playback_one_shot)
  map.put("player_error_vocals_toggle", Res.string.player_error_vocals_toggle)
  map.put("player_label_intensity", Res.string.player_label_intensity)
  map.put("player_label_music", Res.string.player_label_music)
  map.put("player_label_now_playing", Res.string.player_label_now_playing)
  map.put("player_label_now_playing_preview", Res.string.player_label_now_playing_preview)
  map.put("player_label_select_a_scene", Res.string.player_label_select_a_scene)
  map.put("player_label_vocals", Res.string.player_label_vocals)
  map.put("player_settings_button_reset", Res.string.player_settings_button_reset)
  map.put("player_settings_disabled_message", Res.string.player_settings_disabled_message)
  map.put("player_settings_label_height_offset", Res.string.player_settings_label_height_offset)
  map.put("player_settings_label_mix_ambience_boosted", Res.string.player_settings_label_mix_ambience_boosted)
  map.put("player_settings_label_mix_default", Res.string.player_settings_label_mix_default)
  map.put("player_settings_label_mix_music_boosted", Res.string.player_settings_label_mix_music_boosted)
  map.put("player_settings_label_mix_preset", Res.string.player_settings_label_mix_preset)
  map.put("player_settings_label_volume_ambience", Res.string.player_settings_label_volume_ambience)
  map.put("player_settings_label_volume_master", Res.string.player_settings_label_volume_master)
  map.put("player_settings_label_volume_music", Res.string.player_settings_label_volume_music)
  map.put("player_settings_label_volume_one_shots", Res.string.player_settings_label_volume_one_shots)
  map.put("player_settings_title", Res.string.player_settings_title)
  map.put("playlists_add_scenes_error_playlist_full", Res.string.playlists_add_scenes_error_playlist_full)
  map.put("playlists_add_scenes_error_playlist_not_found", Res.string.playlists_add_scenes_error_playlist_not_found)
  map.put("playlists_add_scenes_error_scenes_not_found", Res.string.playlists_add_scenes_error_scenes_not_found)
  map.put("playlists_add_scenes_error_storage", Res.string.playlists_add_scenes_error_storage)
  map.put("playlists_add_scenes_title", Res.string.playlists_add_scenes_title)
  map.put("playlists_all_button_sort", Res.string.playlists_all_button_sort)
  map.put("playlists_all_label_count", Res.string.playlists_all_label_count)
  map.put("playlists_all_label_pitch", Res.string.playlists_all_label_pitch)
  map.put("playlists_all_menu_sort_a_to_z", Res.string.playlists_all_menu_sort_a_to_z)
  map.put("playlists_all_menu_sort_last_modified", Res.string.playlists_all_menu_sort_last_modified)
  map.put("playlists_all_menu_sort_last_played", Res.string.playlists_all_menu_sort_last_played)
  map.put("playlists_all_menu_sort_recent", Res.string.playlists_all_menu_sort_recent)
  map.put("playlists_button_new_playlist", Res.string.playlists_button_new_playlist)
  map.put("playlists_choose_button_new_playlist", Res.string.playlists_choose_button_new_playlist)
  map.put("playlists_choose_error_playlist_full", Res.string.playlists_choose_error_playlist_full)
  map.put("playlists_choose_error_playlist_unavailable", Res.string.playlists_choose_error_playlist_unavailable)
  map.put("playlists_choose_error_storage", Res.string.playlists_choose_error_storage)
  map.put("playlists_choose_label_full", Res.string.playlists_choose_label_full)
  map.put("playlists_choose_label_needs_app_update", Res.string.playlists_choose_label_needs_app_update)
  map.put("playlists_choose_sheet_title", Res.string.playlists_choose_sheet_title)
  map.put("playlists_dialog_body_needs_app_update", Res.string.playlists_dialog_body_needs_app_update)
  map.put("playlists_empty_button_add_scenes", Res.string.playlists_empty_button_add_scenes)
  map.put("playlists_empty_description_add_scenes", Res.string.playlists_empty_description_add_scenes)
  map.put("playlists_empty_hint_add_to_playlist", Res.string.playlists_empty_hint_add_to_playlist)
  map.put("playlists_empty_hint_chapter", Res.string.playlists_empty_hint_chapter)
  map.put("playlists_empty_hint_chapter_action", Res.string.playlists_empty_hint_chapter_action)
  map.put("playlists_empty_hint_snapshot", Res.string.playlists_empty_hint_snapshot)
  map.put("playlists_empty_label_other_ways", Res.string.playlists_empty_label_other_ways)
  map.put("playlists_error_cant_be_opened", Res.string.playlists_error_cant_be_opened)
  map.put("playlists_label_needs_app_update", Res.string.playlists_label_needs_app_update)
  map.put("playlists_label_scene_occurrences", Res.string.playlists_label_scene_occurrences)
  map.put("playlists_label_title", Res.string.playlists_label_title)
  map.put("playlists_menu_add_to_playlist", Res.string.playlists_menu_add_to_playlist)
  map.put("playlists_new_button_create", Res.string.playlists_new_button_create)
  map.put("playlists_new_error_limit_reached", Res.string.playlists_new_error_limit_reached)
  map.put("playlists_new_error_name_blank", Res.string.playlists_new_error_name_blank)
  map.put("playlists_new_error_name_too_long", Res.string.playlists_new_error_name_too_long)
  map.put("playlists_new_error_scene_not_found", Res.string.playlists_new_error_scene_not_found)
  map.put("playlists_new_error_storage", Res.string.playlists_new_error_storage)
  map.put("playlists_new_field_counter", Res.string.playlists_new_field_counter)
  map.put("playlists_new_field_placeholder", Res.string.playlists_new_field_placeholder)
  map.put("playlists_new_sheet_title", Res.string.playlists_new_sheet_title)
  map.put("playlists_page_button_add_scenes", Res.string.playlists_page_button_add_scenes)
  map.put("playlists_page_label_add_scenes_hint", Res.string.playlists_page_label_add_scenes_hint)
  map.put("playlists_page_label_counts", Res.string.playlists_page_label_counts)
  map.put("playlists_page_label_dates", Res.string.playlists_page_label_dates)
  map.put("playlists_shelf_action_collapse", Res.string.playlists_shelf_action_collapse)
  map.put("playlists_shelf_action_expand", Res.string.playlists_shelf_action_expand)
  map.put("playlists_shelf_button_all", Res.string.playlists_shelf_button_all)
  map.put("playlists_shelf_button_all_count", Res.string.playlists_shelf_button_all_count)
  map.put("playlists_shelf_label_pitch_body", Res.string.playlists_shelf_label_pitch_body)
  map.put("playlists_shelf_label_pitch_title", Res.string.playlists_shelf_label_pitch_title)
}
