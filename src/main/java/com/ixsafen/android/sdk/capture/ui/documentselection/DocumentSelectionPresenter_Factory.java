/*
 * Builds DocumentSelectionPresenter objects for Dagger. The get() method pulls a ScreenTracker
 * from the stored provider and passes it to the static newInstance, which calls the constructor.
 * The static create wraps a provider in a factory, so callers can build either the factory or the
 * presenter directly.
 */
package com.ixsafen.android.sdk.capture.ui.documentselection;

import com.ixsafen.android.sdk.capture.internal.analytics.inhouse.trackers.ScreenTracker;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DocumentSelectionPresenter_Factory implements Factory<DocumentSelectionPresenter> {
  private final Provider<ScreenTracker> screenTrackerProvider;

  public DocumentSelectionPresenter_Factory(Provider<ScreenTracker> screenTrackerProvider) {
    this.screenTrackerProvider = screenTrackerProvider;
  }

  @Override
  public DocumentSelectionPresenter get() {
    // The provider is asked on each call, and newInstance constructs anew, so every get() yields a
    // separate presenter.
    return newInstance(screenTrackerProvider.get());
  }

  public static DocumentSelectionPresenter_Factory create(
      Provider<ScreenTracker> screenTrackerProvider) {
    return new DocumentSelectionPresenter_Factory(screenTrackerProvider);
  }

  public static DocumentSelectionPresenter newInstance(ScreenTracker screenTracker) {
    return new DocumentSelectionPresenter(screenTracker);
  }
}
