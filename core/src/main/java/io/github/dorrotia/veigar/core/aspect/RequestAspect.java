/*
 * Wraps every method of a @RestController class. It logs the current request and its matched
 * handler, then runs the method and times it. It then logs the outcome and passes the request,
 * response, handler, result, failure and timing to each RequestPostProcessor in list order.
 * Finally it returns the result or rethrows the failure.
 */
package io.github.dorrotia.veigar.core.aspect;

import io.github.dorrotia.veigar.core.reqlog.RequestLogger;

import java.util.Date;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;
import org.springframework.web.servlet.HandlerMapping;

/**
 * Logs each REST request, then hands it to the RequestPostProcessors.
 */
@Aspect
public class RequestAspect {

    private final RequestLogger requestLogger;
    private final List<RequestPostProcessor> postProcessors;

    public RequestAspect(RequestLogger requestLogger, List<RequestPostProcessor> postProcessors) {
        this.requestLogger = requestLogger;
        this.postProcessors = postProcessors;
    }

    @Around("@within(org.springframework.web.bind.annotation.RestController)")
    public Object around(ProceedingJoinPoint joinPoint) throws Throwable {
        // Throws if no request is bound to the current thread, so this advice only works while a
        // servlet request is being handled.
        ServletRequestAttributes attributes = (ServletRequestAttributes) RequestContextHolder.currentRequestAttributes();
        HttpServletRequest request = attributes.getRequest();
        // Null when no handler mapping has set this attribute; it is passed on to the logger and
        // post-processors as is.
        Object handler = request.getAttribute(HandlerMapping.BEST_MATCHING_HANDLER_ATTRIBUTE);
        requestLogger.preLog(request, handler);
        Date startTime = new Date();
        Object returnValue = null;
        Throwable exception = null;
        try {
            returnValue = joinPoint.proceed();
        } catch (Throwable e) {
            exception = e;
        }
        long executionTime = System.currentTimeMillis() - startTime.getTime();
        requestLogger.postLog(returnValue, exception, executionTime);
        for (RequestPostProcessor postProcessor : postProcessors) {
            postProcessor.process(request, attributes.getResponse(), handler, returnValue, exception, startTime, executionTime);
        }
        if (exception != null) {
            throw exception;
        }
        return returnValue;
    }
}
