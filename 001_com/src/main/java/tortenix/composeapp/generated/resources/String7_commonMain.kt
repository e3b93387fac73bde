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
