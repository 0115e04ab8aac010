package com.example.hmm.iaskmev2;

import android.content.Intent;

import com.example.hmm.iaskmev2.activity_askme.Activity_splash;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * The start (README): the replacement server on a free loopback port, the launcher activity as Android starts it,
 * then the user's steps from the file named by -Dsteps, one a line: "type <view-id> <text>",
 * "click <view-id or visible text>", "back", "wait". After each step it prints the activity on top, its visible
 * views, any dialog and the latest toast. Not picked up by "mvn test" (its name does not end in Test).
 */
@RunWith(RobolectricTestRunner.class)
public class StartRun {

    @Test
    public void run() throws Exception {
        AppDriver app = new AppDriver().installBrowser();
        System.out.println("server: " + app.server.url());
        app.start(Activity_splash.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
        app.settle(3000);
        show(app, "start");
        String steps = System.getProperty("steps", "");
        for (String line : steps.isEmpty() ? new String[0]
                : new String(Files.readAllBytes(Paths.get(steps)), StandardCharsets.UTF_8).split("\n")) {
            String[] w = line.trim().split(" ", 3);
            try {
                switch (w[0]) {
                    case "type": app.type(w[1], w.length > 2 ? w[2] : ""); break;
                    case "click": app.click(line.trim().substring(6)); break;
                    case "back": app.backKey(); break;
                    case "wait": app.settle(3000); break;
                    default: continue;
                }
            } catch (AssertionError | RuntimeException e) {
                System.out.println("  step failed: " + e);
            }
            app.settle(1500);
            show(app, line.trim());
        }
    }

    private static void show(AppDriver app, String step) {
        StringBuilder b = new StringBuilder("== " + step + " -> " + app.describe() + "\n");
        if (app.dialog() != null) {
            b.append(" dialog:\n");
            app.dump(app.dialog().getWindow().getDecorView(), b, true);
        }
        if (app.top() != null) {
            b.append(" screen:\n");
            app.dump(app.top().getWindow().getDecorView(), b, true);
        }
        b.append(" toast: ").append(app.toast());
        System.out.println(b);
    }
}
