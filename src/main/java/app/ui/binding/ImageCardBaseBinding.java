/*
 * Holds the image view, shaped image view and container of an image card for a subclass to bind.
 * noVariableId is 0, and the super constructor is given a field count of 0, so no variables are
 * declared and no fields are observed.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ImageCardBaseBinding extends ViewDataBinding {
  public static final int noVariableId = 0;
  public final ImageView imageView;
  public final ShapeableImageView shapedImage;
  public final ConstraintLayout container;
  public ImageCardBaseBinding(DataBindingComponent bindingComponent, View root_, ImageView imageView,
      ShapeableImageView shapedImage, ConstraintLayout container) {
    super(bindingComponent, root_, 0);
    this.imageView = imageView;
    this.shapedImage = shapedImage;
    this.container = container;
  }
}
