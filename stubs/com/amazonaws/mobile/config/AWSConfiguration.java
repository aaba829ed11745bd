// A replacement written for this project (the AWS SDK is not served): the local S3 replacement has
// nothing to configure.
package com.amazonaws.mobile.config;

public class AWSConfiguration {
}
