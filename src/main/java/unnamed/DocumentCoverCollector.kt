/*
 * Finds the first image among a document tree's direct children and saves a copy of it as the tree
 * source's cover. On the first run it resolves the tree URI, checks that the root is a directory,
 * queries the child document ids and wraps each one as a TreeDocumentFile. It then walks the
 * children in order; for an image, it asks the cover store for a target file, copies the content
 * into it and hands the file to saveCover. The fields carry the loop variables across the
 * createCoverFile suspension, and state records the resume point. The result is true once
 * saveCover is reached, and false when the root is missing or not a directory or no child copies.
 */
@file:Suppress("ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "CONFLICTING_INHERITED_JVM_DECLARATIONS")

package unnamed

import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.net.Uri
import android.provider.DocumentsContract
import android.text.TextUtils
import android.util.Log
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

/**
 * Walks the child documents of the source's tree and copies the first readable
 * image into a cover file, which is then saved for the source.
 */
class DocumentCoverCollector(
    val currentEnvironment: Environment,
    val treeSource: TreeSource,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * These fields hold the loop state, saved before createCoverFile may suspend and restored when
     * state is 1. They are cleared before saveCover, because the only step after it returns true.
     */
    var environment: Environment? = null
    var currentTree: TreeSource? = null
    var currentDocument: TreeDocumentFile? = null
    var documents: Array<out Any?>? = null
    var index: Int = 0
    var count: Int = 0
    /**
     * 0 on the first run; 1 to resume after createCoverFile with the file as the result; 2 to
     * resume after saveCover, which returns true.
     */
    var state: Int = 0

    override fun invoke(receiver: Any?, completion: Any?): Any? {
        val scope = receiver as CoroutineScope
        return (create(completion as Continuation<Any?>, scope) as DocumentCoverCollector).invokeSuspend(Unit)
    }

    override fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> =
        DocumentCoverCollector(currentEnvironment, treeSource, completion)

    override fun invokeSuspend(result: Any?): Any? {
        val tree = treeSource
        val env = currentEnvironment
        val suspended = COROUTINE_SUSPENDED
        var docs: Array<out Any?>?
        var sourceEnv: Environment?
        var sourceTree: TreeSource?
        var doc: TreeDocumentFile? = null
        var coverFile: Any? = null
        val total: Int
        var position: Int
        var resumed: Boolean
        when (state) {
            0 -> {
                ResultUtils.throwOnFailure(result)
                var root: TreeDocumentFile? = null
                // Any IllegalArgumentException while parsing the URI or building the root leaves
                // root null, and the body returns false.
                try {
                    val context = env.context as Context
                    val uri = Uri.parse(tree.coverTarget.uri)
                    root = TreeDocumentFile.fromTreeUri(context, uri)
                } catch (e: IllegalArgumentException) {
                }
                if (root == null) return false
                val rootUri: Uri = root.mUri
                val rootContext: Context = root.mContext
                // Only a directory root has children to list; a root of any other type returns
                // false.
                if ("vnd.android.document/directory" != DocumentsContractApi.getRawType(rootContext, rootUri)) return false

                val contentResolver: ContentResolver = rootContext.contentResolver
                val uri: Uri = DocumentsContract.buildChildDocumentsUriUsingTree(
                    rootUri, DocumentsContract.getDocumentId(rootUri)
                )
                val list = ArrayList<Uri>()
                var query: Cursor? = null
                // A failed query is only logged, so the walk goes on with whatever ids were read
                // before the failure. A null cursor throws at the !! and is caught the same way.
                // An empty list makes the loop return false at once.
                try {
                    query = contentResolver.query(
                        uri, arrayOf<String>("document_id"), null, null, null
                    )
                    while (query!!.moveToNext()) {
                        list.add(DocumentsContract.buildDocumentUriUsingTree(
                            rootUri, query.getString(0)
                        ))
                    }
                } catch (exception: Exception) {
                    Log.w("DocumentFile", "Failed query: $exception")
                } finally {
                    // Closing rethrows any RuntimeException and ignores other exceptions.
                    if (query != null) {
                        try {
                            query.close()
                        } catch (runtimeException: RuntimeException) {
                            throw runtimeException
                        } catch (exception: Exception) {
                        }
                    }
                }
                // Each id becomes a document URI under the same tree, wrapped with the root's
                // context.
                val uris = list.toTypedArray()
                total = uris.size
                val children = arrayOfNulls<TreeDocumentFile>(total)
                for (i in uris.indices) {
                    children[i] = TreeDocumentFile(rootContext, uris[i])
                }
                docs = children
                sourceEnv = env
                sourceTree = tree
                position = 0
                resumed = false
            }
            // Resume after createCoverFile: the loop variables come back from the fields, and
            // resumed = true sends the loop straight to the copy branch with the returned file in
            // coverFile.
            1 -> {
                total = count
                position = index
                doc = currentDocument
                sourceTree = currentTree
                sourceEnv = environment
                docs = documents
                ResultUtils.throwOnFailure(result)
                coverFile = result
                resumed = true
            }
            2 -> {
                ResultUtils.throwOnFailure(result)
                return true
            }
            else -> {
                Errors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // Each pass either tests the child at position or, when resumed, copies into the cover
        // file. After a non-image, an unreadable child or a failed copy, position advances and
        // resumed is cleared.
        while (true) {
            if (!resumed) {
                if (position >= total) return false
                val candidate = docs!![position] as TreeDocumentFile
                doc = candidate
                val type = DocumentsContractApi.getRawType(candidate.mContext, candidate.mUri)
                // A child counts as a file when its raw type is neither the directory type nor
                // empty.
                val isFile = "vnd.android.document/directory" != type && !TextUtils.isEmpty(type)
                if (isFile) {
                    // Read permission must be granted to this process or its caller, and the type
                    // must still be non-empty.
                    val canRead = candidate.mContext.checkCallingOrSelfUriPermission(candidate.mUri, Intent.FLAG_GRANT_READ_URI_PERMISSION) == PackageManager.PERMISSION_GRANTED &&
                        !TextUtils.isEmpty(DocumentsContractApi.getRawType(candidate.mContext, candidate.mUri))
                    if (canRead) {
                        var mimeType = DocumentsContractApi.getRawType(candidate.mContext, candidate.mUri)
                        if ("vnd.android.document/directory" == mimeType) mimeType = null
                        // The prefix check is passed false as its ignoreCase argument, which for this
                        // comparison means a case-sensitive match.
                        if (mimeType != null && mimeType.startsWith("image/", false)) {
                            // The fields are stored and state is set to 1 before the call, so a
                            // suspended createCoverFile resumes in branch 1. An immediate result
                            // takes the same copy path through continue, without advancing
                            // position.
                            val store = sourceEnv!!.coverStore as CoverFiles
                            this.documents = docs
                            this.environment = sourceEnv
                            this.currentTree = sourceTree
                            this.currentDocument = candidate
                            this.index = position
                            this.count = total
                            this.state = 1
                            coverFile = store.createCoverFile(this)
                            if (coverFile === suspended) return suspended
                            resumed = true
                            continue
                        }
                    }
                }
            } else {
                val file = coverFile as File
                // Copies in 8192-byte chunks until read returns a negative count; only IOException
                // and IllegalStateException are turned into a false result.
                val copyResult = try {
                    val inputStream = (sourceEnv!!.context as Context).contentResolver
                        .openInputStream(doc!!.uri)
                    inputStream?.use { input ->
                        FileOutputStream(file).use { out ->
                            val buffer = ByteArray(8192)
                            var bytesRead = input.read(buffer)
                            var total = 0L
                            while (bytesRead >= 0) {
                                out.write(buffer, 0, bytesRead)
                                total += bytesRead
                                bytesRead = input.read(buffer)
                            }
                            total
                        }
                    }
                    true
                } catch (iOException: IOException) {
                    // A failed copy is logged, its partial file deleted, and the loop moves on to the next child document.
                    DebugLog.error("Error while copying the cover from " + doc!!.uri, iOException)
                    false
                } catch (e: IllegalStateException) {
                    DebugLog.error("Error while copying the cover from " + doc!!.uri, e)
                    false
                }

                // On success the fields are cleared and state is set to 2. The file and the tree's
                // cover target then go to saveCover, and true is returned whether it finishes at
                // once or later through branch 2.
                if (copyResult) {
                    val store = sourceEnv!!.coverStore as CoverFiles
                    val mediaTarget = sourceTree!!.coverTarget
                    this.documents = null
                    this.environment = null
                    this.currentTree = null
                    this.currentDocument = null
                    this.index = 1
                    this.state = 2
                    if (store.saveCover(file, mediaTarget, this) === suspended) return suspended
                    return true
                }
                file.delete()
            }
            position++
            resumed = false
        }
    }
}
