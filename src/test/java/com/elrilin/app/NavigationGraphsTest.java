package com.elrilin.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.fragment.FragmentNavigator;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The navigation graphs the activities inflate or their host layouts name load, each with its start destination. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class NavigationGraphsTest {

    @Test
    public void eachGraphInflatesWithItsStartDestination() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        NavController controller = new NavController(activity);
        controller.getNavigatorProvider().addNavigator(
                new FragmentNavigator(activity, activity.getSupportFragmentManager(), android.R.id.content));
        int[][] graphs = {
                {R.navigation.nav_signup, R.id.selectDeviceFragment},
                {R.navigation.nav_parent_sub_home, R.id.childDetailDashboard},
                {R.navigation.nav_setting_parent, R.id.settingFragment},
                {R.navigation.nav_permission_screen, R.id.selectPermissionFragment},
                {R.navigation.nav_remove_restriction, R.id.removeRestrictionFragment},
                {R.navigation.nav_time_extension, R.id.timeExtenstionRequestFragment},
                {R.navigation.nav_onboard, R.id.splashFragment},
                {R.navigation.nav_kid_allowed_content, R.id.blankFragment},
                {R.navigation.nav_child_home, R.id.childDashboardFragment},
                {R.navigation.nav_locate_child, R.id.childLocationFragment},
                {R.navigation.nav_parent_home, R.id.parentDashboardFragment},
        };
        for (int[] g : graphs) {
            NavGraph graph = controller.getNavInflater().inflate(g[0]);
            assertEquals(g[1], graph.getStartDestinationId());
            assertNotNull(graph.findNode(g[1]));
        }
    }
}
