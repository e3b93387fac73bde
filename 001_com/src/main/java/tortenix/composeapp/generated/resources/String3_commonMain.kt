package tortenix.composeapp.generated.resources

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceContentHash
import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.RegionQualifier
import org.jetbrains.compose.resources.StringResource

/**
 * Each item is one line of strings.commonMain.cvr in values/ (English) or in a values-LANG folder:
 * the offset and size are that line's byte range, so the file and these numbers change together.
 */
private const val MD: String = "composeResources/tortenix.composeapp.generated.resources/"

@delegate:ResourceContentHash(-177075499)
internal val Res.string.player_button_pillar_explore: StringResource by lazy {
      StringResource("string:player_button_pillar_explore", "player_button_pillar_explore", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 20681, 48),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 23073, 48),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 22595, 52),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 23995, 52),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 22183, 52),
      ))
    }

@delegate:ResourceContentHash(-195431559)
internal val Res.string.player_button_pillar_off: StringResource by lazy {
      StringResource("string:player_button_pillar_off", "player_button_pillar_off", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 20730, 36),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 23122, 36),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 22648, 44),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 24048, 40),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 22236, 44),
      ))
    }

@delegate:ResourceContentHash(-395543479)
internal val Res.string.player_button_pillar_victory: StringResource by lazy {
      StringResource("string:player_button_pillar_victory", "player_button_pillar_victory", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 20767, 48),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 23159, 44),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 22693, 48),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 24089, 48),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 22281, 48),
      ))
    }

@delegate:ResourceContentHash(-143360036)
internal val Res.string.player_button_play: StringResource by lazy {
      StringResource("string:player_button_play", "player_button_play", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 20816, 34),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 23204, 38),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 22742, 42),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 24138, 34),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 22330, 34),
      ))
    }

@delegate:ResourceContentHash(1269771917)
internal val Res.string.player_error_ambience_level_change: StringResource by lazy {
      StringResource("string:player_error_ambience_level_change", "player_error_ambience_level_change", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 20851, 98),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 23243, 126),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 22785, 102),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 24173, 110),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 22365, 106),
      ))
    }

@delegate:ResourceContentHash(-995705166)
internal val Res.string.player_error_intensity_change: StringResource by lazy {
      StringResource("string:player_error_intensity_change", "player_error_intensity_change", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 20950, 85),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 23370, 101),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 22888, 81),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 24284, 93),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 22472, 89),
      ))
    }

@delegate:ResourceContentHash(1858544637)
internal val Res.string.player_error_mix_setting_change: StringResource by lazy {
      StringResource("string:player_error_mix_setting_change", "player_error_mix_setting_change", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 21036, 79),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 23472, 91),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 22970, 79),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 24378, 87),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 22562, 87),
      ))
    }

@delegate:ResourceContentHash(-621263756)
internal val Res.string.player_error_party_eq_change: StringResource by lazy {
      StringResource("string:player_error_party_eq_change", "player_error_party_eq_change", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 21116, 88),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 23564, 104),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 23050, 88),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 24466, 96),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 22650, 92),
      ))
    }

@delegate:ResourceContentHash(-806635971)
internal val Res.string.player_error_pillar_state: StringResource by lazy {
      StringResource("string:player_error_pillar_state", "player_error_pillar_state", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 21205, 81),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 23669, 93),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 23139, 85),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 24563, 89),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 22743, 93),
      ))
    }

@delegate:ResourceContentHash(116249130)
internal val Res.string.player_error_play_pause: StringResource by lazy {
      StringResource("string:player_error_play_pause", "player_error_play_pause", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 21287, 87),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 23763, 111),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 23225, 95),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 24653, 103),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 22837, 103),
      ))
    }

@delegate:ResourceContentHash(1294466338)
internal val Res.string.player_error_playback_ambience_variation: StringResource by lazy {
      StringResource("string:player_error_playback_ambience_variation", "player_error_playback_ambience_variation", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 21375, 92),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 23875, 112),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 23321, 96),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 24757, 92),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 22941, 100),
      ))
    }

@delegate:ResourceContentHash(381814321)
internal val Res.string.player_error_playback_one_shot: StringResource by lazy {
      StringResource("string:player_error_playback_one_shot", "player_error_playback_one_shot", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 21468, 82),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 23988, 98),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 23418, 86),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 24850, 82),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 23042, 86),
      ))
    }

@delegate:ResourceContentHash(1576107324)
internal val Res.string.player_error_vocals_toggle: StringResource by lazy {
      StringResource("string:player_error_vocals_toggle", "player_error_vocals_toggle", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 21551, 74),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 24087, 94),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 23505, 78),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 24933, 110),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 23129, 86),
      ))
    }

@delegate:ResourceContentHash(1317733474)
internal val Res.string.player_label_intensity: StringResource by lazy {
      StringResource("string:player_label_intensity", "player_label_intensity", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 21626, 42),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 24182, 46),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 23584, 46),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 25044, 46),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 23216, 46),
      ))
    }

@delegate:ResourceContentHash(1097987683)
internal val Res.string.player_label_music: StringResource by lazy {
      StringResource("string:player_label_music", "player_label_music", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 21669, 34),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 24229, 34),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 23631, 38),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 25091, 38),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 23263, 38),
      ))
    }

@delegate:ResourceContentHash(1776514720)
internal val Res.string.player_label_now_playing: StringResource by lazy {
      StringResource("string:player_label_now_playing", "player_label_now_playing", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 21704, 48),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 24264, 52),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 23670, 52),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 25130, 60),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 23302, 52),
      ))
    }

@delegate:ResourceContentHash(813171474)
internal val Res.string.player_label_now_playing_preview: StringResource by lazy {
      StringResource("string:player_label_now_playing_preview", "player_label_now_playing_preview", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 21753, 68),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 24317, 72),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 23723, 76),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 25191, 80),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 23355, 72),
      ))
    }

@delegate:ResourceContentHash(-1110443828)
internal val Res.string.player_label_select_a_scene: StringResource by lazy {
      StringResource("string:player_label_select_a_scene", "player_label_select_a_scene", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 21822, 55),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 24390, 59),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 23800, 63),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 25272, 67),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 23428, 59),
      ))
    }

@delegate:ResourceContentHash(-147075448)
internal val Res.string.player_label_vocals: StringResource by lazy {
      StringResource("string:player_label_vocals", "player_label_vocals", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 21878, 35),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 24450, 35),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 23864, 35),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 25340, 35),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 23488, 35),
      ))
    }

@delegate:ResourceContentHash(-2097383817)
internal val Res.string.player_settings_button_reset: StringResource by lazy {
      StringResource("string:player_settings_button_reset", "player_settings_button_reset", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 21914, 44),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 24486, 56),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 23900, 52),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 25376, 56),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 23524, 48),
      ))
    }

@delegate:ResourceContentHash(1371209181)
internal val Res.string.player_settings_disabled_message: StringResource by lazy {
      StringResource("string:player_settings_disabled_message", "player_settings_disabled_message", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 21959, 104),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 24543, 124),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 23953, 128),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 25433, 124),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 23573, 136),
      ))
    }

@delegate:ResourceContentHash(215037716)
internal val Res.string.player_settings_label_height_offset: StringResource by lazy {
      StringResource("string:player_settings_label_height_offset", "player_settings_label_height_offset", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 22064, 63),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 24668, 63),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 24082, 75),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 25558, 71),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 23710, 67),
      ))
    }

@delegate:ResourceContentHash(-91781628)
internal val Res.string.player_settings_label_mix_ambience_boosted: StringResource by lazy {
      StringResource("string:player_settings_label_mix_ambience_boosted", "player_settings_label_mix_ambience_boosted", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 22128, 74),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 24732, 82),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 24158, 74),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 25630, 78),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 23778, 78),
      ))
    }

@delegate:ResourceContentHash(1679794967)
internal val Res.string.player_settings_label_mix_default: StringResource by lazy {
      StringResource("string:player_settings_label_mix_default", "player_settings_label_mix_default", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 22203, 53),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 24815, 53),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 24233, 61),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 25709, 57),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 23857, 53),
      ))
    }

@delegate:ResourceContentHash(-566963163)
internal val Res.string.player_settings_label_mix_music_boosted: StringResource by lazy {
      StringResource("string:player_settings_label_mix_music_boosted", "player_settings_label_mix_music_boosted", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 22257, 67),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 24869, 71),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 24295, 71),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 25767, 71),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 23911, 71),
      ))
    }

@delegate:ResourceContentHash(-1159467087)
internal val Res.string.player_settings_label_mix_preset: StringResource by lazy {
      StringResource("string:player_settings_label_mix_preset", "player_settings_label_mix_preset", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 22325, 44),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 24941, 44),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 24367, 48),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 25839, 48),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 23983, 52),
      ))
    }

@delegate:ResourceContentHash(-1878773732)
internal val Res.string.player_settings_label_volume_ambience: StringResource by lazy {
      StringResource("string:player_settings_label_volume_ambience", "player_settings_label_volume_ambience", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 22370, 65),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 24986, 77),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 24416, 73),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 25888, 73),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 24036, 73),
      ))
    }

@delegate:ResourceContentHash(2037955516)
internal val Res.string.player_settings_label_volume_master: StringResource by lazy {
      StringResource("string:player_settings_label_volume_master", "player_settings_label_volume_master", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 22436, 63),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 25064, 67),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 24490, 63),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 25962, 67),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 24110, 59),
      ))
    }

@delegate:ResourceContentHash(-1172468559)
internal val Res.string.player_settings_label_volume_music: StringResource by lazy {
      StringResource("string:player_settings_label_volume_music", "player_settings_label_volume_music", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 22500, 58),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 25132, 66),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 24554, 70),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 26030, 70),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 24170, 66),
      ))
    }

@delegate:ResourceContentHash(-1647949177)
internal val Res.string.player_settings_label_volume_one_shots: StringResource by lazy {
      StringResource("string:player_settings_label_volume_one_shots", "player_settings_label_volume_one_shots", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 22559, 66),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 25199, 74),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 24625, 78),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 26101, 74),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 24237, 74),
      ))
    }

@delegate:ResourceContentHash(-291663676)
internal val Res.string.player_settings_title: StringResource by lazy {
      StringResource("string:player_settings_title", "player_settings_title", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 22626, 49),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 25274, 57),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 24704, 61),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 26176, 57),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 24312, 65),
      ))
    }

@delegate:ResourceContentHash(1891015274)
internal val Res.string.playlists_add_scenes_error_playlist_full: StringResource by lazy {
      StringResource("string:playlists_add_scenes_error_playlist_full", "playlists_add_scenes_error_playlist_full", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 22676, 80),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 25332, 80),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 24766, 80),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 26234, 84),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 24378, 84),
      ))
    }

@delegate:ResourceContentHash(-1622716882)
internal val Res.string.playlists_add_scenes_error_playlist_not_found: StringResource by lazy {
      StringResource("string:playlists_add_scenes_error_playlist_not_found", "playlists_add_scenes_error_playlist_not_found", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 22757, 97),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 25413, 101),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 24847, 85),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 26319, 93),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 24463, 97),
      ))
    }

@delegate:ResourceContentHash(966705322)
internal val Res.string.playlists_add_scenes_error_scenes_not_found: StringResource by lazy {
      StringResource("string:playlists_add_scenes_error_scenes_not_found", "playlists_add_scenes_error_scenes_not_found", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 22855, 99),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 25515, 107),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 24933, 107),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 26413, 111),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 24561, 111),
      ))
    }

@delegate:ResourceContentHash(791648274)
internal val Res.string.playlists_add_scenes_error_storage: StringResource by lazy {
      StringResource("string:playlists_add_scenes_error_storage", "playlists_add_scenes_error_storage", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 22955, 86),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 25623, 102),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 25041, 82),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 26525, 98),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 24673, 94),
      ))
    }

@delegate:ResourceContentHash(193398071)
internal val Res.string.playlists_add_scenes_title: StringResource by lazy {
      StringResource("string:playlists_add_scenes_title", "playlists_add_scenes_title", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 23042, 50),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 25726, 58),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 25124, 54),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 26624, 62),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 24768, 54),
      ))
    }

@delegate:ResourceContentHash(-221461390)
internal val Res.string.playlists_all_button_sort: StringResource by lazy {
      StringResource("string:playlists_all_button_sort", "playlists_all_button_sort", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 23093, 41),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 25785, 45),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 25179, 45),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 26687, 41),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 24823, 45),
      ))
    }

@delegate:ResourceContentHash(-1698338722)
internal val Res.string.playlists_all_label_count: StringResource by lazy {
      StringResource("string:playlists_all_label_count", "playlists_all_label_count", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 23135, 65),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 25831, 65),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 25225, 61),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 26729, 65),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 24869, 65),
      ))
    }

@delegate:ResourceContentHash(179873538)
internal val Res.string.playlists_all_label_pitch: StringResource by lazy {
      StringResource("string:playlists_all_label_pitch", "playlists_all_label_pitch", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 23201, 101),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 25897, 113),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 25287, 105),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 26795, 125),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 24935, 109),
      ))
    }

@delegate:ResourceContentHash(71263302)
internal val Res.string.playlists_all_menu_sort_a_to_z: StringResource by lazy {
      StringResource("string:playlists_all_menu_sort_a_to_z", "playlists_all_menu_sort_a_to_z", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 23303, 46),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 26011, 50),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 25393, 58),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 26921, 50),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 25045, 50),
      ))
    }

@delegate:ResourceContentHash(382004050)
internal val Res.string.playlists_all_menu_sort_last_modified: StringResource by lazy {
      StringResource("string:playlists_all_menu_sort_last_modified", "playlists_all_menu_sort_last_modified", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 23350, 65),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 26062, 69),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 25452, 73),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 26972, 77),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 25096, 73),
      ))
    }

@delegate:ResourceContentHash(-1031133728)
internal val Res.string.playlists_all_menu_sort_last_played: StringResource by lazy {
      StringResource("string:playlists_all_menu_sort_last_played", "playlists_all_menu_sort_last_played", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 23416, 59),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 26132, 67),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 25526, 71),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 27050, 67),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 25170, 71),
      ))
    }

@delegate:ResourceContentHash(1195568637)
internal val Res.string.playlists_all_menu_sort_recent: StringResource by lazy {
      StringResource("string:playlists_all_menu_sort_recent", "playlists_all_menu_sort_recent", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 23476, 46),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 26200, 50),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 25598, 50),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 27118, 50),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 25242, 50),
      ))
    }

@delegate:ResourceContentHash(-1507900340)
internal val Res.string.playlists_button_new_playlist: StringResource by lazy {
      StringResource("string:playlists_button_new_playlist", "playlists_button_new_playlist", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 23523, 53),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 26251, 57),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 25649, 53),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 27169, 61),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 25293, 57),
      ))
    }

@delegate:ResourceContentHash(1529933186)
internal val Res.string.playlists_choose_button_new_playlist: StringResource by lazy {
      StringResource("string:playlists_choose_button_new_playlist", "playlists_choose_button_new_playlist", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 23577, 60),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 26309, 64),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 25703, 60),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 27231, 68),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 25351, 64),
      ))
    }

@delegate:ResourceContentHash(-686842408)
internal val Res.string.playlists_choose_error_playlist_full: StringResource by lazy {
      StringResource("string:playlists_choose_error_playlist_full", "playlists_choose_error_playlist_full", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 23809, 76),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 26549, 76),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 26001, 76),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 27565, 80),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 25641, 80),
      ))
    }

@delegate:ResourceContentHash(1390586689)
internal val Res.string.playlists_choose_error_playlist_unavailable: StringResource by lazy {
      StringResource("string:playlists_choose_error_playlist_unavailable", "playlists_choose_error_playlist_unavailable", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 23886, 95),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 26626, 99),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 26078, 95),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 27646, 99),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 25722, 103),
      ))
    }

@delegate:ResourceContentHash(476565760)
internal val Res.string.playlists_choose_error_storage: StringResource by lazy {
      StringResource("string:playlists_choose_error_storage", "playlists_choose_error_storage", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 23982, 82),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 26726, 98),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 26174, 78),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 27746, 94),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 25826, 90),
      ))
    }

@delegate:ResourceContentHash(1141658624)
internal val Res.string.playlists_choose_label_full: StringResource by lazy {
      StringResource("string:playlists_choose_label_full", "playlists_choose_label_full", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 24065, 51),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 26825, 51),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 26253, 55),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 27841, 55),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 25917, 55),
      ))
    }

@delegate:ResourceContentHash(1705135795)
internal val Res.string.playlists_choose_label_needs_app_update: StringResource by lazy {
      StringResource("string:playlists_choose_label_needs_app_update", "playlists_choose_label_needs_app_update", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 24117, 75),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 26877, 79),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 26309, 83),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 27897, 99),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 25973, 79),
      ))
    }

@delegate:ResourceContentHash(565630612)
internal val Res.string.playlists_choose_sheet_title: StringResource by lazy {
      StringResource("string:playlists_choose_sheet_title", "playlists_choose_sheet_title", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 24193, 56),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 26957, 68),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 26393, 64),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 27997, 68),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 26053, 64),
      ))
    }

@delegate:ResourceContentHash(-1811021940)
internal val Res.string.playlists_dialog_body_needs_app_update: StringResource by lazy {
      StringResource("string:playlists_dialog_body_needs_app_update", "playlists_dialog_body_needs_app_update", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 24250, 158),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 27026, 186),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 26458, 170),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 28066, 210),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 26118, 162),
      ))
    }

@delegate:ResourceContentHash(-1302448889)
internal val Res.string.playlists_empty_button_add_scenes: StringResource by lazy {
      StringResource("string:playlists_empty_button_add_scenes", "playlists_empty_button_add_scenes", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 24409, 57),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 27213, 65),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 26629, 61),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 28277, 69),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 26281, 61),
      ))
    }

@delegate:ResourceContentHash(-1888951881)
internal val Res.string.playlists_empty_description_add_scenes: StringResource by lazy {
      StringResource("string:playlists_empty_description_add_scenes", "playlists_empty_description_add_scenes", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 24467, 146),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 27279, 170),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 26691, 154),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 28347, 170),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 26343, 162),
      ))
    }

@delegate:ResourceContentHash(1726886683)
internal val Res.string.playlists_empty_hint_add_to_playlist: StringResource by lazy {
      StringResource("string:playlists_empty_hint_add_to_playlist", "playlists_empty_hint_add_to_playlist", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 24614, 84),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 27450, 88),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 26846, 96),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 28518, 100),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 26506, 88),
      ))
    }

@delegate:ResourceContentHash(-1781550307)
internal val Res.string.playlists_empty_hint_chapter: StringResource by lazy {
      StringResource("string:playlists_empty_hint_chapter", "playlists_empty_hint_chapter", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 24699, 96),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 27539, 104),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 26943, 92),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 28619, 108),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 26595, 96),
      ))
    }

@delegate:ResourceContentHash(793737492)
internal val Res.string.playlists_empty_hint_chapter_action: StringResource by lazy {
      StringResource("string:playlists_empty_hint_chapter_action", "playlists_empty_hint_chapter_action", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 24796, 59),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 27644, 71),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 27036, 67),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 28728, 71),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 26692, 71),
      ))
    }

@delegate:ResourceContentHash(-1639800648)
internal val Res.string.playlists_empty_hint_snapshot: StringResource by lazy {
      StringResource("string:playlists_empty_hint_snapshot", "playlists_empty_hint_snapshot", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 24856, 117),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 27716, 149),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 27104, 153),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 28800, 145),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 26764, 133),
      ))
    }

@delegate:ResourceContentHash(1518246104)
internal val Res.string.playlists_empty_label_other_ways: StringResource by lazy {
      StringResource("string:playlists_empty_label_other_ways", "playlists_empty_label_other_ways", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 24974, 72),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 27866, 88),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 27258, 84),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 28946, 88),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 26898, 84),
      ))
    }

@delegate:ResourceContentHash(-1896064173)
internal val Res.string.playlists_error_cant_be_opened: StringResource by lazy {
      StringResource("string:playlists_error_cant_be_opened", "playlists_error_cant_be_opened", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 25047, 78),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 27955, 98),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 27343, 78),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 29035, 94),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 26983, 86),
      ))
    }

@delegate:ResourceContentHash(513165993)
internal val Res.string.playlists_label_needs_app_update: StringResource by lazy {
      StringResource("string:playlists_label_needs_app_update", "playlists_label_needs_app_update", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 25126, 68),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 28054, 72),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 27422, 76),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 29130, 92),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 27070, 72),
      ))
    }

@delegate:ResourceContentHash(-813587379)
internal val Res.string.playlists_label_scene_occurrences: StringResource by lazy {
      StringResource("string:playlists_label_scene_occurrences", "playlists_label_scene_occurrences", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 25195, 49),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 28127, 49),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 27499, 49),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 29223, 49),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 27143, 49),
      ))
    }

@delegate:ResourceContentHash(-350345380)
internal val Res.string.playlists_label_title: StringResource by lazy {
      StringResource("string:playlists_label_title", "playlists_label_title", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 25245, 41),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 28177, 41),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 27549, 37),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 29273, 41),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 27193, 41),
      ))
    }

@delegate:ResourceContentHash(1264214412)
internal val Res.string.playlists_menu_add_to_playlist: StringResource by lazy {
      StringResource("string:playlists_menu_add_to_playlist", "playlists_menu_add_to_playlist", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 25287, 58),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 28219, 70),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 27587, 66),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 29315, 70),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 27235, 66),
      ))
    }

@delegate:ResourceContentHash(-1343193288)
internal val Res.string.playlists_new_button_create: StringResource by lazy {
      StringResource("string:playlists_new_button_create", "playlists_new_button_create", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 25346, 43),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 28290, 47),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 27654, 43),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 29386, 43),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 27302, 43),
      ))
    }

@delegate:ResourceContentHash(1275210406)
internal val Res.string.playlists_new_error_limit_reached: StringResource by lazy {
      StringResource("string:playlists_new_error_limit_reached", "playlists_new_error_limit_reached", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 25390, 89),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 28338, 93),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 27698, 85),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 29430, 97),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 27346, 89),
      ))
    }

@delegate:ResourceContentHash(478959262)
internal val Res.string.playlists_new_error_name_blank: StringResource by lazy {
      StringResource("string:playlists_new_error_name_blank", "playlists_new_error_name_blank", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 25480, 66),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 28432, 74),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 27784, 66),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 29528, 70),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 27436, 58),
      ))
    }

@delegate:ResourceContentHash(1204829317)
internal val Res.string.playlists_new_error_name_too_long: StringResource by lazy {
      StringResource("string:playlists_new_error_name_too_long", "playlists_new_error_name_too_long", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 25547, 97),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 28507, 101),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 27851, 109),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 29599, 109),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 27495, 101),
      ))
    }

@delegate:ResourceContentHash(1333913290)
internal val Res.string.playlists_new_error_scene_not_found: StringResource by lazy {
      StringResource("string:playlists_new_error_scene_not_found", "playlists_new_error_scene_not_found", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 25645, 91),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 28609, 95),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 27961, 91),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 29709, 91),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 27597, 95),
      ))
    }

@delegate:ResourceContentHash(-900880951)
internal val Res.string.playlists_new_error_storage: StringResource by lazy {
      StringResource("string:playlists_new_error_storage", "playlists_new_error_storage", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 25737, 79),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 28705, 95),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 28053, 75),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 29801, 91),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 27693, 87),
      ))
    }

@delegate:ResourceContentHash(1385490191)
internal val Res.string.playlists_new_field_counter: StringResource by lazy {
      StringResource("string:playlists_new_field_counter", "playlists_new_field_counter", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 25817, 47),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 28801, 47),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 28129, 47),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 29893, 47),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 27781, 47),
      ))
    }

@delegate:ResourceContentHash(1568371384)
internal val Res.string.playlists_new_field_placeholder: StringResource by lazy {
      StringResource("string:playlists_new_field_placeholder", "playlists_new_field_placeholder", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 25865, 59),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 28849, 63),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 28177, 63),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 29941, 63),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 27829, 63),
      ))
    }

@delegate:ResourceContentHash(1167907921)
internal val Res.string.playlists_new_sheet_title: StringResource by lazy {
      StringResource("string:playlists_new_sheet_title", "playlists_new_sheet_title", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 25925, 49),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 28913, 53),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 28241, 49),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 30005, 57),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 27893, 53),
      ))
    }

@delegate:ResourceContentHash(274874515)
internal val Res.string.playlists_page_button_add_scenes: StringResource by lazy {
      StringResource("string:playlists_page_button_add_scenes", "playlists_page_button_add_scenes", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 25975, 56),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 28967, 64),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 28291, 60),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 30063, 68),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 27947, 60),
      ))
    }

@delegate:ResourceContentHash(-740612175)
internal val Res.string.playlists_page_label_add_scenes_hint: StringResource by lazy {
      StringResource("string:playlists_page_label_add_scenes_hint", "playlists_page_label_add_scenes_hint", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 26032, 88),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 29032, 112),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 28352, 96),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 30132, 108),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 28008, 104),
      ))
    }

@delegate:ResourceContentHash(-108181320)
internal val Res.string.playlists_page_label_counts: StringResource by lazy {
      StringResource("string:playlists_page_label_counts", "playlists_page_label_counts", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 26213, 63),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 29233, 63),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 28571, 63),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 30363, 63),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 28235, 63),
      ))
    }

@delegate:ResourceContentHash(1553621114)
internal val Res.string.playlists_page_label_dates: StringResource by lazy {
      StringResource("string:playlists_page_label_dates", "playlists_page_label_dates", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 26277, 74),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 29297, 78),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 28635, 74),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 30427, 82),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 28299, 82),
      ))
    }

@delegate:ResourceContentHash(-939058004)
internal val Res.string.playlists_shelf_action_collapse: StringResource by lazy {
      StringResource("string:playlists_shelf_action_collapse", "playlists_shelf_action_collapse", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 26449, 51),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 29473, 55),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 28845, 51),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 30645, 51),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 28517, 51),
      ))
    }

@delegate:ResourceContentHash(-1677113472)
internal val Res.string.playlists_shelf_action_expand: StringResource by lazy {
      StringResource("string:playlists_shelf_action_expand", "playlists_shelf_action_expand", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 26501, 45),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 29529, 53),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 28897, 49),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 30697, 53),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 28569, 49),
      ))
    }

@delegate:ResourceContentHash(-242776405)
internal val Res.string.playlists_shelf_button_all: StringResource by lazy {
      StringResource("string:playlists_shelf_button_all", "playlists_shelf_button_all", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 26547, 38),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 29583, 42),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 28947, 42),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 30751, 42),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 28619, 42),
      ))
    }

@delegate:ResourceContentHash(1473703071)
internal val Res.string.playlists_shelf_button_all_count: StringResource by lazy {
      StringResource("string:playlists_shelf_button_all_count", "playlists_shelf_button_all_count", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 26586, 56),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 29626, 56),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 28990, 56),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 30794, 60),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 28662, 56),
      ))
    }

@delegate:ResourceContentHash(2026704050)
internal val Res.string.playlists_shelf_label_pitch_body: StringResource by lazy {
      StringResource("string:playlists_shelf_label_pitch_body", "playlists_shelf_label_pitch_body", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 26643, 120),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 29683, 140),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 29047, 128),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 30855, 144),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 28719, 120),
      ))
    }

@delegate:ResourceContentHash(683614564)
internal val Res.string.playlists_shelf_label_pitch_title: StringResource by lazy {
      StringResource("string:playlists_shelf_label_pitch_title", "playlists_shelf_label_pitch_title", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 26764, 65),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 29824, 65),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 29176, 69),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 31000, 73),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 28840, 69),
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
