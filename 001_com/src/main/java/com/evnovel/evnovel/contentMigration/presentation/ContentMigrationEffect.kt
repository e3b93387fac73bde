/*
 * Declares one-off content migration effects; the single case carries a snackbar event.
 */
package com.evnovel.evnovel.contentMigration.presentation

import com.evnovel.evnovel.core.presentation.snackbar.SnackbarEvent

sealed interface ContentMigrationEffect {
    data class ShowSnackbar(val event: SnackbarEvent) : ContentMigrationEffect
}
