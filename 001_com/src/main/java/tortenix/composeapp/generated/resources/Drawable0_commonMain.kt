/*
 * Declares one lazily built DrawableResource per image file as an extension property on
 * Res.drawable, each pointing at a single file under the shared MD prefix. It also defines a
 * registration function that copies all of them into a caller-supplied map keyed by bare name.
 * Each property's id, file name and map key share one name, so code can reach an image either
 * statically through the property or by string through the map. Nothing is built until a property
 * is first read, and calling the registration function reads every property, so it builds all 27
 * at once.
 */
package tortenix.composeapp.generated.resources

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceContentHash
import org.jetbrains.compose.resources.ResourceItem

/**
 * Shared path prefix. Each item path is this plus "drawable/<name>.<ext>", for example
 * "composeResources/tortenix.composeapp.generated.resources/drawable/dee_dee.xml".
 * Changing it moves every lookup in this file at once.
 */
private const val MD: String = "composeResources/tortenix.composeapp.generated.resources/"

/**
 * Every property below follows this pattern. The by lazy delegate runs its block on first read and
 * caches the result, so repeated reads return the same DrawableResource instance. With Kotlin's
 * default lazy mode, concurrent first reads still run the block only once. The delegate use-site
 * target attaches the annotation to the delegate rather than to the property, and its integer is
 * passed to the library as is.
 */
@delegate:ResourceContentHash(1135257709)
internal val Res.drawable.dee_dee: DrawableResource by lazy {
      // The id is "drawable:" plus the property name, e.g. "drawable:dee_dee". The set holds
      // exactly one ResourceItem with an empty qualifier set, so there is a single unqualified
      // variant and the same file is chosen for every locale, theme or density. The two -1 values
      // fill ResourceItem's offset and size, which the library reads as the whole file rather than
      // a slice of it.
      DrawableResource("drawable:dee_dee", setOf(
          ResourceItem(setOf(), "${MD}drawable/dee_dee.xml", -1, -1),
      ))
    }

@delegate:ResourceContentHash(1821131304)
internal val Res.drawable.ic_apple_logo_black: DrawableResource by lazy {
      DrawableResource("drawable:ic_apple_logo_black", setOf(
          ResourceItem(setOf(), "${MD}drawable/ic_apple_logo_black.xml", -1, -1),
      ))
    }

@delegate:ResourceContentHash(-1784327640)
internal val Res.drawable.ic_apple_logo_white: DrawableResource by lazy {
      DrawableResource("drawable:ic_apple_logo_white", setOf(
          ResourceItem(setOf(), "${MD}drawable/ic_apple_logo_white.xml", -1, -1),
      ))
    }

@delegate:ResourceContentHash(-722025297)
internal val Res.drawable.ic_google: DrawableResource by lazy {
      DrawableResource("drawable:ic_google", setOf(
          ResourceItem(setOf(), "${MD}drawable/ic_google.xml", -1, -1),
      ))
    }

@delegate:ResourceContentHash(-1320318412)
internal val Res.drawable.info_24px: DrawableResource by lazy {
      DrawableResource("drawable:info_24px", setOf(
          ResourceItem(setOf(), "${MD}drawable/info_24px.xml", -1, -1),
      ))
    }

/**
 * From here most items point at .png files. Earlier, the ic_ entries, dee_dee and info_24px use
 * .xml, as do the two open_worlds_icon entries further down. The extension lives only in the path
 * string, so neither the DrawableResource type nor the id form changes with it.
 */
@delegate:ResourceContentHash(726671882)
internal val Res.drawable.mascot_cloudy_mappy_book: DrawableResource by lazy {
      DrawableResource("drawable:mascot_cloudy_mappy_book", setOf(
          ResourceItem(setOf(), "${MD}drawable/mascot_cloudy_mappy_book.png", -1, -1),
      ))
    }

@delegate:ResourceContentHash(924677949)
internal val Res.drawable.mascot_cloudy_thunder: DrawableResource by lazy {
      DrawableResource("drawable:mascot_cloudy_thunder", setOf(
          ResourceItem(setOf(), "${MD}drawable/mascot_cloudy_thunder.png", -1, -1),
      ))
    }

@delegate:ResourceContentHash(2064485383)
internal val Res.drawable.mascot_dede_lionel_pointer: DrawableResource by lazy {
      DrawableResource("drawable:mascot_dede_lionel_pointer", setOf(
          ResourceItem(setOf(), "${MD}drawable/mascot_dede_lionel_pointer.png", -1, -1),
      ))
    }

@delegate:ResourceContentHash(-1980333937)
internal val Res.drawable.mascot_dede_sword: DrawableResource by lazy {
      DrawableResource("drawable:mascot_dede_sword", setOf(
          ResourceItem(setOf(), "${MD}drawable/mascot_dede_sword.png", -1, -1),
      ))
    }

@delegate:ResourceContentHash(-1739344986)
internal val Res.drawable.mascot_dm_dede: DrawableResource by lazy {
      DrawableResource("drawable:mascot_dm_dede", setOf(
          ResourceItem(setOf(), "${MD}drawable/mascot_dm_dede.png", -1, -1),
      ))
    }

@delegate:ResourceContentHash(2058023812)
internal val Res.drawable.mascot_lionel_dede: DrawableResource by lazy {
      DrawableResource("drawable:mascot_lionel_dede", setOf(
          ResourceItem(setOf(), "${MD}drawable/mascot_lionel_dede.png", -1, -1),
      ))
    }

@delegate:ResourceContentHash(-586353639)
internal val Res.drawable.mascot_lionel_dede_magnify: DrawableResource by lazy {
      DrawableResource("drawable:mascot_lionel_dede_magnify", setOf(
          ResourceItem(setOf(), "${MD}drawable/mascot_lionel_dede_magnify.png", -1, -1),
      ))
    }

@delegate:ResourceContentHash(-711898087)
internal val Res.drawable.mascot_lionel_singing: DrawableResource by lazy {
      DrawableResource("drawable:mascot_lionel_singing", setOf(
          ResourceItem(setOf(), "${MD}drawable/mascot_lionel_singing.png", -1, -1),
      ))
    }

@delegate:ResourceContentHash(1928229305)
internal val Res.drawable.mascot_mappy: DrawableResource by lazy {
      DrawableResource("drawable:mascot_mappy", setOf(
          ResourceItem(setOf(), "${MD}drawable/mascot_mappy.png", -1, -1),
      ))
    }

@delegate:ResourceContentHash(-886140057)
internal val Res.drawable.mascot_pb_gang: DrawableResource by lazy {
      DrawableResource("drawable:mascot_pb_gang", setOf(
          ResourceItem(setOf(), "${MD}drawable/mascot_pb_gang.png", -1, -1),
      ))
    }

@delegate:ResourceContentHash(1487512541)
internal val Res.drawable.mascot_pb_gang_cheers: DrawableResource by lazy {
      DrawableResource("drawable:mascot_pb_gang_cheers", setOf(
          ResourceItem(setOf(), "${MD}drawable/mascot_pb_gang_cheers.png", -1, -1),
      ))
    }

@delegate:ResourceContentHash(-1842501493)
internal val Res.drawable.onboarding_1_getting_started: DrawableResource by lazy {
      DrawableResource("drawable:onboarding_1_getting_started", setOf(
          ResourceItem(setOf(), "${MD}drawable/onboarding_1_getting_started.png", -1, -1),
      ))
    }

/**
 * The id, path and map key keep the mixed case of the name, so "onboarding_2_TOS_Summary" must
 * match the file on disk letter for letter. A lookup through the map also needs the same
 * capitalisation.
 */
@delegate:ResourceContentHash(-778564775)
internal val Res.drawable.onboarding_2_TOS_Summary: DrawableResource by lazy {
      DrawableResource("drawable:onboarding_2_TOS_Summary", setOf(
          ResourceItem(setOf(), "${MD}drawable/onboarding_2_TOS_Summary.png", -1, -1),
      ))
    }

@delegate:ResourceContentHash(-1074162155)
internal val Res.drawable.onboarding_3_data_consent: DrawableResource by lazy {
      DrawableResource("drawable:onboarding_3_data_consent", setOf(
          ResourceItem(setOf(), "${MD}drawable/onboarding_3_data_consent.png", -1, -1),
      ))
    }

@delegate:ResourceContentHash(49378402)
internal val Res.drawable.onboarding_4_notifications: DrawableResource by lazy {
      DrawableResource("drawable:onboarding_4_notifications", setOf(
          ResourceItem(setOf(), "${MD}drawable/onboarding_4_notifications.png", -1, -1),
      ))
    }

@delegate:ResourceContentHash(753258952)
internal val Res.drawable.onboarding_5_start_tour: DrawableResource by lazy {
      DrawableResource("drawable:onboarding_5_start_tour", setOf(
          ResourceItem(setOf(), "${MD}drawable/onboarding_5_start_tour.png", -1, -1),
      ))
    }

@delegate:ResourceContentHash(843340050)
internal val Res.drawable.open_worlds_icon: DrawableResource by lazy {
      DrawableResource("drawable:open_worlds_icon", setOf(
          ResourceItem(setOf(), "${MD}drawable/open_worlds_icon.xml", -1, -1),
      ))
    }

@delegate:ResourceContentHash(2024304851)
internal val Res.drawable.open_worlds_icon_checked: DrawableResource by lazy {
      DrawableResource("drawable:open_worlds_icon_checked", setOf(
          ResourceItem(setOf(), "${MD}drawable/open_worlds_icon_checked.xml", -1, -1),
      ))
    }

@delegate:ResourceContentHash(-2133017921)
internal val Res.drawable.pb_icon: DrawableResource by lazy {
      DrawableResource("drawable:pb_icon", setOf(
          ResourceItem(setOf(), "${MD}drawable/pb_icon.png", -1, -1),
      ))
    }

@delegate:ResourceContentHash(1433370993)
internal val Res.drawable.search_no_results: DrawableResource by lazy {
      DrawableResource("drawable:search_no_results", setOf(
          ResourceItem(setOf(), "${MD}drawable/search_no_results.png", -1, -1),
      ))
    }

@delegate:ResourceContentHash(1889017665)
internal val Res.drawable.search_no_search: DrawableResource by lazy {
      DrawableResource("drawable:search_no_search", setOf(
          ResourceItem(setOf(), "${MD}drawable/search_no_search.png", -1, -1),
      ))
    }

@delegate:ResourceContentHash(1003885728)
internal val Res.drawable.startup_splash_logo: DrawableResource by lazy {
      DrawableResource("drawable:startup_splash_logo", setOf(
          ResourceItem(setOf(), "${MD}drawable/startup_splash_logo.png", -1, -1),
      ))
    }

/**
 * Callers must opt in to InternalResourceApi. Each put reads one property, which forces its lazy
 * delegate, so after the call the map holds 27 fully built resources keyed by bare name without
 * the "drawable:" prefix. For example, "mascot_mappy" maps to the resource whose id is
 * "drawable:mascot_mappy". The map is filled in place and nothing is returned.
 */
@InternalResourceApi
internal fun _collectCommonMainDrawable0Resources(map: MutableMap<String, DrawableResource>) {
  // put replaces any value already stored under the same key. If a caller merges several such
  // functions into one map, a later duplicate name wins silently, while the keys within this
  // function are all distinct.
  map.put("dee_dee", Res.drawable.dee_dee)
  map.put("ic_apple_logo_black", Res.drawable.ic_apple_logo_black)
  map.put("ic_apple_logo_white", Res.drawable.ic_apple_logo_white)
  map.put("ic_google", Res.drawable.ic_google)
  map.put("info_24px", Res.drawable.info_24px)
  map.put("mascot_cloudy_mappy_book", Res.drawable.mascot_cloudy_mappy_book)
  map.put("mascot_cloudy_thunder", Res.drawable.mascot_cloudy_thunder)
  map.put("mascot_dede_lionel_pointer", Res.drawable.mascot_dede_lionel_pointer)
  map.put("mascot_dede_sword", Res.drawable.mascot_dede_sword)
  map.put("mascot_dm_dede", Res.drawable.mascot_dm_dede)
  map.put("mascot_lionel_dede", Res.drawable.mascot_lionel_dede)
  map.put("mascot_lionel_dede_magnify", Res.drawable.mascot_lionel_dede_magnify)
  map.put("mascot_lionel_singing", Res.drawable.mascot_lionel_singing)
  map.put("mascot_mappy", Res.drawable.mascot_mappy)
  map.put("mascot_pb_gang", Res.drawable.mascot_pb_gang)
  map.put("mascot_pb_gang_cheers", Res.drawable.mascot_pb_gang_cheers)
  map.put("onboarding_1_getting_started", Res.drawable.onboarding_1_getting_started)
  map.put("onboarding_2_TOS_Summary", Res.drawable.onboarding_2_TOS_Summary)
  map.put("onboarding_3_data_consent", Res.drawable.onboarding_3_data_consent)
  map.put("onboarding_4_notifications", Res.drawable.onboarding_4_notifications)
  map.put("onboarding_5_start_tour", Res.drawable.onboarding_5_start_tour)
  map.put("open_worlds_icon", Res.drawable.open_worlds_icon)
  map.put("open_worlds_icon_checked", Res.drawable.open_worlds_icon_checked)
  map.put("pb_icon", Res.drawable.pb_icon)
  map.put("search_no_results", Res.drawable.search_no_results)
  map.put("search_no_search", Res.drawable.search_no_search)
  // Adding an image needs both a property above and a matching put here. A property without a put
  // can still be reached directly, but not through the map.
  map.put("startup_splash_logo", Res.drawable.startup_splash_logo)
}
