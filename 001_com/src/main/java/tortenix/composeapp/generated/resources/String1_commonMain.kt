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

@delegate:ResourceContentHash(-1623681666)
internal val Res.string.common_label_open_worlds_subscription: StringResource by lazy {
      StringResource("string:common_label_open_worlds_subscription", "common_label_open_worlds_subscription", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 6323, 77),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 7167, 65),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 6831, 81),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 7123, 77),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 6735, 77),
      ))
    }

@delegate:ResourceContentHash(-1811414999)
internal val Res.string.common_label_playlist_usage: StringResource by lazy {
      StringResource("string:common_label_playlist_usage", "common_label_playlist_usage", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 6485, 59),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 7313, 67),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 7019, 59),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 7299, 67),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 6919, 59),
      ))
    }

@delegate:ResourceContentHash(295664747)
internal val Res.string.common_label_scenes: StringResource by lazy {
      StringResource("string:common_label_scenes", "common_label_scenes", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 6634, 35),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 7470, 35),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 7182, 39),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 7482, 39),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 7094, 35),
      ))
    }

@delegate:ResourceContentHash(1712647760)
internal val Res.string.common_message_ambience_added_all: StringResource by lazy {
      StringResource("string:common_message_ambience_added_all", "common_message_ambience_added_all", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 6748, 81),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 7584, 97),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 7322, 93),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 7622, 93),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 7226, 93),
      ))
    }

@delegate:ResourceContentHash(369726995)
internal val Res.string.common_message_ambience_added_current: StringResource by lazy {
      StringResource("string:common_message_ambience_added_current", "common_message_ambience_added_current", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 6830, 93),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 7682, 105),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 7416, 93),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 7716, 97),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 7320, 93),
      ))
    }

@delegate:ResourceContentHash(474528273)
internal val Res.string.common_message_demo_mode_feature_disabled: StringResource by lazy {
      StringResource("string:common_message_demo_mode_feature_disabled", "common_message_demo_mode_feature_disabled", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 6924, 109),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 7788, 117),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 7510, 117),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 7814, 117),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 7414, 117),
      ))
    }

@delegate:ResourceContentHash(-873064314)
internal val Res.string.common_message_one_shot_added_all: StringResource by lazy {
      StringResource("string:common_message_one_shot_added_all", "common_message_one_shot_added_all", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 7034, 81),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 7906, 93),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 7628, 93),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 7932, 93),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 7532, 89),
      ))
    }

@delegate:ResourceContentHash(608566473)
internal val Res.string.common_message_one_shot_added_current: StringResource by lazy {
      StringResource("string:common_message_one_shot_added_current", "common_message_one_shot_added_current", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 7116, 93),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 8000, 101),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 7722, 93),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 8026, 97),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 7622, 89),
      ))
    }

@delegate:ResourceContentHash(1316532469)
internal val Res.string.common_message_repair_already_in_progress: StringResource by lazy {
      StringResource("string:common_message_repair_already_in_progress", "common_message_repair_already_in_progress", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 7363, 93),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 8291, 89),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 8027, 93),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 8375, 97),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 7955, 93),
      ))
    }

@delegate:ResourceContentHash(-637684755)
internal val Res.string.common_message_repair_failed: StringResource by lazy {
      StringResource("string:common_message_repair_failed", "common_message_repair_failed", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 7457, 104),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 8381, 132),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 8121, 112),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 8473, 112),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 8049, 108),
      ))
    }

@delegate:ResourceContentHash(-1954968393)
internal val Res.string.common_message_repair_not_needed: StringResource by lazy {
      StringResource("string:common_message_repair_not_needed", "common_message_repair_not_needed", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 7562, 104),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 8514, 108),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 8234, 100),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 8586, 88),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 8158, 96),
      ))
    }

@delegate:ResourceContentHash(2034966204)
internal val Res.string.common_message_scene_configuration_saved: StringResource by lazy {
      StringResource("string:common_message_scene_configuration_saved", "common_message_scene_configuration_saved", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 7667, 76),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 8623, 96),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 8335, 88),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 8675, 104),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 8255, 84),
      ))
    }

@delegate:ResourceContentHash(-344328262)
internal val Res.string.common_no_thanks: StringResource by lazy {
      StringResource("string:common_no_thanks", "common_no_thanks", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 7744, 36),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 8720, 40),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 8424, 40),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 8780, 36),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 8340, 44),
      ))
    }

@delegate:ResourceContentHash(1434232784)
internal val Res.string.common_title_pocket_bard: StringResource by lazy {
      StringResource("string:common_title_pocket_bard", "common_title_pocket_bard", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 7781, 48),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 8761, 48),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 8465, 48),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 8817, 48),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 8385, 48),
      ))
    }

@delegate:ResourceContentHash(1659652131)
internal val Res.string.consent_update_data_consent_body: StringResource by lazy {
      StringResource("string:consent_update_data_consent_body", "consent_update_data_consent_body", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 7830, 132),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 8810, 156),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 8514, 124),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 8866, 164),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 8434, 124),
      ))
    }

@delegate:ResourceContentHash(-1701980529)
internal val Res.string.consent_update_data_consent_title: StringResource by lazy {
      StringResource("string:consent_update_data_consent_title", "consent_update_data_consent_title", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 7963, 65),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 8967, 65),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 8639, 69),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 9031, 69),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 8559, 73),
      ))
    }

@delegate:ResourceContentHash(435947479)
internal val Res.string.consent_update_tos_body: StringResource by lazy {
      StringResource("string:consent_update_tos_body", "consent_update_tos_body", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 8029, 163),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 9033, 199),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 8709, 191),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 9101, 219),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 8633, 167),
      ))
    }

@delegate:ResourceContentHash(-1057877304)
internal val Res.string.consent_update_tos_title: StringResource by lazy {
      StringResource("string:consent_update_tos_title", "consent_update_tos_title", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 8193, 52),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 9233, 68),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 8901, 64),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 9321, 64),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 8801, 56),
      ))
    }

@delegate:ResourceContentHash(1324561991)
internal val Res.string.content_migration_body_message: StringResource by lazy {
      StringResource("string:content_migration_body_message", "content_migration_body_message", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 8246, 170),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 9302, 198),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 8966, 174),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 9386, 206),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 8858, 170),
      ))
    }

@delegate:ResourceContentHash(-424573479)
internal val Res.string.content_migration_body_size_estimate: StringResource by lazy {
      StringResource("string:content_migration_body_size_estimate", "content_migration_body_size_estimate", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 8417, 84),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 9501, 92),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 9141, 80),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 9593, 92),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 9029, 84),
      ))
    }

@delegate:ResourceContentHash(1467886311)
internal val Res.string.content_migration_error_disk_full: StringResource by lazy {
      StringResource("string:content_migration_error_disk_full", "content_migration_error_disk_full", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 8502, 137),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 9594, 149),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 9222, 161),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 9686, 125),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 9114, 145),
      ))
    }

@delegate:ResourceContentHash(-1275266467)
internal val Res.string.content_migration_error_unknown: StringResource by lazy {
      StringResource("string:content_migration_error_unknown", "content_migration_error_unknown", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 8640, 127),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 9744, 151),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 9384, 119),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 9812, 155),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 9260, 115),
      ))
    }

@delegate:ResourceContentHash(1455824370)
internal val Res.string.content_migration_phase_downloading: StringResource by lazy {
      StringResource("string:content_migration_phase_downloading", "content_migration_phase_downloading", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 8768, 63),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 9896, 75),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 9504, 63),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 9968, 71),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 9376, 59),
      ))
    }

@delegate:ResourceContentHash(1670445332)
internal val Res.string.content_migration_phase_installing: StringResource by lazy {
      StringResource("string:content_migration_phase_installing", "content_migration_phase_installing", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 8832, 62),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 9972, 70),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 9568, 62),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 10040, 62),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 9436, 62),
      ))
    }

@delegate:ResourceContentHash(497715587)
internal val Res.string.content_migration_support_link: StringResource by lazy {
      StringResource("string:content_migration_support_link", "content_migration_support_link", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 8895, 58),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 10043, 66),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 9631, 66),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 10103, 66),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 9499, 62),
      ))
    }

@delegate:ResourceContentHash(1047034696)
internal val Res.string.content_migration_support_prefix: StringResource by lazy {
      StringResource("string:content_migration_support_prefix", "content_migration_support_prefix", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 8954, 64),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 10110, 56),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 9698, 68),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 10170, 60),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 9562, 60),
      ))
    }

@delegate:ResourceContentHash(-1203029075)
internal val Res.string.content_migration_title: StringResource by lazy {
      StringResource("string:content_migration_title", "content_migration_title", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 9019, 59),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 10167, 79),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 9767, 67),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 10231, 79),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 9623, 67),
      ))
    }

@delegate:ResourceContentHash(2064280165)
internal val Res.string.description_navigate_up: StringResource by lazy {
      StringResource("string:description_navigate_up", "description_navigate_up", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 9079, 47),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 10247, 43),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 9835, 59),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 10311, 43),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 9691, 55),
      ))
    }

@delegate:ResourceContentHash(-1613573045)
internal val Res.string.desktop_already_running_body: StringResource by lazy {
      StringResource("string:desktop_already_running_body", "desktop_already_running_body", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 9127, 108),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 10291, 112),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 9895, 116),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 10355, 124),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 9747, 120),
      ))
    }

@delegate:ResourceContentHash(824594249)
internal val Res.string.desktop_already_running_title: StringResource by lazy {
      StringResource("string:desktop_already_running_title", "desktop_already_running_title", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 9236, 57),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 10404, 57),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 10012, 69),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 10480, 57),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 9868, 61),
      ))
    }

@delegate:ResourceContentHash(180479514)
internal val Res.string.desktop_dismiss: StringResource by lazy {
      StringResource("string:desktop_dismiss", "desktop_dismiss", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 9294, 35),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 10462, 39),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 10082, 35),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 10538, 35),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 9930, 35),
      ))
    }

@delegate:ResourceContentHash(1106689446)
internal val Res.string.desktop_storage_error_body: StringResource by lazy {
      StringResource("string:desktop_storage_error_body", "desktop_storage_error_body", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 9330, 230),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 10502, 270),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 10118, 250),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 10574, 274),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 9966, 242),
      ))
    }

@delegate:ResourceContentHash(760065443)
internal val Res.string.desktop_storage_error_button_quit: StringResource by lazy {
      StringResource("string:desktop_storage_error_button_quit", "desktop_storage_error_button_quit", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 9561, 49),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 10773, 53),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 10369, 49),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 10849, 53),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 10209, 49),
      ))
    }

@delegate:ResourceContentHash(-1180022657)
internal val Res.string.desktop_storage_error_title: StringResource by lazy {
      StringResource("string:desktop_storage_error_title", "desktop_storage_error_title", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 9611, 55),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 10827, 55),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 10419, 67),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 10903, 59),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 10259, 63),
      ))
    }

@delegate:ResourceContentHash(626819397)
internal val Res.string.detail_button_preview_play: StringResource by lazy {
      StringResource("string:detail_button_preview_play", "detail_button_preview_play", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 9667, 50),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 10883, 58),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 10487, 66),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 10963, 58),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 10323, 54),
      ))
    }

@delegate:ResourceContentHash(-3005495)
internal val Res.string.detail_button_preview_stop: StringResource by lazy {
      StringResource("string:detail_button_preview_stop", "detail_button_preview_stop", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 9718, 50),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 10942, 58),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 10554, 62),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 11022, 58),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 10378, 54),
      ))
    }

@delegate:ResourceContentHash(856901182)
internal val Res.string.detail_label_default_effects: StringResource by lazy {
      StringResource("string:detail_label_default_effects", "detail_label_default_effects", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 9769, 56),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 11001, 56),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 10617, 68),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 11081, 60),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 10433, 56),
      ))
    }

@delegate:ResourceContentHash(1465528702)
internal val Res.string.detail_label_default_effects_description: StringResource by lazy {
      StringResource("string:detail_label_default_effects_description", "detail_label_default_effects_description", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 9826, 104),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 11058, 100),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 10686, 108),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 11142, 112),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 10490, 100),
      ))
    }

@delegate:ResourceContentHash(-1618261449)
internal val Res.string.detail_label_free: StringResource by lazy {
      StringResource("string:detail_label_free", "detail_label_free", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 9931, 33),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 11159, 37),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 10795, 33),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 11255, 37),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 10591, 37),
      ))
    }

@delegate:ResourceContentHash(-1798316114)
internal val Res.string.detail_label_last_updated: StringResource by lazy {
      StringResource("string:detail_label_last_updated", "detail_label_last_updated", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 9965, 57),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 11197, 69),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 10829, 73),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 11293, 73),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 10629, 69),
      ))
    }

@delegate:ResourceContentHash(-1147703470)
internal val Res.string.detail_label_open_worlds: StringResource by lazy {
      StringResource("string:detail_label_open_worlds", "detail_label_open_worlds", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 10023, 48),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 11267, 48),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 10903, 48),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 11367, 48),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 10699, 48),
      ))
    }

@delegate:ResourceContentHash(-405119170)
internal val Res.string.detail_label_premium_size: StringResource by lazy {
      StringResource("string:detail_label_premium_size", "detail_label_premium_size", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 10072, 49),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 11316, 49),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 10952, 49),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 11416, 49),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 10748, 49),
      ))
    }

@delegate:ResourceContentHash(1496501966)
internal val Res.string.detail_label_see_less: StringResource by lazy {
      StringResource("string:detail_label_see_less", "detail_label_see_less", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 10122, 41),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 11366, 53),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 11002, 41),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 11466, 45),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 10798, 41),
      ))
    }

@delegate:ResourceContentHash(1291360309)
internal val Res.string.detail_label_see_more: StringResource by lazy {
      StringResource("string:detail_label_see_more", "detail_label_see_more", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 10164, 41),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 11420, 49),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 11044, 41),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 11512, 41),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 10840, 41),
      ))
    }

@delegate:ResourceContentHash(1945799226)
internal val Res.string.discover_action_all: StringResource by lazy {
      StringResource("string:discover_action_all", "discover_action_all", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 10206, 31),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 11470, 35),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 11086, 35),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 11554, 35),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 10882, 35),
      ))
    }

@delegate:ResourceContentHash(-131638251)
internal val Res.string.discover_body_no_internet_connection: StringResource by lazy {
      StringResource("string:discover_body_no_internet_connection", "discover_body_no_internet_connection", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 10238, 184),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 11506, 224),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 11122, 196),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 11590, 224),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 10918, 196),
      ))
    }

@delegate:ResourceContentHash(-855065004)
internal val Res.string.discover_button_all_collections: StringResource by lazy {
      StringResource("string:discover_button_all_collections", "discover_button_all_collections", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 10423, 59),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 11731, 59),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 11319, 67),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 11815, 71),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 11115, 67),
      ))
    }

@delegate:ResourceContentHash(-126851029)
internal val Res.string.discover_button_collection_downloading: StringResource by lazy {
      StringResource("string:discover_button_collection_downloading", "discover_button_collection_downloading", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 11031, 66),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 12407, 78),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 12135, 66),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 12723, 74),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 11851, 62),
      ))
    }

@delegate:ResourceContentHash(-206065509)
internal val Res.string.discover_button_collection_get_open_worlds: StringResource by lazy {
      StringResource("string:discover_button_collection_get_open_worlds", "discover_button_collection_get_open_worlds", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 11098, 70),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 12486, 74),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 12202, 78),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 12798, 78),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 11914, 74),
      ))
    }

@delegate:ResourceContentHash(1428654420)
internal val Res.string.discover_button_download: StringResource by lazy {
      StringResource("string:discover_button_download", "discover_button_download", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 11169, 44),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 12561, 52),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 12281, 44),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 12877, 52),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 11989, 40),
      ))
    }

@delegate:ResourceContentHash(1434989294)
internal val Res.string.discover_button_download_category: StringResource by lazy {
      StringResource("string:discover_button_download_category", "discover_button_download_category", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 11214, 57),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 12614, 65),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 12326, 61),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 12930, 65),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 12030, 57),
      ))
    }

@delegate:ResourceContentHash(1103238675)
internal val Res.string.discover_button_download_collection: StringResource by lazy {
      StringResource("string:discover_button_download_collection", "discover_button_download_collection", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 11272, 71),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 12680, 75),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 12388, 71),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 12996, 79),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 12088, 67),
      ))
    }

@delegate:ResourceContentHash(-2082740300)
internal val Res.string.discover_button_download_free: StringResource by lazy {
      StringResource("string:discover_button_download_free", "discover_button_download_free", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 11344, 65),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 12756, 81),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 12460, 69),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 13076, 85),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 12156, 65),
      ))
    }

@delegate:ResourceContentHash(205223885)
internal val Res.string.discover_button_featured_carousel_next: StringResource by lazy {
      StringResource("string:discover_button_featured_carousel_next", "discover_button_featured_carousel_next", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 11410, 54),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 12838, 54),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 12530, 58),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 13162, 58),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 12222, 58),
      ))
    }

@delegate:ResourceContentHash(-1388401887)
internal val Res.string.discover_button_featured_carousel_previous: StringResource by lazy {
      StringResource("string:discover_button_featured_carousel_previous", "discover_button_featured_carousel_previous", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 11465, 62),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 12893, 62),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 12589, 62),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 13221, 66),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 12281, 62),
      ))
    }

@delegate:ResourceContentHash(1402174391)
internal val Res.string.discover_button_subscribe: StringResource by lazy {
      StringResource("string:discover_button_subscribe", "discover_button_subscribe", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 11528, 45),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 12956, 49),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 12652, 49),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 13288, 45),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 12344, 45),
      ))
    }

@delegate:ResourceContentHash(1543797461)
internal val Res.string.discover_button_update: StringResource by lazy {
      StringResource("string:discover_button_update", "discover_button_update", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 11574, 38),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 13006, 50),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 12702, 46),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 13334, 50),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 12390, 42),
      ))
    }

@delegate:ResourceContentHash(-8439309)
internal val Res.string.discover_button_update_later: StringResource by lazy {
      StringResource("string:discover_button_update_later", "discover_button_update_later", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 11613, 44),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 13057, 48),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 12749, 52),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 13385, 48),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 12433, 52),
      ))
    }

@delegate:ResourceContentHash(-1058325399)
internal val Res.string.discover_collection_tile_new_badge: StringResource by lazy {
      StringResource("string:discover_collection_tile_new_badge", "discover_collection_tile_new_badge", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 11658, 46),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 13106, 46),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 12802, 50),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 13434, 54),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 12486, 50),
      ))
    }

@delegate:ResourceContentHash(-1766144219)
internal val Res.string.discover_dialog_body_mixed_scenes_message: StringResource by lazy {
      StringResource("string:discover_dialog_body_mixed_scenes_message", "discover_dialog_body_mixed_scenes_message", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 11705, 153),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 13153, 157),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 12853, 169),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 13489, 177),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 12537, 149),
      ))
    }

@delegate:ResourceContentHash(-69999800)
internal val Res.string.discover_dialog_body_mixed_scenes_message_with_free: StringResource by lazy {
      StringResource("string:discover_dialog_body_mixed_scenes_message_with_free", "discover_dialog_body_mixed_scenes_message_with_free", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 11859, 207),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 13311, 223),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 13023, 219),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 13667, 255),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 12687, 191),
      ))
    }

@delegate:ResourceContentHash(-1300745413)
internal val Res.string.discover_dialog_title_open_worlds_content: StringResource by lazy {
      StringResource("string:discover_dialog_title_open_worlds_content", "discover_dialog_title_open_worlds_content", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 12067, 77),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 13535, 77),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 13243, 81),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 13923, 77),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 12879, 81),
      ))
    }

@delegate:ResourceContentHash(1116815876)
internal val Res.string.discover_label_collection_eyebrow: StringResource by lazy {
      StringResource("string:discover_label_collection_eyebrow", "discover_label_collection_eyebrow", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 12145, 57),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 13613, 53),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 13325, 57),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 14001, 57),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 12961, 53),
      ))
    }

@delegate:ResourceContentHash(1205124477)
internal val Res.string.discover_label_collection_new: StringResource by lazy {
      StringResource("string:discover_label_collection_new", "discover_label_collection_new", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 12347, 41),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 13823, 41),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 13593, 45),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 14281, 49),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 13225, 45),
      ))
    }

@delegate:ResourceContentHash(-1579308289)
internal val Res.string.discover_label_collection_on_device: StringResource by lazy {
      StringResource("string:discover_label_collection_on_device", "discover_label_collection_on_device", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 12389, 55),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 13865, 63),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 13639, 67),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 14331, 63),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 13271, 63),
      ))
    }

@delegate:ResourceContentHash(-1083988494)
internal val Res.string.discover_label_featured_tag_new: StringResource by lazy {
      StringResource("string:discover_label_featured_tag_new", "discover_label_featured_tag_new", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 12542, 43),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 14022, 43),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 13834, 47),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 14522, 51),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 13454, 47),
      ))
    }

@delegate:ResourceContentHash(404368812)
internal val Res.string.discover_label_featured_tag_updated: StringResource by lazy {
      StringResource("string:discover_label_featured_tag_updated", "discover_label_featured_tag_updated", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 12586, 55),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 14066, 59),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 13882, 59),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 14574, 59),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 13502, 59),
      ))
    }

@delegate:ResourceContentHash(-21735244)
internal val Res.string.discover_message_update_required: StringResource by lazy {
      StringResource("string:discover_message_update_required", "discover_message_update_required", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 12642, 96),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 14126, 116),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 13942, 96),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 14634, 124),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 13562, 96),
      ))
    }

@delegate:ResourceContentHash(753564566)
internal val Res.string.discover_title_collections: StringResource by lazy {
      StringResource("string:discover_title_collections", "discover_title_collections", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 12739, 50),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 14243, 50),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 14039, 50),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 14759, 50),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 13659, 50),
      ))
    }

@delegate:ResourceContentHash(1985130344)
internal val Res.string.discover_title_discover: StringResource by lazy {
      StringResource("string:discover_title_discover", "discover_title_discover", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 12790, 43),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 14294, 43),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 14090, 43),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 14810, 47),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 13710, 43),
      ))
    }

@delegate:ResourceContentHash(1928539737)
internal val Res.string.discover_title_featured: StringResource by lazy {
      StringResource("string:discover_title_featured", "discover_title_featured", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 12834, 43),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 14338, 43),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 14134, 47),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 14858, 43),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 13754, 43),
      ))
    }

@delegate:ResourceContentHash(1696998984)
internal val Res.string.discover_title_no_internet_connection: StringResource by lazy {
      StringResource("string:discover_title_no_internet_connection", "discover_title_no_internet_connection", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 12878, 77),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 14382, 77),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 14182, 77),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 14902, 81),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 13798, 81),
      ))
    }

@delegate:ResourceContentHash(-1135512460)
internal val Res.string.dismiss_tutorial_update: StringResource by lazy {
      StringResource("string:dismiss_tutorial_update", "dismiss_tutorial_update", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 12956, 43),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 14460, 47),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 14260, 43),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 14984, 51),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 13880, 47),
      ))
    }

@delegate:ResourceContentHash(-1681057359)
internal val Res.string.downloader_button_retry: StringResource by lazy {
      StringResource("string:downloader_button_retry", "downloader_button_retry", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 13000, 39),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 14508, 55),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 14304, 47),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 15036, 47),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 13928, 55),
      ))
    }

@delegate:ResourceContentHash(-681565815)
internal val Res.string.downloader_label_repair: StringResource by lazy {
      StringResource("string:downloader_label_repair", "downloader_label_repair", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 13132, 39),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 14656, 47),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 14470, 43),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 15234, 43),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 14102, 43),
      ))
    }

@delegate:ResourceContentHash(-570605178)
internal val Res.string.downloader_label_total_size: StringResource by lazy {
      StringResource("string:downloader_label_total_size", "downloader_label_total_size", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 13172, 51),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 14704, 51),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 14514, 51),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 15278, 51),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 14146, 51),
      ))
    }

@delegate:ResourceContentHash(-1631065612)
internal val Res.string.downloader_label_updates: StringResource by lazy {
      StringResource("string:downloader_label_updates", "downloader_label_updates", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 13224, 44),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 14756, 44),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 14566, 52),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 15330, 52),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 14198, 52),
      ))
    }

@delegate:ResourceContentHash(458852869)
internal val Res.string.downloader_message_repair_failed: StringResource by lazy {
      StringResource("string:downloader_message_repair_failed", "downloader_message_repair_failed", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 13269, 88),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 14801, 120),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 14619, 104),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 15383, 104),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 14251, 84),
      ))
    }

@delegate:ResourceContentHash(1680233598)
internal val Res.string.downloader_message_update_available: StringResource by lazy {
      StringResource("string:downloader_message_update_available", "downloader_message_update_available", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 13358, 111),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 14922, 127),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 14724, 127),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 15488, 127),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 14336, 127),
      ))
    }

@delegate:ResourceContentHash(642665276)
internal val Res.string.downloader_message_update_failed: StringResource by lazy {
      StringResource("string:downloader_message_update_failed", "downloader_message_update_failed", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 13470, 88),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 15050, 128),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 14852, 120),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 15616, 112),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 14464, 112),
      ))
    }

@delegate:ResourceContentHash(1145395933)
internal val Res.string.edit_label_add_to_available_ambiences: StringResource by lazy {
      StringResource("string:edit_label_add_to_available_ambiences", "edit_label_add_to_available_ambiences", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 13559, 77),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 15179, 93),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 14973, 85),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 15729, 89),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 14577, 93),
      ))
    }

@delegate:ResourceContentHash(-1167984416)
internal val Res.string.edit_label_add_to_available_one_shots: StringResource by lazy {
      StringResource("string:edit_label_add_to_available_one_shots", "edit_label_add_to_available_one_shots", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 13637, 77),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 15273, 89),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 15059, 85),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 15819, 89),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 14671, 89),
      ))
    }

@delegate:ResourceContentHash(-32463140)
internal val Res.string.edit_label_add_to_scenes_saved_ambiences: StringResource by lazy {
      StringResource("string:edit_label_add_to_scenes_saved_ambiences", "edit_label_add_to_scenes_saved_ambiences", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 13715, 80),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 15363, 92),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 15145, 84),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 15909, 92),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 14761, 84),
      ))
    }

@InternalResourceApi
internal fun _collectCommonMainString1Resources(map: MutableMap<String, StringResource>) {
  map.put("common_label_open_worlds_subscription", Res.string.common_label_open_worlds_subscription)
  map.put("common_label_playlist_usage", Res.string.common_label_playlist_usage)
  map.put("common_label_scenes", Res.string.common_label_scenes)
  map.put("common_message_ambience_added_all", Res.string.common_message_ambience_added_all)
  map.put("common_message_ambience_added_current", Res.string.common_message_ambience_added_current)
  map.put("common_message_demo_mode_feature_disabled", Res.string.common_message_demo_mode_feature_disabled)
  map.put("common_message_one_shot_added_all", Res.string.common_message_one_shot_added_all)
  map.put("common_message_one_shot_added_current", Res.string.common_message_one_shot_added_current)
  map.put("common_message_repair_already_in_progress", Res.string.common_message_repair_already_in_progress)
  map.put("common_message_repair_failed", Res.string.common_message_repair_failed)
  map.put("common_message_repair_not_needed", Res.string.common_message_repair_not_needed)
  map.put("common_message_scene_configuration_saved", Res.string.common_message_scene_configuration_saved)
  map.put("common_no_thanks", Res.string.common_no_thanks)
  map.put("common_title_pocket_bard", Res.string.common_title_pocket_bard)
  map.put("consent_update_data_consent_body", Res.string.consent_update_data_consent_body)
  map.put("consent_update_data_consent_title", Res.string.consent_update_data_consent_title)
  map.put("consent_update_tos_body", Res.string.consent_update_tos_body)
  map.put("consent_update_tos_title", Res.string.consent_update_tos_title)
  map.put("content_migration_body_message", Res.string.content_migration_body_message)
  map.put("content_migration_body_size_estimate", Res.string.content_migration_body_size_estimate)
  map.put("content_migration_error_disk_full", Res.string.content_migration_error_disk_full)
  map.put("content_migration_error_unknown", Res.string.content_migration_error_unknown)
  map.put("content_migration_phase_downloading", Res.string.content_migration_phase_downloading)
  map.put("content_migration_phase_installing", Res.string.content_migration_phase_installing)
  map.put("content_migration_support_link", Res.string.content_migration_support_link)
  map.put("content_migration_support_prefix", Res.string.content_migration_support_prefix)
  map.put("content_migration_title", Res.string.content_migration_title)
  map.put("description_navigate_up", Res.string.description_navigate_up)
  map.put("desktop_already_running_body", Res.string.desktop_already_running_body)
  map.put("desktop_already_running_title", Res.string.desktop_already_running_title)
  map.put("desktop_dismiss", Res.string.desktop_dismiss)
  map.put("desktop_storage_error_body", Res.string.desktop_storage_error_body)
  map.put("desktop_storage_error_button_quit", Res.string.desktop_storage_error_button_quit)
  map.put("desktop_storage_error_title", Res.string.desktop_storage_error_title)
  map.put("detail_button_preview_play", Res.string.detail_button_preview_play)
  map.put("detail_button_preview_stop", Res.string.detail_button_preview_stop)
  map.put("detail_label_default_effects", Res.string.detail_label_default_effects)
  map.put("detail_label_default_effects_description", Res.string.detail_label_default_effects_description)
  map.put("detail_label_free", Res.string.detail_label_free)
  map.put("detail_label_last_updated", Res.string.detail_label_last_updated)
  map.put("detail_label_open_worlds", Res.string.detail_label_open_worlds)
  map.put("detail_label_premium_size", Res.string.detail_label_premium_size)
  map.put("detail_label_see_less", Res.string.detail_label_see_less)
  map.put("detail_label_see_more", Res.string.detail_label_see_more)
  map.put("discover_action_all", Res.string.discover_action_all)
  map.put("discover_body_no_internet_connection", Res.string.discover_body_no_internet_connection)
  map.put("discover_button_all_collections", Res.string.discover_button_all_collections)
  map.put("discover_button_collection_downloading", Res.string.discover_button_collection_downloading)
  map.put("discover_button_collection_get_open_worlds", Res.string.discover_button_collection_get_open_worlds)
  map.put("discover_button_download", Res.string.discover_button_download)
  map.put("discover_button_download_category", Res.string.discover_button_download_category)
  map.put("discover_button_download_collection", Res.string.discover_button_download_collection)
  map.put("discover_button_download_free", Res.string.discover_button_download_free)
  map.put("discover_button_featured_carousel_next", Res.string.discover_button_featured_carousel_next)
  map.put("discover_button_featured_carousel_previous", Res.string.discover_button_featured_carousel_previous)
  map.put("discover_button_subscribe", Res.string.discover_button_subscribe)
  map.put("discover_button_update", Res.string.discover_button_update)
  map.put("discover_button_update_later", Res.string.discover_button_update_later)
  map.put("discover_collection_tile_new_badge", Res.string.discover_collection_tile_new_badge)
  map.put("discover_dialog_body_mixed_scenes_message", Res.string.discover_dialog_body_mixed_scenes_message)
  map.put("discover_dialog_body_mixed_scenes_message_with_free", Res.string.discover_dialog_body_mixed_scenes_message_with_free)
  map.put("discover_dialog_title_open_worlds_content", Res.string.discover_dialog_title_open_worlds_content)
  map.put("discover_label_collection_eyebrow", Res.string.discover_label_collection_eyebrow)
  map.put("discover_label_collection_new", Res.string.discover_label_collection_new)
  map.put("discover_label_collection_on_device", Res.string.discover_label_collection_on_device)
  map.put("discover_label_featured_tag_new", Res.string.discover_label_featured_tag_new)
  map.put("discover_label_featured_tag_updated", Res.string.discover_label_featured_tag_updated)
  map.put("discover_message_update_required", Res.string.discover_message_update_required)
  map.put("discover_title_collections", Res.string.discover_title_collections)
  map.put("discover_title_discover", Res.string.discover_title_discover)
  map.put("discover_title_featured", Res.string.discover_title_featured)
  map.put("discover_title_no_internet_connection", Res.string.discover_title_no_internet_connection)
  map.put("dismiss_tutorial_update", Res.string.dismiss_tutorial_update)
  map.put("downloader_button_retry", Res.string.downloader_button_retry)
  map.put("downloader_label_repair", Res.string.downloader_label_repair)
  map.put("downloader_label_total_size", Res.string.downloader_label_total_size)
  map.put("downloader_label_updates", Res.string.downloader_label_updates)
  map.put("downloader_message_repair_failed", Res.string.downloader_message_repair_failed)
  map.put("downloader_message_update_available", Res.string.downloader_message_update_available)
  map.put("downloader_message_update_failed", Res.string.downloader_message_update_failed)
  map.put("edit_label_add_to_available_ambiences", Res.string.edit_label_add_to_available_ambiences)
  map.put("edit_label_add_to_available_one_shots", Res.string.edit_label_add_to_available_one_shots)
  map.put("edit_label_add_to_scenes_saved_ambiences", Res.string.edit_label_add_to_scenes_saved_ambiences)
}
