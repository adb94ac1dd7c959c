/*
 * Minimal abstract binding that forwards the component, root and observed-field count to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SimpleBinding extends ViewDataBinding {
	public SimpleBinding(Object obj, View view, int i) {
		super(obj, view, i);
	}
}
