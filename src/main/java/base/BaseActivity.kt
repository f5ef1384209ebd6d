package base

import androidx.appcompat.app.AppCompatActivity

/** The app's base activity; the editor's activities extend it. */
open class BaseActivity : AppCompatActivity()
