package tortenix.composeapp.generated.resources

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceContentHash
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/**
 * Strings of the sign-in hand-off screen and the code-redemption sheet; each item is one line of
 * values/strings.commonMain.cvr (offset and size of that line).
 */
private const val MD: String = "composeResources/tortenix.composeapp.generated.resources/"

@delegate:ResourceContentHash(147126)
internal val Res.string.code_redemption_button_redeem: StringResource by lazy {
      StringResource("string:code_redemption_button_redeem", "code_redemption_button_redeem", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 40692, 45),
      ))
    }

@delegate:ResourceContentHash(293446)
internal val Res.string.code_redemption_error_account_required: StringResource by lazy {
      StringResource("string:code_redemption_error_account_required", "code_redemption_error_account_required", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 40738, 98),
      ))
    }

@delegate:ResourceContentHash(301537)
internal val Res.string.code_redemption_error_code_already_redeemed: StringResource by lazy {
      StringResource("string:code_redemption_error_code_already_redeemed", "code_redemption_error_code_already_redeemed", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 40837, 99),
      ))
    }

@delegate:ResourceContentHash(229431)
internal val Res.string.code_redemption_error_code_expired: StringResource by lazy {
      StringResource("string:code_redemption_error_code_expired", "code_redemption_error_code_expired", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 40937, 74),
      ))
    }

@delegate:ResourceContentHash(239599)
internal val Res.string.code_redemption_error_code_not_found: StringResource by lazy {
      StringResource("string:code_redemption_error_code_not_found", "code_redemption_error_code_not_found", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 41012, 80),
      ))
    }

@delegate:ResourceContentHash(250635)
internal val Res.string.code_redemption_error_code_revoked: StringResource by lazy {
      StringResource("string:code_redemption_error_code_revoked", "code_redemption_error_code_revoked", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 41093, 82),
      ))
    }

@delegate:ResourceContentHash(310744)
internal val Res.string.code_redemption_error_grant_failed: StringResource by lazy {
      StringResource("string:code_redemption_error_grant_failed", "code_redemption_error_grant_failed", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 41176, 106),
      ))
    }

@delegate:ResourceContentHash(237460)
internal val Res.string.code_redemption_error_invalid_code: StringResource by lazy {
      StringResource("string:code_redemption_error_invalid_code", "code_redemption_error_invalid_code", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 41283, 78),
      ))
    }

@delegate:ResourceContentHash(297941)
internal val Res.string.code_redemption_message_success: StringResource by lazy {
      StringResource("string:code_redemption_message_success", "code_redemption_message_success", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 41362, 103),
      ))
    }

@delegate:ResourceContentHash(149265)
internal val Res.string.code_redemption_title: StringResource by lazy {
      StringResource("string:code_redemption_title", "code_redemption_title", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 41466, 49),
      ))
    }

@delegate:ResourceContentHash(257393)
internal val Res.string.sign_in_handoff_body_idle: StringResource by lazy {
      StringResource("string:sign_in_handoff_body_idle", "sign_in_handoff_body_idle", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 41516, 89),
      ))
    }

@delegate:ResourceContentHash(490296)
internal val Res.string.sign_in_handoff_body_waiting: StringResource by lazy {
      StringResource("string:sign_in_handoff_body_waiting", "sign_in_handoff_body_waiting", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 41606, 172),
      ))
    }

@delegate:ResourceContentHash(185659)
internal val Res.string.sign_in_handoff_button_open_browser: StringResource by lazy {
      StringResource("string:sign_in_handoff_button_open_browser", "sign_in_handoff_button_open_browser", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 41779, 59),
      ))
    }

@delegate:ResourceContentHash(203701)
internal val Res.string.sign_in_handoff_title_timed_out: StringResource by lazy {
      StringResource("string:sign_in_handoff_title_timed_out", "sign_in_handoff_title_timed_out", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 41839, 67),
      ))
    }

@delegate:ResourceContentHash(208382)
internal val Res.string.sign_in_handoff_title_waiting: StringResource by lazy {
      StringResource("string:sign_in_handoff_title_waiting", "sign_in_handoff_title_waiting", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 41907, 69),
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
