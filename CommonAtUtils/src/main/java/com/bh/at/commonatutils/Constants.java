/*
 * Shared error code and messages used when wrapping I/O and processing failures in BaseException.
 */
package com.bh.at.commonatutils;

public class Constants {

    static final String PROCESSING_ERROR = "Internal processing error occured ";
    static final String ERROR_CODE = "500";
    static final String ASCII_FORMATTING_ERROR = "Error while formatting ASCII values";

    private Constants() {
    }
}
