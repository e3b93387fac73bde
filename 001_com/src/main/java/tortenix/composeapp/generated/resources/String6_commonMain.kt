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

@delegate:ResourceContentHash(147126)
internal val Res.string.code_redemption_button_redeem: StringResource by lazy {
      StringResource("string:code_redemption_button_redeem", "code_redemption_button_redeem", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 40688, 45),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 45132, 49),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 43886, 49),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 46786, 49),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 43266, 49),
      ))
    }

@delegate:ResourceContentHash(293446)
internal val Res.string.code_redemption_error_account_required: StringResource by lazy {
      StringResource("string:code_redemption_error_account_required", "code_redemption_error_account_required", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 40734, 98),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 45182, 122),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 43936, 118),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 46836, 114),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 43316, 106),
      ))
    }

@delegate:ResourceContentHash(301537)
internal val Res.string.code_redemption_error_code_already_redeemed: StringResource by lazy {
      StringResource("string:code_redemption_error_code_already_redeemed", "code_redemption_error_code_already_redeemed", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 40833, 99),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 45305, 103),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 44055, 95),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 46951, 95),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 43423, 95),
      ))
    }

@delegate:ResourceContentHash(229431)
internal val Res.string.code_redemption_error_code_expired: StringResource by lazy {
      StringResource("string:code_redemption_error_code_expired", "code_redemption_error_code_expired", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 40933, 74),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 45409, 78),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 44151, 78),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 47047, 66),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 43519, 70),
      ))
    }

@delegate:ResourceContentHash(239599)
internal val Res.string.code_redemption_error_code_not_found: StringResource by lazy {
      StringResource("string:code_redemption_error_code_not_found", "code_redemption_error_code_not_found", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 41008, 80),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 45488, 80),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 44230, 76),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 47114, 72),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 43590, 80),
      ))
    }

@delegate:ResourceContentHash(250635)
internal val Res.string.code_redemption_error_code_revoked: StringResource by lazy {
      StringResource("string:code_redemption_error_code_revoked", "code_redemption_error_code_revoked", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 41089, 82),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 45569, 90),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 44307, 82),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 47187, 78),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 43671, 90),
      ))
    }

@delegate:ResourceContentHash(310744)
internal val Res.string.code_redemption_error_grant_failed: StringResource by lazy {
      StringResource("string:code_redemption_error_grant_failed", "code_redemption_error_grant_failed", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 41172, 106),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 45660, 130),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 44390, 110),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 47266, 118),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 43762, 114),
      ))
    }

@delegate:ResourceContentHash(237460)
internal val Res.string.code_redemption_error_invalid_code: StringResource by lazy {
      StringResource("string:code_redemption_error_invalid_code", "code_redemption_error_invalid_code", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 41279, 78),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 45791, 82),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 44501, 78),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 47385, 78),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 43877, 82),
      ))
    }

@delegate:ResourceContentHash(297941)
internal val Res.string.code_redemption_message_success: StringResource by lazy {
      StringResource("string:code_redemption_message_success", "code_redemption_message_success", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 41358, 103),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 45874, 107),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 44580, 111),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 47464, 111),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 43960, 107),
      ))
    }

@delegate:ResourceContentHash(149265)
internal val Res.string.code_redemption_title: StringResource by lazy {
      StringResource("string:code_redemption_title", "code_redemption_title", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 41462, 49),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 45982, 49),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 44692, 53),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 47576, 53),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 44068, 57),
      ))
    }

@delegate:ResourceContentHash(257393)
internal val Res.string.sign_in_handoff_body_idle: StringResource by lazy {
      StringResource("string:sign_in_handoff_body_idle", "sign_in_handoff_body_idle", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 41512, 89),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 46032, 97),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 44746, 101),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 47630, 101),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 44126, 81),
      ))
    }

@delegate:ResourceContentHash(490296)
internal val Res.string.sign_in_handoff_body_waiting: StringResource by lazy {
      StringResource("string:sign_in_handoff_body_waiting", "sign_in_handoff_body_waiting", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 41602, 172),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 46130, 228),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 44848, 208),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 47732, 204),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 44208, 176),
      ))
    }

@delegate:ResourceContentHash(185659)
internal val Res.string.sign_in_handoff_button_open_browser: StringResource by lazy {
      StringResource("string:sign_in_handoff_button_open_browser", "sign_in_handoff_button_open_browser", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 41775, 59),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 46359, 63),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 45057, 63),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 47937, 71),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 44385, 63),
      ))
    }

@delegate:ResourceContentHash(203701)
internal val Res.string.sign_in_handoff_title_timed_out: StringResource by lazy {
      StringResource("string:sign_in_handoff_title_timed_out", "sign_in_handoff_title_timed_out", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 41835, 67),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 46423, 91),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 45121, 95),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 48009, 71),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 44449, 71),
      ))
    }

@delegate:ResourceContentHash(208382)
internal val Res.string.sign_in_handoff_title_waiting: StringResource by lazy {
      StringResource("string:sign_in_handoff_title_waiting", "sign_in_handoff_title_waiting", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 41903, 69),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 46515, 69),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 45217, 73),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 48081, 81),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 44521, 73),
      ))
    }

@InternalResourceApi
internal fun _collectCommonMainString6Resources(map: MutableMap<String, StringResource>) {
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
  map.put("sign_in_handoff_body_idle", Res.string.sign_in_handoff_body_idle)
  map.put("sign_in_handoff_body_waiting", Res.string.sign_in_handoff_body_waiting)
  map.put("sign_in_handoff_button_open_browser", Res.string.sign_in_handoff_button_open_browser)
  map.put("sign_in_handoff_title_timed_out", Res.string.sign_in_handoff_title_timed_out)
  map.put("sign_in_handoff_title_waiting", Res.string.sign_in_handoff_title_waiting)
}
