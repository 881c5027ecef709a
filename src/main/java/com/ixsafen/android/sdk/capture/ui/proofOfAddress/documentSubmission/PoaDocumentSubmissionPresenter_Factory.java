/*
 * Produces PoaDocumentSubmissionPresenter objects for Dagger from two dependencies, an
 * AnalyticsInteractor and a SchedulersProvider, each kept behind its own provider. Each get()
 * resolves both and hands them to the static newInstance, which calls the presenter constructor.
 * The static create builds the factory from the two providers in the same order.
 */
package com.ixsafen.android.sdk.capture.ui.proofOfAddress.documentSubmission;

import com.ixsafen.android.sdk.capture.analytics.AnalyticsInteractor;
import com.ixsafen.android.sdk.capture.internal.util.SchedulersProvider;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PoaDocumentSubmissionPresenter_Factory implements Factory<PoaDocumentSubmissionPresenter> {
  private final Provider<AnalyticsInteractor> analyticsInteractorProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  public PoaDocumentSubmissionPresenter_Factory(
      Provider<AnalyticsInteractor> analyticsInteractorProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.analyticsInteractorProvider = analyticsInteractorProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public PoaDocumentSubmissionPresenter get() {
    // Argument order matters: newInstance and the constructor both take the analytics interactor
    // first and the schedulers second. Both providers are queried on each call.
    return newInstance(analyticsInteractorProvider.get(), schedulersProvider.get());
  }

  public static PoaDocumentSubmissionPresenter_Factory create(
      Provider<AnalyticsInteractor> analyticsInteractorProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new PoaDocumentSubmissionPresenter_Factory(analyticsInteractorProvider, schedulersProvider);
  }

  public static PoaDocumentSubmissionPresenter newInstance(
      AnalyticsInteractor analyticsInteractor, SchedulersProvider schedulersProvider) {
    return new PoaDocumentSubmissionPresenter(analyticsInteractor, schedulersProvider);
  }
}
