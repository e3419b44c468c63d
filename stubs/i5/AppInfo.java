package i5;

/** Stand-in for an internal class of Google's User Messaging Platform (consent), which is not served here: only the members app/support/CompatHolder calls. */
public class AppInfo {
    public Object first;
    public Object second;
    public Object third;
}
