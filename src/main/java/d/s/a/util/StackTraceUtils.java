/*
 * Renders a throwable and its chain of causes as one string, starting with the deepest cause and
 * then each wrapping exception prefixed with " Caused by: ". getStackTraceLines cuts each trace
 * down to its own frame lines. removeCommonFrames then drops from each inner trace the frames it
 * shares with its wrapper, so only the outermost exception keeps its full frame list. A null
 * throwable fails with an index error.
 */
package d.s.a.util;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

/**
 * 异常日志
 */
public class StackTraceUtils {

    public static final String lineSeparator = System.getProperty("line.separator");

    /**
     * getFullStackTrace
     *
     * @param throwable
     * @return
     */
    public static String getFullStackTrace(Throwable throwable) {
        List<Throwable> exceptions = new ArrayList<Throwable>();
        Throwable nextThrowable = throwable;
        // Stops on a repeated throwable, so a cyclic cause chain ends instead of looping.
        while (nextThrowable != null && !exceptions.contains(nextThrowable)) {
            exceptions.add(nextThrowable);
            nextThrowable = nextThrowable.getCause();
        }

        int length = exceptions.size();
        List<String> elements = new ArrayList<String>();
        int idx = length;
        // Starts at the deepest cause; each pass trims the current trace against the next outer
        // one before printing it.
        List<String> curStack = getStackTraceLines(exceptions.get(length - 1));
        while (--idx >= 0) {
            List<String> nextStack;
            if (idx != 0) {
                nextStack = getStackTraceLines(exceptions.get(idx - 1));
                removeCommonFrames(curStack, nextStack);
            } else {
                nextStack = curStack;
            }
            if (idx == length - 1) {
                elements.add(exceptions.get(idx).toString());
            } else {
                elements.add(" Caused by: " + exceptions.get(idx).toString());
            }
            elements.addAll(curStack);
            curStack = nextStack;
        }

        StringBuilder sb = new StringBuilder();
        for (String element : elements) {
            sb.append(element).append(lineSeparator);
        }
        return sb.toString();
    }

    /**
     * getStackTraceLines
     *
     * @param throwable
     * @return
     */
    public static List<String> getStackTraceLines(Throwable throwable) {
        StringWriter writer = new StringWriter();
        PrintWriter pw = new PrintWriter(writer, true);
        throwable.printStackTrace(pw);
        String stackTrace = writer.toString();
        // StringTokenizer splits on any of the separator's characters, so empty lines are skipped.
        StringTokenizer st = new StringTokenizer(stackTrace, lineSeparator);
        List<String> lines = new ArrayList<String>();
        boolean foundAt = false;
        while (st.hasMoreTokens()) {
            String next = st.nextToken();
            int i = next.indexOf("at");
            // A line counts as a frame when only whitespace comes before its first "at"; the first
            // non-frame line after frames have begun, such as a Caused by header or "... n more",
            // ends the scan.
            if (i != -1 && next.substring(0, i).trim().isEmpty()) {
                lines.add(next);
                foundAt = true;
            } else if (foundAt) {
                break;
            }
        }
        return lines;
    }

    /**
     * removeCommonFrames
     *
     * @param causedTrace
     * @param wrapperTrace
     */
    public static void removeCommonFrames(List<String> causedTrace,
                                          List<String> wrapperTrace) {
        int causedIdx = causedTrace.size() - 1;
        int wrapperIdx = wrapperTrace.size() - 1;
        // Walks both lists from their ends in step and removes each matching inner line, e.g. [a,
        // b, c] against [x, b, c] leaves [a].
        for (; causedIdx >= 0 && wrapperIdx >= 0; causedIdx--, wrapperIdx--) {
            String causedLine = causedTrace.get(causedIdx);
            String wrapperLine = wrapperTrace.get(wrapperIdx);
            if (causedLine.equals(wrapperLine)) {
                causedTrace.remove(causedIdx);
            }
        }
    }
}
