// A replacement written for this project (the AWS SDK is not served): uploads copy the file into
// the local S3 folder (AmazonS3Client) on a background thread; the observer's listener hears the
// states on the main thread.
package com.amazonaws.mobileconnectors.s3.transferutility;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amazonaws.mobile.config.AWSConfiguration;
import com.amazonaws.services.s3.AmazonS3Client;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

public class TransferUtility {
    private static final ExecutorService UPLOADS = Executors.newSingleThreadExecutor();
    private static final AtomicInteger IDS = new AtomicInteger();
    private final AmazonS3Client s3;

    private TransferUtility(AmazonS3Client s3) {
        this.s3 = s3;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private Context context;
        private AmazonS3Client s3;

        public Builder context(Context context) {
            this.context = context;
            return this;
        }

        public Builder awsConfiguration(AWSConfiguration configuration) {
            return this;
        }

        public Builder s3Client(AmazonS3Client s3) {
            this.s3 = s3;
            return this;
        }

        public TransferUtility build() {
            if (context == null) throw new IllegalArgumentException("TransferUtility needs a context");
            if (s3 == null) throw new IllegalArgumentException("TransferUtility needs an AmazonS3Client");
            s3.setEndpoint(new File(context.getApplicationContext().getFilesDir(), "s3").getPath());
            return new TransferUtility(s3);
        }
    }

    public TransferObserver upload(String key, File file) {
        TransferObserver observer = new TransferObserver(IDS.incrementAndGet());
        Handler main = new Handler(Looper.getMainLooper());
        main.post(() -> observer.state(TransferState.IN_PROGRESS));
        UPLOADS.execute(() -> {
            try {
                long size = file.length();
                s3.putObject(null, key, file);
                main.post(() -> observer.progress(size, size));
                main.post(() -> observer.state(TransferState.COMPLETED));
            } catch (Exception e) {
                main.post(() -> observer.failed(e));
            }
        });
        return observer;
    }
}
