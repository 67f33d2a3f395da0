// Stand-in for androidx.viewbinding (the view-binding runtime is not served): the one type that
// generated bindings implement.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
