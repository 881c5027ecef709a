/*
 * Sorts a Throwable from a backend call into a FailureReason.
 */
package com.ixsafen.android.sdk.capture.component.active.video.capture.data.mapper

import com.ixsafen.android.sdk.capture.common.result.FailureReason
import com.ixsafen.android.sdk.capture.component.active.video.capture.data.mapper.util.Mapper
import java.io.IOException
import javax.inject.Inject
import retrofit2.HttpException

internal class FailureReasonMapper @Inject constructor() : Mapper<Throwable, FailureReason> {
    /**
     * An HttpException keeps only its status code, so a 404 answer gives HttpError(404). Any
     * IOException becomes NetworkError, and every other throwable keeps only its message.
     */
    override fun map(input: Throwable): FailureReason = when (input) {
        is HttpException -> FailureReason.HttpError(input.code())
        is IOException -> FailureReason.NetworkError
        else -> FailureReason.Unknown(input.message)
    }
}
