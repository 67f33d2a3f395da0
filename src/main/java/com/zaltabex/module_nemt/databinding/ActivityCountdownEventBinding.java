/*
 * Binds the activity_countdown_event layout by finding each required child by id and keeping it,
 * with the root, as a final field. Both inflate overloads end in bind. bind either returns a
 * binding with every view present or throws naming the first id it could not find, so callers
 * never see a partly filled binding. The root must be a LinearLayout.
 */
package com.zaltabex.module_nemt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jtkj.common.mvvm.widget.MyActionBar;
import com.zaltabex.module_nemt.R;
import com.zaltabex.module_nemt.widget.CoutdownEventDateView;
import com.zaltabex.module_nemt.widget.SwitchButton;

public final class ActivityCountdownEventBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyActionBar myActionBar;

  @NonNull
  public final EditText etEvent;

  @NonNull
  public final LinearLayout llWallpaper;

  @NonNull
  public final TextView tvDefault;

  @NonNull
  public final ImageView ivWallpaper;

  /**
   * cvDate, cvMonth and cvDay share a type, so the compiler cannot catch a mix-up of their ids in
   * bind. Each must stay paired with cv_date, cv_month and cv_day.
   */
  @NonNull
  public final CoutdownEventDateView cvDate;

  @NonNull
  public final CoutdownEventDateView cvMonth;

  @NonNull
  public final CoutdownEventDateView cvDay;

  @NonNull
  public final SwitchButton stTopEvent;

  @NonNull
  public final Button btnSave;

  private ActivityCountdownEventBinding(@NonNull LinearLayout rootView, @NonNull MyActionBar myActionBar, @NonNull EditText etEvent, @NonNull LinearLayout llWallpaper, @NonNull TextView tvDefault, @NonNull ImageView ivWallpaper, @NonNull CoutdownEventDateView cvDate, @NonNull CoutdownEventDateView cvMonth, @NonNull CoutdownEventDateView cvDay, @NonNull SwitchButton stTopEvent, @NonNull Button btnSave) {
    this.rootView = rootView;
    this.myActionBar = myActionBar;
    this.etEvent = etEvent;
    this.llWallpaper = llWallpaper;
    this.tvDefault = tvDefault;
    this.ivWallpaper = ivWallpaper;
    this.cvDate = cvDate;
    this.cvMonth = cvMonth;
    this.cvDay = cvDay;
    this.stTopEvent = stTopEvent;
    this.btnSave = btnSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCountdownEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCountdownEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps root as the layout's own top view, which bind needs; passing true
    // would return the parent instead. Layout params still come from parent. When attachToParent
    // is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_countdown_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCountdownEventBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id always holds the id being looked up, so after a break it names the view that was missing.
    missingId: {
      id = R.id.myActionBar;
      MyActionBar myActionBar = ViewBindings.findChildViewById(rootView, id);
      if (myActionBar == null) {
        break missingId;
      }

      id = R.id.et_event;
      EditText etEvent = ViewBindings.findChildViewById(rootView, id);
      if (etEvent == null) {
        break missingId;
      }

      id = R.id.ll_wallpaper;
      LinearLayout llWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (llWallpaper == null) {
        break missingId;
      }

      id = R.id.tv_default;
      TextView tvDefault = ViewBindings.findChildViewById(rootView, id);
      if (tvDefault == null) {
        break missingId;
      }

      id = R.id.iv_wallpaper;
      ImageView ivWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (ivWallpaper == null) {
        break missingId;
      }

      id = R.id.cv_date;
      CoutdownEventDateView cvDate = ViewBindings.findChildViewById(rootView, id);
      if (cvDate == null) {
        break missingId;
      }

      id = R.id.cv_month;
      CoutdownEventDateView cvMonth = ViewBindings.findChildViewById(rootView, id);
      if (cvMonth == null) {
        break missingId;
      }

      id = R.id.cv_day;
      CoutdownEventDateView cvDay = ViewBindings.findChildViewById(rootView, id);
      if (cvDay == null) {
        break missingId;
      }

      id = R.id.st_top_event;
      SwitchButton stTopEvent = ViewBindings.findChildViewById(rootView, id);
      if (stTopEvent == null) {
        break missingId;
      }

      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, even when all
      // children were found.
      return new ActivityCountdownEventBinding((LinearLayout) rootView, myActionBar, etEvent, llWallpaper, tvDefault, ivWallpaper, cvDate, cvMonth, cvDay, stTopEvent, btnSave);
    }
    // Reached only after a break. getResourceName turns the saved id into its package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
