/*
 * Always returns fixed desktop text saying purchase restoration is unavailable.
 */
package com.evnovel.evnovel.profile.domain.util

import androidx.compose.runtime.Composable

@Composable
fun getRestoreNothingFoundMessage(): String {
    return "Purchase restoration is not available on Desktop."
}
