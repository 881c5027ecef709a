/*
 * A generic one-way converter contract; FailureReasonMapper implements it.
 */
package com.ixsafen.android.sdk.capture.component.active.video.capture.data.mapper.util

internal interface Mapper<I, O> {
    fun map(input: I): O
}
