/*
 * Lists the book actions offered for one book and carries out a chosen one, with the behaviour
 * picked by kind. For kind 0, target is a BookProgressRepository. availableActions loads the
 * book's progress and returns two category marks that depend on its state. performAction loads the
 * progress again, turns the action into a chapter and a position, and saves them. For any other
 * kind only InternetCover is offered, and choosing it posts a request to target as an
 * EventChannel. The kind-0 methods keep their step in a frame's label, so a suspended repository
 * call re-enters the method at the right step.
 */
package unnamed

class CategoryMarkResolver(@JvmField val kind: Int, @JvmField val target: Any?) : BookActionProvider {

    override fun availableActions(book: BookRef?, completion: CoroutineContinuation?): Any? {
        // Only kind 0 reads the repository; every other kind returns the single InternetCover
        // action without suspending.
        when (this.kind) {
            0 -> {
                var frame: AvailableActionsContinuation? = null
                // A completion that is already this method's frame, with the sign bit of its label
                // set, is a re-entry: clearing the bit restores the step number and the frame is
                // reused.
                if (completion is AvailableActionsContinuation) {
                    val label = completion.label
                    if ((label and Int.MIN_VALUE) != 0) {
                        completion.label = label - Int.MIN_VALUE
                        frame = completion
                    }
                }
                if (frame == null) {
                    frame = AvailableActionsContinuation(this, completion as ContinuationFrame?)
                }
                var value = frame.result
                val label = frame.label
                var actions: Any? = null
                // Label 1 means loadProgress suspended earlier and its result is now in value; any
                // other non-zero label is an invalid resume and returns null after the error call.
                if (label != 0) {
                    if (label != 1) {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return actions
                    }
                    ResultUtil.throwOnFailure(value)
                } else {
                    ResultUtil.throwOnFailure(value)
                    val repository = this.target as BookProgressRepository
                    // The label is set before the call so that, if loadProgress suspends, re-entry
                    // takes the label-1 branch instead of loading again.
                    frame.label = 1
                    value = repository.loadProgress(book, frame)
                    val suspended = CoroutineMarker.COROUTINE_SUSPENDED
                    if (value === suspended) {
                        return suspended
                    }
                }
                val progress = value as BookProgress?
                if (progress == null) {
                    // No stored progress yields Author.DEFAULT instead of a list.
                    actions = Author.DEFAULT
                } else {
                    // Each known state ordinal maps to a pair of marks: 0 gives not-started and
                    // completed, 1 gives current and completed, 2 gives current and not-started;
                    // any other ordinal reaches noWhenBranchMatched.
                    val ordinal = ProgressStates.stateOf(progress).ordinal
                    val completed = BookAction.BookCategoryMarkAsCompleted
                    val notStarted = BookAction.BookCategoryMarkAsNotStarted
                    if (ordinal != 0) {
                        val current = BookAction.BookCategoryMarkAsCurrent
                        if (ordinal != 1) {
                            if (ordinal == 2) {
                                actions = ListFactory.listOf(arrayOf(current, notStarted))
                            } else {
                                Errors.noWhenBranchMatched()
                            }
                        } else {
                            actions = ListFactory.listOf(arrayOf(current, completed))
                        }
                    } else {
                        actions = ListFactory.listOf(arrayOf(notStarted, completed))
                    }
                }
                return actions
            }
            else -> return ListFactory.singletonListOf(BookAction.InternetCover)
        }
    }

    /**
     * Returns Unit when nothing is saved, the suspended marker while a repository call is pending,
     * or the result of saveProgress otherwise.
     */
    override fun performAction(book: BookRef?, action: BookAction?, completion: CoroutineContinuation?): Any? {
        val kind = this.kind
        var done: Any? = UnitObject.INSTANCE
        val target = this.target
        when (kind) {
            0 -> {
                val repository = target as BookProgressRepository?
                var frame: PerformActionContinuation? = null
                if (completion is PerformActionContinuation) {
                    val label = completion.label
                    if ((label and Int.MIN_VALUE) != 0) {
                        completion.label = label - Int.MIN_VALUE
                        frame = completion
                    }
                }
                if (frame == null) {
                    frame = PerformActionContinuation(this, completion as ContinuationFrame?)
                }
                var value = frame.result
                val label = frame.label
                val suspended = CoroutineMarker.COROUTINE_SUSPENDED
                // chosen is the passed action on first entry, and the copy parked in frame.context
                // on a label-1 re-entry.
                var chosen = action
                if (label != 0) {
                    if (label != 1) {
                        // Label 2 means saveProgress suspended and has now finished, so its result
                        // becomes the method's result.
                        if (label == 2) {
                            ResultUtil.throwOnFailure(value)
                            return value
                        }
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    chosen = frame.context
                    ResultUtil.throwOnFailure(value)
                } else {
                    ResultUtil.throwOnFailure(value)
                    // The action is parked in the frame before loading so that it survives a
                    // suspension of loadProgress.
                    frame.context = chosen
                    frame.label = 1
                    value = repository!!.loadProgress(book, frame)
                    if (value === suspended) {
                        return suspended
                    }
                }
                val progress = value as BookProgress?
                if (progress == null) {
                    // Without progress there is nothing to update, so no save happens.
                    return done
                }
                val chapters = progress.chapters
                // Only ordinals 4, 5 and 6 lead to a save: 4 picks the first chapter at position
                // 0, 5 the first chapter at position 1, and 6 the chapter and position of the last
                // entry. An ordinal of 5 on chapters [c1, c2] saves c1 at 1, and every other
                // ordinal returns Unit.
                val ordinal = chosen!!.ordinal
                val pair: ValuePair
                if (ordinal != 4) {
                    if (ordinal != 5) {
                        if (ordinal != 6) {
                            return done
                        }
                        val last = ListUtils.last(chapters) as ChapterProgress
                        val chapter = last.chapter
                        val position = last.position
                        pair = ValuePair(chapter, position)
                    } else {
                        val chapter = (ListUtils.first(chapters) as ChapterProgress).chapter
                        pair = ValuePair(chapter, 1L)
                    }
                } else {
                    val chapter = (ListUtils.first(chapters) as ChapterProgress).chapter
                    pair = ValuePair(chapter, 0L)
                }
                val chapter = pair.first as ChapterRef?
                val longValue = (pair.second as Number).toLong()
                val bookRef = progress.book
                val update = ProgressUpdate(0, longValue, chapter)
                // Clearing frame.context drops the action reference, and label 2 is set before
                // saving so that a suspended save resumes in the label-2 branch.
                frame.context = null
                frame.label = 2
                done = repository!!.saveProgress(bookRef, update, frame)
                if (done !== suspended) {
                    return done
                }
                done = suspended
                return done
            }
            else -> {
                // A kind other than 0 never suspends here, only InternetCover posts an
                // InternetCoverRequest for the book, and Unit is returned for every action.
                if (action === BookAction.InternetCover) {
                    (target as EventChannel).post(InternetCoverRequest(book))
                }
                return done
            }
        }
    }
}
