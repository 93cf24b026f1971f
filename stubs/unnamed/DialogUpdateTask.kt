package unnamed

/** Stand-in for a dialog controller's update: the dialog shows or hides as the value says. */
class DialogUpdateTask(val controller: DialogController, completion: Continuation?, val value: Boolean) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, completion: Any?): Any? = startBody(completion) {
        controller.visible.value = value
    }
}
