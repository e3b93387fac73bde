/*
 * Shows the announcements list inside a modal side sheet and turns a tap on an announcement into a
 * view-model intent plus, when the announcement carries navigation, a call to one caller-supplied
 * callback. The list comes from the view model's announcements flow. Whether the sheet is visible
 * and what dismissal does are both left to the caller.
 */
package com.evnovel.evnovel.announcements.presentation.components

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.FilledTonalIconButton
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.evnovel.evnovel.announcements.domain.models.Announcement
import com.evnovel.evnovel.announcements.domain.models.AnnouncementNavigationType
import com.evnovel.evnovel.announcements.presentation.AnnouncementsIntent
import com.evnovel.evnovel.announcements.presentation.AnnouncementsViewModel
import com.evnovel.evnovel.core.presentation.components.ModalSideSheet
import org.koin.compose.viewmodel.koinViewModel

/**
 * The view model defaults to the one Koin supplies, and every navigation target is passed in, so
 * this composable never navigates by itself.
 */
@Composable
fun AnnouncementsModalSideSheet(
    isVisible: Boolean,
    onDismiss: () -> Unit,
    onNavigateToSceneDetail: (String) -> Unit,
    onNavigateToSoundEffectDetail: (String) -> Unit,
    onOpenExternalUrl: (String) -> Unit,
    modifier: Modifier = Modifier,
    viewModel: AnnouncementsViewModel = koinViewModel(),
) {
    // collectAsState recomposes the sheet whenever the flow emits, so a read or clicked change
    // made by the view model shows up in the list.
    val announcements by viewModel.announcements.collectAsState()

    // The click and mark-all-read lambdas are remembered with the callbacks as keys, so the list
    // gets the same instances across recompositions until one of them changes.
    ModalSideSheet(
        isVisible = isVisible,
        onDismissRequest = onDismiss,
        modifier = modifier,
        headlineContent = { Text("Anuncios") },
        headlineLeadingContent = {
            FilledTonalIconButton(
                onClick = onDismiss,
                content = { Icon(Icons.Default.ArrowBack, null) }
            )
        },
        content = {
            AnnouncementsList(
                announcements = announcements,
                onAnnouncementClick = remember(viewModel, onNavigateToSceneDetail, onNavigateToSoundEffectDetail, onOpenExternalUrl) {
                    { announcement: Announcement ->
                        viewModel.handleIntent(AnnouncementsIntent.OnAnnouncementClick(announcement))
                        // Announcements without navigation only get marked as clicked
                        if (announcement.navigation != null) {
                            // The when covers every navigation type, so adding a type means
                            // handling it here; contentId is used as an id for the two detail
                            // screens and as the URL for EXTERNAL_URL.
                            when (announcement.navigation.type) {
                                AnnouncementNavigationType.SCENE_DETAIL ->
                                    onNavigateToSceneDetail(announcement.navigation.contentId)
                                AnnouncementNavigationType.SOUND_EFFECT_DETAIL ->
                                    onNavigateToSoundEffectDetail(announcement.navigation.contentId)
                                AnnouncementNavigationType.EXTERNAL_URL ->
                                    onOpenExternalUrl(announcement.navigation.contentId)
                            }
                        }
                    }
                },
                onMarkAllAsRead = remember(viewModel) {
                    { viewModel.handleIntent(AnnouncementsIntent.OnMarkAllAsReadClick) }
                }
            )
        }
    )
}
