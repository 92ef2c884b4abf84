package io.github.dorrotia.veigar.core.config;

import io.github.dorrotia.veigar.core.aspect.RequestAspect;
import io.github.dorrotia.veigar.core.aspect.RequestPostProcessor;
import io.github.dorrotia.veigar.core.reqlog.DefaultRequestLogger;
import io.github.dorrotia.veigar.core.reqlog.RequestLogger;

import java.util.List;

import org.springframework.boot.autoconfigure.condition.ConditionalOnMissingBean;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * Supplies the request aspect and the fallback request logger. Declaring your own RequestLogger bean replaces it, because
 * the condition skips this method.
 */
@Configuration
public class RequestAspectConfig {

    /**
     * only create DefaultRequestLogger when not initialized yet
     * @return DefaultRequestLogger
     */
    @Bean
    @ConditionalOnMissingBean(RequestLogger.class)
    public RequestLogger requestLogger() {
        return new DefaultRequestLogger();
    }

    @Bean
    public RequestAspect requestAspect(RequestLogger requestLogger, List<RequestPostProcessor> postProcessors) {
        return new RequestAspect(requestLogger, postProcessors);
    }

}
