/*
 * Declares fifteen string resources for the code-redemption and sign-in hand-off keys as lazy
 * extension properties on Res.string, and a function that files them by key into a caller's map.
 * Each property builds one StringResource on first access from five ResourceItems: an unqualified
 * default plus de, es, fr, and pt with region BR. Each item is a byte range in that locale's
 * strings.commonMain.cvr. Within each locale's file the ranges follow declaration order with one
 * byte between them, so an entry's range ends at offset plus size minus one and the next starts
 * one byte later. The library picks the item whose qualifiers match the current environment and
 * falls back to the unqualified one.
 */
package tortenix.composeapp.generated.resources

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceContentHash
import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.RegionQualifier
import org.jetbrains.compose.resources.StringResource

/**
 * Strings of the sign-in hand-off screen and the code-redemption sheet; each item is one line of
 * strings.commonMain.cvr in values/ or a values-LANG folder (offset and size of that line).
 */
private const val MD: String = "composeResources/tortenix.composeapp.generated.resources/"

/**
 * The delegate use-site target puts the annotation on the lazy delegate, not on the property.
 * Every property in this file carries its own hash value, and no code here reads it.
 */
@delegate:ResourceContentHash(147126)
internal val Res.string.code_redemption_button_redeem: StringResource by lazy {
      // Worked range for the default item: offset 40692 with size 45 covers bytes 40692 through
      // 40736. The next entry's default starts at 40738, one byte further on. The first argument
      // is the id with a string: prefix. The second is the bare key, the same text used as the map
      // key in the collect function below.
      StringResource("string:code_redemption_button_redeem", "code_redemption_button_redeem", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 40692, 45),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 45136, 49),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 43890, 49),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 46790, 49),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 43270, 49),
      ))
    }

@delegate:ResourceContentHash(293446)
internal val Res.string.code_redemption_error_account_required: StringResource by lazy {
      // Sizes differ by locale, here 98 bytes for the default and 122 for de, so each locale's
      // offsets advance on their own. The de range runs from 45186 to 45307, and the next de entry
      // starts at 45309.
      StringResource("string:code_redemption_error_account_required", "code_redemption_error_account_required", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 40738, 98),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 45186, 122),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 43940, 118),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 46840, 114),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 43320, 106),
      ))
    }

@delegate:ResourceContentHash(301537)
internal val Res.string.code_redemption_error_code_already_redeemed: StringResource by lazy {
      // Offsets must match the bytes of the cvr files exactly. If an earlier entry's text in some
      // locale changes length, every later offset in that locale's file shifts, and all of them
      // must change together, or a lookup returns a different slice of the file.
      StringResource("string:code_redemption_error_code_already_redeemed", "code_redemption_error_code_already_redeemed", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 40837, 99),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 45309, 103),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 44059, 95),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 46955, 95),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 43427, 95),
      ))
    }

@delegate:ResourceContentHash(229431)
internal val Res.string.code_redemption_error_code_expired: StringResource by lazy {
      // The pt-BR item holds a LanguageQualifier and a RegionQualifier in one set, so matching it
      // needs both language pt and region BR. No pt item without a region is listed, so another pt
      // region can only reach the default.
      StringResource("string:code_redemption_error_code_expired", "code_redemption_error_code_expired", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 40937, 74),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 45413, 78),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 44155, 78),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 47051, 66),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 43523, 70),
      ))
    }

@delegate:ResourceContentHash(239599)
internal val Res.string.code_redemption_error_code_not_found: StringResource by lazy {
      // The default lazy mode is synchronized. Concurrent first reads still build one
      // StringResource, and every later read returns that same instance.
      StringResource("string:code_redemption_error_code_not_found", "code_redemption_error_code_not_found", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 41012, 80),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 45492, 80),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 44234, 76),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 47118, 72),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 43594, 80),
      ))
    }

@delegate:ResourceContentHash(250635)
internal val Res.string.code_redemption_error_code_revoked: StringResource by lazy {
      // The de and pt-BR items both have size 90 but sit at different offsets, 45573 and 43675,
      // because each locale's file has its own preceding content.
      StringResource("string:code_redemption_error_code_revoked", "code_redemption_error_code_revoked", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 41093, 82),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 45573, 90),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 44311, 82),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 47191, 78),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 43675, 90),
      ))
    }

@delegate:ResourceContentHash(310744)
internal val Res.string.code_redemption_error_grant_failed: StringResource by lazy {
      // The largest error entry in the block: 106 bytes by default and 130 in de. The next default
      // entry starts at 41176 + 106 + 1 = 41283.
      StringResource("string:code_redemption_error_grant_failed", "code_redemption_error_grant_failed", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 41176, 106),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 45664, 130),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 44394, 110),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 47270, 118),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 43766, 114),
      ))
    }

@delegate:ResourceContentHash(237460)
internal val Res.string.code_redemption_error_invalid_code: StringResource by lazy {
      // The five items have distinct qualifier sets, so none of them collapse in the Set. Each
      // locale path names the values folder that matches its qualifiers.
      StringResource("string:code_redemption_error_invalid_code", "code_redemption_error_invalid_code", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 41283, 78),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 45795, 82),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 44505, 78),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 47389, 78),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 43881, 82),
      ))
    }

@delegate:ResourceContentHash(297941)
internal val Res.string.code_redemption_message_success: StringResource by lazy {
      StringResource("string:code_redemption_message_success", "code_redemption_message_success", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 41362, 103),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 45878, 107),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 44584, 111),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 47468, 111),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 43964, 107),
      ))
    }

@delegate:ResourceContentHash(149265)
internal val Res.string.code_redemption_title: StringResource by lazy {
      // The default range ends at 41466 + 49 - 1 = 41514. 41516 begins sign_in_handoff_body_idle,
      // so the sign-in group continues the same offsets without restarting.
      StringResource("string:code_redemption_title", "code_redemption_title", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 41466, 49),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 45986, 49),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 44696, 53),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 47580, 53),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 44072, 57),
      ))
    }

@delegate:ResourceContentHash(257393)
internal val Res.string.sign_in_handoff_body_idle: StringResource by lazy {
      StringResource("string:sign_in_handoff_body_idle", "sign_in_handoff_body_idle", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 41516, 89),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 46036, 97),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 44750, 101),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 47634, 101),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 44130, 81),
      ))
    }

@delegate:ResourceContentHash(490296)
internal val Res.string.sign_in_handoff_body_waiting: StringResource by lazy {
      // The longest entry in the file: 172 bytes by default and 228 in de. These are byte lengths,
      // so they need not equal the number of characters shown.
      StringResource("string:sign_in_handoff_body_waiting", "sign_in_handoff_body_waiting", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 41606, 172),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 46134, 228),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 44852, 208),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 47736, 204),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 44212, 176),
      ))
    }

@delegate:ResourceContentHash(185659)
internal val Res.string.sign_in_handoff_button_open_browser: StringResource by lazy {
      // In fr this item is 71 bytes, starting at 47941 = 47736 + 204 + 1, right after the fr range
      // of sign_in_handoff_body_waiting.
      StringResource("string:sign_in_handoff_button_open_browser", "sign_in_handoff_button_open_browser", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 41779, 59),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 46363, 63),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 45061, 63),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 47941, 71),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 44389, 63),
      ))
    }

@delegate:ResourceContentHash(203701)
internal val Res.string.sign_in_handoff_title_timed_out: StringResource by lazy {
      StringResource("string:sign_in_handoff_title_timed_out", "sign_in_handoff_title_timed_out", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 41839, 67),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 46427, 91),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 45125, 95),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 48013, 71),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 44453, 71),
      ))
    }

@delegate:ResourceContentHash(208382)
internal val Res.string.sign_in_handoff_title_waiting: StringResource by lazy {
      // The last default range here ends at 41907 + 69 - 1 = 41975. The entries in
      // String7_commonMain.kt pick up in the same files at 41977.
      StringResource("string:sign_in_handoff_title_waiting", "sign_in_handoff_title_waiting", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 41907, 69),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 46519, 69),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 45221, 73),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 48085, 81),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 44525, 73),
      ))
    }

/**
 * Marked InternalResourceApi, so callers must opt in to that API. The function fills the map it is
 * given rather than returning a new one, so several such functions can add to one shared map. put
 * replaces any earlier value under the same key, and the fifteen keys written here are distinct.
 */
@InternalResourceApi
internal fun _collectCommonMainString6Resources(map: MutableMap<String, StringResource>) {
  // Reading each property here runs its lazy initializer if it has not run yet. One call therefore
  // builds all fifteen StringResource objects.
  map.put("code_redemption_button_redeem", Res.string.code_redemption_button_redeem)
  map.put("code_redemption_error_account_required", Res.string.code_redemption_error_account_required)
  map.put("code_redemption_error_code_already_redeemed", Res.string.code_redemption_error_code_already_redeemed)
  map.put("code_redemption_error_code_expired", Res.string.code_redemption_error_code_expired)
  map.put("code_redemption_error_code_not_found", Res.string.code_redemption_error_code_not_found)
  map.put("code_redemption_error_code_revoked", Res.string.code_redemption_error_code_revoked)
  map.put("code_redemption_error_grant_failed", Res.string.code_redemption_error_grant_failed)
  map.put("code_redemption_error_invalid_code", Res.string.code_redemption_error_invalid_code)
  map.put("code_redemption_message_success", Res.string.code_redemption_message_success)
  map.put("code_redemption_title", Res.string.code_redemption_title)
  // Each key string put here is the same text as the second StringResource argument of the
  // property it maps to. A changed key must change in both places to stay in step.
  map.put("sign_in_handoff_body_idle", Res.string.sign_in_handoff_body_idle)
  map.put("sign_in_handoff_body_waiting", Res.string.sign_in_handoff_body_waiting)
  map.put("sign_in_handoff_button_open_browser", Res.string.sign_in_handoff_button_open_browser)
  map.put("sign_in_handoff_title_timed_out", Res.string.sign_in_handoff_title_timed_out)
  map.put("sign_in_handoff_title_waiting", Res.string.sign_in_handoff_title_waiting)
}
