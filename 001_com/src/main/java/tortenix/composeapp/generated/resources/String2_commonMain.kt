/*
 * Defines 83 lazily built StringResource values as extension properties on Res.string, plus one
 * function that puts them all into a caller's map by key. Each value pairs a key with one
 * ResourceItem per locale, and each item names a strings.commonMain.cvr path built from MD and the
 * offset and size of that key's entry in the file. A caller reads a property or calls the
 * collector. The Compose resources library then picks the item that fits the current locale and
 * reads only that byte range from the named file. Nothing is read from disk while these objects
 * are being built.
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

@delegate:ResourceContentHash(1542234646)
internal val Res.string.edit_label_add_to_scenes_saved_one_shots: StringResource by lazy {
      // The default item spans bytes 13800 to 13879, since 13800 + 80 = 13880, and the next key's
      // default item starts at 13881. Items in the same file therefore sit one byte apart, so
      // growing or shrinking this entry moves every later offset in that file.
      StringResource("string:edit_label_add_to_scenes_saved_one_shots", "edit_label_add_to_scenes_saved_one_shots", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 13800, 80),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 15460, 88),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 15234, 84),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 16006, 92),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 14850, 80),
      ))
    }

/**
 * The German item starts at 15549, which is exactly 15460 + 88 + 1 after the previous key's German
 * range. Its 102 bytes end at byte 15650, and the next German item at 15652 keeps the same
 * one-byte gap.
 */
@delegate:ResourceContentHash(1584608538)
internal val Res.string.edit_label_added_all_ambiences: StringResource by lazy {
      // The first argument is the id, formed as the string: prefix plus the key. The second is the
      // bare key. Both must stay equal to the key passed to map.put in the collector below, or a
      // lookup by name and a lookup by property will disagree.
      StringResource("string:edit_label_added_all_ambiences", "edit_label_added_all_ambiences", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 13881, 82),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 15549, 102),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 15319, 102),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 16099, 102),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 14931, 106),
      ))
    }

/**
 * Under the library's locale matching, a device language of de, es or fr selects the item with
 * that LanguageQualifier. Any other language falls back to the item with the empty qualifier set,
 * which is the one under values/.
 */
@delegate:ResourceContentHash(874243741)
internal val Res.string.edit_label_added_all_one_shots: StringResource by lazy {
      // The Spanish item here is 15422 + 102 = 15524, so it covers bytes 15422 to 15523. The next
      // Spanish item starts at 15525.
      StringResource("string:edit_label_added_all_one_shots", "edit_label_added_all_one_shots", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 13964, 82),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 15652, 98),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 15422, 102),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 16202, 98),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 15038, 106),
      ))
    }

/**
 * The French range here runs from 16301 for 61 bytes, which ends at 16361. The French item of
 * fab_download_all then starts at 16363.
 */
@delegate:ResourceContentHash(809758116)
internal val Res.string.edit_label_added_to_scene: StringResource by lazy {
      // The sizes are counted in bytes of the stored line, not in characters, so two locales
      // holding texts of the same length can still have different sizes.
      StringResource("string:edit_label_added_to_scene", "edit_label_added_to_scene", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 14047, 53),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 15751, 65),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 15525, 61),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 16301, 61),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 15145, 57),
      ))
    }

/**
 * The pt-BR item carries both a LanguageQualifier and a RegionQualifier. Under the library's
 * matching it is preferred for a Portuguese locale in region BR. A Portuguese locale with another
 * region finds no pt item without a region, so it falls back to the default item.
 */
@delegate:ResourceContentHash(1165444980)
internal val Res.string.fab_download_all: StringResource by lazy {
      // For pt-BR, 15203 + 40 = 15243, so this range ends at byte 15242 and label_clear's pt-BR
      // item begins at 15244.
      StringResource("string:fab_download_all", "fab_download_all", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 14101, 40),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 15817, 48),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 15587, 44),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 16363, 48),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 15203, 40),
      ))
    }

/**
 * The default, German, Spanish and pt-BR items all have size 27, and French has 31. Equal sizes
 * only mean equal byte counts in the stored lines.
 */
@delegate:ResourceContentHash(832794413)
internal val Res.string.label_clear: StringResource by lazy {
      // German check: 15866 + 27 = 15893, and the next German item starts at 15894. Editing this
      // German entry would shift only the later offsets in values-de, because each locale has its
      // own file and its own offset chain.
      StringResource("string:label_clear", "label_clear", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 14142, 27),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 15866, 27),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 15632, 27),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 16412, 31),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 15244, 27),
      ))
    }

/**
 * ResourceContentHash takes an Int, so a negative argument such as this one is just another Int
 * value. It is a constant kept with this key's delegate and is not compared to anything in this
 * file.
 */
@delegate:ResourceContentHash(-1443515985)
internal val Res.string.language_info_apply_system_language_on_wake: StringResource by lazy {
      // The default range is 14170 + 135 = 14305, and the next default item begins at 14306. The
      // Spanish item is larger at 143 bytes: 15660 + 143 = 15803, and the next Spanish item starts
      // at 15804.
      StringResource("string:language_info_apply_system_language_on_wake", "language_info_apply_system_language_on_wake", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 14170, 135),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 15894, 127),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 15660, 143),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 16444, 139),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 15272, 135),
      ))
    }

/**
 * The French item, 16584 + 62 = 16646, is followed by the next French item at 16647. French is the
 * only locale here whose size is not 58.
 */
@delegate:ResourceContentHash(-1717869619)
internal val Res.string.language_label_choose_language: StringResource by lazy {
      // Each item set holds five entries: one default item, three single-language items and one
      // language-plus-region item. A key with fewer entries would still resolve, because locales
      // without a match fall back to the default.
      StringResource("string:language_label_choose_language", "language_label_choose_language", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 14306, 58),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 16022, 58),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 15804, 58),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 16584, 62),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 15408, 58),
      ))
    }

/**
 * pt-BR runs from 15467 for 76 bytes, which gives 15543. The next pt-BR item starts at 15544,
 * keeping the one-byte gap.
 */
@delegate:ResourceContentHash(423900966)
internal val Res.string.language_label_match_system_language: StringResource by lazy {
      StringResource("string:language_label_match_system_language", "language_label_match_system_language", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 14365, 72),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 16081, 76),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 15863, 80),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 16647, 84),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 15467, 76),
      ))
    }

/**
 * German, 16158 + 43 = 16201, is followed by the next German item at 16202. Spanish, French and
 * pt-BR each use 39 bytes here, against 43 for the default and German items.
 */
@delegate:ResourceContentHash(-1776206194)
internal val Res.string.language_title_language: StringResource by lazy {
      StringResource("string:language_title_language", "language_title_language", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 14438, 43),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 16158, 43),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 15944, 39),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 16732, 39),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 15544, 39),
      ))
    }

/**
 * pt-BR is the largest item here at 124 bytes: 15584 + 124 = 15708, and the next pt-BR item starts
 * at 15709.
 */
@delegate:ResourceContentHash(-476062022)
internal val Res.string.library_body_empty_ambiences: StringResource by lazy {
      // Each item path is MD followed by the folder and file name. Because MD ends in a slash, the
      // default path reads
      // composeResources/tortenix.composeapp.generated.resources/values/strings.commonMain.cvr.
      StringResource("string:library_body_empty_ambiences", "library_body_empty_ambiences", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 14482, 104),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 16202, 120),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 15984, 112),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 16772, 120),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 15584, 124),
      ))
    }

/**
 * French covers 16893 + 124 = 17017, so the next French item starts at 17018. That next item is
 * library_body_empty_scenes.
 */
@delegate:ResourceContentHash(-1005938188)
internal val Res.string.library_body_empty_one_shots: StringResource by lazy {
      StringResource("string:library_body_empty_one_shots", "library_body_empty_one_shots", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 14587, 104),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 16323, 116),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 16097, 112),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 16893, 124),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 15709, 120),
      ))
    }

/**
 * French is the largest item of this key at 153 bytes: 17018 + 153 = 17171, and the next French
 * item begins at 17172.
 */
@delegate:ResourceContentHash(689440256)
internal val Res.string.library_body_empty_scenes: StringResource by lazy {
      // The default item of this key starts at 14692, right after library_body_empty_one_shots
      // ends at 14691. The default offsets grow in the same order as the properties are declared.
      StringResource("string:library_body_empty_scenes", "library_body_empty_scenes", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 14692, 117),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 16440, 133),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 16210, 121),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 17018, 153),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 15830, 121),
      ))
    }

/**
 * Spanish, 16332 + 69 = 16401, is followed by the next Spanish item at 16402. The default item is
 * 14810 + 65 = 14875, and the next default item is at 14876.
 */
@delegate:ResourceContentHash(384175192)
internal val Res.string.library_button_discover_ambiences: StringResource by lazy {
      StringResource("string:library_button_discover_ambiences", "library_button_discover_ambiences", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 14810, 65),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 16574, 73),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 16332, 69),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 17172, 73),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 15952, 69),
      ))
    }

/**
 * German, 16648 + 69 = 16717, is followed by 16718 for library_button_discover_scenes. The default
 * and German sizes differ here, at 65 and 69.
 */
@delegate:ResourceContentHash(1521232914)
internal val Res.string.library_button_discover_one_shots: StringResource by lazy {
      StringResource("string:library_button_discover_one_shots", "library_button_discover_one_shots", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 14876, 65),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 16648, 69),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 16402, 69),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 17246, 73),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 16022, 69),
      ))
    }

/**
 * pt-BR has the same 58-byte size as the default: 16092 + 58 = 16150, and the next pt-BR item
 * starts at 16151.
 */
@delegate:ResourceContentHash(896233898)
internal val Res.string.library_button_discover_scenes: StringResource by lazy {
      StringResource("string:library_button_discover_scenes", "library_button_discover_scenes", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 14942, 58),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 16718, 62),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 16472, 62),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 17320, 70),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 16092, 58),
      ))
    }

/**
 * French, 17391 + 46 = 17437, is followed by the next French item at 17438. Reading the property
 * the first time builds the set of five items, and each later read returns the same instance.
 */
@delegate:ResourceContentHash(199711635)
internal val Res.string.library_label_edit: StringResource by lazy {
      StringResource("string:library_label_edit", "library_label_edit", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 15001, 38),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 16781, 46),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 16535, 42),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 17391, 46),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 16151, 42),
      ))
    }

/**
 * Spanish, 16578 + 61 = 16639, is followed by 16640. pt-BR is the smallest item here at 57 bytes.
 */
@delegate:ResourceContentHash(-51515401)
internal val Res.string.library_message_skip_tutorial: StringResource by lazy {
      StringResource("string:library_message_skip_tutorial", "library_message_skip_tutorial", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 15040, 61),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 16828, 69),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 16578, 61),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 17438, 61),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 16194, 57),
      ))
    }

/**
 * This key is the longest in the file. It appears three times: in the id, as the key and in the
 * collector's map.put, and all three must match character for character.
 */
@delegate:ResourceContentHash(-1835262434)
internal val Res.string.library_message_wait_for_inventory_update_installation: StringResource by lazy {
      // French runs from 17500 for 158 bytes, which ends at 17657. The next French item is at
      // 17659. The default and German items share the size 130.
      StringResource("string:library_message_wait_for_inventory_update_installation", "library_message_wait_for_inventory_update_installation", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 15102, 130),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 16898, 130),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 16640, 138),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 17500, 158),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 16252, 146),
      ))
    }

/**
 * German, 17029 + 45 = 17074, is followed by the next German item at 17075. The StringResource
 * value holds only the key and the item list and does not hold any text.
 */
@delegate:ResourceContentHash(-473070672)
internal val Res.string.library_title_library: StringResource by lazy {
      StringResource("string:library_title_library", "library_title_library", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 15233, 41),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 17029, 45),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 16779, 45),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 17659, 49),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 16399, 45),
      ))
    }

/**
 * Spanish is the largest item here at 62 bytes: 16825 + 62 = 16887, and the next Spanish item
 * begins at 16888.
 */
@delegate:ResourceContentHash(-116472903)
internal val Res.string.locked_soundeffect: StringResource by lazy {
      StringResource("string:locked_soundeffect", "locked_soundeffect", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 15275, 54),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 17075, 58),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 16825, 62),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 17709, 58),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 16445, 58),
      ))
    }

/**
 * The German item, at 47 bytes, is smaller than the default's 55: 17134 + 47 = 17181, followed by
 * 17182. Sizes can go either way between locales.
 */
@delegate:ResourceContentHash(-1627700318)
internal val Res.string.manage_subscription: StringResource by lazy {
      StringResource("string:manage_subscription", "manage_subscription", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 15330, 55),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 17134, 47),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 16888, 59),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 17768, 55),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 16504, 55),
      ))
    }

/**
 * pt-BR, 16560 + 40 = 16600, is followed by the next pt-BR item at 16601. The default, 15386 + 36
 * = 15422, is followed by 15423.
 */
@delegate:ResourceContentHash(-1031553915)
internal val Res.string.more_options: StringResource by lazy {
      StringResource("string:more_options", "more_options", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 15386, 36),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 17182, 44),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 16948, 40),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 17824, 40),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 16560, 40),
      ))
    }

/**
 * French, 17865 + 56 = 17921, is followed by 17922 for notifications_button_notify_me. Only the
 * French size here ends in 6.
 */
@delegate:ResourceContentHash(34194719)
internal val Res.string.notifications_button_not_now: StringResource by lazy {
      StringResource("string:notifications_button_not_now", "notifications_button_not_now", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 15423, 48),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 17227, 52),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 16989, 48),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 17865, 56),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 16601, 52),
      ))
    }

/**
 * German is the largest item at 66 bytes: 17280 + 66 = 17346, and the next German item is at
 * 17347. The other four sizes stay between 50 and 54.
 */
@delegate:ResourceContentHash(1391183539)
internal val Res.string.notifications_button_notify_me: StringResource by lazy {
      StringResource("string:notifications_button_notify_me", "notifications_button_notify_me", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 15472, 50),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 17280, 66),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 17038, 50),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 17922, 54),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 16654, 50),
      ))
    }

/**
 * Spanish, 17089 + 133 = 17222, is followed by 17223. French is the largest of this key at 153
 * bytes.
 */
@delegate:ResourceContentHash(595324966)
internal val Res.string.notifications_dialog_body_get_updates: StringResource by lazy {
      StringResource("string:notifications_dialog_body_get_updates", "notifications_dialog_body_get_updates", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 15523, 117),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 17347, 141),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 17089, 133),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 17977, 153),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 16705, 129),
      ))
    }

/**
 * pt-BR, 16835 + 80 = 16915, is followed by 16916. Spanish and pt-BR both use 80 bytes here,
 * against 68 for the default and French items.
 */
@delegate:ResourceContentHash(-1568258003)
internal val Res.string.notifications_dialog_title_stay_inspired: StringResource by lazy {
      StringResource("string:notifications_dialog_title_stay_inspired", "notifications_dialog_title_stay_inspired", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 15641, 68),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 17489, 72),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 17223, 80),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 18131, 68),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 16835, 80),
      ))
    }

/**
 * French matches the default size of 47: 18200 + 47 = 18247, and the next French item starts at
 * 18248.
 */
@delegate:ResourceContentHash(-1547809033)
internal val Res.string.notifications_optin_dismiss: StringResource by lazy {
      StringResource("string:notifications_optin_dismiss", "notifications_optin_dismiss", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 15710, 47),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 17562, 51),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 17304, 51),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 18200, 47),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 16916, 55),
      ))
    }

/**
 * Spanish, 17356 + 66 = 17422, is followed by 17423. German is the largest item here at 74 bytes.
 */
@delegate:ResourceContentHash(923403820)
internal val Res.string.notifications_optin_enable: StringResource by lazy {
      StringResource("string:notifications_optin_enable", "notifications_optin_enable", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 15758, 62),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 17614, 74),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 17356, 66),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 18248, 70),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 16972, 62),
      ))
    }

/**
 * German, 17689 + 139 = 17828, is followed by 17829. German and Spanish share the size 139, and
 * French is larger at 151.
 */
@delegate:ResourceContentHash(426817401)
internal val Res.string.notifications_optin_message: StringResource by lazy {
      StringResource("string:notifications_optin_message", "notifications_optin_message", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 15821, 115),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 17689, 139),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 17423, 139),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 18319, 151),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 17035, 127),
      ))
    }

/**
 * pt-BR, 17163 + 57 = 17220, is followed by the ok key's pt-BR item at 17221.
 */
@delegate:ResourceContentHash(1523812005)
internal val Res.string.notifications_optin_title: StringResource by lazy {
      StringResource("string:notifications_optin_title", "notifications_optin_title", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 15937, 53),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 17829, 65),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 17563, 57),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 18471, 53),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 17163, 57),
      ))
    }

/**
 * This key has the smallest default item in the file, at 14 bytes. Spanish is 22: 17621 + 22 =
 * 17643, and okay's Spanish item starts at 17644.
 */
@delegate:ResourceContentHash(-1502147909)
internal val Res.string.ok: StringResource by lazy {
      // The keys ok and okay are separate entries with separate ranges, and neither refers to the
      // other. Removing one would leave the other's offsets unchanged but would shift every later
      // offset in the same files.
      StringResource("string:ok", "ok", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 15991, 14),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 17895, 14),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 17621, 22),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 18525, 14),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 17221, 14),
      ))
    }

/**
 * German, 17910 + 20 = 17930, is followed by 17931. Spanish is the largest item here at 28 bytes.
 */
@delegate:ResourceContentHash(-466214725)
internal val Res.string.okay: StringResource by lazy {
      StringResource("string:okay", "okay", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 16006, 20),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 17910, 20),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 17644, 28),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 18540, 24),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 17236, 20),
      ))
    }

/**
 * German, at 42 bytes, is smaller than the default's 46. French, 18565 + 46 = 18611, is followed
 * by the next French item at 18612.
 */
@delegate:ResourceContentHash(766080037)
internal val Res.string.onboarding_button_continue: StringResource by lazy {
      StringResource("string:onboarding_button_continue", "onboarding_button_continue", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 16027, 46),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 17931, 42),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 17673, 46),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 18565, 46),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 17257, 46),
      ))
    }

/**
 * pt-BR, 17304 + 93 = 17397, is followed by 17398. German is the largest item here at 113 bytes,
 * and French the smallest at 89.
 */
@delegate:ResourceContentHash(513509976)
internal val Res.string.onboarding_check_age_verification: StringResource by lazy {
      StringResource("string:onboarding_check_age_verification", "onboarding_check_age_verification", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 16074, 97),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 17974, 113),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 17720, 93),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 18612, 89),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 17304, 93),
      ))
    }

/**
 * German, 18088 + 130 = 18218, is followed by 18219. The default item ends at 16285, and the next
 * default item starts at 16287.
 */
@delegate:ResourceContentHash(480352401)
internal val Res.string.onboarding_check_tos_agreement: StringResource by lazy {
      StringResource("string:onboarding_check_tos_agreement", "onboarding_check_tos_agreement", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 16172, 114),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 18088, 130),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 17814, 122),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 18702, 138),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 17398, 126),
      ))
    }

/**
 * The French item is the largest in the file at 240 bytes: 18841 + 240 = 19081, and the next
 * French item begins at 19082. The default item here, at 176 bytes, is also the largest default
 * item.
 */
@delegate:ResourceContentHash(-972466554)
internal val Res.string.onboarding_data_consent_body: StringResource by lazy {
      StringResource("string:onboarding_data_consent_body", "onboarding_data_consent_body", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 16287, 176),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 18219, 200),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 17937, 184),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 18841, 240),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 17525, 200),
      ))
    }

/**
 * Spanish, 18122 + 135 = 18257, is followed by 18258 for
 * onboarding_data_consent_body_app_analytics.
 */
@delegate:ResourceContentHash(926905027)
internal val Res.string.onboarding_data_consent_body_ad_measurement: StringResource by lazy {
      StringResource("string:onboarding_data_consent_body_ad_measurement", "onboarding_data_consent_body_ad_measurement", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 16464, 127),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 18420, 155),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 18122, 135),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 19082, 159),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 17726, 131),
      ))
    }

/**
 * Spanish, at 118 bytes, is smaller than the default's 126: 18258 + 118 = 18376, and the next
 * Spanish item is at 18377.
 */
@delegate:ResourceContentHash(-1010776105)
internal val Res.string.onboarding_data_consent_body_app_analytics: StringResource by lazy {
      StringResource("string:onboarding_data_consent_body_app_analytics", "onboarding_data_consent_body_app_analytics", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 16592, 126),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 18576, 146),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 18258, 118),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 19242, 150),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 17858, 130),
      ))
    }

/**
 * pt-BR, 17989 + 88 = 18077, is followed by 18078. Spanish and pt-BR share the size 88, and French
 * is larger at 96.
 */
@delegate:ResourceContentHash(-149626448)
internal val Res.string.onboarding_data_consent_hyperlink_privacy_policy: StringResource by lazy {
      StringResource("string:onboarding_data_consent_hyperlink_privacy_policy", "onboarding_data_consent_hyperlink_privacy_policy", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 16719, 76),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 18723, 84),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 18377, 88),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 19393, 96),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 17989, 88),
      ))
    }

/**
 * French, 19490 + 109 = 19599, is followed by 19600. The default item is the smallest here at 85
 * bytes.
 */
@delegate:ResourceContentHash(420750142)
internal val Res.string.onboarding_data_consent_intro: StringResource by lazy {
      StringResource("string:onboarding_data_consent_intro", "onboarding_data_consent_intro", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 16796, 85),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 18808, 89),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 18466, 93),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 19490, 109),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 18078, 101),
      ))
    }

/**
 * German, 18898 + 69 = 18967, is followed by 18968. Four items have 69 bytes, and French has 73.
 */
@delegate:ResourceContentHash(-211501693)
internal val Res.string.onboarding_data_consent_title: StringResource by lazy {
      StringResource("string:onboarding_data_consent_title", "onboarding_data_consent_title", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 16882, 69),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 18898, 69),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 18560, 69),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 19600, 73),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 18180, 69),
      ))
    }

/**
 * pt-BR is the largest item here at 84 bytes: 18250 + 84 = 18334, and the next pt-BR item begins
 * at 18335.
 */
@delegate:ResourceContentHash(-84287334)
internal val Res.string.onboarding_data_consent_title_ad_measurement: StringResource by lazy {
      StringResource("string:onboarding_data_consent_title_ad_measurement", "onboarding_data_consent_title_ad_measurement", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 16952, 72),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 18968, 72),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 18630, 80),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 19674, 80),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 18250, 84),
      ))
    }

/**
 * French, 19755 + 91 = 19846, is followed by 19847. German, at 67 bytes, is smaller than the
 * default's 71.
 */
@delegate:ResourceContentHash(-1773194059)
internal val Res.string.onboarding_data_consent_title_app_analytics: StringResource by lazy {
      StringResource("string:onboarding_data_consent_title_app_analytics", "onboarding_data_consent_title_app_analytics", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 17025, 71),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 19041, 67),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 18711, 79),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 19755, 91),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 18335, 71),
      ))
    }

/**
 * Spanish, 18791 + 147 = 18938, is followed by 18939. The default and pt-BR items share the size
 * 143.
 */
@delegate:ResourceContentHash(-1174139197)
internal val Res.string.onboarding_get_started_body: StringResource by lazy {
      StringResource("string:onboarding_get_started_body", "onboarding_get_started_body", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 17097, 143),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 19109, 151),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 18791, 147),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 19847, 175),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 18407, 143),
      ))
    }

/**
 * pt-BR, 18551 + 61 = 18612, is followed by 18613. The default and German items are 65 bytes, and
 * the other three are 61.
 */
@delegate:ResourceContentHash(-1043964646)
internal val Res.string.onboarding_get_started_button_get_started: StringResource by lazy {
      StringResource("string:onboarding_get_started_button_get_started", "onboarding_get_started_button_get_started", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 17241, 65),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 19261, 65),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 18939, 61),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 20023, 61),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 18551, 61),
      ))
    }

/**
 * The default, German and Spanish items are all 86 bytes. German, 19327 + 86 = 19413, is followed
 * by 19414.
 */
@delegate:ResourceContentHash(-780902728)
internal val Res.string.onboarding_get_started_title_your_adventure_awaits: StringResource by lazy {
      StringResource("string:onboarding_get_started_title_your_adventure_awaits", "onboarding_get_started_title_your_adventure_awaits", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 17307, 86),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 19327, 86),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 19001, 86),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 20085, 94),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 18613, 98),
      ))
    }

/**
 * pt-BR is the smallest item here at 107 bytes: 18712 + 107 = 18819, and the next pt-BR item
 * starts at 18820.
 */
@delegate:ResourceContentHash(949673745)
internal val Res.string.onboarding_notifications_body_1: StringResource by lazy {
      StringResource("string:onboarding_notifications_body_1", "onboarding_notifications_body_1", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 17394, 115),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 19414, 131),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 19088, 115),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 20180, 135),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 18712, 107),
      ))
    }

/**
 * French, 20316 + 127 = 20443, is followed by 20444 for onboarding_notifications_title. Spanish is
 * the smallest item here at 103 bytes.
 */
@delegate:ResourceContentHash(1501691844)
internal val Res.string.onboarding_notifications_body_2: StringResource by lazy {
      StringResource("string:onboarding_notifications_body_2", "onboarding_notifications_body_2", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 17510, 107),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 19546, 115),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 19204, 103),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 20316, 127),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 18820, 123),
      ))
    }

/**
 * Spanish is the largest item here at 86 bytes: 19308 + 86 = 19394, and the next Spanish item is
 * at 19395.
 */
@delegate:ResourceContentHash(865165141)
internal val Res.string.onboarding_notifications_title: StringResource by lazy {
      StringResource("string:onboarding_notifications_title", "onboarding_notifications_title", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 17618, 70),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 19662, 74),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 19308, 86),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 20444, 82),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 18944, 78),
      ))
    }

/**
 * German, 19737 + 135 = 19872, is followed by 19873. French is the largest item here at 155 bytes.
 */
@delegate:ResourceContentHash(1448318399)
internal val Res.string.onboarding_tos_body: StringResource by lazy {
      StringResource("string:onboarding_tos_body", "onboarding_tos_body", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 17689, 111),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 19737, 135),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 19395, 127),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 20527, 155),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 19023, 127),
      ))
    }

/**
 * pt-BR, 19151 + 97 = 19248, is followed by 19249. The default and Spanish items share the size
 * 101.
 */
@delegate:ResourceContentHash(1296726731)
internal val Res.string.onboarding_tos_body_intro: StringResource by lazy {
      StringResource("string:onboarding_tos_body_intro", "onboarding_tos_body_intro", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 17801, 101),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 19873, 117),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 19523, 101),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 20683, 117),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 19151, 97),
      ))
    }

/**
 * French, 20801 + 136 = 20937, is followed by 20938. Spanish and pt-BR share the size 108.
 */
@delegate:ResourceContentHash(-385398996)
internal val Res.string.onboarding_tos_body_summary_bullet_1: StringResource by lazy {
      StringResource("string:onboarding_tos_body_summary_bullet_1", "onboarding_tos_body_summary_bullet_1", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 17903, 112),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 19991, 124),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 19625, 108),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 20801, 136),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 19249, 108),
      ))
    }

/**
 * German, at 124 bytes, is smaller than the default's 136: 20116 + 124 = 20240, and the next
 * German item begins at 20241.
 */
@delegate:ResourceContentHash(656362141)
internal val Res.string.onboarding_tos_body_summary_bullet_2: StringResource by lazy {
      StringResource("string:onboarding_tos_body_summary_bullet_2", "onboarding_tos_body_summary_bullet_2", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 18016, 136),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 20116, 124),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 19734, 152),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 20938, 152),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 19358, 140),
      ))
    }

/**
 * Spanish, 19887 + 124 = 20011, is followed by 20012. The default and German items share the size
 * 108.
 */
@delegate:ResourceContentHash(-354099029)
internal val Res.string.onboarding_tos_body_summary_bullet_3: StringResource by lazy {
      StringResource("string:onboarding_tos_body_summary_bullet_3", "onboarding_tos_body_summary_bullet_3", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 18153, 108),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 20241, 108),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 19887, 124),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 21091, 120),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 19499, 120),
      ))
    }

/**
 * pt-BR, 19620 + 116 = 19736, is followed by 19737 for the fifth bullet key.
 */
@delegate:ResourceContentHash(-218043448)
internal val Res.string.onboarding_tos_body_summary_bullet_4: StringResource by lazy {
      StringResource("string:onboarding_tos_body_summary_bullet_4", "onboarding_tos_body_summary_bullet_4", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 18262, 104),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 20350, 120),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 20012, 108),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 21212, 132),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 19620, 116),
      ))
    }

/**
 * French, 21345 + 132 = 21477, is followed by 21478 for onboarding_tos_body_summary_header.
 */
@delegate:ResourceContentHash(1306897770)
internal val Res.string.onboarding_tos_body_summary_bullet_5: StringResource by lazy {
      StringResource("string:onboarding_tos_body_summary_bullet_5", "onboarding_tos_body_summary_bullet_5", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 18367, 112),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 20471, 120),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 20121, 116),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 21345, 132),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 19737, 128),
      ))
    }

/**
 * Spanish, 20238 + 58 = 20296, is followed by 20297. The default and French items share the size
 * 54.
 */
@delegate:ResourceContentHash(1267928413)
internal val Res.string.onboarding_tos_body_summary_header: StringResource by lazy {
      StringResource("string:onboarding_tos_body_summary_header", "onboarding_tos_body_summary_header", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 18480, 54),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 20592, 58),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 20238, 58),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 21478, 54),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 19866, 58),
      ))
    }

/**
 * German is the largest item here at 186 bytes: 20651 + 186 = 20837, and the next German item is
 * at 20838.
 */
@delegate:ResourceContentHash(1301311881)
internal val Res.string.onboarding_tos_error_no_connection: StringResource by lazy {
      StringResource("string:onboarding_tos_error_no_connection", "onboarding_tos_error_no_connection", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 18535, 154),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 20651, 186),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 20297, 162),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 21533, 166),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 19925, 170),
      ))
    }

/**
 * pt-BR, 20096 + 79 = 20175, is followed by 20176. This key is separate from
 * onboarding_data_consent_hyperlink_privacy_policy, and each has its own ranges.
 */
@delegate:ResourceContentHash(120313649)
internal val Res.string.onboarding_tos_hyperlink_privacy_policy: StringResource by lazy {
      StringResource("string:onboarding_tos_hyperlink_privacy_policy", "onboarding_tos_hyperlink_privacy_policy", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 18690, 67),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 20838, 75),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 20460, 79),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 21700, 87),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 20096, 79),
      ))
    }

/**
 * French, 21788 + 81 = 21869, is followed by 21870. pt-BR matches the default size of 73.
 */
@delegate:ResourceContentHash(-2091663554)
internal val Res.string.onboarding_tos_hyperlink_terms_of_service: StringResource by lazy {
      StringResource("string:onboarding_tos_hyperlink_terms_of_service", "onboarding_tos_hyperlink_terms_of_service", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 18758, 73),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 20914, 77),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 20540, 81),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 21788, 81),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 20176, 73),
      ))
    }

/**
 * Spanish, 20622 + 60 = 20682, is followed by 20683. The default and pt-BR items share the size
 * 52.
 */
@delegate:ResourceContentHash(330561124)
internal val Res.string.onboarding_tos_title: StringResource by lazy {
      StringResource("string:onboarding_tos_title", "onboarding_tos_title", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 18832, 52),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 20992, 56),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 20622, 60),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 21870, 60),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 20250, 52),
      ))
    }

/**
 * pt-BR, at 72 bytes, is smaller than the default's 76: 20303 + 72 = 20375, and the next pt-BR
 * item begins at 20376.
 */
@delegate:ResourceContentHash(174392020)
internal val Res.string.onboarding_tour_body: StringResource by lazy {
      StringResource("string:onboarding_tour_body", "onboarding_tour_body", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 18885, 76),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 21049, 84),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 20683, 84),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 21931, 88),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 20303, 72),
      ))
    }

/**
 * German is the largest item here at 55 bytes: 21134 + 55 = 21189, and the next German item is at
 * 21190. The other four items are 43 bytes each.
 */
@delegate:ResourceContentHash(-1882791787)
internal val Res.string.onboarding_tour_button_skip: StringResource by lazy {
      StringResource("string:onboarding_tour_button_skip", "onboarding_tour_button_skip", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 18962, 43),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 21134, 55),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 20768, 43),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 22020, 43),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 20376, 43),
      ))
    }

/**
 * French, 22064 + 64 = 22128, is followed by 22129 for onboarding_tour_info_text1.
 */
@delegate:ResourceContentHash(1393700557)
internal val Res.string.onboarding_tour_button_start: StringResource by lazy {
      StringResource("string:onboarding_tour_button_start", "onboarding_tour_button_start", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 19006, 52),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 21190, 52),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 20812, 60),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 22064, 64),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 20420, 52),
      ))
    }

/**
 * Spanish, 20873 + 154 = 21027, is followed by 21028. The keys text1 through text9 are independent
 * entries, and their numbering plays no part in how they are resolved.
 */
@delegate:ResourceContentHash(-316931212)
internal val Res.string.onboarding_tour_info_text1: StringResource by lazy {
      StringResource("string:onboarding_tour_info_text1", "onboarding_tour_info_text1", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 19059, 146),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 21243, 162),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 20873, 154),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 22129, 166),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 20473, 158),
      ))
    }

/**
 * German, 21406 + 158 = 21564, is followed by 21565. French is the largest item here at 174 bytes.
 */
@delegate:ResourceContentHash(-911312965)
internal val Res.string.onboarding_tour_info_text2: StringResource by lazy {
      StringResource("string:onboarding_tour_info_text2", "onboarding_tour_info_text2", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 19206, 130),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 21406, 158),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 21028, 138),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 22296, 174),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 20632, 138),
      ))
    }

/**
 * pt-BR, 20771 + 106 = 20877, is followed by 20878. The German and French items share the size
 * 122.
 */
@delegate:ResourceContentHash(1621726802)
internal val Res.string.onboarding_tour_info_text3: StringResource by lazy {
      StringResource("string:onboarding_tour_info_text3", "onboarding_tour_info_text3", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 19337, 102),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 21565, 122),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 21167, 106),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 22471, 122),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 20771, 106),
      ))
    }

/**
 * French, 22594 + 86 = 22680, is followed by 22681. pt-BR is the smallest item here at 78 bytes.
 */
@delegate:ResourceContentHash(-976910056)
internal val Res.string.onboarding_tour_info_text4: StringResource by lazy {
      StringResource("string:onboarding_tour_info_text4", "onboarding_tour_info_text4", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 19440, 82),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 21688, 90),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 21274, 90),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 22594, 86),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 20878, 78),
      ))
    }

/**
 * Spanish, 21365 + 146 = 21511, is followed by 21512. French and pt-BR share the size 154.
 */
@delegate:ResourceContentHash(336171970)
internal val Res.string.onboarding_tour_info_text5: StringResource by lazy {
      StringResource("string:onboarding_tour_info_text5", "onboarding_tour_info_text5", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 19523, 134),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 21779, 162),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 21365, 146),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 22681, 154),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 20957, 154),
      ))
    }

/**
 * German, 21942 + 110 = 22052, is followed by 22053. The default item is the smallest here at 98
 * bytes.
 */
@delegate:ResourceContentHash(554020702)
internal val Res.string.onboarding_tour_info_text6: StringResource by lazy {
      StringResource("string:onboarding_tour_info_text6", "onboarding_tour_info_text6", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 19658, 98),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 21942, 110),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 21512, 102),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 22836, 110),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 21112, 106),
      ))
    }

/**
 * pt-BR, 21219 + 134 = 21353, is followed by 21354. Spanish and French share the size 130.
 */
@delegate:ResourceContentHash(535680640)
internal val Res.string.onboarding_tour_info_text7: StringResource by lazy {
      StringResource("string:onboarding_tour_info_text7", "onboarding_tour_info_text7", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 19757, 110),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 22053, 134),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 21615, 130),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 22947, 130),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 21219, 134),
      ))
    }

/**
 * French, 23078 + 150 = 23228, is followed by 23229. The default item is the smallest here at 122
 * bytes.
 */
@delegate:ResourceContentHash(-363292809)
internal val Res.string.onboarding_tour_info_text8: StringResource by lazy {
      StringResource("string:onboarding_tour_info_text8", "onboarding_tour_info_text8", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 19868, 122),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 22188, 146),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 21746, 130),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 23078, 150),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 21354, 134),
      ))
    }

/**
 * Spanish, 21877 + 118 = 21995, is followed by 21996. The default item, 19991 + 110 = 20101, is
 * followed by 20102.
 */
@delegate:ResourceContentHash(1815671203)
internal val Res.string.onboarding_tour_info_text9: StringResource by lazy {
      StringResource("string:onboarding_tour_info_text9", "onboarding_tour_info_text9", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 19991, 110),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 22335, 114),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 21877, 118),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 23229, 126),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 21489, 122),
      ))
    }

/**
 * German, 22450 + 75 = 22525, is followed by 22526. pt-BR is the smallest item here at 63 bytes.
 */
@delegate:ResourceContentHash(1545670065)
internal val Res.string.onboarding_tour_point_1_download_scenes: StringResource by lazy {
      StringResource("string:onboarding_tour_point_1_download_scenes", "onboarding_tour_point_1_download_scenes", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 20102, 67),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 22450, 75),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 21996, 71),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 23356, 83),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 21612, 63),
      ))
    }

/**
 * pt-BR matches the default size of 85: 21676 + 85 = 21761, and the next pt-BR item starts at
 * 21762.
 */
@delegate:ResourceContentHash(1344836139)
internal val Res.string.onboarding_tour_point_2_play_from_library: StringResource by lazy {
      StringResource("string:onboarding_tour_point_2_play_from_library", "onboarding_tour_point_2_play_from_library", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 20170, 85),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 22526, 97),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 22068, 93),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 23440, 97),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 21676, 85),
      ))
    }

/**
 * French, 23538 + 111 = 23649, is followed by 23650. The default and pt-BR items share the size
 * 103.
 */
@delegate:ResourceContentHash(-830809030)
internal val Res.string.onboarding_tour_point_3_explore_ambiences_one_shots: StringResource by lazy {
      StringResource("string:onboarding_tour_point_3_explore_ambiences_one_shots", "onboarding_tour_point_3_explore_ambiences_one_shots", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 20256, 103),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 22624, 107),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 22162, 99),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 23538, 111),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 21762, 103),
      ))
    }

/**
 * Spanish, 22262 + 96 = 22358, is followed by 22359. Spanish and pt-BR share the size 96, and
 * French is the largest item here at 116 bytes.
 */
@delegate:ResourceContentHash(-2068042720)
internal val Res.string.onboarding_tour_point_4_edit_create_your_profile: StringResource by lazy {
      StringResource("string:onboarding_tour_point_4_edit_create_your_profile", "onboarding_tour_point_4_edit_create_your_profile", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 20360, 104),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 22732, 112),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 22262, 96),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 23650, 116),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 21866, 96),
      ))
    }

/**
 * German, 22845 + 49 = 22894, is followed by 22895. pt-BR is the smallest item here at 45 bytes.
 */
@delegate:ResourceContentHash(2034332045)
internal val Res.string.onboarding_tour_title: StringResource by lazy {
      StringResource("string:onboarding_tour_title", "onboarding_tour_title", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 20465, 49),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 22845, 49),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 22359, 53),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 23767, 49),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 21963, 45),
      ))
    }

/**
 * pt-BR, 22009 + 40 = 22049, is followed by 22050. German is the largest item here at 44 bytes.
 */
@delegate:ResourceContentHash(-2094236611)
internal val Res.string.player_action_repair: StringResource by lazy {
      StringResource("string:player_action_repair", "player_action_repair", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 20515, 36),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 22895, 44),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 22413, 40),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 23817, 40),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 22009, 40),
      ))
    }

/**
 * Spanish, 22454 + 60 = 22514, is followed by 22515. Spanish and French share the size 60.
 */
@delegate:ResourceContentHash(1264544496)
internal val Res.string.player_button_compact_player: StringResource by lazy {
      StringResource("string:player_button_compact_player", "player_button_compact_player", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 20552, 52),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 22940, 56),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 22454, 60),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 23858, 60),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 22050, 52),
      ))
    }

/**
 * All five items are 35 bytes. French, 23919 + 35 = 23954, is followed by 23955 for
 * player_button_pillar_combat.
 */
@delegate:ResourceContentHash(-919058348)
internal val Res.string.player_button_pause: StringResource by lazy {
      StringResource("string:player_button_pause", "player_button_pause", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 20605, 35),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 22997, 35),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 22515, 35),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 23919, 35),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 22103, 35),
      ))
    }

/**
 * This is the last key here. Its default item covers bytes 20641 to 20683, since 20641 + 43 =
 * 20684, and no later item in this file refers to that file's bytes.
 */
@delegate:ResourceContentHash(275054279)
internal val Res.string.player_button_pillar_combat: StringResource by lazy {
      // Spanish and pt-BR, at 47 bytes, are larger than the other three items at 43. An entry
      // added after this one would start at byte 20685 in the default file if the one-byte spacing
      // is kept.
      StringResource("string:player_button_pillar_combat", "player_button_pillar_combat", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 20641, 43),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 23033, 43),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 22551, 47),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 23955, 43),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 22139, 47),
      ))
    }

/**
 * Fills the given map with a reference to every property above, keyed by the same name that each
 * StringResource carries as its key. Reading Res.string.x inside map.put runs that property's lazy
 * initializer, so one call builds all 83 objects. The function returns nothing and only adds
 * entries. MutableMap.put replaces any value already stored under the same key, so if another
 * collector has added that key before, its value is overwritten. Callers have to opt in to
 * InternalResourceApi to call it.
 */
@InternalResourceApi
internal fun _collectCommonMainString2Resources(map: MutableMap<String, StringResource>) {
  // The first put also forces the first delegate. Each put ignores the previous value that put
  // returns.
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
  // The keys ok and okay are distinct map keys, so neither put replaces the other.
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
  // After this last put the map holds 83 keys from this function, one for each property above.
  // Adding a property without a matching put leaves it reachable by property only and not by key.
  map.put("player_button_pillar_combat", Res.string.player_button_pillar_combat)
}
