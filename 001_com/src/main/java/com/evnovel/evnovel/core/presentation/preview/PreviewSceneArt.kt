package com.evnovel.evnovel.core.presentation.preview

import androidx.compose.ui.graphics.Color
import coil3.compose.AsyncImagePreviewHandler

/**
 * Generates distinctly colored placeholder thumbnails for previewing
 * without a network/disk access.
 */
object PreviewSceneArt {

    /**
     * Keys must start with this exact text, because the handler strips the same prefix, written
     * out as a literal, before parsing the index.
     */
    private const val KEY_PREFIX = "preview-scene-art:"

    /**
     * take wraps modulo this size, so past twelve keys the colors repeat; take(3, 11) yields
     * indices 11, 0, 1.
     */
    internal val colors: List<Color> = listOf(
        Color(0xFF8C5A3C),
        Color(0xFF3E6B5A),
        Color(0xFF5B6F8F),
        Color(0xFFB08A4E),
        Color(0xFF6D4C7D),
        Color(0xFF4F7A3A),
        Color(0xFF9B4F4F),
        Color(0xFF3F5E6E),
        Color(0xFF7A6A55),
        Color(0xFF5E8C8A),
        Color(0xFFA0663A),
        Color(0xFF4A4E7A),
    )

    /** Handler for decode of KEY_PREFIX + index into corresponding color. */
    val handler: AsyncImagePreviewHandler = PreviewSceneArtHandler

    /**
     * @param count total number of images.
     * @param from starting index, wrapping; gives distinct thumbnails.
     */
    fun take(count: Int, from: Int = 0): List<String> =
        List(count) { KEY_PREFIX + ((from + it) % colors.size) }
}
