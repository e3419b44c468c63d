package i5;

/** Stand-in for an internal class of Google's User Messaging Platform (consent), which is not served here: only the members app/support/CompatHolder calls. */
public class p_2 {
    public int a;
    public int b;
    public int c;
    public int d;
}
