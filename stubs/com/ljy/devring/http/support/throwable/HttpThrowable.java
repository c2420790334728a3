// Stands in for the manager library's com.ljy.devring.http.support.throwable.HttpThrowable.
package com.ljy.devring.http.support.throwable;

/**
 * A failed HTTP request, with a readable message.
 */
public class HttpThrowable extends Exception {

    public final String message;

    public HttpThrowable(String message, Throwable cause) {
        super(message, cause);
        this.message = message;
    }
}
