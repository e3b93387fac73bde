/*
 * Holds shared composable lambdas for the terms-of-service summary screen. Two of them are
 * list-item slots that draw a header image and a bold, centered title. A third is an empty slot.
 * The last hosts ToSSummary with its own checkbox state. Each value is built once, when the object
 * is initialized, and is then reused.
 */
package com.evnovel.evnovel.onboarding.presentation.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource
import tortenix.composeapp.generated.resources.Res
import tortenix.composeapp.generated.resources.onboarding_2_TOS_Summary
import tortenix.composeapp.generated.resources.onboarding_tos_title

@Suppress(names = ["ObjectPropertyName", "NonAsciiCharacters"])
internal object `ComposableSingletons$ToSSummaryKt` {
  /**
   * The content description is null, so accessibility services treat the image as decorative.
   */
  internal val `lambda$737023115`: @Composable LazyItemScope.() -> Unit = {
    Image(
      painter = painterResource(Res.drawable.onboarding_2_TOS_Summary),
      contentDescription = null,
      modifier = Modifier.height(200.dp),
    )
  }

  internal val `lambda$695129282`: @Composable LazyItemScope.() -> Unit = {
    Text(
      text = stringResource(Res.string.onboarding_tos_title),
      fontWeight = FontWeight.Bold,
      textAlign = TextAlign.Center,
      style = MaterialTheme.typography.headlineSmall,
    )
  }

  /**
   * Renders nothing.
   */
  internal val `lambda$626771350`: @Composable () -> Unit = {}

  /**
   * Both flags start false and are kept with remember, so they survive recomposition but reset
   * when this lambda leaves composition. Only the two setters change state, the other callbacks do
   * nothing, and the last argument stays false.
   */
  internal val `lambda$_741076966`: @Composable () -> Unit = {
    var isAgeVerificationChecked by remember { mutableStateOf(false) }
    var isToSAgreementChecked by remember { mutableStateOf(false) }
    ToSSummary(
      isAgeVerificationChecked,
      { isAgeVerificationChecked = it },
      isToSAgreementChecked,
      { isToSAgreementChecked = it },
      {},
      {},
      {},
      false,
    )
  }
}
