package com.ixsafen.android.sdk.capture.ui.proofOfAddress.host;

import com.ixsafen.android.sdk.z;

public final class PoaHostViewModel_Factory implements z<PoaHostViewModel> {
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
