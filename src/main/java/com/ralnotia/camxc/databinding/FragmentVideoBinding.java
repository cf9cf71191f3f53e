/*
 * Collects the views of the fragment_video layout: a ScrollView root, two FrameLayouts and seven
 * Buttons, each held in a final public field. Callers get a binding from either inflate overload,
 * which creates the tree and passes it on, or from bind for an existing tree. bind finds each view
 * by id in turn and, at the first one absent, throws a NullPointerException naming it, so a
 * returned binding never holds a null view.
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
 * View-binding holder for R.layout.fragment_video; bind() checks every view before it returns.
 */
public final class FragmentVideoBinding implements ViewBinding {
  /**
   * Kept private; getRoot returns it with the narrower ScrollView type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final FrameLayout bannerView1;

  @NonNull
  public final FrameLayout bannerView3;

  @NonNull
  public final Button douyinqushuiyin;

  @NonNull
  public final Button shipinchouqu;

  @NonNull
  public final Button shipingeshizhuanhuan;

  @NonNull
  public final Button shouzhentiqu;

  @NonNull
  public final Button tupiantianjiashuiyin;

  @NonNull
  public final Button tupianyasuo;

  @NonNull
  public final Button yinpinchuli;

  /**
   * Private: only bind creates instances, after every lookup has succeeded.
   */
  private FragmentVideoBinding(@NonNull ScrollView rootView, @NonNull FrameLayout bannerView1,
      @NonNull FrameLayout bannerView3, @NonNull Button douyinqushuiyin,
      @NonNull Button shipinchouqu, @NonNull Button shipingeshizhuanhuan,
      @NonNull Button shouzhentiqu, @NonNull Button tupiantianjiashuiyin,
      @NonNull Button tupianyasuo, @NonNull Button yinpinchuli) {
    this.rootView = rootView;
    this.bannerView1 = bannerView1;
    this.bannerView3 = bannerView3;
    this.douyinqushuiyin = douyinqushuiyin;
    this.shipinchouqu = shipinchouqu;
    this.shipingeshizhuanhuan = shipingeshizhuanhuan;
    this.shouzhentiqu = shouzhentiqu;
    this.tupiantianjiashuiyin = tupiantianjiashuiyin;
    this.tupianyasuo = tupianyasuo;
    this.yinpinchuli = yinpinchuli;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent while passing false gives the root parent-based layout params but
    // leaves adding it to the branch below; with attachToParent true and a null parent, addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs on the tree whether or not it was attached, so a missing view still fails after addView
    // has already happened.
    return bind(root);
  }

  @NonNull
  public static FragmentVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups start with the banners and follow field order; if banner_view1 is present and
      // banner_view3 is missing, the second break leaves id at R.id.banner_view3 and the message
      // names it.
      id = R.id.banner_view1;
      FrameLayout bannerView1 = rootView.findViewById(id);
      if (bannerView1 == null) {
        break missingId;
      }

      id = R.id.banner_view3;
      FrameLayout bannerView3 = rootView.findViewById(id);
      if (bannerView3 == null) {
        break missingId;
      }

      id = R.id.douyinqushuiyin;
      Button douyinqushuiyin = rootView.findViewById(id);
      if (douyinqushuiyin == null) {
        break missingId;
      }

      id = R.id.shipinchouqu;
      Button shipinchouqu = rootView.findViewById(id);
      if (shipinchouqu == null) {
        break missingId;
      }

      id = R.id.shipingeshizhuanhuan;
      Button shipingeshizhuanhuan = rootView.findViewById(id);
      if (shipingeshizhuanhuan == null) {
        break missingId;
      }

      id = R.id.shouzhentiqu;
      Button shouzhentiqu = rootView.findViewById(id);
      if (shouzhentiqu == null) {
        break missingId;
      }

      id = R.id.tupiantianjiashuiyin;
      Button tupiantianjiashuiyin = rootView.findViewById(id);
      if (tupiantianjiashuiyin == null) {
        break missingId;
      }

      id = R.id.tupianyasuo;
      Button tupianyasuo = rootView.findViewById(id);
      if (tupianyasuo == null) {
        break missingId;
      }

      id = R.id.yinpinchuli;
      Button yinpinchuli = rootView.findViewById(id);
      if (yinpinchuli == null) {
        break missingId;
      }

      return new FragmentVideoBinding((ScrollView) rootView, bannerView1, bannerView3,
          douyinqushuiyin, shipinchouqu, shipingeshizhuanhuan, shouzhentiqu, tupiantianjiashuiyin,
          tupianyasuo, yinpinchuli);
    }
    // Builds the message from the resource name of the id, for example
    // com.ralnotia.camxc:id/yinpinchuli, rather than its raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
