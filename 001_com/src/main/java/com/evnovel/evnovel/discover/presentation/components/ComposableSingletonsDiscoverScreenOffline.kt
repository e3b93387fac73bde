/*
 * Holds the reusable composable pieces of the offline Discover screen: a centered top app bar
 * titled with the Discover string, and a body that centers a large heading and a message about the
 * missing internet connection. Each piece is one value on the object, built once through
 * composableLambdaInstance, so callers get the same lambda instance on every composition. The top
 * bar invokes the title lambda from inside its own body, and the body lambda expects the
 * scaffold's inner padding as its argument.
 */
package com.evnovel.evnovel.discover.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import org.jetbrains.compose.resources.stringResource
import tortenix.composeapp.generated.resources.Res
import tortenix.composeapp.generated.resources.discover_body_no_internet_connection
import tortenix.composeapp.generated.resources.discover_title_discover
import tortenix.composeapp.generated.resources.discover_title_no_internet_connection

@Suppress("ktlint:standard:property-naming")
internal object `ComposableSingletons$DiscoverScreenOfflineKt` {
  /**
   * Title slot content for the top bar, drawn in onSurface so it contrasts with the
   * surface-colored container set by the bar below.
   */
  internal val `lambda$1003738998`: @Composable () -> Unit = composableLambdaInstance(
    1003738998,
    false,
    @Composable { ->
      Text(
        text = stringResource(Res.string.discover_title_discover),
        color = MaterialTheme.colorScheme.onSurface,
      )
    },
  ) as @Composable () -> Unit


  /**
   * Top bar slot: starts from the default top app bar colors and copies them with only the
   * container color changed to surface, so title and icon colors keep their defaults.
   */
  internal val `lambda$2105293051`: @Composable () -> Unit = composableLambdaInstance(
    2105293051,
    false,
    @Composable { ->
      val topAppBarColor = TopAppBarDefaults.topAppBarColors().copy(containerColor = MaterialTheme.colorScheme.surface)
      CenterAlignedTopAppBar(
        title = `lambda$1003738998`,
        colors = topAppBarColor,
      )
    },
  ) as @Composable () -> Unit


  /**
   * Content slot; innerPadding is applied before the 24 dp horizontal padding, so the two add up,
   * for example a start inset of 0 becomes 24 dp and text stays clear of the top bar.
   */
  internal val `lambda$435741264`: @Composable (PaddingValues) -> Unit = composableLambdaInstance(
    435741264,
    false,
    @Composable { innerPadding: PaddingValues ->
      Column(
        modifier = Modifier
          .fillMaxSize()
          .padding(innerPadding)
          .padding(horizontal = 24.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
      ) {
        // Heading uses titleLarge and center alignment, so each wrapped line is centered within
        // the column.
        Text(
          text = stringResource(Res.string.discover_title_no_internet_connection),
          textAlign = TextAlign.Center,
          style = MaterialTheme.typography.titleLarge,
        )
        // Fixed 8 dp gap between heading and body; the column centers the whole group vertically.
        Spacer(modifier = Modifier.height(8.dp))
        // Body message uses bodyLarge and is centered per line, like the heading.
        Text(
          text = stringResource(Res.string.discover_body_no_internet_connection),
          textAlign = TextAlign.Center,
          style = MaterialTheme.typography.bodyLarge,
        )
      }
    },
  ) as @Composable (PaddingValues) -> Unit

}
