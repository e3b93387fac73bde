/*
 * Defines 83 string resources as lazily built extension properties on Res.string, plus one
 * function that puts them all into a map by key. Each property holds one StringResource with five
 * ResourceItems, all pointing at a strings.commonMain.cvr file under the MD prefix: one in values
 * with no qualifier, and one each in values-de, values-es, values-fr and values-pt-rBR. An item
 * says where its text lies as a byte offset and length inside that file. The resources library
 * picks an item by matching its qualifiers to the locale and reads only that byte range. Nothing
 * is built until a property is first read, either directly or through
 * _collectCommonMainString1Resources, which reads every one of them.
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

/**
 * lazy runs the block below once, on the first read, and caches the result. Kotlin's default lazy
 * mode is synchronized, so concurrent first reads still produce one instance. The unqualified line
 * spans 6323 + 77 = 6400, so it covers bytes 6323 to 6399.
 */
@delegate:ResourceContentHash(-1623681666)
internal val Res.string.common_label_open_worlds_subscription: StringResource by lazy {
      // The first argument is the key with a "string:" prefix and the second is the bare key. The
      // second one is the key that _collectCommonMainString1Resources uses for this property. The
      // empty setOf() marks the item that carries no language condition.
      StringResource("string:common_label_open_worlds_subscription", "common_label_open_worlds_subscription", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 6323, 77),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 7167, 65),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 6831, 81),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 7123, 77),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 6735, 77),
      ))
    }

@delegate:ResourceContentHash(-1811414999)
internal val Res.string.common_label_playlist_usage: StringResource by lazy {
      // German needs 67 bytes from 7313, ending before 7380, against 59 in values/. Sizes count
      // bytes in the file, so an edit that changes one line's length moves the offsets of every
      // later line in that folder.
      StringResource("string:common_label_playlist_usage", "common_label_playlist_usage", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 6485, 59),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 7313, 67),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 7019, 59),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 7299, 67),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 6919, 59),
      ))
    }

/**
 * The hash argument is a plain signed Int: positive here, negative in the two properties above,
 * and the code treats both signs alike. English runs 6634 + 35 = 6669, and the next item starts
 * further on, at 6748.
 */
@delegate:ResourceContentHash(295664747)
internal val Res.string.common_label_scenes: StringResource by lazy {
      // Spanish and French take 39 bytes each, against 35 for English, German and pt-BR. French
      // runs from 7482 up to 7521.
      StringResource("string:common_label_scenes", "common_label_scenes", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 6634, 35),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 7470, 35),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 7182, 39),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 7482, 39),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 7094, 35),
      ))
    }

/**
 * This English line ends at 6748 + 81 = 6829, and the next item's line starts at 6830. The one
 * byte between them is the line break, which the offset and size leave out.
 */
@delegate:ResourceContentHash(1712647760)
internal val Res.string.common_message_ambience_added_all: StringResource by lazy {
      // German shows the same one-byte step: 7584 + 97 = 7681, and the German line of the next
      // item starts at 7682.
      StringResource("string:common_message_ambience_added_all", "common_message_ambience_added_all", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 6748, 81),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 7584, 97),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 7322, 93),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 7622, 93),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 7226, 93),
      ))
    }

/**
 * English runs 6830 + 93 = 6923, and the next item starts at 6924. German is the longest version
 * here at 105 bytes.
 */
@delegate:ResourceContentHash(369726995)
internal val Res.string.common_message_ambience_added_current: StringResource by lazy {
      // German runs 7682 + 105 = 7787, and the next German line is at 7788. Spanish and pt-BR take
      // 93 bytes, the same as English.
      StringResource("string:common_message_ambience_added_current", "common_message_ambience_added_current", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 6830, 93),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 7682, 105),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 7416, 93),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 7716, 97),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 7320, 93),
      ))
    }

/**
 * English spans bytes 6924 to 7032, which is 109 bytes, and the next item starts at 7034.
 */
@delegate:ResourceContentHash(474528273)
internal val Res.string.common_message_demo_mode_feature_disabled: StringResource by lazy {
      // The four translations share one size, 117 bytes. Spanish runs 7510 + 117 = 7627, and the
      // next Spanish line is at 7628.
      StringResource("string:common_message_demo_mode_feature_disabled", "common_message_demo_mode_feature_disabled", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 6924, 109),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 7788, 117),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 7510, 117),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 7814, 117),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 7414, 117),
      ))
    }

/**
 * English runs 7034 + 81 = 7115, and the next item is at 7116. The hash is negative here, and
 * ResourceContentHash accepts any Int.
 */
@delegate:ResourceContentHash(-873064314)
internal val Res.string.common_message_one_shot_added_all: StringResource by lazy {
      // pt-BR runs 7532 + 89 = 7621, and the pt-BR line of the next item starts at 7622.
      StringResource("string:common_message_one_shot_added_all", "common_message_one_shot_added_all", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 7034, 81),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 7906, 93),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 7628, 93),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 7932, 93),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 7532, 89),
      ))
    }

/**
 * The English range is 7116 to 7208 (93 bytes). The item after this one does not start at 7210, so
 * the one-byte step does not hold across that boundary.
 */
@delegate:ResourceContentHash(608566473)
internal val Res.string.common_message_one_shot_added_current: StringResource by lazy {
      // French runs 8026 + 97 = 8123. The set holds five ResourceItem values, one per folder, and
      // they differ in path as well as in qualifiers.
      StringResource("string:common_message_one_shot_added_current", "common_message_one_shot_added_current", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 7116, 93),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 8000, 101),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 7722, 93),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 8026, 97),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 7622, 89),
      ))
    }

/**
 * English runs 7363 + 93 = 7456, and the next item starts at 7457, so the one-byte step resumes
 * from this item on.
 */
@delegate:ResourceContentHash(1316532469)
internal val Res.string.common_message_repair_already_in_progress: StringResource by lazy {
      // German is 89 bytes here, against 93 in English. It runs 8291 + 89 = 8380, and the next
      // German line is at 8381.
      StringResource("string:common_message_repair_already_in_progress", "common_message_repair_already_in_progress", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 7363, 93),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 8291, 89),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 8027, 93),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 8375, 97),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 7955, 93),
      ))
    }

/**
 * English runs 7457 + 104 = 7561, and the next item is at 7562.
 */
@delegate:ResourceContentHash(-637684755)
internal val Res.string.common_message_repair_failed: StringResource by lazy {
      // German runs 8381 + 132 = 8513, the longest of the five versions. The next German line
      // starts at 8514.
      StringResource("string:common_message_repair_failed", "common_message_repair_failed", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 7457, 104),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 8381, 132),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 8121, 112),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 8473, 112),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 8049, 108),
      ))
    }

/**
 * English runs 7562 + 104 = 7666, and the following item starts at 7667.
 */
@delegate:ResourceContentHash(-1954968393)
internal val Res.string.common_message_repair_not_needed: StringResource by lazy {
      // French is the shortest version here at 88 bytes. It runs 8586 + 88 = 8674, and the next
      // French line is at 8675.
      StringResource("string:common_message_repair_not_needed", "common_message_repair_not_needed", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 7562, 104),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 8514, 108),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 8234, 100),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 8586, 88),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 8158, 96),
      ))
    }

/**
 * English runs 7667 + 76 = 7743, and the next item is at 7744. The French line is 104 bytes, 28
 * more than English.
 */
@delegate:ResourceContentHash(2034966204)
internal val Res.string.common_message_scene_configuration_saved: StringResource by lazy {
      // pt-BR runs 8255 + 84 = 8339, and the next pt-BR line starts at 8340.
      StringResource("string:common_message_scene_configuration_saved", "common_message_scene_configuration_saved", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 7667, 76),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 8623, 96),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 8335, 88),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 8675, 104),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 8255, 84),
      ))
    }

/**
 * This property is built on its first read, like the others. English runs 7744 + 36 = 7780, and
 * the next item is at 7781.
 */
@delegate:ResourceContentHash(-344328262)
internal val Res.string.common_no_thanks: StringResource by lazy {
      // pt-BR runs 8340 + 44 = 8384, and the next pt-BR line is at 8385. French matches English at
      // 36 bytes.
      StringResource("string:common_no_thanks", "common_no_thanks", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 7744, 36),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 8720, 40),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 8424, 40),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 8780, 36),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 8340, 44),
      ))
    }

/**
 * English runs 7781 + 48 = 7829, and the next item is at 7830.
 */
@delegate:ResourceContentHash(1434232784)
internal val Res.string.common_title_pocket_bard: StringResource by lazy {
      // All five items have size 48, yet their offsets differ. Each folder's file has its own
      // earlier lines, and those have different lengths.
      StringResource("string:common_title_pocket_bard", "common_title_pocket_bard", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 7781, 48),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 8761, 48),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 8465, 48),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 8817, 48),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 8385, 48),
      ))
    }

/**
 * English runs 7830 + 132 = 7962, and the next item is at 7963.
 */
@delegate:ResourceContentHash(1659652131)
internal val Res.string.consent_update_data_consent_body: StringResource by lazy {
      // French runs 8866 + 164 = 9030, and the next French line is at 9031. The ${MD} template
      // puts the shared directory held in MD in front of each path.
      StringResource("string:consent_update_data_consent_body", "consent_update_data_consent_body", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 7830, 132),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 8810, 156),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 8514, 124),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 8866, 164),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 8434, 124),
      ))
    }

/**
 * English runs 7963 + 65 = 8028, and the next item is at 8029.
 */
@delegate:ResourceContentHash(-1701980529)
internal val Res.string.consent_update_data_consent_title: StringResource by lazy {
      // pt-BR runs 8559 + 73 = 8632, and the next pt-BR line is at 8633.
      StringResource("string:consent_update_data_consent_title", "consent_update_data_consent_title", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 7963, 65),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 8967, 65),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 8639, 69),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 9031, 69),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 8559, 73),
      ))
    }

/**
 * English runs 8029 + 163 = 8192, and the next item is at 8193.
 */
@delegate:ResourceContentHash(435947479)
internal val Res.string.consent_update_tos_body: StringResource by lazy {
      // French needs 219 bytes, 56 more than English. It runs 9101 + 219 = 9320, and the next
      // French line starts at 9321.
      StringResource("string:consent_update_tos_body", "consent_update_tos_body", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 8029, 163),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 9033, 199),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 8709, 191),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 9101, 219),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 8633, 167),
      ))
    }

/**
 * English runs 8193 + 52 = 8245, and the next item is at 8246.
 */
@delegate:ResourceContentHash(-1057877304)
internal val Res.string.consent_update_tos_title: StringResource by lazy {
      // German runs 9233 + 68 = 9301, and the next German line is at 9302.
      StringResource("string:consent_update_tos_title", "consent_update_tos_title", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 8193, 52),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 9233, 68),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 8901, 64),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 9321, 64),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 8801, 56),
      ))
    }

/**
 * English runs 8246 + 170 = 8416, and the next item is at 8417.
 */
@delegate:ResourceContentHash(1324561991)
internal val Res.string.content_migration_body_message: StringResource by lazy {
      // German runs 9302 + 198 = 9500, and the next German line is at 9501.
      StringResource("string:content_migration_body_message", "content_migration_body_message", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 8246, 170),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 9302, 198),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 8966, 174),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 9386, 206),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 8858, 170),
      ))
    }

/**
 * English runs 8417 + 88 = 8505, and the next item is at 8506.
 */
@delegate:ResourceContentHash(-424573479)
internal val Res.string.content_migration_body_size_estimate: StringResource by lazy {
      // Spanish is 84 bytes here, 4 fewer than English. It runs 9141 + 84 = 9225, and the next
      // Spanish line is at 9226.
      StringResource("string:content_migration_body_size_estimate", "content_migration_body_size_estimate", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 8417, 88),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 9501, 96),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 9141, 84),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 9593, 96),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 9029, 88),
      ))
    }

/**
 * English runs 8506 + 137 = 8643, and the next item is at 8644.
 */
@delegate:ResourceContentHash(1467886311)
internal val Res.string.content_migration_error_disk_full: StringResource by lazy {
      // French is the shortest at 125 bytes. It runs 9690 + 125 = 9815, and the next French line
      // is at 9816. Spanish is the longest at 161 bytes.
      StringResource("string:content_migration_error_disk_full", "content_migration_error_disk_full", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 8506, 137),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 9598, 149),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 9226, 161),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 9690, 125),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 9118, 145),
      ))
    }

/**
 * English runs 8644 + 127 = 8771, and the next item is at 8772.
 */
@delegate:ResourceContentHash(-1275266467)
internal val Res.string.content_migration_error_unknown: StringResource by lazy {
      // German runs 9748 + 151 = 9899, and the next German line is at 9900.
      StringResource("string:content_migration_error_unknown", "content_migration_error_unknown", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 8644, 127),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 9748, 151),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 9388, 119),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 9816, 155),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 9264, 115),
      ))
    }

/**
 * English runs 8772 + 63 = 8835, and the next item is at 8836.
 */
@delegate:ResourceContentHash(1455824370)
internal val Res.string.content_migration_phase_downloading: StringResource by lazy {
      // pt-BR runs 9380 + 59 = 9439, and the next pt-BR line is at 9440.
      StringResource("string:content_migration_phase_downloading", "content_migration_phase_downloading", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 8772, 63),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 9900, 75),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 9508, 63),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 9972, 71),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 9380, 59),
      ))
    }

/**
 * English runs 8836 + 62 = 8898, and the next item is at 8899.
 */
@delegate:ResourceContentHash(1670445332)
internal val Res.string.content_migration_phase_installing: StringResource by lazy {
      // This French offset is the first one going down the list above 10000. It runs 10044 + 62 =
      // 10106, and the next French line is at 10107.
      StringResource("string:content_migration_phase_installing", "content_migration_phase_installing", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 8836, 62),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 9976, 70),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 9572, 62),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 10044, 62),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 9440, 62),
      ))
    }

/**
 * English runs 8899 + 58 = 8957, and the next item is at 8958.
 */
@delegate:ResourceContentHash(497715587)
internal val Res.string.content_migration_support_link: StringResource by lazy {
      // German runs 10047 + 66 = 10113, and the next German line is at 10114.
      StringResource("string:content_migration_support_link", "content_migration_support_link", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 8899, 58),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 10047, 66),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 9635, 66),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 10107, 66),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 9503, 62),
      ))
    }

/**
 * English runs 8958 + 64 = 9022, and the next item is at 9023.
 */
@delegate:ResourceContentHash(1047034696)
internal val Res.string.content_migration_support_prefix: StringResource by lazy {
      // Spanish runs 9702 + 68 = 9770, and the next Spanish line is at 9771. German is the
      // shortest version here at 56 bytes.
      StringResource("string:content_migration_support_prefix", "content_migration_support_prefix", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 8958, 64),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 10114, 56),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 9702, 68),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 10174, 60),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 9566, 60),
      ))
    }

/**
 * English runs 9023 + 59 = 9082, and the next item is at 9083.
 */
@delegate:ResourceContentHash(-1203029075)
internal val Res.string.content_migration_title: StringResource by lazy {
      // French runs 10235 + 79 = 10314, and the next French line is at 10315.
      StringResource("string:content_migration_title", "content_migration_title", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 9023, 59),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 10171, 79),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 9771, 67),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 10235, 79),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 9627, 67),
      ))
    }

/**
 * English runs 9083 + 47 = 9130, and the next item is at 9131.
 */
@delegate:ResourceContentHash(2064280165)
internal val Res.string.description_navigate_up: StringResource by lazy {
      // Spanish runs 9839 + 59 = 9898, and the next Spanish line is at 9899. German and French
      // both take 43 bytes.
      StringResource("string:description_navigate_up", "description_navigate_up", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 9083, 47),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 10251, 43),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 9839, 59),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 10315, 43),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 9695, 55),
      ))
    }

/**
 * English runs 9131 + 108 = 9239, and the next item is at 9240.
 */
@delegate:ResourceContentHash(-1613573045)
internal val Res.string.desktop_already_running_body: StringResource by lazy {
      // pt-BR runs 9751 + 120 = 9871, and the next pt-BR line is at 9872.
      StringResource("string:desktop_already_running_body", "desktop_already_running_body", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 9131, 108),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 10295, 112),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 9899, 116),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 10359, 124),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 9751, 120),
      ))
    }

/**
 * English runs 9240 + 57 = 9297, and the next item is at 9298.
 */
@delegate:ResourceContentHash(824594249)
internal val Res.string.desktop_already_running_title: StringResource by lazy {
      // Spanish runs 10016 + 69 = 10085, and the next Spanish line is at 10086.
      StringResource("string:desktop_already_running_title", "desktop_already_running_title", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 9240, 57),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 10408, 57),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 10016, 69),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 10484, 57),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 9872, 61),
      ))
    }

/**
 * English runs 9298 + 35 = 9333, and the next item is at 9334.
 */
@delegate:ResourceContentHash(180479514)
internal val Res.string.desktop_dismiss: StringResource by lazy {
      // pt-BR runs 9934 + 35 = 9969, and the next pt-BR line is at 9970.
      StringResource("string:desktop_dismiss", "desktop_dismiss", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 9298, 35),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 10466, 39),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 10086, 35),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 10542, 35),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 9934, 35),
      ))
    }

/**
 * English runs 9334 + 230 = 9564, and the next item is at 9565.
 */
@delegate:ResourceContentHash(1106689446)
internal val Res.string.desktop_storage_error_body: StringResource by lazy {
      // French has the largest size of any item in this list, 274 bytes. It runs 10578 + 274 =
      // 10852, and the next French line is at 10853.
      StringResource("string:desktop_storage_error_body", "desktop_storage_error_body", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 9334, 230),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 10506, 270),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 10122, 250),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 10578, 274),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 9970, 242),
      ))
    }

/**
 * English runs 9565 + 49 = 9614, and the next item is at 9615.
 */
@delegate:ResourceContentHash(760065443)
internal val Res.string.desktop_storage_error_button_quit: StringResource by lazy {
      // German runs 10777 + 53 = 10830, and the next German line is at 10831.
      StringResource("string:desktop_storage_error_button_quit", "desktop_storage_error_button_quit", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 9565, 49),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 10777, 53),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 10373, 49),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 10853, 53),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 10213, 49),
      ))
    }

/**
 * English runs 9615 + 55 = 9670, and the next item is at 9671.
 */
@delegate:ResourceContentHash(-1180022657)
internal val Res.string.desktop_storage_error_title: StringResource by lazy {
      // pt-BR runs 10263 + 63 = 10326, and the next pt-BR line is at 10327.
      StringResource("string:desktop_storage_error_title", "desktop_storage_error_title", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 9615, 55),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 10831, 55),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 10423, 67),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 10907, 59),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 10263, 63),
      ))
    }

/**
 * English runs 9671 + 50 = 9721, and the next item is at 9722.
 */
@delegate:ResourceContentHash(626819397)
internal val Res.string.detail_button_preview_play: StringResource by lazy {
      // Spanish runs 10491 + 66 = 10557, and the next Spanish line is at 10558.
      StringResource("string:detail_button_preview_play", "detail_button_preview_play", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 9671, 50),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 10887, 58),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 10491, 66),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 10967, 58),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 10327, 54),
      ))
    }

/**
 * English runs 9722 + 50 = 9772, and the next item is at 9773. The hash here is negative and
 * small, and the annotation takes it like any other Int.
 */
@delegate:ResourceContentHash(-3005495)
internal val Res.string.detail_button_preview_stop: StringResource by lazy {
      // French runs 11026 + 58 = 11084, and the next French line is at 11085.
      StringResource("string:detail_button_preview_stop", "detail_button_preview_stop", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 9722, 50),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 10946, 58),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 10558, 62),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 11026, 58),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 10382, 54),
      ))
    }

/**
 * English runs 9773 + 56 = 9829, and the next item is at 9830.
 */
@delegate:ResourceContentHash(856901182)
internal val Res.string.detail_label_default_effects: StringResource by lazy {
      // Spanish runs 10621 + 68 = 10689, and the next Spanish line is at 10690.
      StringResource("string:detail_label_default_effects", "detail_label_default_effects", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 9773, 56),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 11005, 56),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 10621, 68),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 11085, 60),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 10437, 56),
      ))
    }

/**
 * English runs 9830 + 104 = 9934, and the next item is at 9935.
 */
@delegate:ResourceContentHash(1465528702)
internal val Res.string.detail_label_default_effects_description: StringResource by lazy {
      // French runs 11146 + 112 = 11258, and the next French line is at 11259.
      StringResource("string:detail_label_default_effects_description", "detail_label_default_effects_description", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 9830, 104),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 11062, 100),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 10690, 108),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 11146, 112),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 10494, 100),
      ))
    }

/**
 * English runs 9935 + 33 = 9968, and the next item is at 9969.
 */
@delegate:ResourceContentHash(-1618261449)
internal val Res.string.detail_label_free: StringResource by lazy {
      // German runs 11163 + 37 = 11200, and the next German line is at 11201.
      StringResource("string:detail_label_free", "detail_label_free", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 9935, 33),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 11163, 37),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 10799, 33),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 11259, 37),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 10595, 37),
      ))
    }

/**
 * English runs 9969 + 57 = 10026, and the next item is at 10027.
 */
@delegate:ResourceContentHash(-1798316114)
internal val Res.string.detail_label_last_updated: StringResource by lazy {
      // German runs 11201 + 69 = 11270, and the next German line is at 11271.
      StringResource("string:detail_label_last_updated", "detail_label_last_updated", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 9969, 57),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 11201, 69),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 10833, 73),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 11297, 73),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 10633, 69),
      ))
    }

/**
 * English runs 10027 + 48 = 10075, and the next item is at 10076.
 */
@delegate:ResourceContentHash(-1147703470)
internal val Res.string.detail_label_open_worlds: StringResource by lazy {
      // The size is 48 in all five folders, and only the offsets differ.
      StringResource("string:detail_label_open_worlds", "detail_label_open_worlds", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 10027, 48),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 11271, 48),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 10907, 48),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 11371, 48),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 10703, 48),
      ))
    }

/**
 * English runs 10076 + 49 = 10125, and the next item is at 10126.
 */
@delegate:ResourceContentHash(-405119170)
internal val Res.string.detail_label_premium_size: StringResource by lazy {
      // The size is 49 in all five folders. French runs 11420 + 49 = 11469, and the next French
      // line is at 11470.
      StringResource("string:detail_label_premium_size", "detail_label_premium_size", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 10076, 49),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 11320, 49),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 10956, 49),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 11420, 49),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 10752, 49),
      ))
    }

/**
 * English runs 10126 + 41 = 10167, and the next item is at 10168.
 */
@delegate:ResourceContentHash(1496501966)
internal val Res.string.detail_label_see_less: StringResource by lazy {
      // German runs 11370 + 53 = 11423, and the next German line is at 11424.
      StringResource("string:detail_label_see_less", "detail_label_see_less", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 10126, 41),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 11370, 53),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 11006, 41),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 11470, 45),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 10802, 41),
      ))
    }

/**
 * English runs 10168 + 41 = 10209, and the next item is at 10210.
 */
@delegate:ResourceContentHash(1291360309)
internal val Res.string.detail_label_see_more: StringResource by lazy {
      // German runs 11424 + 49 = 11473, and the next German line is at 11474.
      StringResource("string:detail_label_see_more", "detail_label_see_more", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 10168, 41),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 11424, 49),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 11048, 41),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 11516, 41),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 10844, 41),
      ))
    }

/**
 * English runs 10210 + 31 = 10241, and the next item is at 10242. At 31 bytes, this is the
 * smallest size in the list.
 */
@delegate:ResourceContentHash(1945799226)
internal val Res.string.discover_action_all: StringResource by lazy {
      // The four translations take 35 bytes each, four more than English.
      StringResource("string:discover_action_all", "discover_action_all", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 10210, 31),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 11474, 35),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 11090, 35),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 11558, 35),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 10886, 35),
      ))
    }

/**
 * English runs 10242 + 184 = 10426, and the next item is at 10427.
 */
@delegate:ResourceContentHash(-131638251)
internal val Res.string.discover_body_no_internet_connection: StringResource by lazy {
      // German runs 11510 + 224 = 11734, and the next German line is at 11735.
      StringResource("string:discover_body_no_internet_connection", "discover_body_no_internet_connection", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 10242, 184),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 11510, 224),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 11126, 196),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 11594, 224),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 10922, 196),
      ))
    }

/**
 * English runs 10427 + 59 = 10486. The next item starts much later, at 11035, so here the next
 * item does not follow one byte after this one.
 */
@delegate:ResourceContentHash(-855065004)
internal val Res.string.discover_button_all_collections: StringResource by lazy {
      // German runs 11735 + 59 = 11794, but the next German item starts at 12411. The same jump
      // appears in every folder, not only in values/.
      StringResource("string:discover_button_all_collections", "discover_button_all_collections", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 10427, 59),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 11735, 59),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 11323, 67),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 11819, 71),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 11119, 67),
      ))
    }

/**
 * English runs 11035 + 66 = 11101, and the next item is at 11102.
 */
@delegate:ResourceContentHash(-126851029)
internal val Res.string.discover_button_collection_downloading: StringResource by lazy {
      // pt-BR runs 11855 + 62 = 11917, and the next pt-BR line is at 11918.
      StringResource("string:discover_button_collection_downloading", "discover_button_collection_downloading", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 11035, 66),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 12411, 78),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 12139, 66),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 12727, 74),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 11855, 62),
      ))
    }

/**
 * English runs 11102 + 70 = 11172, and the next item is at 11173.
 */
@delegate:ResourceContentHash(-206065509)
internal val Res.string.discover_button_collection_get_open_worlds: StringResource by lazy {
      // Spanish runs 12206 + 78 = 12284, and the next Spanish line is at 12285.
      StringResource("string:discover_button_collection_get_open_worlds", "discover_button_collection_get_open_worlds", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 11102, 70),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 12490, 74),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 12206, 78),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 12802, 78),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 11918, 74),
      ))
    }

/**
 * English runs 11173 + 44 = 11217, and the next item is at 11218.
 */
@delegate:ResourceContentHash(1428654420)
internal val Res.string.discover_button_download: StringResource by lazy {
      // pt-BR runs 11993 + 40 = 12033, and the next pt-BR line is at 12034.
      StringResource("string:discover_button_download", "discover_button_download", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 11173, 44),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 12565, 52),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 12285, 44),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 12881, 52),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 11993, 40),
      ))
    }

/**
 * English runs 11218 + 57 = 11275, and the next item is at 11276.
 */
@delegate:ResourceContentHash(1434989294)
internal val Res.string.discover_button_download_category: StringResource by lazy {
      // Spanish runs 12330 + 61 = 12391, and the next Spanish line is at 12392.
      StringResource("string:discover_button_download_category", "discover_button_download_category", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 11218, 57),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 12618, 65),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 12330, 61),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 12934, 65),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 12034, 57),
      ))
    }

/**
 * English runs 11276 + 71 = 11347, and the next item is at 11348.
 */
@delegate:ResourceContentHash(1103238675)
internal val Res.string.discover_button_download_collection: StringResource by lazy {
      // French runs 13000 + 79 = 13079, and the next French line is at 13080.
      StringResource("string:discover_button_download_collection", "discover_button_download_collection", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 11276, 71),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 12684, 75),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 12392, 71),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 13000, 79),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 12092, 67),
      ))
    }

/**
 * English runs 11348 + 65 = 11413, and the next item is at 11414.
 */
@delegate:ResourceContentHash(-2082740300)
internal val Res.string.discover_button_download_free: StringResource by lazy {
      // French runs 13080 + 85 = 13165, and the next French line is at 13166.
      StringResource("string:discover_button_download_free", "discover_button_download_free", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 11348, 65),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 12760, 81),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 12464, 69),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 13080, 85),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 12160, 65),
      ))
    }

/**
 * English runs 11414 + 54 = 11468, and the next item is at 11469.
 */
@delegate:ResourceContentHash(205223885)
internal val Res.string.discover_button_featured_carousel_next: StringResource by lazy {
      // Spanish runs 12534 + 58 = 12592, and the next Spanish line is at 12593.
      StringResource("string:discover_button_featured_carousel_next", "discover_button_featured_carousel_next", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 11414, 54),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 12842, 54),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 12534, 58),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 13166, 58),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 12226, 58),
      ))
    }

/**
 * English runs 11469 + 62 = 11531, and the next item is at 11532.
 */
@delegate:ResourceContentHash(-1388401887)
internal val Res.string.discover_button_featured_carousel_previous: StringResource by lazy {
      // French runs 13225 + 66 = 13291, and the next French line is at 13292.
      StringResource("string:discover_button_featured_carousel_previous", "discover_button_featured_carousel_previous", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 11469, 62),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 12897, 62),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 12593, 62),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 13225, 66),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 12285, 62),
      ))
    }

/**
 * English runs 11532 + 45 = 11577, and the next item is at 11578.
 */
@delegate:ResourceContentHash(1402174391)
internal val Res.string.discover_button_subscribe: StringResource by lazy {
      // German runs 12960 + 49 = 13009, and the next German line is at 13010.
      StringResource("string:discover_button_subscribe", "discover_button_subscribe", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 11532, 45),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 12960, 49),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 12656, 49),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 13292, 45),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 12348, 45),
      ))
    }

/**
 * English runs 11578 + 38 = 11616, and the next item is at 11617.
 */
@delegate:ResourceContentHash(1543797461)
internal val Res.string.discover_button_update: StringResource by lazy {
      // German runs 13010 + 50 = 13060, and the next German line is at 13061.
      StringResource("string:discover_button_update", "discover_button_update", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 11578, 38),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 13010, 50),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 12706, 46),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 13338, 50),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 12394, 42),
      ))
    }

/**
 * English runs 11617 + 44 = 11661, and the next item is at 11662. The hash here is negative.
 */
@delegate:ResourceContentHash(-8439309)
internal val Res.string.discover_button_update_later: StringResource by lazy {
      // Spanish runs 12753 + 52 = 12805, and the next Spanish line is at 12806.
      StringResource("string:discover_button_update_later", "discover_button_update_later", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 11617, 44),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 13061, 48),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 12753, 52),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 13389, 48),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 12437, 52),
      ))
    }

/**
 * English runs 11662 + 46 = 11708, and the next item is at 11709.
 */
@delegate:ResourceContentHash(-1058325399)
internal val Res.string.discover_collection_tile_new_badge: StringResource by lazy {
      // French runs 13438 + 54 = 13492, and the next French line is at 13493.
      StringResource("string:discover_collection_tile_new_badge", "discover_collection_tile_new_badge", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 11662, 46),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 13110, 46),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 12806, 50),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 13438, 54),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 12490, 50),
      ))
    }

/**
 * English runs 11709 + 153 = 11862, and the next item is at 11863.
 */
@delegate:ResourceContentHash(-1766144219)
internal val Res.string.discover_dialog_body_mixed_scenes_message: StringResource by lazy {
      // French runs 13493 + 177 = 13670, and the next French line is at 13671.
      StringResource("string:discover_dialog_body_mixed_scenes_message", "discover_dialog_body_mixed_scenes_message", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 11709, 153),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 13157, 157),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 12857, 169),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 13493, 177),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 12541, 149),
      ))
    }

/**
 * English runs 11863 + 207 = 12070, and the next item is at 12071.
 */
@delegate:ResourceContentHash(-69999800)
internal val Res.string.discover_dialog_body_mixed_scenes_message_with_free: StringResource by lazy {
      // French runs 13671 + 255 = 13926, and the next French line is at 13927.
      StringResource("string:discover_dialog_body_mixed_scenes_message_with_free", "discover_dialog_body_mixed_scenes_message_with_free", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 11863, 207),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 13315, 223),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 13027, 219),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 13671, 255),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 12691, 191),
      ))
    }

/**
 * English runs 12071 + 77 = 12148, and the next item is at 12149.
 */
@delegate:ResourceContentHash(-1300745413)
internal val Res.string.discover_dialog_title_open_worlds_content: StringResource by lazy {
      // Spanish runs 13247 + 81 = 13328, and the next Spanish line is at 13329.
      StringResource("string:discover_dialog_title_open_worlds_content", "discover_dialog_title_open_worlds_content", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 12071, 77),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 13539, 77),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 13247, 81),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 13927, 77),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 12883, 81),
      ))
    }

/**
 * English runs 12149 + 57 = 12206. The next item starts at 12351, not 12207, so it is not the line
 * right after this one.
 */
@delegate:ResourceContentHash(1116815876)
internal val Res.string.discover_label_collection_eyebrow: StringResource by lazy {
      // Spanish runs 13329 + 57 = 13386, and the next Spanish item starts at 13597.
      StringResource("string:discover_label_collection_eyebrow", "discover_label_collection_eyebrow", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 12149, 57),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 13617, 53),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 13329, 57),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 14005, 57),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 12965, 53),
      ))
    }

/**
 * English runs 12351 + 41 = 12392, and the next item is at 12393.
 */
@delegate:ResourceContentHash(1205124477)
internal val Res.string.discover_label_collection_new: StringResource by lazy {
      // French runs 14285 + 49 = 14334, and the next French line is at 14335.
      StringResource("string:discover_label_collection_new", "discover_label_collection_new", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 12351, 41),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 13827, 41),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 13597, 45),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 14285, 49),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 13229, 45),
      ))
    }

/**
 * English runs 12393 + 55 = 12448. The following item starts at 12546, so the one-byte step does
 * not apply across this boundary.
 */
@delegate:ResourceContentHash(-1579308289)
internal val Res.string.discover_label_collection_on_device: StringResource by lazy {
      // German runs 13869 + 63 = 13932, and the next German item starts at 14026.
      StringResource("string:discover_label_collection_on_device", "discover_label_collection_on_device", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 12393, 55),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 13869, 63),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 13643, 67),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 14335, 63),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 13275, 63),
      ))
    }

/**
 * English runs 12546 + 43 = 12589, and the next item is at 12590.
 */
@delegate:ResourceContentHash(-1083988494)
internal val Res.string.discover_label_featured_tag_new: StringResource by lazy {
      // French runs 14526 + 51 = 14577, and the next French line is at 14578.
      StringResource("string:discover_label_featured_tag_new", "discover_label_featured_tag_new", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 12546, 43),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 14026, 43),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 13838, 47),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 14526, 51),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 13458, 47),
      ))
    }

/**
 * English runs 12590 + 55 = 12645, and the next item is at 12646.
 */
@delegate:ResourceContentHash(404368812)
internal val Res.string.discover_label_featured_tag_updated: StringResource by lazy {
      // Spanish runs 13886 + 59 = 13945, and the next Spanish line is at 13946. All four
      // translations take 59 bytes.
      StringResource("string:discover_label_featured_tag_updated", "discover_label_featured_tag_updated", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 12590, 55),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 14070, 59),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 13886, 59),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 14578, 59),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 13506, 59),
      ))
    }

/**
 * English runs 12646 + 96 = 12742, and the next item is at 12743.
 */
@delegate:ResourceContentHash(-21735244)
internal val Res.string.discover_message_update_required: StringResource by lazy {
      // French runs 14638 + 124 = 14762, and the next French line is at 14763.
      StringResource("string:discover_message_update_required", "discover_message_update_required", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 12646, 96),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 14130, 116),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 13946, 96),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 14638, 124),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 13566, 96),
      ))
    }

/**
 * English runs 12743 + 50 = 12793, and the next item is at 12794.
 */
@delegate:ResourceContentHash(753564566)
internal val Res.string.discover_title_collections: StringResource by lazy {
      // The size is 50 in all five folders. German runs 14247 + 50 = 14297, and the next German
      // line is at 14298.
      StringResource("string:discover_title_collections", "discover_title_collections", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 12743, 50),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 14247, 50),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 14043, 50),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 14763, 50),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 13663, 50),
      ))
    }

/**
 * English runs 12794 + 43 = 12837, and the next item is at 12838.
 */
@delegate:ResourceContentHash(1985130344)
internal val Res.string.discover_title_discover: StringResource by lazy {
      // French runs 14814 + 47 = 14861, and the next French line is at 14862.
      StringResource("string:discover_title_discover", "discover_title_discover", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 12794, 43),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 14298, 43),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 14094, 43),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 14814, 47),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 13714, 43),
      ))
    }

/**
 * English runs 12838 + 43 = 12881, and the next item is at 12882.
 */
@delegate:ResourceContentHash(1928539737)
internal val Res.string.discover_title_featured: StringResource by lazy {
      // Spanish runs 14138 + 47 = 14185, and the next Spanish line is at 14186.
      StringResource("string:discover_title_featured", "discover_title_featured", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 12838, 43),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 14342, 43),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 14138, 47),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 14862, 43),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 13758, 43),
      ))
    }

/**
 * English runs 12882 + 77 = 12959, and the next item is at 12960.
 */
@delegate:ResourceContentHash(1696998984)
internal val Res.string.discover_title_no_internet_connection: StringResource by lazy {
      // pt-BR runs 13802 + 81 = 13883, and the next pt-BR line is at 13884.
      StringResource("string:discover_title_no_internet_connection", "discover_title_no_internet_connection", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 12882, 77),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 14386, 77),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 14186, 77),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 14906, 81),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 13802, 81),
      ))
    }

/**
 * English runs 12960 + 43 = 13003, and the next item is at 13004.
 */
@delegate:ResourceContentHash(-1135512460)
internal val Res.string.dismiss_tutorial_update: StringResource by lazy {
      // German runs 14464 + 47 = 14511, and the next German line is at 14512.
      StringResource("string:dismiss_tutorial_update", "dismiss_tutorial_update", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 12960, 43),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 14464, 47),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 14264, 43),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 14988, 51),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 13884, 47),
      ))
    }

/**
 * English runs 13004 + 39 = 13043. The next item starts at 13136, so its offset is not this offset
 * plus size plus one.
 */
@delegate:ResourceContentHash(-1681057359)
internal val Res.string.downloader_button_retry: StringResource by lazy {
      // German runs 14512 + 55 = 14567, while the next German item is at 14660.
      StringResource("string:downloader_button_retry", "downloader_button_retry", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 13004, 39),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 14512, 55),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 14308, 47),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 15040, 47),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 13932, 55),
      ))
    }

/**
 * English runs 13136 + 39 = 13175, and the next item is at 13176.
 */
@delegate:ResourceContentHash(-681565815)
internal val Res.string.downloader_label_repair: StringResource by lazy {
      // German runs 14660 + 47 = 14707, and the next German line is at 14708.
      StringResource("string:downloader_label_repair", "downloader_label_repair", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 13136, 39),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 14660, 47),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 14474, 43),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 15238, 43),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 14106, 43),
      ))
    }

/**
 * English runs 13176 + 51 = 13227, and the next item is at 13228.
 */
@delegate:ResourceContentHash(-570605178)
internal val Res.string.downloader_label_total_size: StringResource by lazy {
      // The size is 51 in all five folders. Spanish runs 14518 + 51 = 14569, and the next Spanish
      // line is at 14570.
      StringResource("string:downloader_label_total_size", "downloader_label_total_size", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 13176, 51),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 14708, 51),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 14518, 51),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 15282, 51),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 14150, 51),
      ))
    }

/**
 * English runs 13228 + 44 = 13272, and the next item is at 13273.
 */
@delegate:ResourceContentHash(-1631065612)
internal val Res.string.downloader_label_updates: StringResource by lazy {
      // Spanish runs 14570 + 52 = 14622, and the next Spanish line is at 14623.
      StringResource("string:downloader_label_updates", "downloader_label_updates", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 13228, 44),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 14760, 44),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 14570, 52),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 15334, 52),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 14202, 52),
      ))
    }

/**
 * English runs 13273 + 88 = 13361, and the next item is at 13362.
 */
@delegate:ResourceContentHash(458852869)
internal val Res.string.downloader_message_repair_failed: StringResource by lazy {
      // German runs 14805 + 120 = 14925, and the next German line is at 14926.
      StringResource("string:downloader_message_repair_failed", "downloader_message_repair_failed", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 13273, 88),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 14805, 120),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 14623, 104),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 15387, 104),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 14255, 84),
      ))
    }

/**
 * English runs 13362 + 111 = 13473, and the next item is at 13474.
 */
@delegate:ResourceContentHash(1680233598)
internal val Res.string.downloader_message_update_available: StringResource by lazy {
      // The four translations share size 127. German runs 14926 + 127 = 15053, and the next German
      // line is at 15054.
      StringResource("string:downloader_message_update_available", "downloader_message_update_available", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 13362, 111),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 14926, 127),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 14728, 127),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 15492, 127),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 14340, 127),
      ))
    }

/**
 * English runs 13474 + 88 = 13562, and the next item is at 13563.
 */
@delegate:ResourceContentHash(642665276)
internal val Res.string.downloader_message_update_failed: StringResource by lazy {
      // German runs 15054 + 128 = 15182, and the next German line is at 15183.
      StringResource("string:downloader_message_update_failed", "downloader_message_update_failed", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 13474, 88),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 15054, 128),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 14856, 120),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 15620, 112),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 14468, 112),
      ))
    }

/**
 * English runs 13563 + 77 = 13640, and the next item is at 13641.
 */
@delegate:ResourceContentHash(1145395933)
internal val Res.string.edit_label_add_to_available_ambiences: StringResource by lazy {
      // German runs 15183 + 93 = 15276, and the next German line is at 15277.
      StringResource("string:edit_label_add_to_available_ambiences", "edit_label_add_to_available_ambiences", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 13563, 77),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 15183, 93),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 14977, 85),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 15733, 89),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 14581, 93),
      ))
    }

/**
 * English runs 13641 + 77 = 13718, and the next item is at 13719.
 */
@delegate:ResourceContentHash(-1167984416)
internal val Res.string.edit_label_add_to_available_one_shots: StringResource by lazy {
      // French runs 15823 + 89 = 15912, and the next French line is at 15913.
      StringResource("string:edit_label_add_to_available_one_shots", "edit_label_add_to_available_one_shots", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 13641, 77),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 15277, 89),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 15063, 85),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 15823, 89),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 14675, 89),
      ))
    }

/**
 * English runs 13719 + 80 = 13799. This is the last property in the list, so there is no following
 * item to check the one-byte step against.
 */
@delegate:ResourceContentHash(-32463140)
internal val Res.string.edit_label_add_to_scenes_saved_ambiences: StringResource by lazy {
      // German runs 15367 + 92 = 15459, the highest end offset among the German items listed.
      StringResource("string:edit_label_add_to_scenes_saved_ambiences", "edit_label_add_to_scenes_saved_ambiences", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 13719, 80),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 15367, 92),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 15149, 84),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 15913, 92),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 14765, 84),
      ))
    }

@InternalResourceApi
internal fun _collectCommonMainString1Resources(map: MutableMap<String, StringResource>) {
  // If nothing has read this property yet, reading it here runs its lazy block, so this line may
  // be the one that builds the resource.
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
  // The key and the accessor name are the same, and the key equals the second StringResource
  // argument of that property. A lookup by "common_no_thanks" therefore returns the object built
  // from its five items.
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
  // Keys are plain strings, not the "string:"-prefixed ids passed as the first StringResource
  // argument.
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
  // Each call reads a different property, so the order of these lines decides only the order in
  // which the lazy blocks run, not the map's contents.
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
  // Like the other puts, this ignores the previous value that put returns.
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
  // This is the last of 83 puts, one for each property above, so every resource in this list can
  // be reached through the map after the call.
  map.put("edit_label_add_to_scenes_saved_ambiences", Res.string.edit_label_add_to_scenes_saved_ambiences)
}
