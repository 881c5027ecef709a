/*
 * Each instance holds one relative path, set by setFilePath, that get and put both resolve under
 * the app's filesDir. setFilePath must be called before either of them.
 */
package com.ixsafen.android.sdk.capture.internal.util

import android.content.Context
import io.reactivex.rxjava3.core.Single
import java.io.File
import javax.inject.Inject
import okhttp3.ResponseBody

/**
 * One file in the app's filesDir, named by [setFilePath]: [get] tells whether it is stored, [put]
 * stores a download under that name.
 */
internal class FileCache @Inject constructor(private val context: Context) {
    private var filePath = ""

    fun setFilePath(path: String) {
        filePath = path
    }

    fun get(): Single<CacheContents> {
        // The path is read when get is called, not on subscription, so a later setFilePath does
        // not change this Single.
        val file = File(context.filesDir, filePath)
        // The existence check itself runs only when the Single is subscribed.
        return Single.fromCallable { if (file.exists()) CacheContents.CachedFile(file) else CacheContents.EmptyCache }
    }

    /**
     * Written under a temporary name first, so a broken download is never taken for a cached file.
     */
    fun put(body: ResponseBody): Single<File> {
        val file = File(context.filesDir, filePath)
        return Single.fromCallable {
            val part = File(file.path + ".part")
            // use closes both the response body and the output stream, even when the copy throws.
            body.use { source -> part.outputStream().use { source.byteStream().copyTo(it) } }
            part.renameTo(file)
            file
        }
    }

    sealed class CacheContents {
        class CachedFile(val file: File) : CacheContents()
        object EmptyCache : CacheContents()
    }
}
