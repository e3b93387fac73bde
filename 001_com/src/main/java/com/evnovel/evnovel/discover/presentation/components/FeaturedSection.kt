package com.evnovel.evnovel.discover.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.LocalMinimumInteractiveComponentSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.carousel.HorizontalCenteredHeroCarousel
import androidx.compose.material3.carousel.CarouselState
import androidx.compose.material3.carousel.rememberCarouselState
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp

import com.evnovel.evnovel.core.presentation.components.DesktopHoverArrowsBox
import com.evnovel.evnovel.core.presentation.components.HoverArrowAction
import com.evnovel.evnovel.core.presentation.util.getWindowWidthSizeClass
import com.evnovel.evnovel.core.presentation.util.JobRef
import com.evnovel.evnovel.discover.domain.models.FeaturedItem
import com.evnovel.evnovel.tutorial.presentation.spotlightTag
import com.evnovel.evnovel.ui.theme.EvnoVelTheme

import kotlinx.coroutines.launch

import org.jetbrains.compose.resources.stringResource

import tortenix.composeapp.generated.resources.Res
import tortenix.composeapp.generated.resources.discover_button_featured_carousel_next
import tortenix.composeapp.generated.resources.discover_button_featured_carousel_previous
import tortenix.composeapp.generated.resources.discover_title_featured

/**
 * With fewer items than this, a wrapping carousel would show the same card twice at once, so the
 * Collections layout puts them in a row instead.
 */
private const val MIN_WRAPPING_ITEMS = 3
// How many times the item list is repeated when the carousel wraps; it starts in the middle.
private const val WRAP_REPEATS = 1000

const val FEATURED_CARD_TAG = "featuredCard"
const val FEATURED_SECTION_TAG = "featuredSection"
const val FEATURED_CAROUSEL_TAG = "featuredCarousel"

// Hero card sizes for compact and wide windows.
private val PhoneHero = DpSize(
	width = 316.dp,
	height = 205.dp,
)
/**
 * Both hero sizes keep roughly the same 1.54 aspect ratio, so cards scale up without changing
 * shape.
 */
private val WideHero = DpSize(
	width = 420.dp,
	height = 273.dp,
)

@Suppress("LongParameterList")
@Composable
fun FeaturedSection(
	items: List<FeaturedItem>,
	onClick: (FeaturedItem) -> Unit,
	modifier: Modifier = Modifier,
	isWide: Boolean = getWindowWidthSizeClass() != WindowWidthSizeClass.Compact,
	// When true, shows the "Featured" header and allows the wide hero size and wrapping.
	showsCollectionsLayout: Boolean = true,
) {
	// An empty list draws nothing, not even the header. This also keeps the carousel's `i %
	// itemCount` from dividing by zero.
	if (items.isEmpty()) return
	val heroSize = if (showsCollectionsLayout && isWide) WideHero else PhoneHero
	// Wrapping and start alignment only apply to the Collections layout.
	val wraps = showsCollectionsLayout && items.size >= MIN_WRAPPING_ITEMS
	// Outside the Collections layout this is always false, so every item count goes to the
	// carousel, which then never wraps and always uses PhoneHero.
	val startAligned = showsCollectionsLayout && !wraps
	val spotlightModifier = Modifier.spotlightTag("featured_section")
	Column(
		modifier = modifier.testTag(FEATURED_SECTION_TAG),
		verticalArrangement = Arrangement.spacedBy(8.dp),
		horizontalAlignment = Alignment.Start,
	) {
		if (showsCollectionsLayout) {
			// Section title
			Text(
				text = stringResource(Res.string.discover_title_featured),
				modifier = Modifier
					.heightIn(min = LocalMinimumInteractiveComponentSize.current)
					.wrapContentHeight(Alignment.CenterVertically),
				style = MaterialTheme.typography.headlineSmall,
			)
		}

		// Too few items to wrap: lay the cards out in a row; otherwise use the carousel.
		if (startAligned) {
			StartAlignedFeatured(items, heroSize, onClick, spotlightModifier)
		} else {
			FeaturedCarousel(items, wraps, heroSize, onClick, spotlightModifier)
		}
	}
}

@Suppress("LimitLabelsPerBlock", "LongMethod", "LongParameterList")
@Composable
private fun StartAlignedFeatured(
	items: List<FeaturedItem>,
	heroSize: DpSize,
	onClick: (FeaturedItem) -> Unit,
	modifier: Modifier = Modifier,
) {
	Row(
		modifier = modifier,
		horizontalArrangement = Arrangement.spacedBy(8.dp),
		verticalAlignment = Alignment.Top,
	) {
		// `weight(fill = false)` lets the cards shrink to share a narrow row while staying capped
		// at the hero width. The aspect ratio keeps their height in proportion, for example 316 /
		// 205 ≈ 1.54.
		items.forEach { item ->
			FeaturedItemCard(
				item = item,
				onClick = { onClick(item) },
				modifier = Modifier
					.weight(1f, fill = false)
					.widthIn(max = heroSize.width)
					.aspectRatio(heroSize.width / heroSize.height)
					.testTag(FEATURED_CARD_TAG),
				shape = MaterialTheme.shapes.extraLarge,
			)
		}
	}
}

/**
 * @param wraps Whether [FeaturedItem] count is high enough to warrant a wrap-around
 *  (because if there were only two, wrapping around would give duplicates)
 */
@Suppress("LongParameterList")
@Composable
private fun FeaturedCarousel(
	items: List<FeaturedItem>,
	wraps: Boolean,
	heroSize: DpSize,
	onClick: (FeaturedItem) -> Unit,
	modifier: Modifier = Modifier,
) {
	val itemCount = items.size
	// Recreate the carousel state when the item count or wrapping mode changes,
	// so the current item stays within the new range.
	val carouselState = key(itemCount, wraps) {
		rememberCarouselState(
			initialItem = if (wraps) {
				// Starting at itemCount * 500 puts the first item under the index, since i %
				// itemCount is 0 there, with about 500 copies of the list on each side. With 4
				// items the carousel starts at index 2000 of 4000.
				itemCount * (WRAP_REPEATS / 2)
			} else {
				0
			},
			itemCount = {
				if (wraps) {
					// The virtual length is finite, so the carousel can only wrap about 500 laps
					// in either direction. With 3 items this is 3000 indices.
					itemCount * WRAP_REPEATS
				} else {
					itemCount
				}
			},
		)
	}
	// Each arrow remembers its own JobRef. A left click therefore cancels only an earlier left
	// scroll, not a running right one.
	DesktopHoverArrowsBox(
		previous = rememberFeaturedArrow(carouselState, itemCount, wraps, step = -1),
		next = rememberFeaturedArrow(carouselState, itemCount, wraps, step = +1),
		modifier = modifier.testTag(FEATURED_CAROUSEL_TAG),
	) {
		HorizontalCenteredHeroCarousel(
			state = carouselState,
			maxItemWidth = heroSize.width,
			itemSpacing = 8.dp,
			contentPadding = PaddingValues(horizontal = 16.dp),
		) { i ->
			if (itemCount == 0) return@HorizontalCenteredHeroCarousel

			// The carousel index runs over the repeated list; map it back to an item.
			val item = items[i % itemCount]

			// Only show the text when the item is close to fully expanded.
			val isTextVisible = carouselItemDrawInfo.size / carouselItemDrawInfo.maxSize > (9 / 10f)
			FeaturedItemCard(
				item = item,
				onClick = { onClick(item) },
				modifier = Modifier
					.height(heroSize.height)
					.maskClip(MaterialTheme.shapes.extraLarge)
					.testTag(FEATURED_CARD_TAG),
				isTextVisible = isTextVisible,
			)
		}
	}
}

/**
 * Builds one of the carousel's navigation arrows as a [HoverArrowAction],
 * scrolling by [step] items when activated.
 */
@Suppress("LongMethod", "LongParameterList")
@Composable
private fun rememberFeaturedArrow(
	carouselState: CarouselState,
	itemCount: Int,
	wraps: Boolean,
	step: Int,
): HoverArrowAction {
	// Scrolls launched here are cancelled when this composable leaves the composition.
	val coroutineScope = rememberCoroutineScope()
	// Holds the running scroll so a new click cancels the previous one.
	val scrollJob = remember { JobRef() }
	// The cached action is rebuilt when the state, count, wrap mode or step changes. The JobRef is
	// remembered separately and survives these rebuilds.
	return remember(carouselState, itemCount, wraps, step) {
		HoverArrowAction(
			canScroll = { wraps || carouselState.currentItem + step in 0..<itemCount },
			contentDescription = if (step < 0) {
				Res.string.discover_button_featured_carousel_previous
			} else {
				Res.string.discover_button_featured_carousel_next
			},
			onClick = {
				scrollJob.value?.cancel()
				scrollJob.value = coroutineScope.launch {
					// The target is taken from currentItem at click time. A quick second click
					// cancels the running animation and steps from wherever the carousel has
					// reached, not from the earlier target.
					carouselState.animateScrollToItem(carouselState.currentItem + step)
				}
			},
		)
	}
}

@PreviewLightDark
@Composable
private fun FeaturedSectionPreviewPhone() {
	FeaturedSectionPreviewStates(width = 412.dp, isWide = false)
}

@PreviewLightDark
@Composable
private fun FeaturedSectionPreviewDesktop() {
	FeaturedSectionPreviewStates(width = 1_280.dp, isWide = true)
}

@Composable
@Suppress("LongMethod")
private fun FeaturedSectionPreviewStates(
	width: Dp,
	isWide: Boolean,
) {
	EvnoVelTheme {
		Column(
			modifier = Modifier
				.width(width)
				.background(MaterialTheme.colorScheme.background),
			verticalArrangement = Arrangement.spacedBy(16.dp),
			horizontalAlignment = Alignment.Start,
		) {
			// These previews cover the wrapping carousel (3 items), the start-aligned row (2 and
			// 1), long names, and the non-Collections layout.
			FeaturedSection(
				items = PreviewFeaturedItems.three,
				onClick = {},
				isWide = isWide,
			)
			FeaturedSection(
				items = PreviewFeaturedItems.two,
				onClick = {},
				isWide = isWide,
			)
			FeaturedSection(
				items = PreviewFeaturedItems.one,
				onClick = {},
				isWide = isWide,
			)
			FeaturedSection(
				items = PreviewFeaturedItems.longName,
				onClick = {},
				isWide = isWide,
			)
			FeaturedSection(
				items = PreviewFeaturedItems.longName.take(2),
				onClick = {},
				isWide = isWide,
			)
			FeaturedSection(
				items = PreviewFeaturedItems.three,
				onClick = {},
				isWide = isWide,
				showsCollectionsLayout = false,
			)
		}
	}
}
