/*
 * Content kinds recorded for a stored download job.
 */
package com.evnovel.evnovel.appDatabase.data.backgroundDownload.entity

enum class DatabaseDownloadType{
    SCENE,
    AMBIENCE,
    ONE_SHOT,
    UPDATE,
}
