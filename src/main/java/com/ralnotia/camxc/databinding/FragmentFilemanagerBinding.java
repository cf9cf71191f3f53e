/*
 * Holds typed references to the ScrollView root and the six buttons of
 * R.layout.fragment_filemanager. Both inflate() overloads inflate the layout without attaching it,
 * add it to the parent only when asked, and pass the root to bind(). bind() looks up each button
 * and either builds the holder or throws, naming the first view it cannot find.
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
 * View-binding holder for R.layout.fragment_filemanager; bind() checks every view before it returns.
 */
public final class FragmentFilemanagerBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button shipinchouqu;

  @NonNull
  public final Button shipinzhuanma;

  @NonNull
  public final Button shouzhentiqu;

  @NonNull
  public final Button yinpingeshizhuanhuan;

  @NonNull
  public final Button yinpinhunhe;

  @NonNull
  public final Button yinpinzhuanpcm;

  private FragmentFilemanagerBinding(@NonNull ScrollView rootView, @NonNull Button shipinchouqu,
      @NonNull Button shipinzhuanma, @NonNull Button shouzhentiqu,
      @NonNull Button yinpingeshizhuanhuan, @NonNull Button yinpinhunhe,
      @NonNull Button yinpinzhuanpcm) {
    this.rootView = rootView;
    this.shipinchouqu = shipinchouqu;
    this.shipinzhuanma = shipinzhuanma;
    this.shouzhentiqu = shouzhentiqu;
    this.yinpingeshizhuanhuan = yinpingeshizhuanhuan;
    this.yinpinhunhe = yinpinhunhe;
    this.yinpinzhuanpcm = yinpinzhuanpcm;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFilemanagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFilemanagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view, so it is added here instead, and attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_filemanager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFilemanagerBinding bind(@NonNull View rootView) {
    int id;
    // A labelled block: any null lookup breaks out to the throw below and skips the constructor
    // call.
    missingId: {
      // id is set before each lookup so that, after a break, it names the view that was missing.
      id = R.id.shipinchouqu;
      Button shipinchouqu = rootView.findViewById(id);
      if (shipinchouqu == null) {
        break missingId;
      }

      id = R.id.shipinzhuanma;
      Button shipinzhuanma = rootView.findViewById(id);
      if (shipinzhuanma == null) {
        break missingId;
      }

      id = R.id.shouzhentiqu;
      Button shouzhentiqu = rootView.findViewById(id);
      if (shouzhentiqu == null) {
        break missingId;
      }

      id = R.id.yinpingeshizhuanhuan;
      Button yinpingeshizhuanhuan = rootView.findViewById(id);
      if (yinpingeshizhuanhuan == null) {
        break missingId;
      }

      id = R.id.yinpinhunhe;
      Button yinpinhunhe = rootView.findViewById(id);
      if (yinpinhunhe == null) {
        break missingId;
      }

      id = R.id.yinpinzhuanpcm;
      Button yinpinzhuanpcm = rootView.findViewById(id);
      if (yinpinzhuanpcm == null) {
        break missingId;
      }

      // The layout's root must be a ScrollView; any other type fails this cast.
      return new FragmentFilemanagerBinding((ScrollView) rootView, shipinchouqu, shipinzhuanma,
          shouzhentiqu, yinpingeshizhuanhuan, yinpinhunhe, yinpinzhuanpcm);
    }
    // getResourceName gives the full package:type/name form of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
