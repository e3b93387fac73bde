package com.evnovel.evnovel.appUpdate.domain

import com.evnovel.evnovel.appUpdate.domain.model.InstallKind

// Install kind provider that always reports a self-updating install.
object SelfUpdatingInstallKindProvider : IInstallKindProvider {
    /**
     * This is a constant, so this provider never reports another install kind.
     */
    override val installKind: InstallKind = InstallKind.SELF_UPDATING
}
