/*
 * Always returns a fixed desktop label that names no store account.
 */
package com.evnovel.evnovel.profile.domain.util

import androidx.compose.runtime.Composable

@Composable
fun getStoreAccountName(): String {
    return "Desktop (no store)"
}
