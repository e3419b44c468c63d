/*
 * Handles a dialog button press in one of three ways, chosen by kind. Kind 0 posts a
 * ConfigChangedEvent(0) on a ColorPanelController's eventBus, and kind 1 does the same on a
 * SettingsPanel2. Any other kind treats the target as a Main5Activity and opens an app details web
 * page with a VIEW intent.
 */
package app.settings;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.garverio.volumnbutton.activity.Main5Activity;

import app.monetization.ConfigChangedEvent;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final Object target;
    public final int kind;

    /**
     * The target's type must match the kind, otherwise onClick throws a ClassCastException.
     */
    public DialogClickListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int kind = this.kind;
        Object obj = this.target;
        switch (kind) {
            case 0:
                ((ColorPanelController) obj).eventBus.invoke(new ConfigChangedEvent(0));
                return;
            case 1:
                ((SettingsPanel2) obj).eventBus.invoke(new ConfigChangedEvent(0));
                return;
            default:
                Context context = (Main5Activity) obj;
                // If startActivity fails, for example because no app can handle the VIEW intent,
                // the stack trace is printed and the click ends quietly.
                try {
                    context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=com.garverio.volumnbutton")));
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
        }
    }
}
