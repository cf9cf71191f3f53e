/*
 * Holds the views of the fragment_me layout: a ScrollView root, six Buttons and three
 * FrameLayouts, each found once by id and kept in a final field. Both inflate overloads build the
 * view tree and hand it to bind, which can also be called directly on a tree that is already
 * inflated. bind stops at the first id it cannot find and throws, so a binding exists only with
 * every field set. Callers then read the public fields or getRoot, and nothing is looked up again
 * later.
 */
package com.ralnotia.camxc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralnotia.camxc.R;

/**
 * View-binding holder for R.layout.fragment_me; bind() checks every view before it returns.
 */
public final class FragmentMeBinding implements ViewBinding {
  /**
   * Typed ScrollView because bind casts the root to it; a layout with another root type fails
   * there with a ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button aboutUs;

  @NonNull
  public final FrameLayout bannerView7;

  @NonNull
  public final FrameLayout bannerView8;

  @NonNull
  public final FrameLayout bannerView9;

  @NonNull
  public final Button feedBack;

  @NonNull
  public final Button gotoScore;

  @NonNull
  public final Button privacy;

  @NonNull
  public final Button shareApp;

  @NonNull
  public final Button userProtocal;

  private FragmentMeBinding(@NonNull ScrollView rootView, @NonNull Button aboutUs,
      @NonNull FrameLayout bannerView7, @NonNull FrameLayout bannerView8,
      @NonNull FrameLayout bannerView9, @NonNull Button feedBack, @NonNull Button gotoScore,
      @NonNull Button privacy, @NonNull Button shareApp, @NonNull Button userProtocal) {
    this.rootView = rootView;
    this.aboutUs = aboutUs;
    this.bannerView7 = bannerView7;
    this.bannerView8 = bannerView8;
    this.bannerView9 = bannerView9;
    this.feedBack = feedBack;
    this.gotoScore = gotoScore;
    this.privacy = privacy;
    this.shareApp = shareApp;
    this.userProtocal = userProtocal;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes are not turned into layout params and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets its layout params apply, but false keeps inflate from attaching;
    // attaching is done below instead, and that needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it names the view that was missing;
      // the order here decides which one is reported when several are absent.
      id = R.id.about_us;
      Button aboutUs = rootView.findViewById(id);
      if (aboutUs == null) {
        break missingId;
      }

      id = R.id.banner_view7;
      FrameLayout bannerView7 = rootView.findViewById(id);
      if (bannerView7 == null) {
        break missingId;
      }

      id = R.id.banner_view8;
      FrameLayout bannerView8 = rootView.findViewById(id);
      if (bannerView8 == null) {
        break missingId;
      }

      id = R.id.banner_view9;
      FrameLayout bannerView9 = rootView.findViewById(id);
      if (bannerView9 == null) {
        break missingId;
      }

      id = R.id.feed_back;
      Button feedBack = rootView.findViewById(id);
      if (feedBack == null) {
        break missingId;
      }

      id = R.id.goto_score;
      Button gotoScore = rootView.findViewById(id);
      if (gotoScore == null) {
        break missingId;
      }

      id = R.id.privacy;
      Button privacy = rootView.findViewById(id);
      if (privacy == null) {
        break missingId;
      }

      id = R.id.share_app;
      Button shareApp = rootView.findViewById(id);
      if (shareApp == null) {
        break missingId;
      }

      id = R.id.user_protocal;
      Button userProtocal = rootView.findViewById(id);
      if (userProtocal == null) {
        break missingId;
      }

      return new FragmentMeBinding((ScrollView) rootView, aboutUs, bannerView7, bannerView8,
          bannerView9, feedBack, gotoScore, privacy, shareApp, userProtocal);
    }
    // getResourceName turns the id into its package:type/entry name, for example
    // com.ralnotia.camxc:id/about_us.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
