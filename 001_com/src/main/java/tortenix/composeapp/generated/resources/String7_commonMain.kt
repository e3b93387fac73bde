package tortenix.composeapp.generated.resources

import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.RegionQualifier
import org.jetbrains.compose.resources.StringResource

/** Strings added after the first generation; each item is one line of a values/ or values-LANG file. */
private const val MD: String = "composeResources/tortenix.composeapp.generated.resources/"

internal val Res.string.tutorial_body_location_ambience_missing: StringResource by lazy {
      StringResource("string:tutorial_body_location_ambience_missing", "tutorial_body_location_ambience_missing", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 41973, 191),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 46585, 227),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 45291, 207),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 48163, 219),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 44595, 199),
      ))
    }

internal val Res.string.tutorial_body_location_ambience_not_configured: StringResource by lazy {
      StringResource("string:tutorial_body_location_ambience_not_configured", "tutorial_body_location_ambience_not_configured", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 42165, 214),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 46813, 266),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 45499, 242),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 48383, 258),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 44795, 230),
      ))
    }
