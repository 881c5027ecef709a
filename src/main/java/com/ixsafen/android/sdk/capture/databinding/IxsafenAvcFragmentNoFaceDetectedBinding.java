/*
 * Typed access to the AVC no-face-detected layout: its FrameLayout root and the btStartRecording
 * button, found by bind under the given root.
 */
package com.ixsafen.android.sdk.capture.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import com.ixsafen.android.sdk.capture.R;

/**
 * View binding of layout ixsafen_avc_fragment_no_face_detected.
 */
public final class IxsafenAvcFragmentNoFaceDetectedBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btStartRecording;

  private IxsafenAvcFragmentNoFaceDetectedBinding(@NonNull FrameLayout rootView,
      @NonNull Button btStartRecording) {
    this.rootView = rootView;
    this.btStartRecording = btStartRecording;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IxsafenAvcFragmentNoFaceDetectedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only one view is checked; if btStartRecording is absent, its resource name goes into the
      // NullPointerException message.
      id = R.id.btStartRecording;
      Button btStartRecording = rootView.findViewById(id);
      if (btStartRecording == null) {
        break missingId;
      }

      // Casts the root to FrameLayout, which throws ClassCastException for any other root view.
      return new IxsafenAvcFragmentNoFaceDetectedBinding((FrameLayout) rootView, btStartRecording);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
