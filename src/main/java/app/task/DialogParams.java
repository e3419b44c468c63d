package app.task;

import app.alert.AlertParams;

/** The colour picker's dialog settings. */
public final class DialogParams {
    public final AlertParams alertParams;

    public DialogParams(AlertParams alertParams) {
        this.alertParams = alertParams;
    }
}
