/*
 * Two constants that tell ambience sound effects apart from one-shot sound effects.
 */
package com.evnovel.evnovel.detail.presentation.soundEffectDetail

enum class SoundEffectKind {
    AMBIENCE,
    ONE_SHOT
}
