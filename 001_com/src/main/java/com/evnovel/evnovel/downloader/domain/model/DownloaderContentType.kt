package com.evnovel.evnovel.downloader.domain.model

/**
 * Defines the content types handled by the downloader.
 */
enum class DownloaderContentType {
    /**
     * Each entry matches one DownloadMetadata subclass by name.
     */
    SCENE,
    AMBIENCE,
    ONE_SHOT,
    UPDATE
}
