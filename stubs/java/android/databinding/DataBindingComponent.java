/*
 * Stand-in for the data binding runtime (com.android.databinding:library), which is not served.
 * The compiler normally generates this interface; the app has no instance adapters, so it is empty.
 */
package android.databinding;

public interface DataBindingComponent {
}
