/*
 * Binds the fragment_picture_tool layout: its ScrollView root and six Buttons, each fetched by id
 * once into a final public field. The inflate overloads create the tree and delegate to bind,
 * which checks the ids in field order and throws a NullPointerException naming the first one
 * absent, so no half-filled binding is returned.
 */
package com.ralnotia.camxc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralnotia.camxc.R;

/**
 * View-binding holder for R.layout.fragment_picture_tool; bind() checks every view before it returns.
 */
public final class FragmentPictureToolBinding implements ViewBinding {
  /**
   * Private and returned through getRoot, which narrows the ViewBinding return type to ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button douyinqushuiyin;

  @NonNull
  public final Button jiugongtu;

  @NonNull
  public final Button maoboli;

  @NonNull
  public final Button sumiaotu;

  @NonNull
  public final Button tupianquse;

  @NonNull
  public final Button yincangtu;

  private FragmentPictureToolBinding(@NonNull ScrollView rootView, @NonNull Button douyinqushuiyin,
      @NonNull Button jiugongtu, @NonNull Button maoboli, @NonNull Button sumiaotu,
      @NonNull Button tupianquse, @NonNull Button yincangtu) {
    this.rootView = rootView;
    this.douyinqushuiyin = douyinqushuiyin;
    this.jiugongtu = jiugongtu;
    this.maoboli = maoboli;
    this.sumiaotu = sumiaotu;
    this.tupianquse = tupianquse;
    this.yincangtu = yincangtu;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPictureToolBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a tree with no parent that is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPictureToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to inflate; the root is added by hand below, which throws
    // if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_picture_tool, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPictureToolBinding bind(@NonNull View rootView) {
    int id;
    // A labelled block: any break skips the constructor call and falls through to the error path
    // with id still holding the failed lookup.
    missingId: {
      id = R.id.douyinqushuiyin;
      Button douyinqushuiyin = rootView.findViewById(id);
      if (douyinqushuiyin == null) {
        break missingId;
      }

      id = R.id.jiugongtu;
      Button jiugongtu = rootView.findViewById(id);
      if (jiugongtu == null) {
        break missingId;
      }

      id = R.id.maoboli;
      Button maoboli = rootView.findViewById(id);
      if (maoboli == null) {
        break missingId;
      }

      id = R.id.sumiaotu;
      Button sumiaotu = rootView.findViewById(id);
      if (sumiaotu == null) {
        break missingId;
      }

      id = R.id.tupianquse;
      Button tupianquse = rootView.findViewById(id);
      if (tupianquse == null) {
        break missingId;
      }

      id = R.id.yincangtu;
      Button yincangtu = rootView.findViewById(id);
      if (yincangtu == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ScrollView; any other root type throws a
      // ClassCastException here.
      return new FragmentPictureToolBinding((ScrollView) rootView, douyinqushuiyin, jiugongtu,
          maoboli, sumiaotu, tupianquse, yincangtu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
