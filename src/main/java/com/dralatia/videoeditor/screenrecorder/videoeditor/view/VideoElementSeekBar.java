package com.dralatia.videoeditor.screenrecorder.videoeditor.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Bar of the editor timeline that shows when the selected element (a text, sticker or audio) is on
 * screen: the range between its two handles. Times are in milliseconds of the playlist.
 */
public class VideoElementSeekBar extends VideoRangeSeekBar {

    public VideoElementSeekBar(Context context) {
        super(context);
    }

    public VideoElementSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
