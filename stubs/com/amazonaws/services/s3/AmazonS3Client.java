// A replacement written for this project (the AWS SDK is not served): S3 as one local folder. An
// object is the file under its key in that folder and its URL is the file's URL; the bucket name
// is not part of the path, since the folder stands for the bucket. The folder is the endpoint:
// TransferUtility sets it to s3/ in the app's files dir; until then it is s3/ in java.io.tmpdir.
package com.amazonaws.services.s3;

import com.amazonaws.auth.BasicAWSCredentials;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class AmazonS3Client {
    private volatile File folder = new File(System.getProperty("java.io.tmpdir"), "s3");

    public AmazonS3Client(BasicAWSCredentials credentials) {
    }

    public void setEndpoint(String endpoint) {
        folder = new File(endpoint);
    }

    public void putObject(String bucketName, String key, File file) throws IOException {
        File object = new File(folder, key);
        object.getParentFile().mkdirs();
        Files.copy(file.toPath(), object.toPath(), StandardCopyOption.REPLACE_EXISTING);
    }

    public String getResourceUrl(String bucketName, String key) {
        return new File(folder, key).toURI().toString();
    }
}
