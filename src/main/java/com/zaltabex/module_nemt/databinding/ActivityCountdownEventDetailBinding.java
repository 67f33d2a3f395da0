/*
 * Holds typed references to the five views of the activity_countdown_event_detail layout under its
 * FrameLayout root. bind checks them in field order and either returns a full binding or throws
 * for the first absent id. Both inflate overloads inflate the layout and then delegate to bind.
 */
package com.zaltabex.module_nemt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltabex.module_nemt.R;

public final class ActivityCountdownEventDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivCountdownEvent;

  /**
   * ivBack is looked up as a TextView. The view with id iv_back must be one, or the implicit cast
   * in bind throws ClassCastException.
   */
  @NonNull
  public final TextView ivBack;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvCountdownDay;

  @NonNull
  public final TextView tvDate;

  private ActivityCountdownEventDetailBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivCountdownEvent, @NonNull TextView ivBack, @NonNull TextView tvName, @NonNull TextView tvCountdownDay, @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.ivCountdownEvent = ivCountdownEvent;
    this.ivBack = ivBack;
    this.tvName = tvName;
    this.tvCountdownDay = tvCountdownDay;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCountdownEventDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes produce no layout params, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCountdownEventDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_countdown_event_detail, parent, false);
    // Adding the view here, instead of through inflate, keeps root pointing at the layout's top
    // view for bind. parent must be non-null in this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCountdownEventDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.iv_countdown_event;
      ImageView ivCountdownEvent = ViewBindings.findChildViewById(rootView, id);
      if (ivCountdownEvent == null) {
        break missingId;
      }

      id = R.id.iv_back;
      TextView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_countdown_day;
      TextView tvCountdownDay = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdownDay == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // Reaching this line means all five views were found; a root that is not a FrameLayout still
      // fails the cast.
      return new ActivityCountdownEventDetailBinding((FrameLayout) rootView, ivCountdownEvent, ivBack, tvName, tvCountdownDay, tvDate);
    }
    // id still holds the last id tried, which is the one that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
