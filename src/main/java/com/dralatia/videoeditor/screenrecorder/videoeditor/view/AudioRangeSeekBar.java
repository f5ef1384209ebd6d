package com.dralatia.videoeditor.screenrecorder.videoeditor.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Range bar of the edit-audio dialog: the part between its two handles is the piece of the music
 * that is kept. Times are in milliseconds of the audio file.
 */
public class AudioRangeSeekBar extends VideoRangeSeekBar {

    public AudioRangeSeekBar(Context context) {
        super(context);
    }

    public AudioRangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
