/*
 * Gathers media helpers around one stored context: building codec adapters, running an initializer
 * on a background thread, awaiting a sensor callback, building a pending intent and picking cover
 * art from attached files. For cover art, readPicture turns each attachment element into an image
 * candidate scored by scoreArtwork, and pickBestCover takes the highest-scoring one.
 * containsKeyword supplies the case-insensitive matching that the scoring depends on.
 */
package unnamed

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Build
import kotlinx.coroutines.suspendCancellableCoroutine
import voice.app.MainActivity
import java.io.IOException
import java.nio.Buffer
import java.util.LinkedHashSet
import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

class MediaSupportHelper : CodecProvider, StartupComponent {
    val context: Context

    /**
     * Mode 5 keeps the given context as it is; any other mode stores its application context.
     */
    constructor(context: Context, mode: Int) {
        when (mode) {
            5 -> this.context = context
            else -> this.context = context.applicationContext
        }
    }

    constructor(context: Context, b0: Byte) {
        this.context = context
    }



    override fun initialize(loader: LoadCallback) {
        val factory = NamedThreadFactory("EmojiCompatInitializer", 0)
        val work_queue = LinkedBlockingDeque<Runnable>()
        val time = TimeUnit.SECONDS
        // The pool has no core threads and at most one worker, so queued tasks run one at a time;
        // with allowCoreThreadTimeOut the idle worker ends after 15 seconds.
        val tpe = ThreadPoolExecutor(0, 1, 15L, time, work_queue, factory)
        tpe.allowCoreThreadTimeOut(true)
        tpe.execute(IndexedTask(this, loader, tpe, 6))

    }

    @Throws(IOException::class)
    override fun create(audioCodec: CodecConfiguration): CodecAdapter {
        val osExt = Build.VERSION.SDK_INT
        // From API 31 the asynchronous adapter is always chosen; before that it is chosen only
        // when the package manager reports this system feature.
        val hasAmazonFeature = osExt < 31 && context != null && context.packageManager.hasSystemFeature("com.amazon.hardware.tv_screen")
        if (osExt >= 31 || hasAmazonFeature) {
            val trackType = MimeTypeUtils.trackTypeOf((audioCodec.format as Format).mimeType)
            android.util.Log.i("DMCodecAdapterFactory", "Creating an asynchronous MediaCodec adapter for track type ".plus(PlatformUtil.trackTypeName(trackType)))
            val builder =
                AsyncCodecAdapterFactory(ThreadSupplier(trackType, 0), ThreadSupplier(trackType, 1))
            builder.featureEnabled = true
            return builder.create(audioCodec)
        } else {
            return CodecFactory(8).create(audioCodec)
        }
    }

    /** Registers an accelerometer listener and suspends until its callback resumes. */
    suspend fun awaitLightSensor() {
        // When getSystemService returns null, no listener and no cancellation handler are
        // attached. Otherwise the listener is registered only if the device has a default
        // accelerometer.
        suspendCancellableCoroutine<Any?> { continuation ->
            val systemService = context.getSystemService(SensorManager::class.java)
            if (systemService != null) {
                val sensorEvents = IndexedCallback(continuation, 4)
                val callback = AccelerometerListener(sensorEvents)
                if (callback.sensor == null) {
                    val defaultSensor = systemService.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
                    callback.sensor = defaultSensor
                    if (defaultSensor != null) {
                        callback.sensorManager = systemService
                        systemService.registerListener(
                            callback,
                            defaultSensor,
                            SensorManager.SENSOR_DELAY_GAME
                        )
                    }
                }
                // Attached whether or not a sensor was registered, with the listener passed to the
                // handler.
                continuation.invokeOnCancellation(IndexedHandler(5, callback))
            }
        }
    }

    /** Creates a [PendingIntent] that opens [MainActivity] with the go-to-book extra. */
    fun createOpenBookIntent(): PendingIntent {
        val i = Intent(context, MainActivity::class.java)
            .putExtra("niGotoBook", true)
            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)

        // Request code 0 with FLAG_UPDATE_CURRENT makes repeated calls match one pending intent
        // and refresh its extras; FLAG_IMMUTABLE keeps the intent from being changed by whoever
        // sends it.
        return PendingIntent.getActivity(context, 0, i, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
    }

    companion object {


        /** Calculates score for artwork candidate - higher is better */
        @JvmStatic
        fun scoreArtwork(fileName: String?, description: String?): Int {
            // The set drops a description equal to the file name and skips null arguments, so two
            // nulls leave it empty and the result is 1.
            val searchLower = LinkedHashSet<String>()
            for (arg in arrayOf(fileName,description)) if (arg !=  null)
                searchLower.add(arg);

            // Highest priority: front cover
            if (containsKeyword( "front", searchLower)) return 10
            if (containsKeyword("cover", searchLower)) return 9

            // Medium priority: folder/album
            if (containsKeyword("folder", searchLower) || containsKeyword( "album", searchLower)) return 8

            // Lower priority: generic artwork
            if (containsKeyword("artwork", searchLower)||containsKeyword("thumb", searchLower)) return 6

            // Low priority: any named file
            if (fileName != null) return 2

            // Any other image
            return 1
        }

        @JvmStatic
        fun containsKeyword(keyword: String, terms: LinkedHashSet<String>): Boolean {
            // True when any term contains the keyword ignoring case, so 'FOLDER.jpg' matches
            // 'folder'.
            if (terms.isEmpty()) return false;
            return terms.any { it.contains(keyword, true) }

        }

        /**
         * Selects the best cover from a list of candidates based on score
         */
        @JvmStatic
        fun pickBestCover(candidates: ArrayList<ArtworkCandidate>): ArtworkCandidate? {
            // Returns null for an empty list; on equal scores maxByOrNull keeps the earliest
            // candidate. Scores are recomputed here from file name and description.
            return candidates.maxByOrNull { img ->
                scoreArtwork(img.fileName, img.description)
            }
        }




        /**
         * Reads an attached file from an EBML master element and returns it only when it holds image data.
         */
        @JvmStatic
        fun  readPicture(input: EbmlSource, reader: Format2Reader, element: BlockBase): ArtworkCandidate? {
             // Throws EbmlParseException when the element is not a master element; each child is
             // then inspected in order and skipped past.
             val dl = element as? MasterElement
                ?: throw EbmlParseException("Expected a MasterElement");
            var result : BlockBase? = dl.nextChild(reader)
            var mime : String? = null
            var description :  String? = null
            var fileName :String? = null;
            var data : ByteArray? = null
            while ((result)!== null) {
                when  {
                    // Buffer equality compares the remaining bytes, so the read-only view matches
                    // whenever the id bytes are the same.
                    EbmlElementIds.FILE_NAME.buffer.asReadOnlyBuffer() == result.id  -> {
                        fileName = EbmlUtils.readString(result, input)
                        DebugLog.debug("Found filename: $fileName", null)
                    }
                    EbmlElementIds.FILE_MIME_TYPE.buffer.asReadOnlyBuffer() ==  result.id -> {
                        mime = EbmlUtils.readString(result, input)
                        DebugLog.debug("Found mimetype: $mime", null)
                    }
                    EbmlElementIds.FILE_DESCRIPTION.buffer.asReadOnlyBuffer() ==  result.id ->{
                        description = EbmlUtils.readString(result, input)
                        DebugLog.debug("Found description: $description", null)
                    }

                    EbmlUtils.matches(result, EbmlElementIds.FILE_DATA) -> {

                        // Remaining bytes are copied out through a slice, leaving the buffer's
                        // position unchanged. A null buffer gives an empty array, and a later data
                        // child replaces an earlier one.
                        result.readData(input);
                        val bb: Buffer? = result.data;
                        data = if(bb != null) {
                            val ba = ByteArray(bb.remaining())
                            result.data!!.slice().get(ba);
                            ba;
                        } else {
                            ByteArray(0)
                        }
                        DebugLog.debug("Found file data: ${data.size} bytes", null);
                    }
                }
                result.skip(input);
                // Read next element within this level
                result = dl.nextChild(reader);
            }
            // Only return image data if we have valid mimetype and data
            return if (data != null && mime != null && mime.startsWith("image/")) {
                val score = scoreArtwork(fileName, description)
                ArtworkCandidate(fileName, mime, description, data, score)
            } else null
        }



        /** Creates the track support flags for an image [Format]. */
        @JvmStatic
        fun imageTrackFlags(ml: Format) =
            if (ml.mimeType?.let{MimeTypeUtils.isImage(it)} == true) {
                val mimeType = ml.mimeType;
                val x = when (mimeType) {
                    "image/avif" -> 0;
                    "image/heic" -> 1;
                    "image/heif" -> 2;
                    "image/jpeg" -> 3;
                    "image/webp" -> 4;
                    "image/bmp" -> 5;
                    "image/png" -> 6;
                    else -> -1
                }

                when (x) {
                    0 -> if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) Capabilities.create(4, 0, 0, 0) else Capabilities.create(1, 0, 0, 0)

                    in 1..6 -> Capabilities.create(4, 0, 0, 0)
                    else -> Capabilities.create(1, 0, 0, 0);
                }

            } else Capabilities.create(0, 0, 0, 0)

    }



}
