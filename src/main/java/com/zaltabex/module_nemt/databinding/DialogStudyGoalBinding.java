/*
 * Binds the dialog_study_goal layout: a LinearLayout root with a dismiss TextView, an EditText for
 * content, three TextViews for countdown way, info title and countdown time, an arrow TextView and
 * a start button. The inflate overloads build the tree and pass its root to bind. bind resolves
 * all seven children in a fixed order and throws, naming the first id it could not find. Because
 * every field is checked before the constructor runs, a returned binding has all seven views.
 */
package com.zaltabex.module_nemt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltabex.module_nemt.R;

public final class DialogStudyGoalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ivDismiss;

  /**
   * etContent is the only editable view here. The generic lookup result is cast on assignment, so
   * a view of another class under et_content fails with ClassCastException rather than the
   * missing-view error.
   */
  @NonNull
  public final EditText etContent;

  @NonNull
  public final TextView tvCountdownWay;

  @NonNull
  public final TextView tvInfoTitle;

  @NonNull
  public final TextView tvCountdownTime;

  @NonNull
  public final TextView ivArrow1;

  @NonNull
  public final Button btnStart;

  private DialogStudyGoalBinding(@NonNull LinearLayout rootView, @NonNull TextView ivDismiss, @NonNull EditText etContent, @NonNull TextView tvCountdownWay, @NonNull TextView tvInfoTitle, @NonNull TextView tvCountdownTime, @NonNull TextView ivArrow1, @NonNull Button btnStart) {
    this.rootView = rootView;
    this.ivDismiss = ivDismiss;
    this.etContent = etContent;
    this.tvCountdownWay = tvCountdownWay;
    this.tvInfoTitle = tvInfoTitle;
    this.tvCountdownTime = tvCountdownTime;
    this.ivArrow1 = ivArrow1;
    this.btnStart = btnStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStudyGoalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStudyGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the dialog's LinearLayout root. Attachment, if asked for,
    // is done afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_study_goal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStudyGoalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Seven lookups run in field order, and the first absent view aborts the rest. If iv_arrow_1
    // and btn_start are both missing, the message names iv_arrow_1 because it is tried sixth.
    missingId: {
      id = R.id.iv_dismiss;
      TextView ivDismiss = ViewBindings.findChildViewById(rootView, id);
      if (ivDismiss == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.tv_countdown_way;
      TextView tvCountdownWay = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdownWay == null) {
        break missingId;
      }

      id = R.id.tv_info_title;
      TextView tvInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoTitle == null) {
        break missingId;
      }

      id = R.id.tv_countdown_time;
      TextView tvCountdownTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdownTime == null) {
        break missingId;
      }

      // The resource id iv_arrow_1 is what fills the ivArrow1 field.
      id = R.id.iv_arrow_1;
      TextView ivArrow1 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow1 == null) {
        break missingId;
      }

      id = R.id.btn_start;
      Button btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new DialogStudyGoalBinding((LinearLayout) rootView, ivDismiss, etContent, tvCountdownWay, tvInfoTitle, tvCountdownTime, ivArrow1, btnStart);
    }
    // id still holds the lookup that failed, so the message carries that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
