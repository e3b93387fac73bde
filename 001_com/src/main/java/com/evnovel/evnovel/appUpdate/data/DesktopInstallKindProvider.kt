package com.evnovel.evnovel.appUpdate.data

import com.evnovel.evnovel.appUpdate.domain.IInstallKindProvider
import com.evnovel.evnovel.appUpdate.domain.model.InstallKind
import com.evnovel.evnovel.core.util.platform.DesktopPlatform
import com.evnovel.evnovel.logging.ILogger
import java.nio.file.InvalidPathException
import java.nio.file.Path

/**
 * [IInstallKindProvider] for the desktop JVM targets: it infers how the app was
 * installed from the platform and the JVM system property `app.dir`.
 *
 * Inference rule:
 *  - not Linux → [InstallKind.SELF_UPDATING];
 *  - Linux and no usable `app.dir` (missing, blank or unparseable) →
 *    [InstallKind.TARBALL];
 *  - Linux and `app.dir` under `/usr/lib` (but not `/usr/lib` itself) →
 *    [InstallKind.DEB];
 *  - Linux and `app.dir` anywhere else → [InstallKind.TARBALL].
 * The platform facets are constructor parameters so the rule can be
 * unit-tested per shape.
 */
internal class DesktopInstallKindProvider(
    private val logger: ILogger,
    private val isLinux: Boolean = DesktopPlatform().platform == "Linux",
    private val appDir: String? = System.getProperty("app.dir"),
) : IInstallKindProvider {
    /**
     * Detection and logging run once, on first read. Only Linux can yield more than one kind, so
     * only there is it logged at info.
     */
    override val installKind: InstallKind by lazy {
        val (kind, reason) = detect()
        if (isLinux) {
            logger.i(TAG, "Install kind: $kind ($reason)")
        } else {
            logger.d(TAG, "Install kind: $kind ($reason)")
        }
        kind
    }

    /** The detected [InstallKind] paired with the reason that explains it. */
    private fun detect(): Pair<InstallKind, String> {
        // A blank app.dir counts as missing. Parsing runs before the platform check, so an
        // unparseable value logs a warning even off Linux.
        val dir = appDir?.takeIf { it.isNotBlank() }?.parsePath()
        return when {
            !isLinux -> InstallKind.SELF_UPDATING to "not Linux"
            // No usable Conveyor launch directory — unpacked tarball.
            dir == null -> InstallKind.TARBALL to "no usable app.dir: not a Conveyor launch"
            // Any path strictly below the install root counts as a `.deb` install.
            dir.startsWith(DEB_INSTALL_ROOT) && dir != DEB_INSTALL_ROOT ->
                InstallKind.DEB to "app.dir under $DEB_INSTALL_ROOT"
            else -> InstallKind.TARBALL to "app.dir outside $DEB_INSTALL_ROOT"
        }
    }

    private fun String.parsePath(): Path? =
        try {
            // Normalizing makes the prefix test see real components: "/usr/lib/../opt/x" becomes
            // "/opt/x", which is not a DEB install. Path.startsWith also matches whole names, so
            // "/usr/library" does not match "/usr/lib".
            Path.of(this).toAbsolutePath().normalize()
        } catch (e: InvalidPathException) {
            logger.w(
                TAG,
                "Unparseable app.dir; treating the install as a tarball",
                e,
            )
            // Null sends detect to the TARBALL branch.
            null
        }

    private companion object {
        /** The `.deb` install root: the bundle sits beneath it. */
        val DEB_INSTALL_ROOT: Path = Path.of("/usr/lib")

        const val TAG = "DesktopInstallKindProvider"
    }
}
