/*
 * Holds only the class that InitializerViewModelFactory compares against requested classes.
 */
package viewmodel;

public final class ViewModelInitializer {
  public final Class viewModelClass;
  
  public ViewModelInitializer(Class viewModelClass) {
    super();
    this.viewModelClass = viewModelClass;
  }
}
