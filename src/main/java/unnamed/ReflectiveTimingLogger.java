/*
 * Timer with a lazily created shared instance whose reset and dumpToLog reach the superclass's
 * private mTag, mLabel, mSplits, mSplitLabels and mDisabled fields through Reflection. dumpToLog
 * output depends on reset having cleared mDisabled and seeded the first split.
 */
package unnamed;

import android.util.Log;
import android.util.TimingLogger;

import java.util.ArrayList;

/**
 * TimingLogger subclass that reads and writes its superclass's private fields through Reflection.
 * When the static enabled flag is off, dumpToLog does nothing and reset only calls super; when it
 * is on, dumpToLog writes the splits to the log under the logger's tag.
 */
public class ReflectiveTimingLogger extends TimingLogger {

  /**
   * Volatile so the double-checked locking in getInstance never hands another thread a partly
   * built instance.
   */
  public static volatile ReflectiveTimingLogger instance;

  public static ReflectiveTimingLogger getInstance() {
    if (instance == null) {
      synchronized (ReflectiveTimingLogger.class) {
        if (instance == null) {
          instance = new ReflectiveTimingLogger();
        }
      }
    }
    return instance;
  }

  /**
   * Static switch shared by every instance, read by both overridden methods on each call.
   */
  public static boolean enabled;

  public ReflectiveTimingLogger() {
    super("TimeLogger", "TimeLogger");
  }

  @Override
  public void dumpToLog() {
    if (enabled) {
      final String mTag = (String) Reflection.getFieldValue(this, "mTag");
      final String mLabel = (String) Reflection.getFieldValue(this, "mLabel");
      final ArrayList<Long> mSplits = (ArrayList<Long>) Reflection.getFieldValue(this, "mSplits");
      final ArrayList<String> mSplitLabels = (ArrayList<String>) Reflection.getFieldValue(this, "mSplitLabels");
      final boolean mDisabled = (boolean) Reflection.getFieldValue(this, "mDisabled");
      // Stays silent while the superclass flag is set, even when enabled; reset clears that flag.
      if (mDisabled) {
        return;
      }

      final StringBuilder stringBuilder = new StringBuilder(mLabel + ": begin");

      // Each line reports the gap from the previous split: for splits 100, 130, 175 the lines show
      // 30 ms and 45 ms with the labels of splits 1 and 2, and the end line shows 75 ms. The label
      // of split 0 is never printed.
      long first = mSplits.get(0);
      long next = first;
      for (int i = 1; i < mSplits.size(); i++) {
        next = mSplits.get(i);
        final String splitLabel = mSplitLabels.get(i);
        final long prev = mSplits.get(i - 1);

        stringBuilder.append("\n\t" + mLabel + ":      " + (next - prev) + " ms, " + splitLabel);

      }
      stringBuilder.append("\n\t" + mLabel + ": end, " + (next - first) + " ms");
      Log.d(mTag, stringBuilder.toString());
    }
  }

  @Override
  public void reset() {
    // super.reset runs first so the flag and list changes below override whatever it set.
    super.reset();
    if (enabled) {
      Reflection.setFieldValue(this, "mDisabled", false);
      ArrayList<Long> mSplits = (ArrayList<Long>) Reflection.getFieldValue(this, "mSplits");
      ArrayList<String> mSplitLabels = (ArrayList<String>) Reflection.getFieldValue(this, "mSplitLabels");
      if (mSplits == null) {
        mSplits = new ArrayList<Long>();
        mSplitLabels = new ArrayList<String>();
        Reflection.setFieldValue(this, "mSplits", mSplits);
        Reflection.setFieldValue(this, "mSplitLabels", mSplitLabels);
      } else {
        mSplits.clear();
        mSplitLabels.clear();
      }
      // Records the start time as split 0, the base that dumpToLog measures from.
      this.addSplit(null);
    }
  }
}
