/*
 * Binds the dialog_add_plan layout: a LinearLayout root holding four TextViews for title, study
 * content, date and time, plus cancel and confirm buttons. inflate builds the tree and always
 * routes through bind, which looks up the six children in a fixed order and throws on the first
 * one absent. No field is reassigned after construction, so the references stay tied to the tree
 * that was bound.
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

public final class DialogAddPlanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvStudyContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnConfirm;

  private DialogAddPlanBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle, @NonNull TextView tvStudyContent, @NonNull TextView tvDate, @NonNull TextView tvTime, @NonNull Button btnCancel, @NonNull Button btnConfirm) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.tvStudyContent = tvStudyContent;
    this.tvDate = tvDate;
    this.tvTime = tvTime;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the three-argument overload with a null parent and no attachment, so the
    // returned root belongs to no container yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached here keeps the returned view as the LinearLayout root that bind casts.
    // When attaching is requested, the root is added to parent afterwards, so parent may be null
    // only when attachToParent is false.
    View root = inflater.inflate(R.layout.dialog_add_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddPlanBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path with id still
    // holding the failed id. Lookups run in field order, so if both tv_date and btn_confirm are
    // absent, tv_date is the one reported.
    missingId: {
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_study_content;
      TextView tvStudyContent = ViewBindings.findChildViewById(rootView, id);
      if (tvStudyContent == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new DialogAddPlanBinding((LinearLayout) rootView, tvTitle, tvStudyContent, tvDate, tvTime, btnCancel, btnConfirm);
    }
    // getResourceName turns the numeric id into its full resource name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
