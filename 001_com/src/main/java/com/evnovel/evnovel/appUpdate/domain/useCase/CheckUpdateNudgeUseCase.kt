/*
 * Decides whether this install should see an update nudge and which action it offers. The install
 * kind sets the action, and self-updating installs and non-prod builds get None. Otherwise it
 * fetches the stable release and keeps it only if it is newer than installedBuild and ships a
 * Linux artifact. It then compares the stored dismissed build with that release.
 */
package com.evnovel.evnovel.appUpdate.domain.useCase

import com.evnovel.evnovel.appUpdate.domain.IAppUpdateRepository
import com.evnovel.evnovel.appUpdate.domain.IInstallKindProvider
import com.evnovel.evnovel.appUpdate.domain.IReleaseChannelRepository
import com.evnovel.evnovel.appUpdate.domain.model.InstallKind
import com.evnovel.evnovel.appUpdate.domain.model.StableRelease
import com.evnovel.evnovel.appUpdate.domain.model.UpdateNudge
import com.evnovel.evnovel.appUpdate.domain.model.UpdateNudgeAction
import com.evnovel.evnovel.core.domain.util.Result
import com.evnovel.evnovel.logging.ILogger

class CheckUpdateNudgeUseCase(
    private val releaseChannelRepository: IReleaseChannelRepository,
    private val installKindProvider: IInstallKindProvider,
    private val appUpdateRepository: IAppUpdateRepository,
    private val installedBuild: Int,
    private val isProdBuild: Boolean,
    private val logger: ILogger
) {
    suspend operator fun invoke(): UpdateNudge {
        val installKind = installKindProvider.installKind
        val action = when (installKind) {
            InstallKind.DEB -> UpdateNudgeAction.SOFTWARE_UPDATER
            InstallKind.TARBALL -> UpdateNudgeAction.DOWNLOAD_PAGE
            // This returns before the prod check, so a self-updating install never fetches the
            // manifest.
            InstallKind.SELF_UPDATING -> return UpdateNudge.None
        }

        if (!isProdBuild) {
            logger.d(TAG, "Skipping the stable manifest on a non-prod build ($installKind install)")
            return UpdateNudge.None
        }

        val release = newerLinuxRelease() ?: return UpdateNudge.None
        val dismissedBuild = appUpdateRepository.getDismissedNudgeBuild()
        return UpdateNudge.Available(
            version = release.version,
            build = release.build,
            action = action,
            isDismissed = dismissedBuild != null && dismissedBuild >= release.build
        )
    }

    /**
     * Gives null on a fetch error, on a release that is not newer, or on a release with no Linux
     * artifact.
     */
    private suspend fun newerLinuxRelease(): StableRelease? =
        when (val result = releaseChannelRepository.getStableRelease()) {
            is Result.Error -> {
                logger.d(TAG, "Stable manifest unavailable (${result.error}); no nudge")
                null
            }
            is Result.Success -> result.data.takeIf {
                // The comparison is strict, so a release equal to the installed build (both 120)
                // gives no nudge.
                it.build > installedBuild &&
                    it.artifactKeys.any { key -> key in LINUX_ARTIFACT_KEYS }
            }
        }

    companion object {
        private const val TAG = "CheckUpdateNudgeUseCase"
        val LINUX_ARTIFACT_KEYS = setOf("linux-x64-deb", "linux-x64-tarball")
    }
}
