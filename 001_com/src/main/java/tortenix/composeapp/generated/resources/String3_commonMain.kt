/*
 * Builds one lazily created StringResource per string key, as extension properties on Res.string.
 * Each property points at byte ranges in five strings.commonMain.cvr files: the default values
 * folder and the de, es, fr and pt-rBR folders. A property builds its StringResource on first read
 * and returns that same instance on every later read. The Compose resources library then picks the
 * ResourceItem whose qualifiers fit the current locale, and uses the item with no qualifiers as
 * the default. _collectCommonMainString3Resources reads every property and puts it into a caller's
 * map under its key, which also forces all the lazy values to be built. The only state the
 * properties share is the MD path prefix.
 */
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
      // The first argument is the key with a "string:" prefix and the second is the bare key. The
      // bare key matches the property name and the literal used for this key in
      // _collectCommonMainString3Resources. Worked range: the default entry covers bytes 20685 to
      // 20732 (20685 + 48 − 1), and the next property's default offset is 20734, one byte past
      // that end.
      StringResource("string:player_button_pillar_explore", "player_button_pillar_explore", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 20685, 48),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 23077, 48),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 22599, 52),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 23999, 52),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 22187, 52),
      ))
    }

/**
 * Declared `by lazy` with no mode argument, so the initializer runs under Kotlin's default
 * synchronized mode. If two threads read this property for the first time at once, both still get
 * one shared StringResource.
 */
@delegate:ResourceContentHash(-195431559)
internal val Res.string.player_button_pillar_off: StringResource by lazy {
      // In each folder's file, an entry starts at the previous entry's offset plus its size plus
      // one. For de, 23077 + 48 + 1 = 23126, which is exactly where this de entry starts. If one
      // line's byte length changes in a file, every later offset for that file in this list must
      // move by the same amount.
      StringResource("string:player_button_pillar_off", "player_button_pillar_off", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 20734, 36),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 23126, 36),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 22652, 44),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 24052, 40),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 22240, 44),
      ))
    }

/**
 * The five items are written in the same folder order in every property: default, de, es, fr,
 * pt-rBR. The library chooses among them by their qualifier sets, so their position inside setOf
 * does not decide which one is used.
 */
@delegate:ResourceContentHash(-395543479)
internal val Res.string.player_button_pillar_victory: StringResource by lazy {
      // The sizes differ per folder because each range covers that folder's own line, and
      // translations differ in byte length. Traced for es: 22697 + 48 + 1 = 22746, which is the es
      // offset of player_button_play below.
      StringResource("string:player_button_pillar_victory", "player_button_pillar_victory", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 20771, 48),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 23163, 44),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 22697, 48),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 24093, 48),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 22285, 48),
      ))
    }

/**
 * Same pattern as the properties above. Only the key, the hash literal and the twenty offset and
 * size numbers change from block to block, so a new key needs all of them set together.
 */
@delegate:ResourceContentHash(-143360036)
internal val Res.string.player_button_play: StringResource by lazy {
      // The pt-rBR item carries both a LanguageQualifier and a RegionQualifier in its set, whereas
      // the other three translations carry only a language. The default item carries an empty set,
      // which is what makes it the default.
      StringResource("string:player_button_play", "player_button_play", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 20820, 34),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 23208, 38),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 22746, 42),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 24142, 34),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 22334, 34),
      ))
    }

/**
 * This key has the largest German size so far in the file, 126 bytes against 98 for the default.
 * The de chain still holds: 23247 + 126 + 1 = 23374, the de offset of
 * player_error_intensity_change.
 */
@delegate:ResourceContentHash(1269771917)
internal val Res.string.player_error_ambience_level_change: StringResource by lazy {
      // "${MD}values/strings.commonMain.cvr" expands to the MD prefix followed by
      // values/strings.commonMain.cvr. Each item's path therefore differs from the others only in
      // the folder segment: values, values-de, values-es, values-fr or values-pt-rBR.
      StringResource("string:player_error_ambience_level_change", "player_error_ambience_level_change", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 20855, 98),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 23247, 126),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 22789, 102),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 24177, 110),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 22369, 106),
      ))
    }

/**
 * French chain check for this entry: 24288 + 93 + 1 = 24382, the fr start of
 * player_error_mix_setting_change. If the fr size here were edited without shifting that offset,
 * the next fr read would begin at the wrong byte.
 */
@delegate:ResourceContentHash(-995705166)
internal val Res.string.player_error_intensity_change: StringResource by lazy {
      StringResource("string:player_error_intensity_change", "player_error_intensity_change", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 20954, 85),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 23374, 101),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 22892, 81),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 24288, 93),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 22476, 89),
      ))
    }

/**
 * Worked pt-rBR range: bytes 22566 through 22652 (22566 + 87 − 1). The next pt-rBR entry, for
 * player_error_party_eq_change, starts at 22654.
 */
@delegate:ResourceContentHash(1858544637)
internal val Res.string.player_error_mix_setting_change: StringResource by lazy {
      StringResource("string:player_error_mix_setting_change", "player_error_mix_setting_change", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 21040, 79),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 23476, 91),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 22974, 79),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 24382, 87),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 22566, 87),
      ))
    }

/**
 * Default chain: 21120 + 88 + 1 = 21209, the default offset of player_error_pillar_state. Each of
 * the five folders keeps its own separate chain, so a shift in one file leaves the other four
 * files' numbers alone.
 */
@delegate:ResourceContentHash(-621263756)
internal val Res.string.player_error_party_eq_change: StringResource by lazy {
      StringResource("string:player_error_party_eq_change", "player_error_party_eq_change", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 21120, 88),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 23568, 104),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 23054, 88),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 24470, 96),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 22654, 92),
      ))
    }

/**
 * Spanish range: 23143 + 85 − 1 = 23227 is the last byte. After it the es chain continues at 23229
 * for player_error_play_pause.
 */
@delegate:ResourceContentHash(-806635971)
internal val Res.string.player_error_pillar_state: StringResource by lazy {
      StringResource("string:player_error_pillar_state", "player_error_pillar_state", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 21209, 81),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 23673, 93),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 23143, 85),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 24567, 89),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 22747, 93),
      ))
    }

/**
 * The de size of 111 is 24 bytes longer than the default's 87. Chain: 23767 + 111 + 1 = 23879, the
 * de offset of the next property.
 */
@delegate:ResourceContentHash(116249130)
internal val Res.string.player_error_play_pause: StringResource by lazy {
      StringResource("string:player_error_play_pause", "player_error_play_pause", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 21291, 87),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 23767, 111),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 23229, 95),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 24657, 103),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 22841, 103),
      ))
    }

/**
 * The longest key so far; the id string is still just "string:" plus this key. French chain: 24761
 * + 92 + 1 = 24854, where player_error_playback_one_shot begins in the fr file.
 */
@delegate:ResourceContentHash(1294466338)
internal val Res.string.player_error_playback_ambience_variation: StringResource by lazy {
      StringResource("string:player_error_playback_ambience_variation", "player_error_playback_ambience_variation", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 21379, 92),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 23879, 112),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 23325, 96),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 24761, 92),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 22945, 100),
      ))
    }

/**
 * pt-rBR chain: 23046 + 86 + 1 = 23133, the pt-rBR offset of player_error_vocals_toggle.
 */
@delegate:ResourceContentHash(381814321)
internal val Res.string.player_error_playback_one_shot: StringResource by lazy {
      StringResource("string:player_error_playback_one_shot", "player_error_playback_one_shot", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 21472, 82),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 23992, 98),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 23422, 86),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 24854, 82),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 23046, 86),
      ))
    }

/**
 * Here the French size, 110, is the largest of the five, while German is 94. French chain: 24937 +
 * 110 + 1 = 25048, the fr offset of player_label_intensity.
 */
@delegate:ResourceContentHash(1576107324)
internal val Res.string.player_error_vocals_toggle: StringResource by lazy {
      StringResource("string:player_error_vocals_toggle", "player_error_vocals_toggle", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 21555, 74),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 24091, 94),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 23509, 78),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 24937, 110),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 23133, 86),
      ))
    }

/**
 * Default range: bytes 21630 to 21671. The next default entry starts at 21673, one byte later
 * (21630 + 42 + 1).
 */
@delegate:ResourceContentHash(1317733474)
internal val Res.string.player_label_intensity: StringResource by lazy {
      StringResource("string:player_label_intensity", "player_label_intensity", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 21630, 42),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 24186, 46),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 23588, 46),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 25048, 46),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 23220, 46),
      ))
    }

/**
 * German and default sizes are both 34; the other three folders use 38. de chain: 24233 + 34 + 1 =
 * 24268.
 */
@delegate:ResourceContentHash(1097987683)
internal val Res.string.player_label_music: StringResource by lazy {
      StringResource("string:player_label_music", "player_label_music", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 21673, 34),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 24233, 34),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 23635, 38),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 25095, 38),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 23267, 38),
      ))
    }

/**
 * French needs 60 bytes here against 48 for the default. fr chain: 25134 + 60 + 1 = 25195, the fr
 * start of player_label_now_playing_preview.
 */
@delegate:ResourceContentHash(1776514720)
internal val Res.string.player_label_now_playing: StringResource by lazy {
      StringResource("string:player_label_now_playing", "player_label_now_playing", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 21708, 48),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 24268, 52),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 23674, 52),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 25134, 60),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 23306, 52),
      ))
    }

/**
 * Spanish chain: 23727 + 76 + 1 = 23804, which is where player_label_select_a_scene's es entry
 * begins.
 */
@delegate:ResourceContentHash(813171474)
internal val Res.string.player_label_now_playing_preview: StringResource by lazy {
      StringResource("string:player_label_now_playing_preview", "player_label_now_playing_preview", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 21757, 68),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 24321, 72),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 23727, 76),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 25195, 80),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 23359, 72),
      ))
    }

/**
 * pt-rBR chain: 23432 + 59 + 1 = 23492, the pt-rBR offset of player_label_vocals.
 */
@delegate:ResourceContentHash(-1110443828)
internal val Res.string.player_label_select_a_scene: StringResource by lazy {
      StringResource("string:player_label_select_a_scene", "player_label_select_a_scene", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 21826, 55),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 24394, 59),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 23804, 63),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 25276, 67),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 23432, 59),
      ))
    }

/**
 * All five sizes are 35 bytes, yet the offsets differ per folder because each file has different
 * bytes before this line. Default chain: 21882 + 35 + 1 = 21918.
 */
@delegate:ResourceContentHash(-147075448)
internal val Res.string.player_label_vocals: StringResource by lazy {
      StringResource("string:player_label_vocals", "player_label_vocals", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 21882, 35),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 24454, 35),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 23868, 35),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 25344, 35),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 23492, 35),
      ))
    }

/**
 * German chain: 24490 + 56 + 1 = 24547, the de offset of player_settings_disabled_message.
 */
@delegate:ResourceContentHash(-2097383817)
internal val Res.string.player_settings_button_reset: StringResource by lazy {
      StringResource("string:player_settings_button_reset", "player_settings_button_reset", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 21918, 44),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 24490, 56),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 23904, 52),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 25380, 56),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 23528, 48),
      ))
    }

/**
 * pt-rBR has the largest range here, 136 bytes: bytes 23577 to 23712. The next pt-rBR entry starts
 * at 23714.
 */
@delegate:ResourceContentHash(1371209181)
internal val Res.string.player_settings_disabled_message: StringResource by lazy {
      StringResource("string:player_settings_disabled_message", "player_settings_disabled_message", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 21963, 104),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 24547, 124),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 23957, 128),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 25437, 124),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 23577, 136),
      ))
    }

/**
 * Spanish chain: 24086 + 75 + 1 = 24162, the es start of
 * player_settings_label_mix_ambience_boosted.
 */
@delegate:ResourceContentHash(215037716)
internal val Res.string.player_settings_label_height_offset: StringResource by lazy {
      StringResource("string:player_settings_label_height_offset", "player_settings_label_height_offset", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 22068, 63),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 24672, 63),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 24086, 75),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 25562, 71),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 23714, 67),
      ))
    }

/**
 * French chain: 25634 + 78 + 1 = 25713, where player_settings_label_mix_default starts in the fr
 * file.
 */
@delegate:ResourceContentHash(-91781628)
internal val Res.string.player_settings_label_mix_ambience_boosted: StringResource by lazy {
      StringResource("string:player_settings_label_mix_ambience_boosted", "player_settings_label_mix_ambience_boosted", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 22132, 74),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 24736, 82),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 24162, 74),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 25634, 78),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 23782, 78),
      ))
    }

/**
 * Default chain: 22207 + 53 + 1 = 22261, the default offset of
 * player_settings_label_mix_music_boosted.
 */
@delegate:ResourceContentHash(1679794967)
internal val Res.string.player_settings_label_mix_default: StringResource by lazy {
      StringResource("string:player_settings_label_mix_default", "player_settings_label_mix_default", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 22207, 53),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 24819, 53),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 24237, 61),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 25713, 57),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 23861, 53),
      ))
    }

/**
 * German chain: 24873 + 71 + 1 = 24945. Four of the five folders here share the size 71; only the
 * default's is 67.
 */
@delegate:ResourceContentHash(-566963163)
internal val Res.string.player_settings_label_mix_music_boosted: StringResource by lazy {
      StringResource("string:player_settings_label_mix_music_boosted", "player_settings_label_mix_music_boosted", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 22261, 67),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 24873, 71),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 24299, 71),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 25771, 71),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 23915, 71),
      ))
    }

/**
 * pt-rBR chain: 23987 + 52 + 1 = 24040, which opens player_settings_label_volume_ambience for
 * pt-rBR.
 */
@delegate:ResourceContentHash(-1159467087)
internal val Res.string.player_settings_label_mix_preset: StringResource by lazy {
      StringResource("string:player_settings_label_mix_preset", "player_settings_label_mix_preset", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 22329, 44),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 24945, 44),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 24371, 48),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 25843, 48),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 23987, 52),
      ))
    }

/**
 * Spanish range: bytes 24420 to 24492. The next es offset is 24494.
 */
@delegate:ResourceContentHash(-1878773732)
internal val Res.string.player_settings_label_volume_ambience: StringResource by lazy {
      StringResource("string:player_settings_label_volume_ambience", "player_settings_label_volume_ambience", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 22374, 65),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 24990, 77),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 24420, 73),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 25892, 73),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 24040, 73),
      ))
    }

/**
 * French chain: 25966 + 67 + 1 = 26034, the fr offset of player_settings_label_volume_music.
 */
@delegate:ResourceContentHash(2037955516)
internal val Res.string.player_settings_label_volume_master: StringResource by lazy {
      StringResource("string:player_settings_label_volume_master", "player_settings_label_volume_master", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 22440, 63),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 25068, 67),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 24494, 63),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 25966, 67),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 24114, 59),
      ))
    }

/**
 * Default chain: 22504 + 58 + 1 = 22563, the default start of
 * player_settings_label_volume_one_shots.
 */
@delegate:ResourceContentHash(-1172468559)
internal val Res.string.player_settings_label_volume_music: StringResource by lazy {
      StringResource("string:player_settings_label_volume_music", "player_settings_label_volume_music", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 22504, 58),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 25136, 66),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 24558, 70),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 26034, 70),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 24174, 66),
      ))
    }

/**
 * German chain: 25203 + 74 + 1 = 25278, the de offset of player_settings_title.
 */
@delegate:ResourceContentHash(-1647949177)
internal val Res.string.player_settings_label_volume_one_shots: StringResource by lazy {
      StringResource("string:player_settings_label_volume_one_shots", "player_settings_label_volume_one_shots", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 22563, 66),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 25203, 74),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 24629, 78),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 26105, 74),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 24241, 74),
      ))
    }

/**
 * pt-rBR chain: 24316 + 65 + 1 = 24382, which is where the playlists_ keys begin in the pt-rBR
 * file.
 */
@delegate:ResourceContentHash(-291663676)
internal val Res.string.player_settings_title: StringResource by lazy {
      StringResource("string:player_settings_title", "player_settings_title", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 22630, 49),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 25278, 57),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 24708, 61),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 26180, 57),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 24316, 65),
      ))
    }

/**
 * The first playlists_ property. Default, de and es all span 80 bytes, and the default chain gives
 * 22680 + 80 + 1 = 22761 for the next key.
 */
@delegate:ResourceContentHash(1891015274)
internal val Res.string.playlists_add_scenes_error_playlist_full: StringResource by lazy {
      StringResource("string:playlists_add_scenes_error_playlist_full", "playlists_add_scenes_error_playlist_full", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 22680, 80),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 25336, 80),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 24770, 80),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 26238, 84),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 24382, 84),
      ))
    }

/**
 * Spanish is the shortest here at 85 bytes. es chain: 24851 + 85 + 1 = 24937, the es offset of
 * playlists_add_scenes_error_scenes_not_found.
 */
@delegate:ResourceContentHash(-1622716882)
internal val Res.string.playlists_add_scenes_error_playlist_not_found: StringResource by lazy {
      StringResource("string:playlists_add_scenes_error_playlist_not_found", "playlists_add_scenes_error_playlist_not_found", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 22761, 97),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 25417, 101),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 24851, 85),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 26323, 93),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 24467, 97),
      ))
    }

/**
 * French chain: 26417 + 111 + 1 = 26529, the fr start of playlists_add_scenes_error_storage.
 */
@delegate:ResourceContentHash(966705322)
internal val Res.string.playlists_add_scenes_error_scenes_not_found: StringResource by lazy {
      StringResource("string:playlists_add_scenes_error_scenes_not_found", "playlists_add_scenes_error_scenes_not_found", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 22859, 99),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 25519, 107),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 24937, 107),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 26417, 111),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 24565, 111),
      ))
    }

/**
 * German chain: 25627 + 102 + 1 = 25730, the de offset of playlists_add_scenes_title.
 */
@delegate:ResourceContentHash(791648274)
internal val Res.string.playlists_add_scenes_error_storage: StringResource by lazy {
      StringResource("string:playlists_add_scenes_error_storage", "playlists_add_scenes_error_storage", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 22959, 86),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 25627, 102),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 25045, 82),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 26529, 98),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 24677, 94),
      ))
    }

/**
 * pt-rBR range: bytes 24772 to 24825. The next pt-rBR entry starts at 24827.
 */
@delegate:ResourceContentHash(193398071)
internal val Res.string.playlists_add_scenes_title: StringResource by lazy {
      StringResource("string:playlists_add_scenes_title", "playlists_add_scenes_title", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 23046, 50),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 25730, 58),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 25128, 54),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 26628, 62),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 24772, 54),
      ))
    }

/**
 * Default chain: 23097 + 41 + 1 = 23139, the default start of playlists_all_label_count.
 */
@delegate:ResourceContentHash(-221461390)
internal val Res.string.playlists_all_button_sort: StringResource by lazy {
      StringResource("string:playlists_all_button_sort", "playlists_all_button_sort", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 23097, 41),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 25789, 45),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 25183, 45),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 26691, 41),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 24827, 45),
      ))
    }

/**
 * Spanish chain: 25229 + 61 + 1 = 25291, the es offset of playlists_all_label_pitch.
 */
@delegate:ResourceContentHash(-1698338722)
internal val Res.string.playlists_all_label_count: StringResource by lazy {
      StringResource("string:playlists_all_label_count", "playlists_all_label_count", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 23139, 65),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 25835, 65),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 25229, 61),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 26733, 65),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 24873, 65),
      ))
    }

/**
 * French needs 125 bytes against 101 for the default. fr chain: 26799 + 125 + 1 = 26925.
 */
@delegate:ResourceContentHash(179873538)
internal val Res.string.playlists_all_label_pitch: StringResource by lazy {
      StringResource("string:playlists_all_label_pitch", "playlists_all_label_pitch", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 23205, 101),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 25901, 113),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 25291, 105),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 26799, 125),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 24939, 109),
      ))
    }

/**
 * German chain: 26015 + 50 + 1 = 26066, where playlists_all_menu_sort_last_modified starts in the
 * de file.
 */
@delegate:ResourceContentHash(71263302)
internal val Res.string.playlists_all_menu_sort_a_to_z: StringResource by lazy {
      StringResource("string:playlists_all_menu_sort_a_to_z", "playlists_all_menu_sort_a_to_z", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 23307, 46),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 26015, 50),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 25397, 58),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 26925, 50),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 25049, 50),
      ))
    }

/**
 * pt-rBR chain: 25100 + 73 + 1 = 25174, the pt-rBR offset of playlists_all_menu_sort_last_played.
 */
@delegate:ResourceContentHash(382004050)
internal val Res.string.playlists_all_menu_sort_last_modified: StringResource by lazy {
      StringResource("string:playlists_all_menu_sort_last_modified", "playlists_all_menu_sort_last_modified", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 23354, 65),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 26066, 69),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 25456, 73),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 26976, 77),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 25100, 73),
      ))
    }

/**
 * Default chain: 23420 + 59 + 1 = 23480, the default start of playlists_all_menu_sort_recent.
 */
@delegate:ResourceContentHash(-1031133728)
internal val Res.string.playlists_all_menu_sort_last_played: StringResource by lazy {
      StringResource("string:playlists_all_menu_sort_last_played", "playlists_all_menu_sort_last_played", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 23420, 59),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 26136, 67),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 25530, 71),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 27054, 67),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 25174, 71),
      ))
    }

/**
 * Spanish chain: 25602 + 50 + 1 = 25653, the es offset of playlists_button_new_playlist.
 */
@delegate:ResourceContentHash(1195568637)
internal val Res.string.playlists_all_menu_sort_recent: StringResource by lazy {
      StringResource("string:playlists_all_menu_sort_recent", "playlists_all_menu_sort_recent", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 23480, 46),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 26204, 50),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 25602, 50),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 27122, 50),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 25246, 50),
      ))
    }

/**
 * French chain: 27173 + 61 + 1 = 27235, the fr start of playlists_choose_button_new_playlist.
 */
@delegate:ResourceContentHash(-1507900340)
internal val Res.string.playlists_button_new_playlist: StringResource by lazy {
      StringResource("string:playlists_button_new_playlist", "playlists_button_new_playlist", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 23527, 53),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 26255, 57),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 25653, 53),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 27173, 61),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 25297, 57),
      ))
    }

/**
 * Here the plus-one chain does not reach the next property. The default entry ends at 23640 (23581
 * + 60 − 1), but the next default offset is 23813, not 23642. German shows the same jump, from
 * 26378 to 26553. No entry in this list covers those bytes, so the step-by-one rule cannot be used
 * to check offsets across this boundary.
 */
@delegate:ResourceContentHash(1529933186)
internal val Res.string.playlists_choose_button_new_playlist: StringResource by lazy {
      StringResource("string:playlists_choose_button_new_playlist", "playlists_choose_button_new_playlist", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 23581, 60),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 26313, 64),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 25707, 60),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 27235, 68),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 25355, 64),
      ))
    }

/**
 * The chain resumes normally from this entry. pt-rBR: 25645 + 80 + 1 = 25726, the pt-rBR offset of
 * playlists_choose_error_playlist_unavailable.
 */
@delegate:ResourceContentHash(-686842408)
internal val Res.string.playlists_choose_error_playlist_full: StringResource by lazy {
      StringResource("string:playlists_choose_error_playlist_full", "playlists_choose_error_playlist_full", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 23813, 76),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 26553, 76),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 26005, 76),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 27569, 80),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 25645, 80),
      ))
    }

/**
 * German chain: 26630 + 99 + 1 = 26730, the de start of playlists_choose_error_storage.
 */
@delegate:ResourceContentHash(1390586689)
internal val Res.string.playlists_choose_error_playlist_unavailable: StringResource by lazy {
      StringResource("string:playlists_choose_error_playlist_unavailable", "playlists_choose_error_playlist_unavailable", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 23890, 95),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 26630, 99),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 26082, 95),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 27650, 99),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 25726, 103),
      ))
    }

/**
 * Spanish chain: 26178 + 78 + 1 = 26257, the es offset of playlists_choose_label_full.
 */
@delegate:ResourceContentHash(476565760)
internal val Res.string.playlists_choose_error_storage: StringResource by lazy {
      StringResource("string:playlists_choose_error_storage", "playlists_choose_error_storage", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 23986, 82),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 26730, 98),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 26178, 78),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 27750, 94),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 25830, 90),
      ))
    }

/**
 * Default range: bytes 24069 to 24119. The next default offset is 24121.
 */
@delegate:ResourceContentHash(1141658624)
internal val Res.string.playlists_choose_label_full: StringResource by lazy {
      StringResource("string:playlists_choose_label_full", "playlists_choose_label_full", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 24069, 51),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 26829, 51),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 26257, 55),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 27845, 55),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 25921, 55),
      ))
    }

/**
 * French chain: 27901 + 99 + 1 = 28001, the fr start of playlists_choose_sheet_title.
 */
@delegate:ResourceContentHash(1705135795)
internal val Res.string.playlists_choose_label_needs_app_update: StringResource by lazy {
      StringResource("string:playlists_choose_label_needs_app_update", "playlists_choose_label_needs_app_update", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 24121, 75),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 26881, 79),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 26313, 83),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 27901, 99),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 25977, 79),
      ))
    }

/**
 * pt-rBR chain: 26057 + 64 + 1 = 26122, the pt-rBR offset of
 * playlists_dialog_body_needs_app_update.
 */
@delegate:ResourceContentHash(565630612)
internal val Res.string.playlists_choose_sheet_title: StringResource by lazy {
      StringResource("string:playlists_choose_sheet_title", "playlists_choose_sheet_title", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 24197, 56),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 26961, 68),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 26397, 64),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 28001, 68),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 26057, 64),
      ))
    }

/**
 * The longest ranges in the file: 158 bytes for the default and 210 for French. Default chain:
 * 24254 + 158 + 1 = 24413, where playlists_empty_button_add_scenes begins.
 */
@delegate:ResourceContentHash(-1811021940)
internal val Res.string.playlists_dialog_body_needs_app_update: StringResource by lazy {
      StringResource("string:playlists_dialog_body_needs_app_update", "playlists_dialog_body_needs_app_update", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 24254, 158),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 27030, 186),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 26462, 170),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 28070, 210),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 26122, 162),
      ))
    }

/**
 * German chain: 27217 + 65 + 1 = 27283, the de offset of playlists_empty_description_add_scenes.
 */
@delegate:ResourceContentHash(-1302448889)
internal val Res.string.playlists_empty_button_add_scenes: StringResource by lazy {
      StringResource("string:playlists_empty_button_add_scenes", "playlists_empty_button_add_scenes", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 24413, 57),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 27217, 65),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 26633, 61),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 28281, 69),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 26285, 61),
      ))
    }

/**
 * Spanish chain: 26695 + 154 + 1 = 26850, the es start of playlists_empty_hint_add_to_playlist.
 */
@delegate:ResourceContentHash(-1888951881)
internal val Res.string.playlists_empty_description_add_scenes: StringResource by lazy {
      StringResource("string:playlists_empty_description_add_scenes", "playlists_empty_description_add_scenes", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 24471, 146),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 27283, 170),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 26695, 154),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 28351, 170),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 26347, 162),
      ))
    }

/**
 * French chain: 28522 + 100 + 1 = 28623, the fr offset of playlists_empty_hint_chapter.
 */
@delegate:ResourceContentHash(1726886683)
internal val Res.string.playlists_empty_hint_add_to_playlist: StringResource by lazy {
      StringResource("string:playlists_empty_hint_add_to_playlist", "playlists_empty_hint_add_to_playlist", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 24618, 84),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 27454, 88),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 26850, 96),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 28522, 100),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 26510, 88),
      ))
    }

/**
 * Default chain: 24703 + 96 + 1 = 24800, the default start of playlists_empty_hint_chapter_action.
 */
@delegate:ResourceContentHash(-1781550307)
internal val Res.string.playlists_empty_hint_chapter: StringResource by lazy {
      StringResource("string:playlists_empty_hint_chapter", "playlists_empty_hint_chapter", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 24703, 96),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 27543, 104),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 26947, 92),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 28623, 108),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 26599, 96),
      ))
    }

/**
 * pt-rBR range: bytes 26696 to 26766. The next pt-rBR offset is 26768.
 */
@delegate:ResourceContentHash(793737492)
internal val Res.string.playlists_empty_hint_chapter_action: StringResource by lazy {
      StringResource("string:playlists_empty_hint_chapter_action", "playlists_empty_hint_chapter_action", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 24800, 59),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 27648, 71),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 27040, 67),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 28732, 71),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 26696, 71),
      ))
    }

/**
 * German chain: 27720 + 149 + 1 = 27870, the de offset of playlists_empty_label_other_ways.
 */
@delegate:ResourceContentHash(-1639800648)
internal val Res.string.playlists_empty_hint_snapshot: StringResource by lazy {
      StringResource("string:playlists_empty_hint_snapshot", "playlists_empty_hint_snapshot", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 24860, 117),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 27720, 149),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 27108, 153),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 28804, 145),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 26768, 133),
      ))
    }

/**
 * Spanish chain: 27262 + 84 + 1 = 27347, the es start of playlists_error_cant_be_opened.
 */
@delegate:ResourceContentHash(1518246104)
internal val Res.string.playlists_empty_label_other_ways: StringResource by lazy {
      StringResource("string:playlists_empty_label_other_ways", "playlists_empty_label_other_ways", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 24978, 72),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 27870, 88),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 27262, 84),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 28950, 88),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 26902, 84),
      ))
    }

/**
 * French chain: 29039 + 94 + 1 = 29134, the fr offset of playlists_label_needs_app_update.
 */
@delegate:ResourceContentHash(-1896064173)
internal val Res.string.playlists_error_cant_be_opened: StringResource by lazy {
      StringResource("string:playlists_error_cant_be_opened", "playlists_error_cant_be_opened", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 25051, 78),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 27959, 98),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 27347, 78),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 29039, 94),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 26987, 86),
      ))
    }

/**
 * Default chain: 25130 + 68 + 1 = 25199, the default start of playlists_label_scene_occurrences.
 */
@delegate:ResourceContentHash(513165993)
internal val Res.string.playlists_label_needs_app_update: StringResource by lazy {
      StringResource("string:playlists_label_needs_app_update", "playlists_label_needs_app_update", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 25130, 68),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 28058, 72),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 27426, 76),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 29134, 92),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 27074, 72),
      ))
    }

/**
 * All five sizes are 49 bytes, so a translation edit that changes any one line's length breaks
 * this match and shifts every later offset in that folder. de chain: 28131 + 49 + 1 = 28181.
 */
@delegate:ResourceContentHash(-813587379)
internal val Res.string.playlists_label_scene_occurrences: StringResource by lazy {
      StringResource("string:playlists_label_scene_occurrences", "playlists_label_scene_occurrences", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 25199, 49),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 28131, 49),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 27503, 49),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 29227, 49),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 27147, 49),
      ))
    }

/**
 * Spanish is 4 bytes shorter than the others here (37 against 41). es chain: 27553 + 37 + 1 =
 * 27591.
 */
@delegate:ResourceContentHash(-350345380)
internal val Res.string.playlists_label_title: StringResource by lazy {
      StringResource("string:playlists_label_title", "playlists_label_title", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 25249, 41),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 28181, 41),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 27553, 37),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 29277, 41),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 27197, 41),
      ))
    }

/**
 * pt-rBR chain: 27239 + 66 + 1 = 27306, the pt-rBR offset of playlists_new_button_create.
 */
@delegate:ResourceContentHash(1264214412)
internal val Res.string.playlists_menu_add_to_playlist: StringResource by lazy {
      StringResource("string:playlists_menu_add_to_playlist", "playlists_menu_add_to_playlist", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 25291, 58),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 28223, 70),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 27591, 66),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 29319, 70),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 27239, 66),
      ))
    }

/**
 * French chain: 29390 + 43 + 1 = 29434, the fr start of playlists_new_error_limit_reached.
 */
@delegate:ResourceContentHash(-1343193288)
internal val Res.string.playlists_new_button_create: StringResource by lazy {
      StringResource("string:playlists_new_button_create", "playlists_new_button_create", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 25350, 43),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 28294, 47),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 27658, 43),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 29390, 43),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 27306, 43),
      ))
    }

/**
 * Default chain: 25394 + 89 + 1 = 25484, the default offset of playlists_new_error_name_blank.
 */
@delegate:ResourceContentHash(1275210406)
internal val Res.string.playlists_new_error_limit_reached: StringResource by lazy {
      StringResource("string:playlists_new_error_limit_reached", "playlists_new_error_limit_reached", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 25394, 89),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 28342, 93),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 27702, 85),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 29434, 97),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 27350, 89),
      ))
    }

/**
 * German chain: 28436 + 74 + 1 = 28511. pt-rBR is the shortest of the five here at 58 bytes.
 */
@delegate:ResourceContentHash(478959262)
internal val Res.string.playlists_new_error_name_blank: StringResource by lazy {
      StringResource("string:playlists_new_error_name_blank", "playlists_new_error_name_blank", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 25484, 66),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 28436, 74),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 27788, 66),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 29532, 70),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 27440, 58),
      ))
    }

/**
 * Spanish chain: 27855 + 109 + 1 = 27965, the es start of playlists_new_error_scene_not_found.
 */
@delegate:ResourceContentHash(1204829317)
internal val Res.string.playlists_new_error_name_too_long: StringResource by lazy {
      StringResource("string:playlists_new_error_name_too_long", "playlists_new_error_name_too_long", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 25551, 97),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 28511, 101),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 27855, 109),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 29603, 109),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 27499, 101),
      ))
    }

/**
 * pt-rBR chain: 27601 + 95 + 1 = 27697, the pt-rBR offset of playlists_new_error_storage.
 */
@delegate:ResourceContentHash(1333913290)
internal val Res.string.playlists_new_error_scene_not_found: StringResource by lazy {
      StringResource("string:playlists_new_error_scene_not_found", "playlists_new_error_scene_not_found", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 25649, 91),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 28613, 95),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 27965, 91),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 29713, 91),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 27601, 95),
      ))
    }

/**
 * French chain: 29805 + 91 + 1 = 29897, the fr start of playlists_new_field_counter.
 */
@delegate:ResourceContentHash(-900880951)
internal val Res.string.playlists_new_error_storage: StringResource by lazy {
      StringResource("string:playlists_new_error_storage", "playlists_new_error_storage", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 25741, 79),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 28709, 95),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 28057, 75),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 29805, 91),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 27697, 87),
      ))
    }

/**
 * Another key with one size, 47, in all five folders. Default chain: 25821 + 47 + 1 = 25869.
 */
@delegate:ResourceContentHash(1385490191)
internal val Res.string.playlists_new_field_counter: StringResource by lazy {
      StringResource("string:playlists_new_field_counter", "playlists_new_field_counter", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 25821, 47),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 28805, 47),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 28133, 47),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 29897, 47),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 27785, 47),
      ))
    }

/**
 * German chain: 28853 + 63 + 1 = 28917, the de offset of playlists_new_sheet_title.
 */
@delegate:ResourceContentHash(1568371384)
internal val Res.string.playlists_new_field_placeholder: StringResource by lazy {
      StringResource("string:playlists_new_field_placeholder", "playlists_new_field_placeholder", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 25869, 59),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 28853, 63),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 28181, 63),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 29945, 63),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 27833, 63),
      ))
    }

/**
 * Spanish chain: 28245 + 49 + 1 = 28295, the es start of playlists_page_button_add_scenes.
 */
@delegate:ResourceContentHash(1167907921)
internal val Res.string.playlists_new_sheet_title: StringResource by lazy {
      StringResource("string:playlists_new_sheet_title", "playlists_new_sheet_title", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 25929, 49),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 28917, 53),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 28245, 49),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 30009, 57),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 27897, 53),
      ))
    }

/**
 * pt-rBR chain: 27951 + 60 + 1 = 28012, the pt-rBR offset of playlists_page_label_add_scenes_hint.
 */
@delegate:ResourceContentHash(274874515)
internal val Res.string.playlists_page_button_add_scenes: StringResource by lazy {
      StringResource("string:playlists_page_button_add_scenes", "playlists_page_button_add_scenes", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 25979, 56),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 28971, 64),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 28295, 60),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 30067, 68),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 27951, 60),
      ))
    }

/**
 * Another break in the chain follows this entry. The default line ends at 26123 (26036 + 88 − 1),
 * but the next default offset is 26217, not 26125. French jumps in the same way, from 30245 to
 * 30367, so those bytes are not reached through any property here.
 */
@delegate:ResourceContentHash(-740612175)
internal val Res.string.playlists_page_label_add_scenes_hint: StringResource by lazy {
      StringResource("string:playlists_page_label_add_scenes_hint", "playlists_page_label_add_scenes_hint", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 26036, 88),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 29036, 112),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 28356, 96),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 30136, 108),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 28012, 104),
      ))
    }

/**
 * Every folder uses 63 bytes here. Spanish chain: 28575 + 63 + 1 = 28639, the es start of
 * playlists_page_label_dates.
 */
@delegate:ResourceContentHash(-108181320)
internal val Res.string.playlists_page_label_counts: StringResource by lazy {
      StringResource("string:playlists_page_label_counts", "playlists_page_label_counts", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 26217, 63),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 29237, 63),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 28575, 63),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 30367, 63),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 28239, 63),
      ))
    }

/**
 * The chain breaks again after this key. The default line ends at 26354, yet
 * playlists_shelf_action_collapse starts at 26453 rather than 26356.
 */
@delegate:ResourceContentHash(1553621114)
internal val Res.string.playlists_page_label_dates: StringResource by lazy {
      StringResource("string:playlists_page_label_dates", "playlists_page_label_dates", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 26281, 74),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 29301, 78),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 28639, 74),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 30431, 82),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 28303, 82),
      ))
    }

/**
 * German chain: 29477 + 55 + 1 = 29533, the de offset of playlists_shelf_action_expand.
 */
@delegate:ResourceContentHash(-939058004)
internal val Res.string.playlists_shelf_action_collapse: StringResource by lazy {
      StringResource("string:playlists_shelf_action_collapse", "playlists_shelf_action_collapse", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 26453, 51),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 29477, 55),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 28849, 51),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 30649, 51),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 28521, 51),
      ))
    }

/**
 * French chain: 30701 + 53 + 1 = 30755, the fr start of playlists_shelf_button_all.
 */
@delegate:ResourceContentHash(-1677113472)
internal val Res.string.playlists_shelf_action_expand: StringResource by lazy {
      StringResource("string:playlists_shelf_action_expand", "playlists_shelf_action_expand", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 26505, 45),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 29533, 53),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 28901, 49),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 30701, 53),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 28573, 49),
      ))
    }

/**
 * pt-rBR chain: 28623 + 42 + 1 = 28666, the pt-rBR offset of playlists_shelf_button_all_count.
 */
@delegate:ResourceContentHash(-242776405)
internal val Res.string.playlists_shelf_button_all: StringResource by lazy {
      StringResource("string:playlists_shelf_button_all", "playlists_shelf_button_all", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 26551, 38),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 29587, 42),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 28951, 42),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 30755, 42),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 28623, 42),
      ))
    }

/**
 * Default chain: 26590 + 56 + 1 = 26647, the default start of playlists_shelf_label_pitch_body.
 */
@delegate:ResourceContentHash(1473703071)
internal val Res.string.playlists_shelf_button_all_count: StringResource by lazy {
      StringResource("string:playlists_shelf_button_all_count", "playlists_shelf_button_all_count", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 26590, 56),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 29630, 56),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 28994, 56),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 30798, 60),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 28666, 56),
      ))
    }

/**
 * Spanish chain: 29051 + 128 + 1 = 29180, the es offset of playlists_shelf_label_pitch_title.
 */
@delegate:ResourceContentHash(2026704050)
internal val Res.string.playlists_shelf_label_pitch_body: StringResource by lazy {
      StringResource("string:playlists_shelf_label_pitch_body", "playlists_shelf_label_pitch_body", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 26647, 120),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 29687, 140),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 29051, 128),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 30859, 144),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 28723, 120),
      ))
    }

/**
 * The last property in the list. Its French range ends at byte 31076 (31004 + 73 − 1), the highest
 * end offset used by this list for the fr file.
 */
@delegate:ResourceContentHash(683614564)
internal val Res.string.playlists_shelf_label_pitch_title: StringResource by lazy {
      // A new key appended after this block would need a new property, a matching put line in the
      // collector below, and offsets taken from the .cvr files themselves. These files have gaps
      // in the chain, so the plus-one rule alone cannot give a new key's offset.
      StringResource("string:playlists_shelf_label_pitch_title", "playlists_shelf_label_pitch_title", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 26768, 65),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 29828, 65),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 29180, 69),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 31004, 73),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 28844, 69),
      ))
    }

@InternalResourceApi
internal fun _collectCommonMainString3Resources(map: MutableMap<String, StringResource>) {
  // If nothing read this property before, this is where its StringResource is built. Later reads
  // of Res.string.player_button_pillar_explore return the same instance that is stored in the map.
  map.put("player_button_pillar_explore", Res.string.player_button_pillar_explore)
  map.put("player_button_pillar_off", Res.string.player_button_pillar_off)
  map.put("player_button_pillar_victory", Res.string.player_button_pillar_victory)
  map.put("player_button_play", Res.string.player_button_play)
  // Each key is a hand-written literal rather than something taken from the StringResource.
  // Renaming a property without changing this literal would keep the old name as the map key.
  map.put("player_error_ambience_level_change", Res.string.player_error_ambience_level_change)
  map.put("player_error_intensity_change", Res.string.player_error_intensity_change)
  map.put("player_error_mix_setting_change", Res.string.player_error_mix_setting_change)
  map.put("player_error_party_eq_change", Res.string.player_error_party_eq_change)
  map.put("player_error_pillar_state", Res.string.player_error_pillar_state)
  map.put("player_error_play_pause", Res.string.player_error_play_pause)
  // The longest player key. Map lookups must use this exact string, which is also the second
  // argument passed to its StringResource constructor.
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
  // Like every other put here, the return value of put (the previous value for the key, or null)
  // is ignored.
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
  // The playlists_ keys start here, in the same order as the property declarations. The order of
  // puts does not change the resulting mapping, because the keys are distinct.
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
  // These two lines follow each other here, even though the offsets of their properties are not
  // consecutive in the .cvr files. The map's contents do not depend on those offsets.
  map.put("playlists_choose_button_new_playlist", Res.string.playlists_choose_button_new_playlist)
  map.put("playlists_choose_error_playlist_full", Res.string.playlists_choose_error_playlist_full)
  map.put("playlists_choose_error_playlist_unavailable", Res.string.playlists_choose_error_playlist_unavailable)
  map.put("playlists_choose_error_storage", Res.string.playlists_choose_error_storage)
  map.put("playlists_choose_label_full", Res.string.playlists_choose_label_full)
  map.put("playlists_choose_label_needs_app_update", Res.string.playlists_choose_label_needs_app_update)
  map.put("playlists_choose_sheet_title", Res.string.playlists_choose_sheet_title)
  // Forces the StringResource for the largest byte ranges in this list, 158 to 210 bytes. Building
  // it only records paths and ranges; the bytes themselves are read later, when the library loads
  // the string.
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
  // Maps the key whose five sizes are all 49 bytes. Nothing here checks the sizes or offsets
  // against the real files, so a stale number only shows up when the string is read.
  map.put("playlists_label_scene_occurrences", Res.string.playlists_label_scene_occurrences)
  map.put("playlists_label_title", Res.string.playlists_label_title)
  map.put("playlists_menu_add_to_playlist", Res.string.playlists_menu_add_to_playlist)
  map.put("playlists_new_button_create", Res.string.playlists_new_button_create)
  map.put("playlists_new_error_limit_reached", Res.string.playlists_new_error_limit_reached)
  map.put("playlists_new_error_name_blank", Res.string.playlists_new_error_name_blank)
  map.put("playlists_new_error_name_too_long", Res.string.playlists_new_error_name_too_long)
  map.put("playlists_new_error_scene_not_found", Res.string.playlists_new_error_scene_not_found)
  map.put("playlists_new_error_storage", Res.string.playlists_new_error_storage)
  // Another key with one size in all five folders, 47 bytes. It is added like the rest, with no
  // special handling for that.
  map.put("playlists_new_field_counter", Res.string.playlists_new_field_counter)
  map.put("playlists_new_field_placeholder", Res.string.playlists_new_field_placeholder)
  map.put("playlists_new_sheet_title", Res.string.playlists_new_sheet_title)
  map.put("playlists_page_button_add_scenes", Res.string.playlists_page_button_add_scenes)
  map.put("playlists_page_label_add_scenes_hint", Res.string.playlists_page_label_add_scenes_hint)
  // Maps the entry just after a gap in the offset chain. The lookup by key is unaffected, since
  // the map stores the StringResource object and not raw offsets.
  map.put("playlists_page_label_counts", Res.string.playlists_page_label_counts)
  map.put("playlists_page_label_dates", Res.string.playlists_page_label_dates)
  map.put("playlists_shelf_action_collapse", Res.string.playlists_shelf_action_collapse)
  map.put("playlists_shelf_action_expand", Res.string.playlists_shelf_action_expand)
  map.put("playlists_shelf_button_all", Res.string.playlists_shelf_button_all)
  map.put("playlists_shelf_button_all_count", Res.string.playlists_shelf_button_all_count)
  map.put("playlists_shelf_label_pitch_body", Res.string.playlists_shelf_label_pitch_body)
  // The final put. When the function returns, the caller's map holds all 83 keys from this list,
  // plus whatever it held before under other keys.
  map.put("playlists_shelf_label_pitch_title", Res.string.playlists_shelf_label_pitch_title)
}
