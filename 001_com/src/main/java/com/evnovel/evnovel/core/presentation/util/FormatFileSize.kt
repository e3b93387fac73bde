/*
 * Formats a byte count as a readable size, using the largest of GB, MB or KB it reaches, otherwise
 * bytes, with at most two decimals.
 */
package com.evnovel.evnovel.core.presentation.util

fun formatFileSize(bytes: Long): String {
    val units = when {
        bytes >= BYTES_PER_GIGABYTE -> Pair(bytes / BYTES_PER_GIGABYTE, "GB")
        bytes >= BYTES_PER_MEGABYTE -> Pair(bytes / BYTES_PER_MEGABYTE, "MB")
        bytes >= BYTES_PER_KILOBYTE -> Pair(bytes / BYTES_PER_KILOBYTE, "KB")
        else -> Pair(bytes.toDouble(), "B")
    }

    val formattedSize = units.first
    val unit = units.second

    // For example, 1600 bytes gives 1.5625, then 156, then "1.56 KB".
    val roundedFormattedSize =
        (formattedSize * PRECISION_FACTOR).toInt() / PRECISION_FACTOR // Truncate to 2 decimal places
    return "$roundedFormattedSize $unit"
}

private const val BYTES_PER_GIGABYTE = 1024.0 * 1024.0 * 1024.0
private const val BYTES_PER_MEGABYTE = 1024.0 * 1024.0
private const val BYTES_PER_KILOBYTE = 1024.0
private const val PRECISION_FACTOR = 100.0
