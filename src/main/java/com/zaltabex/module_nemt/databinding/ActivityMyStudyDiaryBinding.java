/*
 * Binds the activity_my_study_diary layout: an action bar, a date text, an add-plan text and a
 * note list, all under a LinearLayout root. inflate builds the tree and passes it to bind. bind
 * requires all four children and throws naming the first absent one.
 */
package com.zaltabex.module_nemt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jtkj.common.mvvm.widget.MyActionBar;
import com.zaltabex.module_nemt.R;

public final class ActivityMyStudyDiaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyActionBar myActionBar;

  @NonNull
  public final TextView tvDate;

  /**
   * ivAddStudyPlan is found as a TextView; the view with id iv_add_study_plan must be one for
   * bind's cast to succeed.
   */
  @NonNull
  public final TextView ivAddStudyPlan;

  /**
   * bind does not configure rvNoteList; it arrives exactly as the layout defines it.
   */
  @NonNull
  public final RecyclerView rvNoteList;

  private ActivityMyStudyDiaryBinding(@NonNull LinearLayout rootView, @NonNull MyActionBar myActionBar, @NonNull TextView tvDate, @NonNull TextView ivAddStudyPlan, @NonNull RecyclerView rvNoteList) {
    this.rootView = rootView;
    this.myActionBar = myActionBar;
    this.tvDate = tvDate;
    this.ivAddStudyPlan = ivAddStudyPlan;
    this.rvNoteList = rvNoteList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyStudyDiaryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyStudyDiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps root as the layout root for bind. parent is then required when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_my_study_diary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyStudyDiaryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in field order and stop at the first miss, so only one missing id is ever
    // reported.
    missingId: {
      id = R.id.myActionBar;
      MyActionBar myActionBar = ViewBindings.findChildViewById(rootView, id);
      if (myActionBar == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.iv_add_study_plan;
      TextView ivAddStudyPlan = ViewBindings.findChildViewById(rootView, id);
      if (ivAddStudyPlan == null) {
        break missingId;
      }

      id = R.id.rv_note_list;
      RecyclerView rvNoteList = ViewBindings.findChildViewById(rootView, id);
      if (rvNoteList == null) {
        break missingId;
      }

      return new ActivityMyStudyDiaryBinding((LinearLayout) rootView, myActionBar, tvDate, ivAddStudyPlan, rvNoteList);
    }
    // getResourceName gives the full resource name, which the exception appends to its message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
