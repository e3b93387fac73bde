package com.evnovel.evnovel.library.presentation

// Forwards the scene id to the screen's edit callback.
internal class EditSceneHandler(
    private val onEditScene: (String) -> Unit
) : (String) -> Unit {
    /**
     * Adds no behaviour of its own; the id passes through unchanged.
     */
    override fun invoke(sceneId: String) {
        onEditScene(sceneId)
    }
}
