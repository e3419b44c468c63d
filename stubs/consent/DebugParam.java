// Stand-in for a User Messaging Platform (UMP consent SDK) internal, not served, that the first commit's
// consent.ConsentController names (UMP's own consent-form machinery). Called members only.
package consent;

public enum DebugParam {
    DEBUG_PARAM_UNKNOWN, ALWAYS_SHOW, GEO_OVERRIDE_EEA, GEO_OVERRIDE_REGULATED_US_STATE, GEO_OVERRIDE_OTHER, GEO_OVERRIDE_NON_EEA,
    PREVIEWING_DEBUG_MESSAGES
}
