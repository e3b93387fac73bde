/*
 * Screen state with one flag, isProcessing, which starts false.
 */
package com.evnovel.evnovel.profile.presentation.emailAccount

data class EmailAccountUIState(
    val isProcessing: Boolean = false,
)
