/*
 * Three possible outcomes of an update flow, usable in an exhaustive `when`.
 */
package com.evnovel.evnovel.appUpdate.domain.model

enum class AppUpdateFlowResult {
    ACCEPTED,
    DECLINED,
    FAILED
}
