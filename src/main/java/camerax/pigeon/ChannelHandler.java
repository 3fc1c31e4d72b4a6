/*
 * Takes a message list whose first element is the instance identifier and dispatches on the fixed
 * index to one ApiRegistrar call. It replies with a one-element result list or a three-element
 * error list.
 */
package camerax.pigeon;

import io.flutter.plugin.common.BasicMessageChannel;
import java.util.*;

/** Channel handler; index: 0-3 ResolutionStrategy, 4-6 SystemServicesManager, 7-9 VideoCapture. */
public class ChannelHandler implements BasicMessageChannel.MessageHandler {
   private final ApiRegistrar api;
   private final int index;

   public ChannelHandler(ApiRegistrar api, int index) {
      this.api = api;
      this.index = index;
   }

   private Object call(List<?> args) throws Exception {
      // A first element that is not a Long throws ClassCastException, which onMessage turns into
      // an error reply.
      long id = (Long) args.get(0);
      switch (index) {
         case 0: api.strategy(id, args.get(1), args.get(2)); return null;
         case 1: api.highestAvailableStrategy(id); return null;
         case 2: return api.getBoundSize(id);
         case 3: return api.getFallbackRule(id);
         case 4: api.systemServicesManager(id); return null;
         case 5: api.requestCameraPermissions(id, (Boolean) args.get(1)); return null;
         case 6: return api.getTempFilePath(id, (String) args.get(1), (String) args.get(2));
         case 7: api.withOutput(id, args.get(1)); return null;
         case 8: return api.getOutput(id);
         // Every index above 8, and any negative one, falls through to here and sets the target
         // rotation.
         default: api.setTargetRotation(id, (Long) args.get(1)); return null;
      }
   }

   /** Replies [result], or [error name, message, null] when the call fails. */
   @Override
   public final void onMessage(Object message, Object reply) {
      List<Object> answer;
      try {
         // Calls with no result reply [null].
         answer = Collections.singletonList(call((List<?>) message));
      } catch (Exception e) {
         // Only Exceptions are caught; an Error propagates and no reply is sent.
         answer = Arrays.asList(e.getClass().getSimpleName(), e.getMessage(), null);
      }
      ((BasicMessageChannel.Reply) reply).reply(answer);
   }
}
