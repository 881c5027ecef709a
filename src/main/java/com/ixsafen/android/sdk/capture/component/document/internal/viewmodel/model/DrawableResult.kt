/*
 * Either a drawable id, or Empty when there is no image to show.
 */
package com.ixsafen.android.sdk.capture.component.document.internal.viewmodel.model

internal sealed class DrawableResult {
    class Valid(val drawableRes: Int) : DrawableResult()

    object Empty : DrawableResult()
}
