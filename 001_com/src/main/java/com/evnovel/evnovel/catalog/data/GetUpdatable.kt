/*
 * Decides which catalog items to sync for five kinds: media, sound banks, one-shot sound effects,
 * ambience sound effects and scenes. Each function indexes the local and remote lists by id. It
 * then returns a SyncResult of remote items to fetch and local ids to drop. The functions share no
 * state and can be called in any order.
 */
package com.evnovel.evnovel.catalog.data

import com.evnovel.evnovel.catalog.data.model.DataAmbienceSoundEffect
import com.evnovel.evnovel.catalog.data.model.DataMedia
import com.evnovel.evnovel.catalog.data.model.DataOneShotSoundEffect
import com.evnovel.evnovel.catalog.data.model.DataScene
import com.evnovel.evnovel.catalog.data.model.DataSoundBank
import com.evnovel.evnovel.catalog.domain.models.AmbienceSoundEffect
import com.evnovel.evnovel.catalog.domain.models.Media
import com.evnovel.evnovel.catalog.domain.models.OneShotSoundEffect
import com.evnovel.evnovel.catalog.domain.models.Scene
import com.evnovel.evnovel.catalog.domain.models.SoundBank

/**
 * For example, with local {a v1, b v2} and remote {a v2, c v1}, toUpdate is [a v2, c v1] and
 * toRemove is [b]; empty inputs give empty results on the matching side.
 */
fun getUpdatableMedia(
    remoteMedia: List<DataMedia>,
    localMedia: List<Media>
): SyncResult<DataMedia> {
    // If an id repeats, associateBy keeps the last item with it, so only that item's version is
    // compared.
    val localMediaMap = localMedia.associateBy { it.id }
    val remoteMediaMap = remoteMedia.associateBy { it.id }

    val toUpdate = remoteMedia.filter { remoteItem ->
        val localItem = localMediaMap[remoteItem.id]
        // The comparison is strict, so an equal version is skipped; a remote version lower than
        // the local one is neither updated nor removed.
        localItem == null || remoteItem.version > localItem.version
    }

    // Only ids are returned here, since the local item is dropped rather than replaced; toUpdate
    // keeps remote order.
    val toRemove = localMedia
        .filter { localItem -> !remoteMediaMap.containsKey(localItem.id) }
        .map { it.id }

    return SyncResult(
        toUpdate,
        toRemove
    )
}

/**
 * Uses the same rule as media: sound banks missing locally or with a higher remote version are
 * fetched, and local ones absent remotely are removed.
 */
fun getUpdatableSoundBanks(
    remoteSoundBanks: List<DataSoundBank>,
    localSoundBanks: List<SoundBank>
): SyncResult<DataSoundBank> {
    val localSoundBankMap = localSoundBanks.associateBy { it.id }
    val remoteSoundBankMap = remoteSoundBanks.associateBy { it.id }

    val toUpdate = remoteSoundBanks.filter { remoteItem ->
        val localItem = localSoundBankMap[remoteItem.id]
        localItem == null || remoteItem.version > localItem.version
    }
    val toRemove = localSoundBanks
        .filter { localItem -> !remoteSoundBankMap.containsKey(localItem.id) }
        .map { it.id }
    return SyncResult(
        toUpdate,
        toRemove
    )
}

/**
 * One-shot sound effects follow the same new-or-newer and absent-remotely rules.
 */
fun getUpdatableOneShotSoundEffects(
    remoteOneShotSoundEffects: List<DataOneShotSoundEffect>,
    localOneShotSoundEffects: List<OneShotSoundEffect>
): SyncResult<DataOneShotSoundEffect> {
    val localOneShotSoundEffectMap = localOneShotSoundEffects.associateBy { it.id }
    val remoteOneShotSoundEffectMap = remoteOneShotSoundEffects.associateBy { it.id }

    val toUpdate = remoteOneShotSoundEffects.filter { remoteItem ->
        val localItem = localOneShotSoundEffectMap[remoteItem.id]
        localItem == null || remoteItem.version > localItem.version
    }
    val toRemove = localOneShotSoundEffects
        .filter { localItem -> !remoteOneShotSoundEffectMap.containsKey(localItem.id) }
        .map { it.id }
    return SyncResult(
        toUpdate,
        toRemove
    )
}

/**
 * Ambience sound effects follow the same new-or-newer and absent-remotely rules.
 */
fun getUpdatableAmbienceSoundEffects(
    remoteAmbienceSoundEffects: List<DataAmbienceSoundEffect>,
    localAmbienceSoundEffects: List<AmbienceSoundEffect>
): SyncResult<DataAmbienceSoundEffect> {
    val localAmbienceSoundEffectMap = localAmbienceSoundEffects.associateBy { it.id }
    val remoteAmbienceSoundEffectMap = remoteAmbienceSoundEffects.associateBy { it.id }

    val toUpdate = remoteAmbienceSoundEffects.filter { remoteItem ->
        val localItem = localAmbienceSoundEffectMap[remoteItem.id]
        localItem == null || remoteItem.version > localItem.version
    }
    val toRemove = localAmbienceSoundEffects
        .filter { localItem -> !remoteAmbienceSoundEffectMap.containsKey(localItem.id) }
        .map { it.id }
    return SyncResult(
        toUpdate,
        toRemove
    )
}

/**
 * Scenes follow the same rules; remote duplicates with one id can both land in toUpdate.
 */
fun getUpdatableScenes(
    remoteScenes: List<DataScene>,
    localScenes: List<Scene>
): SyncResult<DataScene> {
    val localSceneMap = localScenes.associateBy { it.id }
    val remoteSceneMap = remoteScenes.associateBy { it.id }

    val toUpdate = remoteScenes.filter { remoteItem ->
        val localItem = localSceneMap[remoteItem.id]
        localItem == null || remoteItem.version > localItem.version
    }
    val toRemove = localScenes
        .filter { localItem -> !remoteSceneMap.containsKey(localItem.id) }
        .map { it.id }
    return SyncResult(
        toUpdate,
        toRemove
    )
}
