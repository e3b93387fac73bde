/*
 * Holds composable lambdas, each built once when the object is first accessed, and hands them out
 * through internal getters so that every caller gets the same instance. Two lambdas show single
 * text labels from string resources. A third lays out an icon, a spacer and the entry content. The
 * fourth places that layout inside a Surface.
 */
package com.evnovel.evnovel.codeRedemption.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Redeem
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.evnovel.evnovel.codeRedemption.presentation.CodeRedemptionUiState
import org.jetbrains.compose.resources.stringResource
import tortenix.composeapp.generated.resources.Res
import tortenix.composeapp.generated.resources.code_redemption_button_done
import tortenix.composeapp.generated.resources.code_redemption_placeholder_code

@Suppress("ktlint:standard:function-naming")
internal object ComposableSingletonsCodeRedemptionBottomSheetKt {
    private var lambda2065467697: @Composable() (() -> Unit) =
        @Composable {
            Text(stringResource(Res.string.code_redemption_placeholder_code))
        }

    /**
     * The RowScope receiver lets this lambda fill a row-scoped slot, such as button content. The
     * body does not use the scope.
     */
    private var lambda1602687225: @Composable() (RowScope.() -> Unit) =
        @Composable {
            Text(stringResource(Res.string.code_redemption_button_done))
        }

    private var lambda1609784440: @Composable() (() -> Unit) =
        @Composable {
            Column(
                modifier = Modifier.fillMaxWidth().padding(24.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                MorphingShapeIcon(Icons.Filled.Redeem, false)
                Spacer(Modifier.height(16.dp))
                // Builds the entry content from a new default CodeRedemptionUiState and two empty
                // callbacks, so interacting with it changes no state.
                EntryContent(CodeRedemptionUiState(), {}, {})
            }
        }

    private var lambda_123682173: @Composable() (() -> Unit) =
        @Composable {
            // The var is read only when this lambda runs, by which time the object has set it.
            Surface(content = lambda1609784440)
        }

    /**
     * Each getter returns the stored lambda itself, without wrapping it.
     */
    internal fun getLambda2065467697(): @Composable() (() -> Unit) = lambda2065467697

    internal fun getLambda1602687225(): @Composable() (RowScope.() -> Unit) = lambda1602687225

    internal fun getLambda1609784440(): @Composable() (() -> Unit) = lambda1609784440

    internal fun getLambda_123682173(): @Composable() (() -> Unit) = lambda_123682173
}
