/*
 * Sample featured-item lists of one to three entries for previews, each built by item with
 * English-only text, an empty image URL and one tag.
 */
package com.evnovel.evnovel.discover.presentation.components

import com.evnovel.evnovel.discover.domain.models.FeaturedItem

internal object PreviewFeaturedItems {
	private fun item(name: String) = FeaturedItem(
		id = name,
		name = mapOf("en" to name),
		description = mapOf("en" to "A featured Scene"),
		imageUrl = "",
		featureTags = listOf("new"),
	)

	val three = listOf("Haunted Forest", "Dragon’s Lair", "Tavern Brawl").map(::item)
	/**
	 * take(2) keeps Haunted Forest and Dragon’s Lair; take(1) below keeps only Haunted Forest.
	 */
	val two = three.take(END_INDEX_TWO)
	val one = three.take(END_INDEX_ONE)
	val longName = listOf(
		item("The Sunken Cathedral Beneath the Drowned City of Ys at Midnight"),
		three[SECOND_ITEM],
		three[THIRD_ITEM],
	)

	/**
	 * Const vals are inlined at compile time, so declaring them after their uses is fine.
	 */
	private const val END_INDEX_ONE = 1
	private const val END_INDEX_TWO = 2
	private const val SECOND_ITEM = 1
	private const val THIRD_ITEM = 2
}
