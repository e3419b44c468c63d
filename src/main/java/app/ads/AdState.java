/*
 * States of the shared ad cycle held in AdManager.state, starting at START.
 */
package app.ads;

public enum AdState {
    START,
    LOADING,
    LOADED_ADMOB,
    LOADED_META,
    SHOWING
}
