package com.google.firebase.remoteconfig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;
import java.util.Set;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class FirebaseRemoteConfigTest {
    @After
    public void useShippedSettings() {
        System.clearProperty(FirebaseRemoteConfig.SETTINGS_PROPERTY);
    }

    @Test
    public void readsTheSettingsFileAndHearsItChange() throws Exception {
        File settings = File.createTempFile("remote_config", ".properties");
        Files.write(settings.toPath(), "security_key=first\n".getBytes());
        System.setProperty(FirebaseRemoteConfig.SETTINGS_PROPERTY, settings.getPath());
        FirebaseRemoteConfig config = FirebaseRemoteConfig.getInstance();

        assertTrue(config.fetchAndActivate().isSuccessful());
        assertEquals("first", config.getString("security_key"));
        assertEquals("", config.getString("no_such_key"));

        BlockingQueue<Set<String>> updates = new ArrayBlockingQueue<>(4);
        config.addOnConfigUpdateListener(new ConfigUpdateListener() {
            @Override
            public void onUpdate(ConfigUpdate configUpdate) {
                updates.add(configUpdate.getUpdatedKeys());
            }

            @Override
            public void onError(FirebaseRemoteConfigException error) {
            }
        });
        Files.write(settings.toPath(), "security_key=second\nxml_key=x\n".getBytes());
        Set<String> changed = updates.poll(10, TimeUnit.SECONDS);
        assertTrue(changed.contains("security_key") && changed.contains("xml_key"));
        assertEquals("first", config.getString("security_key"));
        assertTrue(config.activate().getResult());
        assertEquals("second", config.getString("security_key"));
        assertEquals(2, config.getAll().size());
    }
}
