// A replacement written for this project (the AWS SDK is not served): the states of an upload.
package com.amazonaws.mobileconnectors.s3.transferutility;

public enum TransferState { IN_PROGRESS, COMPLETED, FAILED }
