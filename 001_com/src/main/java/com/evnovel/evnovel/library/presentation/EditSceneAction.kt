/*
 * Forwards each scene id unchanged to the wrapped edit callback.
 */
package com.evnovel.evnovel.library.presentation

class EditSceneAction(private val onEditScene: (String) -> Unit) : (String) -> Unit {
    override fun invoke(sceneId: String) {
        onEditScene(sceneId)
    }
}
