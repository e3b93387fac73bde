package com.evnovel.evnovel.core.presentation.image

/**
 * Mutable marker for a single image-fetch request.
 *
 * It rides along in the request extras under [downloadRecordKey], so [CachedImageOnFailureInterceptor] can learn,
 * per request, whether [KeepCachedImageOnFailureCacheStrategy] saved the downloaded response.
 */
internal class DownloadRecord {
    /**
     * Volatile, so a write made while the body is saved is seen by a reader on another thread.
     */
    @Volatile var savedDownload = false
}
