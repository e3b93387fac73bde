package tortenix.composeapp.generated.resources

import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/** Strings added after the first generation; each item is one line of values/strings.commonMain.cvr. */
private const val MD: String = "composeResources/tortenix.composeapp.generated.resources/"

internal val Res.string.tutorial_body_location_ambience_missing: StringResource by lazy {
      StringResource("string:tutorial_body_location_ambience_missing", "tutorial_body_location_ambience_missing", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 41977, 191),
      ))
    }

internal val Res.string.tutorial_body_location_ambience_not_configured: StringResource by lazy {
      StringResource("string:tutorial_body_location_ambience_not_configured", "tutorial_body_location_ambience_not_configured", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 42169, 214),
      ))
    }

internal val Res.string.profile_dialog_field_password: StringResource by lazy {
      StringResource("string:profile_dialog_field_password", "profile_dialog_field_password", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 42384, 49),
      ))
    }

internal val Res.string.profile_dialog_field_confirm_password: StringResource by lazy {
      StringResource("string:profile_dialog_field_confirm_password", "profile_dialog_field_confirm_password", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 42434, 69),
      ))
    }

internal val Res.string.profile_button_send_verification_email: StringResource by lazy {
      StringResource("string:profile_button_send_verification_email", "profile_button_send_verification_email", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 42504, 78),
      ))
    }

internal val Res.string.profile_button_refresh_verification_status: StringResource by lazy {
      StringResource("string:profile_button_refresh_verification_status", "profile_button_refresh_verification_status", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 42583, 86),
      ))
    }
