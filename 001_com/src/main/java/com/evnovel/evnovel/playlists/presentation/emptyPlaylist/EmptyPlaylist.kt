/*
 * Renders the empty state of a playlist as a vertical column: a clickable dashed card that calls
 * the caller's onAddScenes lambda, a heading, and three icon-and-text hints. The card and the
 * hints all draw their symbols through IconBadge. Two of the hints build their text with
 * emphasizedStringResource, so a quoted label shows in semi-bold. Hint lines each badge up with
 * the first line of its text by padding whichever side is shorter, based on the theme's bodySmall
 * line height. All previews share one themed frame and differ only in width, light or dark mode,
 * and font scale.
 */
package com.evnovel.evnovel.playlists.presentation.emptyPlaylist

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Notes
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.outlined.PhotoCamera
import androidx.compose.material.icons.outlined.TouchApp
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewFontScale
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.evnovel.evnovel.playlists.presentation.components.dashedBorder
import com.evnovel.evnovel.ui.theme.EvnoVelTheme

import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.stringResource

import tortenix.composeapp.generated.resources.Res
import tortenix.composeapp.generated.resources.playlists_empty_button_add_scenes
import tortenix.composeapp.generated.resources.playlists_empty_description_add_scenes
import tortenix.composeapp.generated.resources.playlists_empty_hint_add_to_playlist
import tortenix.composeapp.generated.resources.playlists_empty_hint_chapter
import tortenix.composeapp.generated.resources.playlists_empty_hint_chapter_action
import tortenix.composeapp.generated.resources.playlists_empty_hint_snapshot
import tortenix.composeapp.generated.resources.playlists_empty_label_other_ways
import tortenix.composeapp.generated.resources.playlists_menu_add_to_playlist

/**
 * The empty state for a playlist: a card that adds scenes, followed by hints about other ways to
 * fill the playlist.
 *
 * The content is capped at [MaxContentWidth].
 */
@Composable
fun EmptyPlaylist(
  onAddScenes: () -> Unit,
  modifier: Modifier = Modifier,
) {
  // widthIn comes before fillMaxWidth, so the fill is capped. In the 1280dp desktop preview the
  // column is 480dp wide, and after 20dp side padding its content is 440dp.
  Column(
    modifier
      .widthIn(max = MaxContentWidth)
      .fillMaxWidth()
      .padding(horizontal = 20.dp, vertical = 16.dp),
  ) {
    // The card is the only interactive element here; the hints below are plain text.
    AddScenesCard(onClick = onAddScenes)

    Text(
      // Header for the hints below.
      text = stringResource(Res.string.playlists_empty_label_other_ways),
      modifier = Modifier
        .padding(top = 22.dp)
        .semantics { heading() },
      style = MaterialTheme.typography.labelSmall,
      letterSpacing = OtherWaysLetterSpacing,
      color = MaterialTheme.colorScheme.onSurfaceVariant,
    )
    // The 4dp side inset puts the hint badges slightly inside the card's edges. The 24dp spacing
    // keeps apart hints whose text may wrap onto several lines.
    Column(
      modifier = Modifier.padding(start = 4.dp, end = 4.dp, top = 16.dp),
      verticalArrangement = Arrangement.spacedBy(24.dp),
    ) {
      Hint(
        icon = Icons.Outlined.TouchApp,
        text = emphasizedStringResource(
          Res.string.playlists_empty_hint_add_to_playlist,
          Res.string.playlists_menu_add_to_playlist,
        ),
      )
      // This hint has no label to emphasize, so its text is wrapped in an unstyled AnnotatedString
      // to fit Hint's parameter type.
      Hint(
        icon = Icons.Outlined.PhotoCamera,
        text = AnnotatedString(
          stringResource(Res.string.playlists_empty_hint_snapshot),
        ),
      )
      Hint(
        icon = Icons.AutoMirrored.Filled.Notes,
        text = emphasizedStringResource(
          Res.string.playlists_empty_hint_chapter,
          Res.string.playlists_empty_hint_chapter_action,
        ),
      )
    }
  }
}

// ---------------------------------------------------------------------------
// The dashed call-to-action card
// ---------------------------------------------------------------------------

@Composable
private fun AddScenesCard(onClick: () -> Unit) {
  // The same shape is used for the clip and for the dashed outline.
  val shape = MaterialTheme.shapes.large
  // Modifier order matters here. clip comes before background so the fill is rounded, and the
  // dashed outline is drawn over the fill with the same shape. clickable follows clip so its press
  // feedback stays inside the shape. padding comes last so the whole card, padding included,
  // responds to taps.
  Column(
    modifier = Modifier
      .fillMaxWidth()
      .testTag(EMPTY_PLAYLIST_ADD_SCENES_TAG)
      .clip(shape)
      .background(MaterialTheme.colorScheme.surfaceContainerLow)
      .dashedBorder(color = MaterialTheme.colorScheme.outline, shape = shape)
      .clickable(role = Role.Button, onClick = onClick)
      .padding(horizontal = 16.dp, vertical = 26.dp),
    horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    // Larger than the hints' badges and in the secondary container colour.
    IconBadge(
      icon = Icons.Default.Add,
      size = 52.dp,
      iconSize = 26.dp,
      containerColor = MaterialTheme.colorScheme.secondaryContainer,
      contentColor = MaterialTheme.colorScheme.onSecondaryContainer,
    )

    Text(
      text = stringResource(Res.string.playlists_empty_button_add_scenes),
      modifier = Modifier.padding(top = 10.dp),
      style = MaterialTheme.typography.titleLarge,
      textAlign = TextAlign.Center,
      color = MaterialTheme.colorScheme.onSurface,
    )

    Text(
      text = stringResource(Res.string.playlists_empty_description_add_scenes),
      modifier = Modifier.padding(top = 8.dp),
      style = MaterialTheme.typography.bodySmall,
      textAlign = TextAlign.Center,
      color = MaterialTheme.colorScheme.onSurfaceVariant,
    )
  }
}

// ---------------------------------------------------------------------------
// "Other ways to fill it"
// ---------------------------------------------------------------------------

@Composable
private fun Hint(icon: ImageVector, text: AnnotatedString) {
  // Offset that centres the text's first line on the badge, nudged up by HINT_FIRST_LINE_RISE.
  // A positive value pads the text down; a negative one pads the badge down instead.
  val bodyLineHeight = with(LocalDensity.current) { MaterialTheme.typography.bodySmall.lineHeight.toDp() }
  // Worked example: with a 16dp body line height, bias = (34 - 16) / 2 - 2 = 7dp, so the text gets
  // 7dp of top padding and the badge none. At a large font scale with a 40dp line height, bias =
  // (34 - 40) / 2 - 2 = -5dp, so the badge moves down 5dp instead.
  val bias = (HINT_BADGE_SIZE - bodyLineHeight) / 2 - HINT_FIRST_LINE_RISE

  // Top alignment is required for the bias padding to work. Centring the row would line the badge
  // up with the middle of multi-line text rather than its first line.
  Row(
    modifier = Modifier.fillMaxWidth(),
    horizontalArrangement = Arrangement.spacedBy(12.dp),
    verticalAlignment = Alignment.Top,
  ) {
    // coerceAtLeast keeps at most one of the two paddings above zero, because bias and -bias
    // cannot both be positive.
    IconBadge(
      icon = icon,
      size = HINT_BADGE_SIZE,
      iconSize = 18.dp,
      containerColor = MaterialTheme.colorScheme.surfaceContainer,
      contentColor = MaterialTheme.colorScheme.onSurfaceVariant,
      modifier = Modifier.padding(top = (-bias).coerceAtLeast(0.dp)),
    )

    // weight(1f) gives the text all the width left after the 34dp badge and the 12dp gap, so long
    // hints wrap instead of widening the row.
    Text(
      text = text,
      modifier = Modifier
        .weight(1f)
        .padding(top = bias.coerceAtLeast(0.dp)),
      style = MaterialTheme.typography.bodySmall,
      color = MaterialTheme.colorScheme.onSurfaceVariant,
    )
  }
}

/**
 * A symbol centred on a tinted circle.
 */
@Composable
private fun IconBadge(
  icon: ImageVector,
  size: Dp,
  iconSize: Dp,
  containerColor: Color,
  contentColor: Color,
  modifier: Modifier = Modifier,
) {
  // The caller's modifier is applied before size, so Hint's top padding sits outside the circle
  // and moves it down rather than shrinking it. size comes before background so the circle exactly
  // fills size by size.
  Box(
    modifier = modifier
      .size(size)
      .background(color = containerColor, shape = CircleShape),
    contentAlignment = Alignment.Center,
  ) {
    // With a null content description, accessibility services skip the symbol; the text beside it
    // carries the meaning.
    Icon(
      imageVector = icon,
      contentDescription = null,
      modifier = Modifier.size(iconSize),
      tint = contentColor,
    )
  }
}

/**
 * A resource whose argument is itself a resource, set with that argument picked out.
 *
 * The emphasized text is resolved from its own resource, substituted into the sentence, and shown
 * in semi-bold wherever it is found in the result.
 */
@Composable
private fun emphasizedStringResource(sentence: StringResource, emphasis: StringResource): AnnotatedString {
  val emphasized = stringResource(emphasis)
  // The emphasis text is passed as the format argument, so it lands wherever the sentence resource
  // places its placeholder.
  val full = stringResource(sentence, emphasized)
  // indexOf returns the first match, so if the same words appear earlier in the sentence than the
  // placeholder, that earlier spot gets the style. It returns -1 when there is no match.
  val start = full.indexOf(emphasized)
  return buildAnnotatedString {
    append(full)
    // On -1 the sentence is shown with no emphasis rather than with an invalid range.
    if (start >= 0) addStyle(
      SpanStyle(fontWeight = FontWeight.SemiBold),
      start, start + emphasized.length,
    )
  }
}

// ---------------------------------------------------------------------------
// Sizes
// ---------------------------------------------------------------------------

private val MaxContentWidth = 480.dp

// --- previews ---------------------------------------------------------------

private const val DESKTOP_PREVIEW_WIDTH_DP = 1280

/**
 * Every preview calls this frame, so each shows the same composable inside the app theme with a
 * click handler that does nothing.
 */
@Composable
private fun EmptyPlaylistPreviewFrame() = EvnoVelTheme {
  EmptyPlaylist(onAddScenes = {})
}

@PreviewLightDark
@Composable
private fun EmptyPlaylistPreview() {
  EmptyPlaylistPreviewFrame()
}

/**
 * A 1280dp width shows the 480dp content cap, with unused space beside the content.
 */
@Preview(name = "Desktop light", widthDp = DESKTOP_PREVIEW_WIDTH_DP)
@Preview(name = "Desktop dark", widthDp = DESKTOP_PREVIEW_WIDTH_DP, uiMode = UI_MODE_NIGHT_YES)
@Composable
private fun EmptyPlaylistPreviewDesktop() {
  EmptyPlaylistPreviewFrame()
}

// Shows how the texts wrap at larger font scales.
@PreviewFontScale
@Composable
private fun EmptyPlaylistPreviewFontScale() {
  EmptyPlaylistPreviewFrame()
}

/**
 * Passed as uiMode by the dark desktop preview; the other light/dark pair gets its modes from
 * PreviewLightDark.
 */
private const val UI_MODE_NIGHT_YES = 0x20
/**
 * Used both for the hint badge size and in Hint's bias calculation, so changing it also shifts the
 * text alignment.
 */
private val HINT_BADGE_SIZE = 34.dp
private val HINT_FIRST_LINE_RISE = 2.dp
private val OtherWaysLetterSpacing = 1.2.sp

/**
 * Public, unlike the other constants, so code outside this file can find the add-scenes card by
 * this tag.
 */
const val EMPTY_PLAYLIST_ADD_SCENES_TAG = "empty_playlist_add_scenes"
