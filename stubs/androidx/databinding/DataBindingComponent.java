// Stand-in for the data-binding runtime (androidx.databinding, not served): the component type
// that generated bindings pass along; no binding adapter here needs one.
package androidx.databinding;

public interface DataBindingComponent {
}
