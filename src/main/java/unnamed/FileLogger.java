/*
 * Appends comma-joined lines to one log file in a configured directory, each line starting with a
 * configured prefix. setConfig must run first, because appendLines writes nothing while the file
 * name or prefix is empty. log and logThrowable wrap a single string or a stack trace in a list
 * and hand it to appendLines. Every method locks on the class, and exceptions from creating or
 * writing the file are swallowed.
 */
package unnamed;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

public final class FileLogger {
    public static String prefix = "";
    public static String logDir = "";
    public static String logFileName = "";

    public static synchronized void appendLines(List<String> list) {
        synchronized (FileLogger.class) {
            if (!(StringUtils.isEmpty(logFileName) || StringUtils.isEmpty(prefix))) {
                StringBuffer stringBuffer = new StringBuffer();
                stringBuffer.append(prefix);
                // Each entry follows a comma, so prefix P with entries a and b gives the line "P,
                // a, b".
                for (String str : list) {
                    stringBuffer.append(", " + str);
                }
                stringBuffer.append("\n");
                try {
                    File dir = new File(logDir);
                    if (!dir.exists()) {
                        dir.mkdirs();
                    }
                    File logFile = new File(logDir, logFileName);
                    if (!logFile.exists()) {
                        logFile.createNewFile();
                    }
                    // Example: a 51000-byte file plus a 300-character line passes 51200, so the
                    // file is rewritten to hold only the new line. The new line is measured in
                    // characters, not encoded bytes.
                    long length = logFile.length();
                    // Append while the file stays within 50 KB, otherwise start it over
                    // The writer is closed even when the write or flush throws.
                    try (FileWriter fileWriter = length + stringBuffer.length() <= 51200 ? new FileWriter(logFile, true) : new FileWriter(logFile)) {
                        fileWriter.write(stringBuffer.toString());
                        fileWriter.flush();
                    }
                } catch (Exception unused) {
                }
            }
        }
    }

    public static synchronized void logThrowable(Throwable th) {
        synchronized (FileLogger.class) {
            String text = "";
            // A null throwable still writes a line, with an empty entry after the prefix.
            if (th != null) {
                StringWriter stringWriter = new StringWriter();
                th.printStackTrace(new PrintWriter(stringWriter));
                text = stringWriter.toString();
            }
            List<String> arrayList = new ArrayList<>();
            arrayList.add(text);
            appendLines(arrayList);
        }
    }

    public static synchronized void log(String str) {
        synchronized (FileLogger.class) {
            List<String> arrayList = new ArrayList<>();
            arrayList.add(str);
            appendLines(arrayList);
        }
    }

    public static synchronized void setConfig(String dir, String fileName, String linePrefix) {
        synchronized (FileLogger.class) {
            logDir = dir;
            logFileName = fileName;
            prefix = linePrefix;
        }
    }
}
