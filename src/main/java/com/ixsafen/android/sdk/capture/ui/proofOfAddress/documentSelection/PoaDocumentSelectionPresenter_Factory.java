/*
 * Creates PoaDocumentSelectionPresenter objects for Dagger from a single AnalyticsInteractor
 * dependency held as a provider. The static create builds the factory, and the static newInstance
 * builds a presenter directly from an interactor.
 */
package com.ixsafen.android.sdk.capture.ui.proofOfAddress.documentSelection;

import com.ixsafen.android.sdk.capture.analytics.AnalyticsInteractor;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PoaDocumentSelectionPresenter_Factory implements Factory<PoaDocumentSelectionPresenter> {
  private final Provider<AnalyticsInteractor> analyticsInteractorProvider;

  public PoaDocumentSelectionPresenter_Factory(
      Provider<AnalyticsInteractor> analyticsInteractorProvider) {
    this.analyticsInteractorProvider = analyticsInteractorProvider;
  }

  @Override
  public PoaDocumentSelectionPresenter get() {
    // Resolves the interactor at call time rather than at factory construction, and returns a new
    // presenter on every call.
    return newInstance(analyticsInteractorProvider.get());
  }

  public static PoaDocumentSelectionPresenter_Factory create(
      Provider<AnalyticsInteractor> analyticsInteractorProvider) {
    return new PoaDocumentSelectionPresenter_Factory(analyticsInteractorProvider);
  }

  public static PoaDocumentSelectionPresenter newInstance(AnalyticsInteractor analyticsInteractor) {
    return new PoaDocumentSelectionPresenter(analyticsInteractor);
  }
}
