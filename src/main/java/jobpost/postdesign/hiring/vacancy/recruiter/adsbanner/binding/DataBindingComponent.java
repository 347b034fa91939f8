package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.binding;

/**
 * The app's binding component type, handed to every binding constructor and to
 * ViewDataBinding.mapBindings. The app declares no binding adapters that need instance methods,
 * so it adds nothing to androidx.databinding.DataBindingComponent.
 */
public interface DataBindingComponent extends androidx.databinding.DataBindingComponent {
}
