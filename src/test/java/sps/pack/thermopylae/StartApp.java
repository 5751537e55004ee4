/*
 * Launches the app the way a launcher would and saves a picture of its first screen. It asks the
 * package manager for the package's launch intent, builds whichever activity that intent names,
 * and runs the main looper so posted startup work completes. It then measures, lays out and draws
 * the window at 800 by 480 pixels into a PNG under target/.
 */
package sps.pack.thermopylae;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as its host would (mvn -q test -Dtest=StartApp): the manifest's launcher intent,
 * the launcher activity, then a PNG of the landing screen under target/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        // Returns null if the manifest declares no launcher activity, which would make the next
        // line throw.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("sps.pack.thermopylae");
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        View window = activity.getWindow().getDecorView();
        // 800 by 480 pixels matches the configured qualifiers, because at mdpi one dp is one
        // pixel, so w800dp-h480dp is the same size.
        window.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY));
        window.layout(0, 0, 800, 480);
        Bitmap bitmap = Bitmap.createBitmap(800, 480, Bitmap.Config.ARGB_8888);
        // The native graphics mode set on the class lets this draw real pixels into the bitmap.
        window.draw(new Canvas(bitmap));
        // The relative path resolves against the working directory, and FileOutputStream throws if
        // target/ does not exist there.
        File png = new File("target/landing.png").getAbsoluteFile();
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value of 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Landing screen saved: " + png);
    }
}
