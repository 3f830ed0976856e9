// Stand-in for the maker's own ExceptionUtils library, which no registry serves.
package com.bh.exception.utils;

/**
 * Checked exception that carries an error code with its message.
 */
public class BaseException extends Exception {

    public BaseException(String errorCode, String message) {
        super(errorCode + ": " + message);
    }
}
