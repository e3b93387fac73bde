/*
 * Renders a picker for adding a scene to a playlist, plus an optional row for starting a new
 * playlist. ChoosePlaylistSheet is the stateful wrapper. It collects the view model's UI state and
 * sends an Open intent whenever sceneId or surface changes. It turns each row tap into a Choose
 * intent and calls onAdded when the view model emits Added. ChoosePlaylistSheetContent is
 * stateless: it draws a header with the title, a writing spinner and an inline error, above a lazy
 * list built from state.choices. A row is enabled only when no write is running and its
 * availability allows it, and disabled content fades to one shared alpha.
 */
package com.evnovel.evnovel.playlists.presentation.choosePlaylist

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.shape.RoundedCornerShape
import org.jetbrains.compose.resources.pluralStringResource
import org.jetbrains.compose.resources.stringResource
import org.koin.compose.viewmodel.koinViewModel

import com.evnovel.evnovel.analytics.domain.PlaylistAddSurface
import com.evnovel.evnovel.core.presentation.ObserveAsEvents
import com.evnovel.evnovel.core.presentation.components.PlaylistQuilt
import com.evnovel.evnovel.core.presentation.preview.PreviewSceneArtProvider
import com.evnovel.evnovel.playlists.domain.models.PlaylistId
import com.evnovel.evnovel.playlists.presentation.components.dashedBorder
import com.evnovel.evnovel.ui.theme.EvnoVelTheme

import tortenix.composeapp.generated.resources.Res
import tortenix.composeapp.generated.resources.common_error_unknown
import tortenix.composeapp.generated.resources.common_label_scenes_count
import tortenix.composeapp.generated.resources.playlists_choose_button_new_playlist
import tortenix.composeapp.generated.resources.playlists_choose_description_scene_occurrences
import tortenix.composeapp.generated.resources.playlists_choose_error_playlist_full
import tortenix.composeapp.generated.resources.playlists_choose_error_playlist_unavailable
import tortenix.composeapp.generated.resources.playlists_choose_error_storage
import tortenix.composeapp.generated.resources.playlists_choose_label_full
import tortenix.composeapp.generated.resources.playlists_choose_label_needs_app_update
import tortenix.composeapp.generated.resources.playlists_choose_sheet_title
import tortenix.composeapp.generated.resources.playlists_label_scene_occurrences
import tortenix.composeapp.generated.resources.playlists_new_error_scene_not_found

/**
 * Set through testTag on the new-playlist row, so UI tests can find that row without relying on
 * its localized text.
 */
const val CHOOSE_PLAYLIST_NEW_ROW_TAG = "choose_playlist_new_row"

/**
 * Shared by the quilt and `enabledIf`, so the quilt and the text fade by the same amount.
 */
private const val DISABLED_ALPHA = 0.38f

/**
 * One horizontal inset shared by the header, the choice rows and the outer margin of the
 * new-playlist row, so their content lines up on the same edge.
 */
private val SheetHorizontalPadding = 24.dp
/**
 * The quilt is a fixed 80 by 56 dp box with 8 dp rounded corners, so rows stay the same height
 * whatever art the quilt receives.
 */
private val QuiltWidth = 80.dp
private val QuiltHeight = 56.dp
private val QuiltShape = RoundedCornerShape(8.dp)

/**
 * A playlist whose id value is v gets the tag "choose_playlist_row_v". Each choice row gets its
 * own tag through SheetRow.
 */
fun choosePlaylistRowTag(id: PlaylistId): String = "choose_playlist_row_${id.value}"

/** Selector de playlist para "Añadir a playlist". [onNewPlaylist] = null oculta la fila de
 * playlist nueva.
 *
 * Al añadir, el ViewModel emite [ChoosePlaylistEffect.Added] y se avisa al padre con [onAdded].
 * Un flag en `rememberSaveable` marca si ya se envió el primer `Open`: solo ese primer `Open` pide
 * el placeholder; las reaperturas por cambio de clave van directas al `Open`. */
@Composable
fun ChoosePlaylistSheet(
    sceneId: String,
    surface: PlaylistAddSurface,
    onAdded: () -> Unit,
    onNewPlaylist: (() -> Unit)?,
    modifier: Modifier = Modifier,
    viewModel: ChoosePlaylistViewModel = koinViewModel(),
) {
    // collectAsState with no initial value reads the StateFlow's current value, and the sheet
    // recomposes on every later emission.
    val uiState by viewModel.uiState.collectAsState()
    // Apertura: solo el primer `Open` (antes de marcar `isOpened`) se precede del placeholder.
    var isOpened by rememberSaveable { mutableStateOf(false) }
    // The effect is keyed on sceneId and surface. It runs once on entry and again only when either
    // key changes, not on an ordinary recomposition.
    LaunchedEffect(sceneId, surface) {
        // On the first run isOpened is false, so showPlaceholder is true. Later runs after a key
        // change pass false. Because the flag is rememberSaveable, a run after the state is
        // restored also passes false.
        val showPlaceholder = !isOpened
        // Open is sent before isOpened flips to true, so the view model already has the request
        // when the sheet stops showing the empty default state.
        viewModel.handleIntent(ChoosePlaylistIntent.Open(sceneId, surface, showPlaceholder))
        isOpened = true
    }
    // Added is the only effect this when handles. It returns control to the parent through onAdded
    // and leaves closing or navigation to the caller.
    ObserveAsEvents(viewModel.effects) { effect ->
        when (effect) {
            ChoosePlaylistEffect.Added -> onAdded()
        }
    }
    // Hasta el primer `Open` se pinta un estado vacío en lugar del estado del ViewModel.
    val state = if (isOpened) uiState else ChoosePlaylistUiState()
    // Choose carries only the playlist id. The scene and surface are not sent again with it.
    ChoosePlaylistSheetContent(
        state = state,
        onChoose = { id ->
            viewModel.handleIntent(ChoosePlaylistIntent.Choose(id))
        },
        onNewPlaylist = onNewPlaylist,
        modifier = modifier,
    )
}

/**
 * Draws everything from state and the two callbacks and holds no state of its own, which lets the
 * previews below render it directly.
 */
@Composable
fun ChoosePlaylistSheetContent(
    state: ChoosePlaylistUiState,
    onChoose: (PlaylistId) -> Unit,
    onNewPlaylist: (() -> Unit)?,
    modifier: Modifier = Modifier,
) {
    // The 24 dp bottom padding keeps the last row, either a choice or the new-playlist row, clear
    // of the sheet's bottom edge.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(bottom = 24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Cabecera siempre montada: el spinner y el error aparecen en ella sin desmontar la lista.
        SheetHeader(isWriting = state.isWriting, error = state.error)
        // Las filas salen de la lista del estado (activas y deshabilitadas con el motivo en la
        // sub-línea).
        LazyColumn(modifier = Modifier.fillMaxWidth()) {
            // The id value is the item key, so rows keep their identity when the list reorders,
            // and two choices with the same id would make LazyColumn throw. For example, a FULL
            // choice is disabled even while idle, and while isWriting is true every choice row is
            // disabled, so no second Choose can start during a write.
            items(
                items = state.choices,
                key = { it.id.value },
            ) { choice ->
                PlaylistChoiceRow(
                    choice = choice,
                    enabled = !state.isWriting && choice.availability == PlaylistChoiceAvailability.AVAILABLE,
                    onClick = {
                        onChoose(choice.id)
                    },
                )
            }
            // Fila final: crea una playlist nueva; solo si el padre pasa [onNewPlaylist].
            onNewPlaylist?.let { open ->
                item {
                    // Whether this row is enabled comes only from state.canStartNewPlaylist.
                    // isWriting is not checked here, unlike the choice rows.
                    NewPlaylistRow(
                        enabled = state.canStartNewPlaylist,
                        onClick = open,
                    )
                }
            }
        }
    }
}

/** Título + rueda de escritura + el error, en línea (sin diálogo). */
@Composable
private fun SheetHeader(
    isWriting: Boolean,
    error: ChoosePlaylistError?,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = SheetHorizontalPadding)
            .padding(bottom = 8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = stringResource(Res.string.playlists_choose_sheet_title),
                style = MaterialTheme.typography.headlineSmall,
                modifier = Modifier.weight(1f),
            )
            // The spinner takes space only while writing. The title has weight 1f, so it fills
            // whatever width the spinner leaves.
            if (isWriting) {
                CircularProgressIndicator(
                    modifier = Modifier.size(20.dp),
                    strokeWidth = 2.dp,
                )
            }
        }
        // El error se anuncia al aparecer (región viva educada).
        if (error != null) {
            // A polite live region makes accessibility services announce the message when it
            // appears or changes, without cutting off speech already in progress.
            Text(
                text = error.message(),
                style = MaterialTheme.typography.bodyMedium,
                color = MaterialTheme.colorScheme.error,
                modifier = Modifier.semantics { liveRegion = LiveRegionMode.Polite },
            )
        }
    }
}

@Composable
private fun PlaylistChoiceRow(
    choice: PlaylistChoiceModel,
    enabled: Boolean,
    onClick: () -> Unit,
) {
    // SheetRow supplies the tag, the click handling and the 56 dp minimum height. This lambda only
    // fills its RowScope, from left to right: quilt, text column, then the optional occurrence
    // count.
    SheetRow(
        tag = choosePlaylistRowTag(choice.id),
        enabled = enabled,
        onClick = onClick,
    ) {
        // The quilt draws images rather than a single color, so it fades through a layer alpha
        // instead of enabledIf.
        PlaylistQuilt(
            artUrls = choice.artUrls,
            modifier = Modifier
                .width(QuiltWidth)
                .height(QuiltHeight)
                .clip(QuiltShape)
                .alpha(if (enabled) 1f else DISABLED_ALPHA),
        )
        // weight(1f) gives the text column the leftover width. A long name or sub-line then
        // ellipsizes instead of pushing the occurrence count off the row.
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = choice.name,
                style = MaterialTheme.typography.bodyLarge,
                color = MaterialTheme.colorScheme.onSurface.enabledIf(enabled),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
            Text(
                text = choice.subLine(),
                style = MaterialTheme.typography.bodyMedium,
                color = MaterialTheme.colorScheme.onSurfaceVariant.enabledIf(enabled),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
        }
        // Solo se pinta si la escena ya está en la playlist. El texto visible es el conteo; el
        // lector anuncia la descripción completa con el plural ya resuelto.
        if (choice.sceneOccurrences > 0) {
            // With 3 occurrences, the visible text is the short label formatted with 3, and the
            // screen reader reads the plural description chosen for 3. clearAndSetSemantics
            // replaces the short text in the accessibility tree, so only the description is read.
            val sceneOccurrences = choice.sceneOccurrences
            val occurrencesDescription = pluralStringResource(
                Res.plurals.playlists_choose_description_scene_occurrences,
                sceneOccurrences,
                sceneOccurrences,
            )
            Text(
                text = stringResource(Res.string.playlists_label_scene_occurrences, sceneOccurrences),
                style = MaterialTheme.typography.labelLarge,
                color = MaterialTheme.colorScheme.primary.enabledIf(enabled),
                modifier = Modifier.clearAndSetSemantics {
                    contentDescription = occurrencesDescription
                },
            )
        }
    }
}

@Composable
private fun NewPlaylistRow(
    enabled: Boolean,
    onClick: () -> Unit,
) {
    // The icon tint and the label share this color, so they fade together when the row is
    // disabled.
    val primary = MaterialTheme.colorScheme.primary.enabledIf(enabled)
    // Deshabilitada, la opción no desaparece: el borde y el contenido se apagan.
    val outline = MaterialTheme.colorScheme.outline.enabledIf(enabled)
    // Borde discontinuo con la forma media del tema.
    val shape = MaterialTheme.shapes.medium
    // Modifier order matters here. The first padding keeps the outer margin outside the border and
    // the click area. clip comes before clickable, so the ripple stays inside the rounded shape.
    // heightIn and the inner padding come last, so the 56 dp minimum includes the space inside the
    // dashed border.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            // Margen horizontal = el del contenido del sheet.
            .padding(horizontal = SheetHorizontalPadding, vertical = 8.dp)
            .testTag(CHOOSE_PLAYLIST_NEW_ROW_TAG)
            .clip(shape)
            .dashedBorder(color = outline, shape = shape)
            .clickable(
                enabled = enabled,
                role = Role.Button,
                onClick = onClick,
            )
            .heightIn(min = 56.dp)
            .padding(horizontal = 16.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon is decorative. clickable merges its children's semantics, so the row is
        // announced as a button with the text label.
        Icon(
            imageVector = Icons.Default.Add,
            contentDescription = null,
            tint = primary,
        )
        Text(
            text = stringResource(Res.string.playlists_choose_button_new_playlist),
            style = MaterialTheme.typography.bodyLarge,
            color = primary,
        )
    }
}

/** Fila cliqueable del sheet, con su tag de test y un objetivo de toque mínimo. */
@Composable
private fun SheetRow(
    tag: String,
    enabled: Boolean,
    onClick: () -> Unit,
    content: @Composable RowScope.() -> Unit,
) {
    // clickable comes before heightIn and padding, so the whole padded row, at least 56 dp tall,
    // is the touch target. The same disabled rules apply to the ripple and to accessibility
    // actions.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .testTag(tag)
            .clickable(
                enabled = enabled,
                role = Role.Button,
                onClick = onClick,
            )
            .heightIn(min = 56.dp) // objetivo de toque
            .padding(horizontal = SheetHorizontalPadding, vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically,
        content = content,
    )
}

// `alpha 0.38` = opacidad del contenido deshabilitado en M3.
private fun Color.enabledIf(enabled: Boolean) = if (enabled) this else copy(alpha = DISABLED_ALPHA)

// El conteo va como cantidad del plural y también como argumento de formato.
@Composable
private fun PlaylistChoiceModel.subLine(): String {
    val scenes = pluralStringResource(Res.plurals.common_label_scenes_count, entryCount, entryCount)
    // AVAILABLE shows just the scene count, FULL wraps that count in the full label, and
    // NEEDS_APP_UPDATE shows only the update label and drops the count. For example, a full
    // playlist with 50 entries shows the full label formatted with the resolved text for 50. The
    // count is resolved even when this branch does not use it.
    return when (availability) {
        PlaylistChoiceAvailability.AVAILABLE -> {
            scenes
        }
        PlaylistChoiceAvailability.FULL -> {
            stringResource(Res.string.playlists_choose_label_full, scenes)
        }
        PlaylistChoiceAvailability.NEEDS_APP_UPDATE -> {
            stringResource(Res.string.playlists_choose_label_needs_app_update)
        }
    }
}

@Composable
private fun ChoosePlaylistError.message(): String =
    when (this) {
        // Each error maps to exactly one string. SCENE_NOT_FOUND reuses a string from the
        // playlists_new resource group rather than a playlists_choose one.
        ChoosePlaylistError.PLAYLIST_FULL -> stringResource(Res.string.playlists_choose_error_playlist_full)
        ChoosePlaylistError.PLAYLIST_UNAVAILABLE -> stringResource(Res.string.playlists_choose_error_playlist_unavailable)
        ChoosePlaylistError.SCENE_NOT_FOUND -> stringResource(Res.string.playlists_new_error_scene_not_found)
        ChoosePlaylistError.STORAGE -> stringResource(Res.string.playlists_choose_error_storage)
        ChoosePlaylistError.UNKNOWN -> stringResource(Res.string.common_error_unknown)
    }

/**
 * Shared preview wrapper. onNewPlaylist defaults to an empty lambda, so the new-playlist row
 * appears unless a preview passes null.
 */
@Composable
private fun ChoosePlaylistSheetPreviewFrame(
    state: ChoosePlaylistUiState,
    onNewPlaylist: (() -> Unit)? = {},
) {
    EvnoVelTheme {
        PreviewSceneArtProvider {
            ChoosePlaylistSheetContent(
                state = state,
                onChoose = {},
                onNewPlaylist = onNewPlaylist,
                modifier = Modifier.background(MaterialTheme.colorScheme.surface),
            )
        }
    }
}

/**
 * PreviewLightDark renders each preview in both the light and the dark theme. This one shows
 * several enabled and disabled rows.
 */
@PreviewLightDark
@Composable
private fun ChoosePlaylistSheetContentPreviewSeveral() =
    ChoosePlaylistSheetPreviewFrame(ChoosePlaylistUiState(choices = PreviewChoices.several))

/**
 * Default state with no choices. Only the header and the new-playlist row remain, and that row's
 * enabled state follows the default canStartNewPlaylist.
 */
@PreviewLightDark
@Composable
private fun ChoosePlaylistSheetContentPreviewNoPlaylists() =
    ChoosePlaylistSheetPreviewFrame(ChoosePlaylistUiState())

/**
 * Shows the STORAGE message in the header while the rows stay in the list.
 */
@PreviewLightDark
@Composable
private fun ChoosePlaylistSheetContentPreviewError() =
    ChoosePlaylistSheetPreviewFrame(ChoosePlaylistUiState(choices = PreviewChoices.several, error = ChoosePlaylistError.STORAGE))

/**
 * isWriting is true, so the spinner shows and every choice row is disabled, whatever its
 * availability.
 */
@PreviewLightDark
@Composable
private fun ChoosePlaylistSheetContentPreviewWriting() =
    ChoosePlaylistSheetPreviewFrame(ChoosePlaylistUiState(choices = PreviewChoices.several, isWriting = true))

/**
 * Passing null hides the new-playlist row, so the list ends at the last choice.
 */
@PreviewLightDark
@Composable
private fun ChoosePlaylistSheetContentPreviewWithoutNewPlaylist() =
    ChoosePlaylistSheetPreviewFrame(ChoosePlaylistUiState(choices = PreviewChoices.several), null)
