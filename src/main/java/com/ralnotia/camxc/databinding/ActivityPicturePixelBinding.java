/*
 * Binds the six child views of the activity_picture_pixel layout, plus its outermost view, to
 * final fields. inflate creates the tree and passes its root to bind, and bind resolves button1,
 * button2, img, root, seekbar1 and toolbar in that order. On success bind returns an instance that
 * never changes; on the first missing id it throws a NullPointerException naming that id.
 */
package com.ralnotia.camxc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.ralnotia.camxc.R;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

public final class ActivityPicturePixelBinding implements ViewBinding {
  /**
   * Outermost view of the tree, returned by getRoot; bind casts the view it receives to
   * CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton button1;

  @NonNull
  public final MaterialButton button2;

  @NonNull
  public final ImageView img;

  /**
   * A LinearLayout found by the id root below the outermost view, not the view getRoot returns.
   */
  @NonNull
  public final LinearLayout root;

  /**
   * Typed as the library DiscreteSeekBar, so the layout must use that class for this id or bind
   * fails with ClassCastException.
   */
  @NonNull
  public final DiscreteSeekBar seekbar1;

  @NonNull
  public final Toolbar toolbar;

  private ActivityPicturePixelBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton button1, @NonNull MaterialButton button2, @NonNull ImageView img,
      @NonNull LinearLayout root, @NonNull DiscreteSeekBar seekbar1, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.button1 = button1;
    this.button2 = button2;
    this.img = img;
    this.root = root;
    this.seekbar1 = seekbar1;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPicturePixelBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is created with no parent and so has no container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPicturePixelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned view is the layout root; attaching is done by
    // hand next and needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.activity_picture_pixel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPicturePixelBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookup order sets which id is reported when several are missing: with both seekbar1 and
    // toolbar absent, only seekbar1 is named.
    missingId: {
      id = R.id.button1;
      MaterialButton button1 = rootView.findViewById(id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.button2;
      MaterialButton button2 = rootView.findViewById(id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.root;
      LinearLayout root = rootView.findViewById(id);
      if (root == null) {
        break missingId;
      }

      id = R.id.seekbar1;
      DiscreteSeekBar seekbar1 = rootView.findViewById(id);
      if (seekbar1 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast throws ClassCastException if rootView
      // is not a CoordinatorLayout.
      return new ActivityPicturePixelBinding((CoordinatorLayout) rootView, button1, button2, img,
          root, seekbar1, toolbar);
    }
    // The id left by the failed step is turned into its resource name for the message; for
    // example, a missing img gives a name in package:id/img form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
