/*
 * Location client built on GmsClient, using a shared API descriptor created once in the static
 * block. getCurrentLocation validates the priority, builds one location request and submits it
 * through doWrite. When a cancellation token is supplied, the returned task comes from a
 * SessionEventSink fed by a listener on the submitted task.
 */
package app.launcher;

import android.content.Context;
import android.os.WorkSource;

public final class FusedLocationClientWrapper extends GmsClient implements LocationClient {
   public static final CacheOwner API;

   static {
      CategoryConverter converter = new CategoryConverter();
      API = new CacheOwner("LocationServices.API", new ClientKey(1), converter);
   }

   public FusedLocationClientWrapper(Context context) {
      super(context, API, CacheRequest.type, ApiOptions.LOW);
   }

   public FusedLocationClientWrapper(ActivityHost activity) {
      super(activity, API, ApiOptions.LOW);
   }

   public final Task getCurrentLocation(int priority, SubMenuBuilder cancellationToken) {
      CacheWarmer.checkPriority(priority);
      LocationRequestImpl request = new LocationRequestImpl(60000L, 0, priority, Long.MAX_VALUE, false, 0, null, new WorkSource(null), null);
      if (cancellationToken != null) {
         // A token that is already cancelled is rejected before anything is submitted.
         CacheWarmer.checkArgument("cancellationToken may not be already canceled", !((Task) cancellationToken.token).isCancellationRequested());
      }

      TaskBuilder builder = new TaskBuilder();
      builder.runnable = new IconQueue(request, 6, cancellationToken);
      builder.featureId = 2415;
      Task task = doWrite(0, builder.build());
      if (cancellationToken != null) {
         SessionEventSink source = new SessionEventSink(cancellationToken);
         ListenerAdapter adapter = new ListenerAdapter(source);
         task.addListener(Priorities.HIGH, adapter);
         // With a token, the caller gets the sink's task in place of the one doWrite returned.
         task = source.token;
      }

      return task;
   }
}
