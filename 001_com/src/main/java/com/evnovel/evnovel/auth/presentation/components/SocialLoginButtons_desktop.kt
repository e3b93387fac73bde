/*
 * Declares GoogleButton and AppleButton with the same parameters, but both bodies emit no UI and
 * invoke neither onFirebaseResult nor onProcessingChange.
 */
package com.evnovel.evnovel.auth.presentation.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.evnovel.evnovel.auth.domain.AuthUser

// Social sign-in buttons render nothing on desktop.
@Composable
fun GoogleButton(
    onFirebaseResult: (Result<AuthUser>) -> Unit,
    isDarkMode: Boolean,
    isProcessing: Boolean,
    onProcessingChange: (Boolean) -> Unit,
    modifier: Modifier
) = Unit

/**
 * Because nothing is emitted, this takes no space in the parent layout; only spacing the caller
 * adds around it remains.
 */
@Composable
fun AppleButton(
    onFirebaseResult: (Result<AuthUser>) -> Unit,
    isDarkMode: Boolean,
    isProcessing: Boolean,
    onProcessingChange: (Boolean) -> Unit,
    modifier: Modifier
) = Unit
