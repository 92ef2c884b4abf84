/*
 * Defines a single callback that receives everything recorded about one audited operation, from
 * caller authentication to trace id.
 */
package io.github.dorrotia.veigar.auditlog.spi;

import io.github.dorrotia.veigar.session.spi.AuthenticationObject;

import java.util.Date;

import org.springframework.lang.Nullable;

public interface AuditLogger {

    /**
     * Only oldValue, newValue and throwable are annotated as nullable, so implementations must
     * accept null for those three.
     */
    void log(AuthenticationObject authentication, Integer operationCode, String operation,
             String subject, String operator, String module, @Nullable Object oldValue, @Nullable Object newValue, @Nullable Throwable throwable,
             Date logTime, Long logTraceId);
}
