/*
 * Declares eighty-three single-text resources as lazily built StringResource objects, each holding
 * one byte range per locale inside strings.commonMain.cvr under values/ (qualifier-free),
 * values-de, values-es, values-fr and values-pt-rBR. Reading a property only creates the
 * descriptor. The resource library loads a slice later, choosing among the items by matching their
 * language and region qualifiers against the current environment.
 * _collectCommonMainString0Resources reads every property in declaration order and fills a
 * caller's map keyed by the bare resource name. The same cvr files hold the plural entries of
 * Plurals0_commonMain.kt between these ranges, so offsets in both files move when the cvr bytes
 * change.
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
 * This key sorts first, so its range opens all five files at byte 0. English 0 + 49 = 49 is the
 * line break, and add_to_current_scene starts at 50, the pattern the following entries repeat.
 */
@delegate:ResourceContentHash(-991633848)
internal val Res.string.add_to_all_scenes: StringResource by lazy {
      StringResource("string:add_to_all_scenes", "add_to_all_scenes", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 0, 49),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 0, 61),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 0, 61),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 0, 65),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 0, 61),
      ))
    }

/**
 * German opens at 62 rather than 50 because its first line is 61 bytes against English 49. From
 * here each language file keeps its own running offsets, so a number from one path never applies
 * to another.
 */
@delegate:ResourceContentHash(-6584221)
internal val Res.string.add_to_current_scene: StringResource by lazy {
      StringResource("string:add_to_current_scene", "add_to_current_scene", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 50, 56),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 62, 72),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 62, 64),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 66, 68),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 62, 60),
      ))
    }

/**
 * Every translation here is shorter than English (54 to 58 bytes against 62), the reverse of the
 * two entries above, so sizes must be taken from the files and never estimated from the English
 * line.
 */
@delegate:ResourceContentHash(-1954833608)
internal val Res.string.announcements_button_announcements: StringResource by lazy {
      StringResource("string:announcements_button_announcements", "announcements_button_announcements", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 107, 62),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 135, 58),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 127, 54),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 135, 54),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 123, 54),
      ))
    }

/**
 * This is a separate resource from announcements_button_announcements, with its own five ranges.
 * English 107 + 62 = 169 is the line break before this key at 170, and 170 + 91 = 261 comes just
 * before announcements_label_publish_days_short at 262.
 */
@delegate:ResourceContentHash(-2009015130)
internal val Res.string.announcements_button_announcements_unread_count: StringResource by lazy {
      StringResource("string:announcements_button_announcements_unread_count", "announcements_button_announcements_unread_count", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 170, 91),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 194, 91),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 182, 87),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 190, 87),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 178, 91),
      ))
    }

/**
 * The three publish_*_short keys sit back to back in every file. In English, 262 + 54 + 1 = 317
 * and 317 + 55 + 1 = 373 give the starts of the hours and weeks entries.
 */
@delegate:ResourceContentHash(-533773672)
internal val Res.string.announcements_label_publish_days_short: StringResource by lazy {
      StringResource("string:announcements_label_publish_days_short", "announcements_label_publish_days_short", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 262, 54),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 286, 58),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 270, 54),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 278, 54),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 270, 54),
      ))
    }

@delegate:ResourceContentHash(1188647708)
internal val Res.string.announcements_label_publish_hours_short: StringResource by lazy {
      // German, at 59 bytes, is four longer than English 55. German's weeks entry therefore starts
      // at 405 while English starts at 373, a 32-byte lead built up over the first six keys.
      StringResource("string:announcements_label_publish_hours_short", "announcements_label_publish_hours_short", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 317, 55),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 345, 59),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 325, 55),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 333, 55),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 325, 55),
      ))
    }

/**
 * French 389 + 59 = 448 is the line break, and values-fr's app_update_body_required begins at 449.
 * Editing a French string above would move this entry and every later French offset, while the
 * other four files stay as they are.
 */
@delegate:ResourceContentHash(1391059057)
internal val Res.string.announcements_label_publish_weeks_short: StringResource by lazy {
      StringResource("string:announcements_label_publish_weeks_short", "announcements_label_publish_weeks_short", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 373, 55),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 405, 59),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 381, 59),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 389, 59),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 381, 59),
      ))
    }

/**
 * The lazy block runs once, on the first read of this property. Until then neither the
 * StringResource nor its five ResourceItem objects exist, and nothing in the block opens the cvr
 * files.
 */
@delegate:ResourceContentHash(356945581)
internal val Res.string.app_update_body_required: StringResource by lazy {
      StringResource("string:app_update_body_required", "app_update_body_required", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 429, 140),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 465, 168),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 441, 152),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 449, 176),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 441, 152),
      ))
    }

/**
 * English 429 + 140 = 569 marks the break after app_update_body_required, so this entry opens at
 * 570. French app_update_body_required is 176 bytes, and 449 + 176 + 1 gives French 626 here.
 */
@delegate:ResourceContentHash(-979960740)
internal val Res.string.app_update_button_restart: StringResource by lazy {
      StringResource("string:app_update_button_restart", "app_update_button_restart", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 570, 45),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 634, 49),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 594, 45),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 626, 49),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 594, 45),
      ))
    }

/**
 * German 684 + 64 = 748 is the line break before app_update_error_start_failed at 749 in
 * values-de; at 64 bytes, German is the longest of the five here.
 */
@delegate:ResourceContentHash(1084827602)
internal val Res.string.app_update_button_update_now: StringResource by lazy {
      StringResource("string:app_update_button_update_now", "app_update_button_update_now", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 616, 52),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 684, 64),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 640, 60),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 676, 56),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 640, 56),
      ))
    }

/**
 * pt-BR spans bytes 697 through 813 (117 bytes), its line break sits at 814, and the next pt-BR
 * entry starts at 815. Spanish, French and pt-BR share the size 117 yet start at 701, 733 and 697.
 */
@delegate:ResourceContentHash(-871146728)
internal val Res.string.app_update_error_start_failed: StringResource by lazy {
      StringResource("string:app_update_error_start_failed", "app_update_error_start_failed", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 669, 105),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 749, 129),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 701, 117),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 733, 117),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 697, 117),
      ))
    }

/**
 * Spanish 819 + 121 = 940, so Spanish app_update_nudge_body_download opens at 941; English 775 +
 * 109 + 1 = 885 works the same way.
 */
@delegate:ResourceContentHash(-1492411052)
internal val Res.string.app_update_message_downloaded: StringResource by lazy {
      StringResource("string:app_update_message_downloaded", "app_update_message_downloaded", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 775, 109),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 879, 129),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 819, 121),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 851, 133),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 815, 113),
      ))
    }

@delegate:ResourceContentHash(-1617504938)
internal val Res.string.app_update_nudge_body_download: StringResource by lazy {
      // ResourceItem takes qualifiers, path, offset and size in that order. Offset and size are
      // both plain numbers, so swapping them would still compile, and the mistake would only show
      // when the text is read.
      StringResource("string:app_update_nudge_body_download", "app_update_nudge_body_download", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 885, 146),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 1009, 190),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 941, 174),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 985, 186),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 929, 150),
      ))
    }

/**
 * The 214-byte German range is the longest German single string in this file. German 1009 + 190 +
 * 1 places it at 1200, and 1200 + 214 + 1 = 1415 places app_update_nudge_button_dismiss.
 */
@delegate:ResourceContentHash(-1788527253)
internal val Res.string.app_update_nudge_body_software_updater: StringResource by lazy {
      StringResource("string:app_update_nudge_body_software_updater", "app_update_nudge_body_software_updater", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 1032, 162),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 1200, 214),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 1116, 190),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 1172, 210),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 1080, 186),
      ))
    }

/**
 * pt-BR 1080 + 186 + 1 = 1267 is where this key opens in values-pt-rBR. Every size here is 51
 * except German, which is 55.
 */
@delegate:ResourceContentHash(1459259400)
internal val Res.string.app_update_nudge_button_dismiss: StringResource by lazy {
      StringResource("string:app_update_nudge_button_dismiss", "app_update_nudge_button_dismiss", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 1195, 51),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 1415, 55),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 1307, 51),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 1383, 51),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 1267, 51),
      ))
    }

/**
 * app_update_nudge_button_download and the next key, app_update_nudge_download_button, are two
 * independent keys with different ranges (English 52 and 60 bytes). Renaming either means changing
 * its property name, both constructor strings and its map key together.
 */
@delegate:ResourceContentHash(970972922)
internal val Res.string.app_update_nudge_button_download: StringResource by lazy {
      StringResource("string:app_update_nudge_button_download", "app_update_nudge_button_download", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 1247, 52),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 1471, 60),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 1359, 52),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 1435, 60),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 1319, 48),
      ))
    }

@delegate:ResourceContentHash(102259430)
internal val Res.string.app_update_nudge_download_button: StringResource by lazy {
      // pt-BR 1319 + 48 + 1 = 1368 puts this key at 1368. French is the longest at 80 bytes, and
      // French 1496 + 80 + 1 = 1577 is where app_update_nudge_title starts.
      StringResource("string:app_update_nudge_download_button", "app_update_nudge_download_button", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 1300, 60),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 1532, 68),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 1412, 72),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 1496, 80),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 1368, 68),
      ))
    }

/**
 * English 1300 + 60 + 1 = 1361. Spanish and pt-BR both take 74 bytes here, more than the 66 of
 * English and German.
 */
@delegate:ResourceContentHash(162792449)
internal val Res.string.app_update_nudge_title: StringResource by lazy {
      StringResource("string:app_update_nudge_title", "app_update_nudge_title", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 1361, 66),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 1601, 66),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 1485, 74),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 1577, 70),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 1437, 74),
      ))
    }

/**
 * This is the last app_update_ key. pt-BR 1512 + 69 = 1581 is its line break, and the first
 * authentication_ key opens at 1582 in values-pt-rBR.
 */
@delegate:ResourceContentHash(-1410477540)
internal val Res.string.app_update_title_required: StringResource by lazy {
      StringResource("string:app_update_title_required", "app_update_title_required", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 1428, 53),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 1668, 61),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 1560, 65),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 1648, 61),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 1512, 69),
      ))
    }

/**
 * Keys are ordered by their text, so authentication_ follows app_update_. English 1428 + 53 + 1 =
 * 1482.
 */
@delegate:ResourceContentHash(1025120856)
internal val Res.string.authentication_error_account_creation_failed: StringResource by lazy {
      StringResource("string:authentication_error_account_creation_failed", "authentication_error_account_creation_failed", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 1482, 124),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 1730, 140),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 1626, 116),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 1710, 132),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 1582, 124),
      ))
    }

/**
 * English 1482 + 124 + 1 = 1607 and Spanish 1626 + 116 + 1 = 1743 give this key's starts; German
 * is the longest here at 101 bytes.
 */
@delegate:ResourceContentHash(391139241)
internal val Res.string.authentication_error_email_in_use: StringResource by lazy {
      StringResource("string:authentication_error_email_in_use", "authentication_error_email_in_use", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 1607, 93),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 1871, 101),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 1743, 97),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 1843, 97),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 1707, 97),
      ))
    }

/**
 * French is 92 bytes against 84 in English and pt-BR. French 1941 + 92 + 1 = 2034 is where
 * authentication_error_empty_password starts in values-fr.
 */
@delegate:ResourceContentHash(67332420)
internal val Res.string.authentication_error_empty_email: StringResource by lazy {
      StringResource("string:authentication_error_empty_email", "authentication_error_empty_email", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 1701, 84),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 1973, 88),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 1841, 88),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 1941, 92),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 1805, 84),
      ))
    }

/**
 * pt-BR, at 67 bytes, is the shortest translation here. pt-BR 1890 + 67 + 1 = 1958 is where
 * authentication_error_invalid_email_format begins in values-pt-rBR.
 */
@delegate:ResourceContentHash(2124043685)
internal val Res.string.authentication_error_empty_password: StringResource by lazy {
      StringResource("string:authentication_error_empty_password", "authentication_error_empty_password", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 1786, 79),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 2062, 83),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 1930, 79),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 2034, 91),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 1890, 67),
      ))
    }

/**
 * English 1786 + 79 + 1 = 1866 gives this key's start. German and Spanish both run 109 bytes, from
 * 2146 and 2010.
 */
@delegate:ResourceContentHash(-1788663763)
internal val Res.string.authentication_error_invalid_email_format: StringResource by lazy {
      StringResource("string:authentication_error_invalid_email_format", "authentication_error_invalid_email_format", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 1866, 97),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 2146, 109),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 2010, 109),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 2126, 105),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 1958, 101),
      ))
    }

/**
 * This key is distinct from its neighbours with the same invalid_ prefix. German 2256 + 107 + 1 =
 * 2364 is where the next German key begins.
 */
@delegate:ResourceContentHash(788264545)
internal val Res.string.authentication_error_invalid_email_password: StringResource by lazy {
      StringResource("string:authentication_error_invalid_email_password", "authentication_error_invalid_email_password", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 1964, 91),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 2256, 107),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 2120, 95),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 2232, 95),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 2060, 87),
      ))
    }

/**
 * German equals English here at 120 bytes, yet German starts at 2364 against English 2056; the
 * 308-byte gap comes entirely from earlier German lines.
 */
@delegate:ResourceContentHash(-1647179194)
internal val Res.string.authentication_error_invalid_password_length: StringResource by lazy {
      StringResource("string:authentication_error_invalid_password_length", "authentication_error_invalid_password_length", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 2056, 120),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 2364, 120),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 2216, 116),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 2328, 128),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 2148, 112),
      ))
    }

/**
 * French 2328 + 128 + 1 = 2457 puts this key in values-fr. Spanish runs 125 bytes, so Spanish
 * authentication_error_local_storage opens at 2333 + 125 + 1 = 2459.
 */
@delegate:ResourceContentHash(738828187)
internal val Res.string.authentication_error_invalid_user: StringResource by lazy {
      StringResource("string:authentication_error_invalid_user", "authentication_error_invalid_user", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 2177, 101),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 2485, 113),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 2333, 125),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 2457, 105),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 2261, 121),
      ))
    }

/**
 * German 2599 + 130 + 1 = 2730 is where authentication_error_password_mismatch starts in
 * values-de. English takes 106 bytes and the translations 114 to 130.
 */
@delegate:ResourceContentHash(384264019)
internal val Res.string.authentication_error_local_storage: StringResource by lazy {
      StringResource("string:authentication_error_local_storage", "authentication_error_local_storage", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 2279, 106),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 2599, 130),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 2459, 122),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 2563, 126),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 2383, 114),
      ))
    }

/**
 * English and pt-BR share 82 bytes, German and French 98. English 2386 + 82 + 1 = 2469 starts
 * authentication_error_too_many_login_requests.
 */
@delegate:ResourceContentHash(1688001748)
internal val Res.string.authentication_error_password_mismatch: StringResource by lazy {
      StringResource("string:authentication_error_password_mismatch", "authentication_error_password_mismatch", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 2386, 82),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 2730, 98),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 2582, 86),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 2690, 98),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 2498, 82),
      ))
    }

/**
 * Spanish is 164 bytes here, the largest of the five. Spanish 2669 + 164 + 1 = 2834 is where the
 * verification-request error opens in values-es.
 */
@delegate:ResourceContentHash(-1846641082)
internal val Res.string.authentication_error_too_many_login_requests: StringResource by lazy {
      StringResource("string:authentication_error_too_many_login_requests", "authentication_error_too_many_login_requests", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 2469, 136),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 2829, 152),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 2669, 164),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 2789, 144),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 2581, 140),
      ))
    }

/**
 * English 2606 + 143 + 1 = 2750 gives the start of
 * authentication_message_incorrect_delete_account_guard. German and Spanish both use 163 bytes,
 * from different offsets.
 */
@delegate:ResourceContentHash(1009355447)
internal val Res.string.authentication_error_too_many_verification_requests: StringResource by lazy {
      StringResource("string:authentication_error_too_many_verification_requests", "authentication_error_too_many_verification_requests", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 2606, 143),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 2982, 163),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 2834, 163),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 2934, 159),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 2722, 155),
      ))
    }

/**
 * This is the last authentication_ key; English 2750 + 101 + 1 = 2852 opens the bare cancel key.
 */
@delegate:ResourceContentHash(-295672159)
internal val Res.string.authentication_message_incorrect_delete_account_guard: StringResource by lazy {
      StringResource("string:authentication_message_incorrect_delete_account_guard", "authentication_message_incorrect_delete_account_guard", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 2750, 101),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 3146, 113),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 2998, 101),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 3094, 109),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 2878, 97),
      ))
    }

/**
 * The bare key cancel is its own resource, separate from common_action_cancel,
 * common_button_cancel and common_dialog_cancel. Each keeps its own ranges, so changing one
 * translation leaves the others unchanged. At 22 English bytes, it is the shortest English range
 * in this file.
 */
@delegate:ResourceContentHash(-326643811)
internal val Res.string.cancel: StringResource by lazy {
      StringResource("string:cancel", "cancel", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 2852, 22),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 3260, 26),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 3100, 26),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 3204, 26),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 2976, 26),
      ))
    }

/**
 * English 2852 + 22 + 1 = 2875 and German 3260 + 26 + 1 = 3287 give this key's starts; pt-BR is
 * the longest here at 51 bytes.
 */
@delegate:ResourceContentHash(-1087994334)
internal val Res.string.code_redemption_button_done: StringResource by lazy {
      StringResource("string:code_redemption_button_done", "code_redemption_button_done", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 2875, 43),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 3287, 43),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 3127, 43),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 3231, 47),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 3003, 51),
      ))
    }

/**
 * pt-BR 3003 + 51 + 1 = 3055 is where this key starts in values-pt-rBR. Spanish and French share
 * 68 bytes, English and German 60.
 */
@delegate:ResourceContentHash(406654132)
internal val Res.string.code_redemption_placeholder_code: StringResource by lazy {
      StringResource("string:code_redemption_placeholder_code", "code_redemption_placeholder_code", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 2919, 60),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 3331, 60),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 3171, 68),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 3279, 68),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 3055, 64),
      ))
    }

/**
 * English 2919 + 60 + 1 = 2980 opens the common_ keys. German is 53 bytes against 41 in English.
 */
@delegate:ResourceContentHash(24812866)
internal val Res.string.common_action_add_all: StringResource by lazy {
      StringResource("string:common_action_add_all", "common_action_add_all", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 2980, 41),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 3392, 53),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 3240, 45),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 3348, 45),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 3120, 49),
      ))
    }

/**
 * German 3392 + 53 + 1 = 3446 gives this key's German start. Its ranges are its own, apart from
 * cancel and common_button_cancel, though its 40-byte translations match the latter's sizes.
 */
@delegate:ResourceContentHash(2110483368)
internal val Res.string.common_action_cancel: StringResource by lazy {
      StringResource("string:common_action_cancel", "common_action_cancel", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 3022, 36),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 3446, 40),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 3286, 40),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 3394, 40),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 3170, 40),
      ))
    }

/**
 * English 3022 + 36 + 1 = 3059. Spanish, French and pt-BR are 48 bytes like English, while German
 * is 52.
 */
@delegate:ResourceContentHash(1450077113)
internal val Res.string.common_action_remove_all: StringResource by lazy {
      StringResource("string:common_action_remove_all", "common_action_remove_all", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 3059, 48),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 3487, 52),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 3327, 48),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 3435, 48),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 3211, 48),
      ))
    }

/**
 * German is 61 bytes versus 53 in the other translations. German 3540 + 61 + 1 = 3602 opens
 * common_action_unselect_all.
 */
@delegate:ResourceContentHash(-2074194699)
internal val Res.string.common_action_restore_all: StringResource by lazy {
      StringResource("string:common_action_restore_all", "common_action_restore_all", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 3108, 49),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 3540, 61),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 3376, 53),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 3484, 53),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 3260, 53),
      ))
    }

/**
 * French 3538 + 62 + 1 = 3601 is where common_button_back starts in values-fr. This is the last
 * common_action_ key.
 */
@delegate:ResourceContentHash(1327202277)
internal val Res.string.common_action_unselect_all: StringResource by lazy {
      StringResource("string:common_action_unselect_all", "common_action_unselect_all", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 3158, 50),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 3602, 58),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 3430, 58),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 3538, 62),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 3314, 54),
      ))
    }

/**
 * English 3158 + 50 + 1 = 3209. Four of the five ranges are 34 bytes, and German is 38.
 */
@delegate:ResourceContentHash(-1789521913)
internal val Res.string.common_button_back: StringResource by lazy {
      StringResource("string:common_button_back", "common_button_back", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 3209, 34),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 3661, 38),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 3489, 34),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 3601, 34),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 3369, 34),
      ))
    }

/**
 * This key shares its English size (36) with common_action_cancel and common_dialog_cancel, but
 * each has distinct offsets (3244, 3022, 4312), so they are read from different lines.
 */
@delegate:ResourceContentHash(-1117479772)
internal val Res.string.common_button_cancel: StringResource by lazy {
      StringResource("string:common_button_cancel", "common_button_cancel", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 3244, 36),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 3700, 40),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 3524, 40),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 3636, 40),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 3404, 40),
      ))
    }

/**
 * German 3700 + 40 + 1 = 3741 gives this key's German start. German close is 43 bytes, and 3741 +
 * 43 + 1 = 3785 opens common_button_confirm in values-de.
 */
@delegate:ResourceContentHash(-911289570)
internal val Res.string.common_button_close: StringResource by lazy {
      StringResource("string:common_button_close", "common_button_close", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 3281, 35),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 3741, 43),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 3565, 35),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 3677, 35),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 3445, 35),
      ))
    }

/**
 * English 3281 + 35 + 1 = 3317. Spanish confirm starts at 3601, the same number as French
 * common_button_back; equal values in different files are unrelated.
 */
@delegate:ResourceContentHash(761516652)
internal val Res.string.common_button_confirm: StringResource by lazy {
      StringResource("string:common_button_confirm", "common_button_confirm", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 3317, 41),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 3785, 45),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 3601, 41),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 3713, 41),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 3481, 41),
      ))
    }

/**
 * French (38 bytes) and pt-BR (42) exceed the 34 of the others. pt-BR 3523 + 42 + 1 = 3566 starts
 * common_button_download_scene.
 */
@delegate:ResourceContentHash(38458942)
internal val Res.string.common_button_done: StringResource by lazy {
      StringResource("string:common_button_done", "common_button_done", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 3359, 34),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 3831, 34),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 3643, 34),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 3755, 38),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 3523, 42),
      ))
    }

/**
 * English 3359 + 34 + 1 = 3394. French is 68 bytes and pt-BR 52.
 */
@delegate:ResourceContentHash(-281363601)
internal val Res.string.common_button_download_scene: StringResource by lazy {
      StringResource("string:common_button_download_scene", "common_button_download_scene", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 3394, 56),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 3866, 64),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 3678, 60),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 3794, 68),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 3566, 52),
      ))
    }

/**
 * This is the base label for the unread-count key that follows. English 3394 + 56 + 1 = 3451, and
 * 3451 + 50 + 1 = 3502, where that key starts.
 */
@delegate:ResourceContentHash(192262476)
internal val Res.string.common_button_more_options: StringResource by lazy {
      StringResource("string:common_button_more_options", "common_button_more_options", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 3451, 50),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 3931, 58),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 3739, 54),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 3863, 54),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 3619, 54),
      ))
    }

/**
 * English 3502 + 83 + 1 = 3586 is where common_button_ok opens. The translations here are 87 or 91
 * bytes.
 */
@delegate:ResourceContentHash(-1444034336)
internal val Res.string.common_button_more_options_unread_count: StringResource by lazy {
      StringResource("string:common_button_more_options_unread_count", "common_button_more_options_unread_count", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 3502, 83),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 3990, 91),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 3794, 87),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 3918, 87),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 3674, 87),
      ))
    }

/**
 * Spanish is 36 bytes while the other four are 28. Spanish 3882 + 36 + 1 = 3919 is where
 * common_button_play begins in values-es.
 */
@delegate:ResourceContentHash(-1787244862)
internal val Res.string.common_button_ok: StringResource by lazy {
      StringResource("string:common_button_ok", "common_button_ok", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 3586, 28),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 4082, 28),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 3882, 36),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 4006, 28),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 3762, 28),
      ))
    }

/**
 * English 3586 + 28 + 1 = 3615. At 42 bytes, Spanish is again the longest.
 */
@delegate:ResourceContentHash(1106025234)
internal val Res.string.common_button_play: StringResource by lazy {
      StringResource("string:common_button_play", "common_button_play", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 3615, 34),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 4111, 38),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 3919, 42),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 4035, 34),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 3791, 34),
      ))
    }

/**
 * English 3615 + 34 + 1 = 3650, and this 48-byte range puts the preview key that follows at 3650 +
 * 48 + 1 = 3699.
 */
@delegate:ResourceContentHash(-170980818)
internal val Res.string.common_button_play_scene: StringResource by lazy {
      StringResource("string:common_button_play_scene", "common_button_play_scene", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 3650, 48),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 4150, 52),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 3962, 56),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 4070, 52),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 3826, 48),
      ))
    }

/**
 * Spanish is 88 bytes, so Spanish common_button_remove starts at 4019 + 88 + 1 = 4108. English
 * runs 64 bytes from 3699.
 */
@delegate:ResourceContentHash(-1520263467)
internal val Res.string.common_button_play_scene_preview: StringResource by lazy {
      StringResource("string:common_button_play_scene_preview", "common_button_play_scene_preview", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 3699, 64),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 4203, 72),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 4019, 88),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 4123, 84),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 3875, 68),
      ))
    }

/**
 * English 3699 + 64 + 1 = 3764. This key is distinct from common_dialog_remove further down, which
 * has its own offsets (English 4349).
 */
@delegate:ResourceContentHash(395142989)
internal val Res.string.common_button_remove: StringResource by lazy {
      StringResource("string:common_button_remove", "common_button_remove", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 3764, 36),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 4276, 40),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 4108, 36),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 4208, 40),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 3944, 40),
      ))
    }

/**
 * French, at 74 bytes, is well above English 50. French 4249 + 74 + 1 = 4324 opens
 * common_button_search.
 */
@delegate:ResourceContentHash(-1857940878)
internal val Res.string.common_button_save_changes: StringResource by lazy {
      StringResource("string:common_button_save_changes", "common_button_save_changes", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 3801, 50),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 4317, 62),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 4145, 54),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 4249, 74),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 3985, 62),
      ))
    }

/**
 * English 3801 + 50 + 1 = 3852. French is 44 bytes, while German and Spanish are 36 like English.
 */
@delegate:ResourceContentHash(-125498038)
internal val Res.string.common_button_search: StringResource by lazy {
      StringResource("string:common_button_search", "common_button_search", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 3852, 36),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 4380, 36),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 4200, 36),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 4324, 44),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 4048, 40),
      ))
    }

/**
 * English 3852 + 36 + 1 = 3889. This key is separate from common_button_play_scene_preview even
 * though its sizes (64, 72, 84, 84, 68) nearly match that entry's.
 */
@delegate:ResourceContentHash(1941925337)
internal val Res.string.common_button_stop_scene_preview: StringResource by lazy {
      StringResource("string:common_button_stop_scene_preview", "common_button_stop_scene_preview", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 3889, 64),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 4417, 72),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 4237, 84),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 4369, 84),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 4089, 68),
      ))
    }

/**
 * English 3889 + 64 + 1 = 3954. English and French take 86 bytes, the others 90.
 */
@delegate:ResourceContentHash(1932491342)
internal val Res.string.common_checkbox_also_remove_from_playlists: StringResource by lazy {
      StringResource("string:common_checkbox_also_remove_from_playlists", "common_checkbox_also_remove_from_playlists", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 3954, 86),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 4490, 90),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 4322, 90),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 4454, 86),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 4158, 90),
      ))
    }

/**
 * English 3954 + 86 + 1 = 4041. French is 163 bytes, and 4541 + 163 + 1 = 4705 starts the French
 * sound-effect body.
 */
@delegate:ResourceContentHash(-165684187)
internal val Res.string.common_dialog_body_remove_scene: StringResource by lazy {
      StringResource("string:common_dialog_body_remove_scene", "common_dialog_body_remove_scene", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 4041, 131),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 4581, 143),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 4413, 143),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 4541, 163),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 4249, 143),
      ))
    }

/**
 * German 4725 + 150 = 4875 and French 4705 + 170 = 4875 end on the same position by coincidence.
 * That is why common_dialog_cancel opens at 4876 in both values-de and values-fr.
 */
@delegate:ResourceContentHash(-1196822280)
internal val Res.string.common_dialog_body_remove_sound_effect: StringResource by lazy {
      StringResource("string:common_dialog_body_remove_sound_effect", "common_dialog_body_remove_sound_effect", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 4173, 138),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 4725, 150),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 4557, 150),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 4705, 170),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 4393, 150),
      ))
    }

/**
 * This is another cancel key with its own ranges; English 4173 + 138 + 1 = 4312.
 */
@delegate:ResourceContentHash(1615431354)
internal val Res.string.common_dialog_cancel: StringResource by lazy {
      StringResource("string:common_dialog_cancel", "common_dialog_cancel", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 4312, 36),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 4876, 40),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 4708, 40),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 4876, 40),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 4544, 40),
      ))
    }

/**
 * German and French both start at 4917 because both previous ranges are 40 bytes from 4876. The
 * two stay aligned through the next key and split at the one after.
 */
@delegate:ResourceContentHash(-1166913181)
internal val Res.string.common_dialog_remove: StringResource by lazy {
      StringResource("string:common_dialog_remove", "common_dialog_remove", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 4349, 36),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 4917, 40),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 4749, 36),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 4917, 40),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 4585, 40),
      ))
    }

/**
 * German is 60 bytes and French 64, so the two files part here: the next German key starts at 5019
 * and the next French key at 5023.
 */
@delegate:ResourceContentHash(691251436)
internal val Res.string.common_dialog_title_remove_scene: StringResource by lazy {
      StringResource("string:common_dialog_title_remove_scene", "common_dialog_title_remove_scene", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 4386, 56),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 4958, 60),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 4786, 60),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 4958, 64),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 4626, 60),
      ))
    }

/**
 * English 4386 + 56 + 1 = 4443. In every language this range is 7 bytes longer than the
 * title_remove_scene one before it.
 */
@delegate:ResourceContentHash(-1319188661)
internal val Res.string.common_dialog_title_remove_sound_effect: StringResource by lazy {
      StringResource("string:common_dialog_title_remove_sound_effect", "common_dialog_title_remove_sound_effect", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 4443, 63),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 5019, 67),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 4847, 67),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 5023, 71),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 4687, 67),
      ))
    }

/**
 * German is 183 bytes against English 151. German 5087 + 183 + 1 = 5271 gives the next German
 * start.
 */
@delegate:ResourceContentHash(-1814931377)
internal val Res.string.common_dialog_warning_remove_from_playlists: StringResource by lazy {
      StringResource("string:common_dialog_warning_remove_from_playlists", "common_dialog_warning_remove_from_playlists", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 4507, 151),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 5087, 183),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 4915, 147),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 5095, 171),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 4755, 155),
      ))
    }

/**
 * English 4507 + 151 + 1 = 4659. French 5095 + 171 + 1 = 5267, four bytes behind German 5271 at
 * this key.
 */
@delegate:ResourceContentHash(1789747988)
internal val Res.string.common_error_adding_sound_effect: StringResource by lazy {
      StringResource("string:common_error_adding_sound_effect", "common_error_adding_sound_effect", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 4659, 88),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 5271, 108),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 5063, 92),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 5267, 96),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 4911, 100),
      ))
    }

/**
 * German is 115 bytes and pt-BR 83. English 4659 + 88 + 1 = 4748.
 */
@delegate:ResourceContentHash(783557444)
internal val Res.string.common_error_download_error: StringResource by lazy {
      StringResource("string:common_error_download_error", "common_error_download_error", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 4748, 87),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 5380, 115),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 5156, 95),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 5364, 107),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 5012, 83),
      ))
    }

/**
 * English 4748 + 87 + 1 = 4836. English and French are both 120 bytes.
 */
@delegate:ResourceContentHash(-1906125949)
internal val Res.string.common_error_network: StringResource by lazy {
      StringResource("string:common_error_network", "common_error_network", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 4836, 120),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 5496, 136),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 5252, 128),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 5472, 120),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 5096, 124),
      ))
    }

/**
 * This is the first of three common_error_preview_ keys in sequence. English 4836 + 120 + 1 =
 * 4957, and 4957 + 123 + 1 = 5081 is where the failed variant starts.
 */
@delegate:ResourceContentHash(-1862668011)
internal val Res.string.common_error_preview_connection: StringResource by lazy {
      StringResource("string:common_error_preview_connection", "common_error_preview_connection", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 4957, 123),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 5633, 135),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 5381, 119),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 5593, 123),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 5221, 123),
      ))
    }

/**
 * French is the shortest here at 75 bytes. 5717 + 75 + 1 = 5793 opens French
 * common_error_preview_offline.
 */
@delegate:ResourceContentHash(-1594180328)
internal val Res.string.common_error_preview_failed: StringResource by lazy {
      StringResource("string:common_error_preview_failed", "common_error_preview_failed", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 5081, 79),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 5769, 95),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 5501, 87),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 5717, 75),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 5345, 83),
      ))
    }

/**
 * English 5081 + 79 + 1 = 5161. Spanish and French share 104 bytes, from 5589 and 5793.
 */
@delegate:ResourceContentHash(-357929882)
internal val Res.string.common_error_preview_offline: StringResource by lazy {
      StringResource("string:common_error_preview_offline", "common_error_preview_offline", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 5161, 88),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 5865, 100),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 5589, 104),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 5793, 104),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 5429, 100),
      ))
    }

/**
 * Spanish is 78 bytes, shorter than English 86. English 5161 + 88 + 1 = 5250.
 */
@delegate:ResourceContentHash(1668993978)
internal val Res.string.common_error_removing_ambience: StringResource by lazy {
      StringResource("string:common_error_removing_ambience", "common_error_removing_ambience", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 5250, 86),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 5966, 98),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 5694, 78),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 5898, 90),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 5530, 94),
      ))
    }

/**
 * English 5250 + 86 + 1 = 5337 and Spanish 5694 + 78 + 1 = 5773. The English and Spanish sizes
 * equal those of common_error_removing_ambience (86 and 78).
 */
@delegate:ResourceContentHash(1733941557)
internal val Res.string.common_error_removing_one_shot: StringResource by lazy {
      StringResource("string:common_error_removing_one_shot", "common_error_removing_one_shot", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 5337, 86),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 6065, 94),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 5773, 78),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 5989, 90),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 5625, 90),
      ))
    }

/**
 * English 5337 + 86 + 1 = 5424. Spanish is 75 bytes, while German and French are 87.
 */
@delegate:ResourceContentHash(1416849230)
internal val Res.string.common_error_removing_scene: StringResource by lazy {
      StringResource("string:common_error_removing_scene", "common_error_removing_scene", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 5424, 79),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 6160, 87),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 5852, 75),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 6080, 87),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 5716, 83),
      ))
    }

/**
 * German and French are both 135 bytes against English 99. German 6248 + 135 + 1 = 6384 opens
 * common_error_selecting_scene.
 */
@delegate:ResourceContentHash(-1249575933)
internal val Res.string.common_error_saving_scene_configuration: StringResource by lazy {
      StringResource("string:common_error_saving_scene_configuration", "common_error_saving_scene_configuration", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 5504, 99),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 6248, 135),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 5928, 111),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 6168, 135),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 5800, 115),
      ))
    }

/**
 * English 5504 + 99 + 1 = 5604. German and French are 92 bytes, and Spanish is 80 like English.
 */
@delegate:ResourceContentHash(-16764730)
internal val Res.string.common_error_selecting_scene: StringResource by lazy {
      StringResource("string:common_error_selecting_scene", "common_error_selecting_scene", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 5604, 80),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 6384, 92),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 6040, 80),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 6304, 92),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 5916, 88),
      ))
    }

/**
 * pt-BR is 109 bytes, the longest here. 6005 + 109 + 1 = 6115 starts pt-BR common_error_unknown.
 */
@delegate:ResourceContentHash(1609444037)
internal val Res.string.common_error_storage_full: StringResource by lazy {
      StringResource("string:common_error_storage_full", "common_error_storage_full", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 5685, 89),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 6477, 93),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 6121, 97),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 6397, 97),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 6005, 109),
      ))
    }

/**
 * pt-BR is 72 bytes, the shortest of the five. English 5685 + 89 + 1 = 5775.
 */
@delegate:ResourceContentHash(-1612218277)
internal val Res.string.common_error_unknown: StringResource by lazy {
      StringResource("string:common_error_unknown", "common_error_unknown", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 5775, 80),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 6571, 96),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 6219, 80),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 6495, 92),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 6115, 72),
      ))
    }

/**
 * English 5775 + 80 + 1 = 5856. German is 49 bytes against 41 in English.
 */
@delegate:ResourceContentHash(-1741829528)
internal val Res.string.common_label_added_to: StringResource by lazy {
      StringResource("string:common_label_added_to", "common_label_added_to", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 5856, 41),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 6668, 49),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 6300, 45),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 6588, 45),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 6188, 45),
      ))
    }

/**
 * English 5898 + 42 = 5940 is the line break, and byte 5941 opens the plural
 * common_label_ambiences_count from Plurals0_commonMain.kt. Plural and plain entries alternate in
 * one file ordered by key.
 */
@delegate:ResourceContentHash(-1465979957)
internal val Res.string.common_label_ambiences: StringResource by lazy {
      StringResource("string:common_label_ambiences", "common_label_ambiences", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 5898, 42),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 6718, 46),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 6346, 42),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 6634, 42),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 6234, 46),
      ))
    }

/**
 * English 6030 = 5941 + 88 + 1 follows the plural common_label_ambiences_count, and German 6862 =
 * 6765 + 96 + 1 follows the German plural. Editing that plural's text moves this entry.
 */
@delegate:ResourceContentHash(-518754651)
internal val Res.string.common_label_available_on_your_device: StringResource by lazy {
      StringResource("string:common_label_available_on_your_device", "common_label_available_on_your_device", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 6030, 77),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 6862, 85),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 6504, 85),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 6792, 85),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 6404, 85),
      ))
    }

/**
 * English 6030 + 77 + 1 = 6108. German and French are 37 bytes, and Spanish is 33 like English.
 */
@delegate:ResourceContentHash(-1640920367)
internal val Res.string.common_label_free: StringResource by lazy {
      StringResource("string:common_label_free", "common_label_free", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 6108, 33),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 6948, 37),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 6590, 33),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 6878, 37),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 6490, 37),
      ))
    }

/**
 * Every language is 42 bytes here. German 6986 + 42 + 1 = 7029 is where the German plural
 * common_label_one_shots_count starts.
 */
@delegate:ResourceContentHash(854004427)
internal val Res.string.common_label_one_shots: StringResource by lazy {
      StringResource("string:common_label_one_shots", "common_label_one_shots", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 6142, 42),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 6986, 42),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 6624, 42),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 6916, 42),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 6528, 42),
      ))
    }

/**
 * English 6274 = 6185 + 88 + 1 and German 7118 = 7029 + 88 + 1, each one past the plural
 * common_label_one_shots_count. All five ranges are 48 bytes.
 */
@delegate:ResourceContentHash(90744696)
internal val Res.string.common_label_open_worlds: StringResource by lazy {
      StringResource("string:common_label_open_worlds", "common_label_open_worlds", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 6274, 48),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 7118, 48),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 6782, 48),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 7074, 48),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 6686, 48),
      ))
    }

/**
 * Each read below runs that property's lazy block on first use, so one call builds all
 * eighty-three StringResource objects, and a repeat call stores the same cached instances. map.put
 * replaces any value already held under a key, and nothing is returned: the caller's map is the
 * only output. Calling it requires opting in to InternalResourceApi.
 */
@InternalResourceApi
internal fun _collectCommonMainString0Resources(map: MutableMap<String, StringResource>) {
  // Keys are written in declaration order, which is alphabetical; that order matters only if the
  // passed map keeps insertion order.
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
  // Each key string must equal the second StringResource argument of the property stored.
  // app_update_nudge_download_button here and app_update_nudge_button_download above are two
  // different entries.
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
  // This is the bare key cancel, not a prefixed one; its position between the authentication_ and
  // code_redemption_ lines comes from sorting by key text.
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
  // This is the last of eighty-three puts, one per property above. A property without a line here
  // still works when read directly but is absent from the map.
  map.put("common_label_open_worlds", Res.string.common_label_open_worlds)
}
