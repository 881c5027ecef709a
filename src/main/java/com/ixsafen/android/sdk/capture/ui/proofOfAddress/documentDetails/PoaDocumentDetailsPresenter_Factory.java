/*
 * Supplies PoaDocumentDetailsPresenter objects through Dagger's Factory interface. Each get()
 * resolves an AnalyticsInteractor from the held provider and forwards it to the static
 * newInstance, which runs the presenter constructor. The static create only wraps a provider in a
 * new factory, so wiring code never calls the constructor itself.
 */
package com.ixsafen.android.sdk.capture.ui.proofOfAddress.documentDetails;

import com.ixsafen.android.sdk.capture.analytics.AnalyticsInteractor;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PoaDocumentDetailsPresenter_Factory implements Factory<PoaDocumentDetailsPresenter> {
  private final Provider<AnalyticsInteractor> analyticsInteractorProvider;

  public PoaDocumentDetailsPresenter_Factory(
      Provider<AnalyticsInteractor> analyticsInteractorProvider) {
    this.analyticsInteractorProvider = analyticsInteractorProvider;
  }

  @Override
  public PoaDocumentDetailsPresenter get() {
    return newInstance(analyticsInteractorProvider.get());
  }

  public static PoaDocumentDetailsPresenter_Factory create(
      Provider<AnalyticsInteractor> analyticsInteractorProvider) {
    return new PoaDocumentDetailsPresenter_Factory(analyticsInteractorProvider);
  }

  public static PoaDocumentDetailsPresenter newInstance(AnalyticsInteractor analyticsInteractor) {
    return new PoaDocumentDetailsPresenter(analyticsInteractor);
  }
}
