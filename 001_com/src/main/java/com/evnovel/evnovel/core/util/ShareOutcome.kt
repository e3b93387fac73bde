package com.evnovel.evnovel.core.util

/**
 * Result of invoking a platform share sheet from Compose.
 *
 * [SHEET_PRESENTED]: the share sheet was presented.
 *
 * [UNSUPPORTED]: Desktop Compose has no native share sheet.
 *
 * [FAILED]: the share sheet could not be presented.
 */
enum class ShareOutcome {
  SHEET_PRESENTED,
  /**
   * The desktop share launcher always returns this, whatever the text or anchor.
   */
  UNSUPPORTED,
  FAILED,
}
