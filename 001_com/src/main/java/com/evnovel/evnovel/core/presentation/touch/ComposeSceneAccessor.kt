package com.evnovel.evnovel.core.presentation.touch

import androidx.compose.ui.awt.ComposeWindow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.scene.ComposeScene
import com.evnovel.evnovel.logging.AppLogger

/**
 * Resolves the live [ComposeScene] backing a compose window at runtime by walking a non-public
 * field chain:
 *
 *   ComposeWindow.composePanel
 *     └─ panel._composeContainer
 *          └─ container.mediator
 *               └─ static `access$getScene(mediator)` on the mediator's class (via reflection)
 *
 * A field or method rename in a Compose upgrade breaks this chain; [lastFailure] keeps the last
 * error.
 */
object ComposeSceneAccessor {

    private const val TAG = "TouchSceneAccessor"

    /**
     * Volatile so a failure written on the resolving thread is visible to readers on other
     * threads.
     */
    @Volatile
    var lastFailure: Throwable? = null
        private set

    data class SceneHandle(
        /** The scene that receives pointer events. */
        val scene: ComposeScene,
        /**
         * Window pixel coordinate of the scene's origin. Compose's pointer coordinates are
         * relative to the scene origin, so subtract this from the window pixel coordinate.
         */
        val sceneOffset: Offset,
    )

    /** Resolves the scene, or null on any failure (e.g. the container is not initialized yet). */
    fun resolve(window: ComposeWindow): SceneHandle? {
        /**
         * runCatching turns any Throwable here (a missing member, a null container or a failed
         * cast) into null and records it in lastFailure. A later success does not clear
         * lastFailure.
         */
        return runCatching {
            val panelField = ComposeWindow::class.java.getDeclaredField("composePanel")
            panelField.isAccessible = true
            val panel = panelField.get(window)

            // getDeclaredField searches only the exact runtime class, not its superclasses, so a
            // subclassed panel or container breaks the lookup.
            val containerField = panel.javaClass.getDeclaredField("_composeContainer")
            containerField.isAccessible = true
            val container = containerField.get(panel)
                ?: error("_composeContainer not initialized yet")

            val mediatorField = container.javaClass.getDeclaredField("mediator")
            mediatorField.isAccessible = true
            val mediator = mediatorField.get(container)

            // The accessor is static and takes the mediator as its only parameter, so it is
            // invoked with a null receiver.
            val getSceneMethod = mediator.javaClass.getMethod(
                "access\$getScene",
                mediator.javaClass,
            )
            val scene = getSceneMethod.invoke(null, mediator) as ComposeScene

            // Without scene bounds the offset falls back to zero.
            // The getter is public, so a plain getMethod reaches it.
            val bounds = mediator.javaClass
                .getMethod("getSceneBoundsInPx")
                .invoke(mediator) as? Rect
            SceneHandle(
                scene = scene,
                sceneOffset = bounds?.topLeft ?: Offset.Zero,
            )
        }.onFailure { error ->
            lastFailure = error
            AppLogger.d(TAG, "Compose scene not resolvable (yet): $error")
        }.getOrNull()
    }
}
