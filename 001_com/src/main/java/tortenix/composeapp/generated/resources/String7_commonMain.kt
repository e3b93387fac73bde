package tortenix.composeapp.generated.resources

import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/** Strings added after the first generation; each item is one line of values/strings.commonMain.cvr. */
private const val MD: String = "composeResources/tortenix.composeapp.generated.resources/"

internal val Res.string.tutorial_body_location_ambience_missing: StringResource by lazy {
      StringResource("string:tutorial_body_location_ambience_missing", "tutorial_body_location_ambience_missing", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 41973, 191),
      ))
    }

internal val Res.string.tutorial_body_location_ambience_not_configured: StringResource by lazy {
      StringResource("string:tutorial_body_location_ambience_not_configured", "tutorial_body_location_ambience_not_configured", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 42165, 214),
      ))
    }

internal val Res.string.tutorial_button_exit: StringResource by lazy {
      StringResource("string:tutorial_button_exit", "tutorial_button_exit", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 42380, 36),
      ))
    }
