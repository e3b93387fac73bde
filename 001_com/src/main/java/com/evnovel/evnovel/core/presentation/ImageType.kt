package com.evnovel.evnovel.core.presentation

import coil3.size.Dimension
import coil3.size.Size

/**
 * Pixel targets for image loading, all at a 3:2 ratio except the four square entries.
 */
enum class ImageType(val width: Dimension, val height: Dimension) {
    GRID_ITEM(Dimension.Pixels(600), Dimension.Pixels(400)),
    FEATURED_CAROUSEL(Dimension.Pixels(900), Dimension.Pixels(600)),
    COLLECTION_TILE(Dimension.Pixels(1200), Dimension.Pixels(800)),

    SCENE_DETAIL_HEADER_COMPACT(Dimension.Pixels(1500), Dimension.Pixels(1000)),
    /**
     * Size.ORIGINAL loads the image at its full source size, with no downscaling.
     */
    SCENE_DETAIL_HEADER_EXPANDED(Size.ORIGINAL.width, Size.ORIGINAL.height), // original dimensions

    COMPACT_PLAYER(Dimension.Pixels(300), Dimension.Pixels(200)),
    IMMERSIVE_PLAYER_COMPACT(Dimension.Pixels(1500), Dimension.Pixels(1000)),        // immersive player background
    IMMERSIVE_PLAYER_EXPANDED(Size.ORIGINAL.width, Size.ORIGINAL.height), // immersive player background, original dimensions
    /**
     * Square entries keep width equal to height so the image is not cropped or stretched.
     */
    SFX_ICON(Dimension.Pixels(168), Dimension.Pixels(168)),                         // 1:1, square icon
    SFX_ICON_HEADER(Dimension.Pixels(320), Dimension.Pixels(320)),                  // 1:1, header icon
    CREDITS_IMAGE(Dimension.Pixels(120), Dimension.Pixels(120)),                    // 1:1, credits portrait avatars
    SCENE_LIST_ITEM(Dimension.Pixels(600), Dimension.Pixels(400)),                  // 1.5 aspect ratio
    ANNOUNCEMENT_CARD_LARGE(Dimension.Pixels(900), Dimension.Pixels(600)),          // 1.5 aspect ratio - carousel
    ANNOUNCEMENT_CARD_COMPACT(Dimension.Pixels(300), Dimension.Pixels(200)),        // 1.5 aspect ratio - banner

    // Square artwork for the now-playing screen.
    NOW_PLAYING_ARTWORK(Dimension.Pixels(768), Dimension.Pixels(768));
}
