/*
 * Builds fixed sample AddSceneTileModel values and AddScenesPicks for previews. Each tile comes
 * from the private scene helper, which derives both the SceneId and the image URL from one id
 * string. The samples cover the combinations of the open-worlds flag and the occurrence count, and
 * library gathers all six in one list.
 */
package com.evnovel.evnovel.playlists.presentation.addScenes

import com.evnovel.evnovel.catalog.domain.models.SceneId

/** Shared sample scenes for previews. */
internal object PreviewScenes {

    /**
     * The defaults give a tile with no open-worlds requirement and zero occurrences. For example,
     * id "crypt" yields SceneId("crypt") and an image URL ending in scenes/crypt.png.
     */
    private fun scene(
        id: String,
        name: String,
        needsOpenWorlds: Boolean = false,
        sceneOccurrences: Int = 0,
    ) = AddSceneTileModel(
        id = SceneId(id),
        name = name,
        imageUrl = "https://example.com/scenes/$id.png",
        needsOpenWorlds = needsOpenWorlds,
        sceneOccurrences = sceneOccurrences,
    )

    val tavern = scene(id = "tavern", name = "Tavern")
    val forest = scene(id = "forest", name = "Whispering Forest", sceneOccurrences = 1)
    /**
     * Three occurrences is the highest count among the samples.
     */
    val crypt = scene(id = "crypt", name = "Crypt of the Forgotten King", sceneOccurrences = 3)
    val airship = scene(id = "airship", name = "Airship Deck", needsOpenWorlds = true)
    /**
     * The only sample that sets both the open-worlds flag and a non-zero occurrence count.
     */
    val market = scene(id = "market", name = "Night Market", needsOpenWorlds = true, sceneOccurrences = 2)
    /**
     * A name that runs past the tile width, for checking text overflow.
     */
    val longName = scene(id = "long", name = "A scene whose name runs on far past the width of its tile")

    /**
     * Previews show the samples in this order, with tavern first and longName last.
     */
    val library = listOf(tavern, forest, crypt, airship, market, longName)

    /** Staged picks over a playlist that already holds [existingEntryCount] scenes. */
    fun picks(existingEntryCount: Int, vararg ids: String) = AddScenesPicks(
        existingEntryCount = existingEntryCount,
        sceneIds = ids.map { SceneId(it) },
    )
}
