/*
 * Binds the fragment_study_planner layout: a LinearLayout root with eight TextViews for motto,
 * three numbered labels, wish, mood, note and clock-in, a goal RecyclerView, a create-note
 * TextView and a note RecyclerView. inflate builds the tree and passes it to bind. bind resolves
 * all eleven children and returns a binding only when every one exists; otherwise it throws,
 * naming the first id missing. The iv_create_note and rv_note_list ids are the same ones
 * ActivityWishNoteListBinding looks up in its own layout.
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

import com.zaltabex.module_nemt.R;

public final class FragmentStudyPlannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMotto;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvWish;

  @NonNull
  public final TextView tvMood;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvClockin;

  @NonNull
  public final RecyclerView rvGoalList;

  @NonNull
  public final TextView ivCreateNote;

  @NonNull
  public final RecyclerView rvNoteList;

  private FragmentStudyPlannerBinding(@NonNull LinearLayout rootView, @NonNull TextView tvMotto, @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tvWish, @NonNull TextView tvMood, @NonNull TextView tvNote, @NonNull TextView tvClockin, @NonNull RecyclerView rvGoalList, @NonNull TextView ivCreateNote, @NonNull RecyclerView rvNoteList) {
    this.rootView = rootView;
    this.tvMotto = tvMotto;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvWish = tvWish;
    this.tvMood = tvMood;
    this.tvNote = tvNote;
    this.tvClockin = tvClockin;
    this.rvGoalList = rvGoalList;
    this.ivCreateNote = ivCreateNote;
    this.rvNoteList = rvNoteList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStudyPlannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, giving a detached LinearLayout root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStudyPlannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not given to the inflater, so the returned view is this layout's root,
    // which bind needs. Attachment happens below through addView and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_study_planner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStudyPlannerBinding bind(@NonNull View rootView) {
    // Holds the id currently being searched, so after a break the error path can name it.
    int id;
    // Eleven lookups run in field order, and the first absent view aborts the rest. For a layout
    // lacking both tv_3 and rv_note_list, the message names tv_3 because it is tried fourth and
    // the later lookups never run.
    missingId: {
      id = R.id.tv_motto;
      TextView tvMotto = ViewBindings.findChildViewById(rootView, id);
      if (tvMotto == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_wish;
      TextView tvWish = ViewBindings.findChildViewById(rootView, id);
      if (tvWish == null) {
        break missingId;
      }

      id = R.id.tv_mood;
      TextView tvMood = ViewBindings.findChildViewById(rootView, id);
      if (tvMood == null) {
        break missingId;
      }

      id = R.id.tv_note;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tv_clockin;
      TextView tvClockin = ViewBindings.findChildViewById(rootView, id);
      if (tvClockin == null) {
        break missingId;
      }

      id = R.id.rv_goal_list;
      // The lookup result is cast to RecyclerView on assignment, so a different view class under
      // rv_goal_list throws ClassCastException instead of the missing-view error.
      RecyclerView rvGoalList = ViewBindings.findChildViewById(rootView, id);
      if (rvGoalList == null) {
        break missingId;
      }

      id = R.id.iv_create_note;
      TextView ivCreateNote = ViewBindings.findChildViewById(rootView, id);
      if (ivCreateNote == null) {
        break missingId;
      }

      // rv_note_list is the last lookup, so it is reported only when all ten earlier views were
      // found.
      id = R.id.rv_note_list;
      RecyclerView rvNoteList = ViewBindings.findChildViewById(rootView, id);
      if (rvNoteList == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; the root must be a LinearLayout or this
      // cast throws.
      return new FragmentStudyPlannerBinding((LinearLayout) rootView, tvMotto, tv1, tv2, tv3, tvWish, tvMood, tvNote, tvClockin, rvGoalList, ivCreateNote, rvNoteList);
    }
    // getResourceName gives the full name of the failed id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
