/*
 * Declares eighty-three lazily built StringResource extension properties on Res.string, plus a
 * collector that registers all of them by key in a map the caller passes in. Each property pairs
 * an id (the key with a "string:" prefix) and a key with five ResourceItem entries: a default
 * entry with no qualifiers, then German, Spanish, French and Brazilian Portuguese. Each entry
 * names a byte range inside that locale's strings.commonMain.cvr under the MD prefix. The Compose
 * resources runtime picks the entry whose qualifiers fit the current environment and reads only
 * that range. No property is built until it is first read, and calling
 * _collectCommonMainString4Resources reads every property, so it builds all of them.
 */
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
      // The StringResource and its five items are created on the first read of
      // Res.string.playlists_shelf_state_collapsed and the same instance is returned on every
      // later read. Byte math for the default entry: offset 26834 plus size 51 ends at 26885, and
      // the next key's default entry starts at 26886, so neighbouring entries normally leave
      // exactly one byte between them. French follows the same pattern: 31078 + 51 = 31129, with
      // the next French offset at 31130.
      StringResource("string:playlists_shelf_state_collapsed", "playlists_shelf_state_collapsed", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 26834, 51),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 29894, 55),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 29250, 55),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 31078, 51),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 28914, 51),
      ))
    }

/**
 * The property is internal, so it is visible only inside this module. Because it is an extension
 * on Res.string, callers reach it as Res.string.playlists_shelf_state_expanded and need no import
 * of a separate holder object.
 */
@delegate:ResourceContentHash(497422505)
internal val Res.string.playlists_shelf_state_expanded: StringResource by lazy {
      // The id and the key differ only by the "string:" prefix on the id. The collector's map.put
      // repeats the key as its own literal, so a rename must change the property name, both
      // strings here and that map.put line together. German check: 29950 + 54 = 30004, one byte
      // before the next German offset 30005. Spanish: 29306 + 50 = 29356, before 29357.
      StringResource("string:playlists_shelf_state_expanded", "playlists_shelf_state_expanded", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 26886, 50),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 29950, 54),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 29306, 50),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 31130, 54),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 28966, 50),
      ))
    }

/**
 * This uses Kotlin's default lazy mode, which is synchronized. If two threads read the property
 * for the first time at once, only one StringResource is built and both threads get that same
 * instance.
 */
@delegate:ResourceContentHash(395974731)
internal val Res.string.playlists_tile_label_last_played: StringResource by lazy {
      // The default entry runs from 26937 for 56 bytes to 26993, and the next default entry starts
      // at 26994. Spanish is the longest of the five at 68 bytes: 29357 + 68 = 29425, one byte
      // before the next Spanish offset 29426. Sizes differ by language because each locale's file
      // holds its own line for the key.
      StringResource("string:playlists_tile_label_last_played", "playlists_tile_label_last_played", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 26937, 56),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 30005, 64),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 29357, 68),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 31185, 64),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 29017, 64),
      ))
    }

/**
 * If the lazy initializer threw, the exception would reach the reader and the property would stay
 * uninitialized, so the next read would run the initializer again rather than cache the failure.
 */
@delegate:ResourceContentHash(-206060203)
internal val Res.string.playlists_tile_label_now_playing: StringResource by lazy {
      // French is the odd size here, 68 bytes against 56 or 60 for the others: 31250 + 68 = 31318,
      // and the following French entry begins at 31319. The Brazilian Portuguese entry ends at
      // 29082 + 60 = 29142, with the next one at 29143.
      StringResource("string:playlists_tile_label_now_playing", "playlists_tile_label_now_playing", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 26994, 56),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 30070, 60),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 29426, 60),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 31250, 68),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 29082, 60),
      ))
    }

/**
 * The hash annotation sits on the delegate, the only backing field a by-lazy property has. Moving
 * or renaming this property must keep the annotation attached to the same declaration.
 */
@delegate:ResourceContentHash(1429294833)
internal val Res.string.playlists_title: StringResource by lazy {
      // Spanish is the shortest entry at 31 bytes: 29487 + 31 = 29518, followed by 29519. The
      // other four entries are 35 bytes each. The runtime reads exactly size bytes starting at
      // offset, so a size that is off would pull in part of a neighbouring line or drop part of
      // this one.
      StringResource("string:playlists_title", "playlists_title", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 27051, 35),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 30131, 35),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 29487, 31),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 31319, 35),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 29143, 35),
      ))
    }

@delegate:ResourceContentHash(780496487)
internal val Res.string.playlists_undo_add_button_undo: StringResource by lazy {
      // German runs from 30167 for 54 bytes to 30221, one byte before 30222, where the next German
      // entry starts. The items are held in a setOf, so their order in this list carries no
      // priority; the runtime chooses an item by its qualifiers, not by its position.
      StringResource("string:playlists_undo_add_button_undo", "playlists_undo_add_button_undo", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 27087, 46),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 30167, 54),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 29519, 50),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 31355, 50),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 29179, 50),
      ))
    }

@delegate:ResourceContentHash(1230529526)
internal val Res.string.playlists_undo_add_error_storage: StringResource by lazy {
      // Unlike most neighbours, the entry after this one does not start one byte later. The
      // default entry ends at 27134 + 84 = 27218, but the next default offset is 27320, which
      // leaves 102 bytes that no item in this listing covers. The gap is 118 bytes in German and
      // 152 in Spanish, French and Portuguese. Offsets therefore cannot be rebuilt just by adding
      // up sizes.
      StringResource("string:playlists_undo_add_error_storage", "playlists_undo_add_error_storage", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 27134, 84),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 30222, 116),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 29570, 80),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 31406, 96),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 29230, 96),
      ))
    }

@delegate:ResourceContentHash(1601500489)
internal val Res.string.playlists_undo_add_message_created: StringResource by lazy {
      // Default: 27320 + 74 = 27394, and the next default entry is at 27395. Portuguese: 29478 +
      // 70 = 29548, and the next is at 29549. The one-byte spacing resumes here after the larger
      // jump just before this entry.
      StringResource("string:playlists_undo_add_message_created", "playlists_undo_add_message_created", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 27320, 74),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 30456, 74),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 29802, 70),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 31654, 74),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 29478, 70),
      ))
    }

@delegate:ResourceContentHash(-311215734)
internal val Res.string.playlists_undo_add_message_one: StringResource by lazy {
      // German is the largest entry at 74 bytes: 30531 + 74 = 30605, and the next German item is
      // at 30606. The default is the shortest at 62 bytes, while Spanish and French share 66.
      StringResource("string:playlists_undo_add_message_one", "playlists_undo_add_message_one", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 27395, 62),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 30531, 74),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 29873, 66),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 31729, 66),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 29549, 70),
      ))
    }

/**
 * Each property repeats the same shape: a hash annotation, an internal extension getter and a lazy
 * block. A new key added here needs all three parts, plus its own map.put line in the collector
 * below.
 */
@delegate:ResourceContentHash(-409962724)
internal val Res.string.profile_button_cancel: StringResource by lazy {
      // The default entry spans 27458 + 37 = 27495, and the next default entry starts at 27496.
      // The four translated items are all 41 bytes. For example, French runs 31796 + 41 = 31837,
      // against a next French offset of 31838.
      StringResource("string:profile_button_cancel", "profile_button_cancel", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 27458, 37),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 30606, 41),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 29940, 41),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 31796, 41),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 29620, 41),
      ))
    }

@delegate:ResourceContentHash(1935000308)
internal val Res.string.profile_button_confirm: StringResource by lazy {
      // German is 46 bytes while the others are 42: 30648 + 46 = 30694, one short of the next
      // German offset 30695. The empty qualifier set on the first item is what makes it the
      // fallback when no listed language matches the environment.
      StringResource("string:profile_button_confirm", "profile_button_confirm", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 27496, 42),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 30648, 46),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 29982, 42),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 31838, 42),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 29662, 42),
      ))
    }

@delegate:ResourceContentHash(1997617235)
internal val Res.string.profile_button_contact_support: StringResource by lazy {
      // Spanish: 30025 + 66 = 30091, and the next Spanish item begins at 30092. All four
      // translations share size 66, while the default line is 58 bytes.
      StringResource("string:profile_button_contact_support", "profile_button_contact_support", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 27539, 58),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 30695, 66),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 30025, 66),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 31881, 66),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 29705, 66),
      ))
    }

@delegate:ResourceContentHash(1787703596)
internal val Res.string.profile_button_delete_account: StringResource by lazy {
      // French is 65 bytes and the others 57: 31948 + 65 = 32013, and the next French item starts
      // at 32014. Default: 27598 + 57 = 27655, with the next default entry at 27656.
      StringResource("string:profile_button_delete_account", "profile_button_delete_account", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 27598, 57),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 30762, 57),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 30092, 57),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 31948, 65),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 29772, 57),
      ))
    }

@delegate:ResourceContentHash(-1352594816)
internal val Res.string.profile_button_sign_in_or_create_account: StringResource by lazy {
      // Portuguese runs 29830 + 84 = 29914, and the next Portuguese item starts at 29915. Spanish:
      // 30150 + 92 = 30242, with the next at 30243. Sizes across the five items range from 84 to
      // 92 bytes.
      StringResource("string:profile_button_sign_in_or_create_account", "profile_button_sign_in_or_create_account", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 27656, 88),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 30820, 88),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 30150, 92),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 32014, 92),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 29830, 84),
      ))
    }

@delegate:ResourceContentHash(-1022609848)
internal val Res.string.profile_button_toggle_password_visibility: StringResource by lazy {
      // French is the widest at 97 bytes: 32107 + 97 = 32204, and the next French entry is at
      // 32205. The default entry ends at 27745 + 77 = 27822, exactly one byte before the next
      // key's default offset 27823.
      StringResource("string:profile_button_toggle_password_visibility", "profile_button_toggle_password_visibility", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 27745, 77),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 30909, 89),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 30243, 89),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 32107, 97),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 29915, 81),
      ))
    }

/**
 * The key here is longer than most, but the id is still built the same way: the "string:" prefix
 * plus the key, with no other change.
 */
@delegate:ResourceContentHash(-1305884430)
internal val Res.string.profile_description_ad_measurement_ios: StringResource by lazy {
      // Larger entries follow the same spacing rule. Default: 27823 + 142 = 27965, with the next
      // default entry at 27966. Portuguese: 29997 + 162 = 30159, with the next at 30160.
      StringResource("string:profile_description_ad_measurement_ios", "profile_description_ad_measurement_ios", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 27823, 142),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 30999, 154),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 30333, 154),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 32205, 158),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 29997, 162),
      ))
    }

@delegate:ResourceContentHash(-530385185)
internal val Res.string.profile_description_ad_measurement_ios_restart_note: StringResource by lazy {
      // French: 32364 + 159 = 32523, next 32524. German: 31154 + 135 = 31289, next 31290. Here the
      // French entry is 40 bytes longer than the 119-byte default.
      StringResource("string:profile_description_ad_measurement_ios_restart_note", "profile_description_ad_measurement_ios_restart_note", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 27966, 119),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 31154, 135),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 30488, 127),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 32364, 159),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 30160, 127),
      ))
    }

@delegate:ResourceContentHash(269439504)
internal val Res.string.profile_dialog_body_create_password: StringResource by lazy {
      // Spanish: 30616 + 147 = 30763, before the next Spanish offset 30764. Portuguese: 30288 +
      // 127 = 30415, before 30416. The default and Portuguese entries share size 127, while German
      // is 151.
      StringResource("string:profile_dialog_body_create_password", "profile_dialog_body_create_password", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 28086, 127),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 31290, 151),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 30616, 147),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 32524, 147),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 30288, 127),
      ))
    }

@delegate:ResourceContentHash(-497584010)
internal val Res.string.profile_dialog_body_delete_account: StringResource by lazy {
      // German is the largest item at 178 bytes, ending at 31442 + 178 = 31620 before 31621. The
      // default ends at 28214 + 146 = 28360 before 28361.
      StringResource("string:profile_dialog_body_delete_account", "profile_dialog_body_delete_account", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 28214, 146),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 31442, 178),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 30764, 154),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 32672, 174),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 30416, 154),
      ))
    }

@delegate:ResourceContentHash(497567463)
internal val Res.string.profile_dialog_body_enter_confirm_new_password: StringResource by lazy {
      // French: 32847 + 126 = 32973, then 32974. Portuguese is the smallest at 102 bytes: 30571 +
      // 102 = 30673, then 30674.
      StringResource("string:profile_dialog_body_enter_confirm_new_password", "profile_dialog_body_enter_confirm_new_password", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 28361, 106),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 31621, 118),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 30919, 114),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 32847, 126),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 30571, 102),
      ))
    }

@delegate:ResourceContentHash(109024648)
internal val Res.string.profile_dialog_body_password_reset_confirmation: StringResource by lazy {
      // Default: 28468 + 139 = 28607, next 28608. Spanish: 31034 + 151 = 31185, next 31186.
      // Lengthening one line in a locale's file shifts the byte offsets of every later line in
      // that same file. Every later item for that locale, here and in any later key, would then
      // need new offsets.
      StringResource("string:profile_dialog_body_password_reset_confirmation", "profile_dialog_body_password_reset_confirmation", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 28468, 139),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 31740, 159),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 31034, 151),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 32974, 167),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 30674, 135),
      ))
    }

@delegate:ResourceContentHash(-1500779593)
internal val Res.string.profile_dialog_body_verify_your_current_password: StringResource by lazy {
      // German: 31900 + 132 = 32032, against 32033. Portuguese: 30810 + 108 = 30918, against
      // 30919. The default and Spanish entries are both 120 bytes.
      StringResource("string:profile_dialog_body_verify_your_current_password", "profile_dialog_body_verify_your_current_password", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 28608, 120),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 31900, 132),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 31186, 120),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 33142, 132),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 30810, 108),
      ))
    }

@delegate:ResourceContentHash(-29288990)
internal val Res.string.profile_dialog_field_current_password: StringResource by lazy {
      // French: 33275 + 73 = 33348, next 33349. Spanish: 31307 + 69 = 31376, next 31377.
      // Portuguese is the shortest at 61.
      StringResource("string:profile_dialog_field_current_password", "profile_dialog_field_current_password", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 28729, 69),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 32033, 69),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 31307, 69),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 33275, 73),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 30919, 61),
      ))
    }

@delegate:ResourceContentHash(513069728)
internal val Res.string.profile_dialog_title_confirm_current_password: StringResource by lazy {
      // Spanish: 31377 + 85 = 31462, leading into 31463. Default: 28799 + 81 = 28880, leading into
      // 28881. French is the largest at 93.
      StringResource("string:profile_dialog_title_confirm_current_password", "profile_dialog_title_confirm_current_password", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 28799, 81),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 32103, 81),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 31377, 85),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 33349, 93),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 30981, 77),
      ))
    }

@delegate:ResourceContentHash(939117805)
internal val Res.string.profile_dialog_title_create_new_password: StringResource by lazy {
      // German: 32185 + 80 = 32265, next 32266. Portuguese: 31059 + 76 = 31135, next 31136. Only
      // the Portuguese item carries two qualifiers, and both sit in the same set.
      StringResource("string:profile_dialog_title_create_new_password", "profile_dialog_title_create_new_password", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 28881, 76),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 32185, 80),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 31463, 84),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 33443, 88),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 31059, 76),
      ))
    }

@delegate:ResourceContentHash(-381121541)
internal val Res.string.profile_dialog_title_forgot_your_password: StringResource by lazy {
      // Spanish is the largest at 89: 31548 + 89 = 31637, then 31638. French: 33532 + 81 = 33613,
      // then 33614.
      StringResource("string:profile_dialog_title_forgot_your_password", "profile_dialog_title_forgot_your_password", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 28958, 77),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 32266, 77),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 31548, 89),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 33532, 81),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 31136, 77),
      ))
    }

@delegate:ResourceContentHash(1043569908)
internal val Res.string.profile_dialog_title_password_reset: StringResource by lazy {
      // French: 33614 + 83 = 33697, with 33698 next. Default: 29036 + 63 = 29099, with 29100 next.
      // German and Spanish share size 75.
      StringResource("string:profile_dialog_title_password_reset", "profile_dialog_title_password_reset", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 29036, 63),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 32344, 75),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 31638, 75),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 33614, 83),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 31214, 63),
      ))
    }

@delegate:ResourceContentHash(-1246973090)
internal val Res.string.profile_dialog_title_set_up_password: StringResource by lazy {
      // Portuguese: 31278 + 72 = 31350, next 31351. Spanish: 31714 + 80 = 31794, next 31795.
      StringResource("string:profile_dialog_title_set_up_password", "profile_dialog_title_set_up_password", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 29100, 68),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 32420, 72),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 31714, 80),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 33698, 76),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 31278, 72),
      ))
    }

/**
 * The property name ends in template, but nothing here processes the text. The StringResource only
 * locates the bytes, and any argument filling happens wherever the caller formats it.
 */
@delegate:ResourceContentHash(2045101047)
internal val Res.string.profile_email_body_template: StringResource by lazy {
      // German: 32493 + 191 = 32684, next 32685. Default: 29169 + 179 = 29348, next 29349. French
      // ties German at 191 bytes.
      StringResource("string:profile_email_body_template", "profile_email_body_template", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 29169, 179),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 32493, 191),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 31795, 167),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 33775, 191),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 31351, 163),
      ))
    }

@delegate:ResourceContentHash(920006128)
internal val Res.string.profile_email_subject_line_template: StringResource by lazy {
      // Spanish: 31963 + 71 = 32034, before 32035. Portuguese: 31515 + 67 = 31582, before 31583.
      // The default and German entries are 63 bytes.
      StringResource("string:profile_email_subject_line_template", "profile_email_subject_line_template", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 29349, 63),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 32685, 63),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 31963, 71),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 33967, 71),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 31515, 67),
      ))
    }

@delegate:ResourceContentHash(-975553684)
internal val Res.string.profile_error_restore_failed: StringResource by lazy {
      // German: 32749 + 108 = 32857, with the next German entry at 32858. Default: 29413 + 88 =
      // 29501, with the next default entry at 29502.
      StringResource("string:profile_error_restore_failed", "profile_error_restore_failed", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 29413, 88),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 32749, 108),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 32035, 88),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 34039, 92),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 31583, 92),
      ))
    }

@delegate:ResourceContentHash(-824197256)
internal val Res.string.profile_guard_delete: StringResource by lazy {
      // French: 34132 + 40 = 34172, then 34173. Default: 29502 + 36 = 29538, then 29539. The four
      // translated items are all 40 bytes.
      StringResource("string:profile_guard_delete", "profile_guard_delete", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 29502, 36),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 32858, 40),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 32124, 40),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 34132, 40),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 31676, 40),
      ))
    }

@delegate:ResourceContentHash(-133649075)
internal val Res.string.profile_label_ad_tracking_allowed: StringResource by lazy {
      // All five items are 53 bytes, yet their offsets differ, because each locale's file has its
      // own earlier content. Default: 29539 + 53 = 29592, before 29593. German: 32899 + 53 =
      // 32952, before 32953.
      StringResource("string:profile_label_ad_tracking_allowed", "profile_label_ad_tracking_allowed", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 29539, 53),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 32899, 53),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 32165, 53),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 34173, 53),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 31717, 53),
      ))
    }

@delegate:ResourceContentHash(-534190277)
internal val Res.string.profile_label_ad_tracking_not_allowed: StringResource by lazy {
      // Portuguese: 31771 + 65 = 31836, followed by 31837. The default is the shortest at 61
      // bytes, the same as Spanish.
      StringResource("string:profile_label_ad_tracking_not_allowed", "profile_label_ad_tracking_not_allowed", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 29593, 61),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 32953, 65),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 32219, 61),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 34227, 65),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 31771, 65),
      ))
    }

@delegate:ResourceContentHash(-656025048)
internal val Res.string.profile_label_ad_tracking_not_set: StringResource by lazy {
      // German: 33019 + 65 = 33084, next 33085. Spanish: 32281 + 57 = 32338, next 32339.
      StringResource("string:profile_label_ad_tracking_not_set", "profile_label_ad_tracking_not_set", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 29655, 53),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 33019, 65),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 32281, 57),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 34293, 57),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 31837, 61),
      ))
    }

@delegate:ResourceContentHash(-2119254838)
internal val Res.string.profile_label_ad_tracking_restricted: StringResource by lazy {
      // French: 34351 + 56 = 34407, with 34408 next. Default: 29709 + 60 = 29769, with 29770 next.
      // French and Portuguese are 56 bytes, and the rest are 60 or 64.
      StringResource("string:profile_label_ad_tracking_restricted", "profile_label_ad_tracking_restricted", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 29709, 60),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 33085, 64),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 32339, 60),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 34351, 56),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 31899, 56),
      ))
    }

@delegate:ResourceContentHash(-611286258)
internal val Res.string.profile_label_create_account: StringResource by lazy {
      // Spanish: 32400 + 52 = 32452, next 32453. French: 34408 + 60 = 34468, next 34469.
      StringResource("string:profile_label_create_account", "profile_label_create_account", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 29770, 56),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 33150, 56),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 32400, 52),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 34408, 60),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 31956, 52),
      ))
    }

@delegate:ResourceContentHash(771849348)
internal val Res.string.profile_label_email: StringResource by lazy {
      // Every item is 35 bytes. Portuguese: 32009 + 35 = 32044, then 32045. Default: 29827 + 35 =
      // 29862, then 29863.
      StringResource("string:profile_label_email", "profile_label_email", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 29827, 35),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 33207, 35),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 32453, 35),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 34469, 35),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 32009, 35),
      ))
    }

@delegate:ResourceContentHash(1431344643)
internal val Res.string.profile_label_email_login: StringResource by lazy {
      // Spanish: 32489 + 69 = 32558, leading into 32559. German: 33243 + 61 = 33304, leading into
      // 33305.
      StringResource("string:profile_label_email_login", "profile_label_email_login", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 29863, 57),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 33243, 61),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 32489, 69),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 34505, 65),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 32045, 57),
      ))
    }

@delegate:ResourceContentHash(-623009947)
internal val Res.string.profile_label_enter_email_password_reset: StringResource by lazy {
      // French is 144 bytes: 34571 + 144 = 34715, next 34716. Default: 29921 + 112 = 30033, next
      // 30034.
      StringResource("string:profile_label_enter_email_password_reset", "profile_label_enter_email_password_reset", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 29921, 112),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 33305, 132),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 32559, 136),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 34571, 144),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 32103, 124),
      ))
    }

@delegate:ResourceContentHash(25005558)
internal val Res.string.profile_label_open_tracking_settings: StringResource by lazy {
      // Portuguese is the largest here at 96: 32228 + 96 = 32324, next 32325. German: 33438 + 84 =
      // 33522, next 33523.
      StringResource("string:profile_label_open_tracking_settings", "profile_label_open_tracking_settings", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 30034, 76),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 33438, 84),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 32696, 76),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 34716, 84),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 32228, 96),
      ))
    }

@delegate:ResourceContentHash(-673826462)
internal val Res.string.profile_label_revisit_tutorial: StringResource by lazy {
      // Spanish: 32773 + 70 = 32843, next 32844. The default, French and Portuguese entries are 62
      // bytes, and German and Spanish are 70.
      StringResource("string:profile_label_revisit_tutorial", "profile_label_revisit_tutorial", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 30111, 62),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 33523, 70),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 32773, 70),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 34801, 62),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 32325, 62),
      ))
    }

@delegate:ResourceContentHash(66631380)
internal val Res.string.profile_label_share_app: StringResource by lazy {
      // German is shorter than the default here, 47 bytes against 51: 33594 + 47 = 33641, before
      // 33642. French: 34864 + 63 = 34927, before 34928.
      StringResource("string:profile_label_share_app", "profile_label_share_app", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 30174, 51),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 33594, 47),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 32844, 55),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 34864, 63),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 32388, 55),
      ))
    }

@delegate:ResourceContentHash(714840954)
internal val Res.string.profile_message_account_created: StringResource by lazy {
      // Default: 30226 + 79 = 30305, next 30306. Portuguese: 32444 + 67 = 32511, next 32512.
      StringResource("string:profile_message_account_created", "profile_message_account_created", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 30226, 79),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 33642, 75),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 32900, 71),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 34928, 79),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 32444, 67),
      ))
    }

@delegate:ResourceContentHash(-1823342778)
internal val Res.string.profile_message_account_deleted_successfully: StringResource by lazy {
      // French: 35008 + 96 = 35104, followed by 35105. German and Spanish both take 88 bytes.
      StringResource("string:profile_message_account_deleted_successfully", "profile_message_account_deleted_successfully", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 30306, 92),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 33718, 88),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 32972, 88),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 35008, 96),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 32512, 84),
      ))
    }

@delegate:ResourceContentHash(-1601689262)
internal val Res.string.profile_message_contact_support_failure: StringResource by lazy {
      // German: 33807 + 163 = 33970, then 33971. French is the largest at 175 bytes: 35105 + 175 =
      // 35280, then 35281.
      StringResource("string:profile_message_contact_support_failure", "profile_message_contact_support_failure", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 30399, 135),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 33807, 163),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 33061, 155),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 35105, 175),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 32597, 155),
      ))
    }

@delegate:ResourceContentHash(612834025)
internal val Res.string.profile_message_failed_to_open_notification_settings: StringResource by lazy {
      // Spanish: 33217 + 128 = 33345, before 33346. Default: 30535 + 124 = 30659, before 30660.
      StringResource("string:profile_message_failed_to_open_notification_settings", "profile_message_failed_to_open_notification_settings", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 30535, 124),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 33971, 148),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 33217, 128),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 35281, 140),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 32753, 144),
      ))
    }

@delegate:ResourceContentHash(833699456)
internal val Res.string.profile_message_failed_to_open_store: StringResource by lazy {
      // German: 34120 + 100 = 34220, and the next German item starts at 34221. Spanish is the
      // shortest at 80.
      StringResource("string:profile_message_failed_to_open_store", "profile_message_failed_to_open_store", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 30660, 84),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 34120, 100),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 33346, 80),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 35422, 96),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 32898, 88),
      ))
    }

@delegate:ResourceContentHash(-980574940)
internal val Res.string.profile_message_failed_to_share: StringResource by lazy {
      // Portuguese: 32987 + 91 = 33078, followed by 33079. Default: 30745 + 79 = 30824, followed
      // by 30825.
      StringResource("string:profile_message_failed_to_share", "profile_message_failed_to_share", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 30745, 79),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 34221, 87),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 33427, 79),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 35519, 95),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 32987, 91),
      ))
    }

@delegate:ResourceContentHash(-27000532)
internal val Res.string.profile_message_logged_out: StringResource by lazy {
      // Spanish: 33507 + 62 = 33569, next 33570. Here the default is the largest item at 70 bytes.
      StringResource("string:profile_message_logged_out", "profile_message_logged_out", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 30825, 70),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 34309, 66),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 33507, 62),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 35615, 66),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 33079, 62),
      ))
    }

@delegate:ResourceContentHash(790186963)
internal val Res.string.profile_message_login_failed_apple: StringResource by lazy {
      // German: 34376 + 90 = 34466, next 34467. Spanish is 94 bytes and Portuguese 82.
      StringResource("string:profile_message_login_failed_apple", "profile_message_login_failed_apple", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 30896, 78),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 34376, 90),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 33570, 94),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 35682, 90),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 33142, 82),
      ))
    }

@delegate:ResourceContentHash(-321497800)
internal val Res.string.profile_message_login_failed_google: StringResource by lazy {
      // Spanish: 33665 + 95 = 33760, next 33761. Portuguese: 33225 + 83 = 33308, next 33309.
      StringResource("string:profile_message_login_failed_google", "profile_message_login_failed_google", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 30975, 79),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 34467, 91),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 33665, 95),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 35773, 91),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 33225, 83),
      ))
    }

@delegate:ResourceContentHash(1227739774)
internal val Res.string.profile_message_login_successful: StringResource by lazy {
      // Portuguese: 33309 + 72 = 33381, then 33382. Default: 31055 + 64 = 31119, then 31120.
      StringResource("string:profile_message_login_successful", "profile_message_login_successful", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 31055, 64),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 34559, 68),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 33761, 68),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 35865, 68),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 33309, 72),
      ))
    }

@delegate:ResourceContentHash(1614549505)
internal val Res.string.profile_message_login_successful_apple: StringResource by lazy {
      // French: 35934 + 90 = 36024, before 36025. The default and German entries are both 86
      // bytes.
      StringResource("string:profile_message_login_successful_apple", "profile_message_login_successful_apple", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 31120, 86),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 34628, 86),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 33830, 90),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 35934, 90),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 33382, 82),
      ))
    }

@delegate:ResourceContentHash(-1249666834)
internal val Res.string.profile_message_login_successful_google: StringResource by lazy {
      // Default: 31207 + 87 = 31294, next 31295. German: 34715 + 87 = 34802, next 34803.
      StringResource("string:profile_message_login_successful_google", "profile_message_login_successful_google", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 31207, 87),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 34715, 87),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 33921, 91),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 36025, 91),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 33465, 83),
      ))
    }

@delegate:ResourceContentHash(251233412)
internal val Res.string.profile_message_password_changed: StringResource by lazy {
      // Spanish: 34013 + 80 = 34093, leading into 34094. French is the largest at 88 and
      // Portuguese the smallest at 72.
      StringResource("string:profile_message_password_changed", "profile_message_password_changed", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 31295, 84),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 34803, 80),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 34013, 80),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 36117, 88),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 33549, 72),
      ))
    }

@delegate:ResourceContentHash(712818246)
internal val Res.string.profile_message_password_reset_sent: StringResource by lazy {
      // French: 36206 + 143 = 36349, then 36350. German: 34884 + 139 = 35023, then 35024.
      StringResource("string:profile_message_password_reset_sent", "profile_message_password_reset_sent", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 31380, 111),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 34884, 139),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 34094, 123),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 36206, 143),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 33622, 111),
      ))
    }

@delegate:ResourceContentHash(1259672942)
internal val Res.string.profile_message_passwords_do_not_match: StringResource by lazy {
      // Portuguese: 33734 + 82 = 33816, before 33817. German and French are both 98 bytes.
      StringResource("string:profile_message_passwords_do_not_match", "profile_message_passwords_do_not_match", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 31492, 82),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 35024, 98),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 34218, 86),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 36350, 98),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 33734, 82),
      ))
    }

@delegate:ResourceContentHash(-312503426)
internal val Res.string.profile_message_refreshed_email_verification_status: StringResource by lazy {
      // Default: 31575 + 107 = 31682, next 31683. Spanish: 34305 + 123 = 34428, next 34429.
      StringResource("string:profile_message_refreshed_email_verification_status", "profile_message_refreshed_email_verification_status", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 31575, 107),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 35123, 119),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 34305, 123),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 36449, 123),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 33817, 119),
      ))
    }

@delegate:ResourceContentHash(589481497)
internal val Res.string.profile_message_restore_success: StringResource by lazy {
      // German: 35243 + 91 = 35334, then 35335. Spanish is the smallest at 79.
      StringResource("string:profile_message_restore_success", "profile_message_restore_success", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 31683, 87),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 35243, 91),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 34429, 79),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 36573, 83),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 33937, 83),
      ))
    }

@delegate:ResourceContentHash(444391948)
internal val Res.string.profile_message_set_up_password_successful: StringResource by lazy {
      // French: 36657 + 98 = 36755, next 36756. Portuguese is the smallest at 86.
      StringResource("string:profile_message_set_up_password_successful", "profile_message_set_up_password_successful", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 31771, 90),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 35335, 94),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 34509, 94),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 36657, 98),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 34021, 86),
      ))
    }

@delegate:ResourceContentHash(1804892222)
internal val Res.string.profile_message_share_link_copied: StringResource by lazy {
      // Portuguese is the largest at 101: 34108 + 101 = 34209, next 34210. Default: 31862 + 81 =
      // 31943, next 31944.
      StringResource("string:profile_message_share_link_copied", "profile_message_share_link_copied", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 31862, 81),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 35430, 89),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 34604, 81),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 36756, 89),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 34108, 101),
      ))
    }

@delegate:ResourceContentHash(1224839946)
internal val Res.string.profile_message_verification_sent: StringResource by lazy {
      // Spanish: 34686 + 105 = 34791, before 34792. German, French and Portuguese each take 109
      // bytes.
      StringResource("string:profile_message_verification_sent", "profile_message_verification_sent", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 31944, 101),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 35520, 109),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 34686, 105),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 36846, 109),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 34210, 109),
      ))
    }

/**
 * Two properties cover this notice, one ending in body and one in title. Each is an independent
 * StringResource with its own hash and ranges, so updating one does not touch the other.
 */
@delegate:ResourceContentHash(239579835)
internal val Res.string.profile_notice_file_protected_credentials_body: StringResource by lazy {
      // This key has the widest entries in this listing. Default: 32046 + 202 = 32248, before
      // 32249. French: 36956 + 258 = 37214, before 37215.
      StringResource("string:profile_notice_file_protected_credentials_body", "profile_notice_file_protected_credentials_body", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 32046, 202),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 35630, 254),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 34792, 242),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 36956, 258),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 34320, 230),
      ))
    }

@delegate:ResourceContentHash(514413127)
internal val Res.string.profile_notice_file_protected_credentials_title: StringResource by lazy {
      // Spanish: 35035 + 111 = 35146, next 35147. Portuguese is the smallest at 91.
      StringResource("string:profile_notice_file_protected_credentials_title", "profile_notice_file_protected_credentials_title", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 32249, 87),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 35885, 103),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 35035, 111),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 37215, 107),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 34551, 91),
      ))
    }

@delegate:ResourceContentHash(-2130243797)
internal val Res.string.profile_notice_keyring_unavailable_body: StringResource by lazy {
      // German: 35989 + 167 = 36156, next 36157. French is the largest at 175.
      StringResource("string:profile_notice_keyring_unavailable_body", "profile_notice_keyring_unavailable_body", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 32337, 135),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 35989, 167),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 35147, 155),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 37323, 175),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 34643, 147),
      ))
    }

@delegate:ResourceContentHash(-560740049)
internal val Res.string.profile_notice_keyring_unavailable_title: StringResource by lazy {
      // Portuguese: 34791 + 76 = 34867, then 34868. German is the largest at 88.
      StringResource("string:profile_notice_keyring_unavailable_title", "profile_notice_keyring_unavailable_title", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 32473, 80),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 36157, 88),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 35303, 76),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 37499, 80),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 34791, 76),
      ))
    }

@delegate:ResourceContentHash(145790482)
internal val Res.string.profile_screen_dialog_accept: StringResource by lazy {
      // French: 37580 + 48 = 37628, next 37629. Default: 32554 + 44 = 32598, next 32599.
      StringResource("string:profile_screen_dialog_accept", "profile_screen_dialog_accept", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 32554, 44),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 36246, 44),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 35380, 44),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 37580, 48),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 34868, 44),
      ))
    }

@delegate:ResourceContentHash(-1321770127)
internal val Res.string.profile_screen_dialog_decline: StringResource by lazy {
      // Spanish: 35425 + 49 = 35474, then 35475. Only the default differs, at 45 bytes.
      StringResource("string:profile_screen_dialog_decline", "profile_screen_dialog_decline", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 32599, 45),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 36291, 49),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 35425, 49),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 37629, 49),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 34913, 49),
      ))
    }

@delegate:ResourceContentHash(-912511706)
internal val Res.string.profile_share_text_template: StringResource by lazy {
      // French: 37679 + 175 = 37854, next 37855. Spanish is the smallest at 139.
      StringResource("string:profile_share_text_template", "profile_share_text_template", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 32645, 147),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 36341, 151),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 35475, 139),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 37679, 175),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 34963, 147),
      ))
    }

@delegate:ResourceContentHash(-161941609)
internal val Res.string.profile_support_button_copy_fcm_token: StringResource by lazy {
      // Spanish: 35615 + 85 = 35700, before 35701. Default: 32793 + 69 = 32862, before 32863.
      StringResource("string:profile_support_button_copy_fcm_token", "profile_support_button_copy_fcm_token", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 32793, 69),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 36493, 77),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 35615, 85),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 37855, 85),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 35111, 81),
      ))
    }

@delegate:ResourceContentHash(1427430358)
internal val Res.string.profile_support_button_disable_demo_mode: StringResource by lazy {
      // French: 37941 + 84 = 38025, then 38026. The default is 72 bytes and the other three 76.
      StringResource("string:profile_support_button_disable_demo_mode", "profile_support_button_disable_demo_mode", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 32863, 72),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 36571, 76),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 35701, 76),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 37941, 84),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 35193, 76),
      ))
    }

@delegate:ResourceContentHash(276036631)
internal val Res.string.profile_support_button_enable_demo_mode: StringResource by lazy {
      // German: 36648 + 75 = 36723, next 36724. The default, Spanish and Portuguese entries are 71
      // bytes.
      StringResource("string:profile_support_button_enable_demo_mode", "profile_support_button_enable_demo_mode", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 32936, 71),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 36648, 75),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 35778, 71),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 38026, 75),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 35270, 71),
      ))
    }

@delegate:ResourceContentHash(-1474501534)
internal val Res.string.profile_support_button_repair_downloads: StringResource by lazy {
      // French: 38102 + 87 = 38189, then 38190. The other translations are 75 or 71 bytes.
      StringResource("string:profile_support_button_repair_downloads", "profile_support_button_repair_downloads", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 33008, 71),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 36724, 75),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 35850, 71),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 38102, 87),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 35342, 71),
      ))
    }

@delegate:ResourceContentHash(-1126601701)
internal val Res.string.profile_support_button_reset_app_data: StringResource by lazy {
      // French: 38190 + 105 = 38295, before 38296. Default: 33080 + 65 = 33145, before 33146.
      StringResource("string:profile_support_button_reset_app_data", "profile_support_button_reset_app_data", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 33080, 65),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 36800, 77),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 35922, 81),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 38190, 105),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 35414, 77),
      ))
    }

@delegate:ResourceContentHash(-451924683)
internal val Res.string.profile_support_title_support_menu: StringResource by lazy {
      // Portuguese: 35492 + 54 = 35546, then 35547. French alone is 58 bytes.
      StringResource("string:profile_support_title_support_menu", "profile_support_title_support_menu", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 33146, 54),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 36878, 54),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 36004, 54),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 38296, 58),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 35492, 54),
      ))
    }

@delegate:ResourceContentHash(378405771)
internal val Res.string.profile_title_profile: StringResource by lazy {
      // The default is larger here: 33201 + 41 = 33242, with the next default entry at 33243,
      // while each translation is 37 bytes.
      StringResource("string:profile_title_profile", "profile_title_profile", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 33201, 41),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 36933, 37),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 36059, 37),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 38355, 37),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 35547, 37),
      ))
    }

@delegate:ResourceContentHash(84704329)
internal val Res.string.remove_from_downloads: StringResource by lazy {
      // Spanish: 36097 + 61 = 36158, next 36159. French is the largest at 69.
      StringResource("string:remove_from_downloads", "remove_from_downloads", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 33243, 57),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 36971, 61),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 36097, 61),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 38393, 69),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 35585, 57),
      ))
    }

@delegate:ResourceContentHash(-182014360)
internal val Res.string.scene_menu_label_options: StringResource by lazy {
      // German: 37033 + 52 = 37085, next 37086. Spanish and French are 60 bytes and Portuguese 56.
      StringResource("string:scene_menu_label_options", "scene_menu_label_options", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 33301, 52),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 37033, 52),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 36159, 60),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 38463, 60),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 35643, 56),
      ))
    }

@delegate:ResourceContentHash(944700816)
internal val Res.string.search_button_add_effect_to: StringResource by lazy {
      // Portuguese: 35700 + 63 = 35763, before 35764. German is 67 bytes and the default 59.
      StringResource("string:search_button_add_effect_to", "search_button_add_effect_to", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 33354, 59),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 37086, 67),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 36220, 63),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 38524, 63),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 35700, 63),
      ))
    }

@delegate:ResourceContentHash(-2035116194)
internal val Res.string.search_button_add_to_all_scenes: StringResource by lazy {
      // Default: 33414 + 63 = 33477, then 33478. French is 79 bytes and the others 75.
      StringResource("string:search_button_add_to_all_scenes", "search_button_add_to_all_scenes", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 33414, 63),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 37154, 75),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 36284, 75),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 38588, 79),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 35764, 75),
      ))
    }

@delegate:ResourceContentHash(-1275753843)
internal val Res.string.search_button_add_to_current_scene: StringResource by lazy {
      // German: 37230 + 86 = 37316, then 37317. Portuguese is 74 bytes.
      StringResource("string:search_button_add_to_current_scene", "search_button_add_to_current_scene", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 33478, 70),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 37230, 86),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 36360, 78),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 38668, 82),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 35840, 74),
      ))
    }

/**
 * This is the final property in the listing, and it keeps the same three-part shape as the rest.
 */
@delegate:ResourceContentHash(759087320)
internal val Res.string.search_button_clear: StringResource by lazy {
      // No later entry here to check against. Its default range ends at 33549 + 35 = 33584 and its
      // French range at 38751 + 39 = 38790, the highest ends in this listing for those two
      // locales. German ends at 37352, Spanish at 36474 and Portuguese at 35950.
      StringResource("string:search_button_clear", "search_button_clear", setOf(
          ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 33549, 35),
          ResourceItem(setOf(LanguageQualifier("de")), "${MD}values-de/strings.commonMain.cvr", 37317, 35),
          ResourceItem(setOf(LanguageQualifier("es")), "${MD}values-es/strings.commonMain.cvr", 36439, 35),
          ResourceItem(setOf(LanguageQualifier("fr")), "${MD}values-fr/strings.commonMain.cvr", 38751, 39),
          ResourceItem(setOf(LanguageQualifier("pt"), RegionQualifier("BR")), "${MD}values-pt-rBR/strings.commonMain.cvr", 35915, 35),
      ))
    }

@InternalResourceApi
internal fun _collectCommonMainString4Resources(map: MutableMap<String, StringResource>) {
  // Reading the property here runs its getter, so any StringResource not yet built is created at
  // this point. After the whole function runs, all eighty-three lazy values are initialized.
  map.put("playlists_shelf_state_collapsed", Res.string.playlists_shelf_state_collapsed)
  map.put("playlists_shelf_state_expanded", Res.string.playlists_shelf_state_expanded)
  map.put("playlists_tile_label_last_played", Res.string.playlists_tile_label_last_played)
  map.put("playlists_tile_label_now_playing", Res.string.playlists_tile_label_now_playing)
  // Calling the collector a second time on the same map puts back the very same cached instances,
  // so the map's size and contents stay unchanged.
  map.put("playlists_title", Res.string.playlists_title)
  map.put("playlists_undo_add_button_undo", Res.string.playlists_undo_add_button_undo)
  map.put("playlists_undo_add_error_storage", Res.string.playlists_undo_add_error_storage)
  map.put("playlists_undo_add_message_created", Res.string.playlists_undo_add_message_created)
  map.put("playlists_undo_add_message_one", Res.string.playlists_undo_add_message_one)
  // Nothing checks that the literal key matches the property. A typo in this string would register
  // the resource under the wrong key, and a lookup by the correct name would miss it.
  map.put("profile_button_cancel", Res.string.profile_button_cancel)
  map.put("profile_button_confirm", Res.string.profile_button_confirm)
  map.put("profile_button_contact_support", Res.string.profile_button_contact_support)
  map.put("profile_button_delete_account", Res.string.profile_button_delete_account)
  map.put("profile_button_sign_in_or_create_account", Res.string.profile_button_sign_in_or_create_account)
  map.put("profile_button_toggle_password_visibility", Res.string.profile_button_toggle_password_visibility)
  // The keys are listed in alphabetical order. Only a map that keeps insertion order, such as one
  // from mutableMapOf, would show them in this order; a hash-ordered map would not.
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
  // Each key appears once in this function, so no put here overwrites an earlier one from the same
  // call. An entry put by someone else under this key before the call is replaced.
  map.put("profile_email_body_template", Res.string.profile_email_body_template)
  map.put("profile_email_subject_line_template", Res.string.profile_email_subject_line_template)
  map.put("profile_error_restore_failed", Res.string.profile_error_restore_failed)
  // Every put reads a property, so each triggers that property's synchronized lazy initialization
  // once. The first full call does eighty-three initializations, and later calls do none.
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
  // If any initializer threw, the exception would leave this function partway through. Keys put
  // before that point would stay in the map and later ones would be missing.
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
  // The body and title entries of the same notice go in as two separate keys, so a lookup of one
  // never returns the other.
  map.put("profile_notice_file_protected_credentials_body", Res.string.profile_notice_file_protected_credentials_body)
  map.put("profile_notice_file_protected_credentials_title", Res.string.profile_notice_file_protected_credentials_title)
  map.put("profile_notice_keyring_unavailable_body", Res.string.profile_notice_keyring_unavailable_body)
  map.put("profile_notice_keyring_unavailable_title", Res.string.profile_notice_keyring_unavailable_title)
  map.put("profile_screen_dialog_accept", Res.string.profile_screen_dialog_accept)
  map.put("profile_screen_dialog_decline", Res.string.profile_screen_dialog_decline)
  map.put("profile_share_text_template", Res.string.profile_share_text_template)
  // The value stored is the StringResource itself, not the text. Loading the text for a locale
  // happens later, when a caller resolves the resource.
  map.put("profile_support_button_copy_fcm_token", Res.string.profile_support_button_copy_fcm_token)
  map.put("profile_support_button_disable_demo_mode", Res.string.profile_support_button_disable_demo_mode)
  map.put("profile_support_button_enable_demo_mode", Res.string.profile_support_button_enable_demo_mode)
  map.put("profile_support_button_repair_downloads", Res.string.profile_support_button_repair_downloads)
  map.put("profile_support_button_reset_app_data", Res.string.profile_support_button_reset_app_data)
  map.put("profile_support_title_support_menu", Res.string.profile_support_title_support_menu)
  map.put("profile_title_profile", Res.string.profile_title_profile)
  // This key has no prefix like its neighbours, but it is registered the same way, and the map is
  // keyed only by the exact string given.
  map.put("remove_from_downloads", Res.string.remove_from_downloads)
  map.put("scene_menu_label_options", Res.string.scene_menu_label_options)
  map.put("search_button_add_effect_to", Res.string.search_button_add_effect_to)
  map.put("search_button_add_to_all_scenes", Res.string.search_button_add_to_all_scenes)
  map.put("search_button_add_to_current_scene", Res.string.search_button_add_to_current_scene)
  // This is the last put. Its line must stay in step with the final property above, so a key added
  // to or removed from the properties needs the matching change here.
  map.put("search_button_clear", Res.string.search_button_clear)
}
