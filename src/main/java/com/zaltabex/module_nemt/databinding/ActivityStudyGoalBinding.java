/*
 * Binds the activity_study_goal layout: an action bar, a goal editor, a save button and a goal
 * list, under a LinearLayout root. inflate produces the tree, and bind checks the four children by
 * id in field order. bind returns the binding or throws with the first missing id's name.
 */
package com.zaltabex.module_nemt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jtkj.common.mvvm.widget.MyActionBar;
import com.zaltabex.module_nemt.R;

public final class ActivityStudyGoalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyActionBar myActionBar;

  @NonNull
  public final EditText etGoal;

  @NonNull
  public final Button btnSave;

  /**
   * rvGoalList is bound last, and bind leaves its adapter and layout manager unset.
   */
  @NonNull
  public final RecyclerView rvGoalList;

  /**
   * Only bind calls this, after checking that no argument is null.
   */
  private ActivityStudyGoalBinding(@NonNull LinearLayout rootView, @NonNull MyActionBar myActionBar, @NonNull EditText etGoal, @NonNull Button btnSave, @NonNull RecyclerView rvGoalList) {
    this.rootView = rootView;
    this.myActionBar = myActionBar;
    this.etGoal = etGoal;
    this.btnSave = btnSave;
    this.rvGoalList = rvGoalList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStudyGoalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudyGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using false and adding below keeps the returned root as the layout's own top view. With true
    // and a null parent, addView throws.
    View root = inflater.inflate(R.layout.activity_study_goal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudyGoalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A break from this block skips the constructor and goes to the exception, with id still set
    // to the lookup that failed.
    missingId: {
      id = R.id.myActionBar;
      MyActionBar myActionBar = ViewBindings.findChildViewById(rootView, id);
      if (myActionBar == null) {
        break missingId;
      }

      id = R.id.et_goal;
      EditText etGoal = ViewBindings.findChildViewById(rootView, id);
      if (etGoal == null) {
        break missingId;
      }

      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.rv_goal_list;
      RecyclerView rvGoalList = ViewBindings.findChildViewById(rootView, id);
      if (rvGoalList == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a LinearLayout.
      return new ActivityStudyGoalBinding((LinearLayout) rootView, myActionBar, etGoal, btnSave, rvGoalList);
    }
    // The message carries the resource name; a missing goal editor, for example, gives a name
    // ending in id/et_goal.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
