/*
 * Stand-in for androidx.databinding.ViewDataBinding (an AAR not served here): the base of the
 * binding classes in databinding.*, which find their views in the inflated root and take the
 * screen's view model as their variable.
 */
package androidx.databinding;

import android.view.View;

public abstract class ViewDataBinding {
    private final View root;

    protected ViewDataBinding(View root) {
        this.root = root;
    }

    public View getRoot() {
        return root;
    }

    /** Hands a variable (the view model) to the binding; true when the binding takes it. */
    public abstract boolean setVariable(int variableId, Object value);
}
