package a2;

/** Stand-in for an internal class of Google's User Messaging Platform (consent), which is not served here: only the members app/support/CompatHolder calls. */
public class r_2 {
    public int w;
    public int y;
    public String x;
}
