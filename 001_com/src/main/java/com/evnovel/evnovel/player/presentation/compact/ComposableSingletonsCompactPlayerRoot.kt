/*
 * Holds one top-level composable lambda that emits no UI when invoked.
 */
package com.evnovel.evnovel.player.presentation.compact

import androidx.compose.runtime.Composable

val emptyCompactPlayerRootContent: @Composable () -> Unit = {}
