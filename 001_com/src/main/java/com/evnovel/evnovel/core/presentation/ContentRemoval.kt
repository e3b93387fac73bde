/*
 * Screens first call a choice method, which turns a playlist-usage lookup into an optional
 * PlaylistRemovalChoice, then pass that choice back into removeScene or removeEffect. Both removal
 * paths go through launchRemoval, which turns the choice's checked state into the use case's
 * materialise flag and reports everything through RemovalCallbacks. The callbacks always come in
 * this order: busy on, then maybe spinner on, then spinner off and busy off, then at most one
 * message.
 */
package com.evnovel.evnovel.core.presentation

import com.evnovel.evnovel.catalog.domain.models.SceneId
import com.evnovel.evnovel.core.domain.util.Result
import com.evnovel.evnovel.core.presentation.model.PlaylistRemovalChoice
import com.evnovel.evnovel.core.presentation.model.SoundEffectToRemove
import com.evnovel.evnovel.inventory.domain.models.PlaylistsCleanup
import com.evnovel.evnovel.inventory.domain.useCase.RemoveAmbienceEffectsUseCase
import com.evnovel.evnovel.inventory.domain.useCase.RemoveOneShotEffectsUseCase
import com.evnovel.evnovel.inventory.domain.useCase.RemoveScenesUseCase
import com.evnovel.evnovel.logging.ILogger
import com.evnovel.evnovel.playlists.domain.useCase.GetEffectRemovalPlaylistUsageUseCase
import com.evnovel.evnovel.playlists.domain.useCase.GetSceneRemovalPlaylistUsageUseCase
import java.util.concurrent.CancellationException
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.getPluralString
import org.jetbrains.compose.resources.getString
import tortenix.composeapp.generated.resources.Res
import tortenix.composeapp.generated.resources.common_error_removing_ambience
import tortenix.composeapp.generated.resources.common_error_removing_one_shot
import tortenix.composeapp.generated.resources.common_error_removing_scene
import tortenix.composeapp.generated.resources.common_message_playlists_not_updated

/** Delay before showing the per-item removal spinner. */
val REMOVAL_SPINNER_DELAY = 300.toDuration(DurationUnit.MILLISECONDS)

/**
 * Shared UI-side flow for removing scenes or sound effects: resolves the playlist-usage
 * choice that removing an item offers (`scenePlaylistChoice` / `effectPlaylistChoice`),
 * and runs the actual removal use case while driving the busy state, surfacing
 * "Playlists not updated" / failure messages, and delaying the spinner by
 * [REMOVAL_SPINNER_DELAY] so fast removals don't flash it.
 *
 * Callers pass their own [scope] in which the removal is launched.
 */
internal class ContentRemoval(
    private val getScenePlaylistUsage: GetSceneRemovalPlaylistUsageUseCase,
    private val getEffectPlaylistUsage: GetEffectRemovalPlaylistUsageUseCase,
    private val removeScenes: RemoveScenesUseCase,
    private val removeAmbiences: RemoveAmbienceEffectsUseCase,
    private val removeOneShots: RemoveOneShotEffectsUseCase,
    private val logger: ILogger
) {
    // Returns null when the usage lookup returns null. Otherwise the lookup result is wrapped
    // through the PlaylistRemovalChoice constructor.
    suspend fun scenePlaylistChoice(sceneId: String): PlaylistRemovalChoice? =
        getScenePlaylistUsage(SceneId(sceneId))?.let(::PlaylistRemovalChoice)

    suspend fun effectPlaylistChoice(effect: SoundEffectToRemove): PlaylistRemovalChoice? =
        getEffectPlaylistUsage(effect.id)?.let(::PlaylistRemovalChoice)

    // Removes one scene, passed as a one-element list. The returned Job lets the caller cancel or
    // join the removal.
    fun removeScene(
        scope: CoroutineScope,
        sceneId: String,
        choice: PlaylistRemovalChoice?,
        callbacks: RemovalCallbacks
    ): Job = launchRemoval(
        scope = scope,
        choice = choice,
        errorMessage = Res.string.common_error_removing_scene,
        callbacks = callbacks
    ) { materialise ->
        removeScenes(listOf(sceneId), materialise)
    }

    fun removeEffect(
        scope: CoroutineScope,
        effect: SoundEffectToRemove,
        choice: PlaylistRemovalChoice?,
        callbacks: RemovalCallbacks
    ): Job {
        // The effect type picks both the use case and the error string. The `when` needs no else
        // branch because it covers both SoundEffectToRemove subtypes.
        val ids = listOf(effect.id)
        return when (effect) {
            is SoundEffectToRemove.Ambience -> launchRemoval(
                scope = scope,
                choice = choice,
                errorMessage = Res.string.common_error_removing_ambience,
                callbacks = callbacks
            ) { materialise -> removeAmbiences(ids, materialise) }

            is SoundEffectToRemove.OneShot -> launchRemoval(
                scope = scope,
                choice = choice,
                errorMessage = Res.string.common_error_removing_one_shot,
                callbacks = callbacks
            ) { materialise -> removeOneShots(ids, materialise) }
        }
    }

    private fun launchRemoval(
        scope: CoroutineScope,
        choice: PlaylistRemovalChoice?,
        errorMessage: StringResource,
        callbacks: RemovalCallbacks,
        block: suspend (materialise: Boolean) -> Result<PlaylistsCleanup, *>
    ): Job {
        // Busy is switched on right away, before the coroutine starts, so the caller sees it at
        // once. The finally block below switches it off again.
        callbacks.onBusyChange(true)
        return scope.launch {
            // A null choice counts as unchecked, so materialise is false.
            val shouldMaterialise = choice?.isChecked == true
            // The spinner is only scheduled when materialising. With the 300 ms delay, a removal
            // that finishes in 100 ms never shows it.
            val spinnerJob = if (shouldMaterialise) {
                launch {
                    delay(REMOVAL_SPINNER_DELAY)
                    callbacks.onSpinnerChange(true)
                }
            } else {
                null
            }

            val resultMessage = try {
                // On Success, a skipped count of 0 gives no message. For skipped = 2, the count is
                // used both to pick the plural form and as its format argument. On Error, the
                // caller's error string is used.
                when (val result = block(shouldMaterialise)) {
                    is Result.Success -> result.data.skipped
                        .takeIf { it > 0 }
                        ?.let { skippedCount ->
                            getPluralString(
                                Res.plurals.common_message_playlists_not_updated,
                                skippedCount,
                                skippedCount
                            )
                        }

                    is Result.Error -> getString(errorMessage)
                }
            } catch (e: CancellationException) {
                // Cancellation has to be rethrown before the generic catch, because it is itself
                // an Exception. Without this, a cancelled scope would be reported as a failed
                // removal.
                throw e
            } catch (e: Exception) {
                // Exceptions thrown by the use case are logged and shown with the same message as
                // a Result.Error.
                logger.e(TAG, "Failed to remove content", e)
                getString(errorMessage)
            } finally {
                // The pending spinner job is cancelled first, so its delayed onSpinnerChange(true)
                // cannot fire after the false below.
                spinnerJob?.cancel()
                // This runs on success, error, exception and cancellation alike, even when the
                // spinner was never shown.
                callbacks.onSpinnerChange(false)
                callbacks.onBusyChange(false)
            }
            // The message is delivered only after busy and spinner are cleared. It is not reached
            // when cancellation was rethrown.
            resultMessage?.let { callbacks.onMessage(it) }
        }
    }

    private companion object {
        const val TAG = "ContentRemoval"
    }
}
