/*
 * Gives typed access to the ten child views of the activity_picture_hide layout plus its outermost
 * view. inflate creates the tree from the layout and always passes its root to bind, while bind
 * can also be called on a tree inflated elsewhere. bind looks up each id in a fixed order, stops
 * at the first that returns null and throws a NullPointerException carrying that id's resource
 * name; otherwise it builds one immutable instance. Instances come only from bind, because the
 * constructor is private.
 */
package com.ralnotia.camxc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ralnotia.camxc.R;

public final class ActivityPictureHideBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the view it receives to this type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton button1;

  @NonNull
  public final MaterialButton button2;

  @NonNull
  public final MaterialCardView cardview1;

  @NonNull
  public final MaterialCardView cardview2;

  @NonNull
  public final ExtendedFloatingActionButton fab;

  /**
   * Bound from the id progress_bar, the only field here whose name differs in form from its id.
   */
  @NonNull
  public final ContentLoadingProgressBar progressBar;

  /**
   * A SmartRefreshLayout found by the id root inside the tree, separate from rootView.
   */
  @NonNull
  public final SmartRefreshLayout root;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView tp1;

  @NonNull
  public final ImageView tp2;

  /**
   * Arguments are stored as given; bind supplies them in the same order as its lookups, and the
   * two MaterialButton, two MaterialCardView and two ImageView pairs share types, so swapping a
   * pair would still compile.
   */
  private ActivityPictureHideBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton button1, @NonNull MaterialButton button2,
      @NonNull MaterialCardView cardview1, @NonNull MaterialCardView cardview2,
      @NonNull ExtendedFloatingActionButton fab, @NonNull ContentLoadingProgressBar progressBar,
      @NonNull SmartRefreshLayout root, @NonNull Toolbar toolbar, @NonNull ImageView tp1,
      @NonNull ImageView tp2) {
    this.rootView = rootView;
    this.button1 = button1;
    this.button2 = button2;
    this.cardview1 = cardview1;
    this.cardview2 = cardview2;
    this.fab = fab;
    this.progressBar = progressBar;
    this.root = root;
    this.toolbar = toolbar;
    this.tp1 = tp1;
    this.tp2 = tp2;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPictureHideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPictureHideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is always the layout root; with a parent
    // given, that parent still decides the root's layout params.
    View root = inflater.inflate(R.layout.activity_picture_hide, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPictureHideBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is reassigned before every lookup so that, once a lookup yields null, the code after the
    // block reads exactly that id. A view found under an id but of another class fails with
    // ClassCastException at the assignment, not through this path.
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

      id = R.id.cardview1;
      MaterialCardView cardview1 = rootView.findViewById(id);
      if (cardview1 == null) {
        break missingId;
      }

      id = R.id.cardview2;
      MaterialCardView cardview2 = rootView.findViewById(id);
      if (cardview2 == null) {
        break missingId;
      }

      id = R.id.fab;
      ExtendedFloatingActionButton fab = rootView.findViewById(id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ContentLoadingProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.root;
      SmartRefreshLayout root = rootView.findViewById(id);
      if (root == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tp1;
      ImageView tp1 = rootView.findViewById(id);
      if (tp1 == null) {
        break missingId;
      }

      id = R.id.tp2;
      ImageView tp2 = rootView.findViewById(id);
      if (tp2 == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeeded; the cast fails with ClassCastException if
      // the root view is not a CoordinatorLayout.
      return new ActivityPictureHideBinding((CoordinatorLayout) rootView, button1, button2,
          cardview1, cardview2, fab, progressBar, root, toolbar, tp1, tp2);
    }
    // Example: if every view up to fab is present but progress_bar is absent, id holds
    // R.id.progress_bar and the message names it in package:id/progress_bar form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
