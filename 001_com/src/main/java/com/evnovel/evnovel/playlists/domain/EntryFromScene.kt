package com.evnovel.evnovel.playlists.domain

import com.evnovel.evnovel.catalog.domain.models.SceneId
import com.evnovel.evnovel.inventory.domain.models.InventoryScene
import com.evnovel.evnovel.player.domain.models.AmbienceId
import com.evnovel.evnovel.player.domain.models.OneShotId
import com.evnovel.evnovel.playlists.domain.models.Entry
import com.evnovel.evnovel.playlists.domain.models.EntryId
import com.evnovel.evnovel.playlists.domain.models.EntrySnapshot

/** Builds an [Entry] from an [InventoryScene], with its configured effects and a fresh [EntrySnapshot]. */
fun entryFromScene(entryId: EntryId, scene: InventoryScene): Entry = Entry(
    id = entryId,
    sceneId = SceneId(scene.id),
    customName = null,
    ambienceIds = scene.configuredAmbienceEffects.map { AmbienceId(it.id) },
    oneShotIds = scene.configuredOneShotEffects.map { OneShotId(it.id) },
    snapshot = EntrySnapshot.Fresh,
)
