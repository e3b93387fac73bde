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

@delegate:ResourceContentHash(-101021882)
internal val Res.string.playlists_shelf_state_collapsed: StringResource by lazy {
      StringResource("string:playlists_shelf_state_collapsed", "playlists_shelf_state_collapsed", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 26830, 51),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 29890, 55),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 29246, 55),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 31074, 51),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 28910, 51),
      ))
    }

@delegate:ResourceContentHash(497422505)
internal val Res.string.playlists_shelf_state_expanded: StringResource by lazy {
      StringResource("string:playlists_shelf_state_expanded", "playlists_shelf_state_expanded", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 26882, 50),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 29946, 54),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 29302, 50),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 31126, 54),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 28962, 50),
      ))
    }

@delegate:ResourceContentHash(395974731)
internal val Res.string.playlists_tile_label_last_played: StringResource by lazy {
      StringResource("string:playlists_tile_label_last_played", "playlists_tile_label_last_played", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 26933, 56),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 30001, 64),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 29353, 68),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 31181, 64),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 29013, 64),
      ))
    }

@delegate:ResourceContentHash(-206060203)
internal val Res.string.playlists_tile_label_now_playing: StringResource by lazy {
      StringResource("string:playlists_tile_label_now_playing", "playlists_tile_label_now_playing", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 26990, 56),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 30066, 60),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 29422, 60),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 31246, 68),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 29078, 60),
      ))
    }

@delegate:ResourceContentHash(1429294833)
internal val Res.string.playlists_title: StringResource by lazy {
      StringResource("string:playlists_title", "playlists_title", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 27047, 35),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 30127, 35),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 29483, 31),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 31315, 35),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 29139, 35),
      ))
    }

@delegate:ResourceContentHash(780496487)
internal val Res.string.playlists_undo_add_button_undo: StringResource by lazy {
      StringResource("string:playlists_undo_add_button_undo", "playlists_undo_add_button_undo", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 27083, 46),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 30163, 54),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 29515, 50),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 31351, 50),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 29175, 50),
      ))
    }

@delegate:ResourceContentHash(1230529526)
internal val Res.string.playlists_undo_add_error_storage: StringResource by lazy {
      StringResource("string:playlists_undo_add_error_storage", "playlists_undo_add_error_storage", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 27130, 84),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 30218, 116),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 29566, 80),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 31402, 96),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 29226, 96),
      ))
    }

@delegate:ResourceContentHash(1601500489)
internal val Res.string.playlists_undo_add_message_created: StringResource by lazy {
      StringResource("string:playlists_undo_add_message_created", "playlists_undo_add_message_created", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 27316, 74),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 30452, 74),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 29798, 70),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 31650, 74),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 29474, 70),
      ))
    }

@delegate:ResourceContentHash(-311215734)
internal val Res.string.playlists_undo_add_message_one: StringResource by lazy {
      StringResource("string:playlists_undo_add_message_one", "playlists_undo_add_message_one", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 27391, 62),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 30527, 74),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 29869, 66),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 31725, 66),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 29545, 70),
      ))
    }

@delegate:ResourceContentHash(-409962724)
internal val Res.string.profile_button_cancel: StringResource by lazy {
      StringResource("string:profile_button_cancel", "profile_button_cancel", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 27454, 37),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 30602, 41),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 29936, 41),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 31792, 41),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 29616, 41),
      ))
    }

@delegate:ResourceContentHash(1935000308)
internal val Res.string.profile_button_confirm: StringResource by lazy {
      StringResource("string:profile_button_confirm", "profile_button_confirm", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 27492, 42),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 30644, 46),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 29978, 42),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 31834, 42),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 29658, 42),
      ))
    }

@delegate:ResourceContentHash(1997617235)
internal val Res.string.profile_button_contact_support: StringResource by lazy {
      StringResource("string:profile_button_contact_support", "profile_button_contact_support", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 27535, 58),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 30691, 66),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 30021, 66),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 31877, 66),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 29701, 66),
      ))
    }

@delegate:ResourceContentHash(1787703596)
internal val Res.string.profile_button_delete_account: StringResource by lazy {
      StringResource("string:profile_button_delete_account", "profile_button_delete_account", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 27594, 57),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 30758, 57),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 30088, 57),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 31944, 65),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 29768, 57),
      ))
    }

@delegate:ResourceContentHash(-1352594816)
internal val Res.string.profile_button_sign_in_or_create_account: StringResource by lazy {
      StringResource("string:profile_button_sign_in_or_create_account", "profile_button_sign_in_or_create_account", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 27652, 88),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 30816, 88),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 30146, 92),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 32010, 92),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 29826, 84),
      ))
    }

@delegate:ResourceContentHash(-1022609848)
internal val Res.string.profile_button_toggle_password_visibility: StringResource by lazy {
      StringResource("string:profile_button_toggle_password_visibility", "profile_button_toggle_password_visibility", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 27741, 77),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 30905, 89),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 30239, 89),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 32103, 97),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 29911, 81),
      ))
    }

@delegate:ResourceContentHash(-1305884430)
internal val Res.string.profile_description_ad_measurement_ios: StringResource by lazy {
      StringResource("string:profile_description_ad_measurement_ios", "profile_description_ad_measurement_ios", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 27819, 142),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 30995, 154),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 30329, 154),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 32201, 158),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 29993, 162),
      ))
    }

@delegate:ResourceContentHash(-530385185)
internal val Res.string.profile_description_ad_measurement_ios_restart_note: StringResource by lazy {
      StringResource("string:profile_description_ad_measurement_ios_restart_note", "profile_description_ad_measurement_ios_restart_note", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 27962, 119),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 31150, 135),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 30484, 127),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 32360, 159),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 30156, 127),
      ))
    }

@delegate:ResourceContentHash(269439504)
internal val Res.string.profile_dialog_body_create_password: StringResource by lazy {
      StringResource("string:profile_dialog_body_create_password", "profile_dialog_body_create_password", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 28082, 127),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 31286, 151),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 30612, 147),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 32520, 147),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 30284, 127),
      ))
    }

@delegate:ResourceContentHash(-497584010)
internal val Res.string.profile_dialog_body_delete_account: StringResource by lazy {
      StringResource("string:profile_dialog_body_delete_account", "profile_dialog_body_delete_account", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 28210, 146),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 31438, 178),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 30760, 154),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 32668, 174),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 30412, 154),
      ))
    }

@delegate:ResourceContentHash(497567463)
internal val Res.string.profile_dialog_body_enter_confirm_new_password: StringResource by lazy {
      StringResource("string:profile_dialog_body_enter_confirm_new_password", "profile_dialog_body_enter_confirm_new_password", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 28357, 106),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 31617, 118),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 30915, 114),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 32843, 126),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 30567, 102),
      ))
    }

@delegate:ResourceContentHash(109024648)
internal val Res.string.profile_dialog_body_password_reset_confirmation: StringResource by lazy {
      StringResource("string:profile_dialog_body_password_reset_confirmation", "profile_dialog_body_password_reset_confirmation", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 28464, 139),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 31736, 159),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 31030, 151),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 32970, 167),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 30670, 135),
      ))
    }

@delegate:ResourceContentHash(-1500779593)
internal val Res.string.profile_dialog_body_verify_your_current_password: StringResource by lazy {
      StringResource("string:profile_dialog_body_verify_your_current_password", "profile_dialog_body_verify_your_current_password", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 28604, 120),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 31896, 132),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 31182, 120),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 33138, 132),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 30806, 108),
      ))
    }

@delegate:ResourceContentHash(-29288990)
internal val Res.string.profile_dialog_field_current_password: StringResource by lazy {
      StringResource("string:profile_dialog_field_current_password", "profile_dialog_field_current_password", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 28725, 69),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 32029, 69),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 31303, 69),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 33271, 73),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 30915, 61),
      ))
    }

@delegate:ResourceContentHash(513069728)
internal val Res.string.profile_dialog_title_confirm_current_password: StringResource by lazy {
      StringResource("string:profile_dialog_title_confirm_current_password", "profile_dialog_title_confirm_current_password", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 28795, 81),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 32099, 81),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 31373, 85),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 33345, 93),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 30977, 77),
      ))
    }

@delegate:ResourceContentHash(939117805)
internal val Res.string.profile_dialog_title_create_new_password: StringResource by lazy {
      StringResource("string:profile_dialog_title_create_new_password", "profile_dialog_title_create_new_password", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 28877, 76),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 32181, 80),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 31459, 84),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 33439, 88),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 31055, 76),
      ))
    }

@delegate:ResourceContentHash(-381121541)
internal val Res.string.profile_dialog_title_forgot_your_password: StringResource by lazy {
      StringResource("string:profile_dialog_title_forgot_your_password", "profile_dialog_title_forgot_your_password", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 28954, 77),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 32262, 77),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 31544, 89),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 33528, 81),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 31132, 77),
      ))
    }

@delegate:ResourceContentHash(1043569908)
internal val Res.string.profile_dialog_title_password_reset: StringResource by lazy {
      StringResource("string:profile_dialog_title_password_reset", "profile_dialog_title_password_reset", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 29032, 63),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 32340, 75),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 31634, 75),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 33610, 83),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 31210, 63),
      ))
    }

@delegate:ResourceContentHash(-1246973090)
internal val Res.string.profile_dialog_title_set_up_password: StringResource by lazy {
      StringResource("string:profile_dialog_title_set_up_password", "profile_dialog_title_set_up_password", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 29096, 68),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 32416, 72),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 31710, 80),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 33694, 76),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 31274, 72),
      ))
    }

@delegate:ResourceContentHash(2045101047)
internal val Res.string.profile_email_body_template: StringResource by lazy {
      StringResource("string:profile_email_body_template", "profile_email_body_template", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 29165, 179),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 32489, 191),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 31791, 167),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 33771, 191),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 31347, 163),
      ))
    }

@delegate:ResourceContentHash(920006128)
internal val Res.string.profile_email_subject_line_template: StringResource by lazy {
      StringResource("string:profile_email_subject_line_template", "profile_email_subject_line_template", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 29345, 63),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 32681, 63),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 31959, 71),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 33963, 71),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 31511, 67),
      ))
    }

@delegate:ResourceContentHash(-975553684)
internal val Res.string.profile_error_restore_failed: StringResource by lazy {
      StringResource("string:profile_error_restore_failed", "profile_error_restore_failed", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 29409, 88),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 32745, 108),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 32031, 88),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 34035, 92),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 31579, 92),
      ))
    }

@delegate:ResourceContentHash(-824197256)
internal val Res.string.profile_guard_delete: StringResource by lazy {
      StringResource("string:profile_guard_delete", "profile_guard_delete", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 29498, 36),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 32854, 40),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 32120, 40),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 34128, 40),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 31672, 40),
      ))
    }

@delegate:ResourceContentHash(-133649075)
internal val Res.string.profile_label_ad_tracking_allowed: StringResource by lazy {
      StringResource("string:profile_label_ad_tracking_allowed", "profile_label_ad_tracking_allowed", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 29535, 53),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 32895, 53),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 32161, 53),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 34169, 53),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 31713, 53),
      ))
    }

@delegate:ResourceContentHash(-534190277)
internal val Res.string.profile_label_ad_tracking_not_allowed: StringResource by lazy {
      StringResource("string:profile_label_ad_tracking_not_allowed", "profile_label_ad_tracking_not_allowed", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 29589, 61),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 32949, 65),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 32215, 61),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 34223, 65),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 31767, 65),
      ))
    }

@delegate:ResourceContentHash(-656025048)
internal val Res.string.profile_label_ad_tracking_not_set: StringResource by lazy {
      StringResource("string:profile_label_ad_tracking_not_set", "profile_label_ad_tracking_not_set", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 29651, 53),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 33015, 65),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 32277, 57),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 34289, 57),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 31833, 61),
      ))
    }

@delegate:ResourceContentHash(-2119254838)
internal val Res.string.profile_label_ad_tracking_restricted: StringResource by lazy {
      StringResource("string:profile_label_ad_tracking_restricted", "profile_label_ad_tracking_restricted", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 29705, 60),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 33081, 64),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 32335, 60),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 34347, 56),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 31895, 56),
      ))
    }

@delegate:ResourceContentHash(-611286258)
internal val Res.string.profile_label_create_account: StringResource by lazy {
      StringResource("string:profile_label_create_account", "profile_label_create_account", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 29766, 56),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 33146, 56),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 32396, 52),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 34404, 60),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 31952, 52),
      ))
    }

@delegate:ResourceContentHash(771849348)
internal val Res.string.profile_label_email: StringResource by lazy {
      StringResource("string:profile_label_email", "profile_label_email", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 29823, 35),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 33203, 35),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 32449, 35),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 34465, 35),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 32005, 35),
      ))
    }

@delegate:ResourceContentHash(1431344643)
internal val Res.string.profile_label_email_login: StringResource by lazy {
      StringResource("string:profile_label_email_login", "profile_label_email_login", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 29859, 57),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 33239, 61),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 32485, 69),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 34501, 65),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 32041, 57),
      ))
    }

@delegate:ResourceContentHash(-623009947)
internal val Res.string.profile_label_enter_email_password_reset: StringResource by lazy {
      StringResource("string:profile_label_enter_email_password_reset", "profile_label_enter_email_password_reset", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 29917, 112),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 33301, 132),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 32555, 136),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 34567, 144),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 32099, 124),
      ))
    }

@delegate:ResourceContentHash(25005558)
internal val Res.string.profile_label_open_tracking_settings: StringResource by lazy {
      StringResource("string:profile_label_open_tracking_settings", "profile_label_open_tracking_settings", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 30030, 76),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 33434, 84),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 32692, 76),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 34712, 84),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 32224, 96),
      ))
    }

@delegate:ResourceContentHash(-673826462)
internal val Res.string.profile_label_revisit_tutorial: StringResource by lazy {
      StringResource("string:profile_label_revisit_tutorial", "profile_label_revisit_tutorial", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 30107, 62),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 33519, 70),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 32769, 70),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 34797, 62),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 32321, 62),
      ))
    }

@delegate:ResourceContentHash(66631380)
internal val Res.string.profile_label_share_app: StringResource by lazy {
      StringResource("string:profile_label_share_app", "profile_label_share_app", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 30170, 51),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 33590, 47),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 32840, 55),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 34860, 63),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 32384, 55),
      ))
    }

@delegate:ResourceContentHash(714840954)
internal val Res.string.profile_message_account_created: StringResource by lazy {
      StringResource("string:profile_message_account_created", "profile_message_account_created", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 30222, 79),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 33638, 75),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 32896, 71),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 34924, 79),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 32440, 67),
      ))
    }

@delegate:ResourceContentHash(-1823342778)
internal val Res.string.profile_message_account_deleted_successfully: StringResource by lazy {
      StringResource("string:profile_message_account_deleted_successfully", "profile_message_account_deleted_successfully", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 30302, 92),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 33714, 88),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 32968, 88),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 35004, 96),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 32508, 84),
      ))
    }

@delegate:ResourceContentHash(-1601689262)
internal val Res.string.profile_message_contact_support_failure: StringResource by lazy {
      StringResource("string:profile_message_contact_support_failure", "profile_message_contact_support_failure", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 30395, 135),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 33803, 163),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 33057, 155),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 35101, 175),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 32593, 155),
      ))
    }

@delegate:ResourceContentHash(612834025)
internal val Res.string.profile_message_failed_to_open_notification_settings: StringResource by lazy {
      StringResource("string:profile_message_failed_to_open_notification_settings", "profile_message_failed_to_open_notification_settings", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 30531, 124),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 33967, 148),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 33213, 128),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 35277, 140),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 32749, 144),
      ))
    }

@delegate:ResourceContentHash(833699456)
internal val Res.string.profile_message_failed_to_open_store: StringResource by lazy {
      StringResource("string:profile_message_failed_to_open_store", "profile_message_failed_to_open_store", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 30656, 84),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 34116, 100),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 33342, 80),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 35418, 96),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 32894, 88),
      ))
    }

@delegate:ResourceContentHash(-980574940)
internal val Res.string.profile_message_failed_to_share: StringResource by lazy {
      StringResource("string:profile_message_failed_to_share", "profile_message_failed_to_share", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 30741, 79),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 34217, 87),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 33423, 79),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 35515, 95),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 32983, 91),
      ))
    }

@delegate:ResourceContentHash(-27000532)
internal val Res.string.profile_message_logged_out: StringResource by lazy {
      StringResource("string:profile_message_logged_out", "profile_message_logged_out", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 30821, 70),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 34305, 66),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 33503, 62),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 35611, 66),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 33075, 62),
      ))
    }

@delegate:ResourceContentHash(790186963)
internal val Res.string.profile_message_login_failed_apple: StringResource by lazy {
      StringResource("string:profile_message_login_failed_apple", "profile_message_login_failed_apple", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 30892, 78),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 34372, 90),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 33566, 94),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 35678, 90),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 33138, 82),
      ))
    }

@delegate:ResourceContentHash(-321497800)
internal val Res.string.profile_message_login_failed_google: StringResource by lazy {
      StringResource("string:profile_message_login_failed_google", "profile_message_login_failed_google", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 30971, 79),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 34463, 91),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 33661, 95),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 35769, 91),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 33221, 83),
      ))
    }

@delegate:ResourceContentHash(1227739774)
internal val Res.string.profile_message_login_successful: StringResource by lazy {
      StringResource("string:profile_message_login_successful", "profile_message_login_successful", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 31051, 64),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 34555, 68),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 33757, 68),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 35861, 68),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 33305, 72),
      ))
    }

@delegate:ResourceContentHash(1614549505)
internal val Res.string.profile_message_login_successful_apple: StringResource by lazy {
      StringResource("string:profile_message_login_successful_apple", "profile_message_login_successful_apple", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 31116, 86),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 34624, 86),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 33826, 90),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 35930, 90),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 33378, 82),
      ))
    }

@delegate:ResourceContentHash(-1249666834)
internal val Res.string.profile_message_login_successful_google: StringResource by lazy {
      StringResource("string:profile_message_login_successful_google", "profile_message_login_successful_google", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 31203, 87),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 34711, 87),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 33917, 91),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 36021, 91),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 33461, 83),
      ))
    }

@delegate:ResourceContentHash(251233412)
internal val Res.string.profile_message_password_changed: StringResource by lazy {
      StringResource("string:profile_message_password_changed", "profile_message_password_changed", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 31291, 84),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 34799, 80),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 34009, 80),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 36113, 88),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 33545, 72),
      ))
    }

@delegate:ResourceContentHash(712818246)
internal val Res.string.profile_message_password_reset_sent: StringResource by lazy {
      StringResource("string:profile_message_password_reset_sent", "profile_message_password_reset_sent", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 31376, 111),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 34880, 139),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 34090, 123),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 36202, 143),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 33618, 111),
      ))
    }

@delegate:ResourceContentHash(1259672942)
internal val Res.string.profile_message_passwords_do_not_match: StringResource by lazy {
      StringResource("string:profile_message_passwords_do_not_match", "profile_message_passwords_do_not_match", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 31488, 82),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 35020, 98),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 34214, 86),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 36346, 98),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 33730, 82),
      ))
    }

@delegate:ResourceContentHash(-312503426)
internal val Res.string.profile_message_refreshed_email_verification_status: StringResource by lazy {
      StringResource("string:profile_message_refreshed_email_verification_status", "profile_message_refreshed_email_verification_status", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 31571, 107),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 35119, 119),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 34301, 123),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 36445, 123),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 33813, 119),
      ))
    }

@delegate:ResourceContentHash(589481497)
internal val Res.string.profile_message_restore_success: StringResource by lazy {
      StringResource("string:profile_message_restore_success", "profile_message_restore_success", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 31679, 87),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 35239, 91),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 34425, 79),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 36569, 83),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 33933, 83),
      ))
    }

@delegate:ResourceContentHash(444391948)
internal val Res.string.profile_message_set_up_password_successful: StringResource by lazy {
      StringResource("string:profile_message_set_up_password_successful", "profile_message_set_up_password_successful", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 31767, 90),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 35331, 94),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 34505, 94),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 36653, 98),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 34017, 86),
      ))
    }

@delegate:ResourceContentHash(1804892222)
internal val Res.string.profile_message_share_link_copied: StringResource by lazy {
      StringResource("string:profile_message_share_link_copied", "profile_message_share_link_copied", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 31858, 81),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 35426, 89),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 34600, 81),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 36752, 89),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 34104, 101),
      ))
    }

@delegate:ResourceContentHash(1224839946)
internal val Res.string.profile_message_verification_sent: StringResource by lazy {
      StringResource("string:profile_message_verification_sent", "profile_message_verification_sent", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 31940, 101),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 35516, 109),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 34682, 105),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 36842, 109),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 34206, 109),
      ))
    }

@delegate:ResourceContentHash(239579835)
internal val Res.string.profile_notice_file_protected_credentials_body: StringResource by lazy {
      StringResource("string:profile_notice_file_protected_credentials_body", "profile_notice_file_protected_credentials_body", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 32042, 202),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 35626, 254),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 34788, 242),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 36952, 258),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 34316, 230),
      ))
    }

@delegate:ResourceContentHash(514413127)
internal val Res.string.profile_notice_file_protected_credentials_title: StringResource by lazy {
      StringResource("string:profile_notice_file_protected_credentials_title", "profile_notice_file_protected_credentials_title", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 32245, 87),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 35881, 103),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 35031, 111),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 37211, 107),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 34547, 91),
      ))
    }

@delegate:ResourceContentHash(-2130243797)
internal val Res.string.profile_notice_keyring_unavailable_body: StringResource by lazy {
      StringResource("string:profile_notice_keyring_unavailable_body", "profile_notice_keyring_unavailable_body", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 32333, 135),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 35985, 167),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 35143, 155),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 37319, 175),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 34639, 147),
      ))
    }

@delegate:ResourceContentHash(-560740049)
internal val Res.string.profile_notice_keyring_unavailable_title: StringResource by lazy {
      StringResource("string:profile_notice_keyring_unavailable_title", "profile_notice_keyring_unavailable_title", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 32469, 80),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 36153, 88),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 35299, 76),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 37495, 80),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 34787, 76),
      ))
    }

@delegate:ResourceContentHash(145790482)
internal val Res.string.profile_screen_dialog_accept: StringResource by lazy {
      StringResource("string:profile_screen_dialog_accept", "profile_screen_dialog_accept", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 32550, 44),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 36242, 44),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 35376, 44),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 37576, 48),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 34864, 44),
      ))
    }

@delegate:ResourceContentHash(-1321770127)
internal val Res.string.profile_screen_dialog_decline: StringResource by lazy {
      StringResource("string:profile_screen_dialog_decline", "profile_screen_dialog_decline", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 32595, 45),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 36287, 49),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 35421, 49),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 37625, 49),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 34909, 49),
      ))
    }

@delegate:ResourceContentHash(-912511706)
internal val Res.string.profile_share_text_template: StringResource by lazy {
      StringResource("string:profile_share_text_template", "profile_share_text_template", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 32641, 147),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 36337, 151),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 35471, 139),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 37675, 175),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 34959, 147),
      ))
    }

@delegate:ResourceContentHash(-161941609)
internal val Res.string.profile_support_button_copy_fcm_token: StringResource by lazy {
      StringResource("string:profile_support_button_copy_fcm_token", "profile_support_button_copy_fcm_token", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 32789, 69),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 36489, 77),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 35611, 85),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 37851, 85),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 35107, 81),
      ))
    }

@delegate:ResourceContentHash(1427430358)
internal val Res.string.profile_support_button_disable_demo_mode: StringResource by lazy {
      StringResource("string:profile_support_button_disable_demo_mode", "profile_support_button_disable_demo_mode", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 32859, 72),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 36567, 76),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 35697, 76),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 37937, 84),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 35189, 76),
      ))
    }

@delegate:ResourceContentHash(276036631)
internal val Res.string.profile_support_button_enable_demo_mode: StringResource by lazy {
      StringResource("string:profile_support_button_enable_demo_mode", "profile_support_button_enable_demo_mode", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 32932, 71),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 36644, 75),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 35774, 71),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 38022, 75),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 35266, 71),
      ))
    }

@delegate:ResourceContentHash(-1474501534)
internal val Res.string.profile_support_button_repair_downloads: StringResource by lazy {
      StringResource("string:profile_support_button_repair_downloads", "profile_support_button_repair_downloads", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 33004, 71),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 36720, 75),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 35846, 71),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 38098, 87),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 35338, 71),
      ))
    }

@delegate:ResourceContentHash(-1126601701)
internal val Res.string.profile_support_button_reset_app_data: StringResource by lazy {
      StringResource("string:profile_support_button_reset_app_data", "profile_support_button_reset_app_data", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 33076, 65),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 36796, 77),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 35918, 81),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 38186, 105),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 35410, 77),
      ))
    }

@delegate:ResourceContentHash(-451924683)
internal val Res.string.profile_support_title_support_menu: StringResource by lazy {
      StringResource("string:profile_support_title_support_menu", "profile_support_title_support_menu", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 33142, 54),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 36874, 54),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 36000, 54),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 38292, 58),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 35488, 54),
      ))
    }

@delegate:ResourceContentHash(378405771)
internal val Res.string.profile_title_profile: StringResource by lazy {
      StringResource("string:profile_title_profile", "profile_title_profile", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 33197, 41),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 36929, 37),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 36055, 37),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 38351, 37),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 35543, 37),
      ))
    }

@delegate:ResourceContentHash(84704329)
internal val Res.string.remove_from_downloads: StringResource by lazy {
      StringResource("string:remove_from_downloads", "remove_from_downloads", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 33239, 57),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 36967, 61),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 36093, 61),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 38389, 69),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 35581, 57),
      ))
    }

@delegate:ResourceContentHash(-182014360)
internal val Res.string.scene_menu_label_options: StringResource by lazy {
      StringResource("string:scene_menu_label_options", "scene_menu_label_options", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 33297, 52),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 37029, 52),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 36155, 60),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 38459, 60),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 35639, 56),
      ))
    }

@delegate:ResourceContentHash(944700816)
internal val Res.string.search_button_add_effect_to: StringResource by lazy {
      StringResource("string:search_button_add_effect_to", "search_button_add_effect_to", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 33350, 59),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 37082, 67),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 36216, 63),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 38520, 63),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 35696, 63),
      ))
    }

@delegate:ResourceContentHash(-2035116194)
internal val Res.string.search_button_add_to_all_scenes: StringResource by lazy {
      StringResource("string:search_button_add_to_all_scenes", "search_button_add_to_all_scenes", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 33410, 63),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 37150, 75),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 36280, 75),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 38584, 79),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 35760, 75),
      ))
    }

@delegate:ResourceContentHash(-1275753843)
internal val Res.string.search_button_add_to_current_scene: StringResource by lazy {
      StringResource("string:search_button_add_to_current_scene", "search_button_add_to_current_scene", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 33474, 70),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 37226, 86),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 36356, 78),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 38664, 82),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 35836, 74),
      ))
    }

@delegate:ResourceContentHash(759087320)
internal val Res.string.search_button_clear: StringResource by lazy {
      StringResource("string:search_button_clear", "search_button_clear", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 33545, 35),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 37313, 35),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 36435, 35),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 38747, 39),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 35911, 35),
      ))
    }

@InternalResourceApi
internal fun _collectCommonMainString4Resources(map: MutableMap<String, StringResource>) {
  map.put("playlists_shelf_state_collapsed", Res.string.playlists_shelf_state_collapsed)
  map.put("playlists_shelf_state_expanded", Res.string.playlists_shelf_state_expanded)
  map.put("playlists_tile_label_last_played", Res.string.playlists_tile_label_last_played)
  map.put("playlists_tile_label_now_playing", Res.string.playlists_tile_label_now_playing)
  map.put("playlists_title", Res.string.playlists_title)
  map.put("playlists_undo_add_button_undo", Res.string.playlists_undo_add_button_undo)
  map.put("playlists_undo_add_error_storage", Res.string.playlists_undo_add_error_storage)
  map.put("playlists_undo_add_message_created", Res.string.playlists_undo_add_message_created)
  map.put("playlists_undo_add_message_one", Res.string.playlists_undo_add_message_one)
  map.put("profile_button_cancel", Res.string.profile_button_cancel)
  map.put("profile_button_confirm", Res.string.profile_button_confirm)
  map.put("profile_button_contact_support", Res.string.profile_button_contact_support)
  map.put("profile_button_delete_account", Res.string.profile_button_delete_account)
  map.put("profile_button_sign_in_or_create_account", Res.string.profile_button_sign_in_or_create_account)
  map.put("profile_button_toggle_password_visibility", Res.string.profile_button_toggle_password_visibility)
  map.put("profile_description_ad_measurement_ios", Res.string.profile_description_ad_measurement_ios)
  map.put("profile_description_ad_measurement_ios_restart_note", Res.string.profile_description_ad_measurement_ios_restart_note)
  map.put("profile_dialog_body_create_password", Res.string.profile_dialog_body_create_password)
  map.put("profile_dialog_body_delete_account", Res.string.profile_dialog_body_delete_account)
  map.put("profile_dialog_body_enter_confirm_new_password", Res.string.profile_dialog_body_enter_confirm_new_password)
  map.put("profile_dialog_body_password_reset_confirmation", Res.string.profile_dialog_body_password_reset_confirmation)
  map.put("profile_dialog_body_verify_your_current_password", Res.string.profile_dialog_body_verify_your_current_password)
  map.put("profile_dialog_field_current_password", Res.string.profile_dialog_field_current_password)
  map.put("profile_dialog_title_confirm_current_password", Res.string.profile_dialog_title_confirm_current_password)
  map.put("profile_dialog_title_create_new_password", Res.string.profile_dialog_title_create_new_password)
  map.put("profile_dialog_title_forgot_your_password", Res.string.profile_dialog_title_forgot_your_password)
  map.put("profile_dialog_title_password_reset", Res.string.profile_dialog_title_password_reset)
  map.put("profile_dialog_title_set_up_password", Res.string.profile_dialog_title_set_up_password)
  map.put("profile_email_body_template", Res.string.profile_email_body_template)
  map.put("profile_email_subject_line_template", Res.string.profile_email_subject_line_template)
  map.put("profile_error_restore_failed", Res.string.profile_error_restore_failed)
  map.put("profile_guard_delete", Res.string.profile_guard_delete)
  map.put("profile_label_ad_tracking_allowed", Res.string.profile_label_ad_tracking_allowed)
  map.put("profile_label_ad_tracking_not_allowed", Res.string.profile_label_ad_tracking_not_allowed)
  map.put("profile_label_ad_tracking_not_set", Res.string.profile_label_ad_tracking_not_set)
  map.put("profile_label_ad_tracking_restricted", Res.string.profile_label_ad_tracking_restricted)
  map.put("profile_label_create_account", Res.string.profile_label_create_account)
  map.put("profile_label_email", Res.string.profile_label_email)
  map.put("profile_label_email_login", Res.string.profile_label_email_login)
  map.put("profile_label_enter_email_password_reset", Res.string.profile_label_enter_email_password_reset)
  map.put("profile_label_open_tracking_settings", Res.string.profile_label_open_tracking_settings)
  map.put("profile_label_revisit_tutorial", Res.string.profile_label_revisit_tutorial)
  map.put("profile_label_share_app", Res.string.profile_label_share_app)
  map.put("profile_message_account_created", Res.string.profile_message_account_created)
  map.put("profile_message_account_deleted_successfully", Res.string.profile_message_account_deleted_successfully)
  map.put("profile_message_contact_support_failure", Res.string.profile_message_contact_support_failure)
  map.put("profile_message_failed_to_open_notification_settings", Res.string.profile_message_failed_to_open_notification_settings)
  map.put("profile_message_failed_to_open_store", Res.string.profile_message_failed_to_open_store)
  map.put("profile_message_failed_to_share", Res.string.profile_message_failed_to_share)
  map.put("profile_message_logged_out", Res.string.profile_message_logged_out)
  map.put("profile_message_login_failed_apple", Res.string.profile_message_login_failed_apple)
  map.put("profile_message_login_failed_google", Res.string.profile_message_login_failed_google)
  map.put("profile_message_login_successful", Res.string.profile_message_login_successful)
  map.put("profile_message_login_successful_apple", Res.string.profile_message_login_successful_apple)
  map.put("profile_message_login_successful_google", Res.string.profile_message_login_successful_google)
  map.put("profile_message_password_changed", Res.string.profile_message_password_changed)
  map.put("profile_message_password_reset_sent", Res.string.profile_message_password_reset_sent)
  map.put("profile_message_passwords_do_not_match", Res.string.profile_message_passwords_do_not_match)
  map.put("profile_message_refreshed_email_verification_status", Res.string.profile_message_refreshed_email_verification_status)
  map.put("profile_message_restore_success", Res.string.profile_message_restore_success)
  map.put("profile_message_set_up_password_successful", Res.string.profile_message_set_up_password_successful)
  map.put("profile_message_share_link_copied", Res.string.profile_message_share_link_copied)
  map.put("profile_message_verification_sent", Res.string.profile_message_verification_sent)
  map.put("profile_notice_file_protected_credentials_body", Res.string.profile_notice_file_protected_credentials_body)
  map.put("profile_notice_file_protected_credentials_title", Res.string.profile_notice_file_protected_credentials_title)
  map.put("profile_notice_keyring_unavailable_body", Res.string.profile_notice_keyring_unavailable_body)
  map.put("profile_notice_keyring_unavailable_title", Res.string.profile_notice_keyring_unavailable_title)
  map.put("profile_screen_dialog_accept", Res.string.profile_screen_dialog_accept)
  map.put("profile_screen_dialog_decline", Res.string.profile_screen_dialog_decline)
  map.put("profile_share_text_template", Res.string.profile_share_text_template)
  map.put("profile_support_button_copy_fcm_token", Res.string.profile_support_button_copy_fcm_token)
  map.put("profile_support_button_disable_demo_mode", Res.string.profile_support_button_disable_demo_mode)
  map.put("profile_support_button_enable_demo_mode", Res.string.profile_support_button_enable_demo_mode)
  map.put("profile_support_button_repair_downloads", Res.string.profile_support_button_repair_downloads)
  map.put("profile_support_button_reset_app_data", Res.string.profile_support_button_reset_app_data)
  map.put("profile_support_title_support_menu", Res.string.profile_support_title_support_menu)
  map.put("profile_title_profile", Res.string.profile_title_profile)
  map.put("remove_from_downloads", Res.string.remove_from_downloads)
  map.put("scene_menu_label_options", Res.string.scene_menu_label_options)
  map.put("search_button_add_effect_to", Res.string.search_button_add_effect_to)
  map.put("search_button_add_to_all_scenes", Res.string.search_button_add_to_all_scenes)
  map.put("search_button_add_to_current_scene", Res.string.search_button_add_to_current_scene)
  map.put("search_button_clear", Res.string.search_button_clear)
}
