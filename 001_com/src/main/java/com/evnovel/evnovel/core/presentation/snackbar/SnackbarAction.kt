/*
 * Pairs a snackbar button label with the callback run when tapped.
 */
package com.evnovel.evnovel.core.presentation.snackbar

class SnackbarAction(
    val name: String,
    val action: () -> Unit
)
