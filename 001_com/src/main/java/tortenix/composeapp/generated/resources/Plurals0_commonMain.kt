/*
 * Describes seventeen plural-text resources, each a lazily built PluralStringResource whose items
 * point at byte ranges in strings.commonMain.cvr: one qualifier-free item under values/ plus items
 * qualified de, es, fr, and pt with region BR. Building a resource only records paths, offsets and
 * sizes. The resource library reads a range later, choosing the item by matching its qualifiers
 * against the current locale and then the quantity form for the requested count.
 * _collectCommonMainPlurals0Resources reads every property and stores it in a caller's map under
 * its bare key. These ranges interleave with the string entries of String0_commonMain.kt in the
 * same cvr files, so both files depend on the cvr files' exact bytes.
 */
package tortenix.composeapp.generated.resources

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.PluralStringResource
import org.jetbrains.compose.resources.ResourceContentHash
import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.RegionQualifier

/**
 * Each item is one line of strings.commonMain.cvr in values/ (English) or in a values-LANG folder:
 * the offset and size are that line's byte range, so the file and these numbers change together.
 */
private const val MD: String = "composeResources/tortenix.composeapp.generated.resources/"

/**
 * The delegate: use-site target puts the ResourceContentHash annotation on the hidden Lazy field
 * behind the property, not on its getter; the integer is a fixed literal, and nothing in this file
 * reads it.
 */
@delegate:ResourceContentHash(-1735120464)
internal val Res.plurals.common_label_ambiences_count: PluralStringResource by lazy {
      // English spans bytes 5941 through 6028 (88 bytes). The plain string common_label_ambiences
      // ends with its line break at 5898 + 42 = 5940, so this plural starts at 5941: plain and
      // plural entries share one file, ordered by key.
      PluralStringResource("plurals:common_label_ambiences_count", "common_label_ambiences_count", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 5941, 88),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 6765, 96),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 6389, 114),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 6677, 114),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 6281, 122),
      ))
    }

/**
 * by lazy with no mode argument is synchronized, so concurrent first reads build one
 * PluralStringResource and every later read returns that same instance.
 */
@delegate:ResourceContentHash(-1110362789)
internal val Res.plurals.common_label_one_shots_count: PluralStringResource by lazy {
      // English 6185 + 88 + 1 = 6274, which is where the string common_label_open_worlds starts.
      // German matches English at 88 bytes while Spanish and French take 114, so each language
      // file drifts by its own amount.
      PluralStringResource("plurals:common_label_one_shots_count", "common_label_one_shots_count", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 6185, 88),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 7029, 88),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 6667, 114),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 6959, 114),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 6571, 114),
      ))
    }

/**
 * The first argument is the key with a plurals: prefix, and the second is the bare key that
 * _collectCommonMainPlurals0Resources uses. Renaming a resource means changing the property name,
 * both strings and the map key together.
 */
@delegate:ResourceContentHash(1179181759)
internal val Res.plurals.common_label_playlist_entries_count: PluralStringResource by lazy {
      // The pt-BR item carries two qualifiers, language and region; no item here is qualified by
      // pt alone, and the fallback item is the one with an empty qualifier set.
      PluralStringResource("plurals:common_label_playlist_entries_count", "common_label_playlist_entries_count", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 6401, 83),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 7233, 79),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 6913, 105),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 7201, 97),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 6813, 105),
      ))
    }

@delegate:ResourceContentHash(235546812)
internal val Res.plurals.common_label_playlists_count: PluralStringResource by lazy {
      // The sizes 88, 88, 102, 114 and 114 are byte counts of each language's line, so editing one
      // translation shifts only the later offsets inside that same language's file.
      PluralStringResource("plurals:common_label_playlists_count", "common_label_playlists_count", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 6545, 88),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 7381, 88),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 7079, 102),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 7367, 114),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 6979, 114),
      ))
    }

/**
 * German starts at 7506 against English 6670, with equal 77-byte sizes; the 836-byte lead comes
 * entirely from longer German lines earlier in the file.
 */
@delegate:ResourceContentHash(392897574)
internal val Res.plurals.common_label_scenes_count: PluralStringResource by lazy {
      PluralStringResource("plurals:common_label_scenes_count", "common_label_scenes_count", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 6670, 77),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 7506, 77),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 7222, 99),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 7522, 99),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 7130, 95),
      ))
    }

/**
 * This entry has the widest spread across languages in this file: 152 English bytes against 250
 * French. Although its key names a message, it is a plural resource and is read with a count like
 * the labels.
 */
@delegate:ResourceContentHash(-311509642)
internal val Res.plurals.common_message_playlists_not_updated: PluralStringResource by lazy {
      PluralStringResource("plurals:common_message_playlists_not_updated", "common_message_playlists_not_updated", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 7210, 152),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 8102, 188),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 7816, 210),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 8124, 250),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 7712, 242),
      ))
    }

@delegate:ResourceContentHash(-155509084)
internal val Res.plurals.discover_button_collection_download_more: PluralStringResource by lazy {
      // English 10487 + 148 + 1 = 10636, exactly where the _no_size key starts, because that key
      // sorts right after this one. The four discover download-button keys run back to back in all
      // five files.
      PluralStringResource("plurals:discover_button_collection_download_more", "discover_button_collection_download_more", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 10487, 148),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 11795, 168),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 11391, 206),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 11891, 234),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 11187, 186),
      ))
    }

/**
 * This is a separate resource from discover_button_collection_download_more, with ranges 12 to 24
 * bytes shorter depending on the language (English 136 against 148, Spanish 182 against 206).
 */
@delegate:ResourceContentHash(-759961719)
internal val Res.plurals.discover_button_collection_download_more_no_size: PluralStringResource by lazy {
      PluralStringResource("plurals:discover_button_collection_download_more_no_size", "discover_button_collection_download_more_no_size", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 10636, 136),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 11964, 156),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 11598, 182),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 12126, 214),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 11374, 166),
      ))
    }

@delegate:ResourceContentHash(-991429439)
internal val Res.plurals.discover_button_collection_download_scenes: PluralStringResource by lazy {
      // English 10636 + 136 + 1 = 10773 and French 12126 + 214 + 1 = 12341 place this key directly
      // after the _no_size entry above.
      PluralStringResource("plurals:discover_button_collection_download_scenes", "discover_button_collection_download_scenes", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 10773, 134),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 12121, 150),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 11781, 188),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 12341, 200),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 11541, 164),
      ))
    }

@delegate:ResourceContentHash(-128129954)
internal val Res.plurals.discover_button_collection_download_scenes_no_size: PluralStringResource by lazy {
      // English 10773 + 134 + 1 = 10908 and German 12121 + 150 + 1 = 12272; this is the last of
      // the four adjacent download-button entries.
      PluralStringResource("plurals:discover_button_collection_download_scenes_no_size", "discover_button_collection_download_scenes_no_size", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 10908, 126),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 12272, 138),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 11970, 168),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 12542, 184),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 11706, 148),
      ))
    }

/**
 * The quantity form is picked from the count using the plural rules of the selected locale, so one
 * count can need different forms in de, es, fr and pt-BR; each language's line carries its own
 * forms.
 */
@delegate:ResourceContentHash(1621190203)
internal val Res.plurals.discover_label_collection_needs_open_worlds: PluralStringResource by lazy {
      PluralStringResource("plurals:discover_label_collection_needs_open_worlds", "discover_label_collection_needs_open_worlds", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 12207, 143),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 13671, 155),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 13387, 209),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 14063, 221),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 13019, 209),
      ))
    }

@delegate:ResourceContentHash(17275691)
internal val Res.plurals.discover_label_collections_count: PluralStringResource by lazy {
      // Spanish and French both take 126 bytes, starting at 13711 and 14399. Equal sizes do not
      // link items, since each offset points into its own language file.
      PluralStringResource("plurals:discover_label_collections_count", "discover_label_collections_count", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 12449, 96),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 13933, 92),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 13711, 126),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 14399, 126),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 13339, 118),
      ))
    }

@delegate:ResourceContentHash(-18275171)
internal val Res.plurals.downloader_label_download_count: PluralStringResource by lazy {
      // French is 149 bytes here, while English and German are 91 and Spanish and pt-BR are 117.
      PluralStringResource("plurals:downloader_label_download_count", "downloader_label_download_count", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 13044, 91),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 14568, 91),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 14356, 117),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 15088, 149),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 13988, 117),
      ))
    }

/**
 * Offsets above 23000 in English and 27000 in French show that much more text precedes this key
 * than precedes the earlier entries; they are still plain byte positions in the same files.
 */
@delegate:ResourceContentHash(-884096955)
internal val Res.plurals.playlists_choose_description_scene_occurrences: PluralStringResource by lazy {
      PluralStringResource("plurals:playlists_choose_description_scene_occurrences", "playlists_choose_description_scene_occurrences", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 23642, 170),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 26378, 174),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 25768, 236),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 27304, 264),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 25420, 224),
      ))
    }

@delegate:ResourceContentHash(-1378495136)
internal val Res.plurals.playlists_page_label_chapters_count: PluralStringResource by lazy {
      // Spanish, French and pt-BR all span 121 bytes and German 87; the German item starts 29149 -
      // 26125 = 3024 bytes further into its file than the English one.
      PluralStringResource("plurals:playlists_page_label_chapters_count", "playlists_page_label_chapters_count", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 26125, 91),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 29149, 87),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 28453, 121),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 30245, 121),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 28117, 121),
      ))
    }

@delegate:ResourceContentHash(1275689516)
internal val Res.plurals.playlists_page_label_snapshots_count: PluralStringResource by lazy {
      // This follows the same layout as the chapters count above: the es, fr and pt-BR items share
      // 134 bytes, while English and German use 96.
      PluralStringResource("plurals:playlists_page_label_snapshots_count", "playlists_page_label_snapshots_count", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 26356, 96),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 29380, 96),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 28714, 134),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 30514, 134),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 28386, 134),
      ))
    }

/**
 * German is 116 bytes against English 100, and Spanish, French and pt-BR share 150.
 */
@delegate:ResourceContentHash(1764482790)
internal val Res.plurals.playlists_undo_add_message_count: PluralStringResource by lazy {
      PluralStringResource("plurals:playlists_undo_add_message_count", "playlists_undo_add_message_count", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 27219, 100),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 30339, 116),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 29651, 150),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 31503, 150),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 29327, 150),
      ))
    }

/**
 * Reading each property runs its lazy block on first use, so one call builds all seventeen
 * PluralStringResource objects and later calls store the same instances. map.put overwrites any
 * value already held under a key, and the function returns nothing. Callers must opt in to
 * InternalResourceApi.
 */
@InternalResourceApi
internal fun _collectCommonMainPlurals0Resources(map: MutableMap<String, PluralStringResource>) {
  // Each key string must equal the second constructor argument of the property beside it; a
  // mismatch would file the resource under a name different from its own key.
  map.put("common_label_ambiences_count", Res.plurals.common_label_ambiences_count)
  map.put("common_label_one_shots_count", Res.plurals.common_label_one_shots_count)
  map.put("common_label_playlist_entries_count", Res.plurals.common_label_playlist_entries_count)
  map.put("common_label_playlists_count", Res.plurals.common_label_playlists_count)
  map.put("common_label_scenes_count", Res.plurals.common_label_scenes_count)
  map.put("common_message_playlists_not_updated", Res.plurals.common_message_playlists_not_updated)
  map.put("discover_button_collection_download_more", Res.plurals.discover_button_collection_download_more)
  map.put("discover_button_collection_download_more_no_size", Res.plurals.discover_button_collection_download_more_no_size)
  map.put("discover_button_collection_download_scenes", Res.plurals.discover_button_collection_download_scenes)
  map.put("discover_button_collection_download_scenes_no_size", Res.plurals.discover_button_collection_download_scenes_no_size)
  map.put("discover_label_collection_needs_open_worlds", Res.plurals.discover_label_collection_needs_open_worlds)
  map.put("discover_label_collections_count", Res.plurals.discover_label_collections_count)
  map.put("downloader_label_download_count", Res.plurals.downloader_label_download_count)
  map.put("playlists_choose_description_scene_occurrences", Res.plurals.playlists_choose_description_scene_occurrences)
  map.put("playlists_page_label_chapters_count", Res.plurals.playlists_page_label_chapters_count)
  map.put("playlists_page_label_snapshots_count", Res.plurals.playlists_page_label_snapshots_count)
  // This is the seventeenth and last put, one per property above. A property with no line here can
  // still be read directly but never reaches the map.
  map.put("playlists_undo_add_message_count", Res.plurals.playlists_undo_add_message_count)
}
