/*
 * Runs one player change as a suspendable state machine. It connects through the connector and
 * lets the connector's isSessionCompatible load the stored book where needed. It then applies the
 * value with one of three operations, chosen by variant. The label field records where the machine
 * stopped, so each resume re-enters connectAndPrepare at the saved step.
 */
@file:Suppress("ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE")

package unnamed

class ApplyVolumeAction(
    val connector: MediaControllerConnector,
    completion: Continuation?,
    val volume: Float,
    val variant: Int
) : SuspendLambda(2, completion), BinaryFunction {

    /**
     * Set once connect yields a non-null session. The variant methods read it after the prepare
     * step resumes, when no local copy of the session remains.
     */
    var controller: MediaControllerSession? = null
    var label = 0

    override fun invoke(scope: Any?, completion: Any?): Any? {
        return (create(completion as Continuation, scope as LaunchScope) as ApplyVolumeAction)
            .invokeSuspend(UnitValue.INSTANCE)
    }

    override fun create(completion: Continuation, value: Any?): Continuation {
        return when (variant) {
            0 -> ApplyVolumeAction(connector, completion, volume, 0)
            1 -> ApplyVolumeAction(connector, completion, volume, 1)
            else -> ApplyVolumeAction(connector, completion, volume, 2)
        }
    }

    /**
     * Variant 0 hands the value to PlaybackSettings as its first argument, with 1f as the second.
     * Variant 1 sets it as playback speed, and any other variant sets it as volume.
     */
    override fun invokeSuspend(result: Any?): Any? {
        return when (variant) {
            0 -> applyParameters(result)
            1 -> applySpeed(result)
            else -> applyVolume(result)
        }
    }

    private fun applyParameters(result: Any?): Any? {
        val ready = connectAndPrepare(result)
        // A non-Boolean here is either the suspension marker, passed up so the caller resumes
        // later, or Unit when no session could be had, which ends the action.
        if (ready !is Boolean) return ready
        if (ready) {
            PlayerExtensions.applyPlaybackParameters(controller!!, PlaybackSettings(volume, 1f))
        }
        return UnitValue.INSTANCE
    }

    private fun applySpeed(result: Any?): Any? {
        val ready = connectAndPrepare(result)
        if (ready !is Boolean) return ready
        if (ready) {
            controller!!.setPlaybackSpeed(volume)
        }
        return UnitValue.INSTANCE
    }

    private fun applyVolume(result: Any?): Any? {
        val ready = connectAndPrepare(result)
        if (ready !is Boolean) return ready
        if (ready) {
            // require throws IllegalArgumentException for a value outside 0..1, such as 1.5f,
            // before the controller is touched.
            require(volume in 0f..1f)
            controller!!.setVolume(volume)
        }
        return UnitValue.INSTANCE
    }

    // Returns the suspension marker, Unit when no controller is available, or whether the controller is ready.
    private fun connectAndPrepare(result: Any?): Any? {
        var outcome = result
        when (label) {
            0 -> {
                ResultUtil.throwOnFailure(outcome)
                label = 1
                outcome = connector.connect(this)
                if (outcome === CoroutineState.COROUTINE_SUSPENDED) return outcome
            }
            1 -> ResultUtil.throwOnFailure(outcome)
            // Resumed after isSessionCompatible suspended: its result is the Boolean that the
            // variant methods test.
            2 -> {
                ResultUtil.throwOnFailure(outcome)
                return outcome
            }
            else -> {
                CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        val controller = outcome as MediaControllerSession? ?: return UnitValue.INSTANCE
        this.controller = controller
        label = 2
        return MediaControllerConnector.isSessionCompatible(connector, controller, this)
    }
}
