/*
 * Stand-in for the data binding runtime's DataBindingComponent (data binding 3.1), which no
 * registry serves. The compiler would generate it with one getter per instance binding adapter;
 * this app's adapters are all static, so the interface is empty and a null component is the
 * default.
 */
package android.databinding;

public interface DataBindingComponent {
}
