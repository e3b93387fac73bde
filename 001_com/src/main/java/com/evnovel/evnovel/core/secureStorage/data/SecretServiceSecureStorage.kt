package com.evnovel.evnovel.core.secureStorage.data

import com.evnovel.evnovel.core.domain.util.Result
import com.evnovel.evnovel.core.secureStorage.domain.SecureStorage
import com.evnovel.evnovel.core.secureStorage.domain.SecureStorageError
import com.evnovel.evnovel.logging.ILogger
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlin.time.Duration
import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.freedesktop.dbus.DBusPath
import org.freedesktop.dbus.connections.impl.DBusConnection
import org.freedesktop.dbus.connections.impl.DBusConnectionBuilder
import org.freedesktop.dbus.errors.AccessDenied
import org.freedesktop.dbus.errors.InvalidMethodArgument
import org.freedesktop.dbus.errors.NoReply
import org.freedesktop.dbus.errors.NotSupported
import org.freedesktop.dbus.errors.ServiceUnknown
import org.freedesktop.dbus.errors.Timeout
import org.freedesktop.dbus.errors.UnknownInterface
import org.freedesktop.dbus.errors.UnknownMethod
import org.freedesktop.dbus.errors.UnknownObject
import org.freedesktop.dbus.exceptions.AddressResolvingException
import org.freedesktop.dbus.exceptions.DBusException
import org.freedesktop.dbus.exceptions.DBusExecutionException
import org.freedesktop.dbus.interfaces.DBusInterface
import org.freedesktop.dbus.types.Variant

/**
 * [SecureStorage] backed by the freedesktop Secret Service (`org.freedesktop.secrets`)
 * on the session bus.
 *
 * The bus connection and the Secret Service session are opened on first use and kept
 * until a call fails. Secrets travel encrypted on the bus
 * (`dh-ietf1024-sha256-aes128-cbc-pkcs7`). A reply can wait on the provider's keyring
 * prompt, so every bus call runs on `Dispatchers.IO`.
 */
class SecretServiceSecureStorage(
    private val logger: ILogger,
    private val promptTimeout: Duration = DEFAULT_PROMPT_TIMEOUT,
    private val connect: () -> DBusConnection = { DBusConnectionBuilder.forSessionBus().withShared(false).build() },
) : SecureStorage {

    private val mutex = Mutex()

    /** The open session, if any. Confined to [mutex]. */
    private var client: Client? = null

    override suspend fun saveSecret(key: String, value: String): Result<Unit, SecureStorageError> {
        // Validation runs before call, so whatever it throws is not mapped to a
        // SecureStorageError.
        SecureStorage.validateKey(key)
        return call("saveSecret") { client ->
            val valueBytes = value.toByteArray(Charsets.UTF_8)
            try {
                val item = SecretServiceCrypto.encrypt(valueBytes, client.sessionKey, client.sessionPath, CONTENT_TYPE)
                val collection = client.defaultCollection()
                val existing = client.unlockedItems(key)
                if (existing.isNotEmpty()) {
                    // Overwrite the first matching item and drop any duplicates.
                    client.unlock(listOf(existing.first()))
                    // Failing deletes of duplicates are ignored, so the overwrite still goes
                    // ahead.
                    existing.drop(1).forEach {
                        runCatching { client.remote<SecretItemApi>(it).delete() }
                    }
                    client.remote<SecretItemApi>(existing.first()).setSecret(item)
                } else {
                    val properties = mapOf(
                        PROPERTY_LABEL to Variant(LABEL_PREFIX + key),
                        PROPERTY_ATTRIBUTES to Variant(attributesFor(key), ATTRIBUTES_SIGNATURE),
                    )
                    // Under the Secret Service API, true asks the provider to replace an existing
                    // item with the same attributes.
                    client.remote<SecretCollectionApi>(collection).createItem(properties, item, true)
                }
            } finally {
                // The plaintext bytes are zeroed even when encryption or the bus call fails. The
                // value string itself is not cleared.
                valueBytes.fill(0)
            }
        }
    }

    override suspend fun getSecret(key: String): Result<String?, SecureStorageError> {
        SecureStorage.validateKey(key)
        return call("getSecret") { client ->
            val unlocked = client.unlockedItems(key)
            // A missing key is a successful null, not an error.
            if (unlocked.isEmpty()) return@call null
            // The provider encrypts the secret for this session, so only sessionKey can decrypt
            // it.
            val secret = client.remote<SecretItemApi>(unlocked.first()).getSecret(client.sessionPath)
            SecretServiceCrypto.decryptString(secret, client.sessionKey)
        }
    }

    // Both unlocked and locked matches are deleted without unlocking. Delete failures are ignored,
    // so a missing key still succeeds.
    override suspend fun deleteSecret(key: String): Result<Unit, SecureStorageError> {
        SecureStorage.validateKey(key)
        return call("deleteSecret") { client ->
            val matched = client.service.searchItems(attributesFor(key))
            (matched.first + matched.second).forEach { item ->
                runCatching { client.remote<SecretItemApi>(item).delete() }
            }
        }
    }

    // Every bus call runs here, inside the mutex and on IO. A keyring prompt can hold the lock for
    // up to promptTimeout, so other calls wait behind it.
    private suspend fun <T> call(operation: String, block: suspend (Client) -> T): Result<T, SecureStorageError> = withContext(Dispatchers.IO) {
        mutex.withLock {
            try {
                Result.Success(block(client()))
            } catch (e: CancellationException) {
                // Cancellation must propagate rather than become a SecureStorageError or drop the
                // session.
                throw e
            } catch (e: PromptNotCompletedException) {
                // The user did not answer the keyring prompt; logged without a stack trace.
                logger.w(TAG, "$operation: keyring prompt not completed (${e.message})")
                // The client is not reset here. The session is still valid, and a later call can
                // prompt again.
                Result.Error(SecureStorageError.Native.ACCESS_DENIED)
            } catch (e: Exception) {
                val mapped = mapError(e)
                if (mapped == SecureStorageError.Native.UNKNOWN) {
                    logger.e(TAG, "$operation failed unexpectedly", e)
                } else {
                    logger.w(TAG, "$operation failed ($mapped): ${e.javaClass.simpleName}: ${e.message}", e)
                }
                // Reconnect lazily on the next call.
                resetClient()
                Result.Error(mapped)
            }
        }
    }

    /**
     * Whether a Secret Service is reachable and a session can be opened.
     */
    @Suppress("TooGenericExceptionCaught")
    suspend fun isAvailable(): Boolean = withContext(Dispatchers.IO) {
        mutex.withLock {
            try {
                client()
                true
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // A DBusExecutionException without a cause counts as the provider failing; one
                // with a cause counts as OUR_BUG.
                when (classifyProbeFailure(e)) {
                    ProbeFailure.NOTHING_THERE -> logger.d(TAG, "Secret Service unavailable: ${e.javaClass.simpleName}: ${e.message}")
                    ProbeFailure.PROVIDER_FAILED -> logger.w(TAG, "A Secret Service provider is installed but could not start", e)
                    ProbeFailure.OUR_BUG -> logger.e(TAG, "Unexpected failure probing the Secret Service", e)
                }
                // A failed probe leaves no client, so the next call reconnects.
                resetClient()
                false
            }
        }
    }

    /** Must be called while holding [mutex]. */
    private fun client(): Client = client ?: openClient().also { client = it }

    /**
     * Must be called while holding [mutex]; never directly by a caller.
     */
    private fun openClient(): Client {
        val connection = connectToBus()
        try {
            val service = connection.getRemoteObject(BUS_NAME, SERVICE_PATH, SecretServiceApi::class.java, true)
            val keyPair = SecretServiceCrypto.generate()
            val output = service.openSession("dh-ietf1024-sha256-aes128-cbc-pkcs7", Variant(keyPair.publicKey, BYTES_SIGNATURE))
            // The first OpenSession output is a variant holding the provider's public key. The
            // second output is the session object path used by getSecret.
            val serverPublic = bytesOf(output.first.value)
            val sessionKey = keyPair.deriveSessionKey(serverPublic)
            return Client(connection, service, output.second, sessionKey)
        } catch (e: Exception) {
            // A half-opened connection must never become the shared client.
            connection.disconnect()
            throw e
        }
    }

    /** Opens the bus connection, reporting an unreachable bus as [BusUnreachableException]. */
    private fun connectToBus(): DBusConnection = try {
        connect()
    } catch (e: DBusException) {
        throw BusUnreachableException(e)
    } catch (e: AddressResolvingException) {
        throw BusUnreachableException(e)
    }

    /**
     * Must be called while holding [mutex]; never directly by a caller.
     */
    @Suppress("TooGenericExceptionCaught")
    private fun resetClient() {
        val stale = client ?: return
        // The field is cleared before the old connection is touched, so a failing close or
        // disconnect cannot leave a stale client in use.
        client = null
        // Closing the old session is best effort; the connection is dropped either way.
        runCatching {
            stale.connection.getRemoteObject(BUS_NAME, stale.sessionPath.path, SecretSessionApi::class.java, true).close()
        }
        stale.connection.disconnect()
    }

    // The first matching branch wins, so specific bus errors are checked before the general
    // DBusException and IOException branches.
    private fun mapError(e: Exception): SecureStorageError = when (e) {
        is org.freedesktop.Secret.Error.IsLocked -> SecureStorageError.Native.ACCESS_DENIED
        is AccessDenied -> SecureStorageError.Native.ACCESS_DENIED
        is ServiceUnknown, is NoReply, is Timeout, is org.freedesktop.Secret.Error.NoSession -> SecureStorageError.Native.IO_ERROR
        is BusUnreachableException, is DBusException, is IOException -> SecureStorageError.Native.IO_ERROR
        else -> SecureStorageError.Native.UNKNOWN
    }

    /** The session bus could not be reached. */
    class BusUnreachableException(cause: Exception) : Exception(cause.message, cause)

    private class PromptNotCompletedException(message: String) : Exception(message)

    /** An open Secret Service session on [connection]. */
    private inner class Client(
        val connection: DBusConnection,
        val service: SecretServiceApi,
        val sessionPath: DBusPath,
        val sessionKey: SecretServiceCrypto.SessionKey,
    ) {
        /**
         * Reified so T::class.java names the proxy interface.
         */
        inline fun <reified T : DBusInterface> remote(path: DBusPath): T =
            connection.getRemoteObject(BUS_NAME, path.path, T::class.java, true)

        suspend fun defaultCollection(): DBusPath {
            val found = service.readAlias(DEFAULT_ALIAS)
            val collection = if (found.isNone()) {
                // No default keyring yet; the provider may prompt the user to create one.
                logger.i(TAG, "No default keyring; asking the Secret Service provider to create one")
                val created = service.createCollection(
                    mapOf(PROPERTY_COLLECTION_LABEL to Variant(DEFAULT_COLLECTION_LABEL)),
                    DEFAULT_ALIAS,
                )
                // When createCollection returns "/" as the path, the new collection's path comes
                // back as the prompt result. A missing result makes pathOf throw.
                if (created.first.isNone()) pathOf(completePrompt(created.second)?.value) else created.first
            } else {
                found
            }
            // The collection is unlocked before an item is created in it.
            unlock(listOf(collection))
            return collection
        }

        /** Items matching [key], unlocking any locked ones. */
        suspend fun unlockedItems(key: String): List<DBusPath> {
            val found = service.searchItems(attributesFor(key))
            // first lists unlocked items and second lists locked ones. When nothing is locked, no
            // Unlock call is made.
            if (found.second.isEmpty()) return found.first
            return found.first + unlock(found.second)
        }

        suspend fun unlock(objects: List<DBusPath>): List<DBusPath> {
            val result = service.unlock(objects)
            // With no prompt, first is the full answer. After a prompt, the prompt result lists
            // the objects it unlocked.
            if (result.second.isNone()) return result.first
            return result.first + pathsOf(completePrompt(result.second)?.value)
        }

        /** Completes [prompt] and returns its result; fails unless it says it finished. */
        suspend fun completePrompt(prompt: DBusPath): Variant<*>? {
            // "/" means the provider needs no prompt; callers then get null.
            if (prompt.isNone()) return null
            val remote = connection.getRemoteObject(BUS_NAME, prompt.path, SecretPromptApi::class.java, true)
            val outcome = CompletableDeferred<SecretPromptApi.Completed>()
            // The Completed handler is registered before prompt() is called, so a signal that
            // arrives right away is not missed.
            val subscription = connection.addSigHandler(SecretPromptApi.Completed::class.java, remote) { outcome.complete(it) }
            // The signal handler is removed on every exit path.
            subscription.use {
                remote.prompt(WINDOW_ID_NONE)
                val completed = try {
                    // A timeout gives null rather than throwing. Any other throwable, including
                    // the caller's cancellation, dismisses the prompt and is rethrown.
                    withTimeoutOrNull(promptTimeout) { outcome.await() }
                } catch (e: Throwable) {
                    // Close the prompt rather than leave it open; a failing dismissal is ignored.
                    runCatching { remote.dismiss() }
                    throw e
                }
                if (completed == null) {
                    runCatching { remote.dismiss() }
                    throw PromptNotCompletedException("timed out after $promptTimeout")
                }
                // The user already closed the prompt, so it is not dismissed again.
                if (completed.dismissed) {
                    throw PromptNotCompletedException("dismissed by the user")
                }
                return completed.result
            }
        }
    }

    /**
     * How a failed [isAvailable] probe should be reported.
     */
    enum class ProbeFailure {
        /** The bus is not there or no Secret Service implementation answers on it. */
        NOTHING_THERE,

        /** An implementation is installed but failed to start. */
        PROVIDER_FAILED,

        /** Most likely a bug in this code. */
        OUR_BUG,
    }

    companion object {
        private const val TAG = "SecretServiceSecureStorage"

        const val BUS_NAME = "org.freedesktop.secrets"

        const val SERVICE_PATH = "/org/freedesktop/secrets"

        /** The attribute schema identifying Pocket Bard's items. */
        const val SCHEMA = "com.evnovel.evnovel.SecureStorage"

        /** The xdg:schema attribute naming the schema an item belongs to. */
        const val ATTRIBUTE_SCHEMA = "xdg:schema"

        /** The secure-storage key an item stores. */
        const val ATTRIBUTE_KEY = "key"

        /** Prefix of every item's label. */
        private const val LABEL_PREFIX = "Pocket Bard: "

        private const val DEFAULT_ALIAS = "default"

        /**
         * Used only when no default collection exists and one has to be created.
         */
        private const val DEFAULT_COLLECTION_LABEL = "Default keyring"

        /** Declared content type of every value we write. */
        private const val CONTENT_TYPE = "text/plain; charset=utf8"

        private const val PROPERTY_LABEL = "org.freedesktop.Secret.Item.Label"

        private const val PROPERTY_ATTRIBUTES = "org.freedesktop.Secret.Item.Attributes"

        private const val PROPERTY_COLLECTION_LABEL = "org.freedesktop.Secret.Collection.Label"

        /**
         * D-Bus signature for a string-to-string dictionary.
         */
        private const val ATTRIBUTES_SIGNATURE = "a{ss}"

        /**
         * D-Bus signature for a byte array.
         */
        private const val BYTES_SIGNATURE = "ay"

        /** The path the Secret Service uses for "no object". */
        private const val NO_OBJECT = "/"

        /** No parent window. */
        private const val WINDOW_ID_NONE = ""

        /** How long to wait for the user to answer a keyring prompt. */
        private val DEFAULT_PROMPT_TIMEOUT = 2.minutes

        /**
         * Classifies a failure of the availability probe.
         */
        fun classifyProbeFailure(e: Exception): ProbeFailure = when (e) {
            is BusUnreachableException, is ServiceUnknown, is NoReply, is Timeout, is NotSupported -> ProbeFailure.NOTHING_THERE
            is UnknownMethod, is UnknownInterface, is UnknownObject, is InvalidMethodArgument -> ProbeFailure.OUR_BUG
            is DBusExecutionException -> if (e.cause != null) ProbeFailure.OUR_BUG else ProbeFailure.PROVIDER_FAILED
            else -> ProbeFailure.OUR_BUG
        }

        /**
         * Every attribute of [key]'s item.
         */
        fun attributesFor(key: String): Map<String, String> = mapOf(ATTRIBUTE_SCHEMA to SCHEMA, ATTRIBUTE_KEY to key)

        /**
         * The Secret Service returns "/" for "no object" and "no prompt".
         */
        fun DBusPath.isNone(): Boolean = path == NO_OBJECT

        private fun bytesOf(value: Any?): ByteArray {
            // A byte array can arrive as ByteArray or as a list of bytes. Anything else raises
            // DBusException, which maps to IO_ERROR and resets the session.
            if (value is ByteArray) return value
            // A byte array may also arrive as a list of bytes.
            if (value is List<*>) return ByteArray(value.size) { value[it] as Byte }
            throw DBusException("Unexpected OpenSession output: ${value?.javaClass?.name}")
        }

        private fun pathOf(value: Any?): DBusPath = when (value) {
            is DBusPath -> value
            is String -> DBusPath(value)
            else -> throw DBusException("Unexpected prompt result: ${value?.javaClass?.name}")
        }

        private fun pathsOf(value: Any?): List<DBusPath> = when (value) {
            // A prompt that completes with no value adds no paths.
            null -> emptyList()
            is List<*> -> value.map(::pathOf)
            is Array<*> -> value.map(::pathOf)
            else -> throw DBusException("Unexpected prompt result: ${value::class.java.name}")
        }
    }
}
