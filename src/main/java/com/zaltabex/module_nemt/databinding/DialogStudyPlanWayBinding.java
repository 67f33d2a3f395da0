/*
 * Binds the dialog_study_plan_way layout: a LinearLayout root with two TextViews, tv_count and
 * tv_anticount, plus cancel and confirm buttons. Both inflate overloads end in bind. bind finds
 * the four children by id in order and returns a binding, or throws NullPointerException carrying
 * the resource name of the first missing view. The fields are final and public, and are filled
 * only by the private constructor.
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

public final class DialogStudyPlanWayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvAnticount;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnConfirm;

  private DialogStudyPlanWayBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCount, @NonNull TextView tvAnticount, @NonNull Button btnCancel, @NonNull Button btnConfirm) {
    this.rootView = rootView;
    this.tvCount = tvCount;
    this.tvAnticount = tvAnticount;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStudyPlanWayBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent supplies layout params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStudyPlanWayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so its result is the layout root that bind casts. A
    // later addView handles attachment and throws if attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.dialog_study_plan_way, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStudyPlanWayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The block is exited by break on the first failed lookup. With tv_anticount missing, tv_count
    // is found, the second lookup breaks, and neither button is searched for.
    missingId: {
      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_anticount;
      TextView tvAnticount = ViewBindings.findChildViewById(rootView, id);
      if (tvAnticount == null) {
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

      // Runs only after all four lookups succeed; a root that is not a LinearLayout makes this
      // cast throw ClassCastException.
      return new DialogStudyPlanWayBinding((LinearLayout) rootView, tvCount, tvAnticount, btnCancel, btnConfirm);
    }
    // Converts the failing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
