package i5;

import java.util.Collections;
import java.util.Map;

/** Stand-in for an internal class of Google's User Messaging Platform (consent), which is not served here: only the members app/support/CompatHolder calls. */
public class e_2 {
    public Map a() {
        return Collections.EMPTY_MAP;
    }
}
