package com.evnovel.evnovel.core.util

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.geometry.Rect

// Desktop: no system share sheet.

@Composable
fun rememberShareLauncher(): (text: String, anchor: Rect?) -> ShareOutcome = remember { { _, _ -> ShareOutcome.UNSUPPORTED } }
