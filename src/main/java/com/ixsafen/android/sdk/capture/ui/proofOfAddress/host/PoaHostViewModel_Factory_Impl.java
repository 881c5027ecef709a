/*
 * Adapts PoaHostViewModel_Factory to the PoaHostViewModel.Factory interface. Its create()
 * delegates to the wrapped factory's get(), and the static create wraps one adapter in an
 * InstanceFactory, which hands out that same adapter on every request.
 */
package com.ixsafen.android.sdk.capture.ui.proofOfAddress.host;

import dagger.internal.InstanceFactory;
import javax.inject.Provider;

public final class PoaHostViewModel_Factory_Impl implements PoaHostViewModel.Factory {
  private final PoaHostViewModel_Factory delegateFactory;

  PoaHostViewModel_Factory_Impl(PoaHostViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PoaHostViewModel create() {
    return delegateFactory.get();
  }

  public static Provider<PoaHostViewModel.Factory> create(PoaHostViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new PoaHostViewModel_Factory_Impl(delegateFactory));
  }
}
