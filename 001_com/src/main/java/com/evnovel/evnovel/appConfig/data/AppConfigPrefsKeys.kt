package com.evnovel.evnovel.appConfig.data

/** Preference keys for the stored app config values. */
object AppConfigPrefsKeys {
    /**
     * Renaming any key loses values already stored under the old name.
     */
    const val TOS_VERSION = "app_config_tos_version"
    const val ANALYTICS_CONSENT_VERSION = "app_config_analytics_consent_version"
    const val AD_MEASUREMENT_CONSENT_VERSION = "app_config_ad_measurement_consent_version"
    const val ATTRIBUTION_ENABLED = "app_config_attribution_enabled"
}
