/*
 * Holds a shared composable lambda that emits no UI content.
 */
package com.evnovel.evnovel

import androidx.compose.runtime.Composable

internal object ComposableSingletonsAppKt {

	@JvmField
	val emptyContent: @Composable () -> Unit = {
		// Renders nothing
	}
}
