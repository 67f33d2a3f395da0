/*
 * Gives typed access to the ten required views of the activity_lock_study layout, rooted in a
 * LinearLayout. Callers get an instance only through inflate or bind. inflate builds the view tree
 * and hands it to bind, which looks up each child by id in field order. bind returns the binding
 * only when all ten exist; otherwise it throws with the missing id's resource name.
 */
package com.zaltabex.module_nemt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltabex.module_nemt.R;
import com.zaltabex.module_nemt.widget.WaveView;

public final class ActivityLockStudyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ivBack;

  @NonNull
  public final TextView tvCount;

  /**
   * riddleBase is kept as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View riddleBase;

  /**
   * The view with id ripple_study_time must be a WaveView, or the implicit cast in bind throws.
   */
  @NonNull
  public final WaveView rippleStudyTime;

  @NonNull
  public final ProgressBar pbStudyTime;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvPauseCountdowntime;

  @NonNull
  public final TextView tvStopCountdowntime;

  /**
   * Private: instances come only from bind, which checks that every argument is non-null.
   */
  private ActivityLockStudyBinding(@NonNull LinearLayout rootView, @NonNull TextView ivBack, @NonNull TextView tvCount, @NonNull View riddleBase, @NonNull WaveView rippleStudyTime, @NonNull ProgressBar pbStudyTime, @NonNull TextView tvTime, @NonNull ImageView ivStatus, @NonNull TextView tvStatus, @NonNull TextView tvPauseCountdowntime, @NonNull TextView tvStopCountdowntime) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvCount = tvCount;
    this.riddleBase = riddleBase;
    this.rippleStudyTime = rippleStudyTime;
    this.pbStudyTime = pbStudyTime;
    this.tvTime = tvTime;
    this.ivStatus = ivStatus;
    this.tvStatus = tvStatus;
    this.tvPauseCountdowntime = tvPauseCountdowntime;
    this.tvStopCountdowntime = tvStopCountdowntime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLockStudyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLockStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done below rather than here, so inflate returns the layout root and not parent.
    // Passing true with a null parent throws on addView.
    View root = inflater.inflate(R.layout.activity_lock_study, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLockStudyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores the id before the lookup, so after break missingId the id names the absent
    // view. The label marks a block, not a loop.
    missingId: {
      id = R.id.iv_back;
      TextView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.riddle_base;
      View riddleBase = ViewBindings.findChildViewById(rootView, id);
      if (riddleBase == null) {
        break missingId;
      }

      id = R.id.ripple_study_time;
      WaveView rippleStudyTime = ViewBindings.findChildViewById(rootView, id);
      if (rippleStudyTime == null) {
        break missingId;
      }

      id = R.id.pb_study_time;
      ProgressBar pbStudyTime = ViewBindings.findChildViewById(rootView, id);
      if (pbStudyTime == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_pause_countdowntime;
      TextView tvPauseCountdowntime = ViewBindings.findChildViewById(rootView, id);
      if (tvPauseCountdowntime == null) {
        break missingId;
      }

      id = R.id.tv_stop_countdowntime;
      TextView tvStopCountdowntime = ViewBindings.findChildViewById(rootView, id);
      if (tvStopCountdowntime == null) {
        break missingId;
      }

      // All ten views were found; the LinearLayout cast is the last thing that can fail.
      return new ActivityLockStudyBinding((LinearLayout) rootView, ivBack, tvCount, riddleBase, rippleStudyTime, pbStudyTime, tvTime, ivStatus, tvStatus, tvPauseCountdowntime, tvStopCountdowntime);
    }
    // The local missingId shares its name with the label without clashing, because Java keeps
    // labels in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
