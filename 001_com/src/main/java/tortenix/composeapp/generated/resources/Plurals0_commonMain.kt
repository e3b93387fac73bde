package tortenix.composeapp.generated.resources

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.PluralStringResource
import org.jetbrains.compose.resources.ResourceContentHash
import org.jetbrains.compose.resources.ResourceItem

/**
 * Each item is one line of values/strings.commonMain.cvr: the offset and size are that line's byte
 * range, so the file and these numbers change together.
 */
private const val MD: String = "composeResources/tortenix.composeapp.generated.resources/"

@delegate:ResourceContentHash(-1735120464)
internal val Res.plurals.common_label_ambiences_count: PluralStringResource by lazy {
      PluralStringResource("plurals:common_label_ambiences_count", "common_label_ambiences_count", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 5941, 88),
      ))
    }

@delegate:ResourceContentHash(-1110362789)
internal val Res.plurals.common_label_one_shots_count: PluralStringResource by lazy {
      PluralStringResource("plurals:common_label_one_shots_count", "common_label_one_shots_count", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 6185, 88),
      ))
    }

@delegate:ResourceContentHash(1179181759)
internal val Res.plurals.common_label_playlist_entries_count: PluralStringResource by lazy {
      PluralStringResource("plurals:common_label_playlist_entries_count", "common_label_playlist_entries_count", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 6401, 83),
      ))
    }

@delegate:ResourceContentHash(235546812)
internal val Res.plurals.common_label_playlists_count: PluralStringResource by lazy {
      PluralStringResource("plurals:common_label_playlists_count", "common_label_playlists_count", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 6545, 88),
      ))
    }

@delegate:ResourceContentHash(392897574)
internal val Res.plurals.common_label_scenes_count: PluralStringResource by lazy {
      PluralStringResource("plurals:common_label_scenes_count", "common_label_scenes_count", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 6670, 77),
      ))
    }

@delegate:ResourceContentHash(-311509642)
internal val Res.plurals.common_message_playlists_not_updated: PluralStringResource by lazy {
      PluralStringResource("plurals:common_message_playlists_not_updated", "common_message_playlists_not_updated", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 7210, 152),
      ))
    }

@delegate:ResourceContentHash(-155509084)
internal val Res.plurals.discover_button_collection_download_more: PluralStringResource by lazy {
      PluralStringResource("plurals:discover_button_collection_download_more", "discover_button_collection_download_more", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 10487, 148),
      ))
    }

@delegate:ResourceContentHash(-759961719)
internal val Res.plurals.discover_button_collection_download_more_no_size: PluralStringResource by lazy {
      PluralStringResource("plurals:discover_button_collection_download_more_no_size", "discover_button_collection_download_more_no_size", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 10636, 136),
      ))
    }

@delegate:ResourceContentHash(-991429439)
internal val Res.plurals.discover_button_collection_download_scenes: PluralStringResource by lazy {
      PluralStringResource("plurals:discover_button_collection_download_scenes", "discover_button_collection_download_scenes", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 10773, 134),
      ))
    }

@delegate:ResourceContentHash(-128129954)
internal val Res.plurals.discover_button_collection_download_scenes_no_size: PluralStringResource by lazy {
      PluralStringResource("plurals:discover_button_collection_download_scenes_no_size", "discover_button_collection_download_scenes_no_size", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 10908, 126),
      ))
    }

@delegate:ResourceContentHash(1621190203)
internal val Res.plurals.discover_label_collection_needs_open_worlds: PluralStringResource by lazy {
      PluralStringResource("plurals:discover_label_collection_needs_open_worlds", "discover_label_collection_needs_open_worlds", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 12207, 143),
      ))
    }

@delegate:ResourceContentHash(17275691)
internal val Res.plurals.discover_label_collections_count: PluralStringResource by lazy {
      PluralStringResource("plurals:discover_label_collections_count", "discover_label_collections_count", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 12449, 96),
      ))
    }

@delegate:ResourceContentHash(-18275171)
internal val Res.plurals.downloader_label_download_count: PluralStringResource by lazy {
      PluralStringResource("plurals:downloader_label_download_count", "downloader_label_download_count", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 13044, 91),
      ))
    }

@delegate:ResourceContentHash(-884096955)
internal val Res.plurals.playlists_choose_description_scene_occurrences: PluralStringResource by lazy {
      PluralStringResource("plurals:playlists_choose_description_scene_occurrences", "playlists_choose_description_scene_occurrences", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 23642, 170),
      ))
    }

@delegate:ResourceContentHash(-1378495136)
internal val Res.plurals.playlists_page_label_chapters_count: PluralStringResource by lazy {
      PluralStringResource("plurals:playlists_page_label_chapters_count", "playlists_page_label_chapters_count", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 26125, 91),
      ))
    }

@delegate:ResourceContentHash(1275689516)
internal val Res.plurals.playlists_page_label_snapshots_count: PluralStringResource by lazy {
      PluralStringResource("plurals:playlists_page_label_snapshots_count", "playlists_page_label_snapshots_count", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 26356, 96),
      ))
    }

@delegate:ResourceContentHash(1764482790)
internal val Res.plurals.playlists_undo_add_message_count: PluralStringResource by lazy {
      PluralStringResource("plurals:playlists_undo_add_message_count", "playlists_undo_add_message_count", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 27219, 100),
      ))
    }

@InternalResourceApi
internal fun _collectCommonMainPlurals0Resources(map: MutableMap<String, PluralStringResource>) {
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
  map.put("playlists_undo_add_message_count", Res.plurals.playlists_undo_add_message_count)
}
