package com.evnovel.evnovel.library.domain.models

import com.evnovel.evnovel.catalog.domain.models.SceneId
import com.evnovel.evnovel.core.domain.filters.ICouldBeFree
import com.evnovel.evnovel.core.domain.openWorlds.CatalogPremium
import com.evnovel.evnovel.inventory.domain.models.InventoryScene

/**
 * The same catalogPremium decides the scene and every configured ambience and one-shot effect. The
 * collection is not marked retired here.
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

/**
 * A scene installed in the library, with the effects configured for it.
 */
data class LibraryScene(
    val id: String,
    val version: Long,
    val lastModified: String,
    override val isPremium: Boolean,
    val sceneCollection: LibrarySceneCollection,
    val name: Map<String, String>,
    val description: Map<String, String>,
    val tags: List<Map<String, String>>,
    val searchTerms: List<Map<String, String>>,
    val configuredAmbienceEffects: List<LibraryAmbienceSoundEffect>,
    val configuredOneShotEffects: List<LibraryOneShotSoundEffect>,
    val sortOrder: Long,
    val sceneImageUrl: String,
) : ICouldBeFree
