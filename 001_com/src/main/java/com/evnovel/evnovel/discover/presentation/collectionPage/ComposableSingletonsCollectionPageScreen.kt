/*
 * Holds four composable lambdas as fields of one object, so each piece of UI is built once and the
 * same instance is reused on every read: an empty slot, a back-arrow icon, an
 * unavailable-collection list item and a small eyebrow label. Each property is a @JvmField val on
 * an object, so it compiles to a plain static field that is set once when the object is first
 * initialized. The fields share no state and can be read in any order.
 */
@file:Suppress(
    names = [
        "ObjectPropertyName",
        "MemberVisibilityCanBePrivate",
        "UnusedPrivateMember",
        "RedundantVisibilityModifier",
        "RedundantUnitReturnType",
        "RemoveRedundantQualifierName",
        "DEPRECATION",
        "DeprecatedCallableAddReplaceWith",
        "FunctionName",
        "RemoveExplicitTypeArguments"
    ]
)

package com.evnovel.evnovel.discover.presentation.collectionPage

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.unit.dp
import org.jetbrains.compose.resources.stringResource
import tortenix.composeapp.generated.resources.Res
import tortenix.composeapp.generated.resources.common_button_back
import tortenix.composeapp.generated.resources.discover_label_collection_eyebrow

public object ComposableSingletonsCollectionPageScreenKt {
    /**
     * Takes no receiver, so it fits any plain composable slot parameter where nothing should be
     * drawn.
     */
    @JvmField
    internal val lambda590188941: @Composable (() -> Unit) = {
        // Intentionally empty slot content.
    }

    /**
     * Has a RowScope receiver, so it can fill row-shaped slots. Its content description comes from
     * the localized back-button string, so accessibility services can announce the arrow.
     */
    @JvmField
    internal val lambda_57848979: @Composable (RowScope.() -> Unit) = {
        Icon(
                imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                contentDescription = stringResource(resource =
                    Res.string.common_button_back
                ),
            )
    }

    /**
     * Has a LazyItemScope receiver, so it can be emitted as one lazy-list item; it calls
     * CollectionUnavailable with no arguments.
     */
    @JvmField
    internal val lambda207487191: @Composable (LazyItemScope.() -> Unit) = {
        CollectionUnavailable()
    }

    /**
     * Applies 8 dp horizontal and 3 dp vertical padding with the small label typography.
     */
    @JvmField
    internal val lambda1151471482: @Composable (() -> Unit) = {
        Text(
                text = stringResource(resource =
                    Res.string.discover_label_collection_eyebrow
                ),
                modifier = Modifier
                    .padding(horizontal = 8.dp, vertical = 3.dp),
                style = MaterialTheme.typography.labelSmall,
            )
    }
}
