/*
 * Checks the secure-storage fallback when no keyring can be reached. A secret saved by one Koin
 * graph lands in secure-storage.json under appDataDirectory, the provider reports
 * KEYRING_UNAVAILABLE, and the file has owner-only permissions. A second graph then reads the
 * secret back. The bus property must be set before the first graph launches.
 */
package com.evnovel.evnovel.core.secureStorage

import com.evnovel.evnovel.core.data.io.appDataDirectory
import com.evnovel.evnovel.core.domain.util.Result
import com.evnovel.evnovel.core.secureStorage.di.secureStorageModule
import com.evnovel.evnovel.core.secureStorage.domain.CredentialProtection
import com.evnovel.evnovel.core.secureStorage.domain.ICredentialProtectionProvider
import com.evnovel.evnovel.core.secureStorage.domain.SecureStorage
import com.evnovel.evnovel.logging.ILogger
import com.evnovel.evnovel.logging.LocalLogger
import java.nio.file.Files
import java.nio.file.Paths
import java.nio.file.attribute.PosixFilePermissions
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import kotlin.test.Test
import kotlin.test.assertEquals

class LinuxSecureStorageTest {
    private fun launch() = koinApplication {
        modules(module { single<ILogger> { LocalLogger } }, secureStorageModule)
    }.koin

    @Test
    fun `without a keyring secrets go to the owner-only file and survive a restart`() = runBlocking {
        // No keyring whatever the machine has: the bus library reads this property before the environment.
        System.setProperty("DBUS_SESSION_BUS_ADDRESS", "unix:path=" + Files.createTempDirectory("no-bus").resolve("bus"))
        val first = launch()
        assertEquals(Result.Success(Unit), first.get<SecureStorage>().saveSecret("refresh_token", "r-1"))
        assertEquals(CredentialProtection.KEYRING_UNAVAILABLE, first.get<ICredentialProtectionProvider>().observeCredentialProtection().first())

        val file = Paths.get(appDataDirectory().toString(), "secure-storage.json")
        // rw------- means only the owner may read and write the file.
        assertEquals("rw-------", PosixFilePermissions.toString(Files.getPosixFilePermissions(file)))
        // The second graph is a fresh launch, so the secret is read back from the stored file.
        assertEquals(Result.Success("r-1"), launch().get<SecureStorage>().getSecret("refresh_token"))
    }
}
