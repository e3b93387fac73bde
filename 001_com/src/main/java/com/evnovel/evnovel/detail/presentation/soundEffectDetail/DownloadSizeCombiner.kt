package com.evnovel.evnovel.detail.presentation.soundEffectDetail

import com.evnovel.evnovel.core.domain.models.Version

/** Passes the `(sfxId, kind)` key through unchanged; the version is ignored. */
internal object DownloadSizeCombiner {
    /**
     * The result depends only on idAndKind, so a new version alone yields an equal key.
     */
    suspend operator fun invoke(
        idAndKind: Pair<String?, SoundEffectKind?>,
        version: Version,
    ): Pair<String?, SoundEffectKind?> = idAndKind
}
