package consent;

/** Stand-in for a library internal that app/support/TagDispatcher (a merged holder of the first commit) touches in a library branch; no served package holds it under this name. Called members only. (UMP: the consent settings source) */
public class ConsentInfo {
    public Object create() {
        return new ConsentSettings();
    }
}
