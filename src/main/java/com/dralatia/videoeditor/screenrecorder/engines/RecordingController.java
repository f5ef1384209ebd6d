package com.dralatia.videoeditor.screenrecorder.engines;

import android.net.Uri;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

public class RecordingController {
    private final MutableLiveData<Integer> stateLiveData = new MutableLiveData<>();
    private Uri outputUri;

    public Uri getOutputUri() {
        return outputUri;
    }

    public LiveData<Integer> getStateLiveData() {
        return stateLiveData;
    }
}
