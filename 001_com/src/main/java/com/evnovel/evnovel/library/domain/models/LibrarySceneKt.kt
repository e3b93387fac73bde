/*
 * Maps an inventory scene record into a library scene model, copying most fields unchanged and
 * converting the nested collection and both sound-effect lists. Two overloads differ only in how
 * premium status is set: one keeps the stored flags, the other asks a CatalogPremium for the scene
 * and for each effect.
 */
@file:JvmName("LibrarySceneKt")

package com.evnovel.evnovel.library.domain.models

import com.evnovel.evnovel.catalog.domain.models.SceneId
import com.evnovel.evnovel.core.domain.openWorlds.CatalogPremium
import com.evnovel.evnovel.inventory.domain.models.InventoryScene

/**
 * Keeps the scene's stored isPremium flag and converts each effect without a catalog lookup, so
 * premium status here comes from the inventory data alone.
 */
fun InventoryScene.toLibraryScene(): LibraryScene = LibraryScene(
    id = id,
    version = version,
    lastModified = lastModified,
    isPremium = isPremium,
    sceneCollection = sceneCollection.toLibrarySceneCollection(),
    name = name,
    description = description,
    tags = tags,
    searchTerms = searchTerms,
    configuredAmbienceEffects = configuredAmbienceEffects.map { it.toLibraryAmbienceSoundEffect() },
    configuredOneShotEffects = configuredOneShotEffects.map { it.toLibraryOneShotSoundEffect() },
    sortOrder = sortOrder,
    sceneImageUrl = sceneImageUrl
)

/**
 * Wraps the raw id in SceneId and passes the stored flag to catalogPremium.isScenePremium to get
 * the scene's flag, then passes the same catalogPremium to every effect conversion.
 */
internal fun InventoryScene.toLibraryScene(
    catalogPremium: CatalogPremium,
): LibraryScene = LibraryScene(
    id = id,
    version = version,
    lastModified = lastModified,
    isPremium = catalogPremium.isScenePremium(SceneId(id), isPremium),
    sceneCollection = sceneCollection.toLibrarySceneCollection(),
    name = name,
    description = description,
    tags = tags,
    searchTerms = searchTerms,
    configuredAmbienceEffects = configuredAmbienceEffects.map { it.toLibraryAmbienceSoundEffect(catalogPremium) },
    configuredOneShotEffects = configuredOneShotEffects.map { it.toLibraryOneShotSoundEffect(catalogPremium) },
    sortOrder = sortOrder,
    sceneImageUrl = sceneImageUrl,
)
