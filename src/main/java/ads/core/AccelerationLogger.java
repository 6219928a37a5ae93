/*
 * Builds and logs acceleration analytics events. The constructor snapshots Build device fields and
 * four settings from a SystemInfoSource. createBaseEvent stamps each event with a timestamp, that
 * device info, the settings and GPU info, which is looked up once and cached in a static field
 * shared by every instance. logInfraError maps error codes 1 and 2 to error events. sendEvent
 * wraps an event, plus optional input data, into a payload for the logger.
 */
package ads.core;

import acceleration.AccelerationHook;
import acceleration.AccelerationInput;
import acceleration.ErrorInfo;
import acceleration.InputData;
import acceleration.SystemInfoSource;
import android.os.Build;
import android.os.SystemClock;
import android.util.Log;
import clock.Clock;
import com.google.android.gms.internal.mlkit_common.zzpz;
import events.EventBuilder;
import gpu.GpuInfoBuilder;
import ink.InkInput;
import metrics.DeviceInfo;
import settings.SettingsBuilder;

public final class AccelerationLogger implements AccelerationHook {
   public static GpuInfoHolder gpuInfo;
   public static final Object GPU_INFO_LOCK = new Object();
   public final zzpz logger;
   public final DeviceInfoHolder deviceInfo;
   public final Settings settings;

   public AccelerationLogger(SystemInfoSource source, Clock clock, byte[] bytes) {
      zzpz eventLogger = AdsLog.getSingleton("acceleration");
      this.logger = eventLogger;
      DeviceInfo info = new DeviceInfo();
      info.sdkVersion = Build.VERSION.SDK_INT;
      info.id = Build.ID;
      info.brand = Build.BRAND;
      info.device = Build.DEVICE;
      info.hardware = Build.HARDWARE;
      info.manufacturer = Build.MANUFACTURER;
      info.model = Build.MODEL;
      info.product = Build.PRODUCT;

      this.deviceInfo = new DeviceInfoHolder(info);
      SettingsBuilder builder = new SettingsBuilder(5);
      builder.first = source.getFirst();
      builder.second = source.getSecond();
      builder.third = source.getThird();
      builder.fourth = source.getFourth();
      this.settings = new Settings(builder);
   }

   public final void logInfraError(ErrorInfo error) {
      logDebug("MlKitAccLogger", "logAccelerationInfraError", error);
      // Code 1 becomes CANNOT_ACCESS_STORAGE with no details. Code 2 becomes
      // CANNOT_GET_SYSTEM_INFO with OPEN_GL details carrying error.detail. Any other code writes
      // only the debug line and sends nothing.
      int type = error.code;
      AccelerationEvent event;
      if (type == 1) {
         BaseEvent baseEvt = this.createBaseEvent();
         baseEvt.errorCode = ErrorCode.CANNOT_ACCESS_STORAGE;
         event = AccelerationEvent.of(new BaseEventWrapper(baseEvt));
      } else {
         if (type != 2) {
            return;
         }

         BaseEvent baseEvt = this.createBaseEvent();
         baseEvt.errorCode = ErrorCode.CANNOT_GET_SYSTEM_INFO;
         androidx.appcompat.widget.b0_2 details = new androidx.appcompat.widget.b0_2(19);
         details.t = ErrorSource.OPEN_GL;
         details.u = error.detail;
         baseEvt.errorDetails = AccelerationEvent.of(new ErrorDetailsWrapper(details));
         event = AccelerationEvent.of(new BaseEventWrapper(baseEvt));
      }

      this.sendEvent(null, event);
   }

   /**
    * Synchronized on the instance; the GPU lookup is also guarded by a static lock because the
    * cache is shared across instances.
    */
   public final synchronized BaseEvent createBaseEvent() {
      BaseEvent baseEvt = new BaseEvent();
      // Dividing elapsedRealtimeNanos by 1000 gives microseconds since boot, so 5,000,000,000 ns
      // becomes 5,000,000.
      baseEvt.timestamp = SystemClock.elapsedRealtimeNanos() / 1000L;
      baseEvt.deviceInfo = this.deviceInfo;
      GpuInfoHolder holder;
      synchronized (GPU_INFO_LOCK) {
         // The lookup runs only while gpuInfo is null. Success stores the GPU details and failure
         // stores an empty holder, so later calls reuse whichever was stored.
         if (gpuInfo == null) {
            Exception failure = null;
            try {
               GpuLoader loader = GpuInfoProvider.LOADER;
               GpuInfo info = GpuInfoProvider.getGpuInfo();
               GpuInfoBuilder builder = new GpuInfoBuilder(23);
               builder.renderer = ((GpuInfoData) info).renderer;
               builder.vendor = ((GpuInfoData) info).vendor;
               builder.version = ((GpuInfoData) info).version;
               gpuInfo = new GpuInfoHolder(builder);
            } catch (EglException e) {
               failure = e;
            } catch (RuntimeException e) {
               failure = e;
            }

            if (failure != null) {
               // An empty holder is stored first so the nested createBaseEvent() below does not retry the lookup
               GpuInfoBuilder emptyBuilder = new GpuInfoBuilder(23);
               gpuInfo = new GpuInfoHolder(emptyBuilder);
               logDebug("MlKitAccLogger", "Failed to get GpuInfo", failure);
               // An EglException supplies its own error code; any other RuntimeException is
               // reported as -1.
               int errorCode = failure instanceof EglException ? ((EglException) failure).errorCode : -1;
               // The nested call re-enters both locks, which Java monitors allow on the same
               // thread. It finds gpuInfo already set, so this error event carries the empty GPU
               // holder.
               BaseEvent errorEvt = this.createBaseEvent();
               errorEvt.errorCode = ErrorCode.CANNOT_GET_SYSTEM_INFO;
               androidx.appcompat.widget.b0_2 details = new androidx.appcompat.widget.b0_2(19);
               details.t = ErrorSource.OPEN_GL;
               details.u = errorCode;
               errorEvt.errorDetails = AccelerationEvent.of(new ErrorDetailsWrapper(details));
               this.sendEvent(null, AccelerationEvent.of(new BaseEventWrapper(errorEvt)));
            }
         }
         // Read inside the lock so each event gets a fully assigned holder.
         holder = gpuInfo;
      }

      baseEvt.gpuInfo = holder;
      baseEvt.settings = this.settings;
      return baseEvt;
   }

   public final void sendEvent(AccelerationInput input, AccelerationEvent event) {
      EventBuilder builder = new EventBuilder(3);
      // Input, when present, is cast to InkInput and its data is placed in an input data
      // payload. Null input, as passed by logInfraError, leaves the payload unset.
      if (input != null) {
         InkInput inkInput = (InkInput) input;
         InputData chain = new InputData();
         chain.data = inkInput.getData();
         builder.payload = new EventPayload(chain);
      }
      builder.event = event;
      zzpz eventLogger = this.logger;
      // Every event goes to the PIPELINE_ACCELERATION_ANALYTICS category; the logger adds its own
      // app and library version details.
      eventLogger.zzd(CloudLogPayload.of(builder), EventCategory.PIPELINE_ACCELERATION_ANALYTICS);
   }

   public static void logDebug(String tag, String message, Throwable error) {
      // The fixed tag is checked and used regardless of the tag argument; level 3 is Log.DEBUG.
      if (Log.isLoggable("MlKitAccLogger", 3)) {
         Log.d("MlKitAccLogger", message, error);
      }
   }
}
