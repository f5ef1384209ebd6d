/*
 * Declares an abstract ViewDataBinding subtype whose only member is a protected constructor that
 * passes the binding component, root view and observable-field count up unchanged.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractBinding extends ViewDataBinding {

    protected AbstractBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
