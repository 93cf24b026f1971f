package unnamed;

/** Stand-in for androidx.lifecycle's ViewModel, as the type a CreationExtras key names. */
public abstract class ViewModelType {
}
