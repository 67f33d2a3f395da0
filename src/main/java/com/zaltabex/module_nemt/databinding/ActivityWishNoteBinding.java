/*
 * Binds the activity_wish_note layout: an action bar, a content editor and a save button, under a
 * LinearLayout root. bind finds the three views by id and returns a binding only if all exist;
 * otherwise it throws naming the absent one. The inflate overloads inflate the layout and call
 * bind.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jtkj.common.mvvm.widget.MyActionBar;
import com.zaltabex.module_nemt.R;

public final class ActivityWishNoteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyActionBar myActionBar;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final Button btnSave;

  private ActivityWishNoteBinding(@NonNull LinearLayout rootView, @NonNull MyActionBar myActionBar, @NonNull EditText etContent, @NonNull Button btnSave) {
    this.rootView = rootView;
    this.myActionBar = myActionBar;
    this.etContent = etContent;
    this.btnSave = btnSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWishNoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root that has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWishNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so bind receives the layout's top view. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_wish_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWishNoteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The three lookups run in field order; the first null breaks out with id set to that view's
    // id.
    missingId: {
      id = R.id.myActionBar;
      MyActionBar myActionBar = ViewBindings.findChildViewById(rootView, id);
      if (myActionBar == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      // Every view is present here; only the LinearLayout cast of rootView can still fail.
      return new ActivityWishNoteBinding((LinearLayout) rootView, myActionBar, etContent, btnSave);
    }
    // getResourceName resolves the saved id to its name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
