package analytics;

/** Stand-in for an internal class of Google Analytics for Firebase (app measurement), which no served package holds under this name: only the members app/task/TaskRunner calls, nothing more than lets that code compile and run. */
public class EventNames {
    public static String[] sourceNames = new String[0];
    public static String[] targetNames = new String[0];

    public static String mapName(String name, String[] from, String[] to) {
        for (int i = 0; i < Math.min(from.length, to.length); i++) {
            if (from[i].equals(name)) {
                return to[i];
            }
        }
        return null;
    }
}
