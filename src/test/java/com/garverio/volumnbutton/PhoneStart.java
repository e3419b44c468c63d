/*
 * Asks the package manager for the launcher activity instead of naming a class, builds it through
 * its lifecycle, and lets six seconds of main-looper timers run. printTexts then walks the
 * window's view tree, and the tree of the newest dialog if one is still showing. The root view is
 * then drawn into a bitmap, and NATIVE graphics mode makes that drawing produce real pixels.
 */
package com.garverio.volumnbutton;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.test.core.app.ApplicationProvider;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The README's start: the phone starts the Application, then the manifest's MAIN/LAUNCHER activity. Prints the
 * texts the screen shows and saves it as target/screen.png. Run with: mvn -B test -Dtest=PhoneStart
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhoneStart {
    @Test
    public void start() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        System.out.println("Application: " + app.getClass().getName());
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        // Takes the first match; if no launcher activity is declared, get(0) throws and the test
        // fails.
        ResolveInfo launcher = app.getPackageManager().queryIntentActivities(main, 0).get(0);
        String name = launcher.activityInfo.name;
        Class<? extends Activity> type = Class.forName(name).asSubclass(Activity.class);
        // visible() attaches the window so the decor view is laid out; a zero width or height
        // would make createBitmap below throw.
        Activity activity = Robolectric.buildActivity(type, main.setClassName(app, name)).setup().visible().get();
        // Let the start-up timers run (the loading shimmer is removed after its timeout).
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
        View root = activity.getWindow().getDecorView().getRootView();
        printTexts(root);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("DIALOG:");
            printTexts(dialog.getWindow().getDecorView());
        }
        Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(shot));
        // The path is relative to the working directory, so the target directory must already
        // exist, as it does under Maven.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved target/screen.png (" + root.getWidth() + "x" + root.getHeight() + ") of " + name);
    }

    /**
     * Walks depth-first, parent before children; a view that is not VISIBLE is skipped with its
     * whole subtree, and empty texts are not printed.
     */
    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("TEXT: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) printTexts(group.getChildAt(i));
        }
    }
}
