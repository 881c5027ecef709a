package com.ixsafen.android.sdk.capture.utils

import android.os.StatFs
import java.io.File

internal fun File.getAvailableStorageSpace(): Long {
    StatFs(path).apply {
        // StatFs.availableBytes exists only from API 18.
        return if (apilevelAtLeast(18)) {
            availableBytes
        } else {
            // Widened to Long before multiplying so large volumes don't overflow Int, e.g.
            // 1,000,000 blocks × 4096 bytes = 4,096,000,000.
            availableBlocks.toLong() * blockSize
        }
    }
}
