package com.kosalgeek.android.caching;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class FileCacherTest {
    @Test
    public void writesReadsAndClearsTheFile() throws Exception {
        HashMap<String, Long> stamps = new HashMap<>();
        stamps.put("first_open", 946665000L);
        new FileCacher<HashMap<String, Long>>(RuntimeEnvironment.getApplication(), "stamps").writeCache(stamps);

        FileCacher<HashMap<String, Long>> again = new FileCacher<>(RuntimeEnvironment.getApplication(), "stamps");
        assertTrue(again.hasCache());
        assertEquals(stamps, again.readCache());
        again.clearCache();
        assertFalse(again.hasCache());
    }
}
