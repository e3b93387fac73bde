/*
 * A SceneId callback that ignores its argument and does nothing.
 */
package com.evnovel.evnovel.playlists.presentation.addScenes

import com.evnovel.evnovel.catalog.domain.models.SceneId

private object AddScenesPreviewFrameNoOp : (SceneId) -> Unit {
    override fun invoke(p1: SceneId) {
    }
}
