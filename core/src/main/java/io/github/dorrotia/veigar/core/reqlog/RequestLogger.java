package io.github.dorrotia.veigar.core.reqlog;

import javax.servlet.http.HttpServletRequest;

import org.springframework.lang.Nullable;

/**
 * This interface defines a lifecycle of request logging. Users can implement
 * this interface to print request logs in other formats.
 * <p>
 * How to make this process work: <br>
 * 1. Implement this interface. <br>
 * 2. Declare as a bean.
 */
public interface RequestLogger {
    /**
     * This method will be triggered when REST request reaches first, useful to
     * log arguments, if you want to record start time, you can store time info
     * with threadlocal variable
     *
     * @param request The current request
     * @param handler The handler of the request, possibly null
     */
    void preLog(HttpServletRequest request, @Nullable Object handler);

    /**
     * This method will be triggered after preLog() method, you can log request start
     * time with preLog() and end time later to get how long and what time the request is.
     *
     * @param returnValue The return value of your REST API
     * @param exception Any thrown exception of your API method, possibly null
     * @param executionTime The execution time of your REST API
     */
    void postLog(Object returnValue, @Nullable Throwable exception, Long executionTime);
}
