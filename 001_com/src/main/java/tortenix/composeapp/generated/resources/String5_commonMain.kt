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

@delegate:ResourceContentHash(1118286032)
internal val Res.string.search_button_download_effect: StringResource by lazy {
      StringResource("string:search_button_download_effect", "search_button_download_effect", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 33581, 57),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 37349, 65),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 36471, 61),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 38787, 65),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 35947, 57),
      ))
    }

@delegate:ResourceContentHash(-153556853)
internal val Res.string.search_button_downloaded: StringResource by lazy {
      StringResource("string:search_button_downloaded", "search_button_downloaded", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 33639, 48),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 37415, 52),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 36533, 48),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 38853, 52),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 36005, 44),
      ))
    }

@delegate:ResourceContentHash(-1604437468)
internal val Res.string.search_button_not_downloaded: StringResource by lazy {
      StringResource("string:search_button_not_downloaded", "search_button_not_downloaded", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 33688, 56),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 37468, 64),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 36582, 56),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 38906, 60),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 36050, 52),
      ))
    }

@delegate:ResourceContentHash(1276675558)
internal val Res.string.search_chip_filter_option_all: StringResource by lazy {
      StringResource("string:search_chip_filter_option_all", "search_chip_filter_option_all", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 33745, 41),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 37533, 45),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 36639, 45),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 38967, 45),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 36103, 45),
      ))
    }

@delegate:ResourceContentHash(389100198)
internal val Res.string.search_chip_filter_status: StringResource by lazy {
      StringResource("string:search_chip_filter_status", "search_chip_filter_status", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 33787, 41),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 37579, 41),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 36685, 41),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 39013, 41),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 36149, 41),
      ))
    }

@delegate:ResourceContentHash(-1188417258)
internal val Res.string.search_chip_filter_type: StringResource by lazy {
      StringResource("string:search_chip_filter_type", "search_chip_filter_type", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 33829, 39),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 37621, 35),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 36727, 39),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 39055, 39),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 36191, 39),
      ))
    }

@delegate:ResourceContentHash(-230873221)
internal val Res.string.search_label_clear_query: StringResource by lazy {
      StringResource("string:search_label_clear_query", "search_label_clear_query", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 33869, 48),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 37657, 48),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 36767, 56),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 39095, 60),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 36231, 52),
      ))
    }

@delegate:ResourceContentHash(779123321)
internal val Res.string.search_label_empty_body: StringResource by lazy {
      StringResource("string:search_label_empty_body", "search_label_empty_body", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 33918, 103),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 37706, 107),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 36824, 91),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 39156, 127),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 36284, 99),
      ))
    }

@delegate:ResourceContentHash(86878786)
internal val Res.string.search_label_no_results: StringResource by lazy {
      StringResource("string:search_label_no_results", "search_label_no_results", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 34022, 47),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 37814, 55),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 36916, 51),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 39284, 51),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 36384, 55),
      ))
    }

@delegate:ResourceContentHash(-1053884678)
internal val Res.string.search_label_placeholder: StringResource by lazy {
      StringResource("string:search_label_placeholder", "search_label_placeholder", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 34070, 40),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 37870, 40),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 36968, 40),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 39336, 48),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 36440, 44),
      ))
    }

@delegate:ResourceContentHash(-720018751)
internal val Res.string.search_label_start_your_quest: StringResource by lazy {
      StringResource("string:search_label_start_your_quest", "search_label_start_your_quest", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 34111, 61),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 37911, 65),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 37009, 65),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 39385, 69),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 36485, 61),
      ))
    }

@delegate:ResourceContentHash(1927865329)
internal val Res.string.search_label_status_filter_options: StringResource by lazy {
      StringResource("string:search_label_status_filter_options", "search_label_status_filter_options", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 34173, 70),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 37977, 82),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 37075, 82),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 39455, 78),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 36547, 82),
      ))
    }

@delegate:ResourceContentHash(-1233814547)
internal val Res.string.search_label_try_refining_your_search: StringResource by lazy {
      StringResource("string:search_label_try_refining_your_search", "search_label_try_refining_your_search", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 34244, 81),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 38060, 93),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 37158, 85),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 39534, 93),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 36630, 81),
      ))
    }

@delegate:ResourceContentHash(636624039)
internal val Res.string.search_label_type_filter_options: StringResource by lazy {
      StringResource("string:search_label_type_filter_options", "search_label_type_filter_options", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 34326, 68),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 38154, 76),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 37244, 76),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 39628, 76),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 36712, 76),
      ))
    }

@delegate:ResourceContentHash(-1829607477)
internal val Res.string.search_placeholder_search_for_scenes_and_sound_effects: StringResource by lazy {
      StringResource("string:search_placeholder_search_for_scenes_and_sound_effects", "search_placeholder_search_for_scenes_and_sound_effects", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 34395, 110),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 38231, 110),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 37321, 110),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 39705, 122),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 36789, 106),
      ))
    }

@delegate:ResourceContentHash(1269985502)
internal val Res.string.sound_engine_service_message_bank_management_failed: StringResource by lazy {
      StringResource("string:sound_engine_service_message_bank_management_failed", "sound_engine_service_message_bank_management_failed", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 34506, 107),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 38342, 119),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 37432, 115),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 39828, 119),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 36896, 123),
      ))
    }

@delegate:ResourceContentHash(-402441659)
internal val Res.string.sound_engine_service_message_engine_error_state: StringResource by lazy {
      StringResource("string:sound_engine_service_message_engine_error_state", "sound_engine_service_message_engine_error_state", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 34614, 131),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 38462, 147),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 37548, 131),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 39948, 159),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 37020, 123),
      ))
    }

@delegate:ResourceContentHash(276944790)
internal val Res.string.sound_engine_service_message_failed_initialization: StringResource by lazy {
      StringResource("string:sound_engine_service_message_failed_initialization", "sound_engine_service_message_failed_initialization", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 34746, 110),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 38610, 122),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 37680, 110),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 40108, 110),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 37144, 114),
      ))
    }

@delegate:ResourceContentHash(-2040937987)
internal val Res.string.subscription_body_subscribe_to_unlock: StringResource by lazy {
      StringResource("string:subscription_body_subscribe_to_unlock", "subscription_body_subscribe_to_unlock", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 34857, 133),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 38733, 145),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 37791, 153),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 40219, 165),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 37259, 141),
      ))
    }

@delegate:ResourceContentHash(59767909)
internal val Res.string.subscription_body_waiting_purchase_confirmation: StringResource by lazy {
      StringResource("string:subscription_body_waiting_purchase_confirmation", "subscription_body_waiting_purchase_confirmation", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 34991, 159),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 38879, 179),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 37945, 163),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 40385, 179),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 37401, 175),
      ))
    }

@delegate:ResourceContentHash(-1199087993)
internal val Res.string.subscription_button_already_subscribed: StringResource by lazy {
      StringResource("string:subscription_button_already_subscribed", "subscription_button_already_subscribed", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 35151, 74),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 39059, 70),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 38109, 74),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 40565, 70),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 37577, 70),
      ))
    }

@delegate:ResourceContentHash(1160366046)
internal val Res.string.subscription_button_profiles: StringResource by lazy {
      StringResource("string:subscription_button_profiles", "subscription_button_profiles", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 35226, 52),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 39130, 40),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 38184, 52),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 40636, 52),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 37648, 52),
      ))
    }

@delegate:ResourceContentHash(-506844053)
internal val Res.string.subscription_button_subscribe: StringResource by lazy {
      StringResource("string:subscription_button_subscribe", "subscription_button_subscribe", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 35279, 49),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 39171, 53),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 38237, 53),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 40689, 49),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 37701, 49),
      ))
    }

@delegate:ResourceContentHash(-1033387008)
internal val Res.string.subscription_button_try_again: StringResource by lazy {
      StringResource("string:subscription_button_try_again", "subscription_button_try_again", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 35329, 49),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 39225, 61),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 38291, 53),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 40739, 53),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 37751, 61),
      ))
    }

@delegate:ResourceContentHash(-1520814936)
internal val Res.string.subscription_dialog_already_subscribed_support_notice: StringResource by lazy {
      StringResource("string:subscription_dialog_already_subscribed_support_notice", "subscription_dialog_already_subscribed_support_notice", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 35379, 137),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 39287, 141),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 38345, 133),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 40793, 141),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 37813, 133),
      ))
    }

@delegate:ResourceContentHash(844109338)
internal val Res.string.subscription_dialog_body_already_subscribed: StringResource by lazy {
      StringResource("string:subscription_dialog_body_already_subscribed", "subscription_dialog_body_already_subscribed", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 35517, 151),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 39429, 167),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 38479, 167),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 40935, 175),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 37947, 147),
      ))
    }

@delegate:ResourceContentHash(915485974)
internal val Res.string.subscription_dialog_body_manage: StringResource by lazy {
      StringResource("string:subscription_dialog_body_manage", "subscription_dialog_body_manage", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 35669, 119),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 39597, 123),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 38647, 115),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 41111, 135),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 38095, 111),
      ))
    }

@delegate:ResourceContentHash(-1993946721)
internal val Res.string.subscription_dialog_body_open_worlds_content: StringResource by lazy {
      StringResource("string:subscription_dialog_body_open_worlds_content", "subscription_dialog_body_open_worlds_content", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 35789, 132),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 39721, 148),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 38763, 152),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 41247, 148),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 38207, 144),
      ))
    }

@delegate:ResourceContentHash(-1445262592)
internal val Res.string.subscription_dialog_body_promotion: StringResource by lazy {
      StringResource("string:subscription_dialog_body_promotion", "subscription_dialog_body_promotion", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 35922, 94),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 39870, 86),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 38916, 94),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 41396, 102),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 38352, 94),
      ))
    }

@delegate:ResourceContentHash(1160067372)
internal val Res.string.subscription_dialog_body_promotion_no_expiration: StringResource by lazy {
      StringResource("string:subscription_dialog_body_promotion_no_expiration", "subscription_dialog_body_promotion_no_expiration", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 36017, 116),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 39957, 112),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 39011, 116),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 41499, 124),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 38447, 124),
      ))
    }

@delegate:ResourceContentHash(1079335148)
internal val Res.string.subscription_dialog_body_trial: StringResource by lazy {
      StringResource("string:subscription_dialog_body_trial", "subscription_dialog_body_trial", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 36134, 78),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 40070, 98),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 39128, 86),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 41624, 90),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 38572, 86),
      ))
    }

@delegate:ResourceContentHash(1652793802)
internal val Res.string.subscription_dialog_body_trial_no_expiration: StringResource by lazy {
      StringResource("string:subscription_dialog_body_trial_no_expiration", "subscription_dialog_body_trial_no_expiration", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 36213, 84),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 40169, 108),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 39215, 92),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 41715, 96),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 38659, 96),
      ))
    }

@delegate:ResourceContentHash(-1248616401)
internal val Res.string.subscription_dialog_title_already_subscribed: StringResource by lazy {
      StringResource("string:subscription_dialog_title_already_subscribed", "subscription_dialog_title_already_subscribed", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 36298, 76),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 40278, 76),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 39308, 68),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 41812, 72),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 38756, 76),
      ))
    }

@delegate:ResourceContentHash(-1247865873)
internal val Res.string.subscription_dialog_title_open_worlds_content: StringResource by lazy {
      StringResource("string:subscription_dialog_title_open_worlds_content", "subscription_dialog_title_open_worlds_content", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 36375, 81),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 40355, 81),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 39377, 85),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 41885, 81),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 38833, 85),
      ))
    }

@delegate:ResourceContentHash(776259961)
internal val Res.string.subscription_error_auth_failed: StringResource by lazy {
      StringResource("string:subscription_error_auth_failed", "subscription_error_auth_failed", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 36457, 82),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 40437, 106),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 39463, 102),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 41967, 98),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 38919, 82),
      ))
    }

@delegate:ResourceContentHash(-407890761)
internal val Res.string.subscription_error_auth_prepare_failed: StringResource by lazy {
      StringResource("string:subscription_error_auth_prepare_failed", "subscription_error_auth_prepare_failed", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 36540, 118),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 40544, 142),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 39566, 130),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 42066, 130),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 39002, 118),
      ))
    }

@delegate:ResourceContentHash(-89823274)
internal val Res.string.subscription_error_browser_launch_failed: StringResource by lazy {
      StringResource("string:subscription_error_browser_launch_failed", "subscription_error_browser_launch_failed", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 36659, 136),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 40687, 160),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 39697, 144),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 42197, 156),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 39121, 144),
      ))
    }

@delegate:ResourceContentHash(-1939939821)
internal val Res.string.subscription_error_browser_unavailable: StringResource by lazy {
      StringResource("string:subscription_error_browser_unavailable", "subscription_error_browser_unavailable", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 36796, 102),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 40848, 114),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 39842, 122),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 42354, 126),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 39266, 114),
      ))
    }

@delegate:ResourceContentHash(1798654140)
internal val Res.string.subscription_error_generic: StringResource by lazy {
      StringResource("string:subscription_error_generic", "subscription_error_generic", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 36899, 86),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 40963, 102),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 39965, 86),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 42481, 98),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 39381, 78),
      ))
    }

@delegate:ResourceContentHash(843281401)
internal val Res.string.subscription_label_manage_subscription: StringResource by lazy {
      StringResource("string:subscription_label_manage_subscription", "subscription_label_manage_subscription", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 36986, 74),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 41066, 66),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 40052, 78),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 42580, 74),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 39460, 74),
      ))
    }

@delegate:ResourceContentHash(451012862)
internal val Res.string.subscription_label_store_apple_app_store: StringResource by lazy {
      StringResource("string:subscription_label_store_apple_app_store", "subscription_label_store_apple_app_store", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 37061, 68),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 41133, 68),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 40131, 64),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 42655, 64),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 39535, 60),
      ))
    }

@delegate:ResourceContentHash(400608042)
internal val Res.string.subscription_label_store_google_play: StringResource by lazy {
      StringResource("string:subscription_label_store_google_play", "subscription_label_store_google_play", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 37130, 60),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 41202, 60),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 40196, 60),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 42720, 60),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 39596, 60),
      ))
    }

@delegate:ResourceContentHash(136368495)
internal val Res.string.subscription_label_store_paddle: StringResource by lazy {
      StringResource("string:subscription_label_store_paddle", "subscription_label_store_paddle", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 37191, 55),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 41263, 59),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 40257, 63),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 42781, 59),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 39657, 55),
      ))
    }

@delegate:ResourceContentHash(-777008238)
internal val Res.string.subscription_label_subscribed_through: StringResource by lazy {
      StringResource("string:subscription_label_subscribed_through", "subscription_label_subscribed_through", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 37247, 85),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 41323, 85),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 40321, 89),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 42841, 89),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 39713, 77),
      ))
    }

@delegate:ResourceContentHash(-1660974533)
internal val Res.string.subscription_label_you_are_subscribed: StringResource by lazy {
      StringResource("string:subscription_label_you_are_subscribed", "subscription_label_you_are_subscribed", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 37333, 69),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 41409, 65),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 40411, 65),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 42931, 69),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 39791, 69),
      ))
    }

@delegate:ResourceContentHash(1422614781)
internal val Res.string.subscription_open_worlds_explanation_content: StringResource by lazy {
      StringResource("string:subscription_open_worlds_explanation_content", "subscription_open_worlds_explanation_content", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 37403, 172),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 41475, 196),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 40477, 180),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 43001, 208),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 39861, 192),
      ))
    }

@delegate:ResourceContentHash(1166576834)
internal val Res.string.subscription_open_worlds_explanation_title: StringResource by lazy {
      StringResource("string:subscription_open_worlds_explanation_title", "subscription_open_worlds_explanation_title", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 37576, 78),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 41672, 78),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 40658, 82),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 43210, 86),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 40054, 82),
      ))
    }

@delegate:ResourceContentHash(1043103372)
internal val Res.string.subscription_subscribe: StringResource by lazy {
      StringResource("string:subscription_subscribe", "subscription_subscribe", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 37655, 42),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 41751, 46),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 40741, 46),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 43297, 42),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 40137, 42),
      ))
    }

@delegate:ResourceContentHash(952475604)
internal val Res.string.subscription_title_unlock_pocket_bard: StringResource by lazy {
      StringResource("string:subscription_title_unlock_pocket_bard", "subscription_title_unlock_pocket_bard", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 37698, 69),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 41798, 77),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 40788, 77),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 43340, 77),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 40180, 81),
      ))
    }

@delegate:ResourceContentHash(523779854)
internal val Res.string.subscription_title_waiting_purchase_confirmation: StringResource by lazy {
      StringResource("string:subscription_title_waiting_purchase_confirmation", "subscription_title_waiting_purchase_confirmation", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 37768, 92),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 41876, 84),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 40866, 84),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 43418, 92),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 40262, 84),
      ))
    }

@delegate:ResourceContentHash(-310890466)
internal val Res.string.title_search_rebel_radar: StringResource by lazy {
      StringResource("string:title_search_rebel_radar", "title_search_rebel_radar", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 37861, 40),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 41961, 40),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 40951, 40),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 43511, 44),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 40347, 44),
      ))
    }

@delegate:ResourceContentHash(-48716586)
internal val Res.string.tos_error_failed_to_open_in_app_browser: StringResource by lazy {
      StringResource("string:tos_error_failed_to_open_in_app_browser", "tos_error_failed_to_open_in_app_browser", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 37902, 87),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 42002, 103),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 40992, 87),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 43556, 91),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 40392, 95),
      ))
    }

@delegate:ResourceContentHash(-632327021)
internal val Res.string.tutorial_body_already_downloaded_town: StringResource by lazy {
      StringResource("string:tutorial_body_already_downloaded_town", "tutorial_body_already_downloaded_town", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 37990, 121),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 42106, 133),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 41080, 121),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 43648, 133),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 40488, 117),
      ))
    }

@delegate:ResourceContentHash(2085720085)
internal val Res.string.tutorial_body_build_your_world: StringResource by lazy {
      StringResource("string:tutorial_body_build_your_world", "tutorial_body_build_your_world", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 38112, 138),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 42240, 142),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 41202, 134),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 43782, 174),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 40606, 142),
      ))
    }

@delegate:ResourceContentHash(-650112469)
internal val Res.string.tutorial_body_download_finished_head_to_library: StringResource by lazy {
      StringResource("string:tutorial_body_download_finished_head_to_library", "tutorial_body_download_finished_head_to_library", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 38251, 135),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 42383, 159),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 41337, 139),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 43957, 159),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 40749, 139),
      ))
    }

@delegate:ResourceContentHash(-141395442)
internal val Res.string.tutorial_body_find_one_shots: StringResource by lazy {
      StringResource("string:tutorial_body_find_one_shots", "tutorial_body_find_one_shots", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 38387, 136),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 42543, 152),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 41477, 152),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 44117, 164),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 40889, 140),
      ))
    }

@delegate:ResourceContentHash(-702535354)
internal val Res.string.tutorial_body_go_back_to_discover: StringResource by lazy {
      StringResource("string:tutorial_body_go_back_to_discover", "tutorial_body_go_back_to_discover", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 38524, 85),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 42696, 97),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 41630, 89),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 44282, 93),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 41030, 89),
      ))
    }

@delegate:ResourceContentHash(-1204985872)
internal val Res.string.tutorial_body_go_to_library_to_start: StringResource by lazy {
      StringResource("string:tutorial_body_go_to_library_to_start", "tutorial_body_go_to_library_to_start", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 38610, 92),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 42794, 124),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 41720, 104),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 44376, 120),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 41120, 108),
      ))
    }

@delegate:ResourceContentHash(85684172)
internal val Res.string.tutorial_body_intensity_slider: StringResource by lazy {
      StringResource("string:tutorial_body_intensity_slider", "tutorial_body_intensity_slider", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 38703, 98),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 42919, 118),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 41825, 106),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 44497, 126),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 41229, 110),
      ))
    }

@delegate:ResourceContentHash(-2031681748)
internal val Res.string.tutorial_body_nearly_done: StringResource by lazy {
      StringResource("string:tutorial_body_nearly_done", "tutorial_body_nearly_done", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 38802, 125),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 43038, 141),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 41932, 117),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 44624, 133),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 41340, 133),
      ))
    }

@delegate:ResourceContentHash(-1047828902)
internal val Res.string.tutorial_body_play_ambience: StringResource by lazy {
      StringResource("string:tutorial_body_play_ambience", "tutorial_body_play_ambience", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 38928, 95),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 43180, 115),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 42050, 99),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 44758, 107),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 41474, 107),
      ))
    }

@delegate:ResourceContentHash(-1055908302)
internal val Res.string.tutorial_body_play_music: StringResource by lazy {
      StringResource("string:tutorial_body_play_music", "tutorial_body_play_music", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 39024, 80),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 43296, 88),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 42150, 96),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 44866, 100),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 41582, 96),
      ))
    }

@delegate:ResourceContentHash(137046216)
internal val Res.string.tutorial_body_tap_download_and_wait: StringResource by lazy {
      StringResource("string:tutorial_body_tap_download_and_wait", "tutorial_body_tap_download_and_wait", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 39105, 107),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 43385, 123),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 42247, 107),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 44967, 143),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 41679, 99),
      ))
    }

@delegate:ResourceContentHash(-1215819102)
internal val Res.string.tutorial_body_tap_town_to_get_started: StringResource by lazy {
      StringResource("string:tutorial_body_tap_town_to_get_started", "tutorial_body_tap_town_to_get_started", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 39213, 93),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 43509, 101),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 42355, 89),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 45111, 97),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 41779, 89),
      ))
    }

@delegate:ResourceContentHash(874416460)
internal val Res.string.tutorial_body_wait_for_download_finish: StringResource by lazy {
      StringResource("string:tutorial_body_wait_for_download_finish", "tutorial_body_wait_for_download_finish", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 39307, 98),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 43611, 110),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 42445, 90),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 45209, 106),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 41869, 86),
      ))
    }

@delegate:ResourceContentHash(246791621)
internal val Res.string.tutorial_body_welcome_to_your_library: StringResource by lazy {
      StringResource("string:tutorial_body_welcome_to_your_library", "tutorial_body_welcome_to_your_library", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 39406, 121),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 43722, 149),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 42536, 141),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 45316, 141),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 41956, 125),
      ))
    }

@delegate:ResourceContentHash(569998249)
internal val Res.string.tutorial_button_finish_tutorial: StringResource by lazy {
      StringResource("string:tutorial_button_finish_tutorial", "tutorial_button_finish_tutorial", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 39528, 59),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 43872, 63),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 42678, 63),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 45458, 67),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 42082, 63),
      ))
    }

@delegate:ResourceContentHash(1749325178)
internal val Res.string.tutorial_button_go_to_profile: StringResource by lazy {
      StringResource("string:tutorial_button_go_to_profile", "tutorial_button_go_to_profile", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 39588, 57),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 43936, 53),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 42742, 53),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 45526, 57),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 42146, 61),
      ))
    }

@delegate:ResourceContentHash(-581990984)
internal val Res.string.tutorial_message_please_select_explore: StringResource by lazy {
      StringResource("string:tutorial_message_please_select_explore", "tutorial_message_please_select_explore", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 39646, 94),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 43990, 98),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 42796, 98),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 45584, 114),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 42208, 98),
      ))
    }

@delegate:ResourceContentHash(-1594101806)
internal val Res.string.tutorial_message_please_select_intensity: StringResource by lazy {
      StringResource("string:tutorial_message_please_select_intensity", "tutorial_message_please_select_intensity", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 39741, 100),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 44089, 112),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 42895, 104),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 45699, 120),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 42307, 104),
      ))
    }

@delegate:ResourceContentHash(1373038857)
internal val Res.string.tutorial_message_you_can_access_tutorial_from_profile: StringResource by lazy {
      StringResource("string:tutorial_message_you_can_access_tutorial_from_profile", "tutorial_message_you_can_access_tutorial_from_profile", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 39842, 141),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 44202, 145),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 43000, 141),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 45820, 153),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 42412, 149),
      ))
    }

@delegate:ResourceContentHash(-1231036530)
internal val Res.string.tutorial_title_already_downloaded_town: StringResource by lazy {
      StringResource("string:tutorial_title_already_downloaded_town", "tutorial_title_already_downloaded_town", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 39984, 70),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 44348, 78),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 43142, 66),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 45974, 74),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 42562, 62),
      ))
    }

@delegate:ResourceContentHash(1470182364)
internal val Res.string.tutorial_title_build_your_world: StringResource by lazy {
      StringResource("string:tutorial_title_build_your_world", "tutorial_title_build_your_world", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 40055, 63),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 44427, 67),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 43209, 63),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 46049, 71),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 42625, 63),
      ))
    }

@delegate:ResourceContentHash(1121512773)
internal val Res.string.tutorial_title_download_your_first_scene: StringResource by lazy {
      StringResource("string:tutorial_title_download_your_first_scene", "tutorial_title_download_your_first_scene", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 40119, 84),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 44495, 92),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 43273, 84),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 46121, 96),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 42689, 80),
      ))
    }

@delegate:ResourceContentHash(-997541200)
internal val Res.string.tutorial_title_lets_set_up_the_scene: StringResource by lazy {
      StringResource("string:tutorial_title_lets_set_up_the_scene", "tutorial_title_lets_set_up_the_scene", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 40204, 76),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 44588, 84),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 43358, 72),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 46218, 72),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 42770, 72),
      ))
    }

@delegate:ResourceContentHash(-1420145356)
internal val Res.string.tutorial_title_nearly_done: StringResource by lazy {
      StringResource("string:tutorial_title_nearly_done", "tutorial_title_nearly_done", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 40281, 50),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 44673, 54),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 43431, 50),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 46291, 50),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 42843, 46),
      ))
    }

@delegate:ResourceContentHash(1292857059)
internal val Res.string.tutorial_title_set_the_mood_with_intensity_slider: StringResource by lazy {
      StringResource("string:tutorial_title_set_the_mood_with_intensity_slider", "tutorial_title_set_the_mood_with_intensity_slider", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 40332, 109),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 44728, 113),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 43482, 117),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 46342, 121),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 42890, 113),
      ))
    }

@delegate:ResourceContentHash(1423838139)
internal val Res.string.tutorial_title_welcome_to_your_library: StringResource by lazy {
      StringResource("string:tutorial_title_welcome_to_your_library", "tutorial_title_welcome_to_your_library", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 40442, 78),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 44842, 90),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 43600, 98),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 46464, 94),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 43004, 86),
      ))
    }

@delegate:ResourceContentHash(-50463791)
internal val Res.string.update_dialog_message: StringResource by lazy {
      StringResource("string:update_dialog_message", "update_dialog_message", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 40521, 125),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 44933, 149),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 43699, 145),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 46559, 177),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 43091, 133),
      ))
    }

@delegate:ResourceContentHash(1652158116)
internal val Res.string.view_sfx_details: StringResource by lazy {
      StringResource("string:view_sfx_details", "view_sfx_details", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 40647, 40),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 45083, 48),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 43845, 40),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 46737, 48),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 43225, 40),
      ))
    }

@InternalResourceApi
internal fun _collectCommonMainString5Resources(map: MutableMap<String, StringResource>) {
  map.put("search_button_download_effect", Res.string.search_button_download_effect)
  map.put("search_button_downloaded", Res.string.search_button_downloaded)
  map.put("search_button_not_downloaded", Res.string.search_button_not_downloaded)
  map.put("search_chip_filter_option_all", Res.string.search_chip_filter_option_all)
  map.put("search_chip_filter_status", Res.string.search_chip_filter_status)
  map.put("search_chip_filter_type", Res.string.search_chip_filter_type)
  map.put("search_label_clear_query", Res.string.search_label_clear_query)
  map.put("search_label_empty_body", Res.string.search_label_empty_body)
  map.put("search_label_no_results", Res.string.search_label_no_results)
  map.put("search_label_placeholder", Res.string.search_label_placeholder)
  map.put("search_label_start_your_quest", Res.string.search_label_start_your_quest)
  map.put("search_label_status_filter_options", Res.string.search_label_status_filter_options)
  map.put("search_label_try_refining_your_search", Res.string.search_label_try_refining_your_search)
  map.put("search_label_type_filter_options", Res.string.search_label_type_filter_options)
  map.put("search_placeholder_search_for_scenes_and_sound_effects", Res.string.search_placeholder_search_for_scenes_and_sound_effects)
  map.put("sound_engine_service_message_bank_management_failed", Res.string.sound_engine_service_message_bank_management_failed)
  map.put("sound_engine_service_message_engine_error_state", Res.string.sound_engine_service_message_engine_error_state)
  map.put("sound_engine_service_message_failed_initialization", Res.string.sound_engine_service_message_failed_initialization)
  map.put("subscription_body_subscribe_to_unlock", Res.string.subscription_body_subscribe_to_unlock)
  map.put("subscription_body_waiting_purchase_confirmation", Res.string.subscription_body_waiting_purchase_confirmation)
  map.put("subscription_button_already_subscribed", Res.string.subscription_button_already_subscribed)
  map.put("subscription_button_profiles", Res.string.subscription_button_profiles)
  map.put("subscription_button_subscribe", Res.string.subscription_button_subscribe)
  map.put("subscription_button_try_again", Res.string.subscription_button_try_again)
  map.put("subscription_dialog_already_subscribed_support_notice", Res.string.subscription_dialog_already_subscribed_support_notice)
  map.put("subscription_dialog_body_already_subscribed", Res.string.subscription_dialog_body_already_subscribed)
  map.put("subscription_dialog_body_manage", Res.string.subscription_dialog_body_manage)
  map.put("subscription_dialog_body_open_worlds_content", Res.string.subscription_dialog_body_open_worlds_content)
  map.put("subscription_dialog_body_promotion", Res.string.subscription_dialog_body_promotion)
  map.put("subscription_dialog_body_promotion_no_expiration", Res.string.subscription_dialog_body_promotion_no_expiration)
  map.put("subscription_dialog_body_trial", Res.string.subscription_dialog_body_trial)
  map.put("subscription_dialog_body_trial_no_expiration", Res.string.subscription_dialog_body_trial_no_expiration)
  map.put("subscription_dialog_title_already_subscribed", Res.string.subscription_dialog_title_already_subscribed)
  map.put("subscription_dialog_title_open_worlds_content", Res.string.subscription_dialog_title_open_worlds_content)
  map.put("subscription_error_auth_failed", Res.string.subscription_error_auth_failed)
  map.put("subscription_error_auth_prepare_failed", Res.string.subscription_error_auth_prepare_failed)
  map.put("subscription_error_browser_launch_failed", Res.string.subscription_error_browser_launch_failed)
  map.put("subscription_error_browser_unavailable", Res.string.subscription_error_browser_unavailable)
  map.put("subscription_error_generic", Res.string.subscription_error_generic)
  map.put("subscription_label_manage_subscription", Res.string.subscription_label_manage_subscription)
  map.put("subscription_label_store_apple_app_store", Res.string.subscription_label_store_apple_app_store)
  map.put("subscription_label_store_google_play", Res.string.subscription_label_store_google_play)
  map.put("subscription_label_store_paddle", Res.string.subscription_label_store_paddle)
  map.put("subscription_label_subscribed_through", Res.string.subscription_label_subscribed_through)
  map.put("subscription_label_you_are_subscribed", Res.string.subscription_label_you_are_subscribed)
  map.put("subscription_open_worlds_explanation_content", Res.string.subscription_open_worlds_explanation_content)
  map.put("subscription_open_worlds_explanation_title", Res.string.subscription_open_worlds_explanation_title)
  map.put("subscription_subscribe", Res.string.subscription_subscribe)
  map.put("subscription_title_unlock_pocket_bard", Res.string.subscription_title_unlock_pocket_bard)
  map.put("subscription_title_waiting_purchase_confirmation", Res.string.subscription_title_waiting_purchase_confirmation)
  map.put("title_search_rebel_radar", Res.string.title_search_rebel_radar)
  map.put("tos_error_failed_to_open_in_app_browser", Res.string.tos_error_failed_to_open_in_app_browser)
  map.put("tutorial_body_already_downloaded_town", Res.string.tutorial_body_already_downloaded_town)
  map.put("tutorial_body_build_your_world", Res.string.tutorial_body_build_your_world)
  map.put("tutorial_body_download_finished_head_to_library", Res.string.tutorial_body_download_finished_head_to_library)
  map.put("tutorial_body_find_one_shots", Res.string.tutorial_body_find_one_shots)
  map.put("tutorial_body_go_back_to_discover", Res.string.tutorial_body_go_back_to_discover)
  map.put("tutorial_body_go_to_library_to_start", Res.string.tutorial_body_go_to_library_to_start)
  map.put("tutorial_body_intensity_slider", Res.string.tutorial_body_intensity_slider)
  map.put("tutorial_body_nearly_done", Res.string.tutorial_body_nearly_done)
  map.put("tutorial_body_play_ambience", Res.string.tutorial_body_play_ambience)
  map.put("tutorial_body_play_music", Res.string.tutorial_body_play_music)
  map.put("tutorial_body_tap_download_and_wait", Res.string.tutorial_body_tap_download_and_wait)
  map.put("tutorial_body_tap_town_to_get_started", Res.string.tutorial_body_tap_town_to_get_started)
  map.put("tutorial_body_wait_for_download_finish", Res.string.tutorial_body_wait_for_download_finish)
  map.put("tutorial_body_welcome_to_your_library", Res.string.tutorial_body_welcome_to_your_library)
  map.put("tutorial_button_finish_tutorial", Res.string.tutorial_button_finish_tutorial)
  map.put("tutorial_button_go_to_profile", Res.string.tutorial_button_go_to_profile)
  map.put("tutorial_message_please_select_explore", Res.string.tutorial_message_please_select_explore)
  map.put("tutorial_message_please_select_intensity", Res.string.tutorial_message_please_select_intensity)
  map.put("tutorial_message_you_can_access_tutorial_from_profile", Res.string.tutorial_message_you_can_access_tutorial_from_profile)
  map.put("tutorial_title_already_downloaded_town", Res.string.tutorial_title_already_downloaded_town)
  map.put("tutorial_title_build_your_world", Res.string.tutorial_title_build_your_world)
  map.put("tutorial_title_download_your_first_scene", Res.string.tutorial_title_download_your_first_scene)
  map.put("tutorial_title_lets_set_up_the_scene", Res.string.tutorial_title_lets_set_up_the_scene)
  map.put("tutorial_title_nearly_done", Res.string.tutorial_title_nearly_done)
  map.put("tutorial_title_set_the_mood_with_intensity_slider", Res.string.tutorial_title_set_the_mood_with_intensity_slider)
  map.put("tutorial_title_welcome_to_your_library", Res.string.tutorial_title_welcome_to_your_library)
  map.put("update_dialog_message", Res.string.update_dialog_message)
  map.put("view_sfx_details", Res.string.view_sfx_details)
}
