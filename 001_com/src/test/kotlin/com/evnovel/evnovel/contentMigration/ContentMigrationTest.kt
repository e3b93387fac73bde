/*
 * Seeds the inventory one major version behind the catalog in runApp's prepare step. It then
 * checks that the migration gate opens, that its update button brings the inventory version and
 * sound banks up to the catalog's, and that the gate closes. prepare refetches the catalog and
 * installs FE_A_Town with its configured effects, every sound bank one version lower, and all
 * media. It also stores a version whose major is one below the catalog's. The lateinit values are
 * set in prepare and read after the UI steps, so prepare must run before the second block.
 */
package com.evnovel.evnovel.contentMigration

import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.evnovel.evnovel.catalog.domain.ICatalogRepository
import com.evnovel.evnovel.catalog.domain.useCase.RefetchCatalogUseCase
import com.evnovel.evnovel.core.domain.models.Version
import com.evnovel.evnovel.core.domain.util.Result
import com.evnovel.evnovel.inventory.domain.IInventoryRepository
import com.evnovel.evnovel.inventory.domain.models.InventorySoundBank
import com.evnovel.evnovel.inventory.domain.models.toInventoryMedia
import com.evnovel.evnovel.inventory.domain.models.toInventoryScene
import com.evnovel.evnovel.inventory.domain.models.toInventorySoundBank
import com.evnovel.evnovel.runApp
import com.evnovel.evnovel.waitFor
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlinx.coroutines.runBlocking
import org.jetbrains.compose.resources.getString
import tortenix.composeapp.generated.resources.Res
import tortenix.composeapp.generated.resources.content_migration_title
import tortenix.composeapp.generated.resources.discover_button_update

@OptIn(ExperimentalTestApi::class)
class ContentMigrationTest {
    @Test
    fun `an inventory of an older major version is updated behind the migration gate, which then closes`() {
        lateinit var catalogVersion: Version
        lateinit var banks: List<InventorySoundBank>
        val (title, update) = runBlocking { listOf(Res.string.content_migration_title, Res.string.discover_button_update).map { getString(it) } }
        runApp(prepare = { koin ->
            assertEquals(Result.Success(Unit), koin.get<RefetchCatalogUseCase>()())
            val catalog = koin.get<ICatalogRepository>()
            catalogVersion = (catalog.getVersion() as Result.Success).data
            // An installed scene with its sound banks one version behind; minor 1, as 0.0 reads as never stored.
            val town = (catalog.getScenes(listOf("FE_A_Town")) as Result.Success).data.map { it.toInventoryScene() }
            banks = (catalog.getSoundBanks() as Result.Success).data.map { it.toInventorySoundBank() }
            val inventory = koin.get<IInventoryRepository>()
            inventory.upsertScenesAndEffects(
                town, town.flatMap { it.configuredAmbienceEffects }, town.flatMap { it.configuredOneShotEffects },
                banks.map { it.copy(version = it.version - 1) },
                (catalog.getMedia() as Result.Success).data.map { it.toInventoryMedia() },
            )
            inventory.setVersion(Version(catalogVersion.major - 1, 1))
        }) { koin ->
            waitFor(hasText(title))
            // Tapping update runs the migration, and the gate's title disappearing marks its end.
            onNodeWithText(update).performClick()
            waitFor(hasText(title), shown = false)
            val inventory = koin.get<IInventoryRepository>()
            runBlocking {
                // After migration the stored version equals the catalog's, so an inventory seeded
                // at 2.1 ends at, for example, 3.2.
                assertEquals(Result.Success(catalogVersion), inventory.getVersion())
                // Both lists are sorted by id so the comparison ignores order. banks holds the
                // catalog's versions, so equality shows each bank was raised back from version -
                // 1.
                assertEquals(banks.sortedBy { it.id }, (inventory.getSoundBanks() as Result.Success).data.sortedBy { it.id })
            }
        }
    }
}
