/*
 * Creates PoaVerifyAddressPresenter objects for Dagger. The get() method asks the stored provider
 * for an AnalyticsInteractor and passes it to the static newInstance, which runs the constructor.
 * The static create turns a provider into a factory.
 */
package com.ixsafen.android.sdk.capture.ui.proofOfAddress.verifyAddress;

import com.ixsafen.android.sdk.capture.analytics.AnalyticsInteractor;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PoaVerifyAddressPresenter_Factory implements Factory<PoaVerifyAddressPresenter> {
  private final Provider<AnalyticsInteractor> analyticsInteractorProvider;

  public PoaVerifyAddressPresenter_Factory(
      Provider<AnalyticsInteractor> analyticsInteractorProvider) {
    this.analyticsInteractorProvider = analyticsInteractorProvider;
  }

  @Override
  public PoaVerifyAddressPresenter get() {
    // Each call builds a new presenter; whether the interactor is shared depends on the provider.
    return newInstance(analyticsInteractorProvider.get());
  }

  public static PoaVerifyAddressPresenter_Factory create(
      Provider<AnalyticsInteractor> analyticsInteractorProvider) {
    return new PoaVerifyAddressPresenter_Factory(analyticsInteractorProvider);
  }

  public static PoaVerifyAddressPresenter newInstance(AnalyticsInteractor analyticsInteractor) {
    return new PoaVerifyAddressPresenter(analyticsInteractor);
  }
}
