/*
 * Three install kinds, each a plain enum constant with no extra data.
 */
package com.evnovel.evnovel.appUpdate.domain.model

enum class InstallKind {
    DEB,
    TARBALL,
    SELF_UPDATING
}
