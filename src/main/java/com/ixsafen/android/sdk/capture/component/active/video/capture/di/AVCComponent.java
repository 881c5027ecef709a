/*
 * Dagger component for the AVC child screens. Its Factory takes the Context and an
 * IxsafenApiClient as bound instances, so any binding in the graph can ask for either one without
 * a module.
 */
package com.ixsafen.android.sdk.capture.component.active.video.capture.di;

import android.content.Context;
import com.ixsafen.android.sdk.capture.component.active.video.capture.presentation.intro.AVCIntroFragment;
import com.ixsafen.android.sdk.capture.component.active.video.capture.presentation.nofacedetected.AVCNoFaceDetectedFragment;
import com.ixsafen.android.sdk.capture.internal.api.IxsafenApiClient;
import dagger.BindsInstance;
import dagger.Component;

/**
 * Injects the child screens of AVCHostFragment, which creates one through {@link #create}. Dagger
 * generates DaggerAVCComponent after kotlinc has run, so Kotlin code calls create instead.
 */
@Component
public interface AVCComponent {
  void inject(AVCIntroFragment fragment);

  void inject(AVCNoFaceDetectedFragment fragment);

  /**
   * AVCHostFragment passes the application context here, not its own, so the component holds no
   * reference to an activity.
   */
  static AVCComponent create(Context context, IxsafenApiClient apiClient) {
    return DaggerAVCComponent.factory().create(context, apiClient);
  }

  @Component.Factory
  interface Factory {
    AVCComponent create(@BindsInstance Context context, @BindsInstance IxsafenApiClient apiClient);
  }
}
