/*
 * Binds the dialog_getup_sleep layout, a LinearLayout holding three TextViews used as close, getup
 * and sleep controls. The inflate overloads create the tree and always hand its root to bind. bind
 * resolves the three children by id in a fixed order and throws, naming the first one not found,
 * so a returned binding never has a null field.
 */
package com.zaltabex.module_nemt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltabex.module_nemt.R;

public final class DialogGetupSleepBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ivClose;

  @NonNull
  public final TextView ivGetup;

  @NonNull
  public final TextView ivSleep;

  private DialogGetupSleepBinding(@NonNull LinearLayout rootView, @NonNull TextView ivClose, @NonNull TextView ivGetup, @NonNull TextView ivSleep) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivGetup = ivGetup;
    this.ivSleep = ivSleep;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGetupSleepBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the caller gets a detached LinearLayout root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGetupSleepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflating so that bind receives this layout's root;
    // passing true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_getup_sleep, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGetupSleepBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // If only iv_sleep is absent, the first two lookups succeed, the third breaks out, and the
    // thrown message names iv_sleep.
    missingId: {
      id = R.id.iv_close;
      TextView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_getup;
      TextView ivGetup = ViewBindings.findChildViewById(rootView, id);
      if (ivGetup == null) {
        break missingId;
      }

      id = R.id.iv_sleep;
      TextView ivSleep = ViewBindings.findChildViewById(rootView, id);
      if (ivSleep == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with a different root type fails here with
      // ClassCastException.
      return new DialogGetupSleepBinding((LinearLayout) rootView, ivClose, ivGetup, ivSleep);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
