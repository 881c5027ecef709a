/*
 * Each fault is a singleton object, so instances compare by identity and each has its own distinct
 * key.
 */
package com.ixsafen.android.sdk.capture.upload

/**
 * A fault found in a captured picture; [key] names it in analytics.
 */
sealed class ErrorType(val key: String) {
    object Generic : ErrorType("generic")
    object NoFace : ErrorType("no_face")
    object MultipleFaces : ErrorType("multiple_faces")
}
