/*
 * Tests MainActivity's start-up: which bottom tabs show for a customer and for an engineer, a
 * login-gated tab, and the update prompt. visibleTabs reads the tags of the visible nav children
 * in order. A gated tab first opens LoginActivity and is selected only after MainActivity receives
 * a new intent carrying that tag. The update prompt appears when store.version differs from the
 * app's version. Each test logs in or not through AppTestCase, starts the activity, lets pending
 * work run with idle or waitUntil, then checks views, fragments and started intents.
 */
package com.bravolia.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.bravolia.AppTestCase;
import com.bravolia.R;
import com.bravolia.view.custom.dialog.UpgradeDialog;
import com.bravolia.view.fragment.NavHomeFragment;
import com.bravolia.view.fragment.NavMineFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Start: MainActivity's tabs per user type, the login-gated tab, and the update prompt. */
public class MainActivityTest extends AppTestCase {

    @Test
    public void customerSeesUserTabsAndStartsOnHome() {
        loginAs(CUSTOMER_PHONE);
        MainActivity main = start(MainActivity.class);

        assertEquals(Arrays.asList("tab_home", "tab_repair", "tab_parts", "tab_mine"), visibleTabs(main));
        assertTrue(main.findViewById(R.id.tab_home).isSelected());
        // The customer lands on the home tab, shown by NavHomeFragment.
        assertTrue(shown(main) instanceof NavHomeFragment);
    }

    @Test
    public void engineerSeesTakeAndEngineerMineTabs() {
        loginAs(ENGINEER_PHONE);
        MainActivity main = start(MainActivity.class);

        // An engineer gets the setting variants of the repair and mine tabs.
        assertEquals(Arrays.asList("tab_home", "tab_repair_setting", "tab_parts", "tab_mine_setting"), visibleTabs(main));
    }

    @Test
    public void gatedTabOpensLoginAndIsSelectedOnReturnLoggedIn() {
        // The controller is kept so a new intent can later reach this same instance; no one is
        // logged in here.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        MainActivity main = controller.get();

        main.findViewById(R.id.tab_mine).performClick();
        Intent login = nextStarted(main);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals("tab_mine", login.getStringExtra("tag"));
        // The tap only starts LoginActivity; the home fragment stays shown.
        assertTrue(shown(main) instanceof NavHomeFragment);

        // LoginViewModel starts the singleTask MainActivity again with the tag once logged in.
        loginAs(CUSTOMER_PHONE);
        // newIntent delivers the intent the way a singleTask relaunch does, and the tag extra
        // selects the mine tab.
        controller.newIntent(new Intent(main, MainActivity.class).putExtra("tag", "tab_mine"));
        idle();
        assertTrue(main.findViewById(R.id.tab_mine).isSelected());
        assertTrue(shown(main) instanceof NavMineFragment);
    }

    /** Another version on the server shows UpgradeDialog; its button opens the download URL. */
    @Test
    public void otherServerVersionShowsUpgradeDialogThatOpensTheDownload() {
        store.version = "1.0.4";
        MainActivity main = start(MainActivity.class);
        // The version check runs asynchronously, so the test waits for the dialog before
        // asserting.
        waitUntil("upgrade dialog", () -> latestDialog() instanceof UpgradeDialog);
        Dialog dialog = latestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("1.0.4", text(dialog.getWindow().getDecorView(), R.id.tv_grade_code));

        dialog.findViewById(R.id.tv_upgrade).performClick();
        Intent view = nextStarted(main);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // The opened URL is the server base URL followed by store.downloadUrl, and the tap also
        // dismisses the dialog.
        assertEquals(server.baseUrl() + store.downloadUrl, view.getDataString());
        assertFalse(dialog.isShowing());
    }

    /** Tags of the visible tabs, in order. */
    private static List<String> visibleTabs(MainActivity main) {
        ViewGroup nav = main.findViewById(R.id.nav_view);
        List<String> tags = new ArrayList<>();
        for (int i = 0; i < nav.getChildCount(); i++) {
            // Only VISIBLE children count, so tabs that are GONE or INVISIBLE for this user type
            // are left out.
            if (nav.getChildAt(i).getVisibility() == View.VISIBLE) {
                tags.add((String) nav.getChildAt(i).getTag());
            }
        }
        return tags;
    }
}
