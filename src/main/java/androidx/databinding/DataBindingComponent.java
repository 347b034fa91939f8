package androidx.databinding;

/**
 * The component interface that the databinding compiler generates in each app. This app has no
 * binding adapters with instance methods, so the interface has no members.
 */
public interface DataBindingComponent {
}
