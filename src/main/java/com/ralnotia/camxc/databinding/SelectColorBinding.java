/*
 * Builds the view binding for the select_color layout, which holds a colour picker, four colour
 * bars, a container layout and a submit button. Both inflate overloads end in bind, which looks up
 * each child view by ID and keeps the found views in public final fields. The first ID that is not
 * found stops the lookups, and bind throws a NullPointerException that names that resource.
 * getRoot returns the layout root, which bind casts to RelativeLayout.
 */
package com.ralnotia.camxc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.larswerkman.holocolorpicker.ColorPicker;
import com.larswerkman.holocolorpicker.OpacityBar;
import com.larswerkman.holocolorpicker.SVBar;
import com.larswerkman.holocolorpicker.SaturationBar;
import com.larswerkman.holocolorpicker.ValueBar;

import com.ralnotia.camxc.R;

public final class SelectColorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final OpacityBar opacitybar;

  @NonNull
  public final ColorPicker picker;

  @NonNull
  public final LinearLayout popLayout;

  @NonNull
  public final SaturationBar saturationbar;

  @NonNull
  public final Button submit;

  @NonNull
  public final SVBar svbar;

  @NonNull
  public final ValueBar valuebar;

  private SelectColorBinding(@NonNull RelativeLayout rootView, @NonNull OpacityBar opacitybar,
      @NonNull ColorPicker picker, @NonNull LinearLayout popLayout,
      @NonNull SaturationBar saturationbar, @NonNull Button submit, @NonNull SVBar svbar,
      @NonNull ValueBar valuebar) {
    this.rootView = rootView;
    this.opacitybar = opacitybar;
    this.picker = picker;
    this.popLayout = popLayout;
    this.saturationbar = saturationbar;
    this.submit = submit;
    this.svbar = svbar;
    this.valuebar = valuebar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false, so the parent only supplies layout params; the view is
    // attached on the next lines only when the caller asks for it.
    View root = inflater.inflate(R.layout.select_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectColorBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so after a break it still names the view that was
    // not found.
    int id;
    // Each lookup that returns null breaks out of this labeled block, so the return below runs
    // only when all seven views are present.
    missingId: {
      id = R.id.opacitybar;
      OpacityBar opacitybar = rootView.findViewById(id);
      if (opacitybar == null) {
        break missingId;
      }

      id = R.id.picker;
      ColorPicker picker = rootView.findViewById(id);
      if (picker == null) {
        break missingId;
      }

      id = R.id.pop_layout;
      LinearLayout popLayout = rootView.findViewById(id);
      if (popLayout == null) {
        break missingId;
      }

      id = R.id.saturationbar;
      SaturationBar saturationbar = rootView.findViewById(id);
      if (saturationbar == null) {
        break missingId;
      }

      id = R.id.submit;
      Button submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.svbar;
      SVBar svbar = rootView.findViewById(id);
      if (svbar == null) {
        break missingId;
      }

      id = R.id.valuebar;
      ValueBar valuebar = rootView.findViewById(id);
      if (valuebar == null) {
        break missingId;
      }

      // The root must really be a RelativeLayout, or this cast throws ClassCastException.
      return new SelectColorBinding((RelativeLayout) rootView, opacitybar, picker, popLayout,
          saturationbar, submit, svbar, valuebar);
    }
    // For example, if opacitybar is found but picker is not, id still equals R.id.picker, and
    // getResourceName gives its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
