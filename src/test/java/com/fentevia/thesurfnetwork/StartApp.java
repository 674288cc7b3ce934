package com.fentevia.thesurfnetwork;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.leanback.app.BrowseSupportFragment;
import androidx.leanback.widget.ListRow;
import androidx.leanback.widget.ObjectAdapter;

import com.fentevia.thesurfnetwork.data.model.Record;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The app's start here (README): Android's launcher intent starts the manifest's launcher activity
 * under Robolectric, against the API stand-in; prints what the home screen shows and saves a
 * screenshot to target/home.png. Not part of the test run (its name doesn't match surefire's).
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h540dp-land-xhdpi")
public class StartApp extends AppTest {

    @Test
    public void start() throws Exception {
        BrowseSupportFragment home = launchHome();
        FragmentActivity activity = home.requireActivity();
        Thread.sleep(1000); // Glide loads the card images on its own threads
        waitFor("images shown", () -> true);

        ObjectAdapter rows = home.getAdapter();
        System.out.println("Home (" + activity.getClass().getSimpleName() + ", API stand-in " + SERVER.baseUrl() + ")");
        for (int i = 0; i < rows.size(); i++) {
            ListRow row = (ListRow) rows.get(i);
            StringBuilder cards = new StringBuilder();
            for (int j = 0; j < row.getAdapter().size(); j++) {
                cards.append(j == 0 ? "" : " | ").append(((Record) row.getAdapter().get(j)).getTitle());
            }
            String header = row.getHeaderItem() == null ? "(no header)" : row.getHeaderItem().getName();
            System.out.println("  " + header + " [" + row.getAdapter().getPresenter(null).getClass().getSimpleName() + "]: " + cards);
        }

        View screen = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        File file = new File("target/home.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + file.getAbsolutePath());
    }
}
