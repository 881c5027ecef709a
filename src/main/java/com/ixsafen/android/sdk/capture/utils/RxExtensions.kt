/*
 * Lets composite += disposable add it, exactly as calling add would.
 */
package com.ixsafen.android.sdk.capture.utils

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

internal operator fun CompositeDisposable.plusAssign(disposable: Disposable) {
    add(disposable)
}
