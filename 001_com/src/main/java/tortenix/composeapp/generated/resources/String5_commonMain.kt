/*
 * Declares 80 string resources as lazily built extension properties on Res.string, and fills a
 * caller-supplied map with all of them. On first read, a property's lazy block builds one
 * StringResource. Its id is "string:" plus the key, and it holds five ResourceItems, each pairing
 * a qualifier set with a path under MD, an offset and a size. The Compose resources library later
 * picks one item for the current resource environment and reads only that byte range. Keys,
 * properties and map entries run in the same order, and every .cvr offset rises in that order too.
 * In values/, each key's default item starts exactly one byte past the end of the previous key's
 * default item.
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

@delegate:ResourceContentHash(1118286032)
internal val Res.string.search_button_download_effect: StringResource by lazy {
      // The lazy block runs once, on first read; the default lazy mode is synchronized, so threads
      // that race on first access still share one instance. The item with the empty qualifier set
      // is the values/ default that applies when no language item fits. Portuguese appears only
      // together with RegionQualifier("BR"). Worked numbers: the default covers bytes 33585..33641
      // (33585 + 57 − 1), and the next key's default starts at 33643, one byte past that end. Each
      // locale file has its own offset sequence, so the de pair (37353, 65) has no relation to the
      // default pair.
      StringResource("string:search_button_download_effect", "search_button_download_effect", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 33585, 57),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 37353, 65),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 36475, 61),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 38791, 65),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 35951, 57),
      ))
    }

@delegate:ResourceContentHash(-153556853)
internal val Res.string.search_button_downloaded: StringResource by lazy {
      // The default spans 33643..33690 (48 bytes), and 33643 + 48 + 1 = 33692 is where
      // search_button_not_downloaded begins. The same step holds in values-de: 37419 + 52 + 1 =
      // 37472. At 44 bytes, the pt-rBR item is the shortest of the five.
      StringResource("string:search_button_downloaded", "search_button_downloaded", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 33643, 48),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 37419, 52),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 36537, 48),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 38857, 52),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 36009, 44),
      ))
    }

@delegate:ResourceContentHash(-1604437468)
internal val Res.string.search_button_not_downloaded: StringResource by lazy {
      // Sizes range from 52 bytes (pt-rBR) to 64 (de). The default ends at 33692 + 56 − 1 = 33747,
      // and the next key starts at 33749.
      StringResource("string:search_button_not_downloaded", "search_button_not_downloaded", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 33692, 56),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 37472, 64),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 36586, 56),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 38910, 60),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 36054, 52),
      ))
    }

@delegate:ResourceContentHash(1276675558)
internal val Res.string.search_chip_filter_option_all: StringResource by lazy {
      // All four language items are 45 bytes, against 41 for the default. Editing any one of these
      // lines shifts every later offset in that one .cvr file, but leaves the other four files
      // alone.
      StringResource("string:search_chip_filter_option_all", "search_chip_filter_option_all", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 33749, 41),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 37537, 45),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 36643, 45),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 38971, 45),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 36107, 45),
      ))
    }

@delegate:ResourceContentHash(389100198)
internal val Res.string.search_chip_filter_status: StringResource by lazy {
      // This is one of only two keys here whose five items all share a size, 41 bytes; the other
      // is subscription_label_store_google_play. Equal sizes still give different offsets (33791,
      // 37583, 39017), because each file has drifted by its own amount before this key.
      StringResource("string:search_chip_filter_status", "search_chip_filter_status", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 33791, 41),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 37583, 41),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 36689, 41),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 39017, 41),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 36153, 41),
      ))
    }

@delegate:ResourceContentHash(-1188417258)
internal val Res.string.search_chip_filter_type: StringResource by lazy {
      // German is the only item smaller than the default here, at 35 bytes against 39. The default
      // occupies 33833..33871.
      StringResource("string:search_chip_filter_type", "search_chip_filter_type", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 33833, 39),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 37625, 35),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 36731, 39),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 39059, 39),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 36195, 39),
      ))
    }

@delegate:ResourceContentHash(-230873221)
internal val Res.string.search_label_clear_query: StringResource by lazy {
      // The default and de are 48 bytes, pt-rBR is 52, es is 56 and fr is 60. The default ends at
      // 33920, so the next key begins at 33922.
      StringResource("string:search_label_clear_query", "search_label_clear_query", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 33873, 48),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 37661, 48),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 36771, 56),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 39099, 60),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 36235, 52),
      ))
    }

@delegate:ResourceContentHash(779123321)
internal val Res.string.search_label_empty_body: StringResource by lazy {
      // Sizes run from 91 to 127 bytes. fr is the widest, at 39160..39286, and the next fr key
      // starts at 39288 = 39160 + 127 + 1.
      StringResource("string:search_label_empty_body", "search_label_empty_body", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 33922, 103),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 37710, 107),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 36828, 91),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 39160, 127),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 36288, 99),
      ))
    }

@delegate:ResourceContentHash(86878786)
internal val Res.string.search_label_no_results: StringResource by lazy {
      // The default is 47 bytes, at 34026..34072. de and pt-rBR are both 55 bytes, and es and fr
      // are both 51.
      StringResource("string:search_label_no_results", "search_label_no_results", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 34026, 47),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 37818, 55),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 36920, 51),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 39288, 51),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 36388, 55),
      ))
    }

@delegate:ResourceContentHash(-1053884678)
internal val Res.string.search_label_placeholder: StringResource by lazy {
      // The default, de and es share 40 bytes; only fr (48) and pt-rBR (44) differ. The next
      // default offset is 34074 + 40 + 1 = 34115.
      StringResource("string:search_label_placeholder", "search_label_placeholder", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 34074, 40),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 37874, 40),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 36972, 40),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 39340, 48),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 36444, 44),
      ))
    }

@delegate:ResourceContentHash(-720018751)
internal val Res.string.search_label_start_your_quest: StringResource by lazy {
      // The default and pt-rBR are 61 bytes, de and es are 65, and fr is 69. The default range is
      // 34115..34175.
      StringResource("string:search_label_start_your_quest", "search_label_start_your_quest", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 34115, 61),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 37915, 65),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 37013, 65),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 39389, 69),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 36489, 61),
      ))
    }

@delegate:ResourceContentHash(1927865329)
internal val Res.string.search_label_status_filter_options: StringResource by lazy {
      // The default is 70 bytes, while de, es and pt-rBR take 82 each and fr takes 78. The next
      // default offset is 34177 + 70 + 1 = 34248.
      StringResource("string:search_label_status_filter_options", "search_label_status_filter_options", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 34177, 70),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 37981, 82),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 37079, 82),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 39459, 78),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 36551, 82),
      ))
    }

@delegate:ResourceContentHash(-1233814547)
internal val Res.string.search_label_try_refining_your_search: StringResource by lazy {
      // de and fr are both 93 bytes, es is 85, and the default and pt-rBR are 81. The default
      // covers 34248..34328.
      StringResource("string:search_label_try_refining_your_search", "search_label_try_refining_your_search", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 34248, 81),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 38064, 93),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 37162, 85),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 39538, 93),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 36634, 81),
      ))
    }

@delegate:ResourceContentHash(636624039)
internal val Res.string.search_label_type_filter_options: StringResource by lazy {
      // Every language item is 76 bytes; only the default differs, at 68 bytes covering
      // 34330..34397.
      StringResource("string:search_label_type_filter_options", "search_label_type_filter_options", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 34330, 68),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 38158, 76),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 37248, 76),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 39632, 76),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 36716, 76),
      ))
    }

@delegate:ResourceContentHash(-1829607477)
internal val Res.string.search_placeholder_search_for_scenes_and_sound_effects: StringResource by lazy {
      // The default, de and es are 110 bytes each, fr is 122 and pt-rBR is 106. The default ends
      // at 34508, and the first sound_engine key starts at 34510.
      StringResource("string:search_placeholder_search_for_scenes_and_sound_effects", "search_placeholder_search_for_scenes_and_sound_effects", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 34399, 110),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 38235, 110),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 37325, 110),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 39709, 122),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 36793, 106),
      ))
    }

@delegate:ResourceContentHash(1269985502)
internal val Res.string.sound_engine_service_message_bank_management_failed: StringResource by lazy {
      // pt-rBR is the longest item here at 123 bytes, covering 36900..37022, and the following
      // pt-rBR item starts at 37024.
      StringResource("string:sound_engine_service_message_bank_management_failed", "sound_engine_service_message_bank_management_failed", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 34510, 107),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 38346, 119),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 37436, 115),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 39832, 119),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 36900, 123),
      ))
    }

@delegate:ResourceContentHash(-402441659)
internal val Res.string.sound_engine_service_message_engine_error_state: StringResource by lazy {
      // fr reaches 159 bytes, while pt-rBR, at 123, falls below the default and es, which are both
      // 131. The default covers 34618..34748.
      StringResource("string:sound_engine_service_message_engine_error_state", "sound_engine_service_message_engine_error_state", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 34618, 131),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 38466, 147),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 37552, 131),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 39952, 159),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 37024, 123),
      ))
    }

@delegate:ResourceContentHash(276944790)
internal val Res.string.sound_engine_service_message_failed_initialization: StringResource by lazy {
      // The default, es and fr are 110 bytes each, de is 122 and pt-rBR is 114. In values/, 34750
      // + 110 + 1 = 34861 is where the subscription keys begin.
      StringResource("string:sound_engine_service_message_failed_initialization", "sound_engine_service_message_failed_initialization", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 34750, 110),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 38614, 122),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 37684, 110),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 40112, 110),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 37148, 114),
      ))
    }

@delegate:ResourceContentHash(-2040937987)
internal val Res.string.subscription_body_subscribe_to_unlock: StringResource by lazy {
      // The five items have five different sizes, from 133 bytes (default) to 165 (fr). The
      // default range is 34861..34993.
      StringResource("string:subscription_body_subscribe_to_unlock", "subscription_body_subscribe_to_unlock", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 34861, 133),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 38737, 145),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 37795, 153),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 40223, 165),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 37263, 141),
      ))
    }

@delegate:ResourceContentHash(59767909)
internal val Res.string.subscription_body_waiting_purchase_confirmation: StringResource by lazy {
      // The default is 159 bytes, covering 34995..35153. de and fr tie at 179, pt-rBR is 175 and
      // es is 163.
      StringResource("string:subscription_body_waiting_purchase_confirmation", "subscription_body_waiting_purchase_confirmation", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 34995, 159),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 38883, 179),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 37949, 163),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 40389, 179),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 37405, 175),
      ))
    }

@delegate:ResourceContentHash(-1199087993)
internal val Res.string.subscription_button_already_subscribed: StringResource by lazy {
      // The default and es are 74 bytes, and de, fr and pt-rBR are 70. The default ends at 35228
      // and the next one begins at 35230.
      StringResource("string:subscription_button_already_subscribed", "subscription_button_already_subscribed", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 35155, 74),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 39063, 70),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 38113, 74),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 40569, 70),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 37581, 70),
      ))
    }

@delegate:ResourceContentHash(1160366046)
internal val Res.string.subscription_button_profiles: StringResource by lazy {
      // German is 12 bytes shorter than the other four (40 against 52). Its range, 39134..39173,
      // is followed by the next de key at 39175.
      StringResource("string:subscription_button_profiles", "subscription_button_profiles", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 35230, 52),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 39134, 40),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 38188, 52),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 40640, 52),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 37652, 52),
      ))
    }

@delegate:ResourceContentHash(-506844053)
internal val Res.string.subscription_button_subscribe: StringResource by lazy {
      // de and es are 53 bytes, and the default, fr and pt-rBR are 49. The default covers
      // 35283..35331.
      StringResource("string:subscription_button_subscribe", "subscription_button_subscribe", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 35283, 49),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 39175, 53),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 38241, 53),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 40693, 49),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 37705, 49),
      ))
    }

@delegate:ResourceContentHash(-1033387008)
internal val Res.string.subscription_button_try_again: StringResource by lazy {
      // The default is 49 bytes, the same as the key above, but de and pt-rBR grow to 61. The next
      // default starts at 35333 + 49 + 1 = 35383.
      StringResource("string:subscription_button_try_again", "subscription_button_try_again", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 35333, 49),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 39229, 61),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 38295, 53),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 40743, 53),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 37755, 61),
      ))
    }

@delegate:ResourceContentHash(-1520814936)
internal val Res.string.subscription_dialog_already_subscribed_support_notice: StringResource by lazy {
      // Sizes pair off: de and fr are 141 bytes, es and pt-rBR are 133, and the default is 137.
      // The default covers 35383..35519.
      StringResource("string:subscription_dialog_already_subscribed_support_notice", "subscription_dialog_already_subscribed_support_notice", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 35383, 137),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 39291, 141),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 38349, 133),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 40797, 141),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 37817, 133),
      ))
    }

@delegate:ResourceContentHash(844109338)
internal val Res.string.subscription_dialog_body_already_subscribed: StringResource by lazy {
      // fr is 175 bytes, de and es are 167, the default is 151 and pt-rBR is 147. The default
      // range is 35521..35671.
      StringResource("string:subscription_dialog_body_already_subscribed", "subscription_dialog_body_already_subscribed", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 35521, 151),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 39433, 167),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 38483, 167),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 40939, 175),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 37951, 147),
      ))
    }

@delegate:ResourceContentHash(915485974)
internal val Res.string.subscription_dialog_body_manage: StringResource by lazy {
      // pt-rBR is the smallest at 111 bytes and fr the largest at 135. The next default starts at
      // 35673 + 119 + 1 = 35793.
      StringResource("string:subscription_dialog_body_manage", "subscription_dialog_body_manage", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 35673, 119),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 39601, 123),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 38651, 115),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 41115, 135),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 38099, 111),
      ))
    }

@delegate:ResourceContentHash(-1993946721)
internal val Res.string.subscription_dialog_body_open_worlds_content: StringResource by lazy {
      // es, at 152 bytes, is longer than de and fr, which are both 148. The default covers
      // 35793..35924.
      StringResource("string:subscription_dialog_body_open_worlds_content", "subscription_dialog_body_open_worlds_content", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 35793, 132),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 39725, 148),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 38767, 152),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 41251, 148),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 38211, 144),
      ))
    }

@delegate:ResourceContentHash(-1445262592)
internal val Res.string.subscription_dialog_body_promotion: StringResource by lazy {
      // German is smaller than the default here (86 against 94), and the default, es and pt-rBR
      // share 94 bytes. The default range is 35926..36019.
      StringResource("string:subscription_dialog_body_promotion", "subscription_dialog_body_promotion", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 35926, 94),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 39874, 86),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 38920, 94),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 41400, 102),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 38356, 94),
      ))
    }

@delegate:ResourceContentHash(1160067372)
internal val Res.string.subscription_dialog_body_promotion_no_expiration: StringResource by lazy {
      // As in the key above, the default and es match each other (116 bytes) and de is the
      // smallest (112); fr and pt-rBR are 124. The default covers 36021..36136.
      StringResource("string:subscription_dialog_body_promotion_no_expiration", "subscription_dialog_body_promotion_no_expiration", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 36021, 116),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 39961, 112),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 39015, 116),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 41503, 124),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 38451, 124),
      ))
    }

@delegate:ResourceContentHash(1079335148)
internal val Res.string.subscription_dialog_body_trial: StringResource by lazy {
      // de grows the most over the default, 98 bytes against 78. The next key starts at 36138 + 78
      // + 1 = 36217.
      StringResource("string:subscription_dialog_body_trial", "subscription_dialog_body_trial", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 36138, 78),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 40074, 98),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 39132, 86),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 41628, 90),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 38576, 86),
      ))
    }

@delegate:ResourceContentHash(1652793802)
internal val Res.string.subscription_dialog_body_trial_no_expiration: StringResource by lazy {
      // The default is 84 bytes, covering 36217..36300. de is 108, fr and pt-rBR are both 96, and
      // es is 92.
      StringResource("string:subscription_dialog_body_trial_no_expiration", "subscription_dialog_body_trial_no_expiration", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 36217, 84),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 40173, 108),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 39219, 92),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 41719, 96),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 38663, 96),
      ))
    }

@delegate:ResourceContentHash(-1248616401)
internal val Res.string.subscription_dialog_title_already_subscribed: StringResource by lazy {
      // es is the smallest at 68 bytes and fr is 72; the default, de and pt-rBR share 76. The
      // default covers 36302..36377.
      StringResource("string:subscription_dialog_title_already_subscribed", "subscription_dialog_title_already_subscribed", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 36302, 76),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 40282, 76),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 39312, 68),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 41816, 72),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 38760, 76),
      ))
    }

@delegate:ResourceContentHash(-1247865873)
internal val Res.string.subscription_dialog_title_open_worlds_content: StringResource by lazy {
      // The default, de and fr are 81 bytes, and es and pt-rBR are 85. The default ends at 36459,
      // and the next default starts at 36461.
      StringResource("string:subscription_dialog_title_open_worlds_content", "subscription_dialog_title_open_worlds_content", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 36379, 81),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 40359, 81),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 39381, 85),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 41889, 81),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 38837, 85),
      ))
    }

@delegate:ResourceContentHash(776259961)
internal val Res.string.subscription_error_auth_failed: StringResource by lazy {
      // The default and pt-rBR are 82 bytes, while de reaches 106. The default covers
      // 36461..36542.
      StringResource("string:subscription_error_auth_failed", "subscription_error_auth_failed", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 36461, 82),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 40441, 106),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 39467, 102),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 41971, 98),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 38923, 82),
      ))
    }

@delegate:ResourceContentHash(-407890761)
internal val Res.string.subscription_error_auth_prepare_failed: StringResource by lazy {
      // de is 142 bytes, es and fr are 130, and the default and pt-rBR are 118. The next default
      // starts at 36544 + 118 + 1 = 36663.
      StringResource("string:subscription_error_auth_prepare_failed", "subscription_error_auth_prepare_failed", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 36544, 118),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 40548, 142),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 39570, 130),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 42070, 130),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 39006, 118),
      ))
    }

@delegate:ResourceContentHash(-89823274)
internal val Res.string.subscription_error_browser_launch_failed: StringResource by lazy {
      // de is 160 bytes, covering 40691..40850, and the next de item starts at 40852.
      StringResource("string:subscription_error_browser_launch_failed", "subscription_error_browser_launch_failed", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 36663, 136),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 40691, 160),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 39701, 144),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 42201, 156),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 39125, 144),
      ))
    }

@delegate:ResourceContentHash(-1939939821)
internal val Res.string.subscription_error_browser_unavailable: StringResource by lazy {
      // The default is 102 bytes, covering 36800..36901. fr reaches 126, es is 122, and de and
      // pt-rBR are 114.
      StringResource("string:subscription_error_browser_unavailable", "subscription_error_browser_unavailable", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 36800, 102),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 40852, 114),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 39846, 122),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 42358, 126),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 39270, 114),
      ))
    }

@delegate:ResourceContentHash(1798654140)
internal val Res.string.subscription_error_generic: StringResource by lazy {
      // pt-rBR is 78 bytes, below the default's 86, while de goes up to 102. The next default
      // starts at 36903 + 86 + 1 = 36990.
      StringResource("string:subscription_error_generic", "subscription_error_generic", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 36903, 86),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 40967, 102),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 39969, 86),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 42485, 98),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 39385, 78),
      ))
    }

@delegate:ResourceContentHash(843281401)
internal val Res.string.subscription_label_manage_subscription: StringResource by lazy {
      // At 66 bytes, de is the only item shorter than the default (74); es is 78. The default
      // range is 36990..37063.
      StringResource("string:subscription_label_manage_subscription", "subscription_label_manage_subscription", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 36990, 74),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 41070, 66),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 40056, 78),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 42584, 74),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 39464, 74),
      ))
    }

@delegate:ResourceContentHash(451012862)
internal val Res.string.subscription_label_store_apple_app_store: StringResource by lazy {
      // Sizes shrink from the default and de (68 bytes) through es and fr (64) to pt-rBR (60). The
      // default covers 37065..37132.
      StringResource("string:subscription_label_store_apple_app_store", "subscription_label_store_apple_app_store", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 37065, 68),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 41137, 68),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 40135, 64),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 42659, 64),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 39539, 60),
      ))
    }

@delegate:ResourceContentHash(400608042)
internal val Res.string.subscription_label_store_google_play: StringResource by lazy {
      // All five items are 60 bytes, so each range ends 59 bytes after its start; for example, the
      // default covers 37134..37193.
      StringResource("string:subscription_label_store_google_play", "subscription_label_store_google_play", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 37134, 60),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 41206, 60),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 40200, 60),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 42724, 60),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 39600, 60),
      ))
    }

@delegate:ResourceContentHash(136368495)
internal val Res.string.subscription_label_store_paddle: StringResource by lazy {
      // es is the longest at 63 bytes; the default and pt-rBR are 55, and de and fr are 59. The
      // next default starts at 37195 + 55 + 1 = 37251.
      StringResource("string:subscription_label_store_paddle", "subscription_label_store_paddle", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 37195, 55),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 41267, 59),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 40261, 63),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 42785, 59),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 39661, 55),
      ))
    }

@delegate:ResourceContentHash(-777008238)
internal val Res.string.subscription_label_subscribed_through: StringResource by lazy {
      // pt-rBR is 77 bytes, shorter than the default's 85; es and fr are 89. The default covers
      // 37251..37335.
      StringResource("string:subscription_label_subscribed_through", "subscription_label_subscribed_through", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 37251, 85),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 41327, 85),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 40325, 89),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 42845, 89),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 39717, 77),
      ))
    }

@delegate:ResourceContentHash(-1660974533)
internal val Res.string.subscription_label_you_are_subscribed: StringResource by lazy {
      // The default, fr and pt-rBR are 69 bytes, and de and es are 65. The default covers
      // 37337..37405, and the next default starts at 37407.
      StringResource("string:subscription_label_you_are_subscribed", "subscription_label_you_are_subscribed", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 37337, 69),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 41413, 65),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 40415, 65),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 42935, 69),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 39795, 69),
      ))
    }

@delegate:ResourceContentHash(1422614781)
internal val Res.string.subscription_open_worlds_explanation_content: StringResource by lazy {
      // Each of these five items is the largest of its locale in this file, from 172 bytes
      // (default) up to 208 in fr. The fr range, 43005..43212, is followed by the next fr item at
      // 43214.
      StringResource("string:subscription_open_worlds_explanation_content", "subscription_open_worlds_explanation_content", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 37407, 172),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 41479, 196),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 40481, 180),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 43005, 208),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 39865, 192),
      ))
    }

@delegate:ResourceContentHash(1166576834)
internal val Res.string.subscription_open_worlds_explanation_title: StringResource by lazy {
      // The default and de are 78 bytes, es and pt-rBR are 82, and fr is 86. The next default
      // starts at 37580 + 78 + 1 = 37659.
      StringResource("string:subscription_open_worlds_explanation_title", "subscription_open_worlds_explanation_title", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 37580, 78),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 41676, 78),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 40662, 82),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 43214, 86),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 40058, 82),
      ))
    }

@delegate:ResourceContentHash(1043103372)
internal val Res.string.subscription_subscribe: StringResource by lazy {
      // The default, fr and pt-rBR are 42 bytes, and de and es are 46. The default covers
      // 37659..37700.
      StringResource("string:subscription_subscribe", "subscription_subscribe", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 37659, 42),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 41755, 46),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 40745, 46),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 43301, 42),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 40141, 42),
      ))
    }

@delegate:ResourceContentHash(952475604)
internal val Res.string.subscription_title_unlock_pocket_bard: StringResource by lazy {
      // pt-rBR is the longest at 81 bytes, and de, es and fr share 77. The default, at 69 bytes,
      // covers 37702..37770.
      StringResource("string:subscription_title_unlock_pocket_bard", "subscription_title_unlock_pocket_bard", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 37702, 69),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 41802, 77),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 40792, 77),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 43344, 77),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 40184, 81),
      ))
    }

@delegate:ResourceContentHash(523779854)
internal val Res.string.subscription_title_waiting_purchase_confirmation: StringResource by lazy {
      // The default and fr are 92 bytes and the other three are 84, so the language items are not
      // always the longer ones. The next default starts at 37772 + 92 + 1 = 37865.
      StringResource("string:subscription_title_waiting_purchase_confirmation", "subscription_title_waiting_purchase_confirmation", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 37772, 92),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 41880, 84),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 40870, 84),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 43422, 92),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 40266, 84),
      ))
    }

@delegate:ResourceContentHash(-310890466)
internal val Res.string.title_search_rebel_radar: StringResource by lazy {
      // The default, de and es are 40 bytes, and fr and pt-rBR are 44. The default covers
      // 37865..37904.
      StringResource("string:title_search_rebel_radar", "title_search_rebel_radar", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 37865, 40),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 41965, 40),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 40955, 40),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 43515, 44),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 40351, 44),
      ))
    }

@delegate:ResourceContentHash(-48716586)
internal val Res.string.tos_error_failed_to_open_in_app_browser: StringResource by lazy {
      // de is 103 bytes, pt-rBR is 95, fr is 91, and the default and es are 87. The default covers
      // 37906..37992.
      StringResource("string:tos_error_failed_to_open_in_app_browser", "tos_error_failed_to_open_in_app_browser", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 37906, 87),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 42006, 103),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 40996, 87),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 43560, 91),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 40396, 95),
      ))
    }

@delegate:ResourceContentHash(-632327021)
internal val Res.string.tutorial_body_already_downloaded_town: StringResource by lazy {
      // de and fr are 133 bytes, the default and es are 121, and pt-rBR is 117. The next default
      // starts at 37994 + 121 + 1 = 38116.
      StringResource("string:tutorial_body_already_downloaded_town", "tutorial_body_already_downloaded_town", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 37994, 121),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 42110, 133),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 41084, 121),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 43652, 133),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 40492, 117),
      ))
    }

@delegate:ResourceContentHash(2085720085)
internal val Res.string.tutorial_body_build_your_world: StringResource by lazy {
      // fr is 174 bytes, covering 43786..43959, and the next fr item starts at 43961.
      StringResource("string:tutorial_body_build_your_world", "tutorial_body_build_your_world", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 38116, 138),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 42244, 142),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 41206, 134),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 43786, 174),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 40610, 142),
      ))
    }

@delegate:ResourceContentHash(-650112469)
internal val Res.string.tutorial_body_download_finished_head_to_library: StringResource by lazy {
      // de and fr are 159 bytes, es and pt-rBR are 139, and the default is 135, covering
      // 38255..38389.
      StringResource("string:tutorial_body_download_finished_head_to_library", "tutorial_body_download_finished_head_to_library", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 38255, 135),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 42387, 159),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 41341, 139),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 43961, 159),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 40753, 139),
      ))
    }

@delegate:ResourceContentHash(-141395442)
internal val Res.string.tutorial_body_find_one_shots: StringResource by lazy {
      // de and es tie at 152 bytes, fr is 164 and pt-rBR is 140. The next default starts at 38391
      // + 136 + 1 = 38528.
      StringResource("string:tutorial_body_find_one_shots", "tutorial_body_find_one_shots", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 38391, 136),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 42547, 152),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 41481, 152),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 44121, 164),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 40893, 140),
      ))
    }

@delegate:ResourceContentHash(-702535354)
internal val Res.string.tutorial_body_go_back_to_discover: StringResource by lazy {
      // The default is 85 bytes, covering 38528..38612. es and pt-rBR are 89, fr is 93 and de is
      // 97.
      StringResource("string:tutorial_body_go_back_to_discover", "tutorial_body_go_back_to_discover", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 38528, 85),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 42700, 97),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 41634, 89),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 44286, 93),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 41034, 89),
      ))
    }

@delegate:ResourceContentHash(-1204985872)
internal val Res.string.tutorial_body_go_to_library_to_start: StringResource by lazy {
      // de grows from the default's 92 bytes to 124. The de range is 42798..42921, and the next de
      // item starts at 42923.
      StringResource("string:tutorial_body_go_to_library_to_start", "tutorial_body_go_to_library_to_start", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 38614, 92),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 42798, 124),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 41724, 104),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 44380, 120),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 41124, 108),
      ))
    }

@delegate:ResourceContentHash(85684172)
internal val Res.string.tutorial_body_intensity_slider: StringResource by lazy {
      // The default is 98 bytes, covering 38707..38804. fr is 126, de is 118, pt-rBR is 110 and es
      // is 106.
      StringResource("string:tutorial_body_intensity_slider", "tutorial_body_intensity_slider", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 38707, 98),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 42923, 118),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 41829, 106),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 44501, 126),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 41233, 110),
      ))
    }

@delegate:ResourceContentHash(-2031681748)
internal val Res.string.tutorial_body_nearly_done: StringResource by lazy {
      // At 117 bytes, es is the only item below the default (125); fr and pt-rBR are 133. The next
      // default starts at 38806 + 125 + 1 = 38932.
      StringResource("string:tutorial_body_nearly_done", "tutorial_body_nearly_done", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 38806, 125),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 43042, 141),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 41936, 117),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 44628, 133),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 41344, 133),
      ))
    }

@delegate:ResourceContentHash(-1047828902)
internal val Res.string.tutorial_body_play_ambience: StringResource by lazy {
      // fr and pt-rBR share 107 bytes, de is 115 and es is 99. The default covers 38932..39026.
      StringResource("string:tutorial_body_play_ambience", "tutorial_body_play_ambience", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 38932, 95),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 43184, 115),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 42054, 99),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 44762, 107),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 41478, 107),
      ))
    }

@delegate:ResourceContentHash(-1055908302)
internal val Res.string.tutorial_body_play_music: StringResource by lazy {
      // es and pt-rBR are 96 bytes, fr is 100 and de is 88. The default, at 80 bytes, covers
      // 39028..39107.
      StringResource("string:tutorial_body_play_music", "tutorial_body_play_music", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 39028, 80),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 43300, 88),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 42154, 96),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 44870, 100),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 41586, 96),
      ))
    }

@delegate:ResourceContentHash(137046216)
internal val Res.string.tutorial_body_tap_download_and_wait: StringResource by lazy {
      // fr is 143 bytes, and pt-rBR, at 99, is below the default's 107. The next default starts at
      // 39109 + 107 + 1 = 39217.
      StringResource("string:tutorial_body_tap_download_and_wait", "tutorial_body_tap_download_and_wait", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 39109, 107),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 43389, 123),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 42251, 107),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 44971, 143),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 41683, 99),
      ))
    }

@delegate:ResourceContentHash(-1215819102)
internal val Res.string.tutorial_body_tap_town_to_get_started: StringResource by lazy {
      // es and pt-rBR are 89 bytes, both under the default's 93. The default covers 39217..39309.
      StringResource("string:tutorial_body_tap_town_to_get_started", "tutorial_body_tap_town_to_get_started", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 39217, 93),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 43513, 101),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 42359, 89),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 45115, 97),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 41783, 89),
      ))
    }

@delegate:ResourceContentHash(874416460)
internal val Res.string.tutorial_body_wait_for_download_finish: StringResource by lazy {
      // pt-rBR (86 bytes) and es (90) are both under the default's 98, and de is 110. The default
      // range is 39311..39408.
      StringResource("string:tutorial_body_wait_for_download_finish", "tutorial_body_wait_for_download_finish", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 39311, 98),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 43615, 110),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 42449, 90),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 45213, 106),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 41873, 86),
      ))
    }

@delegate:ResourceContentHash(246791621)
internal val Res.string.tutorial_body_welcome_to_your_library: StringResource by lazy {
      // de is 149 bytes, es and fr are 141, and pt-rBR is 125. The next default starts at 39410 +
      // 121 + 1 = 39532.
      StringResource("string:tutorial_body_welcome_to_your_library", "tutorial_body_welcome_to_your_library", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 39410, 121),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 43726, 149),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 42540, 141),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 45320, 141),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 41960, 125),
      ))
    }

@delegate:ResourceContentHash(569998249)
internal val Res.string.tutorial_button_finish_tutorial: StringResource by lazy {
      // The default is 59 bytes, covering 39532..39590. de, es and pt-rBR are 63, and fr is 67.
      StringResource("string:tutorial_button_finish_tutorial", "tutorial_button_finish_tutorial", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 39532, 59),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 43876, 63),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 42682, 63),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 45462, 67),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 42086, 63),
      ))
    }

@delegate:ResourceContentHash(1749325178)
internal val Res.string.tutorial_button_go_to_profile: StringResource by lazy {
      // de and es are 53 bytes, below the default's 57, and pt-rBR is 61. The default covers
      // 39592..39648, and the next default starts at 39650.
      StringResource("string:tutorial_button_go_to_profile", "tutorial_button_go_to_profile", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 39592, 57),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 43940, 53),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 42746, 53),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 45530, 57),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 42150, 61),
      ))
    }

@delegate:ResourceContentHash(-581990984)
internal val Res.string.tutorial_message_please_select_explore: StringResource by lazy {
      // fr is 114 bytes, the other language items are 98, and the default is 94. The next default
      // starts at 39650 + 94 + 1 = 39745.
      StringResource("string:tutorial_message_please_select_explore", "tutorial_message_please_select_explore", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 39650, 94),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 43994, 98),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 42800, 98),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 45588, 114),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 42212, 98),
      ))
    }

@delegate:ResourceContentHash(-1594101806)
internal val Res.string.tutorial_message_please_select_intensity: StringResource by lazy {
      // The default is exactly 100 bytes, covering 39745..39844. fr is 120, de is 112, and es and
      // pt-rBR are 104.
      StringResource("string:tutorial_message_please_select_intensity", "tutorial_message_please_select_intensity", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 39745, 100),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 44093, 112),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 42899, 104),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 45703, 120),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 42311, 104),
      ))
    }

@delegate:ResourceContentHash(1373038857)
internal val Res.string.tutorial_message_you_can_access_tutorial_from_profile: StringResource by lazy {
      // The default and es are 141 bytes, de is 145, pt-rBR is 149 and fr is 153. The default ends
      // at 39986.
      StringResource("string:tutorial_message_you_can_access_tutorial_from_profile", "tutorial_message_you_can_access_tutorial_from_profile", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 39846, 141),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 44206, 145),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 43004, 141),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 45824, 153),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 42416, 149),
      ))
    }

@delegate:ResourceContentHash(-1231036530)
internal val Res.string.tutorial_title_already_downloaded_town: StringResource by lazy {
      // pt-rBR is 62 bytes, es is 66, the default is 70 and de is 78. The next default starts at
      // 39988 + 70 + 1 = 40059.
      StringResource("string:tutorial_title_already_downloaded_town", "tutorial_title_already_downloaded_town", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 39988, 70),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 44352, 78),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 43146, 66),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 45978, 74),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 42566, 62),
      ))
    }

@delegate:ResourceContentHash(1470182364)
internal val Res.string.tutorial_title_build_your_world: StringResource by lazy {
      // The default, es and pt-rBR are 63 bytes, de is 67 and fr is 71. The default covers
      // 40059..40121.
      StringResource("string:tutorial_title_build_your_world", "tutorial_title_build_your_world", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 40059, 63),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 44431, 67),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 43213, 63),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 46053, 71),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 42629, 63),
      ))
    }

@delegate:ResourceContentHash(1121512773)
internal val Res.string.tutorial_title_download_your_first_scene: StringResource by lazy {
      // pt-rBR, at 80 bytes, is below the default's 84, which es matches; fr is 96. The default
      // covers 40123..40206.
      StringResource("string:tutorial_title_download_your_first_scene", "tutorial_title_download_your_first_scene", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 40123, 84),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 44499, 92),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 43277, 84),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 46125, 96),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 42693, 80),
      ))
    }

@delegate:ResourceContentHash(-997541200)
internal val Res.string.tutorial_title_lets_set_up_the_scene: StringResource by lazy {
      // es, fr and pt-rBR are all 72 bytes, the default is 76 and de is 84. The next default
      // starts at 40208 + 76 + 1 = 40285.
      StringResource("string:tutorial_title_lets_set_up_the_scene", "tutorial_title_lets_set_up_the_scene", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 40208, 76),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 44592, 84),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 43362, 72),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 46222, 72),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 42774, 72),
      ))
    }

@delegate:ResourceContentHash(-1420145356)
internal val Res.string.tutorial_title_nearly_done: StringResource by lazy {
      // The default, es and fr are 50 bytes, de is 54 and pt-rBR is 46. The default covers
      // 40285..40334.
      StringResource("string:tutorial_title_nearly_done", "tutorial_title_nearly_done", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 40285, 50),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 44677, 54),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 43435, 50),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 46295, 50),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 42847, 46),
      ))
    }

@delegate:ResourceContentHash(1292857059)
internal val Res.string.tutorial_title_set_the_mood_with_intensity_slider: StringResource by lazy {
      // Sizes climb from 109 bytes (default) to 113 (de and pt-rBR), 117 (es) and 121 (fr). The
      // default ends at 40444.
      StringResource("string:tutorial_title_set_the_mood_with_intensity_slider", "tutorial_title_set_the_mood_with_intensity_slider", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 40336, 109),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 44732, 113),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 43486, 117),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 46346, 121),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 42894, 113),
      ))
    }

@delegate:ResourceContentHash(1423838139)
internal val Res.string.tutorial_title_welcome_to_your_library: StringResource by lazy {
      // es is 98 bytes, fr is 94, de is 90, pt-rBR is 86 and the default is 78, covering
      // 40446..40523.
      StringResource("string:tutorial_title_welcome_to_your_library", "tutorial_title_welcome_to_your_library", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 40446, 78),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 44846, 90),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 43604, 98),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 46468, 94),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 43008, 86),
      ))
    }

@delegate:ResourceContentHash(-50463791)
internal val Res.string.update_dialog_message: StringResource by lazy {
      // fr reaches 177 bytes, covering 46563..46739, and the final fr item starts at 46741.
      StringResource("string:update_dialog_message", "update_dialog_message", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 40525, 125),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 44937, 149),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 43703, 145),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 46563, 177),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 43095, 133),
      ))
    }

@delegate:ResourceContentHash(1652158116)
internal val Res.string.view_sfx_details: StringResource by lazy {
      // This is the last key in each file. The ranges are: default 40651..40690, de 45087..45134,
      // es 43849..43888, fr 46741..46788 and pt-rBR 43229..43268. Among this file's keys,
      // values-fr therefore holds the highest offsets.
      StringResource("string:view_sfx_details", "view_sfx_details", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 40651, 40),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 45087, 48),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 43849, 40),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 46741, 48),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 43229, 40),
      ))
    }

/**
 * Callers must opt in to the InternalResourceApi marker before calling this. It adds one entry per
 * property, 80 in all, keyed by the same string each StringResource carries as its second
 * argument. MutableMap.put overwrites any value already under that key instead of adding a second
 * entry. The map is changed in place, and nothing is returned.
 */
@InternalResourceApi
internal fun _collectCommonMainString5Resources(map: MutableMap<String, StringResource>) {
  // Reading each Res.string property runs its lazy initializer, so this call builds every
  // StringResource in the file even if nothing else ever reads them. Later reads return these same
  // instances.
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
  // This is the last of the 80 entries. The put order follows the property order, which is also
  // ascending offset order in every .cvr file. Putting a new key at the same position in both
  // lists keeps that alignment.
  map.put("view_sfx_details", Res.string.view_sfx_details)
}
