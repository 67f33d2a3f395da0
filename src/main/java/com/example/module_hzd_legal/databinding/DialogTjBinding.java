/*
 * View binding for dialog_tj: a LinearLayout root holding the text views ivQd and ivQx. Both
 * inflate overloads inflate detached and then call bind on the dialog's root. bind only returns a
 * binding when both views exist and throws otherwise, so a binding's fields are never null.
 */
package com.example.module_hzd_legal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.module_hzd_legal.R;

public final class DialogTjBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ivQd;

  @NonNull
  public final TextView ivQx;

  private DialogTjBinding(@NonNull LinearLayout rootView, @NonNull TextView ivQd, @NonNull TextView ivQx) {
    this.rootView = rootView;
    this.ivQd = ivQd;
    this.ivQx = ivQx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTjBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, inflate returns the dialog's root; with true, it would return the parent,
    // which bind could not use. Attaching is therefore done by hand on the next lines.
    View root = inflater.inflate(R.layout.dialog_tj, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTjBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is overwritten before each lookup, so after a break it still holds the view that was not
    // found. If both are absent, ivQd is reported, since it is looked up first.
    missingId: {
      id = R.id.ivQd;
      TextView ivQd = ViewBindings.findChildViewById(rootView, id);
      if (ivQd == null) {
        break missingId;
      }

      id = R.id.ivQx;
      TextView ivQx = ViewBindings.findChildViewById(rootView, id);
      if (ivQx == null) {
        break missingId;
      }

      return new DialogTjBinding((LinearLayout) rootView, ivQd, ivQx);
    }
    // Reached only through a break. The resource name of the missing id goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
