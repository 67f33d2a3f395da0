/*
 * Binds the dialog_lock_study layout: a LinearLayout root with title and content TextViews and
 * three buttons for cancel, keep and confirm. inflate produces the tree and passes it to bind.
 * bind resolves the five children in declaration order and either builds the binding or throws
 * NullPointerException for the first missing id. Fields are final and set only in the private
 * constructor, so callers cannot swap views after binding.
 */
package com.zaltabex.module_nemt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltabex.module_nemt.R;

public final class DialogLockStudyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnKeep;

  @NonNull
  public final Button btnConfirm;

  private DialogLockStudyBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle, @NonNull TextView tvContent, @NonNull Button btnCancel, @NonNull Button btnKeep, @NonNull Button btnConfirm) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.tvContent = tvContent;
    this.btnCancel = btnCancel;
    this.btnKeep = btnKeep;
    this.btnConfirm = btnConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLockStudyBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent; the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLockStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned view is this layout's root; a requested
    // attachment is done by addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_lock_study, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLockStudyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step sets id before searching, so the error path knows which view broke the chain. With
    // btn_keep missing, tv_title, tv_content and btn_cancel are found, btn_keep breaks out and is
    // named in the message, and btn_confirm is not looked up.
    missingId: {
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      // btn_keep sits between cancel and confirm in lookup order, so it is reported before
      // btn_confirm when both are absent.
      id = R.id.btn_keep;
      Button btnKeep = ViewBindings.findChildViewById(rootView, id);
      if (btnKeep == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; otherwise ClassCastException is
      // thrown rather than the missing-view error.
      return new DialogLockStudyBinding((LinearLayout) rootView, tvTitle, tvContent, btnCancel, btnKeep, btnConfirm);
    }
    // The numeric id is turned into its resource name so the failure names the view instead of a
    // raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
