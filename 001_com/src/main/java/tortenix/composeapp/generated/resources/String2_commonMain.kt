package tortenix.composeapp.generated.resources

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceContentHash
import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.RegionQualifier
import org.jetbrains.compose.resources.StringResource

/**
 * Each item is one line of strings.commonMain.cvr in values/ (English) or in a values-LANG folder:
 * the offset and size are that line's byte range, so the file and these numbers change together.
 */
private const val MD: String = "composeResources/tortenix.composeapp.generated.resources/"

@delegate:ResourceContentHash(1542234646)
internal val Res.string.edit_label_add_to_scenes_saved_one_shots: StringResource by lazy {
      StringResource("string:edit_label_add_to_scenes_saved_one_shots", "edit_label_add_to_scenes_saved_one_shots", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 13796, 80),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 15456, 88),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 15230, 84),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 16002, 92),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 14846, 80),
      ))
    }

@delegate:ResourceContentHash(1584608538)
internal val Res.string.edit_label_added_all_ambiences: StringResource by lazy {
      StringResource("string:edit_label_added_all_ambiences", "edit_label_added_all_ambiences", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 13877, 82),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 15545, 102),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 15315, 102),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 16095, 102),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 14927, 106),
      ))
    }

@delegate:ResourceContentHash(874243741)
internal val Res.string.edit_label_added_all_one_shots: StringResource by lazy {
      StringResource("string:edit_label_added_all_one_shots", "edit_label_added_all_one_shots", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 13960, 82),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 15648, 98),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 15418, 102),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 16198, 98),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 15034, 106),
      ))
    }

@delegate:ResourceContentHash(809758116)
internal val Res.string.edit_label_added_to_scene: StringResource by lazy {
      StringResource("string:edit_label_added_to_scene", "edit_label_added_to_scene", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 14043, 53),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 15747, 65),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 15521, 61),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 16297, 61),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 15141, 57),
      ))
    }

@delegate:ResourceContentHash(1165444980)
internal val Res.string.fab_download_all: StringResource by lazy {
      StringResource("string:fab_download_all", "fab_download_all", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 14097, 40),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 15813, 48),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 15583, 44),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 16359, 48),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 15199, 40),
      ))
    }

@delegate:ResourceContentHash(832794413)
internal val Res.string.label_clear: StringResource by lazy {
      StringResource("string:label_clear", "label_clear", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 14138, 27),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 15862, 27),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 15628, 27),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 16408, 31),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 15240, 27),
      ))
    }

@delegate:ResourceContentHash(-1443515985)
internal val Res.string.language_info_apply_system_language_on_wake: StringResource by lazy {
      StringResource("string:language_info_apply_system_language_on_wake", "language_info_apply_system_language_on_wake", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 14166, 135),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 15890, 127),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 15656, 143),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 16440, 139),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 15268, 135),
      ))
    }

@delegate:ResourceContentHash(-1717869619)
internal val Res.string.language_label_choose_language: StringResource by lazy {
      StringResource("string:language_label_choose_language", "language_label_choose_language", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 14302, 58),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 16018, 58),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 15800, 58),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 16580, 62),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 15404, 58),
      ))
    }

@delegate:ResourceContentHash(423900966)
internal val Res.string.language_label_match_system_language: StringResource by lazy {
      StringResource("string:language_label_match_system_language", "language_label_match_system_language", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 14361, 72),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 16077, 76),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 15859, 80),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 16643, 84),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 15463, 76),
      ))
    }

@delegate:ResourceContentHash(-1776206194)
internal val Res.string.language_title_language: StringResource by lazy {
      StringResource("string:language_title_language", "language_title_language", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 14434, 43),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 16154, 43),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 15940, 39),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 16728, 39),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 15540, 39),
      ))
    }

@delegate:ResourceContentHash(-476062022)
internal val Res.string.library_body_empty_ambiences: StringResource by lazy {
      StringResource("string:library_body_empty_ambiences", "library_body_empty_ambiences", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 14478, 104),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 16198, 120),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 15980, 112),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 16768, 120),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 15580, 124),
      ))
    }

@delegate:ResourceContentHash(-1005938188)
internal val Res.string.library_body_empty_one_shots: StringResource by lazy {
      StringResource("string:library_body_empty_one_shots", "library_body_empty_one_shots", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 14583, 104),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 16319, 116),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 16093, 112),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 16889, 124),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 15705, 120),
      ))
    }

@delegate:ResourceContentHash(689440256)
internal val Res.string.library_body_empty_scenes: StringResource by lazy {
      StringResource("string:library_body_empty_scenes", "library_body_empty_scenes", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 14688, 117),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 16436, 133),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 16206, 121),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 17014, 153),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 15826, 121),
      ))
    }

@delegate:ResourceContentHash(384175192)
internal val Res.string.library_button_discover_ambiences: StringResource by lazy {
      StringResource("string:library_button_discover_ambiences", "library_button_discover_ambiences", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 14806, 65),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 16570, 73),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 16328, 69),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 17168, 73),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 15948, 69),
      ))
    }

@delegate:ResourceContentHash(1521232914)
internal val Res.string.library_button_discover_one_shots: StringResource by lazy {
      StringResource("string:library_button_discover_one_shots", "library_button_discover_one_shots", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 14872, 65),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 16644, 69),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 16398, 69),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 17242, 73),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 16018, 69),
      ))
    }

@delegate:ResourceContentHash(896233898)
internal val Res.string.library_button_discover_scenes: StringResource by lazy {
      StringResource("string:library_button_discover_scenes", "library_button_discover_scenes", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 14938, 58),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 16714, 62),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 16468, 62),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 17316, 70),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 16088, 58),
      ))
    }

@delegate:ResourceContentHash(199711635)
internal val Res.string.library_label_edit: StringResource by lazy {
      StringResource("string:library_label_edit", "library_label_edit", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 14997, 38),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 16777, 46),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 16531, 42),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 17387, 46),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 16147, 42),
      ))
    }

@delegate:ResourceContentHash(-51515401)
internal val Res.string.library_message_skip_tutorial: StringResource by lazy {
      StringResource("string:library_message_skip_tutorial", "library_message_skip_tutorial", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 15036, 61),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 16824, 69),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 16574, 61),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 17434, 61),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 16190, 57),
      ))
    }

@delegate:ResourceContentHash(-1835262434)
internal val Res.string.library_message_wait_for_inventory_update_installation: StringResource by lazy {
      StringResource("string:library_message_wait_for_inventory_update_installation", "library_message_wait_for_inventory_update_installation", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 15098, 130),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 16894, 130),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 16636, 138),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 17496, 158),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 16248, 146),
      ))
    }

@delegate:ResourceContentHash(-473070672)
internal val Res.string.library_title_library: StringResource by lazy {
      StringResource("string:library_title_library", "library_title_library", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 15229, 41),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 17025, 45),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 16775, 45),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 17655, 49),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 16395, 45),
      ))
    }

@delegate:ResourceContentHash(-116472903)
internal val Res.string.locked_soundeffect: StringResource by lazy {
      StringResource("string:locked_soundeffect", "locked_soundeffect", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 15271, 54),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 17071, 58),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 16821, 62),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 17705, 58),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 16441, 58),
      ))
    }

@delegate:ResourceContentHash(-1627700318)
internal val Res.string.manage_subscription: StringResource by lazy {
      StringResource("string:manage_subscription", "manage_subscription", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 15326, 55),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 17130, 47),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 16884, 59),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 17764, 55),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 16500, 55),
      ))
    }

@delegate:ResourceContentHash(-1031553915)
internal val Res.string.more_options: StringResource by lazy {
      StringResource("string:more_options", "more_options", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 15382, 36),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 17178, 44),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 16944, 40),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 17820, 40),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 16556, 40),
      ))
    }

@delegate:ResourceContentHash(34194719)
internal val Res.string.notifications_button_not_now: StringResource by lazy {
      StringResource("string:notifications_button_not_now", "notifications_button_not_now", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 15419, 48),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 17223, 52),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 16985, 48),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 17861, 56),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 16597, 52),
      ))
    }

@delegate:ResourceContentHash(1391183539)
internal val Res.string.notifications_button_notify_me: StringResource by lazy {
      StringResource("string:notifications_button_notify_me", "notifications_button_notify_me", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 15468, 50),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 17276, 66),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 17034, 50),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 17918, 54),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 16650, 50),
      ))
    }

@delegate:ResourceContentHash(595324966)
internal val Res.string.notifications_dialog_body_get_updates: StringResource by lazy {
      StringResource("string:notifications_dialog_body_get_updates", "notifications_dialog_body_get_updates", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 15519, 117),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 17343, 141),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 17085, 133),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 17973, 153),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 16701, 129),
      ))
    }

@delegate:ResourceContentHash(-1568258003)
internal val Res.string.notifications_dialog_title_stay_inspired: StringResource by lazy {
      StringResource("string:notifications_dialog_title_stay_inspired", "notifications_dialog_title_stay_inspired", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 15637, 68),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 17485, 72),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 17219, 80),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 18127, 68),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 16831, 80),
      ))
    }

@delegate:ResourceContentHash(-1547809033)
internal val Res.string.notifications_optin_dismiss: StringResource by lazy {
      StringResource("string:notifications_optin_dismiss", "notifications_optin_dismiss", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 15706, 47),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 17558, 51),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 17300, 51),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 18196, 47),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 16912, 55),
      ))
    }

@delegate:ResourceContentHash(923403820)
internal val Res.string.notifications_optin_enable: StringResource by lazy {
      StringResource("string:notifications_optin_enable", "notifications_optin_enable", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 15754, 62),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 17610, 74),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 17352, 66),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 18244, 70),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 16968, 62),
      ))
    }

@delegate:ResourceContentHash(426817401)
internal val Res.string.notifications_optin_message: StringResource by lazy {
      StringResource("string:notifications_optin_message", "notifications_optin_message", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 15817, 115),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 17685, 139),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 17419, 139),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 18315, 151),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 17031, 127),
      ))
    }

@delegate:ResourceContentHash(1523812005)
internal val Res.string.notifications_optin_title: StringResource by lazy {
      StringResource("string:notifications_optin_title", "notifications_optin_title", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 15933, 53),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 17825, 65),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 17559, 57),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 18467, 53),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 17159, 57),
      ))
    }

@delegate:ResourceContentHash(-1502147909)
internal val Res.string.ok: StringResource by lazy {
      StringResource("string:ok", "ok", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 15987, 14),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 17891, 14),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 17617, 22),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 18521, 14),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 17217, 14),
      ))
    }

@delegate:ResourceContentHash(-466214725)
internal val Res.string.okay: StringResource by lazy {
      StringResource("string:okay", "okay", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 16002, 20),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 17906, 20),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 17640, 28),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 18536, 24),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 17232, 20),
      ))
    }

@delegate:ResourceContentHash(766080037)
internal val Res.string.onboarding_button_continue: StringResource by lazy {
      StringResource("string:onboarding_button_continue", "onboarding_button_continue", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 16023, 46),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 17927, 42),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 17669, 46),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 18561, 46),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 17253, 46),
      ))
    }

@delegate:ResourceContentHash(513509976)
internal val Res.string.onboarding_check_age_verification: StringResource by lazy {
      StringResource("string:onboarding_check_age_verification", "onboarding_check_age_verification", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 16070, 97),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 17970, 113),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 17716, 93),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 18608, 89),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 17300, 93),
      ))
    }

@delegate:ResourceContentHash(480352401)
internal val Res.string.onboarding_check_tos_agreement: StringResource by lazy {
      StringResource("string:onboarding_check_tos_agreement", "onboarding_check_tos_agreement", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 16168, 114),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 18084, 130),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 17810, 122),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 18698, 138),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 17394, 126),
      ))
    }

@delegate:ResourceContentHash(-972466554)
internal val Res.string.onboarding_data_consent_body: StringResource by lazy {
      StringResource("string:onboarding_data_consent_body", "onboarding_data_consent_body", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 16283, 176),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 18215, 200),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 17933, 184),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 18837, 240),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 17521, 200),
      ))
    }

@delegate:ResourceContentHash(926905027)
internal val Res.string.onboarding_data_consent_body_ad_measurement: StringResource by lazy {
      StringResource("string:onboarding_data_consent_body_ad_measurement", "onboarding_data_consent_body_ad_measurement", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 16460, 127),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 18416, 155),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 18118, 135),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 19078, 159),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 17722, 131),
      ))
    }

@delegate:ResourceContentHash(-1010776105)
internal val Res.string.onboarding_data_consent_body_app_analytics: StringResource by lazy {
      StringResource("string:onboarding_data_consent_body_app_analytics", "onboarding_data_consent_body_app_analytics", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 16588, 126),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 18572, 146),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 18254, 118),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 19238, 150),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 17854, 130),
      ))
    }

@delegate:ResourceContentHash(-149626448)
internal val Res.string.onboarding_data_consent_hyperlink_privacy_policy: StringResource by lazy {
      StringResource("string:onboarding_data_consent_hyperlink_privacy_policy", "onboarding_data_consent_hyperlink_privacy_policy", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 16715, 76),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 18719, 84),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 18373, 88),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 19389, 96),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 17985, 88),
      ))
    }

@delegate:ResourceContentHash(420750142)
internal val Res.string.onboarding_data_consent_intro: StringResource by lazy {
      StringResource("string:onboarding_data_consent_intro", "onboarding_data_consent_intro", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 16792, 85),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 18804, 89),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 18462, 93),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 19486, 109),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 18074, 101),
      ))
    }

@delegate:ResourceContentHash(-211501693)
internal val Res.string.onboarding_data_consent_title: StringResource by lazy {
      StringResource("string:onboarding_data_consent_title", "onboarding_data_consent_title", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 16878, 69),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 18894, 69),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 18556, 69),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 19596, 73),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 18176, 69),
      ))
    }

@delegate:ResourceContentHash(-84287334)
internal val Res.string.onboarding_data_consent_title_ad_measurement: StringResource by lazy {
      StringResource("string:onboarding_data_consent_title_ad_measurement", "onboarding_data_consent_title_ad_measurement", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 16948, 72),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 18964, 72),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 18626, 80),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 19670, 80),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 18246, 84),
      ))
    }

@delegate:ResourceContentHash(-1773194059)
internal val Res.string.onboarding_data_consent_title_app_analytics: StringResource by lazy {
      StringResource("string:onboarding_data_consent_title_app_analytics", "onboarding_data_consent_title_app_analytics", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 17021, 71),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 19037, 67),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 18707, 79),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 19751, 91),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 18331, 71),
      ))
    }

@delegate:ResourceContentHash(-1174139197)
internal val Res.string.onboarding_get_started_body: StringResource by lazy {
      StringResource("string:onboarding_get_started_body", "onboarding_get_started_body", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 17093, 143),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 19105, 151),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 18787, 147),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 19843, 175),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 18403, 143),
      ))
    }

@delegate:ResourceContentHash(-1043964646)
internal val Res.string.onboarding_get_started_button_get_started: StringResource by lazy {
      StringResource("string:onboarding_get_started_button_get_started", "onboarding_get_started_button_get_started", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 17237, 65),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 19257, 65),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 18935, 61),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 20019, 61),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 18547, 61),
      ))
    }

@delegate:ResourceContentHash(-780902728)
internal val Res.string.onboarding_get_started_title_your_adventure_awaits: StringResource by lazy {
      StringResource("string:onboarding_get_started_title_your_adventure_awaits", "onboarding_get_started_title_your_adventure_awaits", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 17303, 86),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 19323, 86),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 18997, 86),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 20081, 94),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 18609, 98),
      ))
    }

@delegate:ResourceContentHash(949673745)
internal val Res.string.onboarding_notifications_body_1: StringResource by lazy {
      StringResource("string:onboarding_notifications_body_1", "onboarding_notifications_body_1", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 17390, 115),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 19410, 131),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 19084, 115),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 20176, 135),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 18708, 107),
      ))
    }

@delegate:ResourceContentHash(1501691844)
internal val Res.string.onboarding_notifications_body_2: StringResource by lazy {
      StringResource("string:onboarding_notifications_body_2", "onboarding_notifications_body_2", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 17506, 107),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 19542, 115),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 19200, 103),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 20312, 127),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 18816, 123),
      ))
    }

@delegate:ResourceContentHash(865165141)
internal val Res.string.onboarding_notifications_title: StringResource by lazy {
      StringResource("string:onboarding_notifications_title", "onboarding_notifications_title", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 17614, 70),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 19658, 74),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 19304, 86),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 20440, 82),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 18940, 78),
      ))
    }

@delegate:ResourceContentHash(1448318399)
internal val Res.string.onboarding_tos_body: StringResource by lazy {
      StringResource("string:onboarding_tos_body", "onboarding_tos_body", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 17685, 111),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 19733, 135),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 19391, 127),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 20523, 155),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 19019, 127),
      ))
    }

@delegate:ResourceContentHash(1296726731)
internal val Res.string.onboarding_tos_body_intro: StringResource by lazy {
      StringResource("string:onboarding_tos_body_intro", "onboarding_tos_body_intro", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 17797, 101),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 19869, 117),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 19519, 101),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 20679, 117),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 19147, 97),
      ))
    }

@delegate:ResourceContentHash(-385398996)
internal val Res.string.onboarding_tos_body_summary_bullet_1: StringResource by lazy {
      StringResource("string:onboarding_tos_body_summary_bullet_1", "onboarding_tos_body_summary_bullet_1", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 17899, 112),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 19987, 124),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 19621, 108),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 20797, 136),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 19245, 108),
      ))
    }

@delegate:ResourceContentHash(656362141)
internal val Res.string.onboarding_tos_body_summary_bullet_2: StringResource by lazy {
      StringResource("string:onboarding_tos_body_summary_bullet_2", "onboarding_tos_body_summary_bullet_2", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 18012, 136),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 20112, 124),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 19730, 152),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 20934, 152),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 19354, 140),
      ))
    }

@delegate:ResourceContentHash(-354099029)
internal val Res.string.onboarding_tos_body_summary_bullet_3: StringResource by lazy {
      StringResource("string:onboarding_tos_body_summary_bullet_3", "onboarding_tos_body_summary_bullet_3", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 18149, 108),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 20237, 108),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 19883, 124),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 21087, 120),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 19495, 120),
      ))
    }

@delegate:ResourceContentHash(-218043448)
internal val Res.string.onboarding_tos_body_summary_bullet_4: StringResource by lazy {
      StringResource("string:onboarding_tos_body_summary_bullet_4", "onboarding_tos_body_summary_bullet_4", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 18258, 104),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 20346, 120),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 20008, 108),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 21208, 132),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 19616, 116),
      ))
    }

@delegate:ResourceContentHash(1306897770)
internal val Res.string.onboarding_tos_body_summary_bullet_5: StringResource by lazy {
      StringResource("string:onboarding_tos_body_summary_bullet_5", "onboarding_tos_body_summary_bullet_5", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 18363, 112),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 20467, 120),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 20117, 116),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 21341, 132),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 19733, 128),
      ))
    }

@delegate:ResourceContentHash(1267928413)
internal val Res.string.onboarding_tos_body_summary_header: StringResource by lazy {
      StringResource("string:onboarding_tos_body_summary_header", "onboarding_tos_body_summary_header", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 18476, 54),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 20588, 58),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 20234, 58),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 21474, 54),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 19862, 58),
      ))
    }

@delegate:ResourceContentHash(1301311881)
internal val Res.string.onboarding_tos_error_no_connection: StringResource by lazy {
      StringResource("string:onboarding_tos_error_no_connection", "onboarding_tos_error_no_connection", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 18531, 154),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 20647, 186),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 20293, 162),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 21529, 166),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 19921, 170),
      ))
    }

@delegate:ResourceContentHash(120313649)
internal val Res.string.onboarding_tos_hyperlink_privacy_policy: StringResource by lazy {
      StringResource("string:onboarding_tos_hyperlink_privacy_policy", "onboarding_tos_hyperlink_privacy_policy", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 18686, 67),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 20834, 75),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 20456, 79),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 21696, 87),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 20092, 79),
      ))
    }

@delegate:ResourceContentHash(-2091663554)
internal val Res.string.onboarding_tos_hyperlink_terms_of_service: StringResource by lazy {
      StringResource("string:onboarding_tos_hyperlink_terms_of_service", "onboarding_tos_hyperlink_terms_of_service", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 18754, 73),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 20910, 77),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 20536, 81),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 21784, 81),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 20172, 73),
      ))
    }

@delegate:ResourceContentHash(330561124)
internal val Res.string.onboarding_tos_title: StringResource by lazy {
      StringResource("string:onboarding_tos_title", "onboarding_tos_title", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 18828, 52),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 20988, 56),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 20618, 60),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 21866, 60),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 20246, 52),
      ))
    }

@delegate:ResourceContentHash(174392020)
internal val Res.string.onboarding_tour_body: StringResource by lazy {
      StringResource("string:onboarding_tour_body", "onboarding_tour_body", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 18881, 76),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 21045, 84),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 20679, 84),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 21927, 88),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 20299, 72),
      ))
    }

@delegate:ResourceContentHash(-1882791787)
internal val Res.string.onboarding_tour_button_skip: StringResource by lazy {
      StringResource("string:onboarding_tour_button_skip", "onboarding_tour_button_skip", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 18958, 43),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 21130, 55),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 20764, 43),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 22016, 43),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 20372, 43),
      ))
    }

@delegate:ResourceContentHash(1393700557)
internal val Res.string.onboarding_tour_button_start: StringResource by lazy {
      StringResource("string:onboarding_tour_button_start", "onboarding_tour_button_start", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 19002, 52),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 21186, 52),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 20808, 60),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 22060, 64),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 20416, 52),
      ))
    }

@delegate:ResourceContentHash(-316931212)
internal val Res.string.onboarding_tour_info_text1: StringResource by lazy {
      StringResource("string:onboarding_tour_info_text1", "onboarding_tour_info_text1", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 19055, 146),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 21239, 162),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 20869, 154),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 22125, 166),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 20469, 158),
      ))
    }

@delegate:ResourceContentHash(-911312965)
internal val Res.string.onboarding_tour_info_text2: StringResource by lazy {
      StringResource("string:onboarding_tour_info_text2", "onboarding_tour_info_text2", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 19202, 130),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 21402, 158),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 21024, 138),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 22292, 174),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 20628, 138),
      ))
    }

@delegate:ResourceContentHash(1621726802)
internal val Res.string.onboarding_tour_info_text3: StringResource by lazy {
      StringResource("string:onboarding_tour_info_text3", "onboarding_tour_info_text3", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 19333, 102),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 21561, 122),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 21163, 106),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 22467, 122),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 20767, 106),
      ))
    }

@delegate:ResourceContentHash(-976910056)
internal val Res.string.onboarding_tour_info_text4: StringResource by lazy {
      StringResource("string:onboarding_tour_info_text4", "onboarding_tour_info_text4", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 19436, 82),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 21684, 90),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 21270, 90),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 22590, 86),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 20874, 78),
      ))
    }

@delegate:ResourceContentHash(336171970)
internal val Res.string.onboarding_tour_info_text5: StringResource by lazy {
      StringResource("string:onboarding_tour_info_text5", "onboarding_tour_info_text5", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 19519, 134),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 21775, 162),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 21361, 146),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 22677, 154),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 20953, 154),
      ))
    }

@delegate:ResourceContentHash(554020702)
internal val Res.string.onboarding_tour_info_text6: StringResource by lazy {
      StringResource("string:onboarding_tour_info_text6", "onboarding_tour_info_text6", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 19654, 98),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 21938, 110),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 21508, 102),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 22832, 110),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 21108, 106),
      ))
    }

@delegate:ResourceContentHash(535680640)
internal val Res.string.onboarding_tour_info_text7: StringResource by lazy {
      StringResource("string:onboarding_tour_info_text7", "onboarding_tour_info_text7", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 19753, 110),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 22049, 134),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 21611, 130),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 22943, 130),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 21215, 134),
      ))
    }

@delegate:ResourceContentHash(-363292809)
internal val Res.string.onboarding_tour_info_text8: StringResource by lazy {
      StringResource("string:onboarding_tour_info_text8", "onboarding_tour_info_text8", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 19864, 122),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 22184, 146),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 21742, 130),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 23074, 150),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 21350, 134),
      ))
    }

@delegate:ResourceContentHash(1815671203)
internal val Res.string.onboarding_tour_info_text9: StringResource by lazy {
      StringResource("string:onboarding_tour_info_text9", "onboarding_tour_info_text9", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 19987, 110),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 22331, 114),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 21873, 118),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 23225, 126),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 21485, 122),
      ))
    }

@delegate:ResourceContentHash(1545670065)
internal val Res.string.onboarding_tour_point_1_download_scenes: StringResource by lazy {
      StringResource("string:onboarding_tour_point_1_download_scenes", "onboarding_tour_point_1_download_scenes", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 20098, 67),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 22446, 75),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 21992, 71),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 23352, 83),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 21608, 63),
      ))
    }

@delegate:ResourceContentHash(1344836139)
internal val Res.string.onboarding_tour_point_2_play_from_library: StringResource by lazy {
      StringResource("string:onboarding_tour_point_2_play_from_library", "onboarding_tour_point_2_play_from_library", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 20166, 85),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 22522, 97),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 22064, 93),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 23436, 97),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 21672, 85),
      ))
    }

@delegate:ResourceContentHash(-830809030)
internal val Res.string.onboarding_tour_point_3_explore_ambiences_one_shots: StringResource by lazy {
      StringResource("string:onboarding_tour_point_3_explore_ambiences_one_shots", "onboarding_tour_point_3_explore_ambiences_one_shots", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 20252, 103),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 22620, 107),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 22158, 99),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 23534, 111),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 21758, 103),
      ))
    }

@delegate:ResourceContentHash(-2068042720)
internal val Res.string.onboarding_tour_point_4_edit_create_your_profile: StringResource by lazy {
      StringResource("string:onboarding_tour_point_4_edit_create_your_profile", "onboarding_tour_point_4_edit_create_your_profile", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 20356, 104),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 22728, 112),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 22258, 96),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 23646, 116),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 21862, 96),
      ))
    }

@delegate:ResourceContentHash(2034332045)
internal val Res.string.onboarding_tour_title: StringResource by lazy {
      StringResource("string:onboarding_tour_title", "onboarding_tour_title", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 20461, 49),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 22841, 49),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 22355, 53),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 23763, 49),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 21959, 45),
      ))
    }

@delegate:ResourceContentHash(-2094236611)
internal val Res.string.player_action_repair: StringResource by lazy {
      StringResource("string:player_action_repair", "player_action_repair", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 20511, 36),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 22891, 44),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 22409, 40),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 23813, 40),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 22005, 40),
      ))
    }

@delegate:ResourceContentHash(1264544496)
internal val Res.string.player_button_compact_player: StringResource by lazy {
      StringResource("string:player_button_compact_player", "player_button_compact_player", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 20548, 52),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 22936, 56),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 22450, 60),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 23854, 60),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 22046, 52),
      ))
    }

@delegate:ResourceContentHash(-919058348)
internal val Res.string.player_button_pause: StringResource by lazy {
      StringResource("string:player_button_pause", "player_button_pause", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 20601, 35),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 22993, 35),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 22511, 35),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 23915, 35),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 22099, 35),
      ))
    }

@delegate:ResourceContentHash(275054279)
internal val Res.string.player_button_pillar_combat: StringResource by lazy {
      StringResource("string:player_button_pillar_combat", "player_button_pillar_combat", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 20637, 43),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 23029, 43),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 22547, 47),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 23951, 43),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 22135, 47),
      ))
    }

@InternalResourceApi
internal fun _collectCommonMainString2Resources(map: MutableMap<String, StringResource>) {
  map.put("edit_label_add_to_scenes_saved_one_shots", Res.string.edit_label_add_to_scenes_saved_one_shots)
  map.put("edit_label_added_all_ambiences", Res.string.edit_label_added_all_ambiences)
  map.put("edit_label_added_all_one_shots", Res.string.edit_label_added_all_one_shots)
  map.put("edit_label_added_to_scene", Res.string.edit_label_added_to_scene)
  map.put("fab_download_all", Res.string.fab_download_all)
  map.put("label_clear", Res.string.label_clear)
  map.put("language_info_apply_system_language_on_wake", Res.string.language_info_apply_system_language_on_wake)
  map.put("language_label_choose_language", Res.string.language_label_choose_language)
  map.put("language_label_match_system_language", Res.string.language_label_match_system_language)
  map.put("language_title_language", Res.string.language_title_language)
  map.put("library_body_empty_ambiences", Res.string.library_body_empty_ambiences)
  map.put("library_body_empty_one_shots", Res.string.library_body_empty_one_shots)
  map.put("library_body_empty_scenes", Res.string.library_body_empty_scenes)
  map.put("library_button_discover_ambiences", Res.string.library_button_discover_ambiences)
  map.put("library_button_discover_one_shots", Res.string.library_button_discover_one_shots)
  map.put("library_button_discover_scenes", Res.string.library_button_discover_scenes)
  map.put("library_label_edit", Res.string.library_label_edit)
  map.put("library_message_skip_tutorial", Res.string.library_message_skip_tutorial)
  map.put("library_message_wait_for_inventory_update_installation", Res.string.library_message_wait_for_inventory_update_installation)
  map.put("library_title_library", Res.string.library_title_library)
  map.put("locked_soundeffect", Res.string.locked_soundeffect)
  map.put("manage_subscription", Res.string.manage_subscription)
  map.put("more_options", Res.string.more_options)
  map.put("notifications_button_not_now", Res.string.notifications_button_not_now)
  map.put("notifications_button_notify_me", Res.string.notifications_button_notify_me)
  map.put("notifications_dialog_body_get_updates", Res.string.notifications_dialog_body_get_updates)
  map.put("notifications_dialog_title_stay_inspired", Res.string.notifications_dialog_title_stay_inspired)
  map.put("notifications_optin_dismiss", Res.string.notifications_optin_dismiss)
  map.put("notifications_optin_enable", Res.string.notifications_optin_enable)
  map.put("notifications_optin_message", Res.string.notifications_optin_message)
  map.put("notifications_optin_title", Res.string.notifications_optin_title)
  map.put("ok", Res.string.ok)
  map.put("okay", Res.string.okay)
  map.put("onboarding_button_continue", Res.string.onboarding_button_continue)
  map.put("onboarding_check_age_verification", Res.string.onboarding_check_age_verification)
  map.put("onboarding_check_tos_agreement", Res.string.onboarding_check_tos_agreement)
  map.put("onboarding_data_consent_body", Res.string.onboarding_data_consent_body)
  map.put("onboarding_data_consent_body_ad_measurement", Res.string.onboarding_data_consent_body_ad_measurement)
  map.put("onboarding_data_consent_body_app_analytics", Res.string.onboarding_data_consent_body_app_analytics)
  map.put("onboarding_data_consent_hyperlink_privacy_policy", Res.string.onboarding_data_consent_hyperlink_privacy_policy)
  map.put("onboarding_data_consent_intro", Res.string.onboarding_data_consent_intro)
  map.put("onboarding_data_consent_title", Res.string.onboarding_data_consent_title)
  map.put("onboarding_data_consent_title_ad_measurement", Res.string.onboarding_data_consent_title_ad_measurement)
  map.put("onboarding_data_consent_title_app_analytics", Res.string.onboarding_data_consent_title_app_analytics)
  map.put("onboarding_get_started_body", Res.string.onboarding_get_started_body)
  map.put("onboarding_get_started_button_get_started", Res.string.onboarding_get_started_button_get_started)
  map.put("onboarding_get_started_title_your_adventure_awaits", Res.string.onboarding_get_started_title_your_adventure_awaits)
  map.put("onboarding_notifications_body_1", Res.string.onboarding_notifications_body_1)
  map.put("onboarding_notifications_body_2", Res.string.onboarding_notifications_body_2)
  map.put("onboarding_notifications_title", Res.string.onboarding_notifications_title)
  map.put("onboarding_tos_body", Res.string.onboarding_tos_body)
  map.put("onboarding_tos_body_intro", Res.string.onboarding_tos_body_intro)
  map.put("onboarding_tos_body_summary_bullet_1", Res.string.onboarding_tos_body_summary_bullet_1)
  map.put("onboarding_tos_body_summary_bullet_2", Res.string.onboarding_tos_body_summary_bullet_2)
  map.put("onboarding_tos_body_summary_bullet_3", Res.string.onboarding_tos_body_summary_bullet_3)
  map.put("onboarding_tos_body_summary_bullet_4", Res.string.onboarding_tos_body_summary_bullet_4)
  map.put("onboarding_tos_body_summary_bullet_5", Res.string.onboarding_tos_body_summary_bullet_5)
  map.put("onboarding_tos_body_summary_header", Res.string.onboarding_tos_body_summary_header)
  map.put("onboarding_tos_error_no_connection", Res.string.onboarding_tos_error_no_connection)
  map.put("onboarding_tos_hyperlink_privacy_policy", Res.string.onboarding_tos_hyperlink_privacy_policy)
  map.put("onboarding_tos_hyperlink_terms_of_service", Res.string.onboarding_tos_hyperlink_terms_of_service)
  map.put("onboarding_tos_title", Res.string.onboarding_tos_title)
  map.put("onboarding_tour_body", Res.string.onboarding_tour_body)
  map.put("onboarding_tour_button_skip", Res.string.onboarding_tour_button_skip)
  map.put("onboarding_tour_button_start", Res.string.onboarding_tour_button_start)
  map.put("onboarding_tour_info_text1", Res.string.onboarding_tour_info_text1)
  map.put("onboarding_tour_info_text2", Res.string.onboarding_tour_info_text2)
  map.put("onboarding_tour_info_text3", Res.string.onboarding_tour_info_text3)
  map.put("onboarding_tour_info_text4", Res.string.onboarding_tour_info_text4)
  map.put("onboarding_tour_info_text5", Res.string.onboarding_tour_info_text5)
  map.put("onboarding_tour_info_text6", Res.string.onboarding_tour_info_text6)
  map.put("onboarding_tour_info_text7", Res.string.onboarding_tour_info_text7)
  map.put("onboarding_tour_info_text8", Res.string.onboarding_tour_info_text8)
  map.put("onboarding_tour_info_text9", Res.string.onboarding_tour_info_text9)
  map.put("onboarding_tour_point_1_download_scenes", Res.string.onboarding_tour_point_1_download_scenes)
  map.put("onboarding_tour_point_2_play_from_library", Res.string.onboarding_tour_point_2_play_from_library)
  map.put("onboarding_tour_point_3_explore_ambiences_one_shots", Res.string.onboarding_tour_point_3_explore_ambiences_one_shots)
  map.put("onboarding_tour_point_4_edit_create_your_profile", Res.string.onboarding_tour_point_4_edit_create_your_profile)
  map.put("onboarding_tour_title", Res.string.onboarding_tour_title)
  map.put("player_action_repair", Res.string.player_action_repair)
  map.put("player_button_compact_player", Res.string.player_button_compact_player)
  map.put("player_button_pause", Res.string.player_button_pause)
  map.put("player_button_pillar_combat", Res.string.player_button_pillar_combat)
}
