package com.example.hmm.iaskmev2;

// TEMPORARY (helper j16): StartRun's loop plus a "crm" step that starts GpsAndCrmActivity as the unattached
// fragment_company_demo's GPS tile would. To be deleted by j16 before the report.

import android.content.Intent;

import com.example.hmm.iaskmev2.activity_askme.Activity_splash;
import com.example.hmm.iaskmev2.activity_askme.GpsAndCrmActivity;
import com.example.hmm.iaskmev2.activity_askme.MainActivity_fragment_demo_view;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

@RunWith(RobolectricTestRunner.class)
public class CrmStartJ16 {

    @Test
    public void run() throws Exception {
        AppDriver app = new AppDriver();
        app.start(Activity_splash.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
        app.settle(3000);
        for (String line : new String(Files.readAllBytes(Paths.get(System.getProperty("steps"))), StandardCharsets.UTF_8).split("\n")) {
            String[] w = line.trim().split(" ", 3);
            try {
                switch (w[0]) {
                    case "type": app.type(w[1], w.length > 2 ? w[2] : ""); break;
                    case "click": app.click(line.trim().substring(6)); break;
                    case "back": app.back(); break;
                    case "backkey": app.backKey(); break;
                    case "choose": app.choose(w[1], w[2]); break;
                    case "drag": app.drag(w[1], Float.parseFloat(w[2])); break;
                    case "wait": app.settle(3000); break;
                    case "crm": {
                        MainActivity_fragment_demo_view main = (MainActivity_fragment_demo_view) app.top();
                        Intent it = new Intent(main, GpsAndCrmActivity.class);
                        it.putExtra("mUserId", main.getUserId_2());
                        it.putExtra("mUsername", main.getUsername());
                        app.start(GpsAndCrmActivity.class, it);
                        break;
                    }
                    default: continue;
                }
            } catch (AssertionError | RuntimeException e) {
                System.out.println("  step failed: " + e);
            }
            app.settle(1500);
            StringBuilder b = new StringBuilder("== " + line.trim() + " -> " + app.describe() + "\n");
            if (app.dialog() != null) { b.append(" dialog:\n"); app.dump(app.dialog().getWindow().getDecorView(), b, true); }
            if (app.top() != null) { b.append(" screen:\n"); app.dump(app.top().getWindow().getDecorView(), b, true); }
            b.append(" toast: ").append(app.toast());
            System.out.println(b);
        }
        app.stop();
    }
}
