/*
 * User actions the content migration screen sends: update and retry clicks.
 */
package com.evnovel.evnovel.contentMigration.presentation

sealed interface ContentMigrationIntent {
    data object OnUpdateClick : ContentMigrationIntent
    data object OnRetryClick : ContentMigrationIntent
}
