/*
 * Provides two decorative brand logos drawn from generated drawable resources. Each has a default
 * size that a caller can override by passing its own modifier.
 */
package com.evnovel.evnovel.auth.presentation.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import org.jetbrains.compose.resources.painterResource
import tortenix.composeapp.generated.resources.Res
import tortenix.composeapp.generated.resources.ic_apple_logo_black
import tortenix.composeapp.generated.resources.ic_apple_logo_white
import tortenix.composeapp.generated.resources.ic_google

/**
 * The 16dp default applies only when no modifier is passed; a caller's modifier replaces it
 * entirely and must set its own size.
 */
@Composable
fun GoogleIcon(modifier: Modifier = Modifier.size(16.dp)) = Image(
    painter = painterResource(Res.drawable.ic_google),
    contentDescription = null,
    modifier = modifier
)

/**
 * Shows the black logo when isDarkMode is true and the white one otherwise. RoundedCornerShape(50)
 * uses a 50 percent corner radius, which turns a square box into a circle, and ContentScale.Fit
 * keeps the whole logo inside it.
 */
@Composable
fun AppleIcon(modifier: Modifier = Modifier.size(44.dp), isDarkMode: Boolean = false) = Image(
    painter = painterResource(
        if (isDarkMode) Res.drawable.ic_apple_logo_black
        else Res.drawable.ic_apple_logo_white
    ),
    contentDescription = null,
    modifier = modifier.clip(RoundedCornerShape(50)),
    contentScale = ContentScale.Fit,
)
