/*
 * Keeps the app bar and WebView of the terms detail layout as final fields and tells
 * ViewDataBinding there are no observed fields.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenberix.android.privorio.ui.widget.CommonCenterAppbar;

public abstract class TermsDetailBindingBase extends ViewDataBinding
{
	public final CommonCenterAppbar appBar;
	public final WebView webView;

	public TermsDetailBindingBase(DataBindingComponent component, final View root, final CommonCenterAppbar appBar, final WebView webView) {
		super(component, root, 0);
		this.appBar = appBar;
		this.webView = webView;
	}
}
