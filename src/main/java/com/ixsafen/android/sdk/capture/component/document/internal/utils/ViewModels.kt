package com.ixsafen.android.sdk.capture.component.document.internal.utils

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelStoreOwner

/**
 * A [ViewModel] kept in the store of the owner that [ownerProducer] gives, e.g. the parent fragment,
 * so that fragments sharing one owner share one instance. Read it only once the fragment is attached.
 */
internal inline fun <reified VM : ViewModel> Fragment.viewModels(
    noinline ownerProducer: () -> ViewModelStoreOwner
): Lazy<VM> = ViewModelLazy(
    VM::class,
    { ownerProducer().viewModelStore },
    { defaultViewModelProviderFactory },
    { defaultViewModelCreationExtras }
)
