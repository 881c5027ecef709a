/*
 * Reasons a backend call failed, made from exceptions by FailureReasonMapper and carried in
 * ActiveVideoCaptureResult.Error.
 */
package com.ixsafen.android.sdk.capture.common.result

/**
 * Why a call to the backend failed.
 */
sealed class FailureReason {
    /** The backend answered with this HTTP error code. */
    data class HttpError(val code: Int) : FailureReason()

    /** No answer came: the connection failed or broke off. */
    object NetworkError : FailureReason()

    /**
     * Any other throwable; keeps only its message, which may be null.
     */
    data class Unknown(val message: String?) : FailureReason()
}
