// A replacement written for this project (the AWS SDK is not served): the access key pair. The
// local S3 replacement needs no credentials, so they are only kept.
package com.amazonaws.auth;

public class BasicAWSCredentials {
    private final String accessKey;
    private final String secretKey;

    public BasicAWSCredentials(String accessKey, String secretKey) {
        this.accessKey = accessKey;
        this.secretKey = secretKey;
    }
}
