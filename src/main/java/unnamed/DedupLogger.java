package unnamed;

import java.util.HashSet;
import java.util.Set;

public class DedupLogger implements Logger {
   /**
    * Static, so every instance shares one set of seen warnings, and this class only ever adds to
    * it.
    */
   public static final Set<String> loggedMessages = new HashSet();

   @Override
   public void info(String message) {
      this.log(message, null);
   }

   @Override
   public void error(String message, Throwable throwable) {
      // Logs nothing; only the debug flag is read.
      boolean enabled = DebugConfig.enabled;
   }

   public void log(String message, Throwable throwable) {
      // Logs nothing; only the debug flag is read.
      boolean enabled = DebugConfig.enabled;
   }

   @Override
   public void warnOnce(String message, Throwable throwable) {
      // Only records the message as seen and prints nothing, so a first warning and a repeat
      // behave the same.
      if (!loggedMessages.contains(message)) {
         loggedMessages.add(message);
      }
   }

   @Override
   public void warn(String warning) {
      this.warnOnce(warning, null);
   }
}
