/*
 * Exposes how the app was installed as a single InstallKind value.
 */
package com.evnovel.evnovel.appUpdate.domain

import com.evnovel.evnovel.appUpdate.domain.model.InstallKind

interface IInstallKindProvider {
    val installKind: InstallKind
}
