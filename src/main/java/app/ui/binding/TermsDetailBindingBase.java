package app.ui.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.c_2;
import androidx.databinding.g_2;

import com.fenberix.android.privorio.ui.widget.CommonCenterAppbar;

public abstract class TermsDetailBindingBase extends g_2
{
	public final CommonCenterAppbar appBar;
	public final WebView webView;

	public TermsDetailBindingBase(c_2 component, final View root, final CommonCenterAppbar appBar, final WebView webView) {
		super(component, root, 0);
		this.appBar = appBar;
		this.webView = webView;
	}
}
