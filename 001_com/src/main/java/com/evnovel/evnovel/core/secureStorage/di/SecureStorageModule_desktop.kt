/*
 * Registers desktop secure-storage bindings in Koin: the detected platform name picks one
 * SecureStorage singleton and one ICredentialProtectionProvider singleton, with Linux getting its
 * own provider and every other name getting the standard one.
 */
package com.evnovel.evnovel.core.secureStorage.di

import com.evnovel.evnovel.core.data.io.appDataDirectory
import com.evnovel.evnovel.core.secureStorage.data.LinuxCredentialProtectionProvider
import com.evnovel.evnovel.core.secureStorage.data.LinuxSecureStorage
import com.evnovel.evnovel.core.secureStorage.data.MacKeychainSecureStorage
import com.evnovel.evnovel.core.secureStorage.data.StandardCredentialProtectionProvider
import com.evnovel.evnovel.core.secureStorage.data.UnsupportedSecureStorage
import com.evnovel.evnovel.core.secureStorage.data.WindowsCredentialManagerSecureStorage
import com.evnovel.evnovel.core.secureStorage.domain.ICredentialProtectionProvider
import com.evnovel.evnovel.core.secureStorage.domain.SecureStorage
import com.evnovel.evnovel.core.util.platform.DesktopPlatform
import com.evnovel.evnovel.logging.ILogger

import java.nio.file.Paths

import org.koin.core.module.Module
import org.koin.core.module.dsl.bind
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.bind
import org.koin.dsl.module

public val secureStorageModule: Module = module {
    // Read once while the module is built, so both choices below see the same value.
    val platform = DesktopPlatform().platform
    // Matches are exact strings; any other value, such as a lowercase "linux", falls to
    // UnsupportedSecureStorage.
    when (platform) {
        "Windows" -> singleOf(::WindowsCredentialManagerSecureStorage) { bind<SecureStorage>() }
        "Mac" -> singleOf(::MacKeychainSecureStorage) { bind<SecureStorage>() }
        "Linux" -> single {
            // ILogger is resolved from Koin when this singleton is first created, not when the
            // module is declared.
            val encryptedSecretsPath = Paths.get(appDataDirectory().toString(), "secure-storage.json")
            LinuxSecureStorage.create(encryptedSecretsPath, get<ILogger>())
        } bind SecureStorage::class
        else -> singleOf(::UnsupportedSecureStorage) { bind<SecureStorage>() }
    }

    // Uses the same literal as the "Linux" branch above, so the storage and provider choices stay
    // paired.
    if (platform == "Linux") {
        singleOf(::LinuxCredentialProtectionProvider) { bind<ICredentialProtectionProvider>() }
    }
    else {
        singleOf(::StandardCredentialProtectionProvider) { bind<ICredentialProtectionProvider>() }
    }
}
