/*
 * Document sides; only Front exists, so overlay lookups have a single branch.
 */
package com.ixsafen.android.sdk.capture.component.document.options

enum class DocumentCaptureSide {
    Front
}
