/*
 * An activity that shows the compress layout on top of BaseActivity's setup.
 */
package com.dralatia.videoeditor.screenrecorder.videoeditor

import android.os.Bundle
import base.BaseActivity
import com.dralatia.videoeditor.screenrecorder.R

class CompressActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_compress)
    }

}
