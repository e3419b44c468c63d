package com.google.android.datatransport.cct;

/** Stand-in for a library internal that app/support/SwitchableHolder (a merged holder of the first commit) touches in a library branch; no served package holds it under this name. Called members only. (datatransport: the Clearcut backend factory) */
public class CctBackendFactory {
}
