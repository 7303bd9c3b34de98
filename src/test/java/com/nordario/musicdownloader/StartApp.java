/*
 * Runs as a JUnit test so the build tool can start it. Once the home list has rows, it writes each
 * visible text to standard output, indented by depth, and renders the whole window into a PNG.
 * Nothing is asserted beyond the wait succeeding.
 */
package com.nordario.musicdownloader;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.nordario.musicdownloader.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * Not a test: the README's start command (mvn -B test -Dtest=StartApp). Starts the music API
 * stand-in, launches the app under Robolectric, prints what the main screen shows and saves a
 * picture of it to target/main-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        // Calling api() first starts the server and sets the app's properties before the app makes
        // its first request.
        System.out.println("Music API stand-in at " + TestSupport.api().url());
        MainActivity activity = TestSupport.launch().get();
        View root = activity.getWindow().getDecorView();
        TestSupport.waitUntil("the home sections", () -> {
            // The container may not be inflated yet, so it is checked before searching inside it;
            // the wait ends once the list has an adapter with at least one row.
            RecyclerView latest = root.findViewById(R.id.latestContainer) == null ? null
                    : root.findViewById(R.id.latestContainer).findViewById(R.id.recyclerView);
            return latest != null && latest.getAdapter() != null && latest.getAdapter().getItemCount() > 0;
        });
        System.out.println("Main screen: " + activity.getTopBar().getChildCount() + " tabs");
        print(root, "");
        // NATIVE graphics mode makes draw produce real pixels; the bitmap takes the decor view's
        // laid-out size.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/main-screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved target/main-screen.png");
    }

    private static void print(View view, String indent) {
        // isShown is false when the view or any ancestor is not visible, so whole hidden subtrees
        // are skipped.
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
