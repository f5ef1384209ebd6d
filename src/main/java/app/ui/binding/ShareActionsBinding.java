/*
 * Holds final references to the image and text views of a share panel: icons and labels for
 * several share targets, plus a more-options icon, a copy-link icon and a close icon. It has no
 * variables or binding logic; callers use the fields to attach click handling or change the views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ShareActionsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivShareFacebook;

    @NonNull
    public final TextView tvShareFacebook;

    @NonNull
    public final TextView tvShareInstagram;

    @NonNull
    public final ImageView ivShareInstagram;

    @NonNull
    public final TextView tvShareTiktok;

    @NonNull
    public final ImageView ivShareTiktok;

    @NonNull
    public final ImageView ivShareYoutube;

    @NonNull
    public final ImageView ivShareMore;

    @NonNull
    public final ImageView ivCopyLink;

    @NonNull
    public final ImageView ivClose;

    protected ShareActionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivShareFacebook, TextView tvShareFacebook, TextView tvShareInstagram,
        ImageView ivShareInstagram, TextView tvShareTiktok, ImageView ivShareTiktok,
        ImageView ivShareYoutube, ImageView ivShareMore, ImageView ivCopyLink, ImageView ivClose) {
        // The base binding is set up first, and then each of the ten view references is stored
        // once. The parameter order must match the subclass that supplies the views.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivShareFacebook = ivShareFacebook;
        this.tvShareFacebook = tvShareFacebook;
        this.tvShareInstagram = tvShareInstagram;
        this.ivShareInstagram = ivShareInstagram;
        this.tvShareTiktok = tvShareTiktok;
        this.ivShareTiktok = ivShareTiktok;
        this.ivShareYoutube = ivShareYoutube;
        this.ivShareMore = ivShareMore;
        this.ivCopyLink = ivCopyLink;
        this.ivClose = ivClose;
    }
}
