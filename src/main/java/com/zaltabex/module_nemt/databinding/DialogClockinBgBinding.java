/*
 * Binds the dialog_clockin_bg layout, a LinearLayout with a history button and a dismiss button.
 * inflate creates the tree and passes its root to bind. bind checks btn_history and then
 * btn_dismiss, and returns a binding only when both exist; otherwise it throws
 * NullPointerException with the missing id's resource name.
 */
package com.zaltabex.module_nemt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltabex.module_nemt.R;

public final class DialogClockinBgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnHistory;

  @NonNull
  public final Button btnDismiss;

  private DialogClockinBgBinding(@NonNull LinearLayout rootView, @NonNull Button btnHistory, @NonNull Button btnDismiss) {
    this.rootView = rootView;
    this.btnHistory = btnHistory;
    this.btnDismiss = btnDismiss;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogClockinBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogClockinBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached so the LinearLayout root, not parent, reaches bind. If
    // attachToParent is true, the addView that follows needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_clockin_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogClockinBgBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A missing btn_history ends the search at once, so btn_dismiss is never checked and only the
    // first gap is reported.
    missingId: {
      id = R.id.btn_history;
      Button btnHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnHistory == null) {
        break missingId;
      }

      id = R.id.btn_dismiss;
      Button btnDismiss = ViewBindings.findChildViewById(rootView, id);
      if (btnDismiss == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the root must be a LinearLayout or the cast
      // throws ClassCastException.
      return new DialogClockinBgBinding((LinearLayout) rootView, btnHistory, btnDismiss);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
