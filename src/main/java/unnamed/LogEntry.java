/*
 * Holds seven text parts and renders them as one log line, prefixed by the current local time in
 * the yyyyMMddHHmmssSSS pattern.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public final class LogEntry {
   /**
    * The fields are mutable and are read on each toString call, so later changes show in the next
    * rendered line.
    */
   public String logPart1;
   public String logPart2;
   public String logPart3;
   public String logPart4;
   public String logPart5;
   public String logPart6;
   public String logPart7;

   public LogEntry(String logPart1, String logPart2, String logPart3, String logPart4, String logPart5, String logPart6, String logPart7) {
      this.logPart1 = logPart1;
      this.logPart2 = logPart2;
      this.logPart3 = logPart3;
      this.logPart4 = logPart4;
      this.logPart5 = logPart5;
      this.logPart6 = logPart6;
      this.logPart7 = logPart7;
   }

   // Comma-separated line; the last three parts are cut to 20 characters.
   @Override
   public final String toString() {
      // A fresh formatter on each call avoids sharing a SimpleDateFormat, which is not
      // thread-safe.
      SimpleDateFormat df = new SimpleDateFormat("yyyyMMddHHmmssSSS");
      // Parts 1 to 4 are appended whole; a null part shows as the text null because of string
      // concatenation.
      StringBuffer sb = (new StringBuffer(df.format(Calendar.getInstance().getTime()))).append("," + this.logPart1).append("," + this.logPart2).append("," + this.logPart3).append("," + this.logPart4);
      String part;
      StringBuilder builder;
      // A value of exactly 20 characters takes the substring branch with the same result. For
      // example, a 25-character value keeps its first 20, and a 12-character value stays whole. A
      // part that StringHelper.isEmpty reports as empty skips the cut, so a null appends as null.
      if (!StringHelper.isEmpty(this.logPart5) && this.logPart5.length() >= 20) {
         builder = new StringBuilder();
         part = this.logPart5.substring(0, 20);
      } else {
         builder = new StringBuilder();
         part = this.logPart5;
      }

      // The comma after part 5 is written here, so the next block appends part 6 directly.
      sb.append(",").append(builder.append(part).toString()).append(",");
      if (!StringHelper.isEmpty(this.logPart6) && this.logPart6.length() >= 20) {
         builder = new StringBuilder();
         part = this.logPart6.substring(0, 20);
      } else {
         builder = new StringBuilder();
         part = this.logPart6;
      }

      sb.append(builder.append(part).toString()).append(",");
      if (!StringHelper.isEmpty(this.logPart7) && this.logPart7.length() >= 20) {
         builder = new StringBuilder();
         part = this.logPart7.substring(0, 20);
      } else {
         builder = new StringBuilder();
         part = this.logPart7;
      }

      // No comma follows part 7, so the line ends with that field.
      part = sb.append(builder.append(part).toString()).toString();
      return part;
   }
}
