/*
 * Defines a callback that receives a completed request and response with its handler, result or
 * exception, start time and execution time.
 */
package io.github.dorrotia.veigar.core.aspect;

import java.util.Date;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.lang.Nullable;

public interface RequestPostProcessor {

    /**
     * The handler, return value and exception may each be null.
     */
    void process(HttpServletRequest request, HttpServletResponse response, @Nullable Object handler, @Nullable Object returnValue, @Nullable Throwable exception, Date startTime, Long executionTime);
}
