/*
 * Declares eleven more string resources, with keys in the tutorial_, profile_, detail_dialog_ and
 * common_ groups, as lazy extension properties on Res.string in the same five locales. Their byte
 * ranges continue those of String6_commonMain.kt in the same strings.commonMain.cvr files. The
 * default range starts at 41977, one byte past the 41975 where the other file's last default range
 * ends, and each locale keeps that pattern. These properties carry no ResourceContentHash
 * annotation and are not in alphabetical order, but their offsets still rise in declaration order.
 * The file's own private MD may repeat the prefix because a private top-level declaration is
 * visible only within its file.
 */
package tortenix.composeapp.generated.resources

import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.RegionQualifier
import org.jetbrains.compose.resources.StringResource

/** Strings added after the first generation; each item is one line of a values/ or values-LANG file. */
private const val MD: String = "composeResources/tortenix.composeapp.generated.resources/"

/**
 * A plain lazy delegate: the first read builds the resource, and later reads return the cached
 * instance.
 */
internal val Res.string.tutorial_body_location_ambience_missing: StringResource by lazy {
      // The pt-BR item starts at 44599 = 44525 + 73 + 1, continuing from the pt-BR range of
      // sign_in_handoff_title_waiting. The es item starts at 45295 = 45221 + 73 + 1 in the same
      // way.
      StringResource("string:tutorial_body_location_ambience_missing", "tutorial_body_location_ambience_missing", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 41977, 191),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 46589, 227),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 45295, 207),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 48167, 219),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 44599, 199),
      ))
    }

internal val Res.string.tutorial_body_location_ambience_not_configured: StringResource by lazy {
      // At 214 bytes by default and 266 in de, these are the largest sizes in the file. Any change
      // to their length moves every later offset in that locale's file.
      StringResource("string:tutorial_body_location_ambience_not_configured", "tutorial_body_location_ambience_not_configured", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 42169, 214),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 46817, 266),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 45503, 242),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 48387, 258),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 44799, 230),
      ))
    }

internal val Res.string.profile_dialog_field_password: StringResource by lazy {
      // The pt-BR size, 45, is smaller than the default's 49, so no locale's size can be derived
      // from another's. Each one comes from its own file.
      StringResource("string:profile_dialog_field_password", "profile_dialog_field_password", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 42384, 49),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 47084, 49),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 45746, 53),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 48646, 53),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 45030, 45),
      ))
    }

internal val Res.string.profile_dialog_field_confirm_password: StringResource by lazy {
      // The default range runs from 42434 to 42502, and 42504 opens the next entry. The de range
      // runs from 47134 to 47206, and the next de entry starts at 47208.
      StringResource("string:profile_dialog_field_confirm_password", "profile_dialog_field_confirm_password", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 42434, 69),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 47134, 73),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 45800, 73),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 48700, 81),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 45076, 65),
      ))
    }

internal val Res.string.profile_button_send_verification_email: StringResource by lazy {
      StringResource("string:profile_button_send_verification_email", "profile_button_send_verification_email", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 42504, 78),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 47208, 82),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 45874, 86),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 48782, 90),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 45142, 86),
      ))
    }

internal val Res.string.profile_button_refresh_verification_status: StringResource by lazy {
      // The sizes grow from default to fr: 86, then 94 for de and pt-BR, 98 for es, and 102 for
      // fr. The next fr entry starts at 48873 + 102 + 1 = 48976.
      StringResource("string:profile_button_refresh_verification_status", "profile_button_refresh_verification_status", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 42583, 86),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 47291, 94),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 45961, 98),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 48873, 102),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 45229, 94),
      ))
    }

internal val Res.string.profile_button_sign_out: StringResource by lazy {
      // pt-BR is the shortest item here at 39 bytes. es and fr share 51 bytes but sit at different
      // offsets, 46060 and 48976.
      StringResource("string:profile_button_sign_out", "profile_button_sign_out", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 42670, 43),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 47386, 43),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 46060, 51),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 48976, 51),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 45324, 39),
      ))
    }

internal val Res.string.detail_dialog_title_unsaved_changes: StringResource by lazy {
      StringResource("string:detail_dialog_title_unsaved_changes", "detail_dialog_title_unsaved_changes", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 42714, 63),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 47430, 79),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 46112, 71),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 49028, 87),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 45364, 75),
      ))
    }

internal val Res.string.detail_dialog_body_unsaved_changes: StringResource by lazy {
      // The dialog title and body are adjacent in every locale. For the default, 42714 + 63 + 1 =
      // 42778, which is where this body range starts.
      StringResource("string:detail_dialog_body_unsaved_changes", "detail_dialog_body_unsaved_changes", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 42778, 86),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 47510, 98),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 46184, 94),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 49116, 106),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 45440, 94),
      ))
    }

internal val Res.string.common_button_discard: StringResource by lazy {
      // All five items have size 41, yet each offset differs because of what precedes it in its
      // own file.
      StringResource("string:common_button_discard", "common_button_discard", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 42865, 41),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 47609, 41),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 46279, 41),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 49223, 41),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 45535, 41),
      ))
    }

internal val Res.string.tutorial_button_exit: StringResource by lazy {
      // The last default range here ends at 42907 + 36 - 1 = 42942.
      StringResource("string:tutorial_button_exit", "tutorial_button_exit", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 42907, 36),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 47651, 40),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 46321, 36),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 49265, 40),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 45577, 36),
      ))
    }
