package com.bravolia;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import com.bravolia.view.activity.MainActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * The start for a person (README): the backend replacement in-process, MyApplication and
 * MainActivity under Robolectric on a 1080x1920 screen; prints the texts the main screen shows and
 * writes its picture to target/main-screen.png. Not a test: surefire runs it only when named.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class StartApp extends AppTestCase {

    @Test
    public void start() throws IOException {
        System.out.println("Backend replacement at " + server.baseUrl());
        MainActivity main = start(MainActivity.class);
        View decor = main.getWindow().getDecorView();
        // the home feed has arrived once its featured parts (tag 4) show
        String featured = store.fittings.stream().filter(f -> f.tags.contains(4)).findFirst().get().name;
        waitUntil("the home feed", () -> visibleTexts(decor).contains(featured));
        waitUntil("the banner's picture", () -> {
            ViewPager banner = pager(main.findViewById(R.id.banner));
            return banner.getChildCount() > 0 && ((ImageView) banner.getChildAt(0)).getDrawable() != null;
        });

        System.out.println("Main screen shows:");
        for (String text : visibleTexts(decor)) {
            System.out.println("  " + text);
        }

        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File png = new File(System.getProperty("buildDir", "target"), "main-screen.png");
        try (OutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture: " + png.getAbsolutePath());
    }
}
