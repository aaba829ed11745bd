package com.amazonaws.mobileconnectors.s3.transferutility;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.Uri;
import android.os.Looper;

import com.amazonaws.auth.BasicAWSCredentials;
import com.amazonaws.mobile.client.AWSMobileClient;
import com.amazonaws.services.s3.AmazonS3Client;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class TransferUtilityTest {
    @Test
    public void uploadsIntoTheLocalFolderAndGivesItsUrl() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File photo = new File(context.getCacheDir(), "photo.jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        AmazonS3Client s3 = new AmazonS3Client(new BasicAWSCredentials("key", "secret"));
        TransferUtility transfers = TransferUtility.builder().context(context)
                .awsConfiguration(AWSMobileClient.getInstance().getConfiguration()).s3Client(s3).build();

        List<TransferState> states = new ArrayList<>();
        transfers.upload("profile/photo.jpg", photo).setTransferListener(new TransferListener() {
            @Override
            public void onStateChanged(int id, TransferState state) {
                states.add(state);
            }

            @Override
            public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {
            }

            @Override
            public void onError(int id, Exception ex) {
            }
        });
        for (int i = 0; i < 100 && !states.contains(TransferState.COMPLETED); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals(List.of(TransferState.IN_PROGRESS, TransferState.COMPLETED), states);
        File stored = new File(Uri.parse(s3.getResourceUrl("parentalmedia", "profile/photo.jpg")).getPath());
        assertEquals(new File(context.getFilesDir(), "s3/profile/photo.jpg").getCanonicalPath(), stored.getCanonicalPath());
        assertEquals(3, Files.readAllBytes(stored.toPath()).length);
    }
}
