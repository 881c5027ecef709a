/*
 * Returns the number of free bytes available on the filesystem that holds a file.
 */
package com.ixsafen.android.sdk.capture.utils

import android.os.Build
import android.os.StatFs
import java.io.File

internal fun File.getAvailableStorageSpace(): Long {
    StatFs(path).apply {
        return if (apilevelAtLeast(Build.VERSION_CODES.JELLY_BEAN_MR2)) {
            availableBytes
        } else {
            // This is the path for API levels below JELLY_BEAN_MR2. Converting to Long before
            // multiplying keeps large volumes from overflowing Int, so 1000 blocks of 4096 bytes
            // give 4096000.
            availableBlocks.toLong() * blockSize
        }
    }
}
