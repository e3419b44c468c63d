package base;

import android.app.Application;

/** The application base class that MyApp extends. */
public class BaseApplication extends Application {
}
