// Stand-in for the data binding runtime (androidx.databinding, not served here): the component
// type the generated bindings pass around; this project's bindings use none.
package androidx.databinding;

public interface DataBindingComponent {
}
