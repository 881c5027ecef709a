/*
 * Dagger factory for PoaHostViewModel: get and newInstance both build a new instance on every
 * call, with no caching and no dependencies.
 */
package com.ixsafen.android.sdk.capture.ui.proofOfAddress.host;

import dagger.internal.Factory;

public final class PoaHostViewModel_Factory implements Factory<PoaHostViewModel> {
  @Override
  public PoaHostViewModel get() {
    return newInstance();
  }

  public static PoaHostViewModel_Factory create() {
    return new PoaHostViewModel_Factory();
  }

  public static PoaHostViewModel newInstance() {
    return new PoaHostViewModel();
  }
}
