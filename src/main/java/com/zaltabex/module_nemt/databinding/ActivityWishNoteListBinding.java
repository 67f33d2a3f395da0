/*
 * Gives typed access to the views of the activity_wish_note_list layout, whose root is a
 * FrameLayout holding an action bar, a RecyclerView and a TextView. Both inflate overloads build
 * the tree from that layout and hand its root to bind. bind finds each child by id and either
 * returns a binding or throws, naming the first id it could not find. All references are fixed in
 * the private constructor, so one binding always points at one view tree.
 */
package com.zaltabex.module_nemt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jtkj.common.mvvm.widget.MyActionBar;
import com.zaltabex.module_nemt.R;

public final class ActivityWishNoteListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MyActionBar myActionBar;

  @NonNull
  public final RecyclerView rvNoteList;

  @NonNull
  public final TextView ivCreateNote;

  private ActivityWishNoteListBinding(@NonNull FrameLayout rootView, @NonNull MyActionBar myActionBar, @NonNull RecyclerView rvNoteList, @NonNull TextView ivCreateNote) {
    this.rootView = rootView;
    this.myActionBar = myActionBar;
    this.rvNoteList = rvNoteList;
    this.ivCreateNote = ivCreateNote;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWishNoteListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without layout params from any container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWishNoteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attachToParent is true, so the inflater returns the layout root
    // rather than parent, which is what bind needs; the root is added by hand afterwards. A null
    // parent with attachToParent true fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.activity_wish_note_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWishNoteListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is assigned before each lookup, so after a break it still holds the id that was missing.
    missingId: {
      id = R.id.myActionBar;
      MyActionBar myActionBar = ViewBindings.findChildViewById(rootView, id);
      if (myActionBar == null) {
        break missingId;
      }

      id = R.id.rv_note_list;
      RecyclerView rvNoteList = ViewBindings.findChildViewById(rootView, id);
      if (rvNoteList == null) {
        break missingId;
      }

      id = R.id.iv_create_note;
      TextView ivCreateNote = ViewBindings.findChildViewById(rootView, id);
      if (ivCreateNote == null) {
        break missingId;
      }

      return new ActivityWishNoteListBinding((FrameLayout) rootView, myActionBar, rvNoteList, ivCreateNote);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
