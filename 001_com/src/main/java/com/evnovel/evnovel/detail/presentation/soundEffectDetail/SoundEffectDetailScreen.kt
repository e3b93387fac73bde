/*
 * Shows the detail page for one sound effect and turns user actions into view model intents,
 * except subscribing, which calls the caller's callback directly. The outer screen asks the view
 * model to load the given id and collects its UI state and one-off effects. It shows a spinner
 * until a sound effect is present, then fades in the stateless content composable, passing it
 * values taken from that state. The content draws a collapsing top bar, a floating action button,
 * a scrollable body with header, action buttons, scene editor and credits, and the remove and
 * unsaved-changes dialogs, each driven by flags passed in. The screen is left only when the view
 * model emits a NavigateBack effect.
 */
package com.evnovel.evnovel.detail.presentation.soundEffectDetail

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3ExpressiveApi
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialShapes
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.toShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.backhandler.BackHandler
import androidx.compose.ui.draw.clip
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.role
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.stringResource
import org.koin.compose.viewmodel.koinViewModel
import tortenix.composeapp.generated.resources.Res
import tortenix.composeapp.generated.resources.detail_label_free
import tortenix.composeapp.generated.resources.detail_label_last_updated
import tortenix.composeapp.generated.resources.detail_label_open_worlds
import tortenix.composeapp.generated.resources.detail_label_premium_size
import com.evnovel.evnovel.core.domain.openWorlds.needsOpenWorlds
import com.evnovel.evnovel.core.presentation.ImageType
import com.evnovel.evnovel.core.presentation.ObserveAsEvents
import com.evnovel.evnovel.core.presentation.SafeLoadImage
import com.evnovel.evnovel.core.presentation.components.BlockingLoadingOverlay
import com.evnovel.evnovel.core.presentation.components.rememberCollapsingTopBarState
import com.evnovel.evnovel.core.presentation.components.scrollStateCanScrollWithTopBarBuffer
import com.evnovel.evnovel.core.presentation.components.RemoveSoundEffectDialog
import com.evnovel.evnovel.core.presentation.components.VerticalScrollbarBox
import com.evnovel.evnovel.core.presentation.model.PlaylistRemovalChoice
import com.evnovel.evnovel.core.presentation.util.fillWidthOfParent
import com.evnovel.evnovel.core.presentation.util.rememberFormattedDate
import com.evnovel.evnovel.core.presentation.util.formatFileSize
import com.evnovel.evnovel.detail.presentation.components.DetailTopAppBar
import com.evnovel.evnovel.detail.presentation.components.UnsavedChangesDialog
import com.evnovel.evnovel.detail.presentation.soundEffectDetail.components.EditSoundEffectSection
import com.evnovel.evnovel.detail.presentation.soundEffectDetail.components.SoundEffectActionButtons
import com.evnovel.evnovel.detail.presentation.soundEffectDetail.components.SoundEffectDetailFab
import com.evnovel.evnovel.discover.presentation.components.Credits
import com.evnovel.evnovel.discover.presentation.models.DiscoverSoundEffect
import com.evnovel.evnovel.inventory.domain.models.InventoryScene
import com.evnovel.evnovel.navigation.presentation.rememberSingleNavigationRunner

/**
 * Stateful entry point that owns the view model connection. The screen-level snackbarHostState is
 * shared with the content's Scaffold, so snackbars triggered by effects appear in that Scaffold's
 * host.
 */
@OptIn(ExperimentalMaterial3ExpressiveApi::class)
@Composable
fun SoundEffectDetailScreen(
    snackbarHostState: SnackbarHostState,
    soundEffectId: String,
    onNavigateBackClick: () -> Unit,
    onSubscriptionClick: () -> Unit,
    modifier: Modifier = Modifier,
    viewModel: SoundEffectDetailViewModel = koinViewModel()
) {
    // Keyed on soundEffectId, so the load intent is sent on first composition and again whenever
    // the id changes, but not on ordinary recompositions.
    LaunchedEffect(soundEffectId) {
        viewModel.handleIntent(SoundEffectDetailIntent.LoadSoundEffect(soundEffectId))
    }

    // Each new UI state recomposes the screen. soundEffect stays null until loading fills it, and
    // that null decides both whether the spinner shows and whether the content is visible.
    val state by viewModel.uiState.collectAsState()
    val soundEffect = state.soundEffect
    val coroutineScope = rememberCoroutineScope()
    // runOnce wraps the navigation callback used when the NavigateBack effect arrives.
    val runOnce = rememberSingleNavigationRunner()
    // Observe single-event effects and show snackbars when requested
    ObserveAsEvents(viewModel.effects) { effect ->
        when (effect) {
            is SoundEffectDetailEffect.ShowSnackbar -> {
                // showSoundEffectSnackbar runs in a coroutine launched on the composition-bound
                // scope, so the effect callback returns at once, and the job is cancelled if the
                // screen leaves composition.
                coroutineScope.launch {
                    showSoundEffectSnackbar(snackbarHostState, effect)
                }
            }

            // This is the only place the caller's onNavigateBackClick is invoked. The content's
            // back arrow and system back send OnNavigateBack to the view model instead, so the
            // view model decides whether leaving happens, for example after the unsaved-changes
            // dialog.
            SoundEffectDetailEffect.NavigateBack -> {
                // Navigation runs through runOnce rather than calling onNavigateBackClick
                // directly.
                runOnce { onNavigateBackClick() }
            }
        }
    }

    // The Box stacks three layers in composition order: the loading spinner, the animated content,
    // then the removal overlay. The overlay is drawn last, so it sits above everything else.
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart,
    ) {
        // Present only while no sound effect is loaded, centred in the full-size Box behind the
        // content.
        if (soundEffect == null) {
            CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
        }

        // Fades the content in over 300 ms once a sound effect arrives, and out over 300 ms if it
        // becomes null again.
        AnimatedVisibility(
            visible = soundEffect != null,
            enter = fadeIn(animationSpec = tween(300)),
            exit = fadeOut(animationSpec = tween(300))
        ) {
            // The visible flag does not narrow the type inside this lambda, so the null check is
            // repeated. If the lambda runs while soundEffect is null, it draws nothing.
            if (soundEffect == null) return@AnimatedVisibility

            // Only plain state values and intent-sending lambdas are passed down, so the content
            // composable never touches the view model. The one exception is onSubscribeClick,
            // which forwards the caller's subscription callback unchanged.
            SoundEffectDetailScreenContent(
                snackbarHostState = snackbarHostState,
                soundEffect = soundEffect,
                downloadSizeBytes = state.downloadSizeBytes,
                hasActiveEntitlement = state.hasActiveEntitlement,
                isBusy = state.isBusy,
                isQueued = state.isQueued,
                onNavigateBackClick = { viewModel.handleIntent(SoundEffectDetailIntent.OnNavigateBack) },
                onSubscribeClick = onSubscriptionClick,
                onDownloadClick = { viewModel.handleIntent(SoundEffectDetailIntent.OnDownloadClick) },
                onRemoveClick = { viewModel.handleIntent(SoundEffectDetailIntent.OnRemoveClick) },
                showRemoveDialog = state.showRemoveDialog,
                onConfirmRemove = { viewModel.handleIntent(SoundEffectDetailIntent.OnConfirmRemove) },
                onDismissRemoveDialog = { viewModel.handleIntent(SoundEffectDetailIntent.OnDismissRemoveDialog) },
                removePlaylistChoice = state.removePlaylistChoice,
                onRemovePlaylistChoiceChange = { viewModel.handleIntent(SoundEffectDetailIntent.OnAlsoRemoveFromPlaylistsChange(it)) },
                inventoryScenes = state.inventoryScenes,
                selectedSceneIds = state.selectedSceneIds,
                originalSceneIds = state.originalSceneIds,
                hasUnsavedChanges = state.hasUnsavedChanges,
                showUnsavedChangesDialog = state.showUnsavedChangesDialog,
                onToggleScene = { viewModel.handleIntent(SoundEffectDetailIntent.ToggleScene(it)) },
                onSaveEditChanges = { viewModel.handleIntent(SoundEffectDetailIntent.SaveEditChanges) },
                onSaveAndLeave = { viewModel.handleIntent(SoundEffectDetailIntent.OnSaveAndLeave) },
                onDiscardAndLeave = { viewModel.handleIntent(SoundEffectDetailIntent.OnDiscardAndLeave) },
                onCancelLeave = { viewModel.handleIntent(SoundEffectDetailIntent.OnCancelLeave) },
                isSceneSelected = state.isSceneSelected,
                isAddedToCurrentScene = state.isAddedToCurrentScene,
                onAddToCurrentScene = { viewModel.handleIntent(SoundEffectDetailIntent.OnAddToCurrentScene) },
                onToggleAllConfigured = { viewModel.handleIntent(SoundEffectDetailIntent.ToggleAllConfiguredScenes(it)) },
                onToggleAllAvailable = { viewModel.handleIntent(SoundEffectDetailIntent.ToggleAllAvailableScenes(it)) },
            )
        }

        // Spinner for removal operations
        BlockingLoadingOverlay(state.showRemovalSpinner)
    }
}

/**
 * Stateless layout for a loaded sound effect. It reads nothing from the view model and reports
 * each interaction through its callback parameters, so it can be previewed or tested with plain
 * values.
 */
@OptIn(ExperimentalComposeUiApi::class)
@ExperimentalMaterial3ExpressiveApi
@Composable
fun SoundEffectDetailScreenContent(
    snackbarHostState: SnackbarHostState,
    soundEffect: DiscoverSoundEffect,
    downloadSizeBytes: Long,
    hasActiveEntitlement: Boolean,
    isBusy: Boolean,
    isQueued: Boolean,
    onNavigateBackClick: () -> Unit,
    onSubscribeClick: () -> Unit,
    onDownloadClick: () -> Unit,
    onRemoveClick: () -> Unit,
    showRemoveDialog: Boolean,
    onConfirmRemove: () -> Unit,
    onDismissRemoveDialog: () -> Unit,
    removePlaylistChoice: PlaylistRemovalChoice?,
    onRemovePlaylistChoiceChange: (Boolean) -> Unit,
    inventoryScenes: List<InventoryScene>,
    selectedSceneIds: Set<String>,
    originalSceneIds: Set<String>,
    hasUnsavedChanges: Boolean,
    showUnsavedChangesDialog: Boolean,
    onToggleScene: (String) -> Unit,
    onSaveEditChanges: () -> Unit,
    onSaveAndLeave: () -> Unit,
    onDiscardAndLeave: () -> Unit,
    onCancelLeave: () -> Unit,
    isSceneSelected: Boolean,
    isAddedToCurrentScene: Boolean,
    onAddToCurrentScene: () -> Unit,
    onToggleAllConfigured: (Boolean) -> Unit,
    onToggleAllAvailable: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The date is formatted from the lastModified timestamp.
    val formattedLastModified = rememberFormattedDate(soundEffect.lastModified)
    // This scroll state is shared by the body's verticalScroll and the scrollbar box, so the
    // scrollbar tracks the same position the Column scrolls.
    val scrollState = rememberScrollState()
    val collapsingTopBarState = rememberCollapsingTopBarState()
    // Wrapping derivedStateOf in remember means the check rereads scrollState.maxValue and the top
    // bar's scroll state, but only notifies readers when the resulting Boolean flips. Ordinary
    // scrolling therefore does not recompose the whole content.
    val canScroll by remember {
        derivedStateOf {
            scrollStateCanScrollWithTopBarBuffer(
                scrollState.maxValue,
                collapsingTopBarState.scrollBehavior.state
            )
        }
    }
    // Assigned on every composition, so collapsing is switched off while the content is too short
    // to scroll with the top bar buffer, and back on once it can.
    collapsingTopBarState.enabled = canScroll

    // System back calls the same callback as the top bar arrow, so both follow the view model's
    // OnNavigateBack handling rather than leaving directly.
    BackHandler { onNavigateBackClick() }

    // The top bar gets the collapsing scroll behaviour and offers removal only through
    // onRemoveClick. The FAB receives download, subscribe and save callbacks along with the busy,
    // queued and unsaved-changes flags it needs to choose among them.
    Scaffold(
        modifier = modifier,
        topBar = {
            DetailTopAppBar(
                isDownloaded = soundEffect.isDownloaded,
                onNavigateBackClick = onNavigateBackClick,
                onRemoveClick = onRemoveClick,
                scrollBehavior = collapsingTopBarState.scrollBehavior,
            )
        },
        snackbarHost = {
            SnackbarHost(snackbarHostState) { snackbarData ->
                Snackbar(snackbarData)
            }
        },
        floatingActionButton = {
            SoundEffectDetailFab(
                soundEffect = soundEffect,
                hasActiveEntitlement = hasActiveEntitlement,
                isBusy = isBusy,
                isQueued = isQueued,
                hasUnsavedChanges = hasUnsavedChanges,
                onDownloadClick = onDownloadClick,
                onSubscribeClick = onSubscribeClick,
                onSaveEditChanges = onSaveEditChanges,
            )
        },
        containerColor = MaterialTheme.colorScheme.surface,
    ) { innerPadding ->
        VerticalScrollbarBox(
            modifier = Modifier
                .fillMaxSize()
                .nestedScroll(
                    connection = collapsingTopBarState.scrollBehavior.nestedScrollConnection
                ),
            state = scrollState,
            barPadding = PaddingValues(top = TopAppBarDefaults.TopAppBarExpandedHeight)
        ) {
            // verticalScroll is applied before padding(innerPadding), so the Scaffold's padding
            // becomes part of the scrolled content and moves with it. The parent's nestedScroll
            // passes scroll deltas to the top bar so it collapses and expands. The scrollbar's top
            // padding equals the expanded top bar height so the bar starts below it.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(scrollState)
                    .padding(innerPadding),
            ) {
                // Top icon header
                Box(
                    modifier = Modifier
                        .height(300.dp)
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp)
                        .padding(top = 8.dp)
                        .clip(shape = RoundedCornerShape(16.dp))
                        .background(color = MaterialTheme.colorScheme.surfaceDim)

                ) {
                    // A 180 dp square pinned to the header's top-end corner. It holds a
                    // cookie-shaped backdrop and the icon above it, both centred and the same
                    // size.
                    Box(
                        modifier = Modifier
                            .padding(top = 8.dp, end = 16.dp)
                            .align(alignment = Alignment.TopEnd)
                            .size(180.dp)
                    ) {
                        // Backdrop only. Clipping to the seven-sided cookie shape before
                        // background paints the secondary container colour in that shape. The
                        // image role is set on it for accessibility, while the icon itself has no
                        // content description.
                        Box(
                            modifier = Modifier
                                .align(alignment = Alignment.Center)
                                .size(180.dp)
                                .clip(shape = MaterialShapes.Cookie7Sided.toShape())
                                .semantics { role = Role.Image }
                                .background(MaterialTheme.colorScheme.secondaryContainer)
                        )
                        // The header icon comes from iconUrl. It is tinted with onSurface to stay
                        // readable on the backdrop.
                        SafeLoadImage(
                            imageUrl = soundEffect.iconUrl,
                            contentDescription = null,
                            imageType = ImageType.SFX_ICON_HEADER,
                            modifier = Modifier
                                .align(alignment = Alignment.Center)
                                .size(180.dp),
                            contentScale = ContentScale.Fit,
                            tint = MaterialTheme.colorScheme.onSurface
                        )
                    }

                    // fillMaxHeight with bottom arrangement pushes the name and tier line to the
                    // bottom of the 300 dp header, so the icon in the top-end corner stays clear
                    // of them.
                    Column(
                        modifier = Modifier
                            .padding(horizontal = 16.dp)
                            .fillMaxHeight(),
                        verticalArrangement = Arrangement.Bottom,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // The name uses displayLarge and can run under the icon area, since the
                        // Column spans the header's full width.
                        Text(
                            text = soundEffect.name,
                            color = MaterialTheme.colorScheme.onSurface,
                            style = MaterialTheme.typography.displayLarge,
                        )
                        // The tier and size line is hidden while downloadSizeBytes is 0 or
                        // negative, and animates in once the view model reports a positive size.
                        AnimatedVisibility(
                            visible = downloadSizeBytes > 0L,
                        ) {
                            // Premium effects use the open-worlds label and others the free label.
                            // That label fills the first argument of the size string, and the
                            // formatted byte count from formatFileSize fills the second.
                            val tierLabel = if (soundEffect.isPremium) {
                                stringResource(Res.string.detail_label_open_worlds)
                            } else {
                                stringResource(Res.string.detail_label_free)
                            }
                            Text(
                                text = stringResource(
                                    Res.string.detail_label_premium_size,
                                    tierLabel,
                                    formatFileSize(bytes = downloadSizeBytes),
                                ),
                                color = MaterialTheme.colorScheme.onSurface,
                                style = MaterialTheme.typography.labelMedium,
                            )
                        }
                        // Keeps a 16 dp gap between the text and the header's bottom edge.
                        Spacer(modifier = Modifier.height(16.dp))
                    }
                }

                // Body section below the header, inset 16 dp on each side: last-updated date,
                // action buttons, then a divider.
                Column(
                    modifier = Modifier.padding(horizontal = 16.dp),
                ) {
                    Spacer(modifier = Modifier.height(16.dp))
                    // formattedLastModified was remembered from soundEffect.lastModified at the
                    // top of this composable and is inserted into the last-updated string.
                    Text(
                        text = stringResource(Res.string.detail_label_last_updated, formattedLastModified),
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.labelMedium,
                    )
                    // Separates the date line from the action buttons by 24 dp.
                    Spacer(modifier = Modifier.height(24.dp))

                    // Action buttons row
                    SoundEffectActionButtons(
                        isPremium = needsOpenWorlds(soundEffect.isPremium, hasActiveEntitlement),
                        isDownloaded = soundEffect.isDownloaded,
                        isSceneSelected = isSceneSelected,
                        isAddedToCurrentScene = isAddedToCurrentScene,
                        onAddToCurrentSceneClick = onAddToCurrentScene,
                        modifier = Modifier.fillMaxWidth()
                    )

                    // Spaces the action buttons 24 dp above the divider.
                    Spacer(modifier = Modifier.height(24.dp))

                    // Divider
                    HorizontalDivider(
                        modifier = Modifier
                            .fillWidthOfParent(16.dp),
                    )
                }

                // Edit section with divider (only for downloaded sounds, only if not locked, only if scenes available)
                val isLocked = needsOpenWorlds(soundEffect.isPremium, hasActiveEntitlement)
                // All three must hold for the scene editor to show: the effect is downloaded, at
                // least one inventory scene exists, and isLocked is false. isLocked is the same
                // needsOpenWorlds result passed as isPremium to the action buttons. So an effect
                // the buttons treat as premium-locked never shows the editor, even when downloaded
                // with scenes available.
                AnimatedVisibility(
                    visible = soundEffect.isDownloaded && inventoryScenes.isNotEmpty() && !isLocked,
                    enter = fadeIn(),
                    exit = fadeOut(),
                ) {
                    // The editor and its trailing divider sit in one Column, so they fade in and
                    // out together.
                    Column {
                        // selectedSceneIds is the working selection, and originalSceneIds is
                        // passed alongside it as the saved one. Single and bulk toggles go back as
                        // intents. The save action itself lives in the FAB, which gets
                        // hasUnsavedChanges and onSaveEditChanges.
                        EditSoundEffectSection(
                            inventoryScenes = inventoryScenes,
                            selectedSceneIds = selectedSceneIds,
                            originalSceneIds = originalSceneIds,
                            onToggleScene = onToggleScene,
                            onToggleAllConfigured = onToggleAllConfigured,
                            onToggleAllAvailable = onToggleAllAvailable,
                        )

                        // Divider
                        HorizontalDivider(
                            modifier = Modifier
                                .padding(horizontal = 16.dp)
                                .fillWidthOfParent(16.dp),
                        )
                    }
                }

                // Credits appear whether or not the editor is visible, inset 16 dp like the rest
                // of the body.
                Credits(
                    credits = soundEffect.credits,
                    modifier = Modifier.padding(horizontal = 16.dp)
                )

                // Extra bottom space lets the last content scroll clear of the floating action
                // button, which overlays the body.
                Spacer(modifier = Modifier.height(96.dp))
            }
        }
    }

    // Unsaved changes confirmation dialog
    if (showUnsavedChangesDialog) {
        // Composed outside the Scaffold and only while the flag is true. Each button sends its own
        // intent: save and leave, discard and leave, or cancel. Hiding the dialog depends on the
        // view model clearing showUnsavedChangesDialog.
        UnsavedChangesDialog(
            onSave = onSaveAndLeave,
            onDiscard = onDiscardAndLeave,
            onCancel = onCancelLeave,
        )
    }

    // Remove confirmation dialog
    if (showRemoveDialog) {
        // Shown while showRemoveDialog is true, with the effect's name. The playlist choice may be
        // null and is passed through unchanged. Its toggle reports a Boolean through
        // OnAlsoRemoveFromPlaylistsChange, and closing or confirming goes back as dismiss or
        // confirm intents.
        RemoveSoundEffectDialog(
            soundEffectName = soundEffect.name,
            closeDialog = onDismissRemoveDialog,
            removeAction = onConfirmRemove,
            playlistChoice = removePlaylistChoice,
            onPlaylistChoiceChange = onRemovePlaylistChoiceChange
        )
    }
}
