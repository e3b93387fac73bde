package com.evnovel.evnovel.search.domain

import com.evnovel.evnovel.catalog.domain.models.AmbienceSoundEffect
import com.evnovel.evnovel.catalog.domain.models.OneShotSoundEffect
import com.evnovel.evnovel.catalog.domain.models.Scene
import com.evnovel.evnovel.catalog.domain.models.SceneId
import com.evnovel.evnovel.core.domain.localization.resolveLocalized
import com.evnovel.evnovel.search.domain.model.AmbienceId
import com.evnovel.evnovel.search.domain.model.OneShotId
import com.evnovel.evnovel.search.domain.model.SearchDoc
import com.evnovel.evnovel.search.domain.model.SearchDocKey

/**
 * Transforms scenes and sound effects into normalized SearchDoc records.
 *
 * - Resolves localized text
 * - Normalizes all searchable text
 * - Creates a blob for full-text matching
 */
object SearchDocBuilder {

    /**
     * Transform a Scene into a SearchDoc.
     *
     * @param scene The scene to transform
     * @return A normalized SearchDoc ready for indexing
     */
    fun toSearchDoc(
        scene: Scene,
    ): SearchDoc {
        // Resolve localized fields
        val name = resolveLocalized(scene.name)

        // Order of tags and terms is kept; SearchRanker gives earlier list items a higher bonus.
        val tags = scene.tags.map {
            resolveLocalized(it)
        }

        val terms = scene.searchTerms.map {
            resolveLocalized(it)
        }

        // Normalize all text fields
        val nameNormalized = SearchUtilities.normalize(name)
        // Fields are normalized here so the ranker can compare them against a normalized query
        // without further processing.
        val tagsNormalized = tags.map { SearchUtilities.normalize(it) }
        val termsNormalized = terms.map { SearchUtilities.normalize(it) }

        // Create blob: concatenation of all searchable text
        val blobParts = mutableListOf<String>()
        // Blob order is name, tags, then search terms, each separated by one space. Empty tag or
        // term lists leave just the name.
        blobParts.add(nameNormalized)
        blobParts.addAll(tagsNormalized)
        blobParts.addAll(termsNormalized)
        // The single-space join lets a query match across two fields, e.g. name "rain" and tag
        // "storm" give "rain storm", which contains "n s".
        val blob = blobParts.joinToString(" ")

        // Only the key type differs between the three overloads; the normalized fields and blob
        // are built identically.
        return SearchDoc(
            key = SearchDocKey.Scene(SceneId(scene.id)),
            blob = blob,
            name = nameNormalized,
            tags = tagsNormalized,
            searchTerms = termsNormalized
        )
    }

    /**
     * Same steps as the Scene overload, keyed as an ambience.
     */
    fun toSearchDoc(
        ambienceSoundEffect: AmbienceSoundEffect,
    ): SearchDoc {
        // Resolve localized fields
        val name = resolveLocalized(ambienceSoundEffect.name)

        val tags = ambienceSoundEffect.tags.map {
            resolveLocalized(it)
        }

        val terms = ambienceSoundEffect.searchTerms.map {
            resolveLocalized(it)
        }

        // Normalize all text fields
        val nameNormalized = SearchUtilities.normalize(name)
        val tagsNormalized = tags.map { SearchUtilities.normalize(it) }
        val termsNormalized = terms.map { SearchUtilities.normalize(it) }

        // Create blob: concatenation of all searchable text
        val blobParts = mutableListOf<String>()
        blobParts.add(nameNormalized)
        blobParts.addAll(tagsNormalized)
        blobParts.addAll(termsNormalized)
        val blob = blobParts.joinToString(" ")

        return SearchDoc(
            key = SearchDocKey.Ambience(AmbienceId(ambienceSoundEffect.id)),
            blob = blob,
            name = nameNormalized,
            tags = tagsNormalized,
            searchTerms = termsNormalized
        )
    }

    /**
     * Same steps as the Scene overload, keyed as a one-shot.
     */
    fun toSearchDoc(
        oneShotSoundEffect: OneShotSoundEffect,
    ): SearchDoc {
        // Resolve localized fields
        val name = resolveLocalized(oneShotSoundEffect.name)

        val tags = oneShotSoundEffect.tags.map {
            resolveLocalized(it)
        }

        val terms = oneShotSoundEffect.searchTerms.map {
            resolveLocalized(it)
        }

        // Normalize all text fields
        val nameNormalized = SearchUtilities.normalize(name)
        val tagsNormalized = tags.map { SearchUtilities.normalize(it) }
        val termsNormalized = terms.map { SearchUtilities.normalize(it) }

        // Create blob: concatenation of all searchable text
        val blobParts = mutableListOf<String>()
        blobParts.add(nameNormalized)
        blobParts.addAll(tagsNormalized)
        blobParts.addAll(termsNormalized)
        val blob = blobParts.joinToString(" ")

        return SearchDoc(
            key = SearchDocKey.OneShot(OneShotId(oneShotSoundEffect.id)),
            blob = blob,
            name = nameNormalized,
            tags = tagsNormalized,
            searchTerms = termsNormalized
        )
    }
}
