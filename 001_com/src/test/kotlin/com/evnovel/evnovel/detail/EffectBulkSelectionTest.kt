/*
 * Checks applyBulkToggle, which returns the resulting set of selected effect ids after a bulk add
 * or remove on one section, with the Open Worlds flag off and on.
 */
package com.evnovel.evnovel.detail

import com.evnovel.evnovel.catalog.domain.models.SoundEffectCategory
import com.evnovel.evnovel.detail.presentation.sceneDetail.EffectSection
import com.evnovel.evnovel.detail.presentation.sceneDetail.applyBulkToggle
import com.evnovel.evnovel.library.domain.models.LibraryAmbienceSoundEffect
import kotlin.test.Test
import kotlin.test.assertEquals

class EffectBulkSelectionTest {
    /**
     * Only the id and the premium flag vary. The name map holds the id, and every other field is
     * the same for each effect.
     */
    private fun effect(id: String, premium: Boolean) = LibraryAmbienceSoundEffect(
        id, 1, "2025", premium, SoundEffectCategory.DEFAULT, mapOf("en" to id), emptyList(), emptyList(), 1, "",
    )

    @Test
    fun `without Open Worlds, bulk actions neither add nor drop premium effects`() {
        val rain = effect("Rain", premium = false)
        val crowd = effect("Crowd", premium = true)
        val storm = effect("Storm", premium = true)
        val wind = effect("Wind", premium = false)
        val installed = listOf(rain, crowd, storm, wind)
        val configured = listOf(rain, crowd)
        // Removing all configured effects without Open Worlds drops free Rain but keeps premium
        // Crowd.
        val removeAll = applyBulkToggle(EffectSection.CONFIGURED, false, installed, configured, setOf("Rain", "Crowd"), false)
        assertEquals(setOf("Crowd"), removeAll)
        // Adding all available effects adds free Wind but not premium Storm. With the last
        // argument true, Storm is added as well.
        val addAll = applyBulkToggle(EffectSection.AVAILABLE, true, installed, configured, setOf("Rain"), false)
        assertEquals(setOf("Rain", "Wind"), addAll)
        assertEquals(setOf("Rain", "Storm", "Wind"), applyBulkToggle(EffectSection.AVAILABLE, true, installed, configured, setOf("Rain"), true))
    }
}
