/*
 * Holds the views of a native ad layout: the ad view container, the media area and media view, the
 * details block, icon, title, description and call-to-action button. Each is a final field set
 * once in the constructor. The class declares no variables or inflate methods, so filling the
 * views with ad content happens outside this class.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

public abstract class NativeAdBinding3 extends ViewDataBinding {
  public final Button callActionBtn;

  public final TextView descriptionTv;

  public final RelativeLayout detailsLayout;

  public final ImageView iconIv;

  public final MediaView mediaView;

  public final TextView titleTv;

  public final NativeAdView nativeAdView;

  public final RelativeLayout adMediaLayout;

  protected NativeAdBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      Button callActionBtn, TextView descriptionTv, RelativeLayout detailsLayout, ImageView iconIv,
      MediaView mediaView, TextView titleTv, NativeAdView nativeAdView,
      RelativeLayout adMediaLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.callActionBtn = callActionBtn;
    this.descriptionTv = descriptionTv;
    this.detailsLayout = detailsLayout;
    this.iconIv = iconIv;
    this.mediaView = mediaView;
    this.titleTv = titleTv;
    this.nativeAdView = nativeAdView;
    this.adMediaLayout = adMediaLayout;
  }
}
