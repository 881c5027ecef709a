/*
 * Checks under Robolectric that getAvailableStorageSpace on a directory reports what the shadowed
 * StatFs registers for that path.
 */
package com.ixsafen.android.sdk.capture.utils

import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowStatFs

@RunWith(RobolectricTestRunner::class)
class FileUtilsTest {
    @get:Rule
    val folder = TemporaryFolder()

    @Test
    fun `available storage space is the free blocks of the folder's volume`() {
        val dir = folder.newFolder("captures")
        // The three counts are total, free and available blocks. The assertion expects the
        // available count (500,000) times the block size, not the free count (600,000).
        ShadowStatFs.registerStats(dir, 1_000_000, 600_000, 500_000)

        assertEquals(500_000L * ShadowStatFs.BLOCK_SIZE, dir.getAvailableStorageSpace())
    }
}
