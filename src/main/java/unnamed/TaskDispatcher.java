/*
 * Runs one of many unrelated small tasks, chosen by an integer kind fixed at construction, against
 * a payload that each branch casts to the type it expects. Callers build a TaskDispatcher with a
 * kind and a payload, then call invoke, which switches on the kind and returns that task's result,
 * often UnitObject.INSTANCE when the task yields nothing. A payload of the wrong type for its kind
 * fails with ClassCastException, and any kind without its own case runs the default branch. The
 * largest branch decodes an image into a sampled, scaled and EXIF-oriented bitmap drawable. Every
 * throwable leaves invoke unchanged through rethrow.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorSpace;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.InputMethodManager;

import java.io.File;
import java.io.IOException;
import kotlin.jvm.internal.Ref;

/**
 * Implements CompletionCallback so each instance can be passed wherever such a callback is
 * expected.
 */
public final class TaskDispatcher implements CompletionCallback
{
   /**
    * Selects the switch branch in invoke; 0 to 28 have their own cases and every other value runs
    * the default branch.
    */
   public final int kind;
   /**
    * Task input whose required type depends on kind and is checked only by the cast inside invoke.
    */
   public final Object payload;

   /**
    * Both values are stored as given; kind is not range-checked.
    */
   public TaskDispatcher(int i, Object obj) {
      this.kind = i;
      this.payload = obj;
   }

   @Override // unnamed.CompletionCallback
   public final Object invoke() {
      // The whole switch sits in one try so that checked exceptions from any branch can pass out
      // through rethrow.
      try {
         Object target = this.payload;
         switch (this.kind) {
            // Builds a CompileSession from the current AppHolder's error tracker and logger
            // provider plus the payload's dispatcher kind.
            case 0: {
               DispatcherKind dispatcherKind = (DispatcherKind) target;
               AppHolder appHolder = (AppHolder) AppHolders.current();
               ProtectedErrorTracker errorTracker = appHolder.clockProvider;
               CompletionCallback loggerProvider = appHolder.loggerProvider;
               // These getClass calls only force a NullPointerException when a value is null,
               // before anything is built.
               errorTracker.getClass();
               loggerProvider.getClass();
               dispatcherKind.getClass();
               ErrorContext errorContext = (ErrorContext) errorTracker.get();
               LogSummary logSummary = (LogSummary) loggerProvider.invoke();
               logSummary.getClass();
               return new CompileSession(errorContext, logSummary, dispatcherKind);
            }
            case 1:
               ((CompileSession) target).logger.init();
               return UnitObject.INSTANCE;
            case 2:
               return ((FloatMapper) target).map(125.0F);
            // Copies the packed value of the current sample into a fresh TimerSample.
            case 3: {
               long packed = ((TimerSample) ((DelayState) target).sample.getValue()).packed;
               return new TimerSample(packed);
            }
            case 4:
               ResourceUtils.release((ReleasableResource) target);
               return UnitObject.INSTANCE;
            case 5:
               return ((CachedValueSource) target).cache();
            // Reads the app's first install time and turns it into a Timestamp; on API 33 and
            // above the package flags come from PackageFlags.all().
            case 6: {
               Context context = (Application) ((ContextHolder) target).context;
               PackageManager packageManager = context.getPackageManager();
               PackageInfo packageInfo = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                       ? packageManager.getPackageInfo(context.getPackageName(), PackageFlags.all())
                       : packageManager.getPackageInfo(context.getPackageName(), 0);
               long firstInstallTime = packageInfo.firstInstallTime;
               // Floor division and floor modulo of the install time in milliseconds.
               long seconds = firstInstallTime / 1000L;
               // Java division truncates toward zero, so a negative time with a remainder needs
               // seconds lowered by one; the XOR test is negative only when the time is negative,
               // since 1000 is positive. For example, -1500 ms gives -1, then -2.
               if ((firstInstallTime ^ 0x3e8L) < 0L && seconds * 1000L != firstInstallTime) {
                  seconds += -1L;
               }
               // The remainder keeps the dividend's sign, and the masked term adds 1000 only when
               // it is negative, so -1500 ms gives -500 and then 500 ms, or 500000000 nanoseconds
               // alongside -2 seconds.
               long millis = firstInstallTime % 1000L;
               // Seconds outside the fixed bounds clamp to Timestamp.MIN or Timestamp.MAX instead
               // of building a timestamp.
               return seconds < -31557014167219200L ? Timestamp.MIN
                       : seconds > 31556889864403199L ? Timestamp.MAX
                       : TimeFactory.timestampOf((int) ((millis + (0x3e8L & ((millis ^ 0x3e8L) & (-millis | millis)) >> 63)) * 1000000L), seconds);
            }
            case 7: {
               Object[] objArr = (Object[]) target;
               // Fails with NullPointerException on a null array before wrapping it.
               objArr.getClass();
               return new ArrayWrapper(objArr);
            }
            case 8:
               return ((LazyRequest) target).requestLazy.getValue();
            // Reads the bounds, then the orientation, chooses the config and sampling, decodes,
            // then mirrors or rotates if needed; after each read phase any error stored in
            // errorCapture.error is thrown.
            case 9: {
               DecodeRequest decodeRequest = (DecodeRequest) target;
               BitmapFactory.Options options = new BitmapFactory.Options();
               DecodeOptions decodeOptions = decodeRequest.decodeOptions;
               Session session = decodeRequest.session;
               Clock clock = session.getClock();
               ErrorCapture errorCapture = new ErrorCapture(clock);
               SourceBuffer buffer = new SourceBuffer(errorCapture);
               // With this flag set the first pass only fills outWidth, outHeight, outMimeType and
               // outConfig, and no pixels are decoded.
               options.inJustDecodeBounds = true;
               // Read the bounds through a peek so the buffered input is not consumed.
               ForwardingSource boundsPeek = new ForwardingSource(buffer);
               SourceBuffer boundsInput = new SourceBuffer(boundsPeek);
               BitmapFactory.decodeStream(new InputStreamAdapter(boundsInput), null, options);
               Exception boundsError = errorCapture.error;
               if (boundsError != null) {
                  throw boundsError;
               }
               options.inJustDecodeBounds = false;
               Paint paint = PaintHolder.paint;
               String mimeType = options.outMimeType;
               ExifMode exifMode = decodeRequest.exifMode;
               // Ordinal 0 skips EXIF, 1 reads it only for mime types in MimeTypes.supported, and
               // 2 always reads it; any other ordinal hits Errors.unreachable.
               int modeOrdinal = exifMode.ordinal();
               OrientationInfo orientationInfo;
               readOrientation: {
                  if (modeOrdinal != 0) {
                     if (modeOrdinal != 1) {
                        if (modeOrdinal != 2) {
                           Errors.unreachable();
                           return null;
                        }
                     } else if (mimeType == null || !MimeTypes.supported.contains(mimeType)) {
                        orientationInfo = OrientationInfo.NONE;
                        break readOrientation;
                     }
                     // Like the bounds pass, the EXIF reader gets its own peek over the shared
                     // buffer.
                     ForwardingSource exifPeek = new ForwardingSource(buffer);
                     SourceBuffer exifInput = new SourceBuffer(exifPeek);
                     InputStreamAdapter exifStream = new InputStreamAdapter(exifInput);
                     SourceAdapter sourceAdapter = new SourceAdapter(exifStream);
                     ExifReader exifReader = new ExifReader(sourceAdapter);
                     ExifTag flipTag = exifReader.getTag("Orientation");
                     int flipValue;
                     // A missing or non-numeric Orientation tag counts as 1, which gives neither
                     // flip nor rotation.
                     if (flipTag != null) {
                        try {
                           flipValue = flipTag.getValue(exifReader.byteOrder);
                        } catch (NumberFormatException e) {
                           flipValue = 1;
                        }
                     } else {
                        flipValue = 1;
                     }
                     // EXIF orientation values 2, 4, 5 and 7 are the mirrored ones.
                     boolean flip = flipValue == 2 || flipValue == 7 || flipValue == 4 || flipValue == 5;
                     // The same tag is read a second time for the rotation part.
                     ExifTag rotationTag = exifReader.getTag("Orientation");
                     int rotationValue;
                     if (rotationTag != null) {
                        try {
                           rotationValue = rotationTag.getValue(exifReader.byteOrder);
                        } catch (NumberFormatException e) {
                           rotationValue = 1;
                        }
                     } else {
                        rotationValue = 1;
                     }
                     int rotation;
                     // For example, 6 gives 90 degrees without a flip, 7 gives 90 with a flip, and
                     // 4 gives 180 with a flip.
                     switch (rotationValue) {
                        case 3:
                        case 4:
                           rotation = 180;
                           break;
                        case 5:
                        case 8:
                           rotation = 270;
                           break;
                        case 6:
                        case 7:
                           rotation = 90;
                           break;
                        default:
                           rotation = 0;
                           break;
                     }
                     orientationInfo = new OrientationInfo(rotation, flip);
                  } else {
                     orientationInfo = OrientationInfo.NONE;
                  }
               }
               int orientation = orientationInfo.orientation;
               boolean flipped = orientationInfo.flip;
               Exception exifError = errorCapture.error;
               if (exifError != null) {
                  throw exifError;
               }
               options.inMutable = false;
               ColorSpace colorSpace = decodeOptions.colorSpace;
               Context context = decodeOptions.context;
               ImageSize dimension = decodeOptions.dimension;
               if (colorSpace != null) {
                  options.inPreferredColorSpace = colorSpace;
               }
               options.inPremultiplied = decodeOptions.premultiplied;
               Bitmap.Config config = decodeOptions.config;
               // Orientation fixes are later drawn into a Bitmap.createBitmap copy that reuses the
               // decoded config, so a null or HARDWARE request becomes ARGB_8888.
               if ((flipped || orientation > 0) && (config == null || config == Bitmap.Config.HARDWARE)) {
                  config = Bitmap.Config.ARGB_8888;
               }
               // A JPEG at ARGB_8888 drops to RGB_565 when preferRgb565 is set.
               if (decodeOptions.preferRgb565 && config == Bitmap.Config.ARGB_8888 && Equality.equal(options.outMimeType, "image/jpeg")) {
                  config = Bitmap.Config.RGB_565;
               }
               // A source whose bounds report RGBA_F16 keeps that config unless HARDWARE was
               // chosen.
               if (options.outConfig == Bitmap.Config.RGBA_F16 && config != Bitmap.Config.HARDWARE) {
                  config = Bitmap.Config.RGBA_F16;
               }
               options.inPreferredConfig = config;
               ImageSource source = session.getSource();
               // Resources at original size are scaled by the platform from the resource density
               // to the display density, with no subsampling.
               if ((source instanceof ResourceSource) && Equality.equal(dimension, ImageSize.ORIGINAL)) {
                  options.inSampleSize = 1;
                  options.inScaled = true;
                  options.inDensity = ((ResourceSource) source).density;
                  options.inTargetDensity = context.getResources().getDisplayMetrics().densityDpi;
               } else {
                  // Zero or negative bounds take the else branches, which decode at full size
                  // without scaling.
                  int outWidth = options.outWidth;
                  if (outWidth > 0) {
                     int outHeight = options.outHeight;
                     if (outHeight > 0) {
                        int rotatedWidth;
                        if (orientation != 90 && orientation != 270) {
                           rotatedWidth = outWidth;
                        } else {
                           rotatedWidth = outHeight;
                        }
                        // From here on outWidth holds the height after rotation.
                        if (orientation != 90 && orientation != 270) {
                           outWidth = outHeight;
                        }
                        ScaleType scaleType = decodeOptions.scaleType;
                        ImageSize unspecified = ImageSize.ORIGINAL;
                        int dstWidth;
                        // ImageSize.ORIGINAL keeps the rotated source size as the target;
                        // otherwise Scaling.computeSize derives each side from the requested
                        // dimension and scale type.
                        if (Equality.equal(dimension, unspecified)) {
                           dstWidth = rotatedWidth;
                        } else {
                           dstWidth = Scaling.computeSize(dimension.width, scaleType);
                        }
                        int dstHeight;
                        if (Equality.equal(dimension, unspecified)) {
                           dstHeight = outWidth;
                        } else {
                           dstHeight = Scaling.computeSize(dimension.height, scaleType);
                        }
                        // These are per-side power-of-two shrink factors. For example, a rotated
                        // 4000x3000 source aimed at 1000x1000 gives 4000/1000=4, so 4, and
                        // 3000/1000=3, so 2.
                        int widthSample = Integer.highestOneBit(rotatedWidth / dstWidth);
                        int heightSample = Integer.highestOneBit(outWidth / dstHeight);
                        int ordinal = scaleType.ordinal();
                        int sampleSize;
                        // Ordinal 0 takes the smaller factor (2 in the example), so both sampled
                        // sides stay at least the target; ordinal 1 takes the larger factor (4).
                        if (ordinal != 0) {
                           if (ordinal != 1) {
                              Errors.unreachable();
                              return null;
                           }
                           sampleSize = Math.max(widthSample, heightSample);
                        } else {
                           sampleSize = Math.min(widthSample, heightSample);
                        }
                        // A source smaller than the target gives a factor of 0, which is clamped
                        // to 1.
                        if (sampleSize < 1) {
                           sampleSize = 1;
                        }
                        options.inSampleSize = sampleSize;
                        double sample = sampleSize;
                        // This is the scale still needed after sampling; with sample 2 in the
                        // example, width is 1000/2000=0.5 and height is 1000/1500≈0.667.
                        double widthScale = dstWidth / (rotatedWidth / sample);
                        double heightScale = dstHeight / (outWidth / sample);
                        int ordinal2 = scaleType.ordinal();
                        double scale;
                        // Ordinal 0 keeps the larger scale (0.667), so the result covers the
                        // target; ordinal 1 keeps the smaller (0.5), so it fits inside.
                        if (ordinal2 != 0) {
                           if (ordinal2 != 1) {
                              Errors.unreachable();
                              return null;
                           }
                           scale = Math.min(widthScale, heightScale);
                        } else {
                           scale = Math.max(widthScale, heightScale);
                        }
                        // When upscale is set, the scale is capped at 1.
                        if (decodeOptions.upscale && scale > 1.0d) {
                           scale = 1.0d;
                        }
                        boolean unscaled = scale == 1.0d;
                        options.inScaled = !unscaled;
                        // BitmapFactory scales by inTargetDensity over inDensity, so one side is
                        // pinned to Integer.MAX_VALUE and the other is set from the scale; for
                        // example, 0.5 gives a target density of about 1073741824.
                        if (!unscaled) {
                           if (scale > 1.0d) {
                              options.inDensity = MathUtils.roundToInt(2.147483647E9 / scale);
                              options.inTargetDensity = Integer.MAX_VALUE;
                           } else {
                              options.inDensity = Integer.MAX_VALUE;
                              options.inTargetDensity = MathUtils.roundToInt(2.147483647E9 * scale);
                           }
                        }
                     } else {
                        options.inSampleSize = 1;
                        options.inScaled = false;
                     }
                  } else {
                     options.inSampleSize = 1;
                     options.inScaled = false;
                  }
               }
               Bitmap decodeStream;
               // On any decode throwable, the buffer is closed through Closeables.closeFinally
               // with that throwable, which then propagates.
               try {
                  decodeStream = BitmapFactory.decodeStream(new InputStreamAdapter(buffer), null, options);
               } catch (Throwable decodeError) {
                  try {
                     throw decodeError;
                  } finally {
                     Closeables.closeFinally(buffer, decodeError);
                  }
               }
               // The normal path closes the buffer before the last captured-error check.
               buffer.close();
               Exception decodeFailure = errorCapture.error;
               if (decodeFailure != null) {
                  throw decodeFailure;
               }
               if (decodeStream != null) {
                  // The bitmap takes the display density before any transform.
                  decodeStream.setDensity(context.getResources().getDisplayMetrics().densityDpi);
                  if (flipped || orientation > 0) {
                     // The bitmap is mirrored, then rotated about its centre, then translated so
                     // the mapped rect's top-left returns to (0,0). For example, a 200x100 bitmap
                     // turned 90 degrees maps to left 50, top -50, so it moves by (-50, 50).
                     Matrix matrix = new Matrix();
                     float width = decodeStream.getWidth() / 2.0f;
                     float height = decodeStream.getHeight() / 2.0f;
                     if (flipped) {
                        matrix.postScale(-1.0f, 1.0f, width, height);
                     }
                     if (orientation > 0) {
                        matrix.postRotate(orientation, width, height);
                     }
                     RectF rectF = new RectF(0.0f, 0.0f, decodeStream.getWidth(), decodeStream.getHeight());
                     matrix.mapRect(rectF);
                     float left = rectF.left;
                     if (left != 0.0f || rectF.top != 0.0f) {
                        matrix.postTranslate(-left, -rectF.top);
                     }
                     Bitmap createBitmap;
                     // For 90 or 270 degrees the new bitmap swaps width and height, and a null
                     // config falls back to ARGB_8888.
                     if (orientation != 90 && orientation != 270) {
                        int width2 = decodeStream.getWidth();
                        int height2 = decodeStream.getHeight();
                        Bitmap.Config config3 = decodeStream.getConfig();
                        if (config3 == null) {
                           config3 = Bitmap.Config.ARGB_8888;
                        }
                        createBitmap = Bitmap.createBitmap(width2, height2, config3);
                     } else {
                        int height3 = decodeStream.getHeight();
                        int width3 = decodeStream.getWidth();
                        Bitmap.Config config4 = decodeStream.getConfig();
                        if (config4 == null) {
                           config4 = Bitmap.Config.ARGB_8888;
                        }
                        createBitmap = Bitmap.createBitmap(height3, width3, config4);
                     }
                     new Canvas(createBitmap).drawBitmap(decodeStream, matrix, PaintHolder.paint);
                     // The original is recycled once it has been drawn, and the transformed copy
                     // replaces it.
                     decodeStream.recycle();
                     decodeStream = createBitmap;
                  }
                  // The flag is true when the image was subsampled or density-scaled.
                  return new DecodedImage(new BitmapDrawable(context.getResources(), decodeStream), options.inSampleSize > 1 || options.inScaled);
               }
               // A null bitmap with no captured error ends in Errors.fail.
               Errors.fail("BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the input source (e.g. network, disk, or memory) as it's not encoded as a valid image format.");
               return null;
            }
            case 10:
               return (SnapshotBase) target;
            case 11: {
               // Launches an IndexedSuspendBlock with index 5 on the owner's coroutine context.
               ScopeOwner scopeOwner = (ScopeHolder) target;
               CoroutineBuilders2.launch(scopeOwner.getCoroutineContext(), null, new IndexedSuspendBlock(5, null, scopeOwner), 3);
               return UnitObject.INSTANCE;
            }
            case 12: {
               // Runs the optional onCancel callback, then returns true whether or not one was
               // set.
               CancelTokenOwner cancelTokenOwner = (CancelTokenOwner) target;
               CompletionCallback completionCallback = cancelTokenOwner.onCancel;
               if (completionCallback != null) {
                  completionCallback.invoke();
               }
               return Boolean.TRUE;
            }
            case 13:
               // ":memory:" is SQLite's name for a private in-memory database.
               return ((ContextHolder) target).openDatabase(":memory:");
            case 14:
               // Creates a new FloatState over the source, starting at 0.
               return new FloatState((ValueSource) target, 0.0f);
            case 15:
               return ((ResultSupplier) target).result();
            case 16:
               ((ManagedResource) target).close();
               return UnitObject.INSTANCE;
            // Returns the current content value, or 0 when the source or its current value is
            // null.
            case 17: {
               float value = 0.0f;
               CurrentValueSource contentSource = ((SourceOwner) target).source;
               if (contentSource != null) {
                  ContentValue contentValue = contentSource.current();
                  if (contentValue != null) {
                     value = contentValue.getValue();
                  }
               }
               return value;
            }
            case 18: {
               RestartableTask task = (RestartableTask) target;
               kotlinx.coroutines.Job job = task.job;
               // A new job is launched only when there is none or the previous one is no longer
               // active, so calls made while a job is active do nothing.
               if (job == null || !job.isActive()) {
                  task.job = CoroutineBuilders2.launch(task.scope, null, new IndexedSuspendBlock(7, null, task), 3);
               }
               return UnitObject.INSTANCE;
            }
            case 19: {
               File file = (File) target;
               // Entries are keyed by absolute path, and removal happens under
               // SharedStateHolder.LOCK.
               synchronized (SharedStateHolder.LOCK) {
                  SharedStateHolder.INSTANCES.remove(file.getAbsolutePath());
               }
               return UnitObject.INSTANCE;
            }
            case 20: {
               // Posts an UpdateEvent for DispatcherKind.Default to the holder's event sink.
               LogSummary events = ((EventHolder) target).events;
               DispatcherKind dispatcherKind = DispatcherKind.Default;
               events.onEvent(new UpdateEvent(dispatcherKind));
               return UnitObject.INSTANCE;
            }
            case 21: {
               // Each call builds a new OpenDatabase helper with an empty cache reference and
               // applies the config's write-ahead logging flag.
               SqliteOpenHelperImpl databaseConfig = (SqliteOpenHelperImpl) target;
               Ref.ObjectRef cacheHolder = new Ref.ObjectRef();
               cacheHolder.element = null;
               SQLiteOpenHelper openHelper = new OpenDatabase(databaseConfig.context, databaseConfig.databaseName, cacheHolder, databaseConfig.callback);
               openHelper.setWriteAheadLoggingEnabled(databaseConfig.walEnabled);
               return openHelper;
            }
            case 22: {
               ConnectionHandler connectionHandler = (ConnectionHandler) target;
               try {
                  // An IOException from the control frame write closes the connection with
                  // PROTOCOL_ERROR as both codes and the exception as cause.
                  connectionHandler.writer.writeControlFrame(2, 0, false);
               } catch (IOException e) {
                  ErrorCode errorCode = ErrorCode.PROTOCOL_ERROR;
                  connectionHandler.close(errorCode, errorCode, e);
               }
               return UnitObject.INSTANCE;
            }
            case 23:
               return TimeFactory.wrap(((TimeReader) target).getTime());
            case 24: {
               // "input_method" is the Context.INPUT_METHOD_SERVICE name, and getClass fails fast
               // if the service is null.
               Object systemService = ((View) ((ViewHolder) target).view).getContext().getSystemService("input_method");
               systemService.getClass();
               return (InputMethodManager) systemService;
            }
            case 25: {
               ClosableDatabase database = ((DatabaseHolder) target).database;
               // True when the database is not open or reports itself closed.
               return Boolean.valueOf(!database.isOpen() || database.isClosed());
            }
            case 26: {
               ResourceHandle resource = ((ResourceHolder) target).resource;
               // Releases the held resource only when one is set.
               if (resource != null) {
                  ResourceUtils.release(resource);
               }
               return UnitObject.INSTANCE;
            }
            case 27:
               return ((ValueStateOwner) target).getState().element;
            case 28: {
               View view = ((ViewOwner) target).view;
               // Passing false asks for an input connection that is not a full editor.
               return new BaseInputConnection(view, false);
            }
            default: {
               // Every kind not listed lands here. It returns computeOffset() plus the max size
               // when the max size exceeds the min size, and null otherwise; for example, max 10,
               // min 4 and computeOffset 3 give 13.
               OffsetRangeState scrollState = (OffsetRangeState) target;
               ReadonlyState readonlyState = scrollState.maxOffset;
               Object result = null;
               if (readonlyState.getSize() > scrollState.minOffset.getSize()) {
                  // Reading lazyState forces its value and a null check before the offset is
                  // computed.
                  scrollState.lazyState.getValue().getClass();
                  int size = readonlyState.getSize();
                  result = scrollState.computeOffset() + size;
               }
               return result;
            }
         }
      } catch (Throwable thrown) {
         // Every throwable, checked or not, is rethrown as is.
         throw rethrow(thrown);
      }
   }

   // Rethrows checked exceptions without declaring them.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The unchecked cast to T, inferred as RuntimeException at the call, lets checked exceptions
      // pass without a throws clause; the method never returns, and its return type only lets
      // callers write throw.
      throw (T) thrown;
   }
}
