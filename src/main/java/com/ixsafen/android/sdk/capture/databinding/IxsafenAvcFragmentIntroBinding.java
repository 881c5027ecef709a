/*
 * Holds typed references to the views of the AVC intro layout: its LinearLayout root, the btNext
 * button and the AutoPlayVideoView. bind looks each child up by id under the given root and fails
 * at once if any of them is absent.
 */
package com.ixsafen.android.sdk.capture.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import com.ixsafen.android.sdk.capture.R;
import com.ixsafen.android.sdk.capture.ui.camera.view.AutoPlayVideoView;

/**
 * View binding of layout ixsafen_avc_fragment_intro.
 */
public final class IxsafenAvcFragmentIntroBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btNext;

  @NonNull
  public final AutoPlayVideoView videoView;

  private IxsafenAvcFragmentIntroBinding(@NonNull LinearLayout rootView, @NonNull Button btNext,
      @NonNull AutoPlayVideoView videoView) {
    this.rootView = rootView;
    this.btNext = btNext;
    this.videoView = videoView;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IxsafenAvcFragmentIntroBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before it searches, so breaking out of this block leaves id at the first
    // view not found. For example, if btNext exists but videoView does not, id ends as videoView.
    missingId: {
      id = R.id.btNext;
      Button btNext = rootView.findViewById(id);
      if (btNext == null) {
        break missingId;
      }

      id = R.id.videoView;
      AutoPlayVideoView videoView = rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a LinearLayout.
      return new IxsafenAvcFragmentIntroBinding((LinearLayout) rootView, btNext, videoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
