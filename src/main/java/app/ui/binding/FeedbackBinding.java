/*
 * Holds the single typed handle, the feedback text field, for a layout that has no variables and
 * no inflate helpers in this class.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

public abstract class FeedbackBinding extends ViewDataBinding {
    // views
    public final EditText feedbackEdit;

    protected FeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount
            , EditText feedbackEdit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.feedbackEdit = feedbackEdit;
    }

}
