/*
 * Turns on edge-to-edge drawing for a window. It stops fitting system windows, makes both bars
 * transparent and picks an insets controller by API level to set bar appearance.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.Window;

public class EdgeToEdgeImpl extends EdgeToEdgeBase {
    @Override
    public void setupEdgeToEdge(SystemBarStyle statusBarStyle, SystemBarStyle navigationBarStyle, Window window, View view, boolean flag, boolean flag1) {
        // These getClass calls throw NullPointerException on a null argument before the window is
        // changed.
        statusBarStyle.getClass();
        navigationBarStyle.getClass();
        window.getClass();
        view.getClass();
        WindowFits.setFitsSystemWindows(window, false);
        window.setStatusBarColor(0);
        window.setNavigationBarColor(0);
        WindowTweaks.prepareStatusBar(window);
        WindowTweaks.prepareNavigationBar(window);

        int sdkInt = Build.VERSION.SDK_INT;
        InsetsAppearanceController controller;
        // API 35 and up, API 30 to 34, and anything older each get their own controller class.
        if (sdkInt >= 35) {
            controller = new InsetsControllerApi35(window);
        } else if (sdkInt >= 30) {
            controller = new InsetsControllerApi30(window);
        } else {
            controller = new InsetsControllerLegacy(window);
        }

        // Both flags are inverted: passing true turns the light appearance off for that bar.
        controller.setLightStatusBars(!flag);
        controller.setLightNavigationBars(!flag1);

    }
}
