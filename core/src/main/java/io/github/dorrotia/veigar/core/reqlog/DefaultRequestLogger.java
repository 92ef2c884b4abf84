/*
 * Writes one SLF4J INFO line when a request starts and one when it ends.
 */
package io.github.dorrotia.veigar.core.reqlog;

import javax.servlet.http.HttpServletRequest;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.lang.Nullable;

/**
 * Logs each request's start and outcome through SLF4J at INFO.
 */
public class DefaultRequestLogger implements RequestLogger {

    private static final Logger log = LoggerFactory.getLogger(DefaultRequestLogger.class);

    @Override
    public void preLog(HttpServletRequest request, @Nullable Object handler) {
        // A null handler prints as null.
        log.info("Request {} {} handled by {}", request.getMethod(), request.getRequestURI(), handler);
    }

    @Override
    public void postLog(Object returnValue, @Nullable Throwable exception, Long executionTime) {
        // A failure is logged in place of the result using its toString, e.g.
        // "java.lang.IllegalArgumentException: name is empty".
        log.info("Request ended with {} in {} ms", exception != null ? exception : returnValue, executionTime);
    }
}
