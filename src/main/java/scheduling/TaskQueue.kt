/*
 * A BaseQueue of Tasks, created with addLast set to false.
 */
package scheduling

import app.util.system.BaseQueue

internal class TaskQueue : BaseQueue<Task>(addLast = false)
