/*
 * Declares the three views of the live_comments layout as public final fields and inflates that
 * layout into a binding of this type. A subclass maps the views and passes them to the
 * constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dralatia.videoeditor.screenrecorder.R;

public abstract class LiveCommentsBinding extends ViewDataBinding {
    public final LinearLayout container;
    public final ImageView expandIcon;
    public final TextView lastComment;

    protected LiveCommentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout container, ImageView expandOrCollapseIv, TextView lastCommentTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.expandIcon = expandOrCollapseIv;
        this.lastComment = lastCommentTv;
    }

    public static LiveCommentsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and no attachment, and the result is cast. The cast holds only if
     * the library's binding for live_comments extends this class.
     */
    @Deprecated
    public static LiveCommentsBinding inflate(LayoutInflater inflater,
            Object component) {
        return (LiveCommentsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.live_comments, null, false,
                component);
    }
}
